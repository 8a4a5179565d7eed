/*
 * Binds a horizontal paging carousel of action slides to a TabLayout used as a page indicator.
 * Swiping snaps to one slide at a time and moves the indicator to that slide, and selecting a tab
 * smooth-scrolls the carousel to the matching slide. setItems fills both views, and setListener
 * passes slide clicks through to the adapter.
 */
package com.cyravia.azs.actions

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.cyravia.azs.R
import com.cyravia.azs.core.utils.bind
import com.cyravia.azs.entities.app.ActionSlide
import com.cyravia.azs.services.ImageManager

class ActionSlidesViewHolder(view: View, imageManager: ImageManager) : RecyclerView.ViewHolder(view) {

    val container: LinearLayout by view.bind(R.id.actions_slider)
    private val recycler: RecyclerView by view.bind(R.id.recycler)
    private val indicator: TabLayout by view.bind(R.id.indicator)

    private val adapter = ActionSlidesAdapter(imageManager)

    init {
        recycler.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        recycler.adapter = adapter
        // PagerSnapHelper makes scrolling stop on exactly one slide, and the callback keeps the
        // indicator on that slide.
        recycler.attachSnapHelperWithListener(PagerSnapHelper(), onSnapPositionChangeListener = object : OnSnapPositionChangeListener {
            override fun onSnapPositionChange(position: Int) {
                indicator.setScrollPosition(position, 0f, true)
            }
        })

        indicator.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                recycler.smoothScrollToPosition(tab.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
    }

    fun setItems(items: List<ActionSlide>) {
        adapter.setItems(items)
        // Tabs are rebuilt so that tab index i always matches adapter position i. The first tab
        // added to an empty layout becomes selected, which scrolls the carousel back to slide 0.
        indicator.removeAllTabs()
        for (i in 0 until items.size) {
            indicator.addTab(indicator.newTab())
        }
    }

    fun setListener(listener: ActionSlidesAdapter.SlideClickListener) {
        adapter.listener = listener
    }
}
