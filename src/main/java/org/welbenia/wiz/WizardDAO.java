/*
 * Sends wizard commands to the device backend as XML documents. Each method builds a command with
 * CreateXmlCmds, sends it over Sock, and reads the reply's status with ParseXmlCmds. The two
 * saving methods return null on success or a localized error message otherwise. docCommand and
 * docResponse are instance state that each save call overwrites, while the disk-list query works
 * only on its own locals.
 */
package org.welbenia.wiz;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.stor.volmanage.StructDevDisk;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class WizardDAO {
	CreateXmlCmds xmc = new CreateXmlCmds();
	ParseXmlCmds xmp = new ParseXmlCmds();
	Sock soc = new Sock();
	Document docCommand;
	Document docResponse;

	public String saveNetWork(String token, WizardForm wf, Locale locale) {
		String status = null;
		String domain = wf.getDomainname();
		String gateway = wf.getGateway();
		String hostname = wf.getHostname();
		String dns0 = wf.getDns0();
		String dns1 = wf.getDns1();
		String dns2 = wf.getDns2();
		ArrayList dnslist = new ArrayList();

		if (dns0 != null && !"".equals(dns0)) {
			dnslist.add(dns0);
		}
		if (dns1 != null && !"".equals(dns1)) {
			dnslist.add(dns1);
		}
		if (dns2 != null && !"".equals(dns2)) {
			dnslist.add(dns2);
		}

		String dnsFlag = null;
		if ("1".equals(wf.getPortDhcp())) {
			if (wf.isFromDhcp()) {
				dnsFlag = "1";
			} else {
				dnsFlag = "0";
			}
		}
		docCommand = xmc.setNetworkConfig(token, hostname, gateway, domain,
				dnsFlag, dnslist);
		docResponse = soc.sendDoc(docCommand);
		String tmpStr = xmp.getDocCmdStatus(docResponse);
		if (!tmpStr.equalsIgnoreCase("1")) { // fail
			status = xmp.getDocCmdErrorMsg(docResponse, locale);
		}
		return status;
	}

	public String finishWizard(String token, WizardForm wf, String dhcp,
			String booldhcp, Locale locale) {
		MessageResources version = MessageResources
				.getMessageResources("org.welbenia.resources.version");
		String na = version.getMessage("option.simple.storage");
		String hasLvm = version.getMessage("option.lvm_enable");

		String poolname = null;
		String volname = null;
		String voldesc = null;

		// Because && binds tighter than ||, names are sent when booldhcp is "0" or the
		// simple-storage option is "1". With LVM enabled, the pool and volume names go as-is.
		// Without it, the volume name is sent only as a description.
		if (booldhcp != null && booldhcp.equals("0") || ("1".equals(na))) {
			if ("1".equals(hasLvm)) {
				poolname = wf.getPoolName();
				volname = wf.getVolName();
			} else
				voldesc = wf.getVolName();
		}

		String status = null;
		docCommand = xmc.setAdminWizardFinish(token, dhcp, poolname, volname,
				voldesc);

		docResponse = soc.sendDoc(docCommand);
		String tmpStr = xmp.getDocCmdStatus(docResponse);
		// On failure, each service flag set to "1" adds its own message, joined with " : ". For
		// example, download and upnp errors give "download text : upnp text". The generic error
		// text is used only when no flag is set.
		if (!tmpStr.equalsIgnoreCase("1")) { // fail
			Element rootEle = docResponse.getRootElement();
			status = null;
			MessageResources messages = MessageResources
					.getMessageResources("org.welbenia.resources.Messages");

			if (rootEle.getChildText("download_err") != null
					&& rootEle.getChildText("download_err").equals("1")) {
				status = messages.getMessage(locale,
						"wizard.finsh.download.err");
			}

			if (rootEle.getChildText("itunes_err") != null
					&& rootEle.getChildText("itunes_err").equals("1")) {

				if (status == null) {
					status = messages
							.getMessage(locale, "wizard.finsh.itune.err");
				} else {
					status += " : "
							+ messages.getMessage(locale,
									"wizard.finsh.itune.err");
				}
			}

			if (rootEle.getChildText("upnp_err") != null
					&& rootEle.getChildText("upnp_err").equals("1")) {
				if (status == null) {
					status = messages
							.getMessage(locale, "wizard.finsh.upnp.err");
				} else {
					status += " : "
							+ messages.getMessage(locale,
									"wizard.finsh.upnp.err");
				}
			}

			if (status == null) {
				status = xmp.getDocCmdErrorMsg(docResponse, locale);
			}
		}
		return status;
	}

	/**
	 * status is an out parameter: status[0] receives the error text when the reply status is "0",
	 * and null otherwise. Only "0" counts as failure here. On failure the returned list is empty.
	 */
	public ArrayList doGetDiskListForRaid(String[] status, Locale locale,
			String raidMode) {
		CreateXmlCmds xmc = new CreateXmlCmds();
		ParseXmlCmds xmp = new ParseXmlCmds();
		Document docCommand = xmc.setStorageGetDiskListForRaid(raidMode);
		Document docResponse = new Sock().sendDoc(docCommand);
		ArrayList disklist = new ArrayList();
		if ("0".equals(xmp.getDocCmdStatus(docResponse))) {
			status[0] = xmp.getDocCmdErrorMsg(docResponse, locale);
		} else {
			status[0] = null;
			Element root = docResponse.getRootElement();
			List list = root.getChildren("disk");
			if (list != null) {
				Iterator i = list.iterator();
				while (i.hasNext()) {
					// Each disk element becomes one StructDevDisk. Child elements that are missing
					// leave the matching field unset instead of setting it to null.
					Element disk = (Element) i.next();
					StructDevDisk storageDisk = new StructDevDisk();
					if (disk.getChildText("dev") != null) {
						storageDisk.setDevname(disk.getChildText("dev"));
					}
					if (disk.getChildText("label") != null) {
						storageDisk.setLabel(disk.getChildText("label"));
					}
					if (disk.getChildText("uuid") != null) {
						storageDisk.setUuid(disk.getChildText("uuid"));
					}
					if (disk.getChildText("status") != null) {
						storageDisk.setStatus(disk.getChildText("status"));
					}
					if (disk.getChildText("spare") != null) {
						storageDisk.setSpare(disk.getChildText("spare"));
					}
					if (disk.getChildText("capacity") != null) {
						storageDisk.setCapacity((disk.getChildText("capacity")));
					}
					if (disk.getChildText("internal") != null) {
						storageDisk.setInternal(disk.getChildText("internal"));
					}
					if (disk.getChildText("pre_fail") != null) {
						storageDisk.setPreFail(disk.getChildText("pre_fail"));
					}
					if (disk.getChildText("in_raid_status") != null) {
						storageDisk.setInraid(disk.getChildText("in_raid_status"));
					}
					if (disk.getChildText("type") != null) {
						storageDisk.setType((disk.getChildText("type")));
					}
					if (disk.getChildText("fs") != null) {
						storageDisk.setFs((disk.getChildText("fs")));
					}
					disklist.add(storageDisk);
				}
			}
		}
		return disklist;
	}
}
