/*
 * Fills the device list page. After a session check it asks DiskDAO for all disks, with any error
 * returned through a one-element string array. On success it puts internal disks and USB disks
 * into the form's two lists. On failure the lists are left as they were and the error text goes
 * into the status request attribute. With a valid session the forward is always "success".
 */
package org.welbenia.stor.volmanage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.welbenia.utils.Sess;

public class DevListAction extends Action {

    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws IOException,
            ServletException {

        Sess sess = new Sess();

        DevListForm devlistForm = (DevListForm) form;

        String forwardAction = new String("success");
        if (!sess.check(request)) {
            forwardAction = new String("nosession");
            return mapping.findForward(forwardAction);
        }

        String errmsg = null;

        HttpSession session = request.getSession();
        String loginname = (String) session.getAttribute("loginname");
        Locale locale = request.getLocale();
        DiskDAO uDAO = new DiskDAO();

        // strerr[0] is the error out-parameter; it starts null and stays null on success.
        String[] strerr = new String[1];
        ArrayList[] disklist = uDAO.doGetDiskList(loginname, locale, strerr);
        errmsg = strerr[0];
        if (errmsg == null) {
            devlistForm.setDiskList(disklist[0]);
            devlistForm.setUsbList(disklist[1]);
        }

        else {
            request.setAttribute("status", errmsg);
        }

        return mapping.findForward(forwardAction);
    }



}
