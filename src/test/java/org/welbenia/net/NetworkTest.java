/*
 * Exercises the network pages end to end: the webapp is driven with GET and POST requests, and
 * each save is checked both in the page text and in the XML elements the device object keeps, read
 * through section and find. Several tests put shared settings back afterwards, by posting the
 * defaults again, by deleting the hosts they added, or by swapping in a deep copy of the ports
 * section taken before the change. addressChecksOfTheNetworkPages calls the validators directly,
 * with no request, and pagesNeedALogin runs without logging in.
 */
package org.welbenia.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.welbenia.WebTest;
import org.welbenia.net.conf.PortUpdateAction;
import org.welbenia.utils.Val;

public class NetworkTest extends WebTest {

	/**
	 * Default form fields as name/value pairs, names at even indexes; posted unchanged, they put
	 * the settings back.
	 */
	private static final String[] NETCONF = { "action", "save", "hostname", "nas", "domainname", "local",
			"gateway", "192.168.1.1", "dns0", "192.168.1.1", "dns1", "8.8.8.8", "dns2", "" };

	/** The network settings as the page posts them, with some values replaced. */
	private static String[] netConf(String... changes) {
		// Cloned so the changes never alter the shared defaults.
		String[] params = NETCONF.clone();
		// changes is read as name/value pairs, and a name the defaults lack is ignored rather than
		// appended; for example netConf("dns0", "1.1.1") returns the defaults with index 9 set to
		// "1.1.1".
		for (int c = 0; c < changes.length; c += 2) {
			// Steps by 2 so that only names are compared, never values such as "nas".
			for (int i = 0; i < params.length; i += 2) {
				if (params[i].equals(changes[c])) {
					params[i + 1] = changes[c + 1];
				}
			}
		}
		return params;
	}

	private Element network() {
		return device.section("network");
	}

	@Test
	public void hostNameDomainGatewayAndDnsAreSavedAndShownAgain() throws Exception {
		login();
		get("NetConf.do");
		// The form shows the default host name.
		assertPage("value=\"nas\"");
		// three DNS servers, all the form keeps
		assertPage("name=\"dns2\"");
		assertFalse(page.contains("name=\"dns3\""));
		try {
			post("NetConf.do", netConf("hostname", "nettest", "domainname", "netlab", "gateway", "192.168.1.254",
					"dns0", "1.1.1.1", "dns1", "9.9.9.9"));
			assertPage("The network settings have been saved.");
			// The host name is stored in the system section, the other fields in the network
			// section.
			assertEquals("nettest", device.section("system").getAttribute("hostname"));
			// The filled DNS fields are joined with commas, and the empty dns2 is left out.
			assertEquals("1.1.1.1,9.9.9.9", network().getAttribute("dns"));
			get("NetConf.do");
			assertPage("Host: nettest");
			assertPage("value=\"netlab\"");
			assertPage("value=\"192.168.1.254\"");
			// An invalid gateway refuses the whole save, so the gateway from the previous save is
			// kept.
			post("NetConf.do", netConf("hostname", "nettest", "domainname", "netlab", "gateway", "300.1.1.1"));
			assertPage("The gateway is not a valid IP address.");
			assertEquals("192.168.1.254", network().getAttribute("gateway"));
		} finally {
			get("NetConf.do");
			// Posts the defaults back even when an assertion failed; the check after the block
			// confirms that the host name was restored.
			post("NetConf.do", NETCONF);
		}
		assertEquals("nas", device.section("system").getAttribute("hostname"));
	}

	@Test
	public void hostsAreListed() throws Exception {
		login();
		get("NetHostsList.do");
		// Each host links to its edit page by its IP address.
		assertPage("NetHosts.do?IPADDRESS=192.168.1.20");
		assertPage("printer");
		assertPage("NetHostsAdd.do");
	}

	@Test
	public void hostIsAdded() throws Exception {
		login();
		get("NetHostsAdd.do");
		// The space-separated names are stored joined by commas.
		post("NetHostsAdd.do", "action", "add", "hostip", "10.9.8.1", "hostname", "netadd netadd2");
		assertPage("The host has been added.");
		assertPage("NetHosts.do?IPADDRESS=10.9.8.1");
		assertEquals("netadd,netadd2", device.find("hosts", "ip", "10.9.8.1").getAttribute("name"));
		// A second add with the same IP is refused.
		post("NetHostsAdd.do", "action", "add", "hostip", "10.9.8.1", "hostname", "other");
		assertPage("This IP address is already in use.");
		deleteHost("10.9.8.1");
	}

