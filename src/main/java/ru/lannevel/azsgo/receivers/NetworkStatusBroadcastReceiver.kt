/*
 * Reads the active network whenever a broadcast arrives and pushes the connection state into the
 * shared BehaviorSubject, so subscribers always hold the latest online or offline value.
 */
package ru.lannevel.azsgo.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import io.reactivex.subjects.BehaviorSubject

class NetworkStatusBroadcastReceiver(val networkSubject: BehaviorSubject<Boolean>, private val connectivityManager: ConnectivityManager): BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {

        val networkInfo = connectivityManager.activeNetworkInfo
        var connected = networkInfo?.isConnected
        // No active network gives null here, which is reported as false.
        if (connected == null) connected = false

        networkSubject.onNext(connected)

    }
}
