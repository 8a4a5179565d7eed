/*
 * Adapts TabLayout's tab callbacks to three optional lambdas that do nothing by default, so
 * callers pass only the events they need, usually by named argument.
 */
package com.cyravia.azs.core.utils.sugar

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.Tab

class TabSelectedListener(
    private val onReselected: (Tab) -> Unit = {},
    private val onUnselected: (Tab) -> Unit = {},
    private val onSelected: (Tab) -> Unit = {},
) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: Tab) {
        onReselected(tab)
    }

    override fun onTabUnselected(tab: Tab) {
        onUnselected(tab)
    }

    override fun onTabSelected(tab: Tab) {
        onSelected(tab)
    }
}
