/*
 * Stores the enable flag and mirrors it in a BehaviorSubject seeded at construction. showAzsGoMap
 * keeps no value, so only subscribers present at emission time receive it.
 */
package com.cyravia.azs.preferences

import android.content.Context
import com.cyravia.azs.preferences.base.BasePreferences
import io.reactivex.Completable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AzsGoPreferences @Inject constructor(context: Context) : BasePreferences(context) {

    companion object {
        private const val ENABLE_AZS_GO = "enableAzsGo"
    }

    val isAzsGoEnabled = BehaviorSubject.create<Boolean>()
    val showAzsGoMap = PublishSubject.create<Boolean>()

    init {
        // This blocks the constructing thread and uses true as the fallback.
        isAzsGoEnabled.onNext(getBoolean(ENABLE_AZS_GO, true).blockingGet())
    }

    fun setEnableAzsGo(enable: Boolean): Completable {
        return put(ENABLE_AZS_GO, enable)
            .doOnComplete { isAzsGoEnabled.onNext(enable) }
    }

    fun clear(): Completable{
        // Emits true to match the fallback used in init.
        return remove(ENABLE_AZS_GO)
            .doOnComplete { isAzsGoEnabled.onNext(true) }
    }

}
