/*
 * Form bean for the add-RAID page, holding the button action, free disk list, selected disk names,
 * USB and format options, and the messages collected during a request. Its doCall and doGet
 * methods build an XML command, send it over a Sock and, when the reply is not OK, turn every
 * err_msg child into a localized global message. A null reply adds nothing. Errors land in
 * errorMessages, which the action reads after each call, so reset clears them between requests and
 * also draws new default pool and RAID names.
 */
package org.welbenia.stor.disk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.Helper;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.SimpleXmlCmds;
import org.welbenia.utils.Sock;

public class RAIDAddForm extends StructureRAID {
	/**
	 * Name of the pressed button; the action branches on it and clears it after each request.
	 */
	private String buttonAction;

	// 要删除热备盘的硬盘设备名
	private String removeHotSpare;

	// 收集错误信息的属性
	private ActionMessages errorMessages;

	// 收集警告信息的属性
	private ActionMessages warningMessages;

	// 用于显示确认信息
	private boolean actionConfirm;

	// 创建卷需要显示自由硬盘列表的属性
	private ArrayList disksForRaidList = new ArrayList();

	// 这里存放用户选择的相应的创建卷的硬盘名
	private String selectedDisks[] = new String[32];

	private boolean usbDisk;

	private boolean quickFormat;// 是否快速格式化
	/**
	 * Filesystem name handed to the RAID bean on create.
	 */
	private String formatfs;

	/**
	 * Set by the action when the USB option is on and exactly two free disks are listed.
	 */
	private boolean usbEnable;
	/**
	 * Starts as "usb"; the action sets it to "usb" or "default" while loading the page and
	 * compares it with "USB", case ignored, on create.
	 */
	private String table = "usb";

	/**
	 * @return the table
	 */
	public String getTable() {
		return table;
	}

	public void setTable(String table) {
		this.table = table;
	}

	public boolean isUsbEnable() {
		return usbEnable;
	}

	public void setUsbEnable(boolean usbEnable) {
		this.usbEnable = usbEnable;
	}

	public boolean isUsbDisk() {
		return usbDisk;
	}

	public void setUsbDisk(boolean usbDisk) {
		this.usbDisk = usbDisk;
	}

	public boolean isQuickFormat() {
		return quickFormat;
	}

	public void setQuickFormat(boolean quickFormat) {
		this.quickFormat = quickFormat;
	}

	public String getFormatfs() {
		return formatfs;
	}

	public void setFormatfs(String formatfs) {
		this.formatfs = formatfs;
	}

	public String getButtonAction() {
		return buttonAction;
	}

	public void setButtonAction(String buttonAction) {
		this.buttonAction = buttonAction;
	}

	public String getRemoveHotSpare() {
		return removeHotSpare;
	}

	public void setRemoveHotSpare(String removeHotSpare) {
		this.removeHotSpare = removeHotSpare;
	}

	public ArrayList getDisksForRaidList() {
		return disksForRaidList;
	}

	public void setDisksForRaidList(ArrayList disksForRaidList) {
		this.disksForRaidList = disksForRaidList;
	}

	/**
	 * Created lazily, so callers never get null, and messages added through the returned object
	 * stay in this form.
	 */
	public ActionMessages getErrorMessages() {
		if (errorMessages == null)
			errorMessages = new ActionMessages();

		return errorMessages;
	}

	public void setErrorMessages(ActionMessages errorMessages) {
		this.errorMessages = errorMessages;
	}

	public ActionMessages getWarningMessages() {
		return this.warningMessages;
	}

	public void setWarningMessages(ActionMessages warningMessages) {
		this.warningMessages = warningMessages;
	}

	public boolean isActionConfirm() {
		return actionConfirm;
	}

	public void setActionConfirm(boolean actionConfirm) {
		this.actionConfirm = actionConfirm;
	}

	public String[] getSelectedDisks() {
		return selectedDisks;
	}

	public void setSelectedDisks(String[] selectedDisks) {
		this.selectedDisks = selectedDisks;
	}

