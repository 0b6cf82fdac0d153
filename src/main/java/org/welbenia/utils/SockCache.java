/*
 * Keeps one process-wide cache of command responses, with a maximum age for each command. setCache
 * takes the key from the request text through getCmdName, strips newlines from it and stores the
 * response together with the current time. For commands in the whole-command table, the key is the
 * full request text instead. getCache builds the key the same way and returns the stored response
 * only while its age is within the limit from getExpiryTable. The set*Table methods fill the
 * static tables and must run before caching starts, because every table is shared static state.
 */
package org.welbenia.utils;

import java.util.Date;
import java.util.Hashtable;

public class SockCache {
	
	/**
	 * Response text for each cache key; the key is the newline-stripped command name, or the full
	 * request text for whole commands.
	 */
	private static Hashtable ht_data = new Hashtable();
	/**
	 * Time in milliseconds, as a decimal string, at which each key in ht_data was stored; getCache
	 * measures an entry's age from it.
	 */
	private static Hashtable ht_expire = new Hashtable();
	/**
	 * Maximum age in milliseconds for each command name, stored as a string and parsed by
	 * getExpiryTable.
	 */
	private static Hashtable ht_timeout = new Hashtable();
	/**
	 * Maps a command name to one name, or to several names separated by commas.
	 */
	private static Hashtable ht_obsolete = new Hashtable();
	/**
	 * Commands whose responses are cached separately for each full request text, not shared under
	 * one name.
	 */
	private static Hashtable ht_whole_cmd = new Hashtable();
	
	public static boolean b_cache = false;
	
	public static void setExpiryTable() {
		
		// Values are milliseconds. A repeated put replaces the earlier value, so
		// NetworkGetPortList ends at 1000 and StorageGetRaid ends at 30000.
		ht_timeout.put("UserAuthenticate","1");
		ht_timeout.put("TimeTestNTPServer","1");
		ht_timeout.put("AdminGetSysmode","1");
		ht_timeout.put("InstallCheckOSImageStatus","1");
		ht_timeout.put("AdminVerifyImage","1");
		ht_timeout.put("AdminGetSysFreeSpace","1");
		ht_timeout.put("AdminCleanSystem","1");
		ht_timeout.put("InstallStartDownloadOSImage","1");
		ht_timeout.put("GroupGetNextGID","1");
		ht_timeout.put("StorageCreateSnapshotSchedule","1");
		ht_timeout.put("NetworkGetPortList","1");
		ht_timeout.put("StorageGetDiskListForRaid","1000");
		ht_timeout.put("StorageGetRaidList","1000");
		ht_timeout.put("StorageGetRaid","1000");
		ht_timeout.put("TimeGetConfig","1000");
		ht_timeout.put("NetworkGetPortList","1000");
		ht_timeout.put("StorageGetDeviceList","10000");
		ht_timeout.put("StorageGetVGList","30000");
		ht_timeout.put("StorageGetLVList","30000");
		ht_timeout.put("StorageGetVG","30000");
		ht_timeout.put("StorageGetLV","30000");
		ht_timeout.put("StorageGetRaid","30000");
		ht_timeout.put("StorageGetSnapshotScheduleList","30000");		
	} 
	
	
	public static void setWholeCmdTable() {
		ht_whole_cmd.put("StorageGetVG","1");		
		ht_whole_cmd.put("StorageGetLV","1");		
		ht_whole_cmd.put("StorageGetDisk","1");
		ht_whole_cmd.put("StorageGetRaid","1");
		ht_whole_cmd.put("StorageGetSnapshotSchedule","1");		
	}
	
