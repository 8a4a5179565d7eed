/*
 * Drives FineState for the fine details screen. It copies the selected fine from StateHelper,
 * records pay clicks with analytics and publishes the fine's payment URL. It marks the payment as
 * successful after the web view reports back. Each change is pushed to observers through
 * data.notifyObservers.
 */
package com.cyravia.azs.partners.fines.finedetails

import com.cyravia.azs.base.BaseViewModel
import com.cyravia.azs.partners.fines.StateHelper
import com.cyravia.azs.services.analytics.FinesAnalytics

import javax.inject.Inject

class FineViewModel @Inject constructor(
    private val helper: StateHelper,
    private val analytics: FinesAnalytics
) : BaseViewModel<FineState>(FineState()) {

    /**
     * If StateHelper holds no fine, nothing is published and the state keeps its placeholder fine.
     * Otherwise the isPaymentSuccess event is flagged with its default value false, which makes
     * FineActivity show the details fragment.
     */
    fun onCreate() {
        helper.fine?.let { selectedFine ->
            data.value.fine = selectedFine
            data.value.isPaymentSuccess.needToShow = true
            data.notifyObservers()
        }
    }

    /**
     * Changes the value without touching needToShow. The activity acts on it only if the event is
     * flagged to show.
     */
    fun paymentSuccess() {
        data.value.isPaymentSuccess.value = true
        data.notifyObservers()
    }

    fun onPaymentEnd() {
        data.value.isPayClicked = false
    }

    /**
     * Publishes the fine's payment URL, which FineActivity opens in a web view, after sending the
     * pay event to analytics.
     */
    fun onPayClick() {
        data.value.run {
            analytics.pay()
            paymentUrl.value = fine.paymentUrl
            isPayClicked = true
            data.notifyObservers()
        }
    }
}
