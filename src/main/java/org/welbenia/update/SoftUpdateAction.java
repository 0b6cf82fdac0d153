/*
 * Picks the Struts forward for the software update page: "success" when the session holds a
 * non-empty login name, otherwise "nosession"; nothing else is checked or changed.
 */
package org.welbenia.update;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Forwards to the software update page when a user is logged in.
 */
public class SoftUpdateAction extends Action {

    public ActionForward execute(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {

        String forward = "success";

        String login_name = (String) request.getSession().getAttribute("loginname");
        // A login name of null or "" both count as no session.
        if (login_name == null || login_name.equals("")) {
            forward = "nosession";
        }

        return (mapping.findForward(forward));

    }
}
