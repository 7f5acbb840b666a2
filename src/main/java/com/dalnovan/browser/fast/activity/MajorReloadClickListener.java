/*
 * Makes the reload button act on whatever is on screen. A web tab reloads or stops, a list page is
 * refreshed, and a null or unknown view gets a failure toast.
 */
package com.dalnovan.browser.fast.activity;

import android.view.View;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.SimpleRelativeLayout;
import com.dalnovan.browser.fast.View.TabView;
import com.dalnovan.browser.fast.View.ToastUtil;

class MajorReloadClickListener implements View.OnClickListener {
	final MajorActivity activity;

	MajorReloadClickListener(final MajorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		if (this.activity.currentView == null) {
			ToastUtil.showToast(this.activity, R.string.toast_refresh_failed);
		} else if (this.activity.currentView instanceof TabView) {
			TabView tabView = (TabView) this.activity.currentView;
			// The same tap toggles: while a page is still loading it stops loading, and once
			// loading has finished it reloads.
			if (tabView.isLoadFinished())
				tabView.reload();
			else
				tabView.stopLoading();
		} else if (this.activity.currentView instanceof SimpleRelativeLayout) {
			SimpleRelativeLayout layout = (SimpleRelativeLayout) this.activity.currentView;
			// The home page is left as it is; a list page is read again.
			if (layout.getProgress() != MajorActivity.PAGE_HOME)
				MajorActivity.refreshPage(this.activity, layout, true);
		} else {
			ToastUtil.showToast(this.activity, R.string.toast_refresh_failed);
		}
	}
}
