/*
 * Sets and streams the chosen dispenser, with one call to stop getting dispensers.
 */
package ru.lannevel.azsgo.ordering.construct.ui

import io.reactivex.Flowable
import ru.lannevel.azsgo.data.ui.transport.entities.UiDispenser

interface DispenserSelector {

    fun setSelectedDispenser(dispenser: UiDispenser)

    val selectedDispenserFlowable: Flowable<UiDispenser>

    fun stopGettingDispensers()
}
