/*
 * Holds the state of a Struts form that shows and edits the access-control entries of one file or
 * folder, including paging counters, posted checkbox arrays and tests for the snapshot area.
 * getACL asks a backend over Sock for the entries of a location and copies the XML reply into
 * fields inherited from StructACLs. It builds the permission list with owner, group and Everyone
 * moved to the front, and saves a field-by-field copy as the old permission list. setACLPermission
 * applies the posted read, write and inherit checkboxes to the entries inside the listStart to
 * listEnd window. needToChangePermission compares current values against the old ones, so its
 * answer only means something after getACL has filled them; reset sets defaults and blanks the
 * checkbox arrays before new request values arrive.
 */
package org.welbenia.system.acls;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

/**
 * Besides its own fields, it works through accessors it does not declare, such as getPermission,
 * getOldPermission, getLocation, getOwner, getGroup and the filter, inherit, DOS and creator
 * getters and setters, which come from StructACLs or above.
 */
public class ACLsForm extends StructACLs
{
    private String buttonAction;
	private String table;
	private String submitAction;
	private String action;
	private String folderSection;
	/**
	 * folderNumber, ownerNumber, aclNumber and groupNumber have getters but no setters, and
	 * nothing in the class assigns them again, so each stays "10" for the life of the form.
	 */
	private String folderNumber="10";
	private String folderTotal;
	private String ownerSection;
	private String ownerNumber="10";
	private String ownerTotal;
	private String aclSection;
	private String aclNumber="10";
	private String aclTotal;
	private String groupSection;
	private String groupNumber="10";
	private String groupTotal;
	private String newLocation;
	private String folder;
	private String browseLocation;
	/**
	 * Set to 0 by reset; in this class it is otherwise only read and written through its getter
	 * and setter.
	 */
	private int aclListSection;
	/**
	 * Only a getter exists and the field is never reassigned, so it stays "5".
	 */
	private String perAclListNum="5";
	/**
	 * listStart and listEnd form a half-open index window into the permission list:
	 * setACLPermission touches index i only when listStart <= i < listEnd, so start 5 and end 10
	 * covers indexes 5 through 9. reset sets both to 0, which leaves the window empty until they
	 * are set again.
	 */
	private int listStart;
	private int listEnd;
	private String backLocation;	
	
	/**
	 * Each posted element is expected in the form name,type, such as "alice,u", because
	 * setACLPermission matches it against the entry's name, a comma and its type; a null array
	 * means no box of that kind was posted.
	 */
	private String[] readCheckbox;
	private String[] writeCheckbox;
	private String[] inheritCheckbox;
	private String[] folderSelectCheckbox;
	/**
	 * In this class the folder, subfolder, owner-default and group-default arrays are only blanked
	 * by reset and exposed through their getters; no method here reads their values.
	 */
	private String[] subfolderSelectCheckbox;
	private String[] ownerDefCheckbox;
	private String[] groupDefCheckbox;
	
	private String morePermission;
	private String aclName;
	private String aclType;
    private String step;
    private String fileType;
    private String currentDirectory;
    
    /**
     * Set to "1" by getACL when the reply has the matching creator element, and to null by
     * resetAll; reset leaves both as they are.
     */
    private String ownerDefEnable;
    private String groupDefEnable;
    
    private String match;
    private String matching;
    
    /**
     * The Java literal is a single backslash character, the same character getACL puts in place of
     * the first '&' in owner, group and entry names.
     */
    private String specialChr="\\";
    
    /**
     * The three lists start empty rather than null, so their getters return a usable list until a
     * setter replaces it.
     */
    private ArrayList fileList=new ArrayList();
    private ArrayList folderList=new ArrayList();
    private ArrayList linkList=new ArrayList();
    private int userListSize;
    private int groupListSize;
    
    private String aclOwner;
    private String aclGroup;
    private String pathName;
    
    /**
     * Defaults to false and changes only through its setter.
     */
    private boolean rollbackConfirm;
    
    public int getUserListSize()
    {
        return userListSize;
    }
    public void setUserListSize(int userListSize)
    {
        this.userListSize = userListSize;
    }
    
    public void setGroupListSize(int groupListSize)
    {
        this.groupListSize = groupListSize;
    }
    public int getGroupListSize()
    {
        return groupListSize;
    }
    
    public ArrayList getFileList()
    {
        return fileList;
    }
    public void setFileList(ArrayList fileList) 
    {
        this.fileList = fileList;
    }
    public ArrayList getFolderList()
    {
        return folderList;
    }
    public void setFolderList(ArrayList folderList)
    {
        this.folderList = folderList;
    }
    public ArrayList getLinkList()
    {
        return linkList;
    }
    public void setLinkList(ArrayList linkList)
    {
        this.linkList=linkList;
    }
	
	
    /**   
     * @return Returns the table.   
     */
    public String getTable() {
        return table;
    }
    /**   
     * @param table The table to set.   
     */
    public void setTable(String table) {
        this.table = table;
    }
    
    
    
