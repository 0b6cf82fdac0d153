/*
 * Handles a task-creation form post for a download service. Once the form's action equals "on", it
 * registers one download task whose kind comes from the task type field. A "bt" request copies the
 * uploaded torrent into /var/log/temp under a time-based name and passes that name to
 * downloadDAO.addTask. The "donkey", "http" and "ftp" types pass the form itself with the codes
 * ED, HTTP and FTP. The outcome goes back through the request attribute "status" and the forward
 * "success" or "failure", and the session attribute BT_STATUS decides which task type the form
 * shows next.
 */
package org.welbenia.download;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;
import org.apache.struts.util.MessageResources;

public class uploadAction extends Action
{
	
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws FileNotFoundException, IOException {


		// The content type is set only for an uploadForm posted with a declared character
		// encoding; otherwise the response keeps its default.
		if(form instanceof uploadForm)
		{
			if(request.getCharacterEncoding()!=null )
			{
					response.setContentType("text/html;charset=utf-8");
			   
			}
		}
		
		uploadForm uploadData=(uploadForm)form;
		// Stays "failure" unless a branch below gets a null result back from addTask; an unknown
		// task type or a bt request without a file part leaves it unchanged and sets no status.
		String forwardName="failure";
		MessageResources messageResources = MessageResources.getMessageResources("org.welbenia.resources.Messages");
		Locale locale = request.getLocale();
		HttpSession session=request.getSession();
		
		if (uploadData != null) 
		{
				
			// Any action value other than "on" (case ignored), including null, returns failure at
			// once, so the BT_STATUS step at the end is skipped too.
			if(!"on".equalsIgnoreCase(uploadData.getAction()))
			{
				return mapping.findForward(forwardName);
			}
			
			 FormFile formFile=uploadData.getFormFile();
			 String loginName=(String)session.getAttribute("loginname");
			 String taskType=uploadData.getTaskType();
			 
			 if("bt".equals(taskType))
			 {
				
				if(formFile!=null)
				{
					InputStream is=(InputStream)formFile.getInputStream();
					int fileSize= formFile.getFileSize();
					System.out.println("file total size: "+fileSize);
					// 16777216 is 16 × 1024 × 1024 bytes; a larger upload is rejected before
					// anything is written to disk.
					if(fileSize>16777216)
					{
						request.setAttribute("status",messageResources.getMessage(locale, "ERR.15.004"));
						return mapping.findForward(forwardName);
					}
	
					String fileName=formFile.getFileName();
					
					if(fileName==null || fileName.equals("") )
					{
						request.setAttribute("status",messageResources.getMessage(locale, "upload.no.select.file"));
						return mapping.findForward(forwardName);
					}

					 
					Date d=new Date();
					// The stored name is built only from the current time, down to milliseconds,
					// so the uploaded file name is never kept.
					String ddstring = new SimpleDateFormat("yyyyMMddHHssmmssSSS").format(d);
					
					String torrentFileName =ddstring+".torrent";

		
					 File f1=new File("/var/log/temp");
					 if(!f1.exists()){
						 f1.mkdirs();
					 }
					
					 OutputStream os =  new FileOutputStream("/var/log/temp/"+torrentFileName);
					
					 int readBytes = 0;
					 byte[] buffer = new byte[8192];
					 
					 // Copies in 8192-byte chunks until read returns -1 at end of stream; each
					 // write uses readBytes, so a short final chunk is written at its real length.
					 while ((readBytes = is.read(buffer, 0, 8192)) != -1) 
					 {
						 os.write(buffer, 0, readBytes);
					 }
					 os.close();
					 is.close();
					
					// The code treats a null return as success and any other value as the message
					// to show in status.
					String errMsg=(new downloadDAO(locale)).addTask(loginName,"BT", uploadData, torrentFileName);
					 
					 
					String ddd=new String("failure");
					 if(errMsg!=null)
					 {
						 ddd=new String("failure");
						 request.setAttribute("status",errMsg);
					 }
					 else
					 {
						 ddd=new String("success");
						 request.setAttribute("status",messageResources.getMessage(locale, "upload.create.task.success"));
					 }
					 
					 
					 forwardName=ddd;
				
				}
				
			 }
			 else if("donkey".equals(taskType))
			 {
					String errMsg=(new downloadDAO(locale)).addTask(loginName,"ED", uploadData, null);
			
					String ddd=new String("failure");
					if(errMsg!=null)
					 {
						ddd=new String("failure");
						request.setAttribute("status",errMsg);
					 }
					 else
					 {
						 ddd=new String("success");
						 request.setAttribute("status",messageResources.getMessage(locale, "upload.create.task.success"));
					 }
					 
					 forwardName=ddd;
					 // After an ED submission the form goes back to the bt type and createclear is
					 // called, whether or not addTask succeeded.
					 uploadData.setTaskType("bt");
					 uploadData.createclear();
			 
			 }
			 else if("http".equals(taskType))
			 {
					String errMsg=(new downloadDAO(locale)).addTask(loginName,"HTTP", uploadData, null);
			
					String ddd=new String("failure");
					if(errMsg!=null)
					 {
						ddd=new String("failure");
						request.setAttribute("status",errMsg);
					 }
					 else
					 {
						 ddd=new String("success");
						 request.setAttribute("status",messageResources.getMessage(locale, "upload.create.task.success"));
					 }
					 
					 forwardName=ddd;
					 // Same reset as in the donkey branch.
					 uploadData.setTaskType("bt");
					 uploadData.createclear();
			 
			 }
			 else if("ftp".equals(taskType))
			 {
					String errMsg=(new downloadDAO(locale)).addTask(loginName,"FTP", uploadData, null);
			
					String ddd=new String("failure");
					if(errMsg!=null)
					 {
						ddd=new String("failure");
						request.setAttribute("status",errMsg);
					 }
					 else
					 {
						 ddd=new String("success");
						 request.setAttribute("status",messageResources.getMessage(locale, "upload.create.task.success"));
					 }
					 
					 forwardName=ddd;
					 uploadData.setTaskType("bt");
					 uploadData.createclear();
			 }
			
		}
		
		
		//默认类型
		String btStatus=(String)session.getAttribute("BT_STATUS");
		// When BT_STATUS isn't "1", including when it is unset, the type is forced to donkey,
		// overriding the bt reset done in the branches above.
		if(!"1".equals(btStatus) && uploadData != null)
		{
			uploadData.setTaskType("donkey");
		}
		
		return mapping.findForward(forwardName);
	}

}
