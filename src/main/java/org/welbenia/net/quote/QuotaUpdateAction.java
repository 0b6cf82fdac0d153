/*
 * Handles a quota edit page for one volume: it copies the hidden request parameters into the form,
 * then, for a live session, either saves or deletes a user quota by sending an XML command over a
 * socket. The two private helpers follow the same build, send and read-status pattern, and each
 * returns null on success or a localized error text. execute turns that result into a forward name
 * ("failure" or "done") and always publishes the resulting text as the "status" request attribute.
 * With no session, no command is sent and "nosession" is returned, whatever the action.
 */
package org.welbenia.net.quote;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.Helper;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sess;
import org.welbenia.utils.Sock;
import org.welbenia.utils.Val;

/**
 * QuotaUpdateAction for SeaStor software
 *
 */
public class QuotaUpdateAction extends Action{
    
    /**
     * Delete the quota
     */
    private String deleteQuota(HttpServletRequest request, String volName,
            String userName, String uid) {
        // The login comes from the session, which is created if absent, so it is null when no
        // "loginname" attribute was stored; it is passed unchanged as the first command argument.
        String login = (String) request.getSession(true).getAttribute("loginname");

        Sock tcpIpCall = new Sock();
        CreateXmlCmds cmd = new CreateXmlCmds();
        ParseXmlCmds parseXml = new ParseXmlCmds();
                
        Document req = null;
        Document resp = null;
                
        req=cmd.setStorageDeleteQuota(login, volName, userName, uid);
        resp = tcpIpCall.sendDoc(req);
        // Only a status equal to "1", ignoring case, counts as success; any other value makes the
        // method return the reply's error text in the request's locale.
        String status = parseXml.getDocCmdStatus(resp);

        if(!status.equalsIgnoreCase("1")){
            return parseXml.getDocCmdErrorMsg(resp, request.getLocale());
        }                
                
        // Null is the success signal: execute treats any non-null return as an error message to
        // display and forwards to "failure".
        return null;
    }
    
