/*
 * Extension helpers for views, fragments, custom tabs and alert dialogs. The bind overloads give
 * lazy view lookups done on first access, the visibility helpers post their change to the view's
 * queue, and the builders chain platform calls into a launched tab or a created dialog.
 */
package ru.lannevel.azsgo.ext

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.annotation.IdRes
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import kotlin.LazyThreadSafetyMode
import ru.lannevel.azsgo.R

/**
 * NONE mode skips locking, so the delegate must be read from a single thread, normally the UI
 * thread.
 */
fun <T : View> Activity.bind(@IdRes res: Int): Lazy<T> =
    lazy(mode = LazyThreadSafetyMode.NONE) { findViewById<T>(res) }

fun <T : View> View.bind(@IdRes res: Int): Lazy<T> =
    lazy(mode = LazyThreadSafetyMode.NONE) { findViewById<T>(res) }

fun <T : View> Fragment.bind(@IdRes res: Int, onInit: ((T?) -> Unit)): Lazy<T> =
    lazy(mode = LazyThreadSafetyMode.NONE) { view!!.findViewById<T>(res).also { onInit(it) } }

fun <T: View> Fragment.bind(@IdRes res: Int): Lazy<T> =
    lazy(mode = LazyThreadSafetyMode.NONE) { view!!.findViewById<T>(res) }

fun <T : View> T.show() {
    // Posting defers the change until the view's message queue runs it, after any work already
    // queued there.
    post {
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
    }
}

fun <T : View> T.invisible() {
    post {
        if (visibility != View.INVISIBLE) {
            visibility = View.INVISIBLE
        }
    }
}

fun <T : View> T.hide() {
    post {
        if (visibility != View.GONE) {
            visibility = View.GONE
        }
    }
}

fun <T : View> T.show(over: Long) {
    // The visibility check runs now, before the post, so a hide that is already queued can still
    // win over this call.
    if (View.VISIBLE == visibility) return

    this.post {
        animation?.cancel()
        visibility = View.VISIBLE
        val fadeIn: Animation = AlphaAnimation(0f, 1f).apply {
            duration = over
            // The fade starts 50 ms after startAnimation, and fillAfter keeps full opacity once it
            // ends.
            startOffset = 50L
            fillAfter = true
        }
        startAnimation(fadeIn)
    }
}

inline fun CustomTabsIntent.Builder.createStandard(context: Context, url: String) =
    setStartAnimations(context, R.anim.slide_in_up_azsgo, R.anim.placeholder_400_azsgo)
        .setExitAnimations(context, R.anim.placeholder_400_azsgo, R.anim.slide_out_down_azsgo)
        .build()
        .launchUrl(context, Uri.parse(url))

fun AlertDialog.Builder.createBasic(
    title: String? = null,
    message: String? = null,
    positiveText: String? = null,
    positiveListener: ((dialog: DialogInterface, which: Int) -> Unit)? = null,
    negativeText: String? = null,
    negativeListener: ((dialog: DialogInterface, which: Int) -> Unit)? = null
): AlertDialog {
    // An empty title is skipped, but an empty message is still set.
    title?.let {
        if (it.isNotEmpty()) {
            setTitle(title)
        }
    }
    message?.let { setMessage(it) }
    positiveText?.let {
        if (positiveListener == null) {
            // Without a listener the button still appears, bound to a no-op lambda.
            setPositiveButton(it) { _, _ -> }
        } else {
            setPositiveButton(it) { dialog, which -> positiveListener(dialog, which) }
        }
    }
    negativeText?.let {
        if (negativeListener == null) {
            setNegativeButton(it) { _, _ -> }
        } else {
            setNegativeButton(it) { dialog, which -> negativeListener(dialog, which) }
        }
    }
    return create()
}
