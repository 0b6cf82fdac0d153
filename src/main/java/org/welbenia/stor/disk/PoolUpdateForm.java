/*
 * Struts form bean for one pool's detail page; it extends StructurePool, so the pool's own fields
 * live in the superclass and are filled from a backend reply. doGetPoolDetailsFromResman sends a
 * pool query, then one RAID query per "pv" child, and collects the RAIDs, their member disks
 * tagged with the owning RAID, and the free disks, sorting each list. doCallResmanToAddRAIDForPool
 * and doCallResmanToDeletePool each send one command built from form fields. All three turn a
 * failure reply into messages that replace errorMessages instead of returning a value, and the
 * selection counters feed the checks in PoolUpdateAction.
 */
package org.welbenia.stor.disk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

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

public class PoolUpdateForm extends StructurePool {
	// Command from JSP
	private String buttonAction;

	/**
	 * Created on first read by the getter, so callers can test size() without a null check; each
	 * failure reply replaces it.
	 */
	private ActionMessages errorMessages;

	/**
	 * Not created lazily: the getter returns null until set, hence the null check in reset.
	 */
	private ActionMessages warningMessages;

	/**
	 * PoolUpdateAction clears this on every request except removePool, which clears it after
	 * running.
	 */
	private boolean actionConfirm;

	// Active Pool Details
	private ArrayList freeAndSpareDisks = new ArrayList();

	/**
	 * The three lists start empty rather than null, so the size getters work before any fetch;
	 * doGetPoolDetailsFromResman clears and refills them.
	 */
	private ArrayList poolRaids = new ArrayList();

	private ArrayList raidDisks = new ArrayList();

	// Selected Disk
	private String selectedDisks[] = new String[32];

	/**
	 * Device name of the hot spare to remove, matched against getDiskDevice in PoolUpdateAction;
	 * reset blanks it.
	 */
	private String removeHotSpare;

	private String newRaidLabel;

	private String newRaidChunkSize;

	/**
	 * PoolUpdateAction compares this against "5", "10" and "6" for its disk-count rules and sets
	 * it to "0" when loading a pool.
	 */
	private String newRaidLevel;

	private String pageBack;

	public String getButtonAction() {
		return buttonAction;
	}

	public void setButtonAction(String buttonAction) {
		this.buttonAction = buttonAction;
	}

	public ActionMessages getErrorMessages() {
		if (errorMessages == null)
			errorMessages = new ActionMessages();

		return errorMessages;
	}

	public void setErrorMessages(ActionMessages errorMessages) {
		this.errorMessages = errorMessages;
	}

	public ActionMessages getWarningMessages() {
		return warningMessages;
	}

	public void setWarningMessages(ActionMessages warningMessages) {
		this.warningMessages = warningMessages;
	}

	public boolean isActionConfirm() {
		return actionConfirm;
	}

	public void setActionConfirm(boolean actionConfirm) {
		this.actionConfirm = actionConfirm;
	}

	public ArrayList getPoolRaids() {
		return poolRaids;
	}

	public void setPoolRaids(ArrayList poolRaids) {
		this.poolRaids = poolRaids;
	}

	/* RAIDs containing selected pool */
	public int getPoolRaidsSize() {
		return poolRaids.size();
	}

	public ArrayList getFreeAndSpareDisks() {
		return freeAndSpareDisks;
	}

	public void setFreeAndSpareDisks(ArrayList freeAndSpareDisks) {
		this.freeAndSpareDisks = freeAndSpareDisks;
	}

	/* Free and Spare disk count */
	public int getFreeAndSpareDisksSize() {
		return freeAndSpareDisks.size();
	}

	public String[] getSelectedDisks() {
		return selectedDisks;
	}

	public void setSelectedDisks(String[] selectedDisks) {
		this.selectedDisks = selectedDisks;
	}

	public ArrayList getRaidDisks() {
		return raidDisks;
	}

	public void setRaidDisks(ArrayList raidDisks) {
		this.raidDisks = raidDisks;
	}

