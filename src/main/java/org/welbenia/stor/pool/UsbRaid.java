/*
 * Holds one RAID array's attributes as plain strings and derives display values from them for the
 * web pages. The setters fill the fields, and the V-suffixed getters and getRaidIcon read them.
 * getRaidIcon calls isDataRaid to choose between data and ordinary icon keys. Status labels and
 * icon names come from message bundles looked up on every call, with built-in defaults when a key
 * is missing, so nothing is cached between calls.
 */
package org.welbenia.stor.pool;

import org.apache.struts.util.MessageResources;
import org.welbenia.utils.Helper;

public class UsbRaid {

	private String raidDevice;
	private String raidLevel;
	private String raidLabel;
	/**
	 * Status code compared by exact string equality in getRaidStatusV and getRaidIcon, so a padded
	 * or differently formatted code falls to their default branches.
	 */
	private String raidStatus;
	private String raidSize;
	private String raidFs;
	private String raidUsage;
	/**
	 * Only the exact value "0" makes isDataRaid return true.
	 */
	private String raidType;
	/**
	 * The exact name ".SYSTEM_VG" switches getRaidIcon to the system icon set.
	 */
	private String raidPoolName;
	/**
	 * When exactly "1", getRaidIcon returns the red icon before pool or status are looked at.
	 */
	private String mount;

	public String getMount() {
		return mount;
	}

	public void setMount(String mount) {
		this.mount = mount;
	}

	public String getRaidPoolName() {
		return raidPoolName;
	}

	public void setRaidPoolName(String raidPoolName) {
		this.raidPoolName = raidPoolName;
	}

	public String getRaidType() {
		return raidType;
	}

	public void setRaidType(String raidType) {
		this.raidType = raidType;
	}

	public String getRaidDevice() {
		return raidDevice;
	}

	public void setRaidDevice(String raidDevice) {
		this.raidDevice = raidDevice;
	}

	public String getRaidLevel() {
		return raidLevel;
	}

	public void setRaidLevel(String raidLevel) {
		this.raidLevel = raidLevel;
	}

	public String getRaidLabel() {
		return raidLabel;
	}

	public void setRaidLabel(String raidLabel) {
		this.raidLabel = raidLabel;
	}

	public String getRaidStatus() {
		return raidStatus;
	}

	public void setRaidStatus(String raidStatus) {
		this.raidStatus = raidStatus;
	}

	public String getRaidSize() {
		return raidSize;
	}

	public void setRaidSize(String raidSize) {
		this.raidSize = raidSize;
	}

	public String getRaidFs() {
		return raidFs;
	}

	public void setRaidFs(String raidFs) {
		this.raidFs = raidFs;
	}

	public String getRaidUsage() {
		return raidUsage;
	}

	public void setRaidUsage(String raidUsage) {
		this.raidUsage = raidUsage;
	}

	public String getRaidSizeV() {

		// Delegates the conversion to Helper on every call; the stored raidSize string is left as
		// set.
		return Helper.kbytes2Gb(raidSize);
	}

