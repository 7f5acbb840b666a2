/*
 * Adds a typed site to the whitelist. Empty or invalid input, and a site that is already stored,
 * are refused with a toast. Otherwise the site is saved through UrlFilter.addBlockedUrl and put at
 * the top of the activity's list.
 */
package com.dalnovan.browser.fast.activity;

import android.view.View;
import android.widget.EditText;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.ToastUtil;
import com.dalnovan.browser.fast.db.BlockListDatabase;
import com.dalnovan.browser.fast.dialog.UrlFilter;
import com.dalnovan.browser.fast.notification.UrlUtils;

class WhitelistAddListener implements View.OnClickListener {
	final WhitelistActivity activity;
	private final EditText input;

	WhitelistAddListener(final WhitelistActivity activity, final EditText editText) {
		this.activity = activity;
		this.input = editText;
	}

	@Override
	public void onClick(final View v) {
		final String site = this.input.getText().toString().trim();
		if (site.isEmpty()) {
			ToastUtil.showToast(this.activity, R.string.toast_input_empty);
		} else if (!UrlUtils.isValidUrl(site)) {
			ToastUtil.showToast(this.activity, R.string.toast_invalid_domain);
		} else {
			final BlockListDatabase blockList = new BlockListDatabase(this.activity);
			blockList.open(true);
			// The duplicate check uses the trimmed text, the same string that is saved.
			if (blockList.containsWhitelistUrl(site)) {
				ToastUtil.showToast(this.activity, R.string.toast_domain_already_exists);
			} else {
				final UrlFilter urlFilter = new UrlFilter(this.activity);
				urlFilter.addBlockedUrl(site.trim());
				// Inserting at index 0 and notifying the adapter shows the new site first without
				// reloading the list from the database.
				this.activity.whitelist.add(0, site.trim());
				this.activity.adapter.notifyDataSetChanged();
				ToastUtil.showToast(this.activity, R.string.toast_add_whitelist_successful);
			}
			blockList.close();
		}
	}
}