	/* User selected disk count */
	public int getSelectedDisksSum() {
		// Entries must be non-null, since each is trimmed without a check; reset and
		// clearSelectedDisks fill every slot with "". Example: ["sda", "", " "] counts 1.
		int sum = 0;
		if (selectedDisks != null && selectedDisks.length > 0)
			for (int i = 0; i < selectedDisks.length; i++) {
				if (selectedDisks[i].trim().length() > 0)
					sum++;
			}

		return sum;
	}

	/**
	 * Blanks every slot in place and keeps the array length.
	 */
	public void clearSelectedDisks() {
		if (selectedDisks != null && selectedDisks.length > 0)
			for (int i = 0; i < selectedDisks.length; i++) {
				selectedDisks[i] = "";
			}
	}

	public String getRemoveHotSpare() {
		return removeHotSpare;
	}

	public void setRemoveHotSpare(String removeHotSpare) {
		this.removeHotSpare = removeHotSpare;
	}

	public String getNewRaidLabel() {
		return newRaidLabel;
	}

	public void setNewRaidLabel(String value) {
		this.newRaidLabel = value;
	}

	public String getNewRaidLevel() {
		return newRaidLevel;
	}

	public void setNewRaidLevel(String value) {
		this.newRaidLevel = value;
	}

	public String getNewRaidChunkSize() {
		return newRaidChunkSize;
	}

	public void setNewRaidChunkSize(String value) {
		this.newRaidChunkSize = value;
	}

	public String getPageBack() {
		// A reference is returned only if it starts with one of the three list page names; null or
		// any other value falls back to "SPList.do". Example: "SVList.do?x=1" comes back
		// unchanged, while "Other.do" becomes "SPList.do".
		if (pageBack == null
				|| !(pageBack.startsWith("SPList.do")
						|| pageBack.startsWith("SVList.do") || pageBack
						.startsWith("SPMerge.do")))
			return "SPList.do";
		else
			return pageBack;
	}

	public void setPageBack(String pageBack) {
		this.pageBack = pageBack;
	}

	/*
	 * check if an device is external disk(hotplug)
	 */
	public boolean isExternalDisk(String devName) {
		// A device counts as external only if it appears in freeAndSpareDisks with internal flag
		// "0"; blank names and disks missing from that list give false.
		if (devName == null || devName.trim().length() < 1)
			return false;

		for (int i = 0; i < freeAndSpareDisks.size(); i++) {
			StructureDisk disk = (StructureDisk) freeAndSpareDisks.get(i);
			if (disk.getDiskDevice().equals(devName)
					&& disk.getDiskInternal().equals("0"))
				return true;
		}

		return false;
	}

	/* number of external disk(hotplug) selected */
	public int getSelectedExternalDisksSum() {
		int counter = 0;
		// Scans every slot, blank ones included, because isExternalDisk rejects blanks itself; the
		// result depends on freeAndSpareDisks having been loaded.
		for (int i = 0; i < selectedDisks.length; i++) {
			if (isExternalDisk(selectedDisks[i]))
				counter++;
		}

		return counter;
	}

