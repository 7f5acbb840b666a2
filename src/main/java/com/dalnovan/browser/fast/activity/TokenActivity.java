/*
 * Shows the saved token for editing: onCreate reads it from the default shared preferences into
 * the edit field, then gives the field and the preferences to the save listener and wires the back
 * button to the close listener.
 */
package com.dalnovan.browser.fast.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.EditText;

import com.dalnovan.browser.fast.R;

/**
 * Edits the token that TokenSaveClickListener stores in the default preferences.
 */
public class TokenActivity extends BaseActivity
{

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setNightTheme();
        setContentView(R.layout.token);
        SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        EditText edittext = (EditText)findViewById(R.id.token_edit);
        // The field starts empty when no token has been saved yet.
        edittext.setText(sharedpreferences.getString(getString(R.string.sp_readability_token), ""));
        findViewById(R.id.token_add).setOnClickListener(new TokenSaveClickListener(this, edittext, sharedpreferences));
        findViewById(R.id.setting_back).setOnClickListener(new TokenCloseClickListener(this));
    }
}
