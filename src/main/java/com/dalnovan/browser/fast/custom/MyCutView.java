/*
 * Lets the user cut a freehand region out of a bitmap. setSourceBitmap must come first, because it
 * creates the paints and path that drawing and touch handling use. A drag traces a dashed path and
 * grows a bounding rectangle; on release performCut masks the source to the path, crops to the
 * rectangle, stores the result for getCutBitmap and notifies the listener. While a cut is shown,
 * touches are ignored until reset starts a new selection.
 */
package com.dalnovan.browser.fast.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.dialog.AppSettings;

public class MyCutView extends View {

	private Paint dashPaint;
	private Paint bitmapPaint;
	private Paint borderPaint;
	private Bitmap sourceBitmap;
	private Bitmap cutBitmap;

	private Path cutPath;
	private Rect cutRect = new Rect();
	/**
	 * True while a finished cut is on screen; it switches onDraw to the result view and blocks
	 * touch input.
	 */
	private boolean cutDone;

	private CutFinishedListener cutListener;

	public MyCutView(Context context) {
		super(context);

	}

	public MyCutView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public MyCutView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

	}

	public MyCutView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);

	}

	/**
	 * Grows cutRect to include the point; the int cast truncates fractional touch coordinates
	 * toward zero.
	 */
	private void expandRect(float x, float y) {
		if (x < cutRect.left)
			cutRect.left = (int) x;
		if (x > cutRect.right)
			cutRect.right = (int) x;
		if (y < cutRect.top)
			cutRect.top = (int) y;
		if (y > cutRect.bottom)
			cutRect.bottom = (int) y;
	}

	/**
	 * Touch coordinates are used directly as bitmap pixels, which lines up because onDraw places
	 * the source at the view origin.
	 */
	private void performCut() {
		if (cutRect.right < 0)
			cutRect.right = 0;
		if (cutRect.left < 0)
			cutRect.left = 0;
		if (cutRect.top < 0)
			cutRect.top = 0;
		if (cutRect.bottom < 0)
			cutRect.bottom = 0;
		// Keep the selection inside the source bitmap
		if (cutRect.right > sourceBitmap.getWidth())
			cutRect.right = sourceBitmap.getWidth();
		if (cutRect.bottom > sourceBitmap.getHeight())
			cutRect.bottom = sourceBitmap.getHeight();
		// A selection under 5 pixels wide or tall is rejected with a toast and leaves cutDone
		// false, so the user can draw again. Example: left -10 and right 3 clamp to 0 and 3,
		// giving width 3, so it is rejected.
		if ((cutRect.right - cutRect.left) < 5 || (cutRect.bottom - cutRect.top) < 5) {
			Toast.makeText(getContext(), R.string.cut_rect_small, Toast.LENGTH_SHORT).show();
		} else {
			// The full-size canvas keeps path coordinates unchanged; clipping limits the copied
			// pixels to the traced shape, the border is stroked along it, and only then is the
			// bounding rectangle cropped out.
			cutBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(cutBitmap);
			canvas.clipPath(cutPath);
			canvas.drawBitmap(sourceBitmap, 0, 0, bitmapPaint);
			canvas.drawPath(cutPath, borderPaint);
			int rectWidth = cutRect.right - cutRect.left;
			int rectHeight = cutRect.bottom - cutRect.top;
			cutBitmap = Bitmap.createBitmap(cutBitmap, cutRect.left, cutRect.top, rectWidth, rectHeight);
			cutDone = true;
			this.invalidate();
			if (cutListener != null)
				cutListener.onCutFinished();
		}
	}

	public Bitmap getCutBitmap() {
		return cutBitmap;
	}

	public void setSourceBitmap(Bitmap bitmap) {
		sourceBitmap = bitmap;
		bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		dashPaint.setColor(0xFF00FF00);
		dashPaint.setStyle(Paint.Style.STROKE);
		dashPaint.setStrokeWidth(8);
		DashPathEffect dashPathEffect = new DashPathEffect(new float[] { 12, 8, 12, 8 }, 1);
		dashPaint.setPathEffect(dashPathEffect);
		borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// The border colour follows the theme at the time the bitmap is set, not on each draw.
		if (AppSettings.isNightMode(getContext()))
			borderPaint.setColor(getResources().getColor(R.color.night_normal));
		else
			borderPaint.setColor(0xFFFFFFFF);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setStrokeWidth(8);
		cutPath = new Path();
		cutDone = false;
		invalidate();
	}

	public void setOnCutListener(CutFinishedListener cutListener) {
		this.cutListener = cutListener;
	}

	public Bitmap getSourceBitmap() {
		return sourceBitmap;
	}

	public void reset() {
		cutDone = false;
		cutPath.rewind();
		Toast.makeText(getContext(), R.string.shot_tips, Toast.LENGTH_SHORT).show();
		invalidate();
	}

	/**
	 * Recycles only bitmaps not already recycled; after this neither may be drawn, so call it only
	 * once the view no longer needs them.
	 */
	public void recycleBitmaps() {
		if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
			sourceBitmap.recycle();
		}
		if (cutBitmap != null && !cutBitmap.isRecycled()) {
			cutBitmap.recycle();
		}
		System.gc();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (sourceBitmap != null) {
			if (cutDone) {
				canvas.drawBitmap(sourceBitmap, 0, 0, bitmapPaint);
				canvas.drawColor(0x70000000);
				// Dims the source with translucent black and centres the cut result over it.
				canvas.drawBitmap(cutBitmap, (sourceBitmap.getWidth() - cutBitmap.getWidth()) / 2,
						(sourceBitmap.getHeight() - cutBitmap.getHeight()) / 2, bitmapPaint);
			} else {
				canvas.drawBitmap(sourceBitmap, 0, 0, bitmapPaint);
				canvas.drawPath(cutPath, dashPaint);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!cutDone) {
			switch (event.getAction()) {
				// Returning true on down is what makes the view receive the following move and up
				// events.
				case MotionEvent .ACTION_DOWN: {
					cutDone = false;
					final float x = event.getX();
					final float y = event.getY();
					cutRect.left = (int) x;
					cutRect.right = (int) x;
					cutRect.top = (int) y;
					cutRect.bottom = (int) y;
					cutPath.rewind();
					cutPath.moveTo(x, y);
					invalidate();
					return true;
				}
				case MotionEvent .ACTION_MOVE: {
					expandRect(event.getX(), event.getY());
					cutPath.lineTo(event.getX(), event.getY());
					invalidate();
					return true;
				}
				case MotionEvent .ACTION_UP: {
					expandRect(event.getX(), event.getY());
					cutPath.close();
					performCut();
					break;
				}
			}
			return super.onTouchEvent(event);

		}

		// Consumes nothing while a result is shown, until reset clears cutDone.
		return false;
	}

}
