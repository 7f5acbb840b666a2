package com.dalnovan.browser.fast.Download.ui;

import android.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.activity.BaseActivity;
import com.dalnovan.browser.fast.app.BrowserApp;
import com.dalnovan.browser.fast.downloadmananger.DownloadContract;
import com.dalnovan.browser.fast.downloadmananger.DownloadInfo;
import com.dalnovan.browser.fast.downloadmananger.DownloadManagerHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

/**
 * The download list: unfinished downloads first, then finished ones, each group under a pinned
 * title. Edit mode ("isEdit" in the "downloadmanager" preferences, read by the adapter) shows
 * checkboxes for select all and batch delete.
 */
public class DownloadListActivity extends BaseActivity implements View.OnClickListener,
		AbsListView.OnScrollListener {
	Context context;
	View dialogView;
	ArrayList tasks;
	ArrayList finishedTasks, unfinishedTasks;
	DownloadListAdapter adapter;
	View emptyView;
	TitledListView listView;
	Handler handler;
	/** The checked row ids; the loader carries them over to the reloaded rows. */
	Set<Integer> checkedIds;

	private DownloadManagerHelper downloadManager;
	private DownloadChangeObserver observer;
	/** The options or batch delete dialog on screen, if any. */
	private AlertDialog dialog;
	private View topBar, editTopBar, editBottomBar;
	private TextView selectAllText;
	private boolean allChecked;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setNightTheme();
		setContentView(R.layout.download_list);
		context = this;

		topBar = findViewById(R.id.layout_top);
		editTopBar = findViewById(R.id.layout_top2);
		editBottomBar = findViewById(R.id.layout_bottom);
		selectAllText = (TextView) findViewById(R.id.title_select);
		findViewById(R.id.title_back).setOnClickListener(this);
		findViewById(R.id.title_edit).setOnClickListener(this);
		findViewById(R.id.title_done).setOnClickListener(this);
		selectAllText.setOnClickListener(this);
		editBottomBar.setOnClickListener(this);

		downloadManager = new DownloadManagerHelper();
		// The set comes from the download manager, so the clear() in setEditMode empties this same
		// set.
		checkedIds = downloadManager.getCheckedIds();
		tasks = new ArrayList();
		adapter = new DownloadListAdapter(tasks, this, ((BrowserApp) getApplication()).getDownloadDbHelper(), this);
		adapter.setDownloadManager(downloadManager);
		listView = (TitledListView) findViewById(R.id.size_ordered_list);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(this);
		emptyView = findViewById(R.id.empty);

		handler = new DownloadHandler(this);
		observer = new DownloadChangeObserver(this);
		// True also reports changes to single rows under the content URI, not only to the URI
		// itself.
		getContentResolver().registerContentObserver(DownloadContract.CONTENT_URI, true, observer);
		setEditMode(false);
		// This is the first load; later loads follow the changes the observer above is told of.
		refreshList();
	}

	@Override
	protected void onDestroy() {
		// The observer holds this activity, so it is unregistered before the activity goes.
		getContentResolver().unregisterContentObserver(observer);
		closeDialog();
		super.onDestroy();
	}

	/**
	 * Shows or hides the checkboxes and the select/delete bars; either way nothing is checked.
	 */
	void setEditMode(boolean edit) {
		// Saved before the bars change and the adapter redraws, since the adapter reads edit mode
		// from this preference.
		getSharedPreferences("downloadmanager", Context.MODE_PRIVATE).edit().putBoolean("isEdit", edit).commit();
		topBar.setVisibility(edit ? View.GONE : View.VISIBLE);
		editTopBar.setVisibility(edit ? View.VISIBLE : View.GONE);
		editBottomBar.setVisibility(edit ? View.VISIBLE : View.GONE);
		// Both entering and leaving edit mode start with nothing checked and the select-all label
		// reset.
		downloadManager.clear();
		setAllChecked(false);
	}

	private void setAllChecked(boolean checked) {
		allChecked = checked;
		selectAllText.setText(checked ? R.string.deselect_all : R.string.select_all);
		adapter.setAllChecked(checked);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_back:
			finish();
			break;
		case R.id.title_edit:
			setEditMode(true);
			break;
		case R.id.title_done:
			setEditMode(false);
			break;
		case R.id.title_select:
			// The label and the adapter follow the flag, so one tap checks all and the next
			// unchecks all.
			setAllChecked(!allChecked);
			break;
		case R.id.layout_bottom:
			confirmBatchDelete();
			break;
		}
	}

	/**
	 * Asks before deleting the checked downloads, offering to delete their files as well.
	 */
	private void confirmBatchDelete() {
		ArrayList checkedTasks = adapter.getCheckedItems();
		// With nothing checked the tap on the bottom bar does nothing and no dialog shows.
		if (checkedTasks.size() == 0) {
			return;
		}
		dialogView = View.inflate(context, R.layout.download_list_dialog, null);
		// The title takes the number of checked downloads, so three checked rows give a title
		// built with 3.
		dialog = new AlertDialog.Builder(context).setTitle(
				getResources().getString(R.string.delete_local_title, checkedTasks.size())).setView(dialogView)
				.setNegativeButton(R.string.delete_local_cancle, null)
				.setPositiveButton(R.string.delete_local_delete, new BatchConfirmListener(this, checkedTasks)).show();
	}

	/**
	 * Options of a finished download: its details, or delete.
	 */
	void showOptions(DownloadInfo task) {
		View optionsView = View.inflate(context, R.layout.download_dialog_success, null);
		optionsView.findViewById(R.id.show_download_local).setOnClickListener(new InfoClickListener(this, task));
		optionsView.findViewById(R.id.delete_local).setOnClickListener(new OptionsClickListener(this, task));
		// Kept in the field so closeDialog and refresh can dismiss it once an action takes over.
		dialog = new AlertDialog.Builder(context).setTitle(task.getName()).setView(optionsView)
				.setNegativeButton(R.string.show_download_return, null).show();
	}

	DialogInterface.OnClickListener createConfirmListener(DownloadInfo task) {
		return new ConfirmListener(this, task);
	}

	/**
	 * Removes the download; its fetch stops with it. The list reloads when the provider reports the
	 * change.
	 */
	void deleteTask(DownloadInfo task, boolean deleteFile) {
		// Unchecked first so the checked set keeps no key of a row that is about to go.
		downloadManager.setChecked(false, task.key);
		getContentResolver().delete(ContentUris.withAppendedId(DownloadContract.CONTENT_URI, task.getId()), null, null);
		// Without a file path only the row is removed; the file is deleted only when the user
		// asked for it.
		if (deleteFile && task.getFilePath() != null) {
			new File(task.getFilePath()).delete();
		}
	}

	void closeDialog() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		// Cleared even when the dialog was not showing, so a later closeDialog does nothing.
		dialog = null;
	}

	/**
	 * Closes the options dialog once one of its actions has taken over, and redraws the rows.
	 */
	void refresh() {
		closeDialog();
		adapter.notifyDataSetChanged();
	}

	/**
	 * Loads the rows again from the provider.
	 */
	void refreshList() {
		new DownloadListLoader(this).start();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	/**
	 * Keeps the pinned title on the group of the first visible row, and lets the next group push
	 * it up.
	 */
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// A position past the adapter's rows belongs to no group, so the pinned title hides.
		if (firstVisibleItem >= adapter.getCount()) {
			listView.hideHeaderTitle();
			return;
		}
		listView.showHeaderTitle();
		String category = ((DownloadInfo) adapter.getItem(firstVisibleItem)).getCategory();
		// Only the finished label counts the finished list; any other category counts as
		// unfinished.
		int count = category.equals(getString(R.string.download_success)) ? finishedTasks.size()
				: unfinishedTasks.size();
		// The title is the group name, a space and the group's size, e.g. the name followed by 4
		// for four rows.
		String title = category + " " + count;
		// When the next row starts the other group, the title moves with it so the new header
		// pushes it up; otherwise it stays pinned at the top.
		if (firstVisibleItem + 1 < adapter.getCount()
				&& !((DownloadInfo) adapter.getItem(firstVisibleItem + 1)).getCategory().equals(category)) {
			listView.setHeaderTitle(title);
			listView.updateHeaderPosition();
		} else {
			listView.showHeader(title);
		}
		listView.invalidate();
	}
}
