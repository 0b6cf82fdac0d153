/*
 * Bean for one row of the download task list. Each field is plain text with a setter, and every
 * field but priority has a getter. The only exception to the text fields is the tooLong flag. The
 * setters only store what they are given, so the caller decides the short name and whether the
 * name counts as too long.
 */
package org.welbenia.download;

/**
 * One download task of the device's task list (DLGetTaskList): Fsize is the transferred size, Tsize the total size, Active the seed connections; ShortName is the cut name shown when the name is too long.
 */
public class taskImpl {

	private String id;
	private String type;
	private String fileName;
	private String shortName;
	private String status;
	private String rate;
	/**
	 * The transferred and total sizes are both text, so a progress figure such as 512 of 2048
	 * becoming 25% needs both to be parsed first.
	 */
	private String fsize;
	private String tsize;
	private String active;
	private String seedname;
	private String eta;
	private String priority;
	/**
	 * False until set. It is meant to be set together with shortName, so the view knows which of
	 * the two names to show.
	 */
	private boolean tooLong;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getShortName() {
		return shortName;
	}

	public void setShortName(String shortName) {
		this.shortName = shortName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public String getFsize() {
		return fsize;
	}

	public void setFsize(String fsize) {
		this.fsize = fsize;
	}

	public String getTsize() {
		return tsize;
	}

	public void setTsize(String tsize) {
		this.tsize = tsize;
	}

	public String getActive() {
		return active;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public String getSeedname() {
		return seedname;
	}

	public void setSeedname(String seedname) {
		this.seedname = seedname;
	}

	public String getEta() {
		return eta;
	}

	public void setEta(String eta) {
		this.eta = eta;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public boolean isTooLong() {
		return tooLong;
	}

	public void setTooLong(boolean tooLong) {
		this.tooLong = tooLong;
	}
}
