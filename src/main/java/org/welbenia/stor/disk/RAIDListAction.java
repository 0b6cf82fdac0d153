/*
 * Dispatches the RAID list page: without a valid session it forwards to nosession, and hotSpare,
 * add, merge and cancel each forward to the target of the same name. Any other action reloads the
 * list, using the simple volume query when the version bundle's option.lvm_enable is "0" and the
 * pool and RAID query otherwise. It then saves either the form's errors or a no-item message when
 * there is no pool, USB RAID or simple storage RAID.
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
import org.apache.struts.util.MessageResources;
import org.welbenia.utils.Sess;

public class RAIDListAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		Sess sess = new Sess();

		RAIDListForm myForm = (RAIDListForm) form;
		String myForward = new String("success");

		ActionMessages errorMsgs = new ActionMessages();

		// The button action must not be null, since equals is called on it.
		if (!sess.check(request))
			myForward = new String("nosession");
		else if (myForm.getButtonAction().equals("hotSpare"))
			myForward = new String("hotSpare");
		else if (myForm.getButtonAction().equals("add"))
			myForward = new String("add");
		else if (myForm.getButtonAction().equals("merge"))
			myForward = new String("merge");
		else if (myForm.getButtonAction().equals("cancel"))
			myForward = new String("cancel");
		else {
			// The RAID count is zeroed before either query runs.
			myForm.setMaxRaids(0);

			MessageResources m_resource = MessageResources
					.getMessageResources("org.welbenia.resources.version");
			String m_Enable = m_resource.getMessage("option.lvm_enable");
			if ("0".equals(m_Enable))
				myForm.doStorageGetSimpleVol(request);
			else
				myForm.doGetPoolAndRaidFromResman(request);

			if (myForm.getErrorMessages() != null
					&& myForm.getErrorMessages().size() > 0)
				saveMessages(request, myForm.getErrorMessages());
			else if ((myForm.getPoolList()).size() < 1
					&& myForm.getUsbRaid() == null
					&& myForm.getSimpleStorageRaid() == null) {

				errorMsgs.add("org.apache.struts.action.GLOBAL_MESSAGE",
						new ActionMessage("ERR_RAID_NO_ITEM"));

				saveMessages(request, errorMsgs);
			}

		}

		// Cleared so the next request starts with no button set.
		myForm.setButtonAction("");

		// Set on every path, including nosession, where it is whatever the form already holds.
		request.setAttribute("usbRaid", myForm.getUsbRaid());

		return mapping.findForward(myForward);
	}
}
