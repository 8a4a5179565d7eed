/*
 * Callback reporting the position of a list item the user selected.
 */
package com.cyravia.azs.ui.adapters

interface OnListItemSelectedListener {
    fun onListItemSelected(position: Int)
}
