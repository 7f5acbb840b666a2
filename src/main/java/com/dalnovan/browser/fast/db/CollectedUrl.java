/*
 * Plain holder for one row read from common_url or error_url: the url, its md5 and the recorded
 * count, plus typeUrl.
 */
package com.dalnovan.browser.fast.db;

public class CollectedUrl {
	// url地址
	private String url;

	// md5
	private String md5;

	// 次数
	private int count;
	
	/**
	 * getCommonUrls fills this from the typeurl column; getErrorUrls leaves it null.
	 */
	private String typeUrl;

	public String getUrl() {
		return url;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getMd5() {
		return md5;
	}

	public void setMd5(String md5) {
		this.md5 = md5;
	}

	public int getCount() {
		return count;
	}

	public void setTypeUrl(String typeUrl) {
		this.typeUrl = typeUrl;
	}

	public String getTypeUrl() {
		return typeUrl;
	}

	
}
