/*
 * Process-wide singleton holding mutable order details (fuel, volume, amount, dispenser), which
 * every caller shares, starting from stub or zero values.
 */
package ru.lannevel.azsgo.payment

import io.reactivex.subjects.BehaviorSubject
import ru.lannevel.azsgo.data.ui.transport.entities.UiDispenser
import ru.lannevel.azsgo.data.ui.transport.entities.UiFuelType

object OrderDetailsMapper {
    var fuel: UiFuelType = UiFuelType.STUB
    var volume = 0f
    var amount = 0f
    var dispenser: UiDispenser = UiDispenser.STUB

    private val somethingChanged: BehaviorSubject<Boolean> = BehaviorSubject.create()

}
