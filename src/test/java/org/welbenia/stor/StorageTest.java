/*
 * Runs the storage pages against the device, covering disks, hot spares, RAIDs, pools, volumes,
 * snapshots and schedules. After posting each page's own form fields, it checks the change in the
 * device's records. Helpers create RAIDs, add and remove volumes and delete pools. Tests end by
 * deleting what they made and restoring disk flags, so later tests see the same disks. The last
 * test calls the parser, factory, bean and validator directly, without the webapp.
 */
package org.welbenia.stor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.jdom.Element;
import org.junit.Test;
import org.welbenia.WebTest;
import org.welbenia.stor.dao.ClassicSimpleRaid;
import org.welbenia.stor.dao.RaidBean;
import org.welbenia.stor.dao.RaidFactoryBean;
import org.welbenia.stor.disk.ParseStorXMLResponse;
import org.welbenia.utils.Val;

/** The storage pages (issue 7) through the running webapp and the device stand-in. */
public class StorageTest extends WebTest {

	/** Creates a RAID of the ticked disks in a pool on the RAID page. */
	private org.w3c.dom.Element createRaid(String name, String pool, String level, String... disks) throws Exception {
		get("RAIDAdd.do");
		// Each disk adds its own selectedDisks pair, the repeated field that a ticked list posts.
		// The result is the raids row under the given name, or null when the page refused the
		// RAID. The DOM element type is written out in full because org.jdom.Element is imported
		// for the last test.
		List<String> form = new ArrayList<String>(Arrays.asList("buttonAction", "create", "raidLabel", name,
				"raidPoolName", pool, "raidLevel", level, "formatfs", "xfs"));
		for (String disk : disks) {
			form.add("selectedDisks");
			form.add(disk);
		}
		post("RAIDAdd.do", form.toArray(new String[0]));
		return device.find("raids", "name", name);
	}

	/** Creates a RAID 1 of sdc and sdd; its pool takes its name. */
	private org.w3c.dom.Element createRaid(String name) throws Exception {
		return createRaid(name, name, "1", "sdc", "sdd");
	}

	/**
	 * Opens the pool page with its list page as REF, then posts removePool. As the pool tests
	 * check, deleting a pool also removes its RAIDs and frees their disks.
	 */
	private void deletePool(String name) throws Exception {
		get("PoolUpdate.do?PUName=" + name + "&REF=SPList.do");
		post("PoolUpdate.do", "buttonAction", "removePool");
	}

	/**
	 * The list links sda to its own page and shows a disk size of 465.76 GB.
	 */
	@Test
	public void diskList() throws Exception {
		login();
		get("DevList.do");
		assertPage("DevDisk.do?DEV=sda&REF=DevList.do");
		assertPage("465.76 GB");
	}

