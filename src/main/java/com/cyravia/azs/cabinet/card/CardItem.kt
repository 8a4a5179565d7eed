/*
 * Renders the single top card in a FlexibleAdapter list: the card's balance, number, status,
 * monthly progress bar, banner, tariff, and menu and unlock panels that replace the info panel.
 * createViewHolder stores the holder in the item and routes every click to the external
 * CardCallback. bindViewHolder then fills the views from the mutable fields info,
 * isTransactionsEmpty and isLoading. The holder's init loads colours into the item and sets
 * viewInitialized, so setCardMode does nothing until a holder exists. lastLiters is kept between
 * binds so the progress bar animates only when the month's amount changes.
 */
package com.cyravia.azs.cabinet.card

import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.api.models.cardinfo.Banner
import com.cyravia.azs.api.models.cardinfo.CardDetails
import com.cyravia.azs.api.models.cardinfo.CardInfo
import com.cyravia.azs.api.models.cardinfo.Tariff
import com.cyravia.azs.core.utils.bind
import com.cyravia.azs.core.utils.setVisible
import com.cyravia.azs.utils.DataFormatter
import com.cyravia.azs.utils.fadeIn
import com.cyravia.azs.utils.fadeOut
import com.cyravia.azs.utils.getNextMonthDate
import com.cyravia.azs.utils.tint
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder

/**
 * One instance is meant to exist per list; the callback, info and flags are set by the owner, and
 * the item is rebound to show new values.
 */
class CardItem : AbstractFlexibleItem<CardItem.CardViewHolder>() {

    companion object {
        /**
         * Matched against cardStatus.current in toCardStatus to choose the display label.
         */
        const val STATUS_PLATINUM_STRING = "Платиновый"
        const val STATUS_GOLD_STRING = "Золотой"
        const val STATUS_SILVER_STRING = "Серебряный"
    }

    enum class Mode {
        INFO, MENU, UNLOCK
    }

    /**
     * Every view click is forwarded here; the item never changes its own mode on a click, so the
     * receiver must call setCardMode to switch panels.
     */
    interface CardCallback {
        fun onChangeMode(mode: Mode)
        fun onUnlockClick()
        fun onMergeClick()
        fun onBlockClick()
        fun onTariffClick(tariff: Tariff?)
        fun onBannerClick(banner: Banner?)
        fun onStatusInfoClick()
        fun onStatisticsClick()
    }

    /**
     * The same constant for every instance, so equals and hashCode make all CardItems equal and
     * the adapter treats any new CardItem as the same list entry.
     */
    private val id = 1
    private val formatter = DataFormatter()
    /**
     * Assigned in createViewHolder; every private setter and setCardMode read this field, so none
     * of them may run before a holder is created.
     */
    private lateinit var holder: CardViewHolder

    private lateinit var fadeIn: Animation
    private lateinit var fadeOut: Animation

    private var colorPrimary: Int = 0
    private var colorTextPrimary: Int = 0
    private var colorGrayLight: Int = 0

    private var lastLiters: Double = 0.0
    /**
     * Starts as null so that the first setCardMode call after the holder exists applies whatever
     * mode it is given.
     */
    private var mode: Mode? = null
    /**
     * Set to true by CardViewHolder's init; until then setCardMode leaves mode unchanged, so a
     * later call with the same mode still takes effect.
     */
    private var viewInitialized: Boolean = false

    var isTransactionsEmpty: Boolean = false
    var isLoading: Boolean = false

    var callback: CardCallback? = null

