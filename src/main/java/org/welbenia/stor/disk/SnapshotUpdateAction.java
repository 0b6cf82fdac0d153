/*
 * Struts action for a single snapshot page that picks its work from the form's buttonAction.
 * Without a valid session it forwards to "nosession". "remove" and "rollback" call the matching
 * form methods and report success or the collected errors. Any other value reads the snapshot's
 * identity from request parameters and loads its details. The chosen forward name ("success",
 * "done" or "failure") is resolved through the mapping, except after a successful delete.
 */
package org.welbenia.stor.disk;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.welbenia.utils.Sess;

/**
 *Implementation of <strong> Action </strong> that
 *shows, deletes and rolls back a snapshot
 */
public class SnapshotUpdateAction extends Action{

  //Execute
  public ActionForward execute(ActionMapping mapping, ActionForm form,
                               HttpServletRequest request,
                               HttpServletResponse response)
    throws IOException, ServletException {

    Sess sess=new Sess();

    SnapshotUpdateForm sForm=(SnapshotUpdateForm)form;
    String mSuccess=new String("success");
    ActionMessages messages=new ActionMessages();
    //Check session fail,return to login!
    if (!sess.check(request)){
      mSuccess=new String("nosession");
    }else if (sForm.getButtonAction().equals("remove")){
    	sForm.doCallResmanToDeleteSnapshot(request);
    	// A failed delete keeps the "success" forward so the page redisplays with errors, and
    	// clears removeConfirm.
    	if(sForm.getErrorMessages()!=null && sForm.getErrorMessages().size()>0){
    		this.saveMessages(request,sForm.getErrorMessages());
    		sForm.setRemoveConfirm(false);
    	}else{
    		messages.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAPSHOT_DELETE_SUCCESS") );
			this.saveMessages(request, messages);
			
			// A successful delete goes straight to the page-back path. getPageBack only yields a
			// SnapList.do or SchedUpdate.do target, so this leaves the page of the deleted
			// snapshot.
			return new ActionForward("/"+sForm.getPageBack()); 
    	}
    	
    }else if(sForm.getButtonAction().equals("rollback")){
    	sForm.doCallResmanToRollbackSnapshot(request);
        if(sForm.getErrorMessages()!=null && sForm.getErrorMessages().size()>0){
        	this.saveMessages(request, sForm.getErrorMessages());
        }else{
        	messages.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAPSHOT_ROLLBACK_SUCCESS") );
			this.saveMessages(request, messages);
			
			mSuccess = new String("done");
        }
        // rollbackConfirm is cleared whatever the outcome, while removeConfirm is cleared only
        // after a failed delete.
        sForm.setRollbackConfirm(false);
    }else{
    	
    	String snapName = request.getParameter("SNAP");
    	String snapPUuid = request.getParameter("PUUID");
    	String snapType = request.getParameter("TYPE");
    	String pageBack = request.getParameter("REF");
    	String snapPName = request.getParameter("SPNAME");
    	
    	// The pool name is set even when SPNAME is missing (then null), while SNAP and PUUID only
    	// overwrite when non-blank, so earlier values on the form survive.
    	sForm.setSnapPoolName(snapPName);
    	if(snapName!=null && snapName.trim().length()>0){
    		sForm.setSnapName(snapName);
    	}
    	if(snapPUuid!=null && snapPUuid.trim().length()>0){
    		sForm.setSnapPoolUuid(snapPUuid);
    	}
    	// Only TYPE "1" marks a scheduled snapshot; any other value leaves the flag as it was.
    	if(snapType!=null && snapType.equals("1")){
    		sForm.setScheduleSnap(true);
    	}
    	if(pageBack!=null){
    		sForm.setPageBack(pageBack);
    	}
	    // The snapshot name and pool name set above are what the details request uses.
	    sForm.doGetSnapshotDetailsFromResman(request);
	    if(sForm.getErrorMessages()!=null && sForm.getErrorMessages().size()>0){
	    	this.saveMessages(request, sForm.getErrorMessages());
	    	mSuccess = new String("failure");
	    }
    }
	// Cleared so the next request starts with no pending button.
	sForm.setButtonAction("");

    return(mapping.findForward(mSuccess));

  }

}
