/*
 * Binds download tasks to list rows. getView reuses a ViewHolder per row and brings each
 * DownloadInfo's check state and details up to date. It then fills in the name, progress, sizes
 * and status text, and picks the action icon from the status. A group title shows the category
 * with the count set through setCounts. It is visible only on the first row or where the category
 * changes from the row above, so items must already be grouped by category. Edit mode, read from
 * shared preferences, swaps the action icon for a checkbox whose state is mirrored to the download
 * manager.
 */
package com.dalnovan.browser.fast.Download.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.Download.db.DownloadDbHelper;
import com.dalnovan.browser.fast.dialog.AppSettings;
import com.dalnovan.browser.fast.downloadmananger.DownloadContract;
import com.dalnovan.browser.fast.downloadmananger.DownloadInfo;
import com.dalnovan.browser.fast.downloadmananger.DownloadManagerHelper;

import java.util.ArrayList;

public class DownloadListAdapter extends BaseAdapter {
	private Context context;

	private Resources resources;

	/**
	 * Raw list of DownloadInfo held by reference as passed in; each use casts the element.
	 */
	ArrayList items;
	/**
	 * Shown in the group titles: finishedCount for the completed category, unfinishedCount for any
	 * other.
	 */
	private int unfinishedCount, finishedCount;

	DownloadDbHelper actionHandler;
	DownloadListActivity activity;

	/**
	 * Must be set through setDownloadManager before setAllChecked runs or a row checkbox is
	 * clicked, since both call it.
	 */
	DownloadManagerHelper downloadManager;
	private LayoutInflater inflater;

