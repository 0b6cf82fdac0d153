/*
 * Holds the display state of one RAID volume as plain strings and turns its status, size, type and
 * mount values into text and icon names for a view. Setters fill the fields, and getRaidSizeV,
 * getRaidStatusV and getRaidIcon only read them. Status labels come from the Messages bundle and
 * icon names from the Application bundle; each lookup has a hard-coded fallback for when the
 * bundle yields null or, for icons, a blank value. The pool name decides in getRaidIcon whether
 * the system or the ordinary icon set is used.
 */
package org.welbenia.stor.pool;

import org.apache.struts.util.MessageResources;

public class SimpleStorageRaid {

	/**
	 * Created per instance; it must stay declared above raidPoolName, whose initializer reads it,
	 * or the class no longer compiles.
	 */
	MessageResources app = MessageResources.getMessageResources( "org.welbenia.resources.Application" );
	
	private String raidDevice;
	private String raidLevel;
	private String raidLabel;
	/**
	 * Compared only by string equality against "0" to "5"; any other value, including null, is
	 * shown as "unknown" and gets the generic icon unless mount is "1".
	 */
	private String raidStatus;		// [0,1,2,3,4,5] see below
	private String raidSize;		// in GB
	/**
	 * Only the exact string "0" makes isDataRaid true, which switches getRaidIcon to the
	 * icon.data.raid.* keys.
	 */
	private String raidType;		// "0" - data
	/**
	 * The default comes from the Application bundle; getRaidIcon picks the system icons only when
	 * this equals ".SYSTEM_VG" exactly.
	 */
	private String raidPoolName = app.getMessage( "Simple_VG_NAME" );
	private String raidUsage;
	private String raidName;
	private String raidVolName;
	/**
	 * getRaidIcon compares this with "1"; that value overrides every status and pool and yields
	 * "raid-red.gif".
	 */
	private String mount;

	/**
	 * @return the mount
	 */
	public String getMount() {
		return mount;
	}

	/**
	 * @param mount the mount to set
	 */
	public void setMount(String mount) {
		this.mount = mount;
	}

	/**
	 * @return the raidName
	 */
	public String getRaidName() {
		return raidName;
	}

	/**
	 * @param raidName the raidName to set
	 */
	public void setRaidName(String raidName) {
		this.raidName = raidName;
	}

	/**
	 * @return the raidVolName
	 */
	public String getRaidVolName() {
		return raidVolName;
	}

	/**
	 * @param raidVolName the raidVolName to set
	 */
	public void setRaidVolName(String raidVolName) {
		this.raidVolName = raidVolName;
	}

	/**
	 * @return the raidUsage
	 */
	public String getRaidUsage() {
		return raidUsage;
	}

	/**
	 * @param raidUsage the raidUsage to set
	 */
	public void setRaidUsage(String raidUsage) {
		this.raidUsage = raidUsage;
	}

	/**
	 * @return the raidDevice
	 */
	public String getRaidDevice() {
		return raidDevice;
	}

	/**
	 * @param raidDevice the raidDevice to set
	 */
	public void setRaidDevice(String raidDevice) {
		this.raidDevice = raidDevice;
	}

	/**
	 * @return the raidLevel
	 */
	public String getRaidLevel() {
		return raidLevel;
	}

	/**
	 * @param raidLevel the raidLevel to set
	 */
	public void setRaidLevel(String raidLevel) {
		this.raidLevel = raidLevel;
	}

	/**
	 * @return the raidLabel
	 */
	public String getRaidLabel() {
		return raidLabel;
	}

	/**
	 * @param raidLabel the raidLabel to set
	 */
	public void setRaidLabel(String raidLabel) {
		this.raidLabel = raidLabel;
	}

	/**
	 * @return the raidStatus
	 */
	public String getRaidStatus() {
		return raidStatus;
	}

	/**
	 * @param raidStatus the raidStatus to set
	 */
	public void setRaidStatus(String raidStatus) {
		this.raidStatus = raidStatus;
	}

	/**
	 * @return the raidSize
	 */
	public String getRaidSize() {
		return raidSize;
	}

