/*
 * Runs the web screen for viewing and editing the access control list of a folder or file on the
 * storage server, as a Struts action whose execute method dispatches on the form's button, submit
 * action and action values. Browsing goes through actionFolder, or through volumeFolder at the
 * root on the edition whose version matches homeVersion. User and group pickers go through
 * actionOwnerAndGroup, and saving and rollback send XML commands built by CreateXmlCmds through
 * Sock and read the reply with ParseXmlCmds. All screen state between requests lives in the
 * ACLsForm: the permission list being edited, the current and target locations, the paging
 * sections and the search filter. Each helper returns null on success or an error text, which
 * execute turns into the "failure" forward and the "status" request attribute read by the page.
 */
package org.welbenia.system.acls;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.browse.BrowseDAO;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.File;
import org.welbenia.utils.Helper;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sess;
import org.welbenia.utils.Sock;
import org.welbenia.utils.UserOrGroup;

/**
 * Keeps only the two version strings as fields; they are read when the action is built and
 * afterwards only compared, so per-request data is kept in locals and in the form rather than on
 * the instance.
 */
public class ACLsAction extends Action {
    
    /**
     * Bundle holding the version keys; comparing option.project.version with homenas.version
     * decides whether the root "/" is shown as a list of volumes instead of a directory listing.
     */
    MessageResources versions = MessageResources.getMessageResources("org.welbenia.resources.version");
    String version = versions.getMessage("option.project.version");
    String homeVersion = versions.getMessage("homenas.version");
    
    // volumeFolder
    private String volumeFolder(ACLsForm aclform, HttpServletRequest hreq) {
        
        // Builds the root view from volume names instead of reading a directory. The three lists
        // are emptied first so nothing from an earlier listing leaks into this one, and the form
        // is set back to plain browsing.
        aclform.getFileList().clear();
        aclform.getFolderList().clear();
        aclform.getLinkList().clear();
        
        aclform.setSubmitAction("");
        aclform.setAction("Browse");
        
        HttpSession session = hreq.getSession();
        
        String loginName = (String)session.getAttribute("loginname");
        
        // One-element array that AclDAO uses as an out parameter for an error text; this method
        // does not read it afterwards and returns null in every case, so callers always see
        // success from here.
        String error[]    = new String[1];
        Locale locale = hreq.getLocale();
        
        AclDAO aclDAO = new AclDAO();
        
        //1. get volume name list
        String volumeList = aclDAO.getVolumeList(loginName, locale, error);
        
        // With a null volume list the lists stay empty, and the current directory and new location
        // keep their old values. For "vol1,vol2" the tokenizer yields two names, so folderList
        // holds two File items and folderTotal becomes "2".
        if(volumeList != null){
            StringTokenizer tokenizer = new StringTokenizer(volumeList, ",");
            File file = null;
            while ( tokenizer.hasMoreTokens() ) {
                file = new File();
                file.setName(tokenizer.nextToken());
                aclform.getFolderList().add(file);
            }
            
            // No paging here: the total is simply the count of volumes just added.
            aclform.setFolderTotal(Integer.toString(aclform.getFolderList().size()));
            
            // Both locations are set to "/" so a later page step or setACL starts from the root.
            aclform.setNewLocation("/");
            aclform.setCurrentDirectory("/");
        }
        
        // The attributes are set even when the lists are empty, so the page always finds all
        // three.
        hreq.setAttribute("x_dirs", aclform.getFolderList());
        hreq.setAttribute("x_files", aclform.getFileList());
        hreq.setAttribute("x_links", aclform.getLinkList());
        return(null);
    }
    
