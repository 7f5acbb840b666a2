/*
 * Shows a centered, wrap-content slide dialog with a title, a label, a text field and two buttons.
 * It hands each button press to a DialogCallback straight away rather than waiting for the close.
 * createContent inflates the views, applies night mode and routes both buttons to onClick;
 * onClosed only forgets the recorded view.
 */
package com.dalnovan.browser.fast.popup;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.BrowserButton;
import com.dalnovan.browser.fast.View.BrowserEditText;
import com.dalnovan.browser.fast.View.BrowserLinearLayout;
import com.dalnovan.browser.fast.View.BrowserTextView;
import com.dalnovan.browser.fast.custom.SlideDialog;
import com.dalnovan.browser.fast.dialog.AppSettings;

public class InputDialog extends SlideDialog implements View.OnClickListener {

    private static SharedPreferences mPrefs;
    private BrowserLinearLayout container;

    private View clickedView;
    /**
     * Must be set through setCallback before any button is pressed, since onClick calls it without
     * a null check.
     */
    private DialogCallback callback;
    private BrowserTextView titleView;
    private BrowserTextView labelView;
    private BrowserEditText inputView;
    private BrowserButton confirmButton;
    private BrowserButton cancelButton;

    public InputDialog(Context context, int flags) {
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
                R.layout.dialog_main_input, null);
        container = (BrowserLinearLayout) layout.findViewById(R.id.dialog_main_input_container);
        titleView = (BrowserTextView) layout
                .findViewById(R.id.dialog_main_input_title);
        labelView = (BrowserTextView) layout
                .findViewById(R.id.dialog_main_input_label);
        inputView = (BrowserEditText) layout
                .findViewById(R.id.dialog_main_input_edittext);
        // The confirm button is the view with id dialog_main_cancel_button and the cancel button
        // is the one with dialog_main_exit_stay_button; onClick dispatches on these ids, not on
        // the field names.
        confirmButton = (BrowserButton) layout
                .findViewById(R.id.dialog_main_cancel_button);
        cancelButton = (BrowserButton) layout
                .findViewById(R.id.dialog_main_exit_stay_button);
        container.setNightMode(night);
        titleView.setNightMode(night);
        labelView.setNightMode(night);
        inputView.setNightMode(night);
        confirmButton.setNightMode(night);
        cancelButton.setNightMode(night);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        return layout;
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onClosed() {
        super.onClosed();
        // Closing does not call the callback; all reporting happens in onClick.
        clickedView = null;
    }

    @Override
    public void onClick(View v) {
        clickedView = v;
        if (clickedView != null) {
            // The exit_stay button reports onSelect with two nulls and closes the dialog. The
            // cancel_button view reports onConfirm with the text field and leaves the dialog open
            // for the callback to close.
            if (R.id.dialog_main_exit_stay_button == clickedView.getId()) {
                callback.onSelect(null, null);
                dismiss();
            } else if (R.id.dialog_main_cancel_button == clickedView.getId()) {
                callback.onConfirm(inputView);
            }
        }
    }

}
