/*
 * Carries the wizard's fields into wizardCrateTaskAction: the current step in action, the chosen
 * type, the source URL with optional credentials, the uploaded torrent and the run-now choice.
 */
package org.welbenia.download;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

public class wizardCrateTaskForm extends ActionForm
{
	private String action=null;
	private String userName=null;
	private String password=null;
	private String runNow=null;
	private String taskType=null;
	private String surl=null;
	private FormFile formFile;

	
	/**
	 * Runs before each population. runNow defaults to "now", and the URL, file and credentials are
	 * cleared, while action and taskType keep whatever they held before.
	 */
	public void reset(ActionMapping actionMapping, HttpServletRequest httpServletRequest)
	{
		setRunNow("now");
		setSurl(null);
		setFormFile(null);
		setPassword(null);
		setUserName(null);
	}


	/**
	 * Always returns an empty error set, so every check on these fields happens in the action
	 * instead.
	 */
	public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest httpServletRequest)
	{
		return new ActionErrors();
	}





	public String getAction() {
		return action;
	}


	public void setAction(String action) {
		this.action = action;
	}


	public String getUserName() {
		return userName;
	}


	public void setUserName(String userName) {
		this.userName = userName;
	}


	public String getPassword() {
		return password;
	}


	public void setPassword(String password) {
		this.password = password;
	}


	public String getRunNow() {
		return runNow;
	}


	public void setRunNow(String runNow) {
		this.runNow = runNow;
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


	public FormFile getFormFile() {
		return formFile;
	}


	public void setFormFile(FormFile formFile) {
		this.formFile = formFile;
	}	

}
