/*
 * Asks the user to confirm leaving the browser, in a centered, wrap-content slide dialog with exit
 * and stay buttons and two check boxes. createContent inflates the views, loads the default shared
 * preferences and applies night mode. onClick records the pressed button and dismisses, and
 * onClosed then acts on that record. Only the exit button has an effect: it saves whether the
 * dialog should be shown again, clears history if that box is checked, and finishes the host
 * MajorActivity.
 */
package com.dalnovan.browser.fast.popup;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.BrowserButton;
import com.dalnovan.browser.fast.View.BrowserLinearLayout;
import com.dalnovan.browser.fast.View.BrowserTextView;
import com.dalnovan.browser.fast.activity.MajorActivity;
import com.dalnovan.browser.fast.custom.SlideDialog;
import com.dalnovan.browser.fast.dialog.AppSettings;

public class ExitDialog extends SlideDialog implements View.OnClickListener {

    /**
     * Static, so every instance shares it and it holds whatever the most recent createContent set;
     * onClosed reads it, so createContent must have run first.
     */
    private static SharedPreferences mPrefs;
    private BrowserLinearLayout container;

    /**
     * Button pressed during the current showing, read by onClosed and reset there.
     */
    private View clickedView;
    private CheckBox exitAppCheckBox;
    private CheckBox dontAskCheckBox;
    private BrowserTextView titleView;
    private BrowserTextView messageView;
    private BrowserTextView contentView;
    private BrowserButton exitButton;
    private BrowserButton stayButton;

    public ExitDialog(Context context, int flags) {
        super(context, android.R.style.Theme_Light_NoTitleBar, Gravity.CENTER,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, 1);
        withCancelable(false);
    }

    @Override
    protected View createContent() {
        boolean night = AppSettings.isNightMode(context);
        mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout layout = (LinearLayout) inflater.inflate(
                R.layout.dialog_main_exit, null);
        container = (BrowserLinearLayout) layout.findViewById(R.id.dialog_main_exit_container);
        titleView = (BrowserTextView) layout
                .findViewById(R.id.dialog_main_exit_title);
        messageView = (BrowserTextView) layout
                .findViewById(R.id.dialog_main_exit_exit_app_message);
        contentView = (BrowserTextView) layout
                .findViewById(R.id.dialog_main_exit_actual_message);
        exitButton = (BrowserButton) layout
                .findViewById(R.id.dialog_main_exit_dialog_button);
        stayButton = (BrowserButton) layout
                .findViewById(R.id.dialog_main_exit_stay_button);
        exitAppCheckBox = (CheckBox) layout
                .findViewById(R.id.dialog_main_exit_exit_app_checkbox);
        dontAskCheckBox = (CheckBox) layout
                .findViewById(R.id.dialog_main_exit_confirm_checkbox);
        // Only the container, texts and buttons follow night mode; the two check boxes are left as
        // inflated.
        container.setNightMode(night);
        titleView.setNightMode(night);
        messageView.setNightMode(night);
        contentView.setNightMode(night);
        exitButton.setNightMode(night);
        stayButton.setNightMode(night);
        exitButton.setOnClickListener(this);
        stayButton.setOnClickListener(this);
        return layout;
    }

    /**
     * The preference stores the inverse of the "don't ask" box: when the box is checked,
     * "show_exit_dialog" is saved as false. The context must be a MajorActivity or the casts throw
     * ClassCastException. clearHistoryOnExit runs before finish only when the exit-app box is checked.
     */
    @Override
    protected void onClosed() {
        super.onClosed();
        if (clickedView != null) {
            int id = clickedView.getId();
            if (R.id.dialog_main_exit_dialog_button == id) {
                // commit writes synchronously, so the choice is stored before the activity is
                // finished below.
                mPrefs.edit().putBoolean("show_exit_dialog", !dontAskCheckBox.isChecked()).commit();
                dismiss();
                if (exitAppCheckBox.isChecked()) {
                    ((MajorActivity) context).clearHistoryOnExit();
                }
                ((MajorActivity) context).finish();
            }

        }
        // Cleared on every close, so the stay button, which is recorded but ignored above, does
        // nothing, and neither does a later close without a click.
        clickedView = null;
    }

    @Override
    public void onClick(View v) {
        // Recorded before dismiss so the pressed button is known by the time onClosed handles the
        // close.
        clickedView = v;
        dismiss();
    }

}
