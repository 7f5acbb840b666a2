/*
 * A long press puts the grid into edit mode once, records this grid on the activity as the one
 * being edited and switches the activity into edit mode; returning true consumes the press.
 */
package com.dalnovan.browser.fast.activity;

import android.view.View;

class SiteLongClickListener implements View.OnLongClickListener {
    final SiteGridAdapter adapter;

    SiteLongClickListener(SiteGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        if (!this.adapter.editMode) {
            this.adapter.setEditMode(true);
            this.adapter.activity.editingGrid = this.adapter;
            this.adapter.activity.setEditMode(true);
        }
        return true;
    }
}
