/*
 * Receives the tap on a push notification, logs that it was opened, and starts a screen for it. An
 * http or https deep link goes straight to ACTION_VIEW. Any other link, or none, opens
 * MainActivity, which gets the link and a "push" source marker when a link was sent.
 */
package com.cyravia.azs.ui.broadcasts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.services.analytics.AnalyticsEvent
import com.cyravia.azs.ui.activities.MainActivity

class NotificationBroadcast : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        SharedInstances.analytics.logEvent(
            AnalyticsEvent.PUSH_NOTIFICATION_OPENED
        )

        val deepLink = intent.getStringExtra(MainActivity.DEEP_LINK_EXTRA)
        val newIntent = if (deepLink != null && deepLink.isHttpUrl()) {
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(deepLink)
            )
        } else {
            Intent(context, MainActivity::class.java)
                .apply {
                    if (deepLink != null) {
                        putExtra(MainActivity.DEEP_LINK_EXTRA, deepLink)
                        putExtra(MainActivity.DEEP_LINK_SOURCE_EXTRA, "push")
                    }
                }
        }

        // A receiver has no task of its own, so NEW_TASK is needed to start an activity from here;
        // CLEAR_TOP drops any screens above an existing MainActivity.
        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(newIntent)
    }

    private fun String.isHttpUrl(): Boolean {
        val uri = Uri.parse(this)
        return uri != null && (uri.scheme == "http" || uri.scheme == "https")
    }
}
