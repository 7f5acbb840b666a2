/*
 * Draws a pinned group header on top of a list. The header is inflated in setAdapter from a night
 * or day layout and is measured and laid out at the top along with the list. It is drawn after the
 * rows in dispatchDraw, so it covers the first row. updateHeaderPosition slides it up as the top
 * row's bottom edge passes beneath it, and the other methods set, show or hide its title.
 */
package com.dalnovan.browser.fast.Download.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.dialog.AppSettings;

public class TitledListView extends ListView {

	/**
	 * Null until setAdapter runs, so setAdapter must come before the first draw or any header
	 * method; onMeasure and onLayout skip it while it is null.
	 */
	private View header;

	public TitledListView(Context context) {
		super(context);
	}

	public TitledListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TitledListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	void updateHeaderPosition() {
		View topView = getChildAt(0);
		if (topView != null) {
			int bottom = topView.getBottom();
			int headerH = header.getMeasuredHeight();
			int offset = 0;
			// Moves the header up by the overlap: with a 60 px header and a top row ending at 40
			// px, the offset is -20 and the header spans -20 to 40.
			if (bottom < headerH) {
				offset = bottom - headerH;
			}
			header.layout(0, offset, header.getMeasuredWidth(), offset + header.getMeasuredHeight());
		}
	}

	void showHeader(String title) {
		if (title != null) {
			TextView titleTextView = (TextView) header.findViewById(R.id.download_group_title);
			titleTextView.setText(title);
		}
		// Puts the header back at the top, undoing any offset from updateHeaderPosition.
		header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
	}

	void hideHeaderTitle() {
		TextView titleTextView = (TextView) header.findViewById(R.id.download_group_title);
		titleTextView.setVisibility(View.GONE);
	}

	void setHeaderTitle(String title) {
		if (title != null) {
			TextView titleTextView = (TextView) header.findViewById(R.id.download_group_title);
			titleTextView.setText(title);
		}
	}

	void showHeaderTitle() {
		TextView titleTextView = (TextView) header.findViewById(R.id.download_group_title);
		titleTextView.setVisibility(View.VISIBLE);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// Drawn after the rows so it sits above them.
		drawChild(canvas, header, getDrawingTime());
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (header != null)
			header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (header != null)
			measureChild(header, widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);

		LayoutInflater inflater = LayoutInflater.from(getContext());
		if (AppSettings.isNightMode(getContext())) {
			header = inflater.inflate(R.layout.download_list_group_night, this, false);
		} else {
			header = inflater.inflate(R.layout.download_list_group, this, false);
		}
	}

}
