package com.dalnovan.browser.fast.fragment;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceFragment;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.dialog.AppSettings;

/**
 * The settings screen. Its preferences are stored as they change, except the full screen and
 * hide mode switches (flag two and three): SetSaveClickListener saves those when the screen is
 * left through its button.
 */
public class SettingFragment extends PreferenceFragment {

    private CheckBoxPreference fullScreen;
    private CheckBoxPreference hideMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preference_setting);
        fullScreen = (CheckBoxPreference) findPreference(getString(R.string.sp_full_screen));
        hideMode = (CheckBoxPreference) findPreference(getString(R.string.sp_hide_mode));
        // The check states are taken from AppSettings, so a screen left without saving shows the
        // saved values next time.
        fullScreen.setChecked(AppSettings.isFullScreen(getActivity()));
        hideMode.setChecked(AppSettings.isHideMode(getActivity()));
    }

    /**
     * Read by the save listener; valid only after onCreate.
     */
    public boolean isFullScreen() {
        return fullScreen.isChecked();
    }

    public boolean isHideMode() {
        return hideMode.isChecked();
    }
}