    /**   
     * @return Returns the submitAction.   
     */
    public String getSubmitAction() {
        return submitAction;
    }
    /**   
     * @param submitAction The submitAction to set.   
     */
    public void setSubmitAction(String submitAction) {
        this.submitAction = submitAction;
    }
    /**   
     * @return Returns the action.   
     */
    public String getAction() {
        return action;
    }
    /**   
     * @param action The action to set.   
     */
    public void setAction(String action) {
        this.action = action;
    }
    
    
    /**   
     * @return Returns the folderSection.   
     */
    public String getFolderSection() {
        return folderSection;
    }
    /**   
     * @param folderSection The folderSection to set.   
     */
    public void setFolderSection(String folderSection) {
        this.folderSection = folderSection;
    }
    /**   
     * @return Returns the folderTotal.   
     */
    public String getFolderTotal() {
        return folderTotal;
    }
    /**   
     * @param folderTotal The folderTotal to set.   
     */
    public void setFolderTotal(String folderTotal) {
        this.folderTotal = folderTotal;
    }
    /**   
     * @return Returns the folderNumber.   
     */
    public String getFolderNumber() {
        return folderNumber;
    }
    /**   
     * @param ownerTotal The ownerTotal to set.   
     */
    public void setOwnerTotal(String ownerTotal) {
        this.ownerTotal = ownerTotal;
    }
    /**   
     * @return Returns the ownerTotal.   
     */
    public String getOwnerTotal() {
        return ownerTotal;
    }
    
    

    
    /**   
     * @param ownerSection The ownerSection to set.   
     */
    public void setOwnerSection(String ownerSection) {
        this.ownerSection = ownerSection;
    }
    /**   
     * @return Returns the ownerSection.   
     */
    public String getOwnerSection() {
        return ownerSection;
    }
    /**   
     * @return Returns the ownerNumber.   
     */
    public String getOwnerNumber() {
        return ownerNumber;
    }
    
    
    
    
    
    /**   
     * @param aclTotal The aclTotal to set.   
     */
    public void setAclTotal(String aclTotal) {
        this.aclTotal = aclTotal;
    }
    /**   
     * @return Returns the aclTotal.   
     */
    public String getAclTotal() {
        return aclTotal;
    }
   
    
    
    
    
    /**   
     * @param aclSection The aclSection to set.   
     */
    public void setAclSection(String aclSection) {
        this.aclSection = aclSection;
    }
    /**   
     * @return Returns the aclSection.   
     */
    public String getAclSection() {
        return aclSection;
    }
    /**   
     * @return Returns the aclNumber.   
     */
    public String getAclNumber() {
        return aclNumber;
    }
    
    
    
    
    
    /**   
     * @param groupTotal The groupTotal to set.   
     */
    public void setGroupTotal(String groupTotal) {
        this.groupTotal = groupTotal;
    }
    /**   
     * @return Returns the groupTotal.   
     */
    public String getGroupTotal() {
        return groupTotal;
    }
    
    
    
    /**   
     * @param groupSection The groupSection to set.   
     */
    public void setGroupSection(String groupSection) {
        this.groupSection = groupSection;
    }
    /**   
     * @return Returns the groupSection.   
     */
    public String getGroupSection() {
        return groupSection;
    }
    /**   
     * @return Returns the groupNumber.   
     */
    public String getGroupNumber() {
        return groupNumber;
    }
    
    
    
    
    /**   
     * @return Returns the newLocation.   
     */
    public String getNewLocation() {
        return newLocation;
    }
    /**   
     * @param newLocation The newLocation to set.   
     */
    public void setNewLocation(String newLocation) {
        this.newLocation = newLocation;
    }
    
    
    
    
    /**   
     * @return Returns the folder.   
     */
    public String getFolder() {
        return folder;
    }
    /**   
     * @param folder The folder to set.   
     */
    public void setFolder(String folder) {
        this.folder = folder;
    }
    
    
    
    /**   
     * @return Returns the browseLocation.   
     */
    public String getBrowseLocation() {
        return browseLocation;
    }
    /**   
     * @param browseLocation The browseLocation to set.   
     */
    public void setBrowseLocation(String browseLocation) {
        this.browseLocation = browseLocation;
    }
    
    
    
    
                                      
    /**   
     * @return Returns the readCheckbox.   
     */
    public String[] getReadCheckbox() {
        return readCheckbox;
    }
    /**
     * Indexed read of the posted array; it throws NullPointerException when no read boxes were
     * posted and ArrayIndexOutOfBoundsException when i is outside the array. The other indexed
     * checkbox getters behave the same way for their own arrays.
     */
    public String geReadCheckbox(int i) {
        return readCheckbox[i];
    }
    /**   
     * @param readCheckbox The readCheckbox to set.   
     */
    public void setReadCheckbox(String[] readCheckbox) {
        this.readCheckbox = readCheckbox;
    }
    
    
    
    
    
    /**   
     * @return Returns the writeCheckbox.   
     */
    public String[] getWriteCheckbox() {
        return writeCheckbox;
    }
    public String geWriteCheckbox(int i) {
        return writeCheckbox[i];
    }
    /**   
     * @param writeCheckbox The writeCheckbox to set.   
     */
    public void setWriteCheckbox(String[] writeCheckbox) {
        this.writeCheckbox = writeCheckbox;
    }
    

    
    /**   
     * @return Returns the folderSelectCheckbox.  
     */ 
    public String[] getFolderSelectCheckbox() {
        return folderSelectCheckbox;
    }
    public String getFolderSelectCheckbox(int i) {
        return folderSelectCheckbox[i];
    }
    /**   
     * @param folderSelectCheckbox The folderSelectCheckbox to set.   
     */
    public void setFolderSelectCheckbox(String[] folderSelectCheckbox) {
        this.folderSelectCheckbox = folderSelectCheckbox;
    }
    
    
    

