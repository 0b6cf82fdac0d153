/*
 * Handles the actions on the disk detail page. execute first checks the session and the device
 * name, then picks a branch by the form's action string, issues the matching storage command and
 * forwards by name. Format, recover, remove, rescan and save go through the private do* helpers.
 * Each helper builds an XML command with CreateXmlCmds, sends it with Sock and returns null on
 * success or an error message. Reformat and the USB formats go through DiskDAO instead. Whichever
 * branch runs, the disk info objects, the status text and a cleared action are handed back for the
 * next page.
 */
package org.welbenia.stor.volmanage;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.Helper;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sess;
import org.welbenia.utils.Sock;

public class DevDiskAction extends Action {

    /**
     * Message bundle for the localized success and error texts that end up in the status
     * attribute.
     */
    protected static MessageResources messages = MessageResources.getMessageResources(
            "org.welbenia.resources.Messages");

    /**
     * Sends a set-disk command for devname and label, with spare and faulty turned into one/zero
     * flags by Helper.string2onezero. It returns null when the reply status is "1" (compared
     * ignoring case), otherwise the reply's error text in the request locale. When no reply comes
     * back, the message is still taken from getDocCmdErrorMsg.
     */
    private String doUpdateDisk(HttpServletRequest request, String devname,
            String label,
            String spare,
            String faulty) {

        String errmsg = null;
        Document cmd_doc = null;
        Document res_doc = null;

        HttpSession session = request.getSession(true);
        // The command is issued in the name of the login stored in the session, not anything from
        // the form.
        String loginname = (String) session.getAttribute("loginname");

        CreateXmlCmds cxc = new CreateXmlCmds();
        ParseXmlCmds pxc = new ParseXmlCmds();
        Sock sock = new Sock();

        String disk_spare = null;

        disk_spare = Helper.string2onezero(spare);

        cmd_doc = cxc.setStorageSetDisk(loginname, devname, label, disk_spare, Helper.string2onezero(faulty));

        res_doc = sock.sendDoc(cmd_doc);
        if (res_doc != null) {
            if (!pxc.getDocCmdStatus(res_doc).equalsIgnoreCase("1")) {
                errmsg = pxc.getDocCmdErrorMsg(res_doc, request.getLocale());
            }
        } else {
            errmsg = pxc.getDocCmdErrorMsg(res_doc, request.getLocale());
        }
        return ( errmsg );
    }

    /**
     * 格式化硬盘,支持 home nas
     * @param request HttpServletRequest
     * @param devname String
     * @param label String
     * @param spare String
     * @param feature String
     * @return String
     */
    private String doFormatDisk(HttpServletRequest request, String devname,
            String label,
            String spare,
            String feature) {

        String errmsg = null;
        Document cmd_doc = null;
        Document res_doc = null;

        HttpSession session = request.getSession(true);
        String loginname = (String) session.getAttribute("loginname");

        CreateXmlCmds cxc = new CreateXmlCmds();
        ParseXmlCmds pxc = new ParseXmlCmds();

        Sock sock = new Sock();

        // spare and feature arrive as form strings and are turned into the one/zero form the
        // command takes.
        String disk_spare = Helper.string2onezero(spare);
        String disk_feature = Helper.string2onezero(feature);
        //如果是home nas 则全部加入热备盘
        MessageResources mesResource = MessageResources.getMessageResources(
                "org.welbenia.resources.version");
        // The null check keeps a missing option.project.version key from throwing. When it matches
        // homenas.version, the caller's spare value is ignored.
        if (null != mesResource.getMessage("option.project.version") &&
                mesResource.getMessage("option.project.version").equals(
                mesResource.getMessage("homenas.version"))) {
            disk_spare = "1";
        }
        cmd_doc = cxc.setStorageFormatDisk(loginname, devname, label, disk_spare,
                disk_feature);
        // Same reply handling as doUpdateDisk: null on status "1", otherwise the localized error
        // text.
        res_doc = sock.sendDoc(cmd_doc);
        if (res_doc != null) {
            if (!pxc.getDocCmdStatus(res_doc).equalsIgnoreCase("1")) {
                errmsg = pxc.getDocCmdErrorMsg(res_doc, request.getLocale());
            }
        } else {
            errmsg = pxc.getDocCmdErrorMsg(res_doc, request.getLocale());
        }

        return ( errmsg );
    }

