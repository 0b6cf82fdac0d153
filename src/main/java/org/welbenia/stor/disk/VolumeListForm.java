package org.welbenia.stor.disk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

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

/**
 * Form bean for the volume list page. It holds every pool and the non-iSCSI volumes from a single
 * resman reply.
 */
public class VolumeListForm extends ActionForm {

	private String aaSystemVolumeName = "";

	/* ACTION oragnized properties
		"" means return from another page or inter page actions.
		"refresh"
		"addVolume"
		"cancel"
	*/

	private String buttonAction;

	/* 
	 * all pools returned by resman
	 */
	private ArrayList poolList = new ArrayList();

	/* 
	 * all volumes returned by resman, except the iSCSI volumes
	 */
	private ArrayList volumeList = new ArrayList();

	/* all ERROR messages
	*/
	private ActionMessages errorMessages;

	/* all WARNING messages
	*/
	private ActionMessages warningMessages;

	/* how many volumes in a table are there to display fixed or adaptive
	 */
	private int maxVolumes = 0;

	/* a variable in determinining user tab printing or Sys tab
	 * 
	 */
	private String tab;

	public String getAaSystemVolumeName() {
		return this.aaSystemVolumeName;
	}

	public void setAaSystemVolumeName(String aaSystemVolumeName) {
		this.aaSystemVolumeName = aaSystemVolumeName;
	}

	public String getButtonAction() {
		return this.buttonAction;
	}

	public void setButtonAction(String buttonAction) {
		this.buttonAction = buttonAction;
	}

	/**
	 * This returns a new sorted copy on each call, with .SYSTEM_VG removed and .LEGACY, if
	 * present, placed last. getPoolListSize counts the raw list, .SYSTEM_VG included.
	 */
	public ArrayList getPoolList() {
		ArrayList al=new ArrayList();

		// pool table, so that pool name can be sorted correctly
		Hashtable ht = new Hashtable();

		StructurePool tmpPool = null;
		StructurePool legacyPool = null;
		String tmpKey = null;

		Iterator iter = this.poolList.iterator();
		while (iter.hasNext()) {
			tmpPool = (StructurePool)iter.next();

			// ignore the SYSTEM POOL
			if (tmpPool.getPoolName().equals(".SYSTEM_VG")) {
				continue;
			}

			// save the legacy at the last part
			if (tmpPool.getPoolName().equals(".LEGACY")) {
				legacyPool = tmpPool;
			}
			else
			{
				// normal pools
				tmpKey = new StringBuffer().append(tmpPool.getPoolName()).append(tmpPool.getPoolUuid()).toString();
				// The key is the name followed by the uuid, so pools with the same name each keep
				// their own entry. Pools that share both name and uuid collapse into one.
				ht.put(tmpKey, tmpPool);
			}
		}

		// sort normal pools
		Vector keyVector = new Vector(ht.keySet());
		// This is a plain String sort on name+uuid. For example, "p10" comes before "p2".
		Collections.sort(keyVector);

		// add in order
		Enumeration en = keyVector.elements();
		while ( en.hasMoreElements()) {
			tmpKey = (String)en.nextElement();
			al.add(ht.get(tmpKey));
		}

		if (legacyPool != null) {
			al.add(legacyPool);
		}

		return al;
	}

	/**
	 * The count covers .SYSTEM_VG and .LEGACY, so it can differ from getPoolList().size().
	 */
	public int getPoolListSize() {
		return this.poolList.size();
	}

	public void setPoolList(ArrayList poolList) {
		this.poolList = poolList;
	}

	public ArrayList getVolumeList() {
		return this.volumeList;
	}

	public int getVolumeListSize() {
		return this.volumeList.size();
	}

