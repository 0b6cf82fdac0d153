/*
 * Holds the raw, string-valued attributes of one disk as a Struts form bean and derives display
 * values from them. Most getters and setters only store and return fields, while the V-suffixed
 * getters and getDiskIcon turn status codes and flags into text or icon keys. Labels come from the
 * Messages bundle and icons from the Application bundle, both looked up again on each call. Two
 * disks are the same disk when their UUIDs match, and equals and hashCode both read only diskUuid,
 * so a caller that sets it first gets stable set and map behaviour.
 */
package org.welbenia.stor.disk;

import org.apache.struts.action.ActionForm;
import org.apache.struts.util.MessageResources;
import org.welbenia.utils.Helper;

public class StructureDisk extends ActionForm {

    /**
     * All attributes except the two booleans are kept as strings, and the derived getters compare
     * them with literal codes such as "0", "1" and "2" rather than parsing them.
     */
    private String diskDevice;
    private String diskType;
    private String diskLabel;
    private String diskUuid;
    private String diskStatus;

    private String diskSpare;  // is in a pool

    private String diskSystem;
    private String diskInternal;
    private String diskInRaid;  // disk is in a raid volume

    private String diskScsiAddr;
    private String diskPreferSys;

    private String diskPartitionsSize1;
    private String diskPartitionsSize2;
    private String diskPartitionsSize3;

    private String diskCapacity;
    private String diskVendor;
    private String diskModel;
    private String diskSerial;
    private String diskScsiVersion;

    private String diskEnclosure;
    private String diskLocationId;
    private String diskPreFail;
    private String diskFaulty;

    private String diskRaidLabel;
    private String diskRaidUuid;

    private boolean diskMissing = false;	// is disk missing in a enclosure
    private boolean diskResyncing = false;

    public StructureDisk() {
    }

    public String getDiskDevice() {
	return diskDevice;
    }

    public void setDiskDevice(String diskDevice) {
	this.diskDevice = diskDevice;
    }

    public String getDiskType() {
	return diskType;
    }

    public void setDiskType(String diskType) {
	this.diskType = diskType;
    }

    public String getDiskLabel() {
	return diskLabel;
    }

    public void setDiskLabel(String diskLabel) {
	this.diskLabel = diskLabel;
    }

    public String getDiskUuid() {
	return diskUuid;
    }

    public void setDiskUuid(String diskUuid) {
	this.diskUuid = diskUuid;
    }

    public String getDiskStatus() {
	return diskStatus;
    }

    public void setDiskStatus(String diskStatus) {
	this.diskStatus = diskStatus;
    }

    public String getDiskSystem() {
	return diskSystem;
    }

    public void setDiskSystem(String diskSystem) {
	this.diskSystem = diskSystem;
    }

    public String getDiskSpare() {
	return diskSpare;
    }

    public void setDiskSpare(String diskSpare) {
	this.diskSpare = diskSpare;
    }

    public String getDiskInternal() {
	return diskInternal;
    }

    public void setDiskInternal(String diskInternal) {
	this.diskInternal = diskInternal;
    }

    public String getDiskInRaid() {
	return diskInRaid;
    }

    public void setDiskInRaid(String diskInRaid) {
	this.diskInRaid = diskInRaid;
    }

    public String getDiskScsiAddr() {
	return diskScsiAddr;
    }

    public void setDiskScsiAddr(String diskScsiAddr) {
	this.diskScsiAddr = diskScsiAddr;
    }

    public String getDiskPreferSys() {
	return diskPreferSys;
    }

    public void setDiskPreferSys(String diskPreferSys) {
	this.diskPreferSys = diskPreferSys;
    }

    public String getDiskPartitionsSize1() {
	return diskPartitionsSize1;
    }

    public void setDiskPartitionsSize1(String diskPartitionsSize1) {
	this.diskPartitionsSize1 = diskPartitionsSize1;
    }

    public String getDiskPartitionsSize2() {
	return diskPartitionsSize2;
    }

    public void setDiskPartitionsSize2(String diskPartitionsSize2) {
	this.diskPartitionsSize2 = diskPartitionsSize2;
    }

    public String getDiskPartitionsSize3() {
	return diskPartitionsSize3;
    }

    public void setDiskPartitionsSize3(String diskPartitionsSize3) {
	this.diskPartitionsSize3 = diskPartitionsSize3;
    }

