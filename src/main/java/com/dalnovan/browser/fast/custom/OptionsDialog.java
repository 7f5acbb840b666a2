/*
 * Bottom-sheet menu of browser options built on SlideDialog. createContent inflates the layout,
 * themes every view for night mode, routes each button's clicks here, and shows the current
 * incognito, full-screen, no-image and night settings as selected states and label text. A click
 * dismisses the sheet and remembers the view; when the close animation ends, onClosed passes its
 * id to the hosting context and refreshes the matching label text.
 */
package com.dalnovan.browser.fast.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.dalnovan.browser.fast.R;
import com.dalnovan.browser.fast.View.BrowserImageButton;
import com.dalnovan.browser.fast.View.BrowserImageView;
import com.dalnovan.browser.fast.View.BrowserLinearLayout;
import com.dalnovan.browser.fast.View.BrowserRelativeLayout;
import com.dalnovan.browser.fast.View.BrowserTextView;
import com.dalnovan.browser.fast.dialog.AppSettings;

public class OptionsDialog extends SlideDialog implements View.OnClickListener {

	/**
	 * These fields have no initializers, so values assigned in createContent, which runs inside
	 * the superclass constructor, survive; an explicit initializer such as null would run
	 * afterwards and wipe them.
	 */
	private BrowserTextView incognitoLabel, fullScreenLabel, noImageLabel, themeLabel, copyLabel, saveLabel, deleteLabel,
			renameLabel, moveLabel, infoLabel;
	private BrowserImageView incognitoIcon, fullScreenIcon, noImageIcon, themeIcon, copyIcon, saveIcon, deleteIcon, renameIcon, moveIcon,
			infoIcon;
	private OptionSelectedListener listener;
	/**
	 * View from the last click, kept until onClosed reports it; it stays null when the sheet
	 * closes some other way, such as a backdrop tap.
	 */
	private View clickedView = null;

	public OptionsDialog(Context context, int theme) {
		super(context, theme);

		// The cast throws ClassCastException unless the context implements OptionSelectedListener.
		// It runs only after createContent, because the superclass constructor builds the content
		// first.
		listener = (OptionSelectedListener) context;
	}

