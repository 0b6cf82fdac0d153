/*
 * Runs a volume diagnose request and drives the diagnose page. execute dispatches on the form's
 * action: back, done and logs only pick a forward, and diagnose calls doDiagnoseteVol. Any other
 * value, including none, copies the volume and pool ids and the size parameters from the request
 * into the form. doDiagnoseteVol sends the command through Sock, stores any returned log_file text
 * on the form, and returns null on success or an error text that execute turns into the status
 * message.
 */
package org.welbenia.stor.vol;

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
import org.welbenia.utils.Sess;
import org.welbenia.utils.Sock;

public class SVDiagnoseAction extends Action {

	protected static MessageResources messages = MessageResources
			.getMessageResources("org.welbenia.resources.Messages");

	/**
	 * Do Diagnose a Volume
	 * 
	 */
	private String doDiagnoseteVol(HttpServletRequest request,
			SVDiagnoseForm svForm, String VUID, String PUID, String mode) {

		HttpSession session = request.getSession(true);
		Document xmlRet = null;
		CreateXmlCmds createXmlCmds = new CreateXmlCmds();
		ParseXmlCmds parseXmlCmds = new ParseXmlCmds();

		String loginName = (String) session.getAttribute("loginname");
		Document doc = null;
		Element el = null;

		xmlRet = createXmlCmds.setStorageDiagnoseLV(loginName, VUID, PUID,
				mode);
		Sock sock = new Sock();
		doc = sock.sendDoc(xmlRet);
		// The root is taken only when a reply arrived, so the failure branch below has to check el
		// for null.
		el = (doc != null) ? doc.getRootElement() : null;

		if ((doc != null)
				&& (parseXmlCmds.getDocCmdStatus(doc).equalsIgnoreCase("1"))) {

			// Logs are copied on both success and failure so the logs action can show them either
			// way.
			if (el.getChildText("log_file") != null) {
				svForm.setLogs(el.getChildText("log_file"));
			}
			return null;
		} else {
			if (el != null && el.getChildText("log_file") != null) {
				svForm.setLogs(el.getChildText("log_file"));
			}
			return parseXmlCmds.getDocCmdErrorMsg(doc, request.getLocale());
		}

	}

	/*------------------------------- action execute ---------------------------------------*/
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		Sess sess = new Sess();

		SVDiagnoseForm svForm = (SVDiagnoseForm) form;

		String forward = new String("success");
		String message = null;

		Locale locale = getLocale(request);

		String action = svForm.getAction();
		// A missing action is treated as empty, which sends the request to the default branch.
		if (action == null)
			action = "";

		if (!sess.check(request)) {
			forward = new String("nosession");
		} else if (action.equalsIgnoreCase("back")) {
			forward = new String("success");
		} else if (action.equalsIgnoreCase("done")) {
			forward = new String("done");
		} else if (action.equalsIgnoreCase("logs")) {
			request.setAttribute("x_logs", svForm.getLogs());
			forward = new String("success");
		} else if (action.equalsIgnoreCase("diagnose")) {
			String errMsg = null;
			// The form's name is sent as the volume id and its vgName as the pool id, matching how
			// the default branch fills them from VUID and PUID.
			if ((errMsg = doDiagnoseteVol(request, svForm, svForm.getName(),
					svForm.getVgName(), svForm.getMode())) != null) {
				message = errMsg;
				forward = new String("failure"); 
			} else {
				message = messages.getMessage(locale,
						"ERR_VOL_DIAGNOSE_SUCCESS");
				forward = new String("success"); 
			}
		} else {

			String pname = request.getParameter("PUID");
			String vname = request.getParameter("VUID");

			if (pname != null) {
				svForm.setVgName(pname);
			}
			if (vname != null) {
				svForm.setName(vname);
			}

			svForm.setPname(pname);
			svForm.setVname(vname);
			
			svForm.setVsize(request.getParameter("vsize"));
			svForm.setVfsize(request.getParameter("vfsize"));
			svForm.setPsize(request.getParameter("psize"));
			svForm.setPvSize(request.getParameter("pvsize"));
			
		}

		// Clears the action after dispatch, so a later request that reuses this form without an
		// action takes the default branch.
		svForm.setAction(null);
		request.setAttribute("status", message);

		return (mapping.findForward(forward));
	} /* execute */

}
