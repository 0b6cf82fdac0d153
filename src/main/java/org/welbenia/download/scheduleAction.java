/*
 * Struts action for the download task schedule page, and it needs a "loginname" session attribute.
 * When the button action is "ok" it saves the form through setTaskSchedule. It then calls
 * getTaskSchedule whenever a form is present. A non-null save message forwards to "failure" and is
 * shown as "status"; otherwise it forwards to "success".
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
import org.apache.struts.util.MessageResources;

public class scheduleAction extends Action
{

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	{
		String succFwd = new String("success");
		HttpSession session = request.getSession();
		Locale locale = request.getLocale();
		MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");
		String username = (String) session.getAttribute("loginname");
		scheduleForm cform = (scheduleForm) form;
		downloadDAO downdao = new downloadDAO(locale);
		String msg=null;
		if(username==null)
		{
			// no session
			ActionForward ARward=mapping.findForward(new String("nosession"));
			return ARward;
		}
		if(cform!=null)
		{
			String action_name=cform.getButtonAction();
			if("ok".equalsIgnoreCase(action_name))
			{
				// Cleared before saving so the redisplayed bean does not still hold "ok".
				cform.setButtonAction(null);
				msg=downdao.setTaskSchedule(username, cform);
				if(msg==null)
					request.setAttribute("status", messages.getMessage(locale, "download.schedule.conf.success"));
			}
			// Runs after any save and on plain page loads alike, with the same form bean.
			downdao.getTaskSchedule(username, cform);
		}
		String resultForward;
		// msg is set only by the save, so a plain load always forwards to "success".
		if(msg==null)
			resultForward = succFwd;
		else
		{
			resultForward = new String("failure");
			request.setAttribute("status", msg);
		}
		ActionForward ARward=mapping.findForward(resultForward);
		return ARward;
	}

}
