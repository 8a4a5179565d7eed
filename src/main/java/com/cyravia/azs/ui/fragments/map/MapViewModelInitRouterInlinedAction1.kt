package com.cyravia.azs.ui.fragments.map

import com.cyravia.azs.log.Logger
import com.cyravia.azs.ui.routers.MapMode
import com.trello.rxlifecycle2.LifecycleProvider

import io.reactivex.Observable
import io.reactivex.functions.Action

/**
 * Only logs; the MapMode class in the message is fixed, not read from the observable.
 */
class MapViewModelInitRouterInlinedAction1(private val observable: Observable<*>?, private val lifecycleProvider: LifecycleProvider<*>?) : Action {
	override fun run() {
		// The tag falls back to a fixed text when the observable is null.
		Logger.i(observable?.javaClass?.simpleName ?: "object is null", "unsubscribed " + observable + " " + MapMode::class.java + " from " + lifecycleProvider + ": ")
	}
}
