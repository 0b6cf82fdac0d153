/*
 * Sends RAID or simple-volume creation commands built by CreateStorXMLCmds through Sock and reads
 * the reply document with ParseXmlCmds. Both methods return null on success and a localized error
 * message otherwise, so callers treat a non-null result as failure.
 */
package org.welbenia.stor.dao;

import java.util.Locale;

import org.jdom.Document;
import org.welbenia.stor.disk.CreateStorXMLCmds;
import org.welbenia.utils.ParseXmlCmds;
import org.welbenia.utils.Sock;

public class ClassicRaidDAO {

	public String createClassicRaid(String hostName, Locale locale, String level,
			String raid_label, String[] disks, String raidPoolName,
			String raidChunkSize) {
		CreateStorXMLCmds cmds = new CreateStorXMLCmds();
		ParseXmlCmds pcmds = new ParseXmlCmds();
		Document doc = new Sock().sendDoc(cmds.cmdStorageCreateRaid(hostName, level,
				raid_label, raidChunkSize, raidPoolName, disks));
		String status = pcmds.getDocCmdStatus(doc);
		// Only status "1" counts as success; any other value, null included, yields the error text
		// in the caller's locale.
		if (!"1".equals(status))
			return pcmds.getDocCmdErrorMsg(doc, locale);
		return null;
	}

	public String createClassicSimpleRaid(String hostName, Locale locale, String level,
			String raid_label, String[] disks, String raidPoolName,
			String raidChunkSize) {
		CreateStorXMLCmds cmds = new CreateStorXMLCmds();
		ParseXmlCmds pcmds = new ParseXmlCmds();
		// Unlike createClassicRaid, the pool name comes before the label and chunk size here, and
		// a fixed "0" is inserted before the disks.
		Document doc = new Sock().sendDoc(cmds.cmdStorageSimpleCreateVol(hostName, level,
				raidPoolName, raid_label, raidChunkSize,"0",disks));
		String status = pcmds.getDocCmdStatus(doc);
		if (!"1".equals(status))
			return pcmds.getDocCmdErrorMsg(doc, locale);
		return null;
	}

}
