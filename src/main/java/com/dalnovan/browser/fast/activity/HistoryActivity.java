/*
 * Loads its data before it builds its views. onCreate sets context, calls loadData to read top
 * sites and history from the block list database, finds the grid and list, and then binds adapters
 * to them. The grid starts with a privacy collection entry. When there are at most five top sites,
 * that entry is followed by the sites, padded with blank entries up to five.
 */
package com.dalnovan.browser.fast.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.HistoryAdapter;
import com.dalnovan.browser.fast.db.BlockListDatabase;
import com.dalnovan.browser.fast.db.HistoryItem;
import com.dalnovan.browser.fast.dialog.AppSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a top-sites grid and a history list read from the block list database; its "more records"
 * link returns RESULT_OK, for the main screen to show the whole list.
 */
public class HistoryActivity extends Activity implements View.OnClickListener {
	private List historyList;
	private List topSites;
	private GridView gridView;
	private ListView listView;

	Context context;
	ArrayList gridItems = null;

	public HistoryActivity() {
		super();
	}

	private void setupAdapters() {
		// The grid uses the HistoryAdapter from this package, while the list uses the one from the
		// View package. Writing the full name keeps the two apart.
		com.dalnovan.browser.fast.activity.HistoryAdapter historyAdapter = new com.dalnovan.browser.fast.activity.HistoryAdapter(this, gridItems);
		gridView.setAdapter(historyAdapter);

		HistoryAdapter adapter = new HistoryAdapter(context,
				R.layout.fragment_history_item, this.historyList);
		listView.setAdapter(adapter);

		// Only the grid gets an item click listener here.
		gridView.setOnItemClickListener(new HistoryItemClickListener(this));
	}

	private void findViews() {
		gridView = (GridView) findViewById(R.id.top_sites);
		listView = (ListView) findViewById(R.id.history_list);
		findViewById(R.id.home_history_more_record_textview).setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		// RESULT_OK is sent without an intent, so the result code alone is the signal.
		setResult(RESULT_OK);
		finish();
	}

	public void loadData() {
		gridItems = new ArrayList();
		BlockListDatabase blocklistdatabase = new BlockListDatabase(context);
		blocklistdatabase.open(false);
		topSites = blocklistdatabase.getTopSites();
		historyList = blocklistdatabase.getHistory();
		blocklistdatabase.close();
		// max is the number of top sites. Example: three top sites give the privacy entry, the
		// three sites and two blank entries, six cells in all.
		int max = topSites.size();
		gridItems.removeAll(topSites);
		gridItems
				.add(new HistoryItem(context.getString(R.string.privacy_collection), "", 0L, 0));
		if (max < 5) {
			gridItems.addAll(topSites);
			// pad the grid with empty cells up to five entries
			for (int i1 = max; i1 < 5; i1++) {
				gridItems.add(new HistoryItem("", "", 0L, 0));
			}

		} else if (max == 5) {
			gridItems.addAll(topSites);
		}
	}

	protected void onActivityResult(int i, int j, Intent intent) {
		switch (i) {
		case 3000:
			int k = (new AppSettings()).getPassword().length();
			break;

		}
	}

	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.home_history);
		// context must be set before loadData, which builds the database and the strings from it.
		context = this;
		loadData();
		findViews();
		setupAdapters();
	}
}
