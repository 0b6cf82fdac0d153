package org.welbenia.stor.disk;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.welbenia.utils.Sess;

/**
 * Sends the volume list page to add or cancel, or reloads pools and volumes from resman.
 */
public class VolumeListAction extends Action {

/**
 * This is the main action called from the Struts framework.
 * @param mapping The ActionMapping used to select this instance.
 * @param form The ActionForm belonging to display of this action.
 * @param request The HTTP request we are processing.
 * @param response The HTTP response we are creating.
 * @return the forward instance.
 */
public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

	// Is the session current?
	Sess userSession = new Sess();

	// get form bean info
	VolumeListForm volumeListForm = (VolumeListForm)form;

	// foward name
	String forwardName = new String("success");

	// ActionMessages to hold i18n language
	ActionMessages actionMessages = new ActionMessages();


	/*
	 * Check the browsing session
	 */
	if(!userSession.check(request) ) {
		// With an expired session, buttonAction is not checked at all and nothing is loaded.
		forwardName = new String("nosession");
	}
	else if (volumeListForm.getButtonAction().equals("addVolume")){
		forwardName = new String("add");
	}
	else if (volumeListForm.getButtonAction().equals("cancel")) {
		forwardName = new String("cancel");
	}
	else if (volumeListForm.getButtonAction().equals("refresh")) {
		/*
		 * 	 do nothing
		 */
	}
	else {

		// choose the user tab for display
		volumeListForm.setTab("user");

		// reset it to small size
		volumeListForm.setMaxVolumes(2);

		/*
		 *  Get all available pools and all volumes in it
		 */
		volumeListForm.doGetPoolAndVolumeFromResman(request);
		// Resman errors take precedence. The "no pools" message shows only when the load
		// succeeded.
		if (volumeListForm.getErrorMessages() != null && volumeListForm.getErrorMessages().size() > 0) {
			saveMessages(request, volumeListForm.getErrorMessages());
		}
		else
		if (volumeListForm.getPoolList().size()<1) {
			// no pools visible, return now
			actionMessages.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE,
						new ActionMessage("ERR_VOL_NO_ITEM"));
			// getPoolList leaves out .SYSTEM_VG, so a system holding only that pool also ends up
			// here.
			saveMessages(request, actionMessages);
		}
	}

	// Clear popup
	volumeListForm.setButtonAction("");

	// foward to given PAGE
	return mapping.findForward(forwardName);

}

}
