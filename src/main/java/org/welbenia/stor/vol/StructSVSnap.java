/*
 * Holds one snapshot's name, owning volume name, vg uuid, byte sizes, status, mount point,
 * creation stamp and auto-grow flag as strings, plus a table of such snapshots keyed by name.
 * StructSV extends it, so each volume carries its own snapshot table, filled through putSvSnap.
 * getSvAllSnaps reads that table back in hashtable order and getSvAllSnapsSortByTime reads it
 * newest first. The date and time getters split a compact creation stamp into display text.
 */
package org.welbenia.stor.vol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.welbenia.stor.pool.StructSP;
import org.welbenia.utils.Helper;

public class StructSVSnap extends StructSP {

	private String s_name = null;

	private String s_sv_name = null;

	private String s_vg_uuid = null;

	private String s_size = null;

	private String s_free = null;

	private String s_status = null;

	private String s_mount = null;

	private String s_created = null;

	private String s_auto_grow = null;

	/**
	 * Snapshots keyed by name, filled by putSvSnap; a repeated name replaces the earlier snapshot.
	 */
	private Hashtable ht_snaps = new Hashtable();

	public void clearSvSnapAllHts() {
		this.ht_snaps.clear();
	}

	public String getSvSnapName() {
		return this.s_name;

	}

	public String getSvSnapSvName() {
		return this.s_sv_name;

	}

	public String getSvSnapVgUuid() {
		return this.s_vg_uuid;

	}

	public String getSvSnapSize() {
		return this.s_size;

	}

	public String getSvSnapSizeV() {
		return Helper.bytes2Gb(this.s_size);
	}

	public String getSvSnapFree() {
		return this.s_free;

	}

	public String getSvSnapFreeV() {
		return Helper.bytes2Gb(this.s_free);
	}

	public String getSvSnapStatus() {
		return this.s_status;

	}

	public String getSvSnapMount() {
		return this.s_mount;

	}

	public String getSvSnapCreated() {
		return this.s_created;

	}

	/**
	 * Reads the first eight characters as year, month and day, so a stamp "YYYYMMDDhhmmss" gives
	 * "YYYY/MM/DD". Null stamps and stamps shorter than eight characters give an empty string.
	 */
	public String getSvSnapCreatedDateV() {
		if (this.s_created != null) {
			if (this.s_created.length() > 7) {
				String dateStr = this.s_created.substring(0, 4) + "/"
						+ this.s_created.substring(4, 6) + "/"
						+ this.s_created.substring(6, 8);
				return dateStr;
			} else {
				return "";
			}
		} else {
			return "";
		}
	}

	/**
	 * Reads characters 8 to 11 as hours and minutes and everything after them as seconds, so
	 * "YYYYMMDDhhmmss" gives "hh:mm:ss". Null stamps and stamps of eleven characters or fewer give
	 * an empty string.
	 */
	public String getSvSnapCreatedTimeV() {
		if (this.s_created != null) {
			if (this.s_created.length() > 11) {
				String dateStr = this.s_created.substring(8, 10) + ":"
						+ this.s_created.substring(10, 12) + ":"
						+ this.s_created.substring(12);
				return dateStr;
			} else {
				return "";
			}
		} else {
			return "";
		}
	}

	/**
	 * Returns the value after Helper.string2checkbox, not the raw auto_grow text.
	 */
	public String getSvSnapAutoGrow() {
		return Helper.string2checkbox(this.s_auto_grow);
	}

	public void setSvSnapName(String newVal) {
		this.s_name = newVal;

	}

	public void setSvSnapSvName(String newVal) {
		this.s_sv_name = newVal;

	}

	public void setSvSnapVgUuid(String newVal) {
		this.s_vg_uuid = newVal;

	}

	public void setSvSnapSize(String newVal) {
		this.s_size = newVal;

	}

	public void setSvSnapFree(String newVal) {
		this.s_free = newVal;

	}

	public void setSvSnapStatus(String newVal) {
		this.s_status = newVal;

	}

	public void setSvSnapMount(String newVal) {
		this.s_mount = newVal;

	}

	public void setSvSnapCreated(String newVal) {
		this.s_created = newVal;

	}

	public void setSvSnapAutoGrow(String newVal) {
		this.s_auto_grow = newVal;

	}

	/**
	 * Copies every snapshot field except the table; auto-grow is read through its getter, so the
	 * copy holds the converted checkbox form.
	 */
	public void assignSvSnap2this(StructSVSnap sVsnap) {

		this.s_auto_grow = sVsnap.getSvSnapAutoGrow();
		this.s_created = sVsnap.getSvSnapCreated();
		this.s_free = sVsnap.getSvSnapFree();
		this.s_mount = sVsnap.getSvSnapMount();
		this.s_name = sVsnap.getSvSnapName();
		this.s_size = sVsnap.getSvSnapSize();
		this.s_status = sVsnap.getSvSnapStatus();
		this.s_sv_name = sVsnap.getSvSnapSvName();
		this.s_vg_uuid = sVsnap.getSvSnapVgUuid();
	}

	public void putSvSnap(String name, StructSVSnap newSP) {
		this.ht_snaps.put(name, newSP);
	}

	public ArrayList getSvAllSnaps() {
		Enumeration enu_k = null;
		StructSVSnap tmpSV = null;
		String uuid = "";
		ArrayList allUnsort = new ArrayList();

		enu_k = this.ht_snaps.keys();
		while (enu_k.hasMoreElements()) {
			uuid = (String) enu_k.nextElement();
			tmpSV = (StructSVSnap) this.ht_snaps.get(uuid);
			if (tmpSV != null) {
				allUnsort.add(tmpSV);
			}
		}

		return allUnsort;
	}

	/**
	 * Keys are the creation stamp followed by getName(), sorted in reverse string order, so stamps
	 * of equal length in year-first digits come out newest first. Two snapshots with the same
	 * combined key keep only one entry.
	 */
	public ArrayList getSvAllSnapsSortByTime() {
		ArrayList allSorted = new ArrayList();

		Enumeration enu_k = null;
		StructSVSnap tmpSV = null;
		String uuid = "";

		enu_k = this.ht_snaps.keys();
		Hashtable simpleSort = new Hashtable();
		while (enu_k.hasMoreElements()) {
			uuid = (String) enu_k.nextElement();
			tmpSV = (StructSVSnap) this.ht_snaps.get(uuid);
			if (tmpSV != null) {
				simpleSort.put(
						tmpSV.getSvSnapCreated() + tmpSV.getName(), tmpSV);
			}
		}

		// newest first
		String sortDir = "-";
		Vector mKeys = new Vector(simpleSort.keySet());
		if (sortDir == null || sortDir.equals("+")) {
			Collections.sort(mKeys);
		} else {
			Collections.sort(mKeys, Collections.reverseOrder());
		}
		Enumeration<?> mElements = mKeys.elements();
		ArrayList fmtList = new ArrayList();
		while (mElements.hasMoreElements()) {
			fmtList.add((StructSVSnap) simpleSort.get((String) mElements
					.nextElement()));
		}

		return fmtList;
	}

}
