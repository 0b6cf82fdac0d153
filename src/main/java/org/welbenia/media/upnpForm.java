package org.welbenia.media;

import org.apache.struts.action.ActionForm;

/**
 * Form of the UPnP page: the button pressed (start or stop).
 */
public class upnpForm extends ActionForm {

	/**
	 * The pressed button's value, kept as posted and not checked here.
	 */
	private String action;

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}
}
