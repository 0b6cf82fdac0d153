/*
 * Holds one storage volume's byte sizes, status and volume-group details as strings, and also
 * serves as a container of volumes loaded from a socket service. doGetSVList sends a list request
 * for the session's login name and parses each lv element of a successful reply into a new
 * StructSV carrying one StructSVSnap record. It stores them in ht_sv keyed by name, and getAllSV,
 * getAllSVSortByName, getSV and getSystemVol read that table back. Size edits go through sizeU and
 * sizeUnit, which checkSizeU, checkGrow and saveSize turn back into the byte count in s_size.
 */
package org.welbenia.stor.vol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.Helper;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;
import org.welbenia.utils.Val;

public class StructSV extends StructSVSnap {

	private String s_name = null;

	private String s_size = null;

	private String s_free = null;

	private String s_status = null;

	/**
	 * Snapshot count as text; it stays "0" unless a list reply supplies numb_snapshots.
	 */
	private String s_snaps = "0";

	/**
	 * Copy of the size taken by assignSV2this; later setSize calls leave it unchanged.
	 */
	private String s_size_prev = null;

	private String s_vg_name = null;

	private String s_vg_uuid = null;

	private String s_vg_size = null;

	private String s_vg_status = null;

	private Hashtable ht_sv_vs_sp = new Hashtable();

	private Hashtable ht_sp = new Hashtable();

	/**
	 * Volumes keyed by name, filled by putSV; a second volume with the same name replaces the
	 * first.
	 */
	private Hashtable ht_sv = new Hashtable();

	/**
	 * Unit of sizeU; getRealSize treats "Gb" in any letter case as gibibytes and any other value
	 * as mebibytes.
	 */
	private String sizeUnit = "Gb";

	/**
	 * Size in sizeUnit as a number string, kept apart from the byte count in s_size until saveSize
	 * writes it back.
	 */
	private String sizeU = "0";

	private String newVolName;

	private String vgFree;

	public String getNewVolName() {
		return newVolName;
	}

	public void setNewVolName(String newVolName) {
		this.newVolName = newVolName;
	}
	
	public String getVgFree() {
		return vgFree;
	}
	
	public String getVgFreeV() {
		return Helper.bytes2Gb(vgFree);
	}
	
	public void setVgFree(String vgFree) {
		this.vgFree = vgFree;
	}

	public void setSizeUnit(String sizeUnit) {
		this.sizeUnit = sizeUnit;
	}

	public String getSizeUnit() {
		return this.sizeUnit;
	}
	public String getSizeU() {
		return this.sizeU;
	}

	public void setSizeU(String sizeU) {
		this.sizeU = sizeU;
	}

	/**
	 * Rebuilds sizeU and sizeUnit from the stored byte size, which discards any unsaved edit to
	 * them.
	 */
	public void resetSize() {
		setSizeU(Helper.bytes2UnitSize(getSize()));
		setSizeUnit(Helper.bytes2Unit(getSize()));
	}

	/**
	 * Converts sizeU to bytes with binary units: sizeU "2" with unit "Gb" gives 2 × 1073741824 =
	 * 2147483648.0, while "2" with "Mb" gives 2097152.0. A non-numeric sizeU throws
	 * NumberFormatException.
	 */
	private Double getRealSize() {
		if (this.sizeUnit.equalsIgnoreCase("Gb")) {
			return new Double(Double.parseDouble(this.sizeU)
					* 1073741824);
		} else {
			return new Double(Double.parseDouble(this.sizeU)
					* 1048576);
		}
	}

	public void saveSize() {
		setSize(Helper.DoubleGbMb2bytes(this.sizeU, this.sizeUnit));
	}

