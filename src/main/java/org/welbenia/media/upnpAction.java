/*
 * Handles requests for the UPnP service page. A "start" or "stop" action is sent through
 * iTuneDAO.upnpStrStop, then the service status is read with isUpnpServiceStart and stored for the
 * page. The request forwards to "failure" when the switch returned an error message, otherwise to
 * "success".
 */
package org.welbenia.media;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class upnpAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// extract user data.
		upnpForm upForm = (upnpForm) form;

		// get the session
		HttpSession session = request.getSession();
		String loginname = (String) session.getAttribute("loginname");

		Locale locale = request.getLocale();

		// initialize variable.
		String status = new String("success");

		String submit = upForm.getAction();

		// get a new object.
		iTuneDAO iDao = new iTuneDAO(locale);
		String temp = null;

		MessageResources msgSrc = MessageResources.getMessageResources("org.welbenia.resources.Messages");

		// ensure there is a logged-in user
		if (loginname == null)
			return mapping.findForward(new String("nosession"));

		// Any other action, including null, skips the switch and only refreshes the shown status.
		if ("start".equalsIgnoreCase(submit)) {
			temp = iDao.upnpStrStop(loginname, "start");
			if (temp == null)
				request.setAttribute("status", msgSrc.getMessage(locale, "upnp.success.start"));
		} else if ("stop".equalsIgnoreCase(submit)) {
			temp = iDao.upnpStrStop(loginname, "stop");
			if (temp == null)
				request.setAttribute("status", msgSrc.getMessage(locale, "upnp.success.stop"));
		}

		// Status is read after the switch so the page shows the command's result.
		if (iDao.isUpnpServiceStart(loginname)) {
			request.setAttribute("serviceStatus", "start");
		} else {
			request.setAttribute("serviceStatus", "stop");
		}
		// A non-null temp is the server's error message and replaces any success message.
		if (temp != null) {
			status = new String("failure");
			request.setAttribute("status", temp);
		}

		// Clearing the action stops a reused form from repeating the command.
		upForm.setAction(null);
		return mapping.findForward(status);
	}
}
