/*
 * Covers the maintenance pages: initialising, firmware upload, power control, restoring an
 * uploaded configuration, building and downloading the tech log and the configuration backup, and
 * the size limit on uploads. Each test checks the page text, the files the servlets write under
 * /tmp, and the entries the device records in its maintenance section, found by an attribute such
 * as path, mode or level.
 */
package org.welbenia.setup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.welbenia.WebTest;

public class MaintenanceTest extends WebTest {

	@Test
	public void initialiseSystemAfterConfirmation() throws Exception {
		login();
		get("Update.do");
		assertPage("name=\"action\" value=\"init\"");
		post("Update.do", "action", "init");
		assertTrue(device.section("maintenance").getElementsByTagName("root").getLength() > 0);
		assertPage("importFile");
	}

	@Test
	public void firmwareUploadShowsProgressAndIsInstalled() throws Exception {
		login();
		get("SoftUpdate.do");
		// a name the page does not accept is refused in the page with this message
		assertPage("This file cannot be installed");
		// 100000 bytes of 7: the file on disk must match them byte for byte, and the recorded size
		// must read "100000".
		byte[] image = new byte[100000];
		Arrays.fill(image, (byte) 7);
		upload("SoftUpdateServlet", "importFile", "ST_APPS.IMG", image);
		// The upload's answer is a script for the parent frame, with an empty argument here; the
		// progress is then read through the status request.
		assertPage("window.parent.killUpdate('')");
		get("SoftUpdateServlet?c=status&t=1");
		assertPage("bytes saved (100%)");
		assertPage("The file has been saved.");
		assertArrayEquals(image, Files.readAllBytes(new File("/tmp/ST_APPS.IMG").toPath()));
		assertEquals("100000", device.find("maintenance", "path", "/tmp/ST_APPS.IMG").getAttribute("size"));
	}

	@Test
	public void powerControlAfterConfirmation() throws Exception {
		login();
		// the servlet answers with the device's error, empty when it took the request
		assertEquals("", get("ShutdownServlet?mode=reboot"));
		assertNotNull(device.find("maintenance", "mode", "REBOOT"));
		get("Shutdown.do");
		assertPage("value=\"reboot\" checked=\"checked\"");
		// Action "1" only asks for confirmation, "cancel" records nothing, and "confirm" records
		// the mode in capitals, so "shutdown" appears as "SHUTDOWN".
		post("Shutdown.do", "action", "1", "mode", "shutdown");
		assertPage("The device will shut down. Please confirm.");
		post("Shutdown.do", "action", "cancel", "mode", "shutdown");
		assertNull(device.find("maintenance", "mode", "SHUTDOWN"));
		post("Shutdown.do", "action", "confirm", "mode", "shutdown");
		assertPage("The device is shutting down.");
		assertNotNull(device.find("maintenance", "mode", "SHUTDOWN"));
		// The mode "stanby" is used as spelled and is recorded as "STANBY".
		post("Shutdown.do", "action", "1", "mode", "stanby");
		assertPage("The device will go to standby. Please confirm.");
		post("Shutdown.do", "action", "confirm", "mode", "stanby");
		assertPage("The device is going to standby.");
		assertNotNull(device.find("maintenance", "mode", "STANBY"));
	}

	@Test
	public void restoreUploadedConfiguration() throws Exception {
		// Deleted first so that a file from an earlier run cannot satisfy the check below.
		new File("/tmp/.user_saved.tgz").delete();
		// This upload comes before the login, and nothing is written.
		upload("UploadConfigServlet", "configFile", "saved.tgz", "saved configuration".getBytes("UTF-8"));
		assertFalse(new File("/tmp/.user_saved.tgz").exists());
		login();
		get("RestoreConf.do");
		assertPage("action=\"UploadConfigServlet\"");
		upload("UploadConfigServlet", "configFile", "saved.tgz", "saved configuration".getBytes("UTF-8"));
		assertPage("stopUpdate('The configuration has been restored.')");
		assertEquals("saved configuration", new String(Files.readAllBytes(new File("/tmp/.user_saved.tgz").toPath()), "UTF-8"));
		// The size is the length of "saved configuration" in UTF-8, 19 bytes; the entry is found
		// by its type attribute, which holds the path.
		assertEquals("19", device.find("maintenance", "type", "/tmp/.user_saved.tgz").getAttribute("size"));
	}

	@Test
	public void createAndDownloadTechLog() throws Exception {
		login();
		get("LogCreate.do");
		post("LogCreate.do", "action", "create", "level", "7");
		// Level 7 gives the bundle name "techlog-7days.xml.gz", which the page puts in tmpPath for
		// the download post.
		assertPage("tmpPath.value=\"techlog-7days.xml.gz\"");
		assertNotNull(device.find("maintenance", "level", "7"));
		String bundle = post("LogCreate.do", "action", "downloadFile", "tmpPath", "techlog-7days.xml.gz");
		// post returns the body as text, so only its first characters are compared.
		assertTrue(bundle.startsWith("\u001f\ufffd"));
	}

	@Test
	public void createAndDownloadConfigBackup() throws Exception {
		login();
		get("ConfigBackup.do");
		post("ConfigBackup.do", "action", "create");
		assertPage("tmpPath.value='config-backup.xml.gz'");
		String backup = post("ConfigBackup.do", "action", "downloadFile", "tmpPath", "config-backup.xml.gz");
		assertTrue(backup.startsWith("\u001f\ufffd"));
		// A file that does not exist gets a message that names it.
		post("ConfigBackup.do", "action", "downloadFile", "tmpPath", "missing.tgz");
		assertPage("The file missing.tgz does not exist.");
	}

	@Test
	public void logPeriodSinceADateNeedsAValidDate() throws Exception {
		login();
		// Level -1 asks for a start date: an empty date, month 13 and a dash-separated date are
		// refused, while a slash-separated date gives a bundle.
		post("LogCreate.do", "action", "create", "level", "-1", "date", "");
		assertPage("Please enter the date the log bundle starts from.");
		post("LogCreate.do", "action", "create", "level", "-1", "date", "2024/13/01");
		assertPage("The date is not valid.");
		post("LogCreate.do", "action", "create", "level", "-1", "date", "2024-01-01");
		assertPage("The date is not valid.");
		post("LogCreate.do", "action", "create", "level", "-1", "date", "2024/01/01");
		assertPage("techlog-");
	}

	@Test
	public void tooLargeConfigurationIsRefused() throws Exception {
		login();
		// 2 MB plus one byte, 2097153 bytes, is refused with the limit in the message.
		upload("UploadConfigServlet", "configFile", "big.tgz", new byte[2 * 1024 * 1024 + 1]);
		assertPage("stopUpdate('The file is too large (at most 2 MB).')");
	}
}