	/*
	 * Function to call Resman via Socket. It returns specific pool with full
	 * details.
	 */
	public void doGetPoolDetailsFromResman(HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		CreateStorXMLCmds createStorXMLCmds = new CreateStorXMLCmds(request);
		ParseStorXMLResponse parseStorXMLResponse = new ParseStorXMLResponse();
		Sock sock_obj = new Sock();

		Element root;
		Element resItem;

		Document doc = null;

		String loginname = (String) session.getAttribute("loginname");

		Document cmd = null;

		Locale currentLocale = request.getLocale();

		/* Retrieve the details of the selected pool. */
		cmd = createStorXMLCmds.cmdStorageGetVG(loginname, getPoolName());

		// The query names the pool held by the superclass, which PoolUpdateAction sets from the
		// PUName parameter.
		doc = sock_obj.sendDoc(cmd);

		/* clear previous contents */
		poolRaids.clear();
		// The lists are emptied after the send but before the reply is checked, so a null reply or
		// a failure leaves all three empty.
		raidDisks.clear();
		freeAndSpareDisks.clear();

		// Loop through RESULTSET returned from Resman
		if (doc != null) {
			root = doc.getRootElement(); // <response>..</response>

			// Check the command status
			if (parseStorXMLResponse.isCommandOK(root)) {
				// get current pool contents
				resItem = root.getChild("vg");

				StructurePool poolObj = parseStorXMLResponse
						.parsePoolAndName(root, getPoolName());
				// The parsed pool is handed to assignToThisPool; the getPoolName and getPoolUuid
				// calls below read this form's superclass state.
				this.assignToThisPool(poolObj);

				/* retrieve RAIDs contained in current pool */
				Element poolRoot = root;
				// poolRoot keeps the pool reply because root is reassigned to each RAID reply
				// inside the loop; the free_disk lookup after the loop must use poolRoot.
				List raidAndDiskList = root.getChildren("pv");
				Iterator raidAndDiskItr = raidAndDiskList.iterator();
				Element raidAndDiskItem = null;
				while (raidAndDiskItr.hasNext()) {
					raidAndDiskItem = (Element) raidAndDiskItr.next();

					String refRaidUuid = raidAndDiskItem.getChildText("uuid");
					String refRaidName = raidAndDiskItem.getChildText("dev");
					// One extra request is sent per pv element, by device name; a null reply skips
					// that RAID without any message.
					doc = sock_obj.sendDoc(createStorXMLCmds.cmdStorageGetRaid(
							loginname, refRaidName));

					// Loop through RESULTSET returned from Resman
					if (doc != null) {
						root = doc.getRootElement(); // <response>..</response>

						StructureRAID raidObj = parseStorXMLResponse
								.parseRaidAndName(root, refRaidName, refRaidUuid);
						raidObj.setRaidPoolName(this.getPoolName());
						raidObj.setRaidPoolUuid(this.getPoolUuid());
						poolRaids.add(raidObj);

						// retrieve disk details for each RAID
						int diskSum = 0;
						List raidItemList = root.getChildren("disk");
						Iterator raidItr = raidItemList.iterator();
						Element raidEle = null;
						while (raidItr.hasNext()) {
							raidEle = (Element) raidItr.next();

							parseStorXMLResponse.parseDisk(raidEle);
							StructureDisk raidD = parseStorXMLResponse
									.parseDisk(raidEle);

							// Each disk records its RAID's label and uuid, so the flat raidDisks
							// list still shows which RAID each disk belongs to.
							raidD.setDiskRaidLabel(raidObj.getRaidLabel());
							raidD.setDiskRaidUuid(raidObj.getRaidUuid());

							diskSum++;
							raidDisks.add(raidD);
						}
					} // end if
				} // end of RAID loop

				// retrieve disks available
				resItem = poolRoot.getChild("free_disk");
				// Free disks come from the pool reply's free_disk element; if that element is
				// absent, the list stays empty.
				if (resItem != null) {
					List itemList = resItem.getChildren("disk");
					Iterator itr = itemList.iterator();
					Element item = null;
					while (itr.hasNext()) {
						item = (Element) itr.next();
						freeAndSpareDisks.add(parseStorXMLResponse
								.parseDisk(item));
					}
				}
			} // End if
			else {
				// Failure path: each err_msg element becomes one global system.error message in
				// the request locale, replacing any earlier messages.
				List errList = root.getChildren("err_msg");
				Iterator errItr = errList.iterator();
				Element errEle = null;
				ActionMessages errMessages = new ActionMessages();
				while (errItr.hasNext()) {
					errEle = (Element) errItr.next();
					errMessages.add(ActionMessages.GLOBAL_MESSAGE,
							new ActionMessage("system.error",
									parseStorXMLResponse.geti18nMsg(errEle,
											currentLocale)));
				}
				setErrorMessages(errMessages);
			}
		} // end doc != null

		// Sorting runs on every path, including after a failed fetch, when the lists are empty.
		DisksComparator disksCompare = new DisksComparator();
		Collections.sort(freeAndSpareDisks, disksCompare);
		Collections.sort(raidDisks, disksCompare);

		RAIDsComparator raidsCompare = new RAIDsComparator();
		Collections.sort(poolRaids, raidsCompare);
	}

