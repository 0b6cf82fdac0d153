/*
 * Describes one storage volume and the pool it lives in as string fields on a Struts validator
 * form. It also carries the entered new name, new size and unit used when a volume is created or
 * changed. Display getters pass kilobyte strings to Helper. The checking methods combine Helper
 * conversions with Val.isNumeric2 to test the new size against a one-gigabyte floor and against
 * the current size. Status codes "0", "1" and "2" map to labels and icons, and the two system
 * volume names get their own icon set.
 */
package org.welbenia.stor.disk;

import org.welbenia.utils.Helper;
import org.welbenia.utils.Val;

/**
 * <p>Volume Structure
 *
 */
public class StructureVolume extends org.apache.struts.validator.ValidatorForm {

	/* Information about volume */
	private String	volumeName;			// Volume name
	/**
	 * This is kept apart from volumeName so a rename can be entered without losing the current
	 * name. isEmptyVolumeNewName checks it.
	 */
	private String	volumeNewName;		// Volume name (used for changing name)
	private String	volumeUuid;			// Volume uuid
	private String	volumeSize;			// Volume size
	private String	volumeFreeSize;		// Volume free size
	// Volume status: 0: Online, 1: Offline,  2: Rollback
	private String	volumeStatus;
												 // Additional information about pool

	private String	volumePoolName;				// Pool name
	private String	volumePoolUuid;				// Pool uuid
	private String	volumePoolSize;				// Pool size
	private String	volumePoolFreeSize;			// Pool free size
	/**
	 * The entered number is only meaningful together with volumeSizeUnit, because both are passed
	 * to the Helper byte and kilobyte conversions.
	 */
	private String	volumeNewSize;			// Volume new size (used for changing size)
	/**
	 * This holds either the unit chosen for the new size or the unit derived by the no-argument
	 * setVolumeSizeUnit().
	 */
	private String  volumeSizeUnit;			// Size unit
	// Snapshot related
	private String  volumeNumSnapshots;		// Number of snapshots
	// Volume imported as ISCSI device
	private String volumeISCSI;				// Volume ISCSI type (0: false; 1: true)


	/**
	 * volumeUuid and volumeNumSnapshots are not cleared here and keep their current values.
	 */
	public void resetAllVolumeInfo() {
		this.volumeName = "";
		this.volumeNewName = "";
		this.volumeSize = "";
		this.volumeFreeSize = "";
		this.volumeStatus = "";
		this.volumePoolName = "";
		this.volumePoolUuid = "";
		this.volumePoolSize = "";
		this.volumePoolFreeSize = "";
		this.volumeNewSize = "";
		this.volumeSizeUnit = "";
		this.volumeISCSI = "";
	}

	/**
	 * There is no null check here, unlike the snapshot copy, so the argument must not be null. It
	 * copies the same twelve fields that resetAllVolumeInfo clears, and volumeUuid and
	 * volumeNumSnapshots are left as they were.
	 */
	public void assignToThisVolume(StructureVolume volume) {
		this.volumeName = volume.getVolumeName();
		this.volumeNewName = volume.getVolumeNewName();
		this.volumeSize = volume.getVolumeSize();
		this.volumeFreeSize = volume.getVolumeFreeSize();
		this.volumeStatus = volume.getVolumeStatus();
		this.volumePoolName = volume.getVolumePoolName();
		this.volumePoolUuid = volume.getVolumePoolUuid();
		this.volumePoolSize = volume.getVolumePoolSize();
		this.volumePoolFreeSize = volume.getVolumePoolFreeSize();
		this.volumeNewSize = volume.getVolumeNewSize();
		this.volumeSizeUnit = volume.getVolumeSizeUnit();
		this.volumeISCSI = volume.getVolumeISCSI();
	}

	public String getVolumeISCSI() {
		return volumeISCSI;
	}

