/*
 * Settings screen for clearing browsing data. ClearFragment is placed in the content area, and the
 * clear_all button and the back button get their own listeners. clearSelectedData reads six flags
 * from the default shared preferences and runs the matching UrlUtils clear calls one after another
 * between showing and dismissing a non-cancelable progress dialog. It then records in dbChanged
 * whether anything ran. Pressing the back key returns that flag to the caller as the DB_CHANGE
 * extra, and a translucent overlay dims the screen in night mode.
 */
package com.dalnovan.browser.fast.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager.LayoutParams;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.BrowserRelativeLayout;
import com.dalnovan.browser.fast.View.ToastUtil;
import com.dalnovan.browser.fast.dialog.AppSettings;
import com.dalnovan.browser.fast.fragment.ClearFragment;
import com.dalnovan.browser.fast.notification.UrlUtils;

public class ClearActivity extends BaseActivity
{

    /**
     * This is the extra key under which the result intent carries dbChanged.
     */
    public static final String DB_CHANGE_EXTRA = "DB_CHANGE";
    /**
     * Every clearSelectedData call overwrites this flag, so it reflects only the latest run.
     */
    boolean dbChanged;
    private View overlayView;

    public ClearActivity()
    {
        dbChanged = false;
    }

    /**
     * Each flag has its own default, so history and passwords are cleared unless turned off, while
     * the other four need opting in. Each value is named for its box's title, which is not its key's
     * name (preference_clear.xml pairs them).
     */
    final void clearSelectedData()
    {
        // Example: when no preference has been saved yet, only the two true defaults apply.
        // clearHistory and clearPasswords run, and dbChanged ends true.
        SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean cache = sharedpreferences.getBoolean(getString(R.string.sp_clear_bookmarks), false);
        boolean history = sharedpreferences.getBoolean(getString(R.string.sp_clear_cache), true);
        boolean cookies = sharedpreferences.getBoolean(getString(R.string.sp_clear_cookie), false);
        boolean formData = sharedpreferences.getBoolean(getString(R.string.sp_clear_form_data), false);
        boolean passwords = sharedpreferences.getBoolean(getString(R.string.sp_clear_history), true);
        boolean locationAccess = sharedpreferences.getBoolean(getString(R.string.sp_clear_passwords), false);
        ProgressDialog progressdialog = new ProgressDialog(this);
        // The dialog cannot be dismissed by the user. It closes only when this method reaches hide
        // and dismiss after the last clear call.
        progressdialog.setCancelable(false);
        progressdialog.setMessage(getString(R.string.toast_wait_a_minute));
        progressdialog.show();
        if(cache)
            UrlUtils.clearCache(this);
        if(history)
            UrlUtils.clearHistory(this);
        if(cookies)
            UrlUtils.clearCookies(this);
        if(formData)
            UrlUtils.clearFormData(this);
        if(passwords)
            UrlUtils.clearPasswords(this);
        if(locationAccess)
            UrlUtils.clearLocationAccess(this);
        progressdialog.hide();
        progressdialog.dismiss();
        // Set only when something was cleared, so the caller is told the database changed.
        dbChanged = cache || history || cookies || formData || passwords || locationAccess;
        // The success toast appears even when every flag is false and no clear call ran.
        ToastUtil.showToast(this, R.string.toast_clear_successful);
    }

    private void setOverlayVisible(boolean visible)
    {
        boolean shown;
        // getParent() is non-null only while the overlay is attached to the window manager, which
        // keeps add and remove from being repeated.
        if(overlayView.getParent() != null)
            shown = true;
        else
            shown = false;
        if(visible)
        {
            if(!shown)
            {
                // Because the window is neither focusable nor touchable, touches and keys reach
                // the activity beneath it.
                LayoutParams layoutparams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                        LayoutParams.TYPE_APPLICATION, LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_NOT_TOUCHABLE,
                        PixelFormat.RGBA_8888);
                getWindowManager().addView(overlayView, layoutparams);
            }
        } else
        if(shown)
            getWindowManager().removeView(overlayView);
    }

    private void addOverlay()
    {
        overlayView = new View(this);
        // The colour is translucent black, which darkens the screen without hiding it.
        overlayView.setBackgroundColor(0xa0000000);
        setOverlayVisible(AppSettings.isNightMode(this));
    }

    protected void onDestroy()
    {
        // The overlay is a window of its own, so it goes with the screen.
        setOverlayVisible(false);
        super.onDestroy();
    }

    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        boolean nightMode = AppSettings.isNightMode(this);
        if(nightMode)
            setTheme(R.style.MajorActivityNightTheme);
        else
            setTheme(R.style.MajorActivityTheme);
        setContentView(R.layout.activity_clear);
        BrowserRelativeLayout browserrelativelayout = (BrowserRelativeLayout)findViewById(R.id.clear_title);
        if(nightMode)
            browserrelativelayout.setNightMode(nightMode);
        // The title bar's back button gets its own listener, separate from the back key, which
        // onKeyDown handles.
        android.view.View.OnClickListener onclicklistener = new ClearResultClickListener(this);
        findViewById(R.id.setting_back).setOnClickListener(onclicklistener);
        android.view.View.OnClickListener onclicklistener1 = new ClearClickListener(this);
        findViewById(R.id.clear_all).setOnClickListener(onclicklistener1);
        ClearFragment clearfragment = new ClearFragment();
        // commit schedules the transaction, so the fragment's views exist only after it runs, not
        // right after this line.
        getFragmentManager().beginTransaction().replace(R.id.content, clearfragment).commit();
        // The overlay is added last so that it sits over the finished layout.
        addOverlay();
    }

    /**
     * Back returns RESULT_OK with the DB_CHANGE flag and closes the screen; other keys act as usual.
     */
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        if(i != KeyEvent.KEYCODE_BACK)
            return super.onKeyDown(i, keyevent);
        Intent intent = new Intent();
        // The flag travels as a boolean extra, so the caller reads it with getBooleanExtra under
        // DB_CHANGE_EXTRA.
        intent.putExtra(DB_CHANGE_EXTRA, dbChanged);
        setResult(RESULT_OK, intent);
        finish();
        return true;
    }
}