    // actionFolder
    private String actionFolder(ACLsForm aclform, HttpServletRequest hreq) {
        
        // Works out which directory to show and fills the form's lists from it. Order matters.
        // Paging and directory creation adjust folderSection and newLocation first. The target
        // directory is then resolved from a goto or the clicked folder, and the root may be
        // redirected to volumeFolder. Only then is the directory read. Returns an error text or
        // null.
        HttpSession session = hreq.getSession(true);
        String loginName = (String)session.getAttribute("loginname");
        
        Sock sock  = new Sock();
        CreateXmlCmds   cmds   = new CreateXmlCmds();
        ParseXmlCmds    parser = new ParseXmlCmds();
        
        String error      = null;
        
        Document fromServer = null;
        
        // Cleared up front so every exit path shows no stale entries, including the early returns
        // into volumeFolder and a failed listing.
        aclform.getFileList().clear();
        aclform.getFolderList().clear();
        aclform.getLinkList().clear();
        
        // folderSection must hold a decimal integer; any other text makes Integer.parseInt throw
        // NumberFormatException before anything else happens.
        int     folderSection = Integer.parseInt(aclform.getFolderSection());
        
        // Prev stops at the first page and Next moves forward from any non-negative page; a
        // negative stored value is reset to 0 by either. For example, 0 with Prev stays 0, 2 with
        // Next becomes 3, and -1 with Next becomes 0.
        if (aclform.getAction().equalsIgnoreCase("Prev")) {
            if (folderSection > 0){
                folderSection--;
            }
            else{
                folderSection = 0;
            }
        }
        else if (aclform.getAction().equalsIgnoreCase("Next")) {
            if (folderSection >= 0){
                folderSection++;
            }
            else{
                folderSection = 0;
            }
        }
        else if (aclform.getSubmitAction().equalsIgnoreCase("Create")) {
            
            // Joins the location and the new name, then collapses the first doubled slash, so "/"
            // and "docs" give "//docs" and then "/docs". The new path is stored before mkdir, so
            // the form points at it whether or not creation succeeds.
            String newPath = (aclform.getNewLocation()+"/"+aclform.getPathName()).replaceFirst("//", "/");
            aclform.setNewLocation(newPath);
            
            // A mkdir error is kept in error and still returned after the listing below, unless
            // that listing fails, in which case the listing's message replaces it. On success the
            // new folder becomes the current directory.
            String errors = BrowseDAO.mkdir(aclform.getNewLocation(), getLocale(hreq), session);
            
            if( errors == null ) {
                aclform.setCurrentDirectory(aclform.getNewLocation());
                
                aclform.setSubmitAction("");
                aclform.setAction("Browse");
            }
            else{
                error = errors;
                
                aclform.setSubmitAction("");
                aclform.setAction("Browse");
            }
            // Creating a folder, whether it succeeds or fails, resets paging so the listing starts
            // at its first page.
            folderSection = 0;
        }
        
        // Stored back so the next request continues paging from here.
        aclform.setFolderSection(String.valueOf(folderSection));
        
        String currentDirectory = aclform.getCurrentDirectory();
        
        // A goto jumps straight to newLocation and ignores any clicked folder.
        if(aclform.getSubmitAction().equalsIgnoreCase("goto")) {
            
            currentDirectory = aclform.getNewLocation();
        }
        else {
            // An empty current directory is treated as the root.
            if (currentDirectory == null || currentDirectory.length() == 0) {
                currentDirectory = "/";
            }
            // Only a clicked entry of type "dir" changes the directory; clicking a file keeps the
            // current one, and its name is used for newLocation further down.
            if (aclform.getFolder().length() > 0 && aclform.getFileType().equalsIgnoreCase("dir")){
                
                // Moves up one level by dropping the last path part. "/vol1/a/b" splits into "",
                // "vol1", "a", "b"; the loop keeps "vol1" and "a", giving "/vol1/a". "/vol1" gives
                // an empty string, which becomes "/".
                if(aclform.getFolder().equalsIgnoreCase("..")){
                    String tempStr = "";
                    String dirName[] = aclform.getCurrentDirectory().split("/");
                    for(int m=1;m<dirName.length-1;m++){
                        tempStr += "/"+dirName[m];
                    }
                    currentDirectory = tempStr;
                    if(currentDirectory.length() == 0){
                        currentDirectory = "/";
                    }
                    // The clicked folder is cleared so a later request does not apply it again.
                    aclform.setFolder("");
                }
                else{
                    // Avoids a double slash at the root: "/" plus "vol1" gives "/vol1", while
                    // "/vol1" plus "a" gives "/vol1/a".
                    if(currentDirectory.equals("/")){
                        currentDirectory += aclform.getFolder();
                    }
                    else{
                        currentDirectory += "/"+aclform.getFolder();
                    }
                    aclform.setFolder("");
                }
            }
        }
        
        // On the edition whose project version equals homeVersion the root holds volumes. There
        // "/" is answered by volumeFolder, which returns null and skips the path check and the
        // listing.
        if(version!=null && version.equalsIgnoreCase(homeVersion) && currentDirectory!=null && currentDirectory.trim().equalsIgnoreCase("/")){
            
            return(volumeFolder(aclform, hreq));
            
        }
        
        
        // dirtotal and errorar are one-element out parameters that browseAllList fills with a
        // total count and an error text.
        Locale locale     = getLocale(hreq);
        int    dirtotal[] = new int[1];
        
        String errorar[] = new String[1];
        
        // Handles a path that is not accepted as a directory. A goto to "/" shows the volume list
        // on any edition; every other case falls back to "/".
        if (!BrowseDAO.checkPath(currentDirectory, "DIR")){
            if (aclform.getSubmitAction().equalsIgnoreCase("goto")) {
                if(currentDirectory!=null && currentDirectory.trim().equalsIgnoreCase("/")){
                    
                    return(volumeFolder(aclform, hreq));
                }
                else{
                    currentDirectory = "/";
                }
            }
            else{
                if(version!=null && version.equalsIgnoreCase(homeVersion) && currentDirectory!=null && currentDirectory.trim().equalsIgnoreCase("/")){
                    
                    return(volumeFolder(aclform, hreq));
                }
                else{
                    currentDirectory = "/";
                }
            }
        }
        // Catches the case where the fallback above has just set the path to "/" on the home
        // edition, so that edition never lists "/" itself; other editions go on to list "/".
        if(currentDirectory!=null && currentDirectory.equals("/") && version!=null && version.equalsIgnoreCase(homeVersion) && currentDirectory!=null && currentDirectory.trim().equalsIgnoreCase("/")){
            
            return(volumeFolder(aclform, hreq));
            
        }
        // folderSection picks the page of entries to read from currentDirectory.
        ArrayList<java.io.File> files = BrowseDAO.browseAllList(dirtotal, errorar, currentDirectory, "ALL", folderSection, locale);
        
        // On a listing error the lists stay empty from the start of the method. The form's current
        // directory and new location are not updated, so the previous ones remain.
        if(errorar[0]!=null){
            error = errorar[0];
        }
        else{
            // folderTotal comes from the count browseAllList writes to dirtotal[0], not from the
            // number of entries added below.
            aclform.setFolderTotal(String.valueOf(dirtotal[0]));
            
            aclform.getFileList().clear();
            aclform.getFolderList().clear();
            aclform.getLinkList().clear();
            
            // Reset to plain browsing so the next request does not repeat a Create, goto or page
            // step.
            aclform.setSubmitAction("");
            aclform.setAction("Browse");
            
            // newLocation is what setACL and rollback later act on: the directory itself, or the
            // file inside it when a file was clicked. With currentDirectory "/vol1" and folder
            // "a.txt", newLocation becomes "/vol1/a.txt".
            if(aclform.getFileType().equalsIgnoreCase("dir")){
                aclform.setNewLocation(currentDirectory);
            }
            else{
                aclform.setNewLocation(currentDirectory+"/"+aclform.getFolder());
            }
            
            aclform.setCurrentDirectory(currentDirectory);
            
            if(aclform.getFileType().equalsIgnoreCase("dir")){
                aclform.setNewLocation(currentDirectory);
            }
            else{
                aclform.setNewLocation(currentDirectory+"/"+aclform.getFolder());
            }
            
            // Entries are java.io.File objects. Directories become folder entries with name and
            // time, regular files become file entries with name, time and size, and anything that
            // is neither is skipped. The link list is not filled here.
            if(files != null){
                int fileslen = files.size();
                for (int i = 0; i <fileslen; i++){
                    java.io.File f = (java.io.File)files.get(i);
                    if ( f.isDirectory() ) {
                        File dir = new File();
                        dir.setName( f.getName() );
                        dir.setTime( BrowseDAO.getDateString( f.lastModified() ) );
                        aclform.getFolderList().add( dir );
                    }
                    else if ( f.isFile() ) {
                        File file = new File();
                        file.setFileName( f.getName() );
                        file.setFileTime( BrowseDAO.getDateString( f.lastModified() ) );
                        file.setFileSize( f.length() );
                        aclform.getFileList().add ( file );
                    }
                }
            }
        }
        
        // Set on success and failure alike, so the page always finds the three lists.
        hreq.setAttribute("x_dirs", aclform.getFolderList());
        hreq.setAttribute("x_files", aclform.getFileList());
        hreq.setAttribute("x_links", aclform.getLinkList());
        return(error);
    }
    
