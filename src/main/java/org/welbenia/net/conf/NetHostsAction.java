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
 * Struts action for editing or deleting one hosts entry; the button pressed picks the forward
 * name, and every outcome reaches the page with the host list and a status message.
 */
public class NetHostsAction extends Action {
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
      NetHostsForm thisForm = (NetHostsForm) form;
      String rtn = new String("success");
      ActionForward done = null;
      String status = null;
      String msg = null;
      Locale locale = getLocale(request);
      
      String buttonAction = thisForm.getButtonAction();
      if (buttonAction == null)
        buttonAction = "";
   
      // Any request other than delete clears the pending confirmation, so a delete always needs
      // two presses in a row.
      if (!buttonAction.equalsIgnoreCase("delete")) {
        thisForm.setDeleteConfirm(false);
      }
      
      // ------- begin execute logic ---------

      if(!check.check(request)){
        // A failed session check wins over any button, and nothing is changed.
        rtn = new String("nosession");
      }
      else if (buttonAction.equalsIgnoreCase("back")) {
        rtn = new String("back");
      }
      else if (buttonAction.equalsIgnoreCase("save")) {
         // The page shows several names for one host joined by spaces, and they are stored joined
         // by "/", so "web www" is sent as "web/www". A null hostname throws here.
         String hname = thisForm.getHostname().replaceAll(" ", "/");
         msg = thisForm.doUpdateHost((ActionForm)form, thisForm.getHostip(), hname, request);
         if (msg == null) {
            status = messages.getMessage(locale, "ERR_NET_HOST_UPDATE_SUCCESS");
            rtn = new String("done");
         }
         else {
            status = msg;
            rtn = new String("failure");
         }
      }
      else if (buttonAction.equalsIgnoreCase("delete")) {
        // The first delete press only warns and arms the flag; the second press runs the delete
        // and clears the flag.
        if (!thisForm.isDeleteConfirm()) {
            status = messages.getMessage(locale, "ERR_NET_HOST_DELETE_WARNING");
            rtn = new String("failure");
            thisForm.setDeleteConfirm(true);
        }
        else {
            thisForm.setDeleteConfirm(false);
            // The names are passed as shown on the page, space-joined, with no "/" conversion as
            // in save.
            msg = thisForm.doDeleteHost((ActionForm)form, thisForm.getHostip(), thisForm.getHostname(), request);
            if (msg == null) {
               status = messages.getMessage(locale, "ERR_NET_HOST_DELETE_SUCCESS");
               rtn = new String("done");
            }
            else {
               status = msg;
               rtn = new String("failure");
            }
        }
      }
    
      // Clearing the button stops a reused form from repeating the last action.
      thisForm.setButtonAction(null);
      
      // The list is taken from the form as loaded in reset, so a page shown after save or delete
      // may hold the list from before the change.
      request.setAttribute("a_hosts", thisForm.getHostnames());
      request.setAttribute("status", status);
      done = mapping.findForward(rtn);
             
      return (done);
    }
}