	/**
	 * @param raidSize the raidSize to set
	 */
	public void setRaidSize(String raidSize) {
		this.raidSize = raidSize;
	}

	/**
	 * @return the raidType
	 */
	public String getRaidType() {
		return raidType;
	}

	/**
	 * @param raidType the raidType to set
	 */
	public void setRaidType(String raidType) {
		this.raidType = raidType;
	}

	/**
	 * @return the raidPoolName
	 */
	public String getRaidPoolName() {
		return raidPoolName;
	}

	/**
	 * @param raidPoolName the raidPoolName to set
	 */
	public void setRaidPoolName(String raidPoolName) {
		this.raidPoolName = raidPoolName;
	}

	/**
	 * Appends the unit without converting: "500" gives "500 GB", and an unset size gives "null
	 * GB".
	 */
	public String getRaidSizeV() {
		return raidSize + " GB";
	}
	
	/**
	 * Null-safe: null or any value but "0" returns false.
	 */
	public boolean isDataRaid() {
		if ( raidType != null && raidType.equals( "0" ) ) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Maps the status code to a label from the Messages bundle in its default locale, falling back
	 * to a fixed string when the key yields null. Example: status "3" with no degraded key returns
	 * "Degraded", while statuses "1" and "2" fall back to the code itself.
	 */
	public String getRaidStatusV() {
		MessageResources msgRes = MessageResources.getMessageResources( "org.welbenia.resources.Messages" );
		if ( raidStatus == null ) {
			return "unknown";
		}
		if ( raidStatus.equals( "0" ) ) {	// status - 0 - normal
			if ( msgRes.getMessage( "label.stor.raid.status.normal" ) != null ) {
				return msgRes.getMessage( "label.stor.raid.status.normal" );
			} else {
				return "Normal";
			}
		} else if ( raidStatus.equals( "3" ) ) {	// status - 3 - Degraded
			if ( msgRes.getMessage( "label.stor.raid.status.degraded" ) != null ) {
				return msgRes.getMessage( "label.stor.raid.status.degraded" );
			} else {
				return "Degraded";
			}
		} else if ( raidStatus.equals( "1" ) ) {	// status - 1 - Resync
			if ( msgRes.getMessage( "label.stor.raid.status.resync" ) != null ) {
				return msgRes.getMessage( "label.stor.raid.status.resync" );
			} else {
				return "1";
			}
		} else if ( raidStatus.equals( "5" ) ) {	// status - 5 - Fault
			if ( msgRes.getMessage( "label.stor.raid.status.failed" ) != null ) {
				return msgRes.getMessage( "label.stor.raid.status.failed" );
			} else {
				return "Faulty";
			}
		} else if ( raidStatus.equals( "4" ) ) {	// status - 4 - Offline
			if ( msgRes.getMessage( "label.stor.raid.status.offline" ) != null ) {
				return msgRes.getMessage( "label.stor.raid.status.offline" );
			} else {
				return "Offline";
			}
		} else if ( raidStatus.equals( "2" ) ) {	// status - 2 - Delayed
			if ( msgRes.getMessage( "label.stor.raid.status.delayed" ) != null ) {
				return msgRes.getMessage( "label.stor.raid.status.delayed" );
			} else {
				return "2";
			}
		}
		// Reached for any value other than the six handled codes, such as "7" or an empty string.
		return "unknown";
	}
	
	/**
	 * Chooses the icon file name in priority order: mount "1" first, then the status within the
	 * system or ordinary pool branch, then the generic icon. A configured name is used only when
	 * it is non-null and not blank after trimming. Example: pool ".SYSTEM_VG", status "3" and a
	 * blank icon.raid.amber.sys give "raid-amber-sys.gif".
	 */
	public String getRaidIcon() {
		MessageResources shellApp = MessageResources.getMessageResources( "org.welbenia.resources.Application" );
		
		// Checked before pool and status, so mount "1" returns red even when the status is "0".
		if ( mount != null && mount.equals( "1" ) ) {
			return "raid-red.gif";
		}
 		
		// Only statuses "0", "3", "1" and "5" have system icons; any other status leaves this
		// branch and reaches the generic icon below.
		if ( ( raidPoolName != null ) && ( raidPoolName.equals( ".SYSTEM_VG" ) ) ) {
			// ------------------------------- System RAID volumes
			if ( raidStatus != null && raidStatus.equals( "0" ) ) {
				String tmpIcon = shellApp.getMessage( "icon.raid.green.sys" );
				if ( tmpIcon != null && tmpIcon.trim().length() > 0 ) {
					return tmpIcon; 
				} else {
					return "raid-green-sys.gif";
				}
			} else if ( raidStatus != null && raidStatus.equals( "3" ) ) {
				String tmpIcon = shellApp.getMessage( "icon.raid.amber.sys" );
				if ( tmpIcon != null && tmpIcon.trim().length() > 0 ) {
					return tmpIcon; 
				} else {
					return "raid-amber-sys.gif";
				}
			} else if ( raidStatus != null && raidStatus.equals( "1" ) ) {
				String tmpIcon = shellApp.getMessage( "icon.raid.blue.sys" );
				if ( tmpIcon != null && tmpIcon.trim().length() > 0 ) {
					return tmpIcon; 
				} else {
					return "raid-blue-sys.gif";
				}
			} else if ( raidStatus != null && raidStatus.equals( "5" ) ) {
				String tmpIcon = shellApp.getMessage( "icon.raid.red.sys" );
				if ( tmpIcon != null && tmpIcon.trim().length() > 0 ) {
					return tmpIcon; 
				} else {
					return "raid-red-sys.gif";
				}
			}
			
		} else {
			// ------------------------------- Other RAID volumes
			if ( raidStatus != null && raidStatus.equals( "0" ) ) {
				String tmpIcon = null;
				// Data volumes (type "0") read the icon.data.raid.* key and others the icon.raid.*
				// key; both share the same fallback file name.
				if ( isDataRaid() ) {
					tmpIcon = shellApp.getMessage( "icon.data.raid.green" );
				} else {
					tmpIcon = shellApp.getMessage( "icon.raid.green" );
				}
				if ( tmpIcon != null && tmpIcon.trim().length() > 0 ) {
					return tmpIcon; 
				} else {
					return "raid-green.gif";
				}
			} else if ( raidStatus != null && raidStatus.equals( "3" ) ) {
				String tmpIcon = null;
				if ( isDataRaid() ) {
					tmpIcon = shellApp.getMessage( "icon.data.raid.amber" );
				} else {
					tmpIcon = shellApp.getMessage( "icon.raid.amber" );
				}
				if ( tmpIcon != null && tmpIcon.trim().length() > 0 ) {
					return tmpIcon; 
				} else {
					return "raid-amber.gif";
				}
			} else if ( raidStatus != null && raidStatus.equals( "1" ) ) {
				String tmpIcon = null;
				if ( isDataRaid() ) {
					tmpIcon = shellApp.getMessage( "icon.data.raid.blue" );
				} else {
					tmpIcon = shellApp.getMessage( "icon.raid.blue" );
				}
				if ( tmpIcon != null && tmpIcon.trim().length() > 0 ) {
					return tmpIcon; 
				} else {
					return "raid-blue.gif";
				}
			} else if ( raidStatus != null && raidStatus.equals( "5" ) ) {
				String tmpIcon = null;
				if ( isDataRaid() ) {
					tmpIcon = shellApp.getMessage( "icon.data.raid.red" );
				} else {
					tmpIcon = shellApp.getMessage( "icon.raid.red" );
				}
				if ( tmpIcon != null && tmpIcon.trim().length() > 0 ) {
					return tmpIcon; 
				} else {
					return "raid-red.gif";
				}
			}
		}
		
		// Reached for statuses "2", "4", null or any other unmatched value in either pool branch.
		String tmpIcon = shellApp.getMessage( "icon.raid" );
		if ( tmpIcon != null && tmpIcon.trim().length() > 0 ) {
			return tmpIcon; 
		} else {
			return "raid.gif";
		}
	}

}
