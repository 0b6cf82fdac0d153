/*
 * Struts action that, for a request with a valid session, fills the SysInfoForm from the backend
 * and forwards to success; without a session it forwards to nosession.
 */
package org.welbenia.system.info;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.welbenia.utils.Sess;

public class SysInfoAction extends Action {

    public ActionForward execute(ActionMapping mapping, ActionForm form,
            HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

        String error = "ok";
        Sess sess = new Sess();
        SysInfoForm sysInfoForm = (SysInfoForm) form;
        String nextForward = new String("success");
                
        if (!sess.check(request)) {
            return mapping.findForward("nosession");
        }
        if (error == null) {
            nextForward = "failure";
        } else {
            // getSystemInfo populates the form in place; its returned error text does not affect
            // which forward is chosen.
            sysInfoForm.getSystemInfo(request);
        }

        return mapping.findForward(nextForward);

    }
}
