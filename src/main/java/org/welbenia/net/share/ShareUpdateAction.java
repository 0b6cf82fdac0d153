/*
 * Handles the Struts request that edits or deletes one network share, covering its general
 * protocol settings, access owner and ACLs, SMB access lists, NFS per-host entries and FTP reject
 * and exception lists. execute() first reloads the share into the form when a SHARE_NAME parameter
 * arrives, then turns a pending tab switch in the table field into an action. Next it applies
 * in-memory list edits named by the action string. If the session check passes, it either saves
 * (apply "1"), deletes (apply "2") or runs a browse helper that fills request attributes for the
 * picker pages. The private helpers send XML commands through Sock and return null on success or a
 * localized error message, which execute() stores as the "status" request attribute before
 * forwarding.
 */
package org.welbenia.net.share;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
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
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.File;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sess;
import org.welbenia.utils.Sock;
import org.welbenia.utils.UserOrGroup;
import org.welbenia.utils.Val;

/**
 * Stateless apart from two static fields, so one instance can serve every request; all per-request
 * state lives in the ShareUpdateForm and the HttpServletRequest.
 */
public class ShareUpdateAction extends Action{

	/**
	 * Localized message bundle that execute() reads for every status text it builds itself, such
	 * as the duplicate-host or delete-success messages.
	 */
	protected static MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");

	/**
	 * Fills the form's group from the server's info about the chosen owner; returns null on
	 * success or the server's localized error text.
	 */
	private String actionGroup(ShareUpdateForm shareForm, HttpServletRequest request){
		String status = null;
		HttpSession session = request.getSession(true);
		// Each server command is sent under the logged-in admin name stored in the session at
		// login.
		String adminName = (String)session.getAttribute("loginname");
		Sock socket = new Sock();
		CreateXmlCmds xmlCmds = new CreateXmlCmds();
		ParseXmlCmds parseXml = new ParseXmlCmds();
		// replaceFirst takes a regex, so "\\\\" matches a single backslash and only the first one
		// is replaced: an owner "dom\bob" is sent as "dom&bob".
		Document responseDoc = socket.sendDoc(xmlCmds.setUserGetInfo(adminName, shareForm.getOwner().replaceFirst("\\\\", "&")));
		// The server reports success with a status of "1"; any other value is treated as failure
		// and the error text is read from the root element.
		if(!parseXml.getDocCmdStatus(responseDoc).equalsIgnoreCase("1")) {
			status = parseXml.getDocCmdErrorMsg(responseDoc.getRootElement(), request.getLocale());
		}
		else {
			// get user information
			Element eRoot = responseDoc.getRootElement();
			// The group child can hold several comma-separated names; only the first is kept, so
			// "staff,ftp" sets the group to "staff".
			String groupName = eRoot.getChildText("group");
			if(groupName != null){
				shareForm.setGroup(groupName.split(",")[0]);
			}
			else
				shareForm.setGroup(null);
		}
		// On failure the form's group is left as it was, since only the success branch assigns it.
		return status;
	}

	/**
	 * Fetches every user and group from the server for the owner/ACL/SMB-admin pickers, puts them
	 * in the "x_users" and "x_groups" request attributes and records their combined count in
	 * listSize.
	 */
	private String actionOwner(ShareUpdateForm shareForm, HttpServletRequest request, String detailed){
		String status = null;
		HttpSession session = request.getSession(true);
		String adminName = (String)session.getAttribute("loginname");
		Sock socket = new Sock();
		CreateXmlCmds xmlCmds = new CreateXmlCmds();
		ParseXmlCmds parseXml = new ParseXmlCmds();

		// initialize list size
		shareForm.setListSize(0);

		// adjust section
		int m = Integer.parseInt(shareForm.getOwnerSection());
		// Parsing and re-formatting normalizes the page index, turning "03" into "3"; a
		// non-numeric section throws NumberFormatException before any server call.
		shareForm.setOwnerSection(String.valueOf(m));

		// get user list
		ArrayList<UserOrGroup> groupSet = new ArrayList<UserOrGroup>();
		// Both lists start empty, so on a failed server call the pages still receive empty lists
		// and listSize stays 0.
		ArrayList<UserOrGroup> userSet = new ArrayList<UserOrGroup>();

		// Passing null as the second argument means no name filter, so the helper fetches the
		// whole list rather than one search match.
		Document responseDoc = socket.sendDoc(xmlCmds.cmdUserAndGroupList(adminName, null));
		if(!parseXml.getDocCmdStatus(responseDoc).equalsIgnoreCase("1")) {
			status = parseXml.getDocCmdErrorMsg(responseDoc, request.getLocale());
		}
		else {
			// get user information
			Element eListRoot = responseDoc.getRootElement();
			// JDOM's getChildren returns a list, so the iterator is never null and an absent
			// element only yields an empty loop.
			Iterator<?> iter = eListRoot.getChildren("group").iterator();
			if(iter != null){
				while(iter.hasNext()){
					Element el = (Element)iter.next();
					UserOrGroup userOrGroup = new UserOrGroup();
					String userName = el.getText();
					// The built-in "admin" and "users" groups are left out of the picker, compared
					// case-insensitively.
					if("admin".equalsIgnoreCase(userName) || "users".equalsIgnoreCase(userName))
						continue;
					userOrGroup.setDomainName(userName);
					userOrGroup.setName(userName);
					groupSet.add(userOrGroup);
				}
			}

			iter = eListRoot.getChildren("user").iterator();
			if(iter != null){
				while(iter.hasNext()){
					Element el = (Element)iter.next();
					String userName = el.getText();
					// Only the "admin" user is filtered out here; every other user name is
					// offered.
					if("admin".equalsIgnoreCase(userName))
						continue;
					UserOrGroup userOrGroup = new UserOrGroup();
					userOrGroup.setDomainName(userName);
					userOrGroup.setName(userName);
					userSet.add(userOrGroup);
				}
			}
		}

		// The JSP reads these request attribute names, so renaming them breaks the picker pages.
		request.setAttribute("x_users", userSet);
		request.setAttribute("x_groups", groupSet);

		// Example: 3 users and 2 groups give listSize 5; execute() checks listSize below 1 to show
		// a "not found" message.
		shareForm.setListSize(userSet.size()+groupSet.size());

		return status;
	}
	
	/**
	 * Builds the FTP picker lists from the form's own reject lists without a server call; status
	 * is always null, so callers only see an empty result through listSize.
	 */
	private String actionFtpPerm(ShareUpdateForm shareForm, HttpServletRequest request){
		String status = null;
		// get user list
		ArrayList<UserOrGroup> ftpReject_List = new ArrayList<UserOrGroup>();
		ArrayList<UserOrGroup> ftpExcept_List = new ArrayList<UserOrGroup>();
		
			// Reject users go to "x_users"; a null or empty list simply leaves the attribute as an
			// empty list.
			if(shareForm.getFtpRejectUsers()!=null && shareForm.getFtpRejectUsers().size() > 0){
				
				for(int i=0, size=shareForm.getFtpRejectUsers().size(); i < size; i++){
					String userName = (String)shareForm.getFtpRejectUsers().get(i);
					UserOrGroup userOrGroup = new UserOrGroup();
					userOrGroup.setDomainName(userName);
					userOrGroup.setName(userName);
					ftpReject_List.add(userOrGroup);
				}
			}
			
			// Reject groups are exposed as "x_groups" so the same picker page can render them
			// beside the users.
			if(shareForm.getFtpRejectGroups()!=null && shareForm.getFtpRejectGroups().size() > 0){
				
				for(int i=0,size=shareForm.getFtpRejectGroups().size(); i < size; i++){
					String userName = (String)shareForm.getFtpRejectGroups().get(i);
					UserOrGroup userOrGroup = new UserOrGroup();
					userOrGroup.setDomainName(userName);
					userOrGroup.setName(userName);
					ftpExcept_List.add(userOrGroup);
				}
			}
		// These attribute names match the ones actionOwner sets, so one picker page can display
		// either source.
		request.setAttribute("x_users", ftpReject_List);
		request.setAttribute("x_groups", ftpExcept_List);

		// Example: two rejected users and one rejected group give listSize 3.
		shareForm.setListSize(ftpReject_List.size()+ftpExcept_List.size());

		return status;
	}
	
