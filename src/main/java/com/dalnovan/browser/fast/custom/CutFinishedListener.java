/*
 * Callback fired once a freehand selection has produced its cropped bitmap.
 */
package com.dalnovan.browser.fast.custom;

public interface CutFinishedListener {
	public void onCutFinished();
}
