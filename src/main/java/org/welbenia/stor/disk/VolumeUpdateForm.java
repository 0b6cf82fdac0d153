/*
 * Backs the volume edit page: it loads one volume, its pool and its snapshots from the resource
 * manager, and sends grow, rename and delete commands for that volume. Each call builds an XML
 * command with CreateStorXMLCmds, sends it through Sock and reads the reply with
 * ParseStorXMLResponse. When a reply reports failure, its err_msg entries become localized global
 * messages in the form's errorMessages. The load must run first, because it fills the volume name,
 * the pool identity and the new-name and new-size fields that the later commands read. reset
 * clears per-request state before Struts fills the form.
 */
package org.welbenia.stor.disk;

import java.util.ArrayList;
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

public class VolumeUpdateForm extends StructureVolume {
    /**
     * Selected tab; it starts at "Volume", and reset returns it to "Volume" when the session flag
     * asks for that.
     */
    private String tab = "Volume";
    private String buttonAction;
    private ActionMessages errorMessages;
    private ActionMessages warningMessages;

    private boolean actionConfirm;
    private boolean renameConfirm;
    private boolean deleteConfirm;

    /**
     * Snapshots of the loaded volume, rebuilt on each load.
     */
    private ArrayList snapshots = new ArrayList();

    private String pageBack;


    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public String getButtonAction() {
        return buttonAction;
    }

    public void setButtonAction(String buttonAction) {
        this.buttonAction = buttonAction;
    }

