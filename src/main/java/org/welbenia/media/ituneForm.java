package org.welbenia.media;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * User info form for the iTube server. all user info are stored in this file.
 */
public class ituneForm extends ActionForm {

	private String scan;

	private ArrayList pathList;

	/**
	 * Colon-wrapped paths the server reported as missing, for example ":/a::/b:".
	 */
	private String noExists;

	private String action;// what function want to perform.

	private String description; // description.

	private String sselect;// used for delete media path.

	private String tmpPath; // for add media path.

	// ==============Browse==============//

	private String folderTotal;// total subfolder.

	private String folderNumber = "10"; // folder shows on screen at one time.

	private String folderSection; // which section of current browse subfolder.

	private String match;// matching for display folder(file) list.

	private String shareNewPoint; // share folder selected, which view its

	// content.

	private String folder;// skip to next level's folder.

	private String submitAction;// the current action that want to perform.

	private String currentDirectory;// the current directory works in.

	private String matching;

	private String sharePoint;// the share point,(share name)

	private int listSize;// the size of the current dir size

	private String createName; // Create Dir Name.

	/**
	 * Maps a path to its share name; only paths with a non-empty share are present.
	 */
	private HashMap hm = new HashMap();

	public HashMap getHm() {
		return hm;
	}

	public void setHm(HashMap hm) {
		this.hm = hm;
	}

	// true only when shareNewPoint lies at least two levels below the root.
	public boolean getCancheck() {

		if (shareNewPoint == null)
			return false;

		if (shareNewPoint.equals("") || shareNewPoint.equals("/"))
			return false;

		// "/a/b" splits to ["", "a", "b"] and passes. "/a" and "/a/" both give ["", "a"] and fail,
		// since split drops trailing empty strings.
		String[] sp = shareNewPoint.split("/");

		if (sp != null && sp.length > 2) {
			if (sp[2] != null && !sp[2].equals("") && sp[2].length() > 0)
				return true;
		}
		return false;
	}

	public String getCreateName() {
		return createName;
	}

	public void setCreateName(String createName) {
		this.createName = createName;
	}

	public String getNoExists() {
		return noExists;
	}

	public void setNoExists(String noExists) {
		this.noExists = noExists;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getScan() {
		return scan;
	}

	public void setScan(String scan) {
		this.scan = scan;
	}

	/**
	 * Struts calls reset before populating the form, so a request without folderSection reads as
	 * page 0 and action starts null.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		this.setAction(null);
		this.setFolderSection("0");
		this.setFolderTotal("0");
	}

	/**
	 * the error validation code for form input information.
	 * 
	 * @param mapping
	 * @param request
	 * @return an empty error list.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		// No input checks; every submission passes.
		ActionErrors errors = new ActionErrors();

		return errors;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * clear the old data.
	 */
	public void clear() {
		// Clears only config fields. Browse position, noExists, hm, sselect and tmpPath are kept.
		action = null;
		description = null;
		scan = null;
		this.setPathList(null);
		createName = null;
	}

	public ArrayList getPathList() {
		return pathList;
	}

	public void setPathList(ArrayList pathList) {
		this.pathList = pathList;
	}

	public String getSselect() {
		return sselect;
	}

	public void setSselect(String sselect) {
		this.sselect = sselect;
	}

	public String getFolderTotal() {
		return folderTotal;
	}

	public void setFolderTotal(String folderTotal) {
		this.folderTotal = folderTotal;
	}

	public String getFolderNumber() {
		return folderNumber;
	}

	public void setFolderNumber(String folderNumber) {
		this.folderNumber = folderNumber;
	}

	public String getFolderSection() {
		return folderSection;
	}

	public void setFolderSection(String folderSection) {
		this.folderSection = folderSection;
	}

	public String getMatch() {
		return match;
	}

	public void setMatch(String match) {
		this.match = match;
	}

	public String getShareNewPoint() {
		return shareNewPoint;
	}

	public void setShareNewPoint(String shareNewPoint) {
		this.shareNewPoint = shareNewPoint;
	}

	public String getFolder() {
		return folder;
	}

	public void setFolder(String folder) {
		this.folder = folder;
	}

	public String getSubmitAction() {
		return submitAction;
	}

	public void setSubmitAction(String submitAction) {
		this.submitAction = submitAction;
	}

	public String getCurrentDirectory() {
		return currentDirectory;
	}

	public void setCurrentDirectory(String currentDirectory) {
		this.currentDirectory = currentDirectory;
	}

	public String getMatching() {
		return matching;
	}

	public void setMatching(String matching) {
		this.matching = matching;
	}

	public String getSharePoint() {
		return sharePoint;
	}

	public void setSharePoint(String sharePoint) {
		this.sharePoint = sharePoint;
	}

	public int getListSize() {
		return listSize;
	}

	public void setListSize(int listSize) {
		this.listSize = listSize;
	}

	public String getCurrentDirectory2() {
		// Escapes for a quoted string inside HTML script. Backslashes are doubled first so the one
		// added before ' is not doubled again, and " becomes &#34;. For example a\b'c gives
		// a\\b\'c. currentDirectory must not be null.
		return currentDirectory.replaceAll("\\\\", "\\\\\\\\").replaceAll("\"", "&#34;").replaceAll("'", "\\\\'");
	}

	public void clearPath() {
		this.setPathList(null);
	}

	public String getTmpPath() {
		return tmpPath;
	}

	public void setTmpPath(String tmpPath) {
		this.tmpPath = tmpPath;
	}
}
