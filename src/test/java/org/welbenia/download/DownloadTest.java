/*
 * Drives the download pages of the running webapp as a logged-in browser would, posting the same
 * form fields the pages send, then checks both the returned page text and the device's records.
 * The helpers read dltasks, services and dlconfig rows from the shared device object while holding
 * its lock, and bt and addUrl wrap the two requests the tests repeat most. Each test calls login
 * first. Tests that need the BT task list start the service with bt("start_service") before
 * refreshing or acting on tasks. Folders the pages browse are made under /data, and the pages show
 * them by the path below it.
 */
package org.welbenia.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.welbenia.WebTest;

public class DownloadTest extends WebTest {

	/**
	 * A bencoded torrent: every string carries its byte length before the colon, so "13:creation
	 * date" is a 13-byte key. That lets the whole entry with its value be cut out, as
	 * tasksAreAddedByUrlAndByTorrent does, and still leave a dictionary that parses. Its info
	 * section names the file dltest-bt1.iso, which the tests later look up in dltasks.
	 */
	static final String TORRENT = "d8:announce35:http://tracker.example.org/announce7:comment11:dltest seed"
			+ "13:creation datei1700000000e4:infod6:lengthi1048576e4:name14:dltest-bt1.iso12:piece lengthi262144e"
			+ "6:pieces20:aaaaaaaaaaaaaaaaaaaaee";

	/**
	 * Content for the file part of a multipart form when no file is chosen; having no elements, it
	 * can be shared by every upload.
	 */
	static final byte[] NONE = new byte[0];

	/**
	 * Reads one attribute of the row find returns, holding the device lock for both the lookup and
	 * the read. find can return null (hasTask tests for exactly that), and then this throws
	 * NullPointerException, so call it only for rows known to exist.
	 */
	String attr(String section, String key, String value, String name) {
		synchronized (device) {
			return device.find(section, key, value).getAttribute(name);
		}
	}

	/**
	 * Looks a task up by its file name and returns its task_id, the value the list's checkedid
	 * field carries.
	 */
	String taskId(String name) {
		return attr("dltasks", "filename", name, "task_id");
	}

	/**
	 * True while a dltasks row with this file name exists; used after deletes, where attr would
	 * throw on the missing row.
	 */
	boolean hasTask(String name) {
		synchronized (device) {
			return device.find("dltasks", "filename", name) != null;
		}
	}

	/**
	 * Posts one BT list button to refreshServlet. The ids are joined with spaces, so bt("stop",
	 * "1", "2") sends checkedid "1 2", and no ids send an empty checkedid. delStatus is always 3
	 * here; the delete test posts directly when it needs 4.
	 */
	String bt(String action, String... ids) throws Exception {
		return post("refreshServlet", "buttonAction", action, "type", "BT", "checkedid", String.join(" ", ids), "delStatus", "3");
	}

	/** Adds a task on the add-task page as its multipart form sends it. */
	String addUrl(String type, String url) throws Exception {
		// The URL always travels in surl, including ed2k links sent with type donkey.
		return upload("uploadFile.do", "formFile", "", NONE, "action", "on", "taskType", type, "surl", url);
	}

	/**
	 * Maps a web path to its folder under /data and makes it with any missing parents. mkdirs
	 * returns false for a folder that already exists; that result is ignored, so repeat runs reuse
	 * the folder. For example, dataDir("/dltest-done") gives /data/dltest-done, which the pages
	 * show as /dltest-done.
	 */
	static File dataDir(String path) {
		File dir = new File("/data" + path);
		dir.mkdirs();
		return dir;
	}

	/**
	 * The list is filled by download.js through refreshServlet, so the page is checked for the
	 * script and its servlet name, and then the refresh is posted directly. After the service
	 * starts, the device's existing task with ID 1 appears with its SeedInfo link and the timer
	 * call that repeats the refresh.
	 */
	@Test
	public void btPageLoadsItsListFromRefreshServlet() throws Exception {
		login();
		get("DownLoad.do");
		assertPage("<div id=\"TaskListTable\">");
		assertPage("js/download.js");
		assertTrue(get("js/download.js").contains("refreshServlet"));
		bt("start_service");
		bt("refresh");
		assertPage("debian-12.8.0-amd64-netinst.iso");
		assertPage("SeedInfo.do?ID=1");
		assertPage("refreshTimer();");
	}

