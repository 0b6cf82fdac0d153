package org.welbenia.net.conf;

import java.io.IOException;
import java.util.Locale;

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
 * Struts action for adding one hosts entry; empty input and a duplicate IP are rejected before
 * anything is sent.
 */
public class NetHostsAddAction extends Action {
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
      NetHostsAddForm thisForm = (NetHostsAddForm) form;
      String rtn = new String("success");
      ActionForward done = null;
      Locale locale = getLocale(request);
      String status = null;
      String msg = null;
      String action = thisForm.getAction();

      // ------- begin execute logic ---------

      if(!check.check(request)){
        rtn = new String("nosession");
      }
      else if (action != null && action.equalsIgnoreCase("back")) {
         rtn = new String("back");
      }
      else if (action != null && action.equalsIgnoreCase("add")) {
         // The checks run in order, so only the first problem found is reported.
         if(thisForm.getHostname() == null || thisForm.getHostname().length() < 1){
            status = messages.getMessage(locale, "ERR_NET_HOST_HOSTNAME_NOT_DEFINED");
            rtn = new String("failure");
         }
         else if(thisForm.getHostip() == null || thisForm.getHostip().length() < 1){
            status = messages.getMessage(locale, "ERR_NET_HOST_IP_NOT_DEFINED");
            rtn = new String("failure");
         }
         else if(thisForm.isIPDuplicated()){
            status = messages.getMessage(locale, "ERR_NET_HOST_IP_DUPLICATED");
            rtn = new String("failure");
         }
         else {
            // Spaces between names become "/" to match the stored form, as in NetHostsAction. The
            // null check cannot fail, because it was checked above.
            String hname = thisForm.getHostname();
            if(hname != null)
               hname = hname.replaceAll(" ", "/");
           
            msg = thisForm.doAddHost((ActionForm)form, thisForm.getHostip(), hname, request);
            if(msg != null){
               status = msg;
               rtn = new String("failure");
            }
            else {
               status = messages.getMessage(locale, "ERR_NET_HOST_ADD_SUCCESS");
               rtn = new String("done");
            }
         }
      }
      // Cleared so a reused form does not add the same host again.
      thisForm.setAction(null);

      request.setAttribute("a_hosts", thisForm.getHostnames());
      request.setAttribute("status", status);
      done = mapping.findForward(rtn);
             
      return (done);
    }
}
