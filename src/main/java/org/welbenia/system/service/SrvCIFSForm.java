/*
 * Backs an SMB settings page as a Struts form. It holds the posted fields, checks the
 * workgroup/domain choice, and exchanges XML command documents with a backend through Sock.
 * reset_setting fetches the current configuration and fills the fields along with their old*
 * snapshot copies. save_setting sends the edited fields back. Each operation first clears
 * status_error and status_ok and then reports its outcome through them, and the page reads them
 * via getErrorStatus/getOkStatus. Exceptions inside an operation are caught and stored as error
 * text rather than thrown.
 */
package org.welbenia.system.service;

import java.util.ArrayList;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;
import org.welbenia.utils.Val;

public class SrvCIFSForm extends ActionForm
{
    /**
     * Shared across all instances; save_setting uses it to look up the localized idle-timeout
     * error for the request's locale.
     */
    protected static MessageResources messages = 
        MessageResources.getMessageResources("org.welbenia.resources.Messages");
    
    /**
     * null means the last operation succeeded. validate_security, save_setting and reset_setting
     * all write it; status_ok is written only by a successful reset_setting.
     */
    private String status_error  = null;
    private String status_ok     = null;
   
    private String action        = null;
    private String table         = null;
    private boolean saveConfirm  = false;
    private boolean allInterfaces      = false;
    private String  sysInterfaces      = null;
    
    /**
     * Starts as "UTF-8", but a successful reset_setting sets it to null and nothing in this form
     * refills it from the response.
     */
    private String cp         = "UTF-8";
    /**
     * Stays null until setCps is called; getCps returns whatever list setCps last built.
     */
    private ArrayList cps     = null;
    private String description = null; 
    private String idle        = null;
    private String wins        = null;
    private String max_processes = null; 
    private String smbInterfaces = null; 
      
    private String mode        = null; 
    private String workgroup   = null; 
    private String domain      = null; 
    private String connect     = null; 
    
    private String realm    = null; 
    private String username = null; 
    private String password = null; 
    private String domainType = null; 
    
    
    /**
     * Snapshot of the values as loaded by reset_setting, so a page can compare edited fields
     * against them; save_setting does not read them.
     */
    private String oldDescription = null; 
    private String oldTimeOut     = null; 
    private String oldWorkGroup   = null; 
    private String oldDomain      = null;
    private String oldRealm       = null; 
    private String oldOu          = null;
    
    private String ou          = null; 
    /**
     * Holds "0" until a caller uses the setter; nothing in this form derives it.
     */
    private String serviceStatus="0";
    private boolean stopConfirm  = false;
 
    
    public SrvCIFSForm(){
        super();
    }

    public String getErrorStatus(){
    	return status_error;
    }
    public String getOkStatus(){
    	return status_ok;
    }
    public void setAction(String action){
        this.action = action;
    }
    public String getAction(){
        return action;
    }
    public String getTable(){
        return table;
    }
    public void setTable(String table){
        this.table = table;
    }
    
    public boolean isSaveConfirm(){
        return saveConfirm;
    }
    public void setSaveConfirm(boolean saveConfirm){
        this.saveConfirm = saveConfirm;
    }
    
    public boolean isAllInterfaces(){
        return allInterfaces;
    }
    public void setAllInterfaces(boolean allInterfaces){
        this.allInterfaces = allInterfaces;
    }
    
    public String getSysInterfaces(){
    	return sysInterfaces;
    }
    	
    /**
     * Joins the selected values into smbInterfaces with commas, e.g. {"eth0","eth1"} gives
     * "eth0,eth1", and an empty array gives "". While the result is still empty, each value
     * replaces it, so {"", "eth1"} gives "eth1" with no leading comma. A null array throws
     * NullPointerException.
     */
    public void setInterface(String[] values){  	
    	smbInterfaces = "";
    	for (int i = 0; i < values.length; i++) {
    		if (smbInterfaces.length() == 0) smbInterfaces = values[i];
    		else smbInterfaces = smbInterfaces + ","+values[i];
        }
    }
  
