/*
 * Backs a multi-page setup wizard with pages for time, admin password, network and storage, as a
 * Struts form bean kept across requests. Each page has get_, reset_, validate_ and save_ methods.
 * The get_ methods load current settings from a backend by sending XML command documents over a
 * Sock and reading the reply's status and child elements; get_time, get_network and get_storage
 * load only once, until clear_all clears their flags. The validate_ and save_ methods report
 * through status_error and status_ok, and the save_ methods hand the values to other action
 * classes. reset() picks the page's reset routine from table.
 */
package org.welbenia.wiz;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.net.conf.NetConfAction;
import org.welbenia.net.conf.NetConfForm;
import org.welbenia.net.conf.NetPortAction;
import org.welbenia.net.conf.StructNetPort;
import org.welbenia.stor.disk.SimpleStorageDAO;
import org.welbenia.stor.pool.SPAddAction;
import org.welbenia.stor.pool.SPAddForm;
import org.welbenia.stor.pool.StructPV;
import org.welbenia.stor.pool.StructSP;
import org.welbenia.stor.vol.SVAddAction;
import org.welbenia.stor.volmanage.StructDevDisk;
import org.welbenia.system.time.TimeAction;
import org.welbenia.system.time.TimeForm;
import org.welbenia.user.UserUpdateAction;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.Helper;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;
import org.welbenia.utils.Val;

public class WizardForm extends ActionForm {

    /**
     * Shared by all instances; each validate_ and save_ method looks up its localized error and
     * success texts here by key, using the request's locale.
     */
    protected static MessageResources messages = MessageResources
	    .getMessageResources("org.welbenia.resources.Messages");

    /**
     * Chooses which page's reset routine reset() runs: "time", "admin", "network" or "storage",
     * compared without case; null also selects the time page.
     */
    private String table = null;

    // Process action
    private String action = null;

    /**
     * Load flags. get_time, get_network and get_storage set their flag and skip the backend reload
     * while it stays true. clear_all clears the first four but leaves bFinish, which reset() sets
     * to false on each request.
     */
    private boolean bTime = false;
    private boolean bNetwork = false;
    private boolean bAdmin = false;
    private boolean bStorage = false;
    private boolean bFinish = false;

    /**
     * For regLink, vendor, supportLink, supportMail, systemId and machineId, the getters return
     * "unknown" in place of null or an empty string.
     */
    private String regLink = null;
    private String vendor = null;
    private String supportLink;
    private String supportMail;
    private String systemId;
    private String machineId;
    private String booldhcp;

    /**
     * @return the fromDhcp
     */
    public boolean isFromDhcp() {
	return fromDhcp;
    }

    /**
     * @param fromDhcp
     *                the fromDhcp to set
     */
    public void setFromDhcp(boolean fromDhcp) {
	this.fromDhcp = fromDhcp;
    }

    /**
     * @return the oldFromDhcp
     */
    public boolean isOldFromDhcp() {
	return oldFromDhcp;
    }

    /**
     * @param oldFromDhcp
     *                the oldFromDhcp to set
     */
    public void setOldFromDhcp(boolean oldFromDhcp) {
	this.oldFromDhcp = oldFromDhcp;
    }

    public String getOlddhcp() {
	return olddhcp;
    }

    public void setOlddhcp(String olddhcp) {
	this.olddhcp = olddhcp;
    }

    public String getOldip() {
	return oldip;
    }

    public void setOldip(String oldip) {
	this.oldip = oldip;
    }

    public boolean isRelogin() {
	return relogin;
    }

    public void setRelogin(boolean relogin) {
	this.relogin = relogin;
    }

    private String formatfs = null;

    private String formatName = null;

    /**
     * Starts as an empty list. get_storage empties the current list and replaces it with the disk
     * list from WizardDAO.
     */
    private ArrayList diskList = new ArrayList();

    /**
     * Set true by save_admin only after the admin password was changed without error. reset_admin
     * clears it on each request to the admin page.
     */
    private boolean relogin = false;

    /**
     * Holds the eth0 address as read by get_network. It is stored apart from port_ip, which the
     * user may edit.
     */
    private String oldip = null;

    /**
     * Holds the raw dhcp text of eth0 as read by get_network, next to the boolean port_dhcp that
     * the page edits.
     */
    private String olddhcp = null;

    /**
     * get_network copies the backend's from_dhcp value into both this field and oldFromDhcp. The
     * second copy keeps the loaded value while this one may be changed.
     */
    private boolean fromDhcp;

    private boolean oldFromDhcp;

    /**
     * @return the diskList
     */
    public ArrayList getDiskList() {
	return diskList;
    }

    /**
     * @param diskList
     *                the diskList to set
     */
    public void setDiskList(ArrayList diskList) {
	this.diskList = diskList;
    }

    public String getFormatfs() {
	return formatfs;
    }

    public void setFormatfs(String formatfs) {
	this.formatfs = formatfs;
    }

    public String getFormatName() {
	return formatName;
    }

    public void setFormatName(String formatName) {
	this.formatName = formatName;
    }

    public String getSystemId() {
	// Falls back to "unknown" when the id is null or empty. The same rule holds for the other
	// identity and support getters.
	if (systemId == null || systemId.length() < 1) {
	    return "unknown";
	} else
	    return systemId;
    }

    public void setSystemId(String systemId) {
	this.systemId = systemId;
    }

    public String getMachineId() {
	if (machineId == null || machineId.length() < 1) {
	    return "unknown";
	} else
	    return machineId;
    }

    public void setMachineId(String machineId) {
	this.machineId = machineId;
    }

    public String getSupportLink() {
	if (supportLink == null || supportLink.length() < 1) {
	    return "unknown";
	} else
	    return supportLink;
    }

    public void setSupportLink(String supportLink) {
	this.supportLink = supportLink;
    }

    public String getSupportMail() {
	if (supportMail == null || supportMail.length() < 1) {
	    return "unknown";
	} else
	    return supportMail;
    }

    public void setSupportMail(String supportMail) {
	this.supportMail = supportMail;
    }

    /**
     * Messages collected for the page. setErrorStatus and setOkStatus join them with ';'. Most
     * validate_ and save_ methods set both to null first, so only the current step's results show.
     */
    private String status_error = null, status_ok = null;

    /**
     * Total and converted counts for the user/group conversion, as get_converted reads them from
     * the backend.
     */
    private long convert_total = 0, convert_number = 0;

    /**
     * Progress code from the backend's progress element. It is compared with the constants below.
     */
    private int convert_status = 0;

    private String convert_report = null;

    /**
     * Of these codes, only convert_status_doing is read, in getConvertPercent.
     */
    final int convert_status_none = 0, convert_status_doing = 1,
	    convert_status_done = 2;

    public String getRegLink() {
	if (regLink == null || regLink.length() < 1) {
	    return "unknown";
	} else
	    return regLink;
    }

    public void setRegLink(String regLink) {
	this.regLink = regLink;
    }

    public String getVendor() {
	if (vendor == null || vendor.length() < 1) {
	    return "unknown";
	} else
	    return vendor;
    }

