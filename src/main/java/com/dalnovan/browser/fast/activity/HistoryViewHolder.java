/*
 * Holds a history row's icon and title views, so HistoryAdapter looks them up once per inflated
 * row.
 */
package com.dalnovan.browser.fast.activity;

import android.widget.ImageView;
import android.widget.TextView;

public class HistoryViewHolder {
	final HistoryActivity activity;
	public ImageView icon;
	public TextView title;

	public HistoryViewHolder(final HistoryActivity activity) {
		this.activity = activity;
	}
}