    /**
     * Asks the storage service to rescan one device. Returns null when the reply status is "1",
     * otherwise the error message for the request locale.
     */
    private String doForceRescanDisk(HttpServletRequest request, String devname) {

        String errmsg = null;
        Document cmd_doc = null;
        Document res_doc = null;

        HttpSession session = request.getSession(true);
        String loginname = (String) session.getAttribute("loginname");

        CreateXmlCmds cxc = new CreateXmlCmds();
        ParseXmlCmds pxc = new ParseXmlCmds();

        Sock sock = new Sock();

        cmd_doc = cxc.setStorageForceRescanDevice(loginname, devname);
        res_doc = sock.sendDoc(cmd_doc);
        if (res_doc != null) {
            if (!pxc.getDocCmdStatus(res_doc).equalsIgnoreCase("1")) {
                errmsg = pxc.getDocCmdErrorMsg(res_doc, request.getLocale());
            }
        } else {
            errmsg = pxc.getDocCmdErrorMsg(res_doc, request.getLocale());
        }
        return ( errmsg );
    }

    /**
     * Sends a remove-disk command for devname and reports back the same way: null means success,
     * and any other value is the message shown to the user.
     */
    private String doRemoveDisk(HttpServletRequest request, String devname) {

        String errmsg = null;
        Document cmd_doc = null;
        Document res_doc = null;

        HttpSession session = request.getSession(true);
        String loginname = (String) session.getAttribute("loginname");

        CreateXmlCmds cxc = new CreateXmlCmds();
        ParseXmlCmds pxc = new ParseXmlCmds();

        Sock sock = new Sock();

        cmd_doc = cxc.setStorageRemoveDisk(loginname, devname);

        res_doc = sock.sendDoc(cmd_doc);
        if (res_doc != null) {
            if (!pxc.getDocCmdStatus(res_doc).equalsIgnoreCase("1")) {
                errmsg = pxc.getDocCmdErrorMsg(res_doc, request.getLocale());
            }
        } else {
            errmsg = pxc.getDocCmdErrorMsg(res_doc, request.getLocale());
        }
        return ( errmsg );
    }

