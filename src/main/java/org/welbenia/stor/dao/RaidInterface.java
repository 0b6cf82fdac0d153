/*
 * Contract shared by the RAID creators; the classic implementations return null on success and an
 * error message otherwise.
 */
package org.welbenia.stor.dao;

import java.util.Locale;

public interface RaidInterface {
    public String createRaid(String devicePath, Locale locale, RaidBean raidBean);
}
