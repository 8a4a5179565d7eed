/*
 * Declares a source that emits Region values through an RxJava Observable.
 */
package com.cyravia.azs.core.services

import com.cyravia.azs.entities.app.Region
import io.reactivex.Observable

interface RegionProvider {

    fun provideRegion() : Observable<out Region>
}