	/**
	 * Loads all users and groups for the FTP reject picker, filtering "admin" and "users" the same
	 * way as actionOwner, and returns null or the server's error text.
	 */
	private String actionFtpUserGroup(ShareUpdateForm shareForm, HttpServletRequest request){
		String status = null;
		HttpSession session = request.getSession(true);
		String adminName = (String)session.getAttribute("loginname");
		Sock socket = new Sock();
		CreateXmlCmds xmlCmds = new CreateXmlCmds();
		ParseXmlCmds parseXml = new ParseXmlCmds();

		// initialize list size
		shareForm.setListSize(0);

		// adjust section
		int m = Integer.parseInt(shareForm.getOwnerSection());
		// Same normalization as in actionOwner: "07" becomes "7", and a non-numeric section throws
		// NumberFormatException.
		shareForm.setOwnerSection(String.valueOf(m));

		// get user list
		ArrayList<UserOrGroup> groupSet = new ArrayList<UserOrGroup>();
		ArrayList<UserOrGroup> userSet = new ArrayList<UserOrGroup>();

		// The null filter requests every user and group; browseFtpUsers clears match before
		// calling here.
		Document responseDoc = socket.sendDoc(xmlCmds.cmdUserAndGroupList(adminName, null));
		if(!parseXml.getDocCmdStatus(responseDoc).equalsIgnoreCase("1")) {
			status = parseXml.getDocCmdErrorMsg(responseDoc, request.getLocale());
		}
		else {
			// get user information
			Element eListRoot = responseDoc.getRootElement();
			Iterator<?> iter = eListRoot.getChildren("group").iterator();
			if(iter != null){
				while(iter.hasNext()){
					Element el = (Element)iter.next();
					UserOrGroup userOrGroup = new UserOrGroup();
					String userName = el.getText();
					if("admin".equalsIgnoreCase(userName)
					|| "users".equalsIgnoreCase(userName))
						continue;
					userOrGroup.setDomainName(userName);
					userOrGroup.setName(userName);
					groupSet.add(userOrGroup);
				}
			}

			iter = eListRoot.getChildren("user").iterator();
			if(iter != null){
				while(iter.hasNext()){
					Element el = (Element)iter.next();
					String userName = el.getText();
					if("admin".equalsIgnoreCase(userName))
						continue;
					UserOrGroup userOrGroup = new UserOrGroup();
					userOrGroup.setDomainName(userName);
					userOrGroup.setName(userName);
					userSet.add(userOrGroup);
				}
			}
		}

		request.setAttribute("x_users", userSet);
		request.setAttribute("x_groups", groupSet);

		shareForm.setListSize(userSet.size()+groupSet.size());

		return status;
	}
	
	/**
	 * Builds the FTP user list in one of two ways: the reject list comes from the form, while the
	 * other list asks the server for users and keeps only members of the "ftp" group.
	 */
	public String getFtpUers(ShareUpdateForm shareForm, HttpServletRequest request,boolean isRejectList){
		String status = null;
		ArrayList<UserOrGroup> userSet = new ArrayList<UserOrGroup>();
		// The reject branch makes no server call and always returns null; its result is in
		// "x_users" and listSize only.
		if(isRejectList){
			if(shareForm.getFtpRejectUsers()!=null && shareForm.getFtpRejectUsers().size() > 0){
				
				for(int i=0, size=shareForm.getFtpRejectUsers().size(); i < size; i++){
					String userName = (String)shareForm.getFtpRejectUsers().get(i);
					UserOrGroup userOrGroup = new UserOrGroup();
					userOrGroup.setDomainName(userName);
					userOrGroup.setName(userName);
					userSet.add(userOrGroup);
				}
			}
			// Only "x_users" is set in this method; "x_groups" is left as the request already had
			// it.
			request.setAttribute("x_users", userSet);
			shareForm.setListSize(userSet.size());

			return null;
		}else{
			// This branch pages through the server's user list, so the section is moved by the
			// action before the request is built.
			HttpSession session = request.getSession(true);
			String adminName = (String)session.getAttribute("loginname");
			Sock socket = new Sock();
			CreateXmlCmds xmlCmds = new CreateXmlCmds();
			ParseXmlCmds parseXml = new ParseXmlCmds();

			// initialize list size
			shareForm.setListSize(0);

			// adjust section
			int m = Integer.parseInt(shareForm.getOwnerSection());
			// Prev actions step the page back but never below 0: section 0 with "OwnerPrev" stays
			// 0, section 2 becomes 1.
			if(shareForm.getAction().equalsIgnoreCase("OwnerPrev")
			|| shareForm.getAction().equalsIgnoreCase("AddAclPrev")
			|| shareForm.getAction().equalsIgnoreCase("AddSmbAdminPrev")){
				if(m > 0)
					m--;
				else
					m=0;
			}
			else if(shareForm.getAction().equalsIgnoreCase("OwnerNext")
			|| shareForm.getAction().equalsIgnoreCase("AddAclNext")
			|| shareForm.getAction().equalsIgnoreCase("AddSmbAdminNext")){
				// Next actions add one page to a non-negative section, so 2 becomes 3, while a
				// negative section is reset to 0.
				if(m >= 0)
					m++;
				else
					m=0;
			}

			shareForm.setOwnerSection(String.valueOf(m));

			// The form's match string is sent as the search filter, so an empty match lists every
			// user.
			Document responseDoc = socket.sendDoc(xmlCmds.setUserList(adminName,shareForm.getMatch()));
			if(!parseXml.getDocCmdStatus(responseDoc).equalsIgnoreCase("1")) {
				status = parseXml.getDocCmdErrorMsg(responseDoc, request.getLocale());
			}
			else {
				Element eListRoot = responseDoc.getRootElement();
				Iterator<?> iter = eListRoot.getChildren("user").iterator();
				if(iter != null){
					while(iter.hasNext()){
						Element el = (Element)iter.next();
						// The group child is a comma-separated list; users with no group child are
						// skipped.
						String gorupstr = el.getChildText("group");
						if(gorupstr!=null){
							String[] groups = gorupstr.split(",");
							if(groups != null && groups.length>0){
								// collect users that belong to the ftp group
								for(int i=0; i <groups.length ;i++){
									// A user whose groups are "staff,FTP" qualifies, since the
									// compare ignores case; the name child is used as both display
									// and domain name.
									if("ftp".equalsIgnoreCase(groups[i]))
									{
										UserOrGroup userOrGroup = new UserOrGroup();
										userOrGroup.setDomainName(el.getChildText("name"));
										userOrGroup.setName(el.getChildText("name"));
										userSet.add(userOrGroup);
									}
								}
							}
						
						}
						
					}
				}
			}

			request.setAttribute("x_users", userSet);
			shareForm.setListSize(userSet.size());

			return status;
		}	
	}
	
