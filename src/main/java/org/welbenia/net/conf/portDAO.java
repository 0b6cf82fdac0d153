/*
 * Builds a Port from one port element of a device reply, reading addressing from ip_cfg, interface
 * and bond settings from interface_cfg, and bond settings again from bond_cfg. A null element
 * gives null, and absent children leave the matching fields as the new Port holds them.
 */
package org.welbenia.net.conf;

import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

public class portDAO {

	public Port parsePortInfo(Element ePort) {
		Port port = null;
		if (ePort == null) {
			return port;
		}
		port = new Port();

		// Any exception is swallowed and the Port is returned with the fields set before the
		// failure.
		try {

			Element ipCfgElement = ePort.getChild("ip_cfg");
			if (ipCfgElement != null) {
				Element dhcpElement = ipCfgElement.getChild("dhcp");
				if (dhcpElement != null) {
					port.setDhcp(dhcpElement.getText());
				}

				Element ipElement = ipCfgElement.getChild("address");
				if (ipElement != null) {
					port.setIpAddress(ipElement.getText());
				}

				Element netmaskElement = ipCfgElement.getChild("netmask");
				if (netmaskElement != null) {
					port.setNetmask(netmaskElement.getText());
				}

			}

			Element interfaceCfgElement = ePort.getChild("interface_cfg");
			if (interfaceCfgElement != null) {
				Element nameElement = interfaceCfgElement.getChild("name");
				if (nameElement != null) {
					port.setPortName(nameElement.getText());
				}
				Element macElement = interfaceCfgElement.getChild("mac");
				if (macElement != null) {
					port.setMacAddress(macElement.getText());
				}
				Element speedElement = interfaceCfgElement.getChild("speed");
				if (speedElement != null) {
					port.setPortSpeed(speedElement.getText());
				}
				Element linkStatusElement = interfaceCfgElement.getChild("link_status");
				if (linkStatusElement != null) {
					port.setLinkStatus(linkStatusElement.getText());
				}
				Element statusElement = interfaceCfgElement.getChild("status");
				if (statusElement != null) {
					port.setPortStatus(statusElement.getText());
				}
				Element bytesSentElement = interfaceCfgElement.getChild("bytes_sent");
				if (bytesSentElement != null) {
					port.setByteSent(bytesSentElement.getText());
				}
				Element bytesReceivedElement = interfaceCfgElement.getChild("bytes_received");
				if (bytesReceivedElement != null) {
					port.setByteRecived(bytesReceivedElement.getText());
				}

				// getChildText gives null for an absent child, so only values that are present are
				// copied.
				String bondName = interfaceCfgElement.getChildText("bond_name");
				if (bondName != null) {
					port.setBondName(bondName);
				}

				String bondModeTxt = interfaceCfgElement.getChildText("mode");
				String bondPrimaryTxt = interfaceCfgElement.getChildText("primary");
				// JDOM's getChildren returns an empty list when no slave elements exist, giving an
				// empty array rather than leaving the slaves unset.
				List slavesLst = interfaceCfgElement.getChildren("slave");

				if (bondModeTxt != null) {
					port.setBondMode(bondModeTxt);
				}
				if (bondPrimaryTxt != null) {
					port.setBondPrimary(bondPrimaryTxt);
				}

				if (slavesLst != null) {
					String slaves[] = new String[slavesLst.size()];
					int index = 0;
					for (Iterator itSlaves = slavesLst.iterator(); itSlaves.hasNext();) {
						Element slave = (Element) itSlaves.next();
						slaves[index] = slave.getText();
						index++;
					}
					port.setBondSlaves(slaves);
				}

			}

			// Read after interface_cfg, so bond values here replace those found there. The slaves
			// are always replaced, by an empty array when bond_cfg has no slave elements.
			Element bondCfgElement = ePort.getChild("bond_cfg");
			if (bondCfgElement != null) {
				String bondModeTxt = bondCfgElement.getChildText("mode");
				String bondPrimaryTxt = bondCfgElement.getChildText("primary");
				List slavesLst = bondCfgElement.getChildren("slave");

				if (bondModeTxt != null) {
					port.setBondMode(bondModeTxt);
				}
				if (bondPrimaryTxt != null) {
					port.setBondPrimary(bondPrimaryTxt);
				}
				String slaves[] = new String[slavesLst.size()];
				for (int i = 0; i < slaves.length; i++) {
					slaves[i] = ((Element) slavesLst.get(i)).getText();
				}
				port.setBondSlaves(slaves);

			}

		} catch (Exception e) {
		}

		return port;
	}
}
