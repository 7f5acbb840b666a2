/*
 * Launches whatever activity the manifest names as launcher, after first placing the device in the
 * city given by the start.place property when that property is set, and waits through
 * WeatherTest.settle for the threads the launch starts. It then measures and lays out the window's
 * decor view at a fixed 720 by 1280, draws it into a bitmap saved as a PNG, and prints the visible
 * texts found by walking the view tree.
 */
package com.dalnovan.browser.fast;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of a start: launches the manifest's launcher activity in Robolectric, renders
 * its window to target/start.png and prints the texts it shows. With -Dstart.place=CITY the device
 * has a network fix that its geocoder places in that city (for the home screen's weather).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = WeatherTest.PlaceGeocoder.class)
public class Start {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the launch intent by reflection, so the run follows the manifest;
        // with no launcher activity, launch is null and this line throws.
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Placing comes before the build so the location fix and geocoder answer already exist
        // when the activity is created.
        if (System.getProperty("start.place") != null) WeatherTest.placeDevice(System.getProperty("start.place"));
        Activity activity = WeatherTest.settle(() -> Robolectric.buildActivity(main, launch).setup().get());
        View root = activity.getWindow().getDecorView();
        int width = 720, height = 1280;
        // Exact specs force the 720 by 1280 size whatever the emulated display is; without measure
        // and layout the decor view would draw at zero size.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Started " + activity.getClass().getName() + ", screen in target/start.png");
        printTexts(root);
    }

    /**
     * Walks depth-first, parents before children; a view that is not VISIBLE skips its whole
     * subtree, and an empty text falls back to the hint, which may be null.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0) text = ((TextView) view).getHint();
            if (text != null && text.length() > 0) System.out.println("  " + text);
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
