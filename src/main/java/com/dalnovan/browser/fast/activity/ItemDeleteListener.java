/*
 * Handles long presses on list rows by passing the activity, the history adapter, the backing list
 * and the pressed position to MajorActivity.showPageOptions, which shows the options for that row.
 */
package com.dalnovan.browser.fast.activity;

import android.view.View;
import android.widget.AdapterView;

import com.dalnovan.browser.fast.View.HistoryAdapter;

import java.util.List;

class ItemDeleteListener implements AdapterView.OnItemLongClickListener {
	final MajorActivity activity;
	 private final HistoryAdapter adapter;
	 private final List items;

	 ItemDeleteListener( MajorActivity activity, HistoryAdapter adapter,  List items) {
	this.activity = activity;
	  this.adapter = adapter;
	  this.items = items;
	 }

	 @Override
	 public boolean onItemLongClick(AdapterView parent, View view, int position,long id)
	 {
	// A long press opens the options dialog for the row.
	MajorActivity.showPageOptions(activity, adapter, items, position);

	  // Returning true marks the long press as consumed.
	  return true;
	 }
}
