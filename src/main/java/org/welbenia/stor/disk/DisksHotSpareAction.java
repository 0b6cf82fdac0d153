/*
 * Struts action behind the hot spare page. It checks the session, then branches on the form's
 * button action. "set" pushes changed disks through doCallResmanToSetDisk and reloads the free and
 * spare list, "back" forwards to the back mapping, and any other value loads the list and prepares
 * the selection. Errors reported by the form are saved as request messages and take precedence
 * over the success and empty-list messages.
 */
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
 * 
 * Action for manage webpage 
 * Create hot spare disks
 */

public class DisksHotSpareAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws IOException,
			ServletException {

		Sess sess = new Sess();
		DisksHotSpareForm hotSpareForm = (DisksHotSpareForm) form;
		String mapKey = new String("success");
		ActionMessages errors = new ActionMessages();

		/* Session checking */
		if (!sess.check(request)) { 
			mapKey = new String("nosession");
		} else if (hotSpareForm.getButtonAction().equals("set")) {
			if (hotSpareForm.getNeedToUpdateDisks().size() > 0) {
				hotSpareForm.doCallResmanToSetDisk(request);
				if ( hotSpareForm.getErrorMessages() != null &&
						hotSpareForm.getErrorMessages().size() > 0 ) {
					this.saveMessages(request, hotSpareForm.getErrorMessages());
				} else {
					// After a successful set the list is reloaded so the page shows the new state.
					// The success message is saved only when the reload also reports no errors.
					hotSpareForm.doGetFreeAndSpareFormResman(request);
					if ( hotSpareForm.getErrorMessages() != null &&
							hotSpareForm.getErrorMessages().size() > 0 ) {
						this.saveMessages(request, hotSpareForm.getErrorMessages());
					} else {
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_DEV_SPARE_SET_SUCCESS") );
						this.saveMessages(request, errors);
					}
				}
			}
		} else if (hotSpareForm.getButtonAction().equals("back")) {
			mapKey = new String("back");
		} else {
			hotSpareForm.doGetFreeAndSpareFormResman(request);
			if ( hotSpareForm.getErrorMessages() != null &&
					hotSpareForm.getErrorMessages().size() > 0 ) {
				this.saveMessages(request, hotSpareForm.getErrorMessages());
			} else if (hotSpareForm.getFreeAndSpareList().size() < 1) {
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_DEV_SPARE_NO_DISKS") );
				this.saveMessages(request, errors);
				// When there are no free or spare disks, the request is marked with hiddenset
				// alongside the ERR_DEV_SPARE_NO_DISKS message.
				request.setAttribute("hiddenset", "ok");
			} else {
				hotSpareForm.initSelectedDisks();
			}
		}
		
		// Cleared on every path so the form object does not keep "set" or "back" for a later use.
		hotSpareForm.setButtonAction("");

		return mapping.findForward(mapKey);
	}
}
