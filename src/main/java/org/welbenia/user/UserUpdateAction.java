/*
 * Handles one Struts form submission for editing a single user, choosing the task from the form's
 * action field. "back" only forwards, "save" sends a user update, "delete" sends a user delete,
 * and "CPWD" validates and sends a password change. Any other or missing action loads the group
 * list for display. Save and delete merge the admin checkbox and the selected groups into one
 * comma-separated string. Every command goes to the remote service with the session's "loginname"
 * as the acting user.
 */
package org.welbenia.user;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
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
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.system.grp.StructGroup;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sess;
import org.welbenia.utils.Sock;
import org.welbenia.utils.Val;

public class UserUpdateAction extends Action {

	/**
	 * Shared bundle for the localized status texts looked up by key in execute.
	 */
	protected static MessageResources messages = MessageResources
			.getMessageResources("org.welbenia.resources.Messages");

	// =====================================
	// ========== change password ==========
	public String doChangePassword(String gid, String password,
			HttpServletRequest request) {

		String errorMsg = null;
		HttpSession session = request.getSession(true);
		String loginname = (String) session.getAttribute("loginname");
		CreateXmlCmds create = new CreateXmlCmds();
		ParseXmlCmds parse = new ParseXmlCmds();
		Document doc = null;
		Sock sock = new Sock();

		// Returns null when the reply status is "1", otherwise the localized error text from the
		// reply.
		doc = sock.sendDoc(create.setUserChangePassword(loginname, gid,
				password));

		if (parse.getDocCmdStatus(doc).equalsIgnoreCase("1")) {

			errorMsg = null;
		} else {

			errorMsg = parse.getDocCmdErrorMsg(doc.getRootElement(), request
					.getLocale());
		}

		return errorMsg;
	}

	public ArrayList getGroupList() {

		// The list is always requested under the name admin, whoever is logged in.
		String loginname = "admin";
		CreateXmlCmds create = new CreateXmlCmds();
		Sock sock = new Sock();
		ParseXmlCmds parse = new ParseXmlCmds();

		Document doc = sock.sendDoc(create.setGroupList(loginname));

		ArrayList tempGroups = new ArrayList();

		// Any status other than "1" returns an empty list. Entries are kept in reply order, and
		// the admin group is left out.
		if ("1".equals(parse.getDocCmdStatus(doc))) {

			String groupName = null;

			List items = doc.getRootElement().getChildren("group");

			if (items != null && items.size() > 0) {

				int s = items.size();

				for (int i = 0; i < s; i++) {

					groupName = ((Element) items.get(i)).getChildText("name");

					if (!"admin".equals(groupName)) {
						tempGroups.add(groupName);
					}
				}

			}
		}
		return tempGroups;
	}

	// =====================================
	// ========= update admin user =========
	protected String doUpdateUser(String gid, String group,
			String describe, HttpServletRequest request) {

		String errorMsg = null;
		HttpSession session = request.getSession(true);
		String loginname = (String) session.getAttribute("loginname");
		CreateXmlCmds create = new CreateXmlCmds();
		ParseXmlCmds parse = new ParseXmlCmds();
		Document doc = null;
		Sock sock = new Sock();

		// group is the comma-separated list built in execute; a null return means the update
		// succeeded.
		doc = sock.sendDoc(create.setUserUpdate(loginname, gid, group, describe));

		if (parse.getDocCmdStatus(doc).equalsIgnoreCase("1")) {

			errorMsg = null;
		} else {

			errorMsg = parse.getDocCmdErrorMsg(doc, request
					.getLocale());
		}
		return errorMsg;
	}

	// =====================================
	// ========= delete admin user =========
	protected String doDeleteUser(String gid, String sexports,
			HttpServletRequest request) {

		String errorMsg = null;
		String loginname = null;
		HttpSession session = null;
		CreateXmlCmds create = null;
		ParseXmlCmds parse = null;
		Document doc = null;
		Sock sock = null;

		session = request.getSession(true);
		loginname = (String) session.getAttribute("loginname");

		create = new CreateXmlCmds();
		parse = new ParseXmlCmds();

		sock = new Sock();

		// sexports receives the same comma-separated group string that save sends.
		doc = sock.sendDoc(create.setUserDeleteUser(loginname, gid, sexports));

		if (parse.getDocCmdStatus(doc).equalsIgnoreCase("1")) {

			errorMsg = null;
		} else {

			errorMsg = parse.getDocCmdErrorMsg(doc, request
					.getLocale());
		}

		return errorMsg;
	}

	// ===============================
	// ========= for ACTIONS =========
	// ===============================

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		Sess newSession = new Sess();

		UserUpdateForm thisForm = (UserUpdateForm) form;

		String demoMsg = null;
		String errorMsg = null;

		String forwardName = new String("success");

		new StructGroup();

		String loginname = (String) request.getSession(true).getAttribute(
				"loginname");

		Locale locale = getLocale(request);

