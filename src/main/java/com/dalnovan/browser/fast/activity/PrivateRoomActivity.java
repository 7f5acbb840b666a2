/*
 * Lists the privacy sites kept by WebsiteStore and lets the user add more. onCreate loads the list
 * into privateItems before bindViews builds the adapter on it. The add button opens
 * WebNavigationActivity with "from" set to "privacy" under request code 2000. onActivityResult
 * reloads the list when the returned result code is 2000. The back button finishes the screen, and
 * a translucent overlay dims it in night mode.
 */
package com.dalnovan.browser.fast.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.BrowserRelativeLayout;
import com.dalnovan.browser.fast.db.WebsiteStore;
import com.dalnovan.browser.fast.dialog.AppSettings;

import java.util.ArrayList;

public class PrivateRoomActivity extends Activity implements android.view.View.OnClickListener
{

    /**
     * reloadItems replaces this list, and it passes the new list to the adapter as well.
     */
    ArrayList privateItems;
    private PrivateRoomAdapter adapter;
    Context context;
    private boolean nightMode;
    private View overlayView;
    private BrowserRelativeLayout addButton;
    private ImageView backButton;
    private ListView listView;
    private LinearLayout emptyView;

    public PrivateRoomActivity()
    {
    }

    /**
     * privateItems and context must already be set, because the adapter is built from both here.
     */
    private void bindViews()
    {
        addButton = (BrowserRelativeLayout)findViewById(R.id.add_privacy_space);
        backButton = (ImageView)findViewById(R.id.setting_private_space_back);
        listView = (ListView)findViewById(R.id.private_list);
        emptyView = (LinearLayout)findViewById(R.id.empty_layout);
        // The empty layout shows in place of the list while there are no privacy sites.
        listView.setEmptyView(emptyView);
        adapter = new PrivateRoomAdapter(this, context, privateItems);
        listView.setAdapter(adapter);
        addButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        listView.setOnItemClickListener(new PrivateRoomItemClickListener(this));
    }

    private void setOverlayVisible(boolean visible)
    {
        boolean shown;
        // getParent() is non-null only while the overlay is attached, so it is neither added twice
        // nor removed when absent.
        if(overlayView.getParent() != null)
            shown = true;
        else
            shown = false;
        if(visible)
        {
            if(!shown)
            {
                // Because the window is neither focusable nor touchable, input passes through to
                // the list beneath it.
                LayoutParams layoutparams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                        LayoutParams.TYPE_APPLICATION, LayoutParams.FLAG_NOT_FOCUSABLE | LayoutParams.FLAG_NOT_TOUCHABLE,
                        PixelFormat.RGBA_8888);
                
                getWindowManager().addView(overlayView, layoutparams);
            }
        } else
        if(shown)
            getWindowManager().removeView(overlayView);
    }

    private void addOverlay()
    {
        overlayView = new View(this);
        overlayView.setBackgroundColor(0xa0000000);
        setOverlayVisible(AppSettings.isNightMode(this));
    }

    protected void onDestroy()
    {
        // The overlay is a window of its own, so it goes with the screen.
        setOverlayVisible(false);
        super.onDestroy();
    }

    private void reloadItems()
    {
        privateItems = WebsiteStore.getInstance().getPrivacySites(context);
        // privateItems now points to a new list, so the adapter is handed that reference before
        // the refresh.
        adapter.setItems(privateItems);
        adapter.notifyDataSetChanged();
    }

    protected void onActivityResult(int i, int j, Intent intent)
    {
        // This switches on the result code j, not the request code. Only 2000 triggers a reload,
        // so a cancelled return leaves the list as it was.
        switch(j)
        {
        case 2000:
            reloadItems();
            break;
        }
    }

    public void onClick(View view)
    {
        switch(view.getId())
        {
        default:
            break;

        case R.id.setting_private_space_back: 
            finish();
            break;

        case R.id.add_privacy_space: 
            Intent intent = new Intent(context, WebNavigationActivity.class);
            // The "privacy" value tells the next screen which site list to work with.
            intent.putExtra("from", "privacy");
            startActivityForResult(intent, 2000);
            break;
        }
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        nightMode = AppSettings.isNightMode(this);
        if(nightMode)
            setTheme(R.style.MajorActivityNightTheme);
        else
            setTheme(R.style.MajorActivityTheme);
        // context is set before WebsiteStore and bindViews use it.
        context = this;
        setContentView(R.layout.activity_private_space);
        privateItems = WebsiteStore.getInstance().getPrivacySites(context);
        bindViews();
        addOverlay();
    }
}
