/*
 * Holds the edit-schedule page state on top of the schedule fields inherited from
 * StructureSnapSchedule, and performs each resource-manager exchange the action requests. Each do
 * method builds a command with CreateStorXMLCmds for the session's loginname and sends it with
 * Sock.sendDoc. If a reply arrives but isCommandOK rejects it, each err_msg child becomes a
 * system.error message stored as errorMessages, which the action reads right after the call. The
 * load call also copies the schedule onto this form and appends its snapshots, and reset clears
 * the previous messages before Struts fills the form.
 */
package org.welbenia.stor.disk;

import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.Sock;

public class SnapSchedUpdateForm extends StructureSnapSchedule {

    // --------------------------------------------------------- Instance Variables
    private String buttonAction;
    /**
     * Replaced only when a reply arrives and is rejected; with no reply document nothing is set,
     * so the action sees an empty set and reports success.
     */
    private ActionMessages errorMessages;
    private ActionMessages warningMessages;
    private boolean deleteConfirm;
    /**
     * Set by the action on the first save that changes the mount point, so that the next save is
     * sent; any button other than save clears it.
     */
    private boolean updateConfirm;
    /**
     * Snapshots of the loaded schedule; loading appends to it, so the action empties it before
     * each reload, and a non-zero size sends delete to the step-3 confirmation.
     */
    private ArrayList snapshotList = new ArrayList();
    /**
     * Steps 1 and 2 are the edit pages moved by next and prev; the action sets 3 for the delete
     * confirmation.
     */
    private int step = 1; // current page step counter
    /**
     * The mount point as loaded; save compares the edited mount point with it to decide whether to
     * ask for confirmation.
     */
    private String schedOldMountPoint; // keep a copy of this string
    
    // --------------------------------------------------------- Methods
    public String getButtonAction () {
        return buttonAction;
    }

    public void setButtonAction (String buttonAction) {
        this.buttonAction = buttonAction;
    }
    
    public ActionMessages getErrorMessages () {
        // Created on first read, so callers can test size() without a null check.
        if ( errorMessages == null )
            return (errorMessages = new ActionMessages());
        
        return errorMessages;
    }

    public void setErrorMessages (ActionMessages errorMessages) {
        this.errorMessages = errorMessages;
    }

    public ActionMessages getWarningMessages () {
        return warningMessages;
    }

    public void setWarningMessages (ActionMessages warningMessages) {
        this.warningMessages = warningMessages;
    }

    public boolean isDeleteConfirm () {
        return deleteConfirm;
    }

    public void setDeleteConfirm (boolean deleteConfirm) {
        this.deleteConfirm = deleteConfirm;
    }

    public boolean isUpdateConfirm () {
        return updateConfirm;
    }

    public void setUpdateConfirm (boolean updateConfirm) {
        this.updateConfirm = updateConfirm;
    }

    public ArrayList getSnapshotList () {
        return snapshotList;
    }

    public void setSnapshotList (ArrayList snapshotList) {
        this.snapshotList = snapshotList;
    }

    public int getStep () {
        return step;
    }

    public void setStep (int step) {
        this.step = step;
    }

    public String getSchedOldMountPoint() {
        return schedOldMountPoint;
    }

    public void setSchedOldMountPoint(String schedOldMountPoint) {
        this.schedOldMountPoint = schedOldMountPoint;
    }
    
    public int getSnapshotListSize() {
        return snapshotList.size();
    }
    
