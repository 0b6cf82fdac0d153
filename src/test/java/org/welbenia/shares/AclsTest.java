/*
 * Drives folder access rights and snapshot rollback through the ACL pages, then reads the results
 * from the device's acls and snapshots sections and from files under /data. The first test sets
 * rights on a new folder and changes its group; the second takes a snapshot, changes a file, rolls
 * it back, then deletes the snapshot and checks the listing.
 */
package org.welbenia.shares;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** The folder ACL jobs through the running webapp and the device stand-in. */
public class AclsTest extends SharesWebTest {

	@Test
	public void browseCreateFolderAndSetItsAcl() throws Exception {
		// Removes the folder first so that the create below starts without it.
		removeFolder("/DATA/acltest");
		login();
		get("ACLs.do?STEP=Start");
		assertPage("'folder', 'DATA'");
		send("ACLs.do", "action", "Browse", "folder", "DATA");
		send("ACLs.do", "submitAction", "Create", "pathName", "acltest");
		assertPage("/DATA/acltest (0)");
		send("ACLs.do", "buttonAction", "setACL", "action", "Browse");
		assertPage("g: Others");
		// Others' read unticked, then Add
		post("ACLs.do", "submitAction", "Add", "listStart", "0", "listEnd", "3", "readCheckbox", "admin,u",
				"readCheckbox", "users,g", "writeCheckbox", "admin,u");
		send("ACLs.do", "action", "addAcl", "aclType", "u", "aclName", "staff1");
		assertPage("name=\"readCheckbox\" value=\"Everyone,g\" />");
		send("ACLs.do", "buttonAction", "save", "table", "Access", "inherit", "on", "inheritCheckbox", "staff1,u");
		assertPage("The access rights have been saved.");
		assertPage("u: staff1");
		// The entries keep the page's order: item 3 is staff1, added after the three rows posted
		// with listEnd 3, and item 2 is the row whose read box the post left unticked.
		Element acl = device.find("acls", "location", "/DATA/acltest");
		assertEquals("1", acl.getAttribute("inherit"));
		Element staff1 = (Element) acl.getElementsByTagName("permission").item(3);
		assertEquals("staff1", staff1.getAttribute("name"));
		assertEquals("1", staff1.getAttribute("acl_w"));
		// Ticking staff1's inherit box sets its default write as well as its write.
		assertEquals("1", staff1.getAttribute("default_acl_w"));
		assertEquals("1", ((Element) acl.getElementsByTagName("permission").item(0)).getAttribute("acl_r"));
		assertEquals("0", ((Element) acl.getElementsByTagName("permission").item(2)).getAttribute("acl_r"));
		// Inherit stays on through the group picker
		send("ACLs.do", "submitAction", "Group");
		send("ACLs.do", "action", "changeGroup", "aclType", "g", "aclName", "staff");
		assertPage("name=\"inherit\" value=\"on\" checked");
		// Saving without the inherit field keeps inherit at "1", because the group picker carried
		// it over.
		send("ACLs.do", "buttonAction", "save", "table", "Access");
		acl = device.find("acls", "location", "/DATA/acltest");
		assertEquals("staff", acl.getAttribute("group"));
		assertEquals("1", acl.getAttribute("inherit"));
	}

	@Test
	public void rollBackFileFromSnapshot() throws Exception {
		new File("/data/DATA/acltestsnap").mkdirs();
		Files.write(Paths.get("/data/DATA/acltestsnap/acltest.txt"), "old".getBytes());
		login();
		get("SnapOrSchedAdd.do?VNAME=vol1&PUID=vg0&REF=SnapList.do");
		// Takes a snapshot of the volume now, while the file still holds "old".
		post("SnapOrSchedAdd.do", "buttonAction", "create", "schedVolumeName", "vol1", "schedPoolName", "DATA",
				"schedPoolUuid", "vg0", "schedPoolFreeSize", "0", "schedMountPoint", "/vol1", "schedSnapSize", "1048576",
				"schedKeepType", "forever", "schedType", "Now");
		assertPage("The snapshot has been taken.");
		NodeList snaps = device.section("snapshots").getElementsByTagName("snapshot");
		// The newest snapshot is taken to be the last element.
		Element snap = (Element) snaps.item(snaps.getLength() - 1);
		// The snapshot's copy of the file is reached under /snapshot/ and the snapshot's name,
		// while the live file sits under /data/DATA.
		String file = "/snapshot/" + snap.getAttribute("name") + "/acltestsnap/acltest.txt";
		Files.write(Paths.get("/data/DATA/acltestsnap/acltest.txt"), "new".getBytes());
		get("ACLs.do?STEP=Start");
		assertPage("'folder', 'snapshot'");
		send("ACLs.do", "action", "Browse", "folder", "snapshot");
		send("ACLs.do", "action", "Browse", "folder", snap.getAttribute("name"));
		send("ACLs.do", "action", "Browse", "folder", "acltestsnap");
		assertPage("['submitAction', 'rollback', 'newLocation', '" + file + "']");
		// The first rollback only asks for confirmation; the second writes the snapshot's "old"
		// over "new".
		send("ACLs.do", "submitAction", "rollback", "newLocation", file);
		assertPage("roll back again to confirm");
		send("ACLs.do", "submitAction", "rollback", "newLocation", file);
		assertPage("The file has been rolled back.");
		assertEquals("old", new String(Files.readAllBytes(Paths.get("/data/DATA/acltestsnap/acltest.txt"))));
		// A deleted snapshot, or a copy the stand-in's state doesn't name, is no longer listed
		new File("/data/snapshot/acltest_stale").mkdirs();
		get("SnapshotUpdate.do?SNAP=" + snap.getAttribute("name") + "&PUUID=vg0&SPNAME=DATA&TYPE=0&REF=SnapList.do");
		post("SnapshotUpdate.do", "buttonAction", "remove");
		assertPage("The snapshot has been deleted.");
		get("ACLs.do?STEP=Start");
		send("ACLs.do", "action", "Browse", "folder", "snapshot");
		// The snapshot folder still lists '..', but neither the deleted snapshot nor the stray
		// folder.
		assertPage("'folder', '..'");
		assertFalse(page.contains(snap.getAttribute("name")) || page.contains("acltest_stale"));
	}
}
