/*
 * Shows amount templates in a RecyclerView, each row formatted as money or volume and reporting
 * taps to a replaceable listener. setItems replaces the whole list and redraws it,
 * onBindViewHolder hands each template to its holder, and the holder reads the adapter's current
 * listener only when clicked.
 */
package ru.lannevel.azsgo.ordering.construct.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.ext.bind
import ru.lannevel.azsgo.ordering.construct.ui.CountablesTemplate
import ru.lannevel.azsgo.ordering.construct.ui.OnTemplateClickListener
import ru.lannevel.azsgo.ordering.construct.ui.TemplateType

class CountablesTemplatesAdapter : RecyclerView.Adapter<CountablesTemplatesAdapter.ViewHolder>() {

    private val items = ArrayList<CountablesTemplate>()

    /**
     * Starts as STUB, so a tap before a real listener is set does nothing; rows read this field at
     * click time, so replacing it also affects rows already bound.
     */
    var listener: OnTemplateClickListener = OnTemplateClickListener.STUB

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.list_item_template_azsgo, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not show until setItems is called again.
     */
    fun setItems(newItems: List<CountablesTemplate>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Inner, so the click handler can reach the adapter's listener field.
     */
    inner class ViewHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView) {

        private val tvAmount by itemView.bind<TextView>(R.id.tv_amount)

        fun bind(template: CountablesTemplate) {
            // The when covers both enum values with no else, so adding a TemplateType will not
            // compile until it gets a format string here.
            tvAmount.text = when (template.type) {
                TemplateType.MONEY -> itemView.context.getString(R.string.template_money_int, template.amount)
                TemplateType.VOLUME -> itemView.context.getString(R.string.template_volume_int, template.amount)
            }
            itemView.setOnClickListener {
                listener.onClick(template)
            }
        }

    }
}
