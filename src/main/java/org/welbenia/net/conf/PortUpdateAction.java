/*
 * Edits one network port's settings. A load request clears the form, fills it from request
 * parameters and records DHCP, IP and status as the "old" values. A save validates the static
 * address fields, then chooses one of two paths by comparing the submitted values with those old
 * values. One path applies the change in place through the form. The other redirects the browser
 * to a logout page and sends the settings to the device on a background thread. "back" only
 * selects the back forward, and a failed session check selects "nosession".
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
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.Sess;
import org.welbenia.utils.Sock;

public class PortUpdateAction extends Action {

	/**
	 * Shared bundle; execute uses it only for the success message, while the validation errors
	 * come from a bundle it looks up on each call.
	 */
	private static MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");

	public boolean validateIp(String subnetmask) {
		if (subnetmask == null) {
			return false;
		}
		if (subnetmask.trim().equals("")) {
			return false;
		}
		// The pattern is matched against the trimmed text but the split is done on the original,
		// so the parts parse cleanly only without surrounding spaces, which execute ensures by
		// trimming first.
		if (subnetmask.trim().matches("\\d{1,3}+\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}")) {
			String ips[] = subnetmask.split("\\.");
			int ip1 = Integer.parseInt(ips[0]);
			if (ip1 > 255) {
				return false;
			}
			int ip2 = Integer.parseInt(ips[1]);
			if (ip2 > 255) {
				return false;
			}
			int ip3 = Integer.parseInt(ips[2]);
			if (ip3 > 255) {
				return false;
			}
			int ip4 = Integer.parseInt(ips[3]);
			if (ip4 > 255) {
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * Same check as validateIp, except that the gateway is optional: null or blank counts as
	 * valid.
	 */
	public boolean validateGateway(String gateway) {
		if (gateway == null) {
			return true;
		}
		if (gateway.trim().equals("") || gateway.equals("")) {
			return true;
		}
		if (gateway.trim().matches("\\d{1,3}+\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}")) {
			String ips[] = gateway.split("\\.");
			int ip1 = Integer.parseInt(ips[0]);
			if (ip1 > 255) {
				return false;
			}
			int ip2 = Integer.parseInt(ips[1]);
			if (ip2 > 255) {
				return false;
			}
			int ip3 = Integer.parseInt(ips[2]);
			if (ip3 > 255) {
				return false;
			}
			int ip4 = Integer.parseInt(ips[3]);
			if (ip4 > 255) {
				return false;
			}
			return true;
		}
		return false;
	}

	public boolean validateNetMask(String subnetmask) {
		String mask = "";
		String ips[] = subnetmask.split("\\.");
		for (int j = 0; j < 4; j++) {
			int iip = Integer.parseInt(ips[j]);
			if (j == 0) {
				if (iip == 0) {
					return false;
				}
			}
			if (iip != 0) {
				// Nonzero octets below 128 start with a 0 bit that toBinaryString would drop, so
				// they are rejected here before reaching the bit check. Octets from 128 up always
				// give eight digits.
				if ((iip > 255) || (iip < 128)) {
					return false;
				}
			}
			mask += Integer.toBinaryString(iip);
		}
		if (mask == null) {
			return false;
		}
		// a valid mask has no '1' bit after the first '0' bit
		int index = mask.indexOf("0");
		int lastIndex = mask.lastIndexOf("1");
		if (index < lastIndex) {
			return false;
		}
		return true;
	}

	public boolean isIpMatchMask(String ip, String ip1, String ip2) {
		String as[] = ip.split("\\.");
		String as1[] = ip1.split("\\.");
		String as2[] = ip2.split("\\.");
		if ((as.length != 4) || (as1.length != 4) || (as2.length != 4)) {
			return false;
		}
		for (int i = 0; i < 4; i++) {
			int j = Integer.parseInt(as[i]);
			int k = Integer.parseInt(as1[i]);
			int l = Integer.parseInt(as2[i]);
			if ((j & l) != (k & l)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Picks a forward name from the session check and the button action, then returns that mapping
	 * forward. The restart path is the exception: it returns null after redirecting.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		String str = null;
		MessageResources messageresources = MessageResources.getMessageResources("org.welbenia.resources.Messages");
		Locale locale = request.getLocale();
		Sess sess = new Sess();
		String sTrg = new String("success");
		if (!sess.check(request)) {
			sTrg = new String("nosession");
		} else if (((PortUpdateForm) form).getButtonAction().equals("save")) {
			final PortUpdateForm portUForm = (PortUpdateForm) form;
			// Trimmed once here: the checks below split these fields, and the device gets them as
			// checked.
			if (portUForm.getIpAddress() != null)
				portUForm.setIpAddress(portUForm.getIpAddress().trim());
			if (portUForm.getNetmask() != null)
				portUForm.setNetmask(portUForm.getNetmask().trim());
			if (portUForm.getGateway() != null)
				portUForm.setGateway(portUForm.getGateway().trim());
			String dhcp = portUForm.getDhcp();
			String newIP = portUForm.getIpAddress();
			final String sNewIP = newIP;
			String redirectType = "";
			// With DHCP on ("1") the redirect uses the host name kept in the session; otherwise it
			// uses the static address just entered.
			if (dhcp != null && "1".equals(dhcp)) {
				String hostname = (String) request.getSession().getAttribute("thishostname");
				redirectType = new StringBuffer().append("http://").append(hostname).append("/Logout.do").toString();
			} else {
				redirectType = new StringBuffer().append("http://").append(sNewIP).append("/Logout.do").toString();
			}

			String sError = null;

			// Addresses are checked only for static configuration, and the checks stop at the
			// first failure so only one message is shown. validateNetMask comes last because it
			// parses the octets without checking their shape.
			if (!"1".equals(portUForm.getDhcp())) {

				if (!validateIp(portUForm.getIpAddress())) {
					System.out.println("ip invalid");
					sError = messageresources.getMessage(locale, "ip.addr.invalid");
				} else if (!validateIp(portUForm.getNetmask())) {
					System.out.println("netmask invalid");
					sError = messageresources.getMessage(locale, "netmask.addr.invalid");
				} else if (!validateGateway(portUForm.getGateway())) {
					System.out.println("gateway invalid");
					sError = messageresources.getMessage(locale, "gateway.addr.invalid");
				} else if (!validateNetMask(portUForm.getNetmask())) {
					System.out.println("netmask ii invalid");
					sError = messageresources.getMessage(locale, "ERR.01.015");
				}

			}

			if (sError != null) {
				// On an error the stored messages are cleared and the single message goes to the
				// page as the status attribute, while the forward stays "success".
				portUForm.getErrorMessages().clear();
				request.setAttribute("status", sError);
			} else {
				HttpSession session = request.getSession();
				boolean restartRequired = true;
				// A restart is skipped when a static IP is unchanged, when DHCP stays on, or,
				// failing both, when the port status is unchanged. Example: switching from static
				// to DHCP with the same status skips the restart through the third test.
				if (portUForm.getOldIP() != null && portUForm.getOldIP().equals(portUForm.getIpAddress())
						&& !"1".equals(portUForm.getDhcp())) {
					restartRequired = false;
				} else if ("1".equals(portUForm.getDhcp()) && portUForm.getDhcp().equals(portUForm.getOldDhcp())) {
					restartRequired = false;
				} else if (portUForm.getPortStatus().equals(portUForm.getOldStatus())) {
					restartRequired = false;
				} else {
					restartRequired = true;
				}
				if (restartRequired) {
					// part of modification required restart
					// web service
					response.sendRedirect(redirectType);
					// The form and session values are copied into finals because the thread below
					// may run after this request has finished.
					final String loginName = (String) session.getAttribute("loginname");
					final String name = portUForm.getPortName();
					final String dhcp2 = portUForm.getDhcp();
					final String ip2 = portUForm.getIpAddress();
					final String status2 = portUForm.getPortStatus();
					final String netmask2 = portUForm.getNetmask();
					final String gateway2 = portUForm.getGateway();
					final String hostname = (String) session.getAttribute("thishostname");

					(new Thread(new Runnable() {
						public void run() {
							CreateXmlCmds cmd = new CreateXmlCmds();
							Sock sock = new Sock();
							sock.sendDoc(cmd.setNetworkSetPort(loginName, name, status2, dhcp2, ip2,
									netmask2, gateway2, hostname));
						};
					})).start();

					// The redirect has committed the response: nothing may be forwarded after it.
					return null;
				} else {
					// no part of modification
					// required restart web
					// service
					str = portUForm.updatePort(request);
					// updatePort returns an error text or null. Only on null are the old values
					// advanced, so the next save compares against what was applied.
					if (str != null) {
						request.setAttribute("status", str);
					} else {
						portUForm.setOldDhcp(portUForm.getDhcp());
						portUForm.setOldIP(portUForm.getIpAddress());
						portUForm.setOldStatus(portUForm.getPortStatus());
						request.setAttribute("status", messages.getMessage(locale, "ERR_NET_CONFIG_SUCCESS"));
					}
					sTrg = "success";
				}
			}
		} else if (((PortUpdateForm) form).getButtonAction().equals("back")) {
			sTrg = "back";
		} else {
			((PortUpdateForm) form).resetPortInfo();
			// Any other action loads the page from request parameters. Note that dhcp, address and
			// status are also stored as the old values that a later save compares against.
			String name = request.getParameter("name");
			String mac = request.getParameter("mac");
			String speed = request.getParameter("speed");
			String link_status = request.getParameter("link_status");
			String bytes_sent = request.getParameter("bytes_sent");
			String bytes_received = request.getParameter("bytes_received");
			String dhcp = request.getParameter("dhcp");
			String address = request.getParameter("address");
			String netmask = request.getParameter("netmask");
			String gateway = request.getParameter("gateway");
			String status = request.getParameter("status");

			((PortUpdateForm) form).setPortSpeed(speed);
			((PortUpdateForm) form).setMacAddress(mac);
			((PortUpdateForm) form).setPortStatus(status);
			((PortUpdateForm) form).setLinkStatus(link_status);
			((PortUpdateForm) form).setByteSent(bytes_sent);
			((PortUpdateForm) form).setByteRecived(bytes_received);
			((PortUpdateForm) form).setDhcp(dhcp);
			((PortUpdateForm) form).setIpAddress(address);
			((PortUpdateForm) form).setNetmask(netmask);
			((PortUpdateForm) form).setPortName(name);
			((PortUpdateForm) form).setGateway(gateway);

			((PortUpdateForm) form).setOldDhcp(dhcp);
			((PortUpdateForm) form).setOldIP(address);
			((PortUpdateForm) form).setOldStatus(status);

			if (((PortUpdateForm) form).getErrorMessages().size() > 0) {
				saveMessages(request, ((PortUpdateForm) form).getErrorMessages());
			}
		}

		ActionForward forward = mapping.findForward(sTrg);
		return forward;
	}

}