	/**
	 * Drives the folder browser: moves the page for Prev/Next, creates a directory for Create,
	 * then lists one page of subdirectories of the share point into "x_files".
	 */
	private String actionFolder(ShareUpdateForm shareForm, HttpServletRequest request){
		String status = null;
		HttpSession session = request.getSession(true);
		String adminName = (String)session.getAttribute("loginname");
		Sock socket = new Sock();
		CreateXmlCmds xmlCmds = new CreateXmlCmds();
		ParseXmlCmds parseXml = new ParseXmlCmds();

		// A non-numeric folder section throws NumberFormatException here, before any server call.
		int folderSection = Integer.parseInt(shareForm.getFolderSection());

		// Paging mirrors the owner picker: from 0, Prev stays at 0; Next from 4 goes to 5.
		if(shareForm.getAction().equalsIgnoreCase("Prev")){
			if(folderSection > 0)
				folderSection--;
			else
				folderSection=0;
		}
		else if(shareForm.getAction().equalsIgnoreCase("Next")){
			if(folderSection >= 0)
				folderSection++;
			else
				folderSection=0;
		}
		else if(shareForm.getAction().equalsIgnoreCase("Create")){
			// On a successful create the share point moves to the new directory, so the listing
			// below shows its contents.
			Document responseDoc = socket.sendDoc(xmlCmds.setFileCreateDir(adminName, shareForm.getShareNewPoint()));
			if(!parseXml.getDocCmdStatus(responseDoc).equalsIgnoreCase("1"))
				status = parseXml.getDocCmdErrorMsg(responseDoc, request.getLocale());
			else
				shareForm.setSharePoint(shareForm.getShareNewPoint());
			// After a create the listing always restarts at the first page, whether or not the
			// create succeeded.
			folderSection=0;
		}

		shareForm.setFolderSection(String.valueOf(folderSection));

		// Requests page folderSection with folderNumber entries per page, restricted to type
		// "DIR"; a create error already in status is kept unless this listing fails and replaces
		// it.
		Document responseDoc = socket.sendDoc(xmlCmds.setFileGetListDetails(adminName, shareForm.getSharePoint(),
					folderSection, Integer.parseInt(shareForm.getFolderNumber()), null, "DIR"));
		if(!parseXml.getDocCmdStatus(responseDoc).equalsIgnoreCase("1")) {
			status = parseXml.getDocCmdErrorMsg(responseDoc.getRootElement(), request.getLocale());
		}
		else {
			// get folder information
			Element eListRoot = responseDoc.getRootElement();
			ArrayList<File> folderSet = new ArrayList<File>();

			// Each "dir" child becomes one File; fields whose child element is missing stay at the
			// File's defaults.
			Iterator<?> iter = eListRoot.getChildren("dir").iterator();
			if(iter != null){
				while(iter.hasNext()){
					Element el = (Element)iter.next();
					File file = new File();

					if(el.getChildText("name")!=null)
						file.setFileName(el.getChildText("name"));
					// Long.parseLong throws NumberFormatException if the server sends a
					// non-numeric size.
					if(el.getChildText("size")!=null)
						file.setFileSize(Long.parseLong(el.getChildText("size")));
					if(el.getChildText("onwen")!=null)
						file.setFileOwner(el.getChildText("onwen"));
					if(el.getChildText("group")!=null)
						file.setFileOwner(el.getChildText("group"));
					if(el.getChildText("time")!=null)
						file.setFileTime(el.getChildText("time"));
					if(el.getChildText("perm")!=null)
						file.setFilePermission(el.getChildText("perm"));

					folderSet.add(file);
				}
			}
			// The total count is kept on the form so the page can work out how many pages exist;
			// without a total child the previous value stays.
			if(eListRoot.getChildText("total")!=null)
				shareForm.setFolderTotal(eListRoot.getChildText("total"));
			request.setAttribute("x_files", folderSet);
		}

		return status;
	}

	/**
	 * Sends the share delete command; returns null on success, which execute() turns into the
	 * delete-success message and the "success" forward.
	 */
	private String actionDelete(ShareUpdateForm shareForm, HttpServletRequest request){
		String status = null;

		HttpSession session = request.getSession(true);
		String adminName = (String)session.getAttribute("loginname");

		Sock socket = new Sock();
		CreateXmlCmds xmlCmds = new CreateXmlCmds();
		ParseXmlCmds parseXml = new ParseXmlCmds();

		// delete share
		Document responseDoc = socket.sendDoc(xmlCmds.setShareDelete(adminName, shareForm.getShareName()));
		if(!parseXml.getDocCmdStatus(responseDoc).equalsIgnoreCase("1"))
			status = parseXml.getDocCmdErrorMsg(responseDoc, request.getLocale());

		return status;
	}

	/**
	 * Shared monitor that serializes the check-then-add on the SMB white lists across concurrent
	 * requests.
	 */
	private static Object lock = new Object();

