/*
 * Orders StructureRAID objects by raid device name as plain strings, so md10 sorts before md2.
 */
package org.welbenia.stor.disk;

import java.util.Comparator;

public class RAIDsComparator implements Comparator {

	public int compare(Object o1, Object o2) {
		 StructureRAID r1 = (StructureRAID) o1;
	     StructureRAID r2 = (StructureRAID) o2;
	     
	     return (r1.getRaidDevice()).compareTo(r2.getRaidDevice());
	}

}
