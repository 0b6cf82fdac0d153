/*
 * Adds an ED download task from a link submitted in the form, for logged-in users only. On the
 * "create" action it calls downloadDAO.addEDTask and reports either a localized success message or
 * the returned error text through the "status" request attribute. It then clears the form's action
 * and link.
 */
package org.welbenia.download;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class EDAddTaskAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		String forward = "success";
		HttpSession httpSession = request.getSession();
		String loginname = (String) httpSession.getAttribute("loginname");
		downloadDAO dao = null;
		Locale locale = getLocale(request);
		MessageResources messages = MessageResources
				.getMessageResources("org.welbenia.resources.Messages");
		// A missing or empty loginname in the session ends the request at the "nosession" forward
		// before the form is read.
		if (loginname == null || loginname.equals(""))
			return mapping.findForward("nosession");
		EDAddTaskForm mform = (EDAddTaskForm) form;

		// 表单修改

		if ("create".equals(mform.getAction())) {
			dao = new downloadDAO(locale);
			String errorstr = dao.addEDTask(loginname, locale, mform.getSed2k());

			// A null result from addEDTask means success. Any other result is the error text to
			// show, and the request goes to the "failure" forward.
			forward = new String("failure");

			if (errorstr == null) {

				forward = new String("success");
				request.setAttribute("status", messages.getMessage(locale,
						"upload.create.ed.success"));
			} else
				request.setAttribute("status", errorstr);

		}

		// Clearing both fields means a reused form does not repeat the create action or show the
		// old link.
		mform.setAction(null);
		mform.setSed2k("");

		return mapping.findForward(forward);
	}
}
