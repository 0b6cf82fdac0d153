/*
 * Holds the data for the port list page. reset runs clearAllhts before every request, so
 * NetPortListAction's doGetPortList call fills the stored port data from empty. validate returns
 * no errors, so Struts always proceeds to the action.
 */
package org.welbenia.net.conf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class NetPortListForm extends StructNetPort {

   // ----------------------------------------------------- Instance Variables

   /**
    * The <code>Resources</code> object for our internationalized message
    * strings.
    */
   protected static MessageResources messages = MessageResources
   .getMessageResources("org.welbenia.resources.Messages");

   // --------------------------------------------------------- Public Methods

   /**
    * Reset the properties.
    */

   public void reset(ActionMapping mapping, HttpServletRequest request) {
      clearAllhts();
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
}
