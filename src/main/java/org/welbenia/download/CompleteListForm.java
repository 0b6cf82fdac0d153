/*
 * Carries the paging state for the list of finished downloads: the folder path, the requested page
 * action, the total file count, the current page, the rows per page and the rows shown. The action
 * fills these fields, and the page reads them back, along with the total page count derived from
 * totalSize and separate.
 */
package org.welbenia.download;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class CompleteListForm extends ActionForm {

	// 自物件下载目录

	private String downloadPath = null;

	// 需要进行的动作

	private String action = null;

	// 下载的文件总数

	private int totalSize = 0;
	// 当前页码

	private int currentPage = 1;
	// 每页显示的文件数目

	private int separate = 10;
	// 需要显示的文件列表

	private ArrayList clist = new ArrayList();

	/**
	 * 返回下载文件列表
	 */
	public ArrayList getClist() {
		return clist;
	}

	public void setClist(ArrayList clist) {
		this.clist = clist;
	}

	/**
	 * 返回自物件目录路径
	 */
	public String getDownloadPath() {
		return downloadPath;
	}

	public void setDownloadPath(String downloadPath) {
		this.downloadPath = downloadPath;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public int getTotalSize() {
		return totalSize;
	}

	/**
	 * 设置文件总数
	 */
	public void setTotalSize(int totalSize) {
		this.totalSize = totalSize;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	/**
	 * 设置当前页码
	 */
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public int getSeparate() {
		return separate;
	}

	/**
	 * 设置当前页要显示的文件数目
	 */
	public void setSeparate(int separate) {
		this.separate = separate;
	}

	/**
	 * 返回总页数
	 */
	public int getTotalPage() {

		// Guards the division below. With separate 10 and totalSize 25, (25 + 9) / 10 gives 3
		// pages; a page size of zero gives 0 pages instead of an ArithmeticException.
		if (separate == 0) return 0;

		// An empty folder still shows its one (empty) page, so the page reads "1 / 1".
		return Math.max(1, (totalSize + separate - 1) / separate);
	}

	public void reset(ActionMapping mapping, HttpServletRequest request) {

		// Struts calls reset before it fills the form from a request, so the previous page's rows
		// are dropped. clear empties the list object itself, including any list passed in through
		// setClist.
		if (getClist() != null) getClist().clear();
	}

	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
		return errors;
	}
}
