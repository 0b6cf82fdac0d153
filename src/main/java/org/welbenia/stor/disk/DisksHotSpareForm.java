/*
 * Backs a page where users pick which free or spare disks should be hot spares.
 * doGetFreeAndSpareFormResman fills freeAndSpareList with StructureDisk entries. initSelectedDisks
 * copies the devices already flagged "1" into selectedDisks, and the submitted form then
 * overwrites selectedDisks. getNeedToUpdateDisks turns the list plus the selection into one new
 * spare flag per disk. doCallResmanToSetDisk sends those flags over a Sock and turns any err_msg
 * replies into errorMessages. reset runs between requests and empties the selection and the
 * messages.
 */
package org.welbenia.stor.disk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.Sock;

public class DisksHotSpareForm  extends ActionForm{
    
    /**
     * Compared against nothing in this class; reset sets it to "" between requests.
     */
    private String buttonAction;
    /**
     * Created on first use by getErrorMessages, filled by RAIDAddForm while loading disks, and
     * replaced whole when the set-disk reply carries errors.
     */
    private ActionMessages errorMessages;
    private ActionMessages warningMessages;
    
    /**
     * Holds device names with null gaps; initSelectedDisks writes each spare disk at the same
     * index it has in freeAndSpareList, so slot order mirrors list order.
     */
    private String [] selectedDisks = new String[32];
    /**
     * Raw list of StructureDisk objects; every reader casts each element.
     */
    private ArrayList freeAndSpareList = new  ArrayList();
    
    //
    // get and set
    //
    
