/*
 * Logs in and reads or posts the status, system information, service, FTP, SMB/CIFS and printer
 * pages, checking the page text against the device's state. Services are looked up in the state by
 * id: 2 is FTP and 0 is SMB/CIFS, with status 1 for started and 0 for stopped. The last test
 * checks that each listed page, opened without logging in, answers the login form.
 */
package org.welbenia.system;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.welbenia.WebTest;

/** Status, system information, services, FTP, SMB/CIFS and printer pages. */
public class SystemTest extends WebTest {

	@Test
	public void statusPageShowsTheDevicesFigures() throws Exception {
		login();
		get("Status.do?DETAIL=1");
		assertPage("NAS-2000");
		// The figures below come from the device's state, as the page formats them.
		assertPage("1 days 2 hours 3 minutes");
		assertPage("0.15 / 0.20 / 0.25");
		assertPage("3.45%");
		assertPage("256.0 MB");
		assertPage("1024.0 GB");
		// disks and RAIDs are counted from the storage state
		assertPage("<td>Disks</td><td>" + normal("disks") + " online");
		assertPage("<td>RAIDs</td><td>" + normal("raids") + " normal");
		assertPage("<td>SMB/CIFS</td><td>started</td>");
		assertPage("Fan speed");
	}

	/** How many elements of a state section have status 0 (online, normal). */
	private int normal(String section) {
		int n = 0;
		for (Node e = device.section(section).getFirstChild(); e != null; e = e.getNextSibling()) {
			// Whitespace text nodes are skipped. An element without a status attribute gives ""
			// and is not counted.
			n += e instanceof Element && ((Element) e).getAttribute("status").equals("0") ? 1 : 0;
		}
		return n;
	}

	@Test
	public void systemInformationShowsTheDevicesIdentity() throws Exception {
		login();
		get("SysInfo.do");
		assertPage("SYS-0001");
		assertPage("SN0001");
		assertPage("support@example.com");
	}

	@Test
	public void serviceListStopsAndStartsAService() throws Exception {
		login();
		// stopftp stops service 2 (FTP), and the page then offers startftp in its place.
		post("ServiceList.do", "action", "stopftp");
		assertPage("The service has been stopped.");
		assertEquals("0", device.find("services", "name", "2").getAttribute("status"));
		assertPage("value=\"startftp\"");
		post("ServiceList.do", "action", "startFtp");
		assertPage("The service has been started.");
		assertEquals("1", device.find("services", "name", "2").getAttribute("status"));
	}

	@Test
	public void ftpSettingsAreKeptAndTheServiceStopsAndStarts() throws Exception {
		login();
		get("ServiceFtp.do");
		// Mode 2 is the form's choice, which the state keeps as port_mode 0. The space-separated
		// allowed hosts are stored as a comma-separated list.
		post("ServiceFtp.do", "action", "save", "ftpdBanner", "systest banner", "ftpPort", "2121", "timeout", "120",
				"maxClients", "5", "maxPerIP", "1", "maxKRate", "100", "mode", "2", "encrypt", "1",
				"charsetRemote", "UTF-8", "allowHosts", "10.0.0.1 10.0.0.2", "denyHosts", "");
		assertPage("The FTP settings have been saved.");
		assertEquals("2121", device.section("ftp").getAttribute("port"));
		assertEquals("0", device.section("ftp").getAttribute("port_mode"));
		assertEquals("10.0.0.1,10.0.0.2", device.section("ftp").getAttribute("allow_hosts"));
		get("ServiceFtp.do");
		assertPage("value=\"systest banner\"");
		assertPage("value=\"2\" checked=\"checked\"");
		post("ServiceFtp.do", "action", "stop");
		assertEquals("0", device.find("services", "name", "2").getAttribute("status"));
		post("ServiceFtp.do", "action", "start");
		assertPage("<td>FTP</td><td>started</td>");
		assertEquals("1", device.find("services", "name", "2").getAttribute("status"));
	}

	@Test
	public void smbSettingsAreKeptAndTheServiceStopsOnTheSecondPress() throws Exception {
		login();
		get("SrvCIFS.do");
		post("SrvCIFS.do", "action", "save", "description", "systest server", "workgroup", "systest", "idle", "30");
		assertPage("The SMB/CIFS settings have been saved.");
		// The workgroup is stored upper-cased, so systest becomes SYSTEST.
		assertEquals("SYSTEST", device.section("smb").getAttribute("workgroup"));
		get("SrvCIFS.do");
		assertPage("value=\"systest server\"");
		post("SrvCIFS.do", "action", "stop");
		// The first Stop only asks for confirmation; service 0 (SMB/CIFS) keeps status 1 until the
		// second press.
		assertPage("Press Stop again to stop the SMB/CIFS service.");
		assertEquals("1", device.find("services", "name", "0").getAttribute("status"));
		post("SrvCIFS.do", "action", "stop");
		assertEquals("0", device.find("services", "name", "0").getAttribute("status"));
		post("SrvCIFS.do", "action", "start");
		assertEquals("1", device.find("services", "name", "0").getAttribute("status"));
	}

	@Test
	public void printerInformationIsShown() throws Exception {
		login();
		get("PrinterInfo.do");
		assertPage("LaserJet 1020");
		assertPage("CNB0001");
	}

	@Test
	public void wrongServiceSettingsAreRefusedAndNothingIsSaved() throws Exception {
		login();
		get("ServiceFtp.do");
		String port = device.section("ftp").getAttribute("port");
		// Each pair holds a bad port or client count: 0 and 70000 lie outside the port range 1 to
		// 65535, maxClients 0 is refused, and x21 is not a number.
		for (String[] bad : new String[][] { { "0", "5" }, { "70000", "5" }, { "21", "0" }, { "x21", "5" } }) {
			post("ServiceFtp.do", "action", "save", "ftpPort", bad[0], "maxClients", bad[1], "maxPerIP", "1",
					"maxKRate", "0", "timeout", "60");
			assertPage("must be numbers");
		}
		// None of the refused saves changed the stored port.
		assertEquals(port, device.section("ftp").getAttribute("port"));
		get("SrvCIFS.do");
		post("SrvCIFS.do", "action", "save", "description", "d", "workgroup", "w", "idle", "ten");
		assertPage("The idle time must be a number.");
	}

	@Test
	public void pagesWithoutLoginGoToTheLoginPage() throws Exception {
		// Without a login, each page answers the login form, recognised by its username field.
		for (String page : new String[] { "Status.do", "SysInfo.do", "ServiceList.do", "ServiceFtp.do", "SrvCIFS.do",
				"PrinterInfo.do", "AlertEmail.do", "AlertSnmp.do", "EventList.do", "EventDetails.do?EVENT=1" }) {
			get(page);
			assertPage("name=\"username\"");
		}
	}
}
