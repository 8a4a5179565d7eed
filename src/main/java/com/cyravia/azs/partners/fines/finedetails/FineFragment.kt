/*
 * Fills the fine details layout from the fine held in FineViewModel's state and forwards
 * pay-button clicks to the view model. When a sale is active, the fine amount and commission are
 * shown halved. In that case the full amount appears struck through beside the halved price, in
 * green. Optional fields such as fine date, koap and location are hidden when absent.
 */
package com.cyravia.azs.partners.fines.finedetails

import android.graphics.Paint
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import com.cyravia.azs.R
import com.cyravia.azs.base.BaseFragment
import com.cyravia.azs.databinding.FragmentFineBinding
import com.cyravia.azs.entities.fines.Fine
import com.cyravia.azs.utils.priceString
import com.cyravia.azs.utils.toDateFormat

class FineFragment : BaseFragment<FineState, FineViewModel, FragmentFineBinding>() {

    override val vmClass: Class<FineViewModel> = FineViewModel::class.java
    override val layoutRes: Int = R.layout.fragment_fine

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.payButton.setOnClickListener {
            viewModel.onPayClick()
        }
        // The state is read once, when the view is created. If the fine still matches FineState's
        // placeholder (uin "-1" and id -1), no fine was selected, so the host activity is closed.
        viewModel.data.value.apply {
            if (fine.uin == "-1" && fine.id == -1L) {
                activity?.finish()
            } else {
                handleFineData(fine)
            }
        }
    }

    private fun handleFineData(fine: Fine) {
        activity?.let {
            binding.run {
                binding.discountEndDate.visibility = if (fine.isSaleNow) View.VISIBLE else View.GONE
                binding.discountEndDate.text =
                    getString(R.string.fine_discount_end_date, fine.saleDate.toDateFormat())
                // rightPrice holds the full amount with a strike-through and is visible only
                // during a sale.
                if (fine.isSaleNow) binding.rightPrice.text = it.priceString(fine.amount)
                binding.rightPrice.visibility = if (fine.isSaleNow) View.VISIBLE else View.GONE
                rightPrice.paintFlags = rightPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                rightPrice.text = it.priceString(fine.amount)
                // For example, during a sale with amount 1000 and commission 30, this shows 500,
                // the commission shows 15 and the final price shows 515.
                leftPrice.text = it.priceString(if (fine.isSaleNow) fine.amount / 2 else fine.amount)
                leftPrice.setTextColor(
                    ContextCompat.getColor(
                        it,
                        if (fine.isSaleNow) R.color.colorTextGreen else R.color.colorTextPrimary
                    )
                )
                comission.text = it.priceString(if (fine.isSaleNow) fine.commission / 2 else fine.commission)
                finalPrice.text = it.priceString(
                    (if (fine.isSaleNow) fine.amount / 2 else fine.amount).toDouble() +
                            if (fine.isSaleNow) fine.commission / 2 else fine.commission
                )
                finalPrice.setTextColor(
                    ContextCompat.getColor(
                        it,
                        if (fine.isSaleNow) R.color.colorTextGreen else R.color.colorTextPrimary
                    )
                )
                payDate.text =
                    getString(R.string.fine_pay_before_date_text, fine.payBeforeDate.toDateFormat())
                description.text = fine.description
                // A fineDate of 0 or below hides the date row, although its text is still set.
                dateText.visibility = if (fine.fineDate > 0) View.VISIBLE else View.GONE
                date.visibility = if (fine.fineDate > 0) View.VISIBLE else View.GONE
                date.text = fine.fineDate.toDateFormat()
                // The koap and location rows are shown only when their strings are non-empty.
                koapText.visibility = if (fine.koap.isNotEmpty()) View.VISIBLE else View.GONE
                koap.visibility = if (fine.koap.isNotEmpty()) View.VISIBLE else View.GONE
                koap.text = fine.koap
                orderDate.text = fine.orderDate.toDateFormat()
                uin.text = fine.uin
                division.text = fine.division
                locationText.visibility = if (fine.location.isNotEmpty()) View.VISIBLE else View.GONE
                location.visibility = if (fine.location.isNotEmpty()) View.VISIBLE else View.GONE
                location.text = fine.location
            }
        }
    }
}
