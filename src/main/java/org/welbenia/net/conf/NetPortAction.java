/*
 * Builds port and bond commands as XML documents, sends them over a socket and turns the reply
 * into null for success or a localized error message. execute itself only checks the session and
 * loads free-port and bond data into the form for the page. Each helper reads the login name from
 * the session, gets the command from CreateXmlCmds, sends it with Sock and reads the status with
 * ParseXmlCmds, where status "1" means success.
 */
package org.welbenia.net.conf;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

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
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.Helper;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sess;
import org.welbenia.utils.Sock;

public class NetPortAction extends Action {

	// ----------------------------------------------------- Instance Variables

	/**
	 * The <code>Resources</code> object for our internationalized message
	 * strings.
	 */
	protected static MessageResources messages = MessageResources
			.getMessageResources("org.welbenia.resources.Messages");

	public String doSetPort(String pname, String enabled, String dhcp,
			String ip, String netmask, String gateway, String mtu,
			HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		Document doc = null;
		String uname = (String) session.getAttribute("loginname");
		CreateXmlCmds create = new CreateXmlCmds();
		ParseXmlCmds parse = new ParseXmlCmds();
		Sock sock = new Sock();
		
		// Checkbox values "on" and "off" (any case) become "1" and "0", and a missing value
		// becomes "0"; any other string is sent unchanged.
		if(enabled == null)
			enabled = "0";
		else if(enabled.equalsIgnoreCase("off"))
			enabled = "0";
		else if(enabled.equalsIgnoreCase("on"))
			enabled = "1";
		
		if(dhcp == null)
			dhcp = "0";
		else if(dhcp.equalsIgnoreCase("off"))
			dhcp = "0";
		else if(dhcp.equalsIgnoreCase("on"))
			dhcp = "1";
	
		// A missing ip or netmask is sent as an empty string, while gateway and mtu pass through
		// as given, null included.
		if(ip == null)
			ip = "";
			
		if(netmask == null)
			netmask = "";
		
		doc = sock.sendDoc(create.setNetworkSetPort(uname, pname,enabled,dhcp, ip, netmask, gateway, mtu));

		if (parse.getDocCmdStatus(doc).equalsIgnoreCase("1"))
			return null;
		else return parse.getDocCmdErrorMsg(doc, request.getLocale());
	}
	
	/**
	 * Short form for callers that set no gateway or mtu; both are passed on as null.
	 */
	public String doSetPort(String pname, String enabled, String dhcp,
			String ip, String netmask, HttpServletRequest request) {
		return doSetPort(pname, enabled, dhcp,
				ip, netmask, null, null, request);
	}

	protected String doSetBond(String pname, String primary,
			String slot0, String slot1, String slot2, String slot3, String mode, HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		Document doc = null;
		String uname = (String) session.getAttribute("loginname");
		CreateXmlCmds create = new CreateXmlCmds();
		ParseXmlCmds parse = new ParseXmlCmds();
		Sock sock = new Sock();
		String slaves = null;
		String[] s_a_slaves = null;
		Hashtable<String, String> slaveslots = new Hashtable<String, String>();
		
		if(primary == null)
			return null;

		// Each slot flag that Helper.string2boolean accepts adds its eth name. The table keys act
		// as a set, so removing the primary leaves only the other members. For example, slot0 and
		// slot1 set with primary "eth0" leaves just eth1.
		if(Helper.string2boolean(slot0))
			slaveslots.put("eth0", "eth0");
		if(Helper.string2boolean(slot1))
			slaveslots.put("eth1", "eth1");
		if(Helper.string2boolean(slot2))
			slaveslots.put("eth2", "eth2");
		if(Helper.string2boolean(slot3))
			slaveslots.put("eth3", "eth3");
		
		slaveslots.remove(primary);	// take out primary slave name
		
		// Keys are joined with "/" in Hashtable enumeration order, which need not follow slot
		// numbers. With no members left, slaves stays null, and so does the array passed on.
		Enumeration<String> slaveslotenum = slaveslots.keys();
		
		while(slaveslotenum.hasMoreElements()){
			String s_slot = slaveslotenum.nextElement();
			if(slaves == null || slaves.length() == 0)
				slaves = s_slot;
			else slaves = slaves + "/" + s_slot;
		}
		
		if(primary != null){
			if(slaves != null)
				s_a_slaves = slaves.split("/");
			
			if(primary == null)
				primary = "";
			else if(primary.equalsIgnoreCase("off"))
				primary = "";
			else if(primary.equalsIgnoreCase("on"))
				primary = "1";
			
			// A missing mode defaults to "1"; "off" and "on" map to "0" and "1", and other values
			// pass unchanged.
			if(mode == null)
				mode = "1";	// default mode is 1
			else if(mode.equalsIgnoreCase("off"))
				mode = "0";
			else if(mode.equalsIgnoreCase("on"))
				mode = "1";

		// A non-empty pname changes an existing bond; otherwise a new bond is created around the
		// primary.
		if(pname != null && pname.length() > 0){
			doc = create.setNetworkModifyBond(uname, mode, pname, primary, s_a_slaves);
		}
		else doc = create.setNetworkCreateBond(uname, primary, s_a_slaves, mode);

			Document fb_doc = sock.sendDoc(doc);

			if (fb_doc != null && parse.getDocCmdStatus(fb_doc).equalsIgnoreCase("1"))
				return null;
			else return parse.getDocCmdErrorMsg(fb_doc, request);
		}
		
		return null;
	}
	
	/**
	 * Sends the delete-bond command for the given primary and returns null on status "1",
	 * otherwise the error message from the reply.
	 */
	protected String doBreakBond(String primary, HttpServletRequest request){
		HttpSession session = request.getSession(true);
		Document doc = null;
		String uname = (String) session.getAttribute("loginname");
		CreateXmlCmds create = new CreateXmlCmds();
		ParseXmlCmds parse = new ParseXmlCmds();
		Sock sock = new Sock();
		
		doc = sock.sendDoc(create.setNetworkDeleteBond(uname, primary));

		if (doc != null && parse.getDocCmdStatus(doc).equalsIgnoreCase("1"))
			return null;
		else return parse.getDocCmdErrorMsg(doc, request);
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		Sess check = new Sess();
		NetPortForm thisForm = (NetPortForm) form;
		String rtn = "1";
		ActionForward done = null;
		getLocale(request);
		String status = null;

		rtn = new String("success");

		// ------- begin execute logic ---------

		if (!check.check(request)) {
			rtn = new String("nosession");
		}
		else {
			/* initial setting up page */
			thisForm.setFreenumber();
			thisForm.setFreesecnumber();
			thisForm.setBondData();
			thisForm.setBondPri();

			// These lists are read from the form after the four set calls above have loaded its
			// free-port and bond data.
			request.setAttribute("a_slaves", thisForm.getFreesecportslist());
			request.setAttribute("a_bond_members", thisForm.getBondmembers());
		}

		request.setAttribute("status", status);
		done = mapping.findForward(rtn);

		return (done);
	}
}
