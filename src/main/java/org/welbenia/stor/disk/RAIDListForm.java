package org.welbenia.stor.disk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.stor.pool.SimpleStorageRaid;
import org.welbenia.stor.pool.UsbRaid;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.SimpleXmlCmds;
import org.welbenia.utils.Sock;

/**
 * Struts form bean for the raid list page; holds the pool and raid lists loaded from resman, the
 * USB raid, the simple volumes and the messages shown on the page.
 */
public class RAIDListForm extends ActionForm {
	// ----------------------------------------------------- Instance Variables
    /** Name of the button submitted used to filter on states */
	private String buttonAction;
	private ArrayList poolList 					= new ArrayList();
	private ArrayList raidList 					= new ArrayList();
	private ActionMessages errorMessages;
    private ActionMessages warningMessages;
    /** Max number of raids */
    private int maxRaids 						= 0;
    private int freeDisks 						= 0;
    private UsbRaid usbRaid 					= new UsbRaid();
    private SimpleStorageRaid simpleStorageRaid = new SimpleStorageRaid();
    private ArrayList simpleList				= new ArrayList();
    
    /**
     * Returns 0 when simpleList was set to null, where getSimpleList would return null.
     */
    public int getSimpleListSize() {
    	if(simpleList == null){
    		return 0;
    	}
    	return simpleList.size();
    }
    
    public ArrayList getSimpleList() {
		return simpleList;
	}
    
	public void setSimpleList(ArrayList simpleList) {
		this.simpleList = simpleList;
	}
    
	public SimpleStorageRaid getSimpleStorageRaid() {
		return simpleStorageRaid;
	}
    
    
	public void setSimpleStorageRaid(SimpleStorageRaid simpleStorageRaid) {
		this.simpleStorageRaid = simpleStorageRaid;
	}

	public UsbRaid getUsbRaid() {
        return usbRaid;
	}
    
	public void setUsbRaid(UsbRaid usbRaid) {
		this.usbRaid = usbRaid;
	}
	
    // ------------------------------------------------------------- Properties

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

	

	/**
	 * Counts the filtered list, so ".SYSTEM_VG" is not counted; each call rebuilds and sorts the
	 * list.
	 */
	public int getPoolListSize() {
		return getPoolList().size();
	}
	
	/**
	 * Builds a new sorted view on each call, leaving the stored poolList in its order.
	 * ".SYSTEM_VG" is left out and ".LEGACY" goes last; the others sort by name followed by uuid,
	 * so pool "a" with uuid "2" sorts as "a2" before "b1".
	 */
	public ArrayList getPoolList() {
		
        ArrayList sortedList =new ArrayList();
        Hashtable hash =new Hashtable();
        
        StructurePool legacyPool = null; // LEGACY VG
        
        Iterator it=poolList.iterator();
        while (it.hasNext()) {
        	StructurePool tmp = (StructurePool)it.next();
        	// SYSTEM VG is left out of the list
        	if (tmp.getPoolName().equals(".SYSTEM_VG")) continue;
        	// Only the last ".LEGACY" pool seen is kept. Two other pools with the same name and
        	// uuid share a key, so the later one replaces the earlier.
        	if (tmp.getPoolName().equals(".LEGACY")) legacyPool = tmp;
        	else hash.put(tmp.getPoolName()+tmp.getPoolUuid(),tmp);
        }
                
        Vector vec=new Vector(hash.keySet());
        Collections.sort(vec);
        
        for(Enumeration e=vec.elements();e.hasMoreElements();) {
        	sortedList.add(hash.get((String)e.nextElement()));
        }
        
        // Append LEGACY VG to the end of list
        if (legacyPool != null)	sortedList.add(legacyPool);
        
        return sortedList;
	}

	public void setPoolList(ArrayList poolList) {
		this.poolList = poolList;
	}
	
	public ArrayList getRaidList() {
		return raidList;
	}

	public void setRaidList(ArrayList raidList) {
		this.raidList = raidList;
	}
	
	public int getMaxRaids() {
		return maxRaids;
	}

	public void setMaxRaids(int maxRaids) {
		this.maxRaids = maxRaids;
	}

	public int getFreeDisks() {
		return freeDisks;
	}

	public void setFreeDisks(int freeDisks) {
		this.freeDisks = freeDisks;
	}
	
	// --------------------------------------------------------- Public Methods

