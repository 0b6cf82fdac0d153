package org.welbenia.net.conf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * Form for the hosts list with paging state: perListSum rows per page (10 by default) and
 * listSection as the current page.
 */
public class NetHostsListForm extends StructNetHosts {

      private int perListSum = 10;
      private int listSection = 0;
      private int hostSum = 0;
      private String action;
      
      /**
       * @return the perListSum
       */
      public int getPerListSum() {
         return perListSum;
      }

      /**
       * @param perListSum the perListSum to set
       */
      public void setPerListSum(int perListSum) {
         this.perListSum = perListSum;
      }

      /**
       * @return the listSection
       */
      public int getListSection() {
         return listSection;
      }

      /**
       * @param listSection the listSection to set
       */
      public void setListSection(int listSection) {
         this.listSection = listSection;
      }

      /**
       * @return the hostSum
       */
      public int getHostSum() {
         return hostSum;
      }

      /**
       * @param hostSum the hostSum to set
       */
      public void setHostSum(int hostSum) {
         this.hostSum = hostSum;
      }


      /**
       * Reset the properties.
       */

      public void reset(ActionMapping mapping, HttpServletRequest request) {

         // get hostname list
         doGetHostsList(request);

         // Each request starts again at the first section.
         this.setListSection(0);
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