    public String getDiskCapacity() {
	return diskCapacity;
    }

    /**
     * Display form of the capacity: the raw string is passed to Helper.bytes2Gb on each call and
     * is not cached, so a later setDiskCapacity is picked up at once.
     */
    public String getDiskCapacityV() {
	return Helper.bytes2Gb(diskCapacity);
    }

    public void setDiskCapacity(String diskCapacity) {
	this.diskCapacity = diskCapacity;
    }

    public String getDiskVendor() {
	return diskVendor;
    }

    public void setDiskVendor(String diskVendor) {
	this.diskVendor = diskVendor;
    }

    public String getDiskModel() {
	return diskModel;
    }

    public void setDiskModel(String diskModel) {
	this.diskModel = diskModel;
    }

    public String getDiskSerial() {
	return diskSerial;
    }

    public void setDiskSerial(String diskSerial) {
	this.diskSerial = diskSerial;
    }

    public String getDiskScsiVersion() {
	return diskScsiVersion;
    }

    public void setDiskScsiVersion(String diskScsiVersion) {
	this.diskScsiVersion = diskScsiVersion;
    }

    public String getDiskEnclosure() {
	return diskEnclosure;
    }

    public void setDiskEnclosure(String diskEnclosure) {
	this.diskEnclosure = diskEnclosure;
    }

    public String getDiskLocationId() {
	return diskLocationId;
    }

    public void setDiskLocationId(String diskLocationId) {
	this.diskLocationId = diskLocationId;
    }

    public String getDiskPreFail() {
	return diskPreFail;
    }

    public void setDiskPreFail(String diskPreFail) {
	this.diskPreFail = diskPreFail;
    }

    public String getDiskFaulty() {
	return diskFaulty;
    }

    public void setDiskFaulty(String diskFaulty) {
	this.diskFaulty = diskFaulty;
    }

    public String getDiskRaidLabel() {
	return diskRaidLabel;
    }

    public void setDiskRaidLabel(String diskRaidLabel) {
	this.diskRaidLabel = diskRaidLabel;
    }

    public String getDiskRaidUuid() {
	return diskRaidUuid;
    }

    public void setDiskRaidUuid(String diskRaidUuid) {
	this.diskRaidUuid = diskRaidUuid;
    }

    public boolean isDiskMissing() {
	return diskMissing;
    }

    public void setDiskMissing(boolean diskMissing) {
	this.diskMissing = diskMissing;
    }

    public boolean isDiskResyncing() {
	return diskResyncing;
    }

    public void setDiskResyncing(boolean diskResyncing) {
	this.diskResyncing = diskResyncing;
    }

    /**
     * Status code "0", "1" or "2" maps to the localised Online, Offline or Faulty label, with the
     * English word used when the key lookup returns null. A null status or any other code, such as
     * "3" or "", gives the unlocalised "unknown".
     */
    public String getDiskStatusV() {
	MessageResources messageResources = MessageResources.getMessageResources("org.welbenia.resources.Messages");

	if (diskStatus == null) {
	    return "unknown";
	} else if (diskStatus.equals("0")) {
	    if (messageResources.getMessage("label.dev.disk.status.online") != null) {
		return messageResources.getMessage("label.dev.disk.status.online");
	    } else {
		return "Online";
	    }
	} else if (diskStatus.equals("1")) {
	    if (messageResources.getMessage("label.dev.disk.status.offline") != null) {
		return messageResources.getMessage("label.dev.disk.status.offline");
	    } else {
		return "Offline";
	    }
	} else if (diskStatus.equals("2")) {
	    if (messageResources.getMessage("label.dev.disk.status.faulty") != null) {
		return messageResources.getMessage("label.dev.disk.status.faulty");
	    } else {
		return "Faulty";
	    }
	} else {
	    return "unknown";
	}
    }