    /**   
     * @return Returns the subfolderSelectCheckbox.  
     */ 
    public String[] getSubfolderSelectCheckbox() {
        return subfolderSelectCheckbox;
    }
    public String getSubfolderSelectCheckbox(int i) {
        return subfolderSelectCheckbox[i];
    }
    /**   
     * @param subfolderSelectCheckbox The subfolderSelectCheckbox to set.   
     */
    public void setSubfolderSelectCheckbox(String[] subfolderSelectCheckbox) {
        this.subfolderSelectCheckbox = subfolderSelectCheckbox;
    }
    
    
    
    /**   
     * @return Returns the inheritCheckbox.   
     */
    public String[] getInheritCheckbox() {
        return inheritCheckbox;
    }
    public String geInheritCheckbox(int i) {
        return inheritCheckbox[i];
    }
    /**   
     * @param inheritCheckbox The inheritCheckbox to set.   
     */
    public void setInheritCheckbox(String[] inheritCheckbox) {
        this.inheritCheckbox = inheritCheckbox;
    }
    
    
    
    /**   
     * @return Returns the ownerDefCheckbox.   
     */
    public String[] getOwnerDefCheckbox() {
        return ownerDefCheckbox;
    }
    public String getOwnerDefCheckbox(int i) {
        return ownerDefCheckbox[i];
    }
    /**   
     * @param ownerDefCheckbox The ownerDefCheckbox to set.   
     */
    public void setOwnerDefCheckbox(String[] ownerDefCheckbox) {
        this.ownerDefCheckbox = ownerDefCheckbox;
    }
    
      
    
    
    /**   
     * @return Returns the groupDefCheckbox.   
     */
    public String[] getGroupDefCheckbox() {
        return groupDefCheckbox;
    }
    public String getGroupDefCheckbox(int i) {
        return groupDefCheckbox[i];
    }
    /**   
     * @param groupDefCheckbox The groupDefCheckbox to set.   
     */
    public void setGroupDefCheckbox(String[] groupDefCheckbox) {
        this.groupDefCheckbox = groupDefCheckbox;
    }
    
    /**   
     * @return Returns the morePermission.   
     */
    public String getMorePermission() {
        return morePermission;
    }
    /**   
     * @param morePermission The morePermission to set.   
     */
    public void setMorePermission(String morePermission) {
        this.morePermission = morePermission;
    }
    
    
    
    public String getAclName() {
        return aclName;
    }
    public void setAclName(String aclName) {
        this.aclName = aclName;
    }
    public String getAclType() {
        return aclType;
    }
    public void setAclType(String aclType) {
        this.aclType = aclType;
    }
    
    
    
    /**   
     * @return Returns the step.   
     */
    public String getStep() {
        return step;
    }
    /**   
     * @param step The step to set.   
     */
    public void setStep(String step) {
        this.step = step;
    }
    
    
    /**   
     * @return Returns the fileType.   
     */
    public String getFileType() {
        return fileType;
    }
    /**   
     * @param fileType The fileType to set.   
     */
    public void setFileType(String fileType) {
        this.fileType = fileType;
    }
    
    
    
    /**   
     * @return Returns the currentDirectory.   
     */
    public String getCurrentDirectory() {
        return currentDirectory;
    }
    
    //escape backslashes, double quotes and single quotes so the directory can be used in javascript
    public String getCurrentDirectory2() 
    {
        // Doubles each backslash first, so the backslashes added later for quotes are not doubled
        // again. For example, a\b'c becomes a\\b\'c. Double quotes become the HTML entity &#34;.
        // Throws NullPointerException if currentDirectory is null.
        String rValue=currentDirectory.replaceAll("\\\\","\\\\\\\\");
        rValue=rValue.replaceAll("\"","&#34;");
        rValue=rValue.replaceAll("'","\\\\'");
        return rValue;
    }
    
    /**   
     * @param currentDirectory The currentDirectory to set.   
     */
    public void setCurrentDirectory(String currentDirectory) {
        this.currentDirectory = currentDirectory;
    }
    
    
    
    /**   
     * @return Returns the ownerDefEnable.   
     */
    public String getOwnerDefEnable() {
        return ownerDefEnable;
    }
    /**   
     * @param ownerDefEnable The ownerDefEnable to set.   
     */
    public void setOwnerDefEnable(String ownerDefEnable) {
        this.ownerDefEnable = ownerDefEnable;
    }
    
    
    
    /**   
     * @return Returns the groupDefEnable.   
     */
    public String getGroupDefEnable() {
        return groupDefEnable;
    }
    /**   
     * @param groupDefEnable The groupDefEnable to set.   
     */
    public void setGroupDefEnable(String groupDefEnable)  {
        this.groupDefEnable = groupDefEnable;
    }
    
    
    
    /**   
     * @return Returns the aclListSection.   
     */
    public int getAclListSection() {
        return aclListSection;
    }
    /**   
     * @param aclListSection The aclListSection to set.   
     */
    public void setAclListSection(int aclListSection) {
        this.aclListSection = aclListSection;
    }
    
    
    
    /**   
     * @return Returns the perAclListNum.   
     */
    public String getPerAclListNum() {
        return perAclListNum;
    }
    
    
    
    /**   
     * @return Returns the listStart.   
     */
    public int getListStart() {
        return listStart;
    }
    /**   
     * @param listStart The listStart to set.   
     */
    public void setListStart(int listStart) {
        this.listStart = listStart;
    }
    
    
    
    /**   
     * @return Returns the listEnd.   
     */
    public int getListEnd() {
        return listEnd;
    }
    /**   
     * @param listEnd The listEnd to set.   
     */
    public void setListEnd(int listEnd) {
        this.listEnd = listEnd;
    }
    
    
    
    
    
    
    /**   
     * @return Returns the match.   
     */
    public String getMatch() {
        return match;
    }
    /**   
     * @param match The match to set.   
     */
    public void setMatch(String match) {
        this.match = match;
    }
    
    
    
