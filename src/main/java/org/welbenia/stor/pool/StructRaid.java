/*
 * Models one RAID as a set of string properties, and also acts as a container of RAIDs, each
 * holding its own disks. On a container instance, putRaidRaid fills ht_raid and putRaidDisk fills
 * the ht_disks table of the RAID passed to it. The aggregate getters walk ht_raid and then each
 * member's ht_disks to build comma lists, flat lists or lookups. Their order follows Hashtable
 * enumeration, not insertion or name. The getters ending in V turn raw values into display text
 * through Helper byte conversion or localized messages, and ht_raids2delete separately collects
 * names handed in through the numbered delete setters.
 */
package org.welbenia.stor.pool;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import org.apache.struts.util.MessageResources;
import org.welbenia.utils.Helper;

/**
 * Data structures for modeling the RAID info
 */
public class StructRaid extends StructRaidDisk
{
	//Private storage
	private String s_label			= null;
	private String s_dev			= null;
	/**
	 * Expected to hold an integer code; getRaidRaidstatusV maps 0 to 4 to message labels.
	 */
	private String s_raid_status	= null;
	/**
	 * Size and free space are byte counts kept as text; getRaidUsedV parses them as long, so
	 * non-numeric text throws NumberFormatException there.
	 */
	private String s_size			= null;
	private String s_free			= null;
	private String s_level			= null;
	private String s_uuid			= null;
	private String s_type			= null;
	private String s_chunk_size		= null;
	private String s_pool_status	= null;
	private String s_pool_uuid		= null;
	private String s_pool_name		= null;
	private String s_max_disks		= null;
	private String s_resync_dev		= null;
	private String s_resync_status	= null;
	/**
	 * May carry a decimal fraction, which getRaidResynctime cuts off.
	 */
	private String s_resync_time	= null;
	
	//Disks hash table keyed by name of disk with disk structure as value
	private Hashtable<String, StructRaidDisk> ht_disks = new Hashtable<String, StructRaidDisk>();
	//RAIDs hash table keyed by RAID name with RAID as value
	private Hashtable<String, StructRaid> ht_raid = new Hashtable<String, StructRaid>();
	//RAIDs hash table keyed by name of RAID to delete
	private Hashtable<String, String> ht_raids2delete = new Hashtable<String, String>();

