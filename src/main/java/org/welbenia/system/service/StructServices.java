/*
 * Keeps the run state of several services as "0"/"1" strings and reads or changes those states
 * through XML command documents sent over Sock. getAllServicesStatus sends one status query and
 * maps each returned service entry, keyed by a numeric name, onto a field through its setter. The
 * getters then turn any value other than "0" or "1" into "0". startStopService and
 * startOrStopStorageService send start/stop commands and report failure as a String or as
 * ActionMessages. Each call builds its own Sock and command helpers and takes the login name from
 * the session attribute "loginname".
 */
package org.welbenia.system.service;

import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.stor.disk.ParseStorXMLResponse;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class StructServices
{
	/**
	 * All states start as "0". replication, backup, storage, iscsi and upnp are changed only
	 * through their setters, because getAllServicesStatus never maps a service onto them.
	 */
	private String smbStatus    = "0";
	private String nfsStatus    = "0";   
	private String ftpStatus    = "0"; 
	private String replicationStatus= "0";
	private String upsStatus    = "0";
	private String backupStatus = "0";
	private String storageStatus= "0"; 
	private String iscsiStatus  = "0";
	private String virusStatus  = "0"; 
	private String upnpStatus  = "0"; 
	
	/**
	 * STARTED/STOPPED are the reported state values; START/STOP carry the same strings.
	 */
	private final static String STARTED= "1";
	private final static String STOPPED= "0";
	private final static String START= "1";
	private final static String STOP= "0";	
	
	/**
	 * null or any value such as "2" or "running" reads as "0". The case-insensitive compare
	 * behaves like equals for these one-digit values.
	 */
	public String getUpnpStatus(){
		 if (upnpStatus == null || !(upnpStatus.equalsIgnoreCase(STOPPED) || upnpStatus.equals(STARTED) ))
			 return STOPPED;
		 else return upnpStatus;
	}
    public void setUpnpStatus(String upnpStatus) {
        this.upnpStatus = upnpStatus;
    }	
 
	/**
	 * Same normalisation for every getter below, e.g. "1" stays "1" and an unexpected "3" reads as
	 * "0".
	 */
	public String getSmbStatus(){
		 if (smbStatus == null || !(smbStatus.equals(STOPPED) || smbStatus.equals(STARTED) ))
			 return STOPPED;
		 else return smbStatus;
	}
	public String getNfsStatus(){
		if (nfsStatus == null || !(nfsStatus.equals(STOPPED) || nfsStatus.equals(STARTED) ))
			 return STOPPED;
		 else return nfsStatus;
	}	
	public String getFtpStatus(){
		if (ftpStatus == null || !(ftpStatus.equals(STOPPED) || ftpStatus.equals(STARTED) ))
			 return STOPPED;
		 else return ftpStatus;
	}
	public String getReplicationStatus(){
		if (replicationStatus == null || !(replicationStatus.equals(STOPPED) || replicationStatus.equals(STARTED) ))
			 return STOPPED;
		 else return replicationStatus;
	}
	public String getUpsStatus(){
		if (upsStatus == null || !(upsStatus.equals(STOPPED) || upsStatus.equals(STARTED) ))
			 return STOPPED;
		 else return upsStatus;
	}
	public String getBackupStatus(){
		if (backupStatus == null || !(backupStatus.equals(STOPPED) || backupStatus.equals(STARTED) ))
			 return STOPPED;
		 else return backupStatus;		
	}
	public String getStorageStatus(){
		if (storageStatus == null || !(storageStatus.equals(STOPPED) || storageStatus.equals(STARTED) ))
			 return STOPPED;
		 else return storageStatus;		
	
	}
	public String getIscsiStatus(){
		if (iscsiStatus == null || !(iscsiStatus.equals(STOPPED) || iscsiStatus.equals(STARTED) ))
			 return STOPPED;
		 else return iscsiStatus;
	}
	public String getVirusStatus(){
		if (virusStatus == null || !(virusStatus.equals(STOPPED) || virusStatus.equals(STARTED) ))
			 return STOPPED;
		 else return virusStatus;
	
	}

	public void setSmbStatus(String smbStatus)
	{
		this.smbStatus = smbStatus;
	}
	public void setNfsStatus(String nfsStatus)
	{
		this.nfsStatus = nfsStatus;
	}
	public void setFtpStatus(String ftpStatus)
	{
		this.ftpStatus = ftpStatus;
	}
	public void setReplicationStatus(String replicationStatus)
	{
		this.replicationStatus = replicationStatus;
	}
	public void setUpsStatus(String upsStatus)
	{
		this.upsStatus = upsStatus;
	}
	public void setBackupStatus(String backupStatus)
	{
		this.backupStatus = backupStatus;
	}
	public void setStorageStatus(String storageStatus)
	{
		this.storageStatus = storageStatus;
	}
	public void setIscsiStatus(String iscsiStatus)
	{
		this.iscsiStatus = iscsiStatus;
	}
	public void setVirusStatus(String virusStatus)
	{
		this.virusStatus = virusStatus;
	}			
	/**
	 * Returns null when the query succeeds, otherwise the backend's localized error text. On
	 * failure no status field is touched.
	 */
	public String getAllServicesStatus(HttpServletRequest request) {
		String status_error = null;
		HttpSession session = request.getSession(true);
		String loginName = (String)session.getAttribute("loginname");
	
		
        Sock sock  = new Sock();
        CreateXmlCmds xmlCmd = new CreateXmlCmds();
 	    ParseXmlCmds  parser = new ParseXmlCmds();
 	    Document doc = null,resDoc = null;
 	    
 	    //Get a service status,
	    doc = xmlCmd.setAdminGetServiceStatus(loginName);
	    resDoc = sock.sendDoc(doc);
 	    
 	   if (!parser.getDocCmdStatus(resDoc).equalsIgnoreCase("1")) {              
	            status_error = parser.getDocCmdErrorMsg(resDoc,request.getLocale());
 	        } else {      
 	            String curServerStatus=null,curServerName=null;
 	            Iterator it;
 	            // Reads every "service" child of the response root; each child carries a name and
 	            // a status.
 	            List services = resDoc.getRootElement().getChildren("service");   
 	            
 	            if (!services.isEmpty() && services != null) 
 	            {
	 	            it = services.iterator();
	 	            if (it != null) {
	 	                while (it.hasNext()) {
		 	                Element curService = (Element) it.next();
		 	                curServerName = curService.getChildText("name");
		 	                curServerStatus = curService.getChildText("status");
		 	                
		 	               // Entries missing either name or status are skipped.
		 	               if (curServerName != null && curServerStatus != null) {
		 	            	   // Name codes map as "0" SMB, "1" NFS, "2" FTP, "4" virus, "7" UPS.
		 	            	   // "3", "5", "6" and any other code are ignored, and status is
		 	            	   // stored raw for the getters to normalise.
		 	            	   if (curServerName.equalsIgnoreCase("0")) {
		 	            		   setSmbStatus(curServerStatus);		            		  
		 	                    }
		 	                    else if (curServerName.equalsIgnoreCase("1")) {
		 	                    	setNfsStatus(curServerStatus);	 
		 	                   
		 	                    }
		 	                    else if (curServerName.equalsIgnoreCase("2")) {
		 	                    	setFtpStatus(curServerStatus);	 	                   
		 	                    }  	       	                   
		 	                    else if (curServerName.equalsIgnoreCase("3")) {
		 	                    }     		 	                   
		 	                    else if (curServerName.equalsIgnoreCase("4")) {
		 	                    	setVirusStatus(curServerStatus);		 	                    	 		                    	 		                    	 	                    	
		 	                    }     		 	                     	                    
		 	                    else if  (curServerName.equalsIgnoreCase("5")) {
		 	                	} 
		 	                	else if (curServerName.equalsIgnoreCase("6")) {
		 	                	}
		 	                	
		 	                	else if (curServerName.equalsIgnoreCase("7")) {
		 	                		setUpsStatus(curServerStatus);
		 	                	}		 	                	  	                   		                		                    		
		 	                } // if
	 	                } //while 	                           
	 	            }            
 	            }
	        }
   	   
 	  return status_error;	
	}	
	//Start/Stop services
	public String startStopService(HttpServletRequest request, String service, String STATUS) {
		String status_error = null;
		HttpSession session = request.getSession(true);
		String loginName = (String)session.getAttribute("loginname");
		
        Sock sock  = new Sock();
        CreateXmlCmds xmlCmd = new CreateXmlCmds();
 	    ParseXmlCmds  parser = new ParseXmlCmds();
 	    Document doc = null,resDoc = null;
 	    
 	    if (STATUS != null && STATUS.equalsIgnoreCase("start")) {
 	    	//Start service
 	    	doc = xmlCmd.setAdminStartStopServices(loginName,service,"1");
 	    	resDoc = sock.sendDoc(doc);

 	    	// A reply status other than "1" turns into the localized error text as the return
 	    	// value.
 	    	if (!parser.getDocCmdStatus(resDoc).equalsIgnoreCase("1")) {              
	            status_error = parser.getDocCmdErrorMsg(resDoc,request.getLocale());
    		}
 	    
 	    } else if (STATUS != null && STATUS.equalsIgnoreCase("stop")) {
 	    		//stop service
 	    		doc = xmlCmd.setAdminStartStopServices(loginName,service,"0");
 	    		resDoc = sock.sendDoc(doc);
 	    		
 	    		if (!parser.getDocCmdStatus(resDoc).equalsIgnoreCase("1")) {              
	    			status_error = parser.getDocCmdErrorMsg(resDoc,request.getLocale());
 	    		}	    			
 	    }
 		
	    return status_error;	
		
	}
    
	/**
	 * Unlike startStopService, STATUS is forwarded unchanged as the command value, so callers pass
	 * "0" or "1" directly. Errors come back as Struts global messages instead of a String.
	 */
	public ActionMessages startOrStopStorageService(HttpServletRequest request, String service, String STATUS) {


        HttpSession session = request.getSession(true);
        
        CreateServXMLCmds xmlCuser = new CreateServXMLCmds(); 
    	ParseStorXMLResponse parseXML = new ParseStorXMLResponse();
    	Document inDoc = null,outDoc = null;
    	Element root = null;
        Sock sock  = new Sock();
        String loginname = (String)session.getAttribute("loginname");
        ActionMessages messages = new ActionMessages();
	
 	    if (STATUS == null || (!STATUS.equals("0") && !STATUS.equals("1"))) {
 	    }
 	    	//Start or stop service
 	    	inDoc = xmlCuser.cmdAdminStartStopServices(loginname,service,STATUS);
 	    	outDoc = sock.sendDoc(inDoc);

 	    	// A null reply produces an empty collection, the same result as a success.
 	    	if(outDoc != null) {
 	    		root = outDoc.getRootElement();  	    		
 	    		// Each err_msg child becomes its own global message under the key "system.error",
 	    		// with the element text as its argument.
 	    		if(!parseXML.isCommandOK(root)) {
					List err_msgs=root.getChildren("err_msg");

			    	for (Element curElem: (List<Element>)err_msgs){
			    		messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error",curElem.getText()));
			    	}

 	    		}
 	    		
 	    	}
 	    	
		// An empty collection means the command succeeded or no reply came back.
		return messages;	
		
	}
  
}
