/*
 * An AppRouter whose routing, clearing and browse calls all do nothing.
 */
package com.cyravia.azs.rocketwash

internal object DummyAppRouter : AppRouter {
    override fun routeTo(lat: Double, lng: Double, address: String) {
    }

    override fun clearAllToStarterActivity() {
    }

    override fun browse(url: String, title: String) {
    }

}
