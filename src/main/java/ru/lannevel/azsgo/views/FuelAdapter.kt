/*
 * Shows fuel types as selectable rows. setItems fills the list, and each bound row is styled by
 * whether its id matches the selected fuel. A click toggles that choice, redraws every row and
 * passes the fuel to the listener. Outer margins depend on the row's position. The extra edge
 * margins are computed when the adapter is attached to a RecyclerView and stay 0 until then. The
 * listener is lateinit, so it must be set before any row is clicked.
 */
package ru.lannevel.azsgo.views

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.data.ui.transport.entities.UiFuelType

class FuelAdapter : RecyclerView.Adapter<FuelAdapter.FuelViewHolder>() {
    private val paddingLeftAttr = android.R.attr.listPreferredItemPaddingLeft
    private val paddingRightAttr = android.R.attr.listPreferredItemPaddingRight

    private var conditionalPaddingLeft: Int = 0
    private var conditionalPaddingRight: Int = 0
    private var preferredPaddingLeft = 0
    private var preferredPaddingRight = 0
    private lateinit var listener: FuelPickerClickListener
    private val itemList = mutableListOf<UiFuelType>()
    /**
     * STUB stands for no selection; rows are matched against it by id, not by identity.
     */
    private var selectedFuel: UiFuelType = UiFuelType.STUB

    /**
     * Returns the backing list itself as a read-only view, so it reflects later calls to setItems.
     */
    fun getItems(): List<UiFuelType> = itemList

    @SuppressLint("ResourceType")
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val context = recyclerView.context
        val value = TypedValue()
        context.theme.resolveAttribute(paddingLeftAttr, value, true)
        context.theme.resolveAttribute(paddingRightAttr, value, true)
        context.obtainStyledAttributes(
            value.data,
            intArrayOf(paddingLeftAttr, paddingRightAttr)
        ).apply {
            preferredPaddingLeft =
                getDimensionPixelSize(0, 0)
            preferredPaddingRight =
                getDimensionPixelSize(1, 0)
            recycle()
        }
        // Converts the dp constants to pixels for the current density; at density 2.0, 16 dp
        // becomes 32 px on the left and 36 dp becomes 72 px on the right, with toInt dropping any
        // fraction.
        context.resources.displayMetrics.run {
            conditionalPaddingLeft =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    EXTENDED_PADDING_LEFT,
                    this
                ).toInt()
            conditionalPaddingRight =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    EXTENDED_PADDING_RIGHT,
                    this
                ).toInt()
        }
    }

    override fun getItemCount() = itemList.size

    fun setItems(newItems: List<UiFuelType>) {
        itemList.clear()
        itemList.addAll(newItems)
    }

    fun setItemsClickListener(listener: FuelPickerClickListener) {
        this.listener = listener
    }

    // The view type marks the item's place in the list and selects its outer margins.
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            // Position 0 is tested before lastIndex because both are 0 in a one-item list; three
            // items give FIRST, NORMAL, LAST, and one item gives ONLY.
            0 -> if (itemList.size == 1) ONLY else FIRST
            itemList.lastIndex -> LAST
            else -> NORMAL
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuelViewHolder {
        return FuelViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.list_item_fuel_azsgo,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FuelViewHolder, position: Int) {
        // Every branch sets both margins, so a row never keeps a margin from an earlier binding;
        // the cast holds because rows are inflated with the RecyclerView as parent.
        with(holder.view) {
            when (getItemViewType(position)) {
                NORMAL -> {
                    layoutParams =
                        (layoutParams as RecyclerView.LayoutParams).also {
                            it.leftMargin = 0
                            it.rightMargin = 0
                        }
                }
                FIRST -> {
                    layoutParams =
                        (layoutParams as RecyclerView.LayoutParams).also {
                            it.leftMargin = conditionalPaddingLeft
                            it.rightMargin = 0
                        }
                }
                LAST -> {
                    layoutParams =
                        (layoutParams as RecyclerView.LayoutParams).also {
                            it.leftMargin = 0
                            it.rightMargin = conditionalPaddingRight
                        }
                }
                ONLY -> {
                    layoutParams =
                        (layoutParams as RecyclerView.LayoutParams).also {
                            it.leftMargin = conditionalPaddingLeft
                            it.rightMargin = conditionalPaddingRight
                        }
                }
            }
        }
        holder.bind(itemList[position])
    }

    fun deselectAll() {
        selectedFuel = UiFuelType.STUB
    }

    inner class FuelViewHolder(var view: View) : RecyclerView.ViewHolder(view) {
        private val tvTitle = view.findViewById<TextView>(R.id.tv_fuel_name)
        private val ivImage = view.findViewById<ImageView>(R.id.iv_fuel_symbol)

        fun bind(fuelType: UiFuelType) {
            view.context.resources.let { resources ->
                val textColor: Int
                val bgRes: Int
                val imageRes: Int
                // The selected row uses white text, the selected background and the white symbol;
                // the others take their text color and symbol from the fuel's style.
                if (fuelType.id == selectedFuel.id) {
                    textColor = ResourcesCompat.getColor(
                        resources,
                        R.color.white,
                        null
                    )

                    bgRes = R.drawable.bg_fuel_item_selected_azsgo
                    imageRes =
                        R.drawable.ic_symbol_white_azsgo
                } else {
                    textColor = ResourcesCompat.getColor(
                        resources,
                        fuelType.style.titleColor,
                        null
                    )
                    bgRes = R.drawable.bg_fuel_item_unselected_azsgo
                    imageRes = fuelType.style.symbol.resId
                }
                view.setBackgroundResource(bgRes)
                tvTitle.setTextColor(textColor)
                view.setOnClickListener {
                    // Clicking the selected fuel clears the choice, and clicking any other fuel
                    // replaces it. The whole list is redrawn because the previously selected row
                    // must change back too. The listener receives the clicked fuel in both cases.
                    if (fuelType.id == selectedFuel.id) deselectAll() else selectedFuel = fuelType
                    notifyDataSetChanged()
                    listener.clicked(fuelType)
                }
                tvTitle.text = fuelType.name
                ivImage.setImageResource(imageRes)
            }
        }
    }

    /**
     * The view-type codes only need to be distinct from each other, and the padding values are in
     * dp.
     */
    companion object {
        private const val ONLY = 4
        private const val LAST = 3
        private const val FIRST = 2
        private const val NORMAL = 1

        private const val EXTENDED_PADDING_LEFT = 16f
        private const val EXTENDED_PADDING_RIGHT = 36f
    }
}