	/**
	 * Runs from the SlideDialog constructor, before this class's constructor body; the inherited
	 * context field is already set here, but listener is not.
	 */
	@Override
	protected View createContent() {
		LayoutInflater factory = LayoutInflater.from(context);

		// Read once; these views are never re-themed later, so a theme change while this dialog
		// exists does not reach them.
		boolean isNightMode = AppSettings.isNightMode(context);

		// Inflated with no parent, so the root's XML layout parameters are not applied;
		// SlideDialog adds the result to its panel.
		BrowserLinearLayout view = (BrowserLinearLayout) factory.inflate(R.layout.ll_options, null);

		view.setNightMode(isNightMode);

		BrowserRelativeLayout main_layout = (BrowserRelativeLayout) view.findViewById(R.id.ll_main);
		main_layout.setNightMode(isNightMode);

		// Every button shares this listener, so onClick treats them all alike and only the view id
		// tells them apart later.
		BrowserLinearLayout btn_sort = (BrowserLinearLayout) view.findViewById(R.id.btn_sort);
		btn_sort.setNightMode(isNightMode);
		btn_sort.setOnClickListener(this);

		BrowserLinearLayout btn_resource = (BrowserLinearLayout) view.findViewById(R.id.btn_resource);
		btn_resource.setNightMode(isNightMode);
		btn_resource.setOnClickListener(this);

		BrowserImageButton btn_exit = (BrowserImageButton) view.findViewById(R.id.btn_exit);
		btn_exit.setNightMode(isNightMode);
		btn_exit.setOnClickListener(this);

		BrowserLinearLayout btn_copy = (BrowserLinearLayout) view.findViewById(R.id.btn_copy);
		btn_copy.setNightMode(isNightMode);
		btn_copy.setOnClickListener(this);

		BrowserLinearLayout btn_move = (BrowserLinearLayout) view.findViewById(R.id.btn_move);
		btn_move.setNightMode(isNightMode);
		btn_move.setOnClickListener(this);

		BrowserLinearLayout btn_delete = (BrowserLinearLayout) view.findViewById(R.id.btn_delete);
		btn_delete.setNightMode(isNightMode);
		btn_delete.setOnClickListener(this);

		BrowserImageButton btn_save = (BrowserImageButton) view.findViewById(R.id.btn_save);
		btn_save.setNightMode(isNightMode);
		btn_save.setOnClickListener(this);

		BrowserImageButton btn_rename = (BrowserImageButton) view.findViewById(R.id.btn_rename);
		btn_rename.setNightMode(isNightMode);
		btn_rename.setOnClickListener(this);

		BrowserLinearLayout btn_cookies = (BrowserLinearLayout) view.findViewById(R.id.btn_cookies);
		btn_cookies.setNightMode(isNightMode);
		btn_cookies.setOnClickListener(this);

		BrowserLinearLayout btn_password = (BrowserLinearLayout) view.findViewById(R.id.btn_password);
		btn_password.setNightMode(isNightMode);
		btn_password.setOnClickListener(this);

		BrowserLinearLayout btn_mode = (BrowserLinearLayout) view.findViewById(R.id.btn_mode);
		btn_mode.setNightMode(isNightMode);
		btn_mode.setOnClickListener(this);

		BrowserLinearLayout btn_theme = (BrowserLinearLayout) view.findViewById(R.id.btn_theme);
		btn_theme.setNightMode(isNightMode);
		btn_theme.setOnClickListener(this);

		BrowserLinearLayout btn_info = (BrowserLinearLayout) view.findViewById(R.id.btn_info);
		btn_info.setNightMode(isNightMode);
		btn_info.setOnClickListener(this);

		infoLabel = (BrowserTextView) view.findViewById(R.id.tv_info);
		saveLabel = (BrowserTextView) view.findViewById(R.id.tv_save);
		deleteLabel = (BrowserTextView) view.findViewById(R.id.tv_delete);
		copyLabel = (BrowserTextView) view.findViewById(R.id.tv_copy);
		moveLabel = (BrowserTextView) view.findViewById(R.id.tv_move);
		renameLabel = (BrowserTextView) view.findViewById(R.id.tv_rename);
		infoLabel.setNightMode(isNightMode);
		saveLabel.setNightMode(isNightMode);
		deleteLabel.setNightMode(isNightMode);
		copyLabel.setNightMode(isNightMode);
		moveLabel.setNightMode(isNightMode);
		renameLabel.setNightMode(isNightMode);

		incognitoLabel = (BrowserTextView) view.findViewById(R.id.tv_sort);
		fullScreenLabel = (BrowserTextView) view.findViewById(R.id.tv_view);
		noImageLabel = (BrowserTextView) view.findViewById(R.id.tv_mode);
		themeLabel = (BrowserTextView) view.findViewById(R.id.tv_theme);

		// The labels sit in the layout's sort, view, mode and theme slots: incognito in sort, full
		// screen in view, no-image in mode and night mode in theme.
		incognitoLabel.setSelected(AppSettings.isHideMode(context));
		incognitoLabel.setNightMode(isNightMode);
		fullScreenLabel.setSelected(AppSettings.isFullScreen(context));
		fullScreenLabel.setNightMode(isNightMode);
		// The mode entry is selected when images are off.
		noImageLabel.setSelected(!AppSettings.isLoadImages(context));
		noImageLabel.setNightMode(isNightMode);
		themeLabel.setSelected(AppSettings.isNightMode(context));
		themeLabel.setNightMode(isNightMode);

		// Icons mirror their labels' selected state, which is set only here; onClosed refreshes
		// label text but not these states.
		incognitoIcon = (BrowserImageView) view.findViewById(R.id.img_sort);
		fullScreenIcon = (BrowserImageView) view.findViewById(R.id.img_view);
		noImageIcon = (BrowserImageView) view.findViewById(R.id.img_mode);
		themeIcon = (BrowserImageView) view.findViewById(R.id.img_theme);

		copyIcon = (BrowserImageView) view.findViewById(R.id.img_copy);
		saveIcon = (BrowserImageView) view.findViewById(R.id.img_save);
		deleteIcon = (BrowserImageView) view.findViewById(R.id.img_delete);
		renameIcon = (BrowserImageView) view.findViewById(R.id.img_rename);
		moveIcon = (BrowserImageView) view.findViewById(R.id.img_move);
		infoIcon = (BrowserImageView) view.findViewById(R.id.img_info);

		incognitoIcon.setSelected(AppSettings.isHideMode(context));
		incognitoIcon.setNightMode(isNightMode);
		fullScreenIcon.setSelected(AppSettings.isFullScreen(context));
		fullScreenIcon.setNightMode(isNightMode);
		noImageIcon.setSelected(!AppSettings.isLoadImages(context));
		noImageIcon.setNightMode(isNightMode);
		themeIcon.setSelected(AppSettings.isNightMode(context));
		themeIcon.setNightMode(isNightMode);

		copyIcon.setNightMode(isNightMode);
		saveIcon.setNightMode(isNightMode);
		deleteIcon.setNightMode(isNightMode);
		renameIcon.setNightMode(isNightMode);
		moveIcon.setNightMode(isNightMode);
		infoIcon.setNightMode(isNightMode);

		// Each update call sets its label's text from the current setting, for example the
		// exit-full-screen string while full screen is on.
		updateFullScreenLabel();
		updateIncognitoLabel();

		updateNoImageLabel();
		updateThemeLabel();
		return view;
	}

