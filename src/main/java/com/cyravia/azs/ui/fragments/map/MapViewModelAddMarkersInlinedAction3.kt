package com.cyravia.azs.ui.fragments.map

import com.cyravia.azs.log.Logger
import com.trello.rxlifecycle2.LifecycleProvider

import io.reactivex.Observable
import io.reactivex.functions.Action

/**
 * Same logging as the other List action; the message names List, not element types.
 */
class MapViewModelAddMarkersInlinedAction3(private val observable: Observable<*>?, private val lifecycleProvider: LifecycleProvider<*>?) : Action {
	override fun run() {
		// The tag falls back to a fixed text when the observable is null.
		Logger.i(observable?.javaClass?.simpleName ?: "object is null", "unsubscribed " + observable + " " + List::class.java + " from " + lifecycleProvider + ": ")
	}
}
