/*
 * Tinted overlay that shows a centered message and can be dismissed by touch. show sets the text
 * from a string resource, then fades the view in and back out after the set time.
 */
package com.cyravia.azs.rocketwash.washorder

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import com.cyravia.azs.core.utils.bind
import com.cyravia.azs.core.utils.fadeInOut
import com.cyravia.azs.core.utils.fadeOut
import com.cyravia.azs.core.utils.getColorCompat
import com.cyravia.azs.core.utils.inflate
import com.cyravia.azs.rocketwash.R

class HintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val HINT_SHOW_TIME_MS = 1500L
    }

    private val msgView: TextView by bind(R.id.tv_message)

    init {
        inflate(R.layout.view_hint, true)

        // Any touch dismisses the hint
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                fadeOut()
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // runs after the fade starts.
            false
        }

        setBackgroundColor(context.getColorCompat(R.color.veil))
        setGravity(Gravity.CENTER)
        orientation = LinearLayout.VERTICAL
        // A clickable view consumes the touches it receives, so taps on the overlay do not reach
        // the views beneath it.
        isClickable = true
        isFocusable = true
    }

    fun show(@StringRes msgRes: Int) {
        msgView.setText(msgRes)
        fadeInOut(HINT_SHOW_TIME_MS)
    }
}
