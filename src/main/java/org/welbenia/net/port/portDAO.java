/*
 * Builds a Port from a JDOM element by reading three optional child sections: interface_cfg for
 * name, status, MAC, speed, link status, byte counters and bond name; ip_cfg for DHCP, address and
 * netmask; and bond_cfg for mode, primary and the repeated slave entries. Each value is copied as
 * raw element text, and only when its child element exists, so a missing element leaves that Port
 * property unset by this method. The constructor can store a session locale in the instance.
 */
package org.welbenia.net.port;

import java.util.List;
import java.util.Locale;

import org.jdom.Element;
import org.welbenia.net.conf.Port;

/**
 * This class parses port settings from XML elements
 *
 */
public class portDAO {

	private Locale locale = null;
	public portDAO() {
	}
	/**
	 * Constructor with the locale of the session
	 * @param sessionLocale
	 */
	public portDAO(Locale sessionLocale) {
		locale = sessionLocale;
	}

	/**
	 * Returns null only when el is null; otherwise it returns a new Port, which may have some, all
	 * or none of its properties filled.
	 */
	public Port parsePortInfo(Element el) {
		if (null != el) {
			Port port = new Port();
			// An exception thrown while reading stops parsing at that point, and the properties
			// already set stay on the returned port.
			try {
				Element iFc = el.getChild("interface_cfg");
				if (null != iFc) {
					Element iFcN = iFc.getChild("name");
					if (null != iFcN) {
						  port.setPortName(iFcN.getText());
					}
					Element iFcS = iFc.getChild("status");
					if (null != iFcS) {
						  port.setPortStatus(iFcS.getText());
					}
					Element iFcA = iFc.getChild("mac");
					if (null != iFcA) {
					      port.setMacAddress(iFcA.getText());
					}
					Element iFcSp = iFc.getChild("speed");
					if (null != iFcSp) {
					    port.setPortSpeed(iFcSp.getText());
					}
					Element iFcLS = iFc.getChild("link_status");
					if (null != iFcLS) {
                        port.setLinkStatus(iFcLS.getText());
					}
					Element iFcBSent = iFc.getChild("bytes_sent");
					if (null != iFcBSent) {
					      port.setByteSent(iFcBSent.getText());
					}
					Element iFcBRec = iFc.getChild("bytes_received");
					if (null != iFcBRec) {
					      port.setByteRecived(iFcBRec.getText());
					}
					Element iFcBondName = iFc.getChild("bond_name");
					if (null != iFcBondName) {
                          port.setBondName(iFcBondName.getText());
					}
				}
				Element ipFc = el.getChild("ip_cfg");
				if (null != ipFc) {
					Element ipFcD = ipFc.getChild("dhcp");
					if (null != ipFcD) {
                           port.setDhcp(ipFcD.getText());
					}
					Element ipFcIA = ipFc.getChild("address");
					if (null != ipFcIA) {
                           port.setIpAddress(ipFcIA.getText());
					}
					Element ipFcM = ipFc.getChild("netmask");
					if (null != ipFcM) {
                           port.setNetmask(ipFcM.getText());
					}
				}
				Element bondFc = el.getChild("bond_cfg");
				if (null != bondFc) {
					Element bondFc1 = bondFc.getChild("mode");
					if (null != bondFc1) {
                         port.setBondMode(bondFc1.getText());
					}
					Element bondFc2 = bondFc.getChild("primary");
					if (null != bondFc2) {
                          port.setBondPrimary(bondFc2.getText());
					}
					@SuppressWarnings("rawtypes")
					List bondFc3 = bondFc.getChildren("slave");
					// Slave texts are copied in document order into an array sized to the number
					// of slave elements, e.g. slaves a and b give {"a", "b"}; with no slave
					// elements setBondSlaves is not called.
					if (null != bondFc3 && bondFc3.size() > 0) {
						String[] slaves = new String[bondFc3.size()];
						for (int i = 0; i < bondFc3.size(); i++) {
							slaves[i] = ((Element) bondFc3.get(i)).getText();
						}
						port.setBondSlaves(slaves);
					}
				}
			} catch (Exception e) {
			}
			return port;
		}
		return null;
	}
}