	/**
	 * Walks one disk through each action. remove marks status 1 and rescan returns it to 0, an
	 * empty label is refused, and format with no file system still writes the uuid d-sdd.
	 */
	@Test
	public void oneDisk() throws Exception {
		login();
		get("DevDisk.do?DEV=sdd&REF=DevList.do");
		assertPage("WD-0004");
		post("DevDisk.do", "DEV", "sdd", "devname", "sdd", "action", "save", "label", "stdisk");
		assertPage("The disk has been updated.");
		assertEquals("stdisk", device.find("disks", "dev", "sdd").getAttribute("label"));
		post("DevDisk.do", "DEV", "sdd", "devname", "sdd", "action", "remove");
		assertEquals("1", device.find("disks", "dev", "sdd").getAttribute("status"));
		post("DevDisk.do", "DEV", "sdd", "devname", "sdd", "action", "rescan");
		assertPage("The disk has been rescanned.");
		assertEquals("0", device.find("disks", "dev", "sdd").getAttribute("status"));
		post("DevDisk.do", "DEV", "sdd", "devname", "sdd", "action", "save", "label", "");
		assertPage("Please enter a label.");
		post("DevDisk.do", "DEV", "sdd", "devname", "sdd", "action", "format", "label", "stdisk", "formatfs", "");
		assertEquals("d-sdd", device.find("disks", "dev", "sdd").getAttribute("uuid"));
		// Quick format: an unticked box posts only the hidden false after it
		assertPage("<input type=\"hidden\" name=\"quickFormat\" value=\"false\"/>");
		// Unticked, quickFormat arrives only as false, so quickntfs is 0; ticked, on comes before
		// false and quickntfs is 1.
		post("DevDisk.do", "DEV", "sdd", "devname", "sdd", "action", "format", "label", "stdisk", "formatfs", "ntfs",
				"quickFormat", "false");
		assertEquals("0", device.find("disks", "dev", "sdd").getAttribute("quickntfs"));
		post("DevDisk.do", "DEV", "sdd", "devname", "sdd", "action", "format", "label", "stdisk", "formatfs", "ntfs",
				"quickFormat", "on", "quickFormat", "false");
		assertEquals("1", device.find("disks", "dev", "sdd").getAttribute("quickntfs"));
		// recover acts on a disk with no file system, so fs is cleared first. Recovering marks the
		// disk spare, and the last line clears that again so sdd is not a spare in other tests.
		device.find("disks", "dev", "sdd").setAttribute("fs", "");
		post("DevDisk.do", "DEV", "sdd", "devname", "sdd", "action", "recover");
		assertPage("The disk has been recovered.");
		assertEquals("1", device.find("disks", "dev", "sdd").getAttribute("spare"));
		device.find("disks", "dev", "sdd").setAttribute("spare", "0");
	}

	/** The disk page posts both boxes, ticked or not, and opens each disk with its own state. */
	@Test
	public void oneDiskSpareAndFaultyTicks() throws Exception {
		// Ticking spare gives spare 1. Ticking faulty gives status 2 and, because spare is posted
		// unticked, spare 0. Opening sdc after sdf shows an unticked faulty box, so each disk page
		// starts from that disk's own state. The last save posts faulty unticked and puts status
		// back to 0.
		login();
		get("DevDisk.do?DEV=sdf&REF=DevList.do");
		assertPage("<input type=\"hidden\" name=\"spare\" value=\"false\"/>");
		assertPage("<input type=\"hidden\" name=\"faulty\" value=\"false\"/>");
		post("DevDisk.do", "DEV", "sdf", "devname", "sdf", "action", "save", "label", "Disk6", "spare", "on", "spare",
				"false", "faulty", "false");
		assertEquals("1", device.find("disks", "dev", "sdf").getAttribute("spare"));
		post("DevDisk.do", "DEV", "sdf", "devname", "sdf", "action", "save", "label", "Disk6", "spare", "false",
				"faulty", "on", "faulty", "false");
		assertEquals("0", device.find("disks", "dev", "sdf").getAttribute("spare"));
		assertEquals("2", device.find("disks", "dev", "sdf").getAttribute("status"));
		get("DevDisk.do?DEV=sdc&REF=DevList.do");
		assertPage("<input type=\"checkbox\" name=\"faulty\" value=\"on\"><input");
		get("DevDisk.do?DEV=sdf&REF=DevList.do");
		assertPage("<input type=\"checkbox\" name=\"faulty\" value=\"on\" checked=\"checked\">");
		post("DevDisk.do", "DEV", "sdf", "devname", "sdf", "action", "save", "label", "Disk6", "spare", "false",
				"faulty", "false");
		assertEquals("0", device.find("disks", "dev", "sdf").getAttribute("status"));
	}

	/**
	 * Free disks such as sde are offered. Posting set with no selectedDisks clears sde's spare
	 * flag again.
	 */
	@Test
	public void hotSpares() throws Exception {
		login();
		get("DevSpare.do");
		assertPage("value=\"sde\"");
		post("DevSpare.do", "buttonAction", "set", "selectedDisks", "sde");
		assertPage("The hot spares have been set.");
		assertEquals("1", device.find("disks", "dev", "sde").getAttribute("spare"));
		post("DevSpare.do", "buttonAction", "set");
		assertEquals("0", device.find("disks", "dev", "sde").getAttribute("spare"));
	}