    /**
     * Interact with resman to return list of volume groups and raids
     *
     * @param request
     * @return always null; errors are kept in errorMessages
     */
    public String doGetPoolAndRaidFromResman (HttpServletRequest request) {
    	HttpSession session		= request.getSession(true);
    	String errorMsg			= null;
        
        CreateStorXMLCmds mkXml 		= new CreateStorXMLCmds(request);
        ParseStorXMLResponse mkResponse	= new ParseStorXMLResponse();
        Element root 			= null;
        Element leaf			= null;
        Element singleDisk		= null;
        StructurePool structPool= null;
        StructureRAID structRaid= null;
        Sock sock				= new Sock();
        Document doc 			= sock.sendDoc(mkXml.cmdStorageGetVGList((String)session.getAttribute("loginname")));
    	// Get locale
    	Locale locale 			= request.getLocale();
    	
    	int raidCount		= 0;
        
        // Clear previous list
    	this.poolList.clear();
    	this.raidList.clear();
    	
    	// Parse the response returning values to bean object
    	if (doc == null) return errorMsg;
    	root = doc.getRootElement();
    	if (mkResponse.isCommandOK(root)) {
    		// Get USB disk raid (if any) 
    		leaf = root.getChild("usb_raid");
    		// The USB raid is reset on every successful reply, so a reply with no usb_raid element
    		// leaves it null.
    		setUsbRaid(null);
        	if (leaf != null) {
        		UsbRaid usbRaid = new UsbRaid();
        		
        		usbRaid.setRaidDevice(leaf.getChildText("dev"));
        		usbRaid.setRaidLabel(leaf.getChildText("name"));
        		usbRaid.setRaidSize(leaf.getChildText("size"));
        		// An empty status is treated the same as a missing one.
        		if (leaf.getChildText("status") !=null && !leaf.getChildText("status").equals("")) {
        			usbRaid.setRaidStatus(leaf.getChildText("status"));
        		}else{
        			// No status given for a named raid: use status "5"
        			if (leaf.getChildText("name") != null) {
        				usbRaid.setRaidStatus("5");
        			}
        		}
        		usbRaid.setRaidLevel(leaf.getChildText("level"));
        		usbRaid.setRaidFs(leaf.getChildText("fs"));
        		usbRaid.setRaidUsage(leaf.getChildText("usage"));
        		
        		setUsbRaid(usbRaid);
	            
        		if (1 > this.maxRaids) this.maxRaids = 1;
        	}
        	
    		// Get all pool volume groups
    		Iterator poolItr = root.getChildren("vg").iterator();
            while (poolItr.hasNext()) {
            	leaf 			= (Element) poolItr.next();
            	// Parse pool info
            	structPool = mkResponse.parsePool(leaf);
                // Add this pool to pool list
            	poolList.add(structPool);
		            	
            	// Parse disks attached to pool
            	Iterator diskItr = leaf.getChildren("pv").iterator();
            	while(diskItr.hasNext()){
            		singleDisk 		= (Element) diskItr.next();
            		structRaid 		= mkResponse.parseRaid(singleDisk);
            		// Each raid carries the name, uuid and raid number of its pool so the page can
            		// group raids without looking up the pool.
            		structRaid.setRaidPoolName(structPool.getPoolName());
            		structRaid.setRaidPoolUuid(structPool.getPoolUuid());
            		structRaid.setRaidPoolRaidNumber(structPool.getPoolRaidNumber());
                	
                	// raidCount totals raids across all pools, not per pool.
                	raidCount++;
            		// Add this raid/disk to raid list
	            	raidList.add(structRaid);
            	}
            } // End of while (looping through pool)			            
    		
    		// Update max raids with the number of raids in all pools
            if (raidCount > this.maxRaids) this.maxRaids = raidCount;
            
    	} else {
    		// Deal with error messages...
    		Iterator itr 				= root.getChildren("err_msg").iterator();
            ActionMessages errorMsgs	= new ActionMessages();
    		
            // Loop through all notice messages from server
    		while (itr.hasNext()) {
 	    	 	Element elm = (Element) itr.next();
 	    	 	
 	    	 	// Display error message to web UI
	    	 	errorMsgs.add(ActionMessages.GLOBAL_MESSAGE, 
	   					   new ActionMessage("system.error", mkResponse.geti18nMsg(elm, locale)));
    		}
    		// Set error messages to struts beans
    		this.setErrorMessages(errorMsgs);
    			
    		
    	}
    	
    	// Sort raid device (/dev/md1, /dev/md2, etc.)
		RAIDsComparator rComparator = new RAIDsComparator();
		// Sorted by device string, so "/dev/md10" comes before "/dev/md2". Runs on the error path
		// too, where the list is empty.
		Collections.sort(raidList,rComparator);
		
      return errorMsg;
    }
    
