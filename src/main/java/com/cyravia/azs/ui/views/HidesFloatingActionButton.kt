/*
 * Replaces the FloatingActionButton hide and show with 120 ms scale animations toward 0 and 1,
 * leaving visibility untouched so the button keeps its place in the layout. Clickability follows
 * the scale: hide turns clicks off only when the shrink ends, show turns them on as soon as growth
 * starts, and hideImmediately sets both at once without animation.
 */
package com.cyravia.azs.ui.views

import android.animation.Animator
import android.content.Context
import android.util.AndroidRuntimeException
import android.util.AttributeSet

import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * FAB that hides and shows by scaling instead of changing visibility,
 * and is not clickable while hidden.
 */
class HidesFloatingActionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): FloatingActionButton(context, attrs) {

    /**
     * Shrinks both axes to zero. The button stays clickable during the shrink because clicks are
     * disabled only in onAnimationEnd.
     */
    override fun hide() {
        try {
            animate()
                    .scaleX(0.0f)
                    .scaleY(0.0f)
                    .setDuration(120)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // A cancelled shrink never reaches this line, so the button stays
                            // clickable.
                            isClickable = false
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                    })
                    .start()
        } catch (e: AndroidRuntimeException) {
            // The failure is only printed, so the button keeps its current scale and clickability.
            e.printStackTrace()
        }
    }

    /**
     * Applies the hidden state without animating, so clicks are off from the moment of the call.
     */
    fun hideImmediately() {
        try {
            scaleX = 0f
            scaleY = 0f
            isClickable = false
        } catch (e: AndroidRuntimeException) {
            e.printStackTrace()
        }
    }

    /**
     * Grows back to full scale, the reverse of hide.
     */
    override fun show() {
        try {
            animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .setDuration(120)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            // Clicks are enabled at the start, so the button can be tapped while
                            // it is still growing.
                            isClickable = true
                        }

                        override fun onAnimationEnd(animation: Animator) {

                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                    })
                    .start()
        } catch (e: AndroidRuntimeException) {
            e.printStackTrace()
        }
    }
}
