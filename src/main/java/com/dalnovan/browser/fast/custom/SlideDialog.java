/*
 * A Dialog whose window holds a full-screen backdrop under a content panel that slides in and out.
 * Each constructor builds this layout at once, calling the subclass's createContent, so layout
 * options must reach it through a constructor. show animates both views in; dismiss animates them
 * out and closes the window, then calls onClosed, only when the panel's exit animation ends.
 */
package com.dalnovan.browser.fast.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dalnovan.browser.fast.R;

public class SlideDialog extends Dialog {

	protected Context context;
	private LinearLayout panel;
	private View backdrop;
	/**
	 * Starts true because both views are built invisible; show clears it and dismiss sets it.
	 */
	boolean isHidden = true;
	/**
	 * Decides only whether a backdrop tap dismisses; it is separate from Dialog's own cancelable
	 * setting.
	 */
	boolean cancelable = true;
	private int gravity = Gravity.BOTTOM;
	private int panelWidth = ViewGroup.LayoutParams.MATCH_PARENT;
	private int panelHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
	private boolean dimmed;
	private final int openAnimType = 1;
	private final int closeAnimType = 0;
	/**
	 * The default 0 equals closeAnimType and selects the top slide animations; any other value,
	 * such as 1, selects the bottom ones.
	 */
	private int animType = 0;

	public SlideDialog(Context context, int theme) {
		super(context, theme);

		this.context = context;
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		initWindow();
	}

	/**
	 * The only constructor that takes gravity, size and animType, and it stores them before
	 * initWindow builds the panel with them.
	 */
	public SlideDialog(Context context, int theme, int gravity, int width, int height, int animType) {
		super(context, theme);
		this.context = context;
		this.gravity = gravity;
		this.panelWidth = width;
		this.panelHeight = height;
		this.animType = animType;
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		initWindow();
	}

	public SlideDialog(Context context, int theme, boolean dimmed) {
		super(context, theme);

		this.context = context;
		this.dimmed = dimmed;
		getWindow().setGravity(Gravity.BOTTOM);
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		initWindow();
	}

	private void initWindow() {
		/*
		 * The following code hides the soft keyboard if it was visible
		 */
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The cast requires the context to be an Activity whenever the input method is active.
		if (imm.isActive()) {
			View focused = ((Activity) context).getCurrentFocus();
			if (focused != null) {
				imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
			}
		}

		getWindow().setContentView(buildLayout());
	}

	private View buildLayout() {

		FrameLayout decorView = new FrameLayout(context);
		FrameLayout.LayoutParams decorViewLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		decorViewLayoutParams.gravity = Gravity.BOTTOM;
		decorView.setLayoutParams(decorViewLayoutParams);

		backdrop = new View(context);
		WindowManager.LayoutParams backdropLayoutParams = new WindowManager.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		backdrop.setLayoutParams(backdropLayoutParams);

		if (dimmed) {
			backdrop.setBackgroundResource(R.color.translucent_black);
		} else {
			backdrop.setBackgroundResource(R.color.translucent);
		}

		backdrop.setVisibility(View.INVISIBLE);
		backdrop.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cancelable) {
					dismiss();
				}
			}
		});

		panel = new LinearLayout(context);
		FrameLayout.LayoutParams panelLayoutParams = new FrameLayout.LayoutParams(panelWidth, panelHeight);
		panelLayoutParams.gravity = gravity;

		panel.setLayoutParams(panelLayoutParams);
		panel.setOrientation(LinearLayout.VERTICAL);
		// Setting a listener, even null, makes the panel clickable, so taps on it are consumed
		// instead of falling through to the backdrop and dismissing.
		panel.setOnClickListener(null);
		panel.setVisibility(View.INVISIBLE);

		View content = createContent();
		if (content != null) {
			panel.addView(content);
		}

		// The panel is added last so it draws and receives touches above the backdrop.
		decorView.addView(backdrop);
		decorView.addView(panel);

		return decorView;
	}

	/**
	 * Hook for subclasses; it runs during construction, before their field initializers and
	 * constructor bodies. Returning null leaves the panel empty.
	 */
	protected View createContent() {
		return null;
	}

	/**
	 * setPanelGravity and setDimmed take effect only before the layout is built; since that happens in
	 * the constructor, later calls change nothing visible.
	 */
	public void setPanelGravity(int gravity) {
		this.gravity = gravity;
	}

	public void setDimmed(boolean dimmed) { // GIVE A DIM BACKGROUND
		this.dimmed = dimmed;
	}

	/**
	 * Returns this for chaining after construction.
	 */
	public SlideDialog withCancelable(boolean cancelable) {
		this.cancelable = cancelable;
		return this;
	}

	/**
	 * Called after the window is really dismissed at the end of the exit animation; dismiss on a
	 * dialog that is not showing skips it.
	 */
	protected void onClosed() {
	}

	@Override
	public void dismiss() {
		// The real dismiss waits for the exit animation to end; isHidden, set as it starts, guards
		// against starting it twice.
		if (!isHidden) {
			isHidden = true;
			Animation anim = null;
			if (animType == closeAnimType) {
				anim = AnimationUtils.loadAnimation(context, R.anim.out_to_top);
			} else {
				anim = AnimationUtils.loadAnimation(context, R.anim.out_to_bottom);
			}

			anim.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					// Calls Dialog's dismiss directly; this.dismiss would do nothing here, because
					// isHidden is already true.
					SlideDialog.super.dismiss();
					isHidden = true;
					onClosed();
				}
			});

			panel.startAnimation(anim);
			backdrop.startAnimation(AnimationUtils.loadAnimation(context, R.anim.overflow_menu_fade_out));

			// Marked invisible so both views stay hidden once their exit animations end.
			panel.setVisibility(View.INVISIBLE);
			backdrop.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void show() {
		if (isHidden) {
			super.show();
			backdrop.startAnimation(AnimationUtils.loadAnimation(context, R.anim.overflow_menu_fade_in));
			if (animType == closeAnimType) {
				panel.startAnimation(AnimationUtils.loadAnimation(context, R.anim.in_from_top));
			} else {
				panel.startAnimation(AnimationUtils.loadAnimation(context, R.anim.in_from_bottom));
			}

			// Made visible after the enter animations start, undoing the INVISIBLE state set in
			// buildLayout and dismiss.
			panel.setVisibility(View.VISIBLE);
			backdrop.setVisibility(View.VISIBLE);
			isHidden = false;
		}
	}
}
