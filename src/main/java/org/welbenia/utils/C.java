/*
 * Shared constants: outcome and action words, name-length and count limits, reserved system names,
 * and, for RAID, disk, pool, volume, iSCSI, snapshot, schedule and diagnose tasks, string codes
 * paired with display labels. Codes are strings, so compare them with equals, not == or
 * numerically. A code and its label share the suffix after the category; for example,
 * RAID_STATUS_DEGRADED "3" pairs with RAID_STATUS_VISIBLE_DEGRADED "Degraded". The same word maps
 * to different digits in different categories, so never test one category's value with another's
 * constant.
 */
package org.welbenia.utils;

public class C {

	public static final String STR_CONNECT_ERR = "CAN_NOT_CONNECT_TO_HOST";
	/**
	 * STR_ONE, STR_OK and COMMAND_OK all hold "1", as do several status codes, so a "1" alone does
	 * not show which constant it came from.
	 */
	public static final String STR_ONE = "1";
	
	public static final String STR_OK = "1";
	public static final String STR_EMPTY = "";
	public static final String STR_LOGINNAME = "loginname";
	public static final String STR_ADMIN = "admin";

	/**
	 * Outcome words are lowercase and matching is case-sensitive, so "Success" matches none of
	 * them.
	 */
	public static final String STR_SUCCESS="success";
	public static final String STR_CANCEL="cancel";
	public static final String STR_BACK="back";
	public static final String STR_NOSESS="nosession";
	public static final String STR_FAILURE="failure";
	public static final String STR_DONE="done";
	public static final String STR_NEXT="next";
	public static final String STR_PREV="prev";
	public static final String STR_DELETE="delete";
	
	public static final String STR_ON="on";
	public static final String STR_OFF="off";
	public static final String STR_STATUS="status";
	public static final String STR_SETACL="setACL";
	public static final String STR_START="start";
	
    /**
     * Each name-length limit is 8; they are separate constants, so raising one leaves the others
     * at 8.
     */
    public static final int INT_MAX_MOUNT_LENGTH=8;
	public static final int INT_MAX_SCH_LENGTH=8;
	public static final int INT_MAX_VOLUME_LENGTH=8;
	public static final int INT_MAX_POOL_LENGTH=8;
	
	
/* minimum total volume size */	
    public static final int INT_VOL_MIN_SIZE=1024;
	
	/**
	 * Count limits of 32 for disks per RAID and for disks, RAIDs and pools in the system;
	 * CONTROLLER_MAX_DISKS below is lower at 8.
	 */
	public static final int RAID_MAX_DISKS=32;
	public static final int SYSTEM_MAX_DISKS=32;
	public static final int SYSTEM_MAX_RAID=32;
	public static final int SYSTEM_MAX_POOL=32;
	
	public static final int CONTROLLER_MAX_DISKS=8;
	
	/**
	 * A fraction, not a percent: 0.2 * 500 = 100.0, a double that needs rounding or a cast to
	 * become an int or long.
	 */
	public static final double TWENTY_PERCENT_POOL=0.2;
	
	/**
	 * The SYSTEM_VOLUME and SYSTEM_POOL names contain a space, while the VG, LV, SWAP and LEGACY
	 * names begin with a dot; an exact match must include both.
	 */
	public static final String SYSTEM_VOLUME="SYSTEM VOLUME";
	public static final String SYSTEM_POOL="SYSTEM POOL";
	public static final String SYSTEM_VG=".SYSTEM_VG";
	public static final String SYSTEM_LV=".SYSTEM_LV";
	public static final String SYSTEM_SWAP=".SYSTEM_SWAP";
	
	public static final String LEGACY_POOL=".LEGACY";
	
	// Commands
	public static final String COMMAND_OK="1";
	public static final String COMMAND_ERROR="0";
	
	// ---------------- RAID STATUS ---------------------
	public static final String RAID_STATUS_NORMAL="0";
	/**
	 * RAID status codes are not declared in numeric order: normal 0, resync 1, delayed 2, degraded
	 * 3, offline 4, faulty 5.
	 */
	public static final String RAID_STATUS_DEGRADED = "3";
        public static final String RAID_STATUS_RESYNC = "1";
        public static final String RAID_STATUS_FAULTY = "5";
        public static final String RAID_STATUS_OFFLINE = "4";
	public static final String RAID_STATUS_DELAYED = "2";
	