	public void setVolumeISCSI(String volumeISCSI) {
		this.volumeISCSI = volumeISCSI;
	}

	public boolean isISCSIVolume() {
		// Only the exact string "1" counts as an iSCSI volume. A null value, "0" or any other text
		// gives false.
		return volumeISCSI != null && volumeISCSI.equals("1");
	}

	public String getVolumeName() {
		return volumeName;
	}

	public void setVolumeName(String volumeName) {
		this.volumeName = volumeName;
	}

	public String getVolumeNewName() {
		return volumeNewName;
	}

	public String getVolumeUuid() {
		return volumeUuid;
	}

	public void setVolumeUuid(String volumeUuid) {
		this.volumeUuid = volumeUuid;
	}

	public void setVolumeNewName(String volumeNewName) {
		this.volumeNewName = volumeNewName;
	}

	public String getVolumeSize() {
		return volumeSize;
	}

	public String getVolumeSizeV() {
		return Helper.kbytes2Gb(this.volumeSize);
	}

	public String getVolumeSizeNoUnitV() {
		// This gives the size as a bare number with no unit text. isVolumeNewSizeLargeThanOldSize
		// pairs it with getVolumeOldSizeUnit to rebuild the old size in bytes.
		return Helper.kbytes2GbNoUnit(this.volumeSize);
	}

	public void setVolumeSize(String volumeSize) {
		this.volumeSize = volumeSize;
	}

	public String getVolumeNewSize() {
		return volumeNewSize;
	}

	public void setVolumeNewSize(String volumeNewSize) {
		this.volumeNewSize = volumeNewSize;
	}

	public String getVolumeFreeSize() {
		return volumeFreeSize;
	}

	public String getVolumeFreeSizeV() {
		return Helper.kbytes2Gb(this.volumeFreeSize);
	}

	public void setVolumeFreeSize(String volumeFreeSize) {
		this.volumeFreeSize = volumeFreeSize;
	}

	public String getVolumeUsed() {
		String used = null;
		try {
			 // Both values are parsed as long and subtracted. For example, size "2097152" and free
			 // "524288" give "1572864". A null or non-numeric value throws, the exception is
			 // swallowed, and null is returned. A free size larger than the size gives a negative
			 // string.
			 used = String.valueOf(Long.parseLong(volumeSize) - Long.parseLong(volumeFreeSize));
		} catch(Exception e) {}
		return used;
	}

	/**
	 * This uses the same subtraction as getVolumeUsed but formats the result with kbytes2Gb. A
	 * failed parse passes null on to Helper.
	 */
	public String getVolumeUsedV() {
		String used = null;
		try {
			 used = String.valueOf(Long.parseLong(volumeSize) - Long.parseLong(volumeFreeSize));
		} catch(Exception e) {}
		return Helper.kbytes2Gb(used);
	}

	public String getVolumeStatus() {
		return volumeStatus;
	}

	public void setVolumeStatus(String volumeStatus) {
		this.volumeStatus = volumeStatus;
	}

	public String getVolumePoolName() {
		return volumePoolName;
	}

	public void setVolumePoolName(String volumePoolName) {
		this.volumePoolName = volumePoolName;
	}

	public String getVolumePoolUuid() {
		return volumePoolUuid;
	}

	public void setVolumePoolUuid(String volumePoolUuid) {
		this.volumePoolUuid = volumePoolUuid;
	}

	public String getVolumePoolSize() {
		return volumePoolSize;
	}

	public void setVolumePoolSize(String volumePoolSize) {
		this.volumePoolSize = volumePoolSize;
	}

	public String getVolumePoolFreeSize() {
		return volumePoolFreeSize;
	}

	public String getVolumePoolFreeSizeV() {
		return Helper.kbytes2Gb(this.volumePoolFreeSize);
	}

	public void setVolumePoolFreeSize(String volumePoolFreeSize) {
		this.volumePoolFreeSize = volumePoolFreeSize;
	}

