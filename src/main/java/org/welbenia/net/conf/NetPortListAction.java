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
 * Struts action for the port list page.
 */
public class NetPortListAction extends Action {

   // ----------------------------------------------------- Instance Variables

   /**
    * The <code>Resources</code> object for our internationalized message
    * strings.
    */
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
      NetPortListForm thisForm = (NetPortListForm) form;
      String rtn = "1";
      ActionForward done = null;
      rtn = new String("success");

      // ------- begin execute logic ---------

      if(!check.check(request)){
         rtn = new String("nosession");
      }
      else {
         // The name matches no port, so the call loads all ports without selecting any.
         thisForm.doGetPortList("DOESNTEXIST",request);
         request.setAttribute("a_ports", thisForm.getDataAll());
      }
      done = mapping.findForward(rtn);

      return (done);

   }
}
