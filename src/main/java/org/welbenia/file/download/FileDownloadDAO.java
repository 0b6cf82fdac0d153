/*
 * Builds the display list for a folder page. browseList passes its arguments unchanged to
 * BrowseDAO.browseAllList, then turns each returned java.io.File into an org.welbenia.utils.File
 * holding its name, formatted modification time and file-or-folder flag. A null listing gives an
 * empty list.
 */
package org.welbenia.file.download;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.welbenia.browse.BrowseDAO;

/**
 * Turns the folder listing of BrowseDAO into name/time/type entries.
 */
public class FileDownloadDAO {

	public static ArrayList browseList(int[] listSize, String[] currentPath,
			String folderPath, String mode, int page, Locale locale) {
		BrowseDAO browseDao = new BrowseDAO();
		ArrayList alType = browseDao.browseAllList(listSize, currentPath,
				folderPath, mode, page, locale);
		ArrayList alBack = new ArrayList();
		if (alType != null) {
			for (Object o : alType) {
				org.welbenia.utils.File file = new org.welbenia.utils.File();
				// Each element must be a java.io.File; any other type throws ClassCastException.
				File tiFile = (File) o;
				file.setName(tiFile.getName());
				long tiLong = tiFile.lastModified();
				String stringData = getTimeString(tiLong);
				file.setTime(stringData);
				file.setFile(tiFile.isFile());
				alBack.add(file);
			}
		}
		return alBack;
	}

	public static String getTimeString(long tiLong) {
		// File.lastModified returns 0 for a missing file or an I/O error, so such entries show
		// "unknown". Otherwise the time is formatted in the default time zone, for example
		// "2020-01-31 14:05".
		if (tiLong > 0) {
			Date date = new Date(tiLong);
			String str = new SimpleDateFormat("yyyy-MM-dd HH:mm")
					.format(date);
			return str;
		} else {
			return "unknown";
		}
	}
}