    /**   
     * @return Returns the matching.   
     */
    public String getMatching() {
        return matching;
    }
    /**   
     * @param matching The matching to set.   
     */
    public void setMatching(String matching) {
        this.matching = matching;
    }
    
    
    
    
    /**   
     * @return Returns the specialChr.   
     */
    public String getSpecialChr() {
        return specialChr;
    }

    
    
    
    /**
     * matches tests the whole string, so the path must be "/snapshot/" followed by a non-space
     * character and at least one more character: "/snapshot/ab" gives true, while "/snapshot/a"
     * and "/snapshot" give false. A null current directory throws NullPointerException.
     */
    public boolean isSnapshotDir()
    {
       if (getCurrentDirectory().matches("^/snapshot/\\S[\\S\\s]+"))
          return true;
       else
          return false;
    }
    
     
    /**
     * Adds the exact path "/snapshot" to the test of isSnapshotDir, so "/snapshot" and
     * "/snapshot/ab" give true but "/snapshots" gives false.
     */
    public boolean isUnderSnapshotDir()
    {
       if (getCurrentDirectory().matches("^/snapshot$") || getCurrentDirectory().matches("^/snapshot/\\S[\\S\\s]+"))
         return true;  
       else 
          return false;
    }
    
    /**
     * Same two patterns as isUnderSnapshotDir, applied to the inherited location, which getACL
     * fills from the reply, instead of the current directory.
     */
    public boolean isSnapshotLocation()
    {
       if (getLocation().matches("^/snapshot$") || getLocation().matches("^/snapshot/\\S[\\S\\s]+"))
         return true;
       else
          return false;
    }
      
    
    public boolean getRollbackConfirm() 
    {
        return rollbackConfirm;
    }
    public void setRollbackConfirm(boolean rollbackConfirm)
    {
        this.rollbackConfirm=rollbackConfirm;
    }
    
    
    
    /**   
     * @return Returns the backLocation.   
     */
    public String getBackLocation() 
    {
        return backLocation;
    }
    /**   
     * @param backLocation The backLocation to set.   
     */
    public void setBackLocation(String backLocation) 
    {
        this.backLocation=backLocation;
    }
    
    
    

    /**
     * Clears only the current creator owner and group values and the two enable flags; the old
     * creator values stay, so if getACL had loaded a creator-owner or creator-group read value,
     * needToChangePermission returns true afterwards.
     */
    public void resetAll()
    {
        setCreatorOwnerRead(null);
        setCreatorOwnerWrite(null);
        
        setCreatorGroupRead(null);
        setCreatorGroupWrite(null);
        
        setOwnerDefEnable(null);
        setGroupDefEnable(null);    
    }
    
    
    /**
     * Walks the whole permission list but changes only the entries inside the listStart to listEnd
     * window, so boxes posted for one page never alter entries on other pages. Each eligible entry
     * has its read and write flags rebuilt from the posted arrays, and its inherit box then copies
     * those new flags into the defaults.
     */
    public void setACLPermission()
    {
        
        for(int i=0; i<getPermission().size();i++)
        {                                       
            if(i>=getListStart() && i<getListEnd())
            {
                // An entry is eligible only when folderEnable is "1" and consilient is non-null
                // and not "0"; after getACL that means entries whose current flags equal their
                // defaults ("1") or that had no defaults ("2"). Inside the branch the inner
                // consilient test always holds, so subfolderEnable is set to "0" before the boxes
                // are read.
                ACLsPermission tmpPermission=(ACLsPermission) getPermission().get(i);
                
                //when permission is enable
                if( tmpPermission.getFolderEnable()!=null && tmpPermission.getFolderEnable().equals("1") && (tmpPermission.getConsilient() != null && !tmpPermission.getConsilient().equals("0")) )
                {
                	//when it is not non-consilient, it will reset subfolder permission
                	if( tmpPermission.getConsilient() != null && !tmpPermission.getConsilient().equals("0") )
                		tmpPermission.setSubfolderEnable("0");       		                    
                	
                	// Clearing both flags first means an entry whose name,type pair is absent from
                	// an array ends up "0"; blank strings left in the arrays by reset never match,
                	// so they count as unchecked.
                	tmpPermission.setAclR("0");
                	tmpPermission.setAclW("0");
                	
                	//when readCheckbox is null, no read checkbox is selected.
                	if(getReadCheckbox()!=null)
                	{
	                	//read=on, set to 1
	                	for(int j=0; j<getReadCheckbox().length;j++)
	                	{
	                	    //read checkbox [j] = name,type
	                		if(getReadCheckbox()[j].equals(tmpPermission.getName()+","+tmpPermission.getType()))
	                		{
	                			// For an entry named "alice" of type "u", a posted element
	                			// "alice,u" sets read to "1"; the loop stops at the first match,
	                			// so a duplicate element changes nothing.
	                			tmpPermission.setAclR("1");
	                			break;
	                		}
	                	}                	
                	}
                	
                	//when writeCheckbox is null, no write checkbox is selected.
                	if(getWriteCheckbox()!=null)
                	{
	                	//write=on, set to 1
	                	for(int j=0; j<getWriteCheckbox().length;j++)
	                	{
	                		if(getWriteCheckbox()[j].equals(tmpPermission.getName()+","+tmpPermission.getType()))
	                		{
	                			tmpPermission.setAclW("1");
	                			break;
	                		}
	                	}                    	
                	}
                	
                	//when inheritCheckbox is null, no inherit checkbox is selected.
                	if(getInheritCheckbox()!=null)
                	{
                    	
	                	//current acl_r, acl_w becomes default_acl_r, default_acl_w;
	                	for(int j=0; j<getInheritCheckbox().length;j++)
	                	{
	                	    //inherit checkbox [j] = name,type
	                		if(getInheritCheckbox()[j].equals(tmpPermission.getName()+","+tmpPermission.getType()))
	                		{
	                		    // This runs after the read and write loops, so the defaults
	                		    // receive the flags just computed from this request, not the
	                		    // values loaded by getACL; read checked and write unchecked gives
	                		    // defaults "1" and "0". Setting subfolderEnable back to "1" undoes
	                		    // the "0" set on entry to the branch.
	                		    tmpPermission.setDefaultAclR(tmpPermission.getAclR());
	                		    tmpPermission.setDefaultAclW(tmpPermission.getAclW());
	                		    tmpPermission.setSubfolderEnable("1");
	                			break;
	                		}
	                	}                    	
                	}
                	
                    //update change to ACL permission
                	getPermission().set(i, tmpPermission);
                }

            }             
        }        		    
    }
    
    
    
