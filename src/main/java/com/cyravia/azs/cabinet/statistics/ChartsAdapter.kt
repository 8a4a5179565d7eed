/*
 * Renders each statistic as a card with a pie chart, a formatted total and a legend that switches
 * between a three-entry preview and the full list. A set of expanded positions is shared by every
 * bind and click listener: a tap on the expand button toggles the holder's position and rebinds
 * all rows, and onBindViewHolder reads the set to pick the visible legend, the button text and the
 * arrow angle. The formatter is field-injected, so it must be set before the first bind.
 */
package com.cyravia.azs.cabinet.statistics

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyravia.azs.R
import com.cyravia.azs.api.models.statistics.StatisticItem
import com.cyravia.azs.core.utils.bind
import com.cyravia.azs.core.utils.inflate
import com.cyravia.azs.utils.DataFormatter
import javax.inject.Inject

class ChartsAdapter @Inject constructor() :
    ListAdapter<StatisticItem, ChartsAdapter.StatisticViewHolder>(StatDiffCallback()) {

    /**
     * Views are looked up lazily through bind; the init block turns on uniform auto-sizing so long
     * totals and units shrink to fit their views.
     */
    class StatisticViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: ConstraintLayout by itemView.bind(R.id.container)
        val title: TextView by itemView.bind(R.id.stat_title)
        val chart: PieChartView by itemView.bind(R.id.pie_chart)
        val sum: TextView by itemView.bind(R.id.sum)
        val sumUnit: TextView by itemView.bind(R.id.sum_unit)
        val legend: LinearLayout by itemView.bind(R.id.legend)
        val legendFull: LinearLayout by itemView.bind(R.id.legend_full)
        val expandButton: TextView by itemView.bind(R.id.expand_button)
        val arrow: ImageView by itemView.bind(R.id.expand_arrow)

        init {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(sum, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            TextViewCompat.setAutoSizeTextTypeWithDefaults(sumUnit, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        }
    }

    @Inject
    lateinit var formatter: DataFormatter

    /**
     * Holds adapter positions whose full legend is shown, keyed by position rather than by item.
     */
    private val expandedPositions = mutableSetOf<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StatisticViewHolder(parent.inflate(R.layout.item_statistic))

    override fun onBindViewHolder(holder: StatisticViewHolder, position: Int) {
        val item = getItem(position)
        val expanded = expandedPositions.contains(holder.adapterPosition)

        // Holders are recycled, so the chart and both legends are emptied first; without this,
        // slices and rows from an earlier item would pile up.
        holder.chart.clear()
        holder.legend.removeAllViews()
        holder.legendFull.removeAllViews()
        holder.title.text = item.title
        holder.sum.text = formatter.makeChartSumString(item.sum.value)
        holder.sumUnit.text = item.sum.title
        // Collapsed legend shows only the first three entries
        item.data.take(3).forEach { data ->
            holder.legend.addView(ChartLegendItemView(holder.itemView.context).apply {
                setData(
                    data.name,
                    formatter.makePrice(data.value),
                    Color.parseColor(data.color),
                    item.symbol
                )
            })
        }

        // Every entry becomes both a slice and a full-legend row; Color.parseColor throws
        // IllegalArgumentException if a color string is malformed.
        item.data.forEach { data ->
            holder.chart.addSlice(PieSlice(data.value.toFloat(), Color.parseColor(data.color)))
            holder.legendFull.addView(ChartLegendItemView(holder.itemView.context).apply {
                setData(
                    data.name,
                    formatter.makePrice(data.value),
                    Color.parseColor(data.color),
                    item.symbol
                )
            })
        }

        holder.legendFull.visibility = if (expanded) View.VISIBLE else View.GONE
        holder.legend.visibility = if (expanded) View.GONE else View.VISIBLE

        // INVISIBLE keeps the button's space in the layout when there are three or fewer entries
        // and nothing is hidden.
        holder.expandButton.visibility =
            if (item.data.size > 3) View.VISIBLE else View.INVISIBLE
        holder.arrow.visibility = if (item.data.size > 3) View.VISIBLE else View.INVISIBLE

        if (expanded) {
            holder.expandButton.text =
                holder.itemView.context.getString(R.string.statistics_expand_button_text_collapse)
        } else {
            // The count is the number of hidden rows, for example 5 entries give 2.
            holder.expandButton.text = holder.itemView.context.getString(
                R.string.statistics_expand_button_text,
                item.data.size - 3
            )
        }

        // The arrow sits at 180 degrees while collapsed and 0 when expanded.
        holder.arrow.rotation = if (expanded) 0f else 180f

        // The position is read at click time, not at bind time; after the toggle, every row is
        // rebound so the tapped card redraws with the other legend.
        holder.expandButton.setOnClickListener {
            if (expandedPositions.contains(holder.adapterPosition))
                expandedPositions.remove(holder.adapterPosition)
            else
                expandedPositions.add(holder.adapterPosition)

            notifyDataSetChanged()
        }
    }
}
