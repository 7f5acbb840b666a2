/*
 * Reacts to a weather update by copying the forecasts from the activity's weather result, when one
 * exists, and then sending message 100 to the weather handler; the message is sent even when there
 * is no result.
 */
package com.dalnovan.browser.fast.activity;

import android.os.Message;

import com.dalnovan.browser.fast.weather.WeatherListener;

class ForecastCallback implements WeatherListener {
    final MajorActivity activity;

    ForecastCallback(MajorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onWeatherUpdated() {
        if (this.activity.weatherBean != null) {
            this.activity.forecasts = this.activity.weatherBean.forecasts;
        }
        Message msg = Message.obtain();
        msg.what = 100;
        this.activity.weatherHandler.sendMessage(msg);
    }
}
