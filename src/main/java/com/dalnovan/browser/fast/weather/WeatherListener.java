/*
 * Callback that WeatherManager calls once parseWeatherJson has run.
 */
package com.dalnovan.browser.fast.weather;

public interface WeatherListener {
    void onWeatherUpdated();
}
