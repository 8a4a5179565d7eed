/*
 * Callback contract for payment-method list events: adding a method, swiping a card, choosing a
 * method and tapping the cashback item.
 */
package ru.lannevel.azsgo.payment

import ru.lannevel.azsgo.data.ui.payment.entities.UiCard
import ru.lannevel.azsgo.data.ui.transport.entities.PaymentMethod

interface OnPaymentMethodClickListener {

    fun addClicked()

    fun onSwiped(card: UiCard)

    fun onClick(method: PaymentMethod)

    fun mirCashbackClicked()

    companion object {
        // No-op listener whose four callbacks do nothing, usable as a default where no real
        // handler is attached.
        val STUB: OnPaymentMethodClickListener = object : OnPaymentMethodClickListener {
            override fun addClicked() {}
            override fun onSwiped(card: UiCard) {}
            override fun onClick(method: PaymentMethod) {}
            override fun mirCashbackClicked() {}
        }
    }
}
