/*
 * A form bean for the snapshot wizard: it holds the page state (button value, step, messages,
 * volume list, return page) on top of the schedule fields it inherits, and it sends the storage
 * commands. Each call method builds an XML command with CreateStorXMLCmds, passes it with the
 * session's login name through Sock.sendDoc, and turns each err_msg child of a failed reply into a
 * "system.error" message. The volume listing flattens the reply's vg and lv elements into
 * StructureVolume objects that carry their pool's data. reset clears per-request state before
 * population, and validate accepts everything, leaving the checks to the action.
 */
package org.welbenia.stor.disk;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.Helper;
import org.welbenia.utils.Sock;

public class SnapOrSchedAddForm extends StructureSnapSchedule {
	
	/**
	 * Holds the value of the submitted button; the action chooses its branch from it and clears it
	 * at the end.
	 */
	private String buttonAction;
	/**
	 * Built on first use by its getter, added to by doGetVolumes, replaced by the create calls on
	 * failure, and cleared by reset.
	 */
	private ActionMessages errorMessages;
	private ActionMessages warningMessages;	
	private boolean actionConfirm;
	private ArrayList volumeList;

	/**
	 * The wizard page, 1 or 2, moved only by the action.
	 */
	private int step = 1;

	private String pageBack; 

	// *****************
	// getter and setter
	// *****************
	public String getButtonAction() {
		return this.buttonAction;
	}

	public void setButtonAction(String buttonAction) {
		this.buttonAction = buttonAction;
	}

	public ActionMessages getErrorMessages() {
		// Creating the messages on first use lets callers test size() and lets doGetVolumes add to
		// the same instance that the action later reads.
		if (errorMessages == null) {
			errorMessages = new ActionMessages();

		}
		
		return this.errorMessages;
	}

	public void setErrorMessages(ActionMessages errorMessages) {
		this.errorMessages = errorMessages;
	}

	public ActionMessages getWarningMessages() {
		return this.warningMessages;
	}

	public void setWarningMessages(ActionMessages warningMessages) {
		this.warningMessages = warningMessages;
	}

	public boolean isActionConfirm() {
		return this.actionConfirm;
	}

	public void setActionConfirm(boolean actionConfirm) {
		this.actionConfirm = actionConfirm;
	}

	public ArrayList getVolumeList() {
		return volumeList;
	}

	public void setVolumeList(ArrayList volumeList) {
		this.volumeList = volumeList;
	}

	public int getStep() {
		return step;
	}

	public void setStep(int step) {
		this.step = step;
	}

	public String getPageBack() {
		// Only values that start with "SVUpdate.do" or "SnapList.do" are returned; null or
		// anything else gives "SnapList.do", so "SnapList.do?x=1" comes back unchanged and
		// "Other.do" becomes "SnapList.do".
		if (pageBack != null && (pageBack.startsWith("SVUpdate.do") || pageBack.startsWith("SnapList.do"))) {
			return pageBack;
			
		}
		else {
			return "SnapList.do";

		}
		
	}

	public void setPageBack(String pageBack) {
		this.pageBack = pageBack;
	}


	// ************
	// these init volume list
	// ************
	public void doGetVolumes(HttpServletRequest request) {
		// Errors go into the shared error messages; the list is never null, but it is empty when
		// the reply is null or reports a failure.
		volumeList = doGetVolumesFromResman(request, getErrorMessages(), true, true);
		
		VolumesComparator volComp = new VolumesComparator();
		Collections.sort(volumeList, volComp);

	}

