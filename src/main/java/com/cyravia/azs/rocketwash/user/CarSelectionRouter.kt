/*
 * Builds a popup of items, one preselected, and passes the picked item to click.
 */
package com.cyravia.azs.rocketwash.user

import com.cyravia.azs.core.Selectable

interface CarSelectionRouter {

    fun openPopup(items: List<Selectable>,
                  selected: Selectable?,
                  click: (item: Selectable) -> Unit): CarSelectionPopup
}
