/*
 * Posts the app's notifications on three Android channels: fines, general and services.
 * showFinesNotification builds a plural title and text from a count and opens FinesActivity on
 * tap. The general and service variants share showDeeplinkNotification, which sends a broadcast
 * carrying an optional deep link. Every builder goes through applyAppStyle for its icon, color,
 * auto-cancel and sound and vibration defaults. buildChannels registers the three channels on
 * newer Android and has to run before anything is posted there, since the builders only reference
 * channel ids.
 */
package com.cyravia.azs.services

import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.cyravia.azs.R
import com.cyravia.azs.core.utils.getNotificationManager
import com.cyravia.azs.core.utils.getPlural
import com.cyravia.azs.core.utils.isOreo
import com.cyravia.azs.partners.fines.FinesActivity
import com.cyravia.azs.services.analytics.FinesAnalytics
import com.cyravia.azs.ui.activities.MainActivity
import com.cyravia.azs.ui.broadcasts.NotificationBroadcast

class AppNotifications(
    private val context: Context,
    private val analytics: FinesAnalytics
) {

    /**
     * Channel ids passed to NotificationCompat.Builder; each must match a channel created in
     * buildChannels.
     */
    class ChannelIds {
        companion object {
            const val GENERAL = "com.cyravia.azs.notification.channels.GENERAL"
            const val FINES = "com.cyravia.azs.notification.channels.FINES"
            const val SERVICES = "com.cyravia.azs.notification.channels.SERVICES"
        }
    }

    /**
     * Each kind has a fixed id, so a new notification of one kind replaces the one already shown
     * of that kind instead of stacking beside it.
     */
    class NotificationIds {
        companion object {
            const val GENERAL = 101
            const val FINES = 696
            const val SERVICES = 707
        }
    }

    fun showFinesNotification(fineCount: Int) {
        // The analytics event is recorded on every call, before the notification is built.
        analytics.message()
        val targetIntent = Intent(context, FinesActivity::class.java)
            .apply {
                putExtra("FROM_NOTIFICATION", true)
            }

        // Tapping opens FinesActivity with FROM_NOTIFICATION set to true, and FLAG_ONE_SHOT lets
        // this intent fire only once.
        val contentPendingIntent = PendingIntent.getActivity(context, 0, targetIntent, PendingIntent.FLAG_ONE_SHOT)

        NotificationCompat
            .Builder(context, ChannelIds.FINES)
            .setContentTitle(
                context.getPlural(
                    R.plurals.notification_fines_title,
                    fineCount,
                    fineCount
                )
            )
            .setContentText(
                context.getPlural(
                    R.plurals.notification_fines_description,
                    fineCount
                )
            )
            .setContentIntent(contentPendingIntent)
            .applyAppStyle(context)
            .build()
            .let {
                getNotificationManager(context).notify(NotificationIds.FINES, it)
            }
    }

    fun showGeneralNotification(title: String, msg: String, deepLink: String?) {
        showDeeplinkNotification(title, msg, deepLink, ChannelIds.GENERAL, NotificationIds.GENERAL)
    }

    fun showServiceNotification(title: String, msg: String, deepLink: String?){
        showDeeplinkNotification(title, msg, deepLink, ChannelIds.SERVICES, NotificationIds.SERVICES)
    }

    private fun showDeeplinkNotification(
        title: String,
        msg: String,
        deepLink: String?,
        channelId: String,
        notificationId: Int
    ) {
        // notificationId doubles as the PendingIntent request code, so general and service taps
        // get separate PendingIntents, and FLAG_UPDATE_CURRENT puts the latest deep link into an
        // existing one of the same kind. A null deepLink is still put as the extra.
        val targetIntent = Intent(context, NotificationBroadcast::class.java)
            .apply {
                putExtra(MainActivity.DEEP_LINK_EXTRA, deepLink)
            }
        val contentPendingIntent =
            PendingIntent.getBroadcast(context, notificationId, targetIntent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)

        NotificationCompat
            .Builder(context, channelId)
            .setContentTitle(title)
            .setContentText(msg)
            .setContentIntent(contentPendingIntent)
            .applyAppStyle(context)
            .build()
            .let {
                getNotificationManager(context).notify(notificationId, it)
            }
    }

    /**
     * setAutoCancel removes the notification when it is tapped; the sound and vibration defaults
     * matter below Android 8, where channels do not yet govern them.
     */
    private fun NotificationCompat.Builder.applyAppStyle(context: Context) = this
        .setSmallIcon(R.drawable.gdrive_icon)
        .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
        .setAutoCancel(true)
        .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)

    fun buildChannels() {
        val notificationManager = getNotificationManager(context)

        if (isOreo()) {
            notificationManager
                    .newChannel(ChannelIds.GENERAL) {
                        it.importance = NotificationManager.IMPORTANCE_HIGH
                        it.name = context.getString(R.string.notification_general_channel_title)
                        it.description = context.getString(R.string.notification_general_channel_description)
                        it.enableVibration(true)
                    }

            notificationManager
                .newChannel(ChannelIds.FINES) {
                    it.name = context.getString(R.string.notification_fines_channel_title)
                    it.description = context.getString(R.string.notification_fines_channel_description)
                    it.enableVibration(true)
                }

            notificationManager.newChannel(ChannelIds.SERVICES) {
                it.name = context.getString(R.string.notification_services_channel_title)
                it.description = context.getString(R.string.notification_services_channel_description)
                it.enableVibration(true)
            }
        }
    }

    @TargetApi(26)
    private fun NotificationManager.newChannel(id: String, init: (NotificationChannel) -> Unit) {
        // The channel starts with an empty name and default importance; init fills in the name and
        // description, and only GENERAL raises importance to high.
        NotificationChannel(id, "", NotificationManager.IMPORTANCE_DEFAULT)
            .apply(init)
            .also {
                createNotificationChannel(it)
            }
    }
}