		String task_ = null;
		int deleting = 0;

		task_ = thisForm.getAction();

		if (task_ == null) {

			task_ = new String("");
		}

		// The session check comes first, so no task runs for a request without a valid session.
		if (!newSession.check(request)) {

			forwardName = new String("nosession");

		}

		else if (task_.equalsIgnoreCase("back")) {

			forwardName = new String("done");

		}

		else if (task_.equalsIgnoreCase("save")) {

			if (thisForm != null) {

				String gid = thisForm.getAddusername();
				String description = thisForm.getDescription();
				String[] bgANDvgList = thisForm.getUiGroups();
				String isAdmin = thisForm.getWebGroup();

				StringBuffer grgl = new StringBuffer();
				// Example: checkbox "on" with groups ops and dev gives "admin,ops,dev"; without
				// the checkbox it gives "ops,dev". With only the checkbox set, it gives "admin".
				if ("on".equals(isAdmin)) {

					grgl.append("admin");
				}

				if (bgANDvgList.length > 0) {
					
					if("on".equals(isAdmin)){
						
						grgl.append(",");
					}

					int j = bgANDvgList.length;

					for (int i = 0; i < j; i++) {
						
						if(i !=0){
							
							grgl.append(",");
						}
						
						grgl.append(bgANDvgList[i]);
					}
				}

				// update admin user

				errorMsg = doUpdateUser(gid, grgl.toString(), description,
						request);

				// Whether or not the update fails, the page is shown again through "success", with
				// the outcome in "status".
				if (errorMsg != null) {

					demoMsg = errorMsg;

				} else {

					demoMsg = messages.getMessage(locale,
							"user.update.success");
				}
				request.setAttribute("status", demoMsg);

			}
		}

		else if (task_.equalsIgnoreCase("delete")) {

			if (thisForm != null) {

				String gid = null;
				StringBuffer grgl = null;
				int j = 0;
				String isAdmin = null;
				String groupgl = null;
				String[] bgANDvgList = thisForm.getUiGroups();
				gid = thisForm.getAddusername();
				isAdmin = thisForm.getWebGroup();
				grgl = new StringBuffer();

				if ("on".equals(isAdmin)) {

					grgl.append("admin");
				}

				if (bgANDvgList.length > 0) {
					
					if("on".equals(isAdmin)){
						
						grgl.append(",");
					}

					j = bgANDvgList.length;

					for (int i = 0; i < j; i++) {
						
						if(i !=0){
							
							grgl.append(",");
						}

						grgl.append(bgANDvgList[i]);
					}
				}

				groupgl = grgl.toString();

				// The form's user is compared with the session's login to detect self-deletion.
				String userName = thisForm.getAddusername();

				// deleting the logged-in user ends the session
				if (userName.equals(loginname)) {
					deleting = 1;
				}

				errorMsg = doDeleteUser(gid, groupgl, request);
			}

			if (errorMsg != null) {

				forwardName = new String("failure");

				demoMsg = errorMsg;
			} else {

				forwardName = new String("done");

				demoMsg = messages.getMessage(locale,
						"ERR_USER_DELETE_SUCCESS");
			}

			// Deleting one's own account forwards to "nosession" whatever the delete returned,
			// before any status is stored.
			if (deleting != 0) {

				return mapping.findForward("nosession");
			}
			request.setAttribute("status", demoMsg);
		} else if (task_.equalsIgnoreCase("CPWD")) {

			String un = thisForm.getAddusername();
			String np = thisForm.getPassword();
			String op = thisForm.getConfirmpassword();

			// The checks run in order: the two passwords must match, then Val.isPassword must
			// accept the new one, and only then is the command sent.
			if (!np.equals(op)) {

				errorMsg = messages.getMessage(locale,
						"ERR_USER_PASS_NOT_MATCH");

			} else if (!Val.isPassword(np)) {

				errorMsg = messages.getMessage(locale, "ERR_USER_PASS_INVALID");
			} else {

				UserOrGroupDAO up = new UserOrGroupDAO();

				// errorMsg here holds the DAO's JSON text rather than a plain message.
				errorMsg = up
						.cmdChangePassword(loginname, locale, un, np);

			}
			if (errorMsg != "{\"success\": \"true\"}") {

				demoMsg = errorMsg;
			} else {

				demoMsg = messages.getMessage(locale,
						"success.update.password");
			}
			request.setAttribute("status", demoMsg);

		} else {

			// With no recognized task, the form is filled with the group names and their count for
			// the page to render.
			ArrayList groupList = getGroupList();
			thisForm.setGroupList(groupList);
			thisForm.setGroupSize(groupList.size());

		}

		// Set on every path that reaches here, including a failed session check.
		request.setAttribute("a_groups", thisForm.getGroupList());

		// Clears the task so the form carries no action into its next use.
		thisForm.setAction(null);

		return (mapping.findForward(forwardName));
	}
}
