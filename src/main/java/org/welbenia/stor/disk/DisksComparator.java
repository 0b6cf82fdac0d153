/*
 * Orders StructureDisk objects by comparing their device name strings lexicographically, so
 * "sda10" sorts before "sda2".
 */
package org.welbenia.stor.disk;

import java.util.Comparator;

public class DisksComparator implements Comparator {

    public int compare(Object o1, Object o2) {
        StructureDisk sd1 = (StructureDisk) o1;
        StructureDisk sd2 = (StructureDisk) o2;
        return sd1.getDiskDevice().compareTo(sd2.getDiskDevice());
    }
    
}
