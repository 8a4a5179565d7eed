/*
 * Shows a popup view pinned above a selected wash marker, swapping the marker to a selected icon
 * and restoring its default icon on hide. As a camera move and idle listener, it re-projects the
 * marker to screen coordinates on each camera change. If the popup has not been measured yet, the
 * latest position is buffered in anchorScreenPos until a global layout gives the view a size. map
 * must be assigned before showPopup or any camera callback.
 */
package com.cyravia.azs.rocketwash.washes

import android.graphics.Point
import android.view.View
import android.view.ViewTreeObserver
import com.google.android.gms.maps.GoogleMap
import com.cyravia.azs.core.utils.getDescriptorCompat
import com.cyravia.azs.core.utils.getDrawableCompat
import com.cyravia.azs.core.utils.isVisible
import com.cyravia.azs.core.utils.toDescriptor
import com.cyravia.azs.rocketwash.R

class MapPopupHandler : GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener {
    lateinit var map: GoogleMap
    private var anchor: WashItem? = null
    private var popupView: View? = null
    private var anchorScreenPos: Point? = null
    private var anchorHeight: Int = 0
    private var popupSizeReceiver: ViewTreeObserver.OnGlobalLayoutListener? = null

    fun showPopup(anchor: WashItem, popupView: View) {
        // When both the anchor and the view are the same instances, the call returns early, so the
        // popup is not hidden and reshown.
        if (this.anchor === anchor && this.popupView === popupView) return
        hidePopup()
        this.anchor = anchor
        this.popupView = popupView
        popupView.isVisible = true
        val anchorDrawable = popupView.context.getDrawableCompat(R.drawable.ic_wash_pin_selected)!!
        // The pin height sets the vertical offset in updatePopupScreenPos.
        anchorHeight = anchorDrawable.intrinsicHeight
        anchor.marker.setIcon(anchorDrawable.toDescriptor())
        // A 0x0 view would be positioned from a zero size, so positioning waits for layout.
        if (popupView.measuredWidth == 0 && popupView.measuredHeight == 0) startMeasureWatching(popupView)
        updatePopupPosition()
    }

    fun hidePopup() {
        popupView?.let {
            it.isVisible = false
            anchor?.let { washItem -> washItem.marker.setIcon(it.context.getDescriptorCompat(washItem.washState.defIconRes)) }
            cleanReceiver(it)
        }
        this.anchor = null
        this.popupView = null
    }

    override fun onCameraMove() {
        updatePopupPosition()
    }

    override fun onCameraIdle() {
        updatePopupPosition()
    }

    private fun updatePopupPosition() = anchor?.let {
        val newPos = map.projection.toScreenLocation(it.marker.position)
        // While measurement is pending, only the newest screen point is kept.
        if (isPopupMeasuring()) anchorScreenPos = newPos
        else updatePopupScreenPos(newPos)
    }

    private fun startMeasureWatching(popupView: View) {
        popupSizeReceiver = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (popupView.measuredWidth != 0 || popupView.measuredHeight != 0) {
                    // The listener removes itself first, so later updates go straight to the view.
                    cleanReceiver(popupView)
                    anchorScreenPos?.let(this@MapPopupHandler::updatePopupScreenPos)
                }
            }
        }
        popupView.viewTreeObserver.addOnGlobalLayoutListener(popupSizeReceiver)
    }

    private fun updatePopupScreenPos(screenPos: Point) = popupView?.run {
        // The popup is centred horizontally, with its bottom half a pin height above the marker
        // point. For example, a point at (200,500), a popup of 100x40 and a pin height of 60 give
        // x=150 and y=430.
        x = screenPos.x - measuredWidth / 2f
        y = screenPos.y - measuredHeight - anchorHeight / 2f
    }

    private fun isPopupMeasuring() = popupSizeReceiver != null

    private fun cleanReceiver(popupView: View) {
        popupSizeReceiver?.let { popupView.viewTreeObserver.removeGlobalOnLayoutListener(it) }
        popupSizeReceiver = null
    }
}
