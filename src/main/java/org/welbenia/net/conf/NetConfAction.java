/*
 * Serves the network configuration page as a Struts action. On each request, execute first
 * confirms that the session holds a login name. A cancel returns to the previous page, and a save
 * validates and applies the changed DNS servers, gateway, hostname and domain name in that order,
 * stopping at the first error. Any other request loads the current settings into the form. Each
 * doSet method builds an XML command with CreateXmlCmds, sends it through Sock, and treats a reply
 * status of "1" as success or otherwise returns the localized error text from the reply.
 */
package org.welbenia.net.conf;

import java.io.IOException;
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
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;
import org.welbenia.utils.Val;

/**
 * Handles the network configuration page
 * 
 */
public class NetConfAction extends Action {

	/**
	 * Shared bundle for the localized validation and result messages that execute puts into the
	 * "status" request attribute.
	 */
	protected static MessageResources messages = MessageResources.getMessageResources(
			"org.welbenia.resources.Messages");

	/**
	 * Set the dns servers
	 * 
	 * @param dns0
	 * @param dns1
	 * @param dns2
	 * @param dns3
	 * @param dhcpFlag
	 * @param request
	 * @param locale
	 * @return null on success, otherwise the error message
	 */
	public String doSetDns(String dns0, String dns1, String dns2, String dns3, String dhcpFlag,
			HttpServletRequest request, Locale locale) {
		// getSession(true) creates a session if none exists, so loginname can be null here;
		// execute only calls this after confirming a login.
		HttpSession session = request.getSession(true);
		String loginname = ((String) session.getAttribute("loginname"));
		Document document = null;
		String errormsg = null;
		String status = "";

		CreateXmlCmds cx = new CreateXmlCmds();
		ParseXmlCmds px = new ParseXmlCmds();
		Sock sock = new Sock();
		String dnsFileParam = "";

		if ((dns0 != null) && (dns0.length() > 0)) {
			if (dnsFileParam.length() == 0)
				dnsFileParam = dnsFileParam + dns0;
			else
				dnsFileParam = dnsFileParam + "/" + dns0;
		}
		if ((dns1 != null) && (dns1.length() > 0)) {
			if (dnsFileParam.length() == 0)
				dnsFileParam = dnsFileParam + dns1;
			else
				dnsFileParam = dnsFileParam + "/" + dns1;
		}
		if ((dns2 != null) && (dns2.length() > 0)) {
			if (dnsFileParam.length() == 0)
				dnsFileParam = dnsFileParam + dns2;
			else
				dnsFileParam = dnsFileParam + "/" + dns2;
		}
		if ((dns3 != null) && (dns3.length() > 0)) {
			if (dnsFileParam.length() == 0)
				dnsFileParam = dnsFileParam + dns3;
			else
				dnsFileParam = dnsFileParam + "/" + dns3;
		}

		// Splitting the joined string gives the server list for the command. If every slot is
		// empty, "".split("/") yields one empty string, not an empty array.
		document = sock.sendDoc(cx.setNetworkSetDNS(loginname, dhcpFlag, dnsFileParam.split("/")));
		status = px.getDocCmdStatus(document);
		// A status other than "1" is a failure, and its message is read from the reply's root
		// element in the caller's locale.
		if (status.equals("1")) {
			errormsg = null;
		} else {
			Element root = document.getRootElement();
			errormsg = px.getDocCmdErrorMsg(root, locale);
		}

		return errormsg;
	}

	/**
	 * Set the gateway
	 * 
	 * @param gateway
	 * @param request
	 * @return null on success, otherwise the error message
	 */
	public String doSetGateway(String gateway, HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		String loginname = ((String) session.getAttribute("loginname"));
		String value = null;
		String status = "";
		int index = 0;
		String errormsg = "";
		Document document = null;

		CreateXmlCmds cx = new CreateXmlCmds();
		ParseXmlCmds px = new ParseXmlCmds();
		Sock sock = new Sock();
		// The error text is localized to the browser's request locale, while doSetDns uses the
		// locale that execute passes in.
		Locale locale = request.getLocale();
		document = sock.sendDoc(cx.setNetworkSetGateway(loginname, gateway));
		status = px.getDocCmdStatus(document);
		// equalsIgnoreCase against "1" behaves the same as equals, because a digit has no case.
		if (status.equalsIgnoreCase("1")) {
			return null;
		} else {
			Element root = document.getRootElement();
			errormsg = px.getDocCmdErrorMsg(root, locale);
		}

		return errormsg;
	}

