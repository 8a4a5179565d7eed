package com.cyravia.azs.ui.fragments.map

import io.reactivex.functions.Consumer

/**
 * Does nothing, so any error passed here is dropped silently.
 */
internal object MapViewModelInitRouterErrorConsumer : Consumer<Throwable> {
	override fun accept(throwable: Throwable) {
		// errors are ignored
	}
}
