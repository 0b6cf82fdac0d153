/*
 * Builds a classic RAID from a RaidBean by passing its disks' device names and its settings to
 * ClassicRaidDAO, and returns that call's result.
 */
package org.welbenia.stor.dao;

import java.util.Iterator;
import java.util.Locale;

import org.welbenia.stor.disk.StructureDisk;

public class ClassicRaid implements RaidInterface {

	public String createRaid(String hostName, Locale locale, RaidBean raidBean) {
		ClassicRaidDAO classicDao = new ClassicRaidDAO();
		String[] disks = new String[raidBean.getDisks().size()];
		int i = 0;
		for (Iterator it = raidBean.getDisks().iterator(); it.hasNext();)
			disks[i++] = ((StructureDisk) it.next()).getDiskDevice();
		return classicDao.createClassicRaid(hostName,locale, raidBean.getLevel(), raidBean.getRaidLabel(), disks, raidBean.getRaidPoolName(), raidBean.getChunkSize());

	}

}
