/*
 * Passes the request's "ID" parameter to the file-info page as the "taskId" attribute and always
 * forwards to "success".
 */
package org.welbenia.download;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * BT/ED 任务文件信息显示类
 *
 */

public class SeedFileInfoAction extends Action {
	
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException{
		// When "ID" is absent, getParameter returns null, and setting a null attribute behaves
		// like removing it.
		request.setAttribute("taskId",request.getParameter("ID"));
		
		return mapping.findForward("success");
	}
}
