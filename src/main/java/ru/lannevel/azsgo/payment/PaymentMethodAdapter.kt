/*
 * Shows payment methods (bank cards and loyalty cards) in a RecyclerView and marks the one that is
 * selected. Unless the list is loyalty-only, it also adds a trailing "add" row and, when enabled,
 * a Mir advertisement row. setItems appends STUB placeholders so the item count covers those
 * trailing rows, and getItemViewType tells them apart only by their position. onCreateViewHolder
 * inflates the layout for each type, and each holder's bind reads the shared selectedPayment or
 * selectedBonusDestination to set its indicator. Clicks, swipes and trailing-row taps all go to
 * listener.
 */
package ru.lannevel.azsgo.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.data.ui.payment.entities.UiCard
import ru.lannevel.azsgo.data.ui.payment.entities.UiLoyaltyCard
import ru.lannevel.azsgo.data.ui.transport.entities.PaymentMethod
import ru.lannevel.azsgo.ext.bind

/**
 * loyaltyOnly removes both trailing rows and makes loyalty rows show the bonus destination instead
 * of the payment selection; hasMir has an effect only when loyaltyOnly is false.
 */
class PaymentMethodAdapter(private val loyaltyOnly: Boolean, private val hasMir: Boolean = false) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), HasSwipeableContents {

    /**
     * Click lambdas read this property when the click happens, not when the row binds, so
     * assigning a new listener takes effect without rebinding.
     */
    var listener = OnPaymentMethodClickListener.STUB
    /**
     * These view type ids are returned by getItemViewType and matched in onCreateViewHolder, where
     * any id other than card, loyalty or mir falls through to the add row.
     */
    private var card = 0
    private val loyalty = 1
    private val add = 2
    private val mir = 3
    /**
     * Holds the real methods followed by up to two STUB placeholders, and adapter positions are
     * used directly as indexes into it.
     */
    private val items: MutableList<PaymentMethod> = mutableListOf()
    /**
     * Both selections are read by the holders during bind, so each setter calls a full rebind to
     * refresh every indicator.
     */
    private var selectedPayment: PaymentMethod = PaymentMethod.STUB
    private var selectedBonusDestination = UiLoyaltyCard.STUB

    /**
     * Example: three cards with loyaltyOnly false and hasMir true gives five items, where index 3
     * becomes the add row and index 4 the Mir row.
     */
    fun setItems(methods: List<PaymentMethod>) {
        items.run {
            clear()
            addAll(methods)
            // placeholders for the "add card" item and, if enabled, the Mir advertisement
            if (!loyaltyOnly) {
                add(PaymentMethod.STUB)
                if (hasMir) {
                    add(PaymentMethod.STUB)
                }
            }
        }
        notifyDataSetChanged()
    }

    fun setSelectedMethod(card: PaymentMethod) {
        selectedPayment = card
        notifyDataSetChanged()
    }

    fun setSelectedBonusDestination(loyalty: UiLoyaltyCard) {
        selectedBonusDestination = loyalty
        notifyDataSetChanged()
    }

