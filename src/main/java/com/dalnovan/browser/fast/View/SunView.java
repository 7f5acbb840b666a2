/*
 * Plays an intro sequence when the view is made visible. A glow image fades in over 1s, the sun
 * image fades from 0.1 to full alpha over 500ms, and a ray image slides 300px right and up while
 * fading in over 2s. The child images are found in onLayout, so showing the view only works after
 * the first layout. SunSetEndListener is attached to the ray animation, the longest of the three.
 */
package com.dalnovan.browser.fast.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalnovan.browser.fast.R;

public class SunView extends RelativeLayout {

	/**
	 * Package-private and filled in by onLayout.
	 */
	ImageView sunIcon, rayIcon;
	private ImageView glowIcon;
	private Context context;

	public SunView(Context context) {
		super(context);
		this.context = context;
	}

	public SunView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SunView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public SunView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		sunIcon = (ImageView) findViewById(R.id.sunburst);
		glowIcon = (ImageView) findViewById(R.id.sunglow);
		rayIcon = (ImageView) findViewById(R.id.sunshines);
		// Forced visible on every layout pass, so the ray shows even if it was hidden in between.
		rayIcon.setVisibility(View.VISIBLE);
	}

	@Override
	public void setVisibility(int visibility) {
		// Showing replays the whole sequence, and fails if called before the first layout; hiding
		// (HideViewListener does it when the sequence ends) replays nothing.
		super.setVisibility(visibility);
		if (visibility != View.VISIBLE) {
			return;
		}

		AlphaAnimation bgFade = new AlphaAnimation(0.000f, 1.0f);
		bgFade.setDuration(1000);
		// The glow fades from fully transparent to opaque over 1000ms.
		glowIcon.startAnimation(bgFade);

		AlphaAnimation sunFadeOut = new AlphaAnimation(1.0f, 0.2f);
		AlphaAnimation sunFadeIn = new AlphaAnimation(0.1f, 1.0f);

		sunFadeOut.setDuration(500);
		sunFadeIn.setDuration(500);
		// sunFadeOut is not started here; its listener holds sunFadeIn.
		sunFadeOut.setAnimationListener(new SunFadeListener(this, sunFadeIn));
		sunFadeIn.setAnimationListener(new SunFadeEndListener(this));
		// The sun starts with sunFadeIn, and SunFadeEndListener receives this view for when it
		// ends.
		sunIcon.startAnimation(sunFadeIn);

		AlphaAnimation rayFade = new AlphaAnimation(0.0f, 1.0f);
		// Moves from the ray's own position to 300px right and 300px up, while fading in.
		TranslateAnimation rayAnim = new TranslateAnimation(0,300,0,-300);
		AnimationSet rayAnimSet = new AnimationSet(true);
		rayAnimSet.addAnimation(rayFade);
		rayAnimSet.addAnimation(rayAnim);
		// The 2000ms set duration applies to both the fade and the movement.
		rayAnimSet.setDuration(2000);
		rayAnimSet.setAnimationListener(new SunSetEndListener(this));
		rayIcon.startAnimation(rayAnimSet);
	}
}