	public String getVolumeNewSizeToByte() {
		// The new size and its unit are converted together, so changing the unit alone changes the
		// byte count.
		return Helper.DoubleGbMb2bytes(volumeNewSize, volumeSizeUnit);
	}

	public String getVolumeNewSizeToKByte() {
		return Helper.DoubleGbMb2kbytes(volumeNewSize, volumeSizeUnit);
	}

	public String getVolumeSizeUnit() {
		return volumeSizeUnit;
	}

	public void setVolumeSizeUnit(String volumeSizeUnit) {
		this.volumeSizeUnit = volumeSizeUnit;
	}

	public String getVolumeNumSnapshots() {
		return volumeNumSnapshots;
	}

	public void setVolumeNumSnapshots(String volumeNumSnapshots) {
		this.volumeNumSnapshots = volumeNumSnapshots;
	}

	public boolean isSystemVolume() {
		// This is an exact, case-sensitive match on the system volume name, which is the same test
		// getVolumeIcon uses.
		return volumeName != null && volumeName.equals(".SYSTEM_LV");
	}

	public boolean isSystemSwap() {
		return volumeName != null && volumeName.equals(".SYSTEM_SWAP");
	}


	//*********************************************************************
	// CHECKING METHODS
	//*********************************************************************

	public boolean isEmptyVolumeName() {
		// A value made only of whitespace counts as empty, as does null.
		return !(volumeName != null && volumeName.trim().length() != 0);
	}

	public boolean isEmptyVolumeNewName() {
		return !(volumeNewName != null && volumeNewName.trim().length() != 0);
	}

	public boolean isEmptyVolumeSize() {
		return !(volumeSize != null && volumeSize.trim().length() != 0);
	}

	public boolean isEmptyVolumeNewSize() {
		return !(volumeNewSize != null && volumeNewSize.trim().length() != 0);
	}

	public boolean isVolumeSizeInvalid() {
		// The empty check runs first, so Val.isNumeric2 is never given a null or blank size.
		return (isEmptyVolumeSize() || !Val.isNumeric2(volumeSize));
	}

	public boolean isVolumeNewSizeInvalid() {
		return (isEmptyVolumeNewSize() || !Val.isNumeric2(volumeNewSize));
	}

	public boolean isVolumeNewSizeLessThanMinSize() {
		// && short-circuits, so the byte conversion is parsed only when the new size is valid.
		// 1073741824 is 1024 × 1024 × 1024 bytes, which is why the caller reports the limit as
		// 1024.
		return (
			isVolumeNewSizeInvalid() == false &&
			Long.parseLong(this.getVolumeNewSizeToByte()) < 1073741824L  // a gigabyte
		);
	}

	public boolean isVolumeNewSizeLargeThanOldSize() {
		// The old size is converted to its display number and unit and then back to bytes, so the
		// comparison is against the size as shown rather than the exact kilobyte count. This
		// conversion runs before the validity checks below, even when the size is invalid.
		String oldSizeBytes = Helper.DoubleGbMb2bytes(this.getVolumeSizeNoUnitV(), this.getVolumeOldSizeUnit());
		return (
			isVolumeNewSizeInvalid() == false &&
			isVolumeSizeInvalid() == false &&
			Long.parseLong(this.getVolumeNewSizeToByte()) > Long.parseLong(oldSizeBytes)
		);
	}

	/** Derives the size unit from the current volume size ("GB" if the size is invalid)
	 * 	*/
	public void setVolumeSizeUnit() {
		// This is a no-argument overload separate from setVolumeSizeUnit(String). The validity
		// check keeps empty or non-numeric sizes away from Helper.kbytes2Unit.
		if (!isVolumeSizeInvalid())
			volumeSizeUnit = Helper.kbytes2Unit(this.volumeSize);
		else
			volumeSizeUnit = "GB";
	}

