/*
 * Builds one JDOM request document per storage command. Every public builder returns a Document
 * whose root is a cmd element with an id attribute naming the command, a token child, and
 * command-specific children in a fixed order. Most builders start from createCommand, which copies
 * the token as passed. cmdStorageGetVGList, cmdStorageGetRaid, cmdStorageGetRaidDisks and
 * cmdStorageGetVG build the root by hand and substitute "admin" for a null or empty token. The
 * class holds no fields, so calls may come in any order and each returned Document is built from
 * new elements. getLocaleMsg separately maps an error code to a message from the application's
 * message resources.
 */
package org.welbenia.stor.disk;

import java.util.ArrayList;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;

/**
 * This class contains methods that creates xml document from:
 * resource manager
 * 
 */

public class CreateStorXMLCmds {

	/**
	 * Neither constructor keeps anything and the request argument is ignored, so both produce
	 * equivalent builders.
	 */
	public CreateStorXMLCmds() { }
	public CreateStorXMLCmds(HttpServletRequest request) { }

	
	/**
	 * Shared start for most builders. It makes the cmd root with id set to cmdName and one token
	 * child holding the token as passed, with no "admin" fallback. Callers append their own
	 * children after it, so in those documents the token is the first child.
	 */
	private Element createCommand(String token, String cmdName)
	{
		Element cmd =  new Element ("cmd");
		cmd.setAttribute ("id", cmdName);
		
		Element tokenElem = new Element("token");
		tokenElem.addContent(token);
		cmd.addContent (tokenElem);
		return cmd;
	}
	

	/**
	 * Passes the raw token to createCommand and then appends a second token element holding the
	 * token, or "admin" when it is null or empty. The document therefore has two token children in
	 * that order: with token "" the first is empty and the second reads "admin".
	 */
	public Document cmdStorageGetVGRaidList(String token) {
		
		Element tokenElem = new Element("token");
		if (token != null && !token.equals("")) {
			tokenElem.addContent(token);
		} else {
			tokenElem.addContent("admin");
		}
		
		Element cmdStorageGetVGRaidList = createCommand(token, "StorageGetVGRaidList");
		cmdStorageGetVGRaidList.addContent(tokenElem);
		Document newDoc = new Document(cmdStorageGetVGRaidList);

		return newDoc;
	}
	
		
	/**
	 * Built by hand instead of through createCommand. The token falls back to "admin" when null or
	 * empty, and the root has a single token child.
	 */
	public Document cmdStorageGetVGList(String token) {
		Element cmdStorageGetVGList = new Element ("cmd");
		cmdStorageGetVGList.setAttribute ("id", "StorageGetVGList");
		
		Element tokenElem = new Element("token");
		if ((token != null) && !token.equals("")) {
			tokenElem.addContent(token);
		} else {
			tokenElem.addContent("admin");
		}
		cmdStorageGetVGList.addContent (tokenElem);
		
		Document newDoc = new Document(cmdStorageGetVGList);
		
		return newDoc;
	}

	
	/**
	 * The document holds only the cmd root and its token child.
	 */
	public Document cmdStorageGetVGNameList(String token) {
		Element cmdStorageGetVGNameList = createCommand(token, "StorageGetVGNameList");
		Document newDoc = new Document(cmdStorageGetVGNameList);
		return newDoc;
	}
	
	public Document cmdStorageGetDiskListForRaid(String token) {
		Element cmdStorageGetDiskListForRaid = createCommand(token, "StorageGetDiskListForRaid");
		Document newDoc = new Document(cmdStorageGetDiskListForRaid);
		return newDoc;
	}
	
