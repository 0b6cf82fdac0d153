/*
 * Struts form bean for the DHCP server page. Struts fills each field from the request parameter of
 * the same property name, and the page reads the fields back through the getters. Every value is
 * plain text and is not checked here, except enable, which is a boolean. Range limits and address
 * formats are left to whoever sends the settings on.
 */
package org.welbenia.net.dhcpserver;

import org.apache.struts.action.ActionForm;

/**
 * Form of the DHCP server page: the address range (last octets after ipAddr, the server's
 * 3-octet network), DNS servers, router, lease time, domain and on/off.
 */
public class DHCPServerForm extends ActionForm {
	private String action;
	private String ipAddr;
	private String startIP;
	private String endIP;
	private String firstDNS;
	private String nextDNS;
	private String router;
	private String time;
	private String domainName;
	private boolean enable;

	public String getAction() { return action; }
	public void setAction(String action) { this.action = action; }
	public String getIpAddr() { return ipAddr; }
	public void setIpAddr(String ipAddr) { this.ipAddr = ipAddr; }
	public String getStartIP() { return startIP; }
	public void setStartIP(String startIP) { this.startIP = startIP; }
	public String getEndIP() { return endIP; }
	public void setEndIP(String endIP) { this.endIP = endIP; }
	public String getFirstDNS() { return firstDNS; }
	public void setFirstDNS(String firstDNS) { this.firstDNS = firstDNS; }
	public String getNextDNS() { return nextDNS; }
	public void setNextDNS(String nextDNS) { this.nextDNS = nextDNS; }
	public String getRouter() { return router; }
	public void setRouter(String router) { this.router = router; }
	public String getTime() { return time; }
	public void setTime(String time) { this.time = time; }
	public String getDomainName() { return domainName; }
	public void setDomainName(String domainName) { this.domainName = domainName; }
	public boolean isEnable() { return enable; }
	public void setEnable(boolean enable) { this.enable = enable; }
}
