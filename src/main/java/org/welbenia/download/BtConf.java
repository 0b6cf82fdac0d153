/*
 * Holds the BitTorrent client settings as strings: port, upload and download rate limits, their
 * two enable flags and the download path. The port may hold a range written as "low:high", and the
 * two port helpers split it so each bound can be read on its own.
 */
package org.welbenia.download;

public class BtConf {
	private String clientPort = null;
	private String maxUprate = null;
	private String maxDownrate = null;
	private String upEnable = null;
	private String downEnable = null;
	private String download_path = null;
	
	public String getUpEnable() {
		return upEnable;
	}
	public void setUpEnable(String upEnable) {
		this.upEnable = upEnable;
	}
	public String getDownEnable() {
		return downEnable;
	}
	public void setDownEnable(String downEnable) {
		this.downEnable = downEnable;
	}
    
    /**
     * Returns the text before the first colon, so "6881:6889" gives "6881" and a plain "6881"
     * gives "6881"; with no port set it returns an empty string.
     */
    public String getClientPortLow() {                          
        if ( getClientPort() != null ) {                        
            String[] s = getClientPort().split(":");            
            if ( s != null ) return s[0];                       
        }                                                       
        return "";                                              
    }                                                           
    
    /**
     * Returns the text after the first colon, so "6881:6889" gives "6889"; a port without a colon,
     * or no port at all, gives an empty string.
     */
    public String getClientPortHigh() {                         
        if ( getClientPort() != null ) {                        
            String[] s = getClientPort().split(":");            
            if ( s != null && s.length > 1 ) return s[1];       
        }                                                       
        return "";                                              
    }    
    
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