	/**
	 * Stop and start are checked both in the message and in the services row named 5, which
	 * follows the BT service buttons: 0 when stopped, 1 when started. While the service is
	 * stopped, the refreshed page offers Start and has no fileCheck.
	 */
	@Test
	public void btServiceStopsAndStarts() throws Exception {
		login();
		bt("stop_service");
		assertPage("The download service has been stopped.");
		assertEquals("0", attr("services", "name", "5", "status"));
		bt("refresh");
		assertPage("value=\"Start the service\"");
		assertFalse(page.contains("fileCheck"));
		bt("start_service");
		assertPage("The download service has been started.");
		assertPage("fileCheck");
		assertEquals("1", attr("services", "name", "5", "status"));
	}

	/**
	 * Task 1 goes to status 0 on stop and to 2 on start_stop, and the list labels these Paused and
	 * Downloading.
	 */
	@Test
	public void btTaskPausesAndStarts() throws Exception {
		login();
		bt("start_service");
		bt("stop", "1");
		assertEquals("0", attr("dltasks", "task_id", "1", "status"));
		assertPage("Paused");
		// the list's Start button sends start_stop
		bt("start_stop", "1");
		assertEquals("2", attr("dltasks", "task_id", "1", "status"));
		assertPage("Downloading");
	}

	/**
	 * Two fresh HTTP tasks are made so the deletes leave the device's existing tasks alone. One is
	 * deleted with delStatus 3 and the other with 4, and both leave the page and dltasks.
	 */
	@Test
	public void btTasksAreDeletedWithOrWithoutTheirData() throws Exception {
		login();
		bt("start_service");
		addUrl("http", "http://mirror.example.org/dltest-del1.zip");
		addUrl("http", "http://mirror.example.org/dltest-del2.zip");
		String deleted = taskId("dltest-del1.zip");
		post("refreshServlet", "buttonAction", "delete", "type", "BT", "checkedid", deleted, "delStatus", "3");
		post("refreshServlet", "buttonAction", "delete", "type", "BT", "checkedid", taskId("dltest-del2.zip"), "delStatus", "4");
		assertFalse(page.contains("dltest-del"));
		assertFalse(hasTask("dltest-del1.zip") || hasTask("dltest-del2.zip"));
		// deleting it again, from a list shown before, gives the device's message
		post("refreshServlet", "buttonAction", "delete", "type", "BT", "checkedid", deleted, "delStatus", "3");
		assertPage("The device could not carry out the request.");
	}

	/**
	 * Sends one request per task type. The HTTP URL carries a user part, FTP sends its own ftpurl,
	 * ftpuser and ftppsw fields, the ed2k link goes through surl with type donkey, and the torrent
	 * arrives as a real file part. The torrent text is turned into bytes with ISO-8859-1, one byte
	 * per character, so its length prefixes still count bytes.
	 */
	@Test
	public void tasksAreAddedByUrlAndByTorrent() throws Exception {
		login();
		get("uploadFile.do");
		assertPage("name=\"formFile\"");
		addUrl("http", "http://user@mirror.example.org/pub/dltest-add.tar.gz");
		assertPage("The download task has been created.");
		upload("uploadFile.do", "formFile", "", NONE, "action", "on", "taskType", "ftp", "ftpurl", "ftp://ftp.example.org/dltest-ftp.bin",
				"ftpuser", "anna", "ftppsw", "pw");
		addUrl("donkey", "ed2k://|file|dltest-add.avi|4096|00112233445566778899AABBCCDDEEFF|/");
		// without the optional creation date
		upload("uploadFile.do", "formFile", "dltest.torrent", TORRENT.replace("13:creation datei1700000000e", "").getBytes("ISO-8859-1"),
				"action", "on", "taskType", "bt");
		assertPage("The download task has been created.");
		// The size field 4096 in the ed2k link becomes total_size, and the FTP task is stored with
		// task_type HTTP.
		assertEquals("ED", attr("dltasks", "filename", "dltest-add.avi", "task_type"));
		assertEquals("4096", attr("dltasks", "filename", "dltest-add.avi", "total_size"));
		assertEquals("HTTP", attr("dltasks", "filename", "dltest-ftp.bin", "task_type"));
		// The uploaded torrent is kept as a file under /var/log/temp, named by the task's
		// seedname.
		String seed = attr("dltasks", "filename", "dltest-bt1.iso", "seedname");
		assertTrue(new File("/var/log/temp/" + seed).isFile());
		// The new tasks show in the list only once the service is started and the list refreshed.
		bt("start_service");
		bt("refresh");
		assertPage("dltest-add.tar.gz");
		assertPage("dltest-bt1.iso");
	}