	//Message access
	protected static MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");

	
	//---------------------------------------------- public void clearAllHts()
	public void clearAllHts()	{
		// Only the three tables are emptied; scalar fields such as label or size keep their values
		// on a reused instance.
		this.ht_disks.clear();
		this.ht_raid.clear();
		this.ht_raids2delete.clear();
	}
	//----------------------------------------------
	public String getRaidResynctime()	{
		// A null time becomes the sentinel "-1", which getRaidResynctimeV turns into the pending
		// message.
		if (s_resync_time == null)	{
			return "-1";
		} else 	{
			// Truncates at the first dot without rounding, so "12.8" gives "12".
			if (s_resync_time.indexOf(".") != -1) {
				return s_resync_time.substring(0, s_resync_time.indexOf("."));
			}
			return this.s_resync_time;
		}
	}
	//----------------------------------------------
	public String getRaidResynctimeV() {
		String resync = "";

		resync = this.getRaidResynctime();

		// An unset time, or one stored literally as "-1", shows the pending label; "7" becomes "[7
		// mins]".
		if (resync.equals("-1"))	{
			return messages.getMessage("label.stor.raid.resync.pending");
		} else {
			return "[" + resync + " mins]";
		}
	}
	//----------------------------------------------
	public String getRaidResyncstatus()	{
		return this.s_resync_status;
	}
	//----------------------------------------------
	public String getRaidResyncdev()	{
		return this.s_resync_dev;
	}
	//----------------------------------------------
	public String getRaidSize()	{
		return this.s_size;
	}
	//----------------------------------------------
	public String getRaidFree()	{
		return this.s_free;
	}
	//----------------------------------------------
	public String getRaidUsedV()		{

		// Used space is size minus free in bytes, so size "2000" and free "500" give
		// bytes2Gb("1500"). With only size known the whole size counts as used.
		if ((this.s_size != null) && (this.s_free != null)) {
			return Helper.bytes2Gb(Long.toString( Long.parseLong(this.s_size) - 
					Long.parseLong(this.s_free) ));
		} else if (this.s_size != null)	{
			return Helper.bytes2Gb(Long.toString( Long.parseLong(this.s_size) ));
		} else {
			// Without a size the result is the literal "0", not passed through Helper.
			return "0";
		}
	}
	//----------------------------------------------
	public String getRaidFreeV()		{
		// s_free is passed as is, null included, so the result for an unset value depends on
		// Helper.
		return Helper.bytes2Gb(this.s_free);
	}
	//----------------------------------------------
	public String getRaidSizeV()		{
		return Helper.bytes2Gb(this.s_size);
	}
	//----------------------------------------------
	public String getRaidSizeVV()		{
		return Helper.bytes2GbBytes(this.s_size);
	}
	//----------------------------------------------
	public String getRaidMaxdisks()	{
		return this.s_max_disks;
	}
	//----------------------------------------------
	public String getRaidPoolstatus()	{
		return this.s_pool_status;
	}
	//----------------------------------------------
	public String getRaidPoolName()	{
		return this.s_pool_name;
	}
	//----------------------------------------------
	public String getRaidPoolUuid()	{
		return this.s_pool_uuid;
	}
	//----------------------------------------------
	public String getRaidRaidstatus()	{
		return this.s_raid_status;
	} 
	//----------------------------------------------
	public String getRaidRaidstatusV()	{

		if (this.s_raid_status != null) {

			// Non-numeric status text throws NumberFormatException from parseInt; numbers outside
			// 0 to 4 give the literal "Unknown", which is not localized.
			switch (Integer.parseInt(this.s_raid_status) ) {
			case 0:
				return messages.getMessage("label.stor.raid.status.optimal"); 
			case 1:
				return messages.getMessage("label.stor.raid.status.degraded");
			case 2:
				return messages.getMessage("label.stor.raid.status.resync");
			case 3:
				return messages.getMessage("label.stor.raid.status.failed");
			case 4:
				return messages.getMessage("label.stor.raid.status.offline");
			default:
				return "Unknown";
			}
		} else {
			return "Unknown";
		}
	}
	//----------------------------------------------
	public String getRaidChunksize()	{
		return this.s_chunk_size;
	}
	//----------------------------------------------
	public String getRaidUuid()	{
		return this.s_uuid;
	}
	//----------------------------------------------
	public String getRaidLevel()	{
		return this.s_level;
	}
	//----------------------------------------------
	public String getRaidLabel()	{
		return this.s_label;
	}
	//----------------------------------------------
	public String getRaidType()	{
		return this.s_type;
	}
	//----------------------------------------------
	public String getRaidDev()	{
		return this.s_dev;
	}
	//---------------------------------------------------
	public StructRaidDisk getRaidNamedDisk(String s_disk) {
		// Looks only in this instance's own disk table, by exact case-sensitive key; returns null
		// when absent.
		return (StructRaidDisk) ht_disks.get(s_disk);
	}
	//---------------------------------------------------
	public StructRaid getRaidNamedRaid(String s_raid) {
		// Exact case-sensitive lookup in this instance's RAID table; null when absent.
		return (StructRaid) ht_raid.get(s_raid);
	}
	//--------------------------------------------------------
	public String getRaidAlldisknames()	{
		Enumeration<String> e1;
		Enumeration<String> e2;
		StructRaid RaidTmp;
		String s_raid = "";
		String s_name = "";
		String s_names = "";

		//For each RAID
		for (e1 = this.ht_raid.keys(); e1.hasMoreElements() ;) {
			s_raid = (String) e1.nextElement();
			RaidTmp = (StructRaid) this.ht_raid.get(s_raid);
			//For each disk
			for (e2 = RaidTmp.ht_disks.keys(); e2.hasMoreElements() ;) {
				s_name = (String) e2.nextElement();
				//First disk name starts the list
				if (s_names.length() == 0)
					s_names += s_name;
				else
					//Comma separated not at start
					s_names += "," + s_name;
			}
		}
		return s_names;
	}
	//-------------------------------------------------------
	public ArrayList<StructRaidDisk> getRaidAlldiskstructs()	{
		Enumeration<String> e1;
		Enumeration<String> e2;
		StructRaid RaidTmp;
		String s_raid = "";
		String s_name = "";
		ArrayList<StructRaidDisk> disks = new ArrayList<StructRaidDisk>();

		//For each RAID key->raid name
		for (e1 = this.ht_raid.keys(); e1.hasMoreElements() ;) {
			s_raid = (String) e1.nextElement();
			RaidTmp = (StructRaid) this.ht_raid.get(s_raid);
			//For each disk key->disk name
			for (e2 = RaidTmp.ht_disks.keys(); e2.hasMoreElements() ;) {
				s_name = (String) e2.nextElement();
				//Put in array
				disks.add((StructRaidDisk) RaidTmp.ht_disks.get(s_name));
			}
		}
		return disks;
	}
	