	public Document cmdStorageGetRaidDisk(String token, String uuid) {
		Element cmdStorageGetRaidDisk = createCommand(token, "StorageGetRaidDisk");
		Element uuidElement = new Element("uuid");
		uuidElement.addContent(uuid);
		cmdStorageGetRaidDisk.addContent(uuidElement);
		Document newDoc = new Document(cmdStorageGetRaidDisk);
		return newDoc;				
	}
	
	
	/**
	 * Like cmdStorageGetVGList, this defaults a null or empty token to "admin", and the dev child
	 * follows the token. Comparing with equalsIgnoreCase against "" matches only the empty string,
	 * so it behaves the same as equals here.
	 */
	public Document cmdStorageGetRaid(String token, String dev) {
		Element cmdStorageGetRaid = new Element ("cmd");
		cmdStorageGetRaid.setAttribute ("id", "StorageGetRaid");
		
		Element tokenElement = new Element("token");
		if (token !=null && !token.equalsIgnoreCase("")) {
			tokenElement.addContent(token);
		} else {
			tokenElement.addContent("admin");
		}
		cmdStorageGetRaid.addContent (tokenElement);
		
		Element devElement = new Element("dev");
		devElement.addContent(dev);
		cmdStorageGetRaid.addContent (devElement);

		Document newDoc = new Document(cmdStorageGetRaid);
		return newDoc;
	}
	
	/**
	 * Same layout as cmdStorageGetRaid; only the id differs. The token defaults to "admin" and is
	 * followed by dev.
	 */
	public Document cmdStorageGetRaidDisks(String token, String dev) {
		Element cmdStorageGetRaidDisks = new Element ("cmd");
		cmdStorageGetRaidDisks.setAttribute ("id", "StorageGetRaidDisks");
		
		Element tokenElement = new Element("token");
		if (token !=null && !token.equalsIgnoreCase("")) {
			tokenElement.addContent(token);
		} else {
			tokenElement.addContent("admin");
		}
		cmdStorageGetRaidDisks.addContent (tokenElement);
		
		Element devElement = new Element("dev");
		devElement.addContent(dev);
		cmdStorageGetRaidDisks.addContent (devElement);

		Document newDoc = new Document(cmdStorageGetRaidDisks);
		return newDoc;
	}
	
	public Document cmdStorageGetVG(String token, String vg_name) {
		Element cmdStorageGetVG = new Element ("cmd");
		Element tokenElement = new Element("token"); 
		cmdStorageGetVG.setAttribute ("id", "StorageGetVG");
		
		// Here vg_name comes before token, the reverse of the other builders. It is left out
		// entirely when null, but an empty string still yields an empty vg_name element.
		if (vg_name != null) {
			Element vgNameElement = new Element("vg_name");
			vgNameElement.addContent(vg_name);
			cmdStorageGetVG.addContent (vgNameElement);
		}
		
		if (token !=null && !token.equalsIgnoreCase("")) {
			tokenElement.addContent(token);
		} else {
			tokenElement.addContent("admin");
		}
		cmdStorageGetVG.addContent (tokenElement);
		
		Document newDoc = new Document(cmdStorageGetVG);
		return newDoc;
	}
	
	public Document cmdStorageDeleteRaid(String token, String uuid) {
		Element cmdStorageDeleteRaid = createCommand(token, "StorageDeleteRaid");
		// The uuid argument is written into a vg_name element, not a uuid element.
		Element vgNameElement = new Element("vg_name");
		vgNameElement.addContent(uuid);
		cmdStorageDeleteRaid.addContent(vgNameElement);
		Document newDoc = new Document(cmdStorageDeleteRaid);
		return newDoc;				
	}
	
	public Document cmdStorageRemoveRaid(String token, String dev_name) {
		Element cmdStorageRemoveRaid = createCommand(token, "StorageRemoveRaid");
		// The dev_name argument is sent in a uuid element.
		Element uuidElement = new Element("uuid");
		uuidElement.addContent(dev_name);
		cmdStorageRemoveRaid.addContent(uuidElement);
		Document newDoc = new Document(cmdStorageRemoveRaid);
		return newDoc;				
	}
	
	public Document cmdStorageDeleteVGRaid(String token, String uuid) {
		Element cmdStorageDeleteVGRaid = createCommand(token, "StorageDeleteVGRaid");
		Element uuidElement = new Element("uuid");
		uuidElement.addContent(uuid);
		cmdStorageDeleteVGRaid.addContent(uuidElement);
		Document newDoc = new Document(cmdStorageDeleteVGRaid);
		return newDoc;				
	}
	
