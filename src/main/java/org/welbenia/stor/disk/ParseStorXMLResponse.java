/*
 * Turns JDOM elements from resman XML replies into the Structure* beans the pages use, and maps
 * error text to localized messages. Each parse method creates an empty bean and then looks up a
 * fixed set of child element names. It copies the text of only those children that exist, so
 * absent children leave the bean's fields unset. Any exception raised while copying is caught and
 * the bean is returned with whatever was set so far. The class holds no state, so each method can
 * be called on its own in any order.
 */
package org.welbenia.stor.disk;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.util.MessageResources;
import org.jdom.Element;

public class ParseStorXMLResponse {

	// check resman command status
	public String parseCommandStatus(Element root) {
		// A missing cmd_status child yields "unknown", which isCommandOK then treats as not OK.
		Element ele = root.getChild("cmd_status");
		if (ele != null)
			return ele.getText();
		else
			return "unknown";
	}

	// whether the command is OK or not
	public boolean isCommandOK(Element root) {
		// Only the exact text "1" counts as success; "0", " 1" or "unknown" all return false.
		if (parseCommandStatus(root).equals("1"))
			return true;
		else
			return false;
	}

	// get resman command error
	public String parseCommandError(Element root) {
		// Reads only the first err_msg child; callers that need every error, such as
		// DisksHotSpareForm, iterate the children themselves.
		Element ele = root.getChild("err_msg");
		if (ele != null)
			return ele.getText();
		else
			return "unknown";
	}

	// parse XML response and store them to an StructurePool
	public StructurePool parsePool(Element root) {

		// The bean is created before the try block, so it is returned even when parsing stops
		// early.
		StructurePool tmpPool = new StructurePool();
		try {
			Element ele = root.getChild("name");
			if (ele != null)
				tmpPool.setPoolName(ele.getText());
			ele = root.getChild("uuid");
			if (ele != null)
				tmpPool.setPoolUuid(ele.getText());
			ele = root.getChild("status");
			if (ele != null)
				tmpPool.setPoolStatus(ele.getText());
			ele = root.getChild("size");
			if (ele != null)
				tmpPool.setPoolSize(ele.getText());
			// free_space and free_size both feed the pool's free size; free_size is read second,
			// so when both exist its value wins.
			ele = root.getChild("free_space");
			if (ele != null)
				tmpPool.setPoolFreeSize(ele.getText());
			ele = root.getChild("free_size");
			if (ele != null)
				tmpPool.setPoolFreeSize(ele.getText());
			// pv_number is stored as the pool's RAID count.
			ele = root.getChild("pv_number");
			if (ele != null)
				tmpPool.setPoolRaidNumber(ele.getText());

		} catch (Exception e) {

		}
		return tmpPool;
	}

	/**
	 * Same mapping as parsePool, except the name comes from the caller instead of a name child;
	 * the later free_size still overrides free_space.
	 */
	public StructurePool parsePoolAndName(Element root, String name) {
		StructurePool tmpPool = new StructurePool();
		try {
			tmpPool.setPoolName(name);
			Element ele = root.getChild("uuid");
			if (ele != null)
				tmpPool.setPoolUuid(ele.getText());
			ele = root.getChild("status");
			if (ele != null)
				tmpPool.setPoolStatus(ele.getText());
			ele = root.getChild("size");
			if (ele != null)
				tmpPool.setPoolSize(ele.getText());
			ele = root.getChild("free_space");
			if (ele != null)
				tmpPool.setPoolFreeSize(ele.getText());
			ele = root.getChild("free_size");
			if (ele != null)
				tmpPool.setPoolFreeSize(ele.getText());
			ele = root.getChild("pv_number");
			if (ele != null)
				tmpPool.setPoolRaidNumber(ele.getText());

		} catch (Exception e) {

		}
		return tmpPool;
	}

	// parse XML response and store them to an StructureVolume
	public StructureVolume parseVolume(Element root) {

		// Reads name, size, free_space and status children into the volume bean.
		StructureVolume tmpVolume = new StructureVolume();
		try {
			Element ele = root.getChild("name");
			if (ele != null)
				tmpVolume.setVolumeName(ele.getText());
			ele = root.getChild("size");
			if (ele != null)
				tmpVolume.setVolumeSize(ele.getText());
			ele = root.getChild("free_space");
			if (ele != null)
				tmpVolume.setVolumeFreeSize(ele.getText());
			ele = root.getChild("status");
			if (ele != null)
				tmpVolume.setVolumeStatus(ele.getText());

		} catch (Exception e) {

		}
		return tmpVolume;
	}

