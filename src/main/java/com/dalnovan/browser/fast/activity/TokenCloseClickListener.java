/*
 * Closes the token screen when the view is tapped, by finishing the activity.
 */
package com.dalnovan.browser.fast.activity;

import android.view.View;

class TokenCloseClickListener implements View.OnClickListener {
    final TokenActivity activity;

    TokenCloseClickListener(TokenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
