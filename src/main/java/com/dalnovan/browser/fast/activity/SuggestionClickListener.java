/*
 * Fills the search box with a tapped suggestion and searches for it at once, then hides the
 * keyboard.
 */
package com.dalnovan.browser.fast.activity;

import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dalnovan.browser.fast.View.SuggestionItem;
import com.dalnovan.browser.fast.notification.UrlUtils;

class SuggestionClickListener implements AdapterView.OnItemClickListener {
    final SerchColumnActivity activity;

    SuggestionClickListener(SerchColumnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int i, long l) {
        String text = ((SuggestionItem) adapterView.getItemAtPosition(i)).getText();
        // The text passes through UrlUtils.toHtml and Html.fromHtml so the box can show it styled,
        // while the search itself uses the raw text.
        this.activity.searchInput.setText(Html.fromHtml(UrlUtils.toHtml(text)), TextView.BufferType.SPANNABLE);
        // The cursor is placed at the raw text's length.
        this.activity.searchInput.setSelection(text.length());
        this.activity.performSearch(text);
        this.activity.hideKeyboard(this.activity.searchInput);
    }
}
