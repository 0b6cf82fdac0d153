/*
 * Holds one disk's volume-management state as strings and flags, on top of the hardware fields it
 * inherits, and turns that state into a display icon path. Setters take raw string values and
 * convert flag values through Helper.string2boolean. Getters hand flags back through
 * Helper.boolean2string and sizes through Helper.bytes2Gb. getDiskIcon reads the file system,
 * status, uuid, spare, RAID-membership and inherited pre-fail fields together. Those setters must
 * therefore run before it is called if the icon is to reflect them.
 */
package org.welbenia.stor.volmanage;

import org.welbenia.utils.Helper;

public class StructDevDisk extends StructDevDiskHw
{
	private String s_dev_name = null;
	private String s_long_name = null;
	private String s_uuid = null;
	/**
	 * Disk state code: getDiskIcon treats "0" as online, "1" as offline and any other value, null
	 * included, as faulty.
	 */
	private String e_status = null;
	private boolean b_spare = false;
	private boolean b_system = false;
	private boolean b_internal = true;
	/**
	 * RAID membership code read by getDiskIcon: "0" picks the noraid icons, "1" the plain
	 * formatted ones, and anything else the rejected ones.
	 */
	private String e_in_raid = null;
	private String s_scsi_addr = null;
	private String s_type = null;
	private boolean b_pref_sys = false;
	private boolean b_forced = false;
	/**
	 * Written by both setStatus and setFaulty, so whichever of them runs last decides its value.
	 */
	private boolean b_faulty = false;
	private String s_size_sys = null;
	private String s_size_data = null;
	private String s_raid_dev = null;
	private String s_raid_label = null;
	private String e_raid_status = null;
	private String s_raid_uuid = null;
	
	/**
	 * getDiskIcon matches only these two names, ignoring case.
	 */
	private String fs = null;	// fat32, ntfs

	public String getFs()
	{
		return fs;
	}

	public void setFs(String fs)
	{
		this.fs = fs;
	}

	public String getDevname()
	{
		return s_dev_name;
	}

	public String getScsiaddr()
	{
		return s_scsi_addr;
	}

	public String getLabel()
	{
		return s_long_name;
	}

	public String getUuid()
	{
		return s_uuid;
	}

	public String getStatus()
	{
		return e_status;
	}

	public String getType()
	{
		return s_type;
	}

	public String getSizeSys()
	{
		return s_size_sys;
	}

	/**
	 * Size-converted view of s_size_sys through Helper.bytes2Gb; getSizeSys returns the raw
	 * string.
	 */
	public String getSizeSysV()
	{
		return Helper.bytes2Gb(s_size_sys);
	}

	public String getRaiddev()
	{
		return s_raid_dev;
	}

	public String getRaidlabel()
	{
		return s_raid_label;
	}

	public String getRiadstatus()
	{
		return e_raid_status;
	}

	public String getSizedata()
	{
		return s_size_data;
	}

	public String getSizedataV()
	{
		return Helper.bytes2Gb(s_size_data);
	}

	/**
	 * Flag getters pass the boolean through Helper.boolean2string, so callers receive a string
	 * rather than a boolean.
	 */
	public String getSpare()
	{
		return Helper.boolean2string(b_spare);
	}

	public String getFaulty()
	{
		return Helper.boolean2string(b_faulty);
	}

	public String getSystem()
	{
		return Helper.boolean2string(b_system);
	}

	public String getInternal()
	{
		return Helper.boolean2string(b_internal);
	}

	public String getPrefsys()
	{
		return Helper.boolean2string(b_pref_sys);
	}

	public String getForced()
	{
		return Helper.boolean2string(b_forced);
	}

	public String getInraid()
	{
		return e_in_raid;
	}

	public String getRaidstatus()
	{
		return e_raid_status;
	}

	public String getRaiduuid()
	{
		return s_raid_uuid;
	}

	public void setDevname(String s_dev_name)
	{
		this.s_dev_name = s_dev_name;
	}

	public void setLabel(String s_long_name)
	{
		this.s_long_name = s_long_name;
	}

	public void setUuid(String s_uuid)
	{
		this.s_uuid = s_uuid;
	}

	public void setRaiddev(String s_raid_dev)
	{
		this.s_raid_dev = s_raid_dev;
	}

	public void setRaidlabel(String s_raid_label)
	{
		this.s_raid_label = s_raid_label;
	}

	/**
	 * Requires a non-null value; the type is stored upper-cased, so "sata" reads back as "SATA".
	 */
	public void setType(String value)
	{
		this.s_type = value.toUpperCase();
	}

	public void setRaiduuid(String s_raid_uuid)
	{
		this.s_raid_uuid = s_raid_uuid;
	}

	public void setRaidstatus(String e_raid_status)
	{
		this.e_raid_status = e_raid_status;
	}

