/*
 * Handles the confirm button of the add-URL dialog. It builds a record from the two inputs, saves
 * it to the global or privacy store according to the activity's from value, and then shows a
 * toast.
 */
package com.dalnovan.browser.fast.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.db.HistoryRecord;
import com.dalnovan.browser.fast.db.WebsiteStore;

class BookMarkAddListener implements DialogInterface.OnClickListener {
	final WebNavigationActivity activity;
	private final EditText urlInput;
	private final EditText titleInput;

	BookMarkAddListener(final WebNavigationActivity activity, final EditText urlInput, final EditText titleInput) {
		this.activity = activity;
		this.urlInput = urlInput;
		this.titleInput = titleInput;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int i) {
		// Only the URL has to be non-empty; an empty title is saved as it is.
		if (!TextUtils.isEmpty(this.urlInput.getText().toString())) {
			HistoryRecord record = new HistoryRecord();
			record.setTitle(this.titleInput.getText().toString());
			record.setUrl(this.urlInput.getText().toString());
			if("add".equals(activity.from)) {	//global store
				WebsiteStore.getInstance().saveWebsite(activity, record);
				
			}else if ("privacy".equals(activity.from)) {	//privacy store
				WebsiteStore.getInstance().savePrivacySite(activity, record);
			}
			// The success toast follows every non-empty URL, whichever store branch ran.
			Toast.makeText(this.activity, R.string.add_url_succeed, Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(this.activity, R.string.url_not_empty, Toast.LENGTH_SHORT).show();
		}
	}
}
