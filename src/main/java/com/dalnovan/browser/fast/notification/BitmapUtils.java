package com.dalnovan.browser.fast.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.TypedValue;
import android.view.View;

public class BitmapUtils {

    /**
     * Draws the view into a bitmap of the given config and scales it to width x height; filter is
     * passed to the scaling. Returns null while the view has no size yet.
     */
    public static Bitmap createSnapshot(View view, float width, float height, boolean filter, Bitmap.Config config) {
        // A size under 1 would truncate to 0, which createScaledBitmap rejects.
        if (view.getWidth() <= 0 || view.getHeight() <= 0 || width < 1 || height < 1) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), config);
        view.draw(new Canvas(bitmap));
        // Sizes are truncated, e.g. 99.7 becomes 99.
        Bitmap snapshot = Bitmap.createScaledBitmap(bitmap, (int) width, (int) height, filter);
        // createScaledBitmap may return its input when the size already matches; that one must not
        // be recycled.
        if (snapshot != bitmap) {
            bitmap.recycle();
        }
        return snapshot;
    }

    public static Bitmap captureView(View view, float width, float height, boolean filter, Bitmap.Config config) {
        return createSnapshot(view, width, height, filter, config);
    }

    public static float dpToPx(Context context, float dp) {
        // e.g. 8 dp at density 2.0 gives 16 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
