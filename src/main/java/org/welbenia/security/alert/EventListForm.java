/*
 * Holds the state of the event list page: the loaded page of EventStruct entries, a page size of
 * 10, the page index, the sort column and direction, the typed and applied search text, the parent
 * page and the delete flag. getEvent sends one list request using the form's sort code, order and
 * match, then rebuilds eventList and the total from the reply. The getters turn missing or invalid
 * values into defaults, so what is sent always has a usable sort column and direction.
 */
package org.welbenia.security.alert;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class EventListForm extends  ActionForm {

		/**
		 * Rebuilt in place by getEvent, and emptied even when the request fails.
		 */
		private ArrayList eventList = new ArrayList();
		/**
		 * Set only here, since the form has no setter for it, so every page request asks for 10
		 * events.
		 */
		private int perEventListNum = 10;
		/**
		 * Zero-based page index, set from the page parameter and returned to 0 by reset.
		 */
		private int listSection;
		private String action;
		private boolean deleteConfirm;
		private String parentPage;
		private String totalEvents;
		private String sort;
		private String sortOrder;
		private String match;

		/**
		 * Gives "" for a null value, so callers and the list request never see null.
		 */
		public String getMatch() {

			if( match == null )
				return "";
			return match;
		}

		public void setMatch(String match) {
			this.match = match;
		}
		
		public String getMatching() {
			if( matching == null )
				return "";
			return matching;
		}


		public void setMatching(String matching) {
			this.matching = matching;
		}


		/**
		 * The search actually applied, copied from match only when a search action runs.
		 */
		private String matching;
	   

		private String buttonAction;

   

		
		

	
    public int getPerEventListNum() {
		return perEventListNum;
	}
	public int getListSection() {
		return listSection;
	}
	public void setListSection(int listSection) {
		this.listSection = listSection;
	}
	
	
	public ArrayList getEventList() {
		return eventList;
	}


	public void setEventList(ArrayList eventList) {
		this.eventList = eventList;
	}

	

	public int getEventListSize( ) {
		return eventList.size();
			
	}
	
	
	public String getAction() {
			return action;
	}


	public void setAction(String action) {
		this.action = action;
	}


	
	public boolean isDeleteConfirm() {
		return deleteConfirm;
	}


	public void setDeleteConfirm(boolean b) {
		this.deleteConfirm = b;
	}


	/**
	 * Turns the stored parent into a forward name: "smtp", in any case, gives "back1"; anything
	 * else, including null, gives "back2".
	 */
	public String getParentPage() {
		if( parentPage != null && parentPage.equalsIgnoreCase("smtp"))
			return "back1";
		else
			return "back2";
	}
	
	/**
	 * Null or empty gives "number".
	 */
	public String getSort() {
		
		if( sort == null || sort.length() < 1 )
			return "number";
		return sort;
	}
	
	 /**
	  * Maps the column to the code the list command expects; for example, "level" gives "4". The
	  * match ignores case, and an unknown name gives "1".
	  */
	 public String  getCodeOfSort() {
	    	  	
		   if( getSort().equalsIgnoreCase("number") )
			   return "1";
		   else if( getSort().equalsIgnoreCase("time") )
			   return "2";
		   else if( getSort().equalsIgnoreCase("id") )
			   return "3";
		   else if( getSort().equalsIgnoreCase("level") )
			   return "4";
		   else if( getSort().equalsIgnoreCase("alert") )
			   return "5";
		   else if( getSort().equalsIgnoreCase("msg") )
			   return "6";
		   else
			   return "1";
	   
	   }
	
	/**
	 * Null keeps the current column. Only exact lowercase names are stored, so "Time" becomes
	 * "number".
	 */
	public void setSort(String s) {
		
		if( s == null ) 
			return;
		else if( s.equals("number") || 
				s.equals("time") || 
				s.equals("id") || 
				s.equals("level") ||
				s.equals("alert") ||
				s.equals("msg") )
			this.sort = s;
		else
			this.sort = "number";
		
	}
	
	
	 /**
	  * Only "0" or "1" is returned; a null or any other stored value reads as "1".
	  */
	 public String getSortOrder( ) {
			
		 	if( sortOrder == null ||
				sortOrder  == null ||
				!(sortOrder.equals("0") || sortOrder.equals("1")) )
		 		return "1";
		 	else return sortOrder;
				
			
		}
		
		
		/**
		 * Flips the normalized value, so a null direction reads as "1" and becomes "0".
		 */
		public void setReverseSortOrder() { 
			if( getSortOrder().equals("1"))
				sortOrder = "0";
			else
				sortOrder = "1";
		}
		
		/**
		 * Stores the value as given; getSortOrder cleans it up when it is read.
		 */
		public void setSortOrder( String s ) {

			this.sortOrder = s;
				

		}

		public void setParentPage(String parentPage) {
			this.parentPage = parentPage;
		}


		public String getTotalEvents() {
			return totalEvents;
		}


		public void setTotalEvents(String totalEvents) {
			this.totalEvents = totalEvents;
		}
	
		/**
		 * Returns null on success or the back end's localized error. The request is built from
		 * perpage and page plus the form's getCodeOfSort, getSortOrder and getMatch.
		 */
		public String getEvent(HttpServletRequest request, String sort, String perpage, String page, String matching) {
		
			// client session
			HttpSession session = request.getSession(true);
			
			CreateXmlCmds xmlcmdcreate = new CreateXmlCmds();
			ParseXmlCmds xmlcmdparse = new ParseXmlCmds();
			Sock socks = new Sock();
			
			String sLoginUser = null;
			
			String sErrorMsg = null;
			
			
			org.jdom.Document resdata = null;
			sLoginUser = (String) session.getAttribute("loginname");
		
		
			resdata = socks.sendDoc( xmlcmdcreate.setEventGetList(sLoginUser, perpage, page , getCodeOfSort(), getSortOrder(), getMatch() ));
			// Cleared before the status check, so a failed request leaves an empty list.
			eventList.clear();
			if( xmlcmdparse.getDocCmdStatus(resdata).equalsIgnoreCase("1")) {
				Element root =  resdata.getRootElement();
		
				// Updated only when a total element is present; otherwise the earlier total stays.
				if( root.getChildText("total") != null )
					this.setTotalEvents(root.getChildText("total"));
					
				List list = root.getChildren("event");
				Iterator i = list.iterator();
				if( i != null ) { 
					
					// Each event element becomes a new EventStruct; children it lacks keep that
					// struct's defaults.
					while( i.hasNext() ){
						EventStruct hList = new EventStruct();
						Element elist = (Element) i.next();
						if( elist.getChildText("number") != null )
							hList.setNumber(elist.getChildText("number"));
						if( elist.getChildText("time") != null )
							hList.setTime(elist.getChildText("time"));
						if( elist.getChildText("id") != null )
							hList.setEventId(elist.getChildText("id"));
						if( elist.getChildText("level") != null )
							hList.setLevel(elist.getChildText("level")); 
						
						if( elist.getChildText("alert") != null )
							hList.setMessage(elist.getChildText("alert"));
						
						eventList.add(hList);
					}
				}
			}
			else
				sErrorMsg = xmlcmdparse.getDocCmdErrorMsg(resdata, request.getLocale() );
		
		
			return sErrorMsg;
	}
	
	
	
	
	/**
	 * Struts calls this before filling in the request values, so a request without a page value
	 * starts at page 0 with no action.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		
				setListSection(0);
				setAction("");
		
	}
	
	
	/**
	 * Always returns an empty error set.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		
		
		
		ActionErrors afr = new ActionErrors();
		
		
		
		return afr;
		
	}
	
	
	
    public String getButtonAction() {
		return buttonAction;
	}

	public void setButtonAction(String buttonAction) {
		this.buttonAction = buttonAction;
	}

}