	/**
	 * Set the hostname
	 * 
	 * @param hostname
	 * @param request
	 * @return null on success, otherwise the error message
	 */
	public String doSetHostname(String hostname, HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		String loginname = ((String) session.getAttribute("loginname"));
		String value = null;
		String status = "";
		int index = 0;
		String errormsg = "";
		Document document = null;

		CreateXmlCmds cx = new CreateXmlCmds();
		ParseXmlCmds px = new ParseXmlCmds();
		Sock sock = new Sock();

		document = sock.sendDoc(cx.setNetworkSetHostname(loginname, hostname));
		status = px.getDocCmdStatus(document);
		if (status.equalsIgnoreCase("1")) {
			// The session copy of the hostname changes only after the server accepts the change,
			// so a rejected name leaves it as it was.
			session.setAttribute("thishostname", hostname);
			return null;
		} else {
			Element root = document.getRootElement();
			errormsg = px.getDocCmdErrorMsg(root, request.getLocale());
		}

		return errormsg;
	}

	/**
	 * Set the domainname
	 * 
	 * @param domainName
	 * @param request
	 * @return null on success, otherwise the error message
	 */
	public String doSetDomainName(String domainName, HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		String loginname = ((String) session.getAttribute("loginname"));
		String value = null;
		String status = "";
		int index = 0;
		String errormsg = "";
		Document document = null;

		CreateXmlCmds cx = new CreateXmlCmds();
		ParseXmlCmds px = new ParseXmlCmds();
		Sock sock = new Sock();

		document = sock.sendDoc(cx.setNetworkSetDomainName(loginname, domainName));
		status = px.getDocCmdStatus(document);
		if (status.equalsIgnoreCase("1")) {
			return null;
		} else {
			Element root = document.getRootElement();
			errormsg = px.getDocCmdErrorMsg(root, request.getLocale());
		}

		return errormsg;
	}