    /**
     * Asks for one schedule by name and, on success, copies it onto this form, records the loaded
     * mount point and appends one snapshot per snapshot child.
     */
    public void doGetScheduleDetailsFormResman(HttpServletRequest request, String name) {
        // getSession(true) creates a session when none exists, in which case the loginname
        // attribute read below is null.
        HttpSession session = request.getSession(true);
        CreateStorXMLCmds cStorCmds = new CreateStorXMLCmds(request);
        ParseStorXMLResponse xmlResponse = new ParseStorXMLResponse();
        Sock sock = new Sock();
        Document responseDoc = null;
        responseDoc = sock.sendDoc(cStorCmds.cmdStorageGetSnapSched((String) session.getAttribute("loginname"), name));
        
        if ( responseDoc != null ) {
            Element rootElementOfResponse = responseDoc.getRootElement();

            if ( xmlResponse.isCommandOK(rootElementOfResponse) ) {
                // The parsed schedule, volume and pool come from the same reply; only the pool
                // result is used below, for each snapshot's pool UUID.
                StructureSnapSchedule ss = xmlResponse.parseSchedule(rootElementOfResponse);
                xmlResponse.parseVolume(rootElementOfResponse.getChild("lv"));
                StructurePool vg = xmlResponse.parsePool(rootElementOfResponse.getChild("vg"));
                                
                this.assignToThisSchedule(ss);
                // Taken immediately after loading so that a later edit of the mount point can be
                // noticed on save.
                this.setSchedOldMountPoint(this.getSchedMountPoint());
                
                // Each snapshot is stamped with this schedule's volume and pool names, the pool
                // UUID from the vg child and the schedule flag before it is appended.
                for ( Iterator iterList = rootElementOfResponse.getChildren("snapshot").iterator(); iterList.hasNext(); ) {
                    Element elemTmp = (Element) iterList.next();
                    StructureSnapshot st = xmlResponse.parseSnapshot(elemTmp);
                    st.setSnapVolumeName(this.getSchedVolumeName());
                    st.setSnapPoolName(this.getSchedPoolName());
                    st.setSnapPoolUuid(vg.getPoolUuid());
                    st.setScheduleSnap(true);
                    this.snapshotList.add(st);
                }
            }
            else {
                // On rejection every err_msg child becomes one system.error message whose text
                // comes from geti18nMsg; the set is stored even when it is empty.
                Iterator iteratorErrorMsg = rootElementOfResponse.getChildren("err_msg").iterator();
                ActionMessages messages = new ActionMessages();

                while ( iteratorErrorMsg.hasNext() ) {
                    Element elementErrorMsg = (Element) iteratorErrorMsg.next();
                    messages.add(ActionMessages.GLOBAL_MESSAGE,
                            new ActionMessage("system.error", xmlResponse.geti18nMsg(elementErrorMsg, request)));
                }
                
                this.setErrorMessages(messages);                
            }
        }
    }
    
    /**
     * Activate, deactivate, update and delete share the load method's send-and-collect steps but
     * read nothing from an accepted reply, so they only ever change errorMessages.
     */
    public void doCallResmanToActiveSchedule(HttpServletRequest request, String name) {
        HttpSession session = request.getSession(true);
        CreateStorXMLCmds cStorCmds = new CreateStorXMLCmds(request);
        ParseStorXMLResponse xmlResponse = new ParseStorXMLResponse();
        Sock sock = new Sock();
        Document responseDoc = null;
        responseDoc = sock.sendDoc(cStorCmds.cmdStorageActivateSnapshotSchedule((String) session.getAttribute("loginname"), name));
        
        if ( responseDoc != null ) {
            Element rootElementOfResponse = responseDoc.getRootElement();

            if ( !xmlResponse.isCommandOK(rootElementOfResponse) ) {
                Iterator iteratorErrorMsg = rootElementOfResponse.getChildren("err_msg").iterator();
                ActionMessages messages = new ActionMessages();

                while ( iteratorErrorMsg.hasNext() ) {
                    Element elementErrorMsg = (Element) iteratorErrorMsg.next();
                    messages.add(ActionMessages.GLOBAL_MESSAGE,
                            new ActionMessage("system.error", xmlResponse.geti18nMsg(elementErrorMsg, request)));
                }
                
                this.setErrorMessages(messages);                
            }
        }
    }
    
    public void doCallResmanToDeactivateSchedule(HttpServletRequest request, String name) {
        HttpSession session = request.getSession(true);
        CreateStorXMLCmds cStorCmds = new CreateStorXMLCmds(request);
        ParseStorXMLResponse xmlResponse = new ParseStorXMLResponse();
        Sock sock = new Sock();
        Document responseDoc = null;
        responseDoc = sock.sendDoc(cStorCmds.cmdStorageDeactivateSnapshotSchedule((String) session.getAttribute("loginname"), name));
        
        if ( responseDoc != null ) {
            Element rootElementOfResponse = responseDoc.getRootElement();

            if ( !xmlResponse.isCommandOK(rootElementOfResponse) ) {
                Iterator iteratorErrorMsg = rootElementOfResponse.getChildren("err_msg").iterator();
                ActionMessages messages = new ActionMessages();

                while ( iteratorErrorMsg.hasNext() ) {
                    Element elementErrorMsg = (Element) iteratorErrorMsg.next();
                    messages.add(ActionMessages.GLOBAL_MESSAGE,
                            new ActionMessage("system.error", xmlResponse.geti18nMsg(elementErrorMsg, request)));
                }
                
                this.setErrorMessages(messages);                
            }
        }
    }
    
