/*
 * Walks the setup wizard through the webapp and checks that each step reaches the device. The full
 * walk first deep-copies the system, users, network, ports, disks, raids, pools and volumes
 * sections and swaps the copies back afterwards, because it creates a volume, changes the admin
 * password and rewrites the network. The other test mostly posts refused values, each answered
 * with its message, moving between steps with doNext and skip_admin.
 */
package org.welbenia.setup;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.w3c.dom.Node;
import org.welbenia.WebTest;

public class WizardTest extends WebTest {

	private static final String[] TOUCHED = { "system", "users", "network", "ports", "disks", "raids", "pools", "volumes" };

	/** Copies of the state sections the wizard changes, to put back afterwards. */
	private Node[] save() {
		// saved[i] is the copy of TOUCHED[i], and restore relies on that order.
		Node[] saved = new Node[TOUCHED.length];
		for (int i = 0; i < TOUCHED.length; i++) {
			saved[i] = device.section(TOUCHED[i]).cloneNode(true);
		}
		return saved;
	}

	private void restore(Node[] saved) {
		// Holds the device's lock during the swap so it does not interleave with other code that
		// locks the same object; each section must still be a child of the document element, or
		// replaceChild throws.
		synchronized (device) {
			for (int i = 0; i < TOUCHED.length; i++) {
				device.state.getDocumentElement().replaceChild(saved[i], device.section(TOUCHED[i]));
			}
		}
	}

	@Test
	public void newUserWalksTheWizardFromLoginToTheEnd() throws Exception {
		Node[] saved = save();
		// With mode "wizard" the login lands on the wizard's storage page, as the check below
		// shows.
		device.section("system").setAttribute("mode", "wizard");
		try {
			login();
			// storage: the free disks and a RAID 5 volume over the four of them, in the named pool
			assertPage("<td>sdc</td>");
			post("Wizard.do", "action", "next_network", "mode", "raid5", "volName", "wizvol", "poolName", "wizpool");
			assertPage("The volume has been created: WIZVOL");
			// doNext moves on without sending any fields.
			post("Wizard.do", "action", "doNext");
			post("Wizard.do", "action", "next_admin", "date", "2027/02/03", "hh", "10", "mm", "11", "ss", "12",
					"tz", "Asia/Shanghai", "ntp", "ntp.example.org");
			// The password step refuses two different passwords, then takes two equal ones and
			// shows the network form.
			post("Wizard.do", "action", "next_storage", "password", "wizpass1", "cpassword", "wizpass2");
			assertPage("The two passwords differ.");
			post("Wizard.do", "action", "next_storage", "password", "wizpass1", "cpassword", "wizpass1");
			assertPage("name=\"portIp\"");
			// net[7] is portIp's value: 300 is over 255, so the first post is refused, and the
			// second uses .100.
			String[] net = { "action", "next_summary", "hostname", "wiznas", "domainname", "wiz.local", "portIp",
					"192.168.1.300", "portNetmask", "255.255.255.0", "gateway", "192.168.1.254", "dns0",
					"192.168.1.53", "dns1", "", "dns2", "", "fromDhcp", "false" };
			post("Wizard.do", net);
			assertPage("The IP address is not valid.");
			net[7] = "192.168.1.100";
			post("Wizard.do", net);
			// The last step asks for a new login, so the new password is tested by logging in
			// again.
			assertPage("Please log in again.");

			// the device kept each step: the wizard is over, the new password logs in, each result
			// shows on the page of its area
			post("Login.do", "username", "admin", "password", "wizpass1");
			assertPage("Login successful");
			get("SPList.do");
			// The volume and pool names show in capitals.
			assertPage("<td>WIZVOL</td><td>5</td><td>1397 GB</td>");
			assertPage("PUName=WIZPOOL&");
			get("NetConf.do");
			assertPage("value=\"wiznas\"");
			assertPage("value=\"wiz.local\"");
			assertPage("value=\"192.168.1.254\"");
			assertPage("value=\"192.168.1.53\"");
			get("Wizard.do");
			post("Wizard.do", "action", "doNext");
			assertPage("value=\"2027/02/03\"");
			assertPage("<option value=\"Asia/Shanghai\" selected=\"selected\">");
			assertPage("value=\"ntp.example.org\"");
			// The volume is made of the four free disks.
			assertEquals("sdc,sdd,sde,sdf", device.find("raids", "name", "WIZVOL").getAttribute("disks"));
		} finally {
			restore(saved);
		}
	}

	@Test
	public void wizardRefusesBadInputWithItsMessage() throws Exception {
		login();
		get("Wizard.do");
		// A volume name of 11 characters exceeds the 9 allowed; a hyphen in the volume name and a
		// space in the pool name are refused.
		post("Wizard.do", "action", "next_network", "mode", "raid1", "volName", "toolongname", "poolName", "p1");
		assertPage("The volume name is too long (at most 9 characters).");
		post("Wizard.do", "action", "next_network", "mode", "raid1", "volName", "bad-name", "poolName", "p1");
		assertPage("The volume name may hold only letters, digits and _.");
		post("Wizard.do", "action", "next_network", "mode", "raid1", "volName", "v1", "poolName", "bad pool");
		assertPage("The pool name may hold only letters, digits and _.");

		post("Wizard.do", "action", "doNext");
		// Hours 24 and minutes 60 are out of range, and the later year is refused as a date.
		post("Wizard.do", "action", "next_admin", "date", "2027/02/03", "hh", "24", "mm", "0", "ss", "0");
		assertPage("The time cannot be set: the hours are not valid.");
		post("Wizard.do", "action", "next_admin", "date", "2027/02/03", "hh", "1", "mm", "60", "ss", "0");
		assertPage("the minutes are not valid.");
		post("Wizard.do", "action", "next_admin", "date", "2040/01/01", "hh", "1", "mm", "0", "ss", "0");
		assertPage("the date is not valid");
		// With NTP on, an empty server is refused.
		post("Wizard.do", "action", "next_admin", "ntpen", "on", "ntp", "");
		assertPage("please enter the NTP server.");

		// An empty password against "x" counts as differing.
		post("Wizard.do", "action", "next_storage", "password", "", "cpassword", "x");
		assertPage("The two passwords differ.");

		// skip_admin moves on to the network step without sending any fields.
		post("Wizard.do", "action", "skip_admin");
		// net[5] is the netmask, net[7] the gateway and net[9] the first DNS server; each is
		// changed in turn so that only one field is wrong at a time.
		String[] net = { "action", "next_summary", "portIp", "192.168.1.100", "portNetmask", "255.0.255.0",
				"gateway", "192.168.1.1", "dns0", "", "fromDhcp", "false" };
		post("Wizard.do", net);
		assertPage("The netmask is not valid: its bits must be contiguous.");
		// A leading space does not rescue the mask, which is still refused for its gap.
		net[5] = " 255.0.255.0";
		post("Wizard.do", net);
		assertPage("The netmask is not valid: its bits must be contiguous.");
		net[5] = "255.255.255.0";
		net[7] = "192.168.1";
		post("Wizard.do", net);
		assertPage("The gateway is not valid.");
		net[7] = "192.168.1.1";
		net[9] = "8.8.8.888";
		post("Wizard.do", net);
		assertPage("The first DNS server is not valid.");
	}
}
