/*
 * Toggles a bookmark for the page on screen. When a web page is shown, the current tab's URL is
 * removed from the bookmark table if it is there; otherwise it is added with its title and the
 * current time. The activity's bookmark state and bookmark list are then refreshed.
 */
package com.dalnovan.browser.fast.activity;

import android.view.View;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.ToastUtil;
import com.dalnovan.browser.fast.View.TabView;
import com.dalnovan.browser.fast.db.BlockListDatabase;
import com.dalnovan.browser.fast.db.HistoryRecord;

class MajorAddBookmarkListener implements View.OnClickListener {
	final MajorActivity activity;

	MajorAddBookmarkListener(final MajorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		if (!this.activity.isWebPageShown()) {
			ToastUtil.showToast(this.activity, R.string.bookmark_unavailable);
			return;
		} else {
			TabView tabView = (TabView) this.activity.currentView;
			String title = tabView.getTitle();
			String url = tabView.getUrl();
			BlockListDatabase blockList = new BlockListDatabase(this.activity);
			blockList.open(true);
			// The bookmark is matched by URL only, so the same page under a new title is still
			// toggled off.
			if (blockList.containsBookmark(url)) {
				blockList.deleteBookmark(url);
				ToastUtil.showToast(this.activity, R.string.toast_delete_bookmark_successful);
			} else {
				blockList.addBookmark(new HistoryRecord(title, url, System.currentTimeMillis()));
				ToastUtil.showToast(this.activity, R.string.toast_add_bookmark_successful);
			}
			// The database is closed on both branches before the activity refreshes its views.
			blockList.close();
			this.activity.updateBookmarkState();
			this.activity.refreshBookmarkList();
		}
	}
}
