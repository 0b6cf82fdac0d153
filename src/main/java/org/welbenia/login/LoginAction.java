/*
 * Logs a user in against the device and picks the start page. execute sets the session timeout and
 * checks the device connection through is_socket_ok, remembering a good result in the session
 * attribute "test". It then calls getAuth, which sends an authentication command through Sock and,
 * on success, writes hostname, mode, USB mode, "loginname" and "user-permission" into the session.
 * execute then chooses a forward from the stored permission, the mode and two version strings. Any
 * status message goes to both the request and the session.
 */
package org.welbenia.login;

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

/**
 * Logs a user in and picks the start page from the device mode.
 */
public class LoginAction extends Action {

	/**
	 * This is the shared message bundle for all error texts shown on the login page.
	 */
	protected static MessageResources messages = MessageResources
			.getMessageResources("org.welbenia.resources.Messages");

	/**
	 * Authenticates the user at the device.
	 * 
	 * @param user
	 *            the user name
	 * @param password
	 *            the password
	 * @return null on success, otherwise the error message ("" if user or
	 *         password is empty)
	 */
	protected String getAuth(String user, String password,
			HttpServletRequest request)
	{
		// The session is created if absent, because this method writes attributes to it.
		HttpSession session = request.getSession(true);
		String statusMessage = null;
		Locale locale = getLocale(request);
		Document doc = null;
		String status;
		boolean flag = false;
		String permission = null;
		CreateXmlCmds ci = new CreateXmlCmds();
		ParseXmlCmds pxml = new ParseXmlCmds();
		Sock sock = new Sock();

		// An empty user or password returns "" rather than null, so execute still treats it as a
		// failure, with an empty status message.
		if ((user == null) || (user.length() <= 0) || (password == null)
				|| (password.length() <= 0)) {
			return "";
		} else {
			// "AA" is never "1", so every path that leaves status unchanged ends at the return of
			// statusMessage. For example, a null reply returns the not-connected message.
			status = "AA";
			Document xml = null;
			xml = ci.setUserAuthenticate(user, user,
					request.getRemoteAddr(), password);
			doc = sock.sendDoc(xml);
			// The device rejected the login; its own error text becomes the result.
			if ((doc != null) && (!pxml.getDocCmdStatus(doc).equals("1"))) {
				status = pxml.getDocCmdErrorMsg(doc.getRootElement(), locale);
				statusMessage = status;
				session.setAttribute("thishostname", "Unkowm");
			} else if (doc != null) {
				status = pxml.getDocCmdStatus(doc);
				Element rec = doc.getRootElement();
				permission = rec.getChildText("permission");
				// Only the permissions WR, RO and EX are accepted, in any case.
				if (permission != null
						&& (permission.equalsIgnoreCase("WR")
								|| permission.equalsIgnoreCase("RO") || permission
									.equalsIgnoreCase("EX")))
					flag = true;
				else {
					flag = false;
				}
				if (rec.getChildText("hostname") != null) {
					session.setAttribute("thishostname", rec
							.getChildText("hostname"));
				} else {
					session.setAttribute("thishostname", "Unkowm");
				}
				if (rec.getChildText("mode") != null) {
					session.setAttribute("thismode", rec.getChildText("mode"));
				}

				if ((rec.getChildText("disk_in_usb_mode") != null)
						&& (rec.getChildText("disk_in_usb_mode").equals("1")))
					session.setAttribute("thisusbmode", "1");
				else {
					session.setAttribute("thisusbmode", "0");
				}

				// Admin passes this check whatever its permission. However, execute later sends
				// any stored permission other than WR, RO or EX to "failure", admin included.
				if (user.equalsIgnoreCase("admin")) {
					flag = true;
				}

				if (!flag) {
					return statusMessage = messages.getMessage(locale,
							"ERR_LOGIN_PRIVILEGE_FAILURE");
				}

			} else {

				statusMessage = messages.getMessage(locale,
						"ERR_LOGIN_NOT_CONNECT");

			}

			// Only here are "loginname" and "user-permission" set; the download and registration
			// actions check "loginname" to decide whether a session exists.
			if ("1".equalsIgnoreCase(status)) {
				statusMessage = null;
				session.setAttribute("loginname", user);
				session.setAttribute("user-permission", permission);
			} else {
				return statusMessage;
			}
		}
		return null;
	}

