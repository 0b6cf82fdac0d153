package org.welbenia.system.grp;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

/**
 * <p>
 * Group list form
 * </p>
 * 
 */
public class GroupListForm extends StructGroup {
	private String action; /* possible values: cancel, save */

	/** 
	 * Reset all fields to default values.
	 * @param mapping The mapping used to select this instance
     * @param request The servlet request we are processing
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		// resetData restores the fields inherited from StructGroup.
		resetData();
	}

	/**
	 * Validate all fields
	 * 
	 * @param mapping
	 * @param request
	 * @return ActionErrors
	 */
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		// No validation is done; the form carries only the action and the list.
		ActionErrors errors = new ActionErrors();
		return errors;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

}
