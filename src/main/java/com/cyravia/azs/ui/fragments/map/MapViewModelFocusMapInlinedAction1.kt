package com.cyravia.azs.ui.fragments.map

import com.cyravia.azs.entities.app.Region
import com.cyravia.azs.log.Logger
import com.trello.rxlifecycle2.LifecycleProvider

import io.reactivex.Observable
import io.reactivex.functions.Action

/**
 * Only logs; the Region class in the message is fixed and not read from the observable.
 */
class MapViewModelFocusMapInlinedAction1(private val observable: Observable<*>?, private val lifecycleProvider: LifecycleProvider<*>?) : Action {
	override fun run() {
		// The tag uses the observable's runtime class name, or a fixed text when it is null.
		Logger.i(observable?.javaClass?.simpleName ?: "object is null", "unsubscribed " + observable + " " + Region::class.java + " from " + lifecycleProvider + ": ")
	}
}