    public void setVendor(String vendor) {
	this.vendor = vendor;
    }

    private String password = null, cpassword = null;

    private String hostname = null, domainname = null;

    private String gateway = null, dns0 = null, dns1 = null, dns2 = null;

    private boolean port_dhcp = false;

    private String port_ip = null, port_netmask = null, port_name = null;

    /**
     * Sends a get-system-info command for the session's login name. On a reply with status "1" it
     * copies system_id, support_link and support_email when present and returns null. Otherwise it
     * returns the localized error text from the reply.
     */
    public String getRegistLink(HttpServletRequest request) {
	HttpSession session = request.getSession(true);
	String loginname = (String) session.getAttribute("loginname");

	String msg_ret = null;
	Sock pSock = new Sock();
	CreateXmlCmds pCreate = new CreateXmlCmds();
	ParseXmlCmds pParse = new ParseXmlCmds();
	Document doc = null;

	doc = pSock.sendDoc(pCreate.setAdminGetSysInfo(loginname));

	// regLink and vendor are emptied first and the reply fills neither. Afterwards their getters
	// return "unknown".
	this.setRegLink("");
	this.setVendor("");

	// Check status of response
	if (!pParse.getDocCmdStatus(doc).equalsIgnoreCase("1")) {
	    // The error text is taken from the reply document in the request's locale and returned to
	    // the caller; no fields are changed on this path.
	    msg_ret = pParse.getDocCmdErrorMsg(doc, request.getLocale());
	} else {
	    Element root = doc.getRootElement();
	    if (root != null) {

		// Only elements present in the reply overwrite a field, so any missing tag keeps the value
		// set earlier.
		if (root.getChildText("system_id") != null) {
		    this.setSystemId(root.getChildText("system_id"));
		}
		if (root.getChildText("support_link") != null) {
		    this.setSupportLink(root.getChildText("support_link"));
		}
		if (root.getChildText("support_email") != null) {
		    this.setSupportMail(root.getChildText("support_email"));
		}

	    }
	}

	return msg_ret;
    }

    /**
     * Clears the four load flags so that the next get_ calls read from the backend again. It also
     * derives default array and pool names from the current clock and resets the volume name.
     */
    public void clear_all() {
	bTime = false;
	bNetwork = false;
	bAdmin = false;
	bStorage = false;

	Calendar c = Calendar.getInstance();
	// "##00" pads to at least two digits, so 7 becomes "07". "##0000" pads the year to four.
	DecimalFormat df00 = new DecimalFormat("##00");
	DecimalFormat df0000 = new DecimalFormat("##0000");
	// The array name is "RAID" followed by year, month, day, hour, minute and second: 4 + 14 = 18
	// characters. One is added to the month because Calendar.MONTH counts from zero.
	this.raidName = "RAID" + df0000.format(c.get(Calendar.YEAR))
		+ df00.format(c.get(Calendar.MONTH) + 1) + df00.format(c.get(Calendar.DATE))
		+ df00.format(c.get(Calendar.HOUR_OF_DAY)) + df00.format(c.get(Calendar.MINUTE))
		+ df00.format(c.get(Calendar.SECOND));

	// The pool name uses only the day of month and the second. For example, day 7 and second 5
	// give "POOL0705": 8 characters, within the 9-character limit in validate_storage.
	this.poolName = "POOL" + df00.format(c.get(Calendar.DATE))
		+ df00.format(c.get(Calendar.SECOND));

	// "DEFAULT" has seven characters, so it passes the 9-character volume name check.
	this.volName = "DEFAULT";
    }

    /**
     * @return the table
     */
    public String getTable() {
	return table;
    }

    /**
     * @param table
     *                the table to set
     */
    public void setTable(String table) {
	this.table = table;
    }

    /**
     * @return the bFinish
     */
    public boolean getFinish() {
	return bFinish;
    }

    /**
     * @param finish
     *                the bFinish to set
     */
    public void setFinish(boolean finish) {
	this.bFinish = finish;
    }

    /**
     * @return the action
     */
    public String getAction() {
	return action;
    }

    /**
     * @param action
     *                the action to set
     */
    public void setAction(String action) {
	this.action = action;
    }

    public String getErrorStatus() {
	return status_error;
    }

    public void clearErrorStatus() {
	this.status_error = null;
    }

    public String getOkStatus() {
	return status_ok;
    }

    /**
     * A first message replaces null. Later non-null messages are appended after ';', and a null is
     * dropped. For example, "A" then null then "B" gives "A;B".
     */
    public void setErrorStatus(String msg) {
	if (this.status_error == null)
	    this.status_error = msg;
	else if (msg != null) {
	    // Add this msg to status_error msg
	    this.status_error = this.status_error + ";" + msg;
	} else {
	    // Don't add null message
	    return;
	}
    }

    /**
     * Same joining rule as setErrorStatus, applied to status_ok.
     */
    public void setOkStatus(String msg) {
	if (this.status_ok == null)
	    this.status_ok = msg;
	else if (msg != null) {
	    // Add this msg to status_ok msg
	    this.status_ok = this.status_ok + ";" + msg;
	} else {
	    // Don't add null message
	    return;
	}
    }

    public long getConvertTotal() {
	return convert_total;
    }

    public void setConvertTotal(long total) {
	this.convert_total = total;
    }

    public long getConvertNumber() {
	return convert_number;
    }

    public void setConvertNumber(long num) {
	this.convert_number = num;
    }

    public int getConvertStatus() {
	return convert_status;
    }

    /**
     * Returns 0 unless the progress code is convert_status_doing and the total is non-zero.
     * Otherwise both counts are narrowed to int and the division truncates. For example, 37 of 120
     * gives 3700 / 120 = 30.
     */
    public int getConvertPercent() {
	if (convert_status != convert_status_doing)
	    return 0;
	if (convert_total == 0)
	    return 0;

	return (int) convert_number * 100 / (int) convert_total;

    }

    public String getConvertReport() {
	return convert_report;
    }

    /**
     * Polls the backend for user/group conversion progress and loads the counters from the reply.
     * Like the other get_ methods, it is synchronized on this form.
     */
    public synchronized void get_converted(HttpServletRequest request) {

	HttpSession session = request.getSession(true);
	String msg_ret = null;
	String loginname = (String) session.getAttribute("loginname");
	Document doc = null;
	CreateXmlCmds pCmds = new CreateXmlCmds();
	ParseXmlCmds pParse = new ParseXmlCmds();
	Sock pSock = new Sock();
	Element root = null;

	// Cleared so that only this poll's error is shown. On a failed reply, the old counters stay as
	// they were.
	status_error = null;

	// Get user/group conversion progress
	doc = pSock.sendDoc(pCmds.setAdminGetUserGroupConverted(loginname));

	// Check status of response
	if (!pParse.getDocCmdStatus(doc).equalsIgnoreCase("1")) {
	    // The reply's error text is added through setErrorStatus, and the method returns without
	    // touching the counters.
	    msg_ret = pParse.getDocCmdErrorMsg(doc, request.getLocale());
	    setErrorStatus(msg_ret);
	    return;
	} else {

	    // All four values are reset before parsing, so a tag missing from the reply reads as 0 or
	    // null rather than as the value from the last poll.
	    convert_total = 0;
	    convert_number = 0;
	    convert_status = 0;
	    convert_report = null;

	    root = doc.getRootElement();
	    // Retrieving the current data into form-bean

	    // All items default value is zero
	    if (root.getChildText("progress") != null) {
		// Integer.parseInt throws NumberFormatException on non-numeric text, and nothing here
		// catches it.
		convert_status = Integer.parseInt(root.getChildText("progress"));
	    }

	    if (root.getChildText("total") != null) {
		convert_total = Integer.parseInt(root.getChildText("total"));
	    }

	    if (root.getChildText("converted") != null) {
		convert_number = Integer.parseInt(root.getChildText("converted"));
	    }

	    if (root.getChildText("report") != null) {
		convert_report = root.getChildText("report");
	    }

	}
    }

