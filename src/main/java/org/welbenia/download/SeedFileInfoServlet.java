package org.welbenia.download;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Answers the files of a BT task (param ID) as the JSON of downloadDAO.cmdSeedFileInfoJson, for
 * the task's file page (FileInfo.do).
 */
public class SeedFileInfoServlet extends HttpServlet {

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		String loginname = (String) request.getSession().getAttribute("loginname");
		// request.getSession() makes a session if there was none, and a session without loginname
		// goes to the logout page.
		if (loginname == null) {
			response.sendRedirect("/Logout.do");
			return;
		}
		// The content type and charset must be set before getWriter, or the writer does not encode
		// in UTF-8. no-cache makes each request reach the servlet.
		response.setContentType("application/json;charset=utf-8");
		response.setHeader("Cache-Control", "no-cache");
		response.getWriter().write(new downloadDAO(request.getLocale()).cmdSeedFileInfoJson(loginname,
				request.getParameter("ID"), request.getLocale()));
	}
}
