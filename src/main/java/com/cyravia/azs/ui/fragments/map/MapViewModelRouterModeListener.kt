package com.cyravia.azs.ui.fragments.map

import com.cyravia.azs.log.Logger
import com.cyravia.azs.ui.LifecycleEvent
import com.cyravia.azs.ui.routers.MapMode
import com.cyravia.azs.utils.bindAndSubscribe
import com.trello.rxlifecycle2.LifecycleProvider

internal class MapViewModelRouterModeListener(private val model: MapViewModel,
		private val lifecycle: LifecycleProvider<LifecycleEvent>) : Function1<MapMode, Unit> {
	override operator fun invoke(mode: MapMode) {
		Logger.i(model.TAG, "modeChanged: setModeWithAzs: $mode changed: $mode previous: ${model.mode.get()} azs: ${model.mainRouter.mapModeAzs.value.toNullable()}")

		if (mode === MapMode.DIRECTION_MODE) {
			// firstElement takes only the current azs, so later emissions do not repeat the pick.
			model.mainRouter.observeAzs()
					.firstElement()
					.bindAndSubscribe(lifecycle) { azs ->
						model.focusAzs = azs
						model.pickAzs(azs)
						model.startDirection(azs)
					}
		} else if (mode === MapMode.PICKED_AZS_MODE) {
			// Going back from details to picked only collapses the card; the azs is not picked
			// again.
			if (model.mode.get() === MapMode.AZS_DETAILS_MODE) {
				model.pickAzsViewModel.collapseInfoAzs()
			} else {
				model.mainRouter.observeAzs()
						.firstElement()
						.bindAndSubscribe(lifecycle) { azs ->
							model.focusAzs = azs
							model.pickAzs(azs)
						}
			}
		} else if (mode === MapMode.AZS_DETAILS_MODE) {
			model.pickAzsViewModel.expandAzs()
		} else if (model.mode.get() === MapMode.DIRECTION_MODE) {
			model.stopDirection()
		} else if (model.mode.get() === MapMode.PICKED_AZS_MODE) {
			model.pickAzsViewModel.closeAzs()
		}

		// Stored only after the branches above, because they compare against the previous mode.
		model.mode.set(mode)
		model.pickAzsViewModel.onModeChanged(mode)
	}
}