	/**
	 * A RAID 5 of three disks is listed at 931 GB. sdc and sdf then drop out of the RAID page's
	 * free list while sde stays, and deleting the pool removes the RAID again.
	 */
	@Test
	public void createRaidAndList() throws Exception {
		login();
		assertNotNull(createRaid("st5", "stmedia", "5", "sdc", "sdd", "sdf"));
		assertPage("The RAID has been created.");
		assertEquals("sdc,sdd,sdf", device.find("raids", "name", "st5").getAttribute("disks"));
		get("SPList.do");
		assertPage("<td>st5</td><td>5</td><td>931 GB</td><td>Normal</td>");
		assertPage("PUName=stmedia&");
		get("RAIDAdd.do");
		assertPage("value=\"sde\"");
		assertTrue(!page.contains("value=\"sdc\"") && !page.contains("value=\"sdf\""));
		deletePool("stmedia");
		assertNull(device.find("raids", "name", "st5"));
	}

	/**
	 * An empty name is refused without making a RAID under DEFAULT, the label a new RaidBean has
	 * (see the last test). Level 5 with no disks ticked is refused for lack of free disks.
	 */
	@Test
	public void createRaidRules() throws Exception {
		login();
		get("RAIDAdd.do");
		post("RAIDAdd.do", "buttonAction", "create", "raidLabel", "", "raidPoolName", "stp", "raidLevel", "1");
		assertPage("Please enter a RAID name.");
		assertNull(device.find("raids", "name", "DEFAULT"));
		post("RAIDAdd.do", "buttonAction", "create", "raidLabel", "st5", "raidPoolName", "stp", "raidLevel", "5");
		assertPage("There are not enough free disks for this RAID level.");
		assertNull(device.find("raids", "name", "st5"));
	}

	/**
	 * The RAID joins the existing pool DATA, and its dev, read from the new raids row, is reused
	 * in every link. RefreshSync reports 50% on the first poll and killUpdate('') on the next.
	 * Deleting the RAID leaves DATA in place.
	 */
	@Test
	public void raidDetailResyncAndDelete() throws Exception {
		login();
		String dev = createRaid("stdel", "DATA", "1", "sde", "sdf").getAttribute("dev");
		assertEquals("DATA", device.find("raids", "name", "stdel").getAttribute("vg"));
		get("SPList.do");
		String link = "RAIDUpdate.do?RID=" + dev + "&dev=" + dev + "&rName=stdel&rSize=487587840&simplevg=DATA";
		assertPage(link);
		get(link);
		assertPage("465.0 GB");
		assertPage("RefreshSync?raid=" + dev);
		get("RefreshSync?raid=" + dev);
		assertPage("(50%)");
		get("RefreshSync?raid=" + dev);
		assertPage("killUpdate('')");
		post("RAIDUpdate.do", "buttonAction", "delete", "dev", dev, "delName", "stdel", "delDev", dev);
		assertNull(device.find("raids", "name", "stdel"));
		assertNotNull(device.find("pools", "name", "DATA"));
	}

	/**
	 * A second RAID is added to the pool from the pool's own page. Deleting the pool removes that
	 * RAID and sets sdf's in_raid_status back to 0.
	 */
	@Test
	public void poolAddRaidAndDelete() throws Exception {
		login();
		createRaid("stpool");
		get("PoolUpdate.do?PUName=stpool&REF=SPList.do");
		assertPage("value=\"sde\"");
		post("PoolUpdate.do", "buttonAction", "update", "newRaidLabel", "st2", "newRaidLevel", "1",
				"newRaidChunkSize", "64", "selectedDisks", "sde", "selectedDisks", "sdf");
		assertPage("The RAID has been added to the pool.");
		assertEquals("stpool", device.find("raids", "name", "st2").getAttribute("vg"));
		deletePool("stpool");
		assertPage("The pool has been deleted.");
		assertNull(device.find("raids", "name", "st2"));
		assertEquals("0", device.find("disks", "dev", "sdf").getAttribute("in_raid_status"));
	}

