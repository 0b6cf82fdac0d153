/*
 * Sets up, starts and stops the media, iTunes and UPnP services through their pages. It then reads
 * the saved settings and the services rows from the device while holding its lock. The media and
 * iTunes tests first make their folders under /data so the folder browser has something to list.
 */
package org.welbenia.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;

import org.junit.Test;
import org.welbenia.WebTest;

public class MediaTest extends WebTest {

	/**
	 * Reads one attribute of a whole section, such as mediaserver or itune.
	 */
	String state(String section, String name) {
		synchronized (device) {
			return device.section(section).getAttribute(name);
		}
	}

	/**
	 * Returns the status of the services row with this name; the tests expect 1 while the service
	 * runs and 0 once it has stopped.
	 */
	String service(String id) {
		synchronized (device) {
			return device.find("services", "name", id).getAttribute("status");
		}
	}

	/**
	 * clips is deleted first so that Create makes it anew, and the page then shows it chosen. ..
	 * climbs back to dltest-media before music is chosen, and Next and Prev move folderSection by
	 * one each way. The settings post after the second pathOk stores music_path and scan_time, and
	 * start and stop switch the services row named 7.
	 */
	@Test
	public void mediaServerIsSetUpStartedAndStopped() throws Exception {
		new File("/data/dltest-media/music").mkdirs();
		new File("/data/dltest-media/clips").delete();
		login();
		// a folder chosen before the settings were loaded
		post("MediaServer.do", "action", "pathOk", "pathAction", "music", "tmp", "/dltest-media/music");
		get("MediaServer.do");
		assertPage("name=\"serverName\"");
		post("MediaServer.do", "action", "setting", "serverName", "dltest media", "scanTime", "15");
		post("MediaServer.do", "action", "open", "pathAction", "music");
		assertPage("dltest-media");
		post("MediaServer.do", "action", "browse", "folder", "dltest-media", "folderSection", "0");
		// paging on past the tenth section
		post("MediaServer.do", "action", "Next", "folderSection", "10");
		assertPage("name=\"folderSection\" value=\"11\"");
		post("MediaServer.do", "action", "Prev", "folderSection", "11");
		assertPage("name=\"folderSection\" value=\"10\"");
		post("MediaServer.do", "action", "Create", "createName", "clips");
		assertPage("Choose a folder: /dltest-media/clips");
		post("MediaServer.do", "action", "browse", "folder", "..", "folderSection", "0");
		post("MediaServer.do", "action", "browse", "folder", "music", "folderSection", "0");
		assertPage("Choose a folder: /dltest-media/music");
		post("MediaServer.do", "action", "pathOk", "tmp", "/dltest-media/music");
		post("MediaServer.do", "action", "setting", "serverName", "dltest media", "scanTime", "15");
		assertEquals("/dltest-media/music", state("mediaserver", "music_path"));
		assertEquals("15", state("mediaserver", "scan_time"));
		post("MediaServer.do", "action", "start");
		assertEquals("1", service("7"));
		get("MediaServer.do");
		assertPage("running");
		assertPage("value=\"dltest media\"");
		post("MediaServer.do", "action", "stop");
		assertEquals("0", service("7"));
	}

	/**
	 * The browser walks down from the root into songs. The scan flag and description are then
	 * saved into the itune section, and start and stop switch the services row named 6.
	 */
	@Test
	public void itunesServerIsSetUpStartedAndStopped() throws Exception {
		new File("/data/dltest-itunes/songs").mkdirs();
		new File("/data/dltest-itunes/music-box").mkdirs();
		login();
		get("itune.do");
		assertPage("name=\"description\"");
		post("itune.do", "action", "browse", "folderSection", "0");
		post("itune.do", "action", "browse", "folder", "dltest-itunes", "folderSection", "0");
		post("itune.do", "action", "browse", "folder", "songs", "folderSection", "0");
		assertPage("name=\"tmpPath\" value=\"/dltest-itunes/songs\"");
		// beside /music, not inside it
		post("itune.do", "action", "addPath", "tmpPath", "/dltest-itunes/music-box");
		assertPage("sselect.value='/dltest-itunes/music-box'");
		post("itune.do", "action", "addPath", "tmpPath", "/dltest-itunes/songs");
		assertPage("sselect.value='/dltest-itunes/songs'");
		// A folder inside one already added is not listed.
		post("itune.do", "action", "addPath", "tmpPath", "/dltest-itunes/songs/live");
		assertFalse(page.contains("/songs/live"));
		post("itune.do", "action", "do", "scan", "0", "description", "dltest tunes");
		assertPage("The iTunes server settings have been saved.");
		assertEquals("dltest tunes", state("itune", "desc"));
		get("itune.do");
		assertPage("/dltest-itunes/songs");
		post("itune.do", "action", "start");
		assertPage("The iTunes server has been started.");
		assertEquals("1", service("6"));
		post("itune.do", "action", "stop");
		assertEquals("0", service("6"));
	}

	/**
	 * Start and stop each change the message, the running label and the services row named 7.
	 */
	@Test
	public void upnpStartsAndStops() throws Exception {
		login();
		post("upnp.do", "action", "start");
		assertPage("UPnP has been started.");
		assertPage("running");
		assertEquals("1", service("7"));
		post("upnp.do", "action", "stop");
		assertPage("UPnP has been stopped.");
		assertEquals("0", service("7"));
	}
}
