/*
 * Waits for the first layout pass of forecastView, then unregisters itself so it runs only once,
 * and hands the activity's weather to the view.
 */
package com.dalnovan.browser.fast.activity;

import android.view.ViewTreeObserver;

class WeaLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final WeaDetailsActivity activity;

	WeaLayoutListener(final WeaDetailsActivity weaDetailsActivity) {
		this.activity = weaDetailsActivity;
	}

	@Override
	public void onGlobalLayout() {
		this.activity.forecastView.getViewTreeObserver().removeGlobalOnLayoutListener(this);

		this.activity.forecastView.setWeather(this.activity.weather);
	}
}