    public void setCp(String cp){
        this.cp = cp;
    }
    public String getCp(){
        return cp;
    }
    /**
     * Builds a new list on every call, so earlier entries are dropped; a null array throws
     * NullPointerException.
     */
    public void setCps(String[] values){  	
    	this.cps = new ArrayList();
    	
    	for (int i = 0; i < values.length; i++) {
    		cps.add(values[i]);
        }
    }
    public ArrayList getCps(){
    	return cps;
    }
    public void setDescription(String description){
        this.description = description;
    }
    public void setIdle(String idle){
        this.idle = idle;
    }
    public void setWins(String wins){
        this.wins = wins;
    }
    public void setMaxProcesses(String max_processes){
        this.max_processes = max_processes;
    }
    public void setSmbInterfaces(String smbInterfaces) {
        this.smbInterfaces = smbInterfaces;
    }    
    
    public String getDescription(){
       return description;
    }
    public String getIdle(){
    	return idle;
    }
    public String getWins(){
    	return wins;
    }
    public String getMaxProcesses(){
    	return max_processes;
    }
    public String getSmbInterfaces(){
    	return smbInterfaces;
    }
    
    public void setMode(String mode){
        this.mode = mode;
    }
    public String getMode(){
        return mode;
    }
    
    public void setWorkgroup(String workgroup){
        this.workgroup = workgroup;
    }
    public String getWorkgroup(){
    	return workgroup;
    }
    
    public void setDomain(String domain) { this.domain = domain;}
    public String getDomain() {	return domain; }
    
    public void setConnect(String connect){
        this.connect = connect;
    }
    public String getConnect(){
    	return connect;
    }
    
    public void setRealm(String realm) {this.realm = realm; }
    public String getRealm() { return realm; }
    
    public void setUsername(String username) {this.username = username; }
    public String getUsername() {return username;}
    
    public void setPassword(String password) { this.password = password;}
    public String getPassword() { return password; }
    
    /**
     * Never hands the page a blank value: null or "" becomes "unknown".
     */
    public String getDomainType(){
    	if ( domainType == null || domainType.length() < 1)
    		return "unknown";
    		else return domainType;
    }
    public void setDomainType(String domainType) {this.domainType = domainType;}

    public String getOu() { return ou;}
    public void setOu(String ou) {this.ou = ou;}
    