	/**
	 * Deletes a host through its edit page: the first delete only asks for confirmation, and the
	 * second removes it.
	 */
	private void deleteHost(String ip) throws Exception {
		get("NetHosts.do?IPADDRESS=" + ip);
		post("NetHosts.do", "buttonAction", "delete", "hostip", ip, "hostname", "");
		post("NetHosts.do", "buttonAction", "delete", "hostip", ip, "hostname", "");
	}

	@Test
	public void hostIsEditedAndDeletedByItsExactAddress() throws Exception {
		login();
		get("NetHostsAdd.do");
		post("NetHostsAdd.do", "action", "add", "hostip", "10.9.7.1", "hostname", "netone");
		post("NetHostsAdd.do", "action", "add", "hostip", "10.9.7.10", "hostname", "netten");
		get("NetHosts.do?IPADDRESS=10.9.7.1");
		assertPage("value=\"netone\"");
		// A save renames the host, stored comma-joined as on add.
		post("NetHosts.do", "buttonAction", "save", "hostip", "10.9.7.1", "hostname", "netone2 www");
		assertPage("The host has been saved.");
		assertEquals("netone2,www", device.find("hosts", "ip", "10.9.7.1").getAttribute("name"));
		assertEquals("netten", device.find("hosts", "ip", "10.9.7.10").getAttribute("name"));
		get("NetHosts.do?IPADDRESS=10.9.7.1");
		// The first delete only asks again and leaves the host in place.
		post("NetHosts.do", "buttonAction", "delete", "hostip", "10.9.7.1", "hostname", "netone2 www");
		assertPage("Press Delete again to delete this host.");
		assertNotNull(device.find("hosts", "ip", "10.9.7.1"));
		post("NetHosts.do", "buttonAction", "delete", "hostip", "10.9.7.1", "hostname", "netone2 www");
		assertPage("The host has been deleted.");
		assertNull(device.find("hosts", "ip", "10.9.7.1"));
		assertNotNull(device.find("hosts", "ip", "10.9.7.10"));
		deleteHost("10.9.7.10");
	}

	@Test
	public void portsAreListedWithTheirSettings() throws Exception {
		login();
		get("PortList.do");
		// The list links each port's update page with its settings in the query; the colons of the
		// MAC address are encoded as %3a.
		assertPage("PortUpdate.do?name=eth0&mac=00%3a11%3a22%3a33%3a44%3a55&speed=1000F");
		assertPage("1000 Mb/s full duplex");
		assertPage("100 Mb/s full duplex");
		assertPage("192.168.2.100");
	}

	@Test
	public void portAddressIsChanged() throws Exception {
		login();
		get("PortList.do");
		// Takes the eth1 link from the list instead of building its query, so the update page gets
		// the settings the list passes.
		Matcher link = Pattern.compile("href=\"(PortUpdate\\.do\\?name=eth1[^\"]*)\"").matcher(page);
		assertTrue(link.find());
		get(link.group(1));
		assertPage("value=\"192.168.2.100\"");
		post("PortUpdate.do", "buttonAction", "save", "portStatus", "1", "dhcp", "0", "ipAddress", "192.168.2.60",
				"netmask", "255.255.0.0", "gateway", "192.168.1.1");
		assertPage("The network settings have been saved.");
		// The same element is read again after the second save below, so the test relies on the
		// device updating it in place.
		Element eth1 = device.find("ports", "name", "eth1");
		assertEquals("192.168.2.60", eth1.getAttribute("address"));
		assertEquals("255.255.0.0", eth1.getAttribute("netmask"));
		// spaces around the address and the mask are dropped
		post("PortUpdate.do", "buttonAction", "save", "portStatus", "1", "dhcp", "0", "ipAddress", " 192.168.2.100",
				"netmask", "255.255.255.0 ", "gateway", "192.168.1.1");
		assertEquals("192.168.2.100", eth1.getAttribute("address"));
		assertEquals("255.255.255.0", eth1.getAttribute("netmask"));
	}