	/**
	 * Counts slots whose trimmed text is not empty; reset fills every slot with an empty string,
	 * so right after reset the count is 0.
	 */
	public int getSelectedDisksSum() {
		int len = 0;

		if (selectedDisks != null && selectedDisks.length > 0)
			for (int i = 0; i < selectedDisks.length; i++)
				if (selectedDisks[i].trim().length() > 0)
					len++;

		return len;
	}

	public int getFreeDisksSum() {
		return disksForRaidList.size();
	}

	/**
	 * True only when a listed disk has exactly this device name and an internal flag of "0"; null,
	 * blank or unlisted names give false.
	 */
	public boolean isExternalDisk(String diskDevice) {
		if (diskDevice == null || diskDevice.trim().length() < 1)
			return false;
		else {
			for (int i = 0; i < disksForRaidList.size(); i++) {
				StructureDisk disk = (StructureDisk) disksForRaidList.get(i);
				if (disk.getDiskDevice().equals(diskDevice)
						&& disk.getDiskInternal().equals("0"))
					return true;
			}

			return false;
		}
	}

	/**
	 * Checks each slot separately, so a name selected twice counts twice.
	 */
	public int getSelectedExternalDisksSum() {
		int len = 0;
		for (int i = 0; i < selectedDisks.length; i++) {
			if (isExternalDisk(selectedDisks[i]))
				len++;
		}

		return len;
	}

	// 调用创建（添加）raid命令
	public String doCallResmanToAddRAID(HttpServletRequest request) {
		HttpSession session = request.getSession(true);
		CreateStorXMLCmds cmds = new CreateStorXMLCmds(request);
		ParseStorXMLResponse parseResponse = new ParseStorXMLResponse();
		Sock sock;
		Document xmlresponse = null;
		Document xmlrequest = null;
		List errMsgElement;
		Element statusElement, prntErrMsg;
		ActionMessages errorMsgs;

		sock = new Sock();
		String loginname = (String) session.getAttribute("loginname");

		Locale tmp_locale = request.getLocale();

		// Before the command is built, selectedDisks is replaced by the device names of every
		// listed disk, so that whole list is what gets sent.
		if (getDisksForRaidList() != null) {
			String disks[] = new String[getDisksForRaidList().size()];
			int max = getDisksForRaidList().size();
			for (int i = 0; i < max; i++) {
				disks[i] = ((StructureDisk) getDisksForRaidList().get(i))
						.getDiskDevice();
			}
			this.setSelectedDisks(disks);
		}

		// Level, label, chunk size and pool name come from the inherited getters.
		xmlrequest = cmds.cmdStorageCreateRaid(loginname, getRaidLevel(),
				getRaidLabel(), getRaidChunkSize(), getRaidPoolName(),
				getSelectedDisks());

		xmlresponse = sock.sendDoc(xmlrequest);
		// Returns null on success and after failure alike; a failure shows only in errorMessages,
		// which is replaced by a new set rather than added to.
		if (xmlresponse != null) {
			statusElement = xmlresponse.getRootElement();
			if (parseResponse.isCommandOK(statusElement))
				return null;
			else {
				// 解析错误信息，存放在ActionMessages中
				errMsgElement = statusElement.getChildren("err_msg");
				Iterator errMsgIter = errMsgElement.iterator();
				errorMsgs = new ActionMessages();
				while (errMsgIter.hasNext()) {
					prntErrMsg = (Element) errMsgIter.next();
					errorMsgs
							.add("org.apache.struts.action.GLOBAL_MESSAGE",
									new ActionMessage("system.error",
											parseResponse.geti18nMsg(
													prntErrMsg, tmp_locale)));
				}

				setErrorMessages(errorMsgs);
			}
		}

		return null;
	}

