/*
 * Sets the chosen fuel and exposes both that choice and the list of available fuels as streams.
 */
package ru.lannevel.azsgo.ordering.construct.ui

import io.reactivex.Flowable
import ru.lannevel.azsgo.data.ui.transport.entities.UiFuelType

interface FuelSelector {

    fun setSelectedFuel(fuel: UiFuelType)

    val selectedFuelFlowable: Flowable<UiFuelType>

    val availableFuels: Flowable<List<UiFuelType>>
}
