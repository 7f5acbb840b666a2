/*
 * Shows a four-item choice list in a slide dialog and reports which item was picked to the host
 * context. createContent inflates the list, applies the current night-mode setting to each item
 * and title, and routes every item to onClick. onClick records the tapped view and dismisses;
 * onClosed forwards that view's id through IndexListener and clears it.
 */
package com.dalnovan.browser.fast.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.BrowserLinearLayout;
import com.dalnovan.browser.fast.View.BrowserTextView;
import com.dalnovan.browser.fast.custom.SlideDialog;
import com.dalnovan.browser.fast.dialog.AppSettings;

public class ChoiceDialog extends SlideDialog implements View.OnClickListener {

    /**
     * Item tapped in the current showing; it stays null until a tap and is reset after being
     * reported, so a close without a tap reports nothing.
     */
    private View clickedView = null;
    private IndexListener callback;

    public ChoiceDialog(Context context, int flags) {
        super(context, android.R.style.Theme_Light_NoTitleBar, true);
        // The context must implement IndexListener, or this cast throws ClassCastException when
        // the dialog is built.
        callback = (IndexListener) context;
    }

    @Override
    protected View createContent() {
        LayoutInflater inflater = LayoutInflater.from(context);
        boolean night = AppSettings.isNightMode(context);
        BrowserLinearLayout layout = (BrowserLinearLayout) inflater
                .inflate(R.layout.dialog_main_choice, null);
        layout.setNightMode(night);
        BrowserLinearLayout item1 = (BrowserLinearLayout) layout.findViewById(R.id.dialog_main_choice_item_1);
        item1.setNightMode(night);
        item1.setOnClickListener(this);
        BrowserLinearLayout item2 = (BrowserLinearLayout) layout.findViewById(R.id.dialog_main_choice_item_2);
        item2.setNightMode(night);
        item2.setOnClickListener(this);
        BrowserLinearLayout item3 = (BrowserLinearLayout) layout.findViewById(R.id.dialog_main_choice_item_3);
        item3.setNightMode(night);
        item3.setOnClickListener(this);
        BrowserLinearLayout item4 = (BrowserLinearLayout) layout.findViewById(R.id.dialog_main_choice_item_4);
        item4.setNightMode(night);
        item4.setOnClickListener(this);
        BrowserTextView tv_1 = (BrowserTextView) layout.findViewById(R.id.dialog_main_choice_item_1_title);
        BrowserTextView tv_2 = (BrowserTextView) layout.findViewById(R.id.dialog_main_choice_item_2_title);
        BrowserTextView tv_3 = (BrowserTextView) layout.findViewById(R.id.dialog_main_choice_item_3_title);
        BrowserTextView tv_4 = (BrowserTextView) layout.findViewById(R.id.dialog_main_choice_item_4_title);
        tv_1.setNightMode(night);
        tv_2.setNightMode(night);
        tv_3.setNightMode(night);
        tv_4.setNightMode(night);
        return layout;
    }

    @Override
    protected void onClosed() {
        super.onClosed();
        // Each tap is reported once. The id comes from the recorded view, so tapping item 2 passes
        // R.id.dialog_main_choice_item_2, and then the record is cleared.
        if (clickedView != null) {
            callback.onItemSelected(clickedView.getId());
            clickedView = null;
        }
    }

    @Override
    public void onClick(View v) {
        dismiss();
        clickedView = v;
    }

}
