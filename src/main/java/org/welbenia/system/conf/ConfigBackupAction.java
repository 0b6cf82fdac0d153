package org.welbenia.system.conf;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.welbenia.utils.Sess;

/**
 * <p>
 * Backup Configuration action
 * </p>
 * 
 */
public class ConfigBackupAction extends Action {
	protected static MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");

	/**
	 * Static formatting way to set up string errors and status
	 * 
	 * @param msg
	 *            current message
	 * @param format
	 *            format of message
	 * @param tmp
	 *            new message
	 * @return msg with another attached message
	 */
	private String setStatus(String msg, String format, String tmp) {
		// Appends tmp to msg with ";" as separator; an empty or null tmp leaves msg unchanged.
		// Example: msg "a", format "", tmp "b" gives "a;b".
		String ret = msg;

		if ((tmp == null) || (tmp.length() == 0)) {
			return (ret);
		}
		if (format == null) {
			format = "";
		}
		if (msg == null) {
			ret = format + tmp;
		} else {
			ret = msg + ";" + format + tmp;
		}
		return (ret);
	}

	/**
	 * @param mapping
	 *            The ActionMapping used to select this instance
	 * @param form
	 *            The ActionForm for this request (if any)
	 * @param request
	 *            The HTTP request we are processing
	 * @param response
	 *            The HTTP response we are creating
	 * @exception IOException
	 *                if an input/output error occurs
	 * @exception ServletException
	 *                if a servlet exception occurs
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		Sess sess = new Sess();

		ConfigBackupForm configBackupForm = (ConfigBackupForm) form;
		String forward = "success";
		String msg = null;
		String action = configBackupForm.getAction();
		Locale locale = request.getLocale();
		// Without a valid session no action runs and the "nosession" forward is returned.
		if (sess.check(request) == false) {
			forward = new String("nosession");
		} else if (action != null) {
			if (action.equalsIgnoreCase("back")) {
				forward = new String("back");
			} else if (action.equalsIgnoreCase("create")) {
				configBackupForm.save_configuration(request);
				if (configBackupForm.getErrorStatus() != null) {
					forward = new String("failure");
					msg = setStatus(msg, "", configBackupForm.getErrorStatus());
				}
			} else if (action.equalsIgnoreCase("downloadFile")) {
				String backupFileName = configBackupForm.getTmpPath();
				// only a plain file name inside the backup directory is allowed
				if (backupFileName != null)
					backupFileName = new File(backupFileName).getName();
				// Only the last path component of tmpPath is kept above, so the file is always
				// looked up directly under /var/tmp/gui/; a null tmpPath yields ".../null".
				String fileName = new StringBuffer().append("/var/tmp/gui/").append(backupFileName).toString();
				// tmpPath is cleared before the file is served, so a repeated download request
				// without a new tmpPath looks up "null" in the directory.
				configBackupForm.setTmpPath(null);
				String contentType = new String("application/x_msdownload");

				File f = new File(fileName);
				if (f.exists() == true) {
					response.setContentType(contentType);
					response.addHeader("Content-Disposition",
							new StringBuffer().append("attachment;filename=").append(backupFileName).toString());
					FileInputStream fis = new FileInputStream(f);
					BufferedInputStream buf = new BufferedInputStream(fis);
					int readBytes = 0;
					// The buffer is sized from available() and filled by a single read, so only
					// what that one read returns is written to the response.
					readBytes = buf.available();
					byte b[] = new byte[readBytes];
					ServletOutputStream stream = response.getOutputStream();
					buf.read(b);
					stream.write(b);
					buf.close();
					stream.flush();
					stream.close();
					configBackupForm.setPath(null);
					return null;
				} else
					msg = messages.getMessage(locale, "download.configbuckup.file.not.exist", backupFileName);
			}
		}
		// The action is cleared on every path so a reload of the form does not repeat the last
		// command.
		action = null;
		configBackupForm.setAction(action);
		// status stays null on success.
		request.setAttribute("status", msg);
		return (mapping.findForward(forward));
	}
}
