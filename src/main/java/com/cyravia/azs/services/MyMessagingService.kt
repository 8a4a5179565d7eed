/*
 * Receives Firebase push messages and token refreshes. Every incoming push is first passed to the
 * Metrica push service. A push is then shown through AppNotifications only if its data payload has
 * a "body", and its "deeplink" value picks between the service and the general notification. A new
 * token is saved in preferences together with the app version and sent to AppsFlyer. The lazy
 * appNotifications uses finesAnalytics, so injection in onCreate has to run before the first
 * message is handled.
 */
package com.cyravia.azs.services

import android.util.Log
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.cyravia.azs.MainApplication
import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.log.Logger
import com.cyravia.azs.services.analytics.FinesAnalytics
import com.cyravia.azs.utils.appVersion
import com.yandex.metrica.push.firebase.MetricaMessagingService
import javax.inject.Inject

class MyMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var finesAnalytics: FinesAnalytics

    /**
     * Built on first use, which is after onCreate has injected finesAnalytics; reading it earlier
     * would fail on the uninitialized lateinit field.
     */
    private val appNotifications by lazy {
        AppNotifications(this, finesAnalytics)
    }

    override fun onCreate() {
        // Injects finesAnalytics before any message callback can reach appNotifications.
        MainApplication.appComponent.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        MetricaMessagingService().processPush(this, remoteMessage)
        Log.d(javaClass.simpleName, "From: " + remoteMessage.from)
        Log.d(javaClass.simpleName, "From: $remoteMessage")
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(javaClass.simpleName, "Message data payload: " + remoteMessage.data)
            val message = remoteMessage.data["body"]
            // A missing title falls back to the default string resource, while a missing body
            // means no notification is shown at all.
            val title = remoteMessage.data["title"] ?: getString(R.string.notification_general_title_default)
            val deepLink = remoteMessage.data["deeplink"]
            if (message != null) {
                when {
                    isServicesDeepLink(deepLink) -> appNotifications.showServiceNotification(title, message, deepLink)
                    // Runs for every message with a body that the service notification did not
                    // handle above.
                    else -> appNotifications.showGeneralNotification(title, message, deepLink)
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        Logger.d(token.javaClass.simpleName, "Refreshed token: $token")
        with(SharedInstances.preferenceManager) {
            setRegistrationId(token)
            // Stores the app version that the token was saved under, next to the token itself.
            setSavedAppVersionRegid(applicationContext.appVersion)
        }
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }

    companion object {
        fun isServicesDeepLink(deepLink: String?) = deepLink?.startsWith(
            prefix = "gpn://services-screen",
            ignoreCase = true
        ) ?: false
    }
}