	/**
	 * sed2k takes several links, one per line, and each becomes its own ED task.
	 */
	@Test
	public void ed2kLinksAreAdded() throws Exception {
		login();
		post("EDAddTask.do", "action", "create", "sed2k", "ed2k://|file|dltest-ed1.avi|100|0123456789ABCDEF0123456789ABCDEF|/\n"
				+ "ed2k://|file|dltest-ed2.avi|200|FEDCBA9876543210FEDCBA9876543210|/");
		assertPage("The eMule tasks have been created.");
		assertEquals("ED", attr("dltasks", "filename", "dltest-ed2.avi", "task_type"));
		assertNotNull(taskId("dltest-ed1.avi"));
	}

	/**
	 * The eMule page reuses the list script with DonkeyServlet and type ED, and its service is the
	 * services row named 9. Task 2 takes the same status values as a BT task: 2 after start_stop
	 * and 0 after stop. A second delete of an id already deleted gives the device's message.
	 */
	@Test
	public void emulePageListsAndControlsItsTasks() throws Exception {
		login();
		get("Donkey.do");
		assertPage("dlServlet = 'DonkeyServlet'");
		post("DonkeyServlet", "buttonAction", "start_service", "type", "ED");
		assertEquals("1", attr("services", "name", "9", "status"));
		assertPage("manual.pdf");
		assertPage("EDAddTask.do");
		post("DonkeyServlet", "buttonAction", "start_stop", "type", "ED", "checkedid", "2");
		assertEquals("2", attr("dltasks", "task_id", "2", "status"));
		post("DonkeyServlet", "buttonAction", "stop", "type", "ED", "checkedid", "2");
		assertEquals("0", attr("dltasks", "task_id", "2", "status"));
		post("EDAddTask.do", "action", "create", "sed2k", "ed2k://|file|dltest-emule.avi|300|0123456789ABCDEF0123456789ABCDEF|/");
		String deleted = taskId("dltest-emule.avi");
		post("DonkeyServlet", "buttonAction", "delete", "type", "ED", "checkedid", deleted);
		assertFalse(hasTask("dltest-emule.avi"));
		post("DonkeyServlet", "buttonAction", "delete", "type", "ED", "checkedid", deleted);
		assertPage("The device could not carry out the request.");
		post("DonkeyServlet", "buttonAction", "stop_service", "type", "ED");
		assertPage("value=\"Start the service\"");
		assertEquals("0", attr("services", "name", "9", "status"));
	}

	/**
	 * With the service stopped, the wizard's first page says so. Moving on with selectType starts
	 * the service again (status 1) before the task types are offered. An ftp URL with user name
	 * and password, sent through the http type, is stored as an HTTP task.
	 */
	@Test
	public void wizardChecksTheServiceAndCreatesATask() throws Exception {
		login();
		bt("stop_service");
		get("wizardCrateTask.do");
		assertPage("The download service is stopped");
		upload("wizardCrateTask.do", "formFile", "", NONE, "action", "selectType");
		assertEquals("1", attr("services", "name", "5", "status"));
		assertPage("name=\"taskType\" value=\"http\"");
		upload("wizardCrateTask.do", "formFile", "", NONE, "action", "importurl", "taskType", "http");
		assertPage("name=\"surl\"");
		upload("wizardCrateTask.do", "formFile", "", NONE, "action", "runNow", "surl", "ftp://ftp.example.org/dltest-wiz.zip",
				"userName", "anna", "password", "pw");
		assertPage("The download task has been created.");
		assertEquals("HTTP", attr("dltasks", "filename", "dltest-wiz.zip", "task_type"));
	}

	/**
	 * Seed details and the file list both read task 1's torrent data. FileInfo.do only embeds the
	 * SeedFileInfoServlet link, and that servlet answers with JSON holding the file name and its
	 * 33 percent done.
	 */
	@Test
	public void seedDetailsAndTaskFilesAreShown() throws Exception {
		login();
		get("SeedInfo.do?ID=1");
		assertPage("http://bttracker.debian.org:6969/announce");
		assertPage("Debian CD");
		assertPage("33 %");
		get("FileInfo.do?ID=1");
		assertPage("SeedFileInfoServlet?ID=1");
		get("SeedFileInfoServlet?ID=1");
		assertPage("\"name\":\"debian-12.8.0-amd64-netinst.iso\"");
		assertPage("\"precent\":\"33\"");
	}