	public void setVolumeList(ArrayList volumeList) {
		this.volumeList = volumeList;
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

	public int getMaxVolumes() {
		return this.maxVolumes;
	}

	public void setMaxVolumes(int maxVolumes) {
		this.maxVolumes = maxVolumes;
	}

	public String getTab() {
		return this.tab;
	}

	public void setTab(String tab){
		this.tab = tab;
	}

	// ***************************************************************************
	// comm methods with RESMAN
	// ***************************************************************************

	/**
	 * Fills the pool list and the volume list from resman.
	 * @param request, the servlet request instance
	 * @return null, with error msg set in the form
	 */
	public String doGetPoolAndVolumeFromResman(HttpServletRequest request) {

		// variables
		HttpSession session = request.getSession(true);
		CreateStorXMLCmds cmds = new CreateStorXMLCmds(request);
		ParseStorXMLResponse parser = new ParseStorXMLResponse();
		Sock sock = new Sock();
		Document recvDoc = null;

		// get login name
		String loginname = (String) session.getAttribute("loginname");

		// return value
		String returnMsg = null;

		// send command to resman
		recvDoc = sock.sendDoc(cmds.cmdStorageGetVGLVList(loginname));

		// reset the containers
		this.poolList.clear();
		// The lists are cleared before the reply is checked, so a failed or null reply leaves them
		// empty.
		this.volumeList.clear();

		/* got response from resman
		 */
		if (recvDoc != null) {
			Element rootNode = recvDoc.getRootElement();
			if (parser.isCommandOK(rootNode)) {
				for (Iterator ixp = rootNode.getChildren("vg").iterator(); ixp.hasNext(); ) {
                    Element vgNode = (Element) ixp.next();

					// vg
					StructurePool eachPool = parser.parsePool(vgNode);
					this.poolList.add(eachPool);

					// lv in vg
					int volumeAmount = 0;
                    // The count also includes the iSCSI volumes filtered out below, so maxVolumes
                    // can be larger than the number of volumes shown.
                    for (Iterator ixv = vgNode.getChildren("lv").iterator(); ixv.hasNext(); ) {
                        Element lvNode = (Element) ixv.next();

                        StructureVolume eachVolume = parser.parseVolume(lvNode);
                        eachVolume.setVolumePoolName(eachPool.getPoolName());
                        eachVolume.setVolumePoolUuid(eachPool.getPoolUuid());

                        // Eliminate the iSCSI volumes
                        if (! eachVolume.isISCSIVolume()) {
                            this.volumeList.add(eachVolume);
                        }

                        volumeAmount = volumeAmount + 1;
                    }

                    // get largest amount of volumes in a pool
                    if (volumeAmount > this.getMaxVolumes()) {
                        // maxVolumes only grows here. VolumeListAction resets it to 2 before
                        // loading, so the result is at least 2.
                        this.setMaxVolumes(volumeAmount);
                    }
				}
			}
			else {
				ActionMessages messages = new ActionMessages();
				for (Iterator x = rootNode.getChildren("err_msg").iterator(); x.hasNext(); ){
                    Element errNode = (Element) x.next();

					String itemStr = parser.geti18nMsg(errNode, request);
					messages.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", itemStr));
				}
				// This replaces the container. On success the earlier error messages stay, unless
				// reset already cleared them.
				setErrorMessages(messages);
			}
		}

		// sort the volumes
		VolumesComparator comp = new VolumesComparator();
		// Sorting runs even after a failure, on the empty list.
		Collections.sort(this.volumeList, comp);

		return returnMsg;
	}

//  **********************************************************************
	/* when first time comming here
	 *  initialize the form
	 */
//  **********************************************************************
	public void reset(ActionMapping mapping, HttpServletRequest req) {

		this.setButtonAction(""); 
		if (this.getErrorMessages() != null) {
			this.getErrorMessages().clear();
		}
		if (this.getWarningMessages() != null) {
			this.getWarningMessages().clear();
		}
	}

	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		// Always empty, so Struts never blocks the request on validation.
		ActionErrors errs = new ActionErrors();
		return errs;
	}
}
