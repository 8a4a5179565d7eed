/*
 * Receives broadcasts and, in onReceive, reads the payload string extra from the delivered intent.
 */
package com.cyravia.azs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class SilentPushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        intent.getStringExtra(".extra.payload")
    }
}
