/*
 * A layout that acts as a Tab by passing title, favicon, URL, reload and stop-loading calls to a
 * TabHeader built in the constructor. getView returns the header's view, not this layout. Progress
 * is only stored. Night mode adds a state_night drawable state and is pushed to child views found
 * by id. tabInfo is still null when the header is built, so the header has no callbacks until
 * setTabInfo passes them on.
 */
package com.dalnovan.browser.fast.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.activity.SiteGridAdapter;
import com.dalnovan.browser.fast.custom.CusGridView;
import com.dalnovan.browser.fast.dialog.AppSettings;
import com.dalnovan.browser.fast.dialog.Tab;
import com.dalnovan.browser.fast.dialog.TabCallbacks;

public class SimpleRelativeLayout extends RelativeLayout implements Tab {

	/**
	 * Stored as given, with no range check; this layout does not display it.
	 */
	private int progress = 0;
	private boolean nightMode = false;
	private Context context;

	private TabHeader header;
	private SiteGridAdapter browserController;
	private SimpleRelativeLayout parentLayout;
	private TabCallbacks tabInfo;

	public SimpleRelativeLayout(Context context) {
		// Every constructor chains to the three-argument one, so the header is always created and
		// initialised.
		this(context, null);
	}

	public SimpleRelativeLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SimpleRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		header = new TabHeader(context,this, tabInfo);
		
		initHeader();
	}

	private void initHeader() {
		header.setFavicon(null);
		// A placeholder title until setTitle replaces it; the favicon starts empty.
		header.setTitle(context.getString(R.string.album_untitled));
		header.setTabInfo(tabInfo);
		// The stored night mode setting sets the initial state, and setNightMode applies it to the
		// drawable state and the child views.
		nightMode = AppSettings.isNightMode(context);
		// When this runs from the constructor, views inflated from XML have not been added yet.
		// The findViewById lookups in setNightMode then return null and are skipped, so the
		// children only take the mode on a later call.
		setNightMode(nightMode);
	}

	@Override
	public int getProgress() {
		return progress;
	}

	@Override
	public void setProgress(int progress) {
		this.progress = progress;
	}

	/**
	 * Scroll changes are ignored.
	 */
	public void onScrollChanged(ScrollView sender) {
	}

	public void setParentLayout(SimpleRelativeLayout parent) {
		parentLayout = parent;
	}

	public void setTabInfo(TabCallbacks tabInfo) {
		this.tabInfo = tabInfo;
		// Passed to the header as well, because the header captured a null tabInfo at
		// construction.
		header.setTabInfo(tabInfo);
	}
	
	public void setBrowserController(SiteGridAdapter controller) {
		browserController = controller;
	}

	@Override
	public void setTitle(String title) {
		header.setTitle(title);
	}
	
	@Override
	public void setFavicon(Bitmap icon) {
		header.setFavicon(icon);
	}
	
	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		int[] drawableState;

		if (nightMode) {
			// Adds one extra state attribute in night mode; the extra slot requested from super
			// below makes room for it in the merged array.
			drawableState = super.onCreateDrawableState(extraSpace + 1);
			mergeDrawableStates(drawableState, new int[]{R.attr.state_night});
		} else {
			// Outside night mode the state is the plain set from super, so any state_night added
			// earlier is dropped.
			drawableState = super.onCreateDrawableState(extraSpace);
		}

		return drawableState;
	}

	@Override
	public void setNightMode(boolean enabled) {
		nightMode = enabled;
		// Rebuilds the drawable state from onCreateDrawableState so the background follows the new
		// night mode value.
		refreshDrawableState();
		// Each child lookup is null-checked because it may be missing; the casts still throw if an
		// id belongs to a view of another type.
		CusGridView siteGrid = (CusGridView) findViewById(R.id.sitegrid);
		if (siteGrid != null) {
			siteGrid.setNightMode(nightMode);
		}
		BrowserTextView textView = (BrowserTextView) findViewById(R.id.sitetitle);
		if (textView != null)
			textView.setNightMode(nightMode);

		textView = (BrowserTextView) findViewById(R.id.siteurl);
		if (textView != null)
			textView.setNightMode(nightMode);

		textView = (BrowserTextView) findViewById(R.id.alogotext);
		if (textView != null)
			textView.setNightMode(nightMode);

		// The same variable is reused for the second BrowserRelativeLayout child.
		BrowserRelativeLayout layout = (BrowserRelativeLayout) findViewById(R.id.bottombar);
		if (layout != null)
			layout.setNightMode(nightMode);

		layout = (BrowserRelativeLayout) findViewById(R.id.site_grid_list_layout);
		if (layout != null)
			layout.setNightMode(nightMode);
	}

	@Override
	public View getView() {
		// Returns the header's view, so callers get the header rather than this layout.
		return header.getView();
	}

	@Override
	public void setLoadImages(boolean enabled) {
	}

	@Override
	public String getUrl() {
		// URL, reload and stopLoading all come from the header.
		return header.getUrl();
	}

	@Override
	public void reload() {
		header.reload();
	}

	@Override
	public void stopLoading() {
		header.stopLoading();
	}

	/**
	 * Both getters return whatever the setters stored, or null before they are called.
	 */
	public SiteGridAdapter getBrowserController() {
		return browserController;
	}

	public SimpleRelativeLayout getParentLayout() {
		return parentLayout;
	}
}
