/*
 * Holds the chosen sort column and direction and the last fetched list of connections, and fetches
 * that list by sending a command document through Sock and reading the XML reply. getConnection
 * turns each connection element into a Connection and keys it in a Hashtable by a string led by
 * the sort column. It then sorts the keys ascending or descending and returns the connections in
 * key order. The action calls setReverseSortOrder or setSortOrder, then setSort, then
 * getConnection with getSort, so direction and column are settled before the fetch.
 */
package org.welbenia.net.view;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class ConnectionListForm  extends ActionForm {
    /**
     * Starts empty, so getConnectionListSize returns 0 before the first fetch; setConnectionList
     * replaces it whole.
     */
    private ArrayList connectionList = new ArrayList();
    /**
     * Fixed at 10; no setter changes it.
     */
    private int perConnectionListNum = 10;
    private int listSection;
    private String action;
    private String s_sort;
    private String sortOrder;


    /**
     * Falls back to service whenever the stored value is null or not one of the five column names,
     * so getConnection always receives a known column.
     */
    public String getSort() {
       if ((s_sort == null) ||
           (!((s_sort.equals("service")) || 
           (s_sort.equals("client")) ||
           (s_sort.equals("port")) || 
           (s_sort.equals("user")) ||
           (s_sort.equals("share") )))) {
         return "service";
        }
       return s_sort;
    }


    /**
     * Matching is exact and case-sensitive: null, or text such as CLIENT, leaves the current
     * column unchanged.
     */
    public void setSort(String sort) {
        if ((sort != null) &&
            ((sort.equals("service") || 
           (sort.equals("client")) ||
           (sort.equals("port")) || 
           (sort.equals("user")) ||
           (sort.equals("share") )))) {
         this.s_sort = sort;
        }
    }

    /**
     * Null, and any value other than 0 or 1, reads as 1.
     */
    public String getSortOrder() {  // 1 for normal, 0 for reverse
     
     if((sortOrder == null) || (!((sortOrder.equals("0") || (sortOrder.equals("1"))))))
              
      return "1";
        
      return sortOrder;
    }

    /**
     * Toggles from the normalised value, so an unset or unknown order becomes 0 on the first call.
     */
    public void setReverseSortOrder() {  //TOGGLE sort order
     
     if ( getSortOrder().equals("1")) {
        
        sortOrder = "0";
      }
     else {
        sortOrder = "1";
     }
    }   


    /**
     * Stores the value unchecked; getSortOrder normalises it on read.
     */
    public void setSortOrder(String sortO) {
      sortOrder = sortO;
     }


    /*   allow consitent List number for each page */
    public int getPerConnectionListNum() {
        return perConnectionListNum;
    }

    public int getListSection() {
        return listSection;
    }

    public void setListSection(int listSection) {
        this.listSection = listSection;
    }
    
    public ArrayList getConnectionList() {
        return connectionList;
    }

    public void setConnectionList(ArrayList connectionList) {
        this.connectionList = connectionList;
    }
    
    /*   return total List size */
    public int getConnectionListSize() {
        return connectionList.size();
    }
    
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
 
   /*
     *    get  list value 
    */
   public ArrayList getConnection(HttpServletRequest request, String thisSort) {
       // new Document and prepare stuff
       HttpSession session = request.getSession(true);
       Document doc = null;

       CreateXmlCmds crtXl = new CreateXmlCmds();
       ParseXmlCmds prsXl = new ParseXmlCmds();
       Sock sc = new Sock();
       String forwardValue = new String("success");

       String loginName = null;

       // getSession(true) creates a session if none exists, and in that case this attribute read
       // returns null.
       loginName = (String) session.getAttribute("loginname");
        
       Element root = null;
       String s = null;

       Hashtable ct = new Hashtable();

       doc = sc.sendDoc(crtXl.setConnectionGetList(loginName));

       // A status other than 1 only changes what is read into s; connection elements are still
       // parsed from the root.
       if (!prsXl.getDocCmdStatus(doc).equalsIgnoreCase("1")) {
            s = prsXl.getDocCmdErrorMsg(doc, request.getLocale());
       } else {
            s = prsXl.getDocCmdStatus(doc);
       }
       root = doc.getRootElement();
       Iterator i = root.getChildren("connection").iterator();
       if (i != null) {
            while (i.hasNext()) {
            Element e = (Element) i.next();
            Connection portal = new Connection();
       
            // With JDOM, getChildText gives null for a missing child, which leaves the field
            // unset, and an empty string for an empty child, which is stored.
            if (e.getChildText("service") != null) portal.setService(e.getChildText("service"));
            if (e.getChildText("client") != null) portal.setClient(e.getChildText("client"));
            if (e.getChildText("port") != null) portal.setPort(e.getChildText("port"));
            if (e.getChildText("user") != null) portal.setUser(e.getChildText("user"));
            if (e.getChildText("share") != null) portal.setShare(e.getChildText("share"));

            // A null or empty share is filled in, so the share column and key are never blank:
            // FTP, in any case, gets N/A, and every other service gets unknown.
            if (portal.getShare() == null || portal.getShare().length() == 0) {
              if (portal.getService().equalsIgnoreCase("FTP")) {
                  portal.setShare("N/A");
              } else {
                  portal.setShare("unknown");
              }
            }
          
            // sort it also
            if (thisSort.equalsIgnoreCase("service")) {
             // The sort column leads the key and the other fields follow as tie-breakers, so two
             // rows with the same service order by client, then user. Rows whose fields all match
             // build one key, and only the last one put stays. Null fields join as the text null.
             ct.put(portal.getService()+portal.getClient()+portal.getUser()+portal.getPort()+portal.getShare(), portal);
            }
            else if (thisSort.equalsIgnoreCase("client")) {
             ct.put(portal.getClient()+portal.getService()+portal.getUser()+portal.getPort()+portal.getShare(), portal);
            }
            else if (thisSort.equalsIgnoreCase("user")) {
             ct.put(portal.getUser()+portal.getService()+portal.getClient()+portal.getPort()+portal.getShare(), portal);
            }
            else if (thisSort.equalsIgnoreCase("port")) {
             // %20s right-aligns the port in twenty characters, so 8080 becomes sixteen spaces
             // then 8080; a port longer than twenty characters is not padded.
             ct.put(String.format("%20s", portal.getPort())+portal.getService()+portal.getClient()+portal.getUser()+portal.getShare(), portal);
            }
            else if (thisSort.equalsIgnoreCase("share")) {
             ct.put(portal.getShare()+portal.getService()+portal.getClient()+portal.getUser()+portal.getPort(), portal);
            }
            else {
             ct.put(portal.getService(), portal);
            }
          
          }// end of while
       }
           
           // sort
            String sortOd = null;
            // Direction is read from the form, not from the request, so the action must toggle or
            // set it before calling this method.
            sortOd = getSortOrder();

            // Keys are compared as strings; a port leads its key padded to one width, so ports
            // sort as numbers: "21" comes before "100".
            Vector v = new Vector(ct.keySet());

              if ((sortOd == null) || (sortOd.equals("1"))) {
	        // Keys sort in String natural order, which is case-sensitive: every uppercase letter
	        // comes before any lowercase one.
	        Collections.sort(v);
              }
               else  {
		// The whole key is reversed, so the tie-break fields also come out in descending order.
		Collections.sort(v, Collections.reverseOrder());
	      }

            ArrayList service = new ArrayList();            

            for(Enumeration e = v.elements(); e.hasMoreElements();)
            {
              // Each sorted key is looked up again in the table, giving a new list in key order on
              // every call.
              service.add((Connection) ct.get((String)e.nextElement()));
            }

            return service;
  }

   /**
    * Struts calls reset before filling the form from the request. Sort column and order are not
    * reset, so they carry across requests for as long as this form instance is kept.
    */
   public void reset(ActionMapping mapping, HttpServletRequest request) {
        this.setListSection(0);
        this.setAction("");
   }
    
    /**
     * Performs no checks and always returns an empty error set, so validation never stops the
     * action.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
         ActionErrors errors = new ActionErrors();
         return errors;
    }
}
