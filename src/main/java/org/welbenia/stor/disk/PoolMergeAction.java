/*
 * Drives a multi-step pool-merge wizard, choosing a branch from the form's buttonAction after a
 * session check. "next" and "prev" move the form's step. "mergePool" asks the form to send the
 * merge to resman. "back" leaves the wizard. Any other value reloads healthy pools and clears the
 * choices. The forward name (success, nosession, done or back) is resolved through the mapping.
 */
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

public class PoolMergeAction extends Action {
    
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException {
        
        Sess sess = new Sess();
        PoolMergeForm poolmergeForm = (PoolMergeForm)form;
        // "success" is the default and redisplays the wizard for warnings and step changes.
        String forward = new String("success");
        ActionMessages aMsgs = new ActionMessages();
        
        // The session check comes first, so no button is handled when it fails.
        if(!sess.check(request))
            forward = new String("nosession");
        else if (poolmergeForm.getButtonAction().equals("next")) {
            // At least two selected pools are needed to advance; with fewer,
            // ERR_POOL_MERGE_WARNING is saved and the step stays the same.
            if(poolmergeForm.getSelectedPoolsSum() < 2){
                aMsgs.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_POOL_MERGE_WARNING"));
                this.saveMessages(request, aMsgs);
            }else{
                // A null or all-blank destination defaults to the first slot of the selected
                // pools, e.g. {"p1","p2"} with " " gives "p1".
                if(poolmergeForm.getDestinationPool() == null || poolmergeForm.getDestinationPool().trim().length() < 1)
                    poolmergeForm.setDestinationPool(poolmergeForm.getSelectedPools()[0]);
                poolmergeForm.setStep(poolmergeForm.getStep() + 1);
            }
        } else if (poolmergeForm.getButtonAction().equals("prev")) {
            poolmergeForm.setStep(poolmergeForm.getStep() - 1);
        } else if (poolmergeForm.getButtonAction().equals("mergePool")) {
            // The two-pool rule is checked again before the merge command is sent.
            if(poolmergeForm.getSelectedPoolsSum() < 2){
                aMsgs.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_POOL_MERGE_WARNING"));
                this.saveMessages(request, aMsgs);
            }else{
                poolmergeForm.doCallResmanToMergePool(request);
                // Success is judged only by the form's errorMessages being empty after the call;
                // only then does the action forward to "done".
                if(poolmergeForm.getErrorMessages() != null && poolmergeForm.getErrorMessages().size() > 0){
                    this.saveMessages(request, poolmergeForm.getErrorMessages());
                }else{
                    aMsgs.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_POOL_MERGE_SUCCESS"));
                    this.saveMessages(request, aMsgs);
                    forward = new String("done");
                }
            }
        } else if (poolmergeForm.getButtonAction().equals("back")) {
            forward = new String("back");
        } else {
            // Loading errors are saved for display, but the selection and destination are still
            // cleared and the forward stays "success".
            poolmergeForm.getHealthPoolFromResman(request);
            if(poolmergeForm.getErrorMessages() != null && poolmergeForm.getErrorMessages().size() > 0)
                this.saveMessages(request, poolmergeForm.getErrorMessages());
            poolmergeForm.clearSelectedPools();
            poolmergeForm.setDestinationPool("");
            
        }
        
        if(poolmergeForm.getSelectedPools() != null)
            for(int i = 0; i < poolmergeForm.getSelectedPools().length; i++){
            }
        
        
        return mapping.findForward(forward);
    }

}