	/**
	 * diskList must not be null, since its length is read without a check. Null or blank entries
	 * are skipped and the rest are added untrimmed as disk_dev_name children of a disks wrapper.
	 * For example, {"sda", " ", null, "sdb "} yields two children, "sda" and "sdb ". Children go
	 * in the order level, label, chunk_size, vg_name, disks.
	 */
	public Document cmdStorageCreateRaid(String token, String level,  String label, String chunk_size,
			String vg_name, String[] diskList ) {
		Element cmdStorageCreateRaid = createCommand(token, "StorageCreateRaid");
		
		Element levelElement = new Element("level");
		levelElement.addContent(level);
		
		Element labelElement = new Element("label");
		labelElement.addContent(label);
		
		Element chunkSizeElement = new Element("chunk_size");
		chunkSizeElement.addContent(chunk_size);
		
		Element vgNameElement = new Element("vg_name");
		vgNameElement.addContent(vg_name);

		Element disksElement = new Element("disks");
		for (int i = 0; i < diskList.length; i++) {
			if ( (diskList[i] != null) && (diskList[i].trim().length() >0) ) {
				Element diskDevNameElement = new Element("disk_dev_name");
				diskDevNameElement.addContent(diskList[i]);
				disksElement.addContent(diskDevNameElement);
			}
		}		
		
		cmdStorageCreateRaid.addContent(levelElement);
		cmdStorageCreateRaid.addContent(labelElement);
		cmdStorageCreateRaid.addContent(chunkSizeElement);
		cmdStorageCreateRaid.addContent(vgNameElement);
		cmdStorageCreateRaid.addContent(disksElement);

		Document newDoc = new Document(cmdStorageCreateRaid);
		return newDoc;				
	}
	
	/**
	 * Takes the same inputs and applies the same blank filtering as cmdStorageCreateRaid. Each
	 * kept disk becomes a dev child of disks instead of disk_dev_name.
	 */
	public Document cmdStorageInsertRaid(String token, String level,  String label, String chunk_size,
			String vg_name, String[] diskList ) {
		Element cmdStorageInsertRaid = createCommand(token, "StorageInsertRaid");
		
		Element levelElement = new Element("level");
		levelElement.addContent(level);
		
		Element labelElement = new Element("label");
		labelElement.addContent(label);
		
		Element chunkSizeElement = new Element("chunk_size");
		chunkSizeElement.addContent(chunk_size);
		
		Element vgNameElement = new Element("vg_name");
		vgNameElement.addContent(vg_name);

		Element disksElement = new Element("disks");
		for (int i = 0; i < diskList.length; i++) {
			if ( (diskList[i] != null) && (diskList[i].trim().length() >0) ) {
				Element devElement = new Element("dev");
				devElement.addContent(diskList[i]);
				disksElement.addContent(devElement);
			}
		}		
		
		cmdStorageInsertRaid.addContent(levelElement);
		cmdStorageInsertRaid.addContent(labelElement);
		cmdStorageInsertRaid.addContent(chunkSizeElement);
		cmdStorageInsertRaid.addContent(vgNameElement);
		cmdStorageInsertRaid.addContent(disksElement);

		Document newDoc = new Document(cmdStorageInsertRaid);
		return newDoc;				
	}
	
	/**
	 * A null list yields a StorageSetDisk command with only the token. For each disk, dev is
	 * always written. label, spare, faulty and preferred_sys follow in that order, each only when
	 * its getter returns non-null.
	 */
	public Document cmdStorageSetDisks(String token, ArrayList disks) {
		
		Element cmdStorageSetDisk = createCommand(token, "StorageSetDisk");
		
		if ( disks != null) {
			for ( int i = 0; i < disks.size(); i++) {
				// The list is a raw ArrayList, so the element type is checked only at this cast;
				// any element that is not a StructureDisk throws ClassCastException.
				StructureDisk tmpSd = (StructureDisk) disks.get(i);
				Element diskElement = new Element("disk");
				
				Element devElement = new Element("dev");
				devElement.addContent(tmpSd.getDiskDevice());
				diskElement.addContent(devElement);
				
				if (tmpSd.getDiskLabel() != null) {
					Element labelElement = new Element("label");
					labelElement.addContent(tmpSd.getDiskLabel());
					diskElement.addContent(labelElement);
				}
				
				if (tmpSd.getDiskSpare() != null) {
					Element spareElement = new Element("spare");
					spareElement.addContent(tmpSd.getDiskSpare());
					diskElement.addContent(spareElement);
				}
				
				if (tmpSd.getDiskFaulty() != null) {
					Element faultyElement = new Element("faulty");
					faultyElement.addContent(tmpSd.getDiskFaulty());
					diskElement.addContent(faultyElement);
				}
				
				if (tmpSd.getDiskPreferSys() != null) {
					Element preferredSysElement = new Element("preferred_sys");
					preferredSysElement.addContent(tmpSd.getDiskPreferSys());
					diskElement.addContent(preferredSysElement);
				}
				
				cmdStorageSetDisk.addContent(diskElement);
			
			}
		}
		Document newDoc = new Document(cmdStorageSetDisk);
		return newDoc;				
	}
	
