/*
 * Orders StructurePool objects by pool name in ascending String.compareTo order, for sorting pool
 * lists.
 */
package org.welbenia.stor.disk;

import java.util.Comparator;

public class PoolsComparator implements Comparator {
	public int compare(Object o1, Object o2) {
		StructurePool poolFirst, poolSecond;
		poolFirst = (StructurePool) o1;
		poolSecond = (StructurePool) o2;
		return poolFirst.getPoolName().compareTo(poolSecond.getPoolName());
	}
}
