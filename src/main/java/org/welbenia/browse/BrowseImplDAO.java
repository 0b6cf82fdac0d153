package org.welbenia.browse;

import java.util.ArrayList;
import java.util.Locale;

import javax.servlet.http.HttpSession;

import org.welbenia.media.MediaServerForm;

/**
 * The folder browser of the media server page, on the form's currentDirectory, folder and
 * folderSection.
 */
public class BrowseImplDAO {

	/** Makes folder createName in the current directory and moves there; null when done. */
	public String createNewPath(String loginname, Locale locale, HttpSession session, MediaServerForm form) {
		// With currentDirectory "/", the joined path is "//x", and one replace pass turns it into
		// "/x".
		String path = (form.getCurrentDirectory() + "/" + form.getCreateName()).replaceAll("//", "/");
		String msg = BrowseDAO.mkdir(path, locale, session);
		// The form moves into the new folder only when the device made it. The name is cleared
		// either way.
		if (msg == null)
			form.setCurrentDirectory(path);
		form.setCreateName(null);
		return msg;
	}

	/** Goes into folder (".." = up) and lists the folders of the current directory's section. */
	public ArrayList getBrowsePath(String loginname, MediaServerForm form, String[] msg, Locale locale) {
		// A form with no current directory starts at the root.
		String dir = form.getCurrentDirectory() == null ? "/" : form.getCurrentDirectory();
		if ("..".equals(form.getFolder())) {
			// ".." drops the last segment, so "/a/b" becomes "/a". "/a" becomes "", which falls
			// back to "/" below.
			dir = dir.substring(0, Math.max(dir.lastIndexOf('/'), 0));
		} else if (form.getFolder() != null && form.getFolder().length() > 0
				&& !("/" + form.getFolder().replace('\\', '/') + "/").contains("/../")) {
			dir = dir + "/" + form.getFolder();
		}
		dir = dir.replaceAll("//", "/");
		// An empty path, or one that is not a folder under ROOT, falls back to "/". The form never
		// keeps a directory that cannot be listed.
		if (dir.length() == 0 || !BrowseDAO.checkPath(dir, "DIR"))
			dir = "/";
		int[] total = new int[1];
		// folderSection must be null, meaning the first page, or a decimal integer.
		// Integer.parseInt throws on anything else.
		int section = form.getFolderSection() == null ? 0 : Integer.parseInt(form.getFolderSection());
		ArrayList list = BrowseDAO.browseList(total, msg, dir, "DIR", section, locale);
		// Cleared so that the next call lists the same directory instead of descending again.
		form.setFolder(null);
		form.setCurrentDirectory(dir);
		// The share point follows the directory being shown.
		form.setShareNewPoint(dir);
		form.setFolderTotal(String.valueOf(total[0]));
		form.setListSize(list.size());
		return list;
	}
}
