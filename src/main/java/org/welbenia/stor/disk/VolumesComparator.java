/*
 * Orders volumes by name using case-sensitive String.compareTo; any object that is not a
 * StructureVolume throws ClassCastException.
 */
package org.welbenia.stor.disk;

import java.util.Comparator;

public class VolumesComparator implements Comparator {
    public int compare(Object o1, Object o2) {
        StructureVolume p1 = (StructureVolume) o1;
        StructureVolume p2 = (StructureVolume) o2;
        return p1.getVolumeName().compareTo(p2.getVolumeName());
    }
}