	/**
	 * Writes one uuid child per array entry, in array order. Unlike the disk lists elsewhere, null
	 * or empty entries are not skipped. A null or empty array sends only the token.
	 */
	public Document cmdStorageMergeVG(String token, String[] vgUuids )	{

		Element cmdStorageMergeVG = createCommand(token, "StorageMergeVG");
		if ( (vgUuids != null) && (vgUuids.length > 0 ) ) {
			for (int i = 0; i < vgUuids.length; i++) {
				Element uuidElement = new Element("uuid");
				uuidElement.addContent(vgUuids[i]);
				cmdStorageMergeVG.addContent(uuidElement);
			}
		}
		Document newDoc = new Document(cmdStorageMergeVG);
		return newDoc;	
	}
	
	public Document cmdStorageGetVGRaidDisk(String token, String uuid)	{

		Element cmdStorageGetVGRaidDisk = createCommand(token, "StorageGetVGRaidDisk");
		Element uuidElement = new Element("uuid");
		uuidElement.addContent(uuid);
		cmdStorageGetVGRaidDisk.addContent(uuidElement);
		Document newDoc = new Document(cmdStorageGetVGRaidDisk);
		return newDoc;	
	}
	
	public Document cmdStorageDeleteVG(String token, String vgName)	{
		Element cmdStorageDeleteVG = createCommand(token, "StorageDeleteVG");
		Element vgNameElement = new Element("vg_name");
		vgNameElement.addContent(vgName);
		cmdStorageDeleteVG.addContent(vgNameElement);
		Document newDoc = new Document(cmdStorageDeleteVG);
		return newDoc;	
	}
	
	/**
	 * Same shape and disk filtering as cmdStorageInsertRaid, with dev children inside disks, under
	 * the id StorageCreateVGRaid. A null diskList throws NullPointerException at the length read.
	 */
	public Document cmdStorageCreateVGRaid(String token, String level, String label, String chunk_size,
			String vg_name, String[] diskList ) {
		Element cmdStorageCreateVGRaid = createCommand(token, "StorageCreateVGRaid");
		
		Element levelElement = new Element("level");
		levelElement.addContent(level);
		
		Element labelElement = new Element("label");
		labelElement.addContent(label);
		
		Element chunkSizeElement = new Element("chunk_size");
		chunkSizeElement.addContent(chunk_size);

		Element vgNameElement = new Element("vg_name");
		vgNameElement.addContent(vg_name);
		

		Element disksElement = new Element("disks");
		for (int i = 0; i < diskList.length; i++) {
			if ( (diskList[i] != null) && (diskList[i].trim().length() >0) ) {
				Element devElement = new Element("dev");
				devElement.addContent(diskList[i]);
				disksElement.addContent(devElement);
			}
		}		
		
		cmdStorageCreateVGRaid.addContent(levelElement);
		cmdStorageCreateVGRaid.addContent(labelElement);
		cmdStorageCreateVGRaid.addContent(chunkSizeElement);
		cmdStorageCreateVGRaid.addContent(vgNameElement);
		cmdStorageCreateVGRaid.addContent(disksElement);

		Document newDoc = new Document(cmdStorageCreateVGRaid);
		return newDoc;				
	}
	
	public Document cmdStorageGetVGLVList(String token) {
		Element cmdStorageGetVGLVList = createCommand(token, "StorageGetVGLVList");
		Document newDoc = new Document(cmdStorageGetVGLVList);
		return newDoc;		
	}
	
