/*
 * Holds one storage pool's string attributes as a Struts form bean and derives display names,
 * sizes, status labels and icon paths from them. The name ".SYSTEM_VG" marks the system pool, and
 * several getters check for it. Pools can be cleared to empty strings or copied from another pool
 * through its getters. Labels and icon paths are looked up in resource bundles, and hard-coded
 * text or paths are used when a lookup gives nothing usable.
 */
package org.welbenia.stor.disk;

import org.apache.struts.action.ActionForm;
import org.apache.struts.util.MessageResources;
import org.welbenia.utils.Helper;

public class StructurePool extends ActionForm {

    private String poolName;
    private String poolSize;
    private String poolUuid;
    private String poolFreeSize;
    private String poolStatus;
    private String poolRaidNumber;

    /**
     * Clears to empty strings rather than null, so afterwards getPoolStatusV gives "unknown",
     * getPoolRaidNumber gives "0" and getPoolIcon falls to the generic icon.
     */
    public void resetAllPoolInfo() {
	this.poolName = "";
	this.poolSize = "";
	this.poolUuid = "";
	this.poolFreeSize = "";
	this.poolStatus = "";
	this.poolRaidNumber = "";
    }

    /**
     * Copies through the other pool's getters, so its raid number arrives already normalised to
     * digits or "0". A null pool leaves this one unchanged.
     */
    public void assignToThisPool(StructurePool pool) {
	if (pool != null) {
	    this.poolName = pool.getPoolName();
	    this.poolSize = pool.getPoolSize();
	    this.poolUuid = pool.getPoolUuid();
	    this.poolFreeSize = pool.getPoolFreeSize();
	    this.poolStatus = pool.getPoolStatus();
	    this.poolRaidNumber = pool.getPoolRaidNumber();
	}
    }

    public String getPoolName() {
	return poolName;
    }

    /**
     * Shows the system pool as "SYSTEM POOL" and any other name, including null, unchanged.
     */
    public String getPoolNameV() {
	if (poolName != null && poolName.equals(".SYSTEM_VG")) {
	    return "SYSTEM POOL";
	} else {
	    return poolName;
	}
    }

    public void setPoolName(String poolName) {
	this.poolName = poolName;
    }

    public String getPoolUuid() {
	return poolUuid;
    }

    public void setPoolUuid(String poolUuid) {
	this.poolUuid = poolUuid;
    }

    public String getPoolSize() {
	return poolSize;
    }

    public void setPoolSize(String poolSize) {
	this.poolSize = poolSize;
    }

    /**
     * Both size getters pass the stored value to Helper.kbytes2Gb on each call.
     */
    public String getPoolSizeV() {
	return Helper.kbytes2Gb(this.poolSize);
    }

    public String getPoolFreeSize() {
	return poolFreeSize;
    }

    public void setPoolFreeSize(String poolFreeSize) {
	this.poolFreeSize = poolFreeSize;
    }

    public String getPoolFreeSizeV() {
	return Helper.kbytes2Gb(this.poolFreeSize);
    }

    public String getPoolStatus() {
	return poolStatus;
    }

    public void setPoolStatus(String poolStatus) {
	this.poolStatus = poolStatus;
    }

    /**
     * Returns the stored value only when it is all ASCII digits; null, "", "2a" or "-1" come back
     * as "0".
     */
    public String getPoolRaidNumber() {
	if (poolRaidNumber != null && poolRaidNumber.matches("\\d+")) {
	    return poolRaidNumber;
	} else {
	    return "0";
	}
    }

    public void setPoolRaidNumber(String poolRaidNumber) {
	this.poolRaidNumber = poolRaidNumber;
    }

    public boolean isSystemPool() {
	if (poolName != null && poolName.equals(".SYSTEM_VG")) {
	    return true;
	} else {
	    return false;
	}
    }

    /**
     * Code "0", "1" or "2" gives the localised Active, Inactive or Faulty label, with English text
     * used when the lookup returns null. Null or any other code gives "unknown".
     */
    public String getPoolStatusV() {
	MessageResources messageResources = MessageResources.getMessageResources("org.welbenia.resources.Messages");

	if (poolStatus == null) {
	    return "unknown";
	} else if (poolStatus.equals("0")) {
	    if (messageResources.getMessage("label.stor.pool.status.active") != null) {
		return messageResources.getMessage("label.stor.pool.status.active");
	    } else {
		return "Active";
	    }
	} else if (poolStatus.equals("1")) {
	    if (messageResources.getMessage("label.stor.pool.status.inactive") != null) {
		return messageResources.getMessage("label.stor.pool.status.inactive");
	    } else {
		return "Inactive";
	    }
	} else if (poolStatus.equals("2")) {
	    if (messageResources.getMessage("label.stor.pool.status.faulty") != null) {
		return messageResources.getMessage("label.stor.pool.status.faulty");
	    } else {
		return "Faulty";
	    }
	} else {
	    return "unknown";
	}
    }

    /**
     * Picks an icon by system-pool flag and status colour, green for "0", amber for "1" and red
     * for "2". A bundle value that is null or only whitespace falls back to the built-in path
     * under storage/.
     */
    public String getPoolIcon() {
	MessageResources messageResources = MessageResources.getMessageResources("org.welbenia.resources.Application");

	if (poolName != null && poolName.equals(".SYSTEM_VG")) {
	    if (poolStatus != null && poolStatus.equals("0")) {
		String file = messageResources.getMessage("icon.stor.sp.green.sys");
		if (file != null && file.trim().length() > 0) {
		    return file;
		} else {
		    return "storage/stor-sp-green-sys.gif";
		}
	    } else if (poolStatus != null && poolStatus.equals("1")) {
		String file = messageResources.getMessage("icon.stor.sp.amber.sys");
		if (file != null && file.trim().length() > 0) {
		    return file;
		} else {
		    return "storage/stor-sp-amber-sys.gif";
		}
	    } else if (poolStatus != null && poolStatus.equals("2")) {
		String file = messageResources.getMessage("icon.stor.sp.red.sys");
		if (file != null && file.trim().length() > 0) {
		    return file;
		} else {
		    return "storage/stor-sp-red-sys.gif";
		}
	    }
	} else {
	    if (poolStatus != null && poolStatus.equals("0")) {
		String file = messageResources.getMessage("icon.stor.sp.green");
		if (file != null && file.trim().length() > 0) {
		    return file;
		} else {
		    return "storage/stor-sp-green.gif";
		}
	    } else if (poolStatus != null && poolStatus.equals("1")) {
		String file = messageResources.getMessage("icon.stor.sp.amber");
		if (file != null && file.trim().length() > 0) {
		    return file;
		} else {
		    return "storage/stor-sp-amber.gif";
		}
	    } else if (poolStatus != null && poolStatus.equals("2")) {
		String file = messageResources.getMessage("icon.stor.sp.red");
		if (file != null && file.trim().length() > 0) {
		    return file;
		} else {
		    return "storage/stor-sp-red.gif";
		}
	    }
	}

	{
	    // Reached only when the status is null or not "0", "1" or "2", for system and ordinary
	    // pools alike.
	    String file = messageResources.getMessage("icon.stor.sp");
	    if (file != null && file.trim().length() > 0) {
		return file;
	    } else {
		return "storage/stor-sp.gif";
	    }
	}
    }
}
