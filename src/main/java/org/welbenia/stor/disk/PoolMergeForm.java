/*
 * Struts form bean backing the pool merge page: it holds the healthy pools offered for merging,
 * the pools the user ticked, the chosen destination and a step counter. getHealthPoolFromResman
 * fills the pool list through doGetHealthPoolFromResman, which sends a pool-list command over
 * Sock, parses each "vg" element, keeps only pools passing the health filter, and then sorts the
 * list by name. getMergePools turns the ticks into an ordered array with the destination first,
 * and doCallResmanToMergePool sends that array as the merge command. A failed reply is not thrown;
 * it becomes messages stored on the form and read back through getErrorMessages.
 */
package org.welbenia.stor.disk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.Sock;

public class PoolMergeForm extends ActionForm {

	// Command from JSP
	private String buttonAction;

	/**
	 * Created on first read by getErrorMessages and replaced as a whole whenever a backend reply
	 * reports failure, so earlier messages are dropped rather than merged.
	 */
	private ActionMessages errorMessages;

	/**
	 * Unlike errorMessages, this is not created lazily: the getter returns null until a setter
	 * call, which is why reset checks it.
	 */
	private ActionMessages warningMessages;

	// Resman Health Pool List
	private ArrayList healthPoolList;

	/**
	 * Starts as 32 null slots; request binding normally replaces the whole array, and both the
	 * counting and the merge building skip null and blank entries.
	 */
	private String[] selectedPools = new String[32];

	private String destinationPool;

	/**
	 * The field default is 0, but reset sets it to 1 before each request is bound; only setStep
	 * changes it otherwise.
	 */
	private int step = 0;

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

	public ArrayList getHealthPoolList() {
		return healthPoolList;
	}

	public void setHealthPoolList(ArrayList healthPoolList) {
		this.healthPoolList = healthPoolList;
	}

	/**
	 * Returns 0 instead of failing when the list has not been fetched yet.
	 */
	public int getHealthPoolsSum() {
		if (healthPoolList == null)
			return 0;
		else
			return healthPoolList.size();
	}

	public String[] getSelectedPools() {
		return selectedPools;
	}

	public void setSelectedPools(String[] selectedPools) {
		this.selectedPools = selectedPools;
	}

	/**
	 * Blanks every slot in place and keeps the array length, so a later getSelectedPoolsSum
	 * returns 0.
	 */
	public void clearSelectedPools() {
		if (selectedPools != null && selectedPools.length > 0)
			for (int i = 0; i < selectedPools.length; i++)
				selectedPools[i] = "";
	}

	public String getDestinationPool() {
		return destinationPool;
	}

	public void setDestinationPool(String destinationPool) {
		this.destinationPool = destinationPool;
	}

	public int getStep() {
		return step;
	}

	public void setStep(int step) {
		this.step = step;
	}

	/**
	 * Counts entries that are non-null and not only whitespace; an array shorter than two entries
	 * is counted as 0 without being inspected. Example: ["A", "", null, " B "] gives 2.
	 */
	public int getSelectedPoolsSum() {
		int sum = 0;
		if (selectedPools != null && selectedPools.length > 1)
			for (int i = 0; i < selectedPools.length; i++) {
				if (selectedPools[i] != null
						&& selectedPools[i].trim().length() > 0)
					sum++;
			}

		return sum;
	}

	/**
	 * Returns null unless at least two pools are ticked. Slot 0 always holds destinationPool, even
	 * when it is null or was not ticked. The remaining slots take the other ticked names in array
	 * order, skipping blanks and any entry equal to the destination. Example: ticks B and C with
	 * destination A give size 3 and [A, B, C].
	 */
	public String[] getMergePools() {
		if (getSelectedPoolsSum() > 1) {
			// The size is the selected count, plus one when the destination was not also ticked;
			// e.g. three ticks A, B, C with destination A give [A, B, C].
			int size = getSelectedPoolsSum();
			if (destinationPool == null
					|| !Arrays.asList(selectedPools).contains(destinationPool))
				size++;
			String[] mergePools = new String[size];
			mergePools[0] = this.destinationPool;
			int j = 1;
			for (int i = 0; i < selectedPools.length; i++) {
				if (selectedPools[i] != null
						&& selectedPools[i].trim().length() > 0
						&& !selectedPools[i].equals(destinationPool)) {
					mergePools[j] = selectedPools[i];
					j++;
				}
			}

			return mergePools;
		} else
			return null;
	}

