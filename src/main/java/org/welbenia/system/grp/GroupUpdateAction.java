/*
 * Handles the edit-group page. "save" passes the group name with the old and new member strings to
 * doUpdateGroup, and "delete" passes the name and gid to doDeleteGroup; a null return means
 * success and forwards to "done". Any other action is the first display: it loads the group's
 * members, copies them to oldMembers and builds the list of users outside the group. Forwards are
 * "nosession", "back", "failure", "done" or "success".
 */
package org.welbenia.system.grp;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.welbenia.utils.Sess;

/**
 * <p>
 * Group Update Action
 * </p>
 * 
 */
public class GroupUpdateAction extends Action {
	protected static MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");

	/**
	 * Main action for updating a group
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {

		Sess sess = new Sess();
		GroupUpdateForm groupUpdateForm = (GroupUpdateForm) form;

		String forward = null;
		forward = new String("success");

		Locale locale = getLocale(request);
		// Return current user's name
		HttpSession session = request.getSession();
		// Read straight from the session for the user-list request, while sess.check alone decides
		// the routing.
		String loginname = (String) session.getAttribute("loginname");

		String status = null;
		String action = groupUpdateForm.getAction();

		if (action == null)
			action = "";
		if (sess.check(request) == false) {
			forward = new String("nosession");
		} else if (action.equalsIgnoreCase("back")) {
			forward = new String("back");
		} else if (action.equalsIgnoreCase("save")) {
			String statusVal;
			// A non-null return is the error text and forwards to "failure", and the success
			// message differs for update and delete.
			statusVal = groupUpdateForm.doUpdateGroup(groupUpdateForm.getName(), groupUpdateForm.getOldMembers(),
					groupUpdateForm.getNewMembers(), request);
			if (statusVal != null) {
				forward = new String("failure");
				status = statusVal;
			} else {
				forward = new String("done");
				status = messages.getMessage(locale, "ERR_GROUP_UPDATE_SUCCESS");
			}
		} else if (action.equalsIgnoreCase("delete")) {
			String statusVal;
			statusVal = groupUpdateForm.doDeleteGroup(form, groupUpdateForm.getName(), groupUpdateForm.getGid(),
					request);
			if (statusVal != null) {
				forward = new String("failure");
				status = statusVal;
			} else {
				forward = new String("done");
				status = messages.getMessage(locale, "ERR_GROUP_DELETE_SUCCESS");
			}
		} else {
			// Order matters: oldMembers must be set from the loaded members before
			// getUserListInfo, which leaves out every user named in oldMembers.
			groupUpdateForm.setMembers(request);
			groupUpdateForm.setOldMembers(groupUpdateForm.getMembers());
			groupUpdateForm.setOutMembers(groupUpdateForm.getUserListInfo(loginname));
		}
		// The action is cleared on every path, and status stays null on the display path.
		action = null;
		groupUpdateForm.setAction(action);
		request.setAttribute("status", status);
		return (mapping.findForward(forward));
	}
}
