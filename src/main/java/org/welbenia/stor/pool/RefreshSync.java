/*
 * Servlet polled for the resync progress of one RAID array, named by the "raid" request parameter.
 * processRequest queries the manager through getSync, which stores the percent and remaining time
 * in fields. It then writes either a progress-bar HTML fragment through doStatus or a script
 * calling killUpdate through doErrors. killUpdate gets an empty string when the resync is done
 * (time_remain "0" and percent "100") and the escaped error text when the query fails.
 */
package org.welbenia.stor.pool;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.SimpleXmlCmds;
import org.welbenia.utils.Sock;
import org.welbenia.utils.Val;

public class RefreshSync extends HttpServlet {

    /**
     * Held in servlet fields, which are shared across all requests and users of this servlet
     * instance, so requests are handled one at a time; a reply without a child leaves the value null.
     */
    private String sync_percent;
    private String time_remain;

    /**
     * Struts message bundle used to build the localized progress text.
     */
    MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");


    public void doGet(HttpServletRequest rrequest, HttpServletResponse response)
            throws IOException, ServletException {
        processRequest(rrequest, response);
    }


    public void doPost(HttpServletRequest rrequest, HttpServletResponse response)
            throws IOException, ServletException {
        processRequest(rrequest, response);
    }

    /**
     * Synchronized because getSync and doStatus pass their results through the shared fields.
     */
    public synchronized void processRequest(HttpServletRequest rrequest, HttpServletResponse response)
            throws IOException, ServletException {

        rrequest.setCharacterEncoding("UTF-8");
        response.setCharacterEncoding("UTF-8");
        // The no-cache headers make each poll reach the server instead of returning an earlier
        // cached fragment; addHeader keeps both Cache-Control values.
        response.addHeader("Expires", "0");
        response.addHeader("Cache-Control", "no-store, no-cache, must-revalidate");
        response.addHeader("Cache-Control", "post-check=0, pre-check=0");
        response.addHeader("Pragma", "no-cache");

        Locale locale = rrequest.getLocale();

        String raid = rrequest.getParameter("raid");
        System.out.println("raid : " + raid);

        // Cleared before each query, so values left by an earlier request never show up in this
        // one.
        sync_percent = null;
        time_remain = null;
        String errors = getSync(locale, (String) rrequest.getSession().getAttribute("loginname"), raid);

        if (errors == null) {
            // Both values must match these strings exactly; "100.0" or a missing time counts as
            // still running.
            if ("0".equals(time_remain) && "100".equals(sync_percent)) {
                doErrors(response, null);
            } else doStatus(rrequest, response);
        } else doErrors(response, errors);

    }


    public String getSync(Locale locale, String user, String raid) {

        Sock sock = new Sock();
        SimpleXmlCmds simpleCmds = new SimpleXmlCmds();
        ParseXmlCmds parseCmds = new ParseXmlCmds();

        Document doc = sock.sendDoc(simpleCmds.cmdStorageGetResync(user, raid));

        // Status "1" marks success; any other status returns the manager's error text, localized
        // for the request.
        if (!parseCmds.getDocCmdStatus(doc).equals("1"))
            return parseCmds.getDocCmdErrorMsg(doc, locale);
        else {

            Element elem = doc.getRootElement();

            if (elem.getChildText("percent") != null)
                sync_percent = elem.getChildText("percent");

            if (elem.getChildText("time_remain") != null)
                time_remain = elem.getChildText("time_remain");

            return null;
        }

    }


    public void doStatus(HttpServletRequest rrequest, HttpServletResponse response) throws IOException {

        Locale locale = rrequest.getLocale();

        long val = 0;
        // Numeric percents are floored, so "42.7" gives 42 and a 42% bar; a null or non-numeric
        // value gives 0.
        if (sync_percent != null && Val.isNumeric2(sync_percent))
            val = (long) Math.floor(Double.parseDouble(sync_percent));

        // The label is filled with the remaining time first and the whole-number percent second.
        String str = messages.getMessage(locale, "label.stor.raid.status.resync.mins", time_remain, String.valueOf(val));

        System.out.println("message : " + str);

        response.getWriter().println(
                "<div class=\"prog-border\">" +
                        "<div class=\"prog-bar\" style=\"width: " + val + "%;\"></div>" +
                        "</div>" + str);
    }


    public void doErrors(HttpServletResponse response, String errors) throws IOException {
        if (errors != null && !errors.equals("")) {
            // escape the message so it stays inside the JavaScript string literal
            String safe = errors.replace("\\", "\\\\").replace("'", "\\'").replace("\r", "\\r")
                    .replace("\n", "\\n").replace("<", "\\x3c");
            response.getWriter().println("<script type='text/javascript'>killUpdate('" + safe + "')</script>");
        } else {
            System.out.println("raid sync completed");
            response.getWriter().println("<script type='text/javascript'>killUpdate('')</script>");
        }
    }


}
