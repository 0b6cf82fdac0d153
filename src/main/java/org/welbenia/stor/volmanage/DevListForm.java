/*
 * Holds the two device lists shown on the list page, internal disks and USB disks, as set by
 * DevListAction. Its size getters report 0 for a null list, and getUsbModeDiskSize tells the page
 * whether the first disk is in USB mode.
 */
package org.welbenia.stor.volmanage;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class DevListForm extends ActionForm {

   protected static MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");
	private static final long serialVersionUID = 1L;

private ArrayList diskList = new ArrayList();
	private ArrayList usbList = new ArrayList();

	public ArrayList getDiskList() {
		return diskList;
	}

	public void setDiskList(ArrayList diskList) {
		this.diskList = diskList;
	}

	public ArrayList getUsbList() {
		return usbList;
	}

	public void setUsbList(ArrayList usbList) {
		this.usbList = usbList;
	}
	
	public DevListForm( ) {
		super();
	}
	public int getDiskListSize() {
		if (diskList == null)
			return 0;
		return diskList.size();
	}
	
	public int getUsbListSize() {
		if (usbList == null)
			return 0;
		return usbList.size();
	}
	
	/**
	 * Returns 1 only when hardware.version in the version bundle is "3512", the list has at least
	 * one disk, and the first disk reports a non-empty file system; otherwise it returns 0.
	 */
	public int getUsbModeDiskSize()
	{
		MessageResources mesResource= MessageResources.getMessageResources("org.welbenia.resources.version");
		if( !"3512".equals( mesResource.getMessage( "hardware.version" ) ))//usbmode only on this hardware
			return 0;
		else if(diskList.size() == 0)
			return 0;
		
		else
		{
			DiskInfo disk= (DiskInfo)diskList.get(0);
			if(null != disk.getFs() && !disk.getFs().equals("")) //disk is USBMODE
			{
				return 1;
			}
			else
				return 0;
		}
		
		
	}
	
	/**
	 * reset leaves both lists alone, so they change only through the setters.
	 */
	public void reset( ActionMapping mapping, HttpServletRequest request ) {

	}

	public ActionErrors validate( ActionMapping mapping, HttpServletRequest request ) {

		return ( new ActionErrors() );
	}
}
