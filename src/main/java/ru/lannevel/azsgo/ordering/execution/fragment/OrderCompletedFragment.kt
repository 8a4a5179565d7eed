package ru.lannevel.azsgo.ordering.execution.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Date
import ru.lannevel.azsgo.LocaleManager
import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.data.ui.transport.entities.PaymentMethod
import ru.lannevel.azsgo.ext.bind
import ru.lannevel.azsgo.ext.hide
import ru.lannevel.azsgo.ext.invisible
import ru.lannevel.azsgo.ext.show
import ru.lannevel.azsgo.ordering.execution.vm.OrderExecutionActivityViewModel

class OrderCompletedFragment : Fragment() {

    private val vm: OrderExecutionActivityViewModel by lazy {
        activity?.let {
            ViewModelProviders
                .of(it)
                .get(OrderExecutionActivityViewModel::class.java)
        } ?: throw RuntimeException("Failed to get OrderExecutionActivityViewModel")
    }

    /**
     * The long date pattern is read from LocaleManager the first time an order date is formatted.
     */
    private val dateFormat: SimpleDateFormat by lazy { LocaleManager.DATE_FORMAT_LONG }

    // Views
    private val tvDate: TextView by bind(R.id.tv_order_date)
    private val tvFuelName: TextView by bind(R.id.tv_fuel_name)
    private val ivFuelSymbol: ImageView by bind(R.id.iv_fuel_symbol)
    private val tvFuelPrice: TextView by bind(R.id.tv_fuel_price)
    private val tvDispenser: TextView by bind(R.id.tv_dispenser)
    private val tvVolume: TextView by bind(R.id.tv_volume)
    private val tvAmount: TextView by bind(R.id.tv_order_amount)
    private val tvRefund: TextView by bind(R.id.tv_refund)
    private val ivIcon: ImageView by bind(R.id.iv_icon)
    private val ivInfo: ImageView by bind(R.id.iv_info)
    private val btnDone: TextView by bind(R.id.btn_done)
    private val dataGroup: Group by bind(R.id.order_data)
    private val progressBar: ProgressBar by bind(R.id.progress_bar)

    private val btnIUnderstand: Button by bind(R.id.btn_i_understand)
    private val bannerGroup: Group by bind(R.id.banner_group)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_order_completed_azsgo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The data stays hidden and the spinner stays visible until details arrive. An emission
        // that is null, or that has null details, leaves this loading state in place.
        dataGroup.invisible()
        progressBar.show()

        vm.errors.observe(
            viewLifecycleOwner,
            Observer { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        )

        vm.orderDetails.observe(viewLifecycleOwner, Observer {
            if (it != null && it.details != null) {

                progressBar.hide()
                dataGroup.show()

                val details = it.details!!
                with(details) {
                    tvDate.text = dateFormat.format(Date(dateLong))
                    tvFuelName.text = fuel.name
                    ivFuelSymbol.setImageResource(fuel.style.symbol.resId)
                    tvFuelPrice.text = getString(R.string.template_money_float, price)
                    tvDispenser.text = "№ $dispenserNumber"
                    tvVolume.text = getString(R.string.template_volume_float, volume)
                    tvAmount.text = getString(R.string.template_money_float, amount)

                    // A loyalty payment skips the refund calculation entirely. Only the refund
                    // text changes here, and tvRefund keeps whatever visibility it already had.
                    if (vm.paymentMethod.value?.paymentType == PaymentMethod.PaymentType.LOYALTY) {
                        tvRefund.text = "Заказ был оплачен бонусами"
                        ivInfo.hide()
                    } else {
                        // A zero requested amount means the order was placed by volume. The refund
                        // is then the unpoured litres times the price. For example, with 20
                        // requested, 18 poured and a price of 50, the refund is 2 × 50 = 100.
                        if (requestedAmount == 0f) {
                            val refund = requestedVolume - volume
                            if (refund > 0) {
                                tvRefund.text = getString(R.string.template_refund_float, price * refund)
                                tvRefund.show()
                                ivInfo.show()
                            } else {
                                tvRefund.hide()
                                ivInfo.hide()
                            }
                        } else if (requestedVolume == 0f) {
                            val refund = requestedAmount - amount
                            if (refund > 0) {
                                tvRefund.text = getString(R.string.template_refund_float, refund)
                                tvRefund.show()
                                ivInfo.show()
                            } else {
                                tvRefund.hide()
                                ivInfo.hide()
                            }
                        }
                    }
                }
            }
        })

        // The observer shows ivInfo only when it computes a positive refund, so the banner can be
        // opened only in that case.
        ivInfo.setOnClickListener {
            bannerGroup.show()
        }

        btnDone.setOnClickListener {
            vm.finishOrder()
        }

        btnIUnderstand.setOnClickListener {
            bannerGroup.hide()
        }
        // This runs on every view creation, not once per order.
        vm.refreshAllCards()

        Glide
            .with(requireContext())
            .asGif()
            .load(R.drawable.order_done)
            .into(ivIcon)
    }
}
