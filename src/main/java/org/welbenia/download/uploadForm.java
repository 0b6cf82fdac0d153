package org.welbenia.download;

import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

/**
 * Form of the add-task page: the task type (bt, donkey, http, ftp), the .torrent file or the URL with its FTP user and password, and whether to run the task now.
 */
public class uploadForm extends ActionForm {

	private String action;
	private String taskType;
	private String surl;
	private String ftpurl;
	private String ftpuser;
	/**
	 * Held as plain text until createclear() runs.
	 */
	private String ftppsw;
	/**
	 * An unchecked box sends no parameter, so Struts never calls the setter and a reused form
	 * keeps the old value.
	 */
	private boolean runAction;
	/**
	 * Filled by Struts only from a multipart post. It stays null for a post without a file part.
	 */
	private FormFile formFile;

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getTaskType() {
		return taskType;
	}

	public void setTaskType(String taskType) {
		this.taskType = taskType;
	}

	public String getSurl() {
		return surl;
	}

	public void setSurl(String surl) {
		this.surl = surl;
	}

	public String getFtpurl() {
		return ftpurl;
	}

	public void setFtpurl(String ftpurl) {
		this.ftpurl = ftpurl;
	}

	public String getFtpuser() {
		return ftpuser;
	}

	public void setFtpuser(String ftpuser) {
		this.ftpuser = ftpuser;
	}

	public String getFtppsw() {
		return ftppsw;
	}

	public void setFtppsw(String ftppsw) {
		this.ftppsw = ftppsw;
	}

	public boolean isRunAction() {
		return runAction;
	}

	public void setRunAction(boolean runAction) {
		this.runAction = runAction;
	}

	public FormFile getFormFile() {
		return formFile;
	}

	public void setFormFile(FormFile formFile) {
		this.formFile = formFile;
	}

	/**
	 * Clears the URLs and credentials after a task was sent.
	 */
	public void createclear() {
		// taskType, runAction and formFile are kept, so the next form shown keeps the chosen task
		// type.
		surl = null;
		ftpurl = null;
		ftpuser = null;
		ftppsw = null;
	}
}