    public String getServiceStatus(){
    	return this.serviceStatus;
    }
    public void setServiceStatus(String status){
    	this.serviceStatus = status;
    }
    public boolean isStopConfirm(){
        return stopConfirm;
    }
    public void setStopConfirm(boolean stopConfirm){
        this.stopConfirm = stopConfirm;
    }
    /**
     * Struts calls this before copying request parameters in. Only these eight fields are cleared.
     * idle, mode, password, allInterfaces, stopConfirm and the old* copies keep their previous
     * values if the bean is reused, e.g. when it lives in session scope.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request){
        this.action    = null;
        this.table     = null;  
        this.saveConfirm   = false;
        this.description   = null;
        
        this.ou            = null;
        this.domain        = null;
        this.workgroup     = null;
        this.username      = null;
    }
    /**
     * If mode is "domain" in any letter case, domain must be non-empty; in every other mode,
     * workgroup must be non-empty. A null mode throws, and the catch turns that into an "Uncatched
     * exception" message.
     */
    public void  validate_security() {
    	status_error = null;
    	status_ok    = null;
    	
    	try {
    		if (getMode().equalsIgnoreCase("domain")) 
    		{
    			if ((domain == null) || (domain.length() == 0) ) 
    				status_error = "Domain name is missing";
    		} else
    		{
    			if ( (workgroup == null) || (workgroup.length() == 0) ) 
    				status_error = "Workgroup name is missing";
    		}
    	} catch (Exception e) {
    		status_error = "Uncatched exception: "+e;
    	} 	
    }
    /**
     * Sends the edited settings to the backend. The command shape is chosen by comparing the
     * configured project version with two product version strings. A non-numeric idle value stops
     * the method before anything is sent.
     */
    public void  save_setting(HttpServletRequest request) {
    	status_error = null;
    	status_ok    = null;
    	
    	Document inDoc = null, outDoc = null;
		HttpSession session = request.getSession(true);
    	try {
    		Locale locale = request.getLocale();
    		String loginName = (String)session.getAttribute("loginname");
    	
    		Sock sock = new Sock();
    	    CreateXmlCmds cmd = new CreateXmlCmds();
    	    ParseXmlCmds parser = new ParseXmlCmds();
    	   
    	  //make sure that idle input is numeric
    	    if (!Val.iscNumeric(this.idle)) {
    	    	// Returning here leaves status_error set and skips the version lookup and the
    	    	// socket call.
    	    	status_error = messages.getMessage(locale,"ERR_NET_CONNECTION_TIMEOUT");
    	    	return;
    	    }    
    	    // Upper-cases the workgroup in place, e.g. "office" becomes "OFFICE", so the form
    	    // keeps showing the sent value.
    	    if (getWorkgroup() != null) setWorkgroup(getWorkgroup().toUpperCase());
    	    // option.project.version picks the branch: matching homenas.version sends the short
    	    // command, matching linas.version sends the full one. Both comparisons ignore case.
    	    MessageResources MR =  MessageResources.getMessageResources("org.welbenia.resources.version");
    	    String version1 = MR.getMessage("option.project.version");
    	    String version2 = MR.getMessage("linas.version");
    	    String version3 = MR.getMessage("homenas.version");
    	 
    	    if ( (version1!= null) && (version1.equalsIgnoreCase(version3))) {
    	    	
    	    	 // The short form carries only description, idle and workgroup; mode, domain, ou
    	    	 // and credentials are not sent.
    	    	 inDoc = cmd.setSMBSetConfig(loginName,
    	    	 		getDescription(),
    	    	 		getIdle(),
    	    	 		getWorkgroup() );
    	    	 
    	    } else if ( (version1!= null) && (version1.equalsIgnoreCase(version2))) {
    	    	
    	    	// Clears whichever of domain/workgroup the mode does not use, so only one is sent.
    	    	// A null mode throws here and the catch reports it.
    	    	if (getMode().equalsIgnoreCase("domain")) {
    	    		workgroup = null;
    	    	} else {
    	    		domain = null;
    	    	}
    	    	inDoc = cmd.setSMBSetConfig(loginName,
	    	    	 		getDescription(),
	    	    	 		getIdle(),	    	 		
	    	    	 		getWorkgroup(),
	    	    	 		getMode(), 
	    	    	 		getDomain(),
	    	    	 		getOu(),
	    	    	 		getUsername(),
	    	    	 		getPassword());
    	    }
    	 	
    	    
    	    // If the project version matched neither branch, inDoc is still null when it is handed
    	    // to sendDoc.
    	    outDoc = sock.sendDoc(inDoc);  	   
    	    // Only the status "1" counts as success; any other value fills status_error with the
    	    // backend's localized message. Success sets no status_ok.
    	    if (!parser.getDocCmdStatus(outDoc).equalsIgnoreCase("1"))
    			status_error = parser.getDocCmdErrorMsg(outDoc,request.getLocale());
    	    
       } catch (Exception e) {
    		status_error = "Uncatched exception: "+e;
    	} 	
    }
    /**
     * Loads the current configuration into the form and refreshes the old* snapshot copies.
     */
    public void  reset_setting(HttpServletRequest request,boolean isReset) {
    	status_error = null;
    	status_ok    = null;
    	
    	Document inDoc = null, outDoc = null;
		Element rootElem = null;
		HttpSession session = request.getSession(true);
    	try {
    		String loginName = (String)session.getAttribute("loginname");
    	
    		Sock sock = new Sock();
    	    CreateXmlCmds cmd = new CreateXmlCmds();
    	    ParseXmlCmds parser = new ParseXmlCmds();
 
	    	 inDoc = cmd.setSMBGetConfig(loginName);
	    	 outDoc = sock.sendDoc(inDoc);
	    	 
	    	 // On failure the fields keep their current values and only status_error is set.
	    	 if (!parser.getDocCmdStatus(outDoc).equalsIgnoreCase("1"))
	     			status_error = parser.getDocCmdErrorMsg(outDoc,request.getLocale());
	    	 else  {
	    		 // On success the response's message text goes into status_ok instead of
	    		 // status_error.
	    		 status_ok = parser.getDocCmdErrorMsg(outDoc,request.getLocale());
	    		 // Clears the display fields first, so any value missing from the response ends up
	    		 // null rather than keeping an earlier edit. allInterfaces defaults to true.
	    		 description = null; 
	    		 idle        = null;
	    		 wins        = null;
	    		 max_processes = null; 
	    		 smbInterfaces = null; 
	    		 allInterfaces =true;
	    		 cp = null;
	    		
	    		 rootElem = (Element ) outDoc.getRootElement();
	    		 // Each element is copied only when present. mode and domain_user get no old*
	    		 // copy, and wins, max_processes, smbInterfaces and cp are never filled from the
	    		 // response.
	    		 if (rootElem.getChildText("description") != null) {
	    			 setDescription(rootElem.getChildText("description"));
	    			 setOldDescription(rootElem.getChildText("description"));
	    		             
	    		 }
	    		 if (rootElem.getChildText("idle_time") != null) {
		             setIdle(rootElem.getChildText("idle_time"));
		             setOldTimeOut(rootElem.getChildText("idle_time"));
		         }
	    		
	    		 if (rootElem.getChildText("workgroup") != null) {
		             setWorkgroup(rootElem.getChildText("workgroup"));
		             setOldWorkGroup(rootElem.getChildText("workgroup"));
		         }
	    		 if (rootElem.getChildText("mode") != null) {
		             setMode(rootElem.getChildText("mode"));
		         }
	    		 if (rootElem.getChildText("domain") != null) {
		             setDomain(rootElem.getChildText("domain"));
		             setOldDomain(rootElem.getChildText("domain"));
		         }
	    		 if (rootElem.getChildText("realm") != null) {
		             setRealm(rootElem.getChildText("realm"));
		             setOldRealm(rootElem.getChildText("realm"));
		         }
	    		 if (rootElem.getChildText("ou") != null) {
		             setOu(rootElem.getChildText("ou"));
		             setOldOu(rootElem.getChildText("ou"));
		         }
	    		 // The response's domain_user goes into username; no password is read back.
	    		 if (rootElem.getChildText("domain_user") != null) {
		             setUsername(rootElem.getChildText("domain_user"));
		         }		
	    		 
	    	 }
	    	 // Runs on both paths. After a success smbInterfaces was just cleared, so
	    	 // allInterfaces stays true. After a failure, allInterfaces becomes false if
	    	 // smbInterfaces holds a value; otherwise it keeps its prior value.
	    	 if ( smbInterfaces != null) allInterfaces = false;
      } catch (Exception e) {
    		status_error = "Uncatched exception: "+e;
    	} 	
    }
	public String getOldDescription() {
		return oldDescription;
	}
	public void setOldDescription(String oldDescription) {
		this.oldDescription = oldDescription;
	}
	public String getOldTimeOut() {
		return oldTimeOut;
	}
	public void setOldTimeOut(String oldTimeOut) {
		this.oldTimeOut = oldTimeOut;
	}

	public String getOldWorkGroup() {
		return oldWorkGroup;
	}
	public void setOldWorkGroup(String oldWorkGroup) {
		this.oldWorkGroup = oldWorkGroup;
	}

	public String getOldDomain() {
		return oldDomain;
	}
	public void setOldDomain(String oldDomain) {
		this.oldDomain = oldDomain;
	}

	public String getOldRealm() {
		return oldRealm;
	}
	public void setOldRealm(String oldRealm) {
		this.oldRealm = oldRealm;
	}

	public String getOldOu() {
		return oldOu;
	}
	public void setOldOu(String oldOu) {
		this.oldOu = oldOu;
	}
	

}
