/*
 * Helpers that check whether an intent resolves, convert Android locations and Google Maps service
 * coordinates into the map SDK's LatLng, and unescape two XML entities.
 */
package com.cyravia.azs.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.cyravia.azs.core.utils.toLatLng

fun packageExists(packageManager: PackageManager, intent: Intent): Boolean {
    val list = packageManager.queryIntentActivities(intent, 0)
    // A null result and an empty list both count as no activity able to handle the intent.
    return list != null && list.size != 0
}

fun Location?.toPoint(): LatLng? = this?.toLatLng()

fun com.google.maps.model.LatLng.toLatLng() = LatLng(lat, lng)

fun Iterable<com.google.maps.model.LatLng>.toLatLngList() = map { it.toLatLng() }

private const val TAG = "AppUtils"

/**
 * Null gives "". &amp; is replaced first, so "&amp;quot;" becomes "&quot;" and then a double
 * quote.
 */
fun String?.removeXMLSpecialSymbols() =
    this?.replace("&amp;".toRegex(), "&")?.replace("&quot;".toRegex(), "\"") ?: ""
