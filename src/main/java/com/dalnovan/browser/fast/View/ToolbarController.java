package com.dalnovan.browser.fast.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.dialog.Tab;
import com.dalnovan.browser.fast.dialog.TabCallbacks;

/**
 * The card of one tab in the tab switcher: the tab's snapshot and title. A tap on the card asks
 * the listener to switch to the tab; the card of the tab on screen is shown selected.
 */
public class ToolbarController implements View.OnClickListener {
    /**
     * Fixed per card, so taps on this card always switch to the same tab.
     */
    final Tab tab;
    TabCallbacks stateListener;
    private View view;
    private ImageView coverView;
    private TextView titleView;

    public ToolbarController(Context context, Tab tab, TabCallbacks stateListener) {
        this.tab = tab;
        this.stateListener = stateListener;
        // Inflated without a parent; the owner adds getView() to its container.
        view = LayoutInflater.from(context).inflate(R.layout.album, null, false);
        coverView = (ImageView) view.findViewById(R.id.album_cover);
        titleView = (TextView) view.findViewById(R.id.album_title);
        // The whole card is the tap target.
        view.setOnClickListener(this);
    }

    public View getView() {
        return view;
    }

    /**
     * A null bitmap clears the snapshot.
     */
    public void setFavicon(Bitmap favicon) {
        coverView.setImageBitmap(favicon);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public String getTitle() {
        // Reads back the shown text, so a null title comes back as an empty string.
        return titleView.getText().toString();
    }

    /**
     * The listener is null until the owner of the tab sets it, so taps before that do nothing.
     */
    public void setStateListener(TabCallbacks stateListener) {
        this.stateListener = stateListener;
    }

    public void activate() {
        // Only the selected state changes; the tab on screen is not switched.
        view.setSelected(true);
    }

    public void deactivate() {
        view.setSelected(false);
    }

    @Override
    public void onClick(View v) {
        if (stateListener != null) {
            stateListener.onTabSwitched(tab);
        }
    }
}