    // actionOwnerAndGroup
    private String actionOwnerAndGroup(ACLsForm aclform, HttpServletRequest hreq, String listType) {
        
        // Fetches users, groups or both from the server for the owner, group and add pickers,
        // chosen by listType "USER", "GROUP" or "ALL". USER and GROUP share ownerSection as their
        // page counter, while ALL uses aclSection. After the counter is updated, the lists are
        // requested and published as request attributes. Returns null or the joined error texts.
        HttpSession session = hreq.getSession(true);
        String loginName = (String)session.getAttribute("loginname");
        
        Sock sock  = new Sock();
        CreateXmlCmds   cmds   = new CreateXmlCmds();
        ParseXmlCmds    parser = new ParseXmlCmds();
        
        String error      = null;
        
        Document fromServer = null;
        
        ArrayList<UserOrGroup> groupList = new ArrayList<UserOrGroup>();
        ArrayList<UserOrGroup> userList  = new ArrayList<UserOrGroup>();
        
        // Sizes are zeroed first, so a failed request, or a mode that fetches only one kind,
        // leaves the other count at 0; execute's search branches test both counts.
        aclform.setUserListSize(0);
        aclform.setGroupListSize(0);
        
        // Any other listType leaves section at 0, requests nothing further down and returns null.
        int section = 0;
        
        // Each section field must hold a decimal integer, or Integer.parseInt throws.
        if(listType.equals("USER")){
            
            section = Integer.parseInt(aclform.getOwnerSection());
        }
        else if(listType.equals("ALL")){
            
            section = Integer.parseInt(aclform.getAclSection());
        }
        else if(listType.equals("GROUP")){
            
            section = Integer.parseInt(aclform.getOwnerSection());
        }
        
        // Any of the three Prev or Next actions moves the counter, whatever listType was passed.
        // The same clamping as folder paging applies, so 0 with a Prev action stays 0.
        if(aclform.getAction().equalsIgnoreCase("ownerPrev") || aclform.getAction().equalsIgnoreCase("aclPrev") || aclform.getAction().equalsIgnoreCase("groupPrev")){
            
            if(section > 0){
                
                section--;
            }
            else{
                
                section = 0;
            }
        }
        else if(aclform.getAction().equalsIgnoreCase("ownerNext") || aclform.getAction().equalsIgnoreCase("aclNext") || aclform.getAction().equalsIgnoreCase("groupNext")){
            
            if(section >= 0){
                
                section++;
            }
            else{
                
                section = 0;
            }
        }
        
        // The counter is written back to the field it was read from.
        if(listType.equals("USER")){
            
            aclform.setOwnerSection(String.valueOf(section));
        }
        else if(listType.equals("ALL")){
            
            aclform.setAclSection(String.valueOf(section));
        }
        else if(listType.equals("GROUP")){
            
            aclform.setOwnerSection(String.valueOf(section));
        }
        
        // The section counter is not part of the commands sent below; they carry the login name
        // and, for users, the current match filter.
        if(listType.equals("USER")){
            
            fromServer = sock.sendDoc(cmds.setUserList(loginName, aclform.getMatching()));
            
            // A status other than "1" is treated as failure, and the server's message, localized
            // to the request's locale, becomes the error; error is still null here, so it is set
            // rather than appended.
            if ( !parser.getDocCmdStatus(fromServer).equalsIgnoreCase("1") ) {
                if ( error == null ) {
                    error = parser.getDocCmdErrorMsg(fromServer, hreq.getLocale());
                }
                else {
                    error += ": " + parser.getDocCmdErrorMsg(fromServer, hreq.getLocale());
                }
            }
            else{
                UserOrGroup usercon = null;
                
                // Users are read from the user children of the reply's root element, each carrying
                // a name and a comma-separated group text.
                List<Element> users = fromServer.getRootElement().getChildren("user");
                Iterator<Element> iter = users.iterator();
                
                Element oneUser = null;
                
                if(iter != null){
                    
                    while(iter.hasNext()) {
                        
                        oneUser = (Element)iter.next();
                        String groups = oneUser.getChildText("group");
                        
                        // Users with no group text, or whose group text is exactly "admin", are
                        // left out. A user in one group gives one entry; a user in "staff,dev"
                        // gives two entries, with user2GroupName "staff" and "dev". An "admin"
                        // inside such a list is kept as its own entry.
                        if(groups == null || groups.equalsIgnoreCase("admin")){
                            
                        }
                        else if(groups.indexOf(",") == -1){
                            usercon = new UserOrGroup();
                            usercon.setDomainName(oneUser.getChildText("name"));
                            usercon.setName(oneUser.getChildText("name"));
                            usercon.setUser2GroupName(groups);
                            userList.add(usercon);
                        }
                        else{
                            
                            String tmpGroups[] = groups.split(",");
                            int tmplen = tmpGroups.length;
                            for(int i=0;i<tmplen;i++){
                                if(tmpGroups[i] != null){
                                    usercon = new UserOrGroup();
                                    usercon.setDomainName(oneUser.getChildText("name"));
                                    usercon.setName(oneUser.getChildText("name"));
                                    usercon.setUser2GroupName(tmpGroups[i]);
                                    userList.add(usercon);
                                }
                            }
                        }
                    }
                }
                
                // x_users and its size are set only when the server reported success.
                hreq.setAttribute("x_users", userList);
                aclform.setUserListSize(userList.size());
            }
        }
        else if(listType.equals("GROUP")){
            
            // Every group in the reply is listed, including "admin", with its name used both as
            // domain name and as name.
            fromServer = sock.sendDoc(cmds.setGroupList(loginName));
            
            if ( !parser.getDocCmdStatus(fromServer).equalsIgnoreCase("1") ) {
                if ( error == null ) {
                    error = parser.getDocCmdErrorMsg(fromServer, hreq.getLocale());
                }
                else {
                    error += ": " + parser.getDocCmdErrorMsg(fromServer, hreq.getLocale());
                }
            }
            else{
                UserOrGroup groupcon = null;
                
                List<Element> groups = fromServer.getRootElement().getChildren("group");
                Iterator<Element> iter = groups.iterator();
                
                Element oneGroup = null;
                
                if(iter != null){
                    while(iter.hasNext()) {
                        oneGroup = (Element)iter.next();
                        
                        groupcon = new UserOrGroup();
                        groupcon.setDomainName(oneGroup.getChildText("name"));
                        groupcon.setName(oneGroup.getChildText("name"));
                        groupList.add(groupcon);
                    }
                }
                hreq.setAttribute("x_groups", groupList);
                aclform.setGroupListSize(groupList.size());
            }
        }
        else if(listType.equals("ALL")){
            
            // ALL sends two requests, users and then groups. The group request is sent even if the
            // user request failed, and two failures give "first message: second message".
            fromServer = sock.sendDoc(cmds.setUserList(loginName, aclform.getMatching()));
            
            if ( !parser.getDocCmdStatus(fromServer).equalsIgnoreCase("1") ) {
                if ( error == null ) {
                    error = parser.getDocCmdErrorMsg(fromServer, hreq.getLocale());
                }
                else {
                    error += ": " + parser.getDocCmdErrorMsg(fromServer, hreq.getLocale());
                }
            }
            else{
                UserOrGroup usercon = null;
                
                List<Element> users = fromServer.getRootElement().getChildren("user");
                Iterator<Element> iter = users.iterator();
                
                Element oneUser = null;
                
                if(iter != null){
                    
                    while(iter.hasNext()) {
                        
                        oneUser = (Element)iter.next();
                        String groups = oneUser.getChildText("group");
                        
                        // Users with no group text are skipped. domainBool is overwritten for each
                        // group, so only the last group decides: "admin,staff" adds the user and
                        // "staff,admin" does not. A user is added at most once, with no group name
                        // set.
                        if(groups == null){
                            
                        }
                        else{
                            String tmpGroups[] = groups.split(",");
                            if(tmpGroups != null){
                                
                                boolean domainBool = false;
                                
                                for(int i=0;i<tmpGroups.length;i++){
                                    if(tmpGroups[i] != null && !tmpGroups[i].equalsIgnoreCase("admin")){
                                        
                                        domainBool = true;
                                    }
                                    else{
                                        domainBool = false;
                                    }
                                }
                                
                                if(domainBool){
                                    usercon = new UserOrGroup();
                                    usercon.setDomainName(oneUser.getChildText("name"));
                                    usercon.setName(oneUser.getChildText("name"));
                                    userList.add(usercon);
                                }
                            }
                        }
                    }
                }
                
                hreq.setAttribute("x_users", userList);
                aclform.setUserListSize(userList.size());
            }
            
            // Same status check as above; if the user request already failed, this message is
            // appended after ": ".
            fromServer = sock.sendDoc(cmds.setGroupList(loginName));
            
            if ( !parser.getDocCmdStatus(fromServer).equalsIgnoreCase("1") ) {
                if ( error == null ) {
                    error = parser.getDocCmdErrorMsg(fromServer, hreq.getLocale());
                }
                else {
                    error += ": " + parser.getDocCmdErrorMsg(fromServer, hreq.getLocale());
                }
            }
            else{
                UserOrGroup groupcon = null;
                
                List<Element> groups = fromServer.getRootElement().getChildren("group");
                Iterator<Element> iter = groups.iterator();
                
                Element oneGroup = null;
                
                if(iter != null){
                    while(iter.hasNext()) {
                        oneGroup = (Element)iter.next();
                        
                        String name = oneGroup.getChildText("name");
                        
                        // Unlike GROUP mode, a group named "admin" is left out here, compared
                        // without regard to case.
                        if( name != null && !name.equalsIgnoreCase("admin") ){
                            groupcon = new UserOrGroup();
                            groupcon.setDomainName(oneGroup.getChildText("name"));
                            groupcon.setName(oneGroup.getChildText("name"));
                            groupList.add(groupcon);
                        }
                    }
                }
                hreq.setAttribute("x_groups", groupList);
                aclform.setGroupListSize(groupList.size());
            }
        }
        // null means every request sent in this call succeeded.
        return(error);
    }
    
