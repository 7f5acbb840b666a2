package com.dalnovan.browser.fast.View;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Shows a list of labels in a popup; the row layout's root must be a TextView.
 */
public class PopupListAdapter extends ArrayAdapter<String> {

    public PopupListAdapter(Context context, int layoutRes, List<String> items) {
        // ArrayAdapter puts each label into the row's root view, which fails unless that root is a
        // TextView.
        super(context, layoutRes, items);
    }
}
