/*
 * Form bean for group administration that talks to a backend over Sock, using XML commands built
 * by CreateXmlCmds and read by ParseXmlCmds, where a status of "1" means success. doGetGroupList
 * fills ht_groups (name to gid) and sgList, and getGroupList then renders that map as a sorted
 * array of "~"-split strings. The add, update and delete methods each send one command and return
 * null on success or a locale-specific error message otherwise. setMembers fetches members for the
 * current name and gid, so those must be set first.
 */
package org.welbenia.system.grp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class StructGroup extends ActionForm {
	/**
	 * Shared by all instances and loaded once, when the class initializes, from the
	 * org.welbenia.resources.Messages bundle.
	 */
	protected static MessageResources messages = null;

	static {
		messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");
	}
	
	/**
	 * Maps group name to gid; filled by doGetGroupList and emptied by resetData.
	 */
	private Hashtable ht_groups = new Hashtable();
	/**
	 * Maps group name to a member count stored as a string; read by getGroupCount.
	 */
	private Hashtable ht_member_count = new Hashtable();
	private String name = null;
	/**
	 * Holds the name that setName replaced, unless setOldName overwrites it afterwards.
	 */
	private String old_name = null;
	private String gid = null;
	private String members = null;
	private String groups = null;
	private boolean delete = false;
	private String description = null;
	/**
	 * One StructGroup per group returned by the last doGetGroupList, in reply order, including
	 * groups that had no name element.
	 */
	private ArrayList sgList = null;
	private boolean deleteConfirm = false;

	public void setDescription(String description) {
		this.description = description;
	}
	
	public String getDescription() {
		return description;
	}

	public boolean isDeleteConfirm() {
		return deleteConfirm;
	}

	public void setDeleteConfirm(boolean deleteConfirm) {
		this.deleteConfirm = deleteConfirm;
	}

	/**
	 * Clears both maps and the name and gid; because this goes through setName, old_name ends up
	 * holding the name in place before the reset.
	 */
	public void resetData() {
		this.ht_groups.clear();
		this.ht_member_count.clear();
		this.setName(null);
		this.setGid(null);
	}

	public String getName() {
		return this.name;
	}

	public String getOldName() {
		return this.old_name;
	}

	public String getGid() {
		return this.gid;
	}

	public boolean getDelete() {
		return this.delete;
	}

	public String getMembers() {
		return this.members;
	}

	public void setMembers(HttpServletRequest request) {
		// Uses the current name and gid, so both must already be set; stores "" when the backend
		// reports failure and null when the reply has no users element.
		this.members = doGetGroupMemberList(request, this.name, this.gid);
	}

	public String getGroups() {
		return this.groups;
	}

	public String[] getGroupList(boolean membersCount) {
		return this.getGroupList("DOESNTEXIST", true);
	}

	public String[] getGroupList() {
		return this.getGroupList("DOESNTEXIST",false);
	}
	public String[] getGrouplist() {
		return this.getGroupList("DOESNTEXIST",false);
	}

	/**
	 * Walks the names in sorted order; with membersCount true each entry is just the name, with
	 * false it is name/gid/count. If a name equals remove, a one-element array "name/gid" is
	 * returned at once, dropping whatever was gathered before. Example: dev->101 with count "3"
	 * and staff->100 with no count, membersCount false, give ["dev/101/3", "staff/100/0"].
	 */
	public String[] getGroupList(String remove, boolean membersCount) {
		String groupList = "";
		Vector keys = new Vector(ht_groups.keySet());
		Collections.sort(keys);
		Enumeration e = keys.elements();
		while (e.hasMoreElements()) {
			String name = (String) (e.nextElement());
			if (name.equals(remove)) {
				// only the matching group is returned
				groupList = name + "/" + ht_groups.get(name) + "~";
				return (groupList.split("~"));
			}
			if (groupList.length() == 0) {
				if (membersCount)
					groupList = name;
				else
					groupList = name + "/" + ht_groups.get(name) + "/"
							+ getGroupCount(name);
			} else {
				if (membersCount)
					groupList += "~" + name;
				else
					groupList += "~" + name + "/" + ht_groups.get(name) + "/"
							+ getGroupCount(name);
			}
		} // while

		// Splitting "" would yield one empty element, so an empty map returns an empty array
		// instead.
		if (groupList.length() < 1) {
			String[] result = new String[0];
			return result;
		}
		return (groupList.split("~"));
	} // getGroupList

	public void setName(String n) {
		// Each call shifts the current name into old_name before replacing it.
		this.old_name = this.name;
		this.name = n;
	}

	public void setDelete(String s) {
		// matches is a full regex match, so only the exact, case-sensitive string true sets the
		// flag.
		if (s.matches("true")) {
			this.delete = true;
		} else {
			this.delete = false;
		}
	}

	public void setOldName(String s) {
		this.old_name = s;
	}

	/**
	 * Returns 0 for a missing or empty entry; any other value goes to Integer.parseInt, which
	 * throws NumberFormatException on non-numeric text.
	 */
	public int getGroupCount(String group) {
		int count = 0;
		String s = (String) ht_member_count.get(group);
		if (s == null)
			return 0;
		if (s.length() == 0)
			return 0;
		count = Integer.parseInt(s);
		return count;
	}

	public void setGid(String s) {
		this.gid = s;
	}

	public void setGroups(String s) {
		this.groups = s;
	}

	public void doGetGroupList(HttpServletRequest request) {
		String loginName = (String) request.getSession(true).getAttribute(
				"loginname");

		Document doc;
		CreateXmlCmds cmd = new CreateXmlCmds();
		ParseXmlCmds pcmd = new ParseXmlCmds();
		Sock sock = new Sock();
		StructGroup sg = null;
		Element el = null;
		Iterator iter = null;

		// Cleared before the request, so after a failed status the map stays empty and sgList is
		// set to an empty list.
		ht_groups.clear();
		ArrayList grpsList = new ArrayList();

		doc = sock.sendDoc(cmd.setGroupList(loginName));
		if (pcmd.getDocCmdStatus(doc).equalsIgnoreCase("1")) {
			el = doc.getRootElement();
			iter = el.getChildren("group").iterator();
			if (iter != null) {
				while (iter.hasNext()) {
					sg = new StructGroup();
					el = (Element) iter.next();
					sg.setGid(null);
					sg.setName(null);
					sg.setOldName(null);

					// A group named admin is skipped entirely: it reaches neither sgList nor
					// ht_groups.
					if (el.getChildText("name") != null) {
						if (!"admin".equals(el.getChildText("name")))
							sg.setName(el.getChildText("name"));
						else
							continue;
					}
					if (el.getChildText("gid") != null)
						sg.setGid(el.getChildText("gid"));

					if (el.getChildText("description") != null)
						sg.setDescription(el.getChildText("description"));

					grpsList.add(sg);
					// Only named groups enter ht_groups; a group with no name element still
					// appears in sgList.
					if ((sg.getName() != null) && (sg.getName().length() > 0))
						ht_groups.put(sg.getName(), sg.getGid());
				}
			}
		}
		this.setSgList(grpsList);
	}

	public String doGetGroupMemberList(HttpServletRequest request, String group,
			String gid) {
		Document doc;
		// This request is sent as admin rather than with the session login name used by the other
		// commands.
		String loginName = "admin";
		CreateXmlCmds cmd = new CreateXmlCmds();
		ParseXmlCmds pcmd = new ParseXmlCmds();
		Sock sock = new Sock();
		String groupList = "";
		String users = null;
		Element el = null;

		doc = sock.sendDoc(cmd.setGroupMemberList(loginName, group, gid));
		if (!pcmd.getDocCmdStatus(doc).equalsIgnoreCase("1")) {
			return "";
		} else {
			el = doc.getRootElement();
			if (el.getChildText("users") != null) {
				users = el.getChildText("users");
			}
			return users;
		}
	}

	public String doAddGroup(ActionForm frm, String name,
			String nasip, String did, String uids,
			HttpServletRequest request) {
		Document doc;

		String loginName = (String) request.getSession(true).getAttribute(
				"loginname");

		CreateXmlCmds cmd = new CreateXmlCmds();
		ParseXmlCmds pcmd = new ParseXmlCmds();
		Sock sock = new Sock();

		// uids is passed before did here, the reverse of this method's parameter order.
		doc = sock.sendDoc(cmd.setGroupAdd(loginName, name, nasip, uids, did));
		if (pcmd.getDocCmdStatus(doc).equalsIgnoreCase("1")) {
			return null;
		} else {
			return pcmd.getDocCmdErrorMsg(doc, request.getLocale());
		}
	}

	public String doUpdateGroup(String nn, String name,
			String desc, HttpServletRequest request) {
		Document doc;

		String loginName = (String) request.getSession(true).getAttribute(
				"loginname");

		CreateXmlCmds cmd = new CreateXmlCmds();
		ParseXmlCmds pcmd = new ParseXmlCmds();
		Sock sock = new Sock();

		doc = sock.sendDoc(cmd.setGroupUpdate(loginName, nn, name, desc));
		if (pcmd.getDocCmdStatus(doc).equalsIgnoreCase("1")) {
			return null;
		} else {
			return pcmd.getDocCmdErrorMsg(doc, request.getLocale());
		}
	}

	public String doDeleteGroup(ActionForm frm, String name, String gid,
			HttpServletRequest request) {
		String loginName = (String) request.getSession(true).getAttribute(
				"loginname");
		Document doc;
		CreateXmlCmds cmd = new CreateXmlCmds();
		ParseXmlCmds pcmd = new ParseXmlCmds();
		Sock sock = new Sock();
		// frm must be a GroupUpdateForm, or this cast throws ClassCastException before any command
		// is sent.
		org.welbenia.system.grp.GroupUpdateForm gdelete = (org.welbenia.system.grp.GroupUpdateForm) frm;

		doc = sock.sendDoc(cmd.setGroupDelete(loginName, name, gid));

		if (pcmd.getDocCmdStatus(doc).equalsIgnoreCase("1")) {
			return null;
		} else {
			return pcmd.getDocCmdErrorMsg(doc, request.getLocale());
		}

	}

	public ArrayList getSgList() {
		return sgList;
	}

	public void setSgList(ArrayList sgList) {
		this.sgList = sgList;
	}
}
