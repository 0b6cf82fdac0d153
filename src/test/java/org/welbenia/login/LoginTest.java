/*
 * Logs in through the webapp's pages and checks what each answer shows: the page after a good
 * login, refused passwords, the pages chosen by the device's system mode and by whether the device
 * can be reached, and refused registration keys. Settings a test changes on the device are put
 * back in finally blocks.
 */
package org.welbenia.login;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.welbenia.WebTest;

import stubs.Device;

public class LoginTest extends WebTest {

	@Test
	public void adminLogsInAndSeesTheRegistrationPage() throws Exception {
		login();
		// the stand-in reports the device as unregistered: the registration page with its details
		assertPage("SN0001");
		assertPage("00:11:22:33:44:55");
		get("Left.do");
		assertPage("UserList.do");
		get("Logout.do");
		// Once logged out, both the menu and Reg.do answer with the login form.
		assertPage("name=\"username\"");
		get("Reg.do");
		assertPage("name=\"username\"");
	}

	@Test
	public void wrongPasswordIsRefusedWithTheDevicesMessage() throws Exception {
		post("Login.do", "username", "admin", "password", "wrong");
		assertPage("Wrong user name or password.");
		// An empty password only gets the form back, and Home.do then still asks for a login, so
		// neither refused attempt opened a session.
		post("Login.do", "username", "admin", "password", "");
		assertPage("name=\"password\"");
		get("Home.do");
		assertPage("name=\"username\"");
	}

	@Test
	public void theDeviceModeAndConnectionChooseThePage() throws Exception {
		device.section("system").setAttribute("mode", "safe");
		try {
			login();
			assertPage("No disk was found");
			device.section("system").setAttribute("mode", "normal");
			login();
			assertPage("Login successful");
		} finally {
			// Sets the mode to "Reg" even when an assertion above fails, so later logins again
			// reach the registration page.
			device.section("system").setAttribute("mode", "Reg");
		}
		device.stop();
		try {
			post("Login.do", "username", "admin", "password", "admin");
			assertPage("Cannot connect to the device.");
		} finally {
			// Starts a new device on the old one's state document, so the sections set so far
			// carry over.
			device = Device.start(device.state);
		}
	}

	@Test
	public void noRegistrationKeyPasses() throws Exception {
		login();
		post("Reg.do", "action", "regedit", "key", "short");
		assertPage("The registration key is not valid.");
		post("Reg.do", "action", "regedit", "key", "AAAAAABBBBBBCCCCCCDDDDDDEEEEEEFFFFFF");
		assertPage("The registration key is not valid.");
		assertFalse(page.contains("registered"));
	}
}