    //import acl information
    public String getACL(HttpServletRequest request, String location)
    {
        // getSession(true) creates a session when none exists; the login name is then null unless
        // something stored it earlier, and it is passed on as it is.
        HttpSession session=request.getSession(true);
        String loginname = (String) session.getAttribute("loginname");
        Sock socket=new Sock();
        CreateXmlCmds create=new CreateXmlCmds();
        ParseXmlCmds parse=new ParseXmlCmds();
        String errMsg=null;
        Document response=null;
        
        // The request names the user and the location asked for; when the reply carries a location
        // element, that value is what gets stored through setLocation.
        Document xmlDoc=create.setACLGet(loginname, location);
        response=socket.sendDoc(xmlDoc);
       	
        // A status other than "1", compared ignoring case, is treated as failure: the error text
        // is looked up for the request locale and returned, and no form field is changed.
        if (!parse.getDocCmdStatus(response).equalsIgnoreCase("1")) 
        {
            errMsg=parse.getDocCmdErrorMsg(response.getRootElement(),request.getLocale());
        }
        else
        {
            Element one_level=null;
            Element one_level_Element=null;
            
            parse.getDocCmdStatus(response);
            // Get Root Element of the xml Document
            Element root=response.getRootElement();
            one_level=root;
            
            // JDOM getChildText returns null only when the child element is missing, so each of
            // these tests keeps the earlier field value when the reply omits that element.
            if (one_level.getChildText("location") != null)
                setLocation(one_level.getChildText("location"));
            		
            String tmpString=one_level.getChildText("isfolder");
            
      		// isfolder "1" gives "dir" and any other value gives "file"; with no isfolder element
      		// fileType keeps its value, which reset sets to "dir".
      		if (tmpString!=null)
      		{
      		    if (tmpString.equals("1")) 		        
      		        this.setFileType("dir");
      			else         
      			    this.setFileType("file");
      		}
      		
            
            // The replacement string stands for one literal backslash, which takes the place of
            // the first '&' only, so "SRV&alice" becomes "SRV\alice" while any later '&' stays.
            if (one_level.getChildText("owner") != null)
                setOwner(one_level.getChildText("owner").replaceFirst("&","\\\\"));
            if (one_level.getChildText("group") != null)
                setGroup(one_level.getChildText("group").replaceFirst("&","\\\\"));
            if (one_level.getChildText("inherit") != null)
            {
                // Storing the same value as current and old means needToChangePermission sees no
                // change until the user alters it; the filter and creator values below follow the
                // same pattern.
                setInherit(one_level.getChildText("inherit"));
                setOldInherit(one_level.getChildText("inherit"));
            }
            
            
            
            one_level_Element = one_level.getChild("filter");
            
            // The text test is non-null exactly when the filter child exists, so one_level_Element
            // is non-null inside the block; dos_attr below relies on the same rule.
            if (one_level.getChildText("filter") != null)
            {   
                if (one_level_Element.getChildText("read") != null)
                {
                    setFilterRead(one_level_Element.getChildText("read"));
                    setOldFilterRead(one_level_Element.getChildText("read"));
                }
                if (one_level_Element.getChildText("write") != null)
                {
                    setFilterWrite(one_level_Element.getChildText("write"));
                    setOldFilterWrite(one_level_Element.getChildText("write"));
                }
                if (one_level_Element.getChildText("inheritable") != null)
                {
                    setFilterInheritable(one_level_Element.getChildText("inheritable"));
                    setOldFilterInheritable(one_level_Element.getChildText("inheritable"));
                }
            }
      		
            
            
            // DOS attributes are stored only as current values, with no old copy, so
            // needToChangePermission never reports a change in them.
            one_level_Element = one_level.getChild("dos_attr");
            if (one_level.getChildText("dos_attr") != null)
            {
                if (one_level_Element.getChildText("readonly") != null)
                    setDosAttrReadonly(one_level_Element.getChildText("readonly"));
                if (one_level_Element.getChildText("archive") != null)
                    setDosAttrArchive(one_level_Element.getChildText("archive"));
                if (one_level_Element.getChildText("hide") != null)
                    setDosAttrHide(one_level_Element.getChildText("hide"));
                if (one_level_Element.getChildText("system") != null)
                    setDosAttrSystem(one_level_Element.getChildText("system"));
            }
            
            
            
            // The presence of creator_owner alone turns ownerDefEnable on, even with no read or
            // write child; when it is missing ownerDefEnable keeps whatever value it had.
            one_level_Element = one_level.getChild("creator_owner");
            
            if (one_level_Element != null)
                setOwnerDefEnable("1");
            
            if (one_level_Element != null)
            {   
                
                if (one_level_Element.getChildText("read") != null)
                {
                    setCreatorOwnerRead(one_level_Element.getChildText("read"));
                    setOldCreatorOwnerRead(one_level_Element.getChildText("read"));
                }
                if (one_level_Element.getChildText("write") != null)
                {
                    setCreatorOwnerWrite(one_level_Element.getChildText("write"));
                    setOldCreatorOwnerWrite(one_level_Element.getChildText("write"));
                }
            }
            
            
            
            // Same handling as creator_owner, for the group values and groupDefEnable.
            one_level_Element = one_level.getChild("creator_group");

            if (one_level_Element != null)
                setGroupDefEnable("1");
            
            if (one_level_Element != null)
            {   
                
                if (one_level_Element.getChildText("read") != null)
                {
                    setCreatorGroupRead(one_level_Element.getChildText("read"));
                    setOldCreatorGroupRead(one_level_Element.getChildText("read"));
                }
                if (one_level_Element.getChildText("write") != null)
                {
                    setCreatorGroupWrite(one_level_Element.getChildText("write"));
                    setOldCreatorGroupWrite(one_level_Element.getChildText("write"));
                }
            }
          
            
            // Both lists are emptied before rebuilding, so repeated calls do not append to entries
            // from an earlier load.
            getPermission().clear();
            getOldPermission().clear();
            
            // Each permission child becomes one ACLsPermission in reply order; the reordering and
            // the old-list copy below work on this complete list.
            List permissionList= (List) one_level.getChildren("permission");
            Iterator iterator= permissionList.iterator(); 
            
            while(iterator.hasNext())
            {
                one_level_Element=null;
                one_level_Element=(Element)iterator.next();
                
            
                 if (one_level_Element!=null)
                 {
                    ACLsPermission tmpPermission=new ACLsPermission();
                    if (one_level_Element.getChildText("type") != null)
                        tmpPermission.setType(one_level_Element.getChildText("type"));
                    if (one_level_Element.getChildText("name") != null)
                        tmpPermission.setName(one_level_Element.getChildText("name").replaceFirst("&","\\\\"));
                    if (one_level_Element.getChildText("acl_r") != null)
                        tmpPermission.setAclR(one_level_Element.getChildText("acl_r"));
                    if (one_level_Element.getChildText("acl_w") != null)
                        tmpPermission.setAclW(one_level_Element.getChildText("acl_w"));
                    if (one_level_Element.getChildText("default_acl_r") != null)
                        tmpPermission.setDefaultAclR(one_level_Element.getChildText("default_acl_r"));
                    if (one_level_Element.getChildText("default_acl_w") != null)
                        tmpPermission.setDefaultAclW(one_level_Element.getChildText("default_acl_w"));
                
                    // Both enable flags start at "1"; the classification below may turn
                    // subfolderEnable or folderEnable back to "0".
                    tmpPermission.setFolderEnable("1");
                    tmpPermission.setSubfolderEnable("1");
           
                    // With no default values the entry gets consilient "2" and subfolderEnable
                    // "0". With both current flags present it gets "1" when read and write each
                    // equal their default, else "0": acl_r 1, acl_w 0 with defaults 1 and 0 gives
                    // "1", while defaults 1 and 1 give "0". A default present with a current flag
                    // missing sets folderEnable "0" and leaves consilient as ACLsPermission
                    // creates it.
                    if(tmpPermission.getDefaultAclR()==null && tmpPermission.getDefaultAclW()==null )
                    {
                        tmpPermission.setConsilient("2");
                        tmpPermission.setSubfolderEnable("0");
                        
                    }
                    else if(tmpPermission.getAclR() !=null && tmpPermission.getAclW() != null)
                    {    
                        // equals against a null default returns false, so one default missing
                        // while both current flags are present gives "0".
                        if( tmpPermission.getAclR().equals(tmpPermission.getDefaultAclR()) && tmpPermission.getAclW().equals(tmpPermission.getDefaultAclW()) )
                        {
                            tmpPermission.setConsilient("1");
                        }
                        else
                        {
                            tmpPermission.setConsilient("0");
                        }
                    }
                    else
                    {
                        tmpPermission.setFolderEnable("0");                        
                    }
                    
                    //add to the permission list
                    getPermission().add(tmpPermission);
                }
                                
            }
            
            //move owner to position 0, group to 1 and Everyone to 2
            for(int i=0;i<getPermission().size();i++)
            {
                // Each hit is swapped into its slot and the entry that held the slot moves to
                // index i, which the loop has reached, so it is not checked again. For example
                // [Everyone, bob, owner] becomes [owner, bob, Everyone] at i=0 and stays so.
                // getOwner(), getGroup() and each entry's name and type are dereferenced, so they
                // must be non-null whenever the list has entries.
                ACLsPermission targetPermission=new ACLsPermission();
                targetPermission=(ACLsPermission) getPermission().get(i); 
                
                if(getOwner().equals(targetPermission.getName()) && targetPermission.getType().equals("u"))
                {
                    getPermission().set(i,(ACLsPermission)getPermission().get(0));
                    getPermission().set(0,targetPermission);
                }
                else if(getGroup().equals(targetPermission.getName()) && targetPermission.getType().equals("g"))
                {
                    // Math.min keeps the slot inside the list: with a single entry the group goes
                    // to index 0, and with two entries Everyone goes to index 1.
                    int pos = Math.min(1, getPermission().size() - 1);
                    getPermission().set(i,(ACLsPermission) getPermission().get(pos));
                    getPermission().set(pos,targetPermission);
                }

                else if(targetPermission.getName().equals("Everyone") && targetPermission.getType().equals("g"))
                {
                    int pos = Math.min(2, getPermission().size() - 1);
                    getPermission().set(i,(ACLsPermission)getPermission().get(pos));
                    getPermission().set(pos,targetPermission);                        
                }
            }   
            
            //copy value for oldPermission
            for(int i=0;i<getPermission().size();i++)
            {
                // Builds a separate ACLsPermission for each entry, so later edits to the current
                // entries leave the old list untouched; consilient is not copied, and
                // needToChangePermission does not compare it.
                ACLsPermission targetPermission=(ACLsPermission) getPermission().get(i);
                ACLsPermission tmpPermission=new ACLsPermission();
                
                tmpPermission.setName(targetPermission.getName());
                tmpPermission.setType(targetPermission.getType());
                tmpPermission.setAclR(targetPermission.getAclR());
                tmpPermission.setAclW(targetPermission.getAclW());
                
                tmpPermission.setDefaultAclW(targetPermission.getDefaultAclW());
                tmpPermission.setDefaultAclR(targetPermission.getDefaultAclR());
                tmpPermission.setFolderEnable(targetPermission.getFolderEnable());
                tmpPermission.setSubfolderEnable(targetPermission.getSubfolderEnable());
                
            
                getOldPermission().add(tmpPermission);
            }
             
        }
              
        // null on success, otherwise the error text taken from the reply.
        return errMsg;  
    }
    
   
    
    
    
