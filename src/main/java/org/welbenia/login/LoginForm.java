package org.welbenia.login;

import org.apache.struts.action.ActionForm;

/**
 * The user name and password posted by the login page.
 */
public class LoginForm extends ActionForm {

	private String username;

	/**
	 * Kept in plain text, as posted, for as long as the form lives.
	 */
	private String password;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
