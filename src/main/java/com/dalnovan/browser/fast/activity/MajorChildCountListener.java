package com.dalnovan.browser.fast.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Keeps the tab-count label equal to the number of tab views whenever a child is added or removed.
 */
class MajorChildCountListener implements ViewGroup.OnHierarchyChangeListener {
	final MajorActivity activity;

	MajorChildCountListener(final MajorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChildViewAdded(View parent, View child) {
		if (this.activity.tabCountView != null) {
			TextView textView = this.activity.tabCountView;
			StringBuilder builder = new StringBuilder();
			// The count is read when the callback fires, so it already includes the change.
			textView.setText(builder.append(this.activity.tabContainer.getChildCount()).toString());
		}
	}

	@Override
	public void onChildViewRemoved(View parent, View child) {
		if (this.activity.tabCountView != null) {
			TextView textView = this.activity.tabCountView;
			StringBuilder builder = new StringBuilder();
			textView.setText(builder.append(this.activity.tabContainer.getChildCount()).toString());
		}
	}
}