	/**
	 * Sends size exactly as given, without the cut at the decimal point that the snapshot builders
	 * apply.
	 */
	public Document cmdStorageCreateLV(String token, String lvName,  String vgName, String size )	{
		Element cmdStorageCreateLV = createCommand(token, "StorageCreateLV");
		
		Element lvNameElement = new Element("lv_name");
		lvNameElement.addContent(lvName);
		
		Element vgNameElement = new Element("vg_name");
		vgNameElement.addContent(vgName);
		
		Element sizeElement = new Element("size");
		sizeElement.addContent(size);

		cmdStorageCreateLV.addContent(lvNameElement);
		cmdStorageCreateLV.addContent(vgNameElement);
		cmdStorageCreateLV.addContent(sizeElement);
		
		Document newDoc = new Document(cmdStorageCreateLV);
		return newDoc;			
	}
	
	public Document cmdStorageGetLVSnap(String token, String name, String vgName) {
		
		Element cmdStorageGetLVSnap = createCommand(token, "StorageGetLVSnap");
		
		Element nameElement = new Element("name");
		nameElement.addContent(name);
		
		Element vgNameElement = new Element("vg_name");
		vgNameElement.addContent(vgName);
		
		cmdStorageGetLVSnap.addContent(nameElement);
		cmdStorageGetLVSnap.addContent(vgNameElement);
		
		Document newDoc = new Document(cmdStorageGetLVSnap);
		return newDoc;			
	}
	
	/**
	 * Same children and order as cmdStorageCreateLV; size is passed through untouched.
	 */
	public Document cmdStorageGrowLV(String token, String lvName,  String vgName, String size)	{

		Element cmdStorageGrowLV = createCommand(token, "StorageGrowLV");
		
		Element lvNameElement = new Element("lv_name");
		lvNameElement.addContent(lvName);
		
		Element vgNameElement = new Element("vg_name");
		vgNameElement.addContent(vgName);
		
		Element sizeElement = new Element("size");
		sizeElement.addContent(size);

		cmdStorageGrowLV.addContent(lvNameElement);
		cmdStorageGrowLV.addContent(vgNameElement);
		cmdStorageGrowLV.addContent(sizeElement);
		
		Document newDoc = new Document(cmdStorageGrowLV);
		return newDoc;			
	}
	
	/**
	 * new_name precedes name in the document, so the argument order matches the child order.
	 */
	public Document cmdStorageLVRename(String token, String newName,  String name, String vgName)	{
		Element cmdStorageLVRename = createCommand(token, "StorageLVRename");
		
		Element newNameElement = new Element("new_name");
		newNameElement.addContent(newName);
		
		Element nameElement = new Element("name");
		nameElement.addContent(name);
		
		Element vgNameElement = new Element("vg_name");
		vgNameElement.addContent(vgName);

		cmdStorageLVRename.addContent(newNameElement);
		cmdStorageLVRename.addContent(nameElement);
		cmdStorageLVRename.addContent(vgNameElement);
		
		Document newDoc = new Document(cmdStorageLVRename);
		return newDoc;			
	}
	
	public Document cmdStorageDeleteLV(String token, String lvName,  String vgName)	{
		Element cmdStorageDeleteLV = createCommand(token, "StorageDeleteLV");
		
		Element lvNameElement = new Element("lv_name");
		lvNameElement.addContent(lvName);
		
		Element vgNameElement = new Element("vg_name");
		vgNameElement.addContent(vgName);

		cmdStorageDeleteLV.addContent(lvNameElement);
		cmdStorageDeleteLV.addContent(vgNameElement);
		
		Document newDoc = new Document(cmdStorageDeleteLV);
		return newDoc;			
	}
	
	public Document cmdStorageGetLVSnapSchedList(String token)	{
		Element cmdStorageGetLVSnapSchedList = createCommand(token, "StorageGetLVSnapSchedList");
		Document newDoc = new Document(cmdStorageGetLVSnapSchedList);
		return newDoc;		
	}
	