	/**
	 * Pools are picked by uuid, read from the pools row named by each RAID's vg; for
	 * createRaid(name), that vg is the name itself. A single ticked pool is refused.
	 */
	@Test
	public void mergePools() throws Exception {
		login();
		String into = device.find("pools", "name", createRaid("stm1").getAttribute("vg")).getAttribute("uuid");
		String from = device.find("pools", "name", createRaid("stm2", "stm2", "1", "sde", "sdf").getAttribute("vg"))
				.getAttribute("uuid");
		get("SPMerge.do");
		post("SPMerge.do", "buttonAction", "mergePool", "step", "1", "selectedPools", into, "destinationPool", into);
		assertPage("Please select at least two pools.");
		post("SPMerge.do", "buttonAction", "mergePool", "step", "1", "selectedPools", into, "selectedPools", from,
				"destinationPool", into);
		assertPage("The pools have been merged.");
		// After the merge, stm2's RAID has vg stm1, so deleting stm1 removes it as well.
		assertEquals("stm1", device.find("raids", "name", "stm2").getAttribute("vg"));
		deletePool("stm1");
		assertNull(device.find("raids", "name", "stm2"));
		// into a pool that is not ticked itself
		into = device.find("pools", "name", createRaid("stm3", "stm3", "11", "sdc").getAttribute("vg")).getAttribute("uuid");
		createRaid("stm4", "stm4", "11", "sdd");
		createRaid("stm5", "stm5", "11", "sde");
		get("SPMerge.do");
		post("SPMerge.do", "buttonAction", "mergePool", "step", "1", "selectedPools", device.find("pools", "name", "stm4")
				.getAttribute("uuid"), "selectedPools", device.find("pools", "name", "stm5").getAttribute("uuid"),
				"destinationPool", into);
		assertPage("The pools have been merged.");
		assertEquals("stm3", device.find("raids", "name", "stm5").getAttribute("vg"));
		deletePool("stm3");
	}

	/** Adds a volume of 10 GB to the pool DATA as the add-volume page posts it. */
	private void addVolume(String name) throws Exception {
		get("VolumeAdd.do");
		// The pool's free size travels in the form as the page posts it. 10 GB becomes a size of
		// 10 × 1048576 = 10485760.
		post("VolumeAdd.do", "buttonAction", "add", "volumePoolUuid", "vg0", "volumePoolName", "DATA",
				"volumePoolFreeSize", "383533056", "volumeNewName", name, "volumeNewSize", "10", "volumeSizeUnit", "GB");
	}

	@Test
	public void addVolumeAndList() throws Exception {
		login();
		addVolume("stvol");
		assertPage("The volume has been created.");
		get("SVList.do");
		assertPage("VName=stvol&vSize=10485760");
		assertEquals("10485760", device.find("volumes", "name", "stvol").getAttribute("size"));
		removeVolume("stvol");
	}

	/**
	 * add[11] holds the volumeNewName value and add[13] the volumeNewSize value, and both are
	 * changed in place between posts. At 400 GB, 400 × 1048576 = 419430400, which exceeds the
	 * posted free size of 383533056. The first post gives the 20% warning, the identical second
	 * post gives the refusal, and no volume is made.
	 */
	@Test
	public void addVolumeRules() throws Exception {
		login();
		get("VolumeAdd.do");
		String[] add = { "buttonAction", "add", "volumePoolUuid", "vg0", "volumePoolName", "DATA", "volumePoolFreeSize",
				"383533056", "volumeSizeUnit", "GB", "volumeNewName", "", "volumeNewSize", "10" };
		post("VolumeAdd.do", add);
		assertPage("Please enter a volume name.");
		add[11] = "bad name!";
		post("VolumeAdd.do", add);
		assertPage("The volume name is not valid.");
		add[11] = "stbig";
		add[13] = "400";
		post("VolumeAdd.do", add);
		assertPage("Less than 20% of the pool would stay free");
		post("VolumeAdd.do", add);
		assertPage("There is not enough free space in the pool.");
		assertNull(device.find("volumes", "name", "stbig"));
	}