	public DownloadListAdapter(ArrayList items, Context context, DownloadDbHelper actionHandler,
			DownloadListActivity activity) {
		this.items = items;
		this.context = context;
		this.actionHandler = actionHandler;
		this.activity = activity;
		resources = context.getResources();
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Sets the row's action icon from the status and returns the string id of the status label.
	 * Pending and running show a pause icon, paused shows a resume icon, success shows an edit
	 * icon, and failed, 194, 195 and any unlisted status show a redownload icon. Only 194, 195 and
	 * unlisted values keep the default waiting label.
	 */
	private int applyStatus(int status, ViewHolder viewHolder) {
		int statusId = R.string.status_waiting;
		switch (status) {
		case DownloadContract.STATUS_PENDING:
		case DownloadContract.STATUS_RUNNING:
			viewHolder.actionIcon.setImageResource(R.drawable.download_pause);
			statusId = R.string.downloading;
			break;
		case DownloadContract.STATUS_PAUSED:
			viewHolder.actionIcon.setImageResource(R.drawable.download_running);
			statusId = R.string.download_paused;
			break;
		case 194:
		case 195:
			viewHolder.actionIcon.setImageResource(R.drawable.download_redownload);
			break;
		case DownloadContract.STATUS_SUCCESS:
			viewHolder.actionIcon.setImageResource(R.drawable.download_edit);
			statusId = R.string.completed;
			break;
		case DownloadContract.STATUS_FAILED:
			viewHolder.actionIcon.setImageResource(R.drawable.download_redownload);
			statusId = R.string.download_error;
			break;
		default:
			viewHolder.actionIcon.setImageResource(R.drawable.download_redownload);
			break;
		}
		return statusId;
	}

	/**
	 * A negative size formats as an empty string, so the progress text then reads just "/".
	 */
	private String formatSize(long size) {
		return size >= 0 ? Formatter.formatFileSize(context, size) : "";
	}

	/**
	 * An unknown total (-1) or an empty file gives 0%.
	 */
	public int calculatePercent(long total, long done) {
		if (total <= 0L)
			return 0;

		// Multiplies before dividing in long arithmetic: 512 of 2048 bytes gives 51200 / 2048 =
		// 25.
		return (int) (done * 100L / total);
	}

	/**
	 * Returns the checked items in list order in a new list of the same DownloadInfo objects; the
	 * list is empty when nothing is checked.
	 */
	public ArrayList getCheckedItems() {
		ArrayList result = new ArrayList();
		for (int i = 0; i < items.size(); i++) {
			if (((DownloadInfo) items.get(i)).checked)
				result.add(items.get(i));
		}

		return result;
	}

	public void setCounts(int unfinishedCount, int finishedCount) {
		this.unfinishedCount = unfinishedCount;
		this.finishedCount = finishedCount;
	}

	public void setDownloadManager(DownloadManagerHelper downloadManager) {
		this.downloadManager = downloadManager;
	}

	public void setItems(ArrayList items) {
		this.items = items;
	}

	/**
	 * Sets every item's flag and the download manager's record for its key, then redraws once at
	 * the end.
	 */
	public void setAllChecked(boolean checked) {
		for (int i = 0; i < items.size(); i++) {
			DownloadInfo item = (DownloadInfo) items.get(i);
			item.checked = checked;
			downloadManager.setChecked(checked, item.key);
		}

		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is used as the id, so an id names a row slot rather than a particular
		// download.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		DownloadInfo item = (DownloadInfo) items.get(position);
		ViewHolder viewHolder;
		// A new row is inflated without a parent and its child views are cached in a ViewHolder on
		// the tag; recycled rows reuse that holder.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.download_list_item, null, false);
			viewHolder = new ViewHolder(this);

			viewHolder.actionIcon = (ImageView) convertView.findViewById(R.id.download_item_closebtn);
			viewHolder.progressText = (TextView) convertView.findViewById(R.id.download_item_progress_text);
			viewHolder.sizeText = (TextView) convertView.findViewById(R.id.download_item_size_text);
			viewHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.download_item_progress);
			viewHolder.fileIcon = (ImageView) convertView.findViewById(R.id.download_item_icon);
			viewHolder.checkBox = (CheckBox) convertView.findViewById(R.id.download_item_checkbox);
			viewHolder.nameText = (TextView) convertView.findViewById(R.id.download_item_name);
			viewHolder.statusText = (TextView) convertView.findViewById(R.id.download_item_status);
			viewHolder.titleText = (TextView) convertView.findViewById(R.id.download_item_title);
			viewHolder.progressPlaceholder = convertView.findViewById(R.id.download_item_progress_layout);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		long id = item.getId();
		// Takes over a check carried across the reload before the row is drawn.
		item.restoreCheck();
		item.getDetail();
		String name = item.getName();
		long total = item.getTotalSize();
		long downloaded = item.getDownloadedSize();
		int status = item.getStatus();

		viewHolder.fileIcon.setVisibility(View.VISIBLE);
		viewHolder.fileIcon.setImageResource(item.iconRes);
		if (name.length() == 0) {
			name = resources.getString(R.string.missing_title);
		}

		viewHolder.nameText.setText(name);

		int percent = calculatePercent(total, downloaded);
		// Status 1 gives an indeterminate bar; any other status sets the percent, for example 25
		// for 512 of 2048 bytes.
		boolean isIndeterminate = status == 1;
		viewHolder.progressBar.setIndeterminate(isIndeterminate);
		if (!isIndeterminate) {
			viewHolder.progressBar.setProgress(percent);
		}

		// Codes 492 and 200 swap the progress bar and text for a blank placeholder.
		if (status == DownloadContract.STATUS_FAILED || status == DownloadContract.STATUS_SUCCESS) {
			viewHolder.progressText.setVisibility(View.GONE);
			viewHolder.progressBar.setVisibility(View.GONE);
			viewHolder.progressPlaceholder.setVisibility(View.VISIBLE);
		} else {
			viewHolder.progressText.setVisibility(View.VISIBLE);
			viewHolder.progressBar.setVisibility(View.VISIBLE);
			viewHolder.progressPlaceholder.setVisibility(View.GONE);
		}

		// Both branches set the colours on every bind, so a recycled row keeps nothing from its
		// previous bind.
		if (AppSettings.isNightMode(context)) {
			viewHolder.titleText.setTextColor(context.getResources().getColor(
					R.color.toolbar_more_dropdown_highlight_item_text_color_dark));
			viewHolder.titleText.setBackgroundColor(context.getResources().getColor(
					R.color.toolbar_more_dropdown_highlight_item_bkg_color_dark));
		} else {
			viewHolder.titleText.setTextColor(context.getResources().getColor(
					R.color.toolbar_more_dropdown_highlight_item_text_color_light));
			viewHolder.titleText.setBackgroundColor(context.getResources().getColor(
					R.color.toolbar_more_dropdown_highlight_item_bkg_color_light));
		}
		// Rows whose category equals the download_success string show finishedCount, and all
		// others show unfinishedCount, as in "category 3".
		if (item.getCategory().equals(context.getResources().getString(R.string.download_success))) {
			viewHolder.titleText.setText(item.getCategory() + " " + finishedCount);
		} else {
			viewHolder.titleText.setText(item.getCategory() + " " + unfinishedCount);
		}
		viewHolder.progressText.setText(formatSize(downloaded) + "/");
		viewHolder.sizeText.setText(formatSize(total));
		viewHolder.statusText.setText(resources.getString(applyStatus(status, viewHolder)));
		viewHolder.checkBox.setChecked(item.checked);
		// A new listener on each bind ties the checkbox to this row's item, because the recycled
		// view would otherwise still act on the old item.
		viewHolder.checkBox.setOnClickListener(new ItemCheckListener(this, item));
		
		// Edit mode is read again on every bind, so a change takes effect the next time the rows
		// are redrawn.
		SharedPreferences pref= context.getSharedPreferences("downloadmanager", Context.MODE_PRIVATE);
		boolean editMode = pref.getBoolean("isEdit", false);
		if (editMode) {
			viewHolder.checkBox.setVisibility(View.VISIBLE);
			viewHolder.actionIcon.setVisibility(View.GONE);
		} else {
			viewHolder.checkBox.setVisibility(View.GONE);
			viewHolder.actionIcon.setVisibility(View.VISIBLE);
			// The listener captures the status and id at bind time and acts on them until the row
			// is bound again.
			viewHolder.actionIcon.setOnClickListener(new ItemActionListener(this, status, id, item));
		}

		// category name visibility
		if (position == 0) {
			viewHolder.titleText.setVisibility(View.VISIBLE);
		} else {
			// Categories [A, A, B] show titles on rows 0 and 2 only.
			if (position < getCount() && !item.getCategory().equals(((DownloadInfo) items.get(position - 1)).getCategory())) {
				viewHolder.titleText.setVisibility(View.VISIBLE);
			} else {
				viewHolder.titleText.setVisibility(View.GONE);
			}
		}

		return convertView;
	}
}