	public Document cmdStorageGetSnapshot(String token, String svName, String vgName) {
		
		Element cmdStorageGetSnapshot = createCommand(token, "StorageGetSnapshot");
		
		Element svNameElement = new Element("sv_name");
		svNameElement.addContent(svName);
		
		Element vgNameElement = new Element("vg_name");
		vgNameElement.addContent(vgName);
		
		cmdStorageGetSnapshot.addContent(svNameElement);
		cmdStorageGetSnapshot.addContent(vgNameElement);
		
		Document newDoc = new Document(cmdStorageGetSnapshot);
		return newDoc;			
	}
	
	public Document cmdStorageRollbackSnapshot(String token, String svName, String vgName) {
		
		Element cmdStorageRollbackSnapshot = createCommand(token, "StorageRollbackSnapshot");
		
		Element svNameElement = new Element("sv_name");
		svNameElement.addContent(svName);
		
		Element vgNameElement = new Element("vg_name");
		vgNameElement.addContent(vgName);
		
		cmdStorageRollbackSnapshot.addContent(svNameElement);
		cmdStorageRollbackSnapshot.addContent(vgNameElement);
		
		Document newDoc = new Document(cmdStorageRollbackSnapshot);
		return newDoc;			
	}
	
	public Document cmdStorageGetLVList(String token)	{
		Element cmdStorageGetLVList = createCommand(token, "StorageGetLVList");
		Document newDoc = new Document(cmdStorageGetLVList);
		return newDoc;		
	}
	
	public Document cmdStorageCreateSnapshot(String token, String lvName,  String vgName, String mountPoint,
			String size, String autoGrow, String retain)	{

		Element cmdStorageCreateSnapshot = createCommand(token, "StorageCreateSnapshot");
		
		Element lvNameElement = new Element("lv_name");
		lvNameElement.addContent(lvName);
		
		Element vgNameElement = new Element("vg_name");
		vgNameElement.addContent(vgName);
		
		Element mountPointElement = new Element("mount_point");
		mountPointElement.addContent(mountPoint);

		Element sizeElement = new Element("size");
		// keep only the integer part of the size
		if (size != null) {
			// Cuts at the first dot without rounding. "10.9" becomes "10", ".5" becomes an empty
			// string, and a value without a dot is kept as is.
			int ibegin = size.indexOf(".");
			if (ibegin != -1) {
				size = size.substring(0, ibegin);
			}
		}
		sizeElement.addContent(size);
		
		Element autoGrowElement = new Element("auto_grow");
		autoGrowElement.addContent(autoGrow);

		Element retainElement = new Element("retain");
		retainElement.addContent(retain);
		
		cmdStorageCreateSnapshot.addContent(lvNameElement);
		cmdStorageCreateSnapshot.addContent(vgNameElement);
		cmdStorageCreateSnapshot.addContent(mountPointElement);
		cmdStorageCreateSnapshot.addContent(sizeElement);
		cmdStorageCreateSnapshot.addContent(autoGrowElement);
		cmdStorageCreateSnapshot.addContent(retainElement);

		Document newDoc = new Document(cmdStorageCreateSnapshot);
		return newDoc;			
	}
	