	/**
	 * Growing to 20 GB stores 20971520. The second page open carries fsize 100000000, and adding
	 * 10 GB (10485760) would leave 89514240, under a fifth of poolSize 488386584 (97677316.8). So
	 * the page asks first and the size stays. Rename, like remove, needs a second press.
	 */
	@Test
	public void growRenameRemoveVolume() throws Exception {
		login();
		addVolume("stgrow");
		get("SVUpdate.do?PName=DATA&PUID=vg0&VName=stgrow&vSize=10485760&vfSize=0&fsize=373047296&poolSize=488386584&REF=SVList.do");
		post("SVUpdate.do", "buttonAction", "grow", "tab", "Volume", "volumePoolUuid", "vg0", "volumeNewSize", "20",
				"volumeSizeUnit", "GB");
		assertPage("The volume has been grown.");
		assertEquals("20971520", device.find("volumes", "name", "stgrow").getAttribute("size"));
		// a grow that leaves less than a fifth of the pool free asks first
		get("SVUpdate.do?PName=DATA&PUID=vg0&VName=stgrow&vSize=20971520&vfSize=0&fsize=100000000&poolSize=488386584&REF=SVList.do");
		post("SVUpdate.do", "buttonAction", "grow", "tab", "Volume", "volumePoolUuid", "vg0", "volumeNewSize", "30",
				"volumeSizeUnit", "GB");
		assertPage("Less than 20% of the pool would stay free");
		assertEquals("20971520", device.find("volumes", "name", "stgrow").getAttribute("size"));
		post("SVUpdate.do", "buttonAction", "rename", "tab", "Volume", "volumePoolUuid", "vg0", "volumeNewName", "stren");
		assertPage("press Rename again");
		post("SVUpdate.do", "buttonAction", "rename", "tab", "Volume", "volumePoolUuid", "vg0", "volumeNewName", "stren");
		assertPage("The volume has been renamed.");
		removeVolume("stren");
		assertNull(device.find("volumes", "name", "stren"));
		assertNull(device.find("volumes", "name", "stgrow"));
	}

	/** Removes a volume from its page: the first Remove asks, the second deletes. */
	private void removeVolume(String volume) throws Exception {
		get("SVUpdate.do?PName=DATA&PUID=vg0&VName=" + volume + "&REF=SVList.do");
		// After the first press, which only asks, the volume is still on the device.
		post("SVUpdate.do", "buttonAction", "remove", "tab", "Volume", "volumePoolUuid", "vg0");
		assertPage("press Remove again");
		assertNotNull(device.find("volumes", "name", volume));
		post("SVUpdate.do", "buttonAction", "remove", "tab", "Volume", "volumePoolUuid", "vg0");
		assertPage("The volume has been deleted.");
	}

	/**
	 * Opens the snapshot and schedule page for a volume in vg0; both kinds of create post to
	 * SnapOrSchedAdd.do.
	 */
	private void openSnapshotAdd(String volume) throws Exception {
		get("SnapOrSchedAdd.do?VNAME=" + volume + "&PUID=vg0&REF=SnapList.do");
	}

	/**
	 * A Now snapshot of stsnap is named stsnap_snap0. rollback records that name in the volume's
	 * rollback attribute, and remove deletes the snapshot before the volume is removed.
	 */
	@Test
	public void snapshotNowRollbackDelete() throws Exception {
		login();
		addVolume("stsnap");
		openSnapshotAdd("stsnap");
		assertPage("name=\"schedPoolName\" value=\"DATA\"");
		post("SnapOrSchedAdd.do", "buttonAction", "create", "schedVolumeName", "stsnap", "schedMountPoint", "/stsnap",
				"schedSnapSize", "1048576", "schedKeepType", "forever", "schedType", "Now");
		assertPage("The snapshot has been taken.");
		get("SnapList.do");
		assertPage("SNAP=stsnap_snap0&PUUID=vg0&SPNAME=DATA");
		get("SnapshotUpdate.do?SNAP=stsnap_snap0&PUUID=vg0&SPNAME=DATA&TYPE=0&REF=SnapList.do");
		assertPage("/stsnap");
		post("SnapshotUpdate.do", "buttonAction", "rollback");
		assertPage("The volume has been rolled back to the snapshot.");
		assertEquals("stsnap_snap0", device.find("volumes", "name", "stsnap").getAttribute("rollback"));
		post("SnapshotUpdate.do", "buttonAction", "remove");
		assertPage("The snapshot has been deleted.");
		assertNull(device.find("snapshots", "name", "stsnap_snap0"));
		removeVolume("stsnap");
	}

