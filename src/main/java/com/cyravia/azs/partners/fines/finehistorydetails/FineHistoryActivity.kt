/*
 * Shows the details of one paid fine. The payment history held in the view model's state fills the
 * payment fields once, at creation. The related fine is requested separately, and its fields are
 * filled in applyChanges when that event arrives. The receipt button opens the payment order or
 * the receipt in the browser.
 */
package com.cyravia.azs.partners.fines.finehistorydetails

import android.os.Bundle
import android.view.View
import com.cyravia.azs.R
import com.cyravia.azs.startBrowser
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.databinding.ActivityFineHistoryDetailsBinding
import com.cyravia.azs.entities.fines.Fine
import com.cyravia.azs.entities.fines.FineHistory
import com.cyravia.azs.partners.fines.BaseFinesActivity
import com.cyravia.azs.utils.priceString
import com.cyravia.azs.utils.toDateFormat

class FineHistoryActivity : BaseFinesActivity<FineHistoryState, FineHistoryViewModel, ActivityFineHistoryDetailsBinding>() {
    override val layoutRes = R.layout.activity_fine_history_details
    override val vmClass = FineHistoryViewModel::class.java
    override val titleRes = R.string.fine_history_activity_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before data.value is read below, so that the history from the helper
        // replaces the placeholder in the state.
        viewModel.onCreate()
        // This is read only once, and the click listener keeps this same object, so later state
        // changes do not change which link opens.
        val fineHistory = viewModel.data.value.fineHistory
        viewModel.findFine(fineHistory.fineId)
        applyFineHistory(fineHistory)

        binding.receiptButton.setOnClickListener {
            analytics.receipt()
            // The payment order link is preferred, and the receipt is used only when the order is
            // null.
            startBrowser(
                fineHistory.paymentOrder  ?: fineHistory.receipt,
                getString(R.string.fine_payment_order_page_title)
            )
        }
    }

    /**
     * This is called on each state change. Only the fine part is rendered here, because the
     * history fields are set once in onCreate.
     */
    override fun applyChanges(state: FineHistoryState) {
        handleFineDate(state.fine)
    }

    private fun applyFineHistory(fineHistory: FineHistory) {
        with(binding) {
            payDate.text = fineHistory.date.toDateFormat()
            payerName.text = fineHistory.payer
            // With a sale, the shown price is half the amount, so an amount of 1000 shows 500. The
            // final price adds the commission to that halved value, so 1000 with a commission of
            // 50 shows 550.
            price.text = this@FineHistoryActivity.priceString(
                if (fineHistory.withSale) fineHistory.amount / 2 else fineHistory.amount
            )
            comission.text = this@FineHistoryActivity.priceString(fineHistory.commission)
            finalPrice.text = this@FineHistoryActivity.priceString(
                (if (fineHistory.withSale) fineHistory.amount / 2 else fineHistory.amount) + fineHistory.commission
            )
            description.text = fineHistory.info
            orderDate.text = fineHistory.orderDate.toDateFormat()
            uin.text = fineHistory.uin
        }
    }

    private fun handleFineDate(event: SingleEvent<Fine>) {
        // Updates are skipped until the event is marked to show, so the placeholder fine is not
        // rendered before a lookup finishes.
        if (!event.needToShow) return
        with(binding) {
            val fine = event.value
            // Each label and its value share one condition, so a whole row hides when the date is
            // not positive or the text is empty.
            dateText.visibility = if (fine.fineDate > 0) View.VISIBLE else View.GONE
            date.visibility = if (fine.fineDate > 0) View.VISIBLE else View.GONE
            date.text = fine.fineDate.toDateFormat()

            koapText.visibility = if (fine.koap.isNotEmpty()) View.VISIBLE else View.GONE
            koap.visibility = if (fine.koap.isNotEmpty()) View.VISIBLE else View.GONE
            koap.text = fine.koap

            divisionText.visibility = if (fine.division.isNotEmpty()) View.VISIBLE else View.GONE
            division.visibility = if (fine.division.isNotEmpty()) View.VISIBLE else View.GONE
            division.text = fine.division

            locationText.visibility = if (fine.location.isNotEmpty()) View.VISIBLE else View.GONE
            location.visibility = if (fine.location.isNotEmpty()) View.VISIBLE else View.GONE
            location.text = fine.location
        }
    }
}
