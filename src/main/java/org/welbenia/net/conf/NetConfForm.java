package org.welbenia.net.conf;

import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.Helper;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

/**
 * This class is the form bean for the network configuration
 * 
 * 
 */
public class NetConfForm extends ActionForm {

	/**
	 * These are the values bound to the page. The old* fields below hold the snapshot taken by
	 * getNetworkConfig and are only read by the is*Changed methods.
	 */
	private String hostname = null;
	private String domainname = null;
	private String gateway = null;
	private String dns0 = null;
	private String dns1 = null;
	private String dns2 = null;
	private String dns3 = null;
	private String oldHostname = null;
	private String oldDomainname = null;
	private String oldGateway = null;
	private String oldDns0 = null;
	private String oldDns1 = null;
	private String oldDns2 = null;
	private String oldDns3 = null;

	private String domainType = null;

	private boolean confirm = false;
	private String action;

	/**
	 * dhcp means the DHCP option is available. fromDhcp means the DNS servers are taken from DHCP,
	 * and oldFromDhcp is its value when the page was loaded.
	 */
	private boolean dhcp;

	private boolean fromDhcp;
	private boolean oldFromDhcp;

	protected static MessageResources messages = MessageResources.getMessageResources(
			"org.welbenia.resources.Messages");

	/**
	 * @return the oldFromDhcp
	 */
	public boolean isOldFromDhcp() {
		return oldFromDhcp;
	}

	/**
	 * @param oldFromDhcp
	 *            the oldFromDhcp to set
	 */
	public void setOldFromDhcp(boolean oldFromDhcp) {
		this.oldFromDhcp = oldFromDhcp;
	}

	/**
	 * @return the dhcp
	 */
	public boolean isDhcp() {
		return dhcp;
	}

	/**
	 * @param dhcp
	 *            the dhcp to set
	 */
	public void setDhcp(boolean dhcp) {
		this.dhcp = dhcp;
	}

	/**
	 * @return the fromDhcp
	 */
	public boolean isFromDhcp() {
		return fromDhcp;
	}

	/**
	 * @param fromDhcp
	 *            the fromDhcp to set
	 */
	public void setFromDhcp(boolean fromDhcp) {
		this.fromDhcp = fromDhcp;
	}

	/**
	 * @return the domainType
	 */
	public String getDomainType() {
		return domainType;
	}

	/**
	 * @param domainType
	 *            the domainType to set
	 */
	public void setDomainType(String domainType) {
		this.domainType = domainType;
	}

	/**
	 * @return the confirm
	 */
	public boolean isConfirm() {
		return confirm;
	}

	/**
	 * @param confirm
	 *            the confirm to set
	 */
	public void setConfirm(boolean confirm) {
		this.confirm = confirm;
	}

	/**
	 * @return the gateway
	 */
	public String getGateway() {
		return getGateway(false);
	}

	/**
	 * Passing true always returns null. The no-argument getter passes false and so returns the
	 * field.
	 */
	public String getGateway(boolean showhidden) {
		if (gateway == null || showhidden)
			return null;
		return gateway;
	}

	/**
	 * @return the dns0
	 */
	public String getDns0() {
		return getDns0(false);
	}

	public String getDns0(boolean showhidden) {
		if (showhidden)
			return null;
		return dns0;
	}

	/**
	 * @return the dns1
	 */
	public String getDns1() {
		return getDns1(false);
	}

	public String getDns1(boolean showhidden) {
		if (showhidden)
			return null;
		return dns1;
	}

	/**
	 * @return the dns2
	 */
	public String getDns2() {
		return getDns2(false);
	}

	public String getDns2(boolean showhidden) {
		if (showhidden)
			return null;
		return dns2;
	}

	/**
	 * @return the dns3
	 */
	public String getDns3() {
		return getDns3(false);
	}

	public String getDns3(boolean showhidden) {
		if (showhidden)
			return null;
		return dns3;
	}

	/**
	 * @return the hostname
	 */
	public String getHostname() {
		return getHostname(false);
	}

	public String getHostname(boolean showhidden) {
		if (showhidden)
			return null;
		return hostname;
	}

	/**
	 * @return the oldHostname
	 */
	public String getOldHostname() {
		return oldHostname;
	}

