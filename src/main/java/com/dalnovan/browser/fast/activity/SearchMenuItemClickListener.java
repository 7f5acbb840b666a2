/*
 * Handles a tap in the search screen's menu dialog by comparing the tapped label with three of the
 * labels: one sets the password-open setting to true, one clears history and one clears app data.
 * The dialog closes after any tap.
 */
package com.dalnovan.browser.fast.activity;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.dalnovan.browser.fast.dialog.AppSettings;
import com.dalnovan.browser.fast.notification.NetworkUtils;

import java.util.List;

class SearchMenuItemClickListener implements AdapterView.OnItemClickListener{
    final SerchColumnActivity activity;
    private final List items;
    private final String[] labels;
    private final AlertDialog dialog;

    SearchMenuItemClickListener(SerchColumnActivity activity, List items, String[] labels, AlertDialog dialog) {
        this.activity = activity;
        this.items = items;
        this.labels = labels;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long l) {
        String selected = (String) this.items.get(position);
        // Only the labels at indexes 5 to 7 have an action here; any other tapped item just closes
        // the dialog.
        if (selected.equals(this.labels[5])) {
            AppSettings.setPasswordOpen(true);
        } else if (selected.equals(this.labels[6])) {
            this.activity.clearHistory();
        } else if (selected.equals(this.labels[7])) {
            NetworkUtils.clearData(this.activity.context);
        }
        this.dialog.hide();
        this.dialog.dismiss();
    }
}