    /**
     * Update the quota
     */
    private String updateQuota(HttpServletRequest request, String volName,
            String userName, String uid, String softLimit, String hardLimit) {
        String login = (String) request.getSession(true).getAttribute("loginname");

        Sock tcpIpCall = new Sock();
        CreateXmlCmds cmd = new CreateXmlCmds();
        ParseXmlCmds parseXml = new ParseXmlCmds();
                
        Document req = null;
        Document resp = null;
                
        // Same flow as deleteQuota, plus the soft and hard limits, which execute has already
        // converted with Helper.DoubleGbMb2kbytes from the form's number and unit.
        req=cmd.setStorageSetQuota(login, volName,userName,uid,softLimit,hardLimit);
        resp = tcpIpCall.sendDoc(req);
        String status = parseXml.getDocCmdStatus(resp);

        if(!status.equalsIgnoreCase("1")){
            return parseXml.getDocCmdErrorMsg(resp, request.getLocale());
        }                                
                
        return null;
    }    
    
    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
            throws IOException, ServletException {
                                           
        Sess sess = new Sess();

        // Extract attributes we will need
        QuotaUpdateForm thisForm = (QuotaUpdateForm) form;
        // The "success" forward is kept when the session is valid and the action is neither save,
        // delete nor back, as when the page is first shown.
        String forward = new String("success");
        
        MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");
                                                         
        //Init
        String status = null;
        
        // Get Locale to be used
        Locale locale = getLocale(request);

        String action = thisForm.getAction();
        // A missing action becomes the empty string so the equalsIgnoreCase calls below cannot
        // throw and no operation branch is taken.
        if(action == null)
        	action = "";

        //Hidden vars        
        String getVar = request.getParameter("VOL");
        // Each hidden parameter overwrites its form field only when present, so values already
        // held by the form survive requests that omit them.
        if(getVar != null){
            thisForm.setVolName(getVar);                        
        }
        
        getVar = request.getParameter("PUID");        
        if(getVar != null){
            thisForm.setSelectVolUid(getVar);                        
        }

        getVar = request.getParameter("SIZE");        
        if(getVar != null){
            thisForm.setVolSize(getVar);                        
        }
        
        getVar = request.getParameter("SIZEV");        
        if(getVar != null){
            thisForm.setVolSizeV(getVar);                        
        }

        getVar = request.getParameter("FREE");        
        if(getVar != null){
            thisForm.setVolFree(getVar);                        
        }

        getVar = request.getParameter("FREEV");        
        if(getVar != null){
            thisForm.setVolFreeV(getVar);                        
        }
        
        getVar = request.getParameter("USED");        
        if(getVar != null){
            thisForm.setVolUsed(getVar);                        
        }
        
        getVar = request.getParameter("USER");        
        if(getVar != null){
            // The user name is passed through Helper.urlEncoder and then Helper.unescape before it
            // is stored.
            thisForm.setUserName(Helper.unescape(Helper.urlEncoder(getVar)));
        }

        getVar = request.getParameter("SLIMIT");        
        if(getVar != null){
        	// The raw SLIMIT value is split into a number and a unit by two Helper calls; on save,
        	// the number and unit are recombined by Helper.DoubleGbMb2kbytes.
        	thisForm.setSoftLimit(Helper.kbytes2GbNoUnit(getVar));
        	thisForm.setSoftSizeUnit(Helper.kbytes2Unit(getVar));
        }
        
        getVar = request.getParameter("HLIMIT");        
        if(getVar != null){
        	thisForm.setHardLimit(Helper.kbytes2GbNoUnit(getVar));
        	thisForm.setHardSizeUnit(Helper.kbytes2Unit(getVar));
 
        }

        getVar = request.getParameter("UID");        
        if(getVar != null){
            thisForm.setUid(getVar);                        
        }

        //Check if the session is still there
        if(!sess.check(request)){
                // The form has already been filled at this point, but with no session neither
                // quota command runs.
                forward = new String("nosession");
        }
        //Do first the operations        
        else if(action.equalsIgnoreCase("back")){
                forward = new String("back");
        }
        else{
           	if(action.equalsIgnoreCase("save")){

           		// A quota target needs a user name or a uid; either one alone passes this check.
           		if((thisForm.getUserName() == null || thisForm.getUserName().length() <= 0)
           				&& (thisForm.getUid() == null || thisForm.getUid().length() <= 0)){
           			status=messages.getMessage(locale, "ERR_QUOTA_USER_NOT_DEFINED");   
           			forward = new String("failure");
           		}
           		else if(thisForm.getSoftLimit() == null || thisForm.getSoftLimit().length() == 0){
           			status=messages.getMessage(locale, "ERR_QUOTA_SLIMIT_NOT_DEFINED");    
           			forward = new String("failure");
           		}
           		else if(thisForm.getHardLimit() == null || thisForm.getHardLimit().length() == 0){
           			status=messages.getMessage(locale, "ERR_QUOTA_HLIMIT_NOT_DEFINED");    
           			forward = new String("failure");
           		}
           		else if(thisForm.getUid() != null && thisForm.getUid().length() > 0
                   		&& !Val.isNumeric(thisForm.getUid())){

                		   // The uid is checked with Val.isNumeric only when it is given, so a
                		   // request with a name only skips this check.
                		   status=messages.getMessage(locale, "ERR_USER_UID_INVALID"); 
                		   forward = new String("failure");
                	   }           		
           		else if(!Val.isNumeric2(thisForm.getSoftLimit())){
           			status=messages.getMessage(locale, "ERR_QUOTA_SLIMIT_NOT_NUMERIC"); 
           			forward = new String("failure"); 
           		}
           		else if(!Val.isNumeric2(thisForm.getHardLimit())){
           			status=messages.getMessage(locale, "ERR_QUOTA_HLIMIT_NOT_NUMERIC"); 
           			forward = new String("failure"); 
           		}
                else{
                	String softLimit = Helper.DoubleGbMb2kbytes(thisForm.getSoftLimit(),
                			thisForm.getSoftSizeUnit());
                	String hardLimit = Helper.DoubleGbMb2kbytes(thisForm.getHardLimit(),
                			thisForm.getHardSizeUnit());

        			status=updateQuota(request,thisForm.getVolName(),
        					thisForm.getUserName() == null ? null : thisForm.getUserName().replaceFirst("\\\\", "&"),
        					thisForm.getUid(),
        					softLimit,hardLimit);
        			if(status != null)
        				forward = new String("failure");
        			else{
        				status=messages.getMessage(locale, "ERR_QUOTA_UPDATE_QUOTA_SUCCESS");
        				forward = new String("done");
	                	// The volume name and its uid are exposed to the "done" target so it can
	                	// show the same volume again.
	                	request.setAttribute("volume",thisForm.getVolName());
	                	request.setAttribute("volUuid",thisForm.getSelectVolUid());
        			}
                }
           	}
           	else if(action.equalsIgnoreCase("delete")){
           		// Delete runs no field checks: empty or null user and uid values go to the command
           		// as they are, and deleteConfirm is cleared first.
           		thisForm.setDeleteConfirm(false);
           		
    			status=deleteQuota(request,thisForm.getVolName(),
    					thisForm.getUserName() == null ? null : thisForm.getUserName().replaceFirst("\\\\", "&"),
    					thisForm.getUid());
    			if(status != null)
    				forward = new String("failure");
    			else{
    				status=messages.getMessage(locale, "ERR_QUOTA_DELETE_QUOTA_SUCCESS");
    				forward = new String("done");
                	request.setAttribute("volume",thisForm.getVolName());
                	request.setAttribute("volUuid",thisForm.getSelectVolUid());
    			}           		
           	}
        }
        // Clearing the action stops a reused form from repeating the save or delete when the next
        // request does not send an action.
        thisForm.setAction(null);

        //Show the status message
        request.setAttribute("status",status);
                         
        //Forward control to the specified success URI
        return (mapping.findForward(forward));

    }
}