	/**
	 * sched holds name-value pairs: 13 is the schedSnapSize value, 19 schedName, 23 the
	 * schedOfEvery value, and 24 and 25 the day field and its value. The stored time lists minute,
	 * hour, day of month, month, day of week and year, with * for any field not used. Hour 2 on
	 * weekday 1 gives 0:2:*:*:1:*.
	 */
	@Test
	public void scheduleCreateEditActivateDelete() throws Exception {
		login();
		addVolume("stsched");
		openSnapshotAdd("stsched");
		String[] sched = { "buttonAction", "create", "schedVolumeName", "stsched", "schedPoolName", "DATA",
				"schedPoolUuid", "vg0", "schedPoolFreeSize", "373047296", "schedMountPoint", "/stsched", "schedSnapSize",
				"1048576", "schedKeepType", "forever", "schedType", "Repeat", "schedName", "", "schedStartRepeatHour0",
				"2", "schedOfEvery", "week", "schedDayOfWeek", "1" };
		post("SnapOrSchedAdd.do", sched);
		assertPage("Please enter a schedule name.");
		// With a name at index 19, the same form now creates the schedule.
		sched[19] = "stnightly";
		post("SnapOrSchedAdd.do", sched);
		assertPage("The schedule has been created.");
		assertEquals("0:2:*:*:1:*", device.find("schedules", "name", "stnightly").getAttribute("time"));
		get("SchedUpdate.do?NAME=stnightly");
		assertPage("value=\"/stsched\"");
		post("SchedUpdate.do", "buttonAction", "save", "schedMountPoint", "/stsched", "schedSnapSize", "2097152",
				"schedKeepType", "forever", "schedType", "Repeat", "schedStartRepeatHour0", "3", "schedStartRepeatHour1", "",
				"schedStartRepeatHour2", "", "schedStartRepeatHour3", "", "schedStartRepeatHour4", "", "schedOfEvery", "week",
				"schedDayOfWeek", "1");
		assertPage("The schedule has been updated.");
		assertEquals("2097152", device.find("schedules", "name", "stnightly").getAttribute("snapshot_size"));
		// The size is sent with a trailing space, and the save still succeeds.
		post("SchedUpdate.do", "buttonAction", "save", "schedMountPoint", "/stsched", "schedSnapSize", "2097152 ",
				"schedKeepType", "forever", "schedType", "Repeat", "schedStartRepeatHour0", "3", "schedStartRepeatHour1", "",
				"schedStartRepeatHour2", "", "schedStartRepeatHour3", "", "schedStartRepeatHour4", "", "schedOfEvery", "week",
				"schedDayOfWeek", "1");
		assertPage("The schedule has been updated.");
		get("SchedUpdate.do?NAME=stnightly");
		post("SchedUpdate.do", "buttonAction", "deactivate");
		assertEquals("0", device.find("schedules", "name", "stnightly").getAttribute("status"));
		get("SchedUpdate.do?NAME=stnightly");
		post("SchedUpdate.do", "buttonAction", "activate");
		assertEquals("1", device.find("schedules", "name", "stnightly").getAttribute("status"));
		get("SchedUpdate.do?NAME=stnightly");
		// Delete first asks whether to drop the schedule's snapshots too, and yes removes the
		// schedule and every snapshot naming it.
		post("SchedUpdate.do", "buttonAction", "delete");
		assertPage("Delete the snapshots of this schedule too?");
		post("SchedUpdate.do", "buttonAction", "yes");
		assertPage("The schedule has been deleted.");
		assertNull(device.find("schedules", "name", "stnightly"));
		assertNull(device.find("snapshots", "schedule", "stnightly"));

		// a size with a fraction is not compared with the free space, and the schedule is made
		openSnapshotAdd("stsched");
		sched[13] = "1048576.5";
		post("SnapOrSchedAdd.do", sched);
		assertPage("The schedule has been created.");
		// Restored so that later creates post a whole number again.
		sched[13] = "1048576";
		get("SchedUpdate.do?NAME=stnightly");
		post("SchedUpdate.do", "buttonAction", "delete");
		post("SchedUpdate.do", "buttonAction", "yes");

		// a monthly and a once-later schedule: listed with their times, reopened as made
		openSnapshotAdd("stsched");
		sched[19] = "stmonthly";
		// Switches the period to month and replaces the weekday pair with schedDayOfMonth 3, which
		// the stored time puts in the third field: 0:2:3:*:*:*.
		sched[23] = "month";
		sched[24] = "schedDayOfMonth";
		sched[25] = "3";
		post("SnapOrSchedAdd.do", sched);
		assertPage("The schedule has been created.");
		assertEquals("0:2:3:*:*:*", device.find("schedules", "name", "stmonthly").getAttribute("time"));
		openSnapshotAdd("stsched");
		// Once Later takes a date, an hour and a minute instead of repeat hours. Its time fills
		// minute 30 and hour 10, takes day, month and year from the date, and leaves the weekday
		// as *.
		post("SnapOrSchedAdd.do", "buttonAction", "create", "schedVolumeName", "stsched", "schedMountPoint", "/stsched",
				"schedSnapSize", "1048576", "schedKeepType", "forever", "schedType", "Once Later", "schedName", "stonce",
				"schedStartOnDate", "2027/02/15", "schedStartOnHour", "10", "schedStartOnMinute", "30");
		assertEquals("30:10:15:02:*:2027", device.find("schedules", "name", "stonce").getAttribute("time"));
		get("SnapList.do");
		assertPage("Monthly");
		assertPage("Date:2027/02/15 10:30");
		get("SchedUpdate.do?NAME=stmonthly");
		assertPage("name=\"schedDayOfMonth\" value=\"3\" checked=\"checked\"");
		get("SchedUpdate.do?NAME=stonce");
		assertPage("value=\"2027/02/15\"");
		// Saving it unchanged keeps the same time. A week period with no day is accepted here
		// because the type is Once Later, unlike the Repeat save refused in refusedStorageInputs.
		post("SchedUpdate.do", "buttonAction", "save", "schedMountPoint", "/stsched", "schedSnapSize", "1048576",
				"schedKeepType", "forever", "schedType", "Once Later", "schedStartOnDate", "2027/02/15",
				"schedStartOnHour", "10", "schedStartOnMinute", "30", "schedOfEvery", "week");
		assertPage("The schedule has been updated.");
		assertEquals("30:10:15:02:*:2027", device.find("schedules", "name", "stonce").getAttribute("time"));
		removeVolume("stsched");
	}

