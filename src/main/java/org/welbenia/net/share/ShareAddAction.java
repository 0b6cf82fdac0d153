/*
 * Runs a multi-step share-creation wizard as a Struts action, keeping all wizard state in a
 * ShareAddForm that round-trips between requests. Each call to execute reads the form's step,
 * action, submitAction and buttonAction fields, changes the form or its ACL, admin and NFS-host
 * lists, and picks a forward name ("success", "failure", "done", "back" or "nosession"). Folder
 * browsing goes through BrowseDAO. Owner, group and share commands are built by CreateXmlCmds,
 * sent with Sock, and read back with ParseXmlCmds, where a status of "1" means success. The helper
 * methods return null on success or a localized error text, and execute puts that text in the
 * "status" request attribute. Lists for the pages go into request attributes such as x_files,
 * x_users, x_groups and acl_list.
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
import org.welbenia.browse.BrowseDAO;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.Helper;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sess;
import org.welbenia.utils.Sock;
import org.welbenia.utils.UserOrGroup;
import org.welbenia.utils.Val;

/**
 * Struts action behind every page of the add-share wizard; the step field selects the page ("0"
 * for a chooser sub-page, "1" to "6" for the wizard pages), and action and submitAction name the
 * sub-page or sub-command in progress.
 */
public class ShareAddAction extends Action {

	// Message and version resources
	protected static MessageResources messages = MessageResources
			.getMessageResources("org.welbenia.resources.Messages");

	/**
	 * Holds the running build's version and the home-edition version; the two are compared to
	 * choose between the home and full variants of the wizard.
	 */
	protected static MessageResources versions = MessageResources
			.getMessageResources("org.welbenia.resources.version");

	/**
	 * When version equals homeVersion, the home variant runs: no ACL is loaded from the share
	 * point, the step numbering differs, the general guest and read-only fields feed SMB and NFS,
	 * and no separate SMB or NFS configuration is sent after the share is created.
	 */
	private String version = versions.getMessage("option.project.version");
	private String homeVersion = versions.getMessage("homenas.version");

	private void setErrorStatus(String errorMsg) {
		String errMsg = null;
		if (null == "")
			errMsg = errorMsg;
		else if (errorMsg == null)
			return;
	}

	/*
	 * Create a new share through XML document
	 */
	protected String doShareCreate(HttpServletRequest request,
			String shareName, String sharePoint, String sharehide,
			String aclOwner, String aclOwnerGroup, String[] svcEntries,
			String aclC, String[] aclEntries) {

		// Sends one share-create command holding the name, path, hide flag, owner, owner group,
		// protocol entries, ACL-change flag and ACL entries, and returns null when the backend
		// answers with status "1"; otherwise it returns the response's error text in the request
		// locale.
		HttpSession session = request.getSession(true);

		String errorMsg = null;

		// Retrieve and save session info
		String loginName = null; // Login user name
		loginName = (String) session.getAttribute("loginname");

		String reqName = null; // Request name
		String sharelist = "";

		// Declare
		CreateXmlCmds createXml = new CreateXmlCmds();
		ParseXmlCmds parseXml = new ParseXmlCmds();
		Sock sock = new Sock();
		Document xmlStr = null;
		Document docResp = null;

		// Convert share information to an XML command
		xmlStr = createXml.setShareCreate(loginName, shareName, sharePoint,
				sharehide, aclOwner, aclOwnerGroup, svcEntries, aclC, aclEntries);

		docResp = sock.sendDoc(xmlStr); // Forward the command to backend
										// server
		if (null != docResp
				&& parseXml.getDocCmdStatus(docResp).equalsIgnoreCase("1")) {
			// create share success
			errorMsg = null;
		} else {
			// Reached both when the backend returns no document and when its status isn't "1"; the
			// error text is taken from the whole response document.
			errorMsg = parseXml.getDocCmdErrorMsg(docResp,
					request.getLocale());
		}

		return errorMsg;

	}

	/**
	 * Sends the per-share SMB settings (read-only, guest, admin list, allowed and denied hosts,
	 * worm, oplock) for the session's user, returning null on status "1" or the localized error
	 * text from the response root element.
	 */
	protected String doSetSMBConfig(HttpServletRequest request,
			String shareName, String sharePoint, String sharehide,
			String readonly, String guest, String admin, String allowhost,
			String denyhost, String worm, String oplock) {

		HttpSession session = request.getSession(true);

		String errorMsg = null;

		// Retrieve and save session info
		String loginName = null; // Login user name
		loginName = (String) session.getAttribute("loginname");

		String reqName = null; // Request name
		String sharelist = "";

		// Declare
		CreateXmlCmds createXml = new CreateXmlCmds();
		ParseXmlCmds parseXml = new ParseXmlCmds();
		Sock sock = new Sock();
		Document xmlStr = null;
		Document docResp = null;

		// Convert SMB settings to an XML command
		xmlStr = createXml.setShareSetSMBConfig(loginName, shareName,
				sharePoint, sharehide, readonly, guest, admin, allowhost,
				denyhost, worm, oplock);

		docResp = sock.sendDoc(xmlStr); // Forward the command to backend
										// server
		if (null != docResp
				&& parseXml.getDocCmdStatus(docResp).equalsIgnoreCase("1")) {
			// success
			errorMsg = null;
		} else {
			errorMsg = parseXml.getDocCmdErrorMsg(docResp.getRootElement(),
					request.getLocale());
		}
		return errorMsg;
	}

	/**
	 * Sends the NFS export settings with one entry per host in host_list (execute passes
	 * NfsPerHost objects here), returning null on status "1" or the localized error text from the
	 * response root.
	 */
	protected String doSetNFSConfig(HttpServletRequest request,
			String shareName, String sharePoint, String sharehide,
			ArrayList host_list, String option) {

		HttpSession session = request.getSession(true);

		String errorMsg = null;

		// Retrieve and save session info
		String loginName = null; // Login user name

		loginName = (String) session.getAttribute("loginname");

		String reqName = null; // Request name
		String sharelist = "";

		// Declare
		CreateXmlCmds createXml = new CreateXmlCmds();
		ParseXmlCmds parseXml = new ParseXmlCmds();
		Sock sock = new Sock();
		Document xmlStr = null;
		Document docResp = null;

		xmlStr = createXml.setShareSetNFSConfig2(loginName, shareName,
				sharePoint, sharehide, host_list, option);

		docResp = sock.sendDoc(xmlStr); // Forward the command to backend
										// server
		if (null != docResp
				&& parseXml.getDocCmdStatus(docResp).equalsIgnoreCase("1")) {
			// success
			errorMsg = null;
		} else {
			errorMsg = parseXml.getDocCmdErrorMsg(docResp.getRootElement(),
					request.getLocale());
		}

		return errorMsg;

	}