	// parse XML response and store them to an StructureSnapshot
	public StructureSnapshot parseSnapshot(Element root) {

		// Besides the snapshot's own fields, lv_name gives the owning volume name and vg_uuid
		// gives the owning pool uuid.
		StructureSnapshot tmpSnap = new StructureSnapshot();
		try {
			Element ele = root.getChild("name");
			if (ele != null)
				tmpSnap.setSnapName(ele.getText());
			ele = root.getChild("mount_point");
			if (ele != null)
				tmpSnap.setSnapMountPoint(ele.getText());
			ele = root.getChild("size");
			if (ele != null)
				tmpSnap.setSnapSize(ele.getText());
			ele = root.getChild("free_space");
			if (ele != null)
				tmpSnap.setSnapFreeSize(ele.getText());
			ele = root.getChild("status");
			if (ele != null)
				tmpSnap.setSnapStatus(ele.getText());
			ele = root.getChild("time");
			if (ele != null)
				tmpSnap.setSnapTime(ele.getText());
			ele = root.getChild("auto_grow");
			if (ele != null)
				tmpSnap.setSnapAutoGrow(ele.getText());

			ele = root.getChild("lv_name");
			if (ele != null)
				tmpSnap.setSnapVolumeName(ele.getText());
			ele = root.getChild("vg_uuid");
			if (ele != null)
				tmpSnap.setSnapPoolUuid(ele.getText());
		} catch (Exception e) {

		}
		return tmpSnap;
	}

	// parse XML response and store them to an StructureSnapSchedule
	public StructureSnapSchedule parseSchedule(Element root) {

		// Element names differ from bean names here: vg_name fills the pool name, retain fills the
		// keep count, and vg_free_space and lv_size fill the pool free size and volume size.
		StructureSnapSchedule tmpSched = new StructureSnapSchedule();
		try {
			Element ele = root.getChild("name");
			if (ele != null)
				tmpSched.setSchedName(ele.getText());
			ele = root.getChild("mount_point");
			if (ele != null)
				tmpSched.setSchedMountPoint(ele.getText());
			ele = root.getChild("auto_grow");
			if (ele != null)
				tmpSched.setSchedAutoGrow(ele.getText());
			ele = root.getChild("lv_name");
			if (ele != null)
				tmpSched.setSchedVolumeName(ele.getText());
			ele = root.getChild("vg_name");
			if (ele != null)
				tmpSched.setSchedPoolName(ele.getText());
			ele = root.getChild("snapshot_size");
			if (ele != null)
				tmpSched.setSchedSnapSize(ele.getText());
			ele = root.getChild("time");
			if (ele != null)
				tmpSched.setSchedTime(ele.getText());
			ele = root.getChild("repeat");
			if (ele != null)
				tmpSched.setSchedRepeat(ele.getText());
			ele = root.getChild("retain");
			if (ele != null)
				tmpSched.setSchedKeep(ele.getText());
			ele = root.getChild("status");
			if (ele != null)
				tmpSched.setSchedStatus(ele.getText());
			ele = root.getChild("vg_free_space");
			if (ele != null)
				tmpSched.setSchedPoolFreeSize(ele.getText());
			ele = root.getChild("lv_size");
			if (ele != null)
				tmpSched.setSchedVolumeSize(ele.getText());

		} catch (Exception e) {

		}
		return tmpSched;
	}

	// parse XML response and store them to a StructureRaid
	public StructureRAID parseRaidAndName(Element root, String dev, String uuid) {

		// The caller's dev value serves as both device and label, and the uuid also comes from the
		// caller; only the remaining fields are read from children.
		StructureRAID tmpRaid = new StructureRAID();
		try {
			Element child = null;
			
			tmpRaid.setRaidDevice(dev);
			tmpRaid.setRaidLabel(dev);
			tmpRaid.setRaidUuid(uuid);
			child = root.getChild("level");
			if (child != null)
				tmpRaid.setRaidLevel(child.getText());
			child = root.getChild("type");
			if (child != null)
				tmpRaid.setRaidType(child.getText());
			child = root.getChild("status");
			if (child != null)
				tmpRaid.setRaidStatus(child.getText());
			child = root.getChild("max_disks");
			if (child != null)
				tmpRaid.setRaidMaxDisk(child.getText());
			child = root.getChild("size");
			if (child != null)
				tmpRaid.setRaidSize(child.getText());
			child = root.getChild("chunk_size");
			if (child != null)
				tmpRaid.setRaidChunkSize(child.getText());
			child = root.getChild("free_space");
			if (child != null)
				tmpRaid.setRaidFreeSize(child.getText());

			// Resync details sit one level down, under a resync element with dev, status and
			// time_remain children; without resync those three fields stay unset.
			child = root.getChild("resync");
			if (child != null) {
				Element tmpChild = null;
				tmpChild = child.getChild("dev");
				if (tmpChild != null)
					tmpRaid.setRaidResyncDev(tmpChild.getText());

				tmpChild = child.getChild("status");
				if (tmpChild != null)
					tmpRaid.setRaidResyncStatus(tmpChild.getText());

				tmpChild = child.getChild("time_remain");
				if (tmpChild != null)
					tmpRaid.setRaidResyncRemain(tmpChild.getText());
			}

		} catch (Exception e) {
		}
		return tmpRaid;
	}

