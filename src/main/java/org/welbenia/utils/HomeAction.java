/*
 * Routes a request by login state as a Struts action: it forwards to "success" when the session
 * holds a non-empty "loginname" attribute and to "nosession" otherwise.
 */
package org.welbenia.utils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class HomeAction extends Action {
  public ActionForward execute(ActionMapping mapping, ActionForm form,
                               HttpServletRequest request, HttpServletResponse response) {
    // getSession() creates a session if none exists, so a first visit finds no loginname and goes
    // to "nosession".
    HttpSession session = request.getSession();
    String loginname = (String)session.getAttribute("loginname");
    String target = "";
    if (loginname != null && !loginname.equalsIgnoreCase("")) {
      target = "success";
    }
    else {// No login name in the session
      target = "nosession";
    }
    return (mapping.findForward(target));
  } // execute
} // HomeAction