	@Override
	protected void onClosed() {
		super.onClosed();

		if (clickedView != null) {
			// The click is reported first, so a setting the host changes synchronously is already
			// in place when the matching label below re-reads it.
			listener.onOptionSelected(clickedView.getId());

			// The id-to-label pairs are btn_cookies to the full-screen text, btn_password to
			// incognito, btn_info to no-image and btn_theme to night mode; any other id refreshes
			// no text.
			if (clickedView.getId() == R.id.btn_cookies) {
				updateFullScreenLabel();
			} else if (clickedView.getId() == R.id.btn_password) {
				updateIncognitoLabel();
			} else if (clickedView.getId() == R.id.btn_info) {
				updateNoImageLabel();
			} else if (clickedView.getId() == R.id.btn_theme) {
				updateThemeLabel();
			}
			// Cleared so a later close without a click reports nothing.
			clickedView = null;
		}
	}

	public void updateFullScreenLabel() {
		if (AppSettings.isFullScreen(context)) {
			fullScreenLabel.setText(context.getString(R.string.menu_exit_fullScreen));
		} else {
			fullScreenLabel.setText(context.getString(R.string.menu_fullscreen));
		}
	}

	/**
	 * Reads isHideMode, the same setting that marks the incognito label selected.
	 */
	public void updateIncognitoLabel() {
		if (AppSettings.isHideMode(context)) {
			incognitoLabel.setText(context.getString(R.string.menu_exit_ncognito));
		} else {
			incognitoLabel.setText(context.getString(R.string.menu_incognito));
		}
	}

	/**
	 * dismiss only starts the close animation, so recording the view after it is still in time for
	 * onClosed, which runs when that animation ends.
	 */
	@Override
	public void onClick(View v) {
		// Always dismiss the dialog
		dismiss();

		// Track whichever view that is clicked, it is handled once the dialog has closed
		clickedView = v;
	}

	private void updateThemeLabel() {
		if (AppSettings.isNightMode(context)) {
			themeLabel.setText(context.getString(R.string.menu_lightmodel));
		} else {
			themeLabel.setText(context.getString(R.string.menu_nightmodel));
		}
	}

	private void updateNoImageLabel() {
		if (AppSettings.isLoadImages(context)) {
			noImageLabel.setText(context.getString(R.string.menu_noimage));
		} else {
			noImageLabel.setText(context.getString(R.string.menu_quit_noimage));
		}
	}
}
