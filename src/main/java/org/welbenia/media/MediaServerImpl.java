/*
 * Plain holder for one media server configuration, every value kept as a string:
 * MediaServerDAO.getMediaServer fills it from a reply and setMediaServer sends it back.
 */
package org.welbenia.media;

public class MediaServerImpl {
    
    private String serverName;

	/**
	 * Kept as the reply's text; no format is checked here.
	 */
	private String scanTime;

	private String videoPath;

	private String musicPath;

	private String photoPath;
    
    /**
     * Copied from the reply's status element on load; not included in the set command.
     */
    private String servetStatus;

    public String getServerName() {
        return serverName;
    }
    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
    public String getScanTime() {
        return scanTime;
    }
    public void setScanTime(String scanTime) {
        this.scanTime = scanTime;
    }
    public String getVideoPath() {
        return videoPath;
    }
    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
    public String getMusicPath() {
        return musicPath;
    }
    public void setMusicPath(String musicPath) {
        this.musicPath = musicPath;
    }
    public String getPhotoPath() {
        return photoPath;
    }
    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }
    public String getServetStatus() {
        return servetStatus;
    }
    public void setServetStatus(String servetStatus) {
        this.servetStatus = servetStatus;
    }
    
}
