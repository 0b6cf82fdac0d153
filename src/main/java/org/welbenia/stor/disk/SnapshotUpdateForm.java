/*
 * Single-snapshot form that extends StructureSnapshot, so the snapshot's fields are the form's
 * own. SnapshotUpdateAction sets name, pool and page back, then calls one of three methods. Each
 * method builds an XML command from the session's "loginname" and the snapshot and pool names, and
 * sends it through Sock. A failed reply turns its err_msg elements into errorMessages, which the
 * action then inspects. The details load copies the parsed snapshot into this object but keeps the
 * pool name it was given.
 */
package org.welbenia.stor.disk;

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
import org.welbenia.utils.Sock;

public class SnapshotUpdateForm extends StructureSnapshot {

	private String buttonAction;

	private ActionMessages errorMessages;
	
	private ActionMessages warningMessages;
	
	/**
	 * Cleared by SnapshotUpdateAction after a failed delete.
	 */
	private boolean removeConfirm;
	
	/**
	 * Cleared by SnapshotUpdateAction after every rollback attempt.
	 */
	private boolean rollbackConfirm;
	
	/**
	 * Raw REF parameter; it is only read back through getPageBack.
	 */
	private String pageBack;
	
	
	public String getButtonAction() {
		return buttonAction;
	}
	
	public void setButtonAction(String buttonAction) {
		this.buttonAction = buttonAction;
	}
	
	/**
	 * Created empty on first use, so the action's size checks never see null.
	 */
	public ActionMessages getErrorMessages() {
		if(errorMessages==null){
			errorMessages = new ActionMessages();
		}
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
	
	public boolean isRemoveConfirm() {
		return removeConfirm;
	}

	public void setRemoveConfirm(boolean removeConfirm) {
		this.removeConfirm = removeConfirm;
	}
	
	public boolean isRollbackConfirm() {
		return rollbackConfirm;
	}

	public void setRollbackConfirm(boolean rollbackConfirm) {
		this.rollbackConfirm = rollbackConfirm;
	}

	
	public String getPageBack() {
		// Only values starting with one of the two list pages pass. For example,
		// "SchedUpdate.do?id=3" is returned as is, while null or "Other.do" gives "SnapList.do".
		if(pageBack!=null && (pageBack.startsWith("SnapList.do") || pageBack.startsWith("SchedUpdate.do"))){
			return pageBack;
		}else{
			return "SnapList.do";
		}
	}

	public void setPageBack(String pageBack) {
		this.pageBack = pageBack;
	}

	public void doGetSnapshotDetailsFromResman(HttpServletRequest request){
		
		HttpSession session=request.getSession(true);
		
		//Create the corresponding XML via the newly created request
		CreateStorXMLCmds cmd = new CreateStorXMLCmds(request);
		ParseStorXMLResponse pstore = new ParseStorXMLResponse();
		
		//send the XML request
		Document doc  = null;;
		Sock to=new Sock();
		
		String tokenStr =  (String) session.getAttribute("loginname");
		
		System.out.println("==================" + this.getSnapPoolName() +"************"+this.getSnapPoolUuid());
		
		// The snapshot is addressed by its name and pool name; the pool uuid is only printed.
		Document dreq = cmd.cmdStorageGetSnapshot(tokenStr, this.getSnapName(), this.getSnapPoolName());
		 // Saved because assignToThisSnapshot overwrites this object's fields with the parsed
		 // ones; it is restored right after, so the pool name from the request survives.
		 String snapPName = this.getSnapPoolName();
		 
		doc=to.sendDoc(dreq);

		if(doc !=null){
			Element ele = doc.getRootElement();
			Element salt = ele.getChild("cmd_status");
			if (pstore.isCommandOK(ele)) {
			
				StructureSnapshot snapNew = pstore.parseSnapshot(ele.getChild("snapshot"));
				assignToThisSnapshot(snapNew);
				this.setSnapPoolName(snapPName);
			}else{
				// On failure the snapshot fields are left unchanged and the reply's err_msg
				// elements replace any earlier messages.
				List msgs = ele.getChildren("err_msg");
				ActionMessages errorMessages = new ActionMessages();
				Element eleMessage = null;
			    for (Iterator posmsg = msgs.iterator(); posmsg.hasNext();) {
			    	eleMessage=(Element)posmsg.next();
			           errorMessages.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("system.error",
			           pstore.geti18nMsg( eleMessage, request)));
			    }
			    this.setErrorMessages(errorMessages);
			}
		}
	}
	
