/*
 * Shows one order's details from the activity's selectedOrder LiveData. Each non-null emission
 * refills every label, picks the status badge, and decides whether the receipt button is visible.
 * A click then opens the receipt URL in a custom tab whose share action sends a broadcast to
 * ShareBroadcastReceiver. When the order has no receipt URL, the click shows an error dialog with
 * linkified text instead.
 */
package ru.lannevel.azsgo.profile.fragments

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import java.text.SimpleDateFormat
import java.util.Date
import ru.lannevel.azsgo.LocaleManager
import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.data.repo.transport.responses.RepoStatusResponse
import ru.lannevel.azsgo.ext.bind
import ru.lannevel.azsgo.ext.createStandard
import ru.lannevel.azsgo.ext.hide
import ru.lannevel.azsgo.ext.show
import ru.lannevel.azsgo.profile.ProfileActivityViewModel
import ru.lannevel.azsgo.receivers.ShareBroadcastReceiver

class SomeOrderDetailsFragment : Fragment() {

    /**
     * Resolved on first access from the hosting activity, so the same instance is shared with the
     * activity and other fragments using it. If the fragment is not attached at that moment,
     * activity is null and a RuntimeException is thrown.
     */
    private val vm: ProfileActivityViewModel by lazy {
        activity?.let { ViewModelProviders.of(it).get(ProfileActivityViewModel::class.java) }
                ?: throw RuntimeException("Could not find ProfileActivityViewModel")
    }

    private val dateFormat: SimpleDateFormat by lazy { LocaleManager.DATE_FORMAT_LONG }

    private val tvOrderStationAndAddress: TextView by bind(R.id.tv_order_station_and_address)
    private val tvOrderDate: TextView by bind(R.id.tv_order_date_actual)
    private val tvOrderStatus: TextView by bind(R.id.tv_order_status_actual)
    private val tvDispenser: TextView by bind(R.id.tv_order_refueling_gun_actual)
    private val tvOrderFuel: TextView by bind(R.id.tv_order_fuel_actual)
    private val ivOrderFuelSymbol: ImageView by bind(R.id.iv_fuel_symbol)
    private val tvOrderFuelPrice: TextView by bind(R.id.tv_fuel_price)
    private val tvOrderVolume: TextView by bind(R.id.tv_order_volume_actual)
    private val tvBonuses: TextView by bind(R.id.tv_order_bonus_actual)
    private val tvBonusesSublabel: TextView by bind(R.id.tv_order_bonus_sublabel)
    private val tvOrderSumLabel: TextView by bind(R.id.tv_order_sum_label)
    private val tvOrderSum: TextView by bind(R.id.tv_order_sum_actual)
    private val btnReceipt: Button by bind(R.id.btn_get_receipt)

