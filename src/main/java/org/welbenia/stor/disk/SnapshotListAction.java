package org.welbenia.stor.disk;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.welbenia.utils.Sess;

/**
 * Struts action for the snapshot list page. Add and cancel just forward; any other button,
 * including an empty one, reloads the list from the backend.
 */
public class SnapshotListAction extends Action {

    // --------------------------------------------------------- Public Methods

    /**
     * This is the main action called from the Struts framework.
     * 
     * @param mapping
     *            The ActionMapping used to select this instance.
     * @param form
     *            The optional ActionForm bean for this request.
     * @param request
     *            The HTTP Request we are processing.
     * @param response
     *            The HTTP Response we are processing.
     * @return The forward to which control should be transferred.
     */
    public ActionForward execute (ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {
        
        // Extract attributes we will need
        Sess sess = new Sess();
        // The cast assumes the mapping binds SnapshotListForm to this action.
        SnapshotListForm snapshotListForm = (SnapshotListForm) form;
        final String ForwardCurrentPage = new String("success");
        String actionForwardPath = ForwardCurrentPage;
        ActionMessages messages = new ActionMessages();        
        
        if ( !sess.check(request) ) {
            final String LoginPage = new String("nosession");
            actionForwardPath = LoginPage;
        }
        else if ( snapshotListForm.getButtonAction().equals("add") ) {
            final String ForwardAddPage = new String("add");
            actionForwardPath = ForwardAddPage;
        }
        else if ( snapshotListForm.getButtonAction().equals("cancel") ) { // leave the page
            final String ForwardCancelPage = new String("cancel");
            actionForwardPath = ForwardCancelPage;
        }
        else { // refresh
            // This is the default branch, so it also runs on first entry, when no button has been
            // pressed.
            snapshotListForm.doGetSnapAndSchedFromResman(request);
            
            if ( snapshotListForm.getErrorMessages() != null && snapshotListForm.getErrorMessages().size() > 0 )
                saveMessages(request, snapshotListForm.getErrorMessages());
            else {
                // display the list 
                if ( snapshotListForm.getVolumeList().size() < 1 ) {
                    // An empty volume list with no backend error shows an informational no-items
                    // message instead of an empty table.
                    messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_LIST_NO_ITEMS"));
                    saveMessages(request, messages);
                }
            }
        }    
        
        // Reset the button operation
        snapshotListForm.setButtonAction("");                    
        // Forward control to corresponding page
        return (mapping.findForward(actionForwardPath));
    }

}