    public String getPassword() {
	return this.password;
    }

    public void setPassword(String password) {
	this.password = password;
    }

    public String getCpassword() {
	return this.cpassword;
    }

    public void setCpassword(String cpassword) {
	this.cpassword = cpassword;
    }

    /**
     * Empty body: no admin data is loaded from the backend.
     */
    public synchronized void get_admin(HttpServletRequest request) {
    }

    /**
     * Runs from reset() before the request values are applied, so relogin only becomes true again
     * when this request's save succeeds.
     */
    public void reset_admin(HttpServletRequest request) {
	this.setRelogin(false);
    }

    /**
     * An empty password means "keep the current one", and then the confirmation must also be
     * empty. A non-empty password must pass Val.isPassword and equal cpassword. Only the first
     * failure is stored. For example, password "" with cpassword "x" gives
     * ERR_WIZARD_PASS_NOT_MATCH.
     */
    public void validate_admin(HttpServletRequest request) {
	Locale locale = request.getLocale();
	status_error = null;
	status_ok = null;

	if (password == null || password.length() == 0) {
	    // Don't change PASSWORD
	    if (cpassword != null && cpassword.length() != 0) {
		status_error = messages.getMessage(locale,
			"ERR_WIZARD_PASS_NOT_MATCH");
		return;
	    }
	} else {
	    if (password.length() > 0 && !Val.isPassword(password)) {
		status_error = messages.getMessage(locale,
			"ERR_WIZARD_PASS_INVALID");
		return;
	    } else if (!password.equals(cpassword)) {
		status_error = messages.getMessage(locale,
			"ERR_WIZARD_PASS_NOT_MATCH");
		return;
	    }
	}
    }

    /**
     * With no new password it only clears relogin. Otherwise it asks UserUpdateAction to change
     * the password of the account "admin"; a non-null result means failure. On success, relogin is
     * set true.
     */
    public void save_admin(HttpServletRequest request) {
	Locale locale = request.getLocale();
	status_error = null;
	status_ok = null;

	UserUpdateAction pAction = new UserUpdateAction();

	// Check if password need to be changed
	if (password == null || password.length() == 0) {
	    // Password didn't change, then relogin is false.
	    // No need to relogin.
	    this.setRelogin(false);
	    return;
	}

	if (pAction.doChangePassword("admin", password, request) != null) {
	    this.setRelogin(false);
	    status_error = messages.getMessage(locale,
		    "ERR_WIZARD_PASS_SET_FAILURE");
	    return;
	} else {
	    // Set password to be changed sucessfully! Need to relogin.
	    this.setRelogin(true);
	    status_ok = messages.getMessage(locale,
		    "ERR_WIZARD_PASS_SET_SUCCESS");
	}
    }

    /**
     * The page sends and reads DHCP as text. These accessors convert through
     * Helper.wizboolean2string and Helper.string2boolean, while the field stays boolean.
     */
    public String getPortDhcp() {
	return Helper.wizboolean2string(port_dhcp);
    }

    public void setPortDhcp(String dhcp) {
	this.port_dhcp = Helper.string2boolean(dhcp);
    }

    public String getPortIp() {
	return this.port_ip;
    }

    public void setPortIp(String ip) {
	this.port_ip = ip;
    }

    public String getPortNetmask() {
	return this.port_netmask;
    }

    public void setPortNetmask(String netmask) {
	this.port_netmask = netmask;
    }

    public String getGateway() {
	return this.gateway;
    }

    public void setGateway(String gateway) {
	this.gateway = gateway;
    }

    public String getDns0() {
	return this.dns0;
    }

    public String getDns1() {
	return this.dns1;
    }

    public String getDns2() {
	return this.dns2;
    }

    public void setDns0(String dns0) {
	this.dns0 = dns0;
    }

    public void setDns1(String dns1) {
	this.dns1 = dns1;
    }

    public void setDns2(String dns2) {
	this.dns2 = dns2;
    }

    public String getHostname() {
	return hostname;
    }

    public void setHostname(String hostname) {
	this.hostname = hostname;
    }

    public String getDomainname() {
	return domainname;
    }

    public void setDomainname(String domainname) {
	this.domainname = domainname;
    }

    /**
     * Fetches the DNS list for the session's login name. The first three dns elements fill dns0,
     * dns1 and dns2 in order, and any further ones are ignored. A reply without status "1" returns
     * silently and leaves the fields as they were.
     */
    public void doGetDns(HttpServletRequest request) {
	HttpSession session = request.getSession(true);
	String loginname = (String) session.getAttribute("loginname");
	CreateXmlCmds pCmds = new CreateXmlCmds();
	Document doc = null;
	ParseXmlCmds pParse = null;

	pParse = new ParseXmlCmds();

	Sock pSock = new Sock();
	Element root = null;

	// Get dns list now
	doc = pSock.sendDoc(pCmds.setNetworkGetDNS(loginname));

	// Check status of response
	if (!pParse.getDocCmdStatus(doc).equalsIgnoreCase("1")) {
	    return;
	}

	root = doc.getRootElement();
	Iterator itr = null;

	itr = root.getChildren("dns").iterator();
	int i = 0;

	if (itr != null) {
	    while (itr.hasNext()) {
		Element e = (Element) itr.next();

		if (i == 0)
		    this.setDns0(e.getText());
		if (i == 1)
		    this.setDns1(e.getText());
		if (i == 2)
		    this.setDns2(e.getText());

		i++;
	    }
	}
    }

