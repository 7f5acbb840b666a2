/*
 * Receives the view id of the option picked in the options panel.
 */
package com.dalnovan.browser.fast.custom;

public interface OptionSelectedListener {
	public void onOptionSelected(int viewId);
}