	/**
	 * Labels such as "Offline" and "Faulty" recur across categories, so a label alone does not
	 * identify its category.
	 */
	public static final String RAID_STATUS_VISIBLE_NORMAL="Normal";
	public static final String RAID_STATUS_VISIBLE_DEGRADED = "Degraded";
        public static final String RAID_STATUS_VISIBLE_RESYNC = "Resync";
        public static final String RAID_STATUS_VISIBLE_FAULTY = "Faulty";
        public static final String RAID_STATUS_VISIBLE_OFFLINE = "Offline";
	public static final String RAID_STATUS_VISIBLE_DELAYED = "Delayed";
	
	// ---------------- RAID LEVEL ---------------------
	public static final String RAID_LEVEL_VISIBLE_0="RAID 0 - Stripe";
	public static final String RAID_LEVEL_VISIBLE_1="RAID 1 - Mirror";
	public static final String RAID_LEVEL_VISIBLE_5="RAID 5 - Parity Stripe";
	public static final String RAID_LEVEL_VISIBLE_10="RAID 10 - Mirror & Stripe";
        public static final String RAID_LEVEL_VISIBLE_6="RAID 6 - extensile Parity Stripe";
	
	/**
	 * Level codes are the level number as text, so "10" sorts before "5" as a string; compare with
	 * equals, not by ordering.
	 */
	public static final String RAID_LEVEL_0="0";
	public static final String RAID_LEVEL_1="1";
	public static final String RAID_LEVEL_5="5";
	public static final String RAID_LEVEL_10="10";
        public static final String RAID_LEVEL_6="6";
	
	// ---------------- RAID TYPE ----------------------
	// This is Data RAID
	public static final String RAID_TYPE_DATA_RAID="0";
	// This is RAID for PV
	public static final String RAID_TYPE_PV_RAID="1";

	// ---------------- DISK Internal or External -------
	public static final String DISK_INTERNAL="1";
	/**
	 * Here "1" means internal; for the prefail, system, spare and in-RAID flags below, "1" means
	 * the condition holds and "0" that it does not.
	 */
	public static final String DISK_EXTERNAL="0";

	public static final String DISK_NOT_PREFAIL="0";
	public static final String DISK_PREFAIL="1";

	
	// ---------------- DISK Type (used by the _System Disk_) ------
	public static final String DISK_NOT_SYSTEM="0";
	public static final String DISK_SYSTEM="1";
	
	// ---------------- DISK Type (used by the _Spare Disk_) ------
	public static final String DISK_NOT_SPARE="0";
	public static final String DISK_SPARE="1";
	
	
	
	// ---------------- DISK Type (used by the _RAID Disk_) ------
	public static final String DISK_NOT_IN_RAID="0";
	public static final String DISK_IN_RAID="1";

	// ---------------- DISK STATUS   ----------------------
	public static final String DISK_STATUS_ONLINE="0";
	/**
	 * Disk status uses online 0, offline 1, faulty 2; pool status below uses the same digits for
	 * active, inactive and faulty.
	 */
	public static final String DISK_STATUS_OFFLINE="1";
	public static final String DISK_STATUS_FAULTY="2";
	
	public static final String DISK_STATUS_VISIBLE_ONLINE="Online";
	public static final String DISK_STATUS_VISIBLE_OFFLINE="Offline";
	public static final String DISK_STATUS_VISIBLE_FAULTY="Faulty";
	
	// ---------------- POOL STATUS   ----------------------
	public static final String POOL_STATUS_ACTIVE="0";
	public static final String POOL_STATUS_INACTIVE="1";
	public static final String POOL_STATUS_FAULTY="2";
	
	public static final String POOL_STATUS_VISIBLE_ACTIVE="Active";
	public static final String POOL_STATUS_VISIBLE_INACTIVE="Inactive";
	public static final String POOL_STATUS_VISIBLE_FAULTY="Faulty";

