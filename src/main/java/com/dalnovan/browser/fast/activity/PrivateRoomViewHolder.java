/*
 * Holds one private-room row's looked-up text views and is stored as the row's tag for reuse.
 */
package com.dalnovan.browser.fast.activity;

import android.widget.TextView;

class PrivateRoomViewHolder {
    final PrivateRoomActivity activity;
    TextView deleteButton;
    TextView titleView;
    TextView urlView;

    PrivateRoomViewHolder(PrivateRoomActivity activity) {
        this.activity = activity;
    }
}
