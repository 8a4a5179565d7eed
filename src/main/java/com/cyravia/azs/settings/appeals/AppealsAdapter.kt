/*
 * Renders Appeal items into item_appeal rows, with ListAdapter diffing submitted lists through
 * AppealDiffCallback. A click looks up the row's current item, hands it to the optional listener,
 * then rebinds that row. Binding picks status text and colours from isClosed, uses a placeholder
 * for an empty description, and joins station number and opening date into one line.
 */
package com.cyravia.azs.settings.appeals

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cyravia.azs.R
import com.cyravia.azs.core.utils.bind
import com.cyravia.azs.core.utils.getColorCompat
import com.cyravia.azs.core.utils.inflate
import com.cyravia.azs.core.utils.setVisible
import com.cyravia.azs.core.utils.tintBackgroundRes
import com.cyravia.azs.entities.app.Appeal
import com.cyravia.azs.utils.toDayMonthYear
import javax.inject.Inject

class AppealsAdapter @Inject constructor() : ListAdapter<Appeal, AppealsAdapter.AppealViewHolder>(AppealDiffCallback()) {
    /**
     * While null, clicks still rebind the row but notify no one.
     */
    var listener: AppealClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            AppealViewHolder(parent.inflate(R.layout.item_appeal)).also { holder ->
                holder.itemView.setOnClickListener {
                    // Read at click time because holders are reused; NO_POSITION means the row is
                    // being removed or laid out, so the click is dropped.
                    val position = holder.adapterPosition
                    if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                    listener?.onAppealClick(getItem(position))
                    // Rebinds from the same Appeal object, so any field the listener changed on
                    // it, such as showDot, is redrawn.
                    notifyItemChanged(position)
                }
            }

    override fun onBindViewHolder(holder: AppealViewHolder, position: Int) {
        val item = getItem(position)
        holder.id.text = holder.itemView.context.getString(R.string.appeal_number, item.id)
        holder.title.text = item.title
        holder.azsAndDate.text = azsAndDateText(holder.itemView.context, item.azsNumber, item.dateOpened)
        holder.description.text = if (item.description.isEmpty())
            holder.itemView.context.getString(R.string.appeal_no_description) else item.description
        // Closed appeals show green on light green; all others show blue on light blue.
        holder.status.text = holder.itemView.context.getString(
                if (item.isClosed()) R.string.appeal_status_closed else R.string.appeal_status_in_progress)
        holder.status.setTextColor(holder.itemView.context.getColorCompat(
                if (item.isClosed()) R.color.green else R.color.blue))
        holder.status.tintBackgroundRes(if (item.isClosed()) R.color.light_green else R.color.light_blue)
        // resolveSource yields a string resource id, 0 meaning none.
        item.resolveSource().run {
            holder.source.setVisible(this != 0)
            if (this != 0) {
                holder.source.text = holder.itemView.context.getString(R.string.appeal_source_text,
                        holder.itemView.context.getString(this))
            }
        }
        // Final visibility comes from item.source, set after the block above.
        holder.source.setVisible(item.source != -1)
        holder.dot.setVisible(item.showDot)
    }

    /**
     * Example: azsNumber "12" gives station text, a space, then the date; an empty azsNumber gives
     * the date alone.
     */
    private fun azsAndDateText(context: Context, azsNumber: String, dateOpened: Long): StringBuilder {
        val builder = StringBuilder()
        if (azsNumber.isNotEmpty()) {
            builder.append(context.getString(R.string.appeal_azs_number, azsNumber)).append(' ')
        }
        return builder.append(context.getString(R.string.appeal_date_opened, dateOpened.toDayMonthYear()))
    }

    class AppealViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val id: TextView by itemView.bind(R.id.appeal_id)
        val title: TextView by itemView.bind(R.id.title)
        val azsAndDate: TextView by itemView.bind(R.id.azs_and_date)
        val description: TextView by itemView.bind(R.id.description)
        val status: TextView by itemView.bind(R.id.status)
        val source: TextView by itemView.bind(R.id.source)
        val dot: View by itemView.bind(R.id.dot)
    }

    interface AppealClickListener {
        fun onAppealClick(appeal: Appeal)
    }
}
