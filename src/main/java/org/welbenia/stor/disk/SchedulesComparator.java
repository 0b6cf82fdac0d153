/*
 * Orders StructureSnapSchedule objects by schedule name using case-sensitive string order, so
 * uppercase names sort before lowercase ones.
 */
package org.welbenia.stor.disk;

import java.util.Comparator;

public class SchedulesComparator implements Comparator {

	public int compare(Object o1, Object o2) {
		 StructureSnapSchedule r1 = (StructureSnapSchedule) o1;
	     StructureSnapSchedule r2 = (StructureSnapSchedule) o2;
	     
	     return (r1.getSchedName()).compareTo(r2.getSchedName());
	}

}
