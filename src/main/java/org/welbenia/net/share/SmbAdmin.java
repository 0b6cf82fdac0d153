package org.welbenia.net.share;

/**
 * Holds an admin name, plus a copy of it that is escaped for output.
 */
public class SmbAdmin {
	private String admin;
	
	public String getAdmin() {
		return admin;
	}
	
	/**
	 * Doubles each backslash, turns double quotes into &#34; and puts a backslash before each
	 * single quote. For example, a\b'c becomes a\\b\'c. Returns "" when no name is set.
	 * Backslashes are doubled first so the ones added later are not doubled again.
	 */
	public String getAdmin2() {
		String adminTmp = null;
		
		if (admin != null) {
			adminTmp = admin.replaceAll("\\\\", "\\\\\\\\").replaceAll("\"", "&#34;").replaceAll("'", "\\\\'");
		}
		else
			adminTmp = "";
		return adminTmp;
	}
	
	public void setAdmin(String admin) {
		this.admin = admin;
	}
}
