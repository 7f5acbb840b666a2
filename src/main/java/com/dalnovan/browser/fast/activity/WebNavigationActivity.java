package com.dalnovan.browser.fast.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.db.BlockListDatabase;
import com.dalnovan.browser.fast.db.HistoryRecord;
import com.dalnovan.browser.fast.db.WebsiteStore;

import java.util.List;

/**
 * The add-site screen: lists the history so a page can be added to the site list chosen by the
 * "from" extra ("add" for the home sites, "privacy" for the private room), and offers the
 * bookmarks and a typed address as other sources.
 */
public class WebNavigationActivity extends BaseActivity
{

    /**
     * Compared with "privacy".equals, so a missing extra selects the home sites.
     */
    String from;

    /**
     * Reads the history and flags each record whose URL is already in the selected site list.
     */
    private void loadHistory()
    {
        BlockListDatabase blocklistdatabase = new BlockListDatabase(this);
        // All rows are read into a list before close, so the adapter holds no cursor.
        blocklistdatabase.open(false);
        List<HistoryRecord> records = blocklistdatabase.getHistory();
        blocklistdatabase.close();
        List<String> urls;
        if ("privacy".equals(from))
            urls = WebsiteStore.getInstance().getPrivacySiteUrls(this);
        else
            urls = WebsiteStore.getInstance().getWebsiteUrls(this);
        // contains compares with equals, so a URL is flagged only on an exact string match; this
        // makes records × sites comparisons.
        for (HistoryRecord record : records)
            record.setCheck(urls.contains(record.getUrl()));

        ListView listview = (ListView)findViewById(R.id.record_list);
        listview.setEmptyView(findViewById(R.id.record_list_empty));
        // The adapter and the click listener share the same records list.
        BookMarkAdapter adapter = new BookMarkAdapter(this, this, R.layout.add_website_item, records);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new BookMarkItemClickListener(from, this, records, adapter));
    }

    /**
     * Asks for an address and a title; BookMarkAddListener saves them.
     */
    void showAddDialog()
    {
        // Inflated without a parent, so the root's layout params are not applied.
        View view = getLayoutInflater().inflate(R.layout.add_url_edit_layout, null, false);
        EditText urlInput = (EditText)view.findViewById(R.id.edittext_url);
        EditText titleInput = (EditText)view.findViewById(R.id.edittext_name);
        // A null negative listener just dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.add_website_url)
                .setView(view)
                .setPositiveButton(R.string.dialog_button_positive, new BookMarkAddListener(this, urlInput, titleInput))
                .setNegativeButton(R.string.dialog_button_negative, null)
                .show();
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setNightTheme();
        setContentView(R.layout.activity_add_website_layout);
        // Must be read before loadHistory and before the listeners that pass it on.
        from = getIntent().getStringExtra("from");
        findViewById(R.id.setting_back).setOnClickListener(new NavResultClickListener(this));
        findViewById(R.id.btn_to_bookmarks).setOnClickListener(new BookMarkOpenListener(this));
        findViewById(R.id.btn_add_url).setOnClickListener(new NavActionClickListener(this));
        loadHistory();
    }
}
