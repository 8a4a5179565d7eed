package com.cyravia.azs.ui.fragments.map

import com.cyravia.azs.log.Logger
import com.cyravia.azs.ui.routers.MainFragmentPage
import com.trello.rxlifecycle2.LifecycleProvider

import io.reactivex.Observable
import io.reactivex.functions.Action

/**
 * Only logs; the tag falls back to a fixed text when no observable was given.
 */
class MapViewModelSpecialInlinedAction1(private val observable: Observable<*>?,
		private val lifecycleProvider: LifecycleProvider<*>?) : Action {
	override fun run() {
		// A null observable or provider prints as "null" here; only the tag has a fallback.
		Logger.i(observable?.javaClass?.simpleName ?: "object is null", "unsubscribed " + observable + " " + MainFragmentPage::class.java + " from " + lifecycleProvider + ": ")
	}
}