    // share icon rendered to a bitmap for the custom tab action button
    private val icon: Bitmap by lazy(LazyThreadSafetyMode.NONE) {
        // The drawable is asserted non-null, and it is only built the first time the receipt tab
        // opens. NONE thread safety is enough because that access comes from a click listener on
        // the main thread.
        var drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_share_app_dark_azsgo)!!
        // Below API 21 the drawable is wrapped and mutated, so changes to it do not leak into
        // other users of the same resource.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            drawable = DrawableCompat.wrap(drawable).mutate()
        }

        // The bitmap takes the drawable's intrinsic size; createBitmap throws if either dimension
        // is not positive.
        val iconBitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(iconBitmap)
        // Bounds must cover the canvas before draw, otherwise the drawable paints nothing into the
        // bitmap.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        iconBitmap
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_some_order_details_azsgo, container, false)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using viewLifecycleOwner stops updates after the view is destroyed and re-subscribes
        // when it is recreated. A null order leaves the previous values on screen.
        vm.selectedOrder.observe(viewLifecycleOwner, Observer { order ->
            order?.run {
                // dateLong is read as epoch milliseconds by Date.
                tvOrderDate.text = dateFormat.format(Date(order.dateLong))

                // order status
                tvOrderStatus.run {
                    // Only COMPLETED and CANCELED have their own badge and text; every other
                    // status gets the in-progress background and the pending-payment string.
                    val statusId = when (order.status) {
                        RepoStatusResponse.Status.COMPLETED -> {
                            setBackgroundResource(R.drawable.bg_order_status_success_azsgo)
                            R.string.order_status_completed
                        }
                        RepoStatusResponse.Status.CANCELED -> {
                            setBackgroundResource(R.drawable.bg_order_status_failure_azsgo)
                            R.string.order_status_cancelled
                        }
                        else -> {
                            setBackgroundResource(R.drawable.bg_order_status_in_progress_azsgo)
                            R.string.order_status_pending_payment
                        }
                    }
                    setText(statusId)
                }

                // The bold span runs from index 0 up to the first "-". For example, station 12
                // bolds "АЗС №12 " and leaves the address regular. A station number containing "-"
                // would end the bold part earlier.
                tvOrderStationAndAddress.text = SpannableString("АЗС №${order.station.number} - ${order.station.address}").apply {
                    setSpan(StyleSpan(Typeface.BOLD), 0, indexOf("-"), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                tvDispenser.text = "№ ${order.dispenserNumber}"
                tvOrderFuel.text = order.fuel.name
                ivOrderFuelSymbol.setImageResource(order.fuel.style.symbol.resId)
                tvOrderFuelPrice.text = getString(R.string.template_money_float, order.price)
                tvOrderVolume.text = getString(R.string.template_volume_float, order.volume)
                tvBonuses.text = "+ ${getString(R.string.template_float_2_integers, order.bonus)}"
                // takeLast(4) returns the whole string when the card number is shorter than four
                // characters.
                tvBonusesSublabel.text = "на карту *** ${order.cardNum.takeLast(4)}"
                // With any written-off bonus, the total row shows the bonus count instead of
                // money. For example, bonusWrittenOff 150 shows 150 under the bonus label, while 0
                // falls back to order.amount.
                if (order.bonusWrittenOff > 0)
                {
                    tvOrderSumLabel.text = "Списано бонусов"
                    tvOrderSum.text = getString(R.string.template_float_2_integers, order.bonusWrittenOff)
                }
                else
                {
                    tvOrderSumLabel.text = "Сумма"
                    tvOrderSum.text = getString(R.string.template_money_float, order.amount)
                }

                // Visibility is recomputed on every emission.
                if (order.receiptUrl.isBlank())
                    btnReceipt.hide()
                else
                    btnReceipt.show()
                // The listener is replaced on each emission, so a click always uses the latest
                // order.
                btnReceipt.setOnClickListener {
                    if (!order.receiptUrl.isBlank()) {
                        // Request code 0 with the same Intent makes the system match an existing
                        // PendingIntent rather than create a new one on each click.
                        val pendingIntent = PendingIntent.getBroadcast(
                                requireContext(),
                                0,
                                Intent(requireContext().getApplicationContext(), ShareBroadcastReceiver::class.java),
                                0
                        )

                        // The final true lets the browser tint the share icon. The builder is then
                        // passed to createStandard together with the receipt URL.
                        CustomTabsIntent.Builder()
                                .setActionButton(icon, "Поделиться ссылкой", pendingIntent, true)
                                .createStandard(requireContext(), order.receiptUrl)
                    }
                    else {
                        val dialog = AlertDialog.Builder(requireContext())
                                .setTitle(R.string.error)
                                .setMessage(getString(R.string.error_getting_receipt, order.orderNumber))
                                .setPositiveButton("OK") { _, _ -> }
                                .show()

                        // The message view exists only after show(), so it is looked up
                        // afterwards. Its text is set again after autoLinkMask, because links are
                        // only applied when text is assigned.
                        val messageView = dialog.findViewById<TextView>(android.R.id.message)
                        messageView?.apply {
                            autoLinkMask = Linkify.ALL
                            linksClickable = true
                            text = getString(R.string.error_getting_receipt, order.orderNumber)
                        }
                    }
                }
            }
        })
    }
}