    /**
     * Loads the network page in two requests. The port list supplies eth0's dhcp, address and
     * netmask; the network info supplies hostname, domain, gateway, from_dhcp and DNS. A reply
     * with a status other than "1" just skips its part.
     */
    public synchronized void get_network(HttpServletRequest request) {

	// get actions for network object

	if (bNetwork)
	    return;

	// The flag is set before any request, so a load that fails is not retried until clear_all
	// clears it.
	bNetwork = true;

	NetConfForm net = new NetConfForm();
	StructNetPort p = new StructNetPort();

	// Init dns setting
	dns0 = dns1 = dns2 = null;

	Document xml_cmd = null;
	CreateXmlCmds pCreate = new CreateXmlCmds();
	ParseXmlCmds pParse = new ParseXmlCmds();
	Sock pSock = new Sock();
	Document doc;
	Element root, p_xml, e;
	Iterator itr;
	HttpSession session = request.getSession();
	String loginname = (String) session.getAttribute("loginname");

	// First to get port info
	xml_cmd = pCreate.setNetworkGetPortList(loginname);
	doc = pSock.sendDoc(xml_cmd);

	// Check status of response
	if (pParse.getDocCmdStatus(doc).equalsIgnoreCase("1")) {
	    root = doc.getRootElement();
	    itr = root.getChildren("port_info").iterator();
	    if (itr != null) {
		while (itr.hasNext()) {

		    /*
		     * Each port_info holds interface_cfg/name and
		     * ip_cfg/dhcp, address, netmask; only eth0 is used.
		     */

		    e = (Element) itr.next();
		    // Entries without interface_cfg or without a name are skipped. Only the entry named
		    // "eth0" is copied, and if several match, the last one wins.
		    if (e.getChild("interface_cfg") == null)
			continue;

		    p_xml = e.getChild("interface_cfg");

		    if (p_xml.getChildText("name") == null)
			continue;

		    if (!"eth0".equals(p_xml.getChildText("name")))
			continue;

		    // save_network sends port_name, so it stays null when no eth0 entry was found in the
		    // reply.
		    this.port_name = "eth0";
		    // ip_cfg may be absent; then only port_name is set for this entry.
		    p_xml = e.getChild("ip_cfg");
		    if (p_xml != null) {

			if (p_xml.getChildText("dhcp") != null) {
			    // dhcp is kept twice: parsed into the editable port_dhcp and as raw text in
			    // olddhcp.
			    this.setPortDhcp(p_xml.getChildText("dhcp"));
			    this.setOlddhcp(p_xml.getChildText("dhcp"));
			}

			if (p_xml.getChildText("address") != null) {
			    this.setPortIp(p_xml.getChildText("address"));
			    // The address is copied into both port_ip and oldip, so the loaded value survives
			    // later edits to port_ip.
			    this.setOldip(p_xml.getChildText("address"));
			}

			if (p_xml.getChildText("netmask") != null) {
			    this.setPortNetmask(p_xml.getChildText("netmask"));
			}
		    }
		}
	    }
	}

	// Second to check network hostname, domain
	doc = pSock.sendDoc(pCreate.getNetworkInfo(loginname));
	// Check status of NETWORK, we need to retrieve built-in info
	if (pParse.getDocCmdStatus(doc).equalsIgnoreCase("1")) {
	    root = doc.getRootElement();
	    if (root.getChildText("hostname") != null)
		this.setHostname(root.getChildText("hostname"));

	    if (root.getChildText("domain") != null)
		this.setDomainname(root.getChildText("domain"));

	    if (root.getChildText("gateway") != null)
		this.setGateway(root.getChildText("gateway"));

	    if (root.getChildText("from_dhcp") != null) {
		this.setFromDhcp(Helper.string2boolean(root.getChildText("from_dhcp")));
		this.setOldFromDhcp(this.isFromDhcp());
	    }

	    // The counter moves on only for DNS entries whose text is non-null, so the first three
	    // such entries fill dns0 to dns2.
	    itr = root.getChildren("dns").iterator();
	    if (itr != null) {
		int i = 0;
		while (itr.hasNext()) {

		    Element e2 = (Element) itr.next();

		    String dns = e2.getText();

		    if (dns != null) {
			if (i == 0)
			    this.setDns0(dns);
			else if (i == 1)
			    this.setDns1(dns);
			else if (i == 2)
			    this.setDns2(dns);

			i++;
		    }
		}
	    }
	}
    }

    /**
     * Runs before the request values are applied, so a request that omits the dhcp parameter
     * leaves port_dhcp false.
     */
    public void reset_network(HttpServletRequest request) {
	this.port_dhcp = false;
    }

    /**
     * Unlike validate_admin and validate_time, this collects every failure through setErrorStatus.
     * For example, a bad dns0 and a bad gateway give two messages joined by ';'.
     */
    public void validate_network(HttpServletRequest request) {
	Locale locale = request.getLocale();

	status_error = null;
	status_ok = null;

	// The three DNS checks are chained with else-if, so at most one DNS error is reported. Message
	// keys count from one: dns0 maps to the DNS1 key.
	if (dns0 != null && dns0.length() != 0 && !dns0.equals("")
		&& !Val.isIPaddress(dns0)) {
	    setErrorStatus(messages.getMessage(locale, "ERR_WIZARD_DNS1_INVALID"));
	} else if (dns1 != null && dns1.length() != 0 && !dns1.equals("")
		&& !Val.isIPaddress(dns1)) {
	    setErrorStatus(messages.getMessage(locale, "ERR_WIZARD_DNS2_INVALID"));
	} else if (dns2 != null && dns2.length() != 0 && !dns2.equals("")
		&& !Val.isIPaddress(dns2)) {
	    setErrorStatus(messages.getMessage(locale, "ERR_WIZARD_DNS3_INVALID"));
	}

	if (gateway != null && gateway.length() != 0
		&& !Val.isIPaddress(gateway)) {
	    setErrorStatus(messages.getMessage(locale, "ERR_WIZARD_GATEWAY_INVALID"));
	}

	if (this.getHostname() != null && this.getHostname().length() != 0
		&& !Val.isHost(this.getHostname())) {
	    setErrorStatus(messages.getMessage(locale, "ERR_WIZARD_HOST_INVALID"));
	}

	if (domainname != null && domainname.length() != 0
		&& !Val.isHostDomain(domainname)) {
	    setErrorStatus(messages.getMessage(locale, "ERR_WIZARD_DOMAIN_INVALID"));
	}

	// With static addressing, an address is required, and a netmask is required once an address is
	// present.
	if (!port_dhcp) {
	    if (port_ip == null || port_ip.length() == 0) {
		setErrorStatus(messages.getMessage(locale,
			"ERR_WIZARD_PORT_NOT_DEFINED"));
	    } else if (port_netmask == null || port_netmask.length() == 0) {
		setErrorStatus(messages.getMessage(locale,
			"ERR_WIZARD_NATMASK_NOT_DEFINED"));
	    }
	}

	// The address and netmask formats are checked even when DHCP is on. A bad netmask is reported
	// only when the address is empty or valid.
	if (port_ip != null && port_ip.length() != 0
		&& !Val.isIPaddress(port_ip)) {
	    setErrorStatus(messages.getMessage(locale,
		    "ERR_WIZARD_PORT_INVALID"));
	} else if (port_netmask != null && port_netmask.length() != 0
		&& !Val.isNetmask(port_netmask)) {
	    setErrorStatus(messages.getMessage(locale,
		    "ERR_WIZARD_NATMASK_INVALID"));
	}

    }

