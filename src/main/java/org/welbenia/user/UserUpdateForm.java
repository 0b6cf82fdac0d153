/*
 * Holds the fields of the user-edit page and preloads them from the remote service. When Struts
 * resets the form, the USERNAME request parameter selects the user, and getUserDetail fetches that
 * user's description and groups. The comma-separated group list is split so that the admin group
 * drives the webGroup checkbox and the remaining names fill uiGroups. The action class later reads
 * these fields and supplies groupList and groupSize.
 */
package org.welbenia.user;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class UserUpdateForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String addusername = null;

	private String action;

	private String password = null;

	private String confirmpassword = null;

	private String description = null;

	/**
	 * Raw comma-separated group string exactly as the service returned it.
	 */
	private String oldGroups = null;

	private ArrayList groupList = new ArrayList();

	/**
	 * Set by the action to the size of groupList.
	 */
	private int groupSize = 0;

	private String[] uiGroups;

	private String webGroup;

	private String swebg;

	public UserUpdateForm() {

	}

	public ArrayList getGroupList() {
		return groupList;
	}

	public void setGroupList(ArrayList groupList) {
		this.groupList = groupList;
	}

	public int getGroupSize() {
		return groupSize;
	}

	public void setGroupSize(int groupSize) {
		this.groupSize = groupSize;
	}

	public String getOldGroups() {
		return oldGroups;
	}

	public void setOldGroups(String oldGroups) {
		this.oldGroups = oldGroups;
	}

	public String getSwebg() {
		return swebg;
	}

	public void setSwebg(String swebg) {
		this.swebg = swebg;
	}

	public String[] getUiGroups() {
		return uiGroups;
	}

	public void setUiGroups(String[] uiGroups) {
		this.uiGroups = uiGroups;
	}

	public String getAddusername() {
		return addusername;
	}

	public void setAddusername(String addusername) {
		this.addusername = addusername;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getConfirmpassword() {
		return confirmpassword;
	}

	public void setConfirmpassword(String confirmpassword) {
		this.confirmpassword = confirmpassword;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getWebGroup() {
		return webGroup;
	}

	public void setWebGroup(String webGroup) {
		this.webGroup = webGroup;
	}

	/**
	 * Fills description, oldGroups, webGroup and uiGroups from the user info reply for gid. It
	 * returns null on status "1", otherwise the localized error text.
	 */
	public String getUserDetail(HttpServletRequest request, String gid) {
		HttpSession session = request.getSession(true);
		String loginname = (String) session.getAttribute("loginname");
		String errorMsg = null;
		CreateXmlCmds create = new CreateXmlCmds();
		ParseXmlCmds parse = new ParseXmlCmds();
		Sock sock = new Sock();
		StringBuffer bd = null;
		String[] bgANDvglGroups = null;

		// ======== Get One User ========

		Document doc = sock.sendDoc(create.setUserGetInfo(loginname, gid));

		if (parse.getDocCmdStatus(doc).equalsIgnoreCase("1")) {
			// ============ READ USER INFO ===========
			Element e = doc.getRootElement();
			// Cleared first, so the checkbox is on only if this reply lists admin.
			this.setWebGroup(null);

			if (e.getChildText("description") != null)
				this.setDescription(e.getChildText("description"));
			if (e.getChildText("group") != null) {

				// Example: "ops,dev" splits into ops and dev, leaves webGroup null and gives
				// uiGroups of ops and dev.
				bgANDvglGroups = e.getChildText("group").split(",");

				this.setOldGroups(e.getChildText("group"));

				if (bgANDvglGroups != null) {

					bd = new StringBuffer();

					this.setUiGroups(bgANDvglGroups);

					int size = bgANDvglGroups.length;

					for (int i = 0; i < size; i++) {
						
						// set insert seperator
						if (i != 0) {
							bd.append(",");
						}
						
						// The admin entry sets the checkbox instead of being copied into the
						// rebuilt list.
						if ("admin".equals(bgANDvglGroups[i])) {

							this.setWebGroup("on");

						} else {

							bd.append(bgANDvglGroups[i]);
						}
					}

					this.setUiGroups(bd.toString().split(","));

				}
			}

		} else {
			// On failure the group fields are emptied, so no stale selection from an earlier user
			// stays.
			errorMsg = parse.getDocCmdErrorMsg(doc.getRootElement(), request
					.getLocale());

			this.setOldGroups(null);
			this.setUiGroups(null);
		}

		return errorMsg;
	}

	/**
	 * Struts calls reset before copying request parameters, so submitted values override what
	 * getUserDetail loaded here.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {

		this.setAddusername(request.getParameter("USERNAME"));
		this.setDescription(null);
		this.setPassword(null);
		this.setConfirmpassword(null);

		if (this.getAddusername() != null) {

			getUserDetail(request, this.getAddusername());
		}
		// Both password fields end as empty strings rather than null, so the page shows them
		// blank.
		this.setPassword("");
		this.setConfirmpassword("");
	}

	/**
	 * Always returns no errors; the password checks happen in the action's CPWD branch.
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		return new ActionErrors();
	}
    
	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

}
