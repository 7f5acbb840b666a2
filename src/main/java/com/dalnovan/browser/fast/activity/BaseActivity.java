package com.dalnovan.browser.fast.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.dialog.AppSettings;

/**
 * The common base of the app's own screens.
 */
public class BaseActivity extends Activity {

	/**
	 * Picks the night or the day theme from the night-mode setting; call before setContentView.
	 */
	protected void setNightTheme() {
		// The setting is read each time, so a screen created after a change gets the new theme.
		if (AppSettings.isNightMode(this))
			setTheme(R.style.MajorActivityNightTheme);
		else
			setTheme(R.style.MajorActivityTheme);
	}

	void hideKeyboard(View view) {
		// The view's window token is used, so the keyboard hides only for a view that is attached.
		view.clearFocus();
		((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