	/** Creates a bond of eth0 and eth1 (primary eth0) in the two steps of the page. */
	private String createBond() throws Exception {
		// Step one asks to create a bond and gets the port picker; step two, with two ports,
		// offers them as primary; the create post then sets the primary and bondMode 1.
		post("PortList.do", "buttonAction", "createBond");
		assertPage("name=\"selectedPorts\" value=\"eth1\"");
		post("CreateBond.do", "buttonAction", "next", "selectedPorts", "eth0", "selectedPorts", "eth1");
		assertPage("name=\"primary\" value=\"eth0\"");
		post("CreateBond.do", "buttonAction", "create", "selectedPorts", "eth0", "selectedPorts", "eth1", "primary",
				"eth0", "bondMode", "1");
		assertPage("The bond has been created.");
		// The bond's name is read from the bond_name the device set on eth0.
		return device.find("ports", "name", "eth0").getAttribute("bond_name");
	}

	private void breakBond(String bond) throws Exception {
		get("BondUpdate.do?NAME=" + bond);
		// As with host deletion, breaking needs two posts, and the first only asks for
		// confirmation.
		post("BondUpdate.do", "buttonAction", "break");
		assertPage("Press Break bond again to break up this bond.");
		post("BondUpdate.do", "buttonAction", "break");
		assertPage("The bond has been broken up.");
	}

	@Test
	public void bondIsCreatedInTwoSteps() throws Exception {
		login();
		Element ports = device.section("ports");
		// Deep copy of the ports section, swapped back in the finally block so later tests see the
		// ports as they were, whether or not a bond is left.
		Node saved = ports.cloneNode(true);
		try {
			String bond = createBond();
			// The bond is stored as a ports entry of its own, which holds the mode and the
			// primary.
			Element e = device.find("ports", "name", bond);
			assertEquals("1", e.getAttribute("mode"));
			assertEquals("eth0", e.getAttribute("primary"));
			// Both members carry the bond's name.
			assertEquals(bond, device.find("ports", "name", "eth1").getAttribute("bond_name"));
			assertPage("BondUpdate.do?NAME=" + bond);
			breakBond(bond);
		} finally {
			ports.getParentNode().replaceChild(saved, ports);
		}
	}

	@Test
	public void bondIsEditedAndBroken() throws Exception {
		login();
		Element ports = device.section("ports");
		Node saved = ports.cloneNode(true);
		try {
			String bond = createBond();
			get("BondUpdate.do?NAME=" + bond);
			assertPage("name=\"selectedSlaves\" value=\"eth1\" checked=\"checked\"");
			// The redirect makes the post fail with an exception or an assertion error; either is
			// ignored, and the result is checked on the device.
			try {
				// the save sends the browser to the bond's new address: not reachable here
				post("BondUpdate.do", "buttonAction", "save", "selectedSlaves", "eth0", "selectedSlaves", "eth1",
						"bondPrimary", "eth1", "bondMode", "2", "portStatus", "1", "dhcp", "0", "ipAddress",
						"127.0.0.1", "netmask", "255.0.0.0", "gateway", "192.168.1.1");
			} catch (Exception | AssertionError redirected) {
			}
			// The loop below polls up to 50 times every 100 ms, about 5 seconds, until the mode
			// reads "2"; if it never does, the assertion after it reports the failure.
			Element e = device.find("ports", "name", bond);
			// the device gets the settings after the browser has been sent away
			for (int i = 0; i < 50 && !"2".equals(e.getAttribute("mode")); i++) {
				Thread.sleep(100);
			}
			assertEquals("2", e.getAttribute("mode"));
			assertEquals("eth1", e.getAttribute("primary"));
			assertEquals("127.0.0.1", e.getAttribute("address"));
			breakBond(bond);
			// After the break the bond's entry is gone and eth0 no longer names it, while eth1,
			// made primary by the save, keeps the bond's address.
			assertNull(device.find("ports", "name", bond));
			assertEquals("", device.find("ports", "name", "eth0").getAttribute("bond_name"));
			assertEquals("127.0.0.1", device.find("ports", "name", "eth1").getAttribute("address"));
		} finally {
			ports.getParentNode().replaceChild(saved, ports);
		}
	}

