package org.welbenia.net.conf;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.welbenia.utils.Sess;

/**
 * Struts action for the hosts list page; it sets the host count the page uses.
 */
public class NetHostsListAction extends Action {
   protected static MessageResources messages = MessageResources
   .getMessageResources("org.welbenia.resources.Messages");
   
//  ----------------------------------------------------- Public Methods
  /**
   * Process the specified HTTP request, and create the corresponding HTTP
   * response (or forward to another web component that will create it).
   * Return an ActionForward instance describing where and how control
   * should be forwarded, or null if the response has already been
   * completed.
   *
   * @param mapping The ActionMapping used to select this instance
   * @param request The HTTP request we are processing
   * @param response The HTTP response we are creating
   *
   * @exception IOException if an input/output error occurs
   * @exception ServletException if a servlet exception occurs
   */
    public ActionForward execute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws IOException, ServletException {
      Sess check = new Sess();
      NetHostsListForm thisForm = (NetHostsListForm) form;
      String rtn = new String("success");
      ActionForward done = null;
      String action = thisForm.getAction();
      
      // ------- begin execute logic ---------

      if(!check.check(request)){
        rtn = new String("nosession");
      }
      else if (action != null && action.equalsIgnoreCase("cancel")) {
         rtn = new String("cancel");
      }
      else if (action != null && action.equalsIgnoreCase("save")) {
         // none now
      }

      request.setAttribute("a_hosts", thisForm.getHostnames());
      // An empty list arrives as one empty string, so a count taken from the array length would be
      // 1 instead of 0.
      if(thisForm.getHostnames().length == 1 && thisForm.getHostnames()[0].length() < 1)
         thisForm.setHostSum(0);
      else thisForm.setHostSum(thisForm.getHostnames().length);
      
      done = mapping.findForward(rtn);
             
      return (done);
    }
}
