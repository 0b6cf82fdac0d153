/*
 * Holds one network port's form settings and, while loading, builds lookup tables covering every
 * port, bond and free port. doGetPortList sends a port-list request through Sock and walks each
 * port_info element. It copies the requested port onto this instance, and for each port that has a
 * bond_cfg element it stores a separate StructNetPort in ht_data and a slash-joined summary in
 * ht_summary. Along the way it records non-bond ports as free, drops the names a bond lists as
 * primary or slave, and fills the per-bond tables ht_bond0 to ht_bond3 and the port-to-bond map
 * ht_bonds. The free-port, bond-member, primary and summary getters read those tables, so they
 * only give results after doGetPortList has run on the same instance.
 */
package org.welbenia.net.conf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.util.MessageResources;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.Helper;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class StructNetPort extends ActionForm {
	/**
	 * Shared bundle used for the localized speed labels and for the "string.generic.undefined"
	 * text, which the bond getters treat the same as no value.
	 */
	protected static MessageResources messages = 
		MessageResources.getMessageResources("org.welbenia.resources.Messages");

	private String name = null;
	private String mac = null;
	private String speed = null;
	private String link_status = null;
	private String bytes_sent = null;
	private String bytes_recv = null;
	private String bond_name = null;
	private String enabled = null;
	private String dhcp = null;
	private String ip = null;
	private String netmask = null;
	private String bond_pri = null;
	private String bond_sec1 = null;
	private String bond_sec2 = null;
	private String bond_sec3 = null;
	private String bond_sec4 = null;
	private String mode = null;
	private String freenumber = null;
	private String freesecnumber = null;
	private String bondData = null;
	private String bondPri = null;
	/**
	 * Member port name to bond name, written only through setBond when setBondmembers registers a
	 * member.
	 */
	private Hashtable ht_bonds = new Hashtable();
	/**
	 * Member port name to "pri" or "sec", depending on the role it was registered with.
	 */
	private Hashtable ht_bond_prisec = new Hashtable();
	/**
	 * Names of ports not claimed by any bond; key and value are the same string.
	 */
	private Hashtable ht_free = new Hashtable();
	/**
	 * The four per-bond tables hold the primary under key "pri" and the secondaries under key
	 * "sec" as one slash-joined string, for example "eth2/eth3".
	 */
	private Hashtable ht_bond0 = new Hashtable();
	private Hashtable ht_bond1 = new Hashtable();
	private Hashtable ht_bond2 = new Hashtable();
	private Hashtable ht_bond3 = new Hashtable();
	/**
	 * Port name to the summary string built by getListStatus; joined by getSummryList.
	 */
	private Hashtable ht_summary = new Hashtable();
	/**
	 * Port name to a per-port StructNetPort; only ports carrying a bond_cfg element are stored
	 * here.
	 */
	private Hashtable ht_data = new Hashtable();
	/**
	 * Entries of the form "name:ip", split and compared in isIpDuplicate.
	 */
	private String[] existsIp = null;
	/**
	 * Rebuilt by each doGetPortList call; it only receives the address of a port whose name
	 * matches the requested name.
	 */
	private Hashtable ht_Ip = null;
    private boolean disableConfirm = false;

    public boolean isDisableConfirm() {
        return disableConfirm;
    }


    public void setDisableConfirm(boolean disableConfirm) {
        this.disableConfirm = disableConfirm;
    }

    /**
     * Enabled state as loaded, before the user edits the form; assignThisStruct fills it and
     * isPortUpdateDisabled compares it with enabled.
     */
    private String preEnabled;

    public String getPreEnabled() {
		return preEnabled;
	}


	public void setPreEnabled(String preEnabled) {
		// Same normalization as setEnabled: "1" or "on" in any case becomes "on", "0" becomes
		// "off", and anything else, null included, is kept as given.
		if (preEnabled != null &&
			(preEnabled.matches("1") || preEnabled.equalsIgnoreCase("on")) )
			this.preEnabled = "on";
		else if  (preEnabled != null && preEnabled.equals("0") )
			this.preEnabled = "off";
		else
			this.preEnabled = preEnabled;
	}

	/**
	 * Both values pass through Helper.string2onezero first; the result is true only when
	 * preEnabled reads "1" and enabled reads "0", that is, when the form turns a previously
	 * enabled port off.
	 */
	public boolean isPortUpdateDisabled() {
		String preEnabledClean = Helper.string2onezero(preEnabled);
		String enabledClean = Helper.string2onezero(enabled);

		if (preEnabledClean.equals("1") && enabledClean.equals("0")) {
			return true;
		}
		return false;
	}

	/**
	 * Returns null when the reply is missing or its command status is not "1". Otherwise it
	 * returns the names of the other ports, split on "/"; if no other port is listed, the result
	 * is one empty string, because "".split("/") yields [""]. The side tables are filled during
	 * the same pass.
	 */
	public String[] doGetPortList(String name, HttpServletRequest request) {
		// Passing true creates a session if none exists; the login name read from it is sent with
		// the request.
		HttpSession session = request.getSession(true);
		Document doc = null;
		String doc_session = (String) session.getAttribute("loginname");
		Element root = null;
		List list = null;
		String ifList = "";
		CreateXmlCmds createxml = new CreateXmlCmds();
		ParseXmlCmds parsexml = new ParseXmlCmds();
		Sock socket = new Sock();

		doc = socket.sendDoc(createxml.setNetworkGetPortList(doc_session));

		if ((doc != null) && parsexml.getDocCmdStatus(doc).equalsIgnoreCase("1")) {
			root = doc.getRootElement();
			list = root.getChildren("port_info");
			Iterator i = list.iterator();
			Element child = null;
			String bondname = "";
			// A fresh table on every call, so addresses from an earlier load do not carry over.
			this.ht_Ip = new Hashtable();
			if (i != null) {
				while (i.hasNext()) {
					child = (Element) i.next();
					// A new holder per port; it only ends up in ht_data when the port has a
					// bond_cfg element.
					StructNetPort tempPortData = new StructNetPort();
					String thisName = null;
					String thisIp = null;
					Element interface_cfg = child.getChild("interface_cfg");
					Element ip_cfg = child.getChild("ip_cfg");
					Element bond_cfg = child.getChild("bond_cfg");

					if (interface_cfg.getChildText("name") != null)
						thisName = interface_cfg.getChildText("name");
					if (ip_cfg != null && ip_cfg.getChildText("address") != null)
						thisIp = ip_cfg.getChildText("address");
					// The requested port is copied onto this instance itself rather than onto
					// tempPortData.
					if (interface_cfg.getChildText("name").equals(name)) {
						// resetStructValues would null the four secondary flags, which earlier
						// port_info elements in this loop may already have set from their slave
						// entries; they are saved and put back around the reset.
						String sec1 = bond_sec1, sec2 = bond_sec2, sec3 = bond_sec3, sec4 = bond_sec4;
						resetStructValues(this);
						bond_sec1 = sec1; bond_sec2 = sec2; bond_sec3 = sec3; bond_sec4 = sec4;
						if (thisName != null && thisIp != null)
							ht_Ip.put(thisName, thisIp);
						if (interface_cfg.getChildText("name") != null)
							setName(interface_cfg.getChildText("name"));
						if (interface_cfg.getChildText("mac") != null)
							setMac(interface_cfg.getChildText("mac"));
						if (interface_cfg.getChildText("speed") != null)
							setSpeed(interface_cfg.getChildText("speed"));
						if (interface_cfg.getChildText("link_status") != null)
							setLinkstatus(interface_cfg
									.getChildText("link_status"));
						if (interface_cfg.getChildText("bytes_sent") != null)
							setBytessent(interface_cfg
									.getChildText("bytes_sent"));
						if (interface_cfg.getChildText("bytes_received") != null)
							setBytesrecv(interface_cfg
									.getChildText("bytes_received"));
						if (interface_cfg.getChildText("bond_name") != null)
							setBondname(interface_cfg
									.getChildText("bond_name"));
						if (ip_cfg != null) {
							if (ip_cfg.getChildText("dhcp") != null)
								setDhcp(ip_cfg.getChildText("dhcp"));
							if (ip_cfg.getChildText("address") != null)
								setIp(ip_cfg.getChildText("address"));
							if (ip_cfg.getChildText("netmask") != null)
								setNetmask(ip_cfg.getChildText("netmask"));
						}
						if (bond_cfg != null) {
							int freenumber = 1;
							if (bond_cfg.getChildText("primary") != null)
								setBondpri(bond_cfg.getChildText("primary"));
							if (bond_cfg.getChildText("mode") != null)
								setMode(bond_cfg.getChildText("mode"));
							// The slave name picks the flag: eth0 sets bond_sec1, eth1 sets
							// bond_sec2, eth2 sets bond_sec3, eth3 sets bond_sec4, and any other
							// name sets none.
							if (bond_cfg.getChildText("slave") != null) {
								if (bond_cfg.getChildText("slave").equalsIgnoreCase("eth0")) {
									setBondsec1("on");
								} else if (bond_cfg.getChildText("slave").equalsIgnoreCase("eth1")) {
									setBondsec2("on");
								} else if (bond_cfg.getChildText("slave").equalsIgnoreCase("eth2")) {
									setBondsec3("on");
								} else if (bond_cfg.getChildText("slave").equalsIgnoreCase("eth3")) {
									setBondsec4("on");
								}
								freenumber++;
							}
						}
					} else {
						// Only a port named exactly "bond" (any case) is kept out of the returned
						// list; names such as "bond0" are not equal to it and are included.
						if (!interface_cfg.getChildText("name").equalsIgnoreCase("bond")) {
							if (interface_cfg.getChildText("name") != null) {
	
								// Names are joined with "/" so the final split can rebuild them as
								// an array.
								if (ifList.length() == 0) {
									ifList = interface_cfg.getChildText("name");
								} else {
									ifList += "/"
											+ interface_cfg.getChildText("name");
								}
							}
						}
						// Slave flags are set on this instance even when the bond entry belongs to
						// another port, which is why the matching branch preserves them.
						if (bond_cfg != null && bond_cfg.getChildText("slave") != null ) {
							if (bond_cfg.getChildText("slave").equalsIgnoreCase("eth0")) {
								setBondsec1("on");
							}
							else if (bond_cfg.getChildText("slave").equalsIgnoreCase("eth1")) {
								setBondsec2("on");
							}
							else if (bond_cfg.getChildText("slave").equalsIgnoreCase("eth2")) {
								setBondsec3("on");
							}
							else if (bond_cfg.getChildText("slave").equalsIgnoreCase("eth3")) {
								setBondsec4("on");
							}
						}
						tempPortData = resetStructValues(tempPortData);
					}
					if (interface_cfg != null) {
						if (interface_cfg.getChildText("name") != null) {
							tempPortData.setName(interface_cfg
									.getChildText("name"));
							// For a port whose name starts with "bond", bondname becomes that
							// name, so the primary and slave entries of its own bond_cfg are
							// registered under it below; any other port goes into the free set and
							// clears bondname.
							if (interface_cfg.getChildText("name")
									.toLowerCase().startsWith("bond")) {
								bondname = interface_cfg.getChildText("name");
							} else {
								addFreeport(interface_cfg.getChildText("name"));
								bondname = "";
							}
						}
						if (interface_cfg.getChildText("mac") != null)
							tempPortData.setMac(interface_cfg
									.getChildText("mac"));
						if (interface_cfg.getChildText("speed") != null)
							tempPortData.setSpeed(interface_cfg
									.getChildText("speed"));
						if (interface_cfg.getChildText("link_status") != null)
							tempPortData.setLinkstatus(interface_cfg
									.getChildText("link_status"));
						if (interface_cfg.getChildText("bytes_sent") != null)
							tempPortData.setBytessent(interface_cfg
									.getChildText("bytes_sent"));
						if (interface_cfg.getChildText("bytes_received") != null)
							tempPortData.setBytesrecv(interface_cfg
									.getChildText("bytes_received"));
						if (interface_cfg.getChildText("bond_name") != null)
							tempPortData.setBondname(interface_cfg
									.getChildText("bond_name"));
					}
					if (ip_cfg != null) {
						// setEnabled turns "1" into "on" and "0" into "off".
						if (ip_cfg.getChildText("status") != null)
							tempPortData.setEnabled(ip_cfg
									.getChildText("status"));
						if (ip_cfg.getChildText("dhcp") != null)
							tempPortData.setDhcp(ip_cfg.getChildText("dhcp"));
						if (ip_cfg.getChildText("address") != null)
							tempPortData.setIp(ip_cfg.getChildText("address"));
						if (ip_cfg.getChildText("netmask") != null)
							tempPortData.setNetmask(ip_cfg
									.getChildText("netmask"));
					}
					// Only in this branch are the summary and the holder stored, so ports without
					// bond_cfg never reach ht_summary or ht_data.
					if (bond_cfg != null) {
						if (bond_cfg.getChildText("primary") != null) {
							tempPortData.setBondpri(bond_cfg
									.getChildText("primary"));
							// A primary stops being free and is registered as "pri" in the table
							// of the current bondname.
							removeFreeport(bond_cfg.getChildText("primary"));
							setBondmembers(bondname, bond_cfg.getChildText("primary"), true);
						}
						if (bond_cfg.getChildText("mode") != null)
							tempPortData.setMode(bond_cfg.getChildText("mode"));
						if (bond_cfg.getChildText("slave") != null) {
							if (bond_cfg.getChildText("slave").equalsIgnoreCase("eth0")) {
								setBondsec1("on");
							}
							else if (bond_cfg.getChildText("slave").equalsIgnoreCase("eth1")) {
								setBondsec2("on");
							}
							else if (bond_cfg.getChildText("slave").equalsIgnoreCase("eth2")) {
								setBondsec3("on");
							}
							else if (bond_cfg.getChildText("slave").equalsIgnoreCase("eth3")) {
								setBondsec4("on");
							}
							// A slave likewise leaves the free set and is appended to the "sec"
							// list of the current bond.
							removeFreeport(bond_cfg.getChildText("slave"));
							setBondmembers(bondname, bond_cfg.getChildText("slave"), false);
						}
						// The summary is built before this port's holder is stored, so a bond
						// member only gets its bond's address if the bond's port_info element came
						// earlier in the reply.
						setStatus(tempPortData.getName(),
								getListStatus(tempPortData));
						setData(tempPortData.getName(), tempPortData);
					}
				}
			}
		} else {
			return null;
		}

		String[] ifnames = ifList.split("/");

		return ifnames;
	}

	/**
	 * Because setName, setSpeed and setBondname ignore null, those three fields keep their
	 * previous values; the others return to defaults: enabled, dhcp and link status "off", address
	 * and netmask null, byte counters "0", primary null. Mode and mac are not touched.
	 */
	protected StructNetPort resetStructValues(StructNetPort tempPortData) {
		tempPortData.setName(null);
		tempPortData.setEnabled("off");
		tempPortData.setDhcp("off");
		tempPortData.setIp(null);
		tempPortData.setNetmask(null);
		tempPortData.setLinkstatus("off");
		tempPortData.setSpeed(null);
		tempPortData.setBytessent("0");
		tempPortData.setBytesrecv("0");
		tempPortData.setBondname(null);
		tempPortData.setBondpri(null);
		tempPortData.setBondsec1(null);
		tempPortData.setBondsec2(null);
		tempPortData.setBondsec3(null);
		tempPortData.setBondsec4(null);
		return tempPortData;
	}

	protected String getListStatus(StructNetPort thisPortData) {
		String bond_ip = null;
		String bond_netmask = null;
		StructNetPort tempPortData = null;
		String ret = null;

		if (thisPortData.getBondname() != null
				&& thisPortData.getBondname().length() > 0
				&& !thisPortData.getBondname().equalsIgnoreCase(
						messages.getMessage("string.generic.undefined"))) {
			tempPortData = getData(thisPortData.getBondname());
			if (tempPortData != null) {
				bond_ip = tempPortData.getIp();
				bond_netmask = tempPortData.getNetmask();
			}
			ret = thisPortData.getName() + "/" + thisPortData.getEnabled()
					+ "/" + thisPortData.getDhcp() + "/" + bond_ip + "/"
					+ bond_netmask + "/" + thisPortData.getLinkstatus() + "/";
			ret = ret + thisPortData.getBondname() + "/";
			ret = ret + thisPortData.getBondpri() + "/";
		} else {
			// getIp(true) and getNetmask(true) always return null, so for a port outside a bond
			// these two slots read "null".
			ret = thisPortData.getName() + "/" + thisPortData.getEnabled()
					+ "/" + thisPortData.getDhcp() + "/"
					+ thisPortData.getIp(true) + "/"
					+ thisPortData.getNetmask(true) + "/"
					+ thisPortData.getLinkstatus() + "/";
			ret = ret + "Free" + "/";
			ret = ret + thisPortData.getBondpri() + "/";
		}
		return ret;
	}
	/**
	 * Copies a loaded port onto this form and stores its enabled value a second time as
	 * preEnabled, which gives isPortUpdateDisabled its baseline. With useName false, the form
	 * keeps its current name. Source values that the target setters ignore, such as a null speed,
	 * leave the old value in place.
	 */
	protected void assignThisStruct(StructNetPort structPort, boolean useName) {

		if(structPort != null) {
			if(useName) {
			this.setName(structPort.getName());
			}
			this.setEnabled(structPort.getEnabled());
			this.setPreEnabled(structPort.getEnabled());
			this.setDhcp(structPort.getDhcp());
			this.setIp(structPort.getIp());
			this.setNetmask(structPort.getNetmask());
			this.setMac(structPort.getMac());
			this.setLinkstatus(structPort.getLinkstatus());
			this.setSpeed(structPort.getSpeed());
			this.setBytessent(structPort.getBytessent());
			this.setBytesrecv(structPort.getBytesrecv());
			this.setBondname(structPort.getBondname());
			this.setBondpri(structPort.getBondpri());
			this.setBondsec1(structPort.getBondsec1());
			this.setBondsec2(structPort.getBondsec2());
			this.setBondsec3(structPort.getBondsec3());
			this.setBondsec4(structPort.getBondsec4());
		}
	}
	/**
	 * Empties the bond, free, summary and data tables before a reload; ht_Ip, existsIp and the
	 * scalar fields are left as they are.
	 */
	public void clearAllhts() {
		ht_bonds.clear();
		ht_free.clear();
		ht_bond_prisec.clear();
		ht_bond0.clear();
		ht_bond1.clear();
		ht_bond2.clear();
		ht_bond3.clear();
		ht_summary.clear();
		ht_data.clear();
	}
	public void addFreeport(String freeport) {
		ht_free.put(freeport, freeport);
	}

	public void setStatus(String porten, String summary) {
		ht_summary.put(porten, summary);
	}

	public void setData(String porten, StructNetPort structPortit) {
		ht_data.put(porten, structPortit);
	}

	/**
	 * Keys are sorted as strings, so "eth10" comes before "eth2". Each bond member is overwritten
	 * in place with its bond entry's address, netmask, enabled and dhcp values, and these changes
	 * stay in ht_data.
	 */
	public ArrayList getDataAll() {
		ArrayList list = new ArrayList();
		Vector v = new Vector(ht_data.keySet());
		Collections.sort(v);
		Enumeration ev = v.elements();
		while (ev.hasMoreElements()) {
			String key = (String) ev.nextElement();
			StructNetPort structPortit = (StructNetPort) ht_data.get(key);
			if (structPortit.getBondname() != null
					&& structPortit.getBondname().length() > 0
					&& !structPortit.getBondname().equalsIgnoreCase(
							messages.getMessage("string.generic.undefined"))) {
				StructNetPort tempPortData = getData(structPortit.getBondname());
				if (tempPortData != null) {
					structPortit.setIp(tempPortData.getIp());
					structPortit.setNetmask(tempPortData.getNetmask());
					structPortit.setEnabled(tempPortData.getEnabled());
					structPortit.setDhcp(tempPortData.getDhcp());
				}
			}
			list.add(structPortit);
		}
		return list;
	}

	/**
	 * A null name gives null instead of a table lookup.
	 */
	public StructNetPort getData(String porten) {
		StructNetPort ret = null;

		if (porten != null) {
			ret = (StructNetPort) ht_data.get(porten);
		}
		return ret;
	}

	public void removeFreeport(String freeport) {
		ht_free.remove(freeport);
	}

	/**
	 * The fixed name passed here is left out of the list, so every free port whose name does not
	 * match it case-insensitively is returned.
	 */
	public String getFreeportslist() {
		return getFreeportslist("DOESNTEXIST");
	}

	/**
	 * Comma-joins the free ports other than the given name, in Hashtable enumeration order.
	 * Example: with free set {eth2, eth3} and name "eth2", the result is "eth3". An empty set
	 * gives "".
	 */
	public String getFreeportslist(String name) {
		String all = "";
		Enumeration e = ht_free.keys();
		while (e.hasMoreElements()) {
			String ifrom = (String) e.nextElement();
			if (!ifrom.equalsIgnoreCase(name)) {
				if (all.length() == 0) {
					all = (String) ht_free.get(ifrom);
				} else {
					all += "," + (String) ht_free.get(ifrom);
				}
			}
		}
		return all;
	}

	/**
	 * Same as getFreeportslist(String) but excludes this form's own name; when name is null,
	 * equalsIgnoreCase(null) is false, so every free port is listed.
	 */
	public String getFreesecportslist() {
		String all = "";
		String name = this.name;
		Enumeration e = ht_free.keys();
		while (e.hasMoreElements()) {
			String ifrom = (String) e.nextElement();
			if (!ifrom.equalsIgnoreCase(name)) {
				if (all.length() == 0) {
					all = (String) ht_free.get(ifrom);
				} else {
					all += "," + (String) ht_free.get(ifrom);
				}
			}
		}
		return all;
	}

	/**
	 * Entries are separated by "!" because each summary already uses "/" internally; the order
	 * follows Hashtable enumeration.
	 */
	public String getSummryList() {
		String all = "";
		Enumeration e = ht_summary.keys();
		while (e.hasMoreElements()) {
			String ifrom = (String) e.nextElement();
			if (all.length() == 0) {
				all += "" + (String) ht_summary.get(ifrom);
			} else {
				all += "!" + (String) ht_summary.get(ifrom);
			}
		}
		return all;
	}

	/**
	 * Returns "" when ifreq is null, has no bond, or maps to an empty string, so callers never
	 * receive null.
	 */
	public String getBondFromPort(String ifreq) {
		if (ifreq != null) {
			String tbondname = (String) ht_bonds.get(ifreq);
			if (tbondname != null && tbondname.length() > 0) {
				return tbondname;
			} else
				return "";
		}
		return "";
	}
	/**
	 * Checks the "pri" slot of all four bond tables of the given instance with a case-sensitive
	 * equals.
	 */
	public boolean getPortIsPri(String ifreq, StructNetPort strucNetportit) {
		String ret = (String) strucNetportit.ht_bond0.get("pri");
		if (ret != null && ret.equals(ifreq))
			return true;
		ret = (String) strucNetportit.ht_bond1.get("pri");
		if (ret != null && ret.equals(ifreq))
			return true;
		ret = (String) strucNetportit.ht_bond2.get("pri");
		if (ret != null && ret.equals(ifreq))
			return true;
		ret = (String) strucNetportit.ht_bond3.get("pri");
		if (ret != null && ret.equals(ifreq))
			return true;
		return false;
	}

	public boolean getPortIsPri(String ifreq) {
		return getPortIsPri(ifreq, this);
	}
	
	/**
	 * Compares against the whole "sec" value, so when two secondaries are stored as "eth2/eth3",
	 * neither "eth2" nor "eth3" matches; only a bond with a single secondary can match.
	 */
	public boolean getPortIsSec(String ifreq) {
		String ret = (String) ht_bond0.get("sec");
		if (ret != null && ret.equals(ifreq))
			return true;
		ret = (String) ht_bond1.get("sec");
		if (ret != null && ret.equals(ifreq))
			return true;
		ret = (String) ht_bond2.get("sec");
		if (ret != null && ret.equals(ifreq))
			return true;
		ret = (String) ht_bond3.get("sec");
		if (ret != null && ret.equals(ifreq))
			return true;
		return false;
	}
	
	public void setBond(String ifreq, String bond) {
		ht_bonds.put(ifreq, bond);
	}

	/**
	 * Only bond0 to bond3 (any case) select a table. Example: ("bond0","eth1",true), then
	 * ("bond0","eth2",false) and ("bond0","eth3",false) leave ht_bond0 as {pri=eth1,
	 * sec=eth2/eth3}, mark eth1 "pri" and the others "sec", and map all three to bond0 in
	 * ht_bonds.
	 */
	public void setBondmembers(String bond, String memberName,
			boolean isPriPort) {
		Hashtable bondDemo = null;
		if (bond.equalsIgnoreCase("bond0")) {
			bondDemo = ht_bond0;
		} else if (bond.equalsIgnoreCase("bond1")) {
			bondDemo = ht_bond1;
		} else if (bond.equalsIgnoreCase("bond2")) {
			bondDemo = ht_bond2;
		} else if (bond.equalsIgnoreCase("bond3")) {
			bondDemo = ht_bond3;
		}

		if (isPriPort) {
			bondDemo.put("pri", memberName);
			ht_bond_prisec.put(memberName, "pri");
		} else {
			// Secondaries accumulate in registration order, separated by "/".
			String tempsecs = (String) bondDemo.get("sec");
			if (tempsecs != null && tempsecs.length() != 0) {
				bondDemo.put("sec", (tempsecs + "/" + memberName));
				ht_bond_prisec.put(memberName, "sec");
			} else {
				bondDemo.put("sec", memberName);
				ht_bond_prisec.put(memberName, "sec");
			}
		}
		setBond(memberName, bond);
	}

	/**
	 * Resolves this form's own port to its bond through ht_bonds, then lists that bond's members.
	 */
	public String getBondmembers() {
		String ret = null;
		ret = getBondmembers(getBondFromPort(name));
		return ret;
	}

	/**
	 * As a side effect, a recognized bond name is written into this instance's bond_name. The
	 * result is "" for an unknown bond or one without a primary. Example: pri eth1 and sec
	 * "eth2/eth3" give "eth1,eth2,eth3".
	 */
	public String getBondmembers(String bondit) {
		String ret = null;
		Hashtable sht = null;

		if (bondit != null && bondit.equalsIgnoreCase("bond0")) {
			sht = ht_bond0;
			bond_name = bondit;
		} else if (bondit != null && bondit.equalsIgnoreCase("bond1")) {
			sht = ht_bond1;
			bond_name = bondit;
		} else if (bondit != null && bondit.equalsIgnoreCase("bond2")) {
			sht = ht_bond2;
			bond_name = bondit;
		} else if (bondit != null && bondit.equalsIgnoreCase("bond3")) {
			sht = ht_bond3;
			bond_name = bondit;
		} else {
			return "";
		}
		String primem = (String) sht.get("pri");
		String secmem = (String) sht.get("sec");

		if (primem != null && primem.length() != 0) {
			if (secmem != null && secmem.length() != 0) {
				ret = primem + "," + secmem.replaceAll("/", ",");
			} else {
				ret = primem;
			}
		} else {
			return "";
		}
		return ret;
	}
	/**
	 * Returns the first non-null primary in Hashtable enumeration order, so when several stored
	 * ports have one, which one is returned is not fixed.
	 */
	public String getPrifromtable() {
		String ret = null;
		ArrayList list = new ArrayList();
		Enumeration ev = ht_data.keys();
		while (ev.hasMoreElements()) {
			String key = (String) ev.nextElement();
			StructNetPort structPortit = (StructNetPort) ht_data.get(key);
			ret = structPortit.getBondpri();
			if (ret != null) {
				return ret;
			}

		}
		return null;
	}

	/**
	 * An unknown bond name gives "", while a known bond without a primary gives null, so callers
	 * must handle both. A recognized name is also written into the given instance's bond_name.
	 */
	public String getPriFromBond(String bondit, StructNetPort strucNetPort) {
		String ret = null;
		Hashtable sht = null;
		if (bondit != null && bondit.equalsIgnoreCase("bond0")) {
			sht = strucNetPort.ht_bond0;
			strucNetPort.bond_name = bondit;
		} else if (bondit != null && bondit.equalsIgnoreCase("bond1")) {
			sht = strucNetPort.ht_bond1;
			strucNetPort.bond_name = bondit;
		} else if (bondit != null && bondit.equalsIgnoreCase("bond2")) {
			sht = strucNetPort.ht_bond2;
			strucNetPort.bond_name = bondit;
		} else if (bondit != null && bondit.equalsIgnoreCase("bond3")) {
			sht = strucNetPort.ht_bond3;
			strucNetPort.bond_name = bondit;
		} else {
			return "";
		}
		String primem = (String) sht.get("pri");
		if (primem != null && primem.length() != 0) {
			ret = primem;
		} else {
			return null;
		}
		return ret;
	}
	public String getPriFromBond(String bondit) {
		return getPriFromBond(bondit, this);
	}

	public String getName() {
		return getName(false);
	}
	/**
	 * With hardway true the result is always null, whatever the field holds.
	 */
	public String getName(boolean hardway) {
		if (name == null || hardway) {
			return null;
		} else {
			return name;
		}
	}
	public String getEnabled() {
		return enabled;
	}
	public String getMac() {
		return mac;
	}
	public String getLinkstatus() {
		return link_status;
	}
	/**
	 * The six known codes map to localized labels, for example "100F" to the
	 * label.net.port.speed.unit100f message; other codes are returned unchanged, and null or empty
	 * gives "N/A".
	 */
	public String getSpeed() {
		if (speed != null && speed.length() >= 1) {

			if (speed.equalsIgnoreCase("10H")) {
				return messages.getMessage("label.net.port.speed.unit10h");
			} else if (speed.equalsIgnoreCase("10F")) {
				return messages.getMessage("label.net.port.speed.unit10f");
			} else if (speed.equalsIgnoreCase("100H")) {
				return messages.getMessage("label.net.port.speed.unit100h");
			} else if (speed.equalsIgnoreCase("100F")) {
				return messages.getMessage("label.net.port.speed.unit100f");
			} else if (speed.equalsIgnoreCase("1000H")) {
				return messages.getMessage("label.net.port.speed.unit1000h");
			} else if (speed.equalsIgnoreCase("1000F")) {
				return messages.getMessage("label.net.port.speed.unit1000f");
			}
			return speed;
		} else {
			return "N/A";
		}
	}
	/**
	 * An unset mode reads as "0".
	 */
	public String getMode() {
		if (mode == null)
			return "0";
		return mode;
	}
	public String getBytessent() {
		return bytes_sent;
	}
	public String getBytesrecv() {
		return bytes_recv;
	}
	/**
	 * The localized "undefined" text counts as no bond and gives null.
	 */
	public String getBondname() {
		if (bond_name != null
				&& !bond_name.equalsIgnoreCase(messages
						.getMessage("string.generic.undefined"))) {
			return bond_name;
		} else {
			return null;
		}
	}
	/**
	 * The argument is ignored; the bond is looked up in ht_bonds by this form's name.
	 */
	public String getBondname(String bond) {
		return getBondFromPort(this.name);
	}
	/**
	 * Null, empty or the localized "undefined" text all give null.
	 */
	public String getBondpri() {
		if (bond_pri != null
				&& !bond_pri.equalsIgnoreCase(messages
						.getMessage("string.generic.undefined"))
				&& bond_pri.length() >= 1) {
			if (bond_pri != null && bond_pri.length() > 0) {
				return bond_pri;
			} else {
				return null;
			}
		} else {
			return null;
		}
	}
	/**
	 * Reports only the first secondary flag.
	 */
	public String getBondsec() {
		if (bond_sec1 != null
				&& !bond_sec1.equalsIgnoreCase(messages
						.getMessage("string.generic.undefined"))
				&& bond_sec1.length() >= 1) {
			return bond_sec1;
		} else {
			return null;
		}
	}
	public String getBondsec1() {
		if (bond_sec1 != null
				&& !bond_sec1.equalsIgnoreCase(messages
						.getMessage("string.generic.undefined"))
				&& bond_sec1.length() >= 1) {
			return bond_sec1;
		} else {
			return null;
		}
	}
	public String getBondsec2() {
		if (bond_sec2 != null
				&& !bond_sec2.equalsIgnoreCase(messages
						.getMessage("string.generic.undefined"))
				&& bond_sec2.length() >= 1) {
			return bond_sec2;
		} else {
			return null;
		}
	}
	public String getBondsec3() {
		if (bond_sec3 != null
				&& !bond_sec3.equalsIgnoreCase(messages
						.getMessage("string.generic.undefined"))
				&& bond_sec3.length() >= 1) {
			return bond_sec3;
		} else {
			return null;
		}
	}
	public String getBondsec4() {
		if (bond_sec4 != null
				&& !bond_sec4.equalsIgnoreCase(messages
						.getMessage("string.generic.undefined"))
				&& bond_sec4.length() >= 1) {
			return bond_sec4;
		} else {
			return null;
		}
	}

	public String getDhcp() {
		return dhcp;
	}
	public String getIp() {
		return getIp(false);
	}
	/**
	 * getIpClean uses hardway true and therefore always returns null.
	 */
	public String getIp(boolean hardway) {
		if (ip == null || hardway) {
			return null;
		} else {
			return ip;
		}
	}
	public String getIpClean() {
		return getIp(true);
	}
	public String getNetmask() {
		return getNetmask(false);
	}
	public String getNetmaskClean() {
		return getNetmask(true);
	}
	public String getNetmask(boolean hardway) {
		if (netmask == null || hardway) {
			return null;
		} else {
			return netmask;
		}
	}
	/**
	 * Null or empty names are ignored, so the previous name stays.
	 */
	public void setName(String name) {
		if (name != null && name.length() > 0)
			this.name = name;
		return;
	}
	public void setEnabled(String enabled) {
		// "1" or "on" becomes "on" and "0" becomes "off"; any other value, null included, is
		// stored unchanged.
		if (enabled != null
				&& (enabled.matches("1") || enabled.equalsIgnoreCase("on")))
			this.enabled = "on";
		else if (enabled != null && enabled.equals("0"))
			this.enabled = "off";
		else
			this.enabled = enabled;
		return;
	}

	public void setDhcp(String dhcp) {
		// Only "1" or "on" is normalized; unlike setEnabled, "0" is stored as "0".
		if (dhcp != null && (dhcp.matches("1") || dhcp.equalsIgnoreCase("on")))
			this.dhcp = "on";
		else
			this.dhcp = dhcp;
		return;
	}

	public void setIp(String ip) {
		this.ip = ip;
		return;
	}
	public void setNetmask(String netmask) {
		this.netmask = netmask;
		return;
	}
	public void setMode(String mode) {
		this.mode = mode;
		return;
	}
	public void setMac(String mac) {
		this.mac = mac;
		return;
	}
	public void setLinkstatus(String link_status) {
		// The value is dereferenced without a null check, so callers pass a non-null string:
		// doGetPortList checks first, and resetStructValues passes "off".
		if (link_status.equals("1"))
			this.link_status = "on";
		else if (link_status.equals("0"))
			this.link_status = "off";
		else
			this.link_status = link_status;
		return;
	}
	public void setSpeed(String speed) {
		if (speed != null && speed.length() > 0)
			this.speed = speed;
		return;
	}
	public void setBytessent(String bytes_sent) {
		if (bytes_sent != null && bytes_sent.length() > 0)
			this.bytes_sent = bytes_sent;
		return;
	}
	public void setBytesrecv(String bytes_recv) {
		if (bytes_recv != null && bytes_recv.length() > 0)
			this.bytes_recv = bytes_recv;
		return;
	}
	public void setBondname(String bond_name) {
		if (bond_name != null && bond_name.length() > 0)
			this.bond_name = bond_name;
		return;
	}
	public void setBondpri(String bond_pri) {
		// "on" or "1" resolves to the current name, so setName must run first. Example: with name
		// eth0, "on" stores "eth0", "eth1" stores "eth1", and an empty string stores null.
		if (bond_pri != null && bond_pri.length() > 0
				&& (bond_pri.equals("on") || bond_pri.equals("1"))) {
			this.bond_pri = getName();
		} else if (bond_pri != null && bond_pri.length() > 0) {
			this.bond_pri = bond_pri;
		} else {
			this.bond_pri = null;
		}
		return;
	}
	public void setBondsec1(String bond_sec1) {
		this.bond_sec1 = Helper.string2checkbox(bond_sec1);
		return;
	}
	public void setBondsec2(String bond_sec2) {
		this.bond_sec2 = Helper.string2checkbox(bond_sec2);
		return;
	}
	public void setBondsec3(String bond_sec3) {
		this.bond_sec3 = Helper.string2checkbox(bond_sec3);
		return;
	}
	public void setBondsec4(String bond_sec4) {
		this.bond_sec4 = Helper.string2checkbox(bond_sec4);
		return;
	}

	public String getFreenumber() {
		return freenumber;
	}

	/**
	 * The free list is copied only when non-empty; otherwise the previous freenumber stays.
	 */
	public void setFreenumber() {
		if (getFreeportslist() != null && getFreeportslist().length() > 0)
			this.freenumber = getFreeportslist();
	}

	public void setFreenumber(String freenumber) {
		this.freenumber = freenumber;
	}

	public String getFreesecnumber() {
		return freesecnumber;
	}

	/**
	 * Copies the free-port list without this form's own port, and only when it is non-empty.
	 */
	public void setFreesecnumber() {
		if (getFreesecportslist() != null && getFreesecportslist().length() > 0)
			this.freesecnumber = getFreesecportslist();
	}

	public void setFreesecnumber(String freesecnumber) {
		this.freesecnumber = freesecnumber;
	}

	public String getBondData() {
		return bondData;
	}

	/**
	 * getBondmembers also writes this instance's bond_name as a side effect of the lookup.
	 */
	public void setBondData() {
		if (getBondmembers() != null && getBondmembers().length() > 0)
			this.bondData = getBondmembers();
	}

	public void setBondData(String bondData) {
		this.bondData = bondData;
	}

	public String getBondPri() {
		return bondPri;
	}

	public void setBondPri(String bondPri) {
		this.bondPri = bondPri;
	}

	/**
	 * Keeps the previous value when no stored port has a primary.
	 */
	public void setBondPri() {
		if (getPrifromtable() != null && getPrifromtable().length() > 0)
			this.bondPri = getPrifromtable();
	}

	private long getIpNumber(String ip) {
		long ret = 0L;
		if (ip == null)
			return -1L;

		String ips[] = ip.split("\\.");
		if (ips.length != 4) {
			return -1L;
		} else {
			for (int i=0; i < 4; i++) {
				ret = ret * 256 + Integer.parseInt(ips[i]);
			}
			return ret;
		}

	}

	public boolean isIpInNetwork(String ip) {
		long cip;
		long cnm;
		long ipNumber;

		ipNumber = getIpNumber(ip);

		if (ipNumber < 0)
			return false;

		ArrayList list = getDataAll();
		StructNetPort snp;

		for (int i = 0; i < list.size(); i++) {
			snp = (StructNetPort) list.get(i);
			if(snp.getName().equalsIgnoreCase(this.getName())) {
				snp = this;
			}

			// Disabled ports and ports whose address or netmask does not parse are skipped.
			if(snp.getEnabled() != null &&	snp.getEnabled().equalsIgnoreCase("on")) {
				cip = getIpNumber(snp.getIp());
				cnm = getIpNumber(snp.getNetmask());
				if (cip >= 0 && cnm >= 0) {
					if ((ipNumber & cnm) == (cip & cnm))
						return true;
				}
			}

		}

		return false;
	}

	public boolean isIpDuplicate() {
			if (existsIp == null || existsIp.length < 1) {
				return false;
			}
			String[] tempIps = null;
			int ownBond = 0;
			for (int i=0; i<existsIp.length; i++) {
				if (existsIp[i] != null) {
					tempIps = existsIp[i].split(":");
					if (tempIps.length == 2) {
						ownBond = 0;
						if (tempIps[0].indexOf("bond") != -1 && this.getBondname() != null && this.getBondname().equals(tempIps[0]))
							ownBond = 1;
						if (tempIps[1].equals(this.ip) && !this.getName().equals(tempIps[0]) && ownBond == 0) {
							return true;
						}
					}
				}
			}
				return false;
	}
}