    /**
     * Asks the server to roll back the given snapshot path for the logged-in user. Returns null on
     * status "1", otherwise the localized error message. execute only calls it after its path
     * checks and the confirmation step have passed.
     */
    private String doRollback(HttpServletRequest hreq, String rollbackFile) {
        
        HttpSession session = hreq.getSession(true);
        String loginName = (String)session.getAttribute("loginname");
        
        Sock sock  = new Sock();
        CreateXmlCmds   cmds   = new CreateXmlCmds();
        ParseXmlCmds    parser = new ParseXmlCmds();
        
        Document fromServer = null;
        
        fromServer = sock.sendDoc(cmds.setStorageRollbackFile(loginName, rollbackFile));
        
        
        
        if ( !parser.getDocCmdStatus(fromServer).equalsIgnoreCase("1") ) {
            
            return parser.getDocCmdErrorMsg(fromServer, hreq.getLocale());
        }
        
        return null;
    }
    
    /**
     * Sends one ACL set command with every flag as given; null creator flags, which execute uses
     * when the defaults are disabled or the target is a file, are passed on unchanged. Returns
     * null on status "1", otherwise the localized server message.
     */
    private String ACLSet(ACLsForm aclform, HttpServletRequest hreq, String local,
            String owner, String group,
            String inherit, String acl, String filterRead, String filterWirte,
            String filterInheritable, String dosReadonly, String dosArchive,
            String dosHide, String dosSystem, String ownerRead, String ownerWrite,
            String groupRead, String groupWrite, String changePermission,
            ArrayList<ACLsPermission> permission) {
        
        HttpSession session = hreq.getSession(true);
        String loginName = (String)session.getAttribute("loginname");
        
        Sock sock  = new Sock();
        CreateXmlCmds   cmds   = new CreateXmlCmds();
        ParseXmlCmds    parser = new ParseXmlCmds();
        
        Document fromServer = null;
        
        
        fromServer = sock.sendDoc(cmds.setACLSet(loginName, local, owner, group, inherit, acl, filterRead, filterWirte, filterInheritable,
                dosReadonly, dosArchive, dosHide, dosSystem, ownerRead, ownerWrite, groupRead, groupWrite, changePermission, permission));
        
        if ( !parser.getDocCmdStatus(fromServer).equalsIgnoreCase("1") ) {
            return parser.getDocCmdErrorMsg(fromServer, hreq.getLocale());
        }
        
        return null;
    }
    
    // execute
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
        
        // Handles one request of the ACL screen. Setup runs first, in this order: STEP=Start
        // resets the form, STEP=setPermission applies posted checkboxes, the permission list and
        // TABLE are published, and the rollback confirmation is dropped unless this is another
        // rollback. Then the session is checked and one branch runs, chosen by buttonAction and
        // then by submitAction or action. Finally status is published and the one-shot fields are
        // cleared.
        Sess sess = new Sess();
        ACLsForm aclform = (ACLsForm) form;
        // The names "success", "failure" and "nosession" must exist as forwards in the action
        // mapping.
        String forward  = new String("success");
        String status   = null;
        
        // TABLE selects the panel to show, STEP starts or finishes a step, and POINT gives a path
        // to jump to.
        String actions  = request.getParameter("TABLE");
        String step = request.getParameter("STEP");
        String point = request.getParameter("POINT");
        
        MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");
        Locale locale = getLocale(request);
        
        String button   = aclform.getButtonAction();
        
        // A missing button is treated as empty, which falls through to the last else branch.
        if(button == null) button = "";
        
        // Start puts the form into browse mode. With POINT the next listing jumps to that path
        // through a goto; otherwise browsing begins at the root. The search filter is cleared
        // either way.
        if (step != null && step.equalsIgnoreCase("Start") ) {
            aclform.setStep("Start");
            aclform.setTable("");
            aclform.setAction("Browse");
            
            if(point != null) {
                aclform.setSubmitAction("goto");
                // POINT is passed through Helper.urlEncoder and then Helper.unescape before it
                // becomes the goto target.
                aclform.setNewLocation(Helper.unescape(Helper.urlEncoder(point)));
            }
            else {
                aclform.setCurrentDirectory("/");
            }
            aclform.setMatch("");
            aclform.setMatching("");
        }
        
        // Applies the submitted checkbox state to the permission list once, then clears the step
        // so it is not applied again.
        if ((aclform.getStep() != null) && aclform.getStep().equalsIgnoreCase("setPermission")) {
            
            aclform.setACLPermission();
            aclform.setStep("");
        }
        
        // Published on every request, before the branch runs, so the page can show the list even
        // when a branch fails.
        request.setAttribute("permission_list", aclform.getPermission());
        
        // A TABLE parameter only takes effect when no POINT is given.
        if (actions != null && point == null) {
            aclform.setTable(actions);
        }
        
        // A rollback confirmation only survives from one rollback submission to the next; any
        // other submit action drops it, so the warning is shown again.
        if (!((aclform.getSubmitAction()).equalsIgnoreCase("rollback"))) {
            aclform.setRollbackConfirm(false);
        }
        
