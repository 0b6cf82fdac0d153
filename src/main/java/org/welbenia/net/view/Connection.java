/*
 * Bean for one row of the connection list. Its five fields are plain text with a getter and a
 * setter each, and nothing is checked.
 */
package org.welbenia.net.view;

/**
 * One client connection: service, client address, port, user and share.
 */
public class Connection {
	private String service;
	private String client;
	/**
	 * The port is kept as text and not parsed, so it is shown exactly as it was set.
	 */
	private String port;
	private String user;
	private String share;

	public String getService() { return service; }
	public void setService(String service) { this.service = service; }
	public String getClient() { return client; }
	public void setClient(String client) { this.client = client; }
	public String getPort() { return port; }
	public void setPort(String port) { this.port = port; }
	public String getUser() { return user; }
	public void setUser(String user) { this.user = user; }
	public String getShare() { return share; }
	public void setShare(String share) { this.share = share; }
}