	/**
	 * The BT and eMule settings are saved by separate buttons. Reloading the page shows the new
	 * values in the form, and dlconfig stores them under keys such as bt_max_uprate and
	 * ed_max_downrate.
	 */
	@Test
	public void downloadSettingsAreSavedAndShownAgain() throws Exception {
		login();
		get("downConf.do");
		assertPage("name=\"btPort0\"");
		post("downConf.do", "buttonaction", "applyBT", "btPort0", "6999", "btUprate", "70", "btDownrate", "700", "upEnable", "0",
				"downEnable", "0");
		assertPage("The BT settings have been saved.");
		post("downConf.do", "buttonaction", "applyED", "edPort", "4799", "edUprate", "20", "edDownrate", "200", "upEnable", "0",
				"downEnable", "0");
		assertPage("The eMule settings have been saved.");
		get("downConf.do");
		assertPage("name=\"btPort0\" size=\"12\" value=\"6999\"");
		assertPage("name=\"btDownrate\" size=\"8\" value=\"700\"");
		assertPage("name=\"edPort\" size=\"12\" value=\"4799\"");
		synchronized (device) {
			assertEquals("70", device.section("dlconfig").getAttribute("bt_max_uprate"));
			assertEquals("200", device.section("dlconfig").getAttribute("ed_max_downrate"));
		}
	}

	/**
	 * made is deleted first so that Create has to make it; File.delete removes only an empty
	 * folder and does nothing when it is missing. The browser opens at the root with pathtype BT
	 * and descends into dltest-conf, where Create makes made. selecton then puts the path into the
	 * form, and applyBTpath saves it as bt_path.
	 */
	@Test
	public void downloadFolderIsChosenWithTheFolderBrowser() throws Exception {
		dataDir("/dltest-conf");
		new File("/data/dltest-conf/made").delete();
		login();
		get("downConf.do");
		post("downConf.do", "buttonaction", "browse", "pathtype", "BT", "upEnable", "0", "downEnable", "0");
		assertPage("dltest-conf");
		post("downConf.do", "buttonaction", "browse", "folder", "dltest-conf", "folderSection", "0");
		post("downConf.do", "buttonaction", "Create", "createName", "made");
		assertPage("Choose a folder: /dltest-conf/made");
		assertTrue(new File("/data/dltest-conf/made").isDirectory());
		post("downConf.do", "buttonaction", "selecton", "download_path", "/dltest-conf/made");
		assertPage("value=\"/dltest-conf/made\"");
		post("downConf.do", "buttonaction", "applyBTpath", "btDownloadPath", "/dltest-conf/made");
		assertPage("The download folder has been saved.");
		synchronized (device) {
			assertEquals("/dltest-conf/made", device.section("dlconfig").getAttribute("bt_path"));
		}
	}

	/**
	 * start_time joins the start day, the hour and the two-digit minute: day 2 at 23:05 gives 2,
	 * 23 and 05, so 22305.
	 */
	@Test
	public void scheduleIsSavedAndShownAgain() throws Exception {
		login();
		post("schedule.do", "buttonAction", "ok", "task_schedule", "1", "per", "week", "startday", "2", "starthh", "23", "startmm",
				"5", "stopday", "3", "stophh", "6", "stopmm", "30", "com_action", "1");
		assertPage("The download schedule has been saved.");
		synchronized (device) {
			assertEquals("22305", device.section("dlschedule").getAttribute("start_time"));
		}
		get("schedule.do");
		assertPage("name=\"starthh\" maxlength=\"2\" size=\"2\" value=\"23\"");
		assertPage("value=\"week\" checked=\"checked\"");
	}

	/**
	 * Twelve files of 1 to 12 bytes are listed ten per page, so page 1 shows 10 rows and page 2
	 * shows 2. Splitting the page counts the rows, since n matches cut it into n + 1 parts. Once
	 * two files are removed, Prev reads the folder again and the total drops to one page.
	 */
	@Test
	public void completedDownloadsAreListedPageByPage() throws Exception {
		File dir = dataDir("/dltest-done");
		for (int i = 1; i <= 12; i++) {
			Files.write(new File(dir, String.format("done%02d.iso", i)).toPath(), new byte[i]);
		}
		synchronized (device) {
			// bt_path is set directly on the device, so the completed list reads this folder
			// without any settings page having been used.
			device.section("dlconfig").setAttribute("bt_path", "/dltest-done");
		}
		login();
		// from the menu, before any download page
		get("CompleteList.do");
		assertPage("Completed downloads in /dltest-done");
		assertEquals(10, page.split("<td>done").length - 1);
		assertPage("1 / 2");
		post("CompleteList.do", "action", "Next");
		assertEquals(2, page.split("<td>done").length - 1);
		assertPage("2 / 2");
		new File(dir, "done11.iso").delete();
		new File(dir, "done12.iso").delete();
		post("CompleteList.do", "action", "Prev");
		assertPage("1 / 1");
	}