	/**
	 * @param oldHostName
	 *            the oldHostname to set
	 */
	public void setOldHostName(String oldHostName) {
		this.oldHostname = oldHostName;
	}

	/**
	 * @return domainname
	 */
	public String getDomainname() {
		return getDomainname(false);
	}

	public String getDomainname(boolean showhidden) {
		if (domainname == null || showhidden)
			return null;
		return domainname;
	}

	/**
	 * @return oldDomainname
	 */
	public String getOldDomainname() {
		return oldDomainname;
	}

	/**
	 * @param oldDomainname
	 *            the oldDomainname to set
	 */
	public void setOldDomainname(String oldDomainname) {
		this.oldDomainname = oldDomainname;
	}

	/**
	 * @param gateway
	 *            the gateway to set
	 */
	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	/**
	 * @param dns0
	 *            the dns0 to set
	 */
	public void setDns0(String dns0) {
		this.dns0 = dns0;
	}

	/**
	 * @param dns1
	 *            the dns1 to set
	 */
	public void setDns1(String dns1) {
		this.dns1 = dns1;
	}

	/**
	 * @param dns2
	 *            the dns2 to set
	 */
	public void setDns2(String dns2) {
		this.dns2 = dns2;
	}

	/**
	 * @param dns3
	 *            the dns3 to set
	 */
	public void setDns3(String dns3) {
		this.dns3 = dns3;
	}

	/**
	 * @param hostname
	 *            the hostname to set
	 */
	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	/**
	 * @param domainname
	 *            the domainname to set
	 */
	public void setDomainname(String domainname) {
		this.domainname = domainname;
	}

	/**
	 * @return the oldGateway
	 */
	public String getOldGateway() {
		return oldGateway;
	}

	/**
	 * @param oldGateway
	 *            the oldGateway to set
	 */
	public void setOldGateway(String oldGateway) {
		this.oldGateway = oldGateway;
	}

	/**
	 * @return the oldDns0
	 */
	public String getOldDns0() {
		return oldDns0;
	}

	/**
	 * @param oldDns0
	 *            the oldDns0 to set
	 */
	public void setOldDns0(String oldDns0) {
		this.oldDns0 = oldDns0;
	}

	/**
	 * @return the oldDns1
	 */
	public String getOldDns1() {
		return oldDns1;
	}

	/**
	 * @param oldDns1
	 *            the oldDns1 to set
	 */
	public void setOldDns1(String oldDns1) {
		this.oldDns1 = oldDns1;
	}

	/**
	 * @return the oldDns2
	 */
	public String getOldDns2() {
		return oldDns2;
	}

	/**
	 * @param oldDns2
	 *            the oldDns2 to set
	 */
	public void setOldDns2(String oldDns2) {
		this.oldDns2 = oldDns2;
	}

	/**
	 * @return the oldDns3
	 */
	public String getOldDns3() {
		return oldDns3;
	}

	/**
	 * @param oldDns3
	 *            the oldDns3 to set
	 */
	public void setOldDns3(String oldDns3) {
		this.oldDns3 = oldDns3;
	}

	/**
	 * Did hostname change between the old and the current value
	 * 
	 * @return true if changed
	 */
	public boolean isHostnameChanged() {
		// A null value on either side counts as a change, so the hostname is sent whenever no
		// snapshot exists.
		if (getOldHostname() == null || getHostname() == null
				|| (!getOldHostname().equals(getHostname())))
			return true;
		return false;
	}

	/**
	 * Did domainname change between the old and the current value
	 * 
	 * @return true if changed
	 */
	public boolean isDomainnameChanged() {
		// If the old domain name is null or empty, a change is reported only when the new one is
		// non-empty. For example, old "" and new "" give false.
		if (getOldDomainname() == null || getOldDomainname().equals(""))
			if (getDomainname() == null || getDomainname().equalsIgnoreCase(""))
				return false;
			else
				return true;
		// A null new domain name with a non-empty old one gives false here, because equals(null)
		// is false.
		if (getOldDomainname().equals(getDomainname()))
			return false;
		return true;
	}

	/**
	 * Did gateway change between the old and the current value
	 * 
	 * @return true if changed
	 */
	public boolean isGatewayChanged() {
		if (getOldGateway() == null || getGateway() == null
				|| (!getOldGateway().equals(getGateway())))
			return true;
		return false;
	}

