/*
 * Finds three image children on every layout pass. setVisibilityAnimated sets the visibility and
 * then animates those children. The centre icon slides down-left while fading out, and
 * SlideOutListener receives the caller's callback. The left and right icons run a shared 500ms
 * fade to 0.2 alpha, whose listener is given the matching fade-in set. Only the one-argument
 * constructor keeps the context.
 */
package com.dalnovan.browser.fast.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalnovan.browser.fast.R;

public class SimpleView extends RelativeLayout {

	/**
	 * Package-private and null until the first onLayout, so setVisibilityAnimated fails if it is
	 * called before layout.
	 */
	ImageView leftIcon, rightIcon;
	ImageView centerIcon;
	private ImageView hiddenIcon, topIcon, bottomIcon, extraIcon;
	private Context context;

	public SimpleView(Context context) {
		super(context);
		this.context = context;
	}

	public SimpleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public SimpleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public SimpleView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	public void setVisibilityAnimated(int visibility, AnimationCallback callback) {
		// The visibility change takes effect at once; the animations that follow only change how
		// the children look.
		super.setVisibility(visibility);

		int deltaX = -500;
		int deltaY = 450;
		// Values are pixel offsets from the icon's position: it ends 500px to the left and 450px
		// lower.
		TranslateAnimation iconTranslate = new TranslateAnimation(0,deltaX,0,deltaY);

		AlphaAnimation iconFade = new AlphaAnimation(1.0f, 0.0f);
		AnimationSet iconAnimSet = new AnimationSet(true);
		iconAnimSet.addAnimation(iconTranslate);
		iconAnimSet.addAnimation(iconFade);
		// Setting the duration on the set applies the 1000ms to both the movement and the fade.
		iconAnimSet.setDuration(1000);
		iconAnimSet.setAnimationListener(new SlideOutListener(this, callback));
		centerIcon.startAnimation(iconAnimSet);

		AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.2f);
		AlphaAnimation fadeIn = new AlphaAnimation(0.2f, 1.0f);
		// Scale from 1 to 1 on both axes, so these sets only change alpha.
		ScaleAnimation scaleGrow = new ScaleAnimation(1,1,1,1);
		ScaleAnimation scaleShrink = new ScaleAnimation(1,1,1,1);
		AnimationSet leftAnim = new AnimationSet(true);
		AnimationSet rightAnim = new AnimationSet(true);
		leftAnim.addAnimation(fadeOut);
		leftAnim.addAnimation(scaleGrow);
		leftAnim.setDuration(500);
		// Each listener receives the other set: FadeOutListener gets the fade-in set and
		// FadeInListener gets the fade-out set.
		leftAnim.setAnimationListener(new FadeOutListener(this, rightAnim));
		rightAnim.addAnimation(fadeIn);
		rightAnim.addAnimation(scaleShrink);
		rightAnim.setDuration(500);
		rightAnim.setAnimationListener(new FadeInListener(this, leftAnim));
		leftIcon.startAnimation(leftAnim);
		// Both icons start the same leftAnim instance, so they fade together and share its
		// listener.
		rightIcon.startAnimation(leftAnim);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		
		// Looked up again on every layout pass; the fields stay null if the ids are missing.
		centerIcon = (ImageView) findViewById(R.id.clockorigin);
		leftIcon = (ImageView) findViewById(R.id.moonfirst);
		rightIcon = (ImageView) findViewById(R.id.moonlast);
	}
}
