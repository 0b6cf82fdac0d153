package org.welbenia.stor.volmanage;

/**
 * Hardware details of one disk (the hw_info element of StorageGetDisk), shown on the disk page:
 * the fields of StructDevDiskHw plus the usage.
 */
public class DiskHwInfo extends StructDevDiskHw
{
	/**
	 * The only field added to StructDevDiskHw. It stays null until set.
	 */
	private String usage = null;

	public String getUsage()
	{
		return usage;
	}

	public void setUsage(String usage)
	{
		this.usage = usage;
	}
}