    public String getButtonAction() {
        return buttonAction;
    }
    public void setButtonAction(String buttonAction) {
        this.buttonAction = buttonAction;
    }
    public ActionMessages getErrorMessages() {
        // Lazy creation means callers of the getter always get a non-null collection they can add
        // to.
        if(this.errorMessages == null)
            this.errorMessages = new ActionMessages();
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
    public ArrayList getFreeAndSpareList() {
        return freeAndSpareList;
    }
    public void setFreeAndSpareList(ArrayList freeAndSpareList) {
        this.freeAndSpareList = freeAndSpareList;
    }
    public String[] getSelectedDisks() {
        return selectedDisks;
    }
    public void setSelectedDisks(String[] selectedDisks) {
        this.selectedDisks = selectedDisks;
    }
    
    //
    // logic
    //
    
    public boolean isSelected(String diskDevice){
    	// Linear scan that skips null slots, e.g. {"sda", null, "sdc"} with "sdc" matches at index
    	// 2; a null diskDevice never matches.
    	for(int i = 0; i < this.selectedDisks.length; i++)
    		if(this.selectedDisks[i] != null)
    			if(this.selectedDisks[i].equals(diskDevice))
    				return true;
    	return false;
    }
    /**
     * Get all disks that need to be or not to be a hot spare
     */
    public ArrayList getNeedToUpdateDisks(){
	    // Passing false means every disk in freeAndSpareList is returned with its new flag.
	    return getNeedToUpdateDisks(false);
    }

    /**
     * Get all disks that need to be or not to be a hot spare
     * @param matchSpare If true only return the disks which spare status 
     *                   match their orignal ones, which are stored in freeAndSparelist
     *                   False return all.
     */
    public ArrayList getNeedToUpdateDisks(boolean matchSpare){
    	ArrayList selectedDisksList = new ArrayList();
    	StructureDisk tmpDisk = null;
    	StructureDisk disk = null;
    	String spare = null;
    	
	    for (int i = 0; i < freeAndSpareList.size(); i++) {
	    	disk = (StructureDisk)freeAndSpareList.get(i);
	    	// A fresh disk carries only the device name and spare flag, so the command sent to
	    	// resman holds no other fields from the original entry.
	    	tmpDisk = new StructureDisk();
	    	tmpDisk.setDiskDevice(disk.getDiskDevice());		
	    	// The flag defaults to "0" and becomes "1" only when the device is in selectedDisks.
	    	spare = "0";
	    	if(this.isSelected(tmpDisk.getDiskDevice()))
	    		spare = "1";
	    	if(!matchSpare){
    	    	tmpDisk.setDiskSpare(spare);
    	    	tmpDisk.setDiskFaulty(null);
    	    	tmpDisk.setDiskPreferSys(null);
    	    	selectedDisksList.add(tmpDisk);
	    	}else{
	    		// Keeps a disk only when its stored flag equals the computed one. For example,
	    		// with sda stored "1" and sdb stored "0", selecting only sdb drops both, while
	    		// selecting only sda keeps both.
	    		if(disk.getDiskSpare().equals(spare)){
	    	    	tmpDisk.setDiskSpare(spare);
		    		tmpDisk.setDiskFaulty(null);
		    		tmpDisk.setDiskPreferSys(null);
		    		selectedDisksList.add(tmpDisk);
	    		}
	    	}
	    }
	    return selectedDisksList;
    }
    
    /**
     * Replaces freeAndSpareList with whatever RAIDAddForm returns; its errors land in this form's
     * errorMessages.
     */
    public void doGetFreeAndSpareFormResman(HttpServletRequest request){
        // freeAndSpareList
        RAIDAddForm raidAddForm = new RAIDAddForm();
        // get freeAndSpareList from resman
        this.freeAndSpareList = raidAddForm.doGetFreeDisksFromResman(request, this.getErrorMessages());
    }
    
    /**
     * set spare disks
     * @param request
     * @return
     */
    public String doCallResmanToSetDisk(HttpServletRequest request){
        
        // session
        HttpSession session = request.getSession(true);
        // create a sock toward resman
        Sock sock = null;
        // create cmd obj
        CreateStorXMLCmds cmd = new CreateStorXMLCmds(request);
        // parser
        ParseStorXMLResponse parser = new ParseStorXMLResponse();

        Document sCmd = null;
        Document respDoc = null;
        Element docElement = null;
        
        // create the cmd
        sCmd = cmd.cmdStorageSetDisks((String)session.getAttribute("loginname"), getNeedToUpdateDisks());
        // create sock
        sock = new Sock();
        // contact resman
        respDoc = sock.sendDoc(sCmd);
        // When no reply arrives, errorMessages is left as it was.
        if(respDoc != null){
            docElement = respDoc.getRootElement();
            if(parser.isCommandOK(docElement))
                return null;
            // Each err_msg child becomes one "system.error" global message whose argument is the
            // translated text.
            List errs = docElement.getChildren("err_msg");
            Iterator it = errs.iterator();
            ActionMessages aMsgs = new ActionMessages();
            while(it.hasNext()){
                Element e = (Element)it.next();
                aMsgs.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("system.error", parser.geti18nMsg(e, request)));
            }
            this.setErrorMessages(aMsgs);
        }

        // Every path returns null; callers learn of failures through errorMessages.
        return null;
    }
    
    /**
     * Clearing selectedDisks here means a request that sends no selectedDisks leaves the selection
     * empty instead of keeping the previous one.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        this.setButtonAction("");
        if(this.getErrorMessages() != null)
            this.getErrorMessages().clear();
        if(this.getWarningMessages() != null)
            this.getWarningMessages().clear();
        this.clearSelectedDisks();
    }
    
    public void clearSelectedDisks(){
        this.selectedDisks = new String[32];
    }
    
    public void initSelectedDisks(){
    	StructureDisk disk = null;
    	
    	// Clearing first stops device names from an earlier list staying in slots.
    	clearSelectedDisks();
	    for (int i = 0; i < freeAndSpareList.size(); i++) {
	    	disk = (StructureDisk)freeAndSpareList.get(i);
    		// A null spare flag is skipped; only the exact text "1" marks a disk as selected.
    		if(disk.getDiskSpare() != null)
    			if(disk.getDiskSpare().equals("1"))
    				this.getSelectedDisks()[i] = disk.getDiskDevice();
	    }    	
    }
    
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
        // No checks are made, so Struts never rejects this form at validation.
        ActionErrors errors = new ActionErrors();
        return errors;
    }

}