	// -------------- VOLUME STATUS ------------
	public static final String VOLUME_STATUS_ONLINE="0";
	public static final String VOLUME_STATUS_OFFLINE="1";
	public static final String VOLUME_STATUS_ROLLBACK="2";
	
	public static final String VOLUME_ISCSI_YES="1";

	public static final String VOLUME_STATUS_VISIBLE_ONLINE="Online";
	public static final String VOLUME_STATUS_VISIBLE_OFFLINE="Offline";
        public static final String VOLUME_STATUS_VISIBLE_ROLLBACK="Rollback";
	// ------------------ iSCSI STATUS ----------
	public static final String ISCSI_STATUS_ONLINE="1";
	/**
	 * iSCSI status reverses the volume digits: online is "1" here but "0" for volumes, and offline
	 * is "0" here but "1" for volumes; rollback is "2" in both.
	 */
	public static final String ISCSI_STATUS_OFFLINE="0";
	public static final String ISCSI_STATUS_ROLLBACK="2";

	public static final String ISCSI_STATUS_VISIBLE_ONLINE="Online";
	public static final String ISCSI_STATUS_VISIBLE_OFFLINE="Offline";
	public static final String ISCSI_STATUS_VISIBLE_ROLLBACK="Rollback";
	
	// --------------- SNAPSHOT STATUS -------------	
	public static final String SNAPSHOT_STATUS_ONLINE="0";
	public static final String SNAPSHOT_STATUS_OFFLINE="1";
	public static final String SNAPSHOT_STATUS_FAULTY="0";

	public static final String SNAPSHOT_STATUS_VISIBLE_ONLINE="Online";
	public static final String SNAPSHOT_STATUS_VISIBLE_OFFLINE="Offline";
	public static final String SNAPSHOT_STATUS_VISIBLE_FAULTY="Faulty";
	
	// --------------- SCHEDULE STATUS -------------
	public static final String SCHEDULE_STATUS_ACTIVE="1";
	/**
	 * Schedule active is "1" and inactive "0", the reverse of pool status.
	 */
	public static final String SCHEDULE_STATUS_INACTIVE="0";

	public static final String SCHEDULE_STATUS_VISIBLE_ACTIVE="Active";
	public static final String SCHEDULE_STATUS_VISIBLE_INACTIVE="Inactive";
	
	/**
	 * SCHEDULE_TYPE_DATE ends in a colon and the other two types do not, so any match against it
	 * must include the colon.
	 */
	public static final String SCHEDULE_TYPE_DATE="Date:";
	public static final String SCHEDULE_TYPE_MONTHLY="Monthly";
	public static final String SCHEDULE_TYPE_WEEKLY="Weekly";
	
	/**
	 * Upper bounds per unit: 9999 hours, 366 days (room for a leap year), 53 weeks, 12 months, 1
	 * year.
	 */
	public static final int SCHEDULE_MAX_KEEP_HOURS=9999;
	public static final int SCHEDULE_MAX_KEEP_DAYS=366;
	public static final int SCHEDULE_MAX_KEEP_WEEKS=53;
	public static final int SCHEDULE_MAX_KEEP_MONTHS=12;
	public static final int SCHEDULE_MAX_KEEP_YEARS=1;
	
	// ------------- Diagnose Task Status ------------
	public static final String DIAGNOSE_TASK_STATUS_NOT_STARTED="0";
	/**
	 * Diagnose task codes run 0 not started, 1 running, 2 finished, 3 failed.
	 */
	public static final String DIAGNOSE_TASK_STATUS_RUNNING="1";
	public static final String DIAGNOSE_TASK_STATUS_FINISHED="2";
	public static final String DIAGNOSE_TASK_STATUS_FAILED="3";
	
	public static final String RECOVERY_LOCATION = "";

	// --------------- System Mode Status-----------
	public static final String SYSTEM_MODE_NORMAL="NORMAL";
	public static final String SYSTEM_MODE_SAFE="SAFE";
	public static final String SYSTEM_MODE_SETUP="SETUP";
}
