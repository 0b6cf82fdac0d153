/*
 * Holds the description of one RAID array as string fields on a Struts form bean, and turns its
 * raw codes and sizes into display text and icon file names. Plain getters and setters carry the
 * values in and out, resetAllRAIDInfo blanks them and assignToThisRAID copies another instance
 * through its getters. The methods ending in V, together with getRaidIcon, read the stored codes
 * and look up localized labels or configured icons in resource bundles, falling back to built-in
 * English text or file names when a key is missing. Numeric values stay strings and are parsed
 * only when a derived value such as used space is asked for.
 */
package org.welbenia.stor.disk;

import org.apache.struts.action.ActionForm;
import org.apache.struts.util.MessageResources;
import org.welbenia.utils.Helper;

/**
 * As an ActionForm subclass its public setters are the properties Struts fills from request
 * parameters by name, so renaming a setter changes which parameter it receives.
 */
public class StructureRAID extends ActionForm {

    /**
     * Every field is a String, even the sizes and status codes, so no parsing happens on set and
     * bad values only surface when a derived getter parses them.
     */
    private String raidDevice;
    private String raidLevel;
    private String raidLabel;
    private String raidUuid;
    private String raidType;
    private String raidChunkSize;
    private String raidStatus;
    private String raidMaxDisk;
    private String raidSize;
    private String raidFreeSize;
    private String raidPoolName;
    private String raidPoolUuid;
    private String raidResyncDev;
    private String raidResyncStatus;
    private String raidResyncRemain;
    private String raidPoolRaidNumber;

    /**
     * Sets every field to the empty string rather than null, which changes what the derived
     * getters return: afterwards getRaidStatusV gives "unknown", getRaidPoolRaidNumber gives "0"
     * and getRaidUsed gives null because parsing "" fails.
     */
    public void resetAllRAIDInfo() {
        this.raidDevice = "";
        this.raidLevel = "";
        this.raidLabel = "";
        this.raidUuid = "";
        this.raidType = "";
        this.raidChunkSize = "";
        this.raidStatus = "";
        this.raidMaxDisk = "";
        this.raidSize = "";
        this.raidFreeSize = "";
        this.raidPoolName = "";
        this.raidPoolUuid = "";
        this.raidResyncDev = "";
        this.raidResyncStatus = "";
        this.raidResyncRemain = "";
        this.raidPoolRaidNumber = "";
    }

    /**
     * Copies through the source's getters, not its fields, so the pool RAID number arrives already
     * normalized: a source holding "abc" leaves "0" here. A null argument leaves this object
     * unchanged.
     */
    public void assignToThisRAID(StructureRAID raid) {

        if (raid != null) {
            this.raidDevice = raid.getRaidDevice();
            this.raidLevel = raid.getRaidLevel();
            this.raidLabel = raid.getRaidLabel();
            this.raidUuid = raid.getRaidUuid();
            this.raidType = raid.getRaidType();
            this.raidChunkSize = raid.getRaidChunkSize();
            this.raidStatus = raid.getRaidStatus();
            this.raidMaxDisk = raid.getRaidMaxDisk();
            this.raidSize = raid.getRaidSize();
            this.raidFreeSize = raid.getRaidFreeSize();
            this.raidPoolName = raid.getRaidPoolName();
            this.raidPoolUuid = raid.getRaidPoolUuid();
            this.raidResyncDev = raid.getRaidResyncDev();
            this.raidResyncStatus = raid.getRaidResyncStatus();
            this.raidResyncRemain = raid.getRaidResyncRemain();
            this.raidPoolRaidNumber = raid.getRaidPoolRaidNumber();
        }
    }

    /**
     * The whole string must be digits, so null, "", "-1" or "2a" all come back as "0", while "07"
     * is returned as is.
     */
    public String getRaidPoolRaidNumber() {
        if (raidPoolRaidNumber != null &&
                raidPoolRaidNumber.matches("\\d+")) {
            return raidPoolRaidNumber;
        }
        return "0";
    }

