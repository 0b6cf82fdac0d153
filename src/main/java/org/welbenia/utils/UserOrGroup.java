package org.welbenia.utils;

/**
 * A user or group for the pickers of the share, ACL and quota pages: the name (callers set the
 * device's name, DOMAIN&name for a domain one, as both name and domainName), the uid and, for a
 * user, one of its groups.
 */
public class UserOrGroup {

	private String name;

	/**
	 * By the callers' rule this equals name. A domain entry reads "DOMAIN&name", and the "&" is
	 * part of the text.
	 */
	private String domainName;

	private String uid;

	/**
	 * Set only for users, and null for groups.
	 */
	private String user2GroupName;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDomainName() {
		return domainName;
	}

	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getUser2GroupName() {
		return user2GroupName;
	}

	public void setUser2GroupName(String user2GroupName) {
		this.user2GroupName = user2GroupName;
	}
}
