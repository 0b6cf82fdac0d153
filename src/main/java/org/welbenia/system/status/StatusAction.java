package org.welbenia.system.status;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.welbenia.utils.Sess;

/**
 * 
 * This class is a authAction for the status frame in the structure frame
 * 
 * 
 * 
 */
public class StatusAction extends Action {


	/**
	 * This class implements the execute method from Action class Its job is
	 * check if a user is in session and get the Status.
	 */

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

		// Extract attributes we will need
		String status = "ok";
		// Sess is created per request and only its check method is used, so no session state is
		// kept on this object.
		Sess sess = new Sess();

		StatusForm statusForm = (StatusForm) form;
		// Creates the HTTP session if none exists yet, so the session check below runs against a
		// real session even on the first hit.
		request.getSession(true);
		String forwardName = new String("success");
		request.getLocale();

		StatusImpl statusImpl = new StatusImpl();

		// A DETAIL request parameter overrides the details value that reset sets to "0" on each
		// request.
		String disk = request.getParameter("DETAIL");
		if (disk != null) {
			statusForm.setDetails(disk);
		}

		// Order matters: without a session the form is never filled and the view gets only the
		// "unknown" defaults.
		if (!sess.check(request)) {
			forwardName = new String("nosession");
		} else if (status == null) {
			forwardName = new String("failure");
		} else {
			statusImpl.saveStatus(request, statusForm);
		}

		// The page reloads itself every 60 seconds on every outcome, including the no-session one.
		response.setHeader("refresh", "60;url=Status.do");
		return (mapping.findForward(forwardName));
	}

}
