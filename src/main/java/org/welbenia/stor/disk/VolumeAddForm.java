package org.welbenia.stor.disk;

import java.util.ArrayList;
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

/**
 * Struts form bean for the add-volume page; the volume fields it sends to resman come from
 * StructureVolume.
 */
public class VolumeAddForm extends StructureVolume {

	private String archiveEnabled;

	/* ACTION oragnized properties
		"" means return from another page or inter page actions.
		"addVolume"
		"cancel"
	*/
	private String buttonAction;

	/* all ERROR messages
	*/
	private ActionMessages errorMessages;

	/* all WARNING messages
	*/
	private ActionMessages warningMessages;

	/* 
	 * if user wish to confess and quit. it will be true by warning message 
	 */
	private boolean actionConfirm;

	/**
	 * Filled by doGetAvailablePools; doGetAvailablePools swaps in a new list rather than refilling
	 * this one.
	 */
	private ArrayList poolList = new ArrayList();

	public String getArchiveEnabled() {
		return this.archiveEnabled;
	}

	public void setArchiveEnabled(String archiveEnabled) {
		this.archiveEnabled = archiveEnabled;
	}

	public String getButtonAction() {
		return this.buttonAction;
	}

	public void setButtonAction(String buttonAction) {
		this.buttonAction = buttonAction;
	}

