package org.welbenia.net.quote;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.stor.disk.StructureVolume;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.SimpleXmlCmds;
import org.welbenia.utils.Sock;

/**
 * This class contains the selected volume and its UID.
 * It also gets the quotas of one volume and allows sorting of these quotas in various ways.
 */
public class QuotaListForm extends StructQuota {

	/**
	 * Define whether a volume is changed
	 */
	private boolean volChanged;


	/**
	 * Indicates whether a volume is changed
	 * @return changed/not changed
	 */
	public boolean isVolChanged() {
		return volChanged;
	}

	/**
	 * Set status of 'volume is changed' flag
	 * @param volChanged - a status of the flag
	 */
	public void setVolChanged(boolean volChanged) {
		this.volChanged = volChanged;
	}

	/**
	 * The way of sorting of quota list elements (by name, uid, soft, hard or used)
	 */
	private String s_sort;

	/**
	 * For which <code>Quota</code> property is sorted
	 * @return s_sort - a <code>Quota</code> property value
	 */
	public String getSort() {
		if (s_sort != null
				&& (s_sort.equalsIgnoreCase("name") || s_sort
						.equalsIgnoreCase("uid")
						|| s_sort.equalsIgnoreCase("soft")
						|| s_sort.equalsIgnoreCase("hard") || s_sort
						.equalsIgnoreCase("used"))) {
			return s_sort;
		} else {
			return "name";
		}
	}

	/**
	 * Set a value of field in <code>Quota</code> for which list of quotas is sorted
	 * @param sort - a <code>Quota</code> property value
	 */
	public void setSort(String sort) {
		if (sort != null
				&& (sort.equalsIgnoreCase("name") || sort.equalsIgnoreCase("uid")
						|| sort.equalsIgnoreCase("soft")
						|| sort.equalsIgnoreCase("hard") || sort
						.equalsIgnoreCase("used"))) {
			this.s_sort = sort;
		}
	}

	/**
	 * The sorting order
	 */
	private String sortOrder;

	/**
	 * Get order of sorting
	 * @return sortOrder - sorting order
	 */
	public String getSortOrder() {
		// Anything other than "0" or "1" reads as "1".
		if (sortOrder != null
				&& (sortOrder.equals("0") || sortOrder.equals("1"))) {
			return sortOrder;
		} else {
			return "1";
		}
	}

	/**
	 * Change an order of sorting to reverse one and set new order values
	 */
	public void setReverseSortOrder() {
		if (getSortOrder().equals("1")) {
			this.sortOrder = "0";
		} else {
			this.sortOrder = "1";
		}
	}

