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
 * Runs the volume detail page: grow, rename and remove, each with its own confirm flag; any other
 * action loads the form from request parameters.
 */
public class VolumeUpdateAction extends Action {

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
	VolumeUpdateForm volumeUpdateForm = (VolumeUpdateForm)(Object)form;

	// foward name
	String forwardName = new String("success");

	// ActionMessages to hold i18n message
	ActionMessages actionMessages = new ActionMessages();


	/*
	 * Reset the confirmation
	 */
	if (! volumeUpdateForm.getButtonAction().equals("grow")) {
		// Each confirm flag survives only if the same button is pressed again. Any other action
		// clears it, so the warning has to be shown again before the step runs.
		volumeUpdateForm.setActionConfirm(false);
	}

	if (! volumeUpdateForm.getButtonAction().equals("rename")) {
		volumeUpdateForm.setRenameConfirm(false);
	}

	if (! volumeUpdateForm.getButtonAction().equals("remove")) {
		volumeUpdateForm.setDeleteConfirm(false);
	}

	/*
	 * Check the browsing session
	 */
	if(!userSession.check(request) ) {
		forwardName = new String("nosession");
	}
	else
	{
		/*
		 * check if the volume tab is displayed,
		 *  otherwise forward to archive
		 */
		String tabName = volumeUpdateForm.getTab();

		// Any tab other than "Volume" forwards to archive before the button is handled. A null tab
		// throws.
		if (!tabName.equals("Volume")) {
			forwardName = "archive";
		}
		else if (volumeUpdateForm.getButtonAction().equals("grow")) {

			/*
			 *	1. the pool where this volume locates must be defined. otherwise the size is unknown
			 */
			if (volumeUpdateForm.getVolumePoolName() == null || volumeUpdateForm.getVolumePoolName().trim().length() < 1) {
				actionMessages.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE,
							new ActionMessage("ERR_VOL_POOl_NOT_DEFINED"));
			}

			/*
			 *	2. the new value for volume must be larger than the really volume value. otherwise it dosen't make sense
			 */
			if (volumeUpdateForm.isVolumeNewSizeInvalid() ) {

			   // such new size does not exist really
			   actionMessages.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE,
							new ActionMessage("ERR_VOL_SIZE_INVALID"));
			}
			else if (!volumeUpdateForm.isVolumeNewSizeLargeThanOldSize() ) {

			   // new value is no large than the old one
			   actionMessages.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE,
							new ActionMessage("ERR_VOL_SIZE_LESS_THAN"));

			}

			/* goupt the errors before going to next step
			*/
			if (actionMessages != null && actionMessages.size() > 0) {
				saveMessages(request, actionMessages);
			}
			else
			{
				/*
				 *	3. if less than 20% of the pool size will remain, alert the user
				 */
				long poolFreeSize = Long.parseLong(volumeUpdateForm.getVolumePoolFreeSize());
				long poolSize = Long.parseLong(volumeUpdateForm.getVolumePoolSize());
				long growSize = Long.parseLong(volumeUpdateForm.getVolumeNewSizeToKByte()) - Long.parseLong(volumeUpdateForm.getVolumeSize());

				// This value is read from the pool's free size.
				System.out.println("the vol f size is:"+poolFreeSize);

				// This warns when less than 20% of the pool would remain free. For example, with a
				// pool of 1000 KB, 300 KB free and a growth of 150 KB, 150 < 200, so it warns. The
				// second press, with confirm set, goes through.
				if (poolFreeSize - growSize < poolSize * 0.2 && (! volumeUpdateForm.isActionConfirm() ) ) {
					// user not confirmed yet
					actionMessages.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE,
						new ActionMessage("ERR_VOL_POOL_SIZE_LESS"));
					// The grow is skipped here. Setting the flag lets the next "grow" press
					// proceed.
					saveMessages(request, actionMessages);
					// set the confirm
					volumeUpdateForm.setActionConfirm(true);

					// exit
					}
				else
				{
					/*
					 * We are now ready to ask resman to grow this volume
					 */
					volumeUpdateForm.doCallResmanToGrowVolume(request);

					// any error messages
					if (volumeUpdateForm.getErrorMessages() != null && volumeUpdateForm.getErrorMessages().size() > 0) {
						saveMessages(request, volumeUpdateForm.getErrorMessages());
					}
					else
					{
						actionMessages.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE,
							new ActionMessage("ERR_VOL_GROW_SUCCESS"));

						// Save all into the webflow
						saveMessages(request, actionMessages);

						// any error messages
						if (volumeUpdateForm.getErrorMessages() != null && volumeUpdateForm.getErrorMessages().size() > 0) {
							// This repeats the check from the branch above, where the messages
							// were already empty, so it never adds anything.
							saveMessages(request, volumeUpdateForm.getErrorMessages());
						}
					}

					//clear some fields for operation in the future
					volumeUpdateForm.setActionConfirm(false);
				}
			}
		}
		else if (volumeUpdateForm.getButtonAction().equals("rename")) {

			/*
			 *	1. the new volume name must be defined. otherwise the rename action does not make any sense
			 */
			if (volumeUpdateForm.isEmptyVolumeNewName() ) {
				actionMessages.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE,
							new ActionMessage("ERR_VOL_NAME_NOT_DEFINED"));
			}

			/* goupt the errors before going to next step
			*/
			if (actionMessages != null && actionMessages.size() > 0) {
				// Validation errors leave renameConfirm as it is.
				saveMessages(request, actionMessages);
			}
			else if (! volumeUpdateForm.isRenameConfirm()) {
				// go through this block at the first time,
				// then let admin confirm the rename operation again
				actionMessages.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE,
						new ActionMessage("ERR_VOL_RENAME_WARNING"));

				// Save all into the webflow
				saveMessages(request, actionMessages);

				// toggle the confirm
				volumeUpdateForm.setRenameConfirm(true);
			}
			else {

				/*
				 * We are now ready to ask resman to rename this volume
				 */
				volumeUpdateForm.doCallResmanToRenameVolume(request);

				// any error messages
				if (volumeUpdateForm.getErrorMessages() != null && volumeUpdateForm.getErrorMessages().size() > 0) {
					saveMessages(request, volumeUpdateForm.getErrorMessages());
				}
				else
				{
					actionMessages.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE,
						new ActionMessage("ERR_VOL_RENAME_SUCCESS"));

					// Save all into the webflow
					saveMessages(request, actionMessages);

					// set the new name as current name
					volumeUpdateForm.setVolumeName(volumeUpdateForm.getVolumeNewName());
				}

				//clear some fields for operation in the future
				volumeUpdateForm.setRenameConfirm(false);
			}
		}
		else if (volumeUpdateForm.getButtonAction().equals("remove")) {

			/*
			 *	1. the pool where this volume locates must be defined.
			 */
			if (volumeUpdateForm.getVolumePoolName() == null || volumeUpdateForm.getVolumePoolName().trim().length() < 1) {
				actionMessages.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE,
							new ActionMessage("ERR_VOL_POOl_NOT_DEFINED"));
			}

			/* goupt the errors before going to next step
			*/
			if (actionMessages != null && actionMessages.size() > 0) {
				saveMessages(request, actionMessages);
			}
			else if (! volumeUpdateForm.isDeleteConfirm()) {
				// go through this block at the first time,
				// then let admin confirm the remove operation again
				actionMessages.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE,
						new ActionMessage("ERR_VOL_DELETE_WARNING"));

				// Save all into the webflow
				saveMessages(request, actionMessages);

				// toggle the confirm
				volumeUpdateForm.setDeleteConfirm(true);
			}
			else
			{
				/*
				 * ask resman to delete this volume
				 */
				volumeUpdateForm.doCallResmanToDeleteVolume(request);

				// any error messages
				if (volumeUpdateForm.getErrorMessages() != null && volumeUpdateForm.getErrorMessages().size() > 0) {
					saveMessages(request, volumeUpdateForm.getErrorMessages());
				}
				else
				{
					actionMessages.add(org.apache.struts.action.ActionMessages.GLOBAL_MESSAGE,
						new ActionMessage("ERR_VOL_DELETE_SUCCESS"));

					// Save all into the webflow
					saveMessages(request, actionMessages);

					// we must go back to the disk summary page to refresh the actions
					forwardName = new String("done");
				}

				//clear some fields for operation in the future
				volumeUpdateForm.setDeleteConfirm(false);
			}
		}
		else if (volumeUpdateForm.getButtonAction().equals("refresh")) {
			// do nothing
		}
		else if (volumeUpdateForm.getButtonAction().equals("back")) {
			// Any button value not listed, such as the "" set at the end, falls through to the
			// else branch and reloads the form.
			forwardName = new String("back");
		}
		else {
			//  the form should be reeinitialized according to the given paramters

			// reset all values in it
			volumeUpdateForm.resetAllVolumeInfo();

			/*
			 * 	get the given paramters
			 */
			String tmpPoolName = request.getParameter("PName");
			// Each parameter is copied only when present. Since the form was reset just above,
			// missing parameters keep their reset values.
			String tmpVolumeName = request.getParameter("VName");
			String tmpVolumeSize = request.getParameter("vSize");
			String tmpVolumeFreeSize = request.getParameter("vfSize");

			String tmpPageBack = request.getParameter("REF");
			String tmpPoolFreeSize = request.getParameter("fsize");
			String tmpPoolSize = request.getParameter("poolSize");

			if (tmpPoolSize != null) {
				volumeUpdateForm.setVolumePoolSize(tmpPoolSize);
			}
			if (tmpPoolFreeSize != null) {
				volumeUpdateForm.setVolumePoolFreeSize(tmpPoolFreeSize);
			}
			if (tmpPageBack != null) {
				volumeUpdateForm.setPageBack(tmpPageBack);
			}

			// volume status and pool
			if (tmpPoolName != null) {
				volumeUpdateForm.setVolumePoolName(tmpPoolName);
			}
			if (tmpVolumeName != null) {
				volumeUpdateForm.setVolumeName(tmpVolumeName);
			}
			if (tmpVolumeSize != null) {
				volumeUpdateForm.setVolumeSize(tmpVolumeSize);
			}
			if (tmpVolumeFreeSize != null) {
				volumeUpdateForm.setVolumeFreeSize(tmpVolumeFreeSize);
			}

			// clear all previous snapshot settings
			volumeUpdateForm.clearSnapshots();

			// any error messages
			if (volumeUpdateForm.getErrorMessages() != null && volumeUpdateForm.getErrorMessages().size() > 0) {
				// This reports errors left on the form by the reset or the snapshot clearing. No
				// resman call is made on this path.
				saveMessages(request, volumeUpdateForm.getErrorMessages());

				// failed
				forwardName = new String("failure");
			}
			else
			{
				/* SUCCESS
				 *  set default dimension
				 */
				  volumeUpdateForm.setVolumeSizeUnit("GB");
			}
		}
	}

	// Clear popup
	volumeUpdateForm.setButtonAction("");

	// foward to given PAGE
	return mapping.findForward(forwardName);

}

}
