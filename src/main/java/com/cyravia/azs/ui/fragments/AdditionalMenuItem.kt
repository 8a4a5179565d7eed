/*
 * Holds a menu entry's name and its click handler.
 */
package com.cyravia.azs.ui.fragments

class AdditionalMenuItem(val name: String,
                         val clickListener: OnAdditionalMenuItemClickedListener)