	/**
	 * Returns the forward "nosession", "back", "failure", "done" or "success", and the outcome
	 * text goes in the "status" request attribute.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		NetConfForm dnsForm = (NetConfForm) form; // The form to retrieve the user data
		// "success" stays the result for the load branch, where no setting is sent.
		String value = new String("success");
		String loginname = (String) request.getSession().getAttribute("loginname");
		String errormsg = null;
		String action = null;
		Locale locale = getLocale(request);

		// always check for session timeout first
		if (loginname == null) {
			// A missing login name is treated as an expired session, and no form data is touched.
			value = new String("nosession");
		} else {
			action = dnsForm.getAction();

			if ((action != null) && (action.equalsIgnoreCase("cancel"))) {
				value = "back";
			}

			else if (action != null && action.equalsIgnoreCase("save")) {

				// The domain type is refreshed before saving because the success message below
				// depends on it.
				dnsForm.setDomainType(dnsForm.doGetDomainType(request));
				if (form != null) {
					String dns0 = dnsForm.getDns0(false);
					String dns1 = dnsForm.getDns1(false);
					String dns2 = dnsForm.getDns2(false);
					String dns3 = dnsForm.getDns3(false);
					String gateway = dnsForm.getGateway(false);
					String hostname = dnsForm.getHostname(false);
					String dnsDomainName = dnsForm.getDomainname(false);
					String dhcpFlag = null;
					// Null DNS entries become empty strings so that the length checks and the join
					// in doSetDns can run without null checks.
					if (dns0 == null || dns0.length() < 1) {
						dns0 = "";
					}
					if (dns1 == null || dns1.length() < 1) {
						dns1 = "";
					}
					if (dns2 == null || dns2.length() < 1) {
						dns2 = "";
					}
					if (dns3 == null || dns3.length() < 1) {
						dns3 = "";
					}
					// validate and send the dns servers
					if (dnsForm.isDnsChanged()) {
						// When DHCP is on and the servers come from DHCP, the typed addresses are
						// not checked, because doSetDns receives dhcpFlag "1" instead.
						if (dnsForm.isDhcp()) {
							// validate only when dns is not taken from dhcp
							if (!dnsForm.isFromDhcp()) {
								// The slots are checked in order and only the first bad one is
								// reported. The message keys are one-based, so dns0 maps to DNS1.
								// An empty slot is allowed.
								if (dns0.length() > 0 && !Val.isIPaddress(dns0)) {
									errormsg = messages.getMessage(locale,
											"ERR_NET_CONFIG_DNS1_INVALID");
									value = new String("failure");
								} else if (dns1.length() > 0 && !Val.isIPaddress(dns1)) {
									errormsg = messages.getMessage(locale,
											"ERR_NET_CONFIG_DNS2_INVALID");
									value = new String("failure");
								} else if (dns2.length() > 0 && !Val.isIPaddress(dns2)) {
									errormsg = messages.getMessage(locale,
											"ERR_NET_CONFIG_DNS3_INVALID");
									value = new String("failure");
								} else if (dns3.length() > 0 && !Val.isIPaddress(dns3)) {
									errormsg = messages.getMessage(locale,
											"ERR_NET_CONFIG_DNS4_INVALID");
									value = new String("failure");
								}
							}
						} else {
							if (dns0.length() > 0 && !Val.isIPaddress(dns0)) {
								errormsg = messages.getMessage(locale, "ERR_NET_CONFIG_DNS1_INVALID");
								value = new String("failure");
							} else if (dns1.length() > 0 && !Val.isIPaddress(dns1)) {
								errormsg = messages.getMessage(locale, "ERR_NET_CONFIG_DNS2_INVALID");
								value = new String("failure");
							} else if (dns2.length() > 0 && !Val.isIPaddress(dns2)) {
								errormsg = messages.getMessage(locale, "ERR_NET_CONFIG_DNS3_INVALID");
								value = new String("failure");
							} else if (dns3.length() > 0 && !Val.isIPaddress(dns3)) {
								errormsg = messages.getMessage(locale, "ERR_NET_CONFIG_DNS4_INVALID");
								value = new String("failure");
							}
						}
						// dhcpFlag stays null when DHCP is off, "1" when the servers come from
						// DHCP, and "0" when DHCP is on but the servers are entered by hand.
						if (errormsg == null) {
							dhcpFlag = null;
							if (dnsForm.isDhcp()) {
								if (dnsForm.isFromDhcp()) {
									dhcpFlag = "1";
								} else
									dhcpFlag = "0";
							}
							errormsg = doSetDns(dns0, dns1, dns2, dns3, dhcpFlag, request, locale);
							if (errormsg != null)
								value = new String("failure");
						}
					}

					// Every later step also requires errormsg to be null, so the first failure
					// skips the remaining settings, while the settings already sent stay applied.
					if (errormsg == null && dnsForm.isGatewayChanged()) {
						// An empty gateway skips the address check and is sent as it is.
						if (gateway != null && gateway.length() > 0 && !Val.isIPaddress(gateway)) {
							errormsg = messages.getMessage(locale, "ERR_NET_CONFIG_GATEWAY_INVALID");
							value = new String("failure");
						} else {
							// call method to send gateway.
							errormsg = doSetGateway(gateway, request);
							if (errormsg != null)
								value = new String("failure");
						}
					}
					if (errormsg == null && dnsForm.isHostnameChanged()) {
						// Unlike the gateway, a hostname is required, so an empty value is
						// rejected before Val.isHost is called.
						if (hostname == null || hostname.length() < 1) {
							errormsg = messages.getMessage(locale,
									"ERR_NET_CONFIG_HOSTNAME_NOT_DEFINED");
							value = new String("failure");

						} else if (!Val.isHost(hostname)) {
							errormsg = messages
									.getMessage(locale, "ERR_NET_CONFIG_HOSTNAME_INVALID");
							value = new String("failure");
						} else {
							// call method to send hostname.
							errormsg = doSetHostname(hostname, request);
							if (errormsg != null) {
								// After a rejected hostname, the form shows the last loaded
								// hostname again instead of the rejected input.
								dnsForm.setHostname(dnsForm.getOldHostname());
								value = new String("failure");
							}
						}
					}

					if (errormsg == null && dnsForm.isDomainnameChanged()) {
						// The domain name goes only through Val.isHostDomain, and there is no
						// separate empty check as there is for the hostname.
						if (!Val.isHostDomain(dnsDomainName)) {
							errormsg = messages.getMessage(locale, "ERR_NET_CONFIG_DOMAIN_INVALID");
							value = new String("failure");
						} else {
							// call method to send domainname.
							errormsg = doSetDomainName(dnsDomainName, request);
							if (errormsg != null)
								value = new String("failure");
						}
					}
					if (errormsg == null) {
						// On success, the success text may get one rejoin notice: the first notice
						// when DNS or the domain changed on an "ADS" domain type, otherwise the
						// second notice when the hostname changed and any domain type is set.
						errormsg = messages.getMessage(locale, "ERR_NET_CONFIG_SUCCESS");
						if ((dnsForm.isDnsChanged() || dnsForm.isDomainnameChanged())
								&& (dnsForm.getDomainType() != null && dnsForm.getDomainType()
										.equals("ADS"))) {
							errormsg = errormsg
									+ messages.getMessage(locale, "ERR_NET_CONFIG_REJOIN_DOMAIN1");
						} else if (dnsForm.isHostnameChanged()) {
							if (dnsForm.getDomainType() != null)
								errormsg = errormsg
										+ messages.getMessage(locale,
												"ERR_NET_CONFIG_REJOIN_DOMAIN2");
						}
						value = new String("done");
						// Reloading refreshes the stored old values in the form, so the next save
						// compares against what the server now reports.
						if (dnsForm.isDnsChanged() || dnsForm.isDomainnameChanged()
								|| dnsForm.isGatewayChanged() || dnsForm.isHostnameChanged())
							dnsForm.getNetworkConfig(request);
					}
				}
			}

			else {
				// Neither cancel nor save: the form is filled from the server's current settings,
				// and the confirm flag is cleared.
				dnsForm.getNetworkConfig(request);

				dnsForm.setConfirm(false);
			}

		} // end session check

		// Clearing the action means a later request without an action value takes the load branch.
		dnsForm.setAction(null);
		// This holds the error text, the success text, or null when nothing was saved.
		request.setAttribute("status", errormsg);
		return mapping.findForward(value);

	}

}