	@Test
	public void dhcpServerSettingsAreSavedAndShownAgain() throws Exception {
		login();
		get("DHCPServer.do");
		// The range follows a fixed prefix of three parts, and only the last part is entered.
		assertPage("192.168.1.<input type=\"text\" name=\"startIP\"");
		// the page's own checks: the range as numbers, each with its message
		assertPage("parseInt(end, 10) <= parseInt(start, 10))\n\t\t{\n\t\t\talert(\"The range is not valid");
		assertPage("!validateIp(router))\n\t{\n\t\talert(\"Please enter valid IP addresses.\")");
		// enable is sent twice, once as "on" and once empty, and the device stores "1"; with only
		// the empty value below, it stores "0".
		post("DHCPServer.do", "action", "setting", "enable", "on", "enable", "", "time", "3600", "startIP", "120",
				"endIP", "180", "firstDNS", "192.168.1.2", "nextDNS", "", "router", "192.168.1.254", "domainName",
				"netlan");
		assertPage("The DHCP server settings have been saved.");
		Element dhcp = device.section("dhcpserver");
		// The prefix and the last parts of the range are stored apart: "192.168.1", then "120" and
		// "180".
		assertEquals("192.168.1", dhcp.getAttribute("ip"));
		assertEquals("120", dhcp.getAttribute("start"));
		assertEquals("180", dhcp.getAttribute("end"));
		assertEquals("1", dhcp.getAttribute("enable"));
		post("DHCPServer.do", "action", "setting", "enable", "", "time", "3600", "startIP", "120", "endIP", "180",
				"firstDNS", "192.168.1.2", "nextDNS", "", "router", "192.168.1.254", "domainName", "netlan");
		assertEquals("0", dhcp.getAttribute("enable"));
		get("DHCPServer.do");
		assertPage("name=\"endIP\" maxlength=\"3\" size=\"3\" value=\"180\"");
		assertPage("value=\"netlan\"");
	}

	@Test
	public void dhcpLeasesAreListedForThePage() throws Exception {
		login();
		get("DHCPServer.do");
		// The page loads jQuery and fetches the leases from the servlet; both requests are checked
		// directly below.
		assertPage("src=\"js/jquery.js\"");
		assertPage("DHCPServerServlet?params=LinkList");
		get("js/jquery.js");
		assertPage("jQuery");
		get("DHCPServerServlet?params=LinkList");
		// The servlet answers with JSON that holds a success flag and one object per lease.
		assertPage("\"success\": \"true\"");
		assertPage("{\"ip\":\"192.168.1.150\", \"mac\":\"00:1a:2b:3c:4d:01\", \"time\":\"2026-01-10 08:00:00\"}");
	}

	@Test
	public void connectionsAreListedAndSorted() throws Exception {
		login();
		get("ConnectionList.do");
		assertPage("<td>SMB</td><td>192.168.1.50</td><td>445</td><td>admin</td><td>public</td>");
		assertPage("<td>N/A</td>");
		get("ConnectionList.do?SORT=client");
		// The same SORT request twice gives opposite orders, so the direction toggles on each
		// request and is kept between requests.
		assertTrue(page.indexOf("192.168.1.50") < page.indexOf("192.168.1.51"));
		get("ConnectionList.do?SORT=client");
		assertTrue(page.indexOf("192.168.1.51") < page.indexOf("192.168.1.50"));
	}

	@Test
	public void openFilesAreListed() throws Exception {
		login();
		get("OpenFileList.do");
		assertPage("<td>/public/report.doc</td><td>SMB</td><td>admin</td>");
	}

	@Test
	public void dynamicDnsIsSavedAndShownAgain() throws Exception {
		login();
		get("DDNS.do");
		assertPage("value=\"dyndns\"");
		// As with DHCP, enable is sent with two values; the stored password comes from password2,
		// while password is empty.
		post("DDNS.do", "action", "setting", "enable", "on", "enable", "false", "type", "noip", "sdns",
				"nettest.example.net", "saccount", "netuser", "password", "", "password2", "netpw");
		assertPage("The settings have been saved.");
		Element ddns = device.section("ddns");
		assertEquals("noip", ddns.getAttribute("type"));
		assertEquals("netpw", ddns.getAttribute("password"));
		assertEquals("1", ddns.getAttribute("enable"));
		get("DDNS.do");
		assertPage("value=\"nettest.example.net\"");
		assertPage("value=\"netuser\"");
		assertPage("name=\"enable\" value=\"on\" checked=\"checked\"");
	}

