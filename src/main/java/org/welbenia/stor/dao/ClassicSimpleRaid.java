/*
 * Creates a simple classic volume through ClassicRaidDAO.createClassicSimpleRaid, always asking
 * for a chunk size of "100%".
 */
package org.welbenia.stor.dao;

import java.util.Locale;

public class ClassicSimpleRaid implements RaidInterface{

	public String createRaid(String hostName, Locale locale, RaidBean raidBean) {
		ClassicRaidDAO classicDao = new ClassicRaidDAO();
		// Reads selectDisk, not the disks list that the other creators read.
		String[] disks = raidBean.getSelectDisk();
		return classicDao.createClassicSimpleRaid(hostName, locale, raidBean.getLevel(), raidBean.getRaidLabel(), disks, raidBean.getRaidPoolName(), "100%");
	}

}
