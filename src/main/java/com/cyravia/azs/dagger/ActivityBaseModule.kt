/*
 * Builds an AppRouter that passes browse, restart and route calls to one Activity. Modules
 * implementing this interface call it from @Provides methods typed to their own activity.
 */
package com.cyravia.azs.dagger

import android.app.Activity
import android.content.Intent
import com.google.android.gms.maps.model.LatLng
import com.cyravia.azs.navigateUser
import com.cyravia.azs.rocketwash.AppRouter
import com.cyravia.azs.startBrowser
import com.cyravia.azs.ui.activities.MainActivity

interface ActivityBaseModule {

    fun provideAppRouterInner(activity: Activity): AppRouter = object : AppRouter {
        override fun browse(url: String, title: String) {
            activity.startBrowser(url, title)
        }

        override fun clearAllToStarterActivity() {
            // CLEAR_TOP finishes the activities above an existing MainActivity in the task instead
            // of stacking another copy.
            activity.startActivity(Intent(activity, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
        }

        override fun routeTo(lat: Double, lng: Double, address: String) {
            activity.navigateUser(null, LatLng(lat, lng), address)
        }
    }
}