	public String doCallResmanToDeleteSnapshot(HttpServletRequest request){
		
		HttpSession session=request.getSession(true);
		
		//Create the corresponding XML via the newly created request
		CreateStorXMLCmds cmd = new CreateStorXMLCmds(request);
		ParseStorXMLResponse pstore = new ParseStorXMLResponse();
		
		//send the XML request
		Document doc  = null;;
		Sock to=new Sock();
		
		String tokenStr =  (String) session.getAttribute("loginname");
		System.out.println("==================" + this.getSnapPoolName() +"************"+this.getSnapPoolUuid());
		
		// The snapshot is removed with the logical-volume delete command, addressed by snapshot
		// name and pool name.
		Document dreq = cmd.cmdStorageDeleteLV( tokenStr, this.getSnapName(), this.getSnapPoolName());
		doc=to.sendDoc(dreq);

		if(doc !=null){
			Element ele = doc.getRootElement();
		    if (pstore.isCommandOK(ele)) {
		    	// Returns null on every path, so the outcome is carried only by errorMessages.
		    	// With no reply document nothing is recorded, and the action then takes its
		    	// success path.
		    	return null;
		    } else {
				List msgs = ele.getChildren("err_msg");
				ActionMessages errorMessages = new ActionMessages();
				Element eleMessage = null;
				for (Iterator posmsg = msgs.iterator(); posmsg.hasNext();) {
					eleMessage=(Element)posmsg.next();
					errorMessages.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("system.error",
							pstore.geti18nMsg( eleMessage, request)));
				}
				this.setErrorMessages(errorMessages);
			}
		}
		return null;
	} 
	
	public String doCallResmanToRollbackSnapshot(HttpServletRequest request){
		
		HttpSession session=request.getSession(true);
		 
		//Create the corresponding XML via the newly created request
		CreateStorXMLCmds cmd = new CreateStorXMLCmds(request);
		ParseStorXMLResponse pstore = new ParseStorXMLResponse();
		
		//send the XML request
		Document doc  = null;
		Sock to=new Sock();
		
		String tokenStr =  (String) session.getAttribute("loginname");
		// Rollback is addressed the same way as the delete, by snapshot name and pool name.
		Document dreq = cmd.cmdStorageRollbackSnapshot( tokenStr, this.getSnapName(), this.getSnapPoolName());
		doc=to.sendDoc(dreq);
		if(doc!=null){
			Element ele = doc.getRootElement();
			if (pstore.isCommandOK(ele)) {
				return null;
			} else {
				List msgs = ele.getChildren("err_msg");
				ActionMessages errorMessages = new ActionMessages();
				Element eleMessage = null;
				for (Iterator posmsg = msgs.iterator(); posmsg.hasNext();) {
					eleMessage=(Element)posmsg.next();
					errorMessages.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("system.error",
							pstore.geti18nMsg( eleMessage, request)));
				}
				this.setErrorMessages(errorMessages);
			}
		}
		return null;
	} 
	
	/**
	 * Clears the button and messages before Struts fills the form; the snapshot fields and confirm
	 * flags are kept.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		this.setButtonAction("");
		
		if(this.getErrorMessages()!=null){
			this.getErrorMessages().clear();
		}
		if(this.getWarningMessages()!=null){
			this.getWarningMessages().clear();
		}
	}
	
	/**
	 * Returns an empty ActionErrors, so no request is rejected here.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request ){
		ActionErrors errors=new ActionErrors();
		
		return errors;
	}
}