	/**
	 * Besides storing the code, recomputes b_faulty: any value other than "2", null included,
	 * clears the flag and overwrites an earlier setFaulty call.
	 */
	public void setStatus(String e_status)
	{
		this.e_status = e_status;
		// Status "2" marks a faulty disk.
		if (e_status != null && e_status.equals("2"))
			b_faulty = true;
		else
			b_faulty = false;
	}

	public void setScsiaddr(String s_scsi_addr)
	{
		this.s_scsi_addr = s_scsi_addr;
	}

	public void setSizeSys(String s_size_sys)
	{
		this.s_size_sys = s_size_sys;
	}

	public void setSizedata(String s_size_data)
	{
		this.s_size_data = s_size_data;
	}

	/**
	 * Flag setters accept the string form and convert it with Helper.string2boolean.
	 */
	public void setSpare(String value)
	{
		b_spare = Helper.string2boolean(value);
	}

	public void setFaulty(String value)
	{
		b_faulty = Helper.string2boolean(value);
	}

	public void setPrefsys(String value)
	{
		b_pref_sys = Helper.string2boolean(value);
	}

	public void setForced(String value)
	{
		b_forced = Helper.string2boolean(value);
	}

	public void setSystem(String value)
	{
		b_system = Helper.string2boolean(value);
	}

	public void setInternal(String value)
	{
		b_internal = Helper.string2boolean(value);
	}
	
	public void setInraid(String e_in_raid)
	{
		this.e_in_raid = e_in_raid;
	}

	/**
	 * Chooses an icon path by testing the fields in a fixed order: file system, then status, uuid,
	 * spare flag, RAID membership and pre-fail. A pre-fail value counts only when it is non-null,
	 * non-empty and not "0". Example: fs null, status "0", uuid "abc", not spare, in_raid "1" and
	 * pre-fail "3" give disks/disk_online_formatted_prefail.gif.
	 */
	public String getDiskIcon()
	{
		// Formatted with a foreign file system
		if (getFs() != null && (getFs().equalsIgnoreCase("ntfs") || getFs().equalsIgnoreCase("fat32")) )
			return "disks/disk_online_formatted.gif";	

		// Reached only when fs is not ntfs or fat32. That earlier check comes before any status
		// test, so such a disk shows as online formatted even when offline or faulty.
		if (e_status != null && e_status.equals("0"))
		{
        	// A non-empty uuid is taken as formatted; a null or empty one falls to the unformatted
        	// branch.
        	if (s_uuid != null && s_uuid.length() != 0)
        	{
        		// Spare is tested before RAID membership, so a spare disk never gets a noraid or
        		// rejected icon.
        		if (b_spare == true)
        		{
                	if (getPreFail() != null && ! getPreFail().equals("0") && getPreFail().length() != 0)
                        return "disks/disk_online_formatted_spare_prefail.gif";
                	else
                        return "disks/disk_online_formatted_spare.gif";
        		}
                else
                {
                	if (e_in_raid != null && e_in_raid.equals("0"))
                	{
                    	if (getPreFail() != null && ! getPreFail().equals("0") && getPreFail().length() != 0)
                            return "disks/disk_online_formatted_noraid_prefail.gif";
                    	else
                            return "disks/disk_online_formatted_noraid.gif";        		
                	}
                	else if (e_in_raid != null && e_in_raid.equals("1"))
                	{
                    	if (getPreFail() != null && ! getPreFail().equals("0") && getPreFail().length() != 0)
                            return "disks/disk_online_formatted_prefail.gif";
                    	else
                            return "disks/disk_online_formatted.gif";	                		
                	}
                	else
                	{
                		if (getPreFail() != null && ! getPreFail().equals("0") && getPreFail().length() != 0)
                			return "disks/disk_online_formatted_rejected_prefail.gif";
                		else
                			return "disks/disk_online_formatted_rejected.gif";
                	}
                }
        	}
        	else	// Unformatted
        	{
        		if (getPreFail() != null && ! getPreFail().equals("0") && getPreFail().length() != 0)
        			return "disks/disk_online_unformatted_prefail.gif";
        		else
        			return "disks/disk_online_unformatted.gif";
        	}
        }
    	else if (e_status != null && e_status.equals("1"))	// Offline
    	{
    		return "disks/disk_offline.gif";
    	}
    	else	// Faulty
    	{
            // This branch covers status "2" and any other or null status, and it ignores both the
            // spare flag and pre-fail.
            if (s_uuid != null && s_uuid.length() != 0)
            {
                if (e_in_raid != null && e_in_raid.equals("0"))
                    return "disks/disk_faulty_formatted_noraid.gif";
                else if (e_in_raid != null && e_in_raid.equals("1"))
                    return "disks/disk_faulty_formatted.gif";
                else
                    return "disks/disk_faulty_formatted_rejected.gif";
            }
            else
            {
                return "disks/disk_faulty_unformatted.gif";
            }
    	}
	}
}