        // A session that fails the check goes to "nosession" and no branch runs, although the
        // setup above has already changed the form.
        if (!sess.check(request)) {
            forward = new String("nosession");
        }
        else if (button.equalsIgnoreCase("back")) {
            
            // Back returns to the directory that setACL stored in backLocation, clears the search
            // and shows the browser again by setting step to Start.
            aclform.setMatch("");
            aclform.setMatching("");
            
            aclform.setCurrentDirectory(aclform.getBackLocation());
            
            status = actionFolder(aclform,request);
            
            if ( status != null ) {
                
                forward = new String("failure");
            }
            
            aclform.setStep("Start");
            aclform.setTable("");
        }
        else if (button.equalsIgnoreCase("refresh")) {
            
            // Refresh re-reads the current directory with the current paging and filter.
            status = actionFolder(aclform,request);
            
            if ( status != null ) {
                
                forward = new String("failure");
            }
            
            aclform.setTable("");
        }
        else if (button.equalsIgnoreCase("save")) {
            
            // On the Access panel the posted checkboxes are applied first, so the save includes
            // edits not yet stored in the permission list.
            if (aclform.getTable().equalsIgnoreCase("Access")) {
                
                aclform.setACLPermission();
            }
            
            // Ticked checkboxes post "on"; each flag becomes "1" for "on" and "0" for any other or
            // missing value.
            String inherit = "0";
            if(aclform.getInherit()!= null && aclform.getInherit().equalsIgnoreCase("on")){
                inherit="1";
            }
            String filterRead = "0";
            if(aclform.getFilterRead()!= null && aclform.getFilterRead().equalsIgnoreCase("on")){
                filterRead="1";
            }
            String filterWrite = "0";
            if(aclform.getFilterWrite()!= null && aclform.getFilterWrite().equalsIgnoreCase("on")){
                filterWrite="1";
            }
            String filterInheritable = "0";
            if(aclform.getFilterInheritable() != null && aclform.getFilterInheritable().equalsIgnoreCase("on")){
                filterInheritable="1";
            }
            String dosReadonly = "0";
            if(aclform.getDosAttrReadonly() != null && aclform.getDosAttrReadonly().equalsIgnoreCase("on")){
                dosReadonly="1";
            }
            String dosArchive = "0";
            if(aclform.getDosAttrArchive() != null && aclform.getDosAttrArchive().equalsIgnoreCase("on")){
                dosArchive="1";
            }
            String dosHide = "0";
            if(aclform.getDosAttrHide() != null && aclform.getDosAttrHide().equalsIgnoreCase("on")){
                dosHide="1";
            }
            String dosSystem = "0";
            if(aclform.getDosAttrSystem() != null && aclform.getDosAttrSystem().equalsIgnoreCase("on")){
                dosSystem="1";
            }
            // The creator-owner defaults are "1" or "0" only when the owner defaults are enabled
            // ("1"); otherwise both are null. The same rule follows for the creator group.
            String creatorOwnerRead = "0";
            String creatorOwnerWrite = "0";
            
            if(aclform.getOwnerDefEnable() != null && aclform.getOwnerDefEnable().equals("1")){
                
                if(aclform.getCreatorOwnerRead() != null && aclform.getCreatorOwnerRead().equals("1")){
                    
                    creatorOwnerRead = "1";
                }
                
                if(aclform.getCreatorOwnerWrite() != null && aclform.getCreatorOwnerWrite().equals("1")){
                    
                    creatorOwnerWrite = "1";
                }
            }
            else{
                
                creatorOwnerRead = null;
                creatorOwnerWrite = null;
            }
            String creatorGroupRead = "0";
            String creatorGroupWrite = "0";
            
            if(aclform.getGroupDefEnable() != null && aclform.getGroupDefEnable().equals("1")){
                
                if(aclform.getCreatorGroupRead() != null && aclform.getCreatorGroupRead().equals("1")){
                    
                    creatorGroupRead = "1";
                }
                
                if(aclform.getCreatorGroupWrite() != null && aclform.getCreatorGroupWrite().equals("1")){
                    
                    creatorGroupWrite = "1";
                }
            }
            else{
                
                creatorGroupRead = null;
                creatorGroupWrite = null;
            }
            // needToChangePermission decides the change-permission value in the command, sent as
            // "1" or "0".
            String changePermission = "0";
            if(aclform.needToChangePermission()){
                changePermission = "1";
            }
            // Creator defaults apply only to folders, so for a file all four are null whatever the
            // checkboxes say.
            if(aclform.getFileType().equals("file")){
                
                creatorOwnerRead = null;
                creatorOwnerWrite = null;
                creatorGroupRead = null;
                creatorGroupWrite = null;
            }
            status = ACLSet(aclform,request,aclform.getLocation(),aclform.getOwner().replaceFirst("\\\\", "&"), aclform.getGroup().replaceFirst("\\\\", "&"), inherit,
                    aclform.getResetRadio(), filterRead, filterWrite, filterInheritable, dosReadonly, dosArchive,
                    dosHide, dosSystem, creatorOwnerRead, creatorOwnerWrite, creatorGroupRead, creatorGroupWrite, changePermission, aclform.getPermission());
            // On failure the server message becomes status and the forward is "failure".
            if(status!=null){
                forward = new String("failure");
            }
            else{
                // After a successful save the ACL is read back from the server into the form; the
                // result of that reload is not checked, and status carries the success message.
                aclform.getACL(request, aclform.getLocation());
                
                status = messages.getMessage(locale, "ERR_ACLS_SET_SUCCESS");
            }
        }
        else if (button.equalsIgnoreCase("remove")) {
            
            // The owner's user entry, the owning group's entry and "Everyone" cannot be removed.
            // Each refusal keeps the action at changeAcl and forwards to failure with a message.
            if(aclform.getAclName().equals(aclform.getOwner()) && aclform.getAclType().equals("u")){
                
                aclform.setAction("changeAcl");
                
                status = messages.getMessage(locale, "ERR_ACLS_CAN_NOT_REMOVE");
                forward = new String("failure");
            }
            else if(aclform.getAclName().equals(aclform.getGroup()) && aclform.getAclType().equals("g")){
                
                aclform.setAction("changeAcl");
                
                status = messages.getMessage(locale, "ERR_ACLS_CAN_NOT_REMOVE");
                forward = new String("failure");
            }
            else if(aclform.getAclName().equals("Everyone")){
                
                aclform.setAction("changeAcl");
                
                status = messages.getMessage(locale, "ERR_ACLS_CAN_NOT_REMOVE");
                forward = new String("failure");
            }
            else{
                
                // Removes the first entry whose name and type both match. If none matches, the
                // list and the form's action and table stay as they were.
                ACLsPermission permission = null;
                for(int i=0;i<aclform.getPermission().size();i++){
                    permission = (ACLsPermission)aclform.getPermission().get(i);
                    if(permission.getName().equals(aclform.getAclName()) && permission.getType().equals(aclform.getAclType())){
                        aclform.getPermission().remove(i);
                        aclform.setAction("");
                        aclform.setTable("Access");
                        
                        break;
                    }
                }
            }
        }
        else {
            // Button "1" outside a goto covers two cases: a browse-type request loads the ACL of
            // the selected location, and changeAcl stores the posted checkboxes into one entry.
            if (button.equalsIgnoreCase("1") && !aclform.getSubmitAction().equalsIgnoreCase("goto")) {
                if (aclform.getSubmitAction().equalsIgnoreCase("Browse") ||
                        aclform.getAction().equalsIgnoreCase("Prev") ||
                        aclform.getAction().equalsIgnoreCase("Next") ||
                        aclform.getAction().equalsIgnoreCase("Browse") ||
                        aclform.getSubmitAction().equalsIgnoreCase("Create")) {
                    
                    // Both lists are emptied before getACL, so entries of the previous location
                    // are not mixed with the new ones. The new location becomes the one that save
                    // and remove act on.
                    aclform.getPermission().clear();
                    aclform.getOldPermission().clear();
                    aclform.setLocation(aclform.getNewLocation());
                    
                    status = aclform.getACL(request,aclform.getLocation());
                    
                    if ( status != null ) {
                        forward = new String("failure");
                    }
                    
                    // Cleared even when getACL failed, and the Access panel is selected either
                    // way.
                    aclform.setAction("");
                    aclform.setSubmitAction("");
                    aclform.setTable("Access");
                }
                else if (aclform.getAction().equalsIgnoreCase("changeAcl")) {
                    // For the owner's user entry, the creator-owner defaults are rebuilt from the
                    // checkboxes. All start at "0", and each ticked value ("read", "write",
                    // "enable") sets its flag to "1"; with no checkboxes all stay "0".
                    if(aclform.getAclName().equals(aclform.getOwner()) && aclform.getAclType().equals("u")){
                        aclform.setCreatorOwnerRead("0");
                        aclform.setCreatorOwnerWrite("0");
                        aclform.setOwnerDefEnable("0");
                        if(aclform.getOwnerDefCheckbox() != null){
                            
                            for(int i=0;i<aclform.getOwnerDefCheckbox().length;i++){
                                
                                if(aclform.getOwnerDefCheckbox()[i].equalsIgnoreCase("read")){
                                    aclform.setCreatorOwnerRead("1");
                                }
                                else if(aclform.getOwnerDefCheckbox()[i].equalsIgnoreCase("write")){
                                    aclform.setCreatorOwnerWrite("1");
                                }
                                else if(aclform.getOwnerDefCheckbox()[i].equalsIgnoreCase("enable")){
                                    aclform.setOwnerDefEnable("1");
                                }
                            }
                        }
                    }
                    // The same rebuild for the owning group's entry and the creator-group
                    // defaults.
                    if(aclform.getAclName().equals(aclform.getGroup()) && aclform.getAclType().equals("g")){
                        aclform.setCreatorGroupRead("0");
                        aclform.setCreatorGroupWrite("0");
                        aclform.setGroupDefEnable("0");
                        if(aclform.getGroupDefCheckbox() != null){
                            
                            for(int i=0;i<aclform.getGroupDefCheckbox().length;i++){
                                
                                if(aclform.getGroupDefCheckbox()[i].equalsIgnoreCase("read")){
                                    aclform.setCreatorGroupRead("1");
                                }
                                else if(aclform.getGroupDefCheckbox()[i].equalsIgnoreCase("write")){
                                    aclform.setCreatorGroupWrite("1");
                                }
                                else if(aclform.getGroupDefCheckbox()[i].equalsIgnoreCase("enable")){
                                    aclform.setGroupDefEnable("1");
                                }
                            }
                        }
                    }
                    
                    // Finds the entry being edited by name and type and rebuilds its six flags
                    // from "0"; only the first match is changed.
                    ACLsPermission permission = null;
                    for(int i=0;i<aclform.getPermission().size();i++){
                        
                        permission = (ACLsPermission)aclform.getPermission().get(i);
                        
                        if(permission.getName().equals(aclform.getAclName()) && permission.getType().equals(aclform.getAclType())){
                            
                            permission.setFolderEnable("0");
                            permission.setSubfolderEnable("0");
                            permission.setAclR("0");
                            permission.setAclW("0");
                            permission.setDefaultAclR("0");
                            permission.setDefaultAclW("0");
                            
                            // Owner and owning-group entries start folder-enabled, so unticking
                            // "enable" cannot disable them.
                            if(permission.getName().equals(aclform.getOwner()) || permission.getName().equals(aclform.getGroup())){
                                permission.setFolderEnable("1");
                            }
                            
                            // Folder checkboxes set the entry's own read, write and enable flags;
                            // subfolder checkboxes set its default read, default write and
                            // subfolder enable.
                            if(aclform.getFolderSelectCheckbox() != null){
                                
                                for(int k=0;k<aclform.getFolderSelectCheckbox().length;k++){
                                    
                                    if(aclform.getFolderSelectCheckbox()[k].equalsIgnoreCase("read")){
                                        
                                        permission.setAclR("1");
                                    }
                                    else if(aclform.getFolderSelectCheckbox()[k].equalsIgnoreCase("write")){
                                        
                                        permission.setAclW("1");
                                    }
                                    else if(aclform.getFolderSelectCheckbox()[k].equalsIgnoreCase("enable")){
                                        
                                        permission.setFolderEnable("1");
                                    }
                                }
                            }
                            if(aclform.getSubfolderSelectCheckbox() != null){
                                
                                for(int k=0;k<aclform.getSubfolderSelectCheckbox().length;k++){
                                    
                                    if(aclform.getSubfolderSelectCheckbox()[k].equalsIgnoreCase("read")){
                                        
                                        permission.setDefaultAclR("1");
                                    }
                                    else if(aclform.getSubfolderSelectCheckbox()[k].equalsIgnoreCase("write")){
                                        
                                        permission.setDefaultAclW("1");
                                    }
                                    else if(aclform.getSubfolderSelectCheckbox()[k].equalsIgnoreCase("enable")){
                                        
                                        permission.setSubfolderEnable("1");
                                    }
                                }
                            }
                            
                            // Checked again after the checkboxes: the owner, the owning group and
                            // every entry on a file end up folder-enabled.
                            if(permission.getName().equals(aclform.getOwner()) || permission.getName().equals(aclform.getGroup()) ||
                                    aclform.getFileType().equalsIgnoreCase("file")){
                                
                                permission.setFolderEnable("1");
                            }
                            
                            // Writes the changed entry back at its position and returns to the
                            // Access panel.
                            aclform.getPermission().set(i, permission);
                            
                            aclform.setAction("");
                            aclform.setSubmitAction("");
                            aclform.setTable("Access");
                            
                            break;
                        }
                    }
                }
            }
            else if (button.equalsIgnoreCase("setACL") && !aclform.getSubmitAction().equalsIgnoreCase("goto")) {
                
                // The directory being browsed is remembered so Back can return to it after
                // editing.
                aclform.setBackLocation(aclform.getCurrentDirectory());
                
                if (aclform.getSubmitAction().equalsIgnoreCase("Browse") ||
                        aclform.getAction().equalsIgnoreCase("Prev") ||
                        aclform.getAction().equalsIgnoreCase("Next") ||
                        aclform.getAction().equalsIgnoreCase("Browse") ||
                        aclform.getSubmitAction().equalsIgnoreCase("Create")) {
                    
                    // resetAll runs before loading, so fields from a previously edited location do
                    // not carry over.
                    aclform.resetAll();
                    
                    aclform.getPermission().clear();
                    aclform.getOldPermission().clear();
                    aclform.setLocation(aclform.getNewLocation());
                    
                    status = aclform.getACL(request,aclform.getLocation());
                    
                    if ( status != null ) {
                        forward = new String("failure");
                        
                        // On failure the directory is listed again so the browse page has data.
                        // That listing's own error is not reported; status keeps the getACL
                        // message.
                        actionFolder(aclform,request);
                    }
                    else {
                        // On success the form switches to the Access panel and the step is
                        // cleared.
                        aclform.setAction("");
                        aclform.setSubmitAction("");
                        aclform.setTable("Access");
                        aclform.setStep("");
                    }
                }
            }
            else {
                // Cancel returns to the Access panel without changing the permission list.
                if (button.equalsIgnoreCase("cancel")) {
                    
                    aclform.setAction("");
                    
                    aclform.setSubmitAction("");
                    aclform.setTable("Access");
                }
                else {
                    
                    // Browse-type requests list a directory. A plain Browse clears the search
                    // filter, while Prev, Next and Create keep it, so paging stays within the
                    // search result.
                    if (aclform.getSubmitAction().equalsIgnoreCase("Browse") ||
                            aclform.getAction().equalsIgnoreCase("Prev") ||
                            aclform.getAction().equalsIgnoreCase("Next") ||
                            aclform.getAction().equalsIgnoreCase("Browse") ||
                            aclform.getSubmitAction().equalsIgnoreCase("Create")) {
                        
                        if(aclform.getAction().equalsIgnoreCase("Browse")){
                            aclform.setMatch("");
                            aclform.setMatching("");
                        }
                        
                        status = actionFolder(aclform,request);
                        
                        if ( status != null ) {
                            forward = new String("failure");
                        }
                        
                        aclform.setTable("");
                    }
                    else if (aclform.getSubmitAction().equalsIgnoreCase("Owner") ||
                            aclform.getAction().equalsIgnoreCase("ownerPrev") ||
                            aclform.getAction().equalsIgnoreCase("ownerNext")) {
                        
                        // Opening the owner picker for the first time stores the posted checkboxes
                        // and clears the filter; paging within the picker keeps both. A failure
                        // returns to the Access panel with the error prefixed.
                        if(aclform.getSubmitAction().equalsIgnoreCase("Owner") &&
                                !aclform.getAction().equalsIgnoreCase("ownerPrev") &&
                                !aclform.getAction().equalsIgnoreCase("ownerNext")){
                            
                            aclform.setACLPermission();
                            aclform.setMatch("");
                            aclform.setMatching("");
                        }
                        
                        status = actionOwnerAndGroup(aclform,request,"USER");
                        
                        if ( status != null ) {
                            status = "Failed to browse the user list:" + status;
                            forward = new String("failure");
                            aclform.setSubmitAction("");
                            aclform.setAction("");
                            aclform.setTable("Access");
                        }
                        else {
                            aclform.setTable("");
                        }
                    }
                    else if (aclform.getSubmitAction().equalsIgnoreCase("Group") ||
                            aclform.getAction().equalsIgnoreCase("groupPrev") ||
                            aclform.getAction().equalsIgnoreCase("groupNext")) {
                        
                        // The same flow for the group picker, which lists every group.
                        if(aclform.getSubmitAction().equalsIgnoreCase("Group") &&
                                !aclform.getAction().equalsIgnoreCase("groupPrev") &&
                                !aclform.getAction().equalsIgnoreCase("groupNext")){
                            
                            aclform.setACLPermission();
                            aclform.setMatch("");
                            aclform.setMatching("");
                        }
                        
                        status = actionOwnerAndGroup(aclform,request,"GROUP");
                        
                        if ( status != null ) {
                            status = "Failed to browse the group list:" + status;
                            forward = new String("failure");
                            aclform.setSubmitAction("");
                            aclform.setAction("");
                            aclform.setTable("Access");
                        }
                        else {
                            aclform.setTable("");
                        }
                    }
                    else if (aclform.getSubmitAction().equalsIgnoreCase("Add") ||
                            aclform.getAction().equalsIgnoreCase("aclPrev") ||
                            aclform.getAction().equalsIgnoreCase("aclNext")) {
                        
                        // The same flow for the add picker, which lists users and groups together
                        // and pages through aclSection.
                        if(aclform.getSubmitAction().equalsIgnoreCase("Add") &&
                                !aclform.getAction().equalsIgnoreCase("aclPrev") &&
                                !aclform.getAction().equalsIgnoreCase("aclNext")){
                            
                            aclform.setACLPermission();
                            aclform.setMatch("");
                            aclform.setMatching("");
                        }
                        
                        status = actionOwnerAndGroup(aclform,request,"ALL");
                        
                        if ( status != null ) {
                            status = "Failed to browse the user and group list:" + status;
                            forward = new String("failure");
                            aclform.setSubmitAction("");
                            aclform.setAction("");
                            aclform.setTable("Access");
                        }
                        else {
                            aclform.setTable("");
                        }
                    }
                    else if (aclform.getAction().equalsIgnoreCase("changeOwnerGroup")) {
                        
                        ((ACLsPermission)(aclform.getPermission().get(0))).setName(aclform.getAclOwner());
                        // Entry 0 of the permission list is taken as the owner and entry 1 as the
                        // owning group, so the list needs at least two entries in that order.
                        // After entry 0 is renamed to the chosen owner, the first later user entry
                        // with that name is removed, so the owner is not listed twice.
                        aclform.setOwner(aclform.getAclOwner());
                        
                        for(int i=1;i<aclform.getPermission().size();i++){
                            
                            ACLsPermission permission = (ACLsPermission)aclform.getPermission().get(i);
                            
                            if(permission.getName().equals(aclform.getAclOwner()) && permission.getType().equals("u")){
                                aclform.getPermission().remove(i);
                                break;
                            }
                        }
                        
                        ((ACLsPermission)(aclform.getPermission().get(1))).setName(aclform.getAclGroup());
                        // Entry 1 is renamed to the chosen group, and the first group entry with
                        // that name from position 2 onward is removed.
                        aclform.setGroup(aclform.getAclGroup());
                        
                        for(int i=2;i<aclform.getPermission().size();i++){
                            
                            ACLsPermission permission = (ACLsPermission)aclform.getPermission().get(i);
                            
                            if(permission.getName().equals(aclform.getAclGroup()) && permission.getType().equals("g")){
                                aclform.getPermission().remove(i);
                                break;
                            }
                        }
                        
                        aclform.setAction("");
                        aclform.setSubmitAction("");
                        aclform.setTable("Access");
                    }
                    else if (aclform.getAction().equalsIgnoreCase("changeOwner")) {
                        
                        ((ACLsPermission)(aclform.getPermission().get(0))).setName(aclform.getAclName());
                        // The same as changeOwnerGroup for the owner alone, taking the new name
                        // from aclName.
                        aclform.setOwner(aclform.getAclName());
                        
                        for(int i=1;i<aclform.getPermission().size();i++){
                            
                            ACLsPermission permission = (ACLsPermission)aclform.getPermission().get(i);
                            
                            if(permission.getName().equals(aclform.getAclName()) && permission.getType().equals("u")){
                                aclform.getPermission().remove(i);
                                break;
                            }
                        }
                        
                        aclform.setAction("");
                        aclform.setSubmitAction("");
                        aclform.setTable("Access");
                    }
                    else if (aclform.getAction().equalsIgnoreCase("changeGroup")) {
                        
                        ((ACLsPermission)(aclform.getPermission().get(1))).setName(aclform.getAclName());
                        // The same for the owning group alone: entry 1 is renamed, and the first
                        // matching group entry from position 2 onward is removed.
                        aclform.setGroup(aclform.getAclName());
                        
                        for(int i=2;i<aclform.getPermission().size();i++){
                            
                            ACLsPermission permission = (ACLsPermission)aclform.getPermission().get(i);
                            
                            if(permission.getName().equals(aclform.getAclName()) && permission.getType().equals("g")){
                                aclform.getPermission().remove(i);
                                break;
                            }
                        }
                        
                        aclform.setAction("");
                        aclform.setSubmitAction("");
                        aclform.setTable("Access");
                    }
                    else if (aclform.getAction().equalsIgnoreCase("addAcl")) {
                        
                        // A new entry starts with read and write, folder enabled and subfolder
                        // disabled, and goes to the end of the list; aclName and aclType are
                        // cleared afterwards.
                        ACLsPermission permission = new ACLsPermission();
                        
                        permission.setName(aclform.getAclName());
                        permission.setType(aclform.getAclType());
                        permission.setAclR("1");
                        permission.setAclW("1");
                        permission.setFolderEnable("1");
                        permission.setSubfolderEnable("0");
                        
                        aclform.getPermission().add(permission);
                        
                        aclform.setAclName("");
                        aclform.setAclType("");
                        
                        aclform.setAction("");
                        aclform.setSubmitAction("");
                        aclform.setTable("Access");
                    }
                    else if (aclform.getAction().equalsIgnoreCase("changeAcl")) {
                        
                        // Stores the posted checkboxes, republishes the list and clears the table
                        // value.
                        aclform.setACLPermission();
                        
                        request.setAttribute("permission_list", aclform.getPermission());
                        
                        aclform.setTable("");
                    }
                    else if (aclform.getSubmitAction().equalsIgnoreCase("resetMatch")) {
                        
                        // Clears the filter and lists the current directory again without it.
                        aclform.setMatch("");
                        aclform.setMatching("");
                        aclform.setSubmitAction("Browse");
                        
                        status = actionFolder(aclform,request);
                        
                        if ( status != null ) {
                            
                            forward = new String("failure");
                        }
                        
                        aclform.setTable("");
                    }
                    else if (aclform.getSubmitAction().equalsIgnoreCase("search")) {
                        
                        // A search copies match into the active filter and restarts at page 0. An
                        // empty result from a successful listing gives a not-found message while
                        // the forward stays "success".
                        aclform.setMatching(aclform.getMatch());
                        aclform.setFolderSection("0");
                        aclform.setSubmitAction("Browse");
                        
                        status = actionFolder(aclform,request);
                        
                        if ( status != null ) {
                            
                            forward = new String("failure");
                        }
                        else{
                            
                            if(aclform.getFolderList().size() < 1 && aclform.getFileList().size() < 1){
                                
                                status = messages.getMessage(locale, "ERR_SEARCH_NOT_FOUND");
                            }
                        }
                        
                        aclform.setTable("");
                    }
                    else if (aclform.getSubmitAction().equalsIgnoreCase("rollback")) {
                        
                        // Rollback checks run in order. An empty target is rejected with a message
                        // but no failure forward. A target outside "/snapshot/", and the exact
                        // value "/snapshot/..", are rejected with failure. Each rejection keeps
                        // browse mode and republishes the current lists.
                        if (aclform.getNewLocation() != null && aclform.getNewLocation().length()<1) {
                            
                            status = messages.getMessage(locale, "ERR_ACLS_ROL_FILE_NOT_DEFINED");
                            aclform.setSubmitAction("Browse");
                            request.setAttribute("x_dirs", aclform.getFolderList());
                            request.setAttribute("x_files", aclform.getFileList());
                            request.setAttribute("x_links", aclform.getLinkList());
                        }
                        else if (aclform.getNewLocation() != null && !aclform.getNewLocation().startsWith("/snapshot/")) {
                            
                            status = messages.getMessage(locale, "ERR_ACLS_NOT_SNAPSHOT");
                            aclform.setSubmitAction("Browse");
                            request.setAttribute("x_dirs", aclform.getFolderList());
                            request.setAttribute("x_files", aclform.getFileList());
                            request.setAttribute("x_links", aclform.getLinkList());
                            
                            forward = new String("failure");
                        }
                        else if (aclform.getNewLocation() != null && (aclform.getNewLocation().equalsIgnoreCase("/snapshot")||aclform.getNewLocation().equals("/snapshot/.."))) {
                            
                            status = messages.getMessage(locale, "ERR_ACLS_SELECT_SNAP_NOTE");
                            aclform.setSubmitAction("Browse");
                            request.setAttribute("x_dirs", aclform.getFolderList());
                            request.setAttribute("x_files", aclform.getFileList());
                            request.setAttribute("x_links", aclform.getLinkList());
                            
                            forward = new String("failure");
                        }
                        else {
                            // Confirmation takes two steps. The first valid request shows a
                            // warning and sets the flag. The next request, if it is again a
                            // rollback, finds the flag set, clears it and sends the rollback. Any
                            // other submit action in between drops the flag.
                            if (!aclform.getRollbackConfirm()) {
                                status = messages.getMessage(locale, "ERR_ACLS_ROLLBACK_WARNING");
                                aclform.setSubmitAction("Browse");
                                request.setAttribute("x_dirs", aclform.getFolderList());
                                request.setAttribute("x_files", aclform.getFileList());
                                request.setAttribute("x_links", aclform.getLinkList());
                                aclform.setRollbackConfirm(true);
                            }
                            else {
                                aclform.setRollbackConfirm(false);
                                // The server result decides the forward; success shows a
                                // confirmation message. Either way the lists are republished and
                                // the form returns to browsing.
                                status = doRollback(request, aclform.getNewLocation());
                                if (status!=null) {
                                    forward = new String("failure");
                                }
                                else {
                                    status = messages.getMessage(locale, "ERR_ACLS_ROLLBACK_SUCCESS");
                                }
                                request.setAttribute("x_dirs", aclform.getFolderList());
                                request.setAttribute("x_files", aclform.getFileList());
                                request.setAttribute("x_links", aclform.getLinkList());
                                aclform.setSubmitAction("Browse");
                            }
                        }
                    }
                    else if (aclform.getSubmitAction().equalsIgnoreCase("addAclSearch")) {
                        
                        // Searches the add picker: the filter is applied, paging restarts at 0 and
                        // submitAction goes back to "Add" so the picker stays open. An empty
                        // result gives a not-found message.
                        aclform.setMatching(aclform.getMatch());
                        aclform.setAclSection("0");
                        aclform.setAction("");
                        
                        status = actionOwnerAndGroup(aclform,request,"ALL");
                        
                        if ( status != null ) {
                            status = "Failed to browse the user and group list:" + status;
                            forward = new String("failure");
                            aclform.setSubmitAction("");
                            aclform.setTable("Access");
                        }
                        else{
                            
                            if(aclform.getUserListSize() < 1 && aclform.getGroupListSize() < 1){
                                
                                status = messages.getMessage(locale, "ERR_SEARCH_NOT_FOUND");
                            }
                            aclform.setSubmitAction("Add");
                            aclform.setTable("");
                        }
                    }
                    else if (aclform.getSubmitAction().equalsIgnoreCase("addAclReset")) {
                        
                        // Clears the add picker's filter and lists all users and groups again from
                        // page 0.
                        aclform.setMatch("");
                        aclform.setMatching("");
                        aclform.setAction("");
                        aclform.setAclSection("0");
                        
                        status = actionOwnerAndGroup(aclform,request,"ALL");
                        
                        if ( status != null ) {
                            status = "Failed to browse the user and group list:" + status;
                            forward = new String("failure");
                            aclform.setSubmitAction("");
                            aclform.setTable("Access");
                        }
                        else{
                            
                            aclform.setSubmitAction("Add");
                            aclform.setTable("");
                        }
                    }
                    else if (aclform.getSubmitAction().equalsIgnoreCase("ownerSearch") || aclform.getSubmitAction().equalsIgnoreCase("groupSearch")) {
                        
                        // Owner and group searches share this code. "ownerSearch" uses the user
                        // list and the Owner picker; any other value reaching here uses the group
                        // list and the Group picker.
                        String btn = "Owner";
                        String listType = "USER";
                        
                        if(!aclform.getSubmitAction().equalsIgnoreCase("ownerSearch")){
                            btn = "Group";
                            listType = "GROUP";
                        }
                        
                        aclform.setMatching(aclform.getMatch());
                        aclform.setOwnerSection("0");
                        aclform.setAction("");
                        
                        status = actionOwnerAndGroup(aclform,request,listType);
                        
                        if ( status != null ) {
                            status = "Failed to browse the user and group list:" + status;
                            forward = new String("failure");
                            aclform.setSubmitAction("");
                            aclform.setTable("Access");
                        }
                        else{
                            
                            // Only one kind is fetched, and actionOwnerAndGroup zeroes both sizes
                            // first, so this test comes down to the size of the list that was
                            // fetched.
                            if(aclform.getUserListSize() < 1 && aclform.getGroupListSize() < 1){
                                
                                status = messages.getMessage(locale, "ERR_SEARCH_NOT_FOUND");
                            }
                            aclform.setSubmitAction(btn);
                            aclform.setTable("");
                        }
                    }
                    else if (aclform.getSubmitAction().equalsIgnoreCase("ownerReset") || aclform.getSubmitAction().equalsIgnoreCase("groupReset")) {
                        
                        // The reset counterpart: clears the filter and lists again from page 0 for
                        // the owner or group picker.
                        String btn = "Owner";
                        String listType = "USER";
                        
                        if(!aclform.getSubmitAction().equalsIgnoreCase("ownerReset")){
                            btn = "Group";
                            listType = "GROUP";
                        }
                        
                        aclform.setMatch("");
                        aclform.setMatching("");
                        aclform.setAction("");
                        aclform.setOwnerSection("0");
                        
                        status = actionOwnerAndGroup(aclform,request,listType);
                        
                        if ( status != null ) {
                            status = "Failed to browse the user and group list:" + status;
                            forward = new String("failure");
                            aclform.setSubmitAction("");
                            aclform.setTable("Access");
                        }
                        else{
                            
                            aclform.setSubmitAction(btn);
                            aclform.setTable("");
                        }
                    }
                }
            }
        }
        // status holds either an error or an informational message, and it is published for the
        // page on every path, even when null.
        request.setAttribute("status", status);
        // buttonAction and pathName are cleared after each request, so a later submission without
        // them does not repeat the button or reuse the folder name.
        aclform.setButtonAction(null);
        aclform.setPathName(null);
        return(mapping.findForward(forward));
    }
}
