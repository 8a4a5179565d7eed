/*
 * Builds a bottom bar from an inflated layout: make inflates the content without attaching it,
 * gives it to a callback that animates its vertical scale, and returns a bar with zero padding and
 * the given duration. The text and backgroundColor setters write straight into views found by id,
 * so the layout must contain tv_snack_text and cl_background.
 */
package ru.lannevel.azsgo.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes

import com.google.android.material.snackbar.BaseTransientBottomBar

import ru.lannevel.azsgo.R

class CustomSnackbar(
    parent: ViewGroup,
    content: View,
    contentViewCallback: BaseTransientBottomBar.ContentViewCallback
) : BaseTransientBottomBar<CustomSnackbar>(parent, content, contentViewCallback) {

    var text: String = ""
        set(value) {
            view.findViewById<TextView>(R.id.tv_snack_text).text = value
        }

    @ColorInt
    var backgroundColor: Int = 0
        set(value) {
            view.findViewById<View>(R.id.cl_background).setBackgroundColor(value)
        }

    /**
     * Each method sets scaleY before animating, so showing grows the content from 0 to 1 and
     * hiding shrinks it from 1 to 0, after the bar's delay and over its duration.
     */
    class ContentViewCallback(private val root: View) : BaseTransientBottomBar.ContentViewCallback {
        override fun animateContentOut(delay: Int, duration: Int) {
            root.scaleY = 1f
            root.animate()
                .scaleY(0f)
                .setDuration(duration.toLong())
                .setStartDelay(delay.toLong())
                .start()
        }

        override fun animateContentIn(delay: Int, duration: Int) {
            root.scaleY = 0f
            root.animate()
                .scaleY(1f)
                .setDuration(duration.toLong())
                .setStartDelay(delay.toLong())
                .start()
        }
    }

    companion object {
        fun make(parent: ViewGroup, duration: Int, @LayoutRes idLayout: Int = R.layout.snackbar_view_azsgo): CustomSnackbar {
            val content = LayoutInflater.from(parent.context).inflate(idLayout, parent, false)
            val callback = ContentViewCallback(content)
            CustomSnackbar(parent, content, callback).apply {
                // Clears the bar's own padding so the inflated layout fills it edge to edge.
                view.setPadding(0, 0, 0, 0)
                setDuration(duration)
            }.also {
                return it
            }
        }
    }
}
