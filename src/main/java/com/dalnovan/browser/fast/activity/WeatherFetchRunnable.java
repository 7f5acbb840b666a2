/*
 * Fetches weather for the activity's city through its weather service and overwrites weatherBean
 * with whatever the service returns.
 */
package com.dalnovan.browser.fast.activity;

class WeatherFetchRunnable implements Runnable {
    final MajorActivity activity;

    WeatherFetchRunnable(MajorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.weatherBean = this.activity.weatherService.fetchWeatherForCity(this.activity.context, this.activity.city);
    }
}
