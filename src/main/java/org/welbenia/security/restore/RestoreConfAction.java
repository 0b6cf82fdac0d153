/*
 * Forwards to "success" when the session has a non-empty loginname, otherwise to "nosession",
 * without reading the form.
 */
package org.welbenia.security.restore;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class RestoreConfAction extends Action
{
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
    {
        String forward = "success";
        // getSession creates a session when none exists, so a new visitor gets a null loginname
        // and the nosession forward.
        HttpSession session = request.getSession();
        String loginName = (String) session.getAttribute("loginname");
        if (loginName == null || (loginName.equals(""))) 
        {
            forward = "nosession";
        }

        return (mapping.findForward(forward));
    }
}