	/*
	 * Function to call Resman via Socket. It returns health Pool list.
	 */
	public void getHealthPoolFromResman(HttpServletRequest request) {
		// Replaces the stored list with healthy pools only and sorts it in place by pool name via
		// PoolsComparator; a failed fetch leaves an empty list.
		healthPoolList = doGetHealthPoolFromResman(request, true);

		PoolsComparator poolCompare = new PoolsComparator();
		Collections.sort(healthPoolList, poolCompare);
	}

	/*
	 * Function to call Resman via Socket. It returns Pool list.
	 * 
	 * Param: healthOnlyFlag is true -> get health pools only; is false -> get
	 * all pools.
	 */
	public ArrayList doGetHealthPoolFromResman(HttpServletRequest request,
			boolean healthOnlyFlag) {
		HttpSession session = request.getSession(true);
		CreateStorXMLCmds createStorXMLCmds = new CreateStorXMLCmds(request);
		ParseStorXMLResponse parseStorXMLResponse = new ParseStorXMLResponse();
		StructurePool poolObj = null;
		Sock sock_obj = null;
		sock_obj = new Sock();

		Element root;

		Document doc = null;

		String loginname = (String) session.getAttribute("loginname");

		Document cmd = null;

		ArrayList poolList = new ArrayList();

		Locale currentLocale = request.getLocale();

		/* Retrieve all pools. */
		cmd = createStorXMLCmds.cmdStorageGetVGNameList(loginname);

		// A null reply skips all parsing: the method then returns an empty list and records no
		// error message.
		doc = sock_obj.sendDoc(cmd);
		if (doc != null) {
			root = doc.getRootElement(); // <response>..</response>

			// Check the command status
			if (parseStorXMLResponse.isCommandOK(root)) {
				// Loop through pool array
				List poolLst = root.getChildren("vg");
				Iterator poolItr = poolLst.iterator();
				Element poolElement = null;
				while (poolItr.hasNext()) {
					poolElement = (Element) poolItr.next();

					poolObj = parseStorXMLResponse.parsePool(poolElement);

					// set to array
					if (healthOnlyFlag == true) {
						// Health filter: drops the two system pool names and keeps only pools
						// whose status string is "0"; with healthOnlyFlag false, every parsed pool
						// is kept.
						if (!(poolObj.getPoolName().equals(".SYSTEM_VG") || poolObj
								.getPoolName().equals(".LEGACY"))
								&& poolObj.getPoolStatus().equals("0"))
							poolList.add(poolObj);
					} else
						poolList.add(poolObj);
				} // end pool loop
			} // end if
			else {
				// Failure path: each err_msg element becomes one global message under the
				// system.error key, translated for the request locale; the returned list stays
				// empty.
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

		return poolList;
	}

	/*
	 * Function to call Resman via Socket. Destination pool will always be the
	 * First element in the array.
	 */
	public String doCallResmanToMergePool(HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		CreateStorXMLCmds createStorXMLCmds = new CreateStorXMLCmds(request);
		ParseStorXMLResponse parseStorXMLResponse = new ParseStorXMLResponse();
		Sock sock_obj = null;
		sock_obj = new Sock();

		Element root;

		Document doc = null;

		String loginname = (String) session.getAttribute("loginname");

		Document cmd = null;

		Locale currentLocale = request.getLocale();

		/* Merge the selected pools. */
		cmd = createStorXMLCmds.cmdStorageMergeVG(loginname, getMergePools());

		// The pool array comes from getMergePools with the destination first; it is null when
		// fewer than two pools are ticked.
		doc = sock_obj.sendDoc(cmd);
		if (doc != null) {
			root = doc.getRootElement(); // <response>..</response>

			// Check the command status
			if (parseStorXMLResponse.isCommandOK(root)) {
				// Returns null on success and on failure alike; callers detect failure by checking
				// getErrorMessages for content.
				return null;
			} // end if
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
		// Struts calls reset before binding request values; the command is blanked, both message
		// lists are emptied and step is set to 1, while the pool list and selections are left
		// untouched.
		setButtonAction("");
		if (getErrorMessages() != null)
			getErrorMessages().clear();
		if (getWarningMessages() != null)
			getWarningMessages().clear();
		setStep(1);
	}

	/**
	 * validate the properties that have been set
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		// No checks run here; it always returns an empty error set.
		ActionErrors errors = new ActionErrors();

		return errors;
	}

}
