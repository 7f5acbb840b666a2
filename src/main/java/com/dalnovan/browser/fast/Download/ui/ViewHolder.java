/*
 * Caches one list row's child views, so DownloadListAdapter can rebind a recycled row without
 * looking each view up again; the adapter fills the fields it uses when it inflates the row.
 */
package com.dalnovan.browser.fast.Download.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ViewHolder {
	final DownloadListAdapter adapter;

	public ImageView fileIcon;
	public TextView nameText;
	public TextView detailText;
	public TextView infoText;
	public TextView titleText;
	public TextView progressText;
	public TextView sizeText;
	public TextView statusText;
	public ProgressBar progressBar;

	public Button actionButton;
	public View progressPlaceholder;
	public ImageView actionIcon;
	public CheckBox checkBox;

	public ViewHolder(DownloadListAdapter adapter) {
		this.adapter = adapter;
	}
}
