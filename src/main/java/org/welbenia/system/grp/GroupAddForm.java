package org.welbenia.system.grp;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * <p>
 * Group Add Form
 * </p>
 * 
 */
public class GroupAddForm extends StructGroup {
	private String action;
	private String uig;

	/**
	 * Reset all fields
	 * 
	 * @param mapping
	 * @param request
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// Name is reset to "" while gid and description go to null; uig and action are not reset
		// here.
		setName("");
		setGid(null);
		setDescription(null);
	}

	/**
	 * Validate all fields
	 * 
	 * @param mapping
	 * @param request
	 * @return ActionErrors
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		// No field checks are done here; GroupAddAction validates the name itself.
		ActionErrors errors = new ActionErrors();
		return errors;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getUig() {
		return uig;
	}

	public void setUig(String uig) {
		this.uig = uig;
	}
}
