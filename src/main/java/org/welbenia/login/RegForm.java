package org.welbenia.login;

import org.apache.struts.action.ActionForm;

/**
 * The registration key posted by the registration page, and the hardware info it shows.
 */
public class RegForm extends ActionForm {

	private String action;

	/**
	 * The key is kept as posted. Nothing here checks its form.
	 */
	private String key;

	/**
	 * Shown by the page rather than posted. It stays null until set.
	 */
	private HardWareInfo hardInfo;

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public HardWareInfo getHardInfo() {
		return hardInfo;
	}

	public void setHardInfo(HardWareInfo hardInfo) {
		this.hardInfo = hardInfo;
	}
}
