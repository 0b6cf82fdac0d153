/*
 * Holds the values for a RAID or volume creation request, and the creators read it only through
 * its getters. Two getters do not return the stored value unchanged: getRaidLabel substitutes a
 * default, and getLevel maps level names to numeric codes.
 */
package org.welbenia.stor.dao;

import java.util.ArrayList;

public class RaidBean {
    private String raidLabel;

    private String level;

    /**
     * Raw list: ClassicRaid expects StructureDisk entries, while SimpleRaid expects StructDevDisk
     * or StructureDisk depending on its flag.
     */
    private ArrayList disks;
    
    private String fs;
    
    private String oldName;
    
    private String raidPoolName;
    
    private boolean quickNtfs;
    
    private String chunkSize;
    
    /**
     * Device names consumed by ClassicSimpleRaid in place of the disks list.
     */
    private String[] selectDisk;
    
    public String[] getSelectDisk() {
		return selectDisk;
	}

	public void setSelectDisk(String[] selectDisk) {
		this.selectDisk = selectDisk;
	}

	public String getChunkSize() {
		return chunkSize;
	}

	public void setChunkSize(String chunkSize) {
		this.chunkSize = chunkSize;
	}

	public boolean isQuickNtfs() {
        return quickNtfs;
    }

    public void setQuickNtfs(boolean quickNtfs) {
        this.quickNtfs = quickNtfs;
    }

    public String getRaidLabel() {
        // A null or empty label becomes "DEFAULT", so callers never pass on an empty label.
        if (raidLabel == null || raidLabel.length() == 0)
            return "DEFAULT";
        return raidLabel;
    }

    public void setRaidLabel(String raidLabel) {
        this.raidLabel = raidLabel;
    }

    public String getLevel() {
        // Returns the converted code, e.g. a stored "RAID5" gives "5"; no getter exposes the raw
        // value.
        return convertLevel(level);
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public ArrayList getDisks() {
        return disks;
    }

    public void setDisks(ArrayList disks) {
        this.disks = disks;
    }

    public String getFs() {
        return fs;
    }

    public void setFs(String fs) {
        this.fs = fs;
    }

    public String getOldName() {
        return oldName;
    }

    public void setOldName(String oldName) {
        this.oldName = oldName;
    }

    public String getRaidPoolName() {
        return raidPoolName;
    }

    public void setRaidPoolName(String raidPoolName) {
        this.raidPoolName = raidPoolName;
    }
    
    /**
     * Matching ignores case. Any unrecognized value, null or an already numeric "5" included, is
     * returned unchanged, so converting twice gives the same result.
     */
    public String convertLevel(String l){
        if("raid0".equalsIgnoreCase(l))
            return "0";
        else if("raid1".equalsIgnoreCase(l))
            return "1";
        else if("raid5".equalsIgnoreCase(l))
            return "5";
        else if("raid10".equalsIgnoreCase(l))
            return "10";
        else if("linear".equalsIgnoreCase(l)){
            return "11";
        }
        return l;
    }
}
