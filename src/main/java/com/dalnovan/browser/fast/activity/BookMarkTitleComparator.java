/*
 * Orders bookmark records by title with String.compareTo. The order is case-sensitive and goes by
 * character code, and a null title throws a NullPointerException.
 */
package com.dalnovan.browser.fast.activity;

import com.dalnovan.browser.fast.db.HistoryRecord;

import java.util.Comparator;

class BookMarkTitleComparator implements Comparator<HistoryRecord> {
	final MajorActivity activity;

	BookMarkTitleComparator(final MajorActivity activity) {
		this.activity = activity;
	}

	public int compareByTitle(final HistoryRecord historyRecord, final HistoryRecord historyRecord2) {
		return historyRecord.getTitle().compareTo(historyRecord2.getTitle());
	}

	@Override
	public int compare(HistoryRecord x0, HistoryRecord x1) {
		return compareByTitle(x0, x1);
	}
}
