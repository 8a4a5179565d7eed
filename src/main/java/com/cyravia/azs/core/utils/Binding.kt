/*
 * Finds views by id. The lazy forms wait until first read, so they suit fields declared before the
 * layout exists. The init form finds the view at once and configures it. The lazy forms use no
 * locking, so read them from one thread.
 */
package com.cyravia.azs.core.utils

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

@Suppress("UNCHECKED_CAST")
fun <T : View> Fragment.bind(@IdRes idRes: Int): Lazy<T> =
    unsafeLazy { activity?.findViewById<T>(idRes) as T }

fun <T : View> View.bind(@IdRes idRes: Int): Lazy<T> =
    unsafeLazy { findViewById<T>(idRes) }

fun <T : View> Activity.bind(@IdRes idRes: Int): Lazy<T> =
    unsafeLazy { findViewById<T>(idRes) }

private fun <T> unsafeLazy(initializer: () -> T) = lazy(LazyThreadSafetyMode.NONE, initializer)

fun <T : View> View.bind(@IdRes idRes: Int, init: T.() -> Unit): T {
    val view = findViewById<T>(idRes)
    view.init()
    return view
}
