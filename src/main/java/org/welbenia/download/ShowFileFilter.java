/*
 * Accepts every file except hidden ones, which listings then leave out.
 */
package org.welbenia.download;

import java.io.File;
import java.io.FileFilter;

public class ShowFileFilter implements FileFilter {

	public boolean accept(File pathname){
	    if(pathname.isHidden())//隐藏文件不进行显示
	    {
			return false;
	    }
		return true;
		}
}
