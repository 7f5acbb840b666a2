/*
 * Acts on a choice from the activity's menu dialog, always for firstItem. Position 0 opens its URL
 * in MajorActivity through the "OPEN" extra, 1 copies the URL, and 2 shares the title and URL.
 */
package com.dalnovan.browser.fast.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.dalnovan.browser.fast.notification.IntentHelper;
import com.dalnovan.browser.fast.notification.UrlUtils;

class HolderMenuClickListener implements AdapterView.OnItemClickListener {
	final HolderActivity activity;
	private final AlertDialog dialog;

	HolderMenuClickListener(final HolderActivity activity, final AlertDialog alertDialog) {
		this.activity = activity;
		this.dialog = alertDialog;
	}

	@Override
	public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long rowid) {
		switch (position) {
			case 0:
				Intent i = new Intent(this.activity, MajorActivity.class);
				i.putExtra("OPEN", this.activity.firstItem.getUrl());
				this.activity.startActivity(i);
				break;
			case 1:
				UrlUtils.copyUrl(this.activity, this.activity.firstItem.getUrl());
				break;
			case 2:
				IntentHelper.shareText(this.activity, this.activity.firstItem.getTitle(), this.activity.firstItem.getUrl());
				break;
		}
		// Any position, including one outside 0 to 2, closes the dialog and finishes the activity,
		// so the menu serves a single choice.
		this.dialog.hide();
		this.dialog.dismiss();
		this.activity.finish();
	}
}
