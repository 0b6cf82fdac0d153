/*
 * Handles the event details page: it shows one event, deletes it after a second confirming press,
 * or goes back. The EVENT request parameter picks the event. The form's action value picks the
 * path, and the session check comes before any of them. The result text goes into the "status"
 * request attribute, and a named forward is chosen from success, failure, done, back or nosession.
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

public class EventDetailsAction extends Action {

	
	/**
	 * Sends the delete command for the logged-in user and the given event code. It returns null on
	 * success or the back end's localized error. Nothing is caught here, so a null status or a
	 * runtime failure passes up through execute.
	 */
	public String doDeleteEvent(HttpServletRequest request, String strEventCode) {
		
			// client session
			HttpSession session = request.getSession(true);
			
			CreateXmlCmds xmlcmdcreate = new CreateXmlCmds();
			ParseXmlCmds xmlcmdparse = new ParseXmlCmds();
			Sock socks = new Sock();
			
			String sLoginUser = null;
			
			String sErrorMsg = null;
			
			
			org.jdom.Document resdata = null;
			sLoginUser = (String) session.getAttribute("loginname");
		
		
			resdata = socks.sendDoc( xmlcmdcreate.setEventDelete(sLoginUser, strEventCode));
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
			EventDetailsForm eform = (EventDetailsForm) actionForm;
			String logicForward = new String("success");
			String sErrorMsg = null;
			
		    // message resources
		    MessageResources messages =
		      MessageResources.getMessageResources("org.welbenia.resources.Messages");
		    Locale locale = getLocale(request);
		    
		    
		    String strAction = eform.getAction();
		    
		    // When EVENT is present it overwrites the form's event number, so a later delete acts
		    // on this code. When it is absent, delete uses whatever number the form already holds.
		    String strEventCode = request.getParameter("EVENT");
		    if( strEventCode != null )
		    	eform.getEvent().setNumber(strEventCode);
		    // Any request that is not a delete disarms a pending confirmation, so an earlier first
		    // press cannot carry over into a later delete.
		    if( !"delete".equalsIgnoreCase(strAction)) {
		    	eform.setDeleteConfirm(false);
		    }
		    
			// Nothing below runs without a valid session; the page is sent to nosession instead.
			if( !op.check(request)) 
				logicForward = new String("nosession");
			else if( strAction != null && strAction.equalsIgnoreCase("delete") ) {
				// Deletion takes two presses. The first press only sets the flag and returns the
				// warning with the failure forward. The second press, with the flag still set,
				// performs the delete.
				if( !eform.isDeleteConfirm() ) {
					eform.setDeleteConfirm(true);
					sErrorMsg = messages.getMessage(locale, "ERR_EVENT_DETAILS_DELETE_WARNING");
					logicForward = new String("failure");
				}
				else {
					// The flag is cleared before deleting, so a failed delete needs a fresh
					// confirmation.
					eform.setDeleteConfirm(false);
					
					sErrorMsg = doDeleteEvent(request, eform.getEvent().getNumber());
					if( sErrorMsg != null ) 
						logicForward = new String("failure");
					else {
						sErrorMsg = messages.getMessage(locale, "ERR_EVENT_DETAILS_DELETE_SUCCESS");
						// The event is gone after a successful delete, so its delete button is
						// hidden.
						eform.setHideDeleteButton(true);
						logicForward = new String("done");
					}
					
				}
			}
			else if( strAction != null && strAction.equalsIgnoreCase("back") )
				logicForward = "back";
			else {
				
				// On a plain display the button shows again, unless the lookup fails, in which
				// case it is hidden.
				eform.setHideDeleteButton(false);
				if( strEventCode != null ) {
					
					sErrorMsg = eform.getEventDetails(request,strEventCode);
					if( sErrorMsg != null )
						eform.setHideDeleteButton(true);
				}
					
			
			}
			
			// Clearing the action makes the next request that carries no action take the display
			// path.
			eform.setAction( null );	
		
	  	
	  	// Stays null after a display that works, so no message is shown.
	  	request.setAttribute("status", sErrorMsg);
	  	
	  	
	  	return ( mapping.findForward(logicForward) );
	  	
	  
	}
	
	
}
