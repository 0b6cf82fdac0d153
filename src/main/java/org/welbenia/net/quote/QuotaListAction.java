/*
 * Prepares the quota list page. It updates the sort column and order from the SORT and CLK
 * parameters, and picks the selected volume and UID from parameters or from attributes left by
 * QuotaAddAction. It puts the volume list into x_vols, falls back to the first volume when none is
 * selected, and loads that volume's quotas sorted through QuotaListForm. The quotas reach the
 * request only when the session check passes; otherwise the forward is nosession.
 */
package org.welbenia.net.quote;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.welbenia.stor.disk.StructureVolume;
import org.welbenia.utils.Sess;

/** This class controls the Quota list page.
 * It controls which data is displayed to user and where the user can navigate from here.
 */
public class QuotaListAction extends Action {


	@SuppressWarnings({"unchecked", "rawtypes"})
	public ActionForward execute(ActionMapping mapping, ActionForm form_v,
			HttpServletRequest req, HttpServletResponse resp)
			throws IOException, ServletException {
		Sess sess = new Sess();
		QuotaListForm form = (QuotaListForm) form_v;
		String fstatus = new String("success");
		ArrayList<Quota> quotas = new ArrayList<Quota>();
		ArrayList volumes = new ArrayList();
		String tmpSort = null;
		String tmpSrt = null;
		String tmpVol = null;
		String tmpPUid = null;
		
		tmpSort = req.getParameter("SORT");
		tmpSrt = req.getParameter("CLK");
		tmpVol = req.getParameter("VOL");
		tmpPUid = req.getParameter("PUID");
		// Clicking the current sort column again (SORT equal to the current sort and CLK "1")
		// flips the order, and choosing another column resets it to "1", which getQuotas sorts
		// ascending. E.g. with sort name and order 1, SORT=name and CLK=1 give order 0.
		if (tmpSort != null && tmpSort.equalsIgnoreCase(form.getSort())
				&& tmpSrt != null && tmpSrt.equals("1")) {
			form.setReverseSortOrder();
		} else if (tmpSort != null && !tmpSort.equalsIgnoreCase(form.getSort())) {
			form.setSortOrder("1");
		}

		// setSort ignores null and unknown values, so a request without SORT keeps the previous
		// column.
		form.setSort(tmpSort);
		
                    if (tmpVol != null && tmpVol.length() > 0) {
                            form.setSelectVolume(tmpVol);
                    } else if (req.getAttribute("volume") != null) {
                            form.setSelectVolume((String) req.getAttribute("volume"));
                            req.removeAttribute("volume");
                    }
		
                    if (tmpPUid != null && tmpPUid.length() > 0) {
                            form.setSelectVolUid(tmpPUid);
                    } else if (req.getAttribute("volUuid") != null) {
                            form.setSelectVolUid((String) req.getAttribute("volUuid"));
                            req.removeAttribute("volUuid");
                    }
                
                    volumes = form.getVolumes(req);
		req.setAttribute("x_vols", volumes);
		// With no selection, only the first volume in the list is chosen; later loop passes change
		// nothing. With an empty list the selection stays null.
		if (form.getSelectVolume() == null) {
			boolean first = true;
			Iterator it = volumes.iterator();
			StructureVolume n = null;
			while (it.hasNext()) {
				n = (StructureVolume) it.next();
				if (first) {
					form.setSelectVolume(n.getVolumeName());
				}
				first = false;
			}
		}
		
		if (form.getSelectVolume() != null
				&& form.getSelectVolume().length() > 0) {
			// get quotas sorted by the chosen property
			quotas = form.getQuotas(req, form.getSort(), form
					.getSelectVolume());
		}

		// Volumes and quotas are fetched before the session check, but the quotas are put on the
		// request only when the session is valid.
		if (!sess.check(req)) {
			fstatus = new String("nosession");
		} else {
			req.setAttribute("quotas", quotas);
		}
		return mapping.findForward(fstatus);
	}
}