	public ArrayList doGetVolumesFromResman(HttpServletRequest request, ActionMessages msgs, boolean excludeSysLv, boolean excludeSysSwap) {
		HttpSession session = request.getSession(true);

		CreateStorXMLCmds cmd = new CreateStorXMLCmds(request);

		ParseStorXMLResponse parseResp = new ParseStorXMLResponse();
		StructureVolume tempVol = null;
		StructurePool tempPool = null;
		Iterator iterElern = null;

		Sock socket = new Sock();
		Document doc = null;
		Element root = null;
			
		String loginName = (String) session.getAttribute("loginname");

		ArrayList volumeList = new ArrayList();

		// A null reply yields an empty list and adds no message.
		doc = socket.sendDoc(cmd.cmdStorageGetVGLVList(loginName));
	
		if (doc != null) {
			root = doc.getRootElement();
			
			if (parseResp.isCommandOK(root)) {
				// Each vg element is read as a pool, and each of its lv children becomes a volume
				// stamped with that pool's name, uuid, size and free size, so a caller can take
				// pool data straight from the chosen volume.
				Iterator vgItr = root.getChildren("vg").iterator();
				Element vg = null;
	
				while (vgItr.hasNext()) {
					vg = (Element) vgItr.next();
					tempPool = parseResp.parsePool(vg);
	
					iterElern = vg.getChildren("lv").iterator();
					if (iterElern != null) {
						while (iterElern.hasNext()) {
							tempVol = parseResp.parseVolume((Element) iterElern.next());
							tempVol.setVolumePoolName(tempPool.getPoolName());
							tempVol.setVolumePoolUuid(tempPool.getPoolUuid());
							tempVol.setVolumePoolSize(tempPool.getPoolSize());
							tempVol.setVolumePoolFreeSize(tempPool.getPoolFreeSize());
							
							// The two flags decide which of ".SYSTEM_LV" and ".SYSTEM_SWAP" are
							// left out; with both false every volume is kept, and doGetVolumes
							// passes true for both.
							if (excludeSysLv && !excludeSysSwap) {
								if (!tempVol.getVolumeName().equals(".SYSTEM_LV")) {
									volumeList.add(tempVol);

								}

							}
							else if (!excludeSysLv && excludeSysSwap) {
								if (!tempVol.getVolumeName().equals(".SYSTEM_SWAP")) {
									volumeList.add(tempVol);

								}

							}
							else if (excludeSysLv && excludeSysSwap) {
								if (!tempVol.getVolumeName().equals(".SYSTEM_LV") && !tempVol.getVolumeName().equals(".SYSTEM_SWAP")) {
									volumeList.add(tempVol);

								}
							}
							else {
								volumeList.add(tempVol);
								
							}

						}

					}

				}
				
			}
			else {
				// On a failed command, each err_msg element adds one message to the caller's msgs.
				Iterator iter = root.getChildren("err_msg").iterator();

				while(iter.hasNext()) {
					Element err = (Element) iter.next();	

					msgs.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error", parseResp.geti18nMsg(err, request)));

				}

			}

		}

		return volumeList;
	}


	// ************
	// these create snapshot
	// 	*********
	public void doCallResmanToCreateSnapshot(HttpServletRequest request) {
		// Retention goes out as hours from getSchedKeepValueToHours, turned into a string.
		doCallResmanToCreateSnapshot(request, getSchedVolumeName(), getSchedPoolName(), getSchedMountPoint(), 
			getSchedSnapSize(), getSchedAutoGrow(), String.valueOf(getSchedKeepValueToHours()));

	}

	public void doCallResmanToCreateSnapshot(HttpServletRequest request, String volumeName, String volumePool, String volumeMountPoint, 
		String snapshotSize, String snapshotGrow, String snapshotExpireHours) {
		HttpSession session = request.getSession(true);

		CreateStorXMLCmds cmd = new CreateStorXMLCmds(request);

		ParseStorXMLResponse parseResp = new ParseStorXMLResponse();

		Sock socket = new Sock();
		Document doc = null;
		Element root = null;
			
		String loginName = (String) session.getAttribute("loginname");

		doc = socket.sendDoc(cmd.cmdStorageCreateSnapshot(loginName, volumeName, volumePool, volumeMountPoint, 
			snapshotSize, snapshotGrow, snapshotExpireHours));
		if (doc != null) {
			root = doc.getRootElement();

			// Only a failed reply touches the messages; a null or OK reply leaves them as they
			// were.
			if (!parseResp.isCommandOK(root)) {
				Iterator iter = root.getChildren("err_msg").iterator();
				Element child = null;

				ActionMessages msgs = new ActionMessages();

				while (iter.hasNext()) {
					child = (Element) iter.next();
					msgs.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error", parseResp.geti18nMsg(child, request)));

				}

				// The new messages replace any existing ones rather than being appended.
				setErrorMessages(msgs);

			}

		}

	}


