package org.welbenia.stor.disk;

import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.Helper;
import org.welbenia.utils.Sock;

/**
 * Struts form bean for one raid's detail and delete screens.
 */
public class RAIDUpdateForm  extends ActionForm {
	// ----------------------------------------------------- Instance Variables
    /** Name of the button submitted used to filter on states */
    private String buttonAction;
	/** Maintain error messages...*/
    private ActionMessages errorMessages;
    /** Maintain warning messages */
    private ActionMessages warningMessages;
    /** Does this request have a confirm */
    private boolean actionConfirm;
    private ArrayList raidDisks		= new ArrayList();
    
    private String pageBack;
    
    // Volume name to delete
    private String delName;
    
    // Device name to delete volume     
    private String delDev;
    
    // Simple Variables
    private String simpleVG;
    private String simpleLV;
    
    // Raid related variables
    private String raidUuid;
    private String raidDevice;
    private String raidLabel;
    private String raidSize;
    private String raidMaxDisk;
    private String raidLevel;
    private String raidStatus;
    
    // ------------------------------------------------------------- Properties
    
    public String getRaidStatusV() {
    	String status = null;

    	return status;
    }
    
	public String getRaidStatus() {
		return raidStatus;
	}

	public void setRaidStatus(String raidStatus) {
		this.raidStatus = raidStatus;
	}

	public String getRaidLevel() {
		return raidLevel;
	}

	public void setRaidLevel(String raidLevel) {
		this.raidLevel = raidLevel;
	}

	public String getRaidMaxDisk() {
		return raidMaxDisk;
	}

	public void setRaidMaxDisk(String raidMaxDisk) {
		this.raidMaxDisk = raidMaxDisk;
	}

	public String getRaidUuid() {
		return raidUuid;
	}

	public void setRaidUuid(String raidUuid) {
		this.raidUuid = raidUuid;
	}

	public String getRaidDevice() {
		return raidDevice;
	}
    
	public void setRaidDevice(String raidDevice) {
		this.raidDevice = raidDevice;
	}
    
	public String getRaidLabel() {
		return raidLabel;
	}
    
	public void setRaidLabel(String raidLabel) {
		this.raidLabel = raidLabel;
	}
    
	public String getRaidSize() {
		return raidSize;
	}
    
	/**
	 * Size in GB, derived by Helper.kbytes2Gb from the stored kilobyte size.
	 */
	public String getRaidSizeV() {

		return Helper.kbytes2Gb(raidSize);
	}
    
	public void setRaidSize(String raidSize) {
		this.raidSize = raidSize;
	}
    
	public String getSimpleVG() {
		return simpleVG;
	}

	public void setSimpleVG(String simpleVG) {
		this.simpleVG = simpleVG;
	}

	public String getSimpleLV() {
		return simpleLV;
	}

	public void setSimpleLV(String simpleLV) {
		this.simpleLV = simpleLV;
	}

	public String getDelName() {
		return delName;
	}

	public void setDelName(String delName) {
		this.delName = delName;
	}

	public String getDelDev() {
		return delDev;
	}

	public void setDelDev(String delDev) {
		this.delDev = delDev;
	}

	/** Action taken */
    public String getButtonAction() {
        return (this.buttonAction);
    }
    

    public void setButtonAction(String buttonAction) {
        this.buttonAction = buttonAction;
    }

    
    public ActionMessages getErrorMessages() {
		return errorMessages;
	}
	public void setErrorMessages(ActionMessages errorMessages) {
		this.errorMessages = errorMessages;
	}
	public ActionMessages getWarningMessages() {
		return warningMessages;
	}
	public void setWarningMessages(ActionMessages warningMessages) {
		this.warningMessages = warningMessages;
	}
	
	public boolean isActionConfirm() {
		return actionConfirm;
	}
	public void setActionConfirm(boolean actionConfirm) {
		this.actionConfirm = actionConfirm;
	}
	
    public ArrayList getRaidDisks() {
		return this.raidDisks;
	}
	public void setRaidDisks(ArrayList raidDisks) {
		this.raidDisks = raidDisks;
	}
	/**
	 * Falls back to "SPList.do" when no page to go back to was given or it is blank.
	 */
	public String getPageBack() {
            if (pageBack == null || pageBack.trim().length() < 1) {
                    return "SPList.do";
            }
            return pageBack;
    }
	public void setPageBack(String pageBack) {
		this.pageBack = pageBack;
	}
    
    // --------------------------------------------------------- Public Methods

