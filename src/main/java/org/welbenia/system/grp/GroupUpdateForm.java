/*
 * Form behind the edit-group page, keeping member lists as comma-separated name strings:
 * oldMembers for the current members, newMembers for the submitted ones and outMembers for users
 * who could be added. reset fills gid, name and description from request parameters.
 * getUserListInfo asks the backend for all users and joins into one comma list those not found in
 * oldMembers by userInGroup.
 */
package org.welbenia.system.grp;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

/**
 * <p>
 * Group Update Form
 * </p>
 * 
 */
public class GroupUpdateForm extends StructGroup {
	private String action;
	/**
	 * Comma-separated user names, as read by userInGroup.
	 */
	private String oldMembers;
	private String newMembers;
	private String outMembers;

	/**
	 * @return the outMembers
	 */
	public String getOutMembers() {
		return outMembers;
	}

	/**
	 * @param outMembers
	 *            the outMembers to set
	 */
	public void setOutMembers(String outMembers) {
		this.outMembers = outMembers;
	}

	public String getOldMembers() {
		return oldMembers;
	}

	public void setOldMembers(String oldMembers) {
		this.oldMembers = oldMembers;
	}

	public String getNewMembers() {
		return newMembers;
	}

	public void setNewMembers(String newMembers) {
		this.newMembers = newMembers;
	}

	/**
	 * Reset all fields
	 * 
	 * @param mapping
	 *            The mapping used to select this instance
	 * @param request
	 *            The servlet request we are processing
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Gid and name change only when their parameters are present, but description is always
		// overwritten, becoming null when absent; oldName is cleared and delete is set to "false".
		String grpName = null;
		String descr = null;
		String guid = null;
		setOldName(null);
		setDelete("false");
		if ((guid = request.getParameter("guid")) != null)
			setGid(guid);

		grpName = (String) request.getParameter("NAME");
		descr = (String) request.getParameter("description");
		setDescription(descr);
		if (grpName != null)
			setName(grpName);

	}

	/**
	 * Validate all fields
	 * 
	 * @param mapping
	 * @param request
	 * @return ActionErrors
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
		return errors;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getUserListInfo(String loginname) {
		String groupName = "";

		CreateXmlCmds createCmds = new CreateXmlCmds();
		ParseXmlCmds parseCmds = new ParseXmlCmds();
		Sock sock = new Sock();
		Document retDoc;
		Document cmd;
		cmd = createCmds.setUserList(loginname);
		retDoc = sock.sendDoc(cmd);
		int i = 0, flagInGroup = 0;
		// Only status "1" yields names; any other reply returns "", which looks the same as having
		// no candidates.
		if (parseCmds.getDocCmdStatus(retDoc).equals("1")) {
			List children = retDoc.getRootElement().getChildren("user");
			if (children != null) {
				String str;
				Iterator it = children.iterator();
				while (it.hasNext()) {
					flagInGroup = 0;
					Element e = (Element) it.next();
					str = e.getChildText("name");
					// The account named "admin" is never offered as a candidate.
					String linux_admin = "admin";
					if (linux_admin.equals(str))
						continue;
					if (userInGroup(oldMembers, str)) {
						flagInGroup = 1;
					}
					// i records whether a name has been written yet, so a comma goes before every
					// name but the first; users alice, bob and carol with oldMembers "bob" give
					// "alice,carol".
					if (flagInGroup == 0) {
						if (i != 0)
							groupName = new StringBuffer().append(groupName).append(",").toString();
						else
							i = 1;
						groupName = new StringBuffer().append(groupName).append(str).toString();
					}
				}
			}
		}
		return groupName;
	}

	/**
	 * Exact, case-sensitive match against the comma-split list with no trimming, and empty entries
	 * are skipped; "alice,,bob" contains "bob", "alice " does not contain "alice", and a null or
	 * empty list gives false.
	 */
	public boolean userInGroup(String oldM, String userName) {

		if (oldM == null || oldM.equals(""))
			return false;
		String oldss[] = oldM.split(",");
		if (oldss == null || oldss.length == 0)
			return false;
		for (int i = 0; i < oldss.length; i++) {
			if (oldss[i] == null || oldss[i].equals(""))
				continue;
			if (oldss[i].equals(userName))
				return true;
		}
		return false;
	}

}
