/*
 * Contract for entering and leaving a choose mode and toggling the toolbar's filter icon.
 */
package com.cyravia.azs.ui.activities

interface ToolbarCallbacks {
    fun startChooseMode()
    fun cancelChooseMode()
    fun showFilterIcon(show: Boolean)
}