    public void setRaidPoolRaidNumber(String raidPoolRaidNumber) {
        this.raidPoolRaidNumber = raidPoolRaidNumber;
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

    /**
     * Levels are compared without trimming, so " 1" passes the blank check but matches no case and
     * falls through to the final "unknown". Only "0", "1", "5" and "10" get a label; "6" also
     * gives "unknown".
     */
    public String getRaidLevelV() {
        if (raidLevel != null && raidLevel.trim().length() != 0) {

            // The Messages bundle supplies localized level names; each case asks for its key twice
            // and uses the English text only when the lookup returns null.
            MessageResources resources = MessageResources.getMessageResources(
                "org.welbenia.resources.Messages");
            if (raidLevel.equals("0")) {
                if (resources.getMessage(
                    "label.stor.pool.raidLevel0") != null) {
                    return resources.getMessage(
                        "label.stor.pool.raidLevel0");
                }
                return "RAID 0 - Stripe";
            } else if (raidLevel.equals("1")) {
                if (resources.getMessage(
                    "label.stor.pool.raidLevel1") != null) {
                    return resources.getMessage(
                        "label.stor.pool.raidLevel1");
                }
                return "RAID 1 - Mirror";
            } else if (raidLevel.equals("5")) {
                if (resources.getMessage(
                    "label.stor.pool.raidLevel5") != null) {
                    return resources.getMessage(
                        "label.stor.pool.raidLevel5");
                }
                return "RAID 5 - Parity Stripe";
            } else if (raidLevel.equals("10")) {
                if (resources.getMessage(
                    "label.stor.pool.raidLevel10") != null) {
                    return resources.getMessage(
                        "label.stor.pool.raidLevel10");
                }
                return "RAID 10 - Mirror & Stripe";
            }
        } else {
            return "unknown";
        }
        return "unknown";
    }

    public String getRaidLabel() {
        return raidLabel;
    }

    public void setRaidLabel(String raidLabel) {
        this.raidLabel = raidLabel;
    }

    public String getRaidUuid() {
        return raidUuid;
    }

    public void setRaidUuid(String raidUuid) {
        this.raidUuid = raidUuid;
    }

    public String getRaidType() {
        return raidType;
    }

    public void setRaidType(String raidType) {
        this.raidType = raidType;
    }

    public String getRaidChunkSize() {
        return raidChunkSize;
    }

    public void setRaidChunkSize(String raidChunkSize) {
        this.raidChunkSize = raidChunkSize;
    }

    // RAID Status
    //  0 = normal
    //  1 = resyncing
    //  2 = delayed update
    //  3 = degraded
    //  4 = offline
    //  5 = faulty
    public String getRaidStatus() {
        return raidStatus;
    }

    public void setRaidStatus(String raidStatus) {
        this.raidStatus = raidStatus;
    }

    public String getRaidMaxDisk() {
        return raidMaxDisk;
    }

    public void setRaidMaxDisk(String raidMaxDisk) {
        this.raidMaxDisk = raidMaxDisk;
    }

    public String getRaidSize() {
        return raidSize;
    }

    public void setRaidSize(String raidSize) {
        this.raidSize = raidSize;
    }

    // all raid size is Kbytes 
    public String getRaidSizeV() {
        // Takes the Kbytes value, unlike the free size below, which is stored in bytes.
        return Helper.kbytes2Gb(raidSize);
    }

    public String getRaidFreeSize() {
        return raidFreeSize;
    }

    public void setRaidFreeSize(String raidFreeSize) {
        this.raidFreeSize = raidFreeSize;
    }

    // all raid free size is bytes !!!
    public String getRaidFreeSizeV() {
        return Helper.bytes2Gb(raidFreeSize);
    }

    /**
     * Returns null when either size is null or not a whole number, since the parse exception is
     * swallowed. The total is in Kbytes and the free size in bytes, and the result is in bytes;
     * for example, size "100" and free "40960" give "61440". A free size larger than the
     * total gives a negative string.
     */
    public String getRaidUsed() {
        String used = null;
        try {
            // Multiplying by 1024 brings the Kbytes total into bytes before the byte-valued free
            // size is subtracted; any parse failure, including a null or blank field, leaves used
            // as null.
            used = String.valueOf(
                Long.parseLong(raidSize) * 1024 - Long.parseLong(raidFreeSize));
        } catch (Exception e) {}
        return used;
    }

    public String getRaidUsedV() {
        String used = null;
        try {
            // Repeats the calculation in getRaidUsed, so the two must be changed together; here a
            // failed parse passes null on to Helper.bytes2Gb.
            used = String.valueOf(
                Long.parseLong(raidSize) * 1024 - Long.parseLong(raidFreeSize));
        } catch (Exception e) {}
        return Helper.bytes2Gb(used);
    }

    // belongs to which storage pool
    // string name value
    public String getRaidPoolName() {
        return raidPoolName;
    }

    public void setRaidPoolName(String raidPoolName) {
        this.raidPoolName = raidPoolName;
    }

    // string uuid value
    public String getRaidPoolUuid() {
        return raidPoolUuid;
    }

    public void setRaidPoolUuid(String raidPoolUuid) {
        this.raidPoolUuid = raidPoolUuid;
    }

    public String getRaidResyncDev() {
        return raidResyncDev;
    }

    public void setRaidResyncDev(String raidResyncDev) {
        this.raidResyncDev = raidResyncDev;
    }

    public String getRaidResyncStatus() {
        return raidResyncStatus;
    }

    public void setRaidResyncStatus(String raidResyncStatus) {
        this.raidResyncStatus = raidResyncStatus;
    }

    public String getRaidResyncRemain() {
        return raidResyncRemain;
    }

    public String getRaidResyncRemainV() {
        // Only the exact value "-1" means pending; any other value, null included, is wrapped as
        // minutes, so "12" gives "[12 mins]" and null gives "[null mins]".
        if (raidResyncRemain != null && raidResyncRemain.equals("-1")) {
            // Looked up on every call, with "pending" used when the Messages bundle has no such
            // key.
            String pending = MessageResources.getMessageResources(
                "org.welbenia.resources.Messages").getMessage(
                    "label.stor.raid.resync.pending");
            if (pending != null) {
                return pending;
            }
            return "pending";
        } else {
            return "[" + raidResyncRemain + " mins]";
        }
    }

    public void setRaidResyncRemain(String raidResyncRemain) {
        this.raidResyncRemain = raidResyncRemain;
    }

    /**
     * True only when the type is exactly "0"; null or any other value counts as not a data RAID,
     * which selects the plain icon keys in getRaidIcon.
     */
    public boolean isDataRaid() {
        if (this.raidType != null && this.raidType.equals("0")) {
            return true;
        }
        return false;
    }

    public String getRaidStatusV() {

        // The bundle is fetched before the null check, so it is looked up even when the result
        // will be "unknown".
        MessageResources resources = MessageResources.getMessageResources(
            "org.welbenia.resources.Messages");

        // Only codes "0" to "5" have branches; an empty or unrecognized code ends in the final
        // "unknown".
        if (raidStatus == null) {
            return "unknown";
        } else if (raidStatus.equals("0")) {
            if (resources.getMessage(
                "label.stor.raid.status.normal") != null) {
                return resources.getMessage(
                    "label.stor.raid.status.normal");
            }
            return "Normal";
        } else if (raidStatus.equals("3")) {
            if (resources.getMessage(
                "label.stor.raid.status.degraded") != null) {
                return resources.getMessage(
                    "label.stor.raid.status.degraded");
            }
            return "Degraded";
        } else if (raidStatus.equals("1")) {
            if (resources.getMessage(
                "label.stor.raid.status.resync") != null) {
                return resources.getMessage(
                    "label.stor.raid.status.resync");
            }
            // Without a configured label, resyncing is shown as the raw code "1" rather than
            // English text.
            return "1";
        } else if (raidStatus.equals("5")) {
            if (resources.getMessage(
                "label.stor.raid.status.failed") != null) {
                return resources.getMessage(
                    "label.stor.raid.status.failed");
            }
            return "Faulty";
        } else if (raidStatus.equals("4")) {
            if (resources.getMessage(
                "label.stor.raid.status.offline") != null) {
                return resources.getMessage(
                    "label.stor.raid.status.offline");
            }
            return "Offline";
        } else if (raidStatus.equals("2")) {
            if (resources.getMessage(
                "label.stor.raid.status.delayed") != null) {
                return resources.getMessage(
                    "label.stor.raid.status.delayed");
            }
            // Likewise delayed update falls back to the raw code "2".
            return "2";
        } else {
            return "unknown";
        }
    }

    /**
     * Reads icon names from the Application bundle, not Messages. A configured value that is blank
     * after trimming is treated as missing, so its built-in file name is used instead.
     */
    public String getRaidIcon() {

        MessageResources mdResources = MessageResources.getMessageResources(
            "org.welbenia.resources.Application");
        String icon = null;

        // Arrays in the pool named ".SYSTEM_VG" get the icon set with the -sys suffix, chosen by
        // status alone without checking the RAID type.
        if (raidPoolName != null &&
            raidPoolName.equals(".SYSTEM_VG")) {

            // Only statuses "0", "3", "1" and "5" have their own icons here; delayed update ("2"),
            // offline ("4"), null or anything else drops out of this block to the generic raid
            // icon at the end.
            if (raidStatus != null && raidStatus.equals("0")) {

                icon = mdResources.getMessage("icon.raid.green.sys");
                if (icon != null && icon.trim().length() > 0) {
                    return icon;
                } else {
                    return "raid-green-sys.gif";
                }

            // degraded
            } else if (this.raidStatus != null && this.raidStatus.equals("3")) {

                icon = mdResources.getMessage("icon.raid.amber.sys");
                if (icon != null && icon.trim().length() > 0) {
                    return icon;
                } else {
                    return "raid-amber-sys.gif";
                }

            // resyncing
            } else if (this.raidStatus != null && this.raidStatus.equals("1")) {

                icon = mdResources.getMessage("icon.raid.blue.sys");
                if (icon != null && icon.trim().length() > 0) {
                    return icon;
                } else {
                    return "raid-blue-sys.gif";
                }

            // faulty
            } else if (this.raidStatus != null && this.raidStatus.equals("5")) {

                icon = mdResources.getMessage("icon.raid.red.sys");
                if (icon != null && icon.trim().length() > 0) {
                    return icon;
                } else {
                    return "raid-red-sys.gif";
                }

            }
        } else {
            // For any other pool, including a null pool name, the same four statuses choose a
            // colour, and isDataRaid picks between the data and plain icon keys.
            if (this.raidStatus != null && this.raidStatus.equals("0")) {

                icon = null;
                // The data and plain keys differ, but both share the same fallback file, so with
                // neither key configured a data RAID and a plain RAID show the same image.
                if (this.isDataRaid()) {
                    icon = mdResources.getMessage("icon.data.raid.green");
                } else {
                    icon = mdResources.getMessage("icon.raid.green");
                }
                if (icon != null && icon.trim().length() > 0) {
                    return icon;
                } else {
                    return "raid-green.gif";
                }

            // degraded
            } else if (this.raidStatus != null && this.raidStatus.equals("3")) {

                icon = null;
                if (this.isDataRaid()) {
                    icon = mdResources.getMessage("icon.data.raid.amber");
                } else {
                    icon = mdResources.getMessage("icon.raid.amber");
                }
                if (icon != null && icon.trim().length() > 0) {
                    return icon;
                } else {
                    return "raid-amber.gif";
                }

            // resyncing
            } else if (this.raidStatus != null && this.raidStatus.equals("1")) {

                icon = null;
                if (this.isDataRaid()) {
                    icon = mdResources.getMessage("icon.data.raid.blue");
                } else {
                    icon = mdResources.getMessage("icon.raid.blue");
                }
                if (icon != null && icon.trim().length() > 0) {
                    return icon;
                } else {
                    return "raid-blue.gif";
                }

            // faulty
            } else if (this.raidStatus != null && this.raidStatus.equals("5")) {

                icon = null;
                if (this.isDataRaid()) {
                    icon = mdResources.getMessage("icon.data.raid.red");
                } else {
                    icon = mdResources.getMessage("icon.raid.red");
                }
                if (icon != null && icon.trim().length() > 0) {
                    return icon;
                } else {
                    return "raid-red.gif";
                }

            }
        }
        // Reached for every status without its own branch, in either pool group, for example
        // status "4" gives the icon.raid value or raid.gif.
        icon = mdResources.getMessage("icon.raid");
        if (icon != null && icon.trim().length() > 0) {
            return icon;
        } else {
            return "raid.gif";
        }
    }
}
