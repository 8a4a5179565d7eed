/*
 * Holds the state of the fine details screen: the selected fine, a pay-click flag and one-shot
 * events. FineActivity reacts to the events, and FineFragment reads the fine.
 */
package com.cyravia.azs.partners.fines.finedetails

import com.cyravia.azs.base.BaseState
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.entities.fines.Fine

class FineState : BaseState() {

    /**
     * Set to true by onPayClick and cleared by onPaymentEnd.
     */
    var isPayClicked = false

    /**
     * Placeholder fine. FineFragment treats uin "-1" together with id -1 as "no fine selected".
     */
    var fine = Fine(
        -1,
        "-1",
        0,
        0,
        0,
        "",
        "",
        0.0,
        0,
        "",
        "",
        0,
        false,
        ""
    )

    /**
     * A value of false shows the details fragment, and true returns to the fines list.
     */
    val isPaymentSuccess: SingleEvent<Boolean> = SingleEvent(false)

    val showMessage: SingleEvent<Throwable> = SingleEvent(Throwable())

    val paymentUrl: SingleEvent<String> = SingleEvent("")

    var receiptUrl: String = ""
}