	/**
	 * Applies the same cut at the first dot to snapshotSize as cmdStorageCreateSnapshot. All other
	 * values, including time and repeat, are copied as strings with no format check. Children go
	 * name, lv_name, vg_name, mount_point, snapshot_size, auto_grow, retain, time, repeat.
	 */
	public Document cmdStorageCreateSnapshotSchedule(String token, String name, String lvName,
			String vgName, String mountPoint, String snapshotSize, String autoGrow,
			String retain, String time, String repeat)	{
		
		Element cmdStorageCreateSnapshotSchedule = createCommand(token, "StorageCreateSnapshotSchedule");

		Element nameElement = new Element("name");
		nameElement.addContent(name);
		
		Element lvNameElement = new Element("lv_name");
		lvNameElement.addContent(lvName);
		
		Element vgNameElement = new Element("vg_name");
		vgNameElement.addContent(vgName);
		
		Element mountPointElement = new Element("mount_point");
		mountPointElement.addContent(mountPoint);

		Element snapshotSizeElement = new Element("snapshot_size");
		// keep only the integer part of the size
		if (snapshotSize != null) {
			int ibegin = snapshotSize.indexOf(".");
			if (ibegin != -1) {
				snapshotSize = snapshotSize.substring(0, ibegin);
			}
		}
		snapshotSizeElement.addContent(snapshotSize);
		
		Element autoGrowElement = new Element("auto_grow");
		autoGrowElement.addContent(autoGrow);

		Element retainElement = new Element("retain");
		retainElement.addContent(retain);
		
		Element timeElement = new Element("time");
		timeElement.addContent(time);

		Element repeatElement = new Element("repeat");
		repeatElement.addContent(repeat);
		
		cmdStorageCreateSnapshotSchedule.addContent(nameElement);
		cmdStorageCreateSnapshotSchedule.addContent(lvNameElement);
		cmdStorageCreateSnapshotSchedule.addContent(vgNameElement);
		cmdStorageCreateSnapshotSchedule.addContent(mountPointElement);
		cmdStorageCreateSnapshotSchedule.addContent(snapshotSizeElement);
		cmdStorageCreateSnapshotSchedule.addContent(autoGrowElement);
		cmdStorageCreateSnapshotSchedule.addContent(retainElement);
		cmdStorageCreateSnapshotSchedule.addContent(timeElement);
		cmdStorageCreateSnapshotSchedule.addContent(repeatElement);

		Document newDoc = new Document(cmdStorageCreateSnapshotSchedule);
		return newDoc;	
	}
	
	public Document cmdStorageGetSnapSched(String token, String name)	{

		Element cmdStorageGetSnapSched = createCommand(token, "StorageGetSnapSched");
		
		Element nameElement = new Element("name");
		nameElement.addContent(name);

		cmdStorageGetSnapSched.addContent(nameElement);

		Document newDoc = new Document(cmdStorageGetSnapSched);
		return newDoc;			
	}
	
	/**
	 * Shared by the activate and deactivate builders below, which pass mode "1" and "0". Any other
	 * mode string given here is sent unchanged.
	 */
	public Document cmdStorageManSnapSched(String token, String name, String mode)	{

		Element cmdStorageManSnapSched = createCommand(token, "StorageManSnapSched");
		
		Element nameElement = new Element("name");
		nameElement.addContent(name);
		cmdStorageManSnapSched.addContent(nameElement);
		
		Element modeElement = new Element("mode");
		modeElement.addContent(mode);
		cmdStorageManSnapSched.addContent(modeElement);
		Document newDoc = new Document(cmdStorageManSnapSched);
		return newDoc;			
	}
		
	public Document cmdStorageActivateSnapshotSchedule(String token, String name)	{

		Document newDoc = cmdStorageManSnapSched(token, name, "1");
		return newDoc;	
	}
	
	public Document cmdStorageDeactivateSnapshotSchedule(String token, String name)	{

		Document newDoc = cmdStorageManSnapSched(token, name, "0");
		return newDoc;	
	}

	/**
	 * Unlike the create-schedule builder, this carries no lv_name or vg_name, only the name.
	 * snapshotSize gets the same cut at the first dot.
	 */
	public Document cmdStorageUpdateSnapshotSchedule(String token, String name, String mountPoint,
			String snapshotSize, String autoGrow, String retain, String time, String repeat)	{

		Element cmdStorageUpdateSnapshotSchedule = createCommand(token, "StorageUpdateSnapshotSchedule");

		Element nameElement = new Element("name");
		nameElement.addContent(name);
		
		Element mountPointElement = new Element("mount_point");
		mountPointElement.addContent(mountPoint);

		Element snapshotSizeElement = new Element("snapshot_size");
		// keep only the integer part of the size
		if (snapshotSize != null) {
			int ibegin = snapshotSize.indexOf(".");
			if (ibegin != -1) {
				snapshotSize = snapshotSize.substring(0, ibegin);
			}
		}
		snapshotSizeElement.addContent(snapshotSize);
		
		Element autoGrowElement = new Element("auto_grow");
		autoGrowElement.addContent(autoGrow);

		Element retainElement = new Element("retain");
		retainElement.addContent(retain);
		
		Element timeElement = new Element("time");
		timeElement.addContent(time);

		Element repeatElement = new Element("repeat");
		repeatElement.addContent(repeat);
		
		cmdStorageUpdateSnapshotSchedule.addContent(nameElement);
		cmdStorageUpdateSnapshotSchedule.addContent(mountPointElement);
		cmdStorageUpdateSnapshotSchedule.addContent(snapshotSizeElement);
		cmdStorageUpdateSnapshotSchedule.addContent(autoGrowElement);
		cmdStorageUpdateSnapshotSchedule.addContent(retainElement);
		cmdStorageUpdateSnapshotSchedule.addContent(timeElement);
		cmdStorageUpdateSnapshotSchedule.addContent(repeatElement);

		Document newDoc = new Document(cmdStorageUpdateSnapshotSchedule);
		return newDoc;	
	}
	
