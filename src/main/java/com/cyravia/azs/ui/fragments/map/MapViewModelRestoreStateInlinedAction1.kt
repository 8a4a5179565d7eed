package com.cyravia.azs.ui.fragments.map

import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.log.Logger
import com.trello.rxlifecycle2.LifecycleProvider

import io.reactivex.Single
import io.reactivex.functions.Action

/**
 * Only logs, for a Single; the Azs class in the message is fixed, not read from it.
 */
class MapViewModelRestoreStateInlinedAction1(private val single: Single<*>?, private val lifecycleProvider: LifecycleProvider<*>?) : Action {
	override fun run() {
		// A null single or provider is printed as "null"; only the tag has a fallback.
		Logger.i(single?.javaClass?.simpleName ?: "object is null", "unsubscribed " + single + " " + Azs::class.java + " from " + lifecycleProvider + ": ")
	}
}
