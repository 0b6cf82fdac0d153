package org.welbenia.shares;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;
import org.w3c.dom.Element;

/** The folder ACL jobs through the running webapp and the device stand-in. */
public class AclsTest extends SharesWebTest {

	@Test
	public void browseCreateFolderAndSetItsAcl() throws Exception {
		removeFolder("/DATA/acltest");
		new File("/data/DATA").mkdirs();
		login();
		get("ACLs.do?STEP=Start");
		assertPage("'folder', 'DATA'");
		send("ACLs.do", "action", "Browse", "folder", "DATA");
		send("ACLs.do", "submitAction", "Create", "pathName", "acltest");
		assertPage("/DATA/acltest (0)");
		send("ACLs.do", "buttonAction", "setACL", "action", "Browse");
		assertPage("g: Others");
		send("ACLs.do", "submitAction", "Add");
		send("ACLs.do", "action", "addAcl", "aclType", "u", "aclName", "staff1");
		send("ACLs.do", "buttonAction", "save", "table", "Access", "inherit", "on");
		assertPage("The access rights have been saved.");
		assertPage("u: staff1");
		Element acl = device.find("acls", "location", "/DATA/acltest");
		assertEquals("1", acl.getAttribute("inherit"));
		Element staff1 = (Element) acl.getElementsByTagName("permission").item(3);
		assertEquals("staff1", staff1.getAttribute("name"));
		assertEquals("1", staff1.getAttribute("acl_w"));
	}

	@Test
	public void rollBackFileFromSnapshot() throws Exception {
		new File("/data/snapshot/snaptest/DATA").mkdirs();
		FileWriter file = new FileWriter("/data/snapshot/snaptest/DATA/acltest.txt");
		file.write("old");
		file.close();
		login();
		get("ACLs.do?STEP=Start&POINT=/snapshot/snaptest/DATA");
		assertPage("acltest.txt");
		send("ACLs.do", "submitAction", "rollback", "newLocation", "/snapshot/snaptest/DATA/acltest.txt");
		assertPage("roll back again to confirm");
		send("ACLs.do", "submitAction", "rollback", "newLocation", "/snapshot/snaptest/DATA/acltest.txt");
		assertPage("The file has been rolled back.");
		assertNotNull(device.find("rollbacks", "path", "/snapshot/snaptest/DATA/acltest.txt"));
	}
}
