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
import org.welbenia.utils.Val;

/**
 * <p>Add new volume action
 *
 */
public class VolumeAddAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
	                              HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {

		Sess sess = new Sess();
		VolumeAddForm fForm = (VolumeAddForm)form;
		String forward = new String("success");

		ActionMessages messages = new ActionMessages();



		// Check if user has pressed Add Volume button that don't need Confirmation,
		// so reset isActionComfirmation if any.
		// Note: if action has been confirmed and then the user clicks
		// to Add button again, it will be considered as a comfirmation
		if (!fForm.getButtonAction().equals("add")) fForm.setActionConfirm(false);

		// Check valadation session
		if (!sess.check(request)) {
			// An expired session skips every branch below, but buttonAction is still cleared
			// before returning.
			forward = new String("nosession");

		// Some action functions will not require any validation, so check this here
		} else if (fForm.getButtonAction().equals("add")) {
			// All input checks run and collect their messages, so the user sees every error at
			// once rather than only the first.
			if (fForm.getVolumePoolUuid() == null || fForm.getVolumePoolUuid().trim().length() < 1)
				messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_POOl_NOT_DEFINED"));
			if (fForm.isEmptyVolumeNewName())
				messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_NAME_NOT_DEFINED"));
			else if (!Val.validateUserName(fForm.getVolumeNewName())) // volume name is the same name structure as username
				messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_NAME_NOT_INVALID"));
			if (fForm.isVolumeNewSizeInvalid())
				messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_SIZE_INVALID"));
			else if (fForm.isVolumeNewSizeLessThanMinSize())
				messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_SIZE_LIMIT_WARNING", String.valueOf(1024)));

			// Any validation message stops the request here. It stays on "success" and the volume
			// is not created.
			if (messages != null && messages.size() > 0) {
				saveMessages(request, messages);
			} else {
				// If less than 20 percent of the pool's free size would remain after
				// adding the new volume, ask for confirmation
				if ((Long.parseLong(fForm.getVolumePoolFreeSize()) * 1024 - Long.parseLong(fForm.getVolumeNewSizeToByte()) <
					Long.parseLong(fForm.getVolumePoolFreeSize()) * 1024 * 0.2) &&
					!fForm.isActionConfirm()) {
					// Example: a pool with 10485760 KB free is 10737418240 bytes, and 20% of that
					// is 2147483648. A 9 GB volume would leave 1 GB, so a warning is shown and the
					// confirm flag is set. Pressing "add" again with the flag set goes on to
					// create the volume.
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_POOL_SIZE_LESS"));
					saveMessages(request, messages);
					fForm.setActionConfirm(true);
				} else {
					// Do adding by calling to Resman
					fForm.doCallResmanToAddVolume(request);
					if (fForm.getErrorMessages() != null && fForm.getErrorMessages().size() > 0)
						saveMessages(request, fForm.getErrorMessages());
					else {
						// Message: Adding has been done successfully
						messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_CREATE_SUCCESS"));
						saveMessages(request, messages);
						forward = new String("done");
					}
					// Cleared after every creation attempt, whether it worked or not, so a later
					// add asks for confirmation again.
					fForm.setActionConfirm(false);
				}
			}

		// Refresh keeps the current form values
		} else if (!fForm.getButtonAction().equals("refresh")) {
			if (fForm.getButtonAction().equals("back")) {
				forward = new String("back");
			} else if (fForm.getButtonAction().equalsIgnoreCase("next")) {
				forward = new String("next");
			} else {
				// Setup default values at this time, before doGetAvailablePools()
				fForm.setVolumePoolUuid("");
				// These defaults are set before the pool list is loaded, so a failed load leaves
				// an empty form rather than stale values.
				fForm.setVolumeSizeUnit("GB");
				fForm.setVolumeNewSize("");

				// Get pools depending on restriction
				fForm.doGetAvailablePools(request);
				if (fForm.getErrorMessages() != null && fForm.getErrorMessages().size() > 0)
					saveMessages(request, fForm.getErrorMessages());
				else { // After getting the pools, check and set up the pool
					if (fForm.getPoolList().size() < 1) {
						// No pool available
						messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("ERR_VOL_LIST_WARNING"));
						saveMessages(request, messages);
					} else {
						// The first pool in the list becomes the default selection. Its sizes feed
						// the free-space check when "add" is pressed.
						StructurePool pool = (StructurePool)fForm.getPoolList().get(0);
						fForm.setVolumePoolName(pool.getPoolName());
						fForm.setVolumePoolUuid(pool.getPoolUuid());
						fForm.setVolumePoolSize(pool.getPoolSize());
						fForm.setVolumePoolFreeSize(pool.getPoolFreeSize());
					}
				}
			}
		}

		// Reset button_action
		fForm.setButtonAction("");

		// Forward names used here are "success", "nosession", "done", "back" and "next". The
		// mapping must define each of them.
		return (mapping.findForward(forward));
	}

}
