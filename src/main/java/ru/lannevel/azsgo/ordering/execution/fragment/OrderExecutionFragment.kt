/*
 * Shows a three-step progress display for an order whose state comes from an activity-scoped view
 * model. After the layout is inflated, step one starts with its spinner showing and the other
 * spinners hidden. Observers then react to the payment method by choosing step one's label, and to
 * the order status by switching each step between spinner, indicator icon and green text. Errors
 * are shown as toasts. Status delivery is requested only after all three observers are attached.
 */
package ru.lannevel.azsgo.ordering.execution.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.data.repo.transport.responses.RepoStatusResponse
import ru.lannevel.azsgo.data.ui.transport.entities.PaymentMethod
import ru.lannevel.azsgo.ext.bind
import ru.lannevel.azsgo.ext.invisible
import ru.lannevel.azsgo.ext.show
import ru.lannevel.azsgo.ordering.execution.vm.OrderExecutionActivityViewModel

class OrderExecutionFragment : Fragment() {

    /**
     * Scoped to the host activity, so this fragment shares the instance with the activity. It is
     * resolved lazily on first use in onViewCreated and throws if the fragment has no activity at
     * that point.
     */
    private val vm: OrderExecutionActivityViewModel by lazy {
        activity?.let {
            ViewModelProviders.of(it).get(OrderExecutionActivityViewModel::class.java)
        } ?: throw RuntimeException("Failed to get OrderExecutionActivityViewModel")
    }

    /**
     * These views are only read from onViewCreated onward, once the layout from onCreateView
     * exists.
     */
    private val pbFirst: ProgressBar by bind(R.id.pb_first)
    private val pbSecond: ProgressBar by bind(R.id.pb_second)
    private val pbThird: ProgressBar by bind(R.id.pb_third)

    private val ivFirst: ImageView by bind(R.id.iv_first_indicator)
    private val ivSecond: ImageView by bind(R.id.iv_second_indicator)
    private val ivThird: ImageView by bind(R.id.iv_third_indicator)

    private val tvFirst: TextView by bind(R.id.tv_first_operation)
    private val tvSecond: TextView by bind(R.id.tv_second_operation)
    private val tvThird: TextView by bind(R.id.tv_third_operation)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_order_statuses_azsgo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sets the state shown before any status arrives: only step one is in progress.
        pbFirst.show()
        pbSecond.invisible()
        pbThird.invisible()

        // Null values are ignored. UNDEFINED falls back to the same bank-transaction label as
        // CARD, and any other type leaves step one's label as it is.
        vm.paymentMethod.observe(this, Observer {
            it?.let {
                when (it.paymentType) {

                    PaymentMethod.PaymentType.CARD -> {
                        tvFirst.setText(R.string.step_first_bank_transaction)
                    }
                    PaymentMethod.PaymentType.LOYALTY -> {
                        tvFirst.setText(R.string.step_first_loyalty_confirmation)
                    }
                    PaymentMethod.PaymentType.UNDEFINED -> {
                        tvFirst.setText(R.string.step_first_bank_transaction)
                    }
                    else -> {
                    }
                }
            }
        })

        vm.orderStatus.observe(this, Observer {
            it?.let {

                // Resolved again on every status update, with no theme applied.
                val goodGreen = ResourcesCompat.getColor(resources, R.color.goodGreen, null)

                when (it.enumStatus) {
                    // Payment still pending: only step one's spinner runs, and steps two and three
                    // show the not-selected icon.
                    RepoStatusResponse.Status.PAYMENT_PENDING -> {
                        pbFirst.show()
                        ivFirst.invisible()
                        pbSecond.invisible()
                        ivSecond.setImageResource(R.drawable.ic_round_not_selected_azsgo)
                        pbThird.invisible()
                        ivThird.setImageResource(R.drawable.ic_round_not_selected_azsgo)
                    }
                    // Steps one and two are marked done in green, and step three switches to its
                    // spinner. Passing 0 to setImageResource clears step three's icon so the
                    // spinner stands alone.
                    RepoStatusResponse.Status.WAITING_REFUELING -> {
                        ivFirst.show()
                        pbFirst.invisible()
                        ivFirst.setImageResource(R.drawable.ic_done_green_azsgo)
                        tvFirst.setTextColor(goodGreen)
                        pbSecond.invisible()
                        ivSecond.setImageResource(R.drawable.ic_done_green_azsgo)
                        tvSecond.setTextColor(goodGreen)
                        pbThird.show()
                        ivThird.setImageResource(0)
                    }
                    // Refuelling marks all three steps done in green and hides every spinner. Any
                    // status not listed here leaves the display unchanged.
                    RepoStatusResponse.Status.REFUELING -> {
                        pbFirst.invisible()
                        ivFirst.setImageResource(R.drawable.ic_done_green_azsgo)
                        tvFirst.setTextColor(goodGreen)
                        pbSecond.invisible()
                        ivSecond.setImageResource(R.drawable.ic_done_green_azsgo)
                        tvSecond.setTextColor(goodGreen)
                        pbThird.invisible()
                        ivThird.setImageResource(R.drawable.ic_done_green_azsgo)
                        tvThird.setTextColor(goodGreen)
                    }
                    else -> {
                    }
                }
            }
        })

        // Each emitted error is shown as a short toast.
        vm.errors.observe(this, Observer {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })

        vm.startReceivingStatus()
    }
}
