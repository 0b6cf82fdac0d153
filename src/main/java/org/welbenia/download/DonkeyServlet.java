/*
 * Builds and returns an HTML fragment for a user's download-task page. It first checks the
 * logged-in user, then runs the task or service command named by the buttonAction parameter
 * through downloadDAO. It then chooses one view, each built as a string. A start or stop of the
 * service can show the start-service button with a message. Otherwise a task table with a full
 * button bar is shown when the DAO returns a list. If the DAO flags busy, the list saved in the
 * session is redrawn; failing both, only a start-service button appears. GET and POST both go
 * through processRequest, and the session attributes DL_DELAY_LIST and ED_STATUS plus the
 * total_rate field carry state between requests.
 */
package org.welbenia.download;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.util.MessageResources;

/**
 * Unchecked warnings are silenced for the raw ArrayList held in delayList and for the cast of the
 * DL_DELAY_LIST session attribute.
 */
@SuppressWarnings("unchecked")
public class DonkeyServlet extends HttpServlet {

    /**
     * Total rate text from the last fetch, or "-/-" when that fetch gave none. It is shared
     * across all requests, and the busy branch reuses it.
     */
    String total_rate = null;

    /**
     * Gathers the whole response in s_html and writes it once at the end, so each branch only has
     * to assign s_html. The command step runs before the list is fetched, so the list drawn
     * afterwards already reflects a delete, start or pause. IOException from the redirect or the
     * writer goes to the caller.
     */
    protected void processRequest(HttpServletRequest request,
            HttpServletResponse response) throws java.io.IOException {
        // getSession() creates a session when none exists, so a new visitor gets an empty session
        // and is then caught by the loginname check below.
        HttpSession session = request.getSession();
        // The page's buttons set this to delete, start_stop, stop, stop_service, start_service or
        // refresh. refresh, a missing value or any other value matches no command branch and leads
        // straight to the list view.
        String fi_action = request.getParameter("buttonAction");

        String loginname = (String) session.getAttribute("loginname");
        // Without a loginname the request is redirected and returns before any header or body is
        // written, so no DAO call is made for that session.
        if (loginname == null) {
            response.sendRedirect("/Logout.do");
            return;
        }

        String status1 = null;
        String status2 = null;
        String responseMsg = null;
        // leftString and rightString together form a grey, centred one-cell table around a
        // message. Text appended to leftString is closed off by rightString, and the views below
        // put a service status or responseMsg between them.
        StringBuffer leftString = new StringBuffer();
        leftString
                .append("<table border=\"0\" align=\"center\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\" style=\"margin-top : 0.5cm\">");
        leftString.append("<tr align=\"center\">");
        leftString.append("<td bgcolor='#CCCCCC'><font color='black'>");

        StringBuffer rightString = new StringBuffer();
        rightString.append("</font></td></tr></table>");

        // checkedid carries the selected task ids for the delete, start_stop and stop commands.
        // type is passed on to those commands and also to doGetTaskList.
        String checked = request.getParameter("checkedid");
        String s_type = request.getParameter("type");

        // Messages supplies labels looked up by the request locale, while Application supplies
        // colours and table sizes looked up without a locale.
        MessageResources messages = MessageResources
                .getMessageResources("org.welbenia.resources.Messages");
        MessageResources Application_messages = MessageResources
                .getMessageResources("org.welbenia.resources.Application");
        MessageResources
                .getMessageResources("org.welbenia.resources.version");

        Locale locale = request.getLocale();

        // Fetched before the dispatch because both full button bars embed it in the delete
        // button's confirm dialog.
        String dele_task = messages.getMessage(locale, "WARN_DEL_DOWNLOAD_TASK");

        // Each task command needs checkedid; without it nothing is sent and the page simply
        // redraws. A non-empty string returned by the DAO is kept in responseMsg and shown under
        // the page in the grey box. A null or empty return means there is nothing to report.
        if ("delete".equals(fi_action)) {
            if (checked != null) {
                // A new downloadDAO is made for each call and given the request locale.
                downloadDAO downloaddao = new downloadDAO(locale);
                String retval = downloaddao.cmdDeleteTask(loginname, s_type, checked, null);
                if (retval != null && !retval.equals("")) {
                    responseMsg = retval;
                }
            }
        } else if ("start_stop".equals(fi_action)) {
            if (checked != null) {
                downloadDAO updatedao = new downloadDAO(locale);
                // start_stop and stop call the same DAO method and differ only in the fourth
                // argument, "0" here and "1" in the stop branch.
                String retval = updatedao.cmdTaskStartPause(loginname, checked,
                        s_type, "0", null);
                if (retval != null && !retval.equals("")) {
                    responseMsg = retval;
                }
            }
        } else if ("stop".equals(fi_action)) {
            if (checked != null) {
                downloadDAO updatedao = new downloadDAO(locale);
                String retval = updatedao.cmdTaskStartPause(loginname, checked,
                        s_type, "1", null);
                if (retval != null && !retval.equals("")) {
                    responseMsg = retval;
                }
            }
        } else if ("stop_service".equals(fi_action)) {

            // The service commands keep the DAO's answer in status1 (stop) or status2 (start)
            // instead of responseMsg. Whether that answer is null decides which view is chosen
            // below.
            status1 = new downloadDAO(locale).ctrldlStatus(loginname, "stop", "9");
        } else if ("start_service".equals(fi_action)) {
            // Only one of status1 and status2 can be set in a request, since only one action
            // branch runs.
            status2 = new downloadDAO(locale).ctrldlStatus(loginname, "start", "9");
        }

        String s_html = "";
        // A non-null answer to start_service shows the start button again with that answer in the
        // grey box, and stores it as the request attribute status. ED_STATUS becomes "0" here, as
        // in every view that ends with only the start-service button.
        if (status2 != null && "start_service".equals(fi_action)) {
            session.setAttribute("ED_STATUS", "0");
            request.setAttribute("status", status2);
            {
                StringBuffer buttonString = new StringBuffer();

                buttonString
                        .append("<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">");
                buttonString.append("<tr><td height=\"5px\"></td></tr>");
                buttonString.append("<tr><td align=\"center\">");

                String Start_service = messages.getMessage(locale,
                        "button.label.start_service");
                buttonString
                        .append("<input type=\"button\" class=btn_common onclick=\"this.form.buttonAction.value='start_service';showWait();dlctl('start_service');changeButtoncss(this);\" value=\"");
                buttonString.append(Start_service).append("\">");

                buttonString.append("</td></td></tr></table>");
                // status2 goes between leftString's opening tags and rightString's closing ones.
                leftString.append(status2);

                StringBuffer tempString = new StringBuffer();
                // The button table comes first, then the message box: buttonString, leftString
                // holding status2, then rightString.
                tempString.append(buttonString).append(leftString)
                        .append(rightString);

                s_html = tempString.toString();

            }
        } else if (status1 == null && "stop_service".equals(fi_action)) {
            session.setAttribute("ED_STATUS", "0");

            StringBuffer buttonString = new StringBuffer();

            buttonString
                    .append("<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">");
            buttonString.append("<tr><td height=\"5px\"></td></tr>");
            buttonString.append("<tr><td align=\"center\">");

            String Start_service = messages.getMessage(locale,
                    "button.label.start_service");
            buttonString
                    .append("<input type=\"button\" class=btn_common onclick=\"this.form.buttonAction.value='start_service';showWait();dlctl('start_service');changeButtoncss(this);\" value=\"");
            buttonString.append(Start_service).append("\">");

            buttonString.append("</td></td></tr></table>");
            
            String tmp = messages.getMessage(locale, "update.stop.download.service.success");
            leftString.append(tmp);

            StringBuffer tempString = new StringBuffer();
            tempString.append(buttonString).append(leftString)
                    .append(rightString);

            s_html = tempString.toString();
        } else {

            // ED_STATUS is set to "1" first and goes back to "0" only when neither a task list nor
            // a busy flag comes back. Task commands, refresh, a start_service with a null answer
            // and a stop_service with a non-null answer all land here.
            session.setAttribute("ED_STATUS", "1");
            if ("start_service".equals(fi_action)) {
                // start_service reaches this branch only when status2 was null, and that case is
                // reported as a successful start.
                responseMsg = messages.getMessage(locale,
                        "update.start.download.service.success");
            } else if ("stop_service".equals(fi_action)) {
                // status1 is non-null here, since a null answer took the branch above, so its text
                // is shown as the response message.
                responseMsg = status1;
            }

            // leftString1 stays empty unless a task list arrives; that emptiness later selects the
            // busy or start-only view.
            StringBuffer leftString1 = new StringBuffer();
            // Per-session copy of the last rendered list, read by the busy branch.
            ArrayList delayList = (ArrayList) session.getAttribute("DL_DELAY_LIST");

            downloadDAO downloaddao = new downloadDAO(locale);
            ArrayList<taskImpl> tasklist = null;
            // busy and rate are one-element arrays so doGetTaskList can hand back two extra
            // results next to the list. busy[0] stays 0 unless the call sets it, and rate[0] stays
            // null unless a total rate is reported.
            int[] busy = new int[1];
            String[] rate = new String[1];

            tasklist = downloaddao.doGetTaskList(loginname, locale, busy, rate,
                    s_type);
            // For example, a rate[0] of "85.2" is printed in the footer as 85.2 followed by
            // (KB/s); a null rate[0] prints -/- instead.
            if (rate[0] != null) {
                total_rate = rate[0];

            } else {
                total_rate = "-/-";
            }
            ArrayList<taskImpl> formList = tasklist;

            // Fetched outside the list check because the list view and the busy view both print it
            // in their footer.
            String select_all = messages.getMessage(locale, "download.select.all");

            // Any non-null list, even an empty one, draws the header, footer and full button bar.
            // Only a null list leads to the busy or start-only views.
            if (formList != null) {
                Iterator iter = formList.iterator();
                // Row cells alternate TD_BGCOLOR and TD_BGCOLOR1 column by column, starting with
                // TD_BGCOLOR on the checkbox cell and ending with TD_BGCOLOR1 on the ETA cell.
                String TD_BGCOLOR = Application_messages
                        .getMessage("colour.table.row.bg");
                String TD_BGCOLOR1 = Application_messages
                        .getMessage("colour.table.row.bg2");
                String TABLE_TITLE_BGCOLOR = Application_messages
                        .getMessage("colour.table.heading.bg");
                // Both list views emit a refreshTimer call with id ttScript just before the ttList
                // table. The start-only views emit neither.
                leftString1
                        .append("<SCRIPT id=\"ttScript\" type=\"text/javascript\">refreshTimer();</SCRIPT>");
                leftString1
                        .append("<table id=\"ttList\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">");
                String TR_HEIGHT = Application_messages
                        .getMessage("table.tr.height2");
                String TD_VALIGN = Application_messages
                        .getMessage("table.td.valign");
                // A thin rule in the heading colour spans all eight columns above the header row;
                // colspan 8 matches the eight header cells added below.
                leftString1.append("<tr height=\"1\" valign=\"")
                        .append(TD_VALIGN).append("\" bgcolor=\"")
                        .append(TABLE_TITLE_BGCOLOR)
                        .append("\"><td colspan=\"8\"></tr>");
                leftString1.append("<tr height=\"").append(TR_HEIGHT)
                        .append("\" valign=\"").append(TD_VALIGN)
                        .append("\" bgcolor=\"").append(TABLE_TITLE_BGCOLOR)
                        .append("\">");
                String select = messages
                        .getMessage(locale, "download.download.select");
                String status_ = messages
                        .getMessage(locale, "download.download.status");
                String status3 = messages.getMessage(locale,
                        "label.download.task.name");
                String active = messages
                        .getMessage(locale, "download.download.active");
                String downloadrate = messages.getMessage(locale,
                        "download.download.download.rate");
                String finishedsize = messages.getMessage(locale,
                        "download.download.finish.size");
                String totalsize = messages
                        .getMessage(locale, "download.download.total.size");
                String eta = messages.getMessage(locale, "download.task.eta");
                // Header widths 4+10+38+7+13+9+9+10 add up to 100 percent across the eight
                // columns.
                leftString1.append("<td align=\"center\"    width=\"4%\" >")
                        .append(select).append("</td>");
                leftString1.append("<td align=\"center\"    width=\"10%\" >")
                        .append(status_).append("</td>");
                leftString1.append("<td align=\"center\"    width=\"38%\" >")
                        .append(status3).append("</td>");
                leftString1.append("<td align=\"center\"    width=\"7%\" >")
                        .append(active).append("</td>");
                leftString1.append("<td align=\"center\"    width=\"13%\" >")
                        .append(downloadrate).append("</td>");
                leftString1.append("<td align=\"center\"    width=\"9%\" >")
                        .append(finishedsize).append("</td>");
                leftString1.append("<td align=\"center\"    width=\"9%\" >")
                        .append(totalsize).append("</td>");
                leftString1.append("<td align=\"center\"    width=\"10%\" >")
                        .append(eta).append("</td>");
                leftString1.append("</tr>");
                // Rebuilt in the same loop and stored in the session, so delayList mirrors the
                // list this session rendered most recently.
                delayList = new ArrayList();
                // Each task yields one data row followed by a zero-height whitesmoke separator
                // row.
                while (iter.hasNext()) {
                    taskImpl task = (taskImpl) iter.next();
                    delayList.add(task);
                    String id = task.getId();
                    String ststus = task.getStatus();
                    String _type = task.getType();
                    String file_name = task.getSeedname();
                    String ch = id;
                    leftString1
                            .append("<tr width=\"100%\" onclick=\"check_button_ctrl()\">");
                    leftString1.append("<td align=\"center\" bgcolor=")
                            .append(TD_BGCOLOR).append(" width=\"3%\">");
                    // The checkbox value is the id from getId, so each row is identified by task
                    // id rather than by its position in the list.
                    leftString1
                            .append("<input type=\"checkbox\" name=\"fileCheck\" value=\"")
                            .append(ch)
                            .append("\" onclick=\"checkClick(this);\" />");
                    leftString1.append("</td>");
                    leftString1
                            .append("<td align=\"center\"    width=\"10%\" bgcolor=")
                            .append(TD_BGCOLOR1).append(">");
                    String color = "";
                    String _status = "";
                    // Status codes "0" to "5" each pick a colour and a localized label. Any other
                    // code, or null, leaves both empty, and the cell holds an empty font element.
                    if ("0".equals(ststus)) {
                        color = "firebrick";
                        _status = messages.getMessage(locale,
                                "label.download.task.status.step");
                    } else if ("1".equals(ststus)) {
                        color = "blue";
                        _status = messages.getMessage(locale,
                                "label.download.task.status.connect");
                    } else if ("2".equals(ststus)) {
                        color = "green";
                        _status = messages.getMessage(locale,
                                "label.download.task.status.download");
                    } else if ("3".equals(ststus)) {
                        color = "sienna";
                        _status = messages.getMessage(locale,
                                "label.download.task.status.queue");
                    } else if ("4".equals(ststus)) {
                        color = "red";
                        _status = messages.getMessage(locale,
                                "label.download.task.status.up");
                    } else if ("5".equals(ststus)) {
                        color = "limegreen";
                        _status = messages.getMessage(locale,
                                "label.download.task.status.check");
                    }
                    leftString1.append("<font color=\"").append(color)
                            .append("\">").append(_status).append("</font>");
                    leftString1.append("</td>");
                    // Only the file name and short name pass through escapeHtml, so a name such as
                    // a<b shows as text. The other columns are appended as the task returns them.
                    String filename_show = escapeHtml(task.getFileName());
                    String shortname = escapeHtml(task.getShortName());
                    leftString1
                            .append("<td align=\"center\" bgcolor=\"")
                            .append(TD_BGCOLOR)
                            .append("\"   width=\"38%\"");
                    // A long name shows its short form in the cell and the full name as the title
                    // tooltip; otherwise the full name is shown with no title.
                    if (task.isTooLong()) {
                        leftString1.append(" title=\"").append(filename_show)
                                .append("\">").append(shortname).append("</td>");
                    } else {
                        leftString1.append(">").append(filename_show)
                                .append("</td>");
                    }
                    String active_count = task.getActive();
                    leftString1
                            .append("<td align=\"center\"    width=\"7%\" bgcolor=\"")
                            .append(TD_BGCOLOR1).append("\">")
                            .append(active_count).append("</td>");
                    // speed and size hold getFsize and getTsize, which fill the finished-size and
                    // total-size columns in that order.
                    String drate = task.getRate();
                    String speed = task.getFsize();
                    String size = task.getTsize();
                    String eta1 = task.getEta();
                    leftString1
                            .append("<td align=\"center\"    width=\"13%\" bgcolor=\"")
                            .append(TD_BGCOLOR).append("\">").append(drate)
                            .append("</td>");
                    leftString1
                            .append("<td align=\"center\"    width=\"9%\" bgcolor=\"")
                            .append(TD_BGCOLOR1).append("\">").append(speed)
                            .append("</td>");
                    leftString1
                            .append("<td align=\"center\"    width=\"10%\" bgcolor=\"")
                            .append(TD_BGCOLOR).append("\">").append(size)
                            .append("</td>");
                    leftString1
                            .append("<td align=\"center\"    width=\"10%\" bgcolor=\"")
                            .append(TD_BGCOLOR1).append("\">").append(eta1)
                            .append("</td>");
                    leftString1.append("</tr>");

                    leftString1
                            .append("<tr height=\"0\" bgcolor=\"whitesmoke\"><td colspan=\"8\"></td></tr>");

                }
                // An empty list also replaces the saved one here, which leaves a later busy view
                // with no rows to redraw.
                session.setAttribute("DL_DELAY_LIST", delayList);

                leftString1.append("<tr height=\"0\" bgcolor=\"")
                        .append(TABLE_TITLE_BGCOLOR)
                        .append("\"><td colspan=\"8\"></td></tr>");
                leftString1.append("<tr height=\"").append(TR_HEIGHT)
                        .append("\" valign=\"").append(TD_VALIGN)
                        .append("\" bgcolor=\"").append(TD_BGCOLOR)
                        .append("\">");
                // The footer gives three columns to the select-all checkbox and five to the total
                // rate, matching the eight-column header.
                leftString1
                        .append("<td align=\"left\" colspan=\"3\">&nbsp;&nbsp;<input type=\"checkbox\" id=\"sall\" onclick=\"checkAll();\">&nbsp")
                        .append(select_all).append("</td>");
                leftString1.append("<td colspan=\"5\" align=\"right\">");
                leftString1.append(
                        messages.getMessage(locale, "download.total.rate"))
                        .append("&nbsp;&nbsp;&nbsp;");
                leftString1.append(total_rate);
                leftString1.append("&nbsp;&nbsp;(KB/s)&nbsp;&nbsp;&nbsp;")
                        .append("<td></tr>");
                leftString1.append("</table>");

            }
            String leftString2 = null;
            leftString2 = leftString1.toString();

            // leftString2 is never null at this point. It is empty exactly when formList was null,
            // and that is how the list view is told apart from the busy and start-only views.
            if (leftString2 != null && !leftString2.equalsIgnoreCase("")) {
                {
                    StringBuffer buttonString = new StringBuffer();

                    buttonString
                            .append("<table id=\"ttButton\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">");
                    buttonString.append("<tr><td height=\"5px\"></td></tr>");
                    buttonString.append("<tr><td align=\"center\">");

                    String add_task = messages.getMessage(locale,
                            "button.label.download.task.add");
                   
                    String delete_all = messages.getMessage(locale,
                            "button.label.download.task.delete");
                    String start = messages.getMessage(locale,
                            "button.label.start");
                    String stop_start = messages.getMessage(locale,
                            "button.label.pause");
                    String Stop_service = messages.getMessage(locale,
                            "button.label.stop_service");
                    String refresh = messages.getMessage(locale,
                            "button.label.refresh");
                   
                    // Each button writes its action name into the form's buttonAction field before
                    // calling a page script. The names match the command branches at the top of
                    // processRequest, except refresh, which matches none and so only redraws the
                    // list.
                    buttonString
                            .append(
                                    "<input type=\"button\" class=btn_common onclick=\"location.href='EDAddTask.do';")
                            .append("changeAllButtonStyle(this);\" value=\"")
                            .append(add_task).append("\">  ");
                    // The delete, start and pause buttons are rendered disabled with a grey
                    // background. dele_task is placed inside a single-quoted JavaScript string in
                    // the confirm call.
                    buttonString
                            .append(
                                    "<input type=\"button\" class=btn_common disabled style=\"background-color:#EEEEEE\" onclick=\"if(confirm('")
                            .append(dele_task)
                            .append("')){this.form.buttonAction.value='delete';deleteTask();")
                            .append("changeAllButtonStyle(this);}\" value=\"")
                            .append(delete_all).append("\">  ");
                    buttonString
                            .append(
                                    "<input type=\"button\" class=btn_common disabled style=\"background-color:#EEEEEE\" onclick=\"this.form.buttonAction.value='start_stop';start_task();")
                            .append("changeAllButtonStyle(this);\" value=\"")
                            .append(start).append("\">  ");

                    buttonString
                            .append(
                                    "<input type=\"button\" class=btn_common disabled style=\"background-color:#EEEEEE\" onclick=\"this.form.buttonAction.value='stop';stop_task();")
                            .append("changeAllButtonStyle(this);\" value=\"")
                            .append(stop_start).append("\">  ");
                    // The stop-service button is rendered enabled, and its action leads to the
                    // stop_service branch and the status1 check above.
                    buttonString
                            .append(
                                    "<input type=\"button\" class=btn_common  onclick=\"this.form.buttonAction.value='stop_service';showWait();dlctl('stop_service');")
                            .append("changeAllButtonStyle(this);\" value=\"")
                            .append(Stop_service).append("\">  ");
                    buttonString
                            .append(
                                    "<input type=\"button\" class=\"btn_common\" onclick=\"this.form.buttonAction.value='refresh';startRefresh();")
                            .append("changeAllButtonStyle(this);\" value=\"")
                            .append(refresh).append("\">");

                    buttonString.append("</td></tr></table>");

                    StringBuffer tempString = new StringBuffer();
                    // Here the list comes first and the buttons follow, the reverse of the
                    // start-only views, where the button table comes first.
                    tempString.append(leftString1).append(buttonString);

                    s_html = tempString.toString();

                }
            } else if (busy[0] == 1) {
                {
                    // Reached when doGetTaskList returned null but set busy[0] to 1. The busy
                    // message becomes responseMsg and appears in the grey box below the redrawn
                    // list and buttons.
                    responseMsg = messages
                            .getMessage(locale, "download.sys.busy");
                    // leftString1 is replaced here, though it is already empty because no list was
                    // drawn.
                    leftString1 = new StringBuffer();

                    // Server busy: redraw the last known task list
                    if (delayList != null && delayList.size() > 0) {
                        // These rows come from the session copy read at the start of the request,
                        // so their rates and sizes are values from that earlier fetch. The footer,
                        // however, prints the current total_rate.
                        Iterator iter = delayList.iterator();

                        String TD_BGCOLOR = Application_messages
                                .getMessage("colour.table.row.bg");
                        String TD_BGCOLOR1 = Application_messages
                                .getMessage("colour.table.row.bg2");
                        String TABLE_TITLE_BGCOLOR = Application_messages
                                .getMessage("colour.table.heading.bg");
                        leftString1
                                .append("<SCRIPT id=\"ttScript\" type=\"text/javascript\">refreshTimer();</SCRIPT>");
                        leftString1
                                .append("<table id=\"ttList\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">");
                        String TR_HEIGHT = Application_messages
                                .getMessage("table.tr.height2");
                        String TD_VALIGN = Application_messages
                                .getMessage("table.td.valign");
                        leftString1.append("<tr height=\"1\" valign=\"")
                                .append(TD_VALIGN).append("\" bgcolor=\"")
                                .append(TABLE_TITLE_BGCOLOR)
                                .append("\"><td colspan=\"8\"></tr>");
                        leftString1.append("<tr height=\"").append(TR_HEIGHT)
                                .append("\" valign=\"").append(TD_VALIGN)
                                .append("\" bgcolor=\"")
                                .append(TABLE_TITLE_BGCOLOR).append("\">");
                        String select = messages.getMessage(locale,
                                "download.download.select");
                        String status_ = messages.getMessage(locale,
                                "download.download.status");
                        String statist = messages.getMessage(locale,
                                "label.download.task.name");
                        String active = messages.getMessage(locale,
                                "download.download.active");
                        String downloadrate = messages.getMessage(locale,
                                "download.download.download.rate");
                        String finishedsize = messages.getMessage(locale,
                                "download.download.finish.size");
                        String totalsize = messages.getMessage(locale,
                                "download.download.total.size");
                        String eta = messages.getMessage(locale,
                                "download.task.eta");
                        leftString1
                                .append("<td align=\"center\"    width=\"4%\" >")
                                .append(select).append("</td>");
                        leftString1
                                .append("<td align=\"center\"    width=\"10%\" >")
                                .append(status_).append("</td>");
                        leftString1
                                .append("<td align=\"center\"    width=\"38%\" >")
                                .append(statist).append("</td>");
                        leftString1
                                .append("<td align=\"center\"    width=\"7%\" >")
                                .append(active).append("</td>");
                        leftString1
                                .append("<td align=\"center\"    width=\"13%\" >")
                                .append(downloadrate).append("</td>");
                        leftString1
                                .append("<td align=\"center\"    width=\"9%\" >")
                                .append(finishedsize).append("</td>");
                        leftString1
                                .append("<td align=\"center\"    width=\"9%\" >")
                                .append(totalsize).append("</td>");
                        leftString1
                                .append("<td align=\"center\"    width=\"10%\" >")
                                .append(eta).append("</td>");
                        leftString1.append("</tr>");

                        while (iter.hasNext()) {
                            taskImpl task = (taskImpl) iter.next();
                            String id = task.getId();
                            String ststus = task.getStatus();
                            String _type = task.getType();
                            String file_name = task.getSeedname();
                            String ch = id;
                            leftString1
                                    .append("<tr width=\"100%\" onclick=\"check_button_ctrl()\">");
                            // In this view the checkClick handler sits on the checkbox's cell
                            // rather than on the input itself.
                            leftString1
                                    .append("<td align=\"center\" bgcolor=")
                                    .append(TD_BGCOLOR)
                                    .append(" width=\"3%\" onclick=\"checkClick(this);\">");
                            leftString1
                                    .append("<input type=\"checkbox\" name=\"fileCheck\" value=\"")
                                    .append(ch).append("\"/>");
                            leftString1.append("</td>");
                            leftString1
                                    .append("<td align=\"center\"    width=\"10%\" bgcolor=")
                                    .append(TD_BGCOLOR1).append(">");
                            String color = "";
                            String _status = "";
                            if ("0".equals(ststus)) {
                                color = "firebrick";
                                _status = messages.getMessage(locale,
                                        "label.download.task.status.step");
                            } else if ("1".equals(ststus)) {
                                color = "blue";
                                _status = messages
                                        .getMessage(locale,
                                                "label.download.task.status.connect");
                            } else if ("2".equals(ststus)) {
                                color = "green";
                                _status = messages
                                        .getMessage(locale,
                                                "label.download.task.status.download");
                            } else if ("3".equals(ststus)) {
                                color = "sienna";
                                _status = messages.getMessage(locale,
                                        "label.download.task.status.queue");
                            } else if ("4".equals(ststus)) {
                                color = "red";
                                _status = messages.getMessage(locale,
                                        "label.download.task.status.up");
                            } else if ("5".equals(ststus)) {
                                color = "limegreen";
                                _status = messages
                                        .getMessage(locale,
                                                "label.download.task.status.check");
                            }

                            // Only in this view, a task whose type is BT, in any letter case, gets
                            // its status wrapped in a link that opens SeedInfo.do in a new window.
                            // For id 42 the link is SeedInfo.do?ID=42.
                            if ("BT".equalsIgnoreCase(task.getType())) {
                                String link_url = new StringBuffer().append(
                                        "SeedInfo.do?ID=").append(id).toString();
                                leftString1.append("<a target=\"_blank\" ")
                                        .append("href=\"").append(link_url)
                                        .append("\"><font color=\"")
                                        .append(color).append("\">")
                                        .append(_status).append("</font></a>");
                            } else {
                                leftString1.append("<font color=\"")
                                        .append(color).append("\">")
                                        .append(_status).append("</font>");
                            }
                            leftString1.append("</td>");
                            String filename_show = escapeHtml(task.getFileName());
                            String shortname = escapeHtml(task.getShortName());
                            leftString1
                                    .append("<td align=\"center\" bgcolor=\"")
                                    .append(TD_BGCOLOR)
                                    .append("\"   width=\"38%\"");
                            if (task.isTooLong()) {
                                leftString1.append(" title=\"")
                                        .append(filename_show).append("\">")
                                        .append(shortname).append("</td>");
                            } else {
                                leftString1.append(">").append(filename_show)
                                        .append("</td>");
                            }
                            String active_count = task.getActive();
                            leftString1
                                    .append("<td align=\"center\"    width=\"7%\" bgcolor=\"")
                                    .append(TD_BGCOLOR1).append("\">")
                                    .append(active_count).append("</td>");
                            String drate = task.getRate();
                            String speed = task.getFsize();
                            String size = task.getTsize();
                            String eta1 = task.getEta();
                            leftString1
                                    .append("<td align=\"center\"    width=\"13%\" bgcolor=\"")
                                    .append(TD_BGCOLOR).append("\">")
                                    .append(drate).append("</td>");
                            leftString1
                                    .append("<td align=\"center\"    width=\"9%\" bgcolor=\"")
                                    .append(TD_BGCOLOR1).append("\">")
                                    .append(speed).append("</td>");
                            leftString1
                                    .append("<td align=\"center\"    width=\"10%\" bgcolor=\"")
                                    .append(TD_BGCOLOR).append("\">")
                                    .append(size).append("</td>");
                            leftString1
                                    .append("<td align=\"center\"    width=\"10%\" bgcolor=\"")
                                    .append(TD_BGCOLOR1).append("\">")
                                    .append(eta1).append("</td>");
                            leftString1.append("</tr>");

                            leftString1
                                    .append("<tr height=\"0\" bgcolor=\"whitesmoke\"><td colspan=\"8\"></td></tr>");

                        }

                        leftString1.append("<tr height=\"0\" bgcolor=\"")
                                .append(TABLE_TITLE_BGCOLOR)
                                .append("\"><td colspan=\"8\"></td></tr>");
                        leftString1.append("<tr height=\"").append(TR_HEIGHT)
                                .append("\" valign=\"").append(TD_VALIGN)
                                .append("\" bgcolor=\"").append(TD_BGCOLOR)
                                .append("\">");
                        leftString1
                                .append("<td align=\"left\" colspan=\"3\">&nbsp;&nbsp;<input type=\"checkbox\" id=\"sall\" onclick=\"checkAll();\">&nbsp;")
                                .append(select_all).append("<</td>");
                        leftString1.append("<td colspan=\"5\" align=\"right\">");
                        leftString1.append(
                                messages.getMessage(locale, "download.total.rate"))
                                .append("&nbsp;&nbsp;&nbsp;");
                        leftString1.append(total_rate);
                        leftString1.append(
                                "&nbsp;&nbsp;(KB/s)&nbsp;&nbsp;&nbsp;").append(
                                "<td></tr>");
                        leftString1.append("</table>");

                    }
                    {
                        // The button bar is drawn even when no saved list exists, so a busy server
                        // with nothing cached still shows the full set of buttons.
                        StringBuffer buttonString = new StringBuffer();

                        buttonString
                                .append("<table id=\"ttButton\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">");
                        buttonString.append("<tr><td height=\"5px\"></td></tr>");
                        buttonString.append("<tr><td align=\"center\">");

                        String add_task = messages.getMessage(locale,
                                "button.label.download.task.add");
                        
                        String delete_all = messages.getMessage(locale,
                                "button.label.download.task.delete");

                        String start = messages.getMessage(locale,
                                "button.label.start");
                        String stop_start = messages.getMessage(locale,
                                "button.label.pause");
                        String Stop_service = messages.getMessage(locale,
                                "button.label.stop_service");
                        String refresh = messages.getMessage(locale,
                                "button.label.refresh");
                        
                        // In this bar the add button calls changeButtoncss instead of
                        // changeAllButtonStyle, and most buttons are separated by &nbsp; rather
                        // than spaces.
                        buttonString
                                .append(
                                        "<input type=\"button\" class=btn_common onclick=\"location.href='EDAddTask.do';")
                                .append("changeButtoncss(this);\" value=\"")
                                .append(add_task).append("\">&nbsp;");
                        buttonString
                                .append(
                                        "<input type=\"button\" class=btn_common disabled style=\"background-color:#EEEEEE\" onclick=\"if(confirm('")
                                .append(dele_task)
                                .append("')){this.form.buttonAction.value='delete';deleteTask();")
                                .append("changeAllButtonStyle(this);}\" value=\"")
                                .append(delete_all).append("\">&nbsp;");
                        buttonString
                                .append(
                                        "<input type=\"button\" class=btn_common disabled style=\"background-color:#EEEEEE\" onclick=\"this.form.buttonAction.value='start_stop';start_task();")
                                .append("changeAllButtonStyle(this);\" value=\"")
                                .append(start).append("\">&nbsp;");
                        buttonString
                                .append(
                                        "<input type=\"button\" class=btn_common disabled style=\"background-color:#EEEEEE\" onclick=\"this.form.buttonAction.value='stop';stop_task();")
                                .append("changeAllButtonStyle(this);\" value=\"")
                                .append(stop_start).append("\">  ");
                        buttonString
                                .append(
                                        "<input type=\"button\" class=btn_common  onclick=\"this.form.buttonAction.value='stop_service';showWait();dlctl('stop_service');")
                                .append("changeAllButtonStyle(this);\" value=\"")
                                .append(Stop_service).append("\">&nbsp;");
                        buttonString
                                .append(
                                        "<input type=\"button\" class=\"btn_common\" onclick=\"this.form.buttonAction.value='refresh';startRefresh();")
                                .append("changeAllButtonStyle(this);\" value=\"")
                                .append(refresh).append("\">");

                        buttonString.append("</td></tr>").append(
                                "</table>");

                        StringBuffer tempString = new StringBuffer();

                        tempString.append(leftString1).append(buttonString);

                        s_html = tempString.toString();

                    }

                }
            } else {
                // When neither a list nor a busy flag comes back, ED_STATUS goes back to "0" and
                // only the start-service button is shown. Any responseMsg is added below it.
                session.setAttribute("ED_STATUS", "0");
                StringBuffer buttonString = new StringBuffer();

                buttonString
                        .append("<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">");
                buttonString.append("<tr><td height=\"5px\"></td></tr>");
                buttonString.append("<tr><td align=\"center\">");

                String Start_service = messages.getMessage(locale,
                        "button.label.start_service");
                buttonString
                        .append("<input type=\"button\" class=btn_common onclick=\"this.form.buttonAction.value='start_service';showWait();dlctl('start_service');changeAllButtonStyle(this);\" value=\"")
                        .append(Start_service).append("\">");

                buttonString.append("</td></td></tr>").append("</table>");

                // leftString1 is still empty here, so the output is just the button table.
                leftString1.append(buttonString);

                s_html = leftString1.toString();
            }

            // responseMsg is appended after the chosen view, inside the grey box. leftString still
            // holds only its opening tags at this point, because only the two service views above
            // append to it.
            if (responseMsg != null) {
                StringBuffer tempString = new StringBuffer();
                tempString = tempString.append(s_html).append(leftString)
                        .append(responseMsg).append(rightString);

                s_html = tempString.toString();

            }

        }

        // The encoding must be set before getWriter is called, or the writer keeps the default
        // charset. The no-cache headers and an Expires date of 0 keep browsers and proxies from
        // reusing an old task list.
        response.setCharacterEncoding("utf-8");
        response.setHeader("Cache-Control", "no-cache");/* HTTP 1.1 */
        response.setHeader("Pragma", "no-cache");/* HTTP 1.0 */
        response.setDateHeader("Expires", 0);
        PrintWriter out = response.getWriter();
        out.write(s_html);
        
        // Closing the writer ends the response; this is the only place the body is written.
        out.close();
    }

    protected void doGet(HttpServletRequest request,
            HttpServletResponse response) throws javax.servlet.ServletException,
            java.io.IOException {
        // GET and POST are handled the same way, so buttonAction, checkedid and type work from
        // either a query string or a form body.
        processRequest(request, response);
    }

    protected void doPost(HttpServletRequest request,
            HttpServletResponse response) throws javax.servlet.ServletException,
            java.io.IOException {
        // Posted forms take the same path as GET, including the login check and redirect.
        processRequest(request, response);
    }

    /**
     * Escapes the five characters that can end text or a quoted attribute. A null input comes back
     * as null, which appending writes as "null". For example, a"<b> becomes a&quot;&lt;b&gt;.
     */
    private static String escapeHtml(String value) {
        if (value == null) {
            return null;
        }
        // The buffer starts at the input length, since escaping can only make the text longer.
        StringBuffer sb = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
            case '<':
                sb.append("&lt;");
                break;
            case '>':
                sb.append("&gt;");
                break;
            // Each character is escaped exactly once in a single pass, so the output of an earlier
            // case is never escaped again. "&lt;" in the input becomes "&amp;lt;".
            case '&':
                sb.append("&amp;");
                break;
            case '"':
                sb.append("&quot;");
                break;
            // The numeric form is used for the apostrophe so that it works in HTML 4 as well,
            // where "&apos;" is not defined.
            case '\'':
                sb.append("&#39;");
                break;
            // Any other character, including non-ASCII text, is copied unchanged.
            default:
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
