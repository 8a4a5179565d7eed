/*
 * Shows error messages through showSnackbarWithMessage, animates a view's width, height and alpha,
 * and adjusts padding, tint, progress and a bottom-navigation badge. The three size animations
 * share the mutable ANIM_TIME duration. On every frame they rewrite layoutParams and then call
 * requestLayout(), so the view must already have layout params.
 */
package com.cyravia.azs.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.cyravia.azs.R
import com.cyravia.azs.api.errors.ApiException
import com.cyravia.azs.api.errors.asApiException
import com.cyravia.azs.api.errors.toLocalMessage
import com.cyravia.azs.core.utils.getColorCompat
import com.cyravia.azs.core.utils.isConnectionError
import com.cyravia.azs.core.utils.isNougat
import com.cyravia.azs.log.Logger
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import io.reactivex.exceptions.CompositeException
import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView

fun View.showError(throwable: Throwable) {

    // A CompositeException is reduced to its first inner exception, so only that exception decides
    // which message is shown.
    var error = if (throwable is CompositeException) {
        throwable.exceptions.first()
    } else
        throwable

    // Connection errors show the check-internet string. A BAD_REQUEST API error shows its
    // localized message, else its errorMessage, else an empty string. Any other error shows
    // nothing.
    when {
        error.isConnectionError() -> showSnackbarWithMessage(context.getString(R.string.error_check_internet))
        else -> {
            val apiException = error.asApiException()
            if (apiException != null && apiException.responseCode == ApiException.BAD_REQUEST) {
                showSnackbarWithMessage(apiException.toLocalMessage() ?: apiException.errorMessage
                ?: "")
                return
            }
        }
    }
}

/**
 * Example: expand(0, 300) shows the view at width 0 and grows it to 300 over ANIM_TIME (200 ms),
 * decelerating toward the end.
 */
fun View.expand(widthFrom: Int, widthTo: Int) {

    Logger.i(javaClass.simpleName ?: "object is null", "expand1: $widthTo")
    layoutParams.width = widthFrom
    visibility = View.VISIBLE
    val va = ValueAnimator.ofInt(widthFrom, widthTo)
    // Update the layout parameters with the value of the animator.
    va.interpolator = DecelerateInterpolator()
    va.duration = ANIM_TIME
    va.addUpdateListener { animation ->
        val intValue = animation.animatedValue as Int
        Logger.i(javaClass.simpleName ?: "object is null", "expand: initValue: $intValue")
        layoutParams.width = intValue
        requestLayout()
    }
    // Add a listener to get a update on the end.
    va.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // At the end the fixed width is replaced by WRAP_CONTENT, so the final width comes
            // from the view's content and can differ from widthTo.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            requestLayout()
        }
    })
    va.start()

    Logger.i(javaClass.simpleName ?: "object is null", "expand: ${va.duration} targetWidth: $widthTo")
}


/**
 * Unlike expand, this changes neither visibility nor the final size, so the view keeps heightTo as
 * a fixed height.
 */
fun View.animateHeight(heightFrom: Int, heightTo: Int) {

    Logger.i(javaClass.simpleName ?: "object is null", "expand1: $heightTo")
    layoutParams.height = heightFrom
    val va = ValueAnimator.ofInt(heightFrom, heightTo)
    // Update the layout parameters with the value of the animator.
    va.interpolator = DecelerateInterpolator()
    va.duration = ANIM_TIME
    va.addUpdateListener { animation ->
        val intValue = animation.animatedValue as Int
        Logger.i(javaClass.simpleName ?: "object is null", "expand: initValue: $intValue")
        layoutParams.height = intValue
        requestLayout()
    }
    va.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
        }
    })
    va.start()

    Logger.i(javaClass.simpleName ?: "object is null", "expand: ${va.duration} targetHeight: $heightTo")
}

/**
 * Starts from measuredWidth, so the view should already be measured. Before measurement that width
 * is 0 and the animation starts from 0.
 */
fun View.collapse(widthTo: Int) {
    collapse(this.measuredWidth, widthTo)
}

fun View.collapse(widthFrom: Int, widthTo: Int) {

    val va = ValueAnimator.ofInt(widthFrom, widthTo)
    // Update the layout parameters with the value of the animator.
    va.interpolator = AccelerateInterpolator()
    va.duration = ANIM_TIME

    va.addUpdateListener { animation ->
        val intValue = animation.animatedValue as Int
        layoutParams.width = intValue
        requestLayout()
    }
    // Add a listener to get a update on the end.
    va.addListener(object : AnimatorListenerAdapter() {
        // The width is fixed to widthTo and the view is then hidden with GONE. expand sets it
        // VISIBLE again when it runs.
        override fun onAnimationEnd(animation: Animator) {
            layoutParams.width = widthTo
            requestLayout()
            Logger.i(javaClass.simpleName ?: "object is null", "applyTransformation: finished: $measuredWidth")
            visibility = View.GONE

        }
    })
    va.start()

    Logger.i(javaClass.simpleName ?: "object is null", "collapse: ${va.duration}")
}

/**
 * Duration in milliseconds for expand, animateHeight and collapse. Changing it affects every one
 * of these animations started afterward.
 */
var ANIM_TIME: Long = 200

/**
 * The defaults read the current padding, so padding(top = 8) changes only the top edge.
 */
fun View.padding(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom
) {
    setPadding(left, top, right, bottom)
}


/**
 * Animates from the current alpha to 1 over 150 ms and makes the view VISIBLE when the animation
 * starts. A view already at alpha 1 just appears.
 */
fun View.fadeIn() {
    animate().alpha(1f).setDuration(150)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator?) {
                super.onAnimationStart(animation)
                visibility = View.VISIBLE
            }
        })
}

/**
 * The view becomes GONE only when the fade ends, so it stays visible and keeps its space while
 * fading.
 */
fun View.fadeOut() {
    animate().alpha(0f).setDuration(150)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                visibility = View.GONE
            }
        })
}

/**
 * Takes a color resource id, not a color value. SRC_IN paints that color over the image's
 * non-transparent pixels.
 */
fun ImageView.tint(@ColorRes color: Int) {
    setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN)
}

private fun <T : EditText> T.addTextWatcher(doOnTextChanged: () -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            doOnTextChanged.invoke()
        }

        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

    })
}


/**
 * The animate flag has an effect only when isNougat() is true. Otherwise the bar jumps straight to
 * the new progress.
 */
fun ProgressBar.setProgressCompat(progress: Int, animate: Boolean) {
    if (isNougat()) {
        setProgress(progress, animate)
    } else {
        setProgress(progress)
    }
}


fun RadioGroup.getChild(id: Int) = findViewById<RadioButton>(id)

fun View.setHeight(height: Int) {
    layoutParams.height = height
}

/**
 * Each call creates a new QBadgeView bound to the item at that position. The returned Badge is the
 * handle for changing that badge later.
 */
fun BottomNavigationViewEx.addBadgeAt(position: Int, text: String): Badge {
    return QBadgeView(context)
        .setBadgeText(text)
        .setBadgeBackgroundColor(context.getColorCompat(R.color.red))
        .setGravityOffset(16f, 10f, true)
        .bindTarget(getBottomNavigationItemView(position))
}
