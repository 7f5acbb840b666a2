/*
 * Saves the trimmed text of the input under the sp_readability_token preference key. Empty or
 * whitespace-only input is refused with a toast.
 */
package com.dalnovan.browser.fast.activity;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.ToastUtil;

class TokenSaveClickListener implements View.OnClickListener {
	final TokenActivity activity;
	private final EditText input;
	private final SharedPreferences preferences;

	TokenSaveClickListener(
		final TokenActivity tokenActivity,
		final EditText editText,
		final SharedPreferences sharedPreferences) {
		activity = tokenActivity;
		input = editText;
		preferences = sharedPreferences;
	}

	@Override
	public void onClick(final View v) {
		final String content = input.getText().toString().trim();
		if (content.isEmpty()) {
			ToastUtil.showToast(activity, R.string.toast_input_empty);
			return;
		}

		// commit writes synchronously and returns whether the write succeeded. That result is not
		// checked, so the success toast follows every non-empty input.
		preferences.edit().putString(activity.getString(R.string.sp_readability_token), input.getText().toString().trim()).commit();
		ToastUtil.showToast(activity, R.string.toast_add_token_successful);
	}
}
