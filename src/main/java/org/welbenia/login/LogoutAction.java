/*
 * Struts action that logs the user out. It drops the current session, if there is one, and then
 * forwards to the "success" target of its mapping.
 */
package org.welbenia.login;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Ends the session and shows the login page.
 */
public class LogoutAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		// With false, no session is created just to be thrown away. The call returns null when the
		// browser had none.
		HttpSession session = request.getSession(false);
		if (session != null) {
			session.invalidate();
		}
		return mapping.findForward("success");
	}
}
