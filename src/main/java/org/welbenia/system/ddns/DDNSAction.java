/*
 * Handles the DDNS settings page. A request without a login name in the session forwards to
 * "nosession". The action "setting" sends the provider type, server, account, password and enable
 * flag to the backend and shows the outcome. Any other action, including none, loads the current
 * configuration into the form through getConfig. The form's action is cleared only in the
 * logged-in branch.
 */
package org.welbenia.system.ddns;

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
import org.welbenia.utils.Helper;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

/**
 * Action class of DDNS settings
 * 
 */
public class DDNSAction extends Action {
	/** 
	 * Action mapping entry class
	 * 
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

		MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");
		String forward = "success";
		DDNSForm ddnsForm = (DDNSForm) form;
		Locale locale = getLocale(request);
		HttpSession session = request.getSession();
		String loginname = (String) session.getAttribute("loginname");
		String action = ddnsForm.getAction();
		CreateXmlCmds createCmds = new CreateXmlCmds();
		ParseXmlCmds parseCmds = new ParseXmlCmds();
		Sock sock = new Sock();
		Document doc;
		Document cmd;
		// The session test is only whether a login name is stored, and an empty name counts as no
		// session.
		if (loginname == null || loginname.equals("")) {
			forward = "nosession";
		} else {
			if ("setting".equals(action)) {
				String msg = null;
				String singlePwd1 = ddnsForm.getPassword();
				// Falls back to the second password field when the first is null or empty; for
				// example, password "" and password2 "abc" sends "abc".
				if (singlePwd1 == null || singlePwd1.equals("")) {
					singlePwd1 = ddnsForm.getPassword2();
				}
				// The provider chosen on the page is sent as the DDNS type.
				cmd = createCmds.cmdDDNSSetConfig(loginname, ddnsForm.getType(), ddnsForm.getSdns(), ddnsForm.getSaccount(), singlePwd1, Helper.wizboolean2string(ddnsForm.isEnable()));

				doc = sock.sendDoc(cmd);
				// Status "1" shows a generic success message key, and anything else shows the
				// backend's own error text.
				if (parseCmds.getDocCmdStatus(doc).equals("1") == true) {
					request.setAttribute("status", messages.getMessage(locale, "ERR_NET_PORT_UPDATE_SUCCESS"));
				} else {
					request.setAttribute("status", parseCmds.getDocCmdErrorMsg(doc, locale));
				}
			} else {
				// The status attribute is only set when getConfig returns a non-empty message, so
				// a successful load leaves it unset.
				String msg = getConfig(ddnsForm, locale, loginname);
				if (msg != null && !msg.equals("")) {
					request.setAttribute("status", msg);
				}
			}
			action = null;
			ddnsForm.setAction(action);
		}
		return (mapping.findForward(forward));
	}

	/**
	 * Get ddns config info
	 * 
	 * @param ddnsForm
	 *            form to fill with the current config
	 * @param locale
	 *            locale for the error message
	 * @param loginName
	 *            current user's name
	 * @return error message, or null on success
	 */
	public String getConfig(DDNSForm ddnsForm, Locale locale, String loginName) {
		String msg = null;
		CreateXmlCmds createCmds = new CreateXmlCmds();
		ParseXmlCmds parseCmds = new ParseXmlCmds();
		Sock sock = new Sock();

		Document cmd;
		Document doc;

		// Builds the get-config command for this user and sends it; the form is cleaned before the
		// status check, so a failed read leaves it empty.
		cmd = createCmds.cmdDDNSGetConfig(loginName);

		doc = sock.sendDoc(cmd);
		ddnsForm.clean();
		if (parseCmds.getDocCmdStatus(doc).equals("1") == false) {
			msg = parseCmds.getDocCmdErrorMsg(doc, locale);
		} else {
			Element root = doc.getRootElement();
			// Copies the reply's type, url, user, enable and status children into the form, and
			// enable goes through Helper.string2boolean; a missing child gives null under JDOM's
			// getChildText.
			ddnsForm.setType(root.getChildText("type"));
			ddnsForm.setSdns(root.getChildText("url"));
			ddnsForm.setSaccount(root.getChildText("user"));
			ddnsForm.setEnable(Helper.string2boolean(root.getChildText("enable")));
			ddnsForm.setStatus(root.getChildText("status"));
		}
		return msg;
	}

}
