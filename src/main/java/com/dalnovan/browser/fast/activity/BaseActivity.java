package com.dalnovan.browser.fast.activity;

import android.app.Activity;

/**
 * The common base of the secondary screens.
 */
public class BaseActivity extends Activity {
}
