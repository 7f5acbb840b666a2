/*
 * Lists the saved bookmarks and ticks each one whose URL is already in a site list chosen by the
 * "from" extra: the "add" list or the privacy list. onCreate sets the day or night theme and
 * stores that extra in source, then calls loadBookmarks. loadBookmarks reads the bookmarks from
 * the block list database and hands the same list object to both the adapter and the item click
 * listener, so both work on the same records. In night mode a translucent overlay window dims the
 * screen, and onDestroy removes it.
 */
package com.dalnovan.browser.fast.activity;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.ListView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.BrowserRelativeLayout;
import com.dalnovan.browser.fast.db.BlockListDatabase;
import com.dalnovan.browser.fast.db.HistoryRecord;
import com.dalnovan.browser.fast.db.WebsiteStore;
import com.dalnovan.browser.fast.dialog.AppSettings;

import java.util.ArrayList;
import java.util.List;

public class BookMarkActivity extends BaseActivity
{

    private View overlayView;
    Context context;
    /**
     * Holds the intent's "from" extra. When the extra is absent it is null, so neither site list
     * is loaded and every bookmark ends unchecked.
     */
    String source;

    public BookMarkActivity()
    {
    	
        super();
    }

    private void loadBookmarks()
    {
        // The database is opened only for this one read and is closed before the list is used.
        BlockListDatabase blocklistdatabase = new BlockListDatabase(this);
        blocklistdatabase.open(false);
        List bookmarks = blocklistdatabase.getBookmarks();
        blocklistdatabase.close();
        // Stays empty unless source is "add" or "privacy", so no bookmark is checked then.
        ArrayList siteUrls = new ArrayList();
        if ("add".equals(source))
            siteUrls = WebsiteStore.getInstance().getWebsiteUrls(this);
        if ("privacy".equals(source))
            siteUrls = WebsiteStore.getInstance().getPrivacySiteUrls(this);
        for(int i = 0; i < bookmarks.size(); i++)
        {        
            // The check flag is set in both branches, so every record ends with a definite value.
            // Example: with source "privacy" and privacy URLs {a}, bookmarks a and b end checked
            // and unchecked.
            if(siteUrls.contains(((HistoryRecord)bookmarks.get(i)).getUrl()))
                ((HistoryRecord)bookmarks.get(i)).setCheck(true);
            else
                ((HistoryRecord)bookmarks.get(i)).setCheck(false);
        }
        
        ListView listview = (ListView)findViewById(R.id.history_listView);
        // When there are no bookmarks, the list shows empty_view in place of rows.
        listview.setEmptyView(findViewById(R.id.empty_view));
        BookmarkListAdapter bookmarklistadapter = new BookmarkListAdapter(this, this, R.layout.fragment_bookmarks_item, bookmarks);
        listview.setAdapter(bookmarklistadapter);
        listview.setOnItemClickListener(new BookMarkItemClickListener(source, this, bookmarks, bookmarklistadapter));
        
    }

    private void setOverlayVisible(boolean visible)
    {
        boolean shown;
        // getParent() is non-null only while the view is attached to the window manager, so the
        // overlay is never added twice or removed when it is absent.
        if(overlayView.getParent() != null)
            shown = true;
        else
            shown = false;
        if(visible)
        {
            if(!shown)
            {
                // Because the window is neither focusable nor touchable, input goes to the screen
                // underneath while the overlay only tints it.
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
        // The colour is translucent black, so the content stays visible but darker.
        overlayView.setBackgroundColor(0xa0000000);
        setOverlayVisible(AppSettings.isNightMode(this));
    }

    protected void onDestroy()
    {
        // The overlay is a window of its own, so it goes with the screen.
        setOverlayVisible(false);
        super.onDestroy();
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        context = this;
        boolean nightMode = AppSettings.isNightMode(this);
        if(nightMode)
            setTheme(R.style.MajorActivityNightTheme);
        else
            setTheme(R.style.MajorActivityTheme);
        setContentView(R.layout.activity_bookmarks);
        // source must be set before loadBookmarks runs, because loadBookmarks uses it to choose
        // the site list.
        source = getIntent().getStringExtra("from");
        BrowserRelativeLayout browserrelativelayout = (BrowserRelativeLayout)findViewById(R.id.bookmarks_title);
        if(nightMode)
            browserrelativelayout.setNightMode(nightMode);
        findViewById(R.id.setting_back).setOnClickListener(new WhitelistCloseListener(this));
        // This runs after setContentView, since it looks up the list views. The overlay goes on
        // last, above the finished layout.
        loadBookmarks();
        addOverlay();
    }
}
