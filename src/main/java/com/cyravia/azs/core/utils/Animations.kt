/*
 * Fades views in and out with the view's shared ViewPropertyAnimator, switching isVisible around
 * the alpha tween. fadeIn shows the view at alpha 0 and raises it to 1. fadeOut lowers alpha after
 * an optional delay and hides the view when the tween ends. newAnimate resets and cancels whatever
 * is running first. fadeInOut chains the two, fading out showMs after the fade-in ends.
 */
package com.cyravia.azs.core.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator

fun View.fadeInOut(showMs: Long) {
    fadeIn {
        fadeOut(showMs)
    }
}

fun View.fadeIn(endAction: (() -> Unit)? = null) {
    // A view that is already visible is left alone, so fadeInOut on it neither fades in nor
    // schedules the fade-out.
    if (isVisible) {
        return
    }

    isVisible = true
    alpha = 0f

    val animator = newAnimate()
        .alpha(1f)
        .setInterpolator(Interpolators.DEC)

    if (endAction != null) {
        animator.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The listener is cleared when the animation ends, so it does not fire again for a
                // later animation on the same animator.
                animate().setListener(null)
                endAction()
            }
        })
    } else {
        animator.setListener(null)
    }

    animator.start()
}

fun View.fadeOut(delayMs: Long = 0L) {
    if (!isVisible) {
        return
    }

    newAnimate()
        .alpha(0f)
        .setStartDelay(delayMs)
        .setInterpolator(Interpolators.ACC)
        .setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animate().setListener(null)
                isVisible = false
            }
        })
        .start()
}

/**
 * Puts the reused animator back to defaults (300 ms, no delay, no listeners or actions) and
 * cancels any running animation. The callers' own settings, such as fadeIn's DEC interpolator,
 * then override these defaults.
 */
private fun View.newAnimate(): ViewPropertyAnimator =
    animate()
        .setStartDelay(0)
        .setDuration(300)
        .setInterpolator(Interpolators.ACC_DEC)
        .setListener(null)
        .withEndAction(null)
        .withStartAction(null)
        .setUpdateListener(null)
        .cancel()
        .let { animate() }
