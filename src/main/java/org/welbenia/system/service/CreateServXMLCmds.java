/*
 * Builds JDOM command documents: each command is a cmd element whose id attribute names the
 * command and which carries the login as a token child.
 */
package org.welbenia.system.service;

import org.jdom.Document;
import org.jdom.Element;

public class CreateServXMLCmds {

	/**
	 * Shared header; callers append their own parameter children after the token element.
	 */
	private Element createCommand ( String c_login, String cmdId ) {
		Element cmd = new Element( "cmd" );
		cmd.setAttribute( "id", cmdId );
		
		Element login = new Element( "token" );
		login.addContent( c_login );
		cmd.addContent( login );
		
		return cmd;
	}
	
	public Document cmdAdminStartStopServices ( String c_login, String c_name, String action ) {
		// action : 
	    // "0" stop;
	    // "1" start;
		Element command = createCommand( c_login, "AdminStartStopServices" );

		Element name = new Element( "name" );
		name.addContent( c_name );
		Element command_action = new Element( "action" );
		command_action.addContent( action );

		// Children keep insertion order: token, then name, then action.
		command.addContent( name );
		command.addContent( command_action );
		
		return new Document( command );
	}
	
}