	public void doAddSimpleRaid(HttpServletRequest request) {
		HttpSession session = request.getSession();

		Locale locale = request.getLocale();

		String loginName = (String) session.getAttribute("loginname");

		SimpleXmlCmds simpleXmlCmds = new SimpleXmlCmds();
		Sock sock = new Sock();
		ParseXmlCmds parseXmlCmds = new ParseXmlCmds();

		StringBuffer diskBuf = new StringBuffer();

		String disks = "";
		// Builds a comma-separated device list; for example, disks sda, sdb and sdc give
		// "sda,sdb,sdc", and an empty list gives an empty string.
		if (getDisksForRaidList() != null) {
			int max = getDisksForRaidList().size();
			for (int i = 0; i < max; i++) {
				if (i != 0) {
					diskBuf.append(",");
				}
				diskBuf.append(((StructureDisk) getDisksForRaidList().get(i))
						.getDiskDevice());
			}
			disks = diskBuf.toString();
		}
		String errorString = null;

		String level = "";
		// Falls back to "11" when no level is set or only one disk is listed; for example, level
		// "5" with one disk still sends "11".
		if (getRaidLevel() == null || getRaidLevel().equals("")
				|| getDisksForRaidList().size() == 1) {
			level = "11";
		} else {
			level = getRaidLevel();
		}
		// simpleAddVol returns null on success; any other value becomes one system.error message
		// that replaces errorMessages.
		errorString = SimpleStorageDAO.simpleAddVol(loginName, getRaidLabel(),
				level, disks, locale);

		// 如果errorString为null则表示执行成功,否则就是执行错误

		if (errorString != null) {
			ActionMessages errorMsgs;
			errorMsgs = new ActionMessages();
			errorMsgs.add("org.apache.struts.action.GLOBAL_MESSAGE",
					new ActionMessage("system.error", errorString));
			setErrorMessages(errorMsgs);
		}
	}

	// 调用删除热备盘命令的命令
	public String doCallResmanToRemoveHotSpareDisk(HttpServletRequest request) {
		// Wraps the device named by removeHotSpare in one disk with spare flag "0" and passes it
		// to the general overload, together with this form's errorMessages.
		StructureDisk tmpDisk = new StructureDisk();

		tmpDisk.setDiskDevice(getRemoveHotSpare());
		tmpDisk.setDiskSpare("0");

		ArrayList tmpDisks = new ArrayList(1);

		tmpDisks.add(tmpDisk);

		doCallResmanToRemoveHotSpareDisk(request, tmpDisks, getErrorMessages());

		return null;
	}

	// 调用删除热备盘命令的命令
	public String doCallResmanToRemoveHotSpareDisk(HttpServletRequest request,
			ArrayList disk, ActionMessages errorMsgs) {
		HttpSession session = request.getSession(true);
		CreateStorXMLCmds cmds = new CreateStorXMLCmds(request);
		ParseStorXMLResponse parseResponse = new ParseStorXMLResponse();
		Sock sock;
		Document xmlresponse = null;
		Document xmlrequest = null;
		List errMsgElement;
		Element statusElement, prntErrMsg;

		sock = new Sock();
		String loginname = (String) session.getAttribute("loginname");
		// Adds to the caller's message set instead of replacing it, so messages already there are
		// kept.
		ActionMessages errMsgs = errorMsgs;

		Locale tmp_locale = request.getLocale();

		// Sends the given disks in one set-disks command; the outcome is reported only through
		// errorMsgs, and null is returned on every path.
		xmlrequest = cmds.cmdStorageSetDisks(loginname, disk);
		xmlresponse = sock.sendDoc(xmlrequest);

		if (xmlresponse != null) {
			statusElement = xmlresponse.getRootElement();
			if (parseResponse.isCommandOK(statusElement))
				return null;
			else {
				// 解析错误信息，存放在ActionMessages中
				errMsgElement = statusElement.getChildren("err_msg");
				Iterator errMsgIter = errMsgElement.iterator();

				while (errMsgIter.hasNext()) {
					prntErrMsg = (Element) errMsgIter.next();
					errMsgs.add(
							"org.apache.struts.action.GLOBAL_MESSAGE",
							new ActionMessage("system.error", parseResponse
									.geti18nMsg(prntErrMsg, tmp_locale)));
				}
			}
		}

		return null;
	}

	public void doGetDisksForRaidFromResman(HttpServletRequest request) {
		// The list is replaced even when the fetch failed, in which case it is empty;
		// DisksComparator gives the display order.
		this.disksForRaidList = doGetFreeDisksFromResman(request,
				getErrorMessages());
		Collections.sort(disksForRaidList, new DisksComparator());
	}