	/**
	 * Accepts only whole numbers, so "1.5", an empty string or null give false even though
	 * getRealSize could parse "1.5".
	 */
	public boolean checkSizeU() {
		try {
			Long.valueOf(this.sizeU);
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	/**
	 * Applies the same whole-number test to the byte size in s_size.
	 */
	public boolean checkSize() {
		try {
			Long.valueOf(this.s_size);
			return true;
		} catch (Exception ex) {
			return false;
		}
	}

	/**
	 * True only when the entered size is strictly larger than the stored byte size, so an equal or
	 * smaller value counts as no growth; s_size "1073741824" against sizeU "2" in "Gb" gives true.
	 * Call it before saveSize, which overwrites s_size with the entered value. A null or
	 * non-numeric s_size throws.
	 */
	public boolean checkGrow() {
		Double grow = Double.valueOf(getSize());
		Double real = getRealSize();

		if (grow < real)
			return true;
		else
			return false;
	}

	/**
	 * Empties this object's own three tables, then the snapshot table of StructSVSnap and the
	 * tables handled by clearAllSPHts.
	 */
	public void clearAllSVHts() {
		this.ht_sv_vs_sp.clear();
		this.ht_sp.clear();
		this.ht_sv.clear();

		clearSvSnapAllHts();
		clearAllSPHts();
	}

	public String getName() {
		if (this.s_name == null) {
			return null;
		}
		return this.s_name;

	}

	public String getSize() {
		return this.s_size;

	}

	public String getSizeV() {
		return Helper.bytes2Gb(this.s_size);
	}

	public String getSizePrev() {
		return this.s_size_prev;

	}

	public String getFree() {
		return this.s_free;

	}

	public String getFreeV() {
		return Helper.bytes2Gb(this.s_free);
	}

	/**
	 * Used space is size minus free: 10737418240 minus 2147483648 passes 8589934592 to bytes2Gb.
	 * When free is missing or not numeric it reports the whole size; with no usable size, or on
	 * any exception, it returns "0".
	 */
	public String getUsedV() {
		try {
			if (this.s_size != null && this.s_free != null) {
				if (Val.isNumeric(this.s_size) && Val.isNumeric(this.s_free)) {
					Long total = Long.parseLong(this.s_size);
					Long free = Long.parseLong(this.s_free);

					return Helper.bytes2Gb(Long.toString((total - free)));
				}
			}
			if (this.s_size != null) {
				if (Val.isNumeric(this.s_size)) {
					Long total = Long.parseLong(this.s_size);
					return Helper.bytes2Gb(Long.toString(total));
				}
			}

		} catch (Exception ex) {
			return "0";
		}

		return "0";
	}

	public String getStatus() {
		return this.s_status;

	}

	public String getVgName() {
		return this.s_vg_name;

	}

	public String getVgUuid() {
		return this.s_vg_uuid;

	}

	public String getVgSize() {
		return this.s_vg_size;

	}
	public String getVgSizeV() {
		return Helper.bytes2Gb(this.s_vg_size);

	}
	public String getVgStatus() {
		return this.s_vg_status;

	}

	public String getNumbSnaps() {
		return this.s_snaps;
	}

	public void setName(String newVal) {
		this.s_name = newVal;

	}

	public void setSize(String newVal) {
		this.s_size = newVal;

	}

	public void setSizePrev(String newVal) {
		this.s_size_prev = newVal;

	}

	public void setFree(String newVal) {
		this.s_free = newVal;

	}

	public void setStatus(String newVal) {
		this.s_status = newVal;

	}

	public void setVgName(String newVal) {
		this.s_vg_name = newVal;

	}

	public void setVgUuid(String newVal) {
		this.s_vg_uuid = newVal;

	}

	public void setVgSize(String newVal) {
		this.s_vg_size = newVal;

	}

	public void setVgStatus(String newVal) {
		this.s_vg_status = newVal;

	}

	public void setNumbSnaps(String newVal) {
		this.s_snaps = newVal;

	}

	// ----------------------------------------------------------------------
	// Storage operations
	// ----------------------------------------------------------------------
	public void doGetSVList(HttpServletRequest request) {
		// Requests all volumes for the session's loginname and rebuilds ht_sv from the reply.
		// Nothing changes when no document comes back or the status is not "1"; on success every
		// table is cleared first, so volumes absent from the reply disappear.
		String cmd_status = "";
		HttpSession session = request.getSession(true);

		CreateXmlCmds createXmlCmds;
		ParseXmlCmds parseXmlCmds;
		Sock sock;
		Document doc;

		String loginName = (String) session
				.getAttribute("loginname");

		createXmlCmds = new CreateXmlCmds();
		parseXmlCmds = new ParseXmlCmds();
		sock = new Sock();

		doc = null;
		cmd_status = "";

		doc = sock.sendDoc(createXmlCmds.setStorageGetLVList(loginName));
		if (doc != null) {
			cmd_status = parseXmlCmds.getDocCmdStatus(doc);
			if (cmd_status.equalsIgnoreCase("1")) {
				clearAllSVHts();
				Element rootElm = doc.getRootElement();

				// Each lv element becomes a new StructSV; its name also fills the uuid, and sizeU
				// and sizeUnit are derived from the byte size only when size is present.
				List lv_list = rootElm.getChildren("lv");
				if (lv_list != null) {
					Iterator ie = lv_list.iterator();
					while (ie.hasNext()) {
						Element recElm = (Element) ie.next();

						StructSV newStorage = new StructSV();
						StructSVSnap newSnap = new StructSVSnap();
						if (recElm.getChildText("name") != null) {
							newStorage.setName(recElm.getChildText("name"));
							newStorage.setUuid(recElm.getChildText("name"));
						}
						if (recElm.getChildText("size") != null) {
							newStorage.setSize(recElm.getChildText("size"));
							newStorage.setSizeU(Helper.bytes2UnitSize(recElm
									.getChildText("size")));
							newStorage.setSizeUnit(Helper.bytes2Unit(recElm
									.getChildText("size")));

						}
						if (recElm.getChildText("status") != null) {
							newStorage.setStatus(recElm.getChildText("status"));
						}
						if (recElm.getChildText("free_space") != null) {
							newStorage.setFree(recElm.getChildText("free_space"));
						}
						if (recElm.getChildText("numb_snapshots") != null) {
							newStorage.setNumbSnaps(recElm
									.getChildText("numb_snapshots"));
						}
						// This reply carries volume-group data under "vg", while doGetSV reads it
						// from "vg_info".
						Element vgElm = recElm.getChild("vg");
						if (vgElm.getChildText("name") != null) {
							newStorage.setVgName(vgElm.getChildText("name"));
						}
						if (vgElm.getChildText("uuid") != null) {
							newStorage.setVgUuid(vgElm.getChildText("uuid"));
						}
						if (vgElm.getChildText("size") != null) {
							newStorage.setVgSize(vgElm.getChildText("size"));
						}
						if (vgElm.getChildText("free_space") != null) {
							newStorage.setVgFree(vgElm.getChildText("free_space"));
						}
						if (vgElm.getChildText("status") != null) {
							newStorage.setVgStatus(vgElm.getChildText("status"));
						}
						// The snapshot record is linked back to this volume through the volume's
						// name and vg uuid, which must already be set above.
						if (vgElm.getChildText("name") != null) {
							newSnap.setSvSnapName(vgElm.getChildText("name"));
							newSnap.setSvSnapSvName(newStorage.getName());
							newSnap.setSvSnapVgUuid(newStorage.getVgUuid());
						}
						if (vgElm.getChildText("size") != null) {
							// The snapshot size is filled from the vg size element.
							newSnap.setSvSnapSize(vgElm.getChildText("size"));
						}
						if (vgElm.getChildText("free_space") != null) {
							newSnap.setSvSnapFree(vgElm
									.getChildText("free_space"));
						}
						if (vgElm.getChildText("status") != null) {
							newSnap.setSvSnapStatus(vgElm.getChildText("status"));
						}
						if (vgElm.getChildText("time") != null) {
							newSnap.setSvSnapCreated(vgElm.getChildText("time"));
						}
						if (vgElm.getChildText("auto_grow") != null) {
							newSnap.setSvSnapAutoGrow(vgElm.getChildText("auto_grow"));
						}
						if (vgElm.getChildText("mount_point") != null) {
							newSnap.setSvSnapMount(vgElm.getChildText("mount_point"));
						}
						// The snapshot goes into the new volume's own table keyed by its name; the
						// volume goes into this object's ht_sv, where a repeated name keeps the
						// later entry.
						newStorage.putSvSnap(newSnap.getSvSnapName(), newSnap);
						putSV(newStorage.getName(), newStorage);
					}

				}
			}
		}
	}

	
	/**
	 * Fetches one volume by name and vg uuid into a new StructSV that is not added to ht_sv.
	 * Returns null without a reply or when the status is not "1", and an empty StructSV when the
	 * reply has no lv elements. With several lv elements their fields merge into the same object,
	 * later ones overwriting earlier ones only where present.
	 */
	public StructSV doGetSV(String volName, String vgUuid, HttpServletRequest request) {
		String cmd_status = "";
		HttpSession session = request.getSession(true);

		CreateXmlCmds createXmlCmds;
		ParseXmlCmds parseXmlCmds;
		Sock sock;
		Document doc;

		String loginName = (String) session
				.getAttribute("loginname");

		createXmlCmds = new CreateXmlCmds();
		parseXmlCmds = new ParseXmlCmds();
		sock = new Sock();

		doc = null;
		cmd_status = "";

		doc = sock.sendDoc(createXmlCmds.setStorageGetLV(loginName, volName, vgUuid));
		if (doc != null) {
			cmd_status = parseXmlCmds.getDocCmdStatus(doc);
			if (cmd_status.equalsIgnoreCase("1")) {
				
				Element rootElm = doc.getRootElement();
				StructSV newStorage = new StructSV();
				List lv_list = rootElm.getChildren("lv");
				if (lv_list != null) {
					Iterator ie = lv_list.iterator();
					while (ie.hasNext()) {
						Element recElm = (Element) ie.next();

						if (recElm.getChildText("name") != null) {
							newStorage.setName(recElm.getChildText("name"));
							newStorage.setUuid(recElm.getChildText("name"));
						}

						if (recElm.getChildText("size") != null) {
							newStorage.setSize(recElm.getChildText("size"));
						}
						if (recElm.getChildText("status") != null) {
							newStorage.setStatus(recElm.getChildText("status"));
						}
						if (recElm.getChildText("free_space") != null) {
							newStorage.setFree(recElm.getChildText("free_space"));
						}

						// vg_info is optional here; without it the vg fields stay null.
						Element vgElm = recElm.getChild("vg_info");
						if (vgElm != null) {
							if (vgElm.getChildText("name") != null) {
								newStorage.setVgName(vgElm.getChildText("name"));
							}

							if (vgElm.getChildText("uuid") != null) {
								newStorage.setVgUuid(vgElm.getChildText("uuid"));
							}

						}
					}
				}

				return newStorage;
			}
		}
		return null;
	}

	
	public void putSV(String name, StructSV newSV) {
		this.ht_sv.put(name, newSV);
	}

	/**
	 * Order follows Hashtable key enumeration, which is not defined.
	 */
	public ArrayList getAllSV() {
		Enumeration enu_k = null;
		StructSV tmpSV = null;
		String uuid = "";
		ArrayList allUnsort = new ArrayList();

		enu_k = this.ht_sv.keys();
		while (enu_k.hasMoreElements()) {
			uuid = (String) enu_k.nextElement();
			tmpSV = (StructSV) this.ht_sv.get(uuid);
			if (tmpSV != null) {
				allUnsort.add(tmpSV);
			}
		}

		return allUnsort;
	}

	/**
	 * Sorts ascending by getName() followed by getUuid(); for volumes loaded by doGetSVList both
	 * are the name, so volume "a" gets key "aa". Volumes sharing a combined key keep only one
	 * entry.
	 */
	public ArrayList getAllSVSortByName() {
		Enumeration enu_k = null;
		StructSV tmpSV = null;
		String uuid = "";
		ArrayList allUnsort = new ArrayList();

		enu_k = this.ht_sv.keys();
		Hashtable simpleSort = new Hashtable();
		while (enu_k.hasMoreElements()) {
			uuid = (String) enu_k.nextElement();
			tmpSV = (StructSV) this.ht_sv.get(uuid);
			if (tmpSV != null) {
				simpleSort.put(tmpSV.getName() + tmpSV.getUuid(), tmpSV);
			}
		}

		String sortDir = "+";

		Vector mKeys = new Vector(simpleSort.keySet());
		if (sortDir == null || sortDir.equals("+")) {
			Collections.sort(mKeys);
		} else {
			Collections.sort(mKeys, Collections.reverseOrder());
		}
		Enumeration<?> mElements = mKeys.elements();
		while (mElements.hasMoreElements()) {
			allUnsort.add((StructSVSnap) simpleSort.get((String) mElements
					.nextElement()));
		}
		return allUnsort;
	}

	/**
	 * Returns the first volume, in hashtable order, whose name and vg uuid both match ignoring
	 * case, or null.
	 */
	public StructSV getSV(String name, String vgUuid) {
		ArrayList allSorted = new ArrayList();

		Enumeration enu_k = null;
		StructSV tmpSV = null;
		String uuid = "";

		enu_k = this.ht_sv.keys();
		while (enu_k.hasMoreElements()) {
			uuid = (String) enu_k.nextElement();
			tmpSV = (StructSV) this.ht_sv.get(uuid);
			if (tmpSV != null && tmpSV.getName().equalsIgnoreCase(name)
			 && tmpSV.getVgUuid().equalsIgnoreCase(vgUuid)) {
				return tmpSV;
			}
		}

		return null;
	}

	/**
	 * Matches on name alone, ignoring case; if several volume groups hold a volume of that name,
	 * which one comes back depends on hashtable order.
	 */
	public StructSV getSystemVol(String name) {
		ArrayList allSorted = new ArrayList();

		Enumeration enu_k = null;
		StructSV tmpSV = null;
		String uuid = "";

		enu_k = this.ht_sv.keys();
		while (enu_k.hasMoreElements()) {
			uuid = (String) enu_k.nextElement();
			tmpSV = (StructSV) this.ht_sv.get(uuid);
			if (tmpSV != null && tmpSV.getName().equalsIgnoreCase(name)) {
				return tmpSV;
			}
		}

		return null;
	}
	/**
	 * Copies a volume's fields into this object for editing. newVolName starts as the current name
	 * and sizePrev as the current size; vg status, snapshot count and the tables are not copied.
	 */
	public void assignSV2this(StructSV sv) {
		this.setName(sv.getName());
		this.setNewVolName(sv.getName());
		this.setStatus(sv.getStatus());
		this.setSize(sv.getSize());
		this.setSizeU(sv.getSizeU());
		this.setSizeUnit(sv.getSizeUnit());
		this.setSizePrev(sv.getSize());
		this.setFree(sv.getFree());
		this.setVgName(sv.getVgName());

		this.setVgUuid(sv.getVgUuid());
		this.setVgSize(sv.getVgSize());
		this.setVgFree(sv.getVgFree());

	}

}
