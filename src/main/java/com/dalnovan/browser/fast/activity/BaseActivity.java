package com.dalnovan.browser.fast.activity;

import android.app.Activity;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.dialog.AppSettings;

/**
 * The common base of the secondary screens.
 */
public class BaseActivity extends Activity {

	/**
	 * Picks the night or the day theme from the night-mode setting; call before setContentView.
	 */
	protected void setNightTheme() {
		if (AppSettings.isPopupsBlocked(this))
			setTheme(R.style.MajorActivityNightTheme);
		else
			setTheme(R.style.MajorActivityTheme);
	}
}
