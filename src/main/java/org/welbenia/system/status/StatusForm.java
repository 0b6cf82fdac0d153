/*
 * Holds the system status for the status frame as strings and turns raw or missing values into
 * display text when they are read. StatusAction copies the DETAIL request parameter into details
 * and then passes the form to StatusImpl.saveStatus. Most getters return "unknown" for a null or
 * empty field, and the service-status getters also return it for anything other than "0" or "1".
 * Several getters derive their values: byte counts go through Helper.bytes2Gb, three load averages
 * come from one colon-separated string, uptime is split into days, hours and minutes, and CPU
 * usage is cut to two decimals. Struts calls reset before populating the form, and validate checks
 * only the username.
 */
package org.welbenia.system.status;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.welbenia.utils.Helper;

/**
 * 
 * This class is a ActionForm for the status.
 * 
 * 
 */
public class StatusForm extends ActionForm {

	private static final long serialVersionUID = 6403862763995695134L;

	/**
	 * The username and password play no part in the status getters. The username is the only field
	 * validate checks, and reset sets both to null.
	 */
	private String username = null;

	private String password = null;

	private String model;

	private String serial;

	private String swVersion;

	private String hwVersion;

	private String build;

	private String totalVolSpace;

	private String freeVolSpace;

	private String ups;

	/**
	 * The uptime getters read this as a whole number of seconds, so it must parse as a long or
	 * they throw NumberFormatException.
	 */
	private String upTime;

	/**
	 * Expected as three values joined by colons, which getLoadAvg1, getLoadAvg2 and getLoadAvg3
	 * split apart.
	 */
	private String loadAvg;

	private String cpu1Speed;

	private String fan1Speed;

	private String cpu1Model;

	private String cpu1Temp;

	private String cpu2Speed;

	private String fan2Speed;

	private String cpu2Model;

	private String cpu2Temp;

	private String boardTemp;

	private String totalMemory;

	private String freeMemory;

	/**
	 * StatusAction sets this from the DETAIL request parameter when it is present. reset puts "0"
	 * here, and getDetails returns it unchanged, null included.
	 */
	private String details;

	private String dataVolOnline;

	private String dataVolOffline;

	private String raidNormal;

	private String raidDegraded;

	private String raidFaulty;

	private String raidFailed;

	private String diskOnline;

	private String diskOffline;

	private String diskFaulty;

	private String upsStatus;

	private String upsBattery;

	private String enclosure;

	private String cpu1TempLow;

	private String cpu1TempHigh;

	private String fan1SpeedMin;

	private String cpu2TempLow;

	private String cpu2TempHigh;

	private String fan2SpeedMin;

	private String boardTempLow;

	private String boardTempHigh;

	/**
	 * Kept as the raw reading; getCpuUsage cuts it to two decimals and appends a percent sign when
	 * it is read.
	 */
	private String cpuUsage;

	/**
	 * Most service status getters pass on only "0" or "1" and replace anything else with
	 * "unknown". The storage and iSCSI getters instead accept any non-blank text.
	 */
	private String smbServiceStatus;

	private String nfsServiceStatus;

	private String ftpServiceStatus;

	private String replicServiceStatus;

	private String upsServiceStatus;

	private String backupServiceStatus;

	private String storageServiceStatus;

	private String iscsiServiceStatus;

	private String virusServiceStatus;

	private String diskFailNum;

	private String iscsiOnline;

	private String iscsiOffline;

	private String downloadServiceStatus;

	private String alertServiceStatus;

	private String mediaServiceStatus;

	/**
	 * @return the diskFailNum
	 */
	public String getDiskFailNum() {
		return diskFailNum;
	}

	/**
	 * @param diskFailNum
	 *            the diskFailNum to set
	 */
	public void setDiskFailNum(String diskFailNum) {
		this.diskFailNum = diskFailNum;
	}

	public String getDownloadServiceStatus() {
		// Null is tested first, so equals is never called on null; a value such as "2" or ""
		// yields "unknown".
		if ((downloadServiceStatus != null) && (downloadServiceStatus.equals("0") || downloadServiceStatus.equals("1"))) {
			return downloadServiceStatus;
		} else {
			return "unknown";
		}
	}

	public void setDownloadServiceStatus(String downloadServiceStatus) {
		this.downloadServiceStatus = downloadServiceStatus;
	}

	public String getAlertServiceStatus() {
		if ((alertServiceStatus != null) && (alertServiceStatus.equals("0") || alertServiceStatus.equals("1"))) {
			return alertServiceStatus;
		} else {
			return "unknown";
		}
	}

