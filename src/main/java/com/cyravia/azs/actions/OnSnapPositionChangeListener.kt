/*
 * Callback that receives the new Int position each time the snap position changes.
 */
package com.cyravia.azs.actions

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int)
}