    public ActionMessages getErrorMessages() {
        // Created on first use, so this getter never returns null and callers can add to it or
        // clear it directly.
        if (errorMessages == null) errorMessages = new ActionMessages();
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

    public boolean isRenameConfirm() {
        return renameConfirm;
    }

    public void setRenameConfirm(boolean renameConfirm) {
        this.renameConfirm = renameConfirm;
    }

    public boolean isDeleteConfirm() {
        return deleteConfirm;
    }

    public void setDeleteConfirm(boolean deleteConfirm) {
        this.deleteConfirm = deleteConfirm;
    }

    public ArrayList getSnapshots() {
        return snapshots;
    }

    public void setSnapshots(ArrayList snapshots) {
        this.snapshots = snapshots;
    }

    public int getSnapshotsSize() {
        return snapshots.size();
    }

    public void clearSnapshots() {
        snapshots.clear();
    }


    public String getPageBack() {
        // Only return targets starting with "SVList.do" or "SnapList.do" are kept; null or
        // anything else, such as "other.do", falls back to "SVList.do".
        if (pageBack == null || !(pageBack.startsWith("SVList.do") || pageBack.startsWith("SnapList.do")))
            return "SVList.do";
        else
            return pageBack;
    }

    public void setPageBack(String pageBack) {
        this.pageBack = pageBack;
    }


    /**
     * Fills this form from the reply to a volume-with-snapshots query; a null reply leaves every
     * field unchanged and sets no error.
     */
    public void doGetVolumeDetailsFromResman(HttpServletRequest rrequest) {
        HttpSession ssession = rrequest.getSession(true);

        CreateStorXMLCmds createXmlCmds = new CreateStorXMLCmds(rrequest);
        ParseStorXMLResponse parser = new ParseStorXMLResponse();
        Element root = null;
        Document doc = null;

        // The query is keyed by the session login name, the current volume name and the pool UUID,
        // so all three must be set beforehand.
        doc = new Sock().sendDoc(
                createXmlCmds.cmdStorageGetLVSnap((String) ssession.getAttribute("loginname"), getVolumeName(), getVolumePoolUuid()));
        if (doc != null) {
            root = doc.getRootElement();
            if (parser.isCommandOK(root)) {
                // Parse the Volume info
                assignToThisVolume(parser.parseVolume(root));
                // Seeds the editable name and size with the current values, so the form starts
                // with nothing changed.
                setVolumeNewName(getVolumeName());
                setVolumeNewSize(getVolumeSizeNoUnitV());

                // The pool comes from the reply's "vg" child, and its UUID overwrites the one used
                // to send the query.
                StructurePool pool = parser.parsePool(root.getChild("vg"));
                setVolumePoolName(pool.getPoolName());
                setVolumePoolUuid(pool.getPoolUuid());
                setVolumePoolSize(pool.getPoolSize());
                setVolumePoolFreeSize(pool.getPoolFreeSize());

                // Parse the snapshots info
                clearSnapshots();
                List childList = root.getChildren("snapshot");
                if (childList != null) {
                    Iterator iter = childList.iterator();
                    while (iter.hasNext()) {
                        Element root2 = (Element) iter.next();
                        StructureSnapshot snap = parser.parseSnapshot(root2);
                        // Each snapshot is tagged with its parent pool and volume, which were
                        // already set from this same reply above.
                        snap.setSnapPoolName(getVolumePoolName());
                        snap.setSnapPoolUuid(getVolumePoolUuid());
                        snap.setSnapVolumeName(getVolumeName());
                        snap.setSnapVolumeUuid(getVolumeUuid());
                        getSnapshots().add(snap);
                    }
                }
            } else {
                //Get a set of err msg from the resman and i18n it
                Iterator iter = root.getChildren("err_msg").iterator();
                ActionMessages errorMessages = new ActionMessages();
                while (iter.hasNext()) {
                    Element root2 = (Element) iter.next();
                    ActionMessage errorMessage = new ActionMessage("system.error", parser.geti18nMsg(root2, rrequest));
                    errorMessages.add(ActionMessages.GLOBAL_MESSAGE, errorMessage);
                }
                setErrorMessages(errorMessages);
            }
        }
    }


    /**
     * Asks the manager to resize the volume to the new size in kilobytes, addressed by volume name
     * and pool name. Returns null on every path; the outcome shows only in the error messages,
     * which stay as they were when the reply is null.
     */
    public String doCallResmanToGrowVolume(HttpServletRequest rrequest) {
        HttpSession ssession = rrequest.getSession(true);

        CreateStorXMLCmds createXmlCmds = new CreateStorXMLCmds(rrequest);
        ParseStorXMLResponse parser = new ParseStorXMLResponse();
        Element root = null;
        Document doc = null;

        doc = new Sock().sendDoc(
                createXmlCmds.cmdStorageGrowLV((String) ssession.getAttribute("loginname"), getVolumeName(), getVolumePoolName(), getVolumeNewSizeToKByte()));
        if (doc != null) {
            root = doc.getRootElement();
            if (parser.isCommandOK(root)) {
                return null;
            } else {
                //Get a set of err msg from the resman and i18n it
                Iterator iter = root.getChildren("err_msg").iterator();
                ActionMessages errorMessages = new ActionMessages();
                while (iter.hasNext()) {
                    Element root2 = (Element) iter.next();
                    ActionMessage errorMessage = new ActionMessage("system.error", parser.geti18nMsg(root2, rrequest));
                    errorMessages.add(ActionMessages.GLOBAL_MESSAGE, errorMessage);
                }
                setErrorMessages(errorMessages);
            }
        }
        return null;
    }


    /**
     * Renames by sending the new name, the current name and the pool UUID; unlike grow and delete,
     * it addresses the pool by UUID. Returns null on every path, and failures are reported through
     * the error messages.
     */
    public String doCallResmanToRenameVolume(HttpServletRequest rrequest) {
        HttpSession ssession = rrequest.getSession(true);

        CreateStorXMLCmds createXmlCmds = new CreateStorXMLCmds(rrequest);
        ParseStorXMLResponse parser = new ParseStorXMLResponse();
        Element root = null;
        Document doc = null;

        doc = new Sock().sendDoc(
                createXmlCmds.cmdStorageLVRename((String) ssession.getAttribute("loginname"), getVolumeNewName(), getVolumeName(), getVolumePoolUuid()));
        if (doc != null) {
            root = doc.getRootElement();
            if (parser.isCommandOK(root)) {
                return null;
            } else {
                //Get a set of err msg from the resman and i18n it
                Iterator iter = root.getChildren("err_msg").iterator();
                ActionMessages errorMessages = new ActionMessages();
                while (iter.hasNext()) {
                    Element root2 = (Element) iter.next();
                    ActionMessage errorMessage = new ActionMessage("system.error", parser.geti18nMsg(root2, rrequest));
                    errorMessages.add(ActionMessages.GLOBAL_MESSAGE, errorMessage);
                }
                setErrorMessages(errorMessages);
            }
        }
        return null;
    }


    /**
     * Deletes the volume addressed by name and pool name; success and a null reply both leave the
     * error messages untouched, and the return value is always null.
     */
    public String doCallResmanToDeleteVolume(HttpServletRequest rrequest) {
        HttpSession ssession = rrequest.getSession(true);

        CreateStorXMLCmds createXmlCmds = new CreateStorXMLCmds(rrequest);
        ParseStorXMLResponse parser = new ParseStorXMLResponse();
        Element root = null;
        Document doc = null;

        doc = new Sock().sendDoc(
                createXmlCmds.cmdStorageDeleteLV((String) ssession.getAttribute("loginname"), getVolumeName(), getVolumePoolName()));
        if (doc != null) {
            root = doc.getRootElement();
            if (parser.isCommandOK(root)) {
                return null;
            } else {
                //Get a set of err msg from the resman and i18n it
                Iterator iter = root.getChildren("err_msg").iterator();
                ActionMessages errorMessages = new ActionMessages();
                while (iter.hasNext()) {
                    Element root2 = (Element) iter.next();
                    ActionMessage errorMessage = new ActionMessage("system.error", parser.geti18nMsg(root2, rrequest));
                    errorMessages.add(ActionMessages.GLOBAL_MESSAGE, errorMessage);
                }
                setErrorMessages(errorMessages);
            }
        }
        return null;
    }


    /**
     * Struts calls this before copying request parameters in, so the button action and any
     * messages from the previous request are cleared here.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        setButtonAction("");
        // getErrorMessages creates the set if it is missing, so the error set is always cleared
        // here; the warning set can be null and is skipped in that case.
        if (getErrorMessages() != null) getErrorMessages().clear();
        if (getWarningMessages() != null) getWarningMessages().clear();

        HttpSession ssession = request.getSession(true);
        Boolean newtab = (Boolean) ssession.getAttribute("com.linas.storage.volume.update");
        // The flag is set back to false after use, so the tab returns to "Volume" once per set
        // flag and later requests keep the tab the user picked.
        if (newtab != null && newtab) {
            tab = "Volume";
            ssession.setAttribute("com.linas.storage.volume.update", new Boolean(false));
        }
    }


    /**
     * Returns an empty error set, so Struts validation never blocks a submit.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest rrequest) {
        return new ActionErrors();
    }

}