    /**
     * Sends eth0's settings to NetPortAction.doSetPort, with zone "1", DHCP as text, address,
     * netmask, gateway and hostname. DNS and domain are not passed in this call. On a non-null
     * result, only the generic failure message is stored; on success, status_ok stays null.
     */
    public void save_network(HttpServletRequest request) {

	Locale locale = request.getLocale();

	status_error = null;
	status_ok = null;

	// Setting port_name, port_dhcp, port_ip, port_netmask
	NetConfAction pAction = new NetConfAction();

	NetPortAction a = new NetPortAction();
	String port_zone = "1";

	String msg_ret = a.doSetPort(this.port_name, // port name
		port_zone, // port zone
		getPortDhcp(), // dhcp,
		this.port_ip, // ip,
		this.port_netmask, // netmask,
		getGateway(), // gateway,
		getHostname(), // hostname,
		request);

	if (msg_ret != null) {
	    status_error = messages.getMessage(locale, "ERR_WIZARD_PORT_SET_FAILURE");
	    return;
	}

    }

    /**
     * Embedded time form. The date and time accessors below forward to it, so the values the page
     * sets are stored there, and get_time fills it through doGetTime.
     */
    private TimeForm time = new TimeForm();

    public String getDate() {
	return time.getDate();
    }

    public void setDate(String date) {
	time.setDate(date);
    }

    public String getHh() {
	return time.getHh();
    }

    public void setHh(String hh) {
	time.setHh(hh);
    }

    public String getMm() {
	return time.getMm();
    }

    public void setMm(String mm) {
	time.setMm(mm);
    }

    public String getSs() {
	return time.getSs();
    }

    public void setSs(String ss) {
	time.setSs(ss);
    }

    public String getDls() {
	return time.getDls();
    }

    public void setDls(String dls) {
	time.setDls(dls);
    }

    public String getTz() {
	return time.getTz();
    }

    public void setTz(String tz) {
	time.setTz(tz);
    }

    public String getNtp() {
	return time.getNtp();
    }

    public void setNtp(String ntp) {
	time.setNtp(ntp);
    }

    public String getNtpen() {
	return time.getNtpen();
    }

    public void setNtpen(String ntpen) {
	time.setNtpen(ntpen);
    }

    /**
     * The time zone list is put in the request as "a_tzs" on every call, before the flag check.
     * The time values themselves are read only on the first call.
     */
    public synchronized void get_time(HttpServletRequest request) {

	request.setAttribute("a_tzs",
		time.getTzList(time.getTz(), request));

	if (bTime)
	    return;

	bTime = true;

	time.doGetTime(null, request);
    }

    /**
     * Before the request values are applied, the NTP-enable and daylight-saving values are set to
     * "0" and action is cleared.
     */
    public void reset_time(HttpServletRequest request) {

	time.setNtpen("0");
	time.setDls("0");
	action = null;

    }

    /**
     * If ntpen is "on", only a non-empty NTP server is required. Any other value, including the
     * "0" from reset_time, needs a YYYYMMDD date, then valid seconds, minutes and hours, in that
     * order. Only the first failure is stored, as the general message followed directly by the
     * specific one.
     */
    public void validate_time(Locale locale) {
	status_error = null;
	status_ok = null;

	if (getNtpen().equalsIgnoreCase("on")) {
	    if (getNtp().length() == 0) {
		status_error = messages.getMessage(locale,
			"ERR_WIZARD_CANNOT_SET_TIME")
			+ messages.getMessage(locale,
				"ERR_WIZARD_NTP_NOT_DEFINED");
	    }
	} else if (!Val.isDateYYYYMMDD(getDate())) {
	    // Date errors are reported before any time field is looked at. Seconds and minutes must be
	    // one or two digits and under 60; hours must be under 24.
	    status_error = messages.getMessage(locale,
		    "ERR_WIZARD_CANNOT_SET_TIME")
		    + messages.getMessage(locale, "ERR_TIME_DATE_INVALID");
	} else if (!isTimeNum(getSs())
		|| !Val.isNumericLessThan(getSs(), 60)) {
	    status_error = messages.getMessage(locale,
		    "ERR_WIZARD_CANNOT_SET_TIME")
		    + messages.getMessage(locale, "ERR_TIME_SECONDS_INVALID");

	} else if (!isTimeNum(getMm())
		|| !Val.isNumericLessThan(getMm(), 60)) {
	    status_error = messages.getMessage(locale,
		    "ERR_WIZARD_CANNOT_SET_TIME")
		    + messages.getMessage(locale, "ERR_TIME_MINUTES_INVALID");
	} else if (!isTimeNum(getHh())
		|| !Val.isNumericLessThan(getHh(), 24)) {
	    status_error = messages.getMessage(locale,
		    "ERR_WIZARD_CANNOT_SET_TIME")
		    + messages.getMessage(locale, "ERR_TIME_HOURS_INVALID");
	}
    }

    /**
     * Passes every time field to TimeAction.doChangeTime, where a null result means success. Any
     * detail in a failure result is replaced by the generic failure message.
     */
    public void save_time(HttpServletRequest request) {
	Locale locale = request.getLocale();

	status_error = null;
	status_ok = null;
	TimeAction pAction = new TimeAction();

	String msg_ret = null;

	msg_ret = pAction.doChangeTime(getDate(), getHh(), getMm(),
		getSs(), getDls(), getTz(), getNtp(),
		getNtpen(), request);

	if (msg_ret != null) {
	    status_error = messages.getMessage(locale,
		    "ERR_WIZARD_TIME_SET_FAILURE");
	    return;
	} else {
	    status_ok = messages.getMessage(locale,
		    "ERR_WIZARD_TIME_SET_SUCCESS");
	}
    }

    /**
     * The setters upper-case these names and ignore null. Defaults for the array, pool and volume
     * names come from clear_all.
     */
    private String poolName = null, raidName = null, volName = null;

    /**
     * Disks per level, with defaults of 3, 1, 2 and 2. get_storage sets the RAID5, RAID0 and
     * RAID10 counts to the number of free disks, while the RAID1 and linear counts keep their
     * values. save_storage takes the first N disks, and the disk at index N as the spare.
     */
    private int raid5DiskNumber = 3;

    private int raid0DiskNumber = 1;

    private int raid10DiskNumber = 2;

    private int raid1DiskNumber = 2;

    /**
     * Size of the disk list from the most recent load in get_storage.
     */
    private int freeDiskNumber = 0;

    /**
     * @return the spare
     */
    public boolean isSpare() {
	return spare;
    }

    /**
     * @param spare
     *                the spare to set
     */
    public void setSpare(boolean spare) {
	this.spare = spare;
    }

    /**
     * @return the usbDisk
     */
    public boolean isUsbDisk() {
	return usbDisk;
    }

    /**
     * @param usbDisk
     *                the usbDisk to set
     */
    public void setUsbDisk(boolean usbDisk) {
	this.usbDisk = usbDisk;
    }

    /**
     * @return the quickFormat
     */
    public boolean isQuickFormat() {
	return quickFormat;
    }

    /**
     * @param quickFormat
     *                the quickFormat to set
     */
    public void setQuickFormat(boolean quickFormat) {
	this.quickFormat = quickFormat;
    }

