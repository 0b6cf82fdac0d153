/*
 * Holds one disk snapshot's details as strings on a Struts form and turns them into display
 * values. The size getters with a V suffix hand the stored strings to Helper, the 14-character
 * time is split into a date and a clock time, and the status code picks a localized label and an
 * icon name. The scheduleSnap flag decides whether the scheduled or the plain icon set is used.
 * assignToThisSnapshot copies another instance's values into this one.
 */
package org.welbenia.stor.disk;

import org.welbenia.utils.Helper;

/**
 * <p>Snapshot Structure
 *
 */
public class StructureSnapshot extends org.apache.struts.action.ActionForm {

	/* Information about snapshot */
	private String	snapName;			// Snapshot name
	private String	snapMountPoint;		// Snapshot mount point
	private String	snapSize;			// Snapshot size
	private String	snapFreeSize;		// Snapshot free size
	// Snapshot status: 0: Online, 1: Offline
	private String	snapStatus;
	private String	snapTime;			// Snapshot time (20050102090312 means yyyy:mm:dd:hh:nn:ss)
	private String	snapAutoGrow;		// Snapshot auto grow flag
											// Summarized info
	private String  snapVolumeName;		// Volume name
	private String  snapVolumeUuid;		// Volume's uuid
	private String  snapPoolName;		// Pool name
	private String  snapPoolUuid;		// Pool's uuid
	private String  snapScheduleName;	// Schedule the snapshot belongs to (if available)


	/**
	 * Every string starts as "", so a new form never returns null. Setters can still store null,
	 * which is why the status, time and icon getters check for null before comparing.
	 */
	public StructureSnapshot() {
		super();
		this.snapName = "";
		this.snapMountPoint = "";
		this.snapSize = "";
		this.snapFreeSize = "";
		this.snapStatus = "";
		this.snapTime = "";
		this.snapAutoGrow = "";
		this.snapVolumeName = "";
		this.snapVolumeUuid = "";
		this.snapPoolName = "";
		this.snapPoolUuid = "";
		this.snapScheduleName = "";
		this.scheduleSnap = false;
	}

	/**
	 * Copies all twelve string fields and the scheduleSnap flag. A null argument is ignored and
	 * leaves this snapshot unchanged rather than clearing it.
	 */
	public void assignToThisSnapshot(StructureSnapshot snapshot) {
		if (snapshot != null) {
			this.snapName = snapshot.getSnapName();
			this.snapMountPoint = snapshot.getSnapMountPoint();
			this.snapSize = snapshot.getSnapSize();
			this.snapFreeSize = snapshot.getSnapFreeSize();
			this.snapStatus = snapshot.getSnapStatus();
			this.snapTime = snapshot.getSnapTime();
			this.snapAutoGrow = snapshot.getSnapAutoGrow();
			this.snapVolumeName = snapshot.getSnapVolumeName();
			this.snapVolumeUuid = snapshot.getSnapVolumeUuid();
			this.snapPoolName = snapshot.getSnapPoolName();
			this.snapPoolUuid = snapshot.getSnapPoolUuid();
			this.snapScheduleName = snapshot.getSnapScheduleName();
			this.scheduleSnap = snapshot.isScheduleSnap();
		}
	}

	public void resetAllSnapshotInfo() {
	}

	public String getSnapName() {
		return snapName;
	}

	public void setSnapName(String snapName) {
		this.snapName = snapName;
	}

	public String getSnapMountPoint() {
		return snapMountPoint;
	}

	public void setSnapMountPoint(String snapMountPoint) {
		this.snapMountPoint = snapMountPoint;
	}

	public String getSnapSize() {
		return snapSize;
	}

	public void setSnapSize(String snapSize) {
		this.snapSize = snapSize;
	}

	/**
	 * The raw string goes straight to Helper.kbytes2Gb for display, and snapSize itself is not
	 * changed.
	 */
	public String getSnapSizeV() {
		return Helper.kbytes2Gb(this.snapSize);
	}

	public String getSnapFreeSize() {
		return snapFreeSize;
	}

	public void setSnapFreeSize(String snapFreeSize) {
		this.snapFreeSize = snapFreeSize;
	}

	public String getSnapFreeSizeV() {
		return Helper.kbytes2Gb(this.snapFreeSize);
	}

	public String getSnapStatus() {
		return snapStatus;
	}

	public void setSnapStatus(String snapStatus) {
		this.snapStatus = snapStatus;
	}

	public String getSnapTime() {
		return snapTime;
	}

	/**
	 * Only an exact 14-character value is split. For example, "20050102090312" gives "2005/01/02".
	 * Null, a shorter value or a longer value gives "unknown".
	 */
	public String getSnapCreatedDate() {
		String date = "unknown";
		if (snapTime != null && snapTime.length() == 14) {
			date = new StringBuffer(snapTime.substring(0, 4)).append("/").
				   append(snapTime.substring(4, 6)).append("/").append(
				   snapTime.substring(6, 8)).toString();
		}
		return date;
	}

	/**
	 * Uses the same length rule as getSnapCreatedDate. substring(12) takes the last two
	 * characters, so "20050102090312" gives "09:03:12".
	 */
	public String getSnapCreatedTime() {
		String time = "unknown";
		if (snapTime != null && snapTime.length() == 14) {
			time = new StringBuffer(snapTime.substring(8, 10)).append(":").
				   append(snapTime.substring(10, 12)).append(":").append(
				   snapTime.substring(12)).toString();
		}
		return time;
	}

	public void setSnapTime(String snapTime) {
		this.snapTime = snapTime;
	}

