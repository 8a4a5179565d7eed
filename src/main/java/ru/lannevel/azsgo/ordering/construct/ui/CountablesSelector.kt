/*
 * Pairs each of three values (amount, volume and an OrderManager.Selection) with a setter and a
 * matching stream for observing it.
 */
package ru.lannevel.azsgo.ordering.construct.ui

import io.reactivex.Flowable
import ru.lannevel.azsgo.ordering.construct.OrderManager

interface CountablesSelector {

    fun setAmount(amount: Float)

    fun setVolume(volume: Float)

    fun setSelection(selection: OrderManager.Selection)

    val volumeFlowable: Flowable<Float>

    val amountFlowable: Flowable<Float>

    val selectionFlowable: Flowable<OrderManager.Selection>

}
