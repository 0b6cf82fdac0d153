/*
 * Runs a multi-step setup wizard as a Struts action. Each request carries an action name on the
 * WizardForm, and execute dispatches on it to validate and save one step (time, admin, storage or
 * network), load the next step's data, and forward to the page of the same name. Each page branch
 * records that name with setTable, so a later refresh can show the same page again. State that
 * spans requests lives in the HTTP session: booldhcp records the storage outcome, and thisusbmode
 * and thishostname are kept for later requests. Storage is created through RaidFactoryBean,
 * finishing and network saving go through WizardDAO, and validateIp and validateNetMask check the
 * typed network values.
 */
package org.welbenia.wiz;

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
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.welbenia.stor.dao.RaidBean;
import org.welbenia.stor.dao.RaidFactoryBean;
import org.welbenia.stor.volmanage.StructDevDisk;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.Sess;
import org.welbenia.utils.Sock;

public class WizardAction extends Action {
	/**
	 * Shared message bundle used to turn validation failures into localized status text for the
	 * page.
	 */
	protected static MessageResources messages = MessageResources.getMessageResources("org.welbenia.resources.Messages");

	private String setStatus(String status, String appendStatus) {
		String result = status;
		if (result == null) {
			return appendStatus;
		}
		if (appendStatus != null && !appendStatus.equals("")) {
			return status + "; " + appendStatus;
		}
		return result;
	}
	
