/*
 * Lists a user's cards in a RecyclerView and adds a trailing add-card tile while there are fewer
 * than two cards. getItemCount and getItemViewType work out the slots from the cards list.
 * onCreateViewHolder builds a holder for each type and attaches click handlers that report to
 * listener. onBindViewHolder fills card rows through DataFormatter and each card's status and
 * activity, and replaceAll swaps the whole list and redraws every row.
 */
package com.cyravia.azs.cabinet.authorization.pfofilecards

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyravia.azs.R
import com.cyravia.azs.core.utils.bind
import com.cyravia.azs.core.utils.inflate
import com.cyravia.azs.core.utils.isVisible
import com.cyravia.azs.entities.app.Card
import com.cyravia.azs.utils.DataFormatter
import javax.inject.Inject

class ProfileCardsAdapter @Inject constructor() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Status values as they appear in Card.status. Both the icon choice in onBindViewHolder
         * and toCardStatus compare against them, and any other value falls through to the silver
         * resources.
         */
        const val STATUS_PLATINUM_STRING = "Платина"
        const val STATUS_GOLD_STRING = "Золото"

        private const val ADD_CARD_TYPE = 1
        private const val CARD_TYPE = 2
    }

    @Inject lateinit var formatter: DataFormatter

    /**
     * Receives row taps; while it is null, taps on any row do nothing.
     */
    var listener: ProfileCardsClickListener? = null
    private var cards: List<Card> = listOf()

    class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val status by itemView.bind<TextView>(R.id.item_card_status)
        val number by itemView.bind<TextView>(R.id.item_card_number)
        val bonuses by itemView.bind<TextView>(R.id.item_card_bonuses)
        val icon by itemView.bind<ImageView>(R.id.item_card_icon)
        val virtual by itemView.bind<ImageView>(R.id.item_card_virtual)
    }

    class AddCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ADD_CARD_TYPE) {
            AddCardViewHolder(parent.inflate(R.layout.item_add_card))
                .also { holder ->
                    holder.itemView.setOnClickListener {
                        listener?.onAddCardClick()
                    }
                }
        } else {
            CardViewHolder(parent.inflate(R.layout.item_card))
                .also { holder ->
                    holder.itemView.setOnClickListener {
                        // adapterPosition is negative (RecyclerView.NO_POSITION) when the row has
                        // no current position, for example while it is being removed, and indexing
                        // cards with it would throw.
                        if (holder.adapterPosition < 0) return@setOnClickListener
                        listener?.onCardClick(cards[holder.adapterPosition])
                    }
                }
        }
    }

    /**
     * An extra slot exists only while there are under two cards: 0 cards gives 1 item (just the
     * add tile), 1 card gives 2, and 2 or more give exactly cards.size with no add tile.
     */
    override fun getItemCount(): Int = if (cards.size < 2) cards.size + 1 else cards.size

    /**
     * The add tile takes the slot right after the last card, so with one card, position 1 is
     * ADD_CARD_TYPE.
     */
    override fun getItemViewType(position: Int): Int =
        if (position == cards.size) ADD_CARD_TYPE else CARD_TYPE

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The add tile has fixed content, so only card rows are filled.
        if (getItemViewType(position) != CARD_TYPE) return
        val item = cards[position]
        val viewHolder = holder as CardViewHolder

        viewHolder.number.text = formatter.makeCardNumberNice(item.number)
        viewHolder.bonuses.text = formatter.makeBonusString(item.bonuses)
        viewHolder.virtual.isVisible = item.isVirtual

        // Blocked cards replace the tier label and icon with a lock and grey out the bonus text.
        // Active cards get their tier label, tier icon and primary text colour. Both branches set
        // the same three views, so a recycled row never keeps the previous card's look.
        if (item.isActive) {
            viewHolder.status.text = holder.itemView.context.resources.getString(item.status.toCardStatus())
            viewHolder.bonuses.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.colorTextPrimary))
            viewHolder.icon.setImageResource(
                when (item.status) {
                    STATUS_PLATINUM_STRING -> R.drawable.ic_card_platinum
                    STATUS_GOLD_STRING -> R.drawable.ic_card_gold
                    else -> R.drawable.ic_card_silver
                }
            )
        } else {
            viewHolder.status.text = holder.itemView.resources.getString(R.string.card_blocked_text)
            viewHolder.icon.setImageResource(R.drawable.ic_lock)
            viewHolder.bonuses.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.gray_light))
        }
    }

    /**
     * Keeps the given list by reference and redraws everything; the item count can also change
     * here because the add tile appears or disappears around two cards.
     */
    fun replaceAll(cards: List<Card>) {
        this.cards = cards
        notifyDataSetChanged()
    }

    /**
     * Maps a status value to its label string resource, using the silver label for anything
     * unrecognised.
     */
    private fun String.toCardStatus() = when (this) {
        STATUS_PLATINUM_STRING -> R.string.card_platinum_text
        STATUS_GOLD_STRING -> R.string.card_gold_text
        else -> R.string.card_silver_text
    }

    /**
     * onCardClick receives the tapped Card from the current list; onAddCardClick comes only from
     * the add tile.
     */
    interface ProfileCardsClickListener {
        fun onCardClick(card: Card)

        fun onAddCardClick()
    }
}
