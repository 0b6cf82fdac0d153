/*
 * Keeps the open-file sort column (name, service or user), its direction and the last fetched
 * list. It fetches the files for the session's login name by sending one command document through
 * Sock. getOpenFile turns each file element of the reply into an OpenFile, keys it by a string led
 * by the sort column, sorts the keys one way or the other, and returns the files in that order.
 * The action sets direction and column before it calls getOpenFile with getSort.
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

public class OpenFileListForm  extends ActionForm {
    private ArrayList openFileList = new ArrayList();
    private int perOpenFileListNum = 10;
    private int listSection;
    private String action;
    private String s_sort;
    private String sortOrder;


    /**
     * Null, or any text outside the three column names, reads as name.
     */
    public String getSort() {
       if ((s_sort == null) ||
           (!((s_sort.equals("name")) ||
           (s_sort.equals("service")) ||
           (s_sort.equals("user"))))) {
         return "name";
        }
       return s_sort;
    }


    /**
     * Exact, case-sensitive match; anything else keeps the stored column.
     */
    public void setSort(String sort) {
        if ((sort != null) &&
            (((sort.equals("name") ||
           (sort.equals("service")) ||
           (sort.equals("user")))))) {
         this.s_sort = sort;
        }
    }

    /**
     * Null, and any value other than 0 or 1, reads as 1, meaning ascending.
     */
    public String getSortOrder() {  // 1 for normal, 0 for reverse
     
     if((sortOrder == null) || (!((sortOrder.equals("0") || (sortOrder.equals("1"))))))
              
      return "1";
        
      return sortOrder;
    }

    /**
     * Works from the normalised value, so an unset order turns into 0.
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
     * No check here; getSortOrder treats unknown values as 1.
     */
    public void setSortOrder(String sortO) {
      sortOrder = sortO;
     }


    /*   allow consitent List number for each page */
    public int getPerOpenFileListNum() {
        return perOpenFileListNum;
    }

    public int getListSection() {
        return listSection;
    }

    public void setListSection(int listSection) {
        this.listSection = listSection;
    }
    
    public ArrayList getOpenFileList() {
        return openFileList;
    }

    public void setOpenFileList(ArrayList openFileList) {
        this.openFileList = openFileList;
    }
    
    /*   return total List size */
    public int getOpenFileListSize() {
        return openFileList.size();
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
   public ArrayList getOpenFile(HttpServletRequest request, String thisSort) {
       // new Document and prepare stuff
       HttpSession session = request.getSession(true);
       Document doc = null;

       CreateXmlCmds crtXl = new CreateXmlCmds();
       ParseXmlCmds prsXl = new ParseXmlCmds();
       Sock sc = new Sock();
       String forwardValue = new String("success");

       String loginName = null;

       loginName = (String) session.getAttribute("loginname");
        
       Element root = null;
       String s = null;

       Hashtable ct = new Hashtable();

       // One round trip fetches every open file for this login. The reply's status is read, but
       // parsing carries on whatever it says.
       doc = sc.sendDoc(crtXl.setConnectionGetOpenFileList(loginName));

       if (!prsXl.getDocCmdStatus(doc).equalsIgnoreCase("1")) {
            s = prsXl.getDocCmdErrorMsg(doc, request.getLocale());
       } else {
            s = prsXl.getDocCmdStatus(doc);
       }

       root = doc.getRootElement();
       Iterator i = root.getChildren("file").iterator();
       if (i != null) {
            while (i.hasNext()) {
            Element e = (Element) i.next();
            OpenFile lf = new OpenFile();
       
            // An absent child leaves the field null, which joins into the sort key as the text
            // null.
            if (e.getChildText("name") != null) lf.setName(e.getChildText("name"));
            if (e.getChildText("service") != null) lf.setService(e.getChildText("service"));
            if (e.getChildText("user") != null) lf.setUser(e.getChildText("user"));
          
            // sort it also
            if (thisSort.equalsIgnoreCase("name")) {
             // The sort column comes first and the rest act as tie-breakers: with name sort, two
             // files named a.txt order by service, then user. Identical keys collapse into one
             // entry, the last one put.
             ct.put(lf.getName()+lf.getService()+lf.getUser(), lf);
            }
            else if (thisSort.equalsIgnoreCase("service")) {
             ct.put(lf.getService()+lf.getName()+lf.getUser(), lf);
            }
            else if (thisSort.equalsIgnoreCase("user")) {
             ct.put(lf.getUser()+lf.getName()+lf.getService(), lf);
            }
            else {
             ct.put(lf.getName(), lf);
            }
          
          }// end of while
       }
           
           // sort
            String sortOd = null;
            sortOd = getSortOrder();

            Vector v = new Vector(ct.keySet());

              if ((sortOd == null) || (sortOd.equals("1"))) {
	        // String order is case-sensitive, so B.doc sorts before a.doc.
	        Collections.sort(v);
              }
               else  {
		// Reversing the whole key also reverses the tie-break fields.
		Collections.sort(v, Collections.reverseOrder());
	      }

            ArrayList list = new ArrayList();            

            for(Enumeration e = v.elements(); e.hasMoreElements();)
            {
              // Builds a new list in sorted key order by looking each key up in the table.
              list.add((OpenFile) ct.get((String)e.nextElement()));
            }

            return list;
  }

   /**
    * Only section and action are reset; sort column and order persist while this form instance
    * lives, so later requests keep the chosen order.
    */
   public void reset(ActionMapping mapping, HttpServletRequest request) {
        this.setListSection(0);
        this.setAction("");
   }
    
    /**
     * Always returns an empty error set, so validation never stops the request.
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
         ActionErrors errors = new ActionErrors();
         return errors;
    }
}