	/** Refused inputs on the RAID, pool, volume, snapshot and schedule pages: a message, no change. */
	@Test
	public void refusedStorageInputs() throws Exception {
		// RAID 1 on one disk, RAID 5 on two disks and a RAID with no disks are each refused, and
		// st1 is never created. Growing from 10 GB to 5 GB, an empty snapshot size and a weekly
		// Repeat with no day are refused too, and the volume keeps 10485760.
		login();
		createRaid("st1", "stp", "1", "sdc");
		assertPage("There are not enough free disks for this RAID level.");
		get("PoolUpdate.do?PUName=DATA&REF=SPList.do");
		post("PoolUpdate.do", "buttonAction", "update", "newRaidLabel", "st5", "newRaidLevel", "5", "selectedDisks",
				"sde", "selectedDisks", "sdf");
		assertPage("RAID 5 needs at least three disks.");
		post("PoolUpdate.do", "buttonAction", "update", "newRaidLabel", "st1", "newRaidLevel", "1");
		assertPage("Please select the disks.");
		assertNull(device.find("raids", "name", "st1"));

		addVolume("strules");
		get("SVUpdate.do?PName=DATA&PUID=vg0&VName=strules&vSize=10485760&vfSize=0&fsize=373047296&poolSize=488386584&REF=SVList.do");
		post("SVUpdate.do", "buttonAction", "grow", "tab", "Volume", "volumePoolUuid", "vg0", "volumeNewSize", "5",
				"volumeSizeUnit", "GB");
		assertPage("The new size must be larger than the current size.");
		openSnapshotAdd("strules");
		post("SnapOrSchedAdd.do", "buttonAction", "create", "schedVolumeName", "strules", "schedMountPoint", "/strules",
				"schedSnapSize", "", "schedKeepType", "forever", "schedType", "Now");
		assertPage("The snapshot size is not valid.");
		openSnapshotAdd("strules");
		post("SnapOrSchedAdd.do", "buttonAction", "create", "schedVolumeName", "strules", "schedMountPoint", "/strules",
				"schedSnapSize", "1048576", "schedKeepType", "forever", "schedType", "Repeat", "schedName", "strweek",
				"schedStartRepeatHour0", "2", "schedOfEvery", "week", "schedDayOfWeek", "1");
		get("SchedUpdate.do?NAME=strweek");
		post("SchedUpdate.do", "buttonAction", "save", "schedMountPoint", "/strules", "schedSnapSize", "1048576",
				"schedKeepType", "forever", "schedType", "Repeat", "schedStartRepeatHour0", "2", "schedStartRepeatHour1", "",
				"schedStartRepeatHour2", "", "schedStartRepeatHour3", "", "schedStartRepeatHour4", "", "schedOfEvery", "week");
		assertPage("Please select a day of the week.");
		get("SVList.do");
		assertPage("VName=strules&vSize=10485760&");
		removeVolume("strules");
	}

