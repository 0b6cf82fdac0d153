/*
 * Creates a volume from at most the first two disks in the bean. It hands their device paths, with
 * the bean's filesystem, label, old name, quick-NTFS flag and level code, to
 * DiskDAO.cmdCtreateVol. struct_flag decides whether the disk entries are read as StructDevDisk or
 * StructureDisk.
 */
package org.welbenia.stor.dao;

import java.util.Iterator;
import java.util.Locale;

import org.welbenia.stor.disk.StructureDisk;
import org.welbenia.stor.volmanage.DiskDAO;
import org.welbenia.stor.volmanage.StructDevDisk;

public class SimpleRaid implements RaidInterface {

    /**
     * True when the disks list holds StructDevDisk entries; the no-arg constructor sets it.
     */
    private boolean struct_flag;

    public SimpleRaid() {
        struct_flag = true;
    }

    public SimpleRaid(boolean struct_flag) {
        this.struct_flag = struct_flag;
    }

    public String createRaid(String devicePath, Locale locale, RaidBean raidBean) {
        int count = 0;
        String devPath1 = null;
        String devPath2 = null;
        StructDevDisk disk1;
        StructureDisk disk;
        // Every entry is still cast, even past the second. With one disk devPath2 stays null, and
        // with none both paths stay null.
        for (Iterator it = raidBean.getDisks().iterator(); it.hasNext();) {
            count++;
            if (struct_flag) {
                disk1 = (StructDevDisk) it.next();
                if (count == 1)
                    devPath1 = disk1.getDevname();
                else if (count == 2)
                    devPath2 = disk1.getDevname();
            } else {
                disk = (StructureDisk) it.next();
                if (count == 1)
                    devPath1 = disk.getDiskDevice();
                else if (count == 2)
                    devPath2 = disk.getDiskDevice();
            }
        }

        // The level is already converted by getLevel, e.g. "raid1" arrives as "1".
        return new DiskDAO().cmdCtreateVol(devicePath, locale, raidBean.getFs(), raidBean.getRaidLabel(),
                devPath1, devPath2, raidBean.getOldName(), raidBean.isQuickNtfs(), raidBean.getLevel());
    }
}
