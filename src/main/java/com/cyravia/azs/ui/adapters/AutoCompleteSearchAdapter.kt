/*
 * Feeds an autocomplete dropdown with search results built from the station list that the content
 * repository pushes. The constructor subscribes to the repository, so azses tracks its latest
 * emission. On each filter pass the Filter reads azses on its worker thread, turns it into
 * SearchResult items for the typed text and hands them to publishResults. publishResults stores
 * those items in searchResults and refreshes the view, and getView then draws each result with its
 * matched range coloured.
 */
package com.cyravia.azs.ui.adapters

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.log.Logger
import com.cyravia.azs.ui.fragments.main.search.SearchResult
import com.cyravia.azs.utils.Lifecycle
import com.cyravia.azs.utils.bindAndSubscribe
import com.cyravia.azs.utils.toSearchResults

/**
 * lifecycleProvider must also implement Lifecycle, since init casts it. addAzs decides whether
 * filtering produces any results at all.
 */
class AutoCompleteSearchAdapter(
        val lifecycleProvider: Context,
        var addAzs: Boolean
) : BaseAdapter(), Filterable {

    /**
     * Stays null until the first non-empty filter result is published; getCount and getItem treat
     * null as an empty list.
     */
    private var searchResults: List<SearchResult>? = null
    /**
     * Latest station list from the repository subscription; it stays null until the first
     * emission, and filtering while it is null yields no results.
     */
    var azses: List<Azs>? = null


    var TAG: String = javaClass.simpleName


    private val contentRepo = SharedInstances.repositoryModule.contentRepo

    /**
     * The cast throws ClassCastException if the Context does not implement Lifecycle; the
     * subscription is bound to that lifecycle.
     */
    init {

        // the context is expected to be a lifecycle-aware component
        contentRepo
                .azses()
                .bindAndSubscribe(lifecycleProvider as Lifecycle) { azses = it }
    }

    override fun getCount(): Int {
        return if (searchResults == null) 0 else searchResults!!.size
    }

    override fun getItem(position: Int): Any? {
        return if (searchResults == null) null else searchResults?.get(position)
    }


    /**
     * Row ids are just positions, so they change whenever the result list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    override fun getFilter(): Filter {
        return object : Filter() {

            /**
             * Builds a new list on each call; the result is empty when addAzs is false or azses is
             * still null, and count always mirrors that list's size.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                Logger.i(TAG, "performFiltering: start $constraint")
                FilterResults().apply {

                    ArrayList<SearchResult>().apply {
                        azses?.apply {
                            if (addAzs) {
                                toSearchResults(constraint.toString())
                                        .apply {
                                            addAll(this)
                                            Logger.i(TAG, "performFiltering: end")
                                            Logger.d(TAG, this.toString())
                                        }
                            }
                        }
                    }.run {
                        count = size
                        values = this
                    }

                }.run { return this }
            }

            /**
             * Runs on the UI thread after performFiltering. A non-empty result replaces
             * searchResults; an empty or null one keeps the previous list and only invalidates the
             * data set.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                if (results != null && results.count > 0) {
                    searchResults = results.values as List<SearchResult>
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }

        }
    }


    /**
     * Reuses convertView when given and fills only the text view.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val convertView = convertView
                ?: LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_search_result, parent, false)
        val tv = convertView.findViewById<TextView>(R.id.item_search_result_text)
        val gasIcon = convertView.findViewById<ImageView>(R.id.item_search_result_gas_image)
        if (searchResults != null) {
            searchResults?.get(position)?.apply {
                // The span runs from matchStart up to but not including matchEnd, so matchStart 0
                // and matchEnd 4 colour the first four characters; bounds outside the description
                // make setSpan throw.
                SpannableString(description).let { spannableString ->
                    spannableString.setSpan(
                        ForegroundColorSpan(convertView.resources.getColor(R.color.colorTextPrimary)),
                        matchStart,
                        matchEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    tv.text = spannableString
                }
            }
        }

        return convertView
    }


}
