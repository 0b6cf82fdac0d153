/*
 * Turns a GET or POST into a reboot or shutdown request for the logged-in user and writes the
 * resulting error text, or an empty body on success, straight to the response.
 */
package org.welbenia.update;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Shutdown or reboot server.
 *
 */
public class ShutdownServlet extends HttpServlet {

    protected void doGet(HttpServletRequest request,
            HttpServletResponse response) throws ServletException, IOException {
        processRequest(request, response);
    }

    protected void doPost(HttpServletRequest request,
            HttpServletResponse response) throws ServletException, IOException {
        processRequest(request, response);
    }

    protected void processRequest(HttpServletRequest request,
            HttpServletResponse response) throws ServletException, IOException {

        String err_msg = null;

        // The session login name is passed on unchecked, even when absent.
        String login_name = (String) request.getSession().getAttribute(
                "loginname");
        String mode = request.getParameter("mode");
        Locale loc = request.getLocale();
        // A missing or empty mode means shutdown; reboot matches in any case but shutdown only in
        // lower case, so e.g. mode=Shutdown calls neither and returns an empty body.
        if (mode != null && !mode.equalsIgnoreCase("")) {
            if ("reboot".equalsIgnoreCase(mode)) {
                err_msg = InstallDAO.reboot(login_name, loc);
            } else if ("shutdown".equals(mode)) {
                err_msg = InstallDAO.shutdown(login_name, loc);
            }
        } else {
            err_msg = InstallDAO.shutdown(login_name, loc);
        }

        if (err_msg == null) {
            err_msg = "";
        }

        response.getWriter().write(err_msg);
    }
}
