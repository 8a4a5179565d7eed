/*
 * Builds fine rows from pages of FineHistory and keeps them in its own list, which only ever
 * grows. It uses FlexibleAdapter's endless-scroll calls to append each page and to show or clear
 * the loading row.
 */
package com.cyravia.azs.partners.fines.fineslist.history

import androidx.recyclerview.widget.RecyclerView

import com.cyravia.azs.cabinet.card.transations.ProgressItem
import com.cyravia.azs.entities.fines.FineHistory

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class FinesHistoryAdapter(
    private val listener: FineHistoryItem.FineHistoryClickListener
) : FlexibleAdapter<AbstractFlexibleItem<out RecyclerView.ViewHolder>>(
    emptyList(),
    null,
    true
) {

    private val items = mutableListOf<FineHistoryItem>()

    /**
     * Only fine rows are counted, so a visible progress row does not make the list look non-empty.
     */
    override fun isEmpty(): Boolean {
        return items.isEmpty()
    }

    fun showProgress(show: Boolean) {
        if (show) {
            setEndlessProgressItem(ProgressItem())
        } else {
            // Passing null ends the pending load without adding rows.
            onLoadMoreComplete(null)
        }
    }

    fun addItems(finesHistory: List<FineHistory>) {
        val list = mutableListOf<FineHistoryItem>()
        finesHistory.forEach {
            list.add(FineHistoryItem(it.id, it, listener))
        }
        items.addAll(list)
        // The adapter gets a copy of the new rows and appends them as it finishes the pending
        // load.
        onLoadMoreComplete(list.toList())
    }

}