	/**
	 * Did dns change between the old and the current values
	 * 
	 * @return true if changed
	 */
	public boolean isDnsChanged() {
		// Only dns0 to dns2 are compared, and a null in any of them counts as a change.
		if (isDhcp()) {
			// in this case, keep dhcp so dns does not change
			if ((isOldFromDhcp() && (isFromDhcp())))
				return false;
			// in this case, it's been and is now no dhcp so compare the servers
			else if (!isOldFromDhcp() && (!isFromDhcp()))
				if (getOldDns0() != null && getDns0() != null && getOldDns1() != null
						&& getDns1() != null && getOldDns2() != null && getDns2() != null
						&& (getOldDns0().equals(getDns0()) && getOldDns1().equals(getDns1()) && getOldDns2()
								.equals(getDns2())))
					return false;
				else
					return true;
			// in this case, dhcp usage was switched, so something has changed
			else
				return true;
		} else {
			// When DHCP is not offered, the fromDhcp flags are ignored and the servers are
			// compared directly.
			if (getOldDns0() != null && getDns0() != null && getOldDns1() != null && getDns1() != null
					&& getOldDns2() != null && getDns2() != null
					&& (getOldDns0().equals(getDns0()) && getOldDns1().equals(getDns1()) && getOldDns2()
							.equals(getDns2())))
				return false;
			else
				return true;
		}
	}

	/**
	 * Get the gateway
	 * 
	 * @return gateway
	 */
	public String doGetGateway(HttpServletRequest request) {
		String gatewayString = null;
		HttpSession session = request.getSession(true);
		String loginname = ((String) session.getAttribute("loginname"));
		Document document = null;

		CreateXmlCmds cx = new CreateXmlCmds();
		ParseXmlCmds px = new ParseXmlCmds();
		Sock sock = new Sock();

		// Returns null when the status is not "1" or the element is missing. doGetDomainName and
		// doGetHostName follow the same rule.
		document = sock.sendDoc(cx.setNetworkGetGateway(loginname));
		String status = px.getDocCmdStatus(document);
		if (status.equalsIgnoreCase("1")) {
			Element root = document.getRootElement();
			if (root.getChildText("gateway") != null)
				gatewayString = root.getChildText("gateway");
		}
		return gatewayString;
	}

	/**
	 * Get the domainname
	 * 
	 * @return domainname
	 */
	public String doGetDomainName(HttpServletRequest request) {
		String domainNameString = null;
		HttpSession session = request.getSession(true);
		String loginname = ((String) session.getAttribute("loginname"));
		Document document = null;

		CreateXmlCmds cx = new CreateXmlCmds();
		ParseXmlCmds px = new ParseXmlCmds();
		Sock sock = new Sock();

		document = sock.sendDoc(cx.setNetworkGetDomainName(loginname));
		String status = px.getDocCmdStatus(document);
		if (status.equalsIgnoreCase("1")) {
			Element root = document.getRootElement();
			if (root.getChildText("domain") != null)
				domainNameString = root.getChildText("domain");
		}
		return domainNameString;
	}

	/**
	 * Get the hostname
	 * 
	 * @return hostname
	 */
	public String doGetHostName(HttpServletRequest request) {
		String hostnameString = null;
		HttpSession session = request.getSession(true);
		String loginname = ((String) session.getAttribute("loginname"));
		Document document = null;

		CreateXmlCmds cx = new CreateXmlCmds();
		ParseXmlCmds px = new ParseXmlCmds();
		Sock sock = new Sock();
		Iterator iterator = null;
		Element element = null;

		document = sock.sendDoc(cx.setNetworkGetHostname(loginname));
		String status = px.getDocCmdStatus(document);
		if (status.equalsIgnoreCase("1")) {
			Element root = document.getRootElement();
			if (root.getChildText("hostname") != null)
				hostnameString = root.getChildText("hostname");
		}
		return hostnameString;
	}