	/**
	 * Returns one parsed disk per disk child of an OK reply, and an empty list on a failed or
	 * missing reply; err_msg texts are added to errorMsgs.
	 */
	public ArrayList doGetFreeDisksFromResman(HttpServletRequest request,
			ActionMessages errorMsgs) {
		HttpSession session = request.getSession(true);
		CreateStorXMLCmds cmds = new CreateStorXMLCmds(request);
		ParseStorXMLResponse parseResponse = new ParseStorXMLResponse();
		Sock sock;
		Document xmlresponse = null;
		Document xmlrequest = null;
		List errMsgElement, disksElement;
		Element statusElement, child, prntErrMsg;

		sock = new Sock();
		String loginname = (String) session.getAttribute("loginname");
		ArrayList diskList = new ArrayList();
		ActionMessages errMsgs = errorMsgs;

		Locale tmp_locale = request.getLocale();

		xmlrequest = cmds.cmdStorageGetDiskListForRaid(loginname);
		xmlresponse = sock.sendDoc(xmlrequest);

		if (xmlresponse != null) {
			statusElement = xmlresponse.getRootElement();
			if (parseResponse.isCommandOK(statusElement)) {
				disksElement = statusElement.getChildren("disk");
				Iterator disksIter = disksElement.iterator();

				// 获取每一个硬盘的信息
				while (disksIter.hasNext()) {
					child = (Element) disksIter.next();
					diskList.add(parseResponse.parseDisk(child));
				}
			} else {
				// 解析错误信息，存放在ActionMessages中
				errMsgElement = statusElement.getChildren("err_msg");
				Iterator errMsgIter = errMsgElement.iterator();

				while (errMsgIter.hasNext()) {
					prntErrMsg = (Element) errMsgIter.next();
					errMsgs.add(
							"org.apache.struts.action.GLOBAL_MESSAGE",
							new ActionMessage("system.error", parseResponse
									.geti18nMsg(prntErrMsg, tmp_locale)));
				}
			}
		}

		return diskList;
	}

	/**
	 * Picks the default name from the version bundle: "ARRAY" plus a random part when
	 * option.lvm_enable is "1", else "DEFAULT" when option.simple.storage is "1", otherwise "VOL"
	 * plus a random part.
	 */
	public String crateDefaultRAIDName() {
		MessageResources m_resource = MessageResources
				.getMessageResources("org.welbenia.resources.version");
		String m_Enable = m_resource.getMessage("option.lvm_enable");
		if ("1".equals(m_Enable)) {
			StringBuffer buf = new StringBuffer();
			buf.append("ARRAY");
			buf.append(Helper.create4BitRandom());
			return buf.toString();
		} else if ("1".equals(m_resource.getMessage("option.simple.storage"))) {
			return "DEFAULT";
		} else {
			StringBuffer buf = new StringBuffer();
			buf.append("VOL");
			buf.append(Helper.create4BitRandom());
			return buf.toString();
		}
	}

	/**
	 * The suffix comes from Helper.create4BitRandom, so each reset draws a new default pool name.
	 */
	public String createDefaultPoolName() {
		StringBuffer buf = new StringBuffer();
		buf.append("POOL");
		buf.append(Helper.create4BitRandom());
		return buf.toString();
	}

	/**
	 * Struts calls this before filling the form from a request. It clears the button, hot spare,
	 * message sets and every selected slot and draws new default names, so an earlier name stays
	 * only if the request sends it again.
	 */
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		setButtonAction("");
		setRemoveHotSpare("");

		if (getErrorMessages() != null)
			getErrorMessages().clear();

		if (getWarningMessages() != null)
			getWarningMessages().clear();

		if (getSelectedDisks() != null && getSelectedDisks().length > 0)
			for (int i = 0; i < getSelectedDisks().length; i++)
				getSelectedDisks()[i] = "";

		this.setRaidPoolName(this.createDefaultPoolName());
		this.setRaidLabel(this.crateDefaultRAIDName());

	}

	/**
	 * Makes no checks; the action validates pool and RAID names itself.
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		return new ActionErrors();
	}
}
