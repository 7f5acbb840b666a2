package com.dalnovan.browser.fast.downloadmananger;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the ids of the downloads checked in the list's edit mode, for the batch delete. The set
 * outlives the list's reloads.
 */
public class DownloadManagerHelper {

	/**
	 * A synchronized set; iterating it still needs a lock on the set itself.
	 */
	private final Set<Integer> checkedIds = Collections.synchronizedSet(new HashSet<Integer>());

	/**
	 * Checking an id twice keeps one entry; unchecking an id that is not there does nothing.
	 */
	public void setChecked(boolean checked, int key) {
		if (checked) {
			checkedIds.add(key);
		} else {
			checkedIds.remove(key);
		}
	}

	/**
	 * The live set of checked ids.
	 */
	public Set<Integer> getCheckedIds() {
		return checkedIds;
	}

	public void clear() {
		checkedIds.clear();
	}
}
