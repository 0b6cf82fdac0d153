/*
 * Handles the add-group page. After the session check it routes on the form's action: "back"
 * forwards to "back", and "add" validates the name and then calls doAddGroup on the form. A null
 * result from doAddGroup means success and forwards to "done"; every error forwards to "failure"
 * with a message. Any other action renders "success", and the status attribute is always written,
 * null when nothing happened.
 */
package org.welbenia.system.grp;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.welbenia.utils.Sess;
import org.welbenia.utils.Val;

/**
 * <p>
 * Group add action
 * </p>
 * 
 */
public class GroupAddAction extends Action {
	protected static MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");

	/**
	 * Main action for adding group
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		String statusVal = null;
		Sess sess = new Sess();
		GroupAddForm groupAddForm = (GroupAddForm) form;
		String forward = null;
		forward = new String("success");
		Locale locale = getLocale(request);
		String status = null;
		String action = groupAddForm.getAction();
		// A null action becomes "", so the equalsIgnoreCase chain never runs on null and an
		// unknown action falls through to "success".
		if (action == null)
			action = "";
		if (sess.check(request) == false) {
			forward = new String("nosession");
		} else if (action.equalsIgnoreCase("back")) {
			forward = new String("back");
		} else if (action.equalsIgnoreCase("add")) {
			// A missing or empty name fails with ERR_GROUP_NAME_NOT_DEFINED before any validation
			// or backend call.
			if ((groupAddForm.getName() != null) && (groupAddForm.getName().length() > 0)) {
				// Group names are checked with the same validator that is used for user names.
				if (!Val.validateUserName(groupAddForm.getName())) {
					status = messages.getMessage(locale, "ERR_GROUP_NAME_INVALID");
					forward = new String("failure");
				} else {
					// The form passes itself along with its own name, gid, description and uig
					// values; a non-null return is the error text shown to the user.
					statusVal = groupAddForm.doAddGroup(form, groupAddForm.getName(), groupAddForm.getGid(),
							groupAddForm.getDescription(), groupAddForm.getUig(), request);
					if (statusVal != null) {
						forward = new String("failure");
						status = statusVal;
					} else {
						forward = new String("done");
						status = messages.getMessage(locale, "ERR_GROUP_ADD_SUCCESS");
					}
				}
			} else {
				forward = new String("failure");
				status = messages.getMessage(locale, "ERR_GROUP_NAME_NOT_DEFINED");
			}
		}
		// The action is cleared on every path, including "nosession" and "back".
		action = null;
		groupAddForm.setAction(action);
		request.setAttribute("status", status);
		return (mapping.findForward(forward));
	}
}
