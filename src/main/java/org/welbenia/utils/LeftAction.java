/*
 * Struts action that adds two cookies and forwards to the success mapping: curShow with value 1,
 * and selectMenu, whose value depends on the hardware.version entry of the version bundle.
 */
package org.welbenia.utils;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class LeftAction extends Action {
	@Override
	public  ActionForward  execute(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response){
		ActionForward ret=null;
		String fword="success";
		Cookie curShowCookie=null;
		Cookie selectMenuCookie=null;
		String name=(String)request.getSession().getAttribute("loginname");
		// Passed to setMaxAge, which counts seconds.
		int newTime=43200000;
		String version =MessageResources.getMessageResources("org.welbenia.resources.version").getMessage("hardware.version");
		
		curShowCookie = new Cookie("curShow","1");
		curShowCookie.setMaxAge(newTime);
		// Only the exact text "3512" selects menu1; any other value, including null, selects
		// menu2.
		if("3512".equals(version))
		{
			selectMenuCookie = new Cookie("selectMenu","menu1");
			selectMenuCookie.setMaxAge(newTime);
		}
		else{
			selectMenuCookie = new Cookie("selectMenu","menu2");
			selectMenuCookie.setMaxAge(newTime);
		}
		response.addCookie(curShowCookie);
		response.addCookie(selectMenuCookie);
		ret=mapping.findForward(fword);
		return ret;
	}

}