	public ActionMessages getErrorMessages() {
		if (this.errorMessages == null) {
			this.errorMessages = new ActionMessages();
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

	public ArrayList getPoolList() {
		return this.poolList;
	}

	public void setPoolList(ArrayList poolList) {
		this.poolList = poolList;
	}

	// ***************************************************************************
	// artificial methods
	// ***************************************************************************

	/**
	 * Fills the pool list with the pools from resman, sorted.
	 * Errors are added to the form's error messages.
	 * @param request, the servlet request instance
	 */
	public void doGetAvailablePools(HttpServletRequest request) {

		this.poolList.clear();
		// Both filters are on, so .SYSTEM_VG and .LEGACY are dropped, and so are pools whose
		// status is not available. Resman errors go into this form's
		// own error messages.
		this.poolList = this.doGetPoolsFromResman(request, getErrorMessages(), true, true);

		// sort the result
		PoolsComparator comp = new PoolsComparator();
		// The list is sorted by PoolsComparator, so the pool order on the page does not depend on
		// the order resman replies in.
		Collections.sort(this.poolList, comp);
	}

	// ***************************************************************************
	// comm methods with RESMAN
	// ***************************************************************************

	/**
	 * @param request, the servlet request instance
	 * @param messages, the container to hold error messages
	 * @param filterParent, whether filter .SYSTEM_VG and .LEGACY out
	 * @param filterAvailable, whether filter out the not availabe pools
	 * @return the list of pools, empty on error
	 */
	public ArrayList doGetPoolsFromResman(HttpServletRequest request, ActionMessages messages, boolean filterParent, boolean filterAvailable) {

		// variables
		HttpSession session = request.getSession(true);
		// Each call builds its own command builder, parser and socket, and none of them is kept on
		// the form between requests.
		CreateStorXMLCmds cmds = new CreateStorXMLCmds(request);
		ParseStorXMLResponse parser = new ParseStorXMLResponse();
		Sock sock = new Sock();
		Document recvDoc = null;

		// get login name
		String loginname = (String) session.getAttribute("loginname");

		// return value
		ArrayList returnMsg = new ArrayList();

		// resultMessages, the actionMessages to hold info
		ActionMessages resultMessages = messages;

		// send command to resman
		recvDoc = sock.sendDoc(cmds.cmdStorageGetVGList(loginname));

		/* got response from resman
		 */
		if (recvDoc != null) {
			// A null reply adds no message and returns an empty list, so callers cannot tell a
			// silent failure from a reply with no pools.
			Element rootNode = recvDoc.getRootElement();
			if (parser.isCommandOK(rootNode)) {

				for (Iterator x = rootNode.getChildren("vg").iterator(); x.hasNext(); ){
                    Element vgNode = (Element) x.next();

					StructurePool eachPool = parser.parsePool(vgNode);

					// eliminate parent pools
					if (filterParent) {

						// Both branches drop the same two parent pools; with filterAvailable,
						// only pools whose status is "0" are kept.
						if (filterAvailable) {
							if (! eachPool.getPoolName().equals(".SYSTEM_VG") && ! eachPool.getPoolName().equals(".LEGACY") && eachPool.getPoolStatus().equals("0")) {
								returnMsg.add(eachPool);
							}
						}
						else
						{
							if (! eachPool.getPoolName().equals(".SYSTEM_VG") && ! eachPool.getPoolName().equals(".LEGACY")) {
								returnMsg.add(eachPool);
							}
						}
					}
					else
					{
						// Eliminate those pools not available
						if (filterAvailable) {
							// A pool is kept only if its status is the string "0". A null status
							// throws here.
							if (eachPool.getPoolStatus().equals("0")) {  // good ones
								returnMsg.add(eachPool);
							}
						}
						else {
							returnMsg.add(eachPool);
						}
					}
				}
			}
			else {
				// On a failed reply every err_msg child is added to the caller's container. The
				// list stays empty.
				for (Iterator x = rootNode.getChildren("err_msg").iterator(); x.hasNext(); ){
                    Element errNode = (Element) x.next();

					String itemStr = parser.geti18nMsg(errNode, request);
					resultMessages.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", itemStr));
				}
			}
		}

		return returnMsg;
	}
//  **********************************************************************

	/**
	 * @param request, the servlet request instance
	 * @return null, with error msg set in the form
	 */
	public String doCallResmanToAddVolume(HttpServletRequest request){
		// Returns null in every case, so success or failure shows only in getErrorMessages().
		String returnMsg = null;

		// variables
		HttpSession session = request.getSession(true);
		CreateStorXMLCmds cmds = new CreateStorXMLCmds(request);
		ParseStorXMLResponse parser = new ParseStorXMLResponse();
		Sock sock = new Sock();
		Document recvDoc = null;

		// get login name
		String loginname = (String)session.getAttribute("loginname");

		// send command to resman
		recvDoc = sock.sendDoc(cmds.cmdStorageCreateLV(loginname, 
				this.getVolumeNewName(), 
				this.getVolumePoolName(), 
				this.getVolumeNewSizeToKByte()));

		// A null reply leaves the earlier error messages as they are.
		if ( recvDoc != null) {
			Element rootNode = recvDoc.getRootElement();
			if (parser.isCommandOK(rootNode)) {
				returnMsg = null;
			}
			else {
			List errList = rootNode.getChildren("err_msg");
			Element errNode = null;
			ActionMessages messages = new ActionMessages();

			for (Iterator x = errList.iterator(); x.hasNext(); ) {
				errNode = (Element) x.next();

				String itemStr = parser.geti18nMsg(errNode, request);
				messages.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", itemStr));
			}
			// This replaces the error container, so messages collected before this call are
			// dropped.
			setErrorMessages(messages);
		}
		}

		return returnMsg;
	}

//  **********************************************************************
	/* default name for a new volume
	 */
	public String createDefaultVolumeName() {
		// The default name is "VOL" followed by whatever Helper.create4BitRandom returns. Two
		// forms can get the same name.
		return new StringBuffer()
			       .append("VOL")
			       .append(Helper.create4BitRandom())
			       .toString();
	}

	/**
	 * Runs before each request is populated. The reset is what forces a fresh default name to be
	 * generated each time.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest req) {

		this.setButtonAction(""); 
		// getErrorMessages never returns null, so this check always passes. The warning messages,
		// in contrast, can be null.
		if (this.getErrorMessages() != null) {
			this.getErrorMessages().clear();
		}
		if (this.getWarningMessages() != null) {
			this.getWarningMessages().clear();
		}

		this.setVolumeNewName(this.createDefaultVolumeName());
	}

	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		ActionErrors errs = super.validate(mapping, request);
		// The superclass may return null. The empty container returned instead means validation
		// never blocks the request.
		if (errs == null) {
			errs = new ActionErrors();
		}

		return errs;
	}
}