	//---------------------------------------------------
	/**
	 * Returns pointer to disk structure for given disk
	 * (case-insensitive) among the RAIDs held here.
	 */
	public StructRaidDisk getRaidDiskstruct(String s_disk_in)	{
		Enumeration<String> e1;
		Enumeration<String> e2;
		StructRaid RaidTmp;
		String s_raid = "";
		String s_name = "";

		//For each RAID key
		for (e1 = this.ht_raid.keys(); e1.hasMoreElements() ;) {
			s_raid = (String) e1.nextElement();
			RaidTmp = (StructRaid) this.ht_raid.get(s_raid);
			//For each disk key
			for (e2 = RaidTmp.ht_disks.keys(); e2.hasMoreElements() ;) {
				s_name = (String) e2.nextElement();
				if (s_name.equalsIgnoreCase(s_disk_in)) {
					return (StructRaidDisk) RaidTmp.ht_disks.get(s_name);
				}
			}
		}
		return null;
	}
	//---------------------------------------------------
	public ArrayList getRaidDisks(String s_raid, StructRaid Raids)	{
		ArrayList  structs = new ArrayList();
		String s_name = "";
		Enumeration e1;

		//For each disk
		for (e1 = Raids.ht_disks.keys(); e1.hasMoreElements() ;) {
			s_name = (String) e1.nextElement();
			structs.add((StructRaidDisk) Raids.ht_disks.get(s_name));
		}

		return structs;
	}
	//---------------------------------------------------
	public String getRaidAllraidnames()	{
		Enumeration e;
		StructRaid RaidTmp;
		String s_names = "";
		String s_raid = "";

		//For each RAID key->raid name
		for (e = this.ht_raid.keys(); e.hasMoreElements() ;) {
			s_raid = (String) e.nextElement();
			// Appends labels from getRaidLabel rather than table keys; an unset label is
			// concatenated as the text "null".
			if (s_names.length() == 0) {
				RaidTmp = (StructRaid) this.ht_raid.get(s_raid);
				s_names += RaidTmp.getRaidLabel();
			} else 	{
				RaidTmp = (StructRaid) this.ht_raid.get(s_raid);
				s_names += ("," + RaidTmp.getRaidLabel());
			}
		}

		return s_names;
	}
	//-------------------------------------------------------
	public ArrayList<StructRaid> getRaidAllraidstructs()	{
		
		Enumeration<String> e1;
		String s_raid = "";
		
		ArrayList<StructRaid> raids = new ArrayList<StructRaid>();

		//For each RAID key->raid name
		for (e1 = this.ht_raid.keys(); e1.hasMoreElements() ;) {
			s_raid = (String) e1.nextElement();
			//Put in array
			raids.add((StructRaid) this.ht_raid.get(s_raid));
		}
		
		return raids;
	}
	
	//---------------------------------------------------
	/**
	 * Returns array of RAID devices to delete
	 */
	public ArrayList getRaids2delete()	{
		
		Enumeration<String> e1;
		String s_raid = "";
		
		ArrayList<String> raids = new ArrayList<String>();

		//For each RAID key->raid name
		for (e1 = this.ht_raids2delete.keys(); e1.hasMoreElements() ;) {
			s_raid = (String) e1.nextElement();
			//Put in array
			raids.add((String) this.ht_raids2delete.get(s_raid));
		}

		return raids;
	}
	
