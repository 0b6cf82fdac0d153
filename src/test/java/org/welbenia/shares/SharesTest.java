/*
 * Exercises share listing, creation, editing and deletion through the webapp's pages, then checks
 * the device's share records as DOM elements. Each share record holds a child element per
 * protocol, found by its type attribute. Base-class helpers make the shares and folders the tests
 * need. A test that stops the device starts it again from the same state so later requests still
 * reach one.
 */
package org.welbenia.shares;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.w3c.dom.Element;

import stubs.Device;

/** The share jobs, each through the running webapp and the device stand-in. */
public class SharesTest extends SharesWebTest {

	/**
	 * Returns the first direct child element whose type attribute matches, or null, skipping text
	 * and other non-element nodes. A child without the attribute gives the empty string from
	 * getAttribute, so it never matches a protocol name.
	 */
	private Element protocol(Element share, String type) {
		for (int i = 0; i < share.getChildNodes().getLength(); i++) {
			if (share.getChildNodes().item(i) instanceof Element
					&& type.equals(((Element) share.getChildNodes().item(i)).getAttribute("type"))) {
				return (Element) share.getChildNodes().item(i);
			}
		}
		return null;
	}

	/**
	 * public sorts before sharetestlist by default and after it with SORT=name&CLK=1. With the
	 * device stopped, the list shows the connection message. The finally block restarts the device
	 * from its saved state even when the check fails, so later tests are not left without one.
	 */
	@Test
	public void listSharesSortedByName() throws Exception {
		share("sharetestlist");
		login();
		get("ShareList.do");
		assertPage("ShareUpdate.do?SHARE_NAME=public");
		assertPage("/DATA/sharetestlist");
		assertTrue(page.indexOf("SHARE_NAME=public") < page.indexOf("SHARE_NAME=sharetestlist"));
		get("ShareList.do?SORT=name&CLK=1");
		assertTrue(page.indexOf("SHARE_NAME=sharetestlist") < page.indexOf("SHARE_NAME=public"));
		device.stop();
		try {
			get("ShareList.do");
			assertPage("Cannot connect to the device.");
		} finally {
			device = Device.start(device.state);
		}
	}

	/**
	 * The add form keeps its state across posts. The name and protocols come first, then the
	 * folder browser, where sharetest is created under DATA and chosen, then the owner. Only SMB
	 * and NFS were ticked, so no FTP child is made. The owner also gets a read entry in the
	 * share's acl, and the group defaults to users.
	 */
	@Test
	public void createShareOnNewFolderWithSmbAndNfs() throws Exception {
		// a clean machine: the stand-in makes the volume's folder and the share points at start
		removeFolder("/DATA");
		device.stop();
		device = Device.start(device.state);
		login();
		get("ShareList.do");
		get("ShareAdd.do?buttonAction=cancel");
		send("ShareAdd.do", "shareName", "sharetest", "smbType", "on", "nfsType", "on", "submitAction", "Browse");
		send("ShareAdd.do", "action", "Browse", "folder", "DATA");
		assertPage("'folder', 'public'");
		send("ShareAdd.do", "submitAction", "Create", "pathName", "sharetest");
		assertPage("/DATA/sharetest (0)");
		send("ShareAdd.do", "buttonAction", "1", "action", "Browse");
		assertPage("name=\"sharePoint\" value=\"/DATA/sharetest\"");
		send("ShareAdd.do", "submitAction", "Owner");
		send("ShareAdd.do", "action", "changeOwner", "owner", "staff1");
		assertPage("u: staff1");
		send("ShareAdd.do", "buttonAction", "create");
		assertPage("ShareUpdate.do?SHARE_NAME=sharetest\"");
		Element share = device.find("shares", "share_name", "sharetest");
		assertEquals("/DATA/sharetest", share.getAttribute("share_point"));
		assertEquals("staff1", share.getAttribute("owner"));
		assertEquals("users", share.getAttribute("group"));
		assertNotNull(protocol(share, "SMB"));
		assertNotNull(protocol(share, "NFS"));
		assertNull(protocol(share, "FTP"));
		Element acl = (Element) share.getElementsByTagName("acl").item(0);
		assertEquals("staff1", acl.getAttribute("name"));
		assertEquals("1", acl.getAttribute("read"));
		assertTrue(new File("/data/DATA/sharetest").isDirectory());
	}

	/**
	 * readOnly is applied to both SMB and FTP. Each protocol tab is opened with table before its
	 * actions, and apply 1 then saves the SMB user lists, the NFS host and the FTP user list.
	 * Reopening SMB shows staff1 with its delete action.
	 */
	@Test
	public void editShareRenameListsAndHosts() throws Exception {
		share("sharetestedit");
		login();
		get("ShareUpdate.do?SHARE_NAME=sharetestedit");
		// the home edition sends no owner or access list on save: no Access tab
		assertTrue(!page.contains("'table', 'Access'"));
		send("ShareUpdate.do", "shareNewName", "sharetestrenamed", "readOnly", "1", "apply", "1");
		assertPage("The share has been saved.");
		assertPage("sharetestrenamed (/DATA/sharetestedit)");
		Element share = device.find("shares", "share_name", "sharetestrenamed");
		assertEquals("1", protocol(share, "SMB").getAttribute("read_only"));
		assertEquals("1", protocol(share, "FTP").getAttribute("read_only"));
		send("ShareUpdate.do", "table", "SMB");
		send("ShareUpdate.do", "action", "SmbAddWhiteList");
		send("ShareUpdate.do", "action", "addSmbWhiter", "smbAccessUser", "staff1");
		send("ShareUpdate.do", "action", "AddSmbAdmin");
		send("ShareUpdate.do", "action", "AddSmbAccessRW", "smbAccessUser", "staff1");
		send("ShareUpdate.do", "table", "NFS");
		send("ShareUpdate.do", "action", "addNfsHost");
		send("ShareUpdate.do", "action", "addNfsHostOk", "nfsHostname", "client1", "nfsReadOnly", "on");
		send("ShareUpdate.do", "table", "FTP");
		send("ShareUpdate.do", "action", "browseFtpUsers");
		send("ShareUpdate.do", "action", "addFtpRejectUser", "addRejectFtpUser", "staff1");
		send("ShareUpdate.do", "apply", "1");
		Element smb = (Element) share.getElementsByTagName("smb").item(0);
		assertEquals("staff1", smb.getAttribute("valid_users"));
		assertEquals("staff1", smb.getAttribute("write_users"));
		Element host = (Element) share.getElementsByTagName("host_config").item(0);
		assertEquals("client1", host.getAttribute("host"));
		assertEquals("1", host.getAttribute("read_only"));
		assertEquals("staff1", protocol(share, "FTP").getAttribute("userlist"));
		send("ShareUpdate.do", "table", "SMB");
		assertPage("'deleteAdminRw', 'deleteId', 'staff1'");
	}

	/**
	 * apply 2 deletes where apply 1 saves, and the share leaves both the list and the device.
	 */
	@Test
	public void deleteShare() throws Exception {
		share("sharetestdel");
		login();
		get("ShareUpdate.do?SHARE_NAME=sharetestdel");
		send("ShareUpdate.do", "apply", "2");
		assertPage("The share has been deleted.");
		assertTrue(!page.contains("SHARE_NAME=sharetestdel"));
		assertNull(device.find("shares", "share_name", "sharetestdel"));
	}
}
