/*
 * Adds, lists, changes and deletes groups through the group pages, checking the groups section of
 * the device state after each post. Groups are made here with an empty gid, so the device gives
 * them the next free one. The update page is then opened with that gid read back from the state.
 */
package org.welbenia.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.welbenia.WebTest;

/** The group jobs, each through the running webapp and the device stand-in. */
public class GroupsTest extends WebTest {

	/** Adds a group through the add page and opens it as the group list links it. */
	private void addAndOpenGroup(String name, String members) throws Exception {
		// An empty gid lets the device pick one above the highest gid it holds, and never below
		// 500.
		post("GroupAdd.do", "action", "add", "name", name, "gid", "", "description", "Test group", "uig", members);
		get("GroupUpdate.do?NAME=" + name + "&guid=" + device.find("groups", "name", name).getAttribute("gid")
				+ "&description=Test+group");
	}

	@Test
	public void listGroups() throws Exception {
		login();
		get("GroupList.do");
		// staff is listed with gid 501, and the admin group gets no link.
		assertPage("GroupUpdate.do?NAME=staff&guid=501&description=Staff");
		assertFalse(page.contains("NAME=admin"));
	}

	@Test
	public void addGroupWithMembers() throws Exception {
		login();
		get("GroupAdd.do");
		// The add page lists the users as JSON objects for its script.
		assertPage("{\"name\":\"staff1\"}");
		post("GroupAdd.do", "action", "add", "name", "grpadd", "gid", "", "description", "Added group", "uig", "staff1");
		assertPage("The group has been added.");
		assertPage("GroupUpdate.do?NAME=grpadd");
		// uig names the members, which are kept as the group's members csv.
		assertEquals("staff1", device.find("groups", "name", "grpadd").getAttribute("members"));
	}

	@Test
	public void changeGroupMembers() throws Exception {
		login();
		addAndOpenGroup("grpmem", "");
		assertPage("<select id=\"auser\"");
		assertPage("<option value=\"staff1\">staff1</option>");
		post("GroupUpdate.do", "action", "save", "newMembers", "staff1", "description", "Test group");
		assertPage("The group has been saved.");
		assertEquals("staff1", device.find("groups", "name", "grpmem").getAttribute("members"));
		get("UserUpdate.do?USERNAME=staff1");
		// The user page works out staff1's groups from the groups' members lists, so grpmem shows
		// ticked.
		assertPage("name=\"uiGroups\" value=\"grpmem\" checked=\"checked\"");
	}

	@Test
	public void deleteGroup() throws Exception {
		login();
		addAndOpenGroup("grpdel", "staff1");
		// A group that still has staff1 as a member is removed from both the list and the state.
		post("GroupUpdate.do", "action", "delete", "newMembers", "", "description", "Test group");
		assertPage("The group has been deleted.");
		assertFalse(page.contains("NAME=grpdel"));
		assertNull(device.find("groups", "name", "grpdel"));
	}
}
