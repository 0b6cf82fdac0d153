/*
 * Backs the add-host page. Before each request Struts calls reset, which clears the IP and
 * hostname fields and reloads the host list that NetHostsAddAction publishes as a_hosts. validate
 * returns no errors, so every check is left to that action.
 */
package org.welbenia.net.conf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class NetHostsAddForm extends StructNetHosts {
      /**
       * Button value read by NetHostsAddAction, which handles "back" and "add" in any case and
       * sets it back to null after each request.
       */
      private String action;
      /**
       * Reset the properties.
       */

      public void reset(ActionMapping mapping, HttpServletRequest request) {
        String rtn = "";
        
        setHostip(null);
        setHostname(null);

        // get hostname list
        doGetHostsList(request);
        
        // join the names of the first entry (result is not used)
        String[] fields = getHostnames()[0].split("/");
        for(int i=1; i < fields.length; i++){
           rtn = rtn + " " + fields[i];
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

      public String getAction() {
         return action;
      }

      public void setAction(String action) {
         this.action = action;
      }
}
