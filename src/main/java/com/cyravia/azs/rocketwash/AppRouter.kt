/*
 * Declares app-wide navigation, covering reset to the starter activity, web pages and map routes.
 */
package com.cyravia.azs.rocketwash

interface AppRouter {
    fun clearAllToStarterActivity()
    fun browse(url: String, title: String)
    fun routeTo(lat: Double, lng: Double, address: String)
}
