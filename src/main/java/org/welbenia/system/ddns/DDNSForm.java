package org.welbenia.system.ddns;

import org.apache.struts.action.ActionForm;

/**
 * Form of the dynamic DNS page: provider (type), domain (sdns), account, password (twice), on/off
 * and the state the device reports.
 */
public class DDNSForm extends ActionForm {
	private String action;
	private String type;
	private String sdns;
	private String saccount;
	private String password;
	/**
	 * The repeat entry of password. Nothing in this form compares the two.
	 */
	private String password2;
	/**
	 * An unchecked box posts nothing, so the old value stays unless clean() ran first.
	 */
	private boolean enable;
	/**
	 * Comes from the device, not from the page's post.
	 */
	private String status;

	public String getAction() { return action; }
	public void setAction(String action) { this.action = action; }
	public String getType() { return type; }
	public void setType(String type) { this.type = type; }
	public String getSdns() { return sdns; }
	public void setSdns(String sdns) { this.sdns = sdns; }
	public String getSaccount() { return saccount; }
	public void setSaccount(String saccount) { this.saccount = saccount; }
	public String getPassword() { return password; }
	public void setPassword(String password) { this.password = password; }
	public String getPassword2() { return password2; }
	public void setPassword2(String password2) { this.password2 = password2; }
	public boolean isEnable() { return enable; }
	public void setEnable(boolean enable) { this.enable = enable; }
	public String getStatus() { return status; }
	public void setStatus(String status) { this.status = status; }

	/** Empties every field before the settings are read from the device. */
	public void clean() {
		// action is not cleared, so the pressed button survives the reload from the device.
		type = sdns = saccount = password = password2 = status = null;
		// The box stays unchecked unless the device's settings turn it on.
		enable = false;
	}
}
