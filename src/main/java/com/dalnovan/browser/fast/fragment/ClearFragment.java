package com.dalnovan.browser.fast.fragment;

import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.dalnovan.browser.fast.R;

/**
 * The check boxes of the clear screen; ClearActivity reads their sp_clear_* keys.
 */
public class ClearFragment extends PreferenceFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Check box states are stored under their keys as they change; ClearActivity reads them
        // from there.
        addPreferencesFromResource(R.xml.preference_clear);
    }
}
