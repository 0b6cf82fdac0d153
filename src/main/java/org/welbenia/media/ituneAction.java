package org.welbenia.media;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.welbenia.browse.BrowseDAO;

/**
 * The main entry for the iTube server. This is also the main control part for iTube server.
 */

public class ituneAction extends Action {

	/**
	 * Dispatches on the form's action. The browse, create and paging branches return early and
	 * skip the service status lookup and failure handling below.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {

		// extract user data.
		ituneForm iForm = (ituneForm) form;

		// get the message source
		MessageResources msgSrc = MessageResources.getMessageResources("org.welbenia.resources.Messages");
		Locale locale = this.getLocale(request);

		// get the session
		HttpSession session = request.getSession(true);
		String loginname = (String) session.getAttribute("loginname");

		// initialize variable.
		String status = new String("success");

		// get a new object.
		iTuneDAO iDao = new iTuneDAO(locale);
		// A missing loginname sends the user to "nosession" before any server call.
		String temp = null;

		// ensure there is a logged-in user
		if (loginname == null)
			return mapping.findForward(new String("nosession"));

		// if not empty, then get the action.
		if (iForm == null) {
			// get iTune service config
			temp = iDao.getiTuneConf(loginname, iForm);

		} else {
			String action = iForm.getAction();
			// if it equals "do" then user want to set config data
			if ("do".equals(action)) {

				// Each branch blanks action so the page rendered back carries no pending command.
				iForm.setAction(null);
				temp = iDao.setiTuneConf(loginname, iForm);
				if (temp == null) {
					iForm.setNoExists("");
					request.setAttribute("status", msgSrc.getMessage(locale, "set.itune.config.success"));
				} else {
					// After a failed save the form is reloaded from the server, replacing unsaved
					// input. temp still holds the save error because this result is discarded.
					iDao.getiTuneConf(loginname, iForm);
				}
			}
			// user want to delete paths
			else if ("delete".equals(action)) {
				iForm.setAction(null);
				// Deletes from the form only; the server keeps the path until the next save.
				iDao.deletePath(iForm.getSselect(), iForm);
			}
			// back to iTune device config page
			else if ("back2conf".equals(action)) {
				iForm.setCurrentDirectory("/");
				iForm.setFolder(null);
				iForm.setAction(null);
				status = new String("back");
			}
			// get file path.
			else if ("browse".equals(action)) {
				String lastPage = new String("browse");
				iForm.setAction(null);
				request.setAttribute("x_files", iDao.getItunePath(loginname, iForm));
				return mapping.findForward(lastPage);
			}
			// create folder
			else if ("Create".equals(action)) {
				// nname path.
				StringBuffer newNamePath = new StringBuffer();
				// At the root this yields "//name", collapsed to "/name" below. On success folder
				// is set to the new name, so the listing that follows opens it.
				newNamePath.append(iForm.getShareNewPoint()).append("/").append(iForm.getCreateName());
				// in case there exists "//"
				String nname = newNamePath.toString().replaceAll("//", "/");

				// create folder!
				String ret = BrowseDAO.mkdir(nname, locale, session); // this dir
																		// is
																		// full
																		// path

				if (ret == null)
					iForm.setFolder(iForm.getCreateName());
				else
					request.setAttribute("status", ret);

				iForm.setCreateName(null);

				String lastPage = new String("browse");
				iForm.setAction(null);
				request.setAttribute("x_files", iDao.getItunePath(loginname, iForm));
				return mapping.findForward(lastPage);

			}
			// next media path page
			else if ("Next".equals(action)) {
				// No upper bound is applied here, and folderSection must parse as an integer.
				int totalnumber = Integer.parseInt(iForm.getFolderSection()) + 1;
				iForm.setFolderSection(String.valueOf(totalnumber));
				String lastPage = new String("browse");
				iForm.setAction(null);
				request.setAttribute("x_files", iDao.getItunePath2(loginname, iForm));
				return mapping.findForward(lastPage);
			}
			// previous media path page.
			else if ("Prev".equals(action)) {

				int tn = Integer.parseInt(iForm.getFolderSection());

				// Clamped so the page index never drops below 0.
				if (tn > 0)
					tn--;
				else
					tn = 0;

				iForm.setFolderSection(String.valueOf(tn));
				String lastPage = new String("browse");
				iForm.setAction(null);
				request.setAttribute("x_files", iDao.getItunePath2(loginname, iForm));
				return mapping.findForward(lastPage);

			}
			// add media path.
			else if ("addPath".equalsIgnoreCase(action)) {
				// Adding a path resets browsing to the root.
				iForm.setCurrentDirectory("/");
				iForm.setFolder(null);

				String mediaPath = iForm.getTmpPath();
				iForm.setAction(null);
				iDao.addPath(iForm, mediaPath);
			}
			// start iTune server
			else if ("start".equals(action)) {
				iForm.setAction(null);
				temp = iDao.ctrlMediaServiceStatus(loginname, "start");
				if (temp == null) {
					request.setAttribute("status", msgSrc.getMessage(locale, "start.media.service.success"));
				}
			}
			// stop iTune server.
			else if ("stop".equals(action)) {
				iForm.setAction(null);
				temp = iDao.ctrlMediaServiceStatus(loginname, "stop");
				if (temp == null) {
					request.setAttribute("status", msgSrc.getMessage(locale, "stop.media.service.success"));
				}
			} else {
				// Any other or empty action reloads the saved config.
				temp = iDao.getiTuneConf(loginname, iForm);
			}
		}

		// set iTune service status
		if (iDao.getMediaServiceStatus(loginname))
			request.setAttribute("servicestatus", "on");
		else
			request.setAttribute("servicestatus", "off");

		// Any error text turns the forward into "failure" and replaces a success message set
		// above.
		if (temp != null) {
			status = new String("failure");
			request.setAttribute("status", temp);
		}
		return mapping.findForward(status);
	}
}
