/*
 * Provides the volume-creation call and the page action that prepares the pool list for the
 * add-volume form. doCreateVol builds a create command from the session's login name, pool, volume
 * name and size. It sends the command over Sock and returns null on success or an error text.
 * execute checks the session and, when no SPID parameter is present, stores the usable pools in
 * the session under x_pools before forwarding.
 */
package org.welbenia.stor.vol;

import java.io.IOException;
import java.util.ArrayList;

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
import org.welbenia.stor.pool.StructSP;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sess;
import org.welbenia.utils.Sock;

public class SVAddAction extends Action {

	protected static MessageResources messages = MessageResources
			.getMessageResources("org.welbenia.resources.Messages");

	/**
	 * Create a new Volume
	 * 
	 */
	public static String doCreateVol(HttpServletRequest request, String SPName,
			String VOLName, String snewsize) {

		HttpSession session = request.getSession(true);
		String loginName = (String) session.getAttribute("loginname");
		CreateXmlCmds createXmlCmds = new CreateXmlCmds();
		ParseXmlCmds parseXmlCmds = new ParseXmlCmds();

		Document xml = createXmlCmds.setStorageCreateLV(loginName, SPName,
				VOLName, snewsize);

		Sock sock = new Sock();
		Document doc = sock.sendDoc(xml);
		// Success means a reply whose command status equals "1", ignoring case; any other reply,
		// or none, returns what getDocCmdErrorMsg gives for it in the request locale.
		if ((doc != null)
				&& (parseXmlCmds.getDocCmdStatus(doc).equalsIgnoreCase("1"))) {
			return null;
		} else {
			return parseXmlCmds.getDocCmdErrorMsg(doc, request.getLocale());
		}
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		Sess sess = new Sess();

		SVAddForm svForm = (SVAddForm) form;
		String forward = new String("");

		forward = new String("success");

		ArrayList spList = new ArrayList();
		StructSP struSpHelper = new StructSP();
		String status = null;

		// An invalid session forwards to nosession and skips loading pools.
		if (!sess.check(request)) {
			forward = new String("nosession");
		} else if (request.getParameter("SPID") == null) {

			struSpHelper.doGetSPList(request);
			spList = struSpHelper.getAllGoodSP();
			request.getSession().setAttribute("x_pools", spList);
		}

		request.setAttribute("status", status);

		return (mapping.findForward(forward));
	}

}
