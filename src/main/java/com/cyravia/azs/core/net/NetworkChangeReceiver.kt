/*
 * Broadcast receiver that pushes the current connectivity state into the injected manager's
 * hasConnection subject on each broadcast.
 */
package com.cyravia.azs.core.net

import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import com.cyravia.azs.core.utils.connectivityManager
import dagger.android.DaggerBroadcastReceiver
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NetworkChangeReceiver
@Inject constructor() : DaggerBroadcastReceiver() {

    @Inject
    lateinit var contextNetManager: ContextNetManager

    override fun onReceive(context: Context, intent: Intent?) {
        // The base call performs injection, so it must run before contextNetManager is read.
        super.onReceive(context, intent)
        val activeNetwork: NetworkInfo? = context.connectivityManager.activeNetworkInfo
        // No active network counts as disconnected.
        contextNetManager.hasConnection.onNext(activeNetwork != null && activeNetwork.isConnected)
    }
}
