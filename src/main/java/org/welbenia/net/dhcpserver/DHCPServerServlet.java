/*
 * Servlet for the DHCP page's lease list. It only lets a logged-in session through, and it writes
 * whatever JSON the DAO builds as the response body.
 */
package org.welbenia.net.dhcpserver;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Answers the DHCP page's DHCPServerServlet?params=LinkList with the lease list as JSON.
 */
public class DHCPServerServlet extends HttpServlet {

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		String loginname = (String) request.getSession().getAttribute("loginname");
		// A missing or empty login name gets a 403 rather than a redirect. The caller is a script
		// that expects JSON, not a page.
		if (loginname == null || loginname.equals("")) {
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return;
		}
		response.setContentType("application/json;charset=UTF-8");
		// The JSON text is built by DHCPServerDAO.cmdGetLinkListJSON from the login name and the
		// browser's locale.
		response.getWriter().write(new DHCPServerDAO().cmdGetLinkListJSON(loginname, request.getLocale()));
	}
}
