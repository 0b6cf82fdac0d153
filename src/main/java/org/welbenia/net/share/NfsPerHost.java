package org.welbenia.net.share;

/**
 * Class NfsPerHost for SeaStor software
 *
 */

public class NfsPerHost {
	
	/**
	 * Export options for one host, all kept as strings exactly as set.
	 */
	private String hostname;
	/**
	 * Flags are strings rather than booleans, so callers decide how values are compared.
	 */
	private String readonly;
	private String allowRoot;
	private String sync;
	
	/**
	 * @return the hostname
	 */
	public String getHostname() {
		return hostname;
	}
	
	/**
	 * @param hostname the hostname to set
	 */
	public void setHostname(String hostname) {
		this.hostname = hostname;
	}
	
	/**
	 * @return the readonly
	 */
	public String getReadonly() {
		return readonly;
	}
	
	/**
	 * @param readonly the readonly to set
	 */
	public void setReadonly(String readonly) {
		this.readonly = readonly;
	}
	
	/**
	 * @return the allowRoot
	 */
	public String getAllowRoot() {
		return allowRoot;
	}
	
	/**
	 * @param allowRoot the allowRoot to set
	 */
	public void setAllowRoot(String allowRoot) {
		this.allowRoot = allowRoot;
	}
	
	/**
	 * @return the sync
	 */
	public String getSync() {
		return sync;
	}

	/**
	 * @param sync the sync to set
	 */
	public void setSync(String sync) {
		this.sync = sync;
	}
		
}
