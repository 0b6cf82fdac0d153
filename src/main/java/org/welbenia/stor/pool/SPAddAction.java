/*
 * Struts action that prepares the page for creating a storage pool from free RAID arrays. execute
 * checks the session and, if the DHS parameter names a hot spare, removes it. It then asks the
 * form for the free RAID list and hands the free disks, external free disks and hot spares to the
 * page through request and session attributes. doCreateRaid sends a create-RAID command and copies
 * the new array's UUID and device back into the form; doCreatePool and doUpdateDisk send create-VG
 * and set-disk commands. Each command helper returns null on success and an error string
 * otherwise.
 */
package org.welbenia.stor.pool;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.stor.volmanage.StructDevController;
import org.welbenia.stor.volmanage.StructDevDisk;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.Helper;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sess;
import org.welbenia.utils.Sock;

public class SPAddAction extends Action {

    /**
     * Shared bundle for localized status messages, such as the no-disk error.
     */
    protected static MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");


    /**
     * Converts the spare and new-disk flags with Helper.string2onezero and sends a set-disk
     * command for the disk and volume group. Returns null when the reply status is "1", or the
     * localized error text otherwise.
     */
    private String doUpdateDisk(HttpServletRequest rrequest, String disk, String vg, String spare, String newdisk, String diskbyid) {

        int rc = 0;
        String err_msg = new String("");
        Document doc = null;
        String user = "admin";
        Element root = null;
        String vg_name = null;
        String vg_disk = "";

        CreateXmlCmds createXmlCmds = new CreateXmlCmds();
        ParseXmlCmds parseXmlCmds = new ParseXmlCmds();
        Sock sock = new Sock();
        Element elem = null;
        String vg_old = "";

        String spare_disk = Helper.string2onezero(spare);
        String new_disk = Helper.string2onezero(newdisk);
        Helper.string2onezero(diskbyid);

        doc = sock.sendDoc(createXmlCmds.setStorageSetDisk(user, disk, vg, spare_disk, new_disk));

        if (doc != null && parseXmlCmds.getDocCmdStatus(doc).equalsIgnoreCase("1")) {
            return null;
        }
        return parseXmlCmds.getDocCmdErrorMsg(doc, rrequest.getLocale());
    }


    /**
     * A null reply or a status other than "1" returns the localized error. On success, the reply's
     * uuid and dev children are stored in the form when present. Any exception is returned as text
     * rather than thrown.
     */
    public String doCreateRaid(HttpServletRequest request, String raidUuid, String raidLevel, String raidChunksize, String raidLabel, String[] raidDisks, SPAddForm pvForm) {

        String user = (String) request.getSession(true).getAttribute("loginname");
        try {
            Sock sock = new Sock();
            CreateXmlCmds createXmlCmds = new CreateXmlCmds();
            ParseXmlCmds parseXmlCmds = new ParseXmlCmds();
            Document doc = sock.sendDoc(createXmlCmds.setStorageCreateRaid(user, raidUuid, raidLevel, raidChunksize, raidLabel, raidDisks));
            if (doc == null || !parseXmlCmds.getDocCmdStatus(doc).equals("1")) {
                return parseXmlCmds.getDocCmdErrorMsg(doc, request.getLocale());
            } else {
                Element elem = doc.getRootElement();
                if (elem.getChildText("uuid") != null)
                    pvForm.setRaidUuid(elem.getChildText("uuid"));
                if (elem.getChildText("dev") != null)
                    pvForm.setRaidDev(elem.getChildText("dev"));
                return null;
            }
        } catch (Exception e) {
            return "Uncaptured exception: " + e;
        }
    }


    /**
     * Creates a volume group named pool on the given raid for the session user; null means
     * success, and exceptions come back as an error string.
     */
    private String doCreatePool(HttpServletRequest request, String pool, String raid) {

        String user = (String) request.getSession(true).getAttribute("loginname");
        Document doc = null;

        try {
            Sock sock = new Sock();
            CreateXmlCmds createXmlCmds = new CreateXmlCmds();
            ParseXmlCmds parseXmlCmds = new ParseXmlCmds();
            doc = sock.sendDoc(createXmlCmds.setStorageCreateVG(user, pool, raid));

            if (doc != null && parseXmlCmds.getDocCmdStatus(doc).equalsIgnoreCase("1")) {
                return null;
            }
            return parseXmlCmds.getDocCmdErrorMsg(doc, request.getLocale());

        } catch (Exception e) {
            return "Uncaptured exception: " + e;
        }
    }


    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        Sess sess = new Sess();
        SPAddForm pvForm = (SPAddForm) form;
        Document doc = null;
        String location = new String("success");
        String errors = null;
        String vg = null;
        ArrayList vg_disks = new ArrayList();
        String status = null;

        Locale locale = getLocale(request);

        // Without a valid session, the forward becomes "nosession" and the disk lookup below is
        // skipped.
        if (!sess.check(request)) {
            location = new String("nosession");
        } else {
            String vg_dhs = request.getParameter("DHS");
            // A non-empty DHS parameter names a hot spare to remove before the lists are built, so
            // the lists shown reflect the removal.
            if (vg_dhs != null && vg_dhs.length() != 0) {
                StructPV sd = new StructPV();
                sd.setPvDelHotSpare(request, vg_dhs);
            }
        }

        if (location.equalsIgnoreCase("success") || location.equalsIgnoreCase("failure")) {
            StructDevController pvc = pvForm.doGetFreeRaidList(request);
            ArrayList pvs = pvc.getAlldiskstructs();
            ArrayList pvs2 = pvc.getAllexternaldiskstructs();
            // External free disks go into the session even when no internal free disk is found.
            request.getSession().setAttribute("x_free_ext_disks", pvs2);
            // With no free disk, the page forwards to "back" with a localized error in the status
            // attribute.
            if (pvs.size() == 0) {
                status = messages.getMessage(locale, "ERR_POOL_NO_DISK_FOUND");
                location = new String("back");
            } else {
                request.setAttribute("x_free_disks", pvs);
                ArrayList pvs_spares = pvc.getAllHotSpares();
                // Hot spare i's device name goes into form slot i, matching the order of the
                // x_hot_spares list.
                for (int i = 0; i < pvs_spares.size(); i++) {
                    StructDevDisk spare_disk = (StructDevDisk) pvs_spares.get(i);
                    pvForm.setPvHot(spare_disk.getDevname(), i);
                }
                request.setAttribute("x_hot_spares", pvs_spares);
            }
        }

        // Status stays null unless no free disk was found.
        request.setAttribute("status", status);
        return (mapping.findForward(location));
    }
}
