/*
 * Opens the donkey page only when Sess.check accepts the request. A rejected request goes to the
 * "nosession" forward and an accepted one goes to "success".
 */
package org.welbenia.download;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.welbenia.utils.Sess;

public class DonkeyAction extends Action {

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		String forwardName = new String("success");
		Sess sess = new Sess();
		if (!sess.check(request))
			return mapping.findForward(new String("nosession"));
		return mapping.findForward(forwardName);
	}
}
