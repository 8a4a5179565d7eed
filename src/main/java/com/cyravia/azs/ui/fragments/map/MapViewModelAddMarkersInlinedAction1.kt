package com.cyravia.azs.ui.fragments.map

import com.cyravia.azs.log.Logger
import com.trello.rxlifecycle2.LifecycleProvider

import io.reactivex.Observable
import io.reactivex.functions.Action

/**
 * Only logs; the Boolean class in the message is fixed, not read from the observable.
 */
class MapViewModelAddMarkersInlinedAction1(private val observable: Observable<*>?, private val lifecycleProvider: LifecycleProvider<*>?) : Action {
	override fun run() {
		// The tag is the observable's runtime class name, or a fixed text when null.
		Logger.i(observable?.javaClass?.simpleName ?: "object is null", "unsubscribed " + observable + " " + Boolean::class.javaObjectType + " from " + lifecycleProvider + ": ")
	}
}