    /**
     * Storage layout chosen on the page. save_storage acts on raid0, raid1, raid5 and raid10, and
     * the simple path also on linear. validate_storage skips its checks for "skip" or null.
     */
    private String mode = null;

    /**
     * spare asks save_storage to add one more disk as a hot spare. get_storage sets usbDisk and
     * quickFormat to true on each call.
     */
    private boolean spare, usbDisk, quickFormat;

    private int linearDiskNumber = 1;

    public int getLinearDiskNumber() {
	return linearDiskNumber;
    }

    public void setLinearDiskNumber(int linearDiskNumber) {
	this.linearDiskNumber = linearDiskNumber;
    }

    public int getRaid0DiskNumber() {
	return raid0DiskNumber;
    }

    public void setRaid0DiskNumber(int raid0DiskNumber) {
	this.raid0DiskNumber = raid0DiskNumber;
    }

    public int getRaid5DiskNumber() {
	return raid5DiskNumber;
    }

    public void setRaid5DiskNumber(int raid5DiskNumber) {
	this.raid5DiskNumber = raid5DiskNumber;
    }

    public int getRaid10DiskNumber() {
	return raid10DiskNumber;
    }

    public void setRaid10DiskNumber(int raid10DiskNumber) {
	this.raid10DiskNumber = raid10DiskNumber;
    }

    public String getMode() {
	return mode;
    }

    public void setMode(String mode) {
	this.mode = mode;
    }

    public String getVolName() {
	return volName;
    }

    /**
     * Upper-cases the name, so "data" becomes "DATA". A null value keeps the previous name.
     */
    public void setVolName(String s) {

	if (s != null)
	    this.volName = s.toUpperCase();
    }

    public String getRaidName() {
	return raidName;
    }

    public void setRaidName(String s) {

	if (s != null)
	    this.raidName = s.toUpperCase();
    }

    public String getPoolName() {
	return poolName;
    }

    public void setPoolName(String s) {

	if (s != null)
	    this.poolName = s.toUpperCase();
    }

    public int getFreeDiskNumber() {
	return freeDiskNumber;
    }

    /**
     * On every call it sets usbDisk and quickFormat to true and mode to "linear", then applies the
     * version resource's options. The disk list is reloaded, and the disk counts reset, only on
     * the first call after clear_all.
     */
    public synchronized void get_storage(HttpServletRequest request) {
	usbDisk = true;
	quickFormat = true;

	this.setMode("linear");

	MessageResources version_m = MessageResources
		.getMessageResources("org.welbenia.resources.version");

	String optionUsbMode = version_m.getMessage("option.usb.mode.disk");

	// usbDisk is turned off when option.usb is "0", or when exactly one disk is free and
	// option.usb.mode.disk is "0". freeDiskNumber still holds the count from the previous load
	// here; it is 0 before the first one.
	if ("0".equals(version_m.getMessage("option.usb")) || (freeDiskNumber == 1 && "0".equals(optionUsbMode))) {
	    usbDisk = false;
	}

	// Standard general processes when refresh page.
	if (bStorage)
	    return;
	bStorage = true;

	status_error = null;
	status_ok = null;
	freeDiskNumber = 0;

	WizardDAO dao = new WizardDAO();
	String loginname = (String) request.getSession().getAttribute("loginname");
	Locale locale = request.getLocale();
	ArrayList diskList = dao.doGetDiskListForRaid(new String[1],
		locale, loginname);

	// getDiskList hands out this same list object, so anyone holding it sees it emptied before the
	// new list takes its place.
	if (this.diskList != null) {
	    this.diskList.clear();
	}

	this.setDiskList(diskList);

	// For example, four free disks set the RAID5, RAID0 and RAID10 counts to 4, while the RAID1
	// count stays 2.
	freeDiskNumber = diskList.size();
	raid5DiskNumber = freeDiskNumber;
	raid0DiskNumber = freeDiskNumber;
	raid10DiskNumber = freeDiskNumber;
    }

    /**
     * Empty body: the storage page has no values to clear before the request values are applied.
     */
    public void reset_storage(HttpServletRequest request) {

    }

    /**
     * A null or "skip" mode passes without checks. Otherwise the volume and pool names must have
     * at most 9 characters and pass Val.isVolume, and only the first failure is stored. For
     * example, "VOLUME1234" (10 characters) gives ERR_VOL_NAME_LONG.
     */
    public void validate_storage(HttpServletRequest request) {

	Locale locale = request.getLocale();
	status_error = null;
	status_ok = null;
	int max = 9;

	if (this.mode == null)
	    return;

	if (!this.mode.equalsIgnoreCase("skip")
		&& this.volName.length() > 9) {
	    status_error = messages.getMessage(locale,
		    "ERR_VOL_NAME_LONG");
	    return;
	} else if (!this.mode.equalsIgnoreCase("skip")
		&& this.poolName.length() > 9) {
	    status_error = messages.getMessage(locale,
		    "ERR_POOL_NAME_LONG");
	    return;
	} else if (!this.mode.equalsIgnoreCase("skip")
		&& (!Val.isVolume(this.volName))) {
	    status_error = messages.getMessage(locale,
		    "ERR_WIZARD_VOL_NAME_INVALID");
	    return;
	} else if (!this.mode.equalsIgnoreCase("skip")
		&& !Val.isVolume(this.poolName)) {
	    status_error = messages.getMessage(locale,
		    "ERR_WIZARD_POOL_NAME_INVALID");
	    return;
	}
    }

