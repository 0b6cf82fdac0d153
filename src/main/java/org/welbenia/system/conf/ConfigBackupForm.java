/*
 * Holds the state of the configuration backup page and asks the backend to create a backup.
 * save_configuration builds an admin backup command for the session's login name, sends it through
 * Sock, and records either an error message or an ok message together with the returned path.
 * getPath returns only the last segment of that stored path, while tmpPath is a separate value
 * that is simply stored and read back.
 */
package org.welbenia.system.conf;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

/**
 * Form for backup configuration
 * 
 */
public class ConfigBackupForm extends ActionForm {
	protected static MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");
	/**
	 * Set by save_configuration when the reply status is not "1" or when any exception is thrown;
	 * neither reset nor save_configuration clears it or status_ok beforehand.
	 */
	private String status_error = null;
	private String status_ok = null;

	private String action = null;
	private String path = null;
	private String tmpPath = null;

	/**
	 * @return Returns the status.
	 */
	public String getErrorStatus() {
		return status_error;
	}

	public String getOkStatus() {
		return status_ok;
	}

	/**
	 * @return Returns the action.
	 */
	public String getAction() {
		return action;
	}

	/**
	 * @param action
	 *            The action to set.
	 */
	public void setAction(String action) {
		this.action = action;
	}

	/**
	 * Clears only action and path, so tmpPath and both status fields keep their values across
	 * requests that reuse this form instance.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		action = null;
		path = null;

	}

	/**
	 * @param path
	 *            set file backup path
	 */
	public void setPath(String path) {
		this.path = path;
	}

	/**
	 * @return get backup path
	 */
	public String getPath() {
		// Strips leading slashes and then everything through the last slash, so
		// "/var/tmp/gui/conf.tar" yields "conf.tar" and a value ending in "/" yields "".
		if (path == null)
			return path;
		else
			return (path.replaceAll("^/+", "").replaceAll(".*/", ""));
	}

	public void save_configuration(HttpServletRequest request) {

		try {
			HttpSession session = request.getSession();
			String loginname = (String) session.getAttribute("loginname");

			Sock sock = new Sock();
			CreateXmlCmds createCmds = new CreateXmlCmds();
			ParseXmlCmds parseCmds = new ParseXmlCmds();

			Document cmd = createCmds.setAdminBakConf(loginname);

			Document doc = sock.sendDoc(cmd);
			// Status "1" means success; any other value stores the backend's message as the error.
			if (parseCmds.getDocCmdStatus(doc).equalsIgnoreCase("1") == false) {
				status_error = parseCmds.getDocCmdErrorMsg(doc, request.getLocale());
			} else {
				// On success the backend message is kept as the ok status, and the path child,
				// when present, replaces the stored path.
				status_ok = parseCmds.getDocCmdErrorMsg(doc, request.getLocale());
				Element root = doc.getRootElement();
				if (root.getChildText("path") != null)
					setPath(root.getChildText("path"));
			}
		} catch (Exception e) {
			// Any exception from the session lookup, the send or the parsing becomes the error
			// text, so callers learn of failure only through getErrorStatus.
			status_error = new StringBuffer().append("Uncatched exception: ").append(e).toString();
		}
	}

	public String getTmpPath() {
		return tmpPath;
	}

	public void setTmpPath(String tmpPath) {
		this.tmpPath = tmpPath;
	}

}
