package com.dalnovan.browser.fast.downloadmananger;

import com.dalnovan.browser.fast.notification.StorageUtils;

import java.text.DateFormat;
import java.util.Date;

/**
 * One row of the download provider, as shown in the download list.
 */
public class DownloadInfo {

	private int id;
	private String title;
	private long totalBytes;
	private long currentBytes;
	private String mimeType;
	private int status;
	private String filePath;
	private long lastModified;
	private String category;

	/** Edit mode check state of the row. */
	public boolean checked;
	/** Set by the loader when the row was checked before the reload. */
	public boolean checkedBeforeReload;
	/** The key the download manager keeps the check state under: the row id. */
	public int key;
	/** File type icon. */
	public int iconRes;

	public void setId(int id) {
		this.id = id;
		// key always follows id, so set the id only through this method.
		this.key = id;
	}

	/**
	 * The int id, widened to long.
	 */
	public long getId() {
		return id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * The title, or an empty string when the row has none.
	 */
	public String getName() {
		return title == null ? "" : title;
	}

	public void setTotalBytes(long totalBytes) {
		this.totalBytes = totalBytes;
	}

	public long getTotalSize() {
		return totalBytes;
	}

	public void setCurrentBytes(long currentBytes) {
		this.currentBytes = currentBytes;
	}

	public long getDownloadedSize() {
		return currentBytes;
	}

	public void setMimeType(String mimeType) {
		this.mimeType = mimeType;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getStatus() {
		return status;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setLastModified(long lastModified) {
		this.lastModified = lastModified;
	}

	/**
	 * The file type icon from DownloadUtils.getFileIcon.
	 */
	public void setIconRes(int iconRes) {
		this.iconRes = iconRes;
	}

	/**
	 * The status label; the list groups rows under it.
	 */
	public void setCategory(String category) {
		this.category = category;
	}

	public String getCategory() {
		return category;
	}

	/**
	 * Takes over a check carried across a reload, once.
	 */
	public void restoreCheck() {
		// The flag is cleared, so a later call will not re-check a row that has been unchecked
		// since.
		if (checkedBeforeReload) {
			checked = true;
			checkedBeforeReload = false;
		}
	}

	/**
	 * Name, path, size (done / total when known), type and date of the download, one per line.
	 */
	public String getDetail() {
		String size = StorageUtils.formatSize(currentBytes);
		// A total of -1 (unknown) shows only the done size; a total of 0 or more reads "done /
		// total".
		if (totalBytes >= 0) {
			size += " / " + StorageUtils.formatSize(totalBytes);
		}
		// The date uses the default locale and time zone.
		return getName() + "\n" + filePath + "\n" + size + "\n" + mimeType + "\n"
				+ DateFormat.getDateTimeInstance().format(new Date(lastModified));
	}
}
