/*
 * Handles the log page's form submissions once Sess confirms a valid session, choosing the branch
 * by the form's action value. "back" forwards back. "create" has LogCreateForm ask the server for
 * a log file, and forwards to failure with the form's error text. "downloadFile" streams a file
 * from the web application's /tmp folder named by the form's tmpPath. Every path except a
 * completed download clears the form's action and stores the status text in the request attribute
 * "status" before looking up the forward.
 */
package org.welbenia.security.log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.welbenia.utils.Sess;

public class LogCreateAction extends Action
{
    /**
     * Appends message to status with a ";" separator, so several messages build up one string. A
     * null or empty message returns status unchanged, and a null prefix counts as empty. Example:
     * status "A", prefix "", message "B" gives "A;B", while a null status gives just "B".
     */
    private String setStatus(String status, String prefix, String message)
    {
        if (message == null || message.length() == 0) {
            return status;
        }
        if (prefix == null) {
            prefix = "";
        }
        if (status == null) {
            return prefix + message;
        } else {
            return status + ";" + prefix + message;
        }
    }
    /**
     * Compares canonical paths, which resolve ".." segments, so a name like "../x" is judged by
     * where it really points. The separator is added to the base so that base "/app/tmp" does not
     * accept "/app/tmpx/f".
     */
    private boolean isInsideFolder(File baseDir, File file) throws IOException
    {
        String basePath = baseDir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return filePath.startsWith(basePath);
    }
    protected static MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");
    public ActionForward execute(ActionMapping mapping, ActionForm form,
                                     HttpServletRequest request, HttpServletResponse response) 
        throws IOException, ServletException 
    {
        Locale locale = request.getLocale();
        String forward = "success";
        String status = null;
        LogCreateForm blform = (LogCreateForm) form;
    
        // A null action skips every branch and forwards to success with a null status.
        String action = blform.getAction();

        Sess session = new Sess();
        if(!session.check(request)){
            forward = new String("nosession");
        } else {
            if(action != null) {
                if(action.equalsIgnoreCase("back")) {
                    forward = new String("back");
                } else if(action.equalsIgnoreCase("create")) {
                    // Fills the form's error and ok status, but only the error text is read here;
                    // a non-null one turns the forward into failure.
                    blform.getLogFile(request);
                    String error = blform.getErrorStatus();
                    if(error != null) {
                        forward = new String("failure");
                        status = setStatus(status, "", blform.getErrorStatus());
                    }
                } else if( action.equalsIgnoreCase("downloadFile")) {
                    String fileName = blform.getTmpPath();
                    String realName = blform.getTmpPath();
                    String tmpDir = getServlet().getServletContext().getRealPath("/tmp");
                    String downloadPath = tmpDir+"/"+fileName;
                    // Cleared before the file is read, so each stored name serves one download
                    // request.
                    blform.setTmpPath(null);
                    String contentType = "application/x-compressed";
                    File file = new File(downloadPath);
                    // The file must exist and lie inside the /tmp folder after path resolution;
                    // otherwise a not-found message naming the file becomes the status.
                    if (fileName != null && file.exists() && isInsideFolder(new File(String.valueOf(tmpDir)), file)) {
                        response.setContentType(contentType);
                        response.addHeader("Content-Disposition", "attachment;filename=" + realName);
                        FileInputStream fis = new FileInputStream(file);
                        BufferedInputStream bis = new BufferedInputStream(fis);
                        byte[] output = new byte[bis.available()];
                        ServletOutputStream os = response.getOutputStream();
                        bis.read(output);
                        os.write(output);
                        bis.close();
                        os.flush();
                        os.close();                        
                        // Null tells Struts the response has been written, so no forward is looked
                        // up.
                        return null;
                    } else {
                        status = messages.getMessage(locale, "download.configbuckup.file.not.exist", realName);
                    }
                }
            }
        }
        blform.setAction(null);
        request.setAttribute("status", status);
        
        return (mapping.findForward(forward));
  }
}