	public static void setObsoleteTable() {
		ht_obsolete.put("TimeSetConfig", "TimeGetZoneList");
		ht_obsolete.put("NetworkSetGateway", "NetworkGetGateway");
		ht_obsolete.put("NetworkSetHostname", "NetworkGetHostname");
		ht_obsolete.put("NetworkSetDomainName", "NetworkGetDomainName");
		ht_obsolete.put("NetworkSetPort", "NetworkGetPortList");
		ht_obsolete.put("NetworkSetDNS", "NetworkGetDNS");
		ht_obsolete.put("NetworkSetHosts", "NetworkGetHosts");
		ht_obsolete.put("UserAdd", "UserList");
		ht_obsolete.put("UserDelete", "UserList");
		ht_obsolete.put("UserUpdate", "UserList");
		ht_obsolete.put("GroupAdd", "GroupList");
		ht_obsolete.put("GroupDelete", "GroupList");
		ht_obsolete.put("StorageFormatDisk","StorageGetDeviceList, StorageGetDisk");		
		ht_obsolete.put("StorageSetDisk","StorageGetDeviceList, StorageGetDisk");		
		ht_obsolete.put("StorageRemoveDisk","StorageGetDeviceList, StorageGetDisk");		
		ht_obsolete.put("StorageRescanDevice","StorageGetDeviceList, StorageGetDisk");		
		ht_obsolete.put("StorageForceRescanDevice","StorageGetDeviceList, StorageGetDisk");		
		ht_obsolete.put("StorageCreateRaid","StorageGetRaidList, StorageGetDeviceList, StorageGetDisk, StorageGetVG, StorageGetVGList, StorageGetLV, StorageGetLVList, StorageGetDiskListForRaid, StorageGetDiskList");		
		ht_obsolete.put("StorageDeleteRaid","StorageGetRaidList, StorageGetDeviceList, StorageGetDisk, StorageGetVG, StorageGetVGList, StorageGetDiskListForRaid, StorageGetDiskList");		
		ht_obsolete.put("StorageCreateVG","StorageGetVG, StorageGetVGList, StorageGetLV, StorageGetLVList");		
		ht_obsolete.put("StorageDeleteVG","StorageGetVG, StorageGetVGList, StorageGetLV, StorageGetLVList");		
		ht_obsolete.put("StorageEditVG","StorageGetVG, StorageGetVGList");		
		ht_obsolete.put("StorageMergeVG","StorageGetVG, StorageGetVGList");		
		ht_obsolete.put("StorageCreateSnapshot","StorageGetSnapshotSchedule, StorageGetSnapshotScheduleList");		
		ht_obsolete.put("StorageCreateSnapshotSchedule","StorageGetSnapshotSchedule, StorageGetSnapshotScheduleList");		
		ht_obsolete.put("StorageUpdateSnapshotSchedule","StorageGetSnapshotSchedule, StorageGetSnapshotScheduleList");		
		ht_obsolete.put("StorageDeleteSnapshotSchedule","StorageGetSnapshotSchedule, StorageGetSnapshotScheduleList");		
		ht_obsolete.put("StorageDeactivateSnapshotSchedule","StorageGetSnapshotSchedule, StorageGetSnapshotScheduleList");		
		ht_obsolete.put("StorageActivateSnapshotSchedule","StorageGetSnapshotSchedule, StorageGetSnapshotScheduleList");		
		ht_obsolete.put("StorageCreateLV","StorageGetLV, StorageGetLVList");		
		ht_obsolete.put("StorageDeleteLV","StorageGetLV, StorageGetLVList");		
		ht_obsolete.put("StorageGrowLV","StorageGetLV, StorageGetLVList");		
		ht_obsolete.put("StorageDiagnoseLV","StorageGetLV, StorageGetLVList");		
		
		ht_obsolete.put("EventSetSNMPConfig","EventGetSNMPConfig");
		ht_obsolete.put("EventSetSMTPConfig","EventGetSMTPConfig");
		ht_obsolete.put("AdminUpdateSysmode","AdminGetSysmode");		
	}
	
	public static void getObsoleteTable(String cmdName) {
		
		if (cmdName != null) {
			String obs = (String) ht_obsolete.get(cmdName);
			
			if (obs != null && obs.indexOf(',') != -1) {
				obs.split(",");
			}
		}		
		
	}
	
	public static String getWholeCmdTable(String cmdName) {
		// Works as a membership test: it returns the name itself when the name is listed and null
		// otherwise, so callers only check for null.
		if (cmdName == null || (String) ht_whole_cmd.get(cmdName) == null) {
			return null;
		}
		else {
			return cmdName;
		}
	}
	
