/*
 * Checks that the manifest's launch intent resolves to MajorActivity and that the activity, once
 * set up, shows the site grid with more than one entry.
 */
package com.dalnovan.browser.fast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.dalnovan.browser.fast.activity.MajorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The manifest's launcher is the main screen, and it opens on its home view with the site grid. */
    @Test
    public void launcherOpensMainScreenWithHomeView() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MajorActivity.class.getName(), launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(MajorActivity.class, launch).setup().get();
        // The cast throws if sitegrid is not a GridView; isShown also requires every ancestor to
        // be visible.
        GridView grid = (GridView) activity.findViewById(R.id.sitegrid);
        assertTrue(grid.isShown());
        // Asks for more than one entry, so a grid holding a single item still fails.
        assertTrue(grid.getAdapter().getCount() > 1);
    }
}
