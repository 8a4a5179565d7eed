package com.cyravia.azs.ui.activities.net

import android.webkit.JavascriptInterface

import com.cyravia.azs.core.services.LocationManager
import com.cyravia.azs.data.PreferenceManager
import com.cyravia.azs.preferences.UserSettingsPreferences

private const val DEFAULT_LATITUDE = 0.0
private const val DEFAULT_LONGITUDE = 0.0

/**
 *  [AppJsInterface] class is made to provide some functionality for JS objects'/variables' methods/values
 *  that app can give to them. Any public function should be annotated with [JavascriptInterface] annotation.
 *  Only a page that [isPageTrusted] accepts gets the user's location and region.
 * */
class AppJsInterface(
    private val locationManager: LocationManager,
    private val preferenceManager: PreferenceManager,
    private val userSettingsPreferences: UserSettingsPreferences,
    private val isPageTrusted: () -> Boolean
) {

    @JavascriptInterface
    fun getLastUserLocation(): String {
        val location = locationManager.lastKnownLocation?.takeIf { isPageTrusted() } ?: return "{\"lat\": $DEFAULT_LATITUDE, \"lng\": $DEFAULT_LONGITUDE}"
        return "{\"lat\": ${location.latitude}, \"lng\": ${location.longitude}}"
    }

    @JavascriptInterface
    fun getRegionId(): String {
        if (!isPageTrusted()) return "{}"
        val region = preferenceManager.getRegion().id
        return "{\"id\": $region}"
    }

}