	/**
	 * deleteSnap is sent verbatim as delete_snap; the builder does not interpret it.
	 */
	public Document cmdStorageDeleteSnapshotSchedule(String token, String name, String deleteSnap)	{
		
		Element cmdStorageDeleteSnapshotSchedule = createCommand(token, "StorageDeleteSnapshotSchedule");
		
		Element nameElement = new Element("name");
		nameElement.addContent(name);
		
		Element deleteSnapElement = new Element("delete_snap");
		deleteSnapElement.addContent(deleteSnap);
		
		cmdStorageDeleteSnapshotSchedule.addContent(nameElement);
		cmdStorageDeleteSnapshotSchedule.addContent(deleteSnapElement);
		
		Document newDoc = new Document(cmdStorageDeleteSnapshotSchedule);
		return newDoc;
	}

	/**
	 * Disks are written as disk_dev_name children directly under cmd, with no disks wrapper, after
	 * level, pool, name, rate and lvm. A null or empty diskList is allowed. Entries are dropped
	 * only when null or exactly empty, so a whitespace entry such as " " is kept, unlike the
	 * trimmed check in cmdStorageCreateRaid.
	 */
	public Document cmdStorageSimpleCreateVol(String token, String level, String pool, String name,
			String rate, String lvm, String[] diskList ) {
		
		Element cmdStorageSimpleCreateVol = createCommand(token, "StorageSimpleCreateVol");
		
		Element levelElement = new Element("level");
		levelElement.addContent(level);
		cmdStorageSimpleCreateVol.addContent(levelElement);
		
		Element poolElement = new Element("pool");
		poolElement.addContent(pool);
		cmdStorageSimpleCreateVol.addContent(poolElement);
		
		Element nameElement = new Element("name");
		nameElement.addContent(name);
		cmdStorageSimpleCreateVol.addContent(nameElement);
		
		Element rateElement = new Element("rate");
		rateElement.addContent(rate);
		cmdStorageSimpleCreateVol.addContent(rateElement);
		
		Element lvmElement = new Element("lvm");
		lvmElement.addContent(lvm);
		cmdStorageSimpleCreateVol.addContent(lvmElement);

		if (diskList != null && diskList.length > 0) {
			for (int i = 0; i < diskList.length; i++) {
				if (diskList[i] != null && !diskList[i].equalsIgnoreCase("")) {
					Element diskDevNameElement = new Element("disk_dev_name");
					diskDevNameElement.addContent(diskList[i]);
					cmdStorageSimpleCreateVol.addContent(diskDevNameElement);
				}
			}	
		}		
		Document newDoc = new Document(cmdStorageSimpleCreateVol);

		return newDoc;				
	}
	
	/**
	 * Drops the first three characters of msgCode and adds the prefix "ERR.". For example,
	 * "XYZFOO" looks up "ERR.FOO" for the JVM default locale, not the request's locale. A null code,
	 * or one of 3 characters or fewer, returns null.
	 */
	public String getLocaleMsg(String msgCode) {
		// The message bundle is fetched by name on every call instead of being held in a field.
		MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");
	    String msgInLocale = null;
	    if (msgCode != null && msgCode.length() > 3) {
	    	String msg = msgCode.substring(3,msgCode.length());
	    	String msgName = new StringBuffer().append("ERR.").append(msg).toString();
	    	msgInLocale = messages.getMessage(Locale.getDefault(), msgName); 
	    }
	    return msgInLocale;
	}

}
