package com.dalnovan.browser.fast.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.dalnovan.browser.fast.R;

/**
 * The first-run screen, opened by the main screen while no image version is recorded. It copies
 * the bundled images in the background; its accept button returns to the main screen.
 */
public class SelectActivity extends BaseActivity implements View.OnClickListener
{

    SharedPreferences preferences;

    public void onClick(View view)
    {
        // Closing this screen returns to the main screen, which opened it.
        finish();
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_first);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing key reads as 0, so the copy starts on first run and is skipped once version 1
        // or higher is stored.
        if (preferences.getInt("image_version", 0) < 1)
            new Thread(new ImageVersionUpdater(this)).start();
        findViewById(R.id.accept).setOnClickListener(this);
    }
}