    /**
     * Returns the icon value stored under an icon.disk.* key in the Application bundle, chosen by
     * a fixed priority. The value is returned as the lookup gives it, with no fallback.
     */
    public String getDiskIcon() {
	MessageResources messageResources = MessageResources.getMessageResources("org.welbenia.resources.Application");

	// Missing is tested before resyncing, and both before any status, so a missing disk that is
	// also resyncing or online still gets the missing icon.
	if (diskMissing == true) {
	    return messageResources.getMessage("icon.disk.missing");
	}

	if (diskResyncing == true) {
	    return messageResources.getMessage("icon.disk.resync");
	}

	// Online disks split on whether they carry a UUID, which the key names call formatted or
	// unformatted.
	if (diskStatus != null && diskStatus.equals("0")) {
	    if (diskUuid == null || diskUuid.length() == 0) {
		if ((diskPreFail != null && !diskPreFail.equals("0"))) {
		    return messageResources.getMessage("icon.disk.online.unformatted.prefail");
		} else {
		    return messageResources.getMessage("icon.disk.online.unformatted");
		}
	    } else if (diskSpare != null && diskSpare.equals("1")) {
		// Here pre-failure means a non-null, non-empty value other than "0"; for example "5"
		// selects the prefail icon and "0" or "" does not.
		if ((diskPreFail != null && !diskPreFail.equals("0") && diskPreFail.length() != 0)) {
		    return messageResources.getMessage("icon.disk.online.formatted.spare.prefail");
		} else {
		    return messageResources.getMessage("icon.disk.online.formatted.spare");
		}
	    } else if ((diskPreFail != null && !diskPreFail.equals("0") && diskPreFail.length() != 0)) {
		return messageResources.getMessage("icon.disk.online.formatted.prefail");
	    } else {
		return messageResources.getMessage("icon.disk.online.formatted");
	    }
	} else if (diskStatus != null && diskStatus.equals("1")) {
	    return messageResources.getMessage("icon.disk.offline");
	} else if (diskUuid == null || diskUuid.length() == 0) {
	    return messageResources.getMessage("icon.disk.faulty.unformatted");
	} else {
	    // For a faulty formatted disk, diskInRaid "1" gives the plain icon and "0" gives noraid,
	    // while null or any other value gives rejected. For example diskSystem "1" with diskInRaid
	    // "0" yields icon.disk.faulty.formatted.system.noraid.
	    if (diskSystem != null && diskSystem.equals("1")) {
		if (diskInRaid == null) {
		    return messageResources.getMessage("icon.disk.faulty.formatted.system.rejected");
		} else if (diskInRaid.equals("0")) {
		    return messageResources.getMessage("icon.disk.faulty.formatted.system.noraid");
		} else if (diskInRaid.equals("1")) {
		    return messageResources.getMessage("icon.disk.faulty.formatted.system");
		} else {
		    return messageResources.getMessage("icon.disk.faulty.formatted.system.rejected");
		}
	    } else {
		if (diskInRaid == null) {
		    return messageResources.getMessage("icon.disk.faulty.formatted.rejected");
		} else if (diskInRaid.equals("0")) {
		    return messageResources.getMessage("icon.disk.faulty.formatted.noraid");
		} else if (diskInRaid.equals("1")) {
		    return messageResources.getMessage("icon.disk.faulty.formatted");
		} else {
		    return messageResources.getMessage("icon.disk.faulty.formatted.rejected");
		}
	    }
	}
    }

    /**
     * Equality goes by UUID alone, ignoring case, so "AB-1" equals "ab-1" even when device, status
     * and every other field differ.
     */
    @Override
    public boolean equals(Object disk) {
	if (disk == null) {
	    return false;
	}
	if (!(disk instanceof StructureDisk)) {
	    return false;
	} else {
	    StructureDisk tmp = (StructureDisk) disk;
	    // A disk with no UUID equals only itself; a null UUID on the other disk just gives false.
	    if (this.getDiskUuid() == null ? tmp == this : this.getDiskUuid().equalsIgnoreCase(tmp.getDiskUuid())) {
		return true;
	    } else {
		return false;
	    }
	}
    }

    /**
     * The hash is the sum of the UUID's bytes in the platform charset, so equal UUID strings give
     * equal hashes; for example "ab" gives 97 + 98 = 195.
     */
    @Override
    public int hashCode() {
	int result = 0;

	// A null UUID leaves the array null, so the check below gives a hash of zero.
	byte uuid[] = this.diskUuid == null ? null : this.diskUuid.getBytes();

	// An empty UUID also skips the loop and hashes to zero.
	if (uuid != null && uuid.length > 0) {
	    for (int i = 0; i < uuid.length; i++) {
		// Bytes are signed, so any byte above 127 is added as a negative number, and a long sum
		// wraps around as int arithmetic does.
		result += uuid[i];
	    }
	}

	return result;
    }
}
