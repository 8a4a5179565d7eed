package com.cyravia.azs.ui.fragments.map

import com.cyravia.azs.log.Logger
import com.trello.rxlifecycle2.LifecycleProvider

import io.reactivex.Observable
import io.reactivex.functions.Action

/**
 * Only logs; the List class in the message is fixed, not derived from the observable.
 */
class MapViewModelDrawRouteInlinedAction1(private val observable: Observable<*>?, private val lifecycleProvider: LifecycleProvider<*>?) : Action {
	override fun run() {
		// A null observable or provider is printed as "null" in the message.
		Logger.i(observable?.javaClass?.simpleName ?: "object is null", "unsubscribed " + observable + " " + List::class.java + " from " + lifecycleProvider + ": ")
	}
}
