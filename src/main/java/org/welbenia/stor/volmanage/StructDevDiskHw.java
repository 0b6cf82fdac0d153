/*
 * Struts form bean that holds a disk's hardware details as strings, set and read as plain
 * properties. It is the base class of StructDevDisk, whose icon choice reads the pre-fail value
 * stored here.
 */
package org.welbenia.stor.volmanage;

import org.apache.struts.action.ActionForm;
import org.welbenia.utils.Helper;

public class StructDevDiskHw extends ActionForm
{
	private String s_capacity = null;
	private String s_vendor = null;
	private String s_model = null;
	private String s_serial = null;
	private String s_xrate = null;
	private String s_location_id = null;
	private String s_enclosure = null;
	private String s_version = null;
	private String s_pre_fail = null;

	public String getCapacity()
	{
		return s_capacity;
	}
	
	/**
	 * Same capacity passed through Helper.bytes2Gb; getCapacity and getCapacityByte both return
	 * the unconverted string.
	 */
	public String getCapacityV()
	{
		return Helper.bytes2Gb(s_capacity);
	}

	public String getCapacityByte()
	{
		return s_capacity;
	}

	public String getVendor()
	{
		return s_vendor;
	}
	
	public String getModel()
	{
		return s_model;
	}

	public String getVersion()
	{
		return s_version;
	}

	public String getLocationId()
	{
		return s_location_id;
	}

	public String getPreFail()
	{
		return s_pre_fail;
	}

	public String getEnclosure()
	{
		return s_enclosure;
	}
	
	/**
	 * Null and empty serials both read back as "<absent>", so callers cannot tell them apart;
	 * setSerial stores the raw value unchanged.
	 */
	public String getSerial()
	{
		if (s_serial == null || s_serial.length() == 0)
			return "<absent>";
		else
			return s_serial;
	}

	/**
	 * Uses the same "<absent>" substitution as getSerial.
	 */
	public String getXrate()
	{
		if (s_xrate == null || s_xrate.length() == 0)
			return "<absent>";
		else
			return s_xrate;
	}

	public void setCapacity(String s_capacity)
	{
		this.s_capacity = s_capacity;
	}
	
	public void setVendor(String s_vendor)
	{
		this.s_vendor = s_vendor;
	}

	public void setLocationId(String s_location_id)
	{
		this.s_location_id = s_location_id;
	}

	public void setPreFail(String s_pre_fail)
	{
		this.s_pre_fail = s_pre_fail;
	}

	public void setEnclosure(String s_enclosure)
	{
		this.s_enclosure = s_enclosure;
	}

	public void setModel(String s_model)
	{
		this.s_model = s_model;
	}

	public void setVersion(String s_version)
	{
		this.s_version = s_version;
	}

	public void setSerial(String s_serial)
	{
		this.s_serial = s_serial;
	}

	public void setXrate(String s_xrate)
	{
		this.s_xrate = s_xrate;
	}

}