	/**
	 * Returns false only when the test-connect reply has a status other than "1" and its error
	 * text equals the "ERR.jdom.socket.null" message. Any other error still counts as connected.
	 */
	public boolean is_socket_ok(Locale locale, String password) {
		String flag = messages.getMessage(locale, "ERR.jdom.socket.null");

		CreateXmlCmds ci = new CreateXmlCmds();
		ParseXmlCmds pxml = new ParseXmlCmds();
		Sock sock = new Sock();

		Document xml = ci.setTestConncetHost(password);
		Document doc = sock.sendDoc(xml);

		if ((!pxml.getDocCmdStatus(doc).equalsIgnoreCase("1"))
				&& (flag.equalsIgnoreCase(pxml.getDocCmdErrorMsg(doc, locale)))) {

			return false;
		}

		return true;
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		String forward = new String("failure");
		String statusMessage = null;

		HttpSession session = request.getSession(true);
		MessageResources appResources = MessageResources
				.getMessageResources("org.welbenia.resources.Application");
		// The resource value is taken as seconds of inactivity. A non-numeric value throws
		// NumberFormatException here.
		int max = Integer.parseInt(appResources.getMessage("default.session.time"));
		session.setMaxInactiveInterval(max);
		Locale locale = getLocale(request);
		boolean isSocketOK = false;

		String isTest = (String) session.getAttribute("test");

		// A cached "admin" value skips the device round trip on retries within the same session.
		if (isTest != null && "admin".equalsIgnoreCase(isTest)) {
			isSocketOK = true;
		} else {
			isSocketOK = is_socket_ok(locale, "admin");
			if (isSocketOK) {
				session.setAttribute("test", "admin");
			}
		}

		if (!isSocketOK) {
			statusMessage = messages.getMessage(locale,
					"ERR_LOGIN_NOT_CONNECT");
			forward = new String("failure");
		} else if (form != null) {

			LoginForm loginForm = (LoginForm) form;
			String user = loginForm.getUsername();
			String password = loginForm.getPassword();
			String statusFromAuth = getAuth(user, password, request);

			// user authentication
			if (statusFromAuth != null) {
				forward = new String("failure");
				statusMessage = statusFromAuth;
			} else {

				// "thismode" is set only by getAuth from the reply's mode element. Without it the
				// login ends at "failure".
				String firstLoginStatus = (String) session.getAttribute("thismode");
				forward = new String("success");
				statusMessage = null;
				if (firstLoginStatus != null) {
					MessageResources vMessage = MessageResources
							.getMessageResources("org.welbenia.resources.version");
					String k1 = vMessage.getMessage("option.project.version");
					String k3 = vMessage.getMessage("homenas.version");
					String accLevel = (String) session
							.getAttribute("user-permission");

					// A user with a good password but no WR, RO or EX permission still gets
					// "failure", with no status message.
					if (!"WR".equalsIgnoreCase(accLevel)
							&& !"RO".equalsIgnoreCase(accLevel)
							&& !"EX".equalsIgnoreCase(accLevel)) {

						forward = "failure";

					} else if ("wizard".equalsIgnoreCase(firstLoginStatus)) {
						forward = "wizard";
					} else if ("install".equalsIgnoreCase(firstLoginStatus)
							&& k1.equalsIgnoreCase(k3)) {
						forward = "install";
					} else if ("safe".equalsIgnoreCase(firstLoginStatus)
							&& k1.equalsIgnoreCase(k3)) {
						forward = "safe";
						// Safe mode still forwards to its own page, but with the disk-not-found
						// message.
						statusMessage = messages.getMessage(locale,
								"ERROR_DISK_NO_FOUND");
					}
					// device not registered yet: go to the registration page
					else if ("Reg".equalsIgnoreCase(firstLoginStatus)
							&& k1.equalsIgnoreCase(k3)) {
						forward = "regedit";
					} else {
						forward = "success";
					}
				} else {
					forward = "failure";
				}

			}
		}

		// On failure "test" stays set, so the next attempt skips the connection check. Any other
		// forward removes it, so a later login checks again.
		if (forward.equalsIgnoreCase("failure")) {

		} else {
			session.removeAttribute("test");
		}

		if (statusMessage != null) {
			request.setAttribute("status", statusMessage);
			session.setAttribute("status", statusMessage);
		}
		return mapping.findForward(forward);
	}
}