	public void setAlertServiceStatus(String alertServiceStatus) {
		this.alertServiceStatus = alertServiceStatus;
	}

	public String getMediaServiceStatus() {
		if ((mediaServiceStatus != null) && (mediaServiceStatus.equals("1") || mediaServiceStatus.equals("0"))) {
			return mediaServiceStatus;
		} else {
			return "unknown";
		}
	}

	public void setMediaServiceStatus(String mediaServiceStatus) {
		this.mediaServiceStatus = mediaServiceStatus;
	}

	public String getIscsiOffline() {
		return this.iscsiOffline;
	}

	public void setIscsiOffline(String iscsiOffline) {
		this.iscsiOffline = iscsiOffline;
	}

	public String getIscsiOnline() {
		return this.iscsiOnline;
	}

	public void setIscsiOnline(String iscsiOnline) {
		this.iscsiOnline = iscsiOnline;
	}

	public String getVirusServiceStatus() {
		if ((virusServiceStatus != null) && (virusServiceStatus.equals("1") || virusServiceStatus.equals("0"))) {
			return virusServiceStatus;
		} else {
			return "unknown";
		}
	}

	public void setVirusServiceStatus(String virusServiceStatus) {
		this.virusServiceStatus = virusServiceStatus;
	}

	public String getSmbServiceStatus() {
		if ((smbServiceStatus != null) && (smbServiceStatus.equals("1") || smbServiceStatus.equals("0"))) {
			return smbServiceStatus;
		} else {
			return "unknown";
		}
	}

	public void setSmbServiceStatus(String smbServiceStatus) {
		this.smbServiceStatus = smbServiceStatus;
	}

	public String getNfsServiceStatus() {
		if ((nfsServiceStatus != null) && (nfsServiceStatus.equals("1") || nfsServiceStatus.equals("0"))) {
			return nfsServiceStatus;
		} else {
			return "unknown";
		}
	}

	public void setNfsServiceStatus(String nfsServiceStatus) {
		this.nfsServiceStatus = nfsServiceStatus;
	}

	public String getFtpServiceStatus() {
		if ((ftpServiceStatus != null) && (ftpServiceStatus.equals("1") || ftpServiceStatus.equals("0"))) {
			return ftpServiceStatus;
		} else {
			return "unknown";
		}
	}

	public void setFtpServiceStatus(String ftpServiceStatus) {
		this.ftpServiceStatus = ftpServiceStatus;
	}

	public String getReplicServiceStatus() {
		if ((replicServiceStatus != null) && (replicServiceStatus.equals("1") || replicServiceStatus.equals("0"))) {
			return replicServiceStatus;
		} else {
			return "unknown";
		}
	}

	public void setReplicServiceStatus(String replicServiceStatus) {
		this.replicServiceStatus = replicServiceStatus;
	}

	public String getUpsServiceStatus() {
		if ((upsServiceStatus != null) && (upsServiceStatus.equals("1") || upsServiceStatus.equals("0"))) {
			return upsServiceStatus;
		} else {
			return "unknown";
		}
	}

	public void setUpsServiceStatus(String upsServiceStatus) {
		this.upsServiceStatus = upsServiceStatus;
	}

	public String getBackupServiceStatus() {
		if ((backupServiceStatus != null) && (backupServiceStatus.equals("1") || backupServiceStatus.equals("0"))) {
			return backupServiceStatus;
		} else {
			return "unknown";
		}
	}

	public void setBackupServiceStatus(String backupServiceStatus) {
		this.backupServiceStatus = backupServiceStatus;
	}

	public String getStorageServiceStatus() {
		// Unlike the other service getters, any value containing a non-whitespace character
		// passes. It is returned untrimmed, so " on " comes back with its spaces.
		if ((storageServiceStatus != null) && (storageServiceStatus.trim().length() >= 1)) {
			return storageServiceStatus;
		} else {
			return "unknown";
		}
	}

	public void setStorageServiceStatus(String storageServiceStatus) {
		this.storageServiceStatus = storageServiceStatus;
	}

	public String getIscsiServiceStatus() {
		if ((iscsiServiceStatus != null) && (iscsiServiceStatus.trim().length() >= 1)) {
			return iscsiServiceStatus;
		} else {
			return "unknown";
		}
	}

	public void setIscsiServiceStatus(String iscsiServiceStatus) {
		this.iscsiServiceStatus = iscsiServiceStatus;
	}

