/*
 * Talks to the storage service for disk data and volume commands. Each method builds an XML
 * command with CreateXmlCmds, sends it with Sock and reads the reply with ParseXmlCmds, where
 * status "1" means success. The create and delete volume methods use the instance's shared helpers
 * and its cmd_doc and res_doc fields, overwriting them on each call. The disk lookups use their
 * own locals. Errors come back as localized message strings, with null meaning success.
 */
package org.welbenia.stor.volmanage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class DiskDAO {

	private CreateXmlCmds cxc = null;
	private ParseXmlCmds pxc = null;
	private Sock sock = null;
	private Document cmd_doc = null;
	private Document res_doc = null;
	/**
	 * No method here writes this field; each returns its own local error instead, so it holds only
	 * what setErrmsg stores.
	 */
	private String errmsg = null;

	MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");

	public DiskDAO () {
		cxc = new CreateXmlCmds();
		pxc = new ParseXmlCmds();
		sock = new Sock();
	}

	/**
	 * Creates a volume with file system fs on devname under the new label. A null or empty label
	 * returns the no-label message without contacting the service. Otherwise it returns null on
	 * reply status "1" and the localized error text for anything else.
	 */
	public String cmdCtreateVol(String loginname, Locale locale, String fs, String label, String devname, String uuid, String oldname, boolean quickformat) {
		if(label == null || label.equals("") || label.length() == 0)
			return messages.getMessage(locale,"ERR_FORMAT_USB_NO_LABEL");
		String errmsg = null;
		String quick = null;
		// The quick-format flag is set only for ntfs ("1" or "0"); for fat32, xfs or any other fs
		// it stays null.
		if("ntfs".equalsIgnoreCase(fs))
			if(quickformat)
				quick = "1";
			else
				quick = "0";
			
		cmd_doc = cxc.cmdStorageCreateVol(loginname, fs, label, devname, uuid, oldname,quick );
		res_doc = sock.sendDoc(cmd_doc);
		if (!pxc.getDocCmdStatus(res_doc).equals("1")) {
			errmsg = pxc.getDocCmdErrorMsg(res_doc,locale);
		}

		return errmsg;		
	}
	
	/**
	 * Same steps as the overload above, but it also passes remount through to the create command.
	 */
	public String cmdCtreateVol(String loginname, Locale locale, String fs, String label, String devname, String uuid, String oldname, boolean quickformat, String remount) {
		if(label == null || label.equals("") || label.length() == 0)
			return messages.getMessage(locale,"ERR_FORMAT_USB_NO_LABEL");
		String errmsg = null;
		String quick = null;
		if("ntfs".equalsIgnoreCase(fs))
			if(quickformat)
				quick = "1";
			else
				quick = "0";
			
		cmd_doc = cxc.cmdStorageCreateVol(loginname, fs, label, devname, uuid, oldname,quick,remount );
		res_doc = sock.sendDoc(cmd_doc);
		if (!pxc.getDocCmdStatus(res_doc).equals("1")) {
			errmsg = pxc.getDocCmdErrorMsg(res_doc,locale);
		}

		return errmsg;		
	}	
	/**
	 * Deletes the volume with this label on DEVNAME. Returns null when the reply status is "1" and
	 * the localized error otherwise.
	 */
	public String cmdDeleteVol(String loginname, Locale locale, String LABEL, String DEVNAME) {
		String errmsg = null;		
		cmd_doc = cxc.cmdStorageDeleteVol(loginname,LABEL,DEVNAME );
		res_doc = sock.sendDoc(cmd_doc);
		if (pxc.getDocCmdStatus(res_doc).equalsIgnoreCase("1")) { //destroy succeed
		} else {
			errmsg = pxc.getDocCmdErrorMsg(res_doc,locale);	
		}
		return errmsg;		
	}
	
	
	public String getErrmsg() {
		return errmsg;
	}
	public void setErrmsg(String string) {
		errmsg = string;
	}
	
	/**
	 * Reads one disk and copies the reply into the caller's diskInfo and diskHwInfo. Each field is
	 * set only when its element exists, so absent ones keep earlier values, except fs, which is
	 * set to null when missing. Hardware fields come from the nested hw_info element. Returns null
	 * on success, otherwise the error message.
	 */
	public String doGetDisk(Locale locale, String loginname, String devname, DiskInfo diskInfo, DiskHwInfo diskHwInfo) {
		String errmsg = null;
		Document cmd_doc = null;
		Document res_doc = null;
		
		CreateXmlCmds cxc = new CreateXmlCmds();
		ParseXmlCmds pxc = new ParseXmlCmds();
		
		Sock sock = new Sock();
		cmd_doc = cxc.setStorageGetDisk( loginname, devname );
		res_doc = sock.sendDoc(cmd_doc);
		if (res_doc != null) {
			if (pxc.getDocCmdStatus(res_doc).equalsIgnoreCase("1")) {
				Element root = res_doc.getRootElement();
							
				if (root.getChildText("dev") != null) {
					diskInfo.setDevname( root.getChildText("dev") );
				}
				if (root.getChildText("label") != null) {
					diskInfo.setLabel( root.getChildText("label") );
				}
			
				if (root.getChildText("uuid") != null) {
					diskInfo.setUuid( root.getChildText("uuid") );
				}
				
				if (root.getChildText("status") != null) {
					diskInfo.setStatus( root.getChildText("status") );
				}
				
				if (root.getChildText("spare") != null) {
					diskInfo.setSpare( root.getChildText("spare") );
				}
				
				if (root.getChildText("type") != null) {
					diskInfo.setType( root.getChildText("type") );
				}
				if (root.getChildText("in_raid_status") != null) {
					diskInfo.setInRaidStatus( root.getChildText("in_raid_status") );
				}
				
				if (root.getChildText("fs") != null) {
					diskInfo.setFs( root.getChildText("fs") );
				}else{
					diskInfo.setFs( null );
				}
				Element rootel =  root.getChild("hw_info");
				if (rootel != null) {
					if (rootel.getChildText("capacity") != null) {
						diskHwInfo.setCapacity( rootel.getChildText("capacity") );
					}
						
					if (rootel.getChildText("usage") != null) {
						diskHwInfo.setUsage( rootel.getChildText("usage") );
					}
				
					if (rootel.getChildText("vendor") != null) {
						diskHwInfo.setVendor( rootel.getChildText("vendor") );
					}
				
					if (rootel.getChildText("model") != null) {
						diskHwInfo.setModel( rootel.getChildText("model") );
					}
				
					if (rootel.getChildText("serial") != null) {
						diskHwInfo.setSerial( rootel.getChildText("serial") );
					}
					
					if (rootel.getChildText("pre_fail") != null) {
						diskHwInfo.setPreFail( rootel.getChildText("pre_fail") );
					}
				}
				
			} else {
				errmsg = pxc.getDocCmdErrorMsg(res_doc,locale);;
			}
		} else {
			errmsg = pxc.getDocCmdErrorMsg(res_doc,locale);;
		}

		return errmsg;
	}

	/**
	 * Lists all disks and returns a two-slot array: slot 0 holds internal disks, slot 1 the type
	 * "4" disks sorted into the USB list. On a failed or missing reply both slots stay null and
	 * errmsg[0] receives the message.
	 */
	public ArrayList[] doGetDiskList(String loginname, Locale locale, String[] errmsg) {
		Document cmd_doc = null;
		Document res_doc = null;
		ArrayList[] list = new ArrayList[2];
		CreateXmlCmds cxc = new CreateXmlCmds();
		ParseXmlCmds pxc = new ParseXmlCmds();
		Sock sock = new Sock();
		
		ArrayList diskList = null;
		ArrayList usbList = null;
		cmd_doc = cxc.setStorageGetDiskList(loginname);
		res_doc = sock.sendDoc(cmd_doc);

		if (res_doc != null) {
			if (pxc.getDocCmdStatus(res_doc).equalsIgnoreCase("1")) {
				errmsg[0] = null;
				Element root = res_doc.getRootElement();
				Element subEl = null;
				if (root != null) {
					diskList = new ArrayList();
					usbList = new ArrayList();
					// getChildren gives a list that may be empty, so a reply with no disk elements
					// yields two empty lists rather than nulls.
					Iterator iter = root.getChildren("disk").iterator();
					
					if (iter != null) {
						while(iter.hasNext()) {
							subEl = (Element)iter.next();
							DiskInfo disk = new DiskInfo();
							if (subEl.getChildText("dev") != null) {
								disk.setDevname( subEl.getChildText("dev") );
							}
							if (subEl.getChildText("label") != null) {
								disk.setLabel( subEl.getChildText("label") );
							}
					
							if (subEl.getChildText("uuid") != null) {
								disk.setUuid( subEl.getChildText("uuid") );
							}
						
							if (subEl.getChildText("status") != null) {
								disk.setStatus( subEl.getChildText("status") );
							}
						
							if (subEl.getChildText("spare") != null) {
								disk.setSpare( subEl.getChildText("spare") );
							}
							
							if (subEl.getChildText("capacity") != null) {
								disk.setCapacity( subEl.getChildText("capacity") );
							}
							
							if (subEl.getChildText("internal") != null) {
								disk.setInternal( subEl.getChildText("internal") );
							}
							
							if (subEl.getChildText("pre_fail") != null) {
								disk.setPreFail( subEl.getChildText("pre_fail") );
							}
							
							if (subEl.getChildText("in_raid_status") != null) {
								disk.setInRaidStatus( subEl.getChildText("in_raid_status") );
							}
							
							if (subEl.getChildText("type") != null) {
								disk.setType( subEl.getChildText("type") );
							}
						
							if (subEl.getChildText("fs") != null) {
								disk.setFs( subEl.getChildText("fs") );
							}
							if("4".equals(subEl.getChildText("type"))){ ///type=4 usb
								if(!usbList.contains(disk))
									usbList.add( disk );
							}else {
								if(!usbList.contains(disk))
								diskList.add( disk );
							}
						}
					}

					list[0] = diskList;
					list[1] = usbList;
				}
			} else {
				errmsg[0] = pxc.getDocCmdErrorMsg(res_doc, locale);
			}
		} else {
			errmsg[0] = pxc.getDocCmdErrorMsg(res_doc, locale);
		}
	
		return list;
	}

}