    var info: CardInfo? = null

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other is CardItem) {
            return this.id == other.id
        }
        return false
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_card_top
    }

    /**
     * The listeners read info and callback when clicked, not when created, so replacing either
     * later needs no rebinding.
     */
    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): CardViewHolder {
        holder = CardViewHolder(view, adapter)
        // Nothing happens when info or its card is null; an active card asks for MENU, and a
        // blocked card asks for UNLOCK.
        holder.menu.setOnClickListener {
            info?.card?.let {
                callback?.onChangeMode(if (it.isActive) Mode.MENU else Mode.UNLOCK)
            }
        }
        holder.unlock.setOnClickListener { callback?.onUnlockClick() }
        holder.merge.setOnClickListener { callback?.onMergeClick() }
        holder.block.setOnClickListener { callback?.onBlockClick() }
        holder.closeMenu.setOnClickListener { callback?.onChangeMode(Mode.INFO) }
        holder.closeUnlock.setOnClickListener { callback?.onChangeMode(Mode.INFO) }
        holder.banner.setOnClickListener { callback?.onBannerClick(info?.banner) }
        holder.tariff.setOnClickListener { callback?.onTariffClick(info?.tariff) }
        holder.nextStatus.setOnClickListener { callback?.onStatusInfoClick() }
        holder.statusInfo.setOnClickListener { callback?.onStatusInfoClick() }
        holder.statistics.setOnClickListener { callback?.onStatisticsClick() }
        return holder
    }

    /**
     * The steps work on the stored holder field rather than the holder parameter; setCardInfo's
     * return value is not used here.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: CardViewHolder, position: Int, payloads: MutableList<*>) {
        holder.emptyTransactions.visibility = if (isTransactionsEmpty) VISIBLE else GONE
        setBanner()
        setTariff()
        setCardInfo()
        setCardLoading()
    }

    /**
     * A repeated mode is ignored, so the fade animations run only on a real change.
     */
    fun setCardMode(mode: Mode) {
        if (viewInitialized && mode != this.mode) {
            this.mode = mode
            when (mode) {
                Mode.INFO -> {
                    showInfo()
                }
                Mode.MENU -> {
                    showMenu()
                }
                Mode.UNLOCK -> {
                    showUnlock()
                }
            }
        }
    }

    /**
     * The three show functions each fade one of the three panels in and the other two out.
     */
    private fun showInfo() {
        holder.infoLayout.fadeIn()
        holder.menuLayout.fadeOut()
        holder.unlockLayout.fadeOut()
    }

    private fun showMenu() {
        holder.infoLayout.fadeOut()
        holder.menuLayout.fadeIn()
        holder.unlockLayout.fadeOut()
    }

    private fun showUnlock() {
        holder.infoLayout.fadeOut()
        holder.menuLayout.fadeOut()
        holder.unlockLayout.fadeIn()
    }

    private fun setBanner() {
        info?.let {
            // The banner is shown only when it has a link URL, but its image is loaded either way.
            holder.banner.visibility = if (it.banner.url.isNotEmpty()) VISIBLE else GONE
            SharedInstances.imageManager.setImageForImageView(holder.bannerImage, it.banner.image)
        }
    }

    private fun setTariff() {
        info?.let {

            holder.tariff.visibility = if (it.tariff.isVisible) VISIBLE else GONE
            SharedInstances.imageManager.setImageForImageView(holder.tariffIcon, it.tariff.icon)
            val title = it.tariff.title
            setVisible(holder.tariffTitle, title.isNotEmpty())
            holder.tariffTitle.text = title

            val activeBefore = it.tariff.activeBefore
            // Only the visibility depends on an empty date; the text is still formatted, with an
            // empty date, and set.
            setVisible(holder.tariffDescription, activeBefore.isNotEmpty())
            holder.tariffDescription.text = holder.itemView.context.getString(R.string.tariff_before_base, holder.itemView.context.getString(R.string.tariff_before_date, activeBefore))
        }
    }

    /**
     * Returns the bound details, or null when info or its card is null, in which case the info
     * views keep their old content.
     */
    private fun setCardInfo(): CardDetails? {
        info?.let { cardInfo ->
            cardInfo.card?.let { details ->

                holder.bonuses.text = formatter.makeBonusString(details.cardBalance)
                holder.cardNumber.text = formatter.makeCardNumberNice(details.cardNumber)
                // The target shown is the min_amount of the last available status; last() throws
                // NoSuchElementException if that list is empty.
                holder.liters.text = holder.itemView.resources.getString(
                    R.string.card_liters,
                    formatter.makePrice(details.amountCurrentMonth),
                    details.cardStatus.available.last().min_amount.toString()
                )
                holder.nextStatus.text = if (getNextMonthStatus(details) == "") {
                    ""
                } else {
                    holder.itemView.resources.getString(
                        R.string.card_next_status,
                        getNextMonthStatus(details),
                        getNextMonthDate()
                    )
                }
                // INVISIBLE instead of GONE keeps the icon's space in the layout when there is no
                // next status.
                holder.statusInfo.visibility = if (getNextMonthStatus(details).isNotEmpty()) VISIBLE else INVISIBLE
                holder.statusProgress.visibility = if (details.amountCurrentMonth > 0) VISIBLE else GONE
                holder.virtual.visibility = if (details.isVirtual) VISIBLE else INVISIBLE

                // For an active card, available[1] and available[2] are read, so the list needs at
                // least three entries. The drawable is chosen in order: a current status equal to
                // available[1].name gives gold, available[2].name gives platinum, and anything
                // else gives silver.
                if (details.isActive) {
                    holder.image.setBackgroundResource(
                        when (details.cardStatus.current) {
                            details.cardStatus.available[1].name -> R.drawable.ic_card_gold
                            details.cardStatus.available[2].name -> R.drawable.ic_card_platinum
                            else -> R.drawable.ic_card_silver
                        }
                    )
                    holder.status.text = toCardStatus(details.cardStatus.current)
                    holder.bonuses.setTextColor(colorTextPrimary)
                    holder.nextStatus.setTextColor(colorPrimary)
                    holder.liters.setTextColor(colorPrimary)
                    holder.maxStatusProgress.setBackgroundResource(R.color.colorCardStatusBarBackground)
                    holder.statusProgress.setBackgroundResource(R.drawable.card_status_bar_gradient)
                    holder.statusInfo.tint(R.color.colorPrimary)
                } else {
                    holder.image.setBackgroundResource(R.drawable.ic_lock)
                    holder.status.text = holder.itemView.resources.getString(R.string.card_blocked_text)
                    holder.bonuses.setTextColor(colorGrayLight)
                    holder.nextStatus.setTextColor(colorGrayLight)
                    holder.liters.setTextColor(colorGrayLight)
                    holder.maxStatusProgress.setBackgroundResource(R.color.colorCardStatusBarBackgroundDisable)
                    holder.statusProgress.setBackgroundResource(R.color.bg_default)
                    holder.statusInfo.tint(R.color.gray_light)
                }

                // lastLiters starts at 0.0, so the first bind with a non-zero amount animates from
                // the layout's width, while an unchanged amount only sets the final width. The
                // animation is posted so it runs after the pending layout pass, when
                // maxStatusProgress has a measured width.
                if (lastLiters != details.amountCurrentMonth) {
                    holder.infoLayout.post {
                        animateProgressLine(details)
                    }

                    lastLiters = details.amountCurrentMonth
                } else {
                    holder.statusProgress.layoutParams = holder.statusProgress.layoutParams.apply {
                        width = calculateLitersProgress(details)
                    }
                }

                return details
            }
        }
        return null
    }

    /**
     * Returns the status name to show as next month's, or "" for none; "" also hides statusInfo
     * and blanks nextStatus. Fewer than three statuses always gives "". For a cobrand card,
     * reaching the top threshold gives the top status, and a card already at the top that has not
     * reached the threshold gives the middle one. For other cards, with thresholds 0, 100 and 300,
     * an amount of 150 gives status[1]; an amount of 50 gives status[0] unless the card is already
     * status[0], and then it gives "".
     */
    private fun getNextMonthStatus(details: CardDetails): String {
        val status = details.cardStatus.available
        val amount = details.amountCurrentMonth
        return if (details.isCobrand) {
            if (status.size >= 3) {
                when {
                    amount >= status[2].min_amount -> status[2].name
                    details.cardStatus.current == status[2].name -> status[1].name
                    else -> ""
                }
            } else {
                ""
            }
        } else {
            if (status.size >= 3) {
                when {
                    amount >= status[2].min_amount -> status[2].name
                    amount >= status[1].min_amount -> status[1].name
                    details.cardStatus.current != status[0].name -> status[0].name
                    else -> ""
                }
            } else {
                ""
            }
        }
    }

    /**
     * Copies infoLayout's current constraints and changes only the status_progress width.
     * beginDelayedTransition must come before applyTo so that the change animates over 1000 ms
     * with deceleration.
     */
    internal fun animateProgressLine(details: CardDetails) {
        val newSize = calculateLitersProgress(details)
        val set = ConstraintSet()
        set.clone(holder.infoLayout)
        set.constrainWidth(R.id.status_progress, newSize)
        val transition = AutoTransition()
        transition.duration = 1000
        transition.interpolator = DecelerateInterpolator()
        TransitionManager.beginDelayedTransition(holder.infoLayout, transition)
        set.applyTo(holder.infoLayout)
    }

    // Progress width relative to the highest status threshold; the amount is capped at that threshold and an empty month counts as 1.
    private fun calculateLitersProgress(details: CardDetails): Int {
        val maxAmount = details.cardStatus.available.last().min_amount.toDouble()
        return (holder.maxStatusProgress.width * (if (details.amountCurrentMonth == 0.0) 1.0 else Math.min(details.amountCurrentMonth, maxAmount)) / maxAmount).toInt()
    }

    private fun setCardLoading() {
        setVisible(holder.loading, isLoading)
    }

    /**
     * Unknown status strings are returned unchanged.
     */
    private fun toCardStatus(status: String): String {
        return when (status) {
            STATUS_GOLD_STRING -> "Золотая карта"
            STATUS_PLATINUM_STRING -> "Платиновая карта"
            STATUS_SILVER_STRING -> "Серебряная карта"
            else -> status
        }
    }

    /**
     * An inner class, so its init writes the enclosing item's animation, colour and
     * viewInitialized fields; each new holder overwrites them with values from its own context.
     */
    inner class CardViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) : FlexibleViewHolder(view, adapter) {

        init {
            fadeIn = AnimationUtils.loadAnimation(view.context, R.anim.fade_in)
            fadeOut = AnimationUtils.loadAnimation(view.context, R.anim.fade_out)

            colorPrimary = ContextCompat.getColor(view.context, R.color.colorPrimary)
            colorTextPrimary = ContextCompat.getColor(view.context, R.color.colorTextPrimary)
            colorGrayLight = ContextCompat.getColor(view.context, R.color.gray_light)

            viewInitialized = true
        }

        val banner: CardView by view.bind(R.id.card_banner_container)
        val bannerImage: ImageView by view.bind(R.id.card_banner_image)
        val emptyTransactions: LinearLayout by view.bind(R.id.empty_transactions)
        val tariff: CardView by view.bind(R.id.tariff_container)
        val tariffIcon: ImageView by view.bind(R.id.tariff_icon)
        val tariffTitle: TextView by view.bind(R.id.tariff_title)
        val tariffDescription: TextView by view.bind(R.id.tariff_description)
        val infoLayout: ConstraintLayout by view.bind(R.id.info_layout)
        val menuLayout: ViewGroup by view.bind(R.id.menu_layout)
        val unlockLayout: ViewGroup by view.bind(R.id.unlock_layout)
        /**
         * Views inside the info, unlock and menu panels are bound through that panel rather than
         * the root view; statistics, like the banner and tariff, is bound from the root.
         */
        val bonuses: TextView by infoLayout.bind(R.id.bonuses)
        val image: ImageView by infoLayout.bind(R.id.image)
        val menu: ImageView by infoLayout.bind(R.id.menu)
        val status: TextView by infoLayout.bind(R.id.status)
        val cardNumber: TextView by infoLayout.bind(R.id.card_number)
        val liters: TextView by infoLayout.bind(R.id.liters)
        val nextStatus: TextView by infoLayout.bind(R.id.next_status)
        val statusInfo: ImageView by infoLayout.bind(R.id.status_info)
        val statusProgress: View by infoLayout.bind(R.id.status_progress)
        val maxStatusProgress: View by infoLayout.bind(R.id.max_status_progress)
        val virtual: ImageView by infoLayout.bind(R.id.virtual)
        val loading: Group by infoLayout.bind(R.id.loading)
        val unlock: LinearLayout by unlockLayout.bind(R.id.unlock)
        val closeUnlock: ImageView by unlockLayout.bind(R.id.close_unlock)
        val merge: LinearLayout by menuLayout.bind(R.id.merge_cards)
        val block: LinearLayout by menuLayout.bind(R.id.block_card)
        val closeMenu: ImageView by menuLayout.bind(R.id.close_menu)
        val statistics: LinearLayout by view.bind(R.id.statistics)
    }

}
