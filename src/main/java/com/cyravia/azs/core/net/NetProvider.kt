/*
 * Reports whether the device is online and streams connectivity changes.
 */
package com.cyravia.azs.core.net

import io.reactivex.Observable

interface NetProvider {

    fun isOnline(): Boolean

    fun observeHasConnection(): Observable<Boolean>
}
