/*
 * Backs the edit-host page. reset reloads the host list. When the request carries a non-empty
 * IPADDRESS, it also fills the IP and hostname fields from the matching entry, so NetHostsAction
 * can save or delete that entry.
 */
package org.welbenia.net.conf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class NetHostsForm extends StructNetHosts {

      private String buttonAction = null;
      
      /**
       * Reset the properties.
       */

      public void reset(ActionMapping mapping, HttpServletRequest request) {
         String hostnames = "";
         // get hostname list
         doGetHostsList(request);
         
         String IPADDRESS = request.getParameter("IPADDRESS");
         if(IPADDRESS != null && IPADDRESS.length() > 0){
            // initial setting up form properties
            String[] fields = this.getHostnames(IPADDRESS)[0].split("/");
            for(int i=1; i < fields.length; i++){
            	if(hostnames.length() == 0)
            		hostnames = fields[i];
            	else hostnames += " " + fields[i];
            }
            this.setHostip(fields[0]);
            this.setHostname(hostnames);
         }
      }

      /**
       * Validate properties property.
       *
       */
      public ActionErrors validate(
        ActionMapping mapping,
        HttpServletRequest request) {

        ActionErrors errors = new ActionErrors();

        return (errors);

      }

   public String getButtonAction() {
      return buttonAction;
   }

   public void setButtonAction(String buttonAction) {
      this.buttonAction = buttonAction;
   }

}
