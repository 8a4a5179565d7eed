/*
 * Lets callers set the chosen gas station and observe the current choice as a stream.
 */
package ru.lannevel.azsgo.ordering

import io.reactivex.Flowable
import ru.lannevel.azsgo.data.ui.transport.entities.UiGasStation

interface StationSelector {

    fun setSelectedStation(station: UiGasStation)

    val selectedStationFlowable: Flowable<UiGasStation>
}
