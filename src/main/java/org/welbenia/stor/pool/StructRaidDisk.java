/*
 * Holds one RAID member disk's device name, status and owning RAID uuid as strings, with plain
 * getters and setters; extending ActionForm lets Struts use it as a form bean.
 */
package org.welbenia.stor.pool;

import org.apache.struts.action.ActionForm;

public class StructRaidDisk extends ActionForm
{
	//Private storage
	private String s_raid_uuid	= null;
	private String s_dev_name	= null;
	private String e_status		= null;

	//----------------------------------------------
	public String getRaidDiskDevname()	{
		return this.s_dev_name;
	}
	//----------------------------------------------
	/**
	 * Gets raw name of disk (with no digits,
	 * for example sda1 would return sda).
	 */
	public String getRaidDiskRawDevname()	{
		// Every digit anywhere is removed, not only trailing ones, so "nvme0n1" becomes "nvmen";
		// an unset device name throws NullPointerException.
		return this.s_dev_name.replaceAll("\\d", "");
	}
	//----------------------------------------------
	public String getRaidDiskStatus()	{
		return this.e_status;
	}
	//----------------------------------------------
	public String getRaidDiskUuid()	{
		return this.s_raid_uuid;
	}
	//---------------------------------------------------
	public void setRaidDiskDevname(String s_dev_name) {
		this.s_dev_name = s_dev_name;
	}
	//---------------------------------------------------
	public void setRaidDiskStatus(String e_status) {
		this.e_status = e_status;
	}
	//---------------------------------------------------
	public void setRaidDiskUuid(String s_raid_uuid) {
		this.s_raid_uuid = s_raid_uuid;
	}
}
