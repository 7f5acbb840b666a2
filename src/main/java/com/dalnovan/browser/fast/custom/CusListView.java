package com.dalnovan.browser.fast.custom;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.ListView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.dialog.AppSettings;

/**
 * A ListView whose height is as high as the lines it contains, so it can be
 * placed inside a ScrollView.
 * <b> Attention:
 * Don't use this listview if it really needs to be scrolled by itself, since
 * its height is just as high as the lines it contains. </b>
 * */

public class CusListView extends ListView {

	private boolean nightMode = false;

	public CusListView(Context context) {
		super(context);
		refreshTheme();
	}

	public CusListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		refreshTheme();
	}

	public CusListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		refreshTheme();
	}

	/**
	 * Both branches set the divider height to 1, because replacing the divider drawable can reset
	 * its height.
	 */
	public void refreshTheme() {
		nightMode = AppSettings.isNightMode(getContext());
		if (nightMode) {
			setDivider(new ColorDrawable(getResources().getColor(R.color.line_night)));
			setDividerHeight(1);
		} else {
			setDivider(new ColorDrawable(getResources().getColor(R.color.line)));
			setDividerHeight(1);
		}
	}

	/**
	 * This takes the flag from the caller instead of reading it from AppSettings.
	 */
	public void setNightMode(boolean nightMode) {
		this.nightMode = nightMode;
		if (this.nightMode) {
			setDivider(new ColorDrawable(getResources().getColor(R.color.line_night)));
			setDividerHeight(1);
		} else {
			setDivider(new ColorDrawable(getResources().getColor(R.color.line)));
			setDividerHeight(1);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The same AT_MOST trick as the grid: the list measures every row and never scrolls by
		// itself.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