    /**
     * Interact with resman to get details about this raid device
     *
     * @param request
     * @param raidUuid
     * @param raidDevice
     * @param raidLabel
     * @param raidSize
     * @return always null; errors are kept in errorMessages
     */
    public String doGetRaidDetailsFromResman (HttpServletRequest request, String raidUuid, String raidDevice, String raidLabel, String raidSize) {
    	HttpSession session		= request.getSession(true);
        
        CreateStorXMLCmds mkXml 		= new CreateStorXMLCmds(request);
        ParseStorXMLResponse mkResponse	= new ParseStorXMLResponse();
        Element root 			= null;
        Element leaf			= null;
        Sock sock				= new Sock(); 		
        Document doc 			= sock.sendDoc(mkXml.cmdStorageGetRaid((String)session.getAttribute("loginname"), raidDevice));
    	
    	// Parse the response returning values to bean object
    	if (doc == null) return null;
    	
    	// Parse the response returning values to bean object
    	root 		= doc.getRootElement();
    	
    	// Got response from resman...
    	if (mkResponse.isCommandOK(root)) {
    		
    		// Update raid fields
			this.setRaidSize(raidSize);

    		this.setRaidLevel(root.getChildText("level"));
    		this.setRaidMaxDisk(root.getChildText("max_disks"));
			this.setRaidStatus(root.getChildText("status"));

          } else {
    		// Deal with error messages...
    		Iterator itr 				= root.getChildren("err_msg").iterator();
            ActionMessages errorMsgs	= new ActionMessages();
    		
            // Loop through all notice messages from server
    		while (itr.hasNext()) {
 	    	 	Element elm = (Element) itr.next();
 	    	 	
 	    	 	// Display error message to web UI
	    	 	errorMsgs.add(ActionMessages.GLOBAL_MESSAGE, 
	   					   new ActionMessage("system.error", 
	   							   mkResponse.geti18nMsg(elm, request)));
    		}
    		// Set error messages to struts beans
    		this.setErrorMessages(errorMsgs);
    			
    	}
		
		return null;
    }
    
    /**
     * Removes a raid by name. Returns null in every case; callers must check errorMessages for
     * failure.
     */
    public String doCallResmanToDeleteRAID(HttpServletRequest request, String raidName) {
    	
    	HttpSession session			= request.getSession(true);
        CreateStorXMLCmds mkXml 		= new CreateStorXMLCmds(request);
        ParseStorXMLResponse mkResponse	= new ParseStorXMLResponse();
        Element root 			= null;
        Element leaf			= null;
        Sock sock				= new Sock();
        Document doc 			= sock.sendDoc(mkXml.cmdStorageRemoveRaid((String)session.getAttribute("loginname"), raidName));
        

    	if (doc == null) return null;
    	
    	// Parse the response returning values to bean object
    	root 		= doc.getRootElement();
    	
    	// Got response from resman...
    	if (mkResponse.isCommandOK(root)) {
	
    		return null;      
    	} else {
            // Deal with error messages...
    		Iterator itr 				= root.getChildren("err_msg").iterator();
            ActionMessages errorMsgs	= new ActionMessages();
        	
            // Loop through all notice messages from server
    		while (itr.hasNext()) {
 	    	 	Element elm = (Element) itr.next();
 	    	 	
 	    	 	// Display error message to web UI
	    	 	errorMsgs.add(ActionMessages.GLOBAL_MESSAGE, 
	   					   new ActionMessage("system.error", 
	   							   mkResponse.geti18nMsg(elm, request)));
    		}
    		// Set error messages to struts beans
    		this.setErrorMessages(errorMsgs);
    	}
    	
    	return null;
    }
    
    /**
     * Delete the pool raid (unallocated disks) from volume group
     *
     * @param request
     * @param raidName
     * @return always null; errors are kept in errorMessages
     */
    public String doCallResmanToDeletePoolRAID(HttpServletRequest request, String raidName) {
    	HttpSession session					 = request.getSession(true);
        CreateStorXMLCmds mkXml 		= new CreateStorXMLCmds(request);
        ParseStorXMLResponse mkResponse	= new ParseStorXMLResponse();
        Element root 			= null;
        Element leaf			= null;
        Sock sock				= new Sock();
        Document doc 			= sock.sendDoc(mkXml.cmdStorageDeleteVGRaid((String)session.getAttribute("loginname"), raidName));
        
    	if (doc == null) return null;
    	
    	// Parse the response returning values to bean object
    	root 		= doc.getRootElement();
    	
    	// Got response from resman...
    	if (mkResponse.isCommandOK(root)) {            
    	} else {
            // Deal with error messages...
    		Iterator itr 				= root.getChildren("err_msg").iterator();
            ActionMessages errorMsgs	= new ActionMessages();
        	
            // Loop through all notice messages from server
    		while (itr.hasNext()) {
 	    	 	Element elm = (Element) itr.next();
 	    	 	
 	    	 	// Display error message to web UI
	    	 	errorMsgs.add(ActionMessages.GLOBAL_MESSAGE, 
	   					   new ActionMessage("system.error", 
	   							   mkResponse.geti18nMsg(elm, request)));
    		}
    		// Set error messages to struts beans
    		this.setErrorMessages(errorMsgs);
    	}
    	
    	return null;
    }

    // -------------------------------------------------------- Public Methods

    /** Reset all properties to their default values.
     *
     * @param mapping The mapping used to select this instance
     * @param request The servlet request we are processing
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        this.buttonAction = "";
        
       if (this.getErrorMessages() != null) {
          this.getErrorMessages().clear();
       }
       if (this.getWarningMessages() != null) {
          this.getWarningMessages().clear();
       }
    }


    /** Validate the properties that have been set from this HTTP request.
     *  No validation is done; an empty <code>ActionErrors</code> object
     *  is returned.
     *
     * @param mapping The mapping used to select this instance
     * @param request The servlet request we are processing
     */
	@Override
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		return new ActionErrors ();
	}
    
}
