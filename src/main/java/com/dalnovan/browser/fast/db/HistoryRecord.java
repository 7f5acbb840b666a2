package com.dalnovan.browser.fast.db;

/**
 * Plain holder for a page visit; time is whatever the caller passes in.
 */
public class HistoryRecord  {
	
	
	/**
	 * title of page
	 */
	private String title;

	/** URL of page */
	private String url;

	/** The time this item was visited */
	private long time;
	
	private boolean check;
	

	/**
	 * Defaults to true; only setIsUrl marks a record as not a url.
	 */
	private boolean isUrl = true;
	/**
	 * Constructor for a new HistoryRecord
	 * 
	 * @param title
	 *            The title of the page visited
	 * @param url
	 *            The URL of the page visited
	 * @param time
	 *            The time the page was visited
	 */
	public HistoryRecord(String title, String url, long time) {
		this.title = title;
		this.url = url;
		this.time = time;
	}
	
	/**
	 * Empty record with null title and url and time 0, to be filled through the setters.
	 */
	public HistoryRecord() {
		this.title = null;
		this.url = null;
		this.time = 0;
	}

	/**
	 * Returns the title of the page
	 * 
	 * @return The title of the page
	 */
	public String getTitle() {
		return title;
	}

	public void setTime(long time) {
		this.time = time;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}

	public void setCheck(boolean check) {
		this.check = check;
	}


	/**
	 * Returns the URL of the page
	 * 
	 * @return The URL of the page
	 */
	public String getUrl() {
		return url;
	}

	/**
	 * The URL of the page
	 */
	public void setUrl(String url) {
		this.url = url;
	}
	
	/**
	 * 标识这是否为url
	 */
	public void setIsUrl(boolean isUrl) {
		this.isUrl = isUrl;
	}

	/**
	 * Returns the time the page was visited
	 * 
	 * @return The time the page was visited
	 */
	public long getTime() {
		return time;
	}


	public boolean isCheck() {
		return check;
	}

	public boolean isUrl() {
		return isUrl;
	}

	@Override
	public String toString() {
		// Lists all fields.
		return "Record [title=" + title + ", url=" + url + ", time=" + time + ", check=" + check + ", isUrl=" + isUrl + "]";
	}
}
