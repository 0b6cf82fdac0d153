/*
 * Checks the validation rules behind the share, NFS host, quota and ACL pages. It first calls the
 * Val and Helper checks directly, then posts bad input through the webapp and asserts the error
 * message each page shows. Where a post is refused, the test also reads the device state to show
 * that nothing was stored or changed. Wizard steps post the last page's form through send, so a
 * later post keeps the fields set earlier and changes only the ones it names.
 */
package org.welbenia.shares;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.welbenia.utils.Helper;
import org.welbenia.utils.Val;

/** The checks the share, ACL and quota jobs rest on, and their messages. */
public class SharesRulesTest extends SharesWebTest {

	@Test
	public void shareNamesFolderAndProtocolsAreChecked() throws Exception {
		// Val.validateKeyWord refuses these reserved names and accepts an ordinary one.
		assertFalse(Val.validateKeyWord("Global"));
		assertFalse(Val.validateKeyWord("printers"));
		assertTrue(Val.validateKeyWord("sharetest"));
		login();
		get("ShareAdd.do?buttonAction=cancel");
		// From here each post supplies one more field than the last. The messages therefore appear
		// in the order the wizard checks them: name, folder, folder inside a volume, protocol,
		// reserved name, owner, duplicate.
		send("ShareAdd.do", "buttonAction", "next");
		assertPage("Please enter a share name.");
		send("ShareAdd.do", "shareName", "sharetestrule", "buttonAction", "next");
		// &#039; is the HTML-escaped apostrophe of share's.
		assertPage("Please choose the share&#039;s folder.");
		// /DATA is the volume itself, not a folder inside it.
		send("ShareAdd.do", "shareName", "sharetestrule", "sharePoint", "/DATA", "buttonAction", "next");
		assertPage("The folder must be a folder in a volume");
		send("ShareAdd.do", "shareName", "sharetestrule", "sharePoint", "/DATA/public", "buttonAction", "next");
		assertPage("Please choose at least one protocol.");
		send("ShareAdd.do", "shareName", "pub", "sharePoint", "/DATA/public", "smbType", "on", "buttonAction", "create");
		assertPage("The name pub is reserved; please choose another share name.");
		// The refused reserved name leaves no share element in the state.
		assertNull(device.find("shares", "share_name", "pub"));
		send("ShareAdd.do", "shareName", "sharetestrule", "sharePoint", "/DATA/public", "smbType", "on", "buttonAction", "create");
		assertPage("Please choose the share&#039;s owner.");
		// the device refuses a second share of a name
		send("ShareAdd.do", "submitAction", "Owner");
		send("ShareAdd.do", "action", "changeOwner", "owner", "admin");
		// public is already a share, so the device's ShareCreate answers ERR04.001, which the page
		// shows as this message.
		send("ShareAdd.do", "shareName", "public", "sharePoint", "/DATA/public", "smbType", "on", "buttonAction", "create");
		assertPage("A share with this name exists already.");
	}

	@Test
	public void nfsHostsMustBeNamesOrAddressesAndUnique() throws Exception {
		assertTrue(Val.validateNfsHost("client1"));
		assertTrue(Val.validateNfsHost("192.168.1.10"));
		// Octets may be * wildcards, and a network may carry either a dotted netmask or a prefix
		// length.
		assertTrue(Val.validateNfsHost("10.1.*.*"));
		assertTrue(Val.validateNfsHost("192.168.1.0/255.255.255.0"));
		assertTrue(Val.validateNfsHost("192.168.1.0/24"));
		// A mask that is not a number, a name with a space and an octet of 300 are all refused.
		assertFalse(Val.validateNfsHost("192.168.1.0/abc"));
		assertFalse(Val.validateNfsHost("bad host"));
		assertFalse(Val.validateNfsHost("300.1.1.1/99"));
		// Seeds a share with SMB, NFS and FTP on a new folder /DATA/sharetesthost, so its update
		// page has an NFS table to add hosts to.
		share("sharetesthost");
		login();
		get("ShareUpdate.do?SHARE_NAME=sharetesthost");
		send("ShareUpdate.do", "table", "NFS");
		send("ShareUpdate.do", "action", "addNfsHost");
		send("ShareUpdate.do", "action", "addNfsHostOk", "nfsHostname", "bad host");
		assertPage("The host name or address is not valid.");
		// A lone * is refused on the update page, although octet wildcards pass Val.
		send("ShareUpdate.do", "action", "addNfsHostOk", "nfsHostname", "*");
		assertPage("The host name or address is not valid.");
		send("ShareUpdate.do", "action", "addNfsHostOk", "nfsHostname", "client1");
		send("ShareUpdate.do", "action", "addNfsHost");
		// client1 was added by the post before this one, so a second add is refused as a
		// duplicate.
		send("ShareUpdate.do", "action", "addNfsHostOk", "nfsHostname", "client1");
		assertPage("This host is in the list already.");
		// the share wizard takes an address too
		get("ShareAdd.do?buttonAction=cancel");
		send("ShareAdd.do", "action", "addNfsHost");
		// The wizard's confirm action is spelt addNfsHostOK, while the update page's is
		// addNfsHostOk.
		send("ShareAdd.do", "action", "addNfsHostOK", "nfsHostname", "192.168.1.10");
		assertFalse(page.contains("The host name or address is not valid."));
		assertPage("192.168.1.10");
	}

