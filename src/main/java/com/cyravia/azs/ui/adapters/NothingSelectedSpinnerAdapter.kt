package com.cyravia.azs.ui.adapters

import android.content.Context
import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListAdapter
import android.widget.SpinnerAdapter

/**
 * Wraps a spinner adapter and shows an extra 'nothing selected' row at position 0.
 */
class NothingSelectedSpinnerAdapter : SpinnerAdapter, ListAdapter {
    protected var adapter: SpinnerAdapter
    protected var context: Context
    protected var nothingSelectedLayout: Int = 0
    protected var nothingSelectedDropdownLayout: Int = 0
    protected var layoutInflater: LayoutInflater

    /**
     * Use this constructor to hide the first row in the dropdown.
     * @param spinnerAdapter wrapped Adapter.
     * @param nothingSelectedLayout layout for the first row(Select...).
     */
    constructor(
        spinnerAdapter: ArrayAdapter<*>,
        nothingSelectedLayout: Int,
        context: Context
    ) {
        adapter = spinnerAdapter
        this.context = context
        this.nothingSelectedLayout = nothingSelectedLayout
        // -1 means no dropdown layout, so the dropdown shows an empty View at position 0.
        this.nothingSelectedDropdownLayout = -1
        layoutInflater = LayoutInflater.from(context)
    }

    /**
     * Use this constructor to define your 'Select One...' layout as the first
     * row in the returned choices.
     * @param spinnerAdapter wrapped Adapter.
     * @param nothingSelectedLayout layout for the first row(Select...).
     * @param nothingSelectedDropdownLayout layout for the first row(Select...) of dropdown, or -1.
     */
    constructor(
        spinnerAdapter: ArrayAdapter<*>,
        nothingSelectedLayout: Int,
        nothingSelectedDropdownLayout: Int,
        context: Context
    ) {
        adapter = spinnerAdapter
        this.context = context
        this.nothingSelectedLayout = nothingSelectedLayout
        this.nothingSelectedDropdownLayout = nothingSelectedDropdownLayout
        layoutInflater = LayoutInflater.from(context)
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // This provides the View for the Selected Item in the Spinner, not
        // the dropdown (unless dropdownView is not set).
        return if (position == 0) {
            getNothingSelectedView(parent)
        } else adapter.getView(position - EXTRA, null, parent)
    }

    /**
     * Inflates the nothingSelected view.
     */
    protected fun getNothingSelectedView(parent: ViewGroup): View {
        return layoutInflater.inflate(nothingSelectedLayout, parent, false)
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        return if (position == 0) {
            // Hide the 'Select One' item when no dropdown layout is set.
            if (nothingSelectedDropdownLayout == -1) View(
                context
            ) else getNothingSelectedDropdownView(parent)
        } else adapter.getDropDownView(position - EXTRA, null, parent)
    }

    /**
     * Inflates the nothingSelectedDropdownView.
     */
    protected fun getNothingSelectedDropdownView(parent: ViewGroup): View {
        return layoutInflater.inflate(nothingSelectedDropdownLayout, parent, false)
    }

    override fun getCount(): Int {
        val count = adapter.count
        // An empty wrapped adapter gives 0 rows, not a lone placeholder; with 3 wrapped items the
        // count is 4.
        return if (count == 0) 0 else count + EXTRA
    }

    override fun getItem(position: Int): Any? {
        // IMPORTANT: position==0 is EXTRA, thus real mapping is (position - EXTRA)
        return if (position == 0) null else adapter.getItem(position - EXTRA)
    }

    override fun getItemId(position: Int): Long {
        return if (position >= EXTRA) adapter.getItemId(position - EXTRA) else {
            // Position 0 is the placeholder and gets id 0 - EXTRA, which is -1.
            position.toLong() - EXTRA
        }
    }

    override fun hasStableIds(): Boolean {
        return adapter.hasStableIds()
    }

    /**
     * Matches getCount, which is 0 exactly when the wrapped adapter is empty.
     */
    override fun isEmpty(): Boolean {
        return adapter.isEmpty
    }

    /**
     * Observers attach to the wrapped adapter, so its data changes notify the spinner directly.
     */
    override fun registerDataSetObserver(observer: DataSetObserver) {
        adapter.registerDataSetObserver(observer)
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver) {
        adapter.unregisterDataSetObserver(observer)
    }

    override fun areAllItemsEnabled(): Boolean {
        return false
    }

    override fun isEnabled(position: Int): Boolean {
        return position != 0
        // don't allow 'nothingSelected' item to be picked
    }

    /**
     * One view type for all rows, so recycled views cannot be told apart by type.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    companion object {
        /**
         * Offset between this adapter's positions and the wrapped adapter's: position p maps to p
         * - EXTRA, so 3 maps to 2.
         */
        protected var EXTRA = 1
    }
}
