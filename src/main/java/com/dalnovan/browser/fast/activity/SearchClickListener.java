/*
 * Submits the search when the button is tapped, leaving all of the work to the activity's
 * submitSearch.
 */
package com.dalnovan.browser.fast.activity;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final SerchColumnActivity activity;

    SearchClickListener(SerchColumnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.submitSearch();
    }
}