	public boolean isDataRaid() {

		if (raidType != null) {
			if (raidType.equals("0")) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	public String getRaidStatusV() {

		MessageResources messages = MessageResources
				.getMessageResources("org.welbenia.resources.Messages");

		String msg = null;

		// Null is handled first so the equals calls below cannot throw.
		if (raidStatus == null) {
			return "unknown";
		}

		// Each known code looks up its label and falls back to a fixed word when the bundle has
		// none; for "1" and "2" the fallback is the raw code, so "1" without a resync label yields
		// "1", while "4" without an offline label yields "Offline".
		if (raidStatus.equals("0")) {
			msg = messages.getMessage("label.stor.raid.status.normal");
			return msg != null ? msg : "Normal";
		} else if (raidStatus.equals("3")) {
			msg = messages.getMessage("label.stor.raid.status.degraded");
			return msg != null ? msg : "Degraded";
		} else if (raidStatus.equals("1")) {
			msg = messages.getMessage("label.stor.raid.status.resync");
			return msg != null ? msg : raidStatus;
		} else if (raidStatus.equals("5")) {
			msg = messages.getMessage("label.stor.raid.status.failed");
			return msg != null ? msg : "Faulty";
		} else if (raidStatus.equals("4")) {
			msg = messages.getMessage("label.stor.raid.status.offline");
			return msg != null ? msg : "Offline";
		} else if (raidStatus.equals("2")) {
			msg = messages.getMessage("label.stor.raid.status.delayed");
			return msg != null ? msg : raidStatus;
		}

		// Codes outside the six handled ones, such as "7", give "unknown".
		return "unknown";
	}

	public String getRaidIcon() {
		MessageResources messages = MessageResources
				.getMessageResources("org.welbenia.resources.Application");

		String msg = null;

		if (mount != null && mount.equals("1")) {
			return "raid-red.gif";
		}

		// The system icon set covers codes "0", "3", "1" and "5" only; any other or null status
		// falls through to the generic icon at the end.
		if (raidPoolName != null && raidPoolName.equals(".SYSTEM_VG")) {
			if (raidStatus != null && raidStatus.equals("0")) {
				msg = messages.getMessage("icon.raid.green.sys");
				// A value that is empty or only whitespace counts as missing, so the built-in
				// filename is used.
				if (msg != null && msg.trim().length() > 0) {
					return msg;
				} else {
					return "raid-green-sys.gif";
				}
			} else if (raidStatus != null && raidStatus.equals("3")) {
				msg = messages.getMessage("icon.raid.amber.sys");
				if (msg != null && msg.trim().length() > 0) {
					return msg;
				} else {
					return "raid-amber-sys.gif";
				}
			} else if (raidStatus != null && raidStatus.equals("1")) {
				msg = messages.getMessage("icon.raid.blue.sys");
				if (msg != null && msg.trim().length() > 0) {
					return msg;
				} else {
					return "raid-blue-sys.gif";
				}
			} else if (raidStatus != null && raidStatus.equals("5")) {
				msg = messages.getMessage("icon.raid.red.sys");
				if (msg != null && msg.trim().length() > 0) {
					return msg;
				} else {
					return "raid-red-sys.gif";
				}
			}
		} else {
			if (raidStatus != null && raidStatus.equals("0")) {
				msg = null;
				// Data arrays use their own keys but share the ordinary fallback filename: status
				// "3", type "0" and no icon.data.raid.amber key give "raid-amber.gif".
				if (isDataRaid()) {
					msg = messages.getMessage("icon.data.raid.green");
				} else {
					msg = messages.getMessage("icon.raid.green");
				}
				if (msg != null && msg.trim().length() > 0) {
					return msg;
				} else {
					return "raid-green.gif";
				}
			} else if (raidStatus != null && raidStatus.equals("3")) {
				msg = null;
				if (isDataRaid()) {
					msg = messages.getMessage("icon.data.raid.amber");
				} else {
					msg = messages.getMessage("icon.raid.amber");
				}
				if (msg != null && msg.trim().length() > 0) {
					return msg;
				} else {
					return "raid-amber.gif";
				}
			} else if (raidStatus != null && raidStatus.equals("1")) {
				msg = null;
				if (isDataRaid()) {
					msg = messages.getMessage("icon.data.raid.blue");
				} else {
					msg = messages.getMessage("icon.raid.blue");
				}
				if (msg != null && msg.trim().length() > 0) {
					return msg;
				} else {
					return "raid-blue.gif";
				}
			} else if (raidStatus != null && raidStatus.equals("5")) {
				msg = null;
				if (isDataRaid()) {
					msg = messages.getMessage("icon.data.raid.red");
				} else {
					msg = messages.getMessage("icon.raid.red");
				}
				if (msg != null && msg.trim().length() > 0) {
					return msg;
				} else {
					return "raid-red.gif";
				}
			}
		}
		// Reached for a null status or an unhandled code such as "2" or "4", from either pool
		// branch.
		msg = messages.getMessage("icon.raid");
		if (msg != null && msg.trim().length() > 0) {
			return msg;
		} else {
			return "raid.gif";
		}
	}
}
