package org.welbenia.login;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.welbenia.WebTest;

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
		assertPage("name=\"username\"");
		get("Reg.do");
		assertPage("name=\"username\"");
	}

	@Test
	public void wrongPasswordIsRefusedWithTheDevicesMessage() throws Exception {
		post("Login.do", "username", "admin", "password", "wrong");
		assertPage("Wrong user name or password.");
		post("Login.do", "username", "admin", "password", "");
		assertPage("name=\"password\"");
		get("Home.do");
		assertPage("name=\"username\"");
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
