/*
 * Callback contract that reports the index of a selected item.
 */
package com.cyravia.azs.ui.views

interface onItemSelectedListener{
    fun onItemSelected(position: Int)
}
