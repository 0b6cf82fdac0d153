/*
 * Orders StructureSnapshot objects by snapshot name in String.compareTo order, for
 * SnapshotListForm's snapshot list.
 */
package org.welbenia.stor.disk;

import java.util.Comparator;

public class SnapshotsComparator implements Comparator {

	@Override
	public int compare(Object o1, Object o2) {

		StructureSnapshot  first = (StructureSnapshot)o1;
		StructureSnapshot  second = (StructureSnapshot)o2;
		
		
		// small snapshot is first
		return first.getSnapName().compareTo(second.getSnapName());
	}

}
