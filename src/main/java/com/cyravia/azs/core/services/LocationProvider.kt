/*
 * Exposes the last known device location, or null when unavailable.
 */
package com.cyravia.azs.core.services

import android.location.Location

interface LocationProvider {

    val lastKnownLocation: Location?
}