    /**
     * Loads simple volumes. XFS raids go into simpleList; any other raid replaces usbRaid, so only
     * the last non-XFS raid is kept. maxRaids rises to the count of all raids, XFS or not.
     */
    public void doStorageGetSimpleVol(HttpServletRequest request) {
    	HttpSession session					= request.getSession();
    	Locale locale			 			= request.getLocale();
    	Sock s 							= new Sock();
    	SimpleXmlCmds simpleXmlcmds 		= new SimpleXmlCmds();
    	ParseXmlCmds parseXmlCmds 			= new ParseXmlCmds();
		
		Document doc = s.sendDoc(simpleXmlcmds.cmdStorageGetVolList((String)session.getAttribute("loginname")));
		
		setUsbRaid(null);
		
		if(getSimpleList() != null){
			// Cleared before the reply is checked, so a failed reply leaves the list empty.
			getSimpleList().clear();
		}
		
		
		// getDocCmdStatus is called on doc without a null check.
		if(parseXmlCmds.getDocCmdStatus(doc).equalsIgnoreCase("1")){
			Element root = doc.getRootElement();
			int raidCount = 0;
			
			List devices = root.getChildren("raid");
			if(devices != null && devices.size() > 0) {
				for(int i = 0; i < devices.size(); i++) {
					Element raidElem = (Element)devices.get(i);
					if("XFS".equalsIgnoreCase(raidElem.getChildText("fs"))){
						if(raidElem != null) {
							SimpleStorageRaid raid = new SimpleStorageRaid();
							
							raid.setRaidDevice(raidElem.getChildText("dev"));
							raid.setRaidLabel(raidElem.getChildText("dev"));
							raid.setRaidLevel(raidElem.getChildText("level"));
							raid.setRaidSize(raidElem.getChildText("size"));
							raid.setRaidStatus(raidElem.getChildText("status"));
							raid.setRaidUsage(raidElem.getChildText("usage"));
							raid.setRaidName(raidElem.getChildText("dev"));
							raid.setRaidVolName(raidElem.getChildText("name"));
							raid.setRaidPoolName(raidElem.getChildText("vg"));
							if (raidElem.getChildText("mount") != null) {
								// The mount flag is stored inverted: "1" becomes "0", and any
								// other value, or none, becomes "1".
								if("1".equals(raidElem.getChildText("mount"))) {
									raid.setMount("0"); //reverse
								}else {
									raid.setMount("1"); //reverse
								}
							}else {
								raid.setMount("1");
							}
							getSimpleList().add(raid);
						}
					}else{
						UsbRaid usbRaid = new UsbRaid();
			    		usbRaid.setRaidDevice(raidElem.getChildText("dev"));
			    		usbRaid.setRaidLabel(raidElem.getChildText("name"));
			    		usbRaid.setRaidSize(raidElem.getChildText("size"));
			    		
			    		if (raidElem.getChildText("status") !=null && !raidElem.getChildText("status").equals("")) {
			    			usbRaid.setRaidStatus(raidElem.getChildText("status"));
			    		}else{
			    			// No status given for a named raid: use status "5"
			    			if (raidElem.getChildText("name") != null) {
			    				usbRaid.setRaidStatus("5");
			    			}
			    		}
			    		
			    		usbRaid.setRaidLevel(raidElem.getChildText("level"));
			    		usbRaid.setRaidFs(raidElem.getChildText("fs"));
			    		usbRaid.setRaidUsage(raidElem.getChildText("usage"));
			    		if (raidElem.getChildText("mount") != null) {
							if("1".equals(raidElem.getChildText("mount"))) {
								usbRaid.setMount("0"); //reverse
							}else {
								usbRaid.setMount("1"); //reverse
							}
						}else {
							usbRaid.setMount("1");
						}
			    		setUsbRaid(usbRaid);
					}			    		
					raidCount++;
				}
			}
			
			if(raidCount > this.maxRaids){
				this.maxRaids =raidCount;
			}
		} else {
			ActionMessages errorMsgs 			= new ActionMessages();
			errorMsgs.add(ActionMessages.GLOBAL_MESSAGE, 
						   new ActionMessage("system.error", 
						   parseXmlCmds.getDocCmdErrorMsg(doc, locale)));
			setErrorMessages(errorMsgs);
		}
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