    /**
     * Returns true at the first difference between current and old values, and false when none is
     * found. Only the filter, inherit and creator read values and the permission entries take
     * part; the creator write values and DOS attributes do not.
     */
    public boolean needToChangePermission()
    {  
        if(getOldFilterRead()!=null && getFilterRead()!=null)
        {
            if (!getOldFilterRead().equals(getFilterRead()))
                return true;
            
        }
        if(getOldFilterWrite()!=null && getFilterWrite()!=null)
        {
            if (!getOldFilterWrite().equals(getFilterWrite()))
                return true;
        }
        if(getOldFilterInheritable()!=null && getFilterInheritable()!=null)
        {    
            if (!getOldFilterInheritable().equals(getFilterInheritable()))
                return true;
        }
        
        // These run after the three equality checks above; together each pair returns true unless
        // old and current are both null or equal.
        if(  (getOldFilterRead()!=null && getFilterRead()==null) || (getOldFilterRead()==null && getFilterRead()!=null))
            return true;
        
        if(  (getOldFilterWrite()!=null && getFilterWrite()==null) || (getOldFilterWrite()==null && getFilterWrite()!=null))
            return true;
        
        if(  (getOldFilterInheritable()!=null && getFilterInheritable()==null) || (getOldFilterInheritable()==null && getFilterInheritable()!=null))
            return true;
        
        if(getOldInherit()!=null && getInherit()!=null && !getOldInherit().equals(getInherit()) )
            return true;
        
        if( (getOldInherit()!=null && getInherit()==null) || (getOldInherit()==null && getInherit() != null)  )
            return true;
        
        // This fires when the creator-owner read value differs from the old one.
        // A null on only one side is treated as a change as well.
        if(getOldCreatorOwnerRead()!=null && getCreatorOwnerRead()!=null && !getCreatorOwnerRead().equals(getOldCreatorOwnerRead()))
            return true;
        
        if( (getOldCreatorOwnerRead()!=null && getCreatorOwnerRead()==null) || (getCreatorOwnerRead()!=null && getOldCreatorOwnerRead()==null) )
            return true;
        
        
        // Same comparison for creator-group read: a differing non-null pair returns true.
        if(getOldCreatorGroupRead()!=null && getCreatorGroupRead()!=null && !getCreatorGroupRead().equals(getOldCreatorGroupRead()))
            return true;
        
        if( (getOldCreatorGroupRead()!=null && getCreatorGroupRead()==null) || (getCreatorGroupRead()!=null && getOldCreatorGroupRead()==null) )
            return true;
            
        
  
        // The size check also keeps the loop below from reading past the end of the current list.
        if(getOldPermission().size()!=getPermission().size())
            return true;
        
        // Entries are compared by index, so the same entries in another order count as a change.
        for(int i=0; i<getOldPermission().size();i++)
        {
            ACLsPermission temp=(ACLsPermission) getOldPermission().get(i);
            ACLsPermission temp2=(ACLsPermission) getPermission().get(i);
            
            // Type and name of the old entry are dereferenced directly, so both must be non-null
            // on every old entry.
            if(!temp.getType().equals(temp2.getType()))
                return true;
            
            if(!temp.getName().equals(temp2.getName()))
                return true;
            
            // These checks only handle two non-null values; a null on just one side is caught by
            // the second group of checks further down.
            if(temp.getAclR() != null && temp2.getAclR() !=null && !temp.getAclR().equals(temp2.getAclR()))
                return true; 
             
            if(temp.getAclW() != null && temp2.getAclW() !=null && !temp.getAclW().equals(temp2.getAclW()))
                return true;            
            
            if(temp.getDefaultAclR() != null && temp2.getDefaultAclR() !=null && !temp.getDefaultAclR().equals(temp2.getDefaultAclR()))
                return true;
           
            if(temp.getDefaultAclW() != null && temp2.getDefaultAclW() !=null &&!temp.getDefaultAclW().equals(temp2.getDefaultAclW()))
                return true;
            
            if(temp.getFolderEnable() != null && temp2.getFolderEnable() !=null && !temp.getFolderEnable().equals(temp2.getFolderEnable()))
                return true;
           
            if(temp.getSubfolderEnable() != null && temp2.getSubfolderEnable() !=null && !temp.getSubfolderEnable().equals(temp2.getSubfolderEnable()))
                return true;
                        
            
            if( (temp.getAclR()!= null && temp2.getAclR() == null) ||  (temp.getAclR()==null && temp2.getAclR() != null) )
                return true;
            
            if( (temp.getAclW()!= null && temp2.getAclW() == null) ||  (temp.getAclW()==null && temp2.getAclW() != null) )
                return true;
            
            if( (temp.getDefaultAclR()!= null && temp2.getDefaultAclR() == null) ||  (temp.getDefaultAclR()==null && temp2.getDefaultAclR() != null) )
                return true;
            
            if( (temp.getDefaultAclW()!= null && temp2.getDefaultAclW() == null) ||  (temp.getDefaultAclW()==null && temp2.getDefaultAclW() != null) )
                return true;
            
            if( (temp.getFolderEnable()!= null && temp2.getFolderEnable() == null) ||  (temp.getFolderEnable()==null && temp2.getFolderEnable() != null) )
                return true;
            
            if( (temp.getSubfolderEnable()!= null && temp2.getSubfolderEnable() == null) ||  (temp.getSubfolderEnable()==null && temp2.getSubfolderEnable() != null) )
                return true;
    
        }
        
        // Reached only when every compared value matches, including when both permission lists are
        // empty.
        return false;
    }

	
    
    
    
    
    /**
     * As the Struts reset hook it gives the fields defaults before request values are applied:
     * text fields become empty strings, counters "0" or 0, fileType "dir", and the DOS, inherit
     * and filter fields "off". The enable flags, current directory and permission lists are left
     * as they are.
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) {
        
        
        setSubmitAction("");
        setAction("");
        setTable("");
        setFolderSection("0");
        setFolderTotal("0");
        setOwnerSection("0");
        setOwnerTotal("0");
        setAclSection("0");
        setAclTotal("0");
        
        setListStart(0);
        setListEnd(0);
        setAclListSection(0);
        
        setNewLocation("");
        setFolder("");
        setFileType("dir");
        
        setDosAttrArchive("off");
        setDosAttrHide("off");
        setDosAttrReadonly("off");
        setDosAttrSystem("off");
        
        setInherit("off");
        setFilterRead("off");
        setFilterWrite("off");
        setFilterInheritable("off");
        
        setMorePermission("0");
        setResetRadio("0");
       
        // Checkbox arrays are blanked element by element instead of set to null, so their length
        // stays; a blank never equals a name,type pair, so when no box of a kind is posted the
        // entries count as unchecked in setACLPermission.
        if(getFolderSelectCheckbox() != null)
          for(int i=0; i<getFolderSelectCheckbox().length; i++) 
            folderSelectCheckbox[i]="";    
           
         
        if(getSubfolderSelectCheckbox() != null)
          for(int i=0; i<getSubfolderSelectCheckbox().length; i++)
             subfolderSelectCheckbox[i]="";
          
        
        if(getOwnerDefCheckbox() != null)
          for(int i=0; i<getOwnerDefCheckbox().length; i++)	
            ownerDefCheckbox[i]="";
        
          
        if(getGroupDefCheckbox() != null)
          for(int i=0; i<getGroupDefCheckbox().length; i++)
            groupDefCheckbox[i]="";
        
           
        if(getReadCheckbox() != null)
          for(int i=0; i<getReadCheckbox().length; i++)
            readCheckbox[i]="";
           
        
        if(getWriteCheckbox() != null)
          for(int i=0; i<getWriteCheckbox().length; i++)
            writeCheckbox[i]="";
        
        
        if(getInheritCheckbox() != null)
          for(int i=0; i<getInheritCheckbox().length; i++)
            inheritCheckbox[i]="";
        
    }
    
    
    
    /**
     * Always returns an empty ActionErrors, so no input is rejected at this stage.
     */
    public ActionErrors validate(ActionMapping mapping,HttpServletRequest request) {
        return new ActionErrors();
    }  

    /**   
     * @return Returns the buttonAction.   
     */
    public String getButtonAction() {
        return buttonAction;
    }
    /**   
     * @param buttonAction The buttonAction to set.   
     */
    public void setButtonAction(String buttonAction) {
        this.buttonAction = buttonAction;
    }

    /**   
     * @return Returns the aclOwner.   
     */
    public String getAclOwner() {
        return aclOwner;
    }
    /**   
     * @param aclOwner The aclOwner to set.   
     */
    public void setAclOwner(String aclOwner) {
        this.aclOwner = aclOwner;
    }
    /**   
     * @return Returns the aclGroup.   
     */
    public String getAclGroup() {
        return aclGroup;
    }
    /**   
     * @param aclGroup The aclGroup to set.   
     */
    public void setAclGroup(String aclGroup) {
        this.aclGroup = aclGroup;
    }
    /**   
     * @return Returns the pathName.   
     */
    public String getPathName() {
        return pathName;
    }
    /**   
     * @param pathName The pathName to set.   
     */
    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

}