	/**
	 * The pool page offers the free disk sdf, and the volume page lists DATA at 465.76 GB with
	 * 365.76 GB free.
	 */
	@Test
	public void addPoolAndAddVolumePages() throws Exception {
		login();
		get("SPAdd.do");
		assertPage("sdf");
		get("SVAdd.do");
		assertPage("<td>DATA</td><td>465.76 GB</td><td>365.76 GB</td>");
	}

	/**
	 * The diagnose post reports that the check has started, and after the logs post the page shows
	 * the log text that was sent.
	 */
	@Test
	public void diagnoseVolume() throws Exception {
		login();
		get("SVDiagnose.do?PUID=DATA&VUID=vol1&vsize=1&vfsize=1&psize=1&pvsize=1");
		post("SVDiagnose.do", "action", "diagnose", "name", "vol1", "vgName", "DATA", "mode", "0");
		assertPage("The volume diagnosis has started.");
		post("SVDiagnose.do", "action", "logs", "name", "vol1", "vgName", "DATA", "logs", "Checking DATA/vol1");
		assertPage("Checking DATA/vol1");
	}

	/** The device's error codes map to the bundle keys; any code ending in 999 to ERR.999. */
	@Test
	public void deviceErrorsAndRaidRules() {
		// geti18nMsg maps the err_msg text: ERR07.001 to the free-disks message and ERR07.999 to
		// the general one.
		ParseStorXMLResponse parser = new ParseStorXMLResponse();
		assertEquals("There are not enough free disks for this RAID level.",
				parser.geti18nMsg(new Element("err_msg").setText("ERR07.001"), Locale.ENGLISH));
		assertEquals("The device could not carry out the request.",
				parser.geti18nMsg(new Element("err_msg").setText("ERR07.999"), Locale.ENGLISH));
		// The RAID page and the wizard both get a ClassicSimpleRaid: the chosen disks with level and pool.
		assertTrue(new RaidFactoryBean().getRaid(false, 4, false) instanceof ClassicSimpleRaid);
		assertTrue(new RaidFactoryBean().getRaid(false, 2, true) instanceof ClassicSimpleRaid);
		// A level set as raid10 reads back as 10, and a new bean's label is DEFAULT.
		RaidBean bean = new RaidBean();
		bean.setLevel("raid10");
		assertEquals("10", bean.getLevel());
		assertEquals("DEFAULT", bean.getRaidLabel());
		// validateUserName accepts vol_1 but refuses a leading underscore and a space.
		assertTrue(Val.validateUserName("vol_1"));
		assertTrue(!Val.validateUserName("_vol") && !Val.validateUserName("bad name"));
	}
}
