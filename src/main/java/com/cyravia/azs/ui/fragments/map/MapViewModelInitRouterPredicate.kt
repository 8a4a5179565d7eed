package com.cyravia.azs.ui.fragments.map

import com.cyravia.azs.SharedInstances

import io.reactivex.functions.Predicate

internal object MapViewModelInitRouterPredicate : Predicate<Boolean> {
	override fun test(isMapStarted: Boolean): Boolean {
		// Passes only when the map has started and the fuel selector isn't loaded.
		return isMapStarted && !SharedInstances.preferenceManager.isFuelSelectorLoaded()
	}
}