	/**
	 * The file link carries the folder URL-encoded, with %2f for each slash, and fetching it
	 * returns the file's content. Browsing .. climbs back one level. The < in the last check makes
	 * sure the heading ends at /dltest-files and not at a subfolder.
	 */
	@Test
	public void filesAreBrowsedAndDownloaded() throws Exception {
		Files.write(new File(dataDir("/dltest-files/sub"), "report.txt").toPath(), "dltest report".getBytes("UTF-8"));
		login();
		get("FileDownload.do");
		post("FileDownload.do", "act", "browse", "folder", "dltest-files", "folderSection", "0");
		post("FileDownload.do", "act", "browse", "folder", "sub", "folderSection", "0");
		assertPage("Files in /dltest-files/sub");
		assertPage("FileDownloadServlet?dir=%2fdltest-files%2fsub&name=report.txt");
		assertEquals("dltest report", get("FileDownloadServlet?dir=%2fdltest-files%2fsub&name=report.txt"));
		post("FileDownload.do", "act", "browse", "folder", "..", "folderSection", "0");
		assertPage("Files in /dltest-files<");
	}

	/**
	 * A port that is outside 1 to 65535 or not a number gets its message, and so does a rate that
	 * is not a whole number of at least zero. The final reads check that neither 70000 nor -5
	 * reached dlconfig.
	 */
	@Test
	public void badPortsAndRatesAreRefusedWithTheirMessage() throws Exception {
		login();
		post("downConf.do", "buttonaction", "applyBT", "btPort0", "70000", "btUprate", "1", "btDownrate", "1", "upEnable", "0",
				"downEnable", "0");
		assertPage("The port must be a number from 1 to 65535.");
		post("downConf.do", "buttonaction", "applyBT", "btPort0", "abc", "btUprate", "1", "btDownrate", "1");
		assertPage("The port must be a number from 1 to 65535.");
		post("downConf.do", "buttonaction", "applyBT", "btPort0", "6881", "btUprate", "fast", "btDownrate", "1");
		assertPage("A rate must be a whole number of KB/s.");
		post("downConf.do", "buttonaction", "applyED", "edPort", "0", "edUprate", "1", "edDownrate", "1");
		assertPage("The port must be a number from 1 to 65535.");
		post("downConf.do", "buttonaction", "applyED", "edPort", "4662", "edUprate", "1", "edDownrate", "-5");
		assertPage("A rate must be a whole number of KB/s.");
		synchronized (device) {
			assertFalse(device.section("dlconfig").getAttribute("bt_port").equals("70000"));
			assertFalse(device.section("dlconfig").getAttribute("ed_max_downrate").equals("-5"));
		}
	}

	@Test
	public void badTaskInputsAreRefusedWithTheirMessage() throws Exception {
		login();
		addUrl("http", "mirror.example.org/dltest-bad.zip");
		assertPage("The URL must begin with http:// or ftp://.");
		upload("uploadFile.do", "formFile", "", NONE, "action", "on", "taskType", "bt");
		assertPage("Please choose a .torrent file.");
		upload("uploadFile.do", "formFile", "dltest-bad.torrent", "not a torrent".getBytes("UTF-8"), "action", "on", "taskType", "bt");
		assertPage("The file is not a valid .torrent file.");
		post("EDAddTask.do", "action", "create", "sed2k", "http://example.org/dltest-bad.avi");
		assertPage("Each eMule link must begin with ed2k://.");
		bt("start_service");
		upload("wizardCrateTask.do", "formFile", "", NONE, "action", "importurl", "taskType", "ed2k");
		upload("wizardCrateTask.do", "formFile", "", NONE, "action", "runNow", "surl", "dltest-bad");
		assertPage("Each eMule link must begin with ed2k://.");
		assertFalse(hasTask("dltest-bad.zip"));
	}
}
