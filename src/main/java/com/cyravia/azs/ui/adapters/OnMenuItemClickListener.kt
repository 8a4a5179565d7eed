/*
 * Callback receiving a clicked menu item together with a position.
 */
package com.cyravia.azs.ui.adapters

import android.view.MenuItem

interface OnMenuItemClickListener {
    fun onMenuItemClickListener(menuItem: MenuItem, position: Int)
}