	@Test
	public void addressChecksOfTheNetworkPages() {
		// isIPaddress needs four parts and refuses a part over 255, a first or last part of 0, and
		// a first part of 240.
		assertTrue(Val.isIPaddress("192.168.1.1"));
		assertFalse(Val.isIPaddress("300.1.1.1"));
		assertFalse(Val.isIPaddress("0.1.1.1"));
		assertFalse(Val.isIPaddress("192.168.1.0"));
		assertFalse(Val.isIPaddress("240.1.1.1"));
		assertFalse(Val.isIPaddress("192.168.1"));
		// Host names allow inner hyphens but not a leading hyphen or a dot.
		assertTrue(Val.isHost("nas-2"));
		assertFalse(Val.isHost("-nas"));
		assertFalse(Val.isHost("nas.local"));
		// isValidIpAddress accepts "*" as a part but still refuses a part of 256.
		assertTrue(Val.isValidIpAddress("10.0.0.*"));
		assertFalse(Val.isValidIpAddress("10.0.256.1"));
		// The port page's validators are called on a new instance, with no request.
		PortUpdateAction port = new PortUpdateAction();
		assertTrue(port.validateIp("255.255.255.0"));
		assertFalse(port.validateIp("255.255.255"));
		// An empty gateway is accepted, but a part of 999 is not.
		assertTrue(port.validateGateway(""));
		assertFalse(port.validateGateway("1.2.3.999"));
		assertTrue(port.validateNetMask("255.255.240.0"));
		assertFalse(port.validateNetMask("255.0.255.0"));
		assertFalse(port.validateNetMask("0.0.0.0"));
		assertFalse(port.validateNetMask("255.255.100.0"));
	}

	@Test
	public void badInputIsRefusedWithItsMessage() throws Exception {
		login();
		get("NetConf.do");
		// Each bad value is posted over the defaults, so only that one field is wrong.
		post("NetConf.do", netConf("dns0", "1.1.1"));
		assertPage("DNS server 1 is not a valid IP address.");
		get("NetConf.do");
		post("NetConf.do", netConf("hostname", ""));
		assertPage("Please enter a host name.");
		get("NetConf.do");
		post("NetConf.do", netConf("hostname", "bad_name"));
		// The page escapes the quotes as &#039;.
		assertPage("The host name may hold only letters, digits and &#039;-&#039;.");
		// None of the refused saves changed the host name.
		assertEquals("nas", device.section("system").getAttribute("hostname"));

		get("NetHostsAdd.do");
		post("NetHostsAdd.do", "action", "add", "hostip", "10.9.6.1", "hostname", "");
		assertPage("Please enter a host name.");
		post("NetHostsAdd.do", "action", "add", "hostip", "", "hostname", "netnoip");
		assertPage("Please enter an IP address.");

		get("PortUpdate.do?name=eth1&dhcp=0&address=192.168.2.100&netmask=255.255.255.0&status=1");
		// The update page was opened with the port's settings in the query, as the list's links
		// do.
		post("PortUpdate.do", "buttonAction", "save", "portStatus", "1", "dhcp", "0", "ipAddress", "192.168.2.7",
				"netmask", "255.0.255.0", "gateway", "");
		assertPage("The netmask is not valid: its bits must be contiguous.");
		post("PortUpdate.do", "buttonAction", "save", "portStatus", "1", "dhcp", "0", "ipAddress", "192.168.2.",
				"netmask", "255.255.255.0", "gateway", "");
		assertPage("The IP address is not valid.");
		// Neither refused save changed eth1's address.
		assertEquals("192.168.2.100", device.find("ports", "name", "eth1").getAttribute("address"));

		get("PortUpdate.do?name=eth9&dhcp=0&address=10.1.1.1&netmask=255.255.255.0&status=1");
		// The values are valid, but the device refuses the request for eth9, and its refusal comes
		// back as a generic message.
		post("PortUpdate.do", "buttonAction", "save", "portStatus", "1", "dhcp", "0", "ipAddress", "10.1.1.1",
				"netmask", "255.255.255.0", "gateway", "");
		assertPage("The device could not carry out the request.");

		get("CreateBond.do");
		// One selected port, or none, gets the same message.
		post("CreateBond.do", "buttonAction", "next", "selectedPorts", "eth0");
		assertPage("Please select at least two ports.");
		post("CreateBond.do", "buttonAction", "next");
		assertPage("Please select at least two ports.");
	}

	@Test
	public void pagesNeedALogin() throws Exception {
		get("NetConf.do");
		assertPage("name=\"username\"");
		get("PortList.do");
		assertPage("name=\"username\"");
		// Without a login the servlet answers with status 403; get reports this as an
		// AssertionError whose message starts with the code.
		try {
			get("DHCPServerServlet?params=LinkList");
			// This is also an AssertionError, but its message fails the 403 check in the catch, so
			// the test fails if the list is returned.
			assertTrue("no lease list without a login", false);
		} catch (AssertionError e) {
			assertTrue(e.getMessage().startsWith("403"));
		}
	}
}
