/*
 * Lists and measures files under a fixed root folder for the finished-downloads pages. Each user
 * path is appended to the root, normalized, and refused if it leaves the root. getDownloadList
 * returns one page of TaskFile rows and records the folder's entry count, which getTotalSize then
 * returns. getDownloadList must therefore run before getTotalSize is read.
 */
package org.welbenia.download;

import java.io.File;
import java.util.ArrayList;

public class PathDAO {

	private int totalSize = 0;

	/**
	 * Every path is appended directly to this root with no separator added, so "/user1" becomes
	 * "/data/user1".
	 */
	private final String root = "/data";

	/**
	 * 返回总文件目录数目
	 */
	public int getTotalSize() {
		return totalSize;
	}

	public void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}

    /**                        
     * 取得指定目录下文件列表 
     */                       
    public ArrayList getDownloadList(String path , int separate, int currentPage) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(root);
        buffer.append(path);

        // A path without a leading slash, such as "x", becomes "/datax", which isUnderRoot
        // rejects.
        String homePath = buffer.toString();
        ArrayList list = new ArrayList();
        File file = new File(homePath);

        // 只针对目录进行处理

        if ((file == null) || !isUnderRoot(file) || (file.exists() == false)
                || (file.isDirectory() == false)) {
            list.clear();
            return list;
        } else {
            // Hidden entries are left out of both the count and the page. File.listFiles gives no
            // guaranteed order, so rows may come in any order.
            File[] filelist = file.listFiles(new ShowFileFilter());
            if ((filelist == null) || filelist.length == 0) {
                list.clear();
                return list;
            } else {
                int size = filelist.length;
                // 更新系统中文件总数

                this.setTotalSize(size);

                // start is really the exclusive end index. With 25 entries, a page size of 10 and
                // page 3, it is clamped from 30 to 25, so entries 20 to 24 are returned. Page 4
                // would return no rows.
                if (currentPage < 1) currentPage = 1;

                int start = separate * currentPage;

                if(size < start) start = size;
                list.clear();
                // 从当前页的第一个文件取到本页末尾
                for (int i = ((currentPage-1)*separate); i < start; i++) {
                    TaskFile tf = new TaskFile();
                    tf.setName(filelist[i].getName());
                    tf.setModify(filelist[i].lastModified());
                    tf.setSize(getFileSize(filelist[i]));
                    list.add(tf);
                }
                return list;
            }
        }
    }

	/**
	 * 返回文件大小
	 */
	public long getFileSize(File file) {

		if (file == null) return 0;

		if (file.isFile()) return file.length();
		else if (file.isDirectory()) return getDirectorySize(file);
		else return 0;

	}

	/**
	 * 返回目录大小
	 */
	public long getDirectorySize(File file) {
		long result = 0;

		if (file == null) return result;

		// 取得指定目录下所有子目录及文件

		File[] files = file.listFiles();

		// An empty folder, or one whose contents cannot be listed, adds 0. Entries that are
		// neither files nor folders add nothing either.
		if (files == null || files.length == 0) return 0;

		int size = files.length;
		for (int i = 0; i < size; i++) {
			if (files[i].isFile()) result += files[i].length();
			else if (files[i].isDirectory()) result += getDirectorySize(files[i]);
		}
		return result;

	}

	/**
	 * 检查指定目录是否存在且是目录
	 */
	public boolean checkPath(String currentDir) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(root);
		buffer.append(currentDir);
		String filePath = buffer.toString();
		File file = new File(filePath);
		if (!isUnderRoot(file)) return false;
		if (file.exists() && file.isDirectory()) return true;
		return false;
	}

	/**
	 * 检查路径是否位于根目录之下
	 */
	private boolean isUnderRoot(File file) {
		// normalize removes "." and ".." segments, so "/data/../etc" becomes "/etc" and fails the
		// prefix check. The root itself, with or without a trailing slash, passes.
		String normalized = file.getAbsoluteFile().toURI().normalize().getPath();
		if (normalized == null) return false;
		return normalized.equals(root) || normalized.startsWith(root + "/");
	}
}
