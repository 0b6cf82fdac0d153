/*
 * Port form for the port update page. It adds the pressed button, a message list, and the DHCP, IP
 * and status as they stood when the page was loaded or last saved in place. The action compares
 * those old values with the submitted ones to decide whether a save needs a restart.
 */
package org.welbenia.net.conf;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public class PortUpdateForm extends Port {

	private String oldIP = null;
	private String oldDhcp = null;
	private String oldStatus = null;

	private ActionMessages errorMessages = new ActionMessages();
	private String buttonAction;

	public String getOldIP() {
		return oldIP;
	}

	public void setOldIP(String oldIP) {
		this.oldIP = oldIP;
	}

	public String getOldDhcp() {
		return oldDhcp;
	}

	public void setOldDhcp(String oldDhcp) {
		this.oldDhcp = oldDhcp;
	}

	public String getOldStatus() {
		return oldStatus;
	}

	public void setOldStatus(String oldStatus) {
		this.oldStatus = oldStatus;
	}

	public String getButtonAction() {
		return buttonAction;
	}

	public void setButtonAction(String buttonAction) {
		this.buttonAction = buttonAction;
	}

	public ActionMessages getErrorMessages() {
		return errorMessages;
	}

	public void setErrorMessages(ActionMessages errorMessages) {
		this.errorMessages = errorMessages;
	}

	/**
	 * Struts calls this before filling the form from a request. Fields missing from a submission
	 * therefore read as "", "" and "1" rather than keeping earlier values, while the old values
	 * are left alone.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		if (this.getErrorMessages() != null) {
			this.getErrorMessages().clear();
		}
		this.setButtonAction("");

		this.setDhcp("");

		this.setPortStatus("1");

    }

	/**
	 * Returns an empty error set, so Struts always proceeds to the action, which does its own
	 * validation.
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {

		ActionErrors errors = new ActionErrors();

		return errors;
	}
}
