/*
 * Repeats the weather fetch for the activity's city and replaces weatherBean with the new result
 * from the weather service.
 */
package com.dalnovan.browser.fast.activity;

class WeatherRetryRunnable implements Runnable {
    final MajorActivity activity;

    WeatherRetryRunnable(MajorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.weatherBean = this.activity.weatherService.fetchWeatherForCity(this.activity.context, this.activity.city);
    }
}