	/**
	 * Finds the directory to list and loads one page of its subdirectories into the x_files
	 * attribute, first handling paging, folder creation, "goto", ".." and entering a child folder.
	 * Returns null on success or BrowseDAO's error text. On success currentDirectory and
	 * shareNewPoint both point at the listed directory, which is what the browse-confirm branch of
	 * execute later copies into sharePoint.
	 */
	private String actionFolder(ShareAddForm storage,
			HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		// Retrieve and save session info
		String loginName = (String) session.getAttribute("loginname");

		// / declare
		Sock sock = new Sock();
		CreateXmlCmds cml = new CreateXmlCmds();
		ParseXmlCmds parseXml = new ParseXmlCmds();
		String errorMsg = null;
		Locale loc = getLocale(request);
		Document docResp = null;
		ArrayList folderList = new ArrayList();

		// Reset first so a failed listing leaves the page with an empty list size rather than the
		// previous count.
		storage.setListSize(0);

		int curSection = 1;
		// folderSection holds the zero-based page index as text; Integer.parseInt throws
		// NumberFormatException if it isn't numeric. Prev stops at page 0, Next adds one, and a
		// folder creation goes back to page 0.
		curSection = Integer.parseInt(storage.getFolderSection());
		if (storage.getAction().equalsIgnoreCase("Prev")) {
			if (curSection > 0)
				curSection = curSection - 1;
			else
				curSection = 0;
		} else if (storage.getAction().equalsIgnoreCase("Next")) {
			if (curSection >= 0)
				curSection = curSection + 1;
			else
				curSection = 0;
		} else if (storage.getSubmitAction().equalsIgnoreCase("Create")) {

			// New folder path is the current point plus the typed name, with the first "//"
			// collapsed, e.g. "/" + "/" + "docs" gives "//docs", then "/docs"; "/data" + "/" +
			// "docs" stays "/data/docs".
			storage.setShareNewPoint(storage.getShareNewPoint() + "/"
					+ storage.getPathName());
			storage.setShareNewPoint(storage.getShareNewPoint().replaceFirst(
					"//", "/"));
			// Attempt to create new folder
			errorMsg = BrowseDAO.mkdir(storage.getShareNewPoint(), loc, session);
			// After a successful mkdir the new folder becomes both the chosen share point and the
			// directory to list; on failure only the sub-command is cleared and the error is kept
			// in errorMsg, which the listing below may overwrite with null on success.
			if (null == errorMsg) {
				storage.setSharePoint(storage.getShareNewPoint());
				storage.setSubmitAction("");
				storage.setAction("Browse");
				storage.setCurrentDirectory(storage.getShareNewPoint());
			} else {
				storage.setSubmitAction("");
				storage.setAction("Browse");
			}

			curSection = 0;
		}
		String validstr = "";
		// Stored before the path is resolved so the page shows the page index that was actually
		// used for the listing.
		storage.setFolderSection(String.valueOf(curSection));
		// "goto" lists the path typed into shareNewPoint as is; otherwise listing starts at the
		// root when the request comes from step 1, else at the current directory, and an empty
		// current directory is reset to "/".
		if (storage.getSubmitAction().equalsIgnoreCase("goto")) {
			validstr = storage.getShareNewPoint();
		} else {
			if (storage.getStep().equals("1")) {
				validstr = "/";
			} else if (storage.getCurrentDirectory() != null
					&& storage.getCurrentDirectory().length() > 0) {
				validstr = storage.getCurrentDirectory();
			} else {
				validstr = "/";
				storage.setCurrentDirectory("/");
			}

			if (storage.getFolder().length() > 0) {
				if (storage.getFolder().equalsIgnoreCase("..")) {

					// Drops the last path segment: "/a/b/c" splits into "", "a", "b", "c", and the
					// loop rebuilds "/a/b" from indexes 1 to length-2; "/a" gives an empty string,
					// which becomes "/".
					String[] pathArray = storage.getCurrentDirectory().split(
							"/");
					String shareP = "";
					for (int i = 1; i < pathArray.length - 1; i++) {
						shareP = shareP + "/" + pathArray[i];
					}
					validstr = shareP;
					if (validstr.length() == 0) {
						validstr = "/";
					}
					// The folder field is cleared after use so the same click isn't applied again
					// on the next post.
					storage.setFolder("");
				} else {

					// Avoids a double slash when entering a child of the root: "/" + "docs" gives
					// "/docs", while "/data" gives "/data/docs".
					if (validstr.equals("/")) {

						validstr = validstr + storage.getFolder();
					} else {
						validstr = validstr + "/" + storage.getFolder();
					}
					storage.setFolder("");
				}
			}
		}

		// One-element arrays act as out parameters: browseList puts the total entry count in
		// fdCountTmp[0] and any error text in fdErrorTmp[0].
		int[] fdCountTmp = new int[1];
		String[] fdErrorTmp = new String[1];
		// If the resolved path isn't a directory, the current directory is tried next, and if that
		// fails too the root is listed and the chosen share point is cleared.
		boolean vaildPath = BrowseDAO.checkPath(validstr, "DIR");
		if (!vaildPath) {
			validstr = storage.getCurrentDirectory();
			storage.setShareNewPoint("");
			vaildPath = BrowseDAO.checkPath(validstr, "DIR");
			if (!vaildPath) {
				validstr = "/";
				storage.setSharePoint("");
			}
		}
		folderList = BrowseDAO.browseList(fdCountTmp, fdErrorTmp, validstr,
				"DIR", curSection, loc);

		// must process the fdErrorTmp before process the fdCount.
		if (fdErrorTmp[0] == null) {
			// The count is the total reported by BrowseDAO, not the size of the returned page; the
			// page size goes to listSize.
			int retCount = fdCountTmp[0];
			storage.setSubmitAction("");
			storage.setAction("Browse");
			storage.setCurrentDirectory(validstr);
			storage.setShareNewPoint(validstr);
			storage.setFolderTotal(String.valueOf(retCount));
			request.setAttribute("x_files", folderList);
			storage.setListSize(folderList.size());

		} else {
			setErrorStatus(fdErrorTmp[0]);
			errorMsg = fdErrorTmp[0];
		}
		return errorMsg;

	}

	/**
	 * Looks up the owner chosen on the form and sets the form's group to the first entry of that
	 * user's comma-separated group list, e.g. "staff,users" gives "staff". Returns null on success
	 * or the localized error text.
	 */
	private String actionGroup(ShareAddForm storage,
			HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		// Retrieve and save session info
		String loginName = (String) session.getAttribute("loginname");

		// / declare
		Sock sock = new Sock();
		CreateXmlCmds cml = new CreateXmlCmds();
		ParseXmlCmds parseXml = new ParseXmlCmds();
		String errorMsg = null;

		Document docResp = null;
		storage.setListSize(0);
		// The first backslash in the owner name is sent as "&", e.g. "DOM\\bob" is sent as
		// "DOM&bob"; the same conversion is used for every account name this class sends.
		docResp = sock.sendDoc(cml.setUserGetInfo(loginName, storage.getOwner()
				.replaceFirst("\\\\", "&")));
		if (!parseXml.getDocCmdStatus(docResp).equalsIgnoreCase("1")) {
			errorMsg = parseXml.getDocCmdErrorMsg(docResp.getRootElement(),
					request.getLocale());
		} else {

			String status = parseXml.getDocCmdStatus(docResp);
			Element root = docResp.getRootElement();
			String groups = root.getChild("group").getText();
			if (groups != null) {
				String name[] = groups.split(",");

				storage.setGroup(name[0]);
			} else {
				storage.setGroup(null);
			}
		}
		return errorMsg;

	}

