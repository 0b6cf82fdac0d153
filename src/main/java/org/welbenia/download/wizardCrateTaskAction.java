/*
 * Drives a multi-step wizard for creating a download task, choosing the next page from the form's
 * action field and returning one of the forwards selectType, startService, importURL, runNow or
 * done. With no action it checks whether the user's download service is on; "selectType" starts
 * it, "type" goes back to the type page, and "importurl" saves the chosen task type in the
 * session. "runNow" then reads that session type and validates an uploaded torrent, an ed2k link
 * or an http/ftp URL before calling downloadDAO.addTask. Any other action builds a task from URLs
 * held in session attributes.
 */
package org.welbenia.download;

import java.io.ByteArrayOutputStream;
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

public class wizardCrateTaskAction extends Action
{
	
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws FileNotFoundException, IOException 
	{
		
		wizardCrateTaskForm ctf=(wizardCrateTaskForm)form;
		HttpSession session=request.getSession();
		String taskTypeSession=(String)session.getAttribute("taskType");
		// A form with no type takes it from the session: "ed2k" and "http" carry over, and
		// anything else, including null, becomes bt.
		if(ctf.getTaskType()==null)
		{
			if("ed2k".equals(taskTypeSession))
			{
				ctf.setTaskType("ed2k");
			}
			else if("http".equals(taskTypeSession))
			{
				ctf.setTaskType("http");
			}
			else
			{
				ctf.setTaskType("bt");
			}
			
		}
		
		String loginName=(String)session.getAttribute("loginname");
		
		MessageResources messageResources = MessageResources.getMessageResources("org.welbenia.resources.Messages");
		Locale locale = request.getLocale();

		downloadDAO ddao=new downloadDAO(locale);
		
		
		
		String ddd=new String("done");
		
		String secAction=ctf.getAction();
		if(secAction==null)
		{
			//判断下载服务是否打开
			if(ddao.isdownServiceStatus(loginName))
			{
				ddd=new String("selectType");
			}
			else
			{
				ddd=new String("startService");
			}
			
		}
		else if(secAction.equals("selectType"))
		{
			ctf.setAction(null);
			// A null result leads to the type page; any other value keeps the user on startService
			// with that value as the status text.
			String errMsg=ddao.ctrldlStatus(loginName, "start");
			if(errMsg==null)
			{
				ddd=new String("selectType");
			}
			else
			{
				ddd=new String("startService");
				request.setAttribute("status",errMsg);
			}
		}
		else if(secAction.equals("type"))
		{
			ctf.setAction(null);
			ddd=new String("selectType");
		}
		else if(secAction.equals("importurl"))
		{
			ctf.setAction(null);
			String taskTypeStr=ctf.getTaskType();
			if(taskTypeStr==null)
			{
				ddd=new String("selectType");
				return mapping.findForward(ddd);
			}
			
			// The type is kept in the session because the runNow step and the final branch read it
			// from there, not from the form.
			session.setAttribute("taskType", taskTypeStr);
			ddd=new String("importURL");
		}
		else if(secAction.equals("runNow"))
		{
			ctf.setAction(null);
			
			String urlStr=null,ed2kurlStr=null,turlStr=null;

			String errMsg=null;
			
			// The session value set by the importurl step picks the branch; if it is missing or
			// unknown, the else branch treats the request as http/ftp.
			String taskType=(String)session.getAttribute("taskType");
			
			if("bt".equals(taskType))
			{
				FormFile ff=ctf.getFormFile();
				
				// With no file part, no task is added and errMsg stays null, so the flow still
				// ends at done.
				if(ff!=null)
				{
					InputStream is=(InputStream)ff.getInputStream();
					ByteArrayOutputStream bos=new ByteArrayOutputStream();
					javax.servlet.ServletContext servletContext=this.getServlet().getServletContext();
					
					 String fileName=ff.getFileName();
					 if(fileName==null || fileName.equals("") )
					 {
						 request.setAttribute("status",messageResources.getMessage(locale, "upload.no.select.file"));
						 return mapping.findForward(new String("importURL"));
					 }
					 // Same limit as the single-page upload, 16 × 1024 × 1024 bytes; here both
					 // checks send the user back to importURL.
					 if(ff.getFileSize()>16777216)
					 {
						 request.setAttribute("status",messageResources.getMessage(locale, "ERR.15.004"));
						 return mapping.findForward(new String("importURL"));
					 }
					 
					 Date d=new Date();
					 String ddstring = new SimpleDateFormat("yyyyMMddHHssmmssSSS").format(d);
					 
					 String torrentFileName=ddstring+".torrent";
		
		
					 File f1=new File("/var/log/temp");
					 if(!f1.exists())
					 {
						 f1.mkdirs();
					 }

					 OutputStream os =  new FileOutputStream("/var/log/temp/"+torrentFileName);
					 
					 
					 int readBytes = 0;
					 byte[] buffer = new byte[8192];
					 
					 while ((readBytes = is.read(buffer, 0, 8192)) != -1) 
					 {
						 os.write(buffer, 0, readBytes);
					 }
					 os.close();
					 is.close();					 

					 // Argument positions match the final branch: third is an http/ftp URL, fourth
					 // an ed2k link, fifth a torrent file name and the last a run-now flag, 0
					 // here.
					 errMsg=ddao.addTask(loginName,"BT", null, null, torrentFileName,0);
				}
			}
			else if("ed2k".equals(taskType))
			{
				String temp=ctf.getSurl();
				if(temp!=null) temp=temp.trim();
				if(temp==null || temp.toLowerCase().indexOf("ed2k://")!=0)
				{
					request.setAttribute("status",messageResources.getMessage(locale, "ERR.15.012"));
					return mapping.findForward(new String("importURL"));
				}
				
				ed2kurlStr=temp;
				errMsg=ddao.addTask(loginName,"ED", null, ed2kurlStr, null,0);
			}
			else
			{
				String temp=ctf.getSurl();
				String userNameStr=ctf.getUserName();
				String passWordStr=ctf.getPassword();
				
				if(temp!=null) temp=temp.trim();
				if(temp==null || (temp.indexOf("http://")!=0 && temp.indexOf("ftp://")!=0 ))
				{
						request.setAttribute("status",messageResources.getMessage(locale, "ERR.15.001"));
						return mapping.findForward(new String("importURL"));
				}
				if(((userNameStr!=null) && !userNameStr.equals("")) || ((passWordStr!=null) && !passWordStr.equals("")))
				{
					if(temp.toLowerCase().indexOf("http://")==0)
					{
						String ddddtempString=temp.substring("http://".length(), temp.length());
						temp="http://" + userNameStr + ":" + passWordStr + "@" + ddddtempString;
					}
					else if(temp.toLowerCase().indexOf("ftp")==0)
					{
						String ddddtempString=temp.substring("ftp://".length(), temp.length());
						temp="ftp://" + userNameStr + ":" + passWordStr + "@" + ddddtempString;
					}
				}
							
				urlStr=temp;
				// FTP URLs are submitted under the HTTP type code as well.
				errMsg=ddao.addTask(loginName,"HTTP", urlStr, null, null,0);
				
			}
			if(errMsg!=null)
			{
				 request.setAttribute("status",errMsg);
				 return mapping.findForward(new String("importURL"));
			}
			
			
			ddd=new String("done");
		}
		else
		{
			ctf.setAction(null);
			
			String crateNow=ctf.getRunNow();
			int runNow=0;

			// Only the exact value "now" sets the flag to 1; reset() makes "now" the default, so a
			// request that doesn't send this field still runs at once.
			if("now".equals(crateNow))
			{
				runNow=1;
			}
			
			String taskType=(String)session.getAttribute("taskType");

			String ddd1=null,ddd2=null,ddd3=null;
			// Each session type maps to its type code and to the one session URL attribute passed
			// to addTask; an unknown type is passed through as is, with all three URLs null.
			if("bt".equals(taskType))
			{
				taskType="BT";
				ddd1=(String)(session.getAttribute("bturl"));
			}			
			else if("ed2k".equals(taskType))
			{
				taskType="ED";
				ddd2=(String)(session.getAttribute("ed2kurl"));
			}
			else if("http".equals(taskType))
			{
				taskType="HTTP";
				ddd3=(String)(session.getAttribute("httpurl"));
			}

			String errMsg=ddao.addTask(loginName,taskType, ddd3, ddd2, ddd1,runNow);
			
			if(errMsg!=null)
			{
				ddd=new String("runNow");
				request.setAttribute("status",errMsg);
			}
			else
			{
				// The wizard's session state is cleared only after success, so a failed attempt
				// returns to runNow with the same stored values.
				session.removeAttribute("ed2kurl");
				session.removeAttribute("httpurl");
				session.removeAttribute("bturl");
				session.removeAttribute("taskType");
				ddd=new String("done");
			}
		}
		
		
		return mapping.findForward(new String(ddd));
	}

}
