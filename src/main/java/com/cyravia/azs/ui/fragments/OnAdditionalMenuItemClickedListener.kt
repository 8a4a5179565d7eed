/*
 * A callback for a click on an additional menu item.
 */
package com.cyravia.azs.ui.fragments

interface OnAdditionalMenuItemClickedListener {

    fun onAdditionalMenuItemClicked()

}