	/**
	 * The result depends on the forward name held in mycase, and each branch sets it. After any
	 * validate or save call on the form, getErrorStatus is read: null means the step passed and
	 * the wizard moves on, while a non-null value is cleared from the form, the same step is
	 * reloaded, and the message goes back as the "status" request attribute.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		WizardForm wf = (WizardForm) form;

		String mycase = null;

		HttpSession session = request.getSession(true); // need session

		Locale locale = getLocale(request);

		String loginname = (String) session.getAttribute("loginname");

		WizardDAO wdao = new WizardDAO();

		// A null action means the wizard is being entered. The dhcp and booldhcp session flags are
		// removed so that values from an earlier run cannot steer this one.
		if (wf.getAction() == null) { // first time
			boolean check = new Sess().check(request);
			if (!check) {
				mycase = new String("nosession");
			} else {
				wf.clear_all();
				wf.get_storage(request);
				wf.setTable("storage");
				mycase = "storage";
				if (session != null) {
					if (session.getAttribute("dhcp") != null) {
						session.removeAttribute("dhcp");
					}
					if (session.getAttribute("booldhcp") != null) {
						session.removeAttribute("booldhcp");
					}
				}
			}
		} else if (wf.getAction().equalsIgnoreCase("skip_time")) {// skip time
			wf.get_admin(request);
			wf.setTable("admin");
			mycase = "admin";
		} else if (wf.getAction().equalsIgnoreCase("next_admin")) { // next >>
																	// admin
			// check
			wf.validate_time(locale);

			String status = wf.getErrorStatus();
			if (status == null) {
				// save time
				wf.save_time(request);
				status = wf.getErrorStatus();
				if (status == null) {
					wf.get_admin(request);
					wf.setTable("admin");
					mycase = "admin";
				} else {
					wf.clearErrorStatus();
					wf.get_time(request);
					wf.setTable("time");
					mycase = "time";
					request.setAttribute("status", status);
				}
			} else {
				wf.clearErrorStatus();
				wf.get_time(request);
				wf.setTable("time");
				mycase = "time";
				request.setAttribute("status", status);
			}
		} else if (wf.getAction().equalsIgnoreCase("skip_admin")) {// skip admin
			wf.setRelogin(false);
			wf.get_network(request);
			wf.setTable("network");
			mycase = "network";
		} else if (wf.getAction().equalsIgnoreCase("next_storage")) { // next>>storage
																		// check
			wf.validate_admin(request);

			String status = wf.getErrorStatus();
			if (status == null) {
				// save admin
				wf.save_admin(request);
				status = wf.getErrorStatus();
				if (status == null) {
					wf.get_network(request);
					wf.setTable("network");
					mycase = "network";
				} else {
					wf.clearErrorStatus();
					wf.get_admin(request);
					wf.setTable("admin");
					mycase = "admin";
					request.setAttribute("status", status);
				}
			} else {
				wf.clearErrorStatus();
				wf.get_admin(request);
				wf.setTable("admin");
				mycase = "admin";
				request.setAttribute("status", status);
			}
		} else if (wf.getAction().equalsIgnoreCase("skip_storage")) { // skip
																		// storage
			if ("1".equalsIgnoreCase((String) session
					.getAttribute("booldhcp"))) {
			} else
				session.setAttribute("booldhcp", "0");
			wf.get_network(request);
			wf.setTable("network");
			mycase = "network";
			wf.setUsbDisk(false);
		} else if (wf.getAction().equalsIgnoreCase("next_network")
				&& (wf.getDiskList().size() == 0 || "skip".equalsIgnoreCase(wf
						.getMode()))) {
			if ("1".equalsIgnoreCase((String) session
					.getAttribute("booldhcp"))) {
			} else
				session.setAttribute("booldhcp", "0");
			wf.get_network(request);
			wf.setTable("network");
			mycase = "network";
			wf.setUsbDisk(false);
		} else if (wf.getAction().equalsIgnoreCase("next_network")) {
			// USB disks bypass storage validation, so only the error status left on the form can
			// stop them here.
			if(!wf.isUsbDisk())
				wf.validate_storage(request);

			String status = wf.getErrorStatus();
			if (status == null) {
				// save storage
				RaidBean raidBean = new RaidBean();
				raidBean.setDisks(wf.getDiskList());
				if(wf.isUsbDisk()) {
					raidBean.setFs(wf.getFormatfs());
				} else {
					raidBean.setFs("XFS");
				}
				raidBean.setLevel(wf.getMode());
				raidBean.setQuickNtfs(wf.isQuickFormat());
				if(wf.isUsbDisk()) {
					String lblUsbStr = wf.getFormatName();
					if(lblUsbStr == null || lblUsbStr.length() == 0) {
						lblUsbStr = "DEFAULT";
					}
					raidBean.setRaidLabel(lblUsbStr);
				} else {
					raidBean.setRaidLabel(wf.getVolName());
				}
				raidBean.setRaidPoolName(wf.getPoolName());
				
				// The number of disks given to the RAID depends on the mode, and any unmatched
				// mode leaves it at 0, giving an empty selection. The first diskNum entries of the
				// disk list are taken. For example, raid1 with getRaid1DiskNumber() returning 2
				// selects the first two device names. The list must hold at least that many
				// entries, or get(i) throws.
				int diskNum = 0;
				if(wf.getMode().equalsIgnoreCase("raid0")) {
					diskNum = wf.getRaid0DiskNumber();
				} else if(wf.getMode().equalsIgnoreCase("raid1")) {
					diskNum = wf.getRaid1DiskNumber();
				} else if(wf.getMode().equalsIgnoreCase("raid5")) {
					diskNum = wf.getRaid5DiskNumber();
				} else if(wf.getMode().equalsIgnoreCase("raid10")) {
					diskNum = wf.getRaid10DiskNumber();
				} else if(wf.getMode().equalsIgnoreCase("linear")) {
					diskNum = wf.getLinearDiskNumber();
				}
				
				String[] diskName = new String[diskNum];
				for(int i=0; i<diskNum; i++) {
					diskName[i] = ((StructDevDisk)wf.getDiskList().get(i)).getDevname();
				}
				raidBean.setSelectDisk(diskName);
				
		        // The creator is chosen by the USB flag and the disk count. A null return means
		        // the RAID was created; otherwise the return is the error text shown on the
		        // storage page.
		        String statusRaidCreate = new RaidFactoryBean().getRaid(wf.isUsbDisk(), wf.getDiskList().size(), true).createRaid(loginname, locale, raidBean);
				
				
				if(wf.isUsbDisk()) {
					session.setAttribute("booldhcp", "0");
					if (statusRaidCreate == null) {
						session.setAttribute("thisusbmode", "1");
						mycase = "check";
						wf.setTable("check");
					} else {
						wf.clearErrorStatus();
						wf.get_storage(request);
						wf.setTable("storage");
						mycase = "storage";
						request.setAttribute("status", statusRaidCreate);
					}
				} else {
					if (statusRaidCreate != null) {
						if ("1".equalsIgnoreCase((String) session
								.getAttribute("booldhcp"))) {
						} else
							session.setAttribute("booldhcp", "0");
						wf.clearErrorStatus();
						wf.get_storage(request);
						wf.setTable("storage");
						mycase = "storage";
						request.setAttribute("status", statusRaidCreate);
					} else {
						// A successful internal RAID sets booldhcp to "1". finishWizard later
						// reads this flag to decide whether pool and volume names are sent.
						session.setAttribute("booldhcp", "1");
						mycase = "check";
						wf.setTable("check");
						session.setAttribute("thisusbmode", "0");
					}
				}
			} else {
				wf.clearErrorStatus();
				wf.get_storage(request);
				wf.setTable("storage");
				mycase = "storage";
				request.setAttribute("status", status);
			}
		} else if (wf.getAction().equalsIgnoreCase("skip_net")) { // wizard
																	// finish
																	// and skip
																	// net
			String status = "finish";
			// Skipping the network step finishes with the previously stored DHCP setting rather
			// than anything typed on the network page.
			status = wdao.finishWizard(loginname, wf, wf.getOlddhcp(),
					(String) session.getAttribute("booldhcp"), locale);
			if (status != null) { // fail
				wf.clearErrorStatus();
				wf.get_network(request);
				wf.setTable("network");
				mycase = "network";
				request.setAttribute("status", status);
			} else if (wf.isRelogin()) { // check relogin wizard
				mycase = "done";
			} else
				mycase = "home";
		} else if (wf.getAction().equalsIgnoreCase("next_summary")) { // next
			// >>
			// summary
			String tmpNetFlag = wf.getPortDhcp();
			String errMsg = null;

			// Static addressing is checked in order: IP, netmask, gateway, then netmask shape. The
			// chain stops at the first failure, so only that one message is reported.
			if (!"1".equals(tmpNetFlag)) {
				boolean isValidate = validateIp(wf.getPortIp());
				// check validate for ip address
				if (!isValidate) {
					errMsg = messages.getMessage(locale, "ip.addr.invalid");
				} else {
					isValidate = validateIp(wf.getPortNetmask());
					if (!isValidate) {
						errMsg = messages
								.getMessage(locale, "netmask.addr.invalid");
					} else {
						isValidate = validateIp(wf.getGateway());
						if (!isValidate) {
							errMsg = messages.getMessage(locale,
									"gateway.addr.invalid");
						} else {
							isValidate = validateNetMask(wf.getPortNetmask());
							if (!isValidate) {
								errMsg = messages
										.getMessage(locale, "ERR.01.015");
							}
						}
					}
				}
			}
			// DNS fields are checked when the port is static or when DNS is not taken from DHCP.
			// Empty fields pass. A later invalid field overwrites an earlier message: if dns0 and
			// dns2 are both bad, the DNS3 message is shown.
			if (!"1".equals(tmpNetFlag) || !wf.isFromDhcp()) {
				if (wf.getDns0() != null && !wf.getDns0().equals("")
						&& !validateIp(wf.getDns0())) {
					errMsg = messages.getMessage(locale, "ERR_WIZARD_DNS1_INVALID");
				}

				if (wf.getDns1() != null && !wf.getDns1().equals("")
						&& !validateIp(wf.getDns1())) {
					errMsg = messages.getMessage(locale, "ERR_WIZARD_DNS2_INVALID");
				}

				if (wf.getDns2() != null && !wf.getDns2().equals("")
						&& !validateIp(wf.getDns2())) {
					errMsg = messages.getMessage(locale, "ERR_WIZARD_DNS3_INVALID");
				}
			}

			if (errMsg == null) {
				// save network
				String dhcp = wf.getPortDhcp();

				String status = null;
				// The order is: finish the wizard, then save hostname, gateway and DNS, and only
				// then decide whether the address changes. A failure at either save returns to the
				// network page.
				status = wdao.finishWizard(loginname, wf, dhcp,
						(String) session.getAttribute("booldhcp"), locale);
				if (status == null) {
					status = wdao.saveNetWork(loginname, wf, locale);
					if (status == null) {
						if (wf.getHostname() != null
								&& !wf.getHostname().equals("")) {
							session.setAttribute("thishostname",
									wf.getHostname());
						}
						boolean tmpFlag = false;
						if (wf.getOldip() != null
								&& wf.getOldip().equals(wf.getPortIp())
								&& !"1".equals(dhcp)) {
							tmpFlag = false;
						} else if ("1".equals(dhcp)
								&& dhcp.equals(wf.getOlddhcp()))
							tmpFlag = false;
						else
							tmpFlag = true;

						// check wf.getIp/portip
						if (tmpFlag) { // ip change
							// The browser is sent to the login page at the new address: the
							// hostname when DHCP is used, otherwise the new static IP.
							String alink = null;
							if (dhcp.equals("1"))
								alink = "http://"
										+ (String) session
												.getAttribute("thishostname")
										+ "/Login.do";
							else
								alink = "http://" + wf.getPortIp()
										+ "/Login.do";
							System.out.println("alink: " + alink);
							response.sendRedirect(alink);

							// The values are copied into final locals because the anonymous
							// Runnable can only capture finals. The port command is then sent on a
							// separate thread, so this request returns without waiting for the
							// address switch. mycase stays null on this path because the response
							// is already redirected.
							final String stoken = (String) session
									.getAttribute("loginname");
							final String sDhcp = wf.getPortDhcp();
							final String sIp = wf.getPortIp();
							final String sNetmask = wf.getPortNetmask();
							final String sGateway = wf.getGateway();
							final String hostname = (String) session
									.getAttribute("thishostname");
							Thread setNetworkThread = new Thread(
									new Runnable() {
										public void run() {
											CreateXmlCmds xmc = new CreateXmlCmds();
											Sock soc = new Sock();
											Document doc;
											doc = xmc.setNetworkSetPort(stoken,
													"eth0", "1", sDhcp, sIp,
													sNetmask, sGateway, hostname);
											soc.sendDoc(doc);
										}
									});
							setNetworkThread.start();
						} else {
							// If the address did not change, the form saves the network settings
							// itself, and its error status decides between the network page and
							// the finish forward.
							wf.save_network(request);
							status = wf.getErrorStatus();
							if (status == null) {
								if (wf.isRelogin()) {
									mycase = "done";
								} else
									mycase = "home";
							} else {
								wf.clearErrorStatus();
								wf.get_network(request);
								wf.setTable("network");
								mycase = "network";
								request.setAttribute("status", status);
							}
						}
					} else {
						wf.clearErrorStatus();
						wf.get_network(request);
						wf.setTable("network");
						mycase = "network";
						request.setAttribute("status", status);
					}
				} else {
					wf.clearErrorStatus();
					wf.get_network(request);
					wf.setTable("network");
					mycase = "network";
					request.setAttribute("status", status);
				}
			} else {
				wf.clearErrorStatus();
				wf.get_network(request);
				wf.setTable("network");
				mycase = "network";
				request.setAttribute("status", errMsg);
			}

		} else if (wf.getAction().equalsIgnoreCase("wizard_finish")) { // wizard
																		// finish
			String status = null;

			// This finish uses the "dhcp" session attribute, which the entry branch removes, so it
			// holds only what later requests have stored there.
			status = wdao.finishWizard(loginname, wf, (String) session
					.getAttribute("dhcp"), (String) session
					.getAttribute("booldhcp"), locale);
			if (status != null) { // fail
				mycase = "finish";
				request.setAttribute("status", status);
			} else {
				// check relogin wizard
				if (!wf.isRelogin())
					mycase = "home";
				else
					mycase = "done";
			}
		} else if (wf.getAction().equalsIgnoreCase("wizard_done")) {
			mycase = "done";
		} else if (wf.getAction().equalsIgnoreCase("refresh")) {
			// Shows again whichever page was last recorded with setTable.
			mycase = wf.getTable();
		} else if (wf.getAction().equalsIgnoreCase("doNext")) {
			wf.get_time(request);
			wf.setTable("time");
			mycase = "time";
		} else if (wf.getAction().equalsIgnoreCase("skip_wizard")) {
			String status = null;
			status = wdao.finishWizard(loginname, wf, (String) session
					.getAttribute("dhcp"), (String) session
					.getAttribute("booldhcp"), locale);
			if (status != null) { // fail
				mycase = "check";
				request.setAttribute("status", status);
			} else { // finish from Web
				mycase = "home";
			}
		}

		return mapping.findForward(mycase);
	}

	public boolean validateIp(String ip) {
		if (ip == null) {
			return false;
		}
		ip = ip.trim();
		if (ip.equals("")) {
			return true;
		}

		if (!ip
				.matches("\\d{1,3}+\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}")) {
			return false;
		}

		String[] parts = ip.split("\\.");
		if (Integer.parseInt(parts[0]) > 255) {
			return false;
		}
		if (Integer.parseInt(parts[1]) > 255) {
			return false;
		}
		if (Integer.parseInt(parts[2]) > 255) {
			return false;
		}
		if (Integer.parseInt(parts[3]) > 255) {
			return false;
		}
		return true;
	}

	public boolean validateNetMask(String ip) {
		if ((ip == null) || (ip.trim().equals("")))
			return true;
		String binIp = "";
		String[] parts = ip.trim().split("\\.");

		for (int i = 0; i < 4; i++) {
			int number = Integer.parseInt(parts[i]);
			if (i == 0 && number == 0)
				return false;
			if (number != 0 && (number > 255 || number < 128))
				return false;
			binIp = binIp.concat(Integer.toBinaryString(number));
		}

		if (binIp == null)
			return false;
		else {
			int i1 = binIp.indexOf("0");
			int i2 = binIp.lastIndexOf("1");
			if (i1 < i2)
				return false;
		}
		return true;
	}
}