	/**
	 * Get the dns
	 */
	public void doGetDns(HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		String loginname = ((String) session.getAttribute("loginname"));
		Document document = null;

		CreateXmlCmds cx = new CreateXmlCmds();
		ParseXmlCmds px = new ParseXmlCmds();
		Sock sock = new Sock();

		document = sock.sendDoc(cx.setNetworkGetDNS(loginname));
		String status = px.getDocCmdStatus(document);
		if (!status.equalsIgnoreCase("1")) {
			return;
		}

		Element root = document.getRootElement();
		// The first three "dns" elements fill dns0, dns1 and dns2 in order, and any extra elements
		// are ignored. If fewer arrive, the remaining fields keep their current values.
		Iterator iterator = root.getChildren("dns").iterator();
		if (iterator == null)
			return;
		int index = 0;
		while (iterator.hasNext()) {
			Element e = (Element) iterator.next();
			if (index == 0)
				setDns0(e.getText());
			if (index == 1)
				setDns1(e.getText());
			if (index == 2)
				setDns2(e.getText());
			index++;
		}
	}

	/**
	 * Always returns null, so execute stores a null domain type.
	 */
	public String doGetDomainType(HttpServletRequest request) {
		String stringReturned = null;
		return stringReturned;
	}

	/**
	 * @param request
	 */
	public void getNetworkConfig(HttpServletRequest request) {
		String loginname = (String) request.getSession().getAttribute("loginname");
		Document document = null;
		CreateXmlCmds cx = new CreateXmlCmds();
		ParseXmlCmds px = new ParseXmlCmds();
		Sock sock = new Sock();

		// The fields are cleared first so a failed fetch leaves them empty rather than showing
		// stale values. dns3 is not touched.
		setHostname(null);
		setGateway(null);
		setDomainname(null);
		setDns0(null);
		setDns1(null);
		setDns2(null);
		document = sock.sendDoc(cx.getNetworkInfo(loginname));
		if ("1".equalsIgnoreCase(px.getDocCmdStatus(document))) {
			Element root = document.getRootElement();

			// Missing elements become "" so the snapshot taken below is comparable with the form
			// values.
			if (root.getChildText("gateway") != null)
				gateway = root.getChildText("gateway");
			else
				gateway = "";

			if (root.getChildText("hostname") != null)
				hostname = root.getChildText("hostname");
			else
				hostname = "";

			if (root.getChildText("domain") != null)
				domainname = root.getChildText("domain");
			else
				domainname = "";

			if (root.getChildText("dhcp") != null) {
				setDhcp(Helper.string2boolean(root.getChildText("dhcp")));
			}
			if (root.getChildText("from_dhcp") != null) {
				setFromDhcp(Helper.string2boolean(root.getChildText("from_dhcp")));
				// Both flags start out equal, so isDnsChanged reports no DHCP switch until the
				// user changes fromDhcp.
				setOldFromDhcp(Helper.string2boolean(root.getChildText("from_dhcp")));
			}
			Iterator iterator = root.getChildren("dns").iterator();
			if (iterator != null) {
				int index = 0;
				while (iterator.hasNext()) {
					Element e = (Element) iterator.next();
					if (index == 0)
						setDns0(e.getText());
					if (index == 1)
						setDns1(e.getText());
					if (index == 2)
						setDns2(e.getText());
					index++;
				}
			}
		}

		// The DNS fields are normalised to "" even when the fetch failed, so the old values below
		// are never null after a load.
		if (dns0 == null)
			dns0 = "";
		if (dns1 == null)
			dns1 = "";
		if (dns2 == null)
			dns2 = "";

		// The snapshot is taken after normalisation. The is*Changed methods compare against these
		// values.
		setOldHostName(getHostname());
		setOldGateway(getGateway());
		setOldDomainname(getDomainname());
		setOldDns0(getDns0());
		setOldDns1(getDns1());
		setOldDns2(getDns2());
	}

	/**
	 * Clears the dns fields before the request is populated
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Struts calls reset before copying request parameters, so a DNS field missing from the
		// submit stays null. execute later treats null as empty.
		dns0 = null;
		dns1 = null;
		dns2 = null;
		dns3 = null;
	}

	/**
	 * Always returns no errors. All checking happens in execute, so its messages can stop the save
	 * part-way.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
		return errors;
	}

	/**
	 * @return the action
	 */
	public String getAction() {
		return action;
	}

	/**
	 * @param action
	 *            the action to set
	 */
	public void setAction(String action) {
		this.action = action;
	}

}
