package com.dalnovan.browser.fast.activity;

import android.os.Bundle;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.fragment.SettingFragment;

/**
 * The settings screen; the whitelist, token, clear and download folder screens open from its
 * entries.
 */
public class SetActivity extends BaseActivity
{

    SettingFragment settings;

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // The night theme is set before setContentView so that the layout is inflated with it.
        setNightTheme();
        setContentView(R.layout.activity_setting);
        settings = new SettingFragment();
        // replace removes any fragment already in R.id.content, so a recreated activity holds one
        // settings fragment, not two.
        getFragmentManager().beginTransaction().replace(R.id.content, settings).commit();
        findViewById(R.id.setting_back).setOnClickListener(new SetSaveClickListener(this));
    }
}
