/*
 * Extends the list preference dialog with a neutral button, which hands this preference to
 * PreferenceClickListener. showSearchDialog opens a separate dialog with a text field filled from
 * the default shared preferences, gives the field focus and forces the keyboard up. The field's
 * editor action goes to SearchEditorActionListener together with the preferences and the dialog.
 * hideKeyboard is package-private, so classes in this package can call it.
 */
package com.dalnovan.browser.fast.View;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.dalnovan.browser.fast.R;

public class SearchEngineListPreference extends ListPreference {

	public SearchEngineListPreference(Context context) {
		super(context);
	}

	public SearchEngineListPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SearchEngineListPreference(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public SearchEngineListPreference(Context context, AttributeSet attrs,
			int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	@Override
	protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
		super.onPrepareDialogBuilder(builder);
		// Adds a neutral button to the list dialog that super has already set up.
		builder.setNeutralButton(R.string.dialog_button_custom, new PreferenceClickListener(this));
	}
	
	final void showSearchDialog() {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
		AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
		builder.setCancelable(true);

		// Inflated with no parent and not attached, because setView places the layout in the
		// dialog.
		final FrameLayout layout = (FrameLayout) LayoutInflater.from(
				getContext()).inflate(R.layout.dialog_edit, null, false);
		builder.setView(layout);	
		final AlertDialog dialog = builder.create();
		dialog.show();

		EditText engineText = (EditText) layout.findViewById(R.id.search_engine_input);
		engineText.setHint(R.string.dialog_se_hint);
		// The key comes from a string resource; when nothing has been saved the default is an
		// empty string, so the field starts blank.
		String currentSearchEngine = preferences.getString(
				getContext().getString(R.string.sp_search_engine_custom), 
				"");
		engineText.setText(currentSearchEngine);
		// Puts the cursor after any existing text so typing appends.
		engineText.setSelection(currentSearchEngine.length());
		showKeyboard(engineText);

		// What the keyboard action key does is left to SearchEditorActionListener, which receives
		// the field, the preferences and the open dialog.
		engineText.setOnEditorActionListener(new SearchEditorActionListener(this, engineText, preferences, dialog));
	}
	
	/**
	 * Clears focus first, then hides the keyboard for the window that holds the given view; flag 0
	 * adds no conditions.
	 */
	final void hideKeyboard(View editText) {
		editText.clearFocus();

		InputMethodManager keyboardSwitcher = (InputMethodManager) getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		keyboardSwitcher.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}
	
	private void showKeyboard(View editText) {
		editText.requestFocus();
		InputMethodManager keyboardSwitcher = (InputMethodManager) getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// SHOW_FORCED keeps the keyboard up until it is explicitly hidden, for example by
		// hideKeyboard.
		keyboardSwitcher.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}
}
