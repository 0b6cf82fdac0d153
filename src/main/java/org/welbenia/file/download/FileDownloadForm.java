package org.welbenia.file.download;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * Form bean of the file download page.
 */
public class FileDownloadForm extends ActionForm {

	/**
	 * 以字段"folderTotal"为namemapping到属性folderTotal，该属性表示某目录下文件的总数
	 */
	private String folderTotal;

	/**
	 * 以字段"folderSection"为namemapping到属性folderSection，表示请求的目录的页数
	 */
	private String folderSection; // index of current page,

	/**
	 * 以字段"folder"为namemapping到属性folder，表示请求的目录的名字
	 */
	private String folder; // folder name

	/**
	 * 以字段"currentDirectory"为namemapping到属性currentDirectory，表示当前所处目录的路径
	 */
	private String currentDirectory; // current folder

	/**
	 * 以字段"listSize"为namemapping到属性listSize，表示请求目录下文件的总数
	 */
	private int listSize;

	private String act = null;

	/**
	 * get the folderTotal
	 * 
	 * 
	 * @return The folderTotal
	 */
	public String getFolderTotal() {
		return folderTotal;
	}

	/**
	 * set the folderTotal
	 * 
	 * 
	 * @param folderTotal
	 *            The folderTotal
	 */
	public void setFolderTotal(String folderTotal) {
		this.folderTotal = folderTotal;
	}

	/**
	 * get the folderSection
	 * 
	 * 
	 * @return The folderSection
	 */
	public String getFolderSection() {
		return folderSection;
	}

	/**
	 * get the page number
	 * 
	 * 
	 * @return The page number, 0 if folderSection is not a number
	 */
	public int getPageNumber() {
		// Only plain digits count, so "-1", "2a" and "" give 0. A digit string beyond int range
		// still passes the regex, and parseInt then throws NumberFormatException.
		if (this.getFolderSection() != null
				&& !this.getFolderSection().equals("")) {
			if (this.getFolderSection().matches("\\d+")) {
				return Integer.parseInt(this.getFolderSection());
			}
		}
		return 0;
	}

	/**
	 * set the folderSection
	 * 
	 * 
	 * @param folderSection
	 *            The folderSection
	 */
	public void setFolderSection(String folderSection) {
		this.folderSection = folderSection;
	}

	/**
	 * get the folder
	 * 
	 * 
	 * @return The folder
	 */
	public String getFolder() {
		return folder;
	}

	/**
	 * set the folder
	 * 
	 * 
	 * @param folder
	 *            The folder
	 */
	public void setFolder(String folder) {
		this.folder = folder;
	}

	/**
	 * get the currentDirectory
	 * 
	 * 
	 * @return The currentDirectory
	 */
	public String getCurrentDirectory() {
		return currentDirectory;
	}

	/**
	 * get the currentDirectory escaped for use inside a quoted script string
	 * 
	 * 
	 * @return The escaped currentDirectory
	 */
	public String getCurrentDirectory2() {
		// The order matters: backslashes are doubled first, so the backslash added before each
		// quote is not doubled again. For example, a\b'c"d becomes a\\b\'c&#34;d. currentDirectory
		// must not be null here.
		String str = currentDirectory.replaceAll("\\\\", "\\\\\\\\");
		String str2 = str.replaceAll("\"", "&#34;");
		String str3 = str2.replaceAll("'", "\\\\'");
		return str3;
	}

	/**
	 * set the currentDirectory
	 * 
	 * 
	 * @param currentDirectory
	 *            The currentDirectory
	 */
	public void setCurrentDirectory(String currentDirectory) {
		this.currentDirectory = currentDirectory;
	}

	/**
	 * get the listSize
	 * 
	 * 
	 * @return The listSize
	 */
	public int getListSize() {
		return listSize;
	}

	/**
	 * set the listSize
	 * 
	 * 
	 * @param listSize
	 *            The listSize
	 */
	public void setListSize(int listSize) {
		this.listSize = listSize;
	}

	/**
	 * get the act
	 * 
	 * 
	 * @return The act
	 */
	public String getAct() {
		return act;
	}

	/**
	 * set the act
	 * 
	 * 
	 * @param act
	 *            The act
	 */
	public void setAct(String act) {
		this.act = act;
	}

	/**
	 * Empty, so Struts does not clear any field before it fills the form; earlier values stay
	 * until they are overwritten.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {

	}

	/**
	 * Always returns no errors, so every request reaches the action.
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();

		return errors;
	}

	/**
	 * Builds the path to list from the current directory and the requested
	 * folder (".." goes one level up).
	 * 
	 * @return the folder path
	 */
	public String getBrowsePath() {
		String folderPath = "";
		StringBuffer sbPath;
		String[] temp;

        // An empty or null current directory becomes "/", and the form is updated to match.
        if (this.getCurrentDirectory() != null
                && this.getCurrentDirectory().length() > 0)
        {
            folderPath = this.getCurrentDirectory();
        } else {
            folderPath = "/";
            this.setCurrentDirectory("/");
        }

        if ((this.getFolder() != null) && (this.getFolder().length() > 0)) {

            // "/a/b/c" splits into "", "a", "b", "c", and the loop keeps "a" and "b", giving
            // "/a/b". A trailing slash drops no extra level, because split discards trailing empty
            // strings.
            if (this.getFolder().equalsIgnoreCase("..")) {
                sbPath = new StringBuffer();
                temp = this.getCurrentDirectory().split("/");
                for (int i = 1; i < temp.length - 1; i++) {
                    sbPath.append("/");
                    sbPath.append(temp[i]);
                }
                folderPath = sbPath.toString();

                // ".." from a first-level folder such as "/a" leaves an empty path, which becomes
                // "/" with the folder cleared.
                if (folderPath.length() == 0) {
                    folderPath = "/";
                    this.setFolder("");
                }

            } else if (folderPath.equals("/")){
            	// At the root the name is appended directly: "/" and "x" give "/x".
            	folderPath += this.getFolder();
            } else {
                // Empty segments are dropped before the folder is added, so "//a/b/" and "x" give
                // "/a/b/x".
                sbPath = new StringBuffer();
                temp = folderPath.split("/");
                for (int i = 0; i < temp.length; i++) {
                    if (temp[i] == null || temp[i].trim().equals("")) {
                        continue;
                    } else {
                        sbPath.append("/");
                        sbPath.append(temp[i]);
                    }
                }
                folderPath = sbPath.toString();
                folderPath += "/" + this.getFolder();
            }

        }
		return folderPath;
	}

}