	public String getSnapAutoGrow() {
		return snapAutoGrow;
	}

	public void setSnapAutoGrow(String snapAutoGrow) {
		this.snapAutoGrow = snapAutoGrow;
	}

	public String getSnapVolumeName() {
		return snapVolumeName;
	}

	public void setSnapVolumeName(String snapVolumeName) {
		this.snapVolumeName = snapVolumeName;
	}

	public String getSnapVolumeUuid() {
		return snapVolumeUuid;
	}

	public void setSnapVolumeUuid(String snapVolumeUuid) {
		this.snapVolumeUuid = snapVolumeUuid;
	}

	public String getSnapPoolName() {
		return snapPoolName;
	}

	public void setSnapPoolName(String snapPoolName) {
		this.snapPoolName = snapPoolName;
	}

	public String getSnapPoolUuid() {
		return snapPoolUuid;
	}

	public void setSnapPoolUuid(String snapPoolUuid) {
		this.snapPoolUuid = snapPoolUuid;
	}

	public String getSnapScheduleName() {
		return snapScheduleName;
	}

	public void setSnapScheduleName(String snapScheduleName) {
		this.snapScheduleName = snapScheduleName;
	}

	public boolean isScheduleSnap() {
		return scheduleSnap;
	}

	public void setScheduleSnap(boolean scheduleSnap) {
		this.scheduleSnap = scheduleSnap;
	}

	/**
	 * Maps the status code to a localized label. If the bundle has no text for the key, the
	 * literal English word is used. Any other code gives "Faulty"; null or "" gives "unknown".
	 */
	public String getSnapStatusV() {
		// The bundle is fetched on every call, and this form does not cache the label.
		org.apache.struts.util.MessageResources mr = org.apache.struts.util.MessageResources.getMessageResources("org.welbenia.resources.Messages");
		String snapStatusV = "unknown";

		// Each branch tests for null before calling equals, so a null status falls through every
		// branch and keeps "unknown".
		if (snapStatus != null && snapStatus.equals("0")) {
			snapStatusV = mr.getMessage("label.prot.snap.status.online");
			if (snapStatusV == null || snapStatusV.trim().length() <= 0)
				snapStatusV = "Online";
		} else if (snapStatus != null && snapStatus.equals("1")) {
			snapStatusV = mr.getMessage("label.prot.snap.status.offline");
			if (snapStatusV == null || snapStatusV.trim().length() <= 0)
				snapStatusV = "Offline";
		} else if (snapStatus != null && snapStatus.length() > 0) {
			// Any non-empty code other than "0" and "1", for example "7", lands here.
			snapStatusV = mr.getMessage("label.prot.snap.status.faulty");
			if (snapStatusV == null || snapStatusV.trim().length() <= 0)
				snapStatusV = "Faulty";
		}

		return snapStatusV;
	}

	public String getSnapIcon() {
		// Icon names come from the Application bundle, while status labels come from the Messages
		// bundle. A key that is missing or blank falls back to the literal file name that follows
		// it.
		org.apache.struts.util.MessageResources mr = org.apache.struts.util.MessageResources.getMessageResources("org.welbenia.resources.Application");
		String snapIcon = null;

		// scheduleSnap only chooses between the "sch" and plain icon families. Both families use
		// the same status rule: "0" is green, "1" is yellow, and any other non-empty code is red.
		if (isScheduleSnap()) {
			if (snapStatus != null && snapStatus.equals("0")) {
				snapIcon = mr.getMessage("icon.snapshot.sch.green");
				if (snapIcon == null || snapIcon.trim().length() <= 0)
					snapIcon = "snapshot-sch-green.gif";
			} else if (snapStatus != null && snapStatus.equals("1")) {
				snapIcon = mr.getMessage("icon.snapshot.sch.yellow");
				if (snapIcon == null || snapIcon.trim().length() <= 0)
					snapIcon = "snapshot-sch-yellow.gif";
			} else if (snapStatus != null && snapStatus.length() > 0) {
				snapIcon = mr.getMessage("icon.snapshot.sch.red");
				if (snapIcon == null || snapIcon.trim().length() <= 0)
					snapIcon = "snapshot-sch-red.gif";
			}
		} else {
			if (snapStatus != null && snapStatus.equals("0")) {
				snapIcon = mr.getMessage("icon.snapshot.green");
				if (snapIcon == null || snapIcon.trim().length() <= 0)
					snapIcon = "snapshot-green.gif";
			} else if (snapStatus != null && snapStatus.equals("1")) {
				snapIcon = mr.getMessage("icon.snapshot.yellow");
				if (snapIcon == null || snapIcon.trim().length() <= 0)
					snapIcon = "snapshot-yellow.gif";
			} else if (snapStatus != null && snapStatus.length() > 0) {
				snapIcon = mr.getMessage("icon.snapshot.red");
				if (snapIcon == null || snapIcon.trim().length() <= 0)
					snapIcon = "snapshot-red.gif";
			}
		}

		// No status-specific icon: fall back to the generic one
		if (snapIcon == null) {
			// Reached when no status branch matched, that is when snapStatus is null or "", so
			// the caller always gets an icon name.
			snapIcon = mr.getMessage("icon.snapshot");
			if (snapIcon == null || snapIcon.trim().length() <= 0)
				snapIcon = "snapshot.gif";
		}

		return snapIcon;
	}


	/**
	 * The field is declared after the methods but is initialized before the constructor body runs.
	 * setScheduleSnap and assignToThisSnapshot set it, and getSnapIcon reads it.
	 */
	private boolean scheduleSnap = false;
}
