/*
 * Form bean for adding a volume, adding an action name and two confirm flags to the volume fields
 * it inherits.
 */
package org.welbenia.stor.vol;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class SVAddForm extends StructSV {
	
	private String state;
	private String action;
	private boolean confirm = false;
	private boolean addConfirm = false;
	
	public String getState() {
		return state;
	}
	public void setState(String state) {
		this.state = state;
	}
	public String getAction() {
		return action;
	}
	public void setAction(String action) {
		this.action = action;
	}
	
	public boolean isConfirm() {
		return confirm;
	}
	public void setConfirm(boolean confirm) {
		this.confirm = confirm;
	}

	public boolean isAddConfirm() {
		return addConfirm;
	}
	public void setAddConfirm(boolean addConfirm) {
		this.addConfirm = addConfirm;
	}
	

	public void reset(ActionMapping mapping, HttpServletRequest request) {
		
		clearAllHts();

		HttpSession session = request.getSession(true);

		String stmp = (String) session
				.getAttribute("com.linas.storage.volume.add");

		// Only when the session flag holds "true" are the action, name, size, size unit and pool
		// id cleared, and the flag is then set to "false" so the clearing happens once each time
		// it is raised; otherwise values from the previous submit stay on the form.
		if ((stmp != null) && (stmp.equals("true"))) {
			action = null;
			setName(null);
			setSize(null);
			setSizeU(null);
			setVgUuid(null);
			session.setAttribute("com.linas.storage.volume.add", "false");
		}

	}
	
	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		
		ActionErrors errors = new ActionErrors();
		
		return errors;
	}

}
