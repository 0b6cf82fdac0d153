package org.welbenia.browse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import javax.servlet.http.HttpSession;

import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.File;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

/**
 * The folder browser: a path "/a/b" of the pages is the folder /data/a/b of this machine (the
 * volumes' data root, as PathDAO and FileDownloadServlet have it). Lists come a page of 10 at a
 * time; new folders are made by the device (FileCreateDir).
 */
public class BrowseDAO {

	/**
	 * Page paths are appended with no separator, so they must start with "/": "/a/b" becomes
	 * "/data/a/b".
	 */
	public static final String ROOT = "/data";

	/**
	 * Entries per page. Section n holds entries n*10 to n*10+9.
	 */
	static final int PAGE = 10;

	/** Creates the folder through the device; null when done, else the error text. */
	public static String mkdir(String fullPath, Locale locale, HttpSession session) {
		// The folder is made by the device, not by this machine. The request carries the session's
		// loginname.
		Document doc = new Sock().sendDoc(new CreateXmlCmds().setFileCreateDir(
				(String) session.getAttribute("loginname"), fullPath));
		ParseXmlCmds pxc = new ParseXmlCmds();
		// Any status but "1" is a failure, and the device's error text comes back in the caller's
		// locale.
		if (!pxc.getDocCmdStatus(doc).equals("1"))
			return pxc.getDocCmdErrorMsg(doc, locale);
		return null;
	}

	/** True when the path is a folder (type "DIR") or exists (any other type) under ROOT. */
	public static boolean checkPath(String path, String type) {
		// Wrapping the path in slashes catches a ".." segment anywhere, including at either end
		// ("..", "a/..", "../a"). Backslashes count as separators.
		if (path == null || ("/" + path.replace('\\', '/') + "/").contains("/../"))
			return false;
		java.io.File f = new java.io.File(ROOT + path);
		return "DIR".equalsIgnoreCase(type) ? f.isDirectory() : f.exists();
	}

	/** Page section of the sub-folders as utils.File (name, time); total[0] counts them all. */
	public static ArrayList browseList(int[] total, String[] error, String path, String type,
			int section, Locale locale) {
		ArrayList list = new ArrayList();
		for (Object o : browseAllList(total, error, path, type, section, locale)) {
			java.io.File f = (java.io.File) o;
			File file = new File();
			file.setName(f.getName());
			file.setTime(getDateString(f.lastModified()));
			file.setFile(f.isFile());
			list.add(file);
		}
		return list;
	}

	/** Page section of the entries (folders only for type "DIR"), sorted by name. */
	public static ArrayList<java.io.File> browseAllList(int[] total, String[] error, String path,
			String type, int section, Locale locale) {
		ArrayList<java.io.File> all = new ArrayList<java.io.File>();
		// listFiles gives null when the path is no folder or cannot be read. total[0] is then left
		// as it was.
		java.io.File[] files = new java.io.File(ROOT + path).listFiles();
		if (files == null) {
			error[0] = MessageResources.getMessageResources("org.welbenia.resources.Messages")
					.getMessage(locale, "ERR_BROWSE_PATH_INVALID", path);
			return all;
		}
		// Files sort by path, which under one parent means by name.
		Arrays.sort(files);
		for (java.io.File f : files) {
			if (!"DIR".equalsIgnoreCase(type) || f.isDirectory())
				all.add(f);
		}
		// The total counts entries after the DIR filter and before paging.
		total[0] = all.size();
		// A negative section counts as 0. With 23 entries, section 2 gives entries 20 to 22, and
		// section 5 starts at 23 and gives an empty page.
		int from = Math.min(Math.max(section, 0) * PAGE, all.size());
		// The page is copied out of the full list rather than kept as a view of it.
		return new ArrayList<java.io.File>(all.subList(from, Math.min(from + PAGE, all.size())));
	}

	public static String getDateString(long millis) {
		// A time of 0 or less, which is what lastModified gives for a missing file, shows
		// "unknown". The format uses this machine's time zone.
		return millis > 0 ? new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis)) : "unknown";
	}
}