	// ************
	// these create snapshot schedule
	// 	*********
	public void doCallResmanToCreateSnapSchedule(HttpServletRequest request) {
		// Sends the same fields as the snapshot call, plus the schedule name, cron time and repeat
		// value.
		doCallResmanToCreateSnapSchedule(request, getSchedName(), getSchedVolumeName(), getSchedPoolName(), getSchedMountPoint(), 
			getSchedSnapSize(), getSchedAutoGrow(), String.valueOf(getSchedKeepValueToHours()), getSchedCronTime(), getSchedRepeatValue());

	}

	public void doCallResmanToCreateSnapSchedule(HttpServletRequest request, String schedName, String volumeName, String volumePool, 
		String volumeMountPoint, String snapshotSize, String snapshotGrow, String snapshotExpireHours, String cronTime, String repeatValue) {
		HttpSession session = request.getSession(true);

		CreateStorXMLCmds cmd = new CreateStorXMLCmds(request);

		ParseStorXMLResponse parseResp = new ParseStorXMLResponse();

		Sock socket = new Sock();
		Document doc = null;
		Element root = null;
			
		String loginName = (String) session.getAttribute("loginname");

		doc = socket.sendDoc(cmd.cmdStorageCreateSnapshotSchedule(loginName, schedName, volumeName, volumePool, volumeMountPoint, 
			snapshotSize, snapshotGrow, snapshotExpireHours, cronTime, repeatValue));
		if (doc != null) {
			root = doc.getRootElement();

			if (!parseResp.isCommandOK(root)) {
				Iterator iter = root.getChildren("err_msg").iterator();
				Element child = null;

				ActionMessages msgs = new ActionMessages();

				while (iter.hasNext()) {
					child = (Element) iter.next();
					msgs.add("org.apache.struts.action.GLOBAL_MESSAGE", new ActionMessage("system.error", parseResp.geti18nMsg(child, request)));
				}

				// As with the snapshot call, earlier error messages are replaced.
				setErrorMessages(msgs);

			}

		}
	    
	}



	// ******************
	// these check booleans
	// ******************	
	public boolean isVolumeExists(String volumeName, String poolUuid) {
		// The result is true only when both arguments are non-null and a listed volume matches
		// both the name and the pool uuid; a null or empty list gives false.
		boolean found = false;
		
		if (volumeName == null || poolUuid == null) {
			return found;
		}
		else if (volumeList == null || volumeList.size() < 1) {
			return found;
		}
		else {
			StructureVolume temp = null;
			
			int i = 0;
			while (i < volumeList.size()) {
				temp = (StructureVolume) volumeList.get(i);
				if (temp.getVolumeName().equals(volumeName) && temp.getVolumePoolUuid().equals(poolUuid)) {
					found = true;							
					break;
				}
				i = i + 1;
				continue;
			}			
		}
		
		return found;
	}	


	// ******************************
	// general methods
	// ******************************	
	public String createDefaultSchedName() {
		StringBuffer b = new StringBuffer();

		// The name is "SCH" followed by the value from Helper.create4BitRandom.
		b.append("SCH").append(Helper.create4BitRandom());

		return String.valueOf(b);
	}
	
	public String createDefaultDate() {
		// The pattern "##00" pads to at least two digits and "##0000" to four, and the month gets
		// 1 added because Calendar.MONTH counts from 0, so month index 2 is written "03", in
		// year/month/day order with slashes.
		DecimalFormat twoDigit = new DecimalFormat("##00");
		DecimalFormat fourDigit = new DecimalFormat("##0000");
		
		Calendar cal = Calendar.getInstance();
		
		StringBuffer buffer = new StringBuffer();
		
		buffer.append(fourDigit.format(cal.get(Calendar.YEAR)));
		buffer.append("/");
		buffer.append(twoDigit.format(cal.get(Calendar.MONTH)+1));
		buffer.append("/");
		buffer.append(twoDigit.format(cal.get(Calendar.DATE)));

		return buffer.toString();
	}


	// ************
	// for sumbit data validation
	// ************	
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Struts calls reset before filling the form, so this clears the button value and
		// messages, and sets autogrow to "0" so it stays "0" unless the request sends a value.
		setButtonAction("");

		if (getErrorMessages() != null) {
			getErrorMessages().clear();
			
		}
		if (getWarningMessages() != null) {
			getWarningMessages().clear();

		}
		setSchedAutoGrow("0");
	}

	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		// Always empty, so Struts never rejects input here; all field checks are made in the
		// action.
		ActionErrors errors = new ActionErrors();
	
		return errors;
	}

}
