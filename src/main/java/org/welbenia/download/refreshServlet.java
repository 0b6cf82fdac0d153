/*
 * Handles the download page's refresh and button requests for a logged-in user and answers with an
 * HTML fragment rather than a full page. processRequest first runs the action named by the
 * buttonAction parameter through downloadDAO (delete tasks, start or pause tasks, or start or stop
 * the download service). It then builds one of three views: a lone start-service button with a
 * status text, the task table followed by the action buttons, or the previous task table when the
 * backend reports busy. Two session attributes carry state between polls: BT_STATUS records which
 * view was shown, and BT_DELAY_LIST keeps the last rendered task list for the busy case.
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
 * Servlet whose GET and POST both go through processRequest; the total_rate field holds the most
 * recent total download rate written while building the task table, with "-/-" used when the
 * backend gives none.
 */
public class refreshServlet extends HttpServlet{

    
    // 保存最新的总下载速率
    String total_rate=null;
    /** Processes requests for both HTTP GET and POST methods.
     * @param request servlet request
     * @param response servlet response
     */
    protected void processRequest(HttpServletRequest request, HttpServletResponse response)
        throws IOException {

        // getSession() creates a session when none exists, so a missing login is detected only by
        // the absent loginname attribute below, not by a missing session.
        HttpSession session = request.getSession();
        // Selects the action to run; a null value or any value not matched below, such as
        // 'refresh' from the refresh button, skips every action and only renders the current view.
        String button_call = request.getParameter("buttonAction");
        String login_name=(String)session.getAttribute("loginname");
        
        // session超时跳转登陆页面
        if(login_name==null){
            // Returning right after the redirect keeps the rest of the method from writing HTML to
            // a response that has already been committed.
            response.sendRedirect("/Logout.do");
            return;
        }
        // 显示信息使用
        MessageResources messages =
            MessageResources.getMessageResources("org.welbenia.resources.Messages");
        // Application resources supply layout values such as row colours and row height; they are
        // read without a locale, unlike the Messages bundle.
        MessageResources applicationResources =
            MessageResources.getMessageResources("org.welbenia.resources.Application");
        MessageResources.getMessageResources("org.welbenia.resources.version");
        
        // The request locale picks the language of every label and message and is also handed to
        // each downloadDAO instance.
        Locale locale = request.getLocale();
        // 对应多语言提示信息从Messages中读取
        String message_del_all = messages.getMessage(locale,"WARN_DEL_DOWNLOAD_TASK");
        // status_start and status_stop keep what ctrldlStatus returned, and the view choice
        // further down depends on whether each is null.
        String status_start=null;
        String status_stop=null;
        // Any text left in message is shown in a grey box below whatever view is rendered.
        String  message=null;
        // error_form_top and error_form_bottom are opened and closed around a status or error text
        // to place it in a centred grey table cell.
        StringBuffer error_form_top=new StringBuffer();
        error_form_top.append("<table border=\"0\" align=\"center\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\" style=\"margin-top : 0.5cm\">");
        error_form_top.append("<tr align=\"center\">");
        error_form_top.append("<td bgcolor='#CCCCCC'><font color='black'>");
        
        StringBuffer error_form_bottom=new StringBuffer();
        error_form_bottom.append("</font></td></tr></table>");
        
        // 保存checkbox选中的值
        String taskIds=request.getParameter("checkedid");
        
        // 下载方式
        String type = request.getParameter("type");
        // Deletion runs only after the user confirmed the browser dialog built from
        // message_del_all on the delete button.
        if("delete".equals(button_call)){ // 删除
            // 删除的时候要提示用户是否确定删除该任务
            // 确定删除的时候，跳转到此处
            String delStatus = request.getParameter("delStatus");
            // Without checked ids nothing is deleted and no message is set, so the page simply
            // re-renders.
            if(taskIds!=null){
                downloadDAO do_method= new downloadDAO(locale);
                String err=null;
                // delStatus "4" removes only the seed through cmdDeleteSeedOnly; any other value,
                // null included, removes the whole task through cmdDeleteTask.
                if("4".equalsIgnoreCase(delStatus)){
                    err=do_method.cmdDeleteSeedOnly(login_name,type ,taskIds,null);
                }else{
                    err=do_method.cmdDeleteTask(login_name,type,taskIds,null);
                }
                // An empty string from the DAO is treated like null, so only non-empty error text
                // reaches the message box.
                if(err!=null&&!err.equals("")){
                    message=err;
                }
            }
        }else if("start_stop".equals(button_call)){
            // Same guard as delete: without checked ids no start or pause request is sent.
            if(taskIds!=null){
                downloadDAO do_method= new downloadDAO(locale);
                // The start button reaches this branch and passes "0" as the fourth argument; the
                // pause button reaches the next branch and passes "1", otherwise the same call.
                String err=do_method.cmdTaskStartPause(login_name,taskIds,type,"0",null);
                if(err!=null&&!err.equals("")){
                    message=err;
                }
            }
        }else if("stop".equals(button_call)){
            if(taskIds!=null){
                downloadDAO do_method= new downloadDAO(locale);
                String err=do_method.cmdTaskStartPause(login_name,taskIds,type,"1",null);
                if(err!=null&&!err.equals("")){
                    message=err;
                }
            }
        }else if("stop_service".equals(button_call)){
            // The stop result decides the view: null leads to the start-button view with a
            // stop-success text, anything else is shown as a message under the task list.
            downloadDAO do_method= new downloadDAO(locale);
            status_stop=do_method.ctrldlStatus(login_name, "stop");
        }else if("start_service".equals(button_call)){
            // The start result decides the view: non-null is shown beside the start button, null
            // leads to the task list with a start-success message.
            downloadDAO do_method= new downloadDAO(locale);
            status_start=do_method.ctrldlStatus(login_name, "start");
        }
        // ret_html collects the whole response body; every branch below assigns it before it is
        // written out.
        String ret_html="";
        StringBuffer button_buffer;
        // Reached when starting the service returned text: BT_STATUS "0" and only the
        // start-service button are kept, so the user can try again, with the returned text shown
        // below.
        if(status_start!=null&&"start_service".equals(button_call)){
            // 启动下载服务，这里一直显示启动按钮
            session.setAttribute("BT_STATUS", "0");
            
            // 将下载程序Enable的状态保存
            request.setAttribute("status", status_start);
            
            // The button sets buttonAction to start_service before the client-side dlctl call, so
            // the next request takes the start branch above.
            button_buffer=new StringBuffer();
            button_buffer.append("<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">");
            button_buffer.append("<tr><td height=\"5px\"></td></tr>");
            button_buffer.append("<tr><td align=\"center\">");
            String label = messages.getMessage(locale,"button.label.start_service");
            // 添加按钮停用效果
            button_buffer.append("<input type=\"button\" class=btn_common onclick=\"this.form.buttonAction.value='start_service';showWait();dlctl('start_service');changeButtoncss(this);\" value=\""+label+"\">");
            button_buffer.append("</td></td></tr></table>");
            // The returned status text is wrapped in the grey message box directly under the
            // button.
            button_buffer.append(error_form_top);
            button_buffer.append(status_start);
            button_buffer.append(error_form_bottom);
            ret_html=button_buffer.toString();
            button_buffer=null;
        }else if(status_stop==null&&"stop_service".equals(button_call)){
            // 停止下载服务，这里一直显示启动按钮
            session.setAttribute("BT_STATUS", "0");
            // 只显示启动按钮
            button_buffer=new StringBuffer();
            button_buffer.append("<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">");
            button_buffer.append("<tr><td height=\"5px\"></td></tr>");
            button_buffer.append("<tr><td align=\"center\">");
            String label = messages.getMessage(locale,"button.label.start_service");
            button_buffer.append("<input type=\"button\" class=btn_common onclick=\"this.form.buttonAction.value='start_service';showWait();dlctl('start_service');changeButtoncss(this);\" value=\""+label+"\">");
            button_buffer.append("</td></td></tr></table>");
            
            // The text comes from the Messages bundle, not from the DAO, since the DAO returned
            // nothing here.
            String errMsg = messages.getMessage(locale, "update.stop.download.service.success");
            button_buffer.append(error_form_top);
            button_buffer.append(errMsg);
            button_buffer.append(error_form_bottom);
            
            ret_html=button_buffer.toString();
            button_buffer=null;
        }else{
            // 显示列表和按钮
            session.setAttribute("BT_STATUS", "1");
            // Reaching this point after start_service means status_start was null, so the
            // start-success text is shown under the list.
            if("start_service".equals(button_call)){
                message=messages.getMessage(locale, "update.start.download.service.success");
            }else if("stop_service".equals(button_call)){
                // Reaching this point after stop_service means status_stop was non-null, so its
                // text is shown under the still visible list.
                message=status_stop;
            }
            
            // 显示DL任务列表
            StringBuffer ret_buffer=new StringBuffer();
            downloadDAO do_method= new downloadDAO(locale);
            // One-element arrays act as output parameters: doGetTaskList writes the busy flag into
            // is_busy[0] and the overall rate into total_RATE[0].
            int[] is_busy = new int[1];
            String[] total_RATE = new String[1];
            // Snapshot of the last rendered tasks from an earlier request, needed only if the
            // backend reports busy this time.
            ArrayList delayList=(ArrayList)session.getAttribute("BT_DELAY_LIST");
            // A null task list sends control to the busy or no-list branches below, because
            // nothing is appended to ret_buffer in that case.
            ArrayList tasklist=do_method.doGetTaskList(login_name,locale,is_busy,total_RATE,"BT");
            // With no rate reported the footer shows "-/-" instead of a number, for example "-/-
            // (KB/s)".
            if(total_RATE[0]!=null){
                total_rate= total_RATE[0];
            }else{
                total_rate= "-/-";
            }
            
            String SEL_ALL=messages.getMessage(locale,"download.select.all");
            // Even an empty but non-null list produces the header and footer rows, so the buttons
            // view is still chosen and the user can add a task.
            if(tasklist!=null){
                Iterator it=tasklist.iterator();
                taskImpl task=null;
                String tr_color1=applicationResources.getMessage("colour.table.row.bg");
                String tr_color2=applicationResources.getMessage("colour.table.row.bg2");
                String tr_color_head=applicationResources.getMessage("colour.table.heading.bg");
                // The script tag is sent inside the fragment so the client can restart its refresh
                // timer each time this HTML is inserted.
                ret_buffer.append("<SCRIPT id=\"ttScript\" type=\"text/javascript\">refreshTimer();</SCRIPT>");
                ret_buffer.append("<table id=\"ttList\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">");
                String tr_height=applicationResources.getMessage("table.tr.height2");
                String tr_valign=applicationResources.getMessage("table.td.valign");
                // colspan 8 matches the eight header cells appended below; adding or removing a
                // column means changing every colspan and width in this table.
                ret_buffer.append("<tr height=\"1\" valign=\""+tr_valign+"\" bgcolor=\""+tr_color_head+"\"><td colspan=\"8\"></tr>");
                ret_buffer.append("<tr height=\""+tr_height+"\" valign=\""+tr_valign+"\" bgcolor=\""+tr_color_head+"\">");
                String label_select=messages.getMessage(locale,"download.download.select");
                String label_status=messages.getMessage(locale,"download.download.status");
                String label_filename=messages.getMessage(locale,"label.download.task.name");
                String label_upload=messages.getMessage(locale,"download.download.active");
                String label_down_rate=messages.getMessage(locale,"download.download.download.rate");
                String label_down_size=messages.getMessage(locale,"download.download.finish.size");
                String lable_total_size=messages.getMessage(locale,"download.download.total.size");
                String label_eta=messages.getMessage(locale,"download.task.eta");

                ret_buffer.append("<td align=\"center\"    width=\"4%\" >"+label_select+"</td>");
                ret_buffer.append("<td align=\"center\"    width=\"10%\" >"+label_status+"</td>");
                ret_buffer.append("<td align=\"center\"    width=\"38%\" >"+label_filename+"</td>");
                ret_buffer.append("<td align=\"center\"    width=\"7%\" >"+label_upload+"</td>");
                ret_buffer.append("<td align=\"center\"    width=\"13%\" >"+label_down_rate+"</td>");
                ret_buffer.append("<td align=\"center\"    width=\"9%\" >"+label_down_size+"</td>");
                ret_buffer.append("<td align=\"center\"    width=\"9%\" >"+lable_total_size+"</td>");
                ret_buffer.append("<td align=\"center\"    width=\"10%\" >"+label_eta+"</td>");
                ret_buffer.append("</tr>");
                // The snapshot is rebuilt from scratch while rendering, so it always holds exactly
                // the tasks of the table being sent.
                delayList=new ArrayList();
                while(it.hasNext()){
                    task=(taskImpl)it.next();
                    delayList.add(task);
                    String taskId=task.getId();
                    String logMES="";
                    String status_label="";
                    String status=task.getStatus();
                    task.getType();
                    task.getSeedname();
                    String value=taskId;
                    // Clicking anywhere in the row calls the client's check_button_ctrl.
                    ret_buffer.append("<tr class=\"button_tr\" width=\"100%\" onclick=\"check_button_ctrl()\">");
                    ret_buffer.append("<td align=\"center\" bgcolor="+tr_color1+" width=\"3%\">");
                    // The checkbox value is the task id; the client sends the selected ids back as
                    // the checkedid parameter used by the actions above.
                    ret_buffer.append("<input type=\"checkbox\" name=\"fileCheck\" value=\""+value+"\" onclick=\"checkClick(this);\" />");
                    ret_buffer.append("</td>");
                    ret_buffer.append("<td align=\"center\"    width=\"10%\" bgcolor="+tr_color2+">");
                    // Status codes "0" to "5" each select a font colour and a localized label; any
                    // other code leaves both empty, giving a blank status cell.
                    if("0".equals(status)){
                        logMES="firebrick";
                        status_label=messages.getMessage(locale,"label.download.task.status.step");
                    }else if("1".equals(status)){
                        logMES="blue";
                        status_label=messages.getMessage(locale,"label.download.task.status.connect");
                    }else if("2".equals(status)){
                        logMES="green";
                        status_label=messages.getMessage(locale,"label.download.task.status.download");
                    }else if("3".equals(status)){
                        logMES="sienna";
                        status_label=messages.getMessage(locale,"label.download.task.status.queue");
                    }else if("4".equals(status)){
                        logMES="red";
                        status_label=messages.getMessage(locale,"label.download.task.status.up");
                    }else if("5".equals(status)){
                        logMES="limegreen";
                        status_label=messages.getMessage(locale,"label.download.task.status.check");
                    }
                    // For BT tasks the status text links to SeedInfo.do for that task id in a new
                    // window; other types show plain coloured text.
                    if("BT".equalsIgnoreCase(task.getType())){
                        String action="SeedInfo.do?ID="+taskId;
                        ret_buffer.append("<a target=\"_blank\" href=\""+action+"\"><font color=\""+logMES+"\">"+status_label+"</font></a>");
                    }else{
                        ret_buffer.append("<font color=\""+logMES+"\">"+status_label+"</font>");
                    }
                    ret_buffer.append("</td>");
                    // Both names are escaped because they appear in the title attribute and cell
                    // body; escapeHtml also converts quotes so the attribute cannot be closed
                    // early.
                    String label_filename1 = escapeHtml(task.getFileName());
                    String short_filename = escapeHtml(task.getShortName());
                    ret_buffer.append("<td align=\"center\" bgcolor=\""+tr_color1+"\"   width=\"38%\"");

                    // A long name is shown in its short form with the full name as a hover title;
                    // BT tasks also link the name to FileInfo.do.
                    if(task.isTooLong()){
                        if("BT".equalsIgnoreCase(task.getType())){
                            String action="FileInfo.do?ID="+taskId;
                            ret_buffer.append(" title=\""+label_filename1+"\"><a target=\"_blank\" href=\""+action+"\">"+short_filename+"</a></td>");
                        }else{
                            ret_buffer.append(" title=\""+label_filename1+"\">"+short_filename+"</td>");
                        }
                    }else{
                        if("BT".equalsIgnoreCase(task.getType())){
                            String action="FileInfo.do?ID="+taskId;
                            ret_buffer.append("><a href=\""+action+"\" target=\"_blank\">"+label_filename1+"</a></td>");
                        }else{
                            ret_buffer.append(">"+label_filename1+"</td>");
                        }
                    }
                    // The active, rate, size and eta values are placed in the cells as returned by
                    // the task, without escaping.
                    String label_upload1=task.getActive();
                    ret_buffer.append("<td align=\"center\"    width=\"7%\" bgcolor=\""+tr_color2+"\">"+label_upload1+"</td>");
                    String label_down_rate1 =task.getRate();//下载速率
                    String label_down_size1=task.getFsize();//已经下载文件大小
                    String lable_total_size1 =task.getTsize();//总文件大小
                    String label_eta1 =task.getEta();//剩余时间
                    ret_buffer.append("<td align=\"center\"    width=\"13%\" bgcolor=\""+tr_color1+"\">"+label_down_rate1+"</td>");
                    ret_buffer.append("<td align=\"center\"    width=\"9%\" bgcolor=\""+tr_color2+"\">"+label_down_size1+"</td>");
                    ret_buffer.append("<td align=\"center\"    width=\"10%\" bgcolor=\""+tr_color1+"\">"+lable_total_size1+"</td>");
                    ret_buffer.append("<td align=\"center\"    width=\"10%\" bgcolor=\""+tr_color2+"\">"+label_eta1+"</td>");
                    ret_buffer.append("</tr>");
                    // A zero-height separator row follows each task row and spans all eight
                    // columns.
                    ret_buffer.append("<tr height=\"0\" bgcolor=\"whitesmoke\"><td colspan=\"8\"></td></tr>");	
                }
                // Stored only when a list was received, so a busy response later in the session
                // shows these rows again.
                session.setAttribute("BT_DELAY_LIST", delayList);
                ret_buffer.append("<tr height=\"0\" bgcolor=\""+tr_color_head+"\"><td colspan=\"8\"></td></tr>");
                ret_buffer.append("<tr height=\""+tr_height+"\" valign=\""+tr_valign+"\" bgcolor=\""+tr_color1+"\">");
                // The select-all checkbox spans the first three columns; the remaining five hold
                // the total rate.
                ret_buffer.append("<td align=\"left\" colspan=\"3\">&nbsp;&nbsp;<input type=\"checkbox\" id=\"sall\" onclick=\"checkAll();\">&nbsp"+SEL_ALL+"</td>");
                ret_buffer.append("<td colspan=\"5\" align=\"right\">");
                ret_buffer.append(messages.getMessage(locale,"download.total.rate")+"&nbsp;&nbsp;&nbsp;");
                // The total rate is followed by a fixed (KB/s) unit.
                ret_buffer.append(total_rate+"&nbsp;&nbsp;(KB/s)&nbsp;&nbsp;&nbsp;"+"<td></tr>");
                ret_buffer.append("</table>");
            }
            // The list is empty only when tasklist was null, since a non-null list always adds at
            // least the header and footer.
            String list=ret_buffer.toString();
            
            StringBuffer button_buffer1=new StringBuffer();
            // Task list available: append the full button bar after the table.
            if(list!=null&&!list.equalsIgnoreCase("")){
                // id ttButton marks the button table, as ttList marks the task table and ttScript
                // the refresh script.
                button_buffer1.append("<table id=\"ttButton\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">");
                button_buffer1.append("<tr><td height=\"5px\"></td></tr>");
                button_buffer1.append("<tr class=\"button_tr\"><td align=\"center\">");
                String label_add=messages.getMessage(locale,"button.label.download.task.add");
                String label_del=messages.getMessage(locale,"button.label.download.task.delete");
                String label_star=messages.getMessage(locale,"button.label.start");
                String label_stop=messages.getMessage(locale,"button.label.pause");
                String label_stop_service=messages.getMessage(locale,"button.label.stop_service");
                String label_service_refresh=messages.getMessage(locale,"button.label.refresh");
                
                
                // The add button leaves the fragment by navigating the page to uploadFile.do.
                button_buffer1.append("<input type=\"button\" class=btn_common onclick=\"location.href='uploadFile.do';changeAllButtonStyle(this);\" value=\""+label_add+"\">  ");
                // Delete, start and pause start out disabled with a grey background; delete also
                // needs the localized confirm text embedded in single quotes before it sets
                // buttonAction.
                button_buffer1.append("<input type=\"button\" class=btn_common disabled style=\"background-color:#EEEEEE\" onclick=\"if(confirm('"+message_del_all+"')){this.form.buttonAction.value='delete';deleteTask();changeAllButtonStyle(this);}\" value=\""+label_del+"\">  ");
                button_buffer1.append("<input type=\"button\" class=btn_common disabled style=\"background-color:#EEEEEE\" onclick=\"this.form.buttonAction.value='start_stop';start_task();changeAllButtonStyle(this);\" value=\""+label_star+"\">  ");
                button_buffer1.append("<input type=\"button\" class=btn_common disabled style=\"background-color:#EEEEEE\" onclick=\"this.form.buttonAction.value='stop';stop_task();changeAllButtonStyle(this);\" value=\""+label_stop+"\">  ");
                // 按钮添加停用效果
                button_buffer1.append("<input type=\"button\" class=btn_common  onclick=\"this.form.buttonAction.value='stop_service';showWait();dlctl('stop_service');changeAllButtonStyle(this);\" value=\""+
                        label_stop_service+"\">  ");
                // 按钮添加停用效果
                button_buffer1.append("<input type=\"button\" class=\"btn_common\" onclick=\"this.form.buttonAction.value='refresh';startRefresh();changeAllButtonStyle(this);\" value=\""+
                        label_service_refresh+"\">");
                button_buffer1.append("</td></tr></table>");

                // Buttons follow the task table inside the same buffer, ahead of any message box.
                ret_buffer.append(button_buffer1);
            }else if(is_busy[0]==1){
                message=messages.getMessage(locale,"download.sys.busy");
                // The buffer is replaced here before the snapshot and buttons are rebuilt into it.
                ret_buffer=new StringBuffer();
                // 显示上次的列表，状态显示为busy
                if(delayList!=null&&delayList.size()>0){
                    Iterator it=delayList.iterator();
                    taskImpl task=null;
                    // Same layout values and headers as the live table, so the view does not
                    // change shape while the backend is busy.
                    String tr_color1=applicationResources.getMessage("colour.table.row.bg");
                    String tr_color2=applicationResources.getMessage("colour.table.row.bg2");
                    String tr_color_head=applicationResources.getMessage("colour.table.heading.bg");
                    ret_buffer.append("<SCRIPT id=\"ttScript\" type=\"text/javascript\">refreshTimer();</SCRIPT>");
                    ret_buffer.append("<table id=\"ttList\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">");
                    String tr_height=applicationResources.getMessage("table.tr.height2");
                    String tr_valign=applicationResources.getMessage("table.td.valign");
                    ret_buffer.append("<tr height=\"1\" valign=\""+tr_valign+"\" bgcolor=\""+tr_color_head+"\"><td colspan=\"8\"></tr>");
                    ret_buffer.append("<tr height=\""+tr_height+"\" valign=\""+tr_valign+"\" bgcolor=\""+tr_color_head+"\">");
                    String label_select=messages.getMessage(locale,"download.download.select");
                    String label_status=messages.getMessage(locale,"download.download.status");
                    String label_filename=messages.getMessage(locale,"label.download.task.name");
                    String label_upload=messages.getMessage(locale,"download.download.active");
                    String label_down_rate=messages.getMessage(locale,"download.download.download.rate");
                    String label_down_size=messages.getMessage(locale,"download.download.finish.size");
                    String lable_total_size=messages.getMessage(locale,"download.download.total.size");
                    String label_eta=messages.getMessage(locale,"download.task.eta");

                    ret_buffer.append("<td align=\"center\"    width=\"4%\" >"+label_select+"</td>");
                    ret_buffer.append("<td align=\"center\"    width=\"10%\" >"+label_status+"</td>");
                    ret_buffer.append("<td align=\"center\"    width=\"38%\" >"+label_filename+"</td>");
                    ret_buffer.append("<td align=\"center\"    width=\"7%\" >"+label_upload+"</td>");
                    ret_buffer.append("<td align=\"center\"    width=\"13%\" >"+label_down_rate+"</td>");
                    ret_buffer.append("<td align=\"center\"    width=\"9%\" >"+label_down_size+"</td>");
                    ret_buffer.append("<td align=\"center\"    width=\"9%\" >"+lable_total_size+"</td>");
                    ret_buffer.append("<td align=\"center\"    width=\"10%\" >"+label_eta+"</td>");
                    ret_buffer.append("</tr>");
                    // Rows are rebuilt from the stored tasks; the snapshot in the session is left
                    // unchanged, so repeated busy polls show the same rows.
                    while(it.hasNext()){
                        task=(taskImpl)it.next();
                        String taskId=task.getId();
                        String logMES="";
                        String status_label="";
                        String status=task.getStatus();
                        
                        task.getType();
                        task.getSeedname();
                        String value=taskId;
                        ret_buffer.append("<tr class=\"button_tr\" width=\"100%\" onclick=\"check_button_ctrl()\">");
                        // Here checkClick is attached to the cell, not the checkbox, so clicking
                        // anywhere in the cell triggers it.
                        ret_buffer.append("<td align=\"center\" bgcolor="+tr_color1+" width=\"3%\" onclick=\"checkClick(this);\">");
                        ret_buffer.append("<input type=\"checkbox\" name=\"fileCheck\" value=\""+value+"\"/>");
                        ret_buffer.append("</td>");
                        ret_buffer.append("<td align=\"center\"    width=\"10%\" bgcolor="+tr_color2+">");
                        // Same status-to-colour and label mapping as the live table.
                        if("0".equals(status)){
                            logMES="firebrick";
                            status_label=messages.getMessage(locale,"label.download.task.status.step");
                        }else if("1".equals(status)){
                            logMES="blue";
                            status_label=messages.getMessage(locale,"label.download.task.status.connect");
                        }else if("2".equals(status)){
                            logMES="green";
                            status_label=messages.getMessage(locale,"label.download.task.status.download");
                        }else if("3".equals(status)){
                            logMES="sienna";
                            status_label=messages.getMessage(locale,"label.download.task.status.queue");
                        }else if("4".equals(status)){
                            logMES="red";
                            status_label=messages.getMessage(locale,"label.download.task.status.up");
                        }else if("5".equals(status)){
                            logMES="limegreen";
                            status_label=messages.getMessage(locale,"label.download.task.status.check");
                        }
                        if("BT".equalsIgnoreCase(task.getType())){
                            String action="SeedInfo.do?ID="+taskId;
                            ret_buffer.append("<a target=\"_blank\" href=\""+action+"\"><font color=\""+logMES+"\">"+status_label+"</font></a>");
                        }else{
                            ret_buffer.append("<font color=\""+logMES+"\">"+status_label+"</font>");
                        }
                        ret_buffer.append("</td>");
                        // Names are escaped here for the same reason as in the live table.
                        String label_filename1 = escapeHtml(task.getFileName());
                        String short_filename = escapeHtml(task.getShortName());
                        ret_buffer.append("<td align=\"center\" bgcolor=\""+tr_color1+"\"   width=\"38%\"");

                        if(task.isTooLong()){
                            if("BT".equalsIgnoreCase(task.getType())){
                                String action="FileInfo.do?ID="+taskId;
                                ret_buffer.append(" title=\""+label_filename1+"\"><a target=\"_blank\" href=\""+action+"\">"+short_filename+"</a></td>");
                            }else{
                                ret_buffer.append(" title=\""+label_filename1+"\">"+short_filename+"</td>");
                            }
                        }else{
                            if("BT".equalsIgnoreCase(task.getType())){
                                String action="FileInfo.do?ID="+taskId;
                                ret_buffer.append("><a href=\""+action+"\" target=\"_blank\">"+label_filename1+"</a></td>");
                            }else{
                                ret_buffer.append(">"+label_filename1+"</td>");
                            }
                        }
                        String label_upload1=task.getActive();
                        ret_buffer.append("<td align=\"center\"    width=\"7%\" bgcolor=\""+tr_color2+"\">"+label_upload1+"</td>");
                        String label_down_rate1 =task.getRate();//下载速率
                        String label_down_size1=task.getFsize();//已经下载文件大小
                        String lable_total_size1 =task.getTsize();//总文件大小
                        String label_eta1 =task.getEta();//剩余时间
                        ret_buffer.append("<td align=\"center\"    width=\"13%\" bgcolor=\""+tr_color1+"\">"+label_down_rate1+"</td>");
                        ret_buffer.append("<td align=\"center\"    width=\"9%\" bgcolor=\""+tr_color2+"\">"+label_down_size1+"</td>");
                        ret_buffer.append("<td align=\"center\"    width=\"10%\" bgcolor=\""+tr_color1+"\">"+lable_total_size1+"</td>");
                        ret_buffer.append("<td align=\"center\"    width=\"10%\" bgcolor=\""+tr_color2+"\">"+label_eta1+"</td>");
                        ret_buffer.append("</tr>");
                        ret_buffer.append("<tr height=\"0\" bgcolor=\"whitesmoke\"><td colspan=\"8\"></td></tr>");	
                    }
                    ret_buffer.append("<tr height=\"0\" bgcolor=\""+tr_color_head+"\"><td colspan=\"8\"></td></tr>");
                    ret_buffer.append("<tr height=\""+tr_height+"\" valign=\""+tr_valign+"\" bgcolor=\""+tr_color1+"\">");
                    ret_buffer.append("<td align=\"left\" colspan=\"3\">&nbsp;&nbsp;<input type=\"checkbox\" id=\"sall\" onclick=\"checkAll();\">&nbsp;"+SEL_ALL+"</td>");
                    ret_buffer.append("<td colspan=\"5\" align=\"right\">");
                    ret_buffer.append(messages.getMessage(locale,"download.total.rate")+"&nbsp;&nbsp;&nbsp;");
                    // total_rate was set earlier in this request, so a busy poll shows "-/-"
                    // unless the backend still reported a rate.
                    ret_buffer.append(total_rate+"&nbsp;&nbsp;(KB/s)&nbsp;&nbsp;&nbsp;"+"<td></tr>");
                    ret_buffer.append("</table>");
                }
                // The button bar is built again with the same buttons and actions, so the user can
                // still refresh, stop the service or add a task while busy.
                button_buffer = new StringBuffer();
                button_buffer.append("<table id=\"ttButton\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">");
                button_buffer.append("<tr><td height=\"5px\"></td></tr>");
                button_buffer.append("<tr><td align=\"center\">");
                String label_add=messages.getMessage(locale,"button.label.download.task.add");
                String label_del=messages.getMessage(locale,"button.label.download.task.delete");
                String label_star=messages.getMessage(locale,"button.label.start");
                String label_stop=messages.getMessage(locale,"button.label.pause");
                String label_stop_service=messages.getMessage(locale,"button.label.stop_service");
                String label_service_refresh=messages.getMessage(locale,"button.label.refresh");

                // Same as the live button bar except that the add button calls changeButtoncss,
                // not changeAllButtonStyle.
                button_buffer.append("<input type=\"button\" class=btn_common onclick=\"location.href='uploadFile.do';changeButtoncss(this);\" value=\""+label_add+"\">&nbsp;");
                button_buffer.append("<input type=\"button\" class=btn_common disabled style=\"background-color:#EEEEEE\" onclick=\"if(confirm('"+message_del_all+"')){this.form.buttonAction.value='delete';deleteTask();changeAllButtonStyle(this);}\" value=\""+label_del+"\">&nbsp;");
                button_buffer.append("<input type=\"button\" class=btn_common disabled style=\"background-color:#EEEEEE\" onclick=\"this.form.buttonAction.value='start_stop';start_task();changeAllButtonStyle(this);\" value=\""+label_star+"\">&nbsp;");
                button_buffer.append("<input type=\"button\" class=btn_common disabled style=\"background-color:#EEEEEE\" onclick=\"this.form.buttonAction.value='stop';stop_task();changeAllButtonStyle(this);\" value=\""+label_stop+"\">  ");
                // 按钮添加停用效果
                button_buffer.append("<input type=\"button\" class=btn_common  onclick=\"this.form.buttonAction.value='stop_service';showWait();dlctl('stop_service');changeAllButtonStyle(this);\" value=\""+label_stop_service+"\">&nbsp;");
                // 按钮添加停用效果
                button_buffer.append("<input type=\"button\" class=\"btn_common\" onclick=\"this.form.buttonAction.value='refresh';startRefresh();changeAllButtonStyle(this);\" value=\""+label_service_refresh+"\">");
                button_buffer.append("</td></tr>");
                button_buffer.append("</table>");
                // The buttons are appended after the snapshot table, or alone when there was no
                // snapshot.
                ret_buffer.append(button_buffer);
            }else{
                // 无列表
                session.setAttribute("BT_STATUS", "0");
                // No list and not busy: BT_STATUS goes back to "0" and only the start-service
                // button is offered, ending the polling view.
                button_buffer1=new StringBuffer();
                button_buffer1.append("<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\" width=\"100%\">");
                button_buffer1.append("<tr><td height=\"5px\"></td></tr>");
                button_buffer1.append("<tr class=\"button_tr\"><td align=\"center\">");
                String label = messages.getMessage(locale,"button.label.start_service");
                // The button sets buttonAction to start_service, so its next request runs
                // ctrldlStatus with "start".
                button_buffer1.append("<input type=\"button\" class=btn_common onclick=\"this.form.buttonAction.value='start_service';showWait();dlctl('start_service');changeAllButtonStyle(this);\" value=\""+label+"\">");
                button_buffer1.append("</td></td></tr></table>");
                ret_buffer.append(button_buffer1);
            }
            // Any message is appended after the rendered view; without one the view is sent as it
            // is.
            if(message!=null){
                // 列表后面附加提示信息
                ret_buffer.append(error_form_top);
                ret_buffer.append(message);
                ret_buffer.append(error_form_bottom);
                ret_html=ret_buffer.toString();
            }else{
                ret_html=ret_buffer.toString();
            }
        }
        // The encoding must be set before getWriter() is called, otherwise the writer would not
        // encode the localized text as UTF-8.
        response.setCharacterEncoding("utf-8");   
        // The three headers keep browsers and proxies from caching the fragment, so each poll gets
        // current task data.
        response.setHeader("Cache-Control","no-cache");
        response.setHeader("Pragma","no-cache");
        response.setDateHeader("Expires", 0); 
        // The fragment is written in one piece; closing the writer ends the response.
        PrintWriter out = response.getWriter();
        out.write(ret_html);
        out.close();
    }
    
    /** Handles the HTTP <code>GET</code> method.
     * @param request servlet request
     * @param response servlet response
     */
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {
        // GET and POST run the same code, so button actions and refresh polls may use either
        // method.
        processRequest(request, response);
    }
    
    /** Handles the HTTP <code>POST</code> method.
     * @param request servlet request
     * @param response servlet response
     */
    protected void doPost(HttpServletRequest request, HttpServletResponse response)
        throws ServletException, IOException {
        // Same delegation as doGet.
        processRequest(request, response);
    }

    /**
     * Replaces the five HTML-sensitive characters with entities, for example a"b<c becomes
     * a&quot;b&lt;c; a null input returns null, which string concatenation then prints as "null".
     */
    private static String escapeHtml(String s) {
        if (s == null) {
            return null;
        }
        // The buffer starts at the input length and grows only when entities make the output
        // longer.
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                // The apostrophe uses the numeric entity &#39;.
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
