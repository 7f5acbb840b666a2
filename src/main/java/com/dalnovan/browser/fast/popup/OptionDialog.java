/*
 * Shows a centered, wrap-content slide dialog with a title, a message, a detail line and two
 * buttons, and reports button presses to a DialogCallback straight from onClick. createContent
 * inflates the views, applies night mode and wires both buttons. setQuestionTexts fills the
 * message and detail with fixed strings. Neither button dismisses the dialog here, so the owner of
 * the callback must close it.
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
import com.dalnovan.browser.fast.View.BrowserLinearLayout;
import com.dalnovan.browser.fast.View.BrowserTextView;
import com.dalnovan.browser.fast.custom.SlideDialog;
import com.dalnovan.browser.fast.dialog.AppSettings;

public class OptionDialog extends SlideDialog implements View.OnClickListener {

    private static SharedPreferences mPrefs;
    private BrowserLinearLayout container;

    private View clickedView;
    /**
     * Set through setCallback before any button press; onClick uses it without a null check.
     */
    private DialogCallback callback;
    private BrowserTextView titleView;
    private BrowserTextView messageView;
    private BrowserTextView detailView;
    private BrowserButton cancelButton;
    private BrowserButton confirmButton;

    public OptionDialog(Context context, int flags) {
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
                R.layout.dialog_main_option, null);
        container = (BrowserLinearLayout) layout.findViewById(R.id.dialog_main_option_container);
        titleView = (BrowserTextView) layout
                .findViewById(R.id.dialog_main_option_title);
        messageView = (BrowserTextView) layout
                .findViewById(R.id.dialog_main_option_message);
        detailView = (BrowserTextView) layout
                .findViewById(R.id.dialog_main_option_detail);
        // cancelButton has id dialog_main_cancel_button and confirmButton has
        // dialog_main_exit_stay_button; onClick keys off these ids.
        cancelButton = (BrowserButton) layout
                .findViewById(R.id.dialog_main_cancel_button);
        confirmButton = (BrowserButton) layout
                .findViewById(R.id.dialog_main_exit_stay_button);
        container.setNightMode(night);
        titleView.setNightMode(night);
        messageView.setNightMode(night);
        detailView.setNightMode(night);
        cancelButton.setNightMode(night);
        confirmButton.setNightMode(night);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        return layout;
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onClosed() {
        super.onClosed();
        // Only the record is reset; closing never calls the callback.
        clickedView = null;
    }

    /**
     * Uses messageView and detailView, which are assigned in createContent, so that method must
     * have run before this call.
     */
    public void setQuestionTexts() {
        messageView.setText(context.getString(R.string.tab_cannot_close));
        detailView.setText(context.getString(R.string.browser_suggest_search_on_result_custom_tips_detail));
    }

    @Override
    public void onClick(View v) {
        clickedView = v;
        if (clickedView != null) {
            // The exit_stay view (confirmButton) passes the message and detail views to onSelect.
            // The cancel_button view (cancelButton) calls onConfirm with null, since this dialog
            // has no text field.
            if (R.id.dialog_main_exit_stay_button == clickedView.getId()) {
                callback.onSelect(messageView, detailView);
            } else if (R.id.dialog_main_cancel_button == clickedView.getId()) {
                callback.onConfirm(null);
            }
        }
    }

}