	/**
	 * Returns one of the forwards "next", "failure", "success" or "nosession"; every path ends by
	 * storing status in the "status" request attribute.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
		HttpServletResponse response) throws IOException, ServletException {
		// Default forward; only NFS validation errors, a delete result, "Back" and a failed
		// session check change it.
		String forward = new String("next");
        // Session validity is checked only after the action branches below have already edited the
        // form.
        Sess session = new Sess();
        ShareUpdateForm shareForm = (ShareUpdateForm) form;
		HttpSession sessions = request.getSession(true);
		Locale locale = this.getLocale(request);

		String status = null;
		// get request turn
		String shareName = request.getParameter("SHARE_NAME");

		// The parameter string's bytes in the platform default charset are decoded again as UTF-8
		// to rebuild the share name.
		if(shareName!=null)
			shareName = new String(shareName.getBytes(), "UTF-8");

		request.getParameter("TABLE");

		// A SHARE_NAME parameter means a share is being opened, so the form is reset and reloaded
		// from the server before any action is applied.
		if(shareName != null)
		{
			shareForm.init();
			shareForm.setShareName(shareName);
			// getShare returns an error text or null; the SMB and NFS flags go back to "0" so each
			// protocol's details load again when its tab is chosen.
			String result = shareForm.getShare(request, shareForm.getShareName());
			shareForm.setSmbStatus("0");
			shareForm.setNfsStatus("0");
			if(result != null){
				request.setAttribute("status", result);
			}
		}
		// Called on every request, before any NFS host branch reads or edits the per-host list.
		shareForm.setNfsHosts();

		// When SMB guest access is "1" the SMB white list is emptied, so no stale per-user entries
		// survive alongside guest access.
		if("1".equals(shareForm.getSmbGuestAccess())
		&& shareForm.getSmbWhiteList() != null)
		{
			shareForm.getSmbWhiteList().clear();
		}

		// A non-empty table field means a tab was clicked; it is remembered in table2, the tab
		// becomes the action, and table is cleared so the switch happens only once.
		if(shareForm.getTable()!=null && !shareForm.getTable().equals("")){
			shareForm.setTable2(shareForm.getTable());
			// The SMB or NFS details are fetched only while their flag is "0", then the flag
			// becomes "1"; switching back to the same tab later does not reload them.
			if(shareForm.getTable().equalsIgnoreCase("SMB") && "0".equalsIgnoreCase(shareForm.getSmbStatus())){
				shareForm.setSmbStatus("1");
				shareForm.getShareSmb(request, shareForm.getShareName());
			}else if(shareForm.getTable().equalsIgnoreCase("NFS") && "0".equalsIgnoreCase(shareForm.getNfsStatus())){
				shareForm.setNfsStatus("1");
				shareForm.getShareNfs(request, shareForm.getShareName());
			}

			// Only when the Protocols form itself is submitted are the general settings copied to
			// the per-protocol fields.
			if(shareForm.getAction() != null && shareForm.getAction().equalsIgnoreCase("Protocols")){
				// Unless the status or the chosen value is "2", the one guest access value is
				// copied to SMB, NFS and FTP.
				if(!shareForm.getGuestAccessStatus().equals("2") && !shareForm.getGuestAccess().equals("2")){
					shareForm.setSmbGuestAccess(shareForm.getGuestAccess());
					shareForm.setNfsGuestAccess(shareForm.getGuestAccess());
					shareForm.setFtpGuestAccess(shareForm.getGuestAccess());
				}

				// The same rule applies to read-only: unless either value is "2", one setting
				// fills the SMB, NFS (guest, per-host and general) and FTP read-only fields.
				if(!shareForm.getReadOnlyStatus().equals("2") && !shareForm.getReadOnly().equals("2")){
					shareForm.setSmbReadOnly(shareForm.getReadOnly());
					shareForm.setNfsGuestReadonly(shareForm.getReadOnly());
					shareForm.setNfsPerHostReadonly(shareForm.getReadOnly());
					shareForm.setFtpReadOnly(shareForm.getReadOnly());
					shareForm.setNfsReadOnly(shareForm.getReadOnly());
				}
			}

			// Moving to the Protocols tab from another action restores the general guest access
			// and read-only values from their saved status values.
			if(shareForm.getAction() != null && !shareForm.getAction().equalsIgnoreCase("Protocols")
			&& shareForm.getTable() .equals("Protocols")){
				shareForm.setGuestAccess(shareForm.getGuestAccessStatus());
				shareForm.setReadOnly(shareForm.getReadOnlyStatus());
			}
			// From here on the tab name acts as the action, so tab names such as "SMB" or "NFS"
			// fall through the branches below to the final else.
			shareForm.setAction(shareForm.getTable());
			shareForm.setTable("");
		}

		// A missing action opens the Protocols tab by default.
		if(shareForm.getAction()==null)
		{
			shareForm.setAction("Protocols");
		}
		else if(shareForm.getAction().equalsIgnoreCase("OwnerAccess")){
			// Refreshes the group for the chosen owner first, so updateAccessIfChangeOwner sees
			// the new group.
			status = actionGroup(shareForm, request);
			// update access if owner changed
			shareForm.updateAccessIfChangeOwner();
		}
		else if(shareForm.getAction().equalsIgnoreCase("DeleteAcl")){
			String aclId = shareForm.getAclType() + ',' + shareForm.getAclName();
			shareForm.deleteAcl();
		}
		else if(shareForm.getAction().equalsIgnoreCase("Acl")
		|| shareForm.getAction().equalsIgnoreCase("AddAclOk")){
			// Both the plain Acl action and confirming an added ACL rebuild the ACLs, then return
			// to the Access tab.
			shareForm.updateAcl();
			shareForm.setAction("Access");
		}
		else if(shareForm.getAction().equalsIgnoreCase("DeleteSmbAdmin")){
			shareForm.deleteSmbAdmin();
		}
		else if(shareForm.getAction().equalsIgnoreCase("AddSmbAccessRW")){
			// A name starting with "@" is a group and is stored without the "@"; "@staff" is added
			// to the read-write groups as "staff".
			String aclId = shareForm.getSmbAccessUser();		
			if(aclId!=null && !aclId.equals("")){
				// Only a non-empty selection is added; with an empty one the action still switches
				// back to the SMB tab.
				if(aclId.startsWith("@")){//group
					String groupstr = aclId.substring(1);
					boolean isFound=false;
					String strtemp="";
					if((shareForm.getSmbAccessRWGroups()!=null) && (groupstr!=null) && (!groupstr.equals("")))
						for(int i=0, size=shareForm.getSmbAccessRWGroups().size(); i < size; i++){
							strtemp = (String)shareForm.getSmbAccessRWGroups().get(i);
							if(groupstr.equals(strtemp)){
								isFound = true;
								break;
							}
						}
					// Adds the group only once, so submitting the same selection twice leaves a
					// single entry.
					if(isFound==false && !shareForm.getSmbAccessRWGroups().contains(groupstr))
						shareForm.getSmbAccessRWGroups().add(groupstr);
				}else{//user
					boolean isFound=false;
					String strtemp="";
					if(shareForm.getSmbAccessRWList()!=null){
						for(int i=0, size=shareForm.getSmbAccessRWList().size(); i < size; i++){
							strtemp = (String)shareForm.getSmbAccessRWList().get(i);
							if(shareForm.getSmbAccessUser().equals(strtemp)){
								isFound = true;
								break;
							}
						}
					}
					// User names are compared exactly, so "Bob" and "bob" count as different
					// entries.
					if(isFound==false && !shareForm.getSmbAccessRWList().contains(shareForm.getSmbAccessUser()))
						shareForm.getSmbAccessRWList().add(shareForm.getSmbAccessUser());
				}
			}
			shareForm.setAction("SMB");
		}else if(shareForm.getAction().equalsIgnoreCase("AddSmbAccessRO")){

			// Same as the read-write case above, but the entry goes to the read-only user or group
			// list.
			String aclId = shareForm.getSmbAccessUser();			
			if(aclId!=null && !aclId.equals("")){
				if(aclId.startsWith("@")){//group
					String groupstr=aclId.substring(1);
					boolean isFound=false;
					String strtemp="";
					if((shareForm.getSmbAccessROGroups()!=null) && (groupstr!=null) && (!groupstr.equals("")))
						for(int i=0, size=shareForm.getSmbAccessROGroups().size(); i < size; i++){
							strtemp = (String)shareForm.getSmbAccessROGroups().get(i);
							if(groupstr.equals(strtemp)){
								isFound = true;
								break;
							}
						}
					if(isFound==false && !shareForm.getSmbAccessROGroups().contains(groupstr))
						shareForm.getSmbAccessROGroups().add(groupstr);
				}else{//user
					boolean isFound=false;
					String strtemp="";
					if(shareForm.getSmbAccessROList()!=null){
						for(int i=0, size=shareForm.getSmbAccessROList().size(); i < size; i++){
							strtemp = (String)shareForm.getSmbAccessROList().get(i);
							if(shareForm.getSmbAccessUser().equals(strtemp)){
								isFound = true;
								break;
							}
						}
					}
					 
					if(isFound==false && !shareForm.getSmbAccessROList().contains(shareForm.getSmbAccessUser()))
						shareForm.getSmbAccessROList().add(shareForm.getSmbAccessUser());
				}
			}
			shareForm.setAction("SMB");
		}
		else if(shareForm.getAction().equalsIgnoreCase("AddSmbAdminOk")){
			// The SMB admin picker's confirm action inserts the chosen admin through the form.
			shareForm.insertSmbAdmin();
		}else if(shareForm.getAction().equalsIgnoreCase("addNfsHostOk")){
			NfsPerHost nfsperhost;
			// The host must be non-empty, not the wildcard "*" and pass Val.validateNfsHost;
			// otherwise the add page is shown again with an invalid-host error and the "failure"
			// forward.
			if(shareForm.getNfsHostname()!=null && shareForm.getNfsHostname().length() > 0 && !shareForm.getNfsHostname().equals("*") && Val.validateNfsHost(shareForm.getNfsHostname())){
				boolean isFound = false;
				// Host names are compared exactly; a match sends the user back to the add page
				// with a duplicate error.
				for(int i=0;i<shareForm.getNfsPerHostList().size();i++){
					if(((NfsPerHost)shareForm.getNfsPerHostList().get(i)).getHostname().equals(shareForm.getNfsHostname())){
						isFound = true;
						break;
					}
				}
				if(isFound){
					status = messages.getMessage(locale, "ERR_SHARE_HOSTNAME_DUPLICATE");
					shareForm.setAction("addNfsHost");
					forward = new String("failure");
				}else{
					nfsperhost = new NfsPerHost();
					nfsperhost.setHostname(shareForm.getNfsHostname());
					// Checkbox values arrive as "on" (any case); each per-host flag is stored as
					// "1" when checked and "0" otherwise, including when the field is null.
					if(shareForm.getNfsReadOnly()!=null && shareForm.getNfsReadOnly().equalsIgnoreCase("on"))
						nfsperhost.setReadonly("1");
					else
						nfsperhost.setReadonly("0");
					if(shareForm.getNfsAllowRoot()!=null && shareForm.getNfsAllowRoot().equalsIgnoreCase("on"))
						nfsperhost.setAllowRoot("1");
					else
						nfsperhost.setAllowRoot("0");
					if(shareForm.getNfsSyncMode()!=null && shareForm.getNfsSyncMode().equalsIgnoreCase("on"))
						nfsperhost.setSync("1");
					else
						nfsperhost.setSync("0");
					// The new host is appended at the end of the list, after which the NFS tab is
					// shown.
					shareForm.getNfsPerHostList().add(nfsperhost);
					shareForm.setAction("NFS");
				}
			}else{
				status = messages.getMessage(locale, "ERR_SHARE_ENTRY_HOST_INVALID");
				shareForm.setAction("addNfsHost");
				forward = new String("failure");
			}
		}else if(shareForm.getAction().equalsIgnoreCase("changeNfsHost")){
			NfsPerHost nfsperhost;
			// The host's current name is saved in nfsHostDetails so changeNfsHostOk and
			// removeNfsHostOk can find the entry even if the name is edited.
			shareForm.setNfsHostDetails(shareForm.getNfsHostname());
			// Turns the stored "1"/"0" flags of the matching host back into "on"/"off" checkbox
			// values; with no match the checkboxes keep their previous values.
			for(int i=0;i<shareForm.getNfsPerHostList().size();i++){
				nfsperhost = (NfsPerHost)shareForm.getNfsPerHostList().get(i);
				if(nfsperhost.getHostname().equals(shareForm.getNfsHostname())){
					if(nfsperhost.getReadonly().equals("1"))
						shareForm.setNfsReadOnly("on");
					else
						shareForm.setNfsReadOnly("off");
					if(nfsperhost.getAllowRoot().equals("1"))
						shareForm.setNfsAllowRoot("on");
					else
						shareForm.setNfsAllowRoot("off");
					if(nfsperhost.getSync().equals("1"))
						shareForm.setNfsSyncMode("on");
					else
						shareForm.setNfsSyncMode("off");
					break;
				}
			}
		}else if(shareForm.getAction().equalsIgnoreCase("changeNfsHostOk")){
			NfsPerHost nfsperhost;
			// Validation matches the add case; an invalid name returns to the change page with the
			// "failure" forward.
			if(shareForm.getNfsHostname()!=null && shareForm.getNfsHostname().length() > 0 && !shareForm.getNfsHostname().equals("*") && Val.validateNfsHost(shareForm.getNfsHostname())){
				int originHostId = 0;
				int newHostId = -1;
				// originHostId is the entry with the old name and newHostId the entry already
				// using the new name; if no entry has the old name, originHostId stays 0 and the
				// first entry is replaced.
				for(int i=0;i<shareForm.getNfsPerHostList().size();i++){
					nfsperhost = (NfsPerHost)shareForm.getNfsPerHostList().get(i);
					if(nfsperhost.getHostname().equals(shareForm.getNfsHostDetails()))
						originHostId = i;
					if(nfsperhost.getHostname().equals(shareForm.getNfsHostname()))
						newHostId = i;
				}
				// Example with hosts [a, b, c]: renaming b to c gives newHostId 2 and originHostId
				// 1, so it is rejected as a duplicate; keeping the name b gives both 1 and the
				// entry is replaced.
				if(newHostId != -1 && originHostId != newHostId){
					status = messages.getMessage(locale, "ERR_SHARE_HOSTNAME_DUPLICATE");
					shareForm.setAction("changeNfsHost");
					forward = new String("failure");
				}else{
					nfsperhost = new NfsPerHost();
					nfsperhost.setHostname(shareForm.getNfsHostname());
					if(shareForm.getNfsReadOnly()!=null && shareForm.getNfsReadOnly().equalsIgnoreCase("on"))
						nfsperhost.setReadonly("1");
					else
						nfsperhost.setReadonly("0");
					if(shareForm.getNfsAllowRoot()!=null && shareForm.getNfsAllowRoot().equalsIgnoreCase("on"))
						nfsperhost.setAllowRoot("1");
					else
						nfsperhost.setAllowRoot("0");
					if(shareForm.getNfsSyncMode()!=null && shareForm.getNfsSyncMode().equalsIgnoreCase("on"))
						nfsperhost.setSync("1");
					else
						nfsperhost.setSync("0");
					// The entry is replaced in place, so the host keeps its position in the list.
					shareForm.getNfsPerHostList().set(originHostId, nfsperhost);
					shareForm.setAction("NFS");
				}
			}else{
				status = messages.getMessage(locale, "ERR_SHARE_ENTRY_HOST_INVALID");
				shareForm.setAction("changeNfsHost");
				forward = new String("failure");
			}
		}else if(shareForm.getAction().equalsIgnoreCase("removeNfsHostOk")){
			NfsPerHost nfsperhost;
			// Removes only the first entry with the saved old name, then returns to the NFS tab.
			for(int i=0;i<shareForm.getNfsPerHostList().size();i++){
				nfsperhost = (NfsPerHost)shareForm.getNfsPerHostList().get(i);
				if(nfsperhost.getHostname().equals(shareForm.getNfsHostDetails())){
					shareForm.getNfsPerHostList().remove(i);
					break;
				}
			}
			shareForm.setAction("NFS");
		}else if(shareForm.getAction().equalsIgnoreCase("addNfsHost")){
			// Opens the add page with an empty host name and sync mode checked by default.
			shareForm.setNfsHostname("");
			shareForm.setNfsSyncMode("on");
		}

		// Runs after every list edit above, so access and ACL derived state reflect the latest
		// changes.
		shareForm.setAccess();
		// clear acls if exist
		shareForm.resetAcls();

		// The delete confirmation is cleared unless this request is the delete itself (apply "2").
		if(shareForm.getApply()==null || !shareForm.getApply().equalsIgnoreCase("2"))
			shareForm.setDeleteConfirm(false);

        shareForm.setStatus(null);

        // On a lost session no save, delete or browse runs and the "nosession" forward is used,
        // though the list edits above have already changed the form.
        if(!session.check(request)) {
            forward = new String("nosession");
        }
        else if(shareForm.getApply()!=null && shareForm.getApply().equals("1")){
			// Apply "1" saves the whole form; the flags go back to "0" so the share is reloaded
			// from the server afterwards.
			boolean result = shareForm.setShare(request);

			shareForm.setSmbStatus("0");
			shareForm.setNfsStatus("0");

			// A save error message set by setShare is read back from the form here.
			status = shareForm.getStatus();

			if(result){
				// After a successful save the share is reloaded and the tab recorded in table2
				// gets its protocol details fetched again.
				String xstatus = shareForm.getShare(request, shareForm.getShareName());
				if("SMB".equalsIgnoreCase(shareForm.getTable2())){
					shareForm.setSmbStatus("1");
					shareForm.getShareSmb(request, shareForm.getShareName());
				}else if("NFS".equalsIgnoreCase(shareForm.getTable2())){
					shareForm.setNfsStatus("1");
					shareForm.getShareNfs(request, shareForm.getShareName());
				}
				
				if(xstatus != null){
					request.setAttribute("status", xstatus);
				}
			}


			// With no error text the success message is shown; apply is cleared so a page refresh
			// does not save again.
			if(status==null || status.length()<1)
				status = messages.getMessage(locale, "ERR_SHARE_UPDATE_SUCCESS");

			shareForm.setApply(null);
		}
		else if(shareForm.getApply()!=null && shareForm.getApply().equals("2")){
			String shareNameChecked = shareForm.getShareName();
			
			// A share name that fails Val.validateKeyWord is not sent to the server; the error
			// message includes the name.
			if(!Val.validateKeyWord(shareNameChecked)){
				status = messages.getMessage(locale, "ERR_SHARE_DELETE_KEY", shareNameChecked);
			}else{
				status = actionDelete(shareForm, request);	
			}
			// A null status means the delete command succeeded, so the browser leaves this share's
			// page via the "success" forward.
			if(status==null){
                status = messages.getMessage(locale, "ERR_SHARE_DELETE_SUCCESS");
				forward = new String("success");
			}
			// Confirmation and apply are both cleared, so the next request starts without a
			// pending delete.
			shareForm.setDeleteConfirm(false);
			shareForm.setApply(null);
		}
        else if (shareForm.getAction().equalsIgnoreCase("Back")) {
		    // "Back" leaves the edit pages via the "success" forward without saving.
		    forward = new String("success");
		}
		else if(shareForm.getAction().equalsIgnoreCase("Browse")
        || shareForm.getAction().equalsIgnoreCase("Prev")
        || shareForm.getAction().equalsIgnoreCase("Next")
        || shareForm.getAction().equalsIgnoreCase("Create")){
			// All four folder actions share actionFolder, which tells them apart by the action
			// name.
			status = actionFolder(shareForm, request);
			forward = new String("next");
		}
		else if(shareForm.getAction().equalsIgnoreCase("OwnerBrowse")
        || shareForm.getAction().equalsIgnoreCase("OwnerPrev")
        || shareForm.getAction().equalsIgnoreCase("OwnerNext")
        || shareForm.getAction().equalsIgnoreCase("OwnerBrowseSearch")
        || shareForm.getAction().equalsIgnoreCase("OwnerBrowseReset"))
		{
			// record old owner and group for access tab
			if(shareForm.getAction().equalsIgnoreCase("OwnerBrowse")){
				// Opening the owner picker saves the current owner and group so the Access tab can
				// compare them after a new owner is chosen.
				shareForm.setOldOwner(shareForm.getOwner());
				shareForm.setOldGroup(shareForm.getGroup());
			}

			if(shareForm.getAction().equalsIgnoreCase("OwnerBrowseSearch")
            || shareForm.getAction().equalsIgnoreCase("OwnerBrowseReset"))
			{
				// A new search or a reset starts again at page 0; Prev and Next keep the current
				// section.
				shareForm.setOwnerSection("0");
			}
			if(shareForm.getAction().equalsIgnoreCase("OwnerBrowse")
            || shareForm.getAction().equalsIgnoreCase("OwnerBrowseReset"))
			{
				// Opening the picker or resetting clears the search text, while a search keeps the
				// typed match.
				shareForm.setMatch("");
			}

			// On a server error the Access tab is shown again with the error text in status.
			status = actionOwner(shareForm, request, "USER");

			if (status != null) {
				shareForm.setAction("Access");
			}
			else if(shareForm.getListSize()<1){
                // A successful but empty result still gives a message, so the user sees why the
                // list is blank.
                status = messages.getMessage(locale, "ERR_SEARCH_NOT_FOUND");
			}
		}
		else if(shareForm.getAction().equalsIgnoreCase("AddAcl")
        || shareForm.getAction().equalsIgnoreCase("AddAclPrev")
        || shareForm.getAction().equalsIgnoreCase("AddAclNext")
        || shareForm.getAction().equalsIgnoreCase("AddAclSearch")
        || shareForm.getAction().equalsIgnoreCase("AddAclReset"))
		{
			// Same paging and search rules as the owner picker, used when adding an ACL entry.
			if(shareForm.getAction().equalsIgnoreCase("AddAcl")
            || shareForm.getAction().equalsIgnoreCase("AddAclReset"))
			{
				shareForm.setMatch("");
			}

			if(shareForm.getAction().equalsIgnoreCase("AddAclSearch")
            || shareForm.getAction().equalsIgnoreCase("AddAclReset"))
			{
				shareForm.setOwnerSection("0");
			}

			// A server error returns to the Access tab; an empty list gets the not-found message.
			status = actionOwner(shareForm, request, "ALL");

			if (status != null) {
				shareForm.setAction("Access");
			}
			else if(shareForm.getListSize()<1){
                status = messages.getMessage(locale, "ERR_SEARCH_NOT_FOUND");
			}
		}
		else if(shareForm.getAction().equalsIgnoreCase("deleteAdminRo")){
			// deleteId uses the same "@" prefix for groups; only the first matching read-only
			// entry is removed, then the SMB tab is shown.
			String aclId = shareForm.getDeleteId();
						
					// A null deleteId falls to the user branch below, whose null check makes it a
					// no-op.
					if(aclId!=null && aclId.startsWith("@")){ //group
						String groupstr = aclId.substring(1);
						if((shareForm.getSmbAccessROGroups()!=null) && (groupstr!=null)){
							for(int i=0, size=shareForm.getSmbAccessROGroups().size(); i < size; i++){
								if(groupstr.equals((String)shareForm.getSmbAccessROGroups().get(i))){
									shareForm.getSmbAccessROGroups().remove(i);
									break;
								}
							}
						}
						
					}else if((shareForm.getSmbAccessROList()!= null) && (aclId != null)){
						// User names match exactly, as when they were added.
						for(int i=0, size=shareForm.getSmbAccessROList().size(); i < size; i++){
							if(aclId.equals((String)shareForm.getSmbAccessROList().get(i))){
								shareForm.getSmbAccessROList().remove(i);
								break;
							}
						}
					}
					shareForm.setAction("SMB");
		}
		else if(shareForm.getAction().equalsIgnoreCase("deleteAdminRw")){
			String aclId = shareForm.getDeleteId();
					if(aclId!= null && aclId.startsWith("@")){//group
						String groupstr = aclId.substring(1);
						if((shareForm.getSmbAccessRWGroups()!=null) && (groupstr!=null)){
							for(int i=0, size=shareForm.getSmbAccessRWGroups().size(); i < size; i++){
								if(groupstr.equals((String)shareForm.getSmbAccessRWGroups().get(i))){
									shareForm.getSmbAccessRWGroups().remove(i);
									break;
								}
							}
						}
						
					}else if((shareForm.getSmbAccessRWList()!=null) && (aclId != null)){
						for(int i=0, size=shareForm.getSmbAccessRWList().size(); i < size; i++){
							if(aclId.equals((String)shareForm.getSmbAccessRWList().get(i))){
								shareForm.getSmbAccessRWList().remove(i);
								break;
							}
						}
					}
					shareForm.setAction("SMB");
		}
		else if(shareForm.getAction().equalsIgnoreCase("deleteSmbWhiter")){
			// Removing a white-list entry also removes it from the SMB read-only and read-write
			// lists of the same kind, so it keeps no access rights.
			String aclId = shareForm.getDeleteId();
			if(aclId != null && aclId.startsWith("@")){//group
				String groupstr = aclId.substring(1);
				// List.remove(Object) takes out only the first equal entry and does nothing if the
				// name is absent.
				if(shareForm.getSmbWhiteGroups()!=null)
					shareForm.getSmbWhiteGroups().remove(groupstr);
				if(shareForm.getSmbAccessROGroups() != null)
					shareForm.getSmbAccessROGroups().remove(groupstr);
				if(shareForm.getSmbAccessRWGroups() != null)
					shareForm.getSmbAccessRWGroups().remove(groupstr);
			}else{
				// A null id is skipped for the white list; removing null from the access lists
				// changes nothing unless they hold a null entry.
				if((shareForm.getSmbWhiteList()!=null) && (aclId != null)){
					shareForm.getSmbWhiteList().remove(aclId);
				}
				if(shareForm.getSmbAccessROList()!=null)
					shareForm.getSmbAccessROList().remove(aclId);
				if(shareForm.getSmbAccessRWList()!=null)
					shareForm.getSmbAccessRWList().remove(aclId);
			}

			shareForm.setAction("SMB");
		}
		else if(shareForm.getAction().equalsIgnoreCase("addSmbWhiter")){
			// Adds a user or "@group" to the SMB white list; when this is the first and only
			// white-list entry, the access lists are narrowed to match it.
			String aclId = shareForm.getSmbAccessUser();		
			if(aclId!=null && aclId.startsWith("@")){ //group
				String groupstr=aclId.substring(1);
				if(shareForm.getSmbWhiteGroups()==null)
					shareForm.setSmbWhiteGroups(new ArrayList<String>());
				// The contains check and the add are done under the shared lock, so two requests
				// on the same form cannot both add one group.
				synchronized(lock){
					if(!shareForm.getSmbWhiteGroups().contains(groupstr)){						
						shareForm.getSmbWhiteGroups().add(groupstr);						
					}
				}
				// With exactly one white-list group and no white-list users, the RO and RW group
				// lists are reduced to this group if they held it, or emptied if not, and the user
				// access lists are cleared.
				if(shareForm.getSmbWhiteGroups().size()==1 && shareForm.getSmbWhiteList().size()==0){
					if(shareForm.getSmbAccessROGroups() != null){
						// Example: RO groups [a, b] and new group b become [b]; RO groups [a] and
						// new group b become [].
						if(!shareForm.getSmbAccessROGroups().contains(groupstr)){							
							shareForm.getSmbAccessROGroups().clear();
						}else{
							// The list was just cleared, so the contains check is false and the
							// group is always re-added.
							shareForm.getSmbAccessROGroups().clear();
							if(!shareForm.getSmbAccessROGroups().contains(groupstr))
							   shareForm.getSmbAccessROGroups().add(groupstr);
						}
					}
					if(shareForm.getSmbAccessRWGroups() != null){
						if(!shareForm.getSmbAccessRWGroups().contains(groupstr)){
							shareForm.getSmbAccessRWGroups().clear();							
						}else{
							shareForm.getSmbAccessRWGroups().clear();
							if(!shareForm.getSmbAccessRWGroups().contains(groupstr))
							   shareForm.getSmbAccessRWGroups().add(groupstr);
						   
						}
					}
					if(shareForm.getSmbAccessROList()!=null)
						shareForm.getSmbAccessROList().clear();
					if(shareForm.getSmbAccessRWList()!=null)
						shareForm.getSmbAccessRWList().clear(); 
				}
			}else{
				if(shareForm.getSmbWhiteList()==null)
					shareForm.setSmbWhiteList(new ArrayList<String>());
				synchronized(lock){
					if(!shareForm.getSmbWhiteList().contains(aclId)){
						shareForm.getSmbWhiteList().add(aclId);						
					}
				}
				// Mirror of the group case for the first white-list user: the RO and RW user lists
				// keep only this user or become empty, and both group access lists are cleared.
				if((shareForm.getSmbWhiteList().size()==1) && (shareForm.getSmbWhiteGroups().size()==0)){
					if(shareForm.getSmbAccessROList() != null){
						if(!shareForm.getSmbAccessROList().contains(aclId)){
							shareForm.getSmbAccessROList().clear();										
						}else if(shareForm.getSmbAccessROList().size()>1) {
							// This runs only when the list holds the user and at least one other
							// name; a list holding only this user is left as is.
							shareForm.getSmbAccessROList().clear();
							if(!shareForm.getSmbAccessROList().contains(aclId))
							   shareForm.getSmbAccessROList().add(aclId);
						}
					}
					if(shareForm.getSmbAccessRWList() != null){
						
						if(!shareForm.getSmbAccessRWList().contains(aclId)){
							
							shareForm.getSmbAccessRWList().clear();							
						}else if(shareForm.getSmbAccessRWList().size()>1){
							shareForm.getSmbAccessRWList().clear();
							if(!shareForm.getSmbAccessRWList().contains(aclId))
							   shareForm.getSmbAccessRWList().add(aclId);
						}
					}
					// Any group access entries would grant rights outside the single white-listed
					// user, so both group lists are cleared.
					if(shareForm.getSmbAccessROGroups() != null)
						shareForm.getSmbAccessROGroups().clear();
					if(shareForm.getSmbAccessRWGroups() != null)
						shareForm.getSmbAccessRWGroups().clear();							
				}
			}			
			shareForm.setAction("SMB");
		}
		else if(shareForm.getAction().equalsIgnoreCase("AddSmbAdmin")
        || shareForm.getAction().equalsIgnoreCase("AddSmbAdminPrev")
        || shareForm.getAction().equalsIgnoreCase("AddSmbAdminNext")
        || shareForm.getAction().equalsIgnoreCase("AddSmbAdminSearch")
        || shareForm.getAction().equalsIgnoreCase("AddSmbAdminReset")
        || shareForm.getAction().equalsIgnoreCase("SmbAddWhiteList"))
        {
			if(shareForm.getAction().equalsIgnoreCase("AddSmbAdmin")
            || shareForm.getAction().equalsIgnoreCase("AddSmbAdminReset"))
			{
				shareForm.setMatch("");
			}

			if(shareForm.getAction().equalsIgnoreCase("AddSmbAdminSearch")
            || shareForm.getAction().equalsIgnoreCase("AddSmbAdminReset"))
			{
				shareForm.setOwnerSection("0");
			}

			if(shareForm.getAction().equalsIgnoreCase("AddSmbAdmin"))
			{
				// When SMB is both read-only "1" and guest access "1", the picker lists every
				// server user; otherwise it offers only the white-list entries.
				String smbGuestAccess = shareForm.getSmbGuestAccess();
				// no access control
			if("1".equals(shareForm.getSmbReadOnly())
				&& "1".equals(smbGuestAccess))
				{
					// Here status can carry a server error, which sends the user back to the SMB
					// tab below.
					status = actionOwner(shareForm, request, "USER");
				}
				else
				{
					// read/write access control
					ArrayList<UserOrGroup> userSet = new ArrayList<UserOrGroup>();
					// Built from the form's white lists without a server call, so the result
					// depends only on what was white-listed earlier.
					ArrayList<UserOrGroup> groupSet = new ArrayList<UserOrGroup>();

					if(shareForm.getSmbWhiteList()!=null && shareForm.getSmbWhiteList().size()>0){

						for(int i=0, size=shareForm.getSmbWhiteList().size(); i < size; i++){
							String userName = (String)shareForm.getSmbWhiteList().get(i);
							UserOrGroup userOrGroup = new UserOrGroup();
							userOrGroup.setDomainName(userName);
							userOrGroup.setName(userName);
							userSet.add(userOrGroup);
						}
					}

					if(shareForm.getSmbWhiteGroups()!=null && shareForm.getSmbWhiteGroups().size()>0){
						for(int i=0,size=shareForm.getSmbWhiteGroups().size(); i < size; i++){
							String userName = (String)shareForm.getSmbWhiteGroups().get(i);
							UserOrGroup userOrGroup = new UserOrGroup();
							userOrGroup.setDomainName(userName);
							userOrGroup.setName(userName);
							groupSet.add(userOrGroup);
						}
					}
					request.setAttribute("x_users", userSet);
					request.setAttribute("x_groups", groupSet);

					shareForm.setListSize(userSet.size()+groupSet.size());
				}
			}else{
				status = actionOwner(shareForm, request, "USER");
			}
			// Any server error returns to the SMB tab; otherwise an empty list chooses its message
			// below.
			if(status != null){
				shareForm.setAction("SMB");
			}else if(shareForm.getListSize()<1){
				// An empty picker when opened from the white list gets the "no valid" message,
				// while an empty full user list or search gets the not-found message.
				if(shareForm.getAction().equalsIgnoreCase("AddSmbAdmin")){
					if("1".equals(shareForm.getSmbGuestAccess()) && "1".equals(shareForm.getSmbReadOnly())){
						status = messages.getMessage(locale, "ERR_SEARCH_NOT_FOUND");
					}else{
						status = messages.getMessage(locale, "ERR_SHARE_NOT_FOUND_VALID");
					}
				}else{
					status = messages.getMessage(locale, "ERR_SEARCH_NOT_FOUND");
				}
			}
		}else if(shareForm.getAction().equalsIgnoreCase("browseFtpUsers")){
            // The FTP reject picker always lists every user and group, so any earlier search text
            // is cleared.
            shareForm.setMatch("");

			// actionFtpUserGroup pages the owner section and fills "x_users"/"x_groups" for the
			// picker.
			status = actionFtpUserGroup(shareForm, request);
        
			if(status != null){
				shareForm.setAction("FTP");
			}else if(shareForm.getListSize()<1){
					status = messages.getMessage(locale, "ERR_EMPTY_FTP_USER"); 		
			}
			// Whatever the branch above set, the action ends as "ftpRejectList", so the reject
			// picker page is selected; errors and the empty message travel in status.
			shareForm.setAction("ftpRejectList");

		}else if(shareForm.getAction().equalsIgnoreCase("browseFtpRO")){
			shareForm.setMatch("");
			// The read-only picker offers the FTP reject users and groups already on the form, so
			// it is empty until something is rejected.
			status=actionFtpPerm(shareForm,request);
			if(status != null){
				shareForm.setAction("FTP");
			}else if(shareForm.getListSize()<1){
					status = messages.getMessage(locale, "ERR_SHARE_NOT_FOUND_VALID"); 	
			}else{
				 shareForm.setAction("FTP");
			}
			// The action always ends as "ftpROList", so the read-only picker page is selected
			// whatever the result above.
			shareForm.setAction("ftpROList");
			
		}else if(shareForm.getAction().equalsIgnoreCase("browseFtpRW")){
			shareForm.setMatch("");
			status=actionFtpPerm(shareForm,request);
			if(status != null){
				shareForm.setAction("FTP");
			}else if(shareForm.getListSize()<1){
					status = messages.getMessage(locale, "ERR_SHARE_NOT_FOUND_VALID"); 	
			}else{
				 shareForm.setAction("FTP");
			}
			// As for read-only, the read-write picker ends with the action "ftpRWList".
			shareForm.setAction("ftpRWList");
		
		}else if (shareForm.getAction().equalsIgnoreCase("browseFtpCancel")){
			// Cancelling any FTP picker simply returns to the FTP tab without changes.
			shareForm.setAction("FTP");
		}
		else if(shareForm.getAction().equalsIgnoreCase("deleteFtpRejectUser")){
			 
			// Removing a rejected user or "@group" also drops it from the FTP RO and RW lists of
			// the same kind, so an entry that is no longer rejected keeps no exception.
			String aclId = shareForm.getDeletedRejectFtpUser();
			if(aclId!= null){
				// Groups use the "@" prefix, stripped before comparing: "@staff" removes "staff".
				if(aclId.startsWith("@")){//begin group
					String groupstr = aclId.substring(1);
					if((groupstr != null)){
						if(shareForm.getFtpRejectGroups() != null){
							for(int i=0, size=shareForm.getFtpRejectGroups().size(); i < size; i++){
								if(groupstr.equals((String)shareForm.getFtpRejectGroups().get(i))){
									shareForm.getFtpRejectGroups().remove(i);
									break;
								}
							}
						}
						// contains is checked before remove, so a name that is not listed leaves
						// the list unchanged.
						if(shareForm.getFtpROGroup() != null){
							if(shareForm.getFtpROGroup().contains(groupstr)){
							  shareForm.getFtpROGroup().remove(groupstr);
							}
					
						}
						if(shareForm.getFtpRWGroup() != null){
							if(shareForm.getFtpRWGroup().contains(groupstr)){
							  shareForm.getFtpRWGroup().remove(groupstr);
							}
						}
					}
				}else{//begin user
					
					if(shareForm.getFtpRejectUsers() != null){
						for(int i=0, size=shareForm.getFtpRejectUsers().size(); i < size; i++){
							if(aclId.equals((String)shareForm.getFtpRejectUsers().get(i))){
								shareForm.getFtpRejectUsers().remove(i);
								break;
							}
						}
					}
					// User entries are removed from the RO and RW lists by value, only the first
					// equal entry each time.
					if(shareForm.getFtpROList() != null){
						if(shareForm.getFtpROList().contains(aclId)){
							shareForm.getFtpROList().remove(aclId);
						}
					}
					if(shareForm.getFtpRWList() != null){
						if(shareForm.getFtpRWList().contains(aclId)){
							shareForm.getFtpRWList().remove(aclId);
						}
					}
				}
			}
			shareForm.setAction("FTP");
		}
		else if(shareForm.getAction().equalsIgnoreCase("addFtpRejectUser")){
			
			// Adds to the reject users, or to the reject groups when prefixed with "@"; a list
			// that is still null is created holding just the new entry.
			String aclId = shareForm.getAddRejectFtpUser();
			
			// A null selection never reaches the group branch and is ignored by the null checks in
			// the user branch.
			if(aclId!=null && aclId.startsWith("@")){
				String groupstr=aclId.substring(1);
				if(shareForm.getFtpRejectGroups() != null){
					if(!shareForm.getFtpRejectGroups().contains(groupstr)){
						shareForm.getFtpRejectGroups().add(groupstr);
					}
				}else{
					// substring always returns a non-null string, so a new one-element group list
					// is created here.
					if(groupstr != null){
						ArrayList<String> rejectFtpUser = new ArrayList<String>();
						rejectFtpUser.add(groupstr);
						shareForm.setFtpRejectGroups(rejectFtpUser);
					}
				}
			}else{
				if(shareForm.getFtpRejectUsers() != null){
					if(aclId!=null){
						if(!shareForm.getFtpRejectUsers().contains(aclId)){
							shareForm.getFtpRejectUsers().add(aclId);
						}
					}
				}else{
					if(aclId!=null){
						ArrayList<String> rejectFtpUser = new ArrayList<String>();
						rejectFtpUser.add(aclId);
						shareForm.setFtpRejectUsers(rejectFtpUser);
					}
				}
			}
			shareForm.setAction("FTP");
		}else if(shareForm.getAction().equalsIgnoreCase("deleteFtpROUser")){
			// Read-only removal uses the shared deleteFtpExceptUser field; only the first match in
			// the read-only user or group list is removed.
			String aclId = shareForm.getDeleteFtpExceptUser();
			if(aclId!= null){
				if(aclId.startsWith("@")){//begin group
					String groupstr = aclId.substring(1);
					if((groupstr != null)){
						if(shareForm.getFtpROGroup() != null){
							for(int i=0, size=shareForm.getFtpROGroup().size(); i < size; i++){
								if(groupstr.equals((String)shareForm.getFtpROGroup().get(i))){
									shareForm.getFtpROGroup().remove(i);
									break;
								}
							}
						}
					}
				}else{//begin user
					
					if(shareForm.getFtpROList() != null){
						for(int i=0, size=shareForm.getFtpROList().size(); i < size; i++){
							if(aclId.equals((String)shareForm.getFtpROList().get(i))){
								shareForm.getFtpROList().remove(i);
								break;
							}
						}
					}
				}
			}
			shareForm.setAction("FTP");
		}else if(shareForm.getAction().equalsIgnoreCase("deleteFtpRWUser")){
			// Same as the read-only removal but on the read-write lists, reading the same
			// deleteFtpExceptUser field.
			String aclId = shareForm.getDeleteFtpExceptUser();
			if(aclId!= null){
				if(aclId.startsWith("@")){//begin group
					String groupstr = aclId.substring(1);
					if((groupstr != null)){
						if(shareForm.getFtpRWGroup() != null){
							for(int i=0, size=shareForm.getFtpRWGroup().size(); i < size; i++){
								if(groupstr.equals((String)shareForm.getFtpRWGroup().get(i))){
									shareForm.getFtpRWGroup().remove(i);
									break;
								}
							}
						}
					}
				}else{//begin user
					if(shareForm.getFtpRWList() != null){
						for(int i=0, size=shareForm.getFtpRWList().size(); i < size; i++){
							if(aclId.equals((String)shareForm.getFtpRWList().get(i))){
								shareForm.getFtpRWList().remove(i);
								break;
							}
						}
					}
				}
			}
			shareForm.setAction("FTP");
		}else if(shareForm.getAction().equalsIgnoreCase("addFtpROUser")){

			// Adds to the FTP read-only user or group list without duplicates, creating the list
			// when null; a bare "@" adds an empty group name here.
			String aclId = shareForm.getAddFtpExceptUser();
			if(aclId!=null){
				if(aclId.startsWith("@")){ //group
					String groupstr = aclId.substring(1);
					if(groupstr!= null){
						if(shareForm.getFtpROGroup() != null){
							if(!shareForm.getFtpROGroup().contains(groupstr)){
								shareForm.getFtpROGroup().add(groupstr);
							}
						}else{
							if(aclId!=null){
								ArrayList<String> rejectFtpUser = new ArrayList<String>();
								rejectFtpUser.add(groupstr);
								shareForm.setFtpROGroup(rejectFtpUser);
							}
						}
					}
				}else{//user
					if(shareForm.getFtpROList() != null){
						if(!shareForm.getFtpROList().contains(aclId)){
							shareForm.getFtpROList().add(aclId);
						}
					}else{
						if(aclId!=null){
							ArrayList<String> rejectFtpUser = new ArrayList<String>();
							rejectFtpUser.add(aclId);
							shareForm.setFtpROList(rejectFtpUser);
						}
					}
				}
			}
			shareForm.setAction("FTP");
		}else if(shareForm.getAction().equalsIgnoreCase("addFtpRWUser")){
			String aclId = shareForm.getAddFtpExceptUser();
			if(aclId!=null){
				if(aclId.startsWith("@")){ //group
					String groupstr=aclId.substring(1);
					// Unlike the read-only case, an empty group name from a bare "@" is not added
					// to the read-write groups.
					if((groupstr!= null) && (!groupstr.equals(""))){
						if(shareForm.getFtpRWGroup() != null){
							if(!shareForm.getFtpRWGroup().contains(groupstr)){
								shareForm.getFtpRWGroup().add(groupstr);
							}
						}else{
							if(aclId!=null){
								ArrayList<String> rejectFtpUser = new ArrayList<String>();
								rejectFtpUser.add(groupstr);
								shareForm.setFtpRWGroup(rejectFtpUser);
							}
						}
					}
				}else{
					if(shareForm.getFtpRWList() != null){
						if(!shareForm.getFtpRWList().contains(aclId)){
							shareForm.getFtpRWList().add(aclId);
						}
					}else{
						if(aclId!=null){
							ArrayList<String> rejectFtpUser = new ArrayList<String>();
							rejectFtpUser.add(aclId);
							shareForm.setFtpRWList(rejectFtpUser);
						}
					}
				}
			}
			shareForm.setAction("FTP");
		}else{
			// Any other action, including tab names such as "SMB", "NFS", "FTP" or "Access", just
			// redisplays the current page.
			forward = new String("next");
		}

		// Runs on every path, so a null status here overwrites any "status" attribute set earlier
		// from getShare's result.
		request.setAttribute("status", status);
		return (mapping.findForward(forward));
	}
}
