/*
 * Keeps the tab counter label equal to the number of child views in tabContainer. The label is
 * updated on every child added or removed, and nothing is written while tabCountView is null.
 */
package com.dalnovan.browser.fast.activity;

import android.view.View;
import android.view.ViewGroup;

class MajorChildCountListener implements ViewGroup.OnHierarchyChangeListener {
	final MajorActivity activity;

	MajorChildCountListener(final MajorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onChildViewAdded(View parent, View child) {
		if (this.activity.tabCountView != null) {
			this.activity.tabCountView.setText(String.valueOf(this.activity.tabContainer.getChildCount()));
		}
	}

	@Override
	public void onChildViewRemoved(View parent, View child) {
		if (this.activity.tabCountView != null) {
			this.activity.tabCountView.setText(String.valueOf(this.activity.tabContainer.getChildCount()));
		}
	}
}