	public String doCallResmanToDeletePool(HttpServletRequest request,
			String poolName) {
		HttpSession session = request.getSession(true);
		CreateStorXMLCmds createStorXMLCmds = new CreateStorXMLCmds(request);
		ParseStorXMLResponse parseStorXMLResponse = new ParseStorXMLResponse();
		Locale currentLocale = request.getLocale();
		Sock sock_obj = new Sock();

		Element root;

		Document doc = null;

		String loginname = (String) session.getAttribute("loginname");

		Document cmd = null;

		cmd = createStorXMLCmds.cmdStorageDeleteVG(loginname, poolName);

		// Success is read as cmd_status text "1"; the method returns null on every path, so
		// failure is seen only through getErrorMessages.
		doc = sock_obj.sendDoc(cmd);
		if (doc != null) {
			root = doc.getRootElement(); // <response>..</response>

			// Check the command status
			if (root.getChild("cmd_status").getText().equals("1"))
				return null;
			else {
				List<?> errList = root.getChildren("err_msg");
				Iterator<?> errItr = errList.iterator();
				Element errEle = null;
				ActionMessages errMessages = new ActionMessages();
				while (errItr.hasNext()) {
					errEle = (Element) errItr.next();
					errMessages.add(ActionMessages.GLOBAL_MESSAGE,
							new ActionMessage("system.error",
									parseStorXMLResponse.geti18nMsg(errEle,
											currentLocale)));
				}
				setErrorMessages(errMessages);
			}
		}

		return null;
	}

	public String doCallResmanToAddRAIDForPool(HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		CreateStorXMLCmds createStorXMLCmds = new CreateStorXMLCmds(request);
		ParseStorXMLResponse parseStorXMLResponse = new ParseStorXMLResponse();
		Sock sock_obj = new Sock();
		Locale currentLocale = request.getLocale();

		Element root;

		Document doc = null;

		String loginname = (String) session.getAttribute("loginname");

		Document cmd = null;

		cmd = createStorXMLCmds.cmdStorageInsertRaid(loginname,
				getNewRaidLevel(), getNewRaidLabel(), getNewRaidChunkSize(),
				getPoolUuid(), getSelectedDisks());

		// The command carries the new RAID settings, the pool uuid from the superclass and the
		// whole selectedDisks array, blank slots included; the reply is read the same way as in
		// doCallResmanToDeletePool.
		doc = sock_obj.sendDoc(cmd);
		if (doc != null) {
			root = doc.getRootElement(); // <response>..</response>

			// Check the command status
			if (root.getChild("cmd_status").getText().equals("1"))
				return null;
			else {
				List errList = root.getChildren("err_msg");
				Iterator errItr = errList.iterator();
				Element errEle = null;
				ActionMessages errMessages = new ActionMessages();
				while (errItr.hasNext()) {
					errEle = (Element) errItr.next();
					errMessages.add(ActionMessages.GLOBAL_MESSAGE,
							new ActionMessage("system.error",
									parseStorXMLResponse.geti18nMsg(errEle,
											currentLocale)));
				}
				setErrorMessages(errMessages);
			}
		}

		return null;
	}

	/**
	 * reset form data
	 */
	public void reset(ActionMapping mapping, HttpServletRequest req) {
		// Struts calls reset before binding request values, so clearing the disk ticks and
		// removeHotSpare stops an unticked checkbox from keeping its old value; actionConfirm, the
		// RAID level, the chunk size and pageBack are left as they were.
		setButtonAction("");
		if (getErrorMessages() != null)
			getErrorMessages().clear();
		if (getWarningMessages() != null)
			getWarningMessages().clear();
		setRemoveHotSpare("");
		clearSelectedDisks();

		// default label: "ARR" followed by a random suffix
		setNewRaidLabel(new StringBuffer().append("ARR").append(
				Helper.create4BitRandom()).toString());
	}

	/**
	 * validate the properties that have been set
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		// No checks run here; the disk and label rules are enforced in PoolUpdateAction.
		ActionErrors errors = new ActionErrors();

		return errors;
	}

}