	public static long getExpiryTable(String cmdName) {
		// cmdName must not be null, because Hashtable.get throws NullPointerException on a null
		// key.
		String timeout = (String) ht_timeout.get(cmdName);
		
		// A command with no entry gets 1 ms, so its cached response counts as expired once it is
		// more than 1 ms old.
		if (timeout == null) {
			return 1;
		}		
		else {
			return Long.parseLong(timeout);
		}				
	}	
	
	public static String getCmdName(String data) {
		
		//<cmd id="SyncGetSyncList">
		String beginTag = "<cmd id=\"";
		String endTag = "\">";
		String cmdName = null;		
		
		if (data != null) {
			
			int iPos1 = data.indexOf(beginTag);
			int iPos2 = data.indexOf(endTag);
	

			// Takes the text after the first begin tag, up to the next end tag. For <cmd
			// id="StorageGetVG"><token>t</token></cmd> the result is StorageGetVG. Text missing
			// either tag is returned unchanged and becomes its own key.
			if (iPos1 != -1 && iPos2 != -1) {
				cmdName = data.split(beginTag)[1].split(endTag)[0];	
				return cmdName;
			}
			else {
				return data;
			}			
		}
		else {
			return data;
		}			
	} 
	
	public static String getCache(String data) {
		
		long currentTimeVal = new Date().getTime(); 	
		String sExpire = null;
		String ret = null;
		long expireTimeVal = 0;
					
		String cmdName=getCmdName(data);		
			
		// whole commands are cached under their full text
		String tmp = getWholeCmdTable(cmdName);
		if (tmp != null) {
			// For whole commands such as StorageGetVG, the key becomes the full request text, so
			// requests that differ anywhere in their text get separate entries.
			cmdName = data;
			
		}
		
		if (cmdName != null) {
			// Lookup strips newlines from the key, matching how setCache stores keys.
			sExpire = (String) ht_expire.get(cmdName.replaceAll("\n", ""));
		}
		else {
			return null;
		}
		
		if (sExpire == null) {			
			return null;
		}
		else {
			expireTimeVal = Long.parseLong(sExpire);
		}
		
		// A negative age means the clock now reads earlier than the store time. In that case the
		// whole cache is dropped instead of any single entry being kept.
		if ((currentTimeVal-expireTimeVal) < 0) {
			ht_data.clear();
			ht_expire.clear();
			ret = null;			
		}
		
		else if ((currentTimeVal-expireTimeVal) > getExpiryTable(cmdName)) {
			// Example: stored at 1000, now 32000, and StorageGetVG allows 30000. The age of 31000
			// exceeds the limit, so the entry is removed and null is returned.
			ht_data.remove(cmdName.replaceAll("\n", ""));
			ht_expire.remove(cmdName.replaceAll("\n", ""));
			ret =  null;			
		}
		else {
			// Reached when the age is between 0 and the limit inclusive, e.g. an age of 500
			// against a limit of 30000.
			ret =  (String) ht_data.get(cmdName.replaceAll("\n", ""));
		}
		
		return ret;
	}
	
	public static void getPostCache(String cmdPut) {
		String tmp = null; 
		
		tmp=getCmdName(cmdPut);		
		String temp = null;
		
		// Builds the key the same way setCache does, then passes it to getObsoleteTable.
		if (getWholeCmdTable(tmp)==null) {
			temp = tmp;
		}
		else {
			temp = cmdPut;
		}
		
		getObsoleteTable(temp);		
	}
	
	public static void setCache(String data, String res) {
		long currentTimeVal = new Date().getTime(); 
		String tmp=null;		
		
		String cmdName=getCmdName(data);		
		if (cmdName != null) {						
			tmp=getWholeCmdTable(cmdName);
			if (tmp!=null) {
				cmdName = data;
			}		
				
			// A null response is never stored, so an earlier entry under the same key stays in
			// place.
			if (cmdName != null && res != null) {				
				ht_data.put(cmdName.replaceAll("\n",""),res);
				// Records the time the entry was stored, not its expiry time; getCache compares
				// the entry's age against the command's limit.
				ht_expire.put(cmdName.replaceAll("\n",""), Long.toString(currentTimeVal));	
			}										
		}
	}

}
