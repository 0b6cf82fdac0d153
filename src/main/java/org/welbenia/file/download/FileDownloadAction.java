/*
 * Shows one page of the current download folder to a logged-in user. It needs a non-empty
 * "loginname" in the session, or it forwards to "nosession". It turns the form's act value into a
 * page number and asks FileDownloadForm for the path to list. It then gets that page from
 * FileDownloadDAO, stores the folder total on the form and the entries under request attribute
 * "x_files", and forwards to "browse".
 */
package org.welbenia.file.download;

import java.util.ArrayList;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Lists the files of the current download folder, one page at a time.
 */
public class FileDownloadAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		ArrayList x_files = null;
		String userName = (String) request.getSession().getAttribute(
				"loginname");
		FileDownloadForm temp = (FileDownloadForm) form;
		String currentPage = temp.getAct();
		Locale locale = request.getLocale();

		if (userName != null && !userName.equals("")) {

			int page = temp.getPageNumber();
			// Paging keeps the current directory: clearing folder makes getBrowsePath return
			// currentDirectory unchanged. For example, folderSection "2" with "Next" lists page 3.
			if ("Next".equals(currentPage)) {
				page++;
				temp.setFolderSection(String.valueOf(page));
				temp.setFolder(null);
			} else if ("Prev".equals(currentPage)) {
				// Page never goes below 0, so "Prev" on page 0 lists page 0 again.
				if (page > 0) {
					page--;
					temp.setFolderSection(String.valueOf(page));
				}
				temp.setFolder(null);
			} else if (!"browse".equals(currentPage)) {
				temp.setFolder(null);
			}

			// Act is cleared so that a later submit without an act does not page again.
			temp.setAct(null);

			String folderPath = temp.getBrowsePath();

			// One-element arrays serve as out-parameters: listSize[0] is read back after the call
			// as the folder total.
			int[] listSize = { 0 };
			String[] currentPath = new String[1];

			x_files = FileDownloadDAO.browseList(listSize, currentPath,
					folderPath, "ALL", page, locale);
			temp.setCurrentDirectory(folderPath);
			temp.setFolderTotal(String.valueOf(listSize[0]));
			request.setAttribute("x_files", x_files);
			return mapping.findForward("browse");

		} else {
			return mapping.findForward("nosession");
		}

	}
}
