/*
 * Shows the group list page. The action only picks the forward: "nosession", "cancel", or
 * "success" for "save" and everything else. Then, whatever the forward, the form fetches the group
 * list and puts it in the "a_groups" request attribute for the page.
 */
package org.welbenia.system.grp;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.welbenia.utils.Sess;

/**
 * <p>
 * Group List Action
 * </p>
 * 
 */
public class GroupListAction extends Action {
	protected static MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");

	/**
	 * Executing a group list
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		Sess sess = new Sess();
		GroupListForm groupListForm = (GroupListForm) form;
		String forward = null;
		forward = new String("success");
		String action = groupListForm.getAction();
		if (action == null)
			action = "";
		if (sess.check(request) == false) {
			forward = new String("nosession");
		} else if (action.equalsIgnoreCase("cancel")) {
			forward = new String("cancel");
		} else if (action.equalsIgnoreCase("save")) {
		}
		// The list is loaded after the action is cleared, on every path, even when the session
		// check failed.
		action = null;
		groupListForm.setAction(action);

		/* Get group list */
		groupListForm.doGetGroupList(request);

		/* write a list into request */
		request.setAttribute("a_groups", groupListForm.getSgList());
		return (mapping.findForward(forward));
	}
}
