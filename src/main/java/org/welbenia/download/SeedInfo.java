/*
 * Bean for the details of one BT task's seed, as the device reports them. Each of the nine fields
 * is plain text with a getter and a setter. Nothing checks or converts a value, so a null or any
 * string is kept exactly as given.
 */
package org.welbenia.download;

/**
 * Details of a BT task's seed (torrent) as the device reports them (DLSeedInfo).
 */
public class SeedInfo {

	private String id;
	private String name;
	private String cdate;
	private String url;
	/**
	 * Counts, size, piece and percent are kept as text, not numbers, so any arithmetic or
	 * formatting on them has to parse them first.
	 */
	private String counts;
	private String size;
	private String piece;
	private String comment;
	private String percent;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCdate() {
		return cdate;
	}

	public void setCdate(String cdate) {
		this.cdate = cdate;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getCounts() {
		return counts;
	}

	public void setCounts(String counts) {
		this.counts = counts;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public String getPiece() {
		return piece;
	}

	public void setPiece(String piece) {
		this.piece = piece;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getPercent() {
		return percent;
	}

	public void setPercent(String percent) {
		this.percent = percent;
	}
}