	/**
	 * Builds the candidate lists for the owner, ACL and admin choosers. type "ALL" also loads
	 * every group except "admin" into x_groups, and both "USER" and "ALL" load the users that
	 * match the form's matching filter into x_users. listSize ends as groups plus users. Errors
	 * from the two backend calls are joined with ": ", and a failed group list doesn't stop the
	 * user list from being requested.
	 */
	private String actionOwner(ShareAddForm storage,
			HttpServletRequest request, String type) {
		HttpSession session = request.getSession(true);
		// Retrieve and save session info
		String loginName = (String) session.getAttribute("loginname");

		// / declare
		Sock sock = new Sock();
		CreateXmlCmds cml = new CreateXmlCmds();
		ParseXmlCmds parseXml = new ParseXmlCmds();
		String errorMsg = null;

		Document docResp = null;
		ArrayList owners = new ArrayList();
		ArrayList users = new ArrayList();

		storage.setListSize(0);

		int curSection = 0;
		// Any type other than "USER" or "ALL" keeps page 0.
		if (type.equals("USER"))
			curSection = Integer.parseInt(storage.getOwnerSection());
		else if (type.equals("ALL"))
			curSection = Integer.parseInt(storage.getOwnerSection());

		// The owner, ACL and admin choosers share one page counter, ownerSection; Prev stops at 0
		// and Next adds one, and both clear submitAction.
		if (storage.getAction().equalsIgnoreCase("ownerPrev")
				|| storage.getAction().equalsIgnoreCase("aclPrev")
				|| storage.getAction().equalsIgnoreCase("adminPrev")) {
			if (curSection > 0)
				curSection = curSection - 1;
			else
				curSection = 0;
			storage.setSubmitAction("");
		} else if (storage.getAction().equalsIgnoreCase("ownerNext")
				|| storage.getAction().equalsIgnoreCase("aclNext")
				|| storage.getAction().equalsIgnoreCase("adminNext")) {
			if (curSection >= 0)
				curSection = curSection + 1;
			else
				curSection = 0;
			storage.setSubmitAction("");
		}
		storage.setOwnerSection(String.valueOf(curSection));

		if (type.equalsIgnoreCase("ALL")) {
			docResp = sock.sendDoc(cml.setGroupList(loginName));
			if (!parseXml.getDocCmdStatus(docResp).equalsIgnoreCase("1")) {
				if (errorMsg == null) {
					errorMsg = parseXml.getDocCmdErrorMsg(docResp,
							request.getLocale());
				} else {
					errorMsg = errorMsg
							+ ": "
							+ parseXml.getDocCmdErrorMsg(docResp,
									request.getLocale());

				}
			} else {

				Iterator done = ((Element) docResp.getRootElement()).getChildren("group").iterator();
				// Retrieve each element and add it to the List
				if (done != null) {
					while (done.hasNext()) {
						Element user = (Element) done.next();
						UserOrGroup temp = new UserOrGroup();

						// Groups whose trimmed name is "admin" (any case) are left out of the
						// list; entries with no name child are skipped too.
						if (user.getChildText("name") != null
								&& !user.getChildText("name").trim()
										.equalsIgnoreCase("admin")) {
							temp.setDomainName(user.getChildText("name"));
							temp.setName(user.getChildText("name"));
							owners.add(temp);
						}
					}
				}
				request.setAttribute("x_groups", owners);
				storage.setListSize(owners.size());
			}
		}

		docResp = sock.sendDoc(cml.setUserList(loginName, storage.getMatching()));
		if (!parseXml.getDocCmdStatus(docResp).equalsIgnoreCase("1")) {
			if (errorMsg == null) {
				errorMsg = parseXml.getDocCmdErrorMsg(docResp,
						request.getLocale());
			} else {
				errorMsg = errorMsg
						+ ": "
						+ parseXml.getDocCmdErrorMsg(docResp,
								request.getLocale());

			}
		} else {
			Iterator done = ((Element) docResp.getRootElement()).getChildren("user").iterator();
			// Retrieve each user and add it to the List
			if (done != null) {
				while (done.hasNext()) {
					Element user = (Element) done.next();
					String ownerG = user.getChildText("group");
					// A user is listed once if any of its comma-separated groups is not "admin":
					// "admin,staff" is listed because of "staff", while "admin" alone is not, and
					// the break stops a second copy from being added. Users without a group child
					// are skipped.
					if (ownerG != null) {
						String ownerGroup[] = ownerG.split(",");
						if (ownerGroup != null && ownerGroup.length > 0) {
							for (int i = 0; i < ownerGroup.length; i++) {
								if (ownerGroup[i] != null
										&& !ownerGroup[i].trim()
												.equalsIgnoreCase("admin")) {
									UserOrGroup temp = new UserOrGroup();
									temp.setDomainName(user
											.getChildText("name"));
									temp.setName(user.getChildText("name"));
									users.add(temp);
									break;
								}
							}
						}

					}
				}
			}
		}
		request.setAttribute("x_users", users);

		// Added to the group count set above, so for "ALL" the total covers both lists; for "USER"
		// it counts users only, since listSize was reset to 0 at the start.
		storage.setListSize(storage.getListSize() + users.size());

		return errorMsg;

	}

	/**
	 * Execute method
	 * 
	 * @param mapping
	 *            - ActionMapping
	 * @param form
	 *            - ActionForm
	 * @param request
	 *            - HttpServletRequest
	 * @param response
	 *            - HttpServletResponse
	 * @return ActionForward
	 * @throws IOException
	 * @throws ServletException
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		/*-----Check session-----*/
		Sess session = new Sess();

		// Dispatch runs in a fixed order: session check, ShareByID, back, then the main branch for
		// ordinary buttons and sub-commands, then the confirm posts (buttonAction "1") for ACL
		// edits, folder choice and NFS host add or change. Whatever branch runs, the button and
		// path fields are cleared and errMsg is published as "status" at the end.
		ShareAddForm storage = (ShareAddForm) form;
		String smbMsg = null;
		String nfsMsg = null;
		String lastAddr = null;
		String lastNfsAddr = null;
		String loginName = null; // Login user name
		loginName = (String) request.getSession(true).getAttribute("loginname");

		// Set up variables for calling backend servers
		CreateXmlCmds cml = new CreateXmlCmds();
		ParseXmlCmds parseXml = new ParseXmlCmds();
		Sock sock = new Sock();

		// Declare local variables
		String forward = new String("success");
		String errMsg = null;
		Document docResp = null;
		// One slot per protocol, filled in the order SMB, NFS, FTP with only the enabled ones;
		// e.g. SMB off and NFS and FTP on gives "NFS,..", "FTP,..", null.
		String[] svcEntries = new String[3];
		Document xmlStr = null;
		String hide = null;
		String nfsOption = null;
		// Process button action
		String buttonAction = storage.getButtonAction();
		// Normalised so the equalsIgnoreCase comparisons below can run when the page posts no
		// button.
		if (buttonAction == null) {
			buttonAction = "";
		}

		Locale locale = getLocale(request);

		String aclMsg = null;
		// Published before any branch runs so every page render sees the current ACL and admin
		// lists; branches that change the ACL list publish it again.
		request.setAttribute("acl_list", storage.getAclArrayList());
		request.setAttribute("admin_list", storage.getSmbAdminList());

		// Runs before the session check and the dispatch, so whatever button was pressed, a post
		// from the step 2 page (access settings) or the step 6 page (NFS hosts) is folded into the
		// form first.
		if (storage.getStep().equals("2")) {
			// Collect the access settings from the form
			storage.setAccess();
		}

		if (storage.getStep().equals("6")) {
			storage.setNfsHosts();
		}

