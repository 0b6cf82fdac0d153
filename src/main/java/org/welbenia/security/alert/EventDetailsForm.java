/*
 * Holds the state of the event details page: the event being shown, the submitted action, whether
 * the delete button is hidden, and whether a delete is waiting for confirmation. getEventDetails
 * fetches one event by code for the logged-in user and copies the present fields into the held
 * event. EventDetailsAction reads and sets these flags as it moves through its delete steps.
 */
package org.welbenia.security.alert;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class EventDetailsForm extends  ActionForm {

	
	
	/**
	 * Changed in place by getEventDetails and by EventDetailsAction, which sets its number from
	 * the EVENT parameter.
	 */
	private EventStruct event = new EventStruct();
	private String action;
	public boolean hideDeleteButton = false;
	private boolean deleteConfirm = false;
	
	
	/**
	 * Leaves every field as it is, so the event and flags are not cleared before Struts fills in
	 * the request values.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		 
		
	}


	public EventStruct getEvent() {
		return event;
	}


	public void setEvent(EventStruct event) {
		this.event = event;
	}
	
	

	public void setHideDeleteButton( boolean b ) {
		hideDeleteButton = b;
	}
	
	public boolean getHideDeleteButton( ) {
		
		return hideDeleteButton;
	}


	public boolean isDeleteConfirm() {
		return deleteConfirm;
	}


	public void setDeleteConfirm(boolean b) {
		this.deleteConfirm = b;
	}
	
	
	/**
	 * Returns null on success or the back end's localized error. The event is not cleared first,
	 * so any element missing from the response leaves the earlier value in place, for example a
	 * previous message.
	 */
	public String getEventDetails(HttpServletRequest request, String strEventCode) {
		
			// client session
			HttpSession session = request.getSession(true);
			
			CreateXmlCmds xmlcmdcreate = new CreateXmlCmds();
			ParseXmlCmds xmlcmdparse = new ParseXmlCmds();
			Sock socks = new Sock();
			
			String sLoginUser = null;
			
			String sErrorMsg = null;
			
			
			org.jdom.Document resdata = null;
			sLoginUser = (String) session.getAttribute("loginname");
		
		
			resdata = socks.sendDoc( xmlcmdcreate.setEventGetInfo(sLoginUser, strEventCode));
			// A null status would throw here, and this method does not catch it.
			if( xmlcmdparse.getDocCmdStatus(resdata).equalsIgnoreCase("1")) {
				Element root =  resdata.getRootElement();
		
					
				if( root.getChildText("number") != null )
					this.event.setNumber(root.getChildText("number"));
				if( root.getChildText("time") != null ) 
					this.event.setTime(root.getChildText("time"));
				if( root.getChildText("id") != null )
					this.event.setEventId(root.getChildText("id"));
				if( root.getChildText("level") != null )
					this.event.setLevel( root.getChildText("level")); 
						
				// The alert element goes into the event's message.
				if( root.getChildText("alert") != null )
					this.event.setMessage(root.getChildText("alert"));
				
					
			}
			else
				sErrorMsg = xmlcmdparse.getDocCmdErrorMsg(resdata, request.getLocale() );
		
		
			return sErrorMsg;
	}
	
	 
	/**
	 * Always returns an empty error set.
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		
		
		ActionErrors afr = new ActionErrors();
		
		
		return afr;
		
	}


	public String getAction() {
		return action;
	}


	public void setAction(String action) {
		this.action = action;
	}
	
}
