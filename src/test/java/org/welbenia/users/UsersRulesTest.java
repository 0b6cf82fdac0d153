/*
 * Calls Val's name and password checks directly, posts bad user and group additions to see each
 * error message, and checks GroupUpdateForm's member matching. One test opens two user pages in
 * turn to show that the admin's web flag is not carried over to the next user.
 */
package org.welbenia.users;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.welbenia.WebTest;
import org.welbenia.system.grp.GroupUpdateForm;
import org.welbenia.utils.Val;

/** The name and password rules, the error paths of the add pages and the member matching. */
public class UsersRulesTest extends WebTest {

	@Test
	public void userAndGroupNameRules() {
		assertTrue(Val.validateUserName("usr_1"));
		// validateUserName trims, so spaces around a name pass, while iscName below refuses them.
		assertTrue(Val.validateUserName(" usr1 "));
		assertFalse(Val.validateUserName("_usr"));
		assertFalse(Val.validateUserName("a-b"));
		assertFalse(Val.validateUserName(" "));
		// A leading underscore, a hyphen, a blank name and null are all refused.
		assertFalse(Val.validateUserName(null));
		assertTrue(Val.iscName("usr_1"));
		assertFalse(Val.iscName(" usr1 "));
		assertTrue(Val.isPassword("x"));
		// Any non-empty password passes.
		assertFalse(Val.isPassword(""));
	}

	@Test
	public void addUserMistakesGiveTheirMessages() throws Exception {
		login();
		// Each post fixes the previous mistake and makes one new one.
		post("UserAdd.do", "action", "add", "addusername", "_usrbad", "password", "a", "confirmpassword", "a", "description", "");
		assertPage("may not begin with");
		post("UserAdd.do", "action", "add", "addusername", "usrbad", "password", "a", "confirmpassword", "b", "description", "");
		assertPage("The two passwords do not match.");
		post("UserAdd.do", "action", "add", "addusername", "usrbad", "password", "", "confirmpassword", "", "description", "");
		assertPage("Please enter a password.");
		// The add page refuses a leading space, although validateUserName would trim it.
		post("UserAdd.do", "action", "add", "addusername", " usrbad", "password", "a", "confirmpassword", "a", "description", "");
		assertPage("may hold only letters, digits and");
		// staff1 exists, so the device's UserAdd answers ERR03.001 and the add form is shown
		// again.
		post("UserAdd.do", "action", "add", "addusername", "staff1", "password", "a", "confirmpassword", "a", "description", "");
		assertPage("A user with this name already exists.");
		assertPage("name=\"addusername\"");
	}

	@Test
	public void addGroupMistakesGiveTheirMessages() throws Exception {
		login();
		post("GroupAdd.do", "action", "add", "name", "", "gid", "", "description", "", "uig", "");
		assertPage("Please enter a group name.");
		post("GroupAdd.do", "action", "add", "name", "grp-bad", "gid", "", "description", "", "uig", "");
		assertPage("The group name may hold only");
		// staff exists already, so the device's GroupAdd answers ERR03.002.
		post("GroupAdd.do", "action", "add", "name", "staff", "gid", "", "description", "", "uig", "");
		assertPage("A group with this name already exists.");
	}

	@Test
	public void anAdminUserDoesNotPassItsWebFlagToTheNextUser() throws Exception {
		login();
		get("UserUpdate.do?USERNAME=admin");
		get("UserUpdate.do?USERNAME=staff1");
		// The tag ends right after value, so staff1's box is unticked even though admin's page was
		// opened first.
		assertPage("name=\"webGroup\" value=\"on\">");
	}

	@Test
	public void membersMatchWholeNames() {
		GroupUpdateForm form = new GroupUpdateForm();
		// Whole csv entries are compared: the empty entry does not stop usr1 from matching, and
		// usr10 does not match usr1.
		assertTrue(form.userInGroup("a,,usr1", "usr1"));
		assertFalse(form.userInGroup("usr10", "usr1"));
		assertFalse(form.userInGroup("", "usr1"));
		// An empty or null member list matches no one.
		assertFalse(form.userInGroup(null, "usr1"));
	}
}
