/*
 * Sends simple-volume delete and add commands through Sock and turns each reply into a status
 * string. The result is null when the reply's command status is "1", and otherwise the localized
 * error message taken from that reply. Both methods are static and keep no state.
 */
package org.welbenia.stor.disk;

import java.util.Locale;

import org.jdom.Document;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.SimpleXmlCmds;
import org.welbenia.utils.Sock;

public class SimpleStorageDAO {
	public static String simpleDelVol(String delVolVG_Name, String delVolName, String delVolDev, String raidSize, Locale locale) {
		String status = null;
		Sock s 							= new Sock();
		SimpleXmlCmds simpleXmlcmds 		= new SimpleXmlCmds();
		ParseXmlCmds parseXmlCmds 			= new ParseXmlCmds();

		Document doc = s.sendDoc(simpleXmlcmds.cmdStorageDelSimpleVol(delVolVG_Name, delVolName, delVolDev, raidSize));
		if (!parseXmlCmds.getDocCmdStatus(doc).equals("1")) {
			status = parseXmlCmds.getDocCmdErrorMsg(doc, locale);
		}		
		return status;
	}
	
	public static String simpleAddVol(String addVolVG_Name, String delVolName, String addVolName, String addVolSize, Locale locale) {
		String status = null;
		Sock s 							= new Sock();
		SimpleXmlCmds simpleXmlcmds 		= new SimpleXmlCmds();
		ParseXmlCmds parseXmlCmds 			= new ParseXmlCmds();

		// The second command argument is always null, and delVolName fills the third slot ahead of
		// addVolName.
		Document doc = s.sendDoc(simpleXmlcmds.cmdStorageAddSimpleVol(addVolVG_Name, null, delVolName, addVolName, addVolSize));
		if (!parseXmlCmds.getDocCmdStatus(doc).equalsIgnoreCase("1")) {
			status = parseXmlCmds.getDocCmdErrorMsg(doc, locale);
		}		
		return status;
	}
}
