/*
 * Holds the ED client settings as strings, all null until set: port, upload and download rate
 * limits, and download path. Unlike BtConf, it has no enable flags and no port-range helpers.
 */
package org.welbenia.download;

public class EdConf {
	private String clientPort = null;
	private String maxUprate = null;
	private String maxDownrate = null;
	
	private String download_path = null;
	public String getClientPort() {
		return clientPort;
	}
	public void setClientPort(String clientPort) {
		this.clientPort = clientPort;
	}
	public String getMaxUprate() {
		return maxUprate;
	}
	public void setMaxUprate(String maxUprate) {
		this.maxUprate = maxUprate;
	}
	public String getMaxDownrate() {
		return maxDownrate;
	}
	public void setMaxDownrate(String maxDownrate) {
		this.maxDownrate = maxDownrate;
	}
	public void setDownload_path(String download_path) {
		this.download_path = download_path;
	}
	public String getDownload_path() {
		return download_path;
	}
	
}
