/*
 * Drives the page for editing one existing snapshot schedule by dispatching on the button name
 * held in the form. An empty or unknown name reloads the schedule from the resource manager and
 * starts at step 1. Next and prev move between steps 1 and 2 once the retention and size checks
 * pass. Save checks the timing fields, asks once for confirmation if the mount point changed, then
 * sends the update. Activate, deactivate and delete call the form directly, with delete detouring
 * to step 3 while snapshots remain, and results are shown through saved Struts messages.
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
import org.welbenia.utils.Val;

public class SnapSchedUpdateAction extends Action {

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
        // All page state (step, confirmation flags, the loaded schedule and its snapshots) is read
        // from and written to this form, which is how one request's choices reach the next.
        SnapSchedUpdateForm snapSchedUpdateForm = (SnapSchedUpdateForm) form;
        final String ForwardCurrentPage = new String("success");        
        // Stays on the success forward unless a branch replaces it with done, back or nosession.
        String actionForwardPath = ForwardCurrentPage;
        // Messages gathered here reach the page through saveMessages; a non-empty set also stops
        // the step change in next and the send in save.
        ActionMessages messages = new ActionMessages();
        
        // keep the confirmation flag only while saving
        if ( !snapSchedUpdateForm.getButtonAction().equals("save") )
            snapSchedUpdateForm.setUpdateConfirm(false);
        
        // When Sess.check rejects the request, no button is acted on and the nosession forward is
        // returned; the button name is still cleared afterwards.
        if ( !sess.check(request) ) {
            final String LoginPage = new String("nosession");
            actionForwardPath = LoginPage;
        }
        else if ( snapSchedUpdateForm.getButtonAction().equals("next") ) {            
            // The retention value is only checked for a keep type other than forever; a null keep
            // type skips the check as well.
            if ( snapSchedUpdateForm.getSchedKeepType() != null &&
                    !snapSchedUpdateForm.getSchedKeepType().equalsIgnoreCase("forever") ) {
                if ( snapSchedUpdateForm.isSchedKeepValueInvalid() )           
                    messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAP_ADD_RETAIN_INVALID"));
            }
            
            // This warning is stored like the errors above, so it also keeps the page from
            // advancing to step 2.
            if ( snapSchedUpdateForm.isKeepTimeTooLong() )           
                messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAP_ADD_RETAIN_WARNING"));            
            
            // Only a null, empty or whitespace-only size is rejected here; whether it is a number
            // is not checked at this step.
            if ( snapSchedUpdateForm.getSchedSnapSize() == null || snapSchedUpdateForm.getSchedSnapSize().trim().length() < 1 )            
                messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAP_ADD_SIZE_INVALID"));
            
            if ( messages != null && messages.size() > 0 )
                saveMessages(request, messages);
            else {                
                // Next only advances from step 1 to step 2; at any other step a clean next leaves
                // the step unchanged.
                if ( snapSchedUpdateForm.getStep() == 1 )
                    snapSchedUpdateForm.setStep(snapSchedUpdateForm.getStep() + 1);
            }
        }
        else if ( snapSchedUpdateForm.getButtonAction().equals("prev") ) {                        
            // Prev only steps back from 2 to 1, so from step 1 or 3 it does nothing.
            if ( snapSchedUpdateForm.getStep() == 2 )
                snapSchedUpdateForm.setStep(snapSchedUpdateForm.getStep() - 1);
        }
        else if ( snapSchedUpdateForm.getButtonAction().equals("refresh") ) {} // do nothing, go back to this page
        else if ( snapSchedUpdateForm.getButtonAction().equals("save") ) {
            // With neither a one-off nor a repeating schedule chosen, save adds no message, sends
            // nothing and stays on the success forward.
            if ( snapSchedUpdateForm.isSchedOnceSchedule() || snapSchedUpdateForm.isSchedRepeatSchedule() ) {
                if ( snapSchedUpdateForm.getSchedName() == null || snapSchedUpdateForm.getSchedName().trim().length() < 1 )
                    messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAP_ADD_NAME_NOT_DEFINED"));

                if ( snapSchedUpdateForm.isSchedOnceSchedule() ) {
                    // A one-off schedule needs a start date that Val.isDateYYYYMMDD accepts.
                    if ( !Val.isDateYYYYMMDD(snapSchedUpdateForm.getSchedStartOnDate()) )
                        messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_LOG_FILE_DATE_INVALID"));
                }

                if ( snapSchedUpdateForm.isSchedRepeatSchedule() ) {
                    // A repeating schedule needs an hour list, then the weekday list or the
                    // month-day list depending on which mode is ticked; with neither mode ticked
                    // only the hours are checked.
                    if ( snapSchedUpdateForm.getSchedStartRepeatHoursCronFormat() == null || snapSchedUpdateForm.getSchedStartRepeatHoursCronFormat().trim().length() < 1 )
                        messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAP_ADD_HOUR_NOT_DEFINED"));

                    if ( snapSchedUpdateForm.isEveryDayOfWeek() ) {
                        if ( snapSchedUpdateForm.getSchedDayOfWeekCronFormat() == null || snapSchedUpdateForm.getSchedDayOfWeekCronFormat().trim().length() < 1 )
                            messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAP_ADD_WEEK_NOT_DEFINED"));
                    }
                    else if ( snapSchedUpdateForm.isEveryDayOfMonth() ) {
                        if ( snapSchedUpdateForm.getSchedDayOfMonthCronFormat() == null || snapSchedUpdateForm.getSchedDayOfMonthCronFormat().trim().length() < 1 )
                            messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAP_ADD_DAY_NOT_DEFINED"));
                    }
                }

                // Any validation message here stops the save before the resource manager is
                // contacted.
                if ( messages != null && messages.size() > 0 )
                    saveMessages(request, messages);
                else {                
                    // Changing the mount point takes two presses of save: the first adds the
                    // warning and sets updateConfirm, and the second finds the flag set and sends
                    // the update. Any other button in between clears the flag, so the warning
                    // comes back.
                    if ( !snapSchedUpdateForm.isUpdateConfirm() && 
                            !snapSchedUpdateForm.getSchedMountPoint().equals(snapSchedUpdateForm.getSchedOldMountPoint()) ) {
                        messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAP_UPDATE_WARNING"));
                        saveMessages(request, messages);
                        snapSchedUpdateForm.setUpdateConfirm(true); // ask for confirmation
                    }
                    else {
                        // The update leaves any resource-manager errors on the form; an empty set
                        // is read as success.
                        snapSchedUpdateForm.doCallResmanToUpdateSchedule(request);                
                        if ( snapSchedUpdateForm.getErrorMessages() != null && snapSchedUpdateForm.getErrorMessages().size() > 0 )
                            saveMessages(request, snapSchedUpdateForm.getErrorMessages());            
                        else {
                            // check the free space in the pool
                            if ( snapSchedUpdateForm.getSchedPoolFreeSize().matches("\\d+") &&
                                    snapSchedUpdateForm.getSchedSnapSize() != null &&
                                    snapSchedUpdateForm.getSchedSnapSize().trim().matches("\\d+") ) {
                                String disk_space = snapSchedUpdateForm.getSchedPoolFreeSize();
                                String ssize = snapSchedUpdateForm.getSchedSnapSize().trim();
                                // Both sizes are compared as plain numbers, e.g. free "500" and
                                // size "800" gives the space warning. The schedule is already
                                // updated either way.
                                if ( Long.parseLong(disk_space) < Long.parseLong(ssize) ) {
                                    messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAP_ADD_SPACE_WARNING"));
                                    saveMessages(request, messages);
                                }
                                else {                            
                                    messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAP_UPDATE_SUCCESS"));
                                    saveMessages(request, messages);            
                                }
                            }
                            else {
                                // If either size is not all digits, no space comparison is
                                // possible, so plain success is reported.
                                messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAP_UPDATE_SUCCESS"));
                                saveMessages(request, messages);
                            }
                            // A successful update leaves through done whether the space warning or
                            // the plain success message was shown.
                            actionForwardPath ="done";
                        }
                    }
                }
            }
        }
        else if ( snapSchedUpdateForm.getButtonAction().equals("deactivate") ) {
            // Deactivate, activate and direct delete follow one pattern: call the form, and then
            // either show its error messages and stay here, or show a success message and forward
            // to done.
            snapSchedUpdateForm.doCallResmanToDeactivateSchedule(request, snapSchedUpdateForm.getSchedName());
                
            if ( snapSchedUpdateForm.getErrorMessages() != null && snapSchedUpdateForm.getErrorMessages().size() > 0 )
                saveMessages(request, snapSchedUpdateForm.getErrorMessages());            
            else {
                messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAP_DEACTIVATION_SUCCESS"));
                saveMessages(request, messages);
                actionForwardPath ="done";
            }
        }
        else if ( snapSchedUpdateForm.getButtonAction().equals("activate") ) {
            snapSchedUpdateForm.doCallResmanToActiveSchedule(request, snapSchedUpdateForm.getSchedName());
            if ( snapSchedUpdateForm.getErrorMessages() != null && snapSchedUpdateForm.getErrorMessages().size() > 0 )
                saveMessages(request, snapSchedUpdateForm.getErrorMessages());            
            else {
                messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAP_ACTIVATION_SUCCESS"));
                saveMessages(request, messages);
                actionForwardPath ="done";
            }
        }
        else if ( snapSchedUpdateForm.getButtonAction().equals("delete") ) {
            // A schedule that still has snapshots is not deleted at once; step 3 lists them and
            // the answer arrives later as the yes or no button.
            if ( snapSchedUpdateForm.getSnapshotListSize() > 0 ) {
                snapSchedUpdateForm.setStep(3); // move the snapshot list into Step 3 for confirmation
                snapSchedUpdateForm.setDeleteConfirm(false);
            }
            else {
                // With no snapshots the delete is sent immediately with flag 0.
                snapSchedUpdateForm.doCallResmanToDeleteSchedule(request, snapSchedUpdateForm.getSchedName(), "0");
                if ( snapSchedUpdateForm.getErrorMessages() != null && snapSchedUpdateForm.getErrorMessages().size() > 0 )
                    saveMessages(request, snapSchedUpdateForm.getErrorMessages());            
                else {
                    messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAP_DELETE_SUCCESS"));
                    saveMessages(request, messages);
                    actionForwardPath ="done";
                }                
                snapSchedUpdateForm.setDeleteConfirm(false);
            }
        }
        else if ( snapSchedUpdateForm.getButtonAction().equals("yes") || snapSchedUpdateForm.getButtonAction().equals("no") ) {
            // Both answers send the delete command and differ only in the flag, 1 for yes and 0
            // for no; both report the same success message when no error comes back.
            String confirm = "0"; // don't confirm
            if ( snapSchedUpdateForm.getButtonAction().equals("yes") )
                confirm = "1";
            
            snapSchedUpdateForm.doCallResmanToDeleteSchedule(request, snapSchedUpdateForm.getSchedName(), confirm);

            if ( snapSchedUpdateForm.getErrorMessages() != null && snapSchedUpdateForm.getErrorMessages().size() > 0 )
                saveMessages(request, snapSchedUpdateForm.getErrorMessages());            
            else {
                messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_SNAP_DELETE_SUCCESS"));
                saveMessages(request, messages);
                actionForwardPath ="done";
            }
        }
        else if ( snapSchedUpdateForm.getButtonAction().equals("back") ) {
            final String ForwardBackPage = new String("back");
            actionForwardPath = ForwardBackPage;
        }
        else {            
            // clear up the data of this schedule
            snapSchedUpdateForm.resetAllScheduleInfo();
            // Retention starts at forever, 7, days before loading, and setKeepFor below runs on
            // the loaded data afterwards.
            snapSchedUpdateForm.setSchedKeepType("forever");
            snapSchedUpdateForm.setSchedKeepValue("7");
            snapSchedUpdateForm.setSchedKeepHoursOrDays("days");
            // Emptied here because loading appends to this list rather than replacing it.
            snapSchedUpdateForm.getSnapshotList().clear();
            
            // A NAME parameter selects the schedule to load; without one, the name already on the
            // form is used again.
            String schedName = request.getParameter("NAME");
            if ( schedName != null )
                snapSchedUpdateForm.setSchedName(schedName);
            
            snapSchedUpdateForm.setStep(1);
            // Loading fills the schedule fields, the copy of the old mount point and the snapshot
            // list.
            snapSchedUpdateForm.doGetScheduleDetailsFormResman(request, snapSchedUpdateForm.getSchedName());
            
            // A failed load forwards to done with the errors instead of showing the editor.
            if ( snapSchedUpdateForm.getErrorMessages() != null && snapSchedUpdateForm.getErrorMessages().size() > 0 ) {
                saveMessages(request, snapSchedUpdateForm.getErrorMessages());
                actionForwardPath ="done";
            }
            else {
                // The cron time and keep-for fields are derived only after a successful load, from
                // what it placed on the form.
                snapSchedUpdateForm.parseSchedCronTime();
                snapSchedUpdateForm.setKeepFor();
            }
        }
        
        // Reset the button operation
        snapSchedUpdateForm.setButtonAction("");                    
        // Forward control to corresponding page
        return (mapping.findForward(actionForwardPath));
    }

}
