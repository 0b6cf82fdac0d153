/*
 * Tests the user pages end to end. Every test logs in through WebTest and then drives the list,
 * add, update and login pages with get and post. It then checks both the returned page text and
 * the device's users and groups records. The last three tests first create a user in group staff
 * through addUser, so they depend on the add page working.
 */
package org.welbenia.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.welbenia.WebTest;

/** The user jobs, each through the running webapp and the device stand-in. */
public class UsersTest extends WebTest {

	/** Adds a user in group staff through the add page. */
	private void addUser(String name) throws Exception {
		post("UserAdd.do", "action", "add", "addusername", name, "password", "pw1", "confirmpassword", "pw1",
				"description", "Test user", "uiGroups", "staff");
	}

	@Test
	public void listUsersSortedAndSearched() throws Exception {
		login();
		get("UserList.do");
		assertPage("UserUpdate.do?USERNAME=admin");
		assertPage("A staff member");
		get("UserList.do?SORT=name&CLK=1");
		// Compares the positions of the two user links in the page text to check the order
		// produced by the name sort.
		assertTrue(page.indexOf("USERNAME=staff1") < page.indexOf("USERNAME=admin"));
		get("UserList.do?SORT=view");
		assertPage("UserUpdate.do?USERNAME=admin");
		get("UserList.do?SEARCH=staff1");
		assertPage("USERNAME=staff1");
		assertFalse(page.contains("USERNAME=admin"));
	}

	@Test
	public void addUserWithTwoGroups() throws Exception {
		login();
		get("UserAdd.do");
		assertPage("{\"name\":\"staff\"}");
		post("UserAdd.do", "action", "add", "addusername", "usradd", "password", "pw1", "confirmpassword", "pw1",
				"description", "Added user", "uiGroups", "staff", "uiGroups", "users");
		assertPage("UserUpdate.do?USERNAME=usradd");
		assertPage("Added user");
		// Group membership is kept as a members attribute on each group record on the device, so
		// it is checked by a text search.
		assertTrue(device.find("groups", "name", "staff").getAttribute("members").contains("usradd"));
		assertTrue(device.find("groups", "name", "users").getAttribute("members").contains("usradd"));
	}

	@Test
	public void editUserDescriptionGroupsAndWebFlag() throws Exception {
		login();
		addUser("usredit");
		get("UserUpdate.do?USERNAME=usredit");
		assertPage("value=\"usredit\"");
		assertPage("name=\"uiGroups\" value=\"staff\" checked=\"checked\"");
		// webGroup is sent as on and then off, and uiGroups ends with an empty value. The asserts
		// below expect this post to add the user to admin and to move them from staff to users.
		post("UserUpdate.do", "action", "save", "addusername", "usredit", "description", "Changed", "password", "",
				"confirmpassword", "", "webGroup", "on", "webGroup", "off", "uiGroups", "users", "uiGroups", "");
		assertPage("The user has been saved.");
		assertPage("value=\"Changed\"");
		assertPage("name=\"uiGroups\" value=\"users\" checked=\"checked\"");
		assertEquals("Changed", device.find("users", "name", "usredit").getAttribute("description"));
		assertTrue(device.find("groups", "name", "admin").getAttribute("members").contains("usredit"));
		assertFalse(device.find("groups", "name", "staff").getAttribute("members").contains("usredit"));
	}

	@Test
	public void deleteUser() throws Exception {
		login();
		addUser("usrdel");
		get("UserUpdate.do?USERNAME=usrdel");
		post("UserUpdate.do", "action", "delete", "addusername", "usrdel", "description", "Test user", "password", "",
				"confirmpassword", "", "webGroup", "off", "uiGroups", "staff", "uiGroups", "");
		// After a delete, the response is the user list, which still links to admin.
		assertPage("UserUpdate.do?USERNAME=admin");
		assertFalse(page.contains("USERNAME=usrdel"));
		assertNull(device.find("users", "name", "usrdel"));
	}

	@Test
	public void changePasswordAndLogInWithIt() throws Exception {
		login();
		addUser("usrpwd");
		get("UserUpdate.do?USERNAME=usrpwd");
		post("UserUpdate.do", "action", "CPWD", "addusername", "usrpwd", "description", "Test user", "password", "newpw",
				"confirmpassword", "newpw", "webGroup", "off", "uiGroups", "staff", "uiGroups", "");
		assertPage("The password has been changed.");
		// Reaching the register page with the new password shows that the change took effect on
		// login.
		post("Login.do", "username", "usrpwd", "password", "newpw");
		assertPage("Register the device");
	}
}
