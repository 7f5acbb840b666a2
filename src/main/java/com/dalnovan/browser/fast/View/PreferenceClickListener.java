/*
 * Dialog button listener that, whichever button is pressed, asks the owning search engine
 * preference to open its custom search dialog.
 */
package com.dalnovan.browser.fast.View;

import android.content.DialogInterface;

class PreferenceClickListener implements DialogInterface.OnClickListener {
    final SearchEngineListPreference preference;

    PreferenceClickListener(SearchEngineListPreference preference) {
        this.preference = preference;

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        preference.showSearchDialog();
    }
}
