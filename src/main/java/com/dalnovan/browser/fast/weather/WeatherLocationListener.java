package com.dalnovan.browser.fast.weather;

import android.location.Location;
import android.location.LocationListener;

import com.dalnovan.browser.fast.notification.Logger;

/**
 * WeatherManager removes this listener right after registering it, so a fix is only logged.
 */
class WeatherLocationListener implements LocationListener {

    @Override
    public void onLocationChanged(Location location) {
        // Only the coordinates are logged; nothing is kept.
        Logger.logInfo("weather", "location--->" + location.getLatitude() + "," + location.getLongitude());
    }
}