	public String getVolumeOldSizeUnit() {
		// This uses the same rule as setVolumeSizeUnit() but only returns the unit.
		// volumeSizeUnit, which may hold the unit entered for a new size, is not overwritten.
		if (!isVolumeSizeInvalid())
			return Helper.kbytes2Unit(this.volumeSize);

		return "GB";
	}


	public String getVolumeStatusV() {
		org.apache.struts.util.MessageResources mr = org.apache.struts.util.MessageResources.getMessageResources("org.welbenia.resources.Messages");
		String volStatusV = "unknown";

		// Only "0", "1" and "2" are recognized. Unlike the snapshot status, there is no catch-all
		// branch, so null, "" or "5" all keep "unknown".
		if (volumeStatus != null && volumeStatus.equals("0")) {
			volStatusV = mr.getMessage("label.stor.vol.status.online");
			if (volStatusV == null || volStatusV.trim().length() <= 0)
				volStatusV = "Online";
		} else if (volumeStatus != null && volumeStatus.equals("1")) {
			volStatusV = mr.getMessage("label.stor.vol.status.offline");
			if (volStatusV == null || volStatusV.trim().length() <= 0)
				volStatusV = "Offline";
		} else if (volumeStatus != null && volumeStatus.equals("2")) {
			volStatusV = mr.getMessage("label.stor.vol.status.rollback");
			if (volStatusV == null || volStatusV.trim().length() <= 0)
				volStatusV = "Rollback";
		}

		return volStatusV;
	}


	public String getVolumeIcon() {
		org.apache.struts.util.MessageResources mr = org.apache.struts.util.MessageResources.getMessageResources("org.welbenia.resources.Application");
		String volIcon = null;

		// Both system names, the logical volume and the swap, take the "sys" icon family.
		if (volumeName != null && (volumeName.equals(".SYSTEM_LV") || volumeName.equals(".SYSTEM_SWAP"))) {
			// System volume - green or amber or red color
			if (volumeStatus != null && volumeStatus.equals("0")) {
				volIcon = mr.getMessage("icon.vol.green.sys");
				if (volIcon == null || volIcon.trim().length() <= 0)
					volIcon = "volume/vol-green-sys.gif";
			} else if (volumeStatus != null && volumeStatus.equals("1")) {
				volIcon = mr.getMessage("icon.vol.amber.sys");
				if (volIcon == null || volIcon.trim().length() <= 0)
					volIcon = "volume/vol-amber-sys.gif";
			} else if (volumeStatus != null && volumeStatus.equals("2")) {
				volIcon = mr.getMessage("icon.vol.red.sys");
				if (volIcon == null || volIcon.trim().length() <= 0)
					volIcon = "volume/vol-red-sys.gif";
			}

		} else {
			// Normal volume - green or amber or red color
			if (volumeStatus != null && volumeStatus.equals("0")) {
				volIcon = mr.getMessage("icon.vol.green");
				if (volIcon == null || volIcon.trim().length() <= 0)
					volIcon = "volume/vol-green.gif";
			} else if (volumeStatus != null && volumeStatus.equals("1")) {
				volIcon = mr.getMessage("icon.vol.amber");
				if (volIcon == null || volIcon.trim().length() <= 0)
					volIcon = "volume/vol-amber.gif";
			} else if (volumeStatus != null && volumeStatus.equals("2")) {
				volIcon = mr.getMessage("icon.vol.red");
				if (volIcon == null || volIcon.trim().length() <= 0)
					volIcon = "volume/vol-red.gif";
			}
		}

		// No status-specific icon: fall back to the generic one
		if (volIcon == null) {
			// This is reached when the status is null or is not "0", "1" or "2". For example,
			// status "3" on any volume gives the generic volume icon.
			volIcon = mr.getMessage("icon.vol");
			if (volIcon == null || volIcon.trim().length() <= 0)
				volIcon = "vol.gif";
		}

		return volIcon;
	}

}
