/*
 * Turns the replies of a remote command service into small JSON strings for group listing, user
 * listing and password change. Each method builds a command document with CreateXmlCmds, sends it
 * through Sock.sendDoc and reads the reply with ParseXmlCmds. A status of "0" yields a JSON
 * failure object carrying the localized error text. Any other status is treated as success, and
 * the list methods then build the JSON array from the reply's child elements.
 */
package org.welbenia.user;

import java.util.Iterator;
import java.util.Locale;

import org.jdom.Document;
import org.jdom.Element;
import org.welbenia.utils.CreateXmlCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

/**
 * Holds no fields; every call creates its own command builder, socket helper and parser, so calls
 * share no state.
 */
public class UserOrGroupDAO {
	
	// ++++++++++++++++++++++++++++++++++++++
	// =============== GROUP ================
	// ------------------------------
	public String cmdGroupListJSON( String loginname, Locale locale) {

		CreateXmlCmds create = new CreateXmlCmds();
		Sock  sock = new Sock();
		ParseXmlCmds parse = new ParseXmlCmds();
		// The reply document is requested on behalf of loginname, which is passed into the group
		// list command.
		Document doc = 
			sock.sendDoc(create.setGroupList(loginname));
		//failure 
		if ("0".equals(parse.getDocCmdStatus(doc) ) ) {

			// Only a status of exactly "0" counts as failure; any other value, including null,
			// falls through to reading the group elements.
			return "{\"success\": \"false\", \"msg\":\"" + parse.getDocCmdErrorMsg(doc, locale) + "\"}" ;
		}
		StringBuffer sb = new StringBuffer();
		sb.append("{\"success\": \"true\", \"groups\": [");
		
		
		// i counts only the entries actually written, not the children seen, so a skipped entry
		// never leaves a stray comma.
		int i = 0;
		
		// Example: children named admin, ops and dev give {"success": "true", "groups":
		// [{"name":"ops"},{"name":"dev"}]}.
		for(Iterator it = doc.getRootElement().getChildren("group").iterator(); it.hasNext() ; ) {
			
			String name = ((Element)it.next()).getChildText("name");
			
			// skip unnamed entries and admin when display 
			if (name == null || name.equals("admin")) {
				continue;
			}
			// insert separator, except before the first one
			if (i++ != 0) sb.append(",");
			
			sb.append("{\"name\":\"" + name + "\"}" );
			
		}
	
		sb.append("]}");
		
		return sb.toString();
		
	}
	
	// ++++++++++++++++++++++++++++++++++++++
	// =============== USER ================
	// ------------------------------
	public String cmdUserListJSON( String adminName, Locale locale) {

		CreateXmlCmds create = new CreateXmlCmds();
		Sock  sock = new Sock();
		ParseXmlCmds parse = new ParseXmlCmds();

		// Same flow as the group list, but it sends the user list command for adminName and reads
		// "user" children.
		Document doc =  sock.sendDoc(create.setUserList(adminName));
		//failure 
		if ("0".equals(parse.getDocCmdStatus(doc) ) ) {

			return "{\"success\": \"false\", \"msg\":\"" + parse.getDocCmdErrorMsg(doc, locale) + "\"}" ;
		}
		StringBuffer sb = new StringBuffer();
		sb.append("{\"success\": \"true\", \"users\": [");
		
		int i = 0;
		
		for(Iterator it = doc.getRootElement().getChildren("user").iterator(); it.hasNext() ; ) {
			
			String name = ((Element)it.next()).getChildText("name");
			
			// skip unnamed entries and admin when display 
			if (name == null || name.equals("admin")) {
				// As with groups, a child without a name element and the one named admin add
				// nothing to the output.
				continue;
			}
			// insert separator, except before the first one
			if (i++ != 0) sb.append(",");
			
			sb.append("{\"name\":\"" + name + "\"}" );
			
		}
	
		sb.append("]}");
		
		return sb.toString();
		
	}
	
	// ++++++++++++++++++++++++++++++++++++++
	// =============== USER ================
	// ------------------------------
	public String cmdChangePassword( String adminName, Locale locale, String userName, String passWord) {

		CreateXmlCmds create = new CreateXmlCmds();
		Sock  sock = new Sock();
		ParseXmlCmds parse = new ParseXmlCmds();

		// adminName is the acting account and userName the account whose password becomes
		// passWord.
		Document doc =  sock.sendDoc(create.setUserChangePassword(adminName,userName,passWord));
		//failure 
		if ("0".equals(parse.getDocCmdStatus(doc) ) ) {
			return "{\"success\": \"false\", \"msg\":\"" + parse.getDocCmdErrorMsg(doc, locale) + "\"}" ;
		}
		// Callers receive this exact text on success, and an error object otherwise.
		return "{\"success\": \"true\"}";
	}
}