	//---------------------------------------------------
	public void putRaidDisk(String s_name, StructRaidDisk Disk, StructRaid Raid) {
		// Writes into the disk table of the Raid argument, not this instance's; a repeated name
		// replaces the earlier disk.
		Raid.ht_disks.put(s_name, Disk);
	}
	//---------------------------------------------------
	public void putRaidRaid(String s_raid, StructRaid RaidAdd) {
		// A repeated name replaces the earlier RAID under that key.
		this.ht_raid.put(s_raid, RaidAdd);
	}
	//---------------------------------------------------
	public void setRaidResynctime(String s_resync_time) {
		this.s_resync_time = s_resync_time;
	}
	//---------------------------------------------------
	public void setRaidResyncstatus(String s_resync_status) {
		this.s_resync_status = s_resync_status;
	}
	//---------------------------------------------------
	public void setRaidResyncdev(String s_resync_dev) {
		this.s_resync_dev = s_resync_dev;
	}
	//---------------------------------------------------
	public void setRaidSize(String s_size) {
		this.s_size = s_size;
	}
	//---------------------------------------------------
	public void setRaidFree(String s_free) {
		this.s_free = s_free;
	}
	//---------------------------------------------------
	public void setRaidMaxdisks(String s_max_disks) {
		this.s_max_disks = s_max_disks;
	}
	//---------------------------------------------------
	public void setRaidPoolstatus(String s_pool_status) {
		this.s_pool_status = s_pool_status;
	}
	//---------------------------------------------------
	public void setRaidPoolName(String s_pool_name) {
		this.s_pool_name = s_pool_name;
	}
	//---------------------------------------------------
	public void setRaidPoolUuid(String s_pool_uuid) {
		this.s_pool_uuid = s_pool_uuid;
	}
	//---------------------------------------------------
	public void setRaidStatus(String s_raid_status) {
		// Pass the numeric code text that getRaidRaidstatusV parses, such as "0" for optimal.
		this.s_raid_status = s_raid_status;
	}
	//---------------------------------------------------
	public void setRaidChunksize(String s_chunk_size) {
		this.s_chunk_size = s_chunk_size;
	}
	//---------------------------------------------------
	public void setRaidUuid(String s_uuid) {
		this.s_uuid = s_uuid;
	}
	//---------------------------------------------------
	public void setRaidLevel(String s_level) {
		this.s_level = s_level;
	}
	//---------------------------------------------------
	public void setRaidLabel(String s_label) {
		this.s_label = s_label;
	}
	//---------------------------------------------------
	public void setRaidType(String s_type) {
		this.s_type = s_type;
	}
	//---------------------------------------------------
	public void setRaidDev(String s_dev) {
		this.s_dev = s_dev;
	}
	//---------------------------------------------------
	/**
	 * Set RAID objects that can be deleted
	 */
	public void setRaidDelete1(String str) {
		// The six numbered delete setters all do the same put into one shared set; a null name
		// throws NullPointerException from Hashtable.
		this.ht_raids2delete.put(str, str);
	}
	//---------------------------------------------------
	/**
	 * Set RAID objects that can be deleted
	 */
	public void setRaidDelete2(String str) {
		this.ht_raids2delete.put(str, str);
	}
	//---------------------------------------------------
	/**
	 * Set RAID objects that can be deleted
	 */
	public void setRaidDelete3(String str) {
		this.ht_raids2delete.put(str, str);
	}
	//---------------------------------------------------
	/**
	 * Set RAID objects that can be deleted
	 */
	public void setRaidDelete4(String str) {
		this.ht_raids2delete.put(str, str);
	}
	//---------------------------------------------------
	/**
	 * Set RAID objects that can be deleted
	 */
	public void setRaidDelete5(String str) {
		this.ht_raids2delete.put(str, str);
	}
	//---------------------------------------------------
	/**
	 * Set RAID objects that can be deleted
	 */
	public void setRaidDelete6(String str) {
		// Same effect as setRaidDelete1; names given here merge with those from the other five.
		this.ht_raids2delete.put(str, str);
	}
}
