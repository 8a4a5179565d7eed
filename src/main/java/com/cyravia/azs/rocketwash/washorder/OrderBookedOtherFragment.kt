/*
 * Order fragment that only supplies its own layout resource and adds no behaviour of its own.
 */
package com.cyravia.azs.rocketwash.washorder

import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.databinding.FragmentOrderBookedOtherBinding

class OrderBookedOtherFragment : BaseOrderFragment<FragmentOrderBookedOtherBinding>() {
    override val layoutRes: Int
        get() = R.layout.fragment_order_booked_other
}
