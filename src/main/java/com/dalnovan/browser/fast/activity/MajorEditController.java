package com.dalnovan.browser.fast.activity;

import android.preference.PreferenceManager;
import android.text.InputType;
import android.text.method.KeyListener;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.EditModeCallback;
import com.dalnovan.browser.fast.View.ToastUtil;
import com.dalnovan.browser.fast.dialog.Tab;

/**
 * Switches the URL field between editable and read-only while it is swiped, and a full swipe
 * shows the tab next to the one on screen.
 */
class MajorEditController implements EditModeCallback {
	final MajorActivity activity;
	private KeyListener keyListener;

	MajorEditController(final MajorActivity activity) {
		this.activity = activity;
		// The original key listener is captured here, so onSwipeMove can set it to null and
		// onSwiped can restore it.
		this.keyListener = activity.urlInput.getKeyListener();
	}

	@Override
	public void onSwiped(final boolean passedThreshold, final boolean swipeLeft) {
		this.activity.urlInput.setKeyListener(this.keyListener);
		this.activity.urlInput.setFocusable(true);
		this.activity.urlInput.setFocusableInTouchMode(true);
		// The layout's textUri: a text field with the URI variation.
		this.activity.urlInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
		this.activity.urlInput.clearFocus();
		if (passedThreshold) {
			// A swipe left shows the tab before, any other the tab after; its URL is shown in a toast.
			Tab tab = this.activity.neighbourTab(swipeLeft);
			this.activity.openTab(tab, false, true, true);
			ToastUtil.showToast(this.activity, tab.getUrl());
		}
	}

	@Override
	public boolean canSwipe() {
		// Editing is enabled unless the sp_omnibox_control preference has been set to false.
		return PreferenceManager.getDefaultSharedPreferences(this.activity).getBoolean(this.activity.getString(R.string.sp_omnibox_control), true);
	}

	@Override
	public void onSwipeMove() {
		this.activity.urlInput.setKeyListener(null);
		this.activity.urlInput.setFocusable(false);
		this.activity.urlInput.setFocusableInTouchMode(false);
		this.activity.urlInput.clearFocus();
	}
}