	@Test
	public void quotaLimitsMustBeNumbersWithAUser() throws Exception {
		// 2 GB is 2 × 1024 × 1024 = 2097152 KB. An unit the helper does not know, such as KB,
		// gives null.
		assertEquals("2097152", Helper.GbMb2kbytes("2", "Gb"));
		assertNull(Helper.GbMb2kbytes("512", "KB"));
		// The conversion back: 1572864 / 1048576 = 1.5, with unit GB. DoubleGbMb2kbytes accepts
		// the decimal and the upper-case unit.
		assertEquals("1.5", Helper.kbytes2GbNoUnit("1572864"));
		assertEquals("GB", Helper.kbytes2Unit("1572864"));
		assertEquals("1572864", Helper.DoubleGbMb2kbytes("1.5", "GB"));
		login();
		get("QuotaAdd.do?VOL=DATA&PUID=");
		// No userName or uid has been set yet, so the user check fires before the limits are
		// looked at.
		send("QuotaAdd.do", "softLimit", "1", "hardLimit", "2", "buttonAction", "add");
		assertPage("Please choose a user.");
		send("QuotaAdd.do", "userName", "admin", "uid", "500", "softLimit", "", "hardLimit", "2", "buttonAction", "add");
		assertPage("Please enter the soft limit.");
		send("QuotaAdd.do", "userName", "admin", "uid", "500", "softLimit", "1", "hardLimit", "two", "buttonAction", "add");
		assertPage("The limits must be whole numbers.");
		// None of the refused adds stored a quota for uid 500.
		assertNull(device.find("quotas", "uid", "500"));
		get("QuotaUpdate.do?VOL=DATA&PUID=&USER=staff1&UID=501&SLIMIT=1048576&HLIMIT=2097152");
		send("QuotaUpdate.do", "softLimit", "much", "action", "save");
		assertPage("The soft limit must be a number.");
		// The refused save leaves staff1's soft limit at 1048576 KB (1 GB).
		assertEquals("1048576", device.find("quotas", "uid", "501").getAttribute("soft_limit"));
	}

	@Test
	public void aclOwnerStaysAndOnlySnapshotFilesRollBack() throws Exception {
		// The folder is made straight under the data root, because the device's ACLGet refuses a
		// location that does not exist on disk.
		new java.io.File("/data/DATA/acltestrule").mkdirs();
		login();
		get("ACLs.do?STEP=Start&POINT=/DATA");
		send("ACLs.do", "buttonAction", "setACL", "action", "Browse", "newLocation", "/DATA/acltestrule");
		// The page's remove button for admin's user entry carries these name/value pairs, which
		// the next post sends.
		assertPage("['buttonAction', 'remove', 'table', 'Access', 'aclName', 'admin', 'aclType', 'u']");
		send("ACLs.do", "buttonAction", "remove", "table", "Access", "aclName", "admin", "aclType", "u");
		// The entry stays because admin is the folder's owner in the default ACL the device
		// returns.
		assertPage("The owner, the group and Others cannot be removed.");
		assertPage("u: admin");
		send("ACLs.do", "buttonAction", "back");
		send("ACLs.do", "submitAction", "rollback", "newLocation", "/DATA/acltestrule");
		assertPage("Only a file of a snapshot can be rolled back.");
		// The snapshot root itself is refused too; a file under a snapshot's own folder is needed.
		send("ACLs.do", "submitAction", "rollback", "newLocation", "/snapshot");
		assertPage("Only a file of a snapshot can be rolled back.");
	}
}
