package org.welbenia.download;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

/**
 * Builds the paged list of completed downloads for the session user and forwards to "success" even
 * when an error status is set.
 */
public class CompleteListAction extends Action {

	MessageResources messages = MessageResources
			.getMessageResources("org.welbenia.resources.Messages");

	/**
	 * A null action means the page is opening: the path of the session download type (BT, the
	 * first download page's, when none is set) is looked up and paging restarts at page one with
	 * ten rows. Otherwise "Next" or "Prev" moves one page using the path already held in the form;
	 * any other action changes nothing.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		String forwardName = "success";
		CompleteListForm tcForm = (CompleteListForm) form;
		HttpSession session = request.getSession();
		String loginname = (String) session.getAttribute("loginname");
		String action = tcForm.getAction();
		String downtype = (String) session.getAttribute("downtype");
		if (downtype == null) downtype = "BT";
		PathDAO pathDAO = new PathDAO();

		// 错误信息
		String errormessage = null;
		Locale locale = getLocale(request);
		downloadDAO dd = new downloadDAO(locale);

		// action 为 null 只有页面启动时才执行
		if (action == null) {

			// 获得在单子模式中的头目录

			tcForm.setDownloadPath(dd.getDownloadPath(loginname, downtype));

			// 判断Home directory

			if (tcForm.getDownloadPath() == null) errormessage = messages
					.getMessage(locale, "complete.path.null");
			// 判断 Home directory 有效性

			else if (!pathDAO.checkPath(tcForm.getDownloadPath())) errormessage = messages
					.getMessage(locale, "complete.path.error");
			else {
				// 系统默认 每页显示十行

				tcForm.setSeparate(10);
				// 默认显示第一页

				tcForm.setCurrentPage(1);

				tcForm.setClist(pathDAO.getDownloadList(tcForm
						.getDownloadPath(), tcForm.getSeparate(), tcForm
						.getCurrentPage()));
				// Read only after getDownloadList, because that call is what sets the count on
				// this PathDAO; an empty or missing directory leaves it at 0.
				tcForm.setTotalSize(pathDAO.getTotalSize());

			}
		} else {

			// 翻页

			if ("Next".equalsIgnoreCase(action)) {
				tcForm.setCurrentPage(tcForm.getCurrentPage() + 1);
				tcForm.setClist(pathDAO.getDownloadList(tcForm
						.getDownloadPath(), tcForm.getSeparate(), tcForm
						.getCurrentPage()));
				tcForm.setTotalSize(pathDAO.getTotalSize());
			} else if ("Prev".equalsIgnoreCase(action)) {
				// No lower bound is kept here; getDownloadList treats any page below 1 as page 1,
				// but the form still stores the lower number.
				tcForm.setCurrentPage(tcForm.getCurrentPage() - 1);
				tcForm.setClist(pathDAO.getDownloadList(tcForm
						.getDownloadPath(), tcForm.getSeparate(), tcForm
						.getCurrentPage()));
				tcForm.setTotalSize(pathDAO.getTotalSize());
			}

		}

		// 清空 action

		tcForm.setAction(null);

		if (errormessage != null) request.setAttribute("status", errormessage);
		return mapping.findForward(forwardName);
	}
}
