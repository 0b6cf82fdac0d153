/*
 * Runs the event list page: paging, sorting by column, search, a delete of the user's events
 * behind a confirming second press, and navigation back to the parent page. The SORT, page and
 * PARENT request parameters update the form before the session check. The button action or the
 * form action then picks the path, and most paths end by reloading the current page of events. The
 * result text goes into the "status" request attribute.
 */
package org.welbenia.security.alert;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sess;
import org.welbenia.utils.Sock;

public class EventListAction extends Action {
    
	
	/**
	 * Sends the clean command for the logged-in user and returns null on success or the back end's
	 * localized error. Nothing is caught here.
	 */
	public String doDeleteAllEvent(HttpServletRequest request) {
		
			// client session
			HttpSession session = request.getSession(true);
			
			CreateXmlCmds xmlcmdcreate = new CreateXmlCmds();
			ParseXmlCmds xmlcmdparse = new ParseXmlCmds();
			Sock socks = new Sock();
			
			String sLoginUser = null;
			
			String sErrorMsg = null;
			
			
			org.jdom.Document resdata = null;
			sLoginUser = (String) session.getAttribute("loginname");
		
		
			resdata = socks.sendDoc( xmlcmdcreate.setEventClean(sLoginUser));
			if( xmlcmdparse.getDocCmdStatus(resdata).equalsIgnoreCase("1")) {
				sErrorMsg = null;
			}
			else
				sErrorMsg = xmlcmdparse.getDocCmdErrorMsg(resdata, request.getLocale() );
		
		
			return sErrorMsg;
	}

	

	public  ActionForward execute(
			ActionMapping mapping,
			ActionForm actionForm,
			HttpServletRequest request,
			HttpServletResponse response)
	throws IOException, ServletException {
		 
			Sess op = new Sess();			
			EventListForm iform = (EventListForm) actionForm;
			String logicForward = new String("success");
			String sErrorMsg = null;
			
			
			String strAction = null;
		    // message resources
	
		    MessageResources messages =  MessageResources.getMessageResources("org.welbenia.resources.Messages");
		    Locale locale = getLocale(request);
		    
		    
		    
			strAction = iform.getButtonAction();
		    
		 
			String sort = request.getParameter("SORT");
			String parent_page = request.getParameter("PARENT");
			
			// Clicking the current column again flips the direction; any other value sets it to
			// "1". For example, when sorting by number, SORT=number turns order "1" into "0",
			// while SORT=time sets "1". The comparison runs before setSort, which turns unknown
			// names into "number" and ignores null.
			if( sort!= null && sort.equalsIgnoreCase(iform.getSort()) ) {
				iform.setReverseSortOrder();
			}
			else if( sort!= null && !sort.equalsIgnoreCase(iform.getSort()) ) {
				iform.setSortOrder("1");
			}
			
			iform.setSort(sort);
			 
			String page = request.getParameter("page");
			// Only all-digit values change the page index; anything else keeps the current page.
			if( page != null && page.matches("\\d+"))
				iform.setListSection(Integer.parseInt(page));
			
			// Arriving from another page records which one it was for the back forward.
			if( parent_page != null ) {
				iform.setParentPage(parent_page);
				// If direct come from other page, clear out previous search matching
				iform.setMatch("");
				iform.setMatching("");
			}
			    
			if( !op.check(request)) 
				logicForward = new String("nosession");
			else  if ((strAction != null) && strAction.equalsIgnoreCase("delete") ) {
				// Deletion takes two presses, as on the details page. The first press arms the
				// flag and shows the warning, and the second press deletes.
				if( iform.isDeleteConfirm() ) {
				
					sErrorMsg = doDeleteAllEvent( request);
					iform.setDeleteConfirm(false);
					if( sErrorMsg != null )	{
						logicForward = "failure";
					}
					else {
					
						iform.setMatch("");
						iform.setMatching("");
						// After a successful delete the search is cleared and the list returns to
						// page 0. The reload's error return is not checked, so the success message
						// stands.
						iform.setListSection(0);
						sErrorMsg = messages.getMessage(locale, "ERR_EVENT_LIST_DELETE_SUCCESS");
						iform.getEvent(  request, iform.getSort(), String.valueOf(iform.getPerEventListNum()), String.valueOf(iform.getListSection()) , ""  );
					
						logicForward = new String("done");
					}
				}
				else {
					// The first press keeps the success forward, so the warning shows on the list
					// itself.
					iform.setDeleteConfirm(true);
					sErrorMsg =  messages.getMessage(locale, "ERR_EVENT_LIST_DELETE_WARNING");
				}
			}
			
			else if( (strAction != null) && strAction.equalsIgnoreCase("back") )
				 logicForward = iform.getParentPage();
			// search string
			else {
				// Search copies the typed text into the applied search; reset clears both. Either
				// way the action is then cleared, so it runs only once.
				if( iform.getAction() != null && iform.getAction().equals("search") ) {
					iform.setMatching(iform.getMatch());
					iform.setAction("");
				}
				else if( iform.getAction() != null && iform.getAction().equals("reset") ) {
					iform.setMatching("");
					iform.setMatch("");
					iform.setAction("");
				}
				
				// The list is reloaded on every display, and reaching this path disarms any
				// pending delete.
				sErrorMsg = iform.getEvent(  request, iform.getSort(), String.valueOf(iform.getPerEventListNum()), String.valueOf(iform.getListSection()) , iform.getMatching()  );
				iform.setDeleteConfirm(false);
			}
			
			
			
			// Cleared so the next request without a button value does not repeat this one.
			iform.setButtonAction( null );
			request.setAttribute("status", sErrorMsg);
			
	  	 
	  	
	  	
	  	return ( mapping.findForward(logicForward) );
	  	
	  
	}
	
	
}
