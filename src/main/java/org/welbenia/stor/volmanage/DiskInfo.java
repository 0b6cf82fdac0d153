/*
 * Holds one disk's attributes as strings, all null until set, and maps them to an icon path under
 * disks/ in getDiskIcon. The icon choice reads the status first, then whether a uuid is present,
 * then the spare flag, then the RAID membership flag. The pre-fail flag and, for disks outside
 * RAID, the filesystem pick the variant. getFs and getCapacity substitute defaults for null, so
 * callers and getDiskIcon can compare without null checks. Equality is by device name.
 */
package org.welbenia.stor.volmanage;

import org.welbenia.utils.Helper;

public class DiskInfo
{
    private String fs = null;
    private String preFail = null;
    private String capacity = null;
    private String label = null;
    private String type = null;
    private String uuid = null;
    private String status = null;
    private String spare = null;
    private String internal = null;
    private String inRaidStatus = null;
    private String devname = null;

    public String getSpare()
    {
        return spare;
    }

    public void setSpare(String spare)
    {
        this.spare = spare;
    }

    public String getInternal()
    {
        return internal;
    }

    public void setInternal(String internal)
    {
        this.internal = internal;
    }

    public String getDevname()
    {
        return devname;
    }

    public void setDevname(String devname)
    {
        this.devname = devname;
    }

    public String getFs()
    {
        // Returns an empty string for null so the equalsIgnoreCase calls in getDiskIcon never run
        // on null; a disk with no fs therefore falls to the noraid icons when it is outside RAID.
        if (fs == null)
            return "";
        else
            return fs;
    }

    public void setFs(String fs)
    {
        this.fs = fs;
    }

    public String getPreFail()
    {
        return preFail;
    }

    public void setPreFail(String preFail)
    {
        this.preFail = preFail;
    }

    public String getCapacityV()
    {
        // Converts the raw field, which may still be null, rather than the "0" default that
        // getCapacity applies.
        return Helper.bytes2Gb(capacity);
    }

    public String getCapacity()
    {
        // Null reads as "0", so an unset capacity shows as an empty size rather than a missing
        // one.
        if (capacity == null)
            return "0";
        else
            return capacity;
    }

    public void setCapacity(String capacity)
    {
        this.capacity = capacity;
    }

    public String getLabel()
    {
        return label;
    }

    public void setLabel(String label)
    {
        this.label = label;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getUuid()
    {
        return uuid;
    }

    public void setUuid(String uuid)
    {
        this.uuid = uuid;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getInRaidStatus()
    {
        return inRaidStatus;
    }

    public void setInRaidStatus(String inRaidStatus)
    {
        this.inRaidStatus = inRaidStatus;
    }

    public String getDiskIcon()
    {
        // Status "0" means online and "1" means offline; any other value, including null, is
        // treated as faulty in the final else branch.
        if ((status != null) && (status.equals("0")))
        {
            // online
            if ((uuid == null) || (uuid.length() == 0))
            {
                // unformatted
                if (!isDiskPreFail())
                    return "disks/disk_online_unformatted.gif";
                else
                    return "disks/disk_online_unformatted_prefail.gif";
            }
            // formatted
            if ("1".equals(spare))
            {
                // spare disk
                if (!isDiskPreFail())
                    return "disks/disk_online_formatted_spare.gif";
                else
                    return "disks/disk_online_formatted_spare_prefail.gif";
            }
            // Reached only for a formatted disk that is not a spare, because a spare flag of "1"
            // returns first whatever its RAID flag; "1" means in RAID, "0" means outside RAID, and
            // anything else, null included, lands in the rejected branch.
            if ((getInRaidStatus() != null) && (getInRaidStatus().equals("1")))
            {
                // in raid, just online formatted
                if (!isDiskPreFail())
                    return "disks/disk_online_formatted.gif";
                else
                    // pre fail
                    return "disks/disk_online_formatted_prefail.gif";
            }
            else if ((getInRaidStatus() != null) && (getInRaidStatus().equals("0")))
            {
                // not in raid
                if (!isDiskPreFail())
                {
                    // A disk outside RAID with FAT32, NTFS or XFS, matched ignoring case, gets the
                    // plain formatted icon; e.g. fs "ntfs" yields disk_online_formatted.gif, while
                    // fs "" from a null field yields disk_online_formatted_noraid.gif.
                    if (getFs().equalsIgnoreCase("FAT32") || getFs().equalsIgnoreCase("NTFS") || getFs().equalsIgnoreCase("XFS"))
                        return "disks/disk_online_formatted.gif";
                    else
                        return "disks/disk_online_formatted_noraid.gif";
                }
                else
                {
                    // pre fail
                    if (getFs().equalsIgnoreCase("FAT32") || getFs().equalsIgnoreCase("NTFS") || getFs().equalsIgnoreCase("XFS"))
                        return "disks/disk_online_formatted_prefail.gif";
                    else
                        return "disks/disk_online_formatted_noraid_prefail.gif";
                }
            }
            else
            {
                // Example: status "0", uuid "abc", spare null, inRaidStatus "2" and preFail "1"
                // reach here and return disk_online_formatted_rejected_prefail.gif; the offline
                // and faulty icons below ignore preFail entirely.
                if (!isDiskPreFail())
                    return "disks/disk_online_formatted_rejected.gif";
                else
                    return "disks/disk_online_formatted_rejected_prefail.gif";
            }
        }
        else
        {
            // offline
            if ((getStatus() != null) && (getStatus().equals("1")))
                return "disks/disk_offline.gif";
            else
            {// faulty
                // Check raid UUID, if existed proceed
                if ((uuid == null) || (uuid.length() == 0))
                {
                    // unformatted
                    return "disks/disk_faulty_unformatted.gif";
                }
                else
                {
                    // formatted
                    if ((getInRaidStatus() != null) && (getInRaidStatus().equals("0")))
                        return "disks/disk_faulty_formatted_noraid.gif";
                    else if ((getInRaidStatus() != null) && (getInRaidStatus().equals("1")))
                        // in raid
                        return "disks/disk_faulty_formatted.gif";
                    else
                        return "disks/disk_faulty_formatted_rejected.gif";
                }
            }
        }
    }

    /**
     * Only the exact string "1" counts as pre-fail; null, "0" or "true" all return false.
     */
    public boolean isDiskPreFail()
    {
        if ((getPreFail() != null) && (getPreFail().equals("1")))
            return true;
        else
            return false;
    }

    // override equals() method
    public boolean equals(Object obj)
    {
        // null check
        if (obj == null)
            return false;
        // test if it's a DiskInfo
        if (!(obj instanceof DiskInfo))
            return false;

        // Equality rests on device name alone; the other object's devname must be non-null because
        // equals is invoked on it, while a null devname on this side simply gives false.
        return ((DiskInfo) obj).getDevname().equals(this.getDevname());
    }

    public int hashCode()
    {
        // Hashes uuid while equals compares devname, so two equal disks can hash differently; a
        // null uuid hashes to 0.
        return uuid == null ? 0 : uuid.hashCode();
    }

}