    /**
     * Creates storage along one of two paths, chosen by option.simple.storage. The simple path
     * returns the error text or null. The other path returns "no create" when the mode builds
     * nothing, and null otherwise; there, failures are only recorded in status_error.
     */
    public String save_storage(HttpServletRequest request) {

	Locale locale = request.getLocale();
	String loginname = (String) request.getSession().getAttribute("loginname");
	String msg_ret = null;
	status_error = null;
	status_ok = null;
	ArrayList disks = null;

	org.welbenia.stor.volmanage.StructDevController sp = null;
	// The free-RAID query supplies every internal disk; the list order decides which disks each
	// mode uses.
	sp = new StructSP().doGetFreeRaidList(request);
	SPAddAction a = new SPAddAction();
	SPAddForm b = new SPAddForm();
	SVAddAction c = new SVAddAction();

	disks = sp.getAllinternaldiskstructs();

	String simpleStorage = MessageResources.getMessageResources("org.welbenia.resources.version").getMessage("option.simple.storage");

	// The mode maps to a type code: raid0 to "0", raid1 to "1", linear to "11". Any other mode
	// leaves it empty, and a single disk forces "11". All disks are sent as one comma-joined list;
	// for example, sda and sdb give "sda,sdb".
	if ("1".equals(simpleStorage)) {

	    String raidType = "";
	    if (mode.equalsIgnoreCase("raid0")) {
		raidType = "0";
	    } else if (mode.equalsIgnoreCase("raid1")) {
		raidType = "1";
	    } else if (mode.equalsIgnoreCase("linear")) {
		raidType = "11";
	    }

	    if (disks != null) {
		if (disks.size() == 1) {
		    raidType = "11";
		}
	    }
	    String volString = "";

	    StringBuffer volBuff = new StringBuffer();

	    if (disks != null && disks.size() > 0) {
		StructDevDisk disk;
		int l = disks.size();
		for (int i = 0; i < l; i++) {
		    disk = (StructDevDisk) disks.get(i);
		    if (i != 0) {
			volBuff.append(",");
		    }
		    volBuff.append(disk.getDevname());
		}
		volString = volBuff.toString();
	    }

	    String msg_RP = SimpleStorageDAO.simpleAddVol(loginname, volName, raidType, volString, locale);
	    if (msg_RP != null) {
		// The error text is both recorded in status_error and returned to the caller.
		setErrorStatus(msg_RP);
		return msg_RP;
	    }

	    return null;
	} else {

	    // For each RAID mode, it creates the array through SPAddAction.doCreateRaid and reloads
	    // the new array through b. It may then add the next disk as a spare, reads the pool's free
	    // space, and creates a volume using 80% of it through SVAddAction.
	    CreateXmlCmds cmds = new CreateXmlCmds();
	    ParseXmlCmds parser = new ParseXmlCmds();
	    Sock sock = new Sock();

	    // Without a mode, no array or volume is created; at most the first listed disk is added as
	    // a hot spare.
	    if (mode == null) {
		// No volume to create; optionally add the first free disk
		// as hot spare.

		if (spare == true) {
		    StructDevDisk disk = (StructDevDisk) disks.get(0);
		    String devname = disk.getDevname();

		    StructPV pv = new StructPV();
		    pv.setPvAddHotSpare(request, devname);
		}
		return "no create";
	    }

	    if (mode.equalsIgnoreCase("raid0")) {
		// Level "0" is built from the first raid0DiskNumber disks in list order. The stripe
		// argument is "65536", which the existing comment gives as 64k.
		String disk_names[] = new String[raid0DiskNumber];

		for (int i = 0; i < raid0DiskNumber; i++)
		    disk_names[i] = ((StructDevDisk) disks.get(i)).getDevname();

		// Create RAID0
		// SP came from action of a.doCreateRaid(). It's not needed
		// here.
		// Default stripe_size = 64k
		msg_ret = a.doCreateRaid(request, "0", this.raidName, "65536",
			this.poolName, disk_names, b);
		if (msg_ret != null) {
		    setErrorStatus(messages.getMessage(locale,
			    "ERR_WIZARD_RAID_CREATE_FAILURE")
			    + msg_ret);
		} else {

		    StructPV pv = null;
		    StructSP sp2 = null;
		    // getRaidDev gives the new array's uuid. doGetRaid reloads the array data so that
		    // getRaidUsingUuid can find the new entry.
		    String pv_uuid = b.getRaidDev();

		    // Get device name to create VOLUME
		    // Need to reset structure from the system
		    b.doGetRaid(request, pv_uuid, null);

		    pv = b.getRaidUsingUuid(pv_uuid);

		    String disk_name = null;

		    if (spare == true) {
			// The spare is the first disk after those placed in the array.
			disk_name = ((StructDevDisk) disks.get(raid0DiskNumber)).getDevname();
			StructPV pv2 = new StructPV();
			pv2.setPvAddHotSpare(request, disk_name);

		    }

		    String pv_vg_uuid = pv.getPvVgUuid();

		    Document doc_report;
		    Document xml_cmd;
		    String free_space = "0";
		    String strMax = "";

		    // Free space is read for the pool by name. If the reply fails or has no free_space
		    // element, it stays "0", so the volume is sized 0.
		    xml_cmd = cmds.setStorageGetVG(loginname, this.poolName);
		    doc_report = sock.sendDoc(xml_cmd);

		    // check status of response
		    if (parser.getDocCmdStatus(doc_report).equalsIgnoreCase("1")) {
			Element root = doc_report.getRootElement();
			// Set free_space from XML
			if (root.getChildText("free_space") != null)
			    free_space = root.getChildText("free_space");
		    }

		    // The volume takes 80% of the pool's free space
		    strMax = Long.toString(Long.parseLong(free_space) * 80 / 100);
		    // For example, a free_space of "1000" gives 1000 * 80 / 100 = 800, computed in long
		    // arithmetic and in the units the backend reports.
		    msg_ret = c.doCreateVol(request, this.volName, this.poolName,
			    strMax);

		    if (msg_ret != null) {
			setErrorStatus(messages.getMessage(locale,
				"ERR_WIZARD_VOL_CREATE_FAILURE")
				+ msg_ret);
		    } else {
			// Success is recorded only in status_ok; the method still returns null.
			setOkStatus(messages.getMessage(locale,
				"ERR_WIZARD_VOL_CREATE_SUCCESS"));
		    }
		}

	    } else if (mode.equalsIgnoreCase("raid1")) {
		// create raid1

		String disk_names[] = new String[raid1DiskNumber];

		for (int i = 0; i < raid1DiskNumber; i++)
		    disk_names[i] = ((StructDevDisk) disks.get(i)).getDevname();

		// Create RAID1
		// SP came from action of a.doCreateRaid(). It's not needed
		// here.
		// Default stripe_size = 64k
		msg_ret = a.doCreateRaid(request, "1", this.raidName, "65536",
			this.poolName, disk_names, b);
		if (msg_ret != null) {
		    setErrorStatus(messages.getMessage(locale,
			    "ERR_WIZARD_RAID_CREATE_FAILURE")
			    + msg_ret);
		} else {

		    StructPV pv = null;
		    StructSP sp2 = null;
		    String pv_uuid = b.getRaidDev();
		    // Unlike the raid0 branch, this branch loads the pool list before reloading the array.
		    b.doGetSPList(request);
		    // Get device name to create VOLUME
		    b.doGetRaid(request, pv_uuid, null);

		    pv = b.getRaidUsingUuid(pv_uuid);

		    String disk_name = null;
		    // Add spare now
		    if (spare == true) {
			disk_name = ((StructDevDisk) disks.get(raid1DiskNumber)).getDevname();
			StructPV pv2 = new StructPV();
			pv2.setPvAddHotSpare(request, disk_name);

		    }

		    String pv_vg_uuid = pv.getPvVgUuid();

		    Document doc_report;
		    Document xml_cmd = null;
		    String free_space = "0";
		    String strMax = "";

		    xml_cmd = cmds.setStorageGetVG(loginname, this.poolName);
		    doc_report = sock.sendDoc(xml_cmd);

		    // check status of response
		    if (parser.getDocCmdStatus(doc_report).equalsIgnoreCase("1")) {
			Element root = doc_report.getRootElement();
			// Set free_space from XML
			if (root.getChildText("free_space") != null)
			    free_space = root.getChildText("free_space");
		    }

		    // The volume takes 80% of the pool's free space
		    strMax = Long.toString(Long.parseLong(free_space) * 80 / 100);

		    msg_ret = c.doCreateVol(request, this.volName, this.poolName,
			    strMax);

		    if (msg_ret != null) {
			setErrorStatus(messages.getMessage(locale,
				"ERR_WIZARD_VOL_CREATE_FAILURE")
				+ msg_ret);
		    } else {
			setOkStatus(messages.getMessage(locale,
				"ERR_WIZARD_VOL_CREATE_SUCCESS"));
		    }
		}

	    } else if (mode.equalsIgnoreCase("raid5")) {
		// Same steps as raid1, with level "5" and raid5DiskNumber disks; the disk at that index
		// becomes the spare.
		String disk_names[] = new String[raid5DiskNumber];

		for (int i = 0; i < raid5DiskNumber; i++)
		    disk_names[i] = ((StructDevDisk) disks.get(i)).getDevname();

		// Create RAID5
		// SP came from action of a.doCreateRaid(). It's not needed
		// here.
		// Default stripe_size = 64k
		msg_ret = a.doCreateRaid(request, "5", this.raidName, "65536",
			this.poolName, disk_names, b);
		if (msg_ret != null) {
		    setErrorStatus(messages.getMessage(locale,
			    "ERR_WIZARD_RAID_CREATE_FAILURE")
			    + msg_ret);
		} else {

		    StructPV pv = null;
		    StructSP sp2 = null;
		    String pv_uuid = b.getRaidDev();
		    b.doGetSPList(request);
		    // Get device name to create VOLUME
		    b.doGetRaid(request, pv_uuid, null);

		    pv = b.getRaidUsingUuid(pv_uuid);

		    String disk_name = null;
		    // Add spare now
		    if (spare == true) {
			disk_name = ((StructDevDisk) disks.get(raid5DiskNumber)).getDevname();
			StructPV pv2 = new StructPV();
			pv2.setPvAddHotSpare(request, disk_name);

		    }

		    String pv_vg_uuid = pv.getPvVgUuid();

		    Document doc_report;
		    Document xml_cmd = null;
		    String free_space = "0";
		    String strMax = "";

		    xml_cmd = cmds.setStorageGetVG(loginname, this.poolName);
		    doc_report = sock.sendDoc(xml_cmd);

		    // check status of response
		    if (parser.getDocCmdStatus(doc_report).equalsIgnoreCase("1")) {
			Element root = doc_report.getRootElement();
			// Set free_space from XML
			if (root.getChildText("free_space") != null)
			    free_space = root.getChildText("free_space");
		    }

		    // The volume takes 80% of the pool's free space
		    strMax = Long.toString(Long.parseLong(free_space) * 80 / 100);

		    msg_ret = c.doCreateVol(request, this.volName, this.poolName,
			    strMax);

		    if (msg_ret != null) {
			setErrorStatus(messages.getMessage(locale,
				"ERR_WIZARD_VOL_CREATE_FAILURE")
				+ msg_ret);
		    } else {
			setOkStatus(messages.getMessage(locale,
				"ERR_WIZARD_VOL_CREATE_SUCCESS"));
		    }
		}

	    } else if (mode.equalsIgnoreCase("raid10")) {
		// create raid10

		String disk_names[] = new String[raid10DiskNumber];

		// Same steps as raid1, with level "10". The volume size and target pool are found
		// differently below.
		for (int i = 0; i < raid10DiskNumber; i++)
		    disk_names[i] = ((StructDevDisk) disks.get(i)).getDevname();

		// Create RAID10
		// SP came from action of a.doCreateRaid(). It's not needed
		// here.
		// Default stripe_size = 64k
		msg_ret = a.doCreateRaid(request, "10", this.raidName,
			"65536", this.poolName, disk_names, b);
		if (msg_ret != null) {
		    setErrorStatus(messages.getMessage(locale,
			    "ERR_WIZARD_RAID_CREATE_FAILURE")
			    + msg_ret);
		} else {

		    StructPV pv = null;
		    StructSP sp2 = null;
		    String pv_uuid = b.getRaidDev();
		    b.doGetSPList(request);
		    // Get device name to create VOLUME
		    b.doGetRaid(request, pv_uuid, null);

		    pv = b.getRaidUsingUuid(pv_uuid);

		    String disk_name = null;
		    // Add spare now
		    if (spare == true) {
			disk_name = ((StructDevDisk) disks.get(raid10DiskNumber)).getDevname();

			StructPV pv2 = new StructPV();
			pv2.setPvAddHotSpare(request, disk_name);

		    }

		    String pv_vg_uuid = pv.getPvVgUuid();

		    // The volume is created in the pool named by the array's own pv name rather than in
		    // poolName.
		    String vg_name = pv.getPvName();

		    // Get SP list
		    sp2 = b.getSPStructNamed(pv_vg_uuid);
		    // The free space comes from the pool whose key is the array's VG uuid, not from a
		    // separate query. It is then reduced to 80%.
		    String strMax = sp2.getFree();
		    // The volume takes 80% of the pool's free space
		    strMax = Long.toString(Long.parseLong(strMax) * 80 / 100);

		    msg_ret = c.doCreateVol(request, this.volName, vg_name, strMax);

		    if (msg_ret != null) {
			setErrorStatus(messages.getMessage(locale,
				"ERR_WIZARD_VOL_CREATE_FAILURE")
				+ msg_ret);
		    } else {
			setOkStatus(messages.getMessage(locale,
				"ERR_WIZARD_VOL_CREATE_SUCCESS"));
		    }
		}

	    } else {
		// Any mode that is not a RAID level, including "linear" and "skip", creates nothing on
		// this path.
		return "no create";
	    }

	    return null;
	}
    }

