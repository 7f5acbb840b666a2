/*
 * A GridView that measures to its full content height, for use inside a scrolling parent, and adds
 * a night drawable state that selectors can match. The night flag is read from settings on
 * construction and by refreshTheme, or set directly by setNightMode; both then call
 * refreshDrawableState, which makes the framework call onCreateDrawableState again.
 */
package com.dalnovan.browser.fast.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.dialog.AppSettings;

public class CusGridView extends GridView {

	private boolean nightMode = false;

	public CusGridView(Context context) {
		super(context);
		refreshTheme();
	}

	public CusGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		refreshTheme();
	}

	public CusGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		refreshTheme();
	}

	/**
	 * Night mode is read from AppSettings.isNightMode; the drawable state is refreshed either way.
	 */
	public void refreshTheme() {
		nightMode = AppSettings.isNightMode(getContext());
		refreshDrawableState();
	}

	public void setNightMode(boolean nightMode) {
		this.nightMode = nightMode;
		refreshDrawableState();
	}

	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		if (nightMode) {
			// Reserves one extra slot so state_night can be appended to the framework's states.
			final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
			mergeDrawableStates(drawableState, new int[] { R.attr.state_night });
			return drawableState;
		}
		return super.onCreateDrawableState(extraSpace);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// MeasureSpec keeps the mode in the top two bits, so this is the largest size it can hold;
		// AT_MOST lets every row be measured, so the grid does not scroll by itself.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