    /**
     * absPosition indexes straight into items. Only a removed UiCard is reported to the listener,
     * so a removed loyalty card or placeholder leaves the list without notice.
     */
    override fun onItemRemoved(absPosition: Int) {
        val method = items.removeAt(absPosition)
        notifyItemRemoved(absPosition)
        (method as? UiCard)?.let {
            listener.onSwiped(it)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CardViewHolder -> holder.bind(items[position])
            is LoyaltyViewHolder -> holder.bind(items[position])
            is LastItemViewHolder -> holder.bind()
            is MirAdvertisementViewHolder -> holder.bind()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With five items and hasMir, position 4 is the Mir row. This check has to run before the
        // add check, which covers position 3.
        val isAddVisibleWithMir = !loyaltyOnly && items.size - 1 == position && hasMir
        if (isAddVisibleWithMir) {
            return mir
        }
        // the "add" item is last without Mir, and next to last when the Mir item follows it
        val isAddVisible = !loyaltyOnly && (!hasMir && items.size - 1 == position ||
                hasMir && items.size - 2 == position)
        if (isAddVisible) {
            return add
        }
        // Every position that is not a trailing row holds a real method, so its paymentType
        // decides between the loyalty and card layouts.
        return when (items[position].paymentType) {
            PaymentMethod.PaymentType.LOYALTY -> loyalty
            PaymentMethod.PaymentType.CARD -> card
            PaymentMethod.PaymentType.UNDEFINED -> TODO()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        return when (itemType) {
            card -> CardViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_payment_bank_card_azsgo, parent, false)
            )
            loyalty -> LoyaltyViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_payment_loyalty_card_azsgo, parent, false)
            )
            mir -> MirAdvertisementViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_payment_mir_advertisement, parent, false)
            )
            else -> LastItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item_payment_misc_azsgo, parent, false)
            )
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * A restored card always goes to index 0, not back to where it was swiped. The placeholders
     * stay at the end, so the position-based type checks still hold.
     */
    fun restoreItem(card: UiCard) {
        items.add(0, card)
        notifyItemInserted(0)
    }

    inner class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvMask by itemView.bind<TextView>(R.id.tv_payment_name)
        private val ivSymbol by itemView.bind<ImageView>(R.id.iv_payment_type_indicator)
        private val ivSelected by itemView.bind<ImageView>(R.id.iv_payment_selection_indicator)

        /**
         * The holder is only created for CARD types, but a method that is not a UiCard is still
         * skipped and the row keeps whatever it showed before.
         */
        fun bind(payment: PaymentMethod) {
            if (payment !is UiCard) {
                return
            }
            // The label is the issuer name followed by the last four characters of the masked
            // number, for example "Name *** 1234".
            tvMask.text = "${payment.issuer.displayableName} *** ${payment.numberMasked.takeLast(4)}"
            ivSymbol.setImageResource(payment.issuer.resId)
            itemView.setOnClickListener {
                listener.onClick(payment)
            }
            // A row counts as selected only when selectedPayment is also a UiCard with the same
            // bindingId, so a selected loyalty card leaves every card row unselected.
            selectedPayment.run {
                if (this is UiCard) {
                    if (bindingId == payment.bindingId) {
                        ivSelected.setImageResource(R.drawable.ic_round_selected_azsgo)
                    } else {
                        ivSelected.setImageResource(R.drawable.ic_round_not_selected_azsgo)
                    }
                } else {
                    ivSelected.setImageResource(R.drawable.ic_round_not_selected_azsgo)
                }
            }
        }
    }

    inner class LoyaltyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvMask by itemView.bind<TextView>(R.id.tv_payment_name)
        private val ivSymbol by itemView.bind<ImageView>(R.id.iv_payment_type_indicator)
        private val ivSelected by itemView.bind<ImageView>(R.id.iv_payment_selection_indicator)
        private val tvPaymentBalance by itemView.bind<TextView>(R.id.tv_payment_balance)

        fun bind(payment: PaymentMethod) {
            if (payment !is UiLoyaltyCard) {
                return
            }
            val imageResource: Int
            val name: String
            // The tier picks both the card drawable and the adjective used in the label.
            when (payment.tier) {
                UiLoyaltyCard.Tiers.PLATINUM -> {
                    imageResource = R.drawable.ic_card_platinum_azsgo
                    name = "Платиновая"
                }
                UiLoyaltyCard.Tiers.GOLD -> {
                    imageResource = R.drawable.ic_card_golden_azsgo
                    name = "Золотая"
                }
                UiLoyaltyCard.Tiers.SILVER -> {
                    imageResource = R.drawable.ic_card_silver_azsgo
                    name = "Серебряная"
                }
            }
            // The label is the tier adjective, then the card word, then the last four characters
            // of the number.
            tvMask.text = "$name карта *** ${payment.number.takeLast(4)}"
            tvPaymentBalance.run {
                // The bonus count is formatted into the template_bonuses string resource.
                text = itemView.resources.getString(
                    R.string.template_bonuses,
                    payment.bonuses
                )
            }
            ivSymbol.setImageResource(imageResource)
            itemView.setOnClickListener {
                listener.onClick(payment)
            }
            // In loyalty-only mode the payment selection is ignored, and in both modes loyalty
            // cards are matched by number instead of by bindingId.
            if (loyaltyOnly) {
                // selected for bonuses
                if (selectedBonusDestination.number == payment.number) {
                    ivSelected.setImageResource(R.drawable.ic_round_selected_azsgo)
                } else {
                    ivSelected.setImageResource(R.drawable.ic_round_not_selected_azsgo)
                }
            } else {
                // selected for payment
                selectedPayment.run {
                    if (this is UiLoyaltyCard) {
                        if (number == payment.number) {
                            ivSelected.setImageResource(R.drawable.ic_round_selected_azsgo)
                        } else {
                            ivSelected.setImageResource(R.drawable.ic_round_not_selected_azsgo)
                        }
                    } else {
                        ivSelected.setImageResource(R.drawable.ic_round_not_selected_azsgo)
                    }
                }
            }
        }
    }

    inner class LastItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The add row has no data to bind and only forwards a tap on the whole row.
         */
        fun bind() {
            itemView.setOnClickListener {
                listener.addClicked()
            }
        }
    }

    inner class MirAdvertisementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvGetCashback by itemView.bind<TextView>(R.id.tv_get_cashback)

        fun bind() {
            // Only the cashback text reacts to taps, not the whole advertisement row.
            tvGetCashback.setOnClickListener {
                listener.mirCashbackClicked()
            }
        }
    }
}
