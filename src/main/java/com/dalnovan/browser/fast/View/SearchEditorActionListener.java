/*
 * Checks the custom search URL typed into a dialog field when the keyboard's Done action fires. On
 * success it saves the URL to shared preferences and closes the dialog; empty or invalid input
 * leaves the dialog open and shows a toast.
 */
package com.dalnovan.browser.fast.View;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.notification.UrlUtils;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchEngineListPreference preference;
    private final SharedPreferences preferences;
    private final AlertDialog dialog;
    private final EditText searchText;

    SearchEditorActionListener(SearchEngineListPreference preference, EditText searchText, SharedPreferences preferences, AlertDialog dialog) {

        this.preference = preference;

        this.searchText = searchText;
        this.preferences = preferences;
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other editor actions fall through to return false, which leaves them to the default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            String searchUrl = searchText.getText().toString().trim();
            if (searchUrl.isEmpty()) {
                ToastUtil.showToast(preference.getContext(), R.string.toast_input_empty);
                // Returning true reports the action as handled, so the dialog stays open and the
                // user can correct the input.
                return true;
            } else if (!UrlUtils.isValidUrl(searchUrl)) {
                ToastUtil.showToast(preference.getContext(), R.string.toast_invalid_domain);
                return true;
            } else {
                // The engine preference is set to this fixed value together with the custom URL
                // below. Both are written with commit, which is synchronous, so both are stored
                // before the dialog closes.
                String searchEngine = "5";
                preferences.edit().putString(preference.getContext().getString(R.string.sp_search_engine), searchEngine).commit();
                preferences.edit().putString(preference.getContext().getString(R.string.sp_search_engine_custom), searchUrl).commit();
                preference.hideKeyboard(searchText);
                dialog.hide();
                dialog.dismiss();
                return false;
            }
        }
        return false;
    }
}
