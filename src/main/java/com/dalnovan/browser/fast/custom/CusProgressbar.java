/*
 * A horizontal progress bar drawn as a grey track with a filled bar whose width is progress
 * percent of the view width. setProgress restarts a grow-in animation: each onDraw draws the bar
 * at animatedProgress, adds 2 and invalidates, until it reaches the target, after which the exact
 * value is drawn.
 */
package com.dalnovan.browser.fast.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CusProgressbar extends View {

	private int progress;
	private int viewWidth;
	private int viewHeight;
	private Paint progressPaint;
	private Paint backgroundPaint;

	/**
	 * Percentage currently drawn during the grow-in; every setProgress resets it to 1.
	 */
	private int animatedProgress = 1;

	public CusProgressbar(Context context) {
		super(context);
	}

	public CusProgressbar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CusProgressbar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setProgress(int progress) {
		this.progress = progress;
		animatedProgress = 1;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (backgroundPaint == null) {
			backgroundPaint = new Paint();
			backgroundPaint.setAntiAlias(true);
			backgroundPaint.setColor(0xFFE4E4E4);
		}

		if (progressPaint == null) {
			progressPaint = new Paint();
			progressPaint.setAntiAlias(true);
			progressPaint.setColor(0xFF6A71E5);
		}

		// The size is captured again whenever the view's size has changed since the last draw.
		if (viewWidth != getWidth() || viewHeight != getHeight()) {
			viewWidth = getWidth();
			viewHeight = getHeight();
		}

		RectF backgroundRect = new RectF(0, 0, viewWidth, viewHeight);
		if (backgroundPaint != null) {
			canvas.drawRect(backgroundRect, backgroundPaint);
			if (progress > 0) {
				// Example: progress 50 draws 1, 3, ... 49 percent on successive frames;
				// animatedProgress then becomes 51 and the next frame draws exactly 50. A progress
				// of 0 or less draws only the track.
				if (animatedProgress < progress) {
					float widthWeight = (float) animatedProgress / 100;
					canvas.drawRect(new RectF(0, 0, widthWeight * viewWidth, viewHeight), progressPaint);
					animatedProgress = animatedProgress + 2;
					invalidate();
				} else {
					float widthWeight = (float) progress / 100;
					canvas.drawRect(new RectF(0, 0, widthWeight * viewWidth, viewHeight), progressPaint);
				}
			}
		}
	}
}
