/*
 * Holds the form action and the submitted ED link for EDAddTaskAction; validation never reports
 * errors.
 */
package org.welbenia.download;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class EDAddTaskForm extends ActionForm {
	private String action;
	private String sed2k;

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getSed2k() {
		return sed2k;
	}

	public void setSed2k(String sed2k) {
		this.sed2k = sed2k;
	}

	/**
	 * Leaves both fields as they are; the action clears them after each request.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {

	}

	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();

		return errors;
	}
}