		// Check session existence
		if (!session.check(request)) {
			forward = new String("nosession");

		} else if (buttonAction.equalsIgnoreCase("ShareByID")) {

			// Pre-fills a share from request parameters: the name is the prefix plus "_" plus the
			// last path segment, e.g. prefix "media" and pathinfo "/data/songs" give
			// "media_songs". With no pathinfo the name is just "media_". SMB and guest access are
			// switched on and the wizard opens at step 1.
			String buttonAction1 = request.getParameter("pathinfo");
			String fileType = request.getParameter("prefix");
			String shareNameTmp = fileType + "_";
			if (buttonAction1 != null) {
				int tempPos = buttonAction1.lastIndexOf("/");
				shareNameTmp = shareNameTmp
						+ buttonAction1.substring(tempPos + 1);
			}
			System.out.println("the share by itune download path is:"
					+ buttonAction1 + "share name is: " + shareNameTmp);
			storage.setSharePoint(buttonAction1);

			storage.setShareName(shareNameTmp);
			storage.setSmbType("on");
			storage.setGuest("on");
			storage.setStep("1");

		} else if (buttonAction.equalsIgnoreCase("back")) {
			forward = new String("back");
		} else if (!buttonAction.equalsIgnoreCase("1")
				&& !storage.getAction().equals("addNfsHostOK")
				&& !storage.getAction().equals("changeNfsHostOK")
				|| storage.getSubmitAction().equalsIgnoreCase("goto")) {

			// Cancel leaves a sub-page and returns to the step that opened it: ACL and owner
			// choosers go back to 2, folder browsing to 1, admin and NFS host pages to 5, and
			// anything else to 1.
			if (buttonAction.equalsIgnoreCase("cancel")) {
				if (storage.getAction().equalsIgnoreCase("changeAcl")) {
					storage.setStep("2");
					storage.setAction("");
				} else if (storage.getSubmitAction().equalsIgnoreCase("Browse")
						|| storage.getAction().equalsIgnoreCase("Prev")
						|| storage.getAction().equalsIgnoreCase("Browse")
						|| storage.getAction().equalsIgnoreCase("Next")
						|| storage.getSubmitAction().equalsIgnoreCase("Create")) {
					storage.setStep("1");
					storage.setSubmitAction("");
					storage.setAction("");
				} else if (storage.getAction().equalsIgnoreCase("Add access")
						|| storage.getAction().equalsIgnoreCase("aclPrev")
						|| storage.getAction().equalsIgnoreCase("aclNext")) {
					storage.setStep("2");
					storage.setAction("");
					storage.setSubmitAction("");
				} else if (storage.getAction().equalsIgnoreCase("Add admin")
						|| storage.getAction().equalsIgnoreCase("adminPrev")
						|| storage.getAction().equalsIgnoreCase("adminNext")) {
					storage.setStep("5");
					storage.setAction("");
					storage.setSubmitAction("");
				} else if (storage.getAction().equalsIgnoreCase("changeAdmin")) {
					storage.setStep("5");
					storage.setAction("");
					storage.setSubmitAction("");
				} else if (storage.getSubmitAction().equalsIgnoreCase("Owner")
						|| storage.getAction().equalsIgnoreCase("ownerPrev")
						|| storage.getAction().equalsIgnoreCase("ownerNext")) {
					storage.setStep("2");
					storage.setAction("");
					storage.setSubmitAction("");
				} else if (storage.getAction().equalsIgnoreCase("Add admin")
						|| storage.getAction().equalsIgnoreCase("adminPrev")
						|| storage.getAction().equalsIgnoreCase("adminNext")) {
					storage.setStep("5");
					storage.setSubmitAction("");
				} else if (storage.getAction().equalsIgnoreCase("addNfsHost")) {
					storage.setStep("5");
					storage.setAction("");
					storage.setSubmitAction("");
				} else if (storage.getAction().equalsIgnoreCase("changeNfsHost")) {
					storage.setStep("5");
					storage.setAction("");
					storage.setSubmitAction("");
				} else {
					storage.setStep("1");
					storage.setAction("");
					storage.setSubmitAction("");
				}

			} else if (buttonAction.equalsIgnoreCase("remove")) {

				// Removes only the first admin whose name equals the selected one.
				if (storage.getAction().equalsIgnoreCase("changeAdmin")) {
					for (int j = 0; j < storage.getSmbAdminList().size(); j++) {
						SmbAdmin temp = (SmbAdmin) storage.getSmbAdminList().get(j);
						if (temp.getAdmin().equals(storage.getSmbAdmin())) {
							storage.getSmbAdminList().remove(j);
							break;
						}
					}
					storage.setStep("5");
					storage.setAction("");
				} else if (storage.getAction().equalsIgnoreCase("changeNfsHost")) {

					// nfsHostDetails holds the host name captured when the edit page was opened,
					// so removal still finds the entry if the name field was edited.
					for (int j = 0; j < storage.getNfsPerHostList().size(); j++) {
						NfsPerHost temp = (NfsPerHost) storage.getNfsPerHostList()
								.get(j);
						if (temp.getHostname().equals(storage.getNfsHostDetails())) {
							storage.getNfsPerHostList().remove(j);
							break;
						}
					}
					storage.setStep("5");
					storage.setAction("");
					storage.setSubmitAction("");
				} else {

					// aclDetail is posted as "owner,ownerGroup,type,name,read,write"; fewer than
					// four fields throws ArrayIndexOutOfBoundsException here.
					String[] oneEntry = storage.getAclDetail().split(",");
					String tmpOwner = oneEntry[0];
					String tmpAclGroup = oneEntry[1];
					String tmpAclType = oneEntry[2];
					String tmpAclName = oneEntry[3];

					// The owner's user entry (type "u"), the owner group's entry (type "g") and
					// "Everyone" can't be removed; the entry is sent back as acl_detail so the
					// page can show it again next to the error.
					if ((tmpAclName.equals(storage.getOwner()) && tmpAclType
							.equals("u"))
							|| (tmpAclName.equals(storage.getGroup()) && tmpAclType
									.equals("g")) || tmpAclName.equals("Everyone")) {
						errMsg = messages.getMessage(locale,
								"ERR_SHARE_ENTRY_CANNOT_REMOVE");
						forward = new String("failure");
						oneEntry = storage.getAclDetail().split(",");
						StructAcl tmp = new StructAcl();
						ArrayList alist = new ArrayList();
						tmp.setAclOwner(oneEntry[0]);
						tmp.setAclOwnerGroup(oneEntry[1]);
						tmp.setAclType(oneEntry[2]);
						tmp.setAclName(oneEntry[3]);
						tmp.setAclRead(oneEntry[4]);
						tmp.setAclWrite(oneEntry[5]);
						alist.add(tmp);
						request.setAttribute("acl_detail", alist);

					} else {
						for (int j = 0; j < storage.getAclArrayList().size(); j++) {
							StructAcl temp = (StructAcl) storage.getAclArrayList()
									.get(j);

							// Entries match on both name and type, so a user and a group with the
							// same name are kept apart; only the first match is removed.
							if (temp.getAclName().equals(tmpAclName)
									&& temp.getAclType().equals(tmpAclType)) {
								storage.getAclArrayList().remove(j);
								request.setAttribute("acl_list",
										storage.getAclArrayList());
								break;

							} else {
								storage.setStep("2");
								storage.setAction("");
							}

						}
					}
				}

			} else if (buttonAction.equalsIgnoreCase("add")) {

				// Appends a user-type entry named "Myacl" with read "0" and write "1", and returns
				// to the ACL step.
				storage.setSubmitAction("");
				storage.setStep("2");
				StructAcl acl = new StructAcl();
				acl.setAclName("Myacl");
				acl.setAclType("u");
				acl.setAclRead("0");
				acl.setAclWrite("1");
				storage.getAclArrayList().add(acl);

				request.setAttribute("acl_list", storage.getAclArrayList());
			} else if (buttonAction.equalsIgnoreCase("next")) {
				// Clear the host, admin and old acl lists

				if (storage.getSharePoint() != null
						&& storage.getStep().equals("1")
						&& storage.getSharePoint().length() != 0) {
					// Leaving step 1 with a share point chosen starts the later steps from empty
					// host, admin and old-ACL lists.
					storage.getNfsPerHostList().clear();
					storage.getSmbAdminList().clear();
					storage.getOldAclArrayList().clear();
					if (version != null && !version.equalsIgnoreCase(homeVersion)) {
						// Full variant only: the ACL is read from the chosen share point, and the
						// returned text is kept in aclMsg to be reported if no entries came back.
						aclMsg = storage.getAcl(request, storage.getSharePoint());

						storage.sortAclArryList();
						for (int i = 0; i < storage.getAclArrayList().size(); i++) {
							StructAcl tmpacl = (StructAcl) storage
									.getAclArrayList().get(i);
							// A separate StructAcl with name, type, read and write is stored in
							// the old list, so later edits to the live entries leave this snapshot
							// of the share's starting ACL unchanged.
							StructAcl acl = new StructAcl();
							acl.setAclName(tmpacl.getAclName());
							acl.setAclType(tmpacl.getAclType());
							acl.setAclRead(tmpacl.getAclRead());
							acl.setAclWrite(tmpacl.getAclWrite());
							storage.getOldAclArrayList().add(acl);
						}

						if (storage.getAclArrayList() != null
								&& storage.getAclArrayList().size() > 0) {
							// After sorting, the first entry supplies the owner and owner group,
							// and the general guest and read-only choices seed the per-protocol
							// SMB, NFS and FTP settings.
							StructAcl tmp = (StructAcl) storage.getAclArrayList()
									.get(0);
							storage.setOwner(tmp.getAclOwner());
							storage.setGroup(tmp.getAclOwnerGroup());
							request.setAttribute("acl_list",
									storage.getAclArrayList());

							storage.setSmbGuestAccess(storage.getGuest());
							storage.setSmbReadOnly(storage.getReadOnly());

							storage.setNfsGuestAccess(storage.getGuest());
							storage.setNfsGuestReadonly(storage.getReadOnly());

							storage.setFtpGuestAccess(storage.getGuest());
							storage.setFtpReadOnly(storage.getReadOnly());

							storage.getSmbAdminList().clear();

						}
					}
				}
				// Checks run in order (name, share point, point validity, a non-empty ACL in the
				// full variant, at least one protocol), and the first one that fails sets the
				// message and the "failure" forward.
				if (storage.getShareName() != null
						&& storage.getShareName().length() != 0) {
					if (storage.getSharePoint() != null
							&& storage.getSharePoint().length() != 0) {
						if (!storage.isVaildSharePoint()) {
							errMsg = messages.getMessage(locale,
									"ERR_SHARE_POINT_INVAILD");
							forward = new String("failure");
						} else if (version != null
								&& !(version
										.equalsIgnoreCase(homeVersion))
								&& (storage.getAclArrayList() == null || storage
										.getAclArrayList().isEmpty())) {
							errMsg = aclMsg;
							forward = new String("failure");
						} else {
							if (!storage.getSmbType().equalsIgnoreCase("on")
									&& !storage.getNfsType()
											.equalsIgnoreCase("on")
									&& !storage.getFtpType()
											.equalsIgnoreCase("on")) {
								errMsg = messages.getMessage(locale,
										"ERR_SHARE_PROTOCOL_NOT_DEFINED");
								forward = new String("failure");
							} else {

								if (storage.getStep() != null
										&& storage.getStep().length() > 0) {
									// Home variant: step 1 goes to 3 when SMB is on, else to 5,
									// and every other step adds one, e.g. 1, 3, 4, 5 with SMB.
									// Full variant: step 2 with SMB off jumps to 5, skipping the
									// SMB pages, else one is added, e.g. 1, 2, 5. Integer.parseInt
									// throws on a non-numeric step.
									int step = Integer.parseInt(storage.getStep());
									if (version != null
											&& version
													.equalsIgnoreCase(homeVersion)) {
										if (step == 1) {
											if (!storage.getSmbType()
													.equalsIgnoreCase("on")) {

												step = 5;
											} else {

												step = 3;
											}
										} else
											step = step + 1;
									} else {
										if (!storage.getSmbType()
												.equalsIgnoreCase("on")
												&& (step == 2)) {
											step = 5;
										} else {
											step = step + 1;

										}
									}

									storage.setStep(Integer.toString(step));
								}
							}
						}
					} else {

						errMsg = messages.getMessage(locale,
								"ERR_SHARE_LOCATION_NOT_DEFINED");
						forward = new String("failure");
					}
				} else {

					errMsg = messages.getMessage(locale,
							"ERR_SHARE_NAME_NOT_DEFINED");
					forward = new String("failure");
				}
			}

			else if (buttonAction.equalsIgnoreCase("prev")) {
				if (storage.getStep() != null && storage.getStep().length() > 0) {
					// Mirrors the forward jumps: home goes from 5 to 1 with SMB off and from 3 to
					// 1; full goes from 5 to 2 (5 - 3) with SMB off; otherwise one is subtracted.
					int step = Integer.parseInt(storage.getStep());
					if (version != null
							&& version.equalsIgnoreCase(homeVersion)) {
						if (!storage.getSmbType().equalsIgnoreCase("on")
								&& (step == 5)) {
							step = 1;
						} else if (step == 3) {
							step = 1;
						} else {
							step = step - 1;

						}
					} else {
						if (!storage.getSmbType().equalsIgnoreCase("on")
								&& (step == 5)) {
							step = step - 3;
						} else {
							step = step - 1;

						}
					}
					storage.setStep(Integer.toString(step));
				}

			}

			else if (buttonAction.equalsIgnoreCase("create")) {

				// Check share name value or not.

				if (storage.getShareName() != null
						&& storage.getShareName().length() != 0) {
					// Checks run in order (name present, name accepted by Val.validateKeyWord,
					// share point present and valid, owner set, at least one protocol) before any
					// backend call.
					if (!Val.validateKeyWord(storage.getShareName().trim())) {
						errMsg = messages.getMessage(locale,
								"ERR_SHARE_NAME_KEY_WORD", storage.getShareName());
						forward = new String("failure");
					} else if (storage.getSharePoint() != null
							&& storage.getSharePoint().length() != 0) {
						if (!storage.isVaildSharePoint()) {
							errMsg = messages.getMessage(locale,
									"ERR_SHARE_POINT_INVAILD");
							forward = new String("failure");
						} else {
							if (storage.getOwner() == null || storage
									.getOwner().length() == 0) {
								errMsg = messages.getMessage(locale,
										"ERR_SHARE_OWNER_NOT_DEFINED");
								forward = new String("failure");
							} else {
								if (!storage.getSmbType().equalsIgnoreCase("on")
										&& !storage.getNfsType().equalsIgnoreCase(
												"on")
										&& !storage.getFtpType().equalsIgnoreCase(
												"on")) {
									errMsg = messages.getMessage(locale,
											"ERR_SHARE_PROTOCOL_NOT_DEFINED");
									forward = new String("failure");
								} else {

									String strhide = Helper.string2onezero(storage
											.getHide());
									String strreadonly = null;
									String strguest = null;
									String nfsreadonly = null;
									String nfsguest = null;
									String ftpreadonly = null;
									String ftpguest = null;
									// Home reads the general read-only and guest fields for SMB
									// and NFS, while the full variant uses the per-protocol
									// fields; FTP always uses the general ones.
									if (version != null
											&& version
													.equalsIgnoreCase(homeVersion)) {
										strreadonly = Helper.string2onezero(storage
												.getReadOnly());
										strguest = Helper
												.string2onezero(storage.getGuest());

										nfsreadonly = Helper
												.string2onezero(storage.getReadOnly());
										nfsguest = Helper.string2onezero(storage
												.getGuest());
									} else {
										strreadonly = Helper.string2onezero(storage
												.getSmbReadOnly());
										strguest = Helper.string2onezero(storage
												.getSmbGuestAccess());

										nfsreadonly = Helper
												.string2onezero(storage
														.getNfsReadOnly());
										nfsguest = Helper.string2onezero(storage
												.getNfsGuestAccess());
									}

									ftpreadonly = Helper.string2onezero(storage
											.getReadOnly());
									ftpguest = Helper.string2onezero(storage
											.getGuest());

									String aclC = "0";

									// create acl

									String[] templink = new String[storage
											.getAclArrayList().size()];

									// Each ACL entry becomes "type,name,read,write" with the first
									// backslash in the name turned into "&", e.g. type "u", name
									// "DOM\\bob", read "1", write "0" gives "u,DOM&bob,1,0".
									for (int a = 0; a < storage.getAclArrayList()
											.size(); a++) {
										StructAcl tmpacl = (StructAcl) storage
												.getAclArrayList().get(a);
										String aclread = "0";
										String aclwrite = "0";

										String read = tmpacl.getAclRead();
										String write = tmpacl.getAclWrite();
										templink[a] = tmpacl.getAclType()
												+ ","
												+ tmpacl.getAclName().replaceFirst(
														"\\\\", "&") + "," + read
												+ "," + write;

									}

									int i = 0;
									if (storage.getSmbType().equalsIgnoreCase("on")) {

										svcEntries[i] = "SMB," + strreadonly + ","
												+ strguest;
										i++;
									}

									if (storage.getNfsType().equalsIgnoreCase("on")) {
										svcEntries[i] = "NFS," + nfsreadonly + ","
												+ nfsguest;

										i++;
									}

									if (storage.getFtpType().equalsIgnoreCase("on")) {
										svcEntries[i] = "FTP," + ftpreadonly + ","
												+ ftpguest;
									}
									// The flag tells the backend whether the ACL must be applied;
									// it is "1" only when the form reports that the list needs a
									// change.
									if (storage.needToChangeAcl())
										aclC = "1";

									// Owner and group get the same backslash-to-"&" conversion as
									// the ACL names; getGroup() must be non-null here.
									errMsg = doShareCreate(request,
											storage.getShareName(), storage
													.getSharePoint(), strhide,
											storage.getOwner().replaceFirst("\\\\",
													"&"), storage.getGroup()
													.replaceFirst("\\\\", "&"),
											svcEntries, aclC, templink);
									// Any create failure ends the request with "failure" before
									// the SMB or NFS settings are sent; in the home variant a
									// successful create goes straight to "done".
									if (errMsg != null) {
										forward = new String("failure");
									} else {

										if (version != null
												&& !version
														.equalsIgnoreCase(homeVersion)) {
											if (storage.getSmbType()
													.equalsIgnoreCase("on")) {
												// Admin names are joined with commas, each passed
												// through the first-backslash-to-"&" conversion and
												// Helper.salsh2And, e.g. two admins give "a,b".
												String temp = "";
												// Join the admin names,
												// separated by commas
												for (int i1 = 0; i1 < storage
														.getSmbAdminList().size(); i1++) {
													SmbAdmin time = (SmbAdmin) storage
															.getSmbAdminList().get(
																	i1);
													if (i1 == 0) {
														temp = Helper
																.salsh2And(time
																		.getAdmin()
																		.replaceFirst(
																				"\\\\",
																				"&"));
													} else {
														temp = temp
																+ ","
																+ Helper.salsh2And(time
																		.getAdmin()
																		.replaceFirst(
																				"\\\\",
																				"&"));
													}
												}

												xmlStr = cml
														.setShareSetSMBConfig(
																loginName,
																storage
																		.getShareName(),
																storage
																		.getSharePoint(),
																hide,
																Helper
																		.string2onezero(storage
																				.getSmbReadOnly()),
																Helper
																		.string2onezero(storage
																				.getSmbGuestAccess()),
																temp.replaceFirst(
																		"\\\\", "&"),
																Helper
																		.replaceSpace(storage
																				.getSmbAllowHosts()),
																Helper
																		.replaceSpace(storage
																				.getDenyHosts()),
																Helper
																		.string2onezero(storage
																				.getWorm()),
																Helper
																		.string2onezero(storage
																				.getOplock()));

												// Forward the command to backend
												// server
												docResp = sock.sendDoc(xmlStr);
												// On success a non-empty host_fmt_change text is
												// kept in lastAddr so the final message can report
												// it; on failure the error text goes to smbMsg and
												// the share remains created.
												if (null != docResp
														&& parseXml
																.getDocCmdStatus(docResp)
																.equalsIgnoreCase("1")) {
													Element samba_info = docResp
															.getRootElement();
													if (samba_info
															.getChildText("host_fmt_change") != null
															&& samba_info
																	.getChildText(
																			"host_fmt_change")
																	.length() > 0)
														lastAddr = samba_info
																.getChildText("host_fmt_change");
												} else {
													smbMsg = parseXml
															.getDocCmdErrorMsg(
																	docResp
																			.getRootElement(),
																	locale);
												}

											}

											// Update NFS configuration
											if (storage.getNfsType()
													.equalsIgnoreCase("on")) {
												// Works on a copy so the "*" guest entry added below
												// goes only into the command and never into the
												// form's host list; user-entered hosts can't be "*"
												// (see the host checks), so the two can't clash.
												ArrayList clone = new ArrayList();

												clone.addAll(storage
														.getNfsPerHostList());
												// Set NFS guest access
												if (storage.getNfsGuestAccess()
														.equals("on")) {
													NfsPerHost guestHost = new NfsPerHost();
													guestHost.setHostname("*");
													guestHost
															.setReadonly(Helper
																	.string2onezero(storage
																			.getNfsGuestReadonly()));
													guestHost
															.setAllowRoot(Helper
																	.string2onezero(storage
																			.getNfsGuestAllowRoot()));
													guestHost
															.setSync(Helper
																	.string2onezero(storage
																			.getNfsGuestSync()));
													clone.add(guestHost);
												}

												// Declare local variables
												Document nfsResp = null;

												// Convert account information to
												// an XML command
												xmlStr = cml
														.setShareSetNFSConfig2(
																loginName,
																storage
																		.getShareName(),
																storage
																		.getSharePoint(),
																hide,
																clone,
																nfsOption);

												// Forward the command to backend
												// server
												nfsResp = sock.sendDoc(xmlStr);
												// As with SMB, a non-empty host_fmt_change is kept
												// in lastNfsAddr on success, while a failure is kept
												// in nfsMsg.
												if (null != nfsResp
														&& parseXml
																.getDocCmdStatus(nfsResp)
																.equalsIgnoreCase("1")) {
													Element nfs_info = nfsResp
															.getRootElement();
													if (nfs_info
															.getChildText("host_fmt_change") != null
															&& nfs_info
																	.getChildText(
																			"host_fmt_change")
																	.length() > 0)
														lastNfsAddr = nfs_info
																.getChildText("host_fmt_change");
												} else {
													nfsMsg = parseXml
															.getDocCmdErrorMsg(
																	nfsResp
																			.getRootElement(),
																	locale);

												}

											}

											// Fails when the config of any enabled protocol
											// failed, with the messages combined, e.g. both
											// failing give "NFS - x;SMB - y". Otherwise the
											// success message is extended with any host-format
											// notes and the forward is "done".
											if ((storage.getNfsType()
													.equalsIgnoreCase("on") && nfsMsg != null)
													|| (smbMsg != null && storage
															.getSmbType()
															.equalsIgnoreCase("on"))) {
												forward = new String("failure");
												if (nfsMsg != null
														&& smbMsg == null) {
													errMsg = nfsMsg;
												} else if (smbMsg != null
														&& nfsMsg == null) {
													errMsg = smbMsg;
												} else if (smbMsg != null
														&& nfsMsg != null) {
													errMsg = "NFS - " + nfsMsg
															+ ";" + "SMB - "
															+ smbMsg;
												}
											} else {
												if (lastAddr != null
														&& lastNfsAddr == null) {

													errMsg = messages
															.getMessage(
																	locale,
																	"ERR_SHARE_CREATE_SUCCESS")
															+ "; "
															+ "SMB - " + lastAddr;

												} else if (lastAddr == null
														&& lastNfsAddr != null) {

													errMsg = messages
															.getMessage(
																	locale,
																	"ERR_SHARE_CREATE_SUCCESS")
															+ "; "
															+ "NFS - "
															+ lastNfsAddr;

												} else if (lastAddr != null
														&& lastNfsAddr != null) {

													errMsg = messages
															.getMessage(
																	locale,
																	"ERR_SHARE_CREATE_SUCCESS")
															+ "; "
															+ "NFS - "
															+ lastNfsAddr
															+ " SMB -" + lastAddr;

												} else {
													errMsg = messages
															.getMessage(locale,
																	"ERR_SHARE_CREATE_SUCCESS");
												}
												forward = new String("done");
											}

										} else
											forward = new String("done");
									}
								}

							}
						}
					} else {
						errMsg = messages.getMessage(locale,
								"ERR_SHARE_LOCATION_NOT_DEFINED");
						forward = new String("failure");
					}
				} else {
					errMsg = messages.getMessage(locale,
							"ERR_SHARE_NAME_NOT_DEFINED");
					forward = new String("failure");
				}

			} else if (storage.getAction() != null
					&& storage.getAction().equalsIgnoreCase("changeAcl")) {
				// Opens the ACL edit sub-page (step "0") with the selected entry, parsed from its
				// six comma fields, as acl_detail.
				storage.setStep("0");
				String[] oneEntry = storage.getAclDetail().split(",");
				StructAcl tmp = new StructAcl();
				ArrayList alist = new ArrayList();
				tmp.setAclOwner(oneEntry[0]);
				tmp.setAclOwnerGroup(oneEntry[1]);
				tmp.setAclType(oneEntry[2]);
				tmp.setAclName(oneEntry[3]);
				tmp.setAclRead(oneEntry[4]);
				tmp.setAclWrite(oneEntry[5]);
				alist.add(tmp);
				request.setAttribute("acl_detail", alist);
			} else if (storage.getAction() != null
					&& storage.getAction().equalsIgnoreCase("addAcl")) {
				// duplicate entries are not checked
				boolean exists = false;
				if (exists) {
					storage.setAction("Add access");
					actionOwner(storage, request, "ALL");
					errMsg = "This entry is already exist";
					forward = new String("failure");
				} else {
					// New entries start with read and write both "1"; the ACL list is not searched
					// for an existing entry with the same name and type before the new one is
					// appended.
					StructAcl acl = new StructAcl();
					acl.setAclName(storage.getAclName());
					acl.setAclType(storage.getAclType());
					acl.setAclRead("1");
					acl.setAclWrite("1");
					storage.getAclArrayList().add(acl);
					storage.setStep("2");
					storage.setSubmitAction("");
					storage.setAction("");
					request.setAttribute("acl_list", storage.getAclArrayList());
				}
			} else if (storage.getAction() != null
					&& storage.getAction().equalsIgnoreCase("addAdmin")) {
				// The admin is appended with no check for one already in the list, and the wizard
				// returns to step 5.
				SmbAdmin smbAdmin = new SmbAdmin();
				smbAdmin.setAdmin(storage.getSmbAdmin());
				storage.getSmbAdminList().add(smbAdmin);
				storage.setStep("5");
				storage.setSubmitAction("");
				storage.setAction("");
			} else if (storage.getAction() != null
					&& storage.getAction().equalsIgnoreCase("changeOwner")) {
				storage.setStep("2");
				// oldOwner is saved when the owner chooser opens, so the group is looked up again
				// only when a different owner was picked; updateAccessIfChangeOwner runs in both
				// cases.
				if (!storage.getOwner().equals(storage.getOldOwner())) {
					storage.setOwner(storage.getOwner());
					errMsg = actionGroup(storage, request);
					if (errMsg != null) {
						forward = new String("failure");
					}
				}
				storage.updateAccessIfChangeOwner();
				storage.setSubmitAction("");
				storage.setAction("");
			} else if (storage.getAction().equalsIgnoreCase("Add access")
					|| storage.getAction().equalsIgnoreCase("aclPrev")
					|| storage.getAction().equalsIgnoreCase("aclNext")) {
				// Only a fresh "Add access" clears the search filter; paging keeps it so later
				// pages use the same filter.
				if (storage.getAction().equalsIgnoreCase("Add access")) {
					storage.setMatch("");
					storage.setMatching("");
				}
				errMsg = actionOwner(storage, request, "ALL");
				if (errMsg != null) {
					storage.setStep("2");
					storage.setAction("");
					storage.setSubmitAction("");
					forward = new String("failure");
				} else {

					storage.setStep("0");
				}
			} else if (storage.getSubmitAction().equalsIgnoreCase("Browse")
					|| storage.getAction().equalsIgnoreCase("Prev")
					|| storage.getAction().equalsIgnoreCase("Next")
					|| storage.getAction().equalsIgnoreCase("Browse")
					|| storage.getSubmitAction().equalsIgnoreCase("Create")
					|| storage.getSubmitAction().equalsIgnoreCase("goto")) {
				// A fresh browse clears the search filter, and a Browse submit also saves the
				// current owner and group as the old values before the folder list is loaded.
				if (storage.getAction().equalsIgnoreCase("Browse")
						|| (storage.getSubmitAction()
								.equalsIgnoreCase("Browse"))) {
					storage.setMatch("");
					storage.setMatching("");
				}
				if (storage.getSubmitAction().equalsIgnoreCase("Browse")) {
					storage.setOldGroup(storage.getGroup());
					storage.setOldOwner(storage.getOwner());
				}

				errMsg = actionFolder(storage, request);
				storage.setStep("0");

			} else if (storage.getSubmitAction().equalsIgnoreCase("Owner")
					|| storage.getAction().equalsIgnoreCase("ownerPrev")
					|| storage.getAction().equalsIgnoreCase("ownerNext")) {
				// Opening the owner chooser saves the current owner and group as the old values,
				// which the changeOwner branch compares against, and clears the filter; on error
				// the wizard falls back to step 2.
				if (storage.getSubmitAction().equalsIgnoreCase("Owner")) {
					storage.setOldGroup(storage.getGroup());
					storage.setOldOwner(storage.getOwner());
					storage.setMatch("");
					storage.setMatching("");
				}
				errMsg = actionOwner(storage, request, "USER");
				if (errMsg != null) {
					storage.setStep("2");
					storage.setAction("");
					storage.setSubmitAction("");
					forward = new String("failure");
				} else
					storage.setStep("0");
			} else if (storage.getAction().equalsIgnoreCase("Add admin")
					|| storage.getAction().equalsIgnoreCase("adminPrev")
					|| storage.getAction().equalsIgnoreCase("adminNext")) {
				if (storage.getAction().equalsIgnoreCase("Add admin")) {
					storage.setMatch("");
					storage.setMatching("");
				}
				errMsg = actionOwner(storage, request, "USER");
				if (errMsg != null) {
					storage.setStep("5");
					storage.setAction("");
					storage.setSubmitAction("");
					forward = new String("failure");
				} else
					storage.setStep("0");
			} else if (storage.getAction() != null
					&& storage.getAction().equalsIgnoreCase("changeAdmin")) {
				storage.setStep("0");
			} else if (storage.getAction().equalsIgnoreCase("addNfsHost")) {
				// Opens the add-host sub-page with an empty name and sync mode on by default.
				storage.setStep("0");
				storage.setNfsHostname("");
				storage.setSyncmode("on");
			} else if (storage.getAction().equalsIgnoreCase("changeNfsHost")) {
				storage.setStep("0");
				storage.setNfsHosts();
				System.out.println("changeNfsHost");
				// The host's current name is saved in nfsHostDetails before it can be edited; the
				// remove and change-confirm branches find the entry by this saved name.
				storage.setNfsHostDetails(storage.getNfsHostname());
				for (int i = 0; i < storage.getNfsPerHostList().size(); i++) {
					NfsPerHost temp = (NfsPerHost) storage.getNfsPerHostList()
							.get(i);
					// Stored "1"/"0" flags are turned back into "on"/"off" for the edit form; only
					// the first host with that name is loaded.
					if (temp.getHostname().equals(storage.getNfsHostname())) {
						if (temp.getReadonly().equals("1")) {
							storage.setNfsReadOnly("on");
						} else {
							storage.setNfsReadOnly("off");
						}
						if (temp.getAllowRoot().equals("1")) {
							storage.setAllowRoot("on");
						} else {
							storage.setAllowRoot("off");
						}
						if (temp.getSync().equals("1")) {
							storage.setSyncmode("on");
						} else {
							storage.setSyncmode("off");
						}
						break;
					}
				}
			} else if (storage.getSubmitAction()
					.equalsIgnoreCase("resetMatch")) {
				// Clears the filter, goes back to page 0 and sets submitAction to "Browse" so
				// actionFolder takes neither the create nor the goto path; a listing error returns
				// the wizard to step 1.
				storage.setMatch("");
				storage.setMatching("");
				storage.setFolderSection("0");
				storage.setSubmitAction("Browse");
				errMsg = actionFolder(storage, request);
				if (errMsg != null) {
					forward = new String("failure");
					storage.setStep("1");
					storage.setAction("");
					storage.setSubmitAction("");
				} else {
					storage.setStep("0");
				}
			} else if (storage.getSubmitAction().equalsIgnoreCase("search")) {
				storage.setMatching(storage.getMatch());
				storage.setFolderSection("0");
				storage.setSubmitAction("Browse");
				errMsg = actionFolder(storage, request);

				if (errMsg != null) {
					forward = new String("failure");
					storage.setStep("1");
					storage.setAction("");
					storage.setSubmitAction("");
				} else {
					// An empty result is shown as a message while the forward stays "success", so
					// the chooser page is shown again.
					if (storage.getListSize() < 1)
						errMsg = messages.getMessage(locale,
								"ERR_SEARCH_NOT_FOUND");
					storage.setStep("0");
				}

			} else if (storage.getSubmitAction().equalsIgnoreCase(
					"ownerSearch")) {
				storage.setMatching(storage.getMatch());
				storage.setOwnerSection("0");
				errMsg = actionOwner(storage, request, "USER");
				if (errMsg != null) {
					storage.setStep("2");
					storage.setAction("");
					storage.setSubmitAction("");
					forward = new String("failure");
				} else {
					if (storage.getListSize() < 1)
						errMsg = messages.getMessage(locale,
								"ERR_SEARCH_NOT_FOUND");
					// submitAction is set back to "Owner" so the next paging or selection post
					// comes from the owner chooser; a backend error instead returns to step 2 with
					// "failure".
					storage.setSubmitAction("Owner");
					storage.setStep("0");
				}

			} else if (storage.getSubmitAction().equalsIgnoreCase("ownerReset")) {
				storage.setMatch("");
				storage.setMatching("");
				storage.setOwnerSection("0");
				errMsg = actionOwner(storage, request, "USER");
				if (errMsg != null) {
					storage.setStep("2");
					storage.setAction("");
					storage.setSubmitAction("");
					forward = new String("failure");
				} else {
					storage.setSubmitAction("Owner");
					storage.setStep("0");
				}

			} else if (storage.getSubmitAction().equalsIgnoreCase(
					"addAclSearch")) {
				storage.setMatching(storage.getMatch());
				storage.setOwnerSection("0");
				errMsg = actionOwner(storage, request, "ALL");

				if (errMsg != null) {
					storage.setStep("2");
					storage.setAction("");
					storage.setSubmitAction("");
					forward = new String("failure");
				} else {
					if (storage.getListSize() < 1)
						errMsg = messages.getMessage(locale,
								"ERR_SEARCH_NOT_FOUND");
					// The action is set back to "Add access" so the ACL chooser stays open with
					// the filtered list.
					storage.setAction("Add access");
					storage.setSubmitAction("");
					storage.setStep("0");
				}

			} else if (storage.getSubmitAction()
					.equalsIgnoreCase("addAclReset")) {
				storage.setMatch("");
				storage.setMatching("");
				storage.setOwnerSection("0");
				errMsg = actionOwner(storage, request, "ALL");
				if (errMsg != null) {
					storage.setStep("2");
					storage.setAction("");
					storage.setSubmitAction("");
					forward = new String("failure");
				} else {
					storage.setAction("Add access");
					storage.setSubmitAction("");
					storage.setStep("0");
				}

			} else if (storage.getSubmitAction().equalsIgnoreCase(
					"addAdminSearch")) {
				storage.setMatching(storage.getMatch());
				storage.setOwnerSection("0");
				errMsg = actionOwner(storage, request, "USER");

				if (errMsg != null) {
					storage.setStep("5");
					storage.setAction("");
					storage.setSubmitAction("");
					forward = new String("failure");
				} else {
					if (storage.getListSize() < 1)
						errMsg = messages.getMessage(locale,
								"ERR_SEARCH_NOT_FOUND");
					// Same pattern for the admin chooser: "Add admin" keeps it open, and errors
					// return to step 5.
					storage.setAction("Add admin");
					storage.setSubmitAction("");
					storage.setStep("0");
				}

			} else if (storage.getSubmitAction().equalsIgnoreCase(
					"addAdminReset")) {
				storage.setMatch("");
				storage.setMatching("");
				storage.setOwnerSection("0");
				errMsg = actionOwner(storage, request, "USER");
				if (errMsg != null) {
					storage.setStep("5");
					storage.setAction("");
					storage.setSubmitAction("");
					forward = new String("failure");
				} else {
					storage.setAction("Add admin");
					storage.setSubmitAction("");
					storage.setStep("0");
				}
			}

		} else if (storage.getAction().equalsIgnoreCase("changeAcl")) {
			// The checked boxes give the new rights: "read" and "write" become "1" and missing
			// ones "0", e.g. only "write" checked gives read "0", write "1". Every list entry with
			// the posted name and type is updated.
			String[] str = storage.getSelectCheckbox();
			String readOpt = "0";
			String writeOpt = "0";
			if (str != null) {
				for (int i = 0; i < str.length; i++) {
					if (str[i].equals("read")) {
						readOpt = "1";
					} else if (str[i].equals("write")) {
						writeOpt = "1";
					}
				}
			}

			String[] oneEntry = storage.getAclDetail().split(",");

			String tmpAclType = oneEntry[2];
			String tmpAclName = oneEntry[3];
			for (int i = 0; i < storage.getAclArrayList().size(); i++) {
				StructAcl tmp = (StructAcl) storage.getAclArrayList()
						.get(i);
				if (tmp.getAclName().equals(tmpAclName)
						&& tmp.getAclType().equals(tmpAclType)) {
					tmp.setAclRead(readOpt);
					tmp.setAclWrite(writeOpt);
					storage.getAclArrayList().set(i, tmp);
				}
			}
			request.setAttribute("acl_list", storage.getAclArrayList());

			// change the status of step to step 2
			storage.setStep("2");
			storage.setAction("");
		} else if (buttonAction.equalsIgnoreCase("Browse")
				|| (storage.getAction().equalsIgnoreCase("Prev"))
				|| (storage.getAction().equalsIgnoreCase("Next"))
				|| (storage.getSubmitAction().equalsIgnoreCase("Create"))
				|| storage.getAction().equalsIgnoreCase("Browse")) {
			// Confirming a folder makes the browsed path the share point; if it is not valid, the
			// error is shown and the folder list is loaded again so the chooser can be
			// redisplayed.
			storage.setSharePoint(storage.getShareNewPoint());

			boolean isVaild = storage.isVaildSharePoint();

			// validate the share point
			if (!isVaild) {
				errMsg = messages.getMessage(locale,
						"ERR_SHARE_POINT_INVAILD");
				actionFolder(storage, request);
			} else {
				storage.setAction("");
				storage.setStep("1");
				storage.setSubmitAction("");
			}

		} else if (storage.getAction().equals("addNfsHost")
				|| storage.getAction().equals("addNfsHostOK")) {

			// A host name must be non-empty and must not be "*" (kept for the guest entry) or
			// contain double quotes, single quotes or backslashes; otherwise
			// ERR_SHARE_ENTRY_HOST_INVALID is returned.
			if (storage.getNfsHostname() != null
					&& storage.getNfsHostname().length() > 0
					&& !storage.getNfsHostname().equals("*")
					&& storage.getNfsHostname().indexOf("\"") == -1
					&& storage.getNfsHostname().indexOf("'") == -1
					&& storage.getNfsHostname().indexOf("\\") == -1) {
				// Check for a duplicate host
				boolean duplicate = false;
				for (int i = 0; i < storage.getNfsPerHostList().size(); i++) {
					NfsPerHost tmp = (NfsPerHost) storage
							.getNfsPerHostList().get(i);
					// Names are compared exactly, so hosts differing only in case are both
					// accepted.
					if (tmp.getHostname().equals(storage.getNfsHostname())) {
						duplicate = true;
						break;
					}
				}

				if (duplicate) {
					errMsg = messages.getMessage(locale,
							"ERR_SHARE_HOSTNAME_DUPLICATE");
					forward = new String("failure");
				} else {
					// Each "on" checkbox is stored as "1", and anything else, including null, as
					// "0".
					NfsPerHost time = new NfsPerHost();
					time.setHostname(storage.getNfsHostname());
					if (storage.getNfsReadOnly() != null
							&& storage.getNfsReadOnly().equalsIgnoreCase(
									"on")) {
						time.setReadonly("1");
					} else {
						time.setReadonly("0");
					}

					if (storage.getAllowRoot() != null
							&& storage.getAllowRoot().equalsIgnoreCase(
									"on")) {
						time.setAllowRoot("1");
					} else {
						time.setAllowRoot("0");
					}

					if (storage.getSyncmode() != null
							&& storage.getSyncmode()
									.equalsIgnoreCase("on")) {
						time.setSync("1");
					} else {
						time.setSync("0");
					}

					storage.getNfsPerHostList().add(time);
					storage.setStep("5");
					storage.setAction("");
					storage.setSubmitAction("");
				}

			} else {

				errMsg = messages.getMessage(locale,
						"ERR_SHARE_ENTRY_HOST_INVALID");
				forward = new String("failure");
			}
		} else if (storage.getAction().equals("changeNfsHost")
				|| storage.getAction().equals("changeNfsHostOK")) {

			if (storage.getNfsHostname() != null
					&& storage.getNfsHostname().length() > 0
					&& !storage.getNfsHostname().equals("*")
					&& storage.getNfsHostname().indexOf("\"") == -1
					&& storage.getNfsHostname().indexOf("'") == -1
					&& storage.getNfsHostname().indexOf("\\") == -1) {
				// Find the edited host and any host with the new name
				int pos = 0;
				// pos is the index of the entry being edited (found by its saved original name, 0
				// if none matches) and pos1 the index of any entry already using the new name, or
				// -1.
				int pos1 = -1;
				for (int i = 0; i < storage.getNfsPerHostList().size(); i++) {
					NfsPerHost temp = (NfsPerHost) storage
							.getNfsPerHostList().get(i);
					if (temp.getHostname()
							.equals(storage.getNfsHostDetails()))
						pos = i;
					if (temp.getHostname().equals(storage.getNfsHostname()))
						pos1 = i;
				}
				// Allowed when the new name is unused or belongs to the edited entry itself; e.g.
				// renaming "hostA" at index 0 to "hostB" while "hostB" sits at index 2 gives pos1
				// = 2, not 0, and fails as a duplicate.
				if (pos1 == -1 || pos == pos1) {
					NfsPerHost time = new NfsPerHost();
					time.setHostname(storage.getNfsHostname());
					if (storage.getNfsReadOnly() != null
							&& storage.getNfsReadOnly().equalsIgnoreCase(
									"on")) {
						time.setReadonly("1");
					} else {
						time.setReadonly("0");
					}

					if (storage.getAllowRoot() != null
							&& storage.getAllowRoot().equalsIgnoreCase(
									"on")) {
						time.setAllowRoot("1");
					} else {
						time.setAllowRoot("0");
					}

					if (storage.getSyncmode() != null
							&& storage.getSyncmode()
									.equalsIgnoreCase("on")) {
						time.setSync("1");
					} else {
						time.setSync("0");
					}

					// Replaced in place so the host list keeps its order.
					storage.getNfsPerHostList().set(pos, time);
					storage.setStep("5");
					storage.setAction("");
					storage.setSubmitAction("");
				} else {
					errMsg = messages.getMessage(locale,
							"ERR_SHARE_HOSTNAME_DUPLICATE");
					forward = new String("failure");

				}

			} else {

				errMsg = messages.getMessage(locale,
						"ERR_SHARE_ENTRY_HOST_INVALID");
				forward = new String("failure");
			}
		}
		// Cleared on each request so a stale button or folder name isn't replayed on the next
		// post; "status" carries errors and success messages alike.
		storage.setButtonAction(null);
		storage.setPathName(null);
		request.setAttribute("status", errMsg);
		// Forward the request
		return mapping.findForward(forward);

	}

}
