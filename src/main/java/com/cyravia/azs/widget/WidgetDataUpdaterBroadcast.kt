/*
 * A broadcast receiver that ignores the intent's content and enqueues a widget data refresh job.
 */
package com.cyravia.azs.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class WidgetDataUpdaterBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        WidgetDataUpdater.start()
    }
}
