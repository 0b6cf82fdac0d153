/*
 * Holds the device's host table as IP-to-names entries. doGetHostsList fills it by sending a
 * get-hosts command and reading the reply's host elements, so it must run before getHostnames or
 * isIPDuplicated reflect the device. Add, update and delete each take the "ip/names" list from the
 * form passed in, change one entry and send the whole list in a set-hosts command. They return
 * null when the reply status is "1" and the reply's error message otherwise.
 */
package org.welbenia.net.conf;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class StructNetHosts extends ActionForm {
	protected static MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");
	/**
	 * Keys are IP addresses and values are host names joined by '/'. Hashtable keeps no order, so
	 * lists built from it come in no fixed order.
	 */
	private Hashtable ht_hosts = new Hashtable();

	private String host_ip = null;
	private String host_names = null;

	private boolean deleteConfirm = false;

	public boolean isDeleteConfirm() {
		return deleteConfirm;
	}

	public void setDeleteConfirm(boolean b) {
		deleteConfirm = b;
	}

	public String getHostip() {
		return host_ip;
	}

	public String getHostname() {
		return host_names;
	}

	public String[] getHostnames() {
		// With this marker every entry is returned, unless some key equals it ignoring case.
		return getHostnames("DOESNTEXIST");
	}

	/**
	 * Joins "ip/names" entries with '~' and splits them apart again. If a key equals strip
	 * ignoring case, the loop stops and the result holds only that entry, since split drops the
	 * trailing empty part. An empty table yields one empty string, which doAddHost skips through
	 * its length check.
	 */
	public String[] getHostnames(String strip) {
		String names = "";
		Enumeration _enum = ht_hosts.keys();
		while (_enum.hasMoreElements()) {
			String ip1 = (String) _enum.nextElement();
			if (ip1.equalsIgnoreCase(strip)) {
				names = ip1 + "/" + ht_hosts.get(ip1) + "~";
				break;
			} else if (names.length() == 0)
				names = ip1 + "/" + ht_hosts.get(ip1);
			else
				names += "~" + ip1 + "/" + ht_hosts.get(ip1);
		}
		return names.split("~");
	}

	/**
	 * Requires a non-null host IP; true when its trimmed text exactly equals a loaded key.
	 */
	public boolean isIPDuplicated() {
		Enumeration _enum = ht_hosts.keys();
		while (_enum.hasMoreElements()) {
			String ip = (String) _enum.nextElement();
			if (ip.equals(getHostip().trim()))
				return true;
		}
		return false;
	}

	public void setHostip(String hostip) {
		this.host_ip = hostip;
	}

	public void setHostname(String hostname) {
		this.host_names = hostname;
	}

	protected void doGetHostsList(HttpServletRequest httpServlet) {
		HttpSession session = httpServlet.getSession(true);

		// get user name
		String strUsername = (String) session.getAttribute("loginname");

		// 1- preparing xml document
		CreateXmlCmds cmd = new CreateXmlCmds();
		ParseXmlCmds prs = new ParseXmlCmds();
		Sock sock = new Sock();
		Document doc = sock.sendDoc(cmd.setNetworkGetHosts(strUsername));

		String sError = prs.getDocCmdStatus(doc);
		// On any status other than "1" the previous table is kept unchanged.
		if (!sError.equalsIgnoreCase("1")) {
			return;
		}
		ht_hosts.clear();
		List hostlist = ((Element) doc.getRootElement()).getChildren("host");
		if (hostlist != null) {
			Iterator iter = hostlist.iterator();
			while (iter.hasNext()) {
				Element eTmp = (Element) iter.next();
				String ip = "";
				String names = "";
				if (eTmp.getChildText("IP") != null) {
					// Entries whose IP is "#" are skipped, and hosts without an IP element keep an
					// empty IP and are dropped by the length check below.
					if (eTmp.getChildText("IP").equals("#")) {
						continue;
					}
					ip = eTmp.getChildText("IP");
				}

				// Several name elements are joined with '/', so "a" and "b" become "a/b".
				List list = ((Element) eTmp).getChildren("name");
				if (list != null) {
					Iterator iter1 = list.iterator();
					while (iter1.hasNext()) {
						Element eTmp1 = (Element) iter1.next();
						if (eTmp1.getText() != null) {
							if (names.length() == 0) {
								names = eTmp1.getText();
							} else {
								names += "/" + eTmp1.getText();
							}
						}
					}
				}
				if (ip != null && ip.length() > 0)
					ht_hosts.put(ip, names);
			}
		}

	}

	/**
	 * Reads the current list from actionForm as a NetHostsAddForm, drops empty strings, appends
	 * hostip/hostname at the end and sends the whole list.
	 */
	public String doAddHost(ActionForm actionForm, String hostip, String hostname, HttpServletRequest httpServlet) {
		HttpSession session = httpServlet.getSession(true);

		String strUsername = (String) session.getAttribute("loginname");

		// 1- preparing xml document
		CreateXmlCmds cmd = new CreateXmlCmds();
		ParseXmlCmds prs = new ParseXmlCmds();
		Sock sock = new Sock();
		ArrayList hostlist = new ArrayList();

		String old_hosts[] = ((NetHostsAddForm) actionForm).getHostnames();

		if (old_hosts != null) {
			for (int i = 0; i < old_hosts.length; i++) {
				if (old_hosts[i].length() > 0)
					hostlist.add(old_hosts[i]);
			}
		}
		hostlist.add(hostip + "/" + hostname);
		Document doc = sock.sendDoc(cmd.setNetworkSetHosts(strUsername, hostlist));

		String sError = prs.getDocCmdStatus(doc);
		if (sError.equalsIgnoreCase("1")) {
			return null;
		} else {
			return (prs.getDocCmdErrorMsg(doc, httpServlet.getLocale()));
		}
	}

	public String doUpdateHost(ActionForm actionForm, String hostip, String hostname, HttpServletRequest httpServlet) {
		HttpSession session = httpServlet.getSession(true);

		String strUsername = (String) session.getAttribute("loginname");

		// 1- preparing xml document
		CreateXmlCmds cmd = new CreateXmlCmds();
		ParseXmlCmds prs = new ParseXmlCmds();
		Sock sock = new Sock();
		ArrayList hostlist = new ArrayList();

		String old_hosts[] = ((NetHostsForm) actionForm).getHostnames();

		if (old_hosts != null) {
			for (int i = 0; i < old_hosts.length; i++) {
				if (!old_hosts[i].startsWith(hostip + "/")) {
					hostlist.add(old_hosts[i]);
				} else {
					hostlist.add(hostip + "/" + hostname);
				}
			}
		}

		Document doc = sock.sendDoc(cmd.setNetworkSetHosts(strUsername, hostlist));

		String sError = prs.getDocCmdStatus(doc);
		if (sError.equalsIgnoreCase("1")) {
			return null;
		} else {
			return (prs.getDocCmdErrorMsg(doc, httpServlet.getLocale()));
		}
	}

	/**
	 * Sends the list without the entries for hostip, and hostname is not used. If nothing matches,
	 * the unchanged list is sent.
	 */
	public String doDeleteHost(ActionForm actionForm, String hostip, String hostname, HttpServletRequest httpServlet) {
		HttpSession session = httpServlet.getSession(true);

		String strUsername = (String) session.getAttribute("loginname");

		// 1- preparing xml document
		CreateXmlCmds cmd = new CreateXmlCmds();
		ParseXmlCmds prs = new ParseXmlCmds();
		Sock sock = new Sock();
		ArrayList hostlist = new ArrayList();

		String old_hosts[] = ((NetHostsForm) actionForm).getHostnames();

		if (old_hosts != null) {
			for (int i = 0; i < old_hosts.length; i++) {
				// Same match as an update: the entry whose IP is hostip is removed.
				if (!old_hosts[i].startsWith(hostip + "/")) {
					hostlist.add(old_hosts[i]);
				}
			}
		}

		Document doc = sock.sendDoc(cmd.setNetworkSetHosts(strUsername, hostlist));

		String sError = prs.getDocCmdStatus(doc);

		if (sError.equalsIgnoreCase("1")) {
			return null;
		} else {
			return (prs.getDocCmdErrorMsg(doc, httpServlet.getLocale()));
		}

	}

}
