/*
 * Keeps the last seen checksum and raises two notification flags when a new checksum differs from
 * the stored one. Each flag is persisted and also pushed to a BehaviorSubject, so observers get
 * the latest value on subscribe. clear removes all three keys and then emits false on both
 * subjects.
 */
package com.cyravia.azs.preferences

import android.annotation.SuppressLint
import android.content.Context
import com.cyravia.azs.preferences.base.BasePreferences
import com.cyravia.azs.utils.emptySubscribe
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppealsPreferences @Inject constructor(context: Context) : BasePreferences(context) {

    companion object {
        private const val CHECKSUM = "checksumPreference"
        private const val SHOW_GLOBAL_NOTIFICATION = "showGlobalNotificationPreference"
        private const val SHOW_SETTINGS_NOTIFICATION = "showSettingsNotificationPrefence"
    }

    val showGlobalNotification = BehaviorSubject.create<Boolean>()
    val showSettingsNotification = BehaviorSubject.create<Boolean>()

    @SuppressLint("CheckResult")
    fun compareChecksums(newChecksum: String) {
        // The new checksum is written before the old one is passed on, so the next call compares
        // against it. An empty old value stops the chain, and errors are swallowed by the empty
        // handler.
        getString(CHECKSUM)
            .flatMap { old ->
                put(CHECKSUM, newChecksum).andThen(Maybe.fromCallable { old })
            }
            .filter { it.isNotEmpty() }
            .map { it != newChecksum }
            .subscribe({
                // OR keeps a raised flag raised. Old "A" with new "B" sets both flags to true. Old
                // "A" with new "A" leaves them as they were.
                saveShowGlobalNotification(readShowGlobalNotification() || it)
                saveShowSettingsNotification(readShowSettingsNotification() || it)
            }, {})
    }

    private fun readShowGlobalNotification(): Boolean {
        // blockingGet blocks the thread running the subscriber until the read finishes.
        return getBoolean(SHOW_GLOBAL_NOTIFICATION).blockingGet()
    }

    private fun readShowSettingsNotification(): Boolean {
        return getBoolean(SHOW_SETTINGS_NOTIFICATION).blockingGet()
    }

    fun saveShowGlobalNotification(show: Boolean) {
        // The subject emits right away, without waiting for the write to complete.
        put(SHOW_GLOBAL_NOTIFICATION, show).emptySubscribe()
        showGlobalNotification.onNext(show)
    }

    fun saveShowSettingsNotification(show: Boolean) {
        put(SHOW_SETTINGS_NOTIFICATION, show).emptySubscribe()
        showSettingsNotification.onNext(show)
    }

    fun clear(): Completable {
        return Completable.mergeArray(
            remove(CHECKSUM),
            remove(SHOW_SETTINGS_NOTIFICATION),
            remove(SHOW_GLOBAL_NOTIFICATION)
        ).doOnComplete {
            // This runs only after all three removals complete, so an error skips these emissions.
            showGlobalNotification.onNext(false)
            showSettingsNotification.onNext(false)
        }
    }

}
