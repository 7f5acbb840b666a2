/*
 * Shows the whitelist, which is read from the database once when the screen is created and then
 * held in memory in the whitelist field. The listeners change that list directly and then tell the
 * adapter to redraw. WhitelistRemoveListener works this way.
 */
package com.dalnovan.browser.fast.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.db.BlockListDatabase;

import java.util.List;

/**
 * Lists the whitelisted sites, adds a typed one and removes one or all.
 */
public class WhitelistActivity extends BaseActivity
{

    /**
     * The adapter's backing list. Removing from it and then calling notifyDataSetChanged on the
     * adapter updates the rows.
     */
    List<String> whitelist;
    ArrayAdapter<String> adapter;

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setNightTheme();
        setContentView(R.layout.whitelist);
        BlockListDatabase blocklistdatabase = new BlockListDatabase(this);
        // Opened read-only and closed right after reading, because getAllUrls copies the rows,
        // newest first, into a new list.
        blocklistdatabase.open(false);
        whitelist = blocklistdatabase.getAllUrls();
        blocklistdatabase.close();
        ListView listview = (ListView)findViewById(R.id.whitelist);
        listview.setEmptyView(findViewById(R.id.whitelist_empty));
        // getView is overridden so that each row's cancel button removes that row's own site. A
        // recycled row gets a new listener for its new position every time it is bound.
        adapter = new ArrayAdapter<String>(this, R.layout.whitelist_item, R.id.whilelist_item_domain, whitelist) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                row.findViewById(R.id.whilelist_item_cancel).setOnClickListener(new WhitelistRemoveListener(WhitelistActivity.this, getItem(position)));
                return row;
            }
        };
        listview.setAdapter(adapter);
        EditText edittext = (EditText)findViewById(R.id.whilelist_edit);
        findViewById(R.id.whilelist_add).setOnClickListener(new WhitelistAddListener(this, edittext));
        // A null site makes the listener clear the whole whitelist.
        findViewById(R.id.whitelist_menu_clear).setOnClickListener(new WhitelistRemoveListener(this, null));
        findViewById(R.id.setting_back).setOnClickListener(new WhitelistCloseListener(this));
    }
}
