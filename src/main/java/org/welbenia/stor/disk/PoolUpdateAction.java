/*
 * Struts action for the pool detail page, dispatching on the form's buttonAction after a session
 * check. "update" validates the new RAID settings and, if they pass, has the form add the RAID to
 * the pool. "removePool" deletes the pool, "removeSpare" removes one hot-spare disk and patches
 * the cached disk list, "back" only forwards, and any other value loads the pool details.
 * Validation and backend errors are saved as request messages, and "done" is forwarded only after
 * a successful update or delete.
 */
package org.welbenia.stor.disk;

import java.io.IOException;
import java.util.ArrayList;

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

public class PoolUpdateAction extends Action {
	/**
	 * Method execute
	 * 
	 * @param ActionMapping
	 *            mapping
	 * @param ActionForm
	 *            form
	 * @param HttpServletRequest
	 *            request
	 * @param HttpServletResponse
	 *            response
	 * @return ActionForward
	 * @throws IOException
	 * @throws ServletException
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		Sess sess = new Sess();

		PoolUpdateForm actionForm = (PoolUpdateForm) form;

		String forward = new String("success");
		ActionMessages msgList = new ActionMessages();

		// retrieve selected pool name
		String disk_search = request.getParameter("PUName");
		if (disk_search != null) {
			actionForm.setPoolName(disk_search);
		}

		// retrieve "page back" search criteria
		String refPage = request.getParameter("REF");
		if (refPage != null) {
			actionForm.setPageBack(refPage);
		}

		// clear action confirmation for non-delete actions
		if (!actionForm.getButtonAction().equals("removePool")) {
			actionForm.setActionConfirm(false);
		}

		// The session check comes before every command, so an expired session forwards to
		// "nosession" without contacting the backend.
		if (!sess.check(request)) {
			forward = new String("nosession");
		} else if (actionForm.getButtonAction().equals("update")) {
			// check if a RAID label is given
			if (actionForm.getNewRaidLabel() == null
					|| actionForm.getNewRaidLabel().trim().length() < 1)
				msgList
						.add(
								ActionMessages.GLOBAL_MESSAGE,
								new ActionMessage(
										"ERR_POOL_RAIDNAME_NOT_DEFINED"));

			// Check User Input
			if (actionForm.getSelectedDisksSum() < 1)
				msgList.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
						"ERR_POOL_DISK_NOT_SELECTED"));
			else if (actionForm.getSelectedExternalDisksSum() > 1
					|| (actionForm.getSelectedDisksSum() > actionForm
							.getSelectedExternalDisksSum() && actionForm
							.getSelectedExternalDisksSum() == 1))
				msgList.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
						"ERR_POOL_EXTERNAL_DISK_WARNING"));
			else if ((actionForm.getNewRaidLevel() != null && actionForm
					.getNewRaidLevel().equals("5"))
					&& actionForm.getSelectedDisksSum() < 3)
				msgList.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
						"ERR_POOL_RAID5_WARNING"));
			else if ((actionForm.getNewRaidLevel() != null && actionForm
					.getNewRaidLevel().equals("10"))
					&& (actionForm.getSelectedDisksSum() % 2 != 0))
				msgList.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
						"ERR_POOL_RAID10_WARNING"));
			else if ((actionForm.getNewRaidLevel() != null && actionForm
					.getNewRaidLevel().equals("6"))
					&& actionForm.getSelectedDisksSum() < 4)
				msgList.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
						"ERR_POOL_RAID6_WARNING"));

			// redirect back to input page if there are errors
			if (msgList != null && msgList.size() > 0) {
				// msgList can hold the label error plus at most one disk error, because the disk
				// checks form one else-if chain: no disk; more than one external disk, or one
				// external disk mixed with others; RAID 5 under 3 disks; RAID 10 with an odd
				// count; RAID 6 under 4. Example: 3 disks with 1 external give 3 > 1 and external
				// == 1, which raises the external warning. The forward stays "success".
				saveMessages(request, msgList);
			} else {
				// append RAID to pool
				actionForm.doCallResmanToAddRAIDForPool(request);

				// doCallResmanToAddRAIDForPool always returns null, so a backend failure shows up
				// only as content in the form's error messages.
				if (actionForm.getErrorMessages() != null
						&& actionForm.getErrorMessages().size() > 0) {
					saveMessages(request, actionForm.getErrorMessages());
				} else {
					msgList.add(ActionMessages.GLOBAL_MESSAGE,
							new ActionMessage("ERR_POOL_UPDATE_SUCCESS"));
					saveMessages(request, msgList);
					// Only a fully successful update switches the forward to "done".
					forward = new String("done");
				}
			}
		} else if (actionForm.getButtonAction().equals("removePool")) {
			actionForm.doCallResmanToDeletePool(request, actionForm
					.getPoolName());

			// redirect to list page
			if (actionForm.getErrorMessages() != null
					&& actionForm.getErrorMessages().size() > 0) {
				saveMessages(request, actionForm.getErrorMessages());
			} else {
				msgList.add(ActionMessages.GLOBAL_MESSAGE,
						new ActionMessage("ERR_POOL_DELETE_SUCCESS"));
				saveMessages(request, msgList);
				forward = new String("done");
			}

			// reset confirmation
			actionForm.setActionConfirm(false);
		} else if (actionForm.getButtonAction().equals("removeSpare")) {
			// A new RAIDAddForm is used only for its removal call. The single disk carries the
			// device name with spare flag "0", and the form's own error messages object is passed
			// in, the same object the check below reads.
			RAIDAddForm raidForm = new RAIDAddForm();
			StructureDisk disk = new StructureDisk();
			disk.setDiskDevice(actionForm.getRemoveHotSpare());
			disk.setDiskSpare("0");
			ArrayList diskList = new ArrayList(1);
			diskList.add(disk);

			raidForm.doCallResmanToRemoveHotSpareDisk(request, diskList,
					actionForm.getErrorMessages());

			// on success, mark the disk as no longer spare in the list
			if (actionForm.getErrorMessages() != null
					&& actionForm.getErrorMessages().size() > 0) {
				saveMessages(request, actionForm.getErrorMessages());
			} else if (actionForm.getFreeAndSpareDisks() != null
					&& actionForm.getFreeAndSpareDisks().size() > 0) {
				// Updates the cached disk list in place, clearing the spare flag on the first disk
				// whose device matches, so this branch needs no new fetch of pool details.
				for (int i = 0; i < actionForm.getFreeAndSpareDisks().size(); i++) {
					StructureDisk disk2 = (StructureDisk) actionForm
							.getFreeAndSpareDisks().get(i);
					if (disk2.getDiskDevice().equals(
							actionForm.getRemoveHotSpare())) {
						disk2.setDiskSpare("0");
						break;
					}
				}
			}
		} else if (actionForm.getButtonAction().equals("back")) {
			forward = new String("back");
		} else {
			// default values for add RAID setup
			actionForm.setNewRaidLevel("0");
			actionForm.setNewRaidChunkSize("0");

			// Retrieve and Store selected pool details
			actionForm.doGetPoolDetailsFromResman(request);

			if (actionForm.getErrorMessages() != null
					&& actionForm.getErrorMessages().size() > 0) {
				saveMessages(request, actionForm.getErrorMessages());
				actionForm.resetAllPoolInfo();
			}

			// Disk ticks are cleared after every load, so the page starts with none selected.
			actionForm.clearSelectedDisks();
		}

		// reset action status
		actionForm.setButtonAction("");

		// buttonAction is blanked above on every path, nosession included, before the named
		// forward is looked up.
		return mapping.findForward(forward);
	}

}