    /**
     * Branches are tried in order, so a missing session wins over everything, and a form without a
     * device name goes to "back" before the action is looked at. Actions are matched ignoring
     * case. An unknown or empty action falls through with forward "success" and a null status.
     * Each branch leaves its text in status and a forward name in forwardAction for the shared
     * tail.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws IOException,
            ServletException {

        Sess sess = new Sess();
        DevDiskForm devdiskForm = (DevDiskForm) form;

        String forwardAction = new String("success");
        String devname = null;
        String label = null;
        String spare = null;
        String faulty = null;
        String status = null;
        String feature = null;
        Locale locale = getLocale(request);
        String action = devdiskForm.getAction();

        // A null action is treated as empty so the equalsIgnoreCase calls below never run on null.
        if (action == null)
            action = "";
        if (!sess.check(request)) {
            forwardAction = new String("nosession");
        } else if ((devdiskForm.getDiskInfo().getDevname()) == null) {
            forwardAction = new String("back");
        } else if (action.equalsIgnoreCase("cancel")) {
            forwardAction = new String("failure");
        } else if (action.equalsIgnoreCase("back")) {
            forwardAction = new String("done");
        } else if (action.equalsIgnoreCase("reformat")) {
            // Deletes the volume named by the form label on this device through DiskDAO. On
            // success the status text and thisusbmode "0" go into the session, so they outlive
            // this request. On failure the error stays only in the request status.
            HttpSession session = request.getSession();
            String loginname = (String) session.getAttribute("loginname");

            DiskDAO vdd = new DiskDAO();
            status = vdd.cmdDeleteVol(loginname, locale, devdiskForm.getLabel(),devdiskForm.getDiskInfo().getDevname());
            if (null != status) {
                forwardAction = "failure";
            } else {
                status = (String) messages.getMessage(locale,
                        "ERR_DEV_DISK_REFORMAT_USB_SUCCESS");
                forwardAction = new String("done");

                session.setAttribute("status", status);
                session.setAttribute("thisusbmode", "0");
            }
        }
        else if (action.equalsIgnoreCase("diskRecover")) {
            // Formats with the form's label, the disk's current spare flag and feature "1".
            // doFormatDisk still forces spare on for the homenas version.
            if ( ( status = doFormatDisk( request, devdiskForm.getDiskInfo().getDevname(),
                          devdiskForm.getLabel(),
                          devdiskForm.getDiskInfo().getSpare(),
                          "1" ) ) != null ) {
                forwardAction = new String( "failure" );
            } else {
                status = messages.getMessage( locale,
                                             "ERR_DEV_DISK_UPDATE_SUCCESS" );
                forwardAction = new String( "done" );
            }
        }
        else if (action.equalsIgnoreCase("format")) {
            devname = devdiskForm.getDiskInfo().getDevname();
            label = devdiskForm.getLabel();
            spare = devdiskForm.getDiskInfo().getSpare();
            feature = "1";

            // 格式化为USB MODE

            String usb = devdiskForm.getDiskInfo().getUuid();
            String usbmode = devdiskForm.getFormatfs();
            // A non-empty uuid on the disk selects the USB-mode path, where formatfs picks the
            // file system. Only ntfs, fat32 and xfs are handled; any other value leaves status
            // null and the forward at "success".
            if (null != usb && usb.length() != 0) { //usbmode
                if ("ntfs".equalsIgnoreCase(usbmode)) {
                    HttpSession session = request.getSession();
                    String loginname = (String) session.getAttribute(
                            "loginname");
                    DiskDAO vdd = new DiskDAO();

                    // cmdCtreateVol returns null on success. The uuid argument is passed as null,
                    // and oldName is the label read in reset before the user edited it.
                    if (null == (status = vdd.cmdCtreateVol(loginname,
                            locale,
                            usbmode,
                            devdiskForm.getLabel(),
                            devdiskForm.getDiskInfo().
                            getDevname(),
                            null,
                            devdiskForm.getOldName(),
                            devdiskForm.isQuickFormat()))) {
                        status = (String) messages.getMessage(locale,
                                "ERR_DEV_DISK_FORMAT_USB_SUCCESS");
                        forwardAction = new String("done");

                        session.setAttribute("status", status);
                        // thisusbmode "1" records in the session that the disk was just formatted
                        // in USB mode; reformat sets it back to "0".
                        session.setAttribute("thisusbmode", "1");
                    } else {
                        forwardAction = "failure";
                    }
                } else if ("fat32".equalsIgnoreCase(usbmode)) {
                    // Same call as the ntfs branch; only the file system name passed through
                    // usbmode differs. The xfs branch below repeats it again.
                    HttpSession session = request.getSession();
                    String loginname = (String) session.getAttribute(
                            "loginname");
                    DiskDAO vdd = new DiskDAO();

                    if (null == (status = vdd.cmdCtreateVol(loginname,
                            locale,
                            usbmode,
                            devdiskForm.getLabel(),
                            devdiskForm.getDiskInfo().
                            getDevname(),
                            null,
                            devdiskForm.getOldName(),
                            devdiskForm.isQuickFormat()))) {
                        status = (String) messages.getMessage(locale,
                                "ERR_DEV_DISK_FORMAT_USB_SUCCESS");
                        forwardAction = new String("done");
                        session.setAttribute("status", status);
                        session.setAttribute("thisusbmode", "1");
                    } else {
                        forwardAction = "failure";
                    }
                }else if ("xfs".equalsIgnoreCase(usbmode)) {
                    HttpSession session = request.getSession();
                    String loginname = (String) session.getAttribute(
                            "loginname");
                    DiskDAO vdd = new DiskDAO();

                    if (null == (status = vdd.cmdCtreateVol(loginname,
                            locale,
                            usbmode,
                            devdiskForm.getLabel(),
                            devdiskForm.getDiskInfo().
                            getDevname(),
                            null,
                            devdiskForm.getOldName(),
                            devdiskForm.isQuickFormat()))) {
                        status = (String) messages.getMessage(locale,
                                "ERR_DEV_DISK_FORMAT_USB_SUCCESS");
                        forwardAction = new String("done");
                        session.setAttribute("status", status);
                        session.setAttribute("thisusbmode", "1");
                    } else {
                        forwardAction = "failure";
                    }
                }
            } else { //非USB MODE
                // Outside USB mode the disk is formatted with feature "1" and the spare flag
                // stored on the disk, and success shows the generic update message.
                if (null == ( status = doFormatDisk(request, devname, label, spare, feature))) {
                    status = (String) messages.getMessage(locale,
                            "ERR_DEV_DISK_UPDATE_SUCCESS");
                    forwardAction = new String("done");

                } else {
                    forwardAction = new String("failure");
                }
            }
        } else if (action.equalsIgnoreCase("remove")) {
            // Removal goes to "failure" with the service's message, or to "done" with the update
            // message.
            if ( ( status = doRemoveDisk( request, devdiskForm.getDiskInfo().getDevname() ) ) != null ) {
                forwardAction = new String( "failure" );
            } else {
                status = messages.getMessage( locale,
                        "ERR_DEV_DISK_UPDATE_SUCCESS" );
                forwardAction = new String( "done" );
            }
        } else if (action.equalsIgnoreCase("rescan")) {
            // On success forwardAction is left unchanged, so the page goes to "success" with the
            // rescan message rather than to "done".
            if ( ( status =doForceRescanDisk( request, devdiskForm.getDiskInfo().getDevname() ) ) != null ) {
                forwardAction = new String( "failure" );
            } else {
                status = messages.getMessage( locale,
                        "ERR_DEV_DISK_RESCAN_SUCCESS" );
            }
        } else if (action.equalsIgnoreCase("save")) {
            // Save reads devname, label and the spare and faulty check boxes from the form's own
            // fields, which reset filled from the disk info, not from diskInfo itself.
            devname = devdiskForm.getDevname();
            label = devdiskForm.getLabel();
            spare = Helper.boolean2string( devdiskForm.isSpare() );
            faulty = Helper.boolean2string( devdiskForm.isFaulty() );

            // A faulty disk is never sent as a spare. The check accepts "1" or "on" from
            // boolean2string and then forces spare to "0", so with both boxes ticked only the
            // faulty flag reaches doUpdateDisk.
            if(faulty.equalsIgnoreCase("1") || faulty.equalsIgnoreCase("on")){
                spare = "0";
            }

            // A null or empty label is refused before any command is sent, with the same no-label
            // message DiskDAO uses.
            if(label != null && !label.equals("") && label.length() != 0)
            {
                if ( ( status = doUpdateDisk( request, devname, label, spare, faulty ) ) != null ) {
                    forwardAction = new String( "failure" );
                } else {
                    status = messages.getMessage( locale,
                            "ERR_DEV_DISK_UPDATE_SUCCESS" );
                    // After a successful save, the form and diskInfo are brought in line with what
                    // was sent: status "2" for faulty and "0" otherwise. This is the same "2" that
                    // reset reads back into the faulty flag. forwardAction stays "success" on this
                    // path.
                    if(faulty.equalsIgnoreCase("1") || faulty.equalsIgnoreCase("on")){
                        devdiskForm.setFaulty(true);
                        devdiskForm.getDiskInfo().setStatus("2");
                    }else{
                        devdiskForm.setFaulty(false);
                        devdiskForm.getDiskInfo().setStatus("0");
                    }
                }
            }else
            {
                status = messages.getMessage( locale,
                        "ERR_FORMAT_USB_NO_LABEL" );
                forwardAction = new String("failure");
            }

        } else if (action.equalsIgnoreCase("recover")) {
            // Recover formats using the label stored in diskInfo rather than the form label, with
            // feature "1". spare is "1" only when option.project.version equals homenas.version,
            // else "0".
            String myModel = null;
            MessageResources mesResource = MessageResources.getMessageResources(
                    "org.welbenia.resources.version");
                myModel = mesResource.getMessage("option.project.version");

            devname = devdiskForm.getDiskInfo().getDevname();
            label = devdiskForm.getDiskInfo().getLabel();
            if (null != myModel && myModel.equals(mesResource.getMessage("homenas.version")))
                spare = "1";
            else
                spare = "0";

            feature = "1";
            if ( ( status = doFormatDisk( request, devname, label, spare,
                                         feature ) ) != null ) {
                forwardAction = new String( "failure" );
            } else {
                forwardAction = new String( "done" );
                status = messages.getMessage( locale,
                        "ERR_DEV_DISK_RECOVER_SUCCESS" );
            }
        }
        // This tail runs for every branch, including nosession and back. It exposes the disk
        // objects as request attributes for the next page and clears the command held on the form
        // once the request is handled.
        request.setAttribute("diskInfo", devdiskForm.getDiskInfo());
        request.setAttribute( "diskHwInfo", devdiskForm.getDiskHwInfo() );

        devdiskForm.setAction( null );
        request.setAttribute( "status", status );

        return ( mapping.findForward( forwardAction ) );

    }
}
