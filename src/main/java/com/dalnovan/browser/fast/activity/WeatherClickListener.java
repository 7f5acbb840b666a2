/*
 * Opens the weather details screen for the activity's current result and city, but only when a
 * result exists with at least one forecast; otherwise the tap does nothing.
 */
package com.dalnovan.browser.fast.activity;

import android.content.Intent;
import android.view.View;

class WeatherClickListener implements View.OnClickListener {
    final MajorActivity activity;

    WeatherClickListener(MajorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.weatherBean != null && this.activity.weatherBean.getForecasts() != null && this.activity.weatherBean.getForecasts().size() > 0) {
            Intent intent = new Intent(this.activity.context, WeaDetailsActivity.class);
            // The whole result is passed as an intent extra, so its type must be Serializable or
            // Parcelable.
            intent.putExtra("weatherBean", this.activity.weatherBean);
            intent.putExtra("weather_city", this.activity.city);
            this.activity.startActivity(intent);
        }
    }
}
