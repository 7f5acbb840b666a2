package com.dalnovan.browser.fast.db;

/**
 * A visited page kept once per URL, with the number of times it was visited.
 */
public class HistoryItem extends HistoryRecord {

	/**
	 * Stored as history_items.visit_count; getTopSites sorts by it.
	 */
	private int visitCount;

	public HistoryItem(String title, String url, long time, int visitCount) {
		super(title, url, time);
		this.visitCount = visitCount;
	}

	public int getVisitCount() {
		return visitCount;
	}
}
