/*
 * Handles the submit of the add-RAID page: once the session check passes, it branches on the
 * form's button action. "create" builds a RAID through the factory bean, "remove" drops a hot
 * spare disk, and "back" returns to the list. Any other action except "table" reloads the free
 * disk list and sets the USB and level defaults. Errors are saved to the request as action
 * messages, and a create puts its status text in the "status" request attribute. The chosen
 * forward name (success, nosession, done or back) is looked up in the mapping.
 */
package org.welbenia.stor.disk;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.MessageResources;
import org.welbenia.stor.dao.RaidBean;
import org.welbenia.stor.dao.RaidFactoryBean;
import org.welbenia.utils.Sess;

public class RAIDAddAction extends Action {
	/**
	 * 检查会话是否有效，无效则跳转到登陆页面，
	 * 有效则根据按钮动作处理添加Raid的请求
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		Sess sess = new Sess();

		// Message bundle used only for the localized success text after a create.
		MessageResources messageResources = MessageResources
				.getMessageResources("org.welbenia.resources.Messages");
		RAIDAddForm myForm = (RAIDAddForm) form;

		// 设置默认返回值
		String myForward = new String("success");
		
 
		ActionMessages errorMsgs = new ActionMessages();

		// 获取当前区域
		Locale tmp_locale = getLocale(request);

		// 获取Session
		HttpSession session = request.getSession();

		// 获取用户名
		String loginname = (String) session.getAttribute("loginname");

		// The confirmation flag survives only a remove request; every other action, including the
		// no-session path, clears it first. The button action must not be null here, since equals
		// is called on it.
		if (!(myForm.getButtonAction().equals("remove")))
			myForm.setActionConfirm(false);

		// 判断是否存在Session
		if (!sess.check(request))
			myForward = new String("nosession");
		else if (myForm.getButtonAction().equals("create")) {
			// A blank or whitespace-only pool name is rejected, and "SYSTEM POOL" and ".SYSTEM_VG"
			// are refused as reserved. The label check below still runs, so both errors can be
			// shown together.
			if (myForm.getRaidPoolName() == null
					|| myForm.getRaidPoolName().trim().length() < 1)
				errorMsgs.add("org.apache.struts.action.GLOBAL_MESSAGE",
						new ActionMessage("ERR_POOL_NAME_NOT_DEFINED"));
			else if (myForm.getRaidPoolName().equals("SYSTEM POOL")
					|| myForm.getRaidPoolName().equals(".SYSTEM_VG")) {
				errorMsgs.add("org.apache.struts.action.GLOBAL_MESSAGE",
						new ActionMessage("ERR_POOL_NAME_RESERVED"));
			}

			if (myForm.getRaidLabel() == null
					|| myForm.getRaidLabel().trim().length() < 1)
				errorMsgs.add("org.apache.struts.action.GLOBAL_MESSAGE",
						new ActionMessage("ERR_POOL_RAIDNAME_NOT_DEFINED"));
			// Any validation error stops the create, and the page is shown again with the default
			// success forward.
			if (!errorMsgs.isEmpty()) {
				saveMessages(request, errorMsgs);
			} else {
			// Copies the form input into the bean given to createRaid; both the listed disks and
			// the selected disks are handed over.
			RaidBean raidbean = new RaidBean();
			raidbean.setDisks(myForm.getDisksForRaidList());
			raidbean.setFs(myForm.getFormatfs());
			raidbean.setLevel(myForm.getRaidLevel());
			raidbean.setQuickNtfs(myForm.isQuickFormat());
			raidbean.setRaidLabel(myForm.getRaidLabel());
			raidbean.setRaidPoolName(myForm.getRaidPoolName());
			raidbean.setSelectDisk(myForm.getSelectedDisks());

			RaidFactoryBean rfbean = new RaidFactoryBean();
			// The factory chooses by whether the table is "USB" (case ignored) and by the number
			// of listed disks; the third argument is always false here. createRaid returns null on
			// success and an error text otherwise.
			String msg = rfbean
					.getRaid("USB".equalsIgnoreCase(myForm.getTable()),
							myForm.getDisksForRaidList().size(), false)
					.createRaid(loginname, tmp_locale, raidbean);
			/**
			 * 创建失败
			 */
			if (msg != null) {
				// On failure the returned text becomes the status and the forward stays success,
				// so the add page is shown again.
				request.setAttribute("status", msg);
			} else {// 创建成功
				request.setAttribute("status", messageResources.getMessage(
						tmp_locale, "ERR_POOL_CREATE_RAID_SUCCESS"));
				myForward = new String("done");

				// 如果是USB盒子 ，2块硬盘才可以做raid1
				if ("USB".equalsIgnoreCase(myForm.getTable())
						&& myForm.getDisksForRaidList().size() == 2) {
					// The session is marked only for a USB create with exactly two disks; for
					// example, table "usb" with 3 disks leaves the attribute untouched.
					session.setAttribute("thisusbmode", "1");
				}
			}
			}
		}
		// 从另外一个Raid中删除热备盘
		else if (myForm.getButtonAction().equals("remove")) {
			// The form sends the change itself and adds any errors to its own errorMessages, which
			// are checked next.
			myForm.doCallResmanToRemoveHotSpareDisk(request);

			if (myForm.getErrorMessages() != null
					&& myForm.getErrorMessages().size() > 0)
				saveMessages(request, myForm.getErrorMessages());
			else {
				// 返回硬盘信息表
				myForm.doGetDisksForRaidFromResman(request);
				// After a successful removal the free disk list is fetched again, so the page
				// shows the changed disks.
				if (myForm.getErrorMessages() != null
						&& myForm.getErrorMessages().size() > 0)// 返回硬盘信息失败
					saveMessages(request, myForm.getErrorMessages());
			}

		} else if (myForm.getButtonAction().equals("back")) {
			/**
			 * 要返回至存储池列表
			 */
			myForward = new String("back");
		} else if (!myForm.getButtonAction().equals("table")) {
			/***
			 * Default操作，检测其他出错，显示添加Raid界面
			 */
			myForm.doGetDisksForRaidFromResman(request);

			if (myForm.getErrorMessages() != null
					&& myForm.getErrorMessages().size() > 0) {

				// When fetching failed, the errors are shown and the entered RAID info is cleared
				// by resetAllRAIDInfo.
				saveMessages(request, myForm.getErrorMessages());
				myForm.resetAllRAIDInfo();
			} else {

				// 硬盘个数消息错误
				if (myForm.getDisksForRaidList().size() < 1) {

					// 没有磁盘可供创建只好返回列表 
					errorMsgs.add("org.apache.struts.action.GLOBAL_MESSAGE",
							new ActionMessage("ERR_POOL_NO_DISK_FOUND"));
					// With no free disk nothing can be created, so the message is saved and done
					// is used instead of success.
					saveMessages(request, errorMsgs);
					myForward = new String("done");

				}
			}
			// 开启usb选项且正好有2块硬盘时，可用usb设备
			MessageResources m_resource = MessageResources
					.getMessageResources("org.welbenia.resources.version");
			// The USB option counts as on only when the version bundle gives exactly "1". This
			// also runs after a failed fetch, when the empty list always leads to the default
			// table.
			String m_Enable = m_resource.getMessage("option.usb");
			if ("1".equals(m_Enable)
					&& myForm.getDisksForRaidList().size() == 2) {
				myForm.setUsbEnable(true);
				myForm.setQuickFormat(true);
				myForm.setTable("usb");
			} else {
				myForm.setUsbEnable(false);
				myForm.setTable("default");
			}
			// The level is set back to "11" on every load of the page, whatever was chosen before.
			myForm.setRaidLevel("11");
		}
		myForm.setButtonAction("");

		return mapping.findForward(myForward);
	}
}