	public String getModel() {
		// Only null or zero length maps to "unknown"; a string made only of spaces is returned as
		// is. Most of the plain getters below follow this same rule.
		if ((model != null) && (model.length() != 0)) {
			return model;
		} else {
			return "unknown";
		}
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getSerial() {
		if ((serial != null) && (serial.length() != 0)) {
			return serial;
		} else {

			return "unknown";
		}
	}

	public void setSerial(String serial) {
		this.serial = serial;
	}

	public String getSwVersion() {
		if ((swVersion != null) && (swVersion.length() != 0)) {
			return swVersion;
		} else {

			return "unknown";
		}

	}

	public void setSwVersion(String swVersion) {
		this.swVersion = swVersion;
	}

	public String getHwVersion() {
		if ((hwVersion != null) && (hwVersion.length() != 0)) {
			return hwVersion;
		} else {

			return "unknown";
		}

	}

	public void setHwVersion(String hwVersion) {
		this.hwVersion = hwVersion;
	}

	public String getBuild() {

		if ((build != null) && (build.length() != 0)) {
			return build;
		} else {
			return "unknown";
		}
	}

	public void setBuild(String build) {
		this.build = build;
	}

	public String getTotalVolSpace() {
		if ((totalVolSpace != null) && (totalVolSpace.length() != 0)) {
			// The emptiness check is made on the raw string before the value is handed to
			// Helper.bytes2Gb for display.
			return Helper.bytes2Gb(totalVolSpace);
		} else {

			return "unknown";
		}
	}

	public void setTotalVolSpace(String totalVolSpace) {
		this.totalVolSpace = totalVolSpace;
	}

	public String getFreeVolSpace() {
		if ((freeVolSpace != null) && (freeVolSpace.length() != 0)) {
			return Helper.bytes2Gb(freeVolSpace);
		} else {

			return "unknown";
		}
	}

	public void setFreeVolSpace(String freeVolSpace) {
		this.freeVolSpace = freeVolSpace;
	}

	public String getUps() {
		if ((ups != null) && (ups.length() != 0)) {
			return ups;
		} else {

			return "unknown";
		}

	}

	public void setUps(String ups) {
		this.ups = ups;
	}

	public String getUpTime() {
		if ((upTime != null) && (upTime.length() != 0)) {
			return upTime;
		} else {

			// Falls back to "0" rather than "unknown" so that the uptime getters can still parse
			// it as a number and show zero.
			return "0";
		}
	}

	public void setUpTime(String upTime) {
		this.upTime = upTime;
	}

	public String getLoadAvg() {
		if ((loadAvg != null) && (loadAvg.length() != 0)) {
			return loadAvg;
		} else {

			return "unknown";
		}
	}

	public void setLoadAvg(String loadAvg) {
		this.loadAvg = loadAvg;
	}

	public String getLoadAvg1() {
		// An unset load average returns "unknown" at once; otherwise the string must split into
		// exactly three parts. For "0.52:0.40:0.31" this returns "0.52". An input of "0.52:0.40"
		// gives "unknown", and so does "0.52:0.40:", because split drops the empty last part.
		if (getLoadAvg().equals("unknown")) {
			return getLoadAvg();
		}
		String[] ss = getLoadAvg().split(":");
		if (ss.length != 3) {
			return "unknown";
		}
		return ss[0];
	}

	/**
	 * Uses the same checks as getLoadAvg1 but returns the middle value, "0.40" in that example.
	 */
	public String getLoadAvg2() {
		if (getLoadAvg().equals("unknown")) {
			return getLoadAvg();
		}
		String[] ss = getLoadAvg().split(":");
		if (ss.length != 3) {
			return "unknown";
		}
		return ss[1];
	}

	/**
	 * Uses the same checks but returns the third value, "0.31" in that example.
	 */
	public String getLoadAvg3() {
		if (getLoadAvg().equals("unknown")) {
			return getLoadAvg();
		}
		String[] ss = getLoadAvg().split(":");
		if (ss.length != 3) {
			return "unknown";
		}
		return ss[2];
	}

	public String getCpu1Speed() {
		if ((cpu1Speed != null) && (cpu1Speed.length() != 0)) {
			return cpu1Speed;
		} else {

			return "unknown";
		}
	}

	public void setCpu1Speed(String cpu1Speed) {
		this.cpu1Speed = cpu1Speed;
	}

	public String getFan1Speed() {
		if ((fan1Speed != null) && (fan1Speed.length() != 0)) {
			return fan1Speed;
		} else {

			return "unknown";
		}
	}

	public void setFan1Speed(String fan1Speed) {
		this.fan1Speed = fan1Speed;
	}

	public String getCpu1Temp() {
		if ((cpu1Temp != null) && (cpu1Temp.length() != 0)) {
			return cpu1Temp;
		} else {

			return "unknown";
		}
	}

	public void setCpu1Temp(String cpu1Temp) {
		this.cpu1Temp = cpu1Temp;
	}

	public String getCpu1Model() {
		if ((cpu1Model != null) && (cpu1Model.length() != 0)) {
			return cpu1Model;
		} else {

			return "unknown";
		}
	}

	public void setCpu1Model(String cpu1Model) {
		this.cpu1Model = cpu1Model;
	}

	public String getCpu2Speed() {
		if ((cpu2Speed != null) && (cpu2Speed.length() != 0)) {
			return cpu2Speed;
		} else {

			return "unknown";
		}
	}

	public void setCpu2Speed(String cpu2Speed) {
		this.cpu2Speed = cpu2Speed;
	}

	public String getFan2Speed() {
		if ((fan2Speed != null) && (fan2Speed.length() != 0)) {
			return fan2Speed;
		} else {

			return "unknown";
		}
	}

	public void setFan2Speed(String fan2Speed) {
		this.fan2Speed = fan2Speed;
	}

	public String getCpu2Temp() {
		if ((cpu2Temp != null) && (cpu2Temp.length() >= 1)) {
			return cpu2Temp;
		} else {

			return "unknown";
		}
	}

	public void setCpu2Temp(String cpu2Temp) {
		this.cpu2Temp = cpu2Temp;
	}

	public String getCpu2Model() {
		if ((cpu2Model != null) && (cpu2Model.length() != 0)) {
			return cpu2Model;
		} else {

			return "unknown";
		}
	}

	public void setCpu2Model(String cpu2Model) {
		this.cpu2Model = cpu2Model;
	}

	public String getBoardTemp() {
		if ((boardTemp != null) && (boardTemp.length() != 0)) {
			return boardTemp;
		} else {

			return "unknown";
		}
	}

	public void setBoardTemp(String boardTemp) {
		this.boardTemp = boardTemp;
	}

	public String getBoardTempLow() {
		if ((boardTempLow != null) && (boardTempLow.length() != 0)) {
			return boardTempLow;
		} else {

			return "unknown";
		}
	}

	public void setBoardTempLow(String boardTempLow) {
		this.boardTempLow = boardTempLow;
	}

	public String getBoardTempHigh() {
		if ((boardTempHigh != null) && (boardTempHigh.length() != 0)) {
			return boardTempHigh;
		} else {

			return "unknown";
		}
	}

	public void setBoardTempHigh(String boardTempHigh) {
		this.boardTempHigh = boardTempHigh;
	}

	public String getTotalMemory() {
		// Memory sizes go through the same Helper.bytes2Gb conversion as the volume sizes, after
		// the same raw emptiness check.
		if ((totalMemory != null) && (totalMemory.length() != 0)) {
			return Helper.bytes2Gb(totalMemory);
		} else {

			return "unknown";
		}
	}

	public void setTotalMemory(String totalMemory) {
		this.totalMemory = totalMemory;
	}

	public String getFreeMemory() {
		if ((freeMemory != null) && (freeMemory.length() != 0)) {
			return Helper.bytes2Gb(freeMemory);
		} else {

			return "unknown";
		}
	}

	public void setFreeMemory(String freeMemory) {
		this.freeMemory = freeMemory;
	}

	public String getDetails() {

		return details;
	}

	public void setDetails(String details) {
		this.details = details;
	}

	public String getDataVolOnline() {
		if ((dataVolOnline != null) && (dataVolOnline.length() != 0)) {
			return dataVolOnline;
		} else {

			return "unknown";
		}
	}

	public void setDataVolOnline(String datavol) {
		this.dataVolOnline = datavol;
	}

	public String getDataVolOffline() {
		if ((dataVolOffline != null) && (dataVolOffline.length() != 0)) {
			return dataVolOffline;
		} else {

			return "unknown";
		}
	}

	public void setDataVolOffline(String datavol) {
		this.dataVolOffline = datavol;
	}

	public String getRaidNormal() {
		if ((raidNormal != null) && (raidNormal.length() != 0)) {
			return raidNormal;
		} else {

			return "unknown";
		}
	}

	public void setRaidNormal(String raidstatus) {
		this.raidNormal = raidstatus;
	}

	public String getRaidDegraded() {
		if ((raidDegraded != null) && (raidDegraded.length() != 0)) {
			return raidDegraded;
		} else {

			return "unknown";
		}
	}

	public void setRaidDegraded(String raidstatus) {
		this.raidDegraded = raidstatus;
	}

	public String getRaidFaulty() {
		if ((raidFaulty != null) && (raidFaulty.length() != 0)) {
			return raidFaulty;
		} else {

			return "unknown";
		}
	}

	public void setRaidFaulty(String raidStatus) {
		this.raidFaulty = raidStatus;
	}

	public String getDiskOnline() {
		if ((diskOnline != null) && (diskOnline.length() != 0)) {
			return diskOnline;
		} else {

			return "unknown";
		}
	}

	public void setDiskOnline(String diskstatus) {
		this.diskOnline = diskstatus;
	}

	public String getDiskOffline() {
		if ((diskOffline != null) && (diskOffline.length() != 0)) {
			return diskOffline;
		} else {

			return "unknown";
		}
	}

	public void setDiskOffline(String diskstatus) {
		this.diskOffline = diskstatus;
	}

	public String getDiskFaulty() {
		if ((diskFaulty != null) && (diskFaulty.length() != 0)) {
			return diskFaulty;
		} else {

			return "unknown";
		}
	}

	public void setDiskFaulty(String diskFaulty) {
		this.diskFaulty = diskFaulty;
	}

	public String getUpsStatus() {
		if ((upsStatus != null) && (upsStatus.length() != 0)) {
			return upsStatus;
		} else {

			return "unknown";
		}
	}

	public void setUpsStatus(String upsStatus) {
		this.upsStatus = upsStatus;
	}

	public String getUpsBattery() {
		if ((upsBattery != null) && (upsBattery.length() != 0)) {
			return upsBattery;
		} else {

			return "unknown";
		}
	}

	public void setUpsBattery(String upsStatus) {
		this.upsBattery = upsStatus;
	}

	public String getEnclosure() {
		if ((enclosure != null) && (enclosure.length() != 0)) {
			return enclosure;
		} else {

			return "unknown";
		}
	}

	public void setEnclosure(String enclosure) {
		this.enclosure = enclosure;
	}

	public String getRaidFailed() {
		if ((raidFailed != null) && (raidFailed.length() >= 1)) {
			return raidFailed;
		} else {

			return "unknown";
		}

	}

	public void setRaidFailed(String raidStatus) {
		this.raidFailed = raidStatus;
	}

	public String getUsername() {
		return (this.username);
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return (this.password);
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getUpTimeDays() {

		// Whole days are the seconds divided by 86400 with integer division; an uptime of 90061
		// seconds gives 1. An unset uptime reads as "0", so all three uptime getters show 0. A
		// non-numeric value throws NumberFormatException from Long.valueOf.
		return Long.toString(Long.valueOf(getUpTime()).longValue() / (24 * 60 * 60));
	}

	public String getUpTimeHours() {
		// Hours left after whole days: 90061 % 86400 = 3661, and 3661 / 3600 = 1.
		return Long.toString((Long.valueOf(getUpTime()).longValue() % (24 * 60 * 60)) / (60 * 60));
	}

	public String getUpTimeMinutes() {
		// Minutes left after whole hours: 3661 % 3600 = 61, and 61 / 60 = 1. So 90061 seconds
		// shows as 1 day, 1 hour and 1 minute, and the leftover second is dropped.
		return Long.toString(((Long.valueOf(getUpTime()).longValue() % (24 * 60 * 60)) % (60 * 60)) / (60));
	}

	public String getCpu1TempLow() {
		if ((cpu1TempLow != null) && (cpu1TempLow.length() >= 1)) {
			return cpu1TempLow;
		} else {

			return "unknown";
		}
	}

	public void setCpu1TempLow(String cpu1TempLow) {
		this.cpu1TempLow = cpu1TempLow;
	}

	public String getCpu1TempHigh() {
		if ((cpu1TempHigh != null) && (cpu1TempHigh.length() >= 1)) {
			return cpu1TempHigh;
		} else {

			return "unknown";
		}
	}

	public void setCpu1TempHigh(String cpu1SpeedHigh) {
		this.cpu1TempHigh = cpu1SpeedHigh;
	}

	public String getFan1SpeedMin() {
		if ((fan1SpeedMin != null) && (fan1SpeedMin.length() >= 1)) {
			return fan1SpeedMin;
		} else {

			return "unknown";
		}

	}

	public void setFan1SpeedMin(String Fan1SpeedMin) {
		this.fan1SpeedMin = Fan1SpeedMin;
	}

	public String getCpu2TempLow() {
		if ((cpu2TempLow != null) && (cpu2TempLow.length() >= 1)) {
			return cpu2TempLow;
		} else {

			return "unknown";
		}

	}

	public void setCpu2TempLow(String cpu2TempLow) {
		this.cpu2TempLow = cpu2TempLow;
	}

	public String getCpu2TempHigh() {
		if ((cpu2TempHigh != null) && (cpu2TempHigh.length() >= 1)) {
			return cpu2TempHigh;
		} else {

			return "unknown";
		}

	}

	public void setCpu2TempHigh(String cpu2TempHigh) {
		this.cpu2TempHigh = cpu2TempHigh;
	}

	public String getFan2SpeedMin() {
		if ((fan2SpeedMin != null) && (fan2SpeedMin.length() >= 1)) {
			return fan2SpeedMin;
		} else {

			return "unknown";
		}

	}

	public void setFan2SpeedMin(String fan2SpeedMin) {
		this.fan2SpeedMin = fan2SpeedMin;
	}

	public String getCpuUsage() {

		// A null or empty value gives "unknown" without a percent sign.
		if ((cpuUsage != null) && (cpuUsage.length() >= 1)) {

			int cpuUsage_lenth = cpuUsage.length();
			int cpuUsage_pointIndex = cpuUsage.indexOf("."); // index of .

			// A value with no dot, or with at most two digits after it, is kept whole. For "12.3"
			// the dot is at index 2 and the length 4 is not above 5, so the result is "12.3%";
			// "15" becomes "15%".
			if ((cpuUsage_pointIndex == -1) || ((cpuUsage_lenth) <= (cpuUsage_pointIndex + 3))) {

				return cpuUsage + "%";
			} else {

				// Longer decimals are cut, not rounded: "12.3456" keeps indices 0 to 4, giving
				// "12.34%".
				return cpuUsage.substring(0, cpuUsage_pointIndex + 3) + "%";

			}

		} else {

			return "unknown";
		}
	}

	public void setCpuUsage(String cpuUsage) {
		this.cpuUsage = cpuUsage;
	}

	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {

		// Struts calls reset before filling the form from request parameters, so each refresh of
		// the page starts from these values.
		this.username = null;
		this.password = null;
		// details defaults to "0", and StatusAction replaces it only when the DETAIL parameter is
		// present.
		setDetails("0");
		// Fields set to null here read back through their getters as "unknown", or as "0" for
		// uptime, until they are set again.
		setModel(null);
		setSerial(null);
		setSwVersion(null);
		setLoadAvg(null);
		setHwVersion(null);
		setBuild(null);
		setUpTime(null);
		setLoadAvg(null);
		setTotalVolSpace(null);
		setFreeVolSpace(null);
		setUpsStatus(null);
		setUpsBattery(null);
		setDataVolOnline(null);
		setDataVolOffline(null);
		setRaidNormal(null);
		setRaidDegraded(null);
		setRaidFailed(null);
		setDiskOnline(null);
		setDiskOffline(null);
		setDiskFaulty(null);
		setCpu1Speed(null);
		setCpu2Speed(null);
		setFan1Speed(null);
		setFan2Speed(null);
		setFan1SpeedMin(null);
		setFan2SpeedMin(null);
		setCpu1Model(null);
		setCpu2Model(null);
		setCpu1Temp(null);
		setCpu2Temp(null);
		setCpu1TempLow(null);
		setCpu2TempLow(null);
		setCpu2TempHigh(null);
		setBoardTemp(null);
		setBoardTempLow(null);
		setBoardTempHigh(null);
		setEnclosure(null);
		setTotalMemory(null);
		setFreeMemory(null);
		setDiskFailNum(null);
	}

	@Override
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		// Struts treats an empty result as the form passing validation.
		ActionErrors errors = new ActionErrors();
		// A null username, or one shorter than two characters, adds a message under the "error"
		// key: "a" fails and "ab" passes.
		if ((this.username == null) || (this.username.length() < 2)) {
			errors.add("error", new ActionMessage("org.welbenia.utils.no.username.error"));
		}
		// The errors object is returned even when empty, so callers never receive null.
		return errors;
	}
}
