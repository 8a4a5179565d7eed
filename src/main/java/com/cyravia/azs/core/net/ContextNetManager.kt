/*
 * Exposes connectivity through NetProvider: isOnline asks the Context directly, while
 * observeHasConnection returns a subject that subscribers read from.
 */
package com.cyravia.azs.core.net

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.cyravia.azs.core.utils.isOnline
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContextNetManager @Inject constructor(private val context: Context) : NetProvider {

    /**
     * A PublishSubject delivers to each subscriber only the values emitted after it subscribed.
     */
    val hasConnection: PublishSubject<Boolean> = PublishSubject.create()

    override fun isOnline(): Boolean {
        return context.isOnline()
    }

    override fun observeHasConnection(): Observable<Boolean> {
        return hasConnection
    }

    fun registerNetworkChangeReceiver(receiver: NetworkChangeReceiver) {
        // The receiver gets the CONNECTIVITY_ACTION broadcasts through the application Context.
        context.registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }
}
