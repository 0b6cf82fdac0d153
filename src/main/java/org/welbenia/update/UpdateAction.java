/*
 * Handles the init request: without a logged-in user it forwards to "nosession"; with action
 * "init" it asks InstallDAO to create the root and forwards to "success", or back to "init" with
 * the error in the "status" request attribute; any other action just shows "init".
 */
package org.welbenia.update;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * To init the system.
 */
public class UpdateAction extends Action {

    public ActionForward execute(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {
        String forward = "success";
        String action = null;
        String login_name = (String) request.getSession().getAttribute("loginname");
        if (login_name == null || login_name.equals("")) {
            return (mapping.findForward("nosession"));
        }

        // The cast needs the mapping to bind an UpdateForm, or it throws ClassCastException.
        action = ((UpdateForm) form).getAction();

        if ("init".equals(action)) {
            String err_msg = InstallDAO.installCreateRoot(login_name, request.getLocale());

            if (err_msg == null) {
                forward = "success";
            } else {
                forward = "init";
                request.setAttribute("status", err_msg);
            }
        } else {
            forward = "init";
        }

        return (mapping.findForward(forward));
    }
}
