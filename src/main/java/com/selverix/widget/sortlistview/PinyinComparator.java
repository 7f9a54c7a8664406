package com.selverix.widget.sortlistview;

import java.util.Comparator;

/**
 * Orders cities by their sort letter, A to Z, with "#" (names that do not start with a letter)
 * after Z. Cities under the same letter keep their order (Collections.sort is stable).
 */
public class PinyinComparator implements Comparator<GroupMemberBean> {

	@Override
	public int compare(GroupMemberBean o1, GroupMemberBean o2) {
		String l1 = o1.getSortLetters();
		String l2 = o2.getSortLetters();
		boolean other1 = "#".equals(l1);
		boolean other2 = "#".equals(l2);
		if (other1 || other2) {
			return other1 == other2 ? 0 : (other1 ? 1 : -1);
		}
		return l1.compareTo(l2);
	}
}