    /**
     * Struts calls reset before applying request values to the form. Action and finish are cleared
     * every time, then the current table picks the page's reset routine. A null table resets the
     * time page, and an unknown table resets none.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
	this.setAction(null);
	this.setFinish(false);
	if (this.table == null)
	    reset_time(request);
	else if (this.table.equalsIgnoreCase("time"))
	    reset_time(request);
	else if (this.table.equalsIgnoreCase("admin"))
	    reset_admin(request);
	else if (this.table.equalsIgnoreCase("network"))
	    reset_network(request);
	else if (this.table.equalsIgnoreCase("storage"))
	    reset_storage(request);
    }

    /**
     * @return the booldhcp
     */
    public String getBooldhcp() {
	return booldhcp;
    }

    /**
     * @param booldhcp
     *                the booldhcp to set
     */
    public void setBooldhcp(String booldhcp) {
	this.booldhcp = booldhcp;
    }

    public int getRaid1DiskNumber() {
	return raid1DiskNumber;
    }

    public void setRaid1DiskNumber(int raid1DiskNumber) {
	this.raid1DiskNumber = raid1DiskNumber;
    }

    // this function checks the time number

    public boolean isTimeNum(String ssNumber) {
	if (ssNumber == null) {
	    return false;
	}

	if (ssNumber.equals("")) {
	    return false;
	}

	// Accepts one or two digits only: "5" and "05" pass, while "123", "-1" and " 5" fail. The
	// range is checked separately in validate_time.
	if (ssNumber.matches("\\d{1,2}")) {
	    return true;
	}

	return false;
    }

}
