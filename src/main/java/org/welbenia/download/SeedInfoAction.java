/*
 * Looks up one seed's details for the request's "ID" parameter through downloadDAO.cmdDLSeedInfo,
 * using the session login name and locale. It exposes the result as "seedinfo" and any message as
 * "status", and always forwards to "success".
 */
package org.welbenia.download;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Seed info action
 */
public class SeedInfoAction extends Action {

	public SeedInfoAction() {
		super();
	}

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		
		HttpSession httpSession = request.getSession();
		String loginame = (String) httpSession.getAttribute("loginname");
		String ID = request.getParameter("ID");
		Locale locale = getLocale(request);
		downloadDAO dao = new downloadDAO(locale);

		// A one-element array acts as an out-parameter: the DAO can place a message in status[0]
		// alongside the returned SeedInfo.
		String[] status = new String[1];
		SeedInfo seedInfo = dao.cmdDLSeedInfo(loginame, ID, locale, status);
		if (status[0] != null) request.setAttribute("status", status[0]);
		
		request.setAttribute("seedinfo", seedInfo);
		
		return mapping.findForward("success");
	}
}