	/**
	 * Set sorting order
	 * @param sortOrder - order of sorting
	 */
	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
	}

	/**
	 * Get the quotas of a volume from the server
	 * @param req
	 * @param sort
	 * @param volName
	 * @return quotas, sorted by chosen criteria
	 */
	public ArrayList getQuotas(HttpServletRequest req, String sort,
			String volName) {
		HttpSession session = req.getSession(true);
		CreateXmlCmds xml = new CreateXmlCmds();
		ParseXmlCmds pxml = new ParseXmlCmds();
		Sock sock = new Sock();
		String user = (String) session.getAttribute("loginname");
		Document doc = null;
		String err = null;
		Hashtable<String, Object> quotas = new Hashtable<String, Object>();
		Quota q = null;

		doc = sock.sendDoc(xml.setStorageGetQuotaList(user, volName));
		// The status is checked but the quota elements are still read whether it is an error or
		// not.
		if (!pxml.getDocCmdStatus(doc).equalsIgnoreCase("1")) {
			err = pxml.getDocCmdErrorMsg(doc, req.getLocale());
		} else {
			err = pxml.getDocCmdStatus(doc);
		}
		Element el = doc.getRootElement();
		Iterator iter = el.getChildren("quota").iterator();
		if (iter != null) {
			while (iter.hasNext()) {
				Element elm = (Element) iter.next();
				q = new Quota();
				if (elm.getChildText("user_name") != null) {
					q.setUserName(elm.getChildText("user_name"));
				}
				if (elm.getChildText("uid") != null) {
					q.setUid(elm.getChildText("uid"));
				}
				if (elm.getChildText("soft_limit") != null) {
					q.setSoftLimit(elm.getChildText("soft_limit"));
				}
				if (elm.getChildText("hard_limit") != null) {
					q.setHardLimit(elm.getChildText("hard_limit"));
				}
				if (elm.getChildText("used") != null) {
					q.setUsed(elm.getChildText("used"));
				}
				// Two entries with exactly the same values give the same key, so only one of them
				// is kept. Numeric fields lead the key padded to one width, so they sort as numbers.
				if (sort.equalsIgnoreCase("name")) {
					quotas.put(q.getUserName() + q.getUid() + q.getSoftLimit()
							+ q.getHardLimit() + q.getUsed(), q);
				} else if (sort.equalsIgnoreCase("uid")) {
					quotas.put(String.format("%20s", q.getUid()) + q.getUserName() + q.getSoftLimit()
							+ q.getHardLimit() + q.getUsed(), q);
				} else if (sort.equalsIgnoreCase("soft")) {
					quotas.put(String.format("%20s", q.getSoftLimit()) + q.getUserName() + q.getUid()
							+ q.getHardLimit() + q.getUsed(), q);
				} else if (sort.equalsIgnoreCase("hard")) {
					quotas.put(String.format("%20s", q.getHardLimit()) + q.getUserName() + q.getUid()
							+ q.getSoftLimit() + q.getUsed(), q);
				} else if (sort.equalsIgnoreCase("used")) {
					quotas.put(String.format("%20s", q.getUsed()) + q.getUserName() + q.getUid()
							+ q.getSoftLimit() + q.getHardLimit(), q);
				}
			}
		}

		String order = getSortOrder();
		Vector keys = new Vector(quotas.keySet());
		if (order != null && !order.equals("1")) {

			Collections.sort(keys, Collections.reverseOrder());
		} else {
			Collections.sort(keys);
		}
		Enumeration e = keys.elements();
		ArrayList<Quota> ret = new ArrayList<Quota>();
		while (e.hasMoreElements()) {
			q = (Quota) quotas.get((String) e.nextElement());
			ret.add(q);
		}
		return ret;
	}

	/**
	 * Get all volumes in cluster's storage except the system ones
	 * @param req
	 * @return list of volumes
	 */
	public ArrayList getVolumes(HttpServletRequest req) {
		ArrayList<StructureVolume> volumes = new ArrayList<StructureVolume>();
		HttpSession session = req.getSession();
		String user = (String) session.getAttribute("loginname");
		Sock sock = new Sock();
		SimpleXmlCmds xml = new SimpleXmlCmds();
		ParseXmlCmds pxml = new ParseXmlCmds();
		Document doc = null;
		doc = sock.sendDoc(xml.cmdStorageGetVolList(user));
		// On any status other than "1", an empty list is returned.
		String st = pxml.getDocCmdStatus(doc);
		if (st.equals("1")) {
			Element rv = doc.getRootElement();
			String vName = null;
			List l = rv.getChildren("raid");
			StructureVolume vol = null;
			for (Iterator its = l.iterator(); its.hasNext();) {
				Element r = (Element) its.next();
				vName = r.getChildText("name");
				// do not add system swap and system volume in volumes list
				if (".SYSTEM_SWAP".equals(vName) || ".SYSTEM_LV".equals(vName)) {
					continue;
				}
				vol = new StructureVolume();
				vol.setVolumeName(vName);
				vol.setVolumeStatus(r.getChildText("status"));
				volumes.add(vol);
			}
		}
		return volumes;
	}

	public void reset(ActionMapping mapping, HttpServletRequest request) {
		setSelectVolume(null);
		setSelectVolUid(null);
		setVolChanged(false);
	}

	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
		return errors;
	}


}
