/*
 * Single callback that an implementer uses to hide the splash.
 */
package com.cyravia.azs.ui.fragments.splash

interface SplashCallbacks {
    fun hideSplash()
}