    public void doCallResmanToUpdateSchedule(HttpServletRequest request) {
        // Gathers the full update from the current form fields; retention is sent as hours from
        // getSchedKeepValueToHours, converted to a string.
        this.doCallResmanToUpdateSchedule(request, this.getSchedName(), this.getSchedMountPoint(), 
                this.getSchedSnapSize(), this.getSchedAutoGrow(), String.valueOf(this.getSchedKeepValueToHours()),
                this.getSchedCronTime(), this.getSchedRepeatValue());
    }
    
    /**
     * Sends the given values as they are to cmdStorageUpdateSnapshotSchedule; only a rejected
     * reply changes this form.
     */
    public void doCallResmanToUpdateSchedule(HttpServletRequest request, 
            String snapSchedName, String mountPoint, String snapsize,
            String autogrow, String snaphours, String crontime, String repeatvalue) {
        
        HttpSession session = request.getSession(true);
        CreateStorXMLCmds cStorCmds = new CreateStorXMLCmds(request);
        ParseStorXMLResponse xmlResponse = new ParseStorXMLResponse();
        Sock sock = new Sock();
        Document responseDoc = null;
        responseDoc = sock.sendDoc(cStorCmds.cmdStorageUpdateSnapshotSchedule((String) session.getAttribute("loginname"),
                snapSchedName, mountPoint, snapsize, autogrow,
                snaphours, crontime, repeatvalue));
        
        if ( responseDoc != null ) {
            Element rootElementOfResponse = responseDoc.getRootElement();

            if ( !xmlResponse.isCommandOK(rootElementOfResponse) ) {
                Iterator iteratorErrorMsg = rootElementOfResponse.getChildren("err_msg").iterator();
                ActionMessages messages = new ActionMessages();

                while ( iteratorErrorMsg.hasNext() ) {
                    Element elementErrorMsg = (Element) iteratorErrorMsg.next();
                    messages.add(ActionMessages.GLOBAL_MESSAGE,
                            new ActionMessage("system.error", xmlResponse.geti18nMsg(elementErrorMsg, request)));
                }
                
                this.setErrorMessages(messages);                
            }
        }
    }
    
    /**
     * The flag is passed through unchanged; the action sends 0 for a direct delete or a no answer,
     * and 1 for a yes answer.
     */
    public void doCallResmanToDeleteSchedule(HttpServletRequest request, String name, String flag) {
        HttpSession session = request.getSession(true);
        CreateStorXMLCmds cStorCmds = new CreateStorXMLCmds(request);
        ParseStorXMLResponse xmlResponse = new ParseStorXMLResponse();
        Sock sock = new Sock();
        Document responseDoc = null;
        responseDoc = sock.sendDoc(cStorCmds.cmdStorageDeleteSnapshotSchedule((String) session.getAttribute("loginname"), name, flag));

        if ( responseDoc != null ) {
            Element rootElementOfResponse = responseDoc.getRootElement();

            if ( !xmlResponse.isCommandOK(rootElementOfResponse) ) {
                Iterator iteratorErrorMsg = rootElementOfResponse.getChildren("err_msg").iterator();
                ActionMessages messages = new ActionMessages();

                while ( iteratorErrorMsg.hasNext() ) {
                    Element elementErrorMsg = (Element) iteratorErrorMsg.next();
                    messages.add(ActionMessages.GLOBAL_MESSAGE,
                            new ActionMessage("system.error", xmlResponse.geti18nMsg(elementErrorMsg, request)));
                }
                
                this.setErrorMessages(messages);                
            }
        }
    }
    
    // --------------------------------------------------------- Public Methods

    /**
     * Reset all bean properties to their default state. This method is called
     * before the properties are populated.
     * 
     * @param mapping
     *            The mapping used to select this instance
     * @param request
     *            The servlet request we are processing
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {        
        // With the name cleared, a request that sends no button lands in the action's reload
        // branch.
        this.setButtonAction("");
        
        // getErrorMessages creates the set when missing, so this always clears one; otherwise
        // errors from an earlier request would make the action report failure again.
        if ( this.getErrorMessages() != null )
            this.getErrorMessages().clear();
        
        if ( this.getWarningMessages() != null )
            this.getWarningMessages().clear();
        
        // Auto-grow is 0 unless the request sends a value for it, since an unchecked box submits
        // nothing.
        this.setSchedAutoGrow("0");
        // An unticked box sends nothing: the day arrays start blank, not with the loaded days.
        this.clearSchedDayOfWeek();
        this.clearSchedDayOfMonth();
    }

    /**
     * Validate the properties that have been set from this HTTP request.
     * No validation is done here; an empty <code>ActionErrors</code>
     * object is returned.
     *
     * @param mapping         The mapping used to select this instance
     * @param request         The servlet request we are processing
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        return new ActionErrors();
    }

}
