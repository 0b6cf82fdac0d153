/*
 * Registers the device or shows its hardware info, for a session that has a "loginname". With form
 * action "regedit" it checks a key, reorders it and sends it through cmdAdminReg, setting a
 * success or failure status message. Any other action loads hardware info through getSysInfo into
 * the form. Either way the form's info goes to the request attribute "info" and the action is
 * cleared.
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
 * Registers the device with a key, or shows its hardware info.
 */
public class RegAction extends Action {
	protected static MessageResources messages = MessageResources
			.getMessageResources("org.welbenia.resources.Messages");

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		// The hardware-info branch leaves this unchanged, so that view is also reached through the
		// "failure" forward.
		String forward = "failure";

		HardWareInfo info = null;
		RegForm regForm = (RegForm) form;
		HttpSession session = request.getSession();
		Locale locale = getLocale(request);
		String user = (String) session.getAttribute("loginname");
		String action = regForm.getAction();
		if (user == null) {
			forward = "nosession";
		} else if ("regedit".equalsIgnoreCase(action)) {

			String key = regForm.getKey();
			StringBuffer str = new StringBuffer();
			boolean valid = true;
			// A null or empty key skips the device and fails at once.
			if (key != null && !key.equals("")) {
				// Only spaces are removed; for example, six 6-character blocks typed with spaces
				// between them become 36 characters.
				key = key.replaceAll(" ", "");

				System.out.println("key length : " + key.length());
				// Example: "AAAAAABBBBBBCCCCCCDDDDDDEEEEEEFFFFFF" is sent as
				// "FFFFFFEEEEEEDDDDDDCCCCCCBBBBBBAAAAAA". Any other length fails without
				// contacting the device.
				if (key.length() == 36) {
					// the key is sent with its six 6-character blocks in reverse order
					str.append(key.substring(30, 36));
					str.append(key.substring(24, 30));
					str.append(key.substring(18, 24));
					str.append(key.substring(12, 18));
					str.append(key.substring(6, 12));
					str.append(key.substring(0, 6));
				} else {
					valid = false;
					forward = "failure";
					request.setAttribute("status", messages.getMessage(locale,
							"regedit.failure.desc"));
				}
				if (valid) {

					Document xml = null;
					CreateXmlCmds ci = new CreateXmlCmds();
					ParseXmlCmds pxml = new ParseXmlCmds();
					Sock sock = new Sock();
					xml = ci.cmdAdminReg(user, str.toString());

					Document doc = sock.sendDoc(xml);

					// Any reply status other than "1" counts as a failed registration.
					if (!pxml.getDocCmdStatus(doc).equalsIgnoreCase("1")) {
						forward = "failure";
						request.setAttribute("status", messages.getMessage(
								locale, "regedit.failure.desc"));

					} else {
						forward = "success";
						request.setAttribute("status", messages.getMessage(
								locale, "regedit.success.desc"));
					}

				}
			} else {
				forward = "failure";
				request.setAttribute("status", messages.getMessage(locale,
						"regedit.failure.desc"));
			}
		} else {
			info = getSysInfo(user);
			regForm.setHardInfo(info);
		}
		// Clearing the action makes the next submit without an action show the hardware info.
		regForm.setAction(null);
		// On the regedit path this is whatever hardware info the form already held.
		request.setAttribute("info", regForm.getHardInfo());
		return mapping.findForward(forward);

	}

	/**
	 * Checks that a key part is a non-blank 6-character string.
	 * 
	 * @param key
	 *            the key part
	 * @return true if the key part is valid
	 */
	public boolean validateKey(String key) {

		// The key is trimmed before the length test, so " ABCDEF " passes and "ABCDE" fails.
		if (key == null) {
			return false;
		} else if (key.trim().equals("")) {
			return false;
		} else if (key.trim().length() != 6) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Reads serial, versions, MAC and build of the device.
	 * 
	 * @param user
	 *            the logged-in user
	 * @return the hardware info, empty if the device reports an error
	 */
	public HardWareInfo getSysInfo(String user) {
		HardWareInfo info = null;
		// The result is never null. Fields are filled only from elements present in a reply with
		// status "1"; otherwise they keep HardWareInfo's defaults.
		info = new HardWareInfo();

		CreateXmlCmds ci = new CreateXmlCmds();
		ParseXmlCmds pxml = new ParseXmlCmds();
		Sock sock = new Sock();

		Document xml = ci.setAdminGetSysInfo(user);
		Document doc = sock.sendDoc(xml);

		if (pxml.getDocCmdStatus(doc).equalsIgnoreCase("1")) {
			Element rec = doc.getRootElement();
			if (rec.getChildText("serial") != null) {
				info.setSerial(rec.getChildText("serial"));
			}
			if (rec.getChildText("sw_ver") != null) {
				info.setSwVersion(rec.getChildText("sw_ver"));
			}

			if (rec.getChildText("hw_ver") != null) {
				info.setHwVersion(rec.getChildText("hw_ver"));
			}

			if (rec.getChildText("mac") != null) {
				info.setMac(rec.getChildText("mac"));
			}
			if (rec.getChildText("build") != null) {
				info.setBuild(rec.getChildText("build"));
			}

		}

		return info;

	}

}
