/*
 * Collects extension helpers on Context, Activity, Fragment, FragmentTransaction and
 * AlertDialog.Builder for permissions, location state, the keyboard, toasts, fragment swaps,
 * dialogs and resource lookups. Fragment.replaceFragment chains setAnimations and the Boolean
 * addToBackStack overload. Each of those returns the same transaction untouched when its condition
 * fails, so the chain never breaks. showAlert is built the same way from title, positiveBtn and
 * negativeBtn, each skipping its part when given an empty string.
 */
package com.cyravia.azs.utils

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.IBinder
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.annotation.AnimRes
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.cyravia.azs.R
import com.cyravia.azs.core.utils.isLollipop

val Context.appVersion: Int
    get() {
        try {
            // Reads the Int version code of this app's own package, with no flags.
            return packageManager.getPackageInfo(packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            // Has no fallback value, so the getter either returns the code or throws.
            throw RuntimeException("Could not get package name: $e")
        }
    }

fun Context?.hideKeyBoard(iBinder: IBinder?) {
    // Does nothing when either the context or the window token is null.
    this?.let { context ->
        iBinder?.let {
            val im = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown forcibly.
            im.hideSoftInputFromWindow(iBinder, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}

val Context.isLocationEnabled: Boolean
    get() {
        return try {
            // Any mode other than OFF counts as enabled, whatever its accuracy.
            Settings.Secure.getInt(contentResolver, Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            // A missing setting is reported as location being off.
            false
        }
    }

val Context.isLocationPermitted: Boolean
    get() {
        // Either grant is enough, so this is true when only coarse location is granted.
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

/** Returns the activity only while it is neither finishing nor destroyed. */
val <T : Activity> T?.aliveOrNull: T?
    get() = if (this == null || isFinishing || isDestroyed) null else this

@Deprecated(
    message = "This approach is deprecated since method should be a verb and we already have method getColor",
    replaceWith = ReplaceWith("this.getColorCompat(color)", "com.cyravia.azs.core.utils.getColorCompat")
)
fun Context.color(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)

fun Context.isGranted(permission: String): Boolean {
    return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

fun Context.toast(@StringRes text: Int, length: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, text, length).show()
}

@Deprecated(
    message = "replace with addFragment from core",
    replaceWith = ReplaceWith("changeFragment(containerResId, fragment, inAnim to outAnim)", "com.cyravia.azs.core.utils.changeFragment")
)
fun FragmentActivity.replaceFragment(
    @IdRes containerResId: Int,
    fragment: Fragment,
    tag: String? = null,
    @AnimRes inAnim: Int = R.anim.top_level_in,
    @AnimRes outAnim: Int = R.anim.fade_out
) {
    // Uses only the two-animation form and never adds a back-stack entry; commit schedules the
    // change rather than running it at once.
    supportFragmentManager
        .beginTransaction()
        .setCustomAnimations(inAnim, outAnim)
        .replace(containerResId, fragment, tag)
        .commit()
}

fun Fragment.replaceFragment(
    @IdRes containerResId: Int,
    fragment: Fragment,
    tag: String? = null,
    addToBackStack: Boolean = false,
    @AnimRes enter: Int = 0,
    @AnimRes exit: Int = 0,
    @AnimRes popEnter: Int = 0,
    @AnimRes popExit: Int = 0
) {
    // Uses childFragmentManager, so containerResId must be a view inside this fragment's layout.
    childFragmentManager
        .beginTransaction()
        .setAnimations(enter, exit, popEnter, popExit)
        .replace(containerResId, fragment, tag)
        .addToBackStack(addToBackStack, tag)
        .commit()
}

/**
 * When add is false the same transaction is returned, keeping it usable in a call chain; otherwise
 * tag names the back-stack entry.
 */
fun FragmentTransaction.addToBackStack(add: Boolean, tag: String?) = if (add) {
    addToBackStack(tag)
} else {
    this
}

/**
 * Zero means no animation given: all four non-zero uses the pop-aware form, for example enter and
 * exit set but popEnter 0 uses only the two-argument form, and a zero enter or exit sets no
 * animation at all.
 */
fun FragmentTransaction.setAnimations(
    @AnimRes enter: Int,
    @AnimRes exit: Int,
    @AnimRes popEnter: Int,
    @AnimRes popExit: Int
) = if (enter != 0 && exit != 0 && popEnter != 0 && popExit != 0) {
    setCustomAnimations(enter, exit, popEnter, popExit)
} else if (enter != 0 && exit != 0) {
    setCustomAnimations(enter, exit)
} else {
    this
}

// The price format resource depends on the Android version
fun Context.priceString(amount: Number): String {
    // isLollipop chooses between two format strings; the amount is passed as its toString text, so
    // 150.5 is inserted as "150.5".
    return getString(
        if (isLollipop())
            R.string.fine_price
        else
            R.string.fine_price_kitkat, amount.toString()
    )
}

fun Context.showAlert(
    message: String,
    title: String = "",
    positiveText: String = "",
    negativeText: String = "",
    positiveAction: () -> Unit = {},
    negativeAction: () -> Unit = {},
    dismissOnPositive: Boolean = true,
    dismissOnNegative: Boolean = true
) {
    // An empty title or button text leaves that part out, so with the defaults the dialog shows
    // only the message.
    AlertDialog.Builder(this)
        .title(title)
        .setMessage(message)
        .positiveBtn(positiveText, positiveAction, dismissOnPositive)
        .negativeBtn(negativeText, negativeAction, dismissOnNegative)
        .create()
        .show()
}

fun AlertDialog.Builder.title(title: String) =
    if (title.isNotEmpty())
        setTitle(title)
    else
        this

fun AlertDialog.Builder.positiveBtn(text: String, action: () -> Unit, dismiss: Boolean) =
    if (text.isNotEmpty())
        /**
         * Runs the caller's action before the optional dismiss.
         */
        setPositiveButton(text) { dialog, _ ->
            action()
            if (dismiss)
                dialog.dismiss()
        }
    else
        this

fun AlertDialog.Builder.negativeBtn(text: String, action: () -> Unit, dismiss: Boolean) =
    if (text.isNotEmpty())
        /**
         * Same order as the positive button: action first, then dismiss if requested.
         */
        setNegativeButton(text) { dialog, _ ->
            action()
            if (dismiss)
                dialog.dismiss()
        }
    else
        this


/**
 * The default tag is the dialog's simple class name, so two dialogs of the same class share a tag.
 */
fun FragmentActivity.showDialog(dialog: DialogFragment, tag: String = dialog.javaClass.simpleName) {
    dialog.show(supportFragmentManager, tag)
}

fun Context.getPlural(@PluralsRes id: Int, count: Int, vararg formatArgs: Any): String {
    // count only picks the plural form; to show the number, pass it again in formatArgs, as in
    // getPlural(id, 3, 3).
    return resources.getQuantityString(id, count, *formatArgs)
}

val Context.notificationManager: NotificationManager
    get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

fun Context.getStatusBarHeight(): Int {
    // Looks up the platform dimension by name; getIdentifier returns 0 when it is absent.
    val idRes = resources.getIdentifier("status_bar_height", "dimen", "android")
    // A missing platform value falls back to the app's own status_bar_height dimension.
    return resources.getDimensionPixelSize(if (idRes <= 0) R.dimen.status_bar_height else idRes)
}
