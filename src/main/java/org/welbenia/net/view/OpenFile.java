package org.welbenia.net.view;

/**
 * One open file: its name, the service that holds it open and the user.
 */
public class OpenFile {
	/**
	 * Plain text holders. Nothing here checks name or ties an entry to a Connection.
	 */
	private String name;
	private String service;
	private String user;

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getService() { return service; }
	public void setService(String service) { this.service = service; }
	public String getUser() { return user; }
	public void setUser(String user) { this.user = user; }
}