	// parse XML response and store them to a StructureRaid
	public StructureRAID parseRaid(Element root) {

		StructureRAID tmpRaid = new StructureRAID();
		try {
			// dev is looked up twice so the same text fills both the device and the label.
			Element ele = root.getChild("dev");
			if (ele != null)
				tmpRaid.setRaidDevice(ele.getText());
			ele = root.getChild("dev");
			if (ele != null)
				tmpRaid.setRaidLabel(ele.getText());
			ele = root.getChild("uuid");
			if (ele != null)
				tmpRaid.setRaidUuid(ele.getText());
			ele = root.getChild("level");
			if (ele != null)
				tmpRaid.setRaidLevel(ele.getText());
			ele = root.getChild("type");
			if (ele != null)
				tmpRaid.setRaidType(ele.getText());
			ele = root.getChild("status");
			if (ele != null)
				tmpRaid.setRaidStatus(ele.getText());
			ele = root.getChild("max_disks");
			if (ele != null)
				tmpRaid.setRaidMaxDisk(ele.getText());
			ele = root.getChild("size");
			if (ele != null)
				tmpRaid.setRaidSize(ele.getText());
			ele = root.getChild("chunk_size");
			if (ele != null)
				tmpRaid.setRaidChunkSize(ele.getText());
			ele = root.getChild("free_space");
			if (ele != null)
				tmpRaid.setRaidFreeSize(ele.getText());

			ele = root.getChild("resync");
			if (ele != null) {
				Element tmpEle = null;
				tmpEle = ele.getChild("dev");
				if (tmpEle != null)
					tmpRaid.setRaidResyncDev(tmpEle.getText());

				tmpEle = ele.getChild("status");
				if (tmpEle != null)
					tmpRaid.setRaidResyncStatus(tmpEle.getText());

				tmpEle = ele.getChild("time_remain");
				if (tmpEle != null)
					tmpRaid.setRaidResyncRemain(tmpEle.getText());
			}

		} catch (Exception e) {
		}
		return tmpRaid;
	}

	// parse XML response and store them to a StructureDisk
	public StructureDisk parseDisk(Element root) {

		// The spare text is kept as read; DisksHotSpareForm later compares it with "1" and "0".
		StructureDisk tmpDisk = new StructureDisk();
		try {
			Element ele = root.getChild("dev");
			if (ele != null)
				tmpDisk.setDiskDevice(ele.getText());
			ele = root.getChild("label");
			if (ele != null)
				tmpDisk.setDiskLabel(ele.getText());
			ele = root.getChild("spare");
			if (ele != null)
				tmpDisk.setDiskSpare(ele.getText());
			// internal is stored as given.
			ele = root.getChild("internal");
			if (ele != null)
				tmpDisk.setDiskInternal(ele.getText());
			ele = root.getChild("uuid");
			if (ele != null)
				tmpDisk.setDiskUuid(ele.getText());
			ele = root.getChild("status");
			if (ele != null)
				tmpDisk.setDiskStatus(ele.getText());
			ele = root.getChild("pre_fail");
			if (ele != null)
				tmpDisk.setDiskPreFail(ele.getText());
			ele = root.getChild("capacity");
			if (ele != null)
				tmpDisk.setDiskCapacity(ele.getText());
			// in_raid_status fills the disk's in-RAID field.
			ele = root.getChild("in_raid_status");
			if (ele != null)
				tmpDisk.setDiskInRaid(ele.getText());
			ele = root.getChild("type");
			if (ele != null)
				tmpDisk.setDiskType(ele.getText());

		} catch (Exception e) {
		}
		return tmpDisk;
	}

	// get i18n message
	public String geti18nMsg(Element msg, Locale locale){
	       // The bundle is looked up on each call by its fixed name.
	       MessageResources resources = MessageResources.getMessageResources("org.welbenia.resources.Messages");
	       if(msg != null){
	           String txt = msg.getText();
	           // Drops the first three characters and prefixes "ERR.", e.g. "XYZ123" becomes key
	           // "ERR.123". Text of three characters or fewer is returned as is.
	           if (txt.length() <= 3)
	               return txt;
	           String message = txt.substring(3, txt.length());
	           message = "ERR." + message;
	           // After the prefix swap, any key ending in "999" collapses to "ERR.999". For
	           // example, "ABC1999" becomes "ERR.1999" and then "ERR.999".
	           if("999".equals(message.substring(message.length() - 3, message.length())))
	               message = "ERR.999";
	           // When the bundle gives null for the key, the key itself is returned as the message
	           // text.
	           if(resources.getMessage(locale, message) == null)
	               return message;
	           else
	               return resources.getMessage(locale, message);
	       }
	       // A null element yields an empty string.
	       return "";
    }
    public String geti18nMsg(Element msg, HttpServletRequest request){
        // Uses the locale that the servlet request reports for the client.
        return geti18nMsg(msg, request.getLocale());
    }
	
}
