/*
 * Extension helpers for Context, Activity, View and Drawable. They look up system services by
 * casting getSystemService, load resources through the compat libraries, show and hide the soft
 * keyboard, and start activities with an Intent built by a lambda. They also turn drawables into
 * map marker descriptors. The keyboard helpers and isOnline reach their managers through the
 * service properties at the end, and each access calls getSystemService again.
 */
package com.cyravia.azs.core.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.PluralsRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.cyravia.azs.core.utils.spans.ResSpans

import kotlin.reflect.KClass

@SuppressLint("MissingPermission")
fun Context.isOnline() = connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false

fun Context.resSpans(init: ResSpans.() -> Unit) = ResSpans(this).apply(init)
fun Context.getPlural(@PluralsRes id: Int, count: Int, vararg formatArgs: Any?): String = resources.getQuantityString(id, count, *formatArgs)

/**
 * Does nothing and returns null when no view in the activity has focus.
 */
fun Activity.hideKeyboard() = currentFocus?.hideKeyboard()

fun View.hideKeyboard() {
    // The window token ties the request to the view's window, and flag 0 adds no hide options;
    // clearing focus afterwards leaves the view unfocused.
    context.inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
    clearFocus()
}

fun Activity.showKeyboard(focusView: View) {
    // Focus is requested first, since the input method attaches to the focused view.
    focusView.requestFocus()
    inputMethodManager.showSoftInput(focusView, 0)
}

private inline fun <reified T : Activity> Context.start(init: Intent.() -> Unit = {}) =
        startActivity(Intent(this, T::class.java).apply(init))

/**
 * Takes a runtime KClass instead of a reified type; init runs on the Intent before it is started,
 * for example to put extras.
 */
fun Context.startActivity(klass: KClass<*>, init: Intent.() -> Unit = {}) =
        startActivity(Intent(this, klass.java).apply(init))

fun Context.getDrawableCompat(@DrawableRes drawableRes: Int) =
		AppCompatResources.getDrawable(this, drawableRes)

fun Context.getColorCompat(@ColorRes colorRes: Int) =
		ContextCompat.getColor(this, colorRes)

/**
 * add is true only when a parent is given: inflate(layout) returns the detached new root, while
 * inflate(layout, parent) attaches to parent and returns parent.
 */
fun Context.inflate(@LayoutRes layoutRes: Int, parent: ViewGroup? = null, add: Boolean = parent != null) =
		LayoutInflater.from(this).inflate(layoutRes, parent, add)

fun Context.getDescriptorCompat(@DrawableRes drawableRes: Int) =
		getDrawableCompat(drawableRes)!!.toDescriptor()

fun Drawable.toDescriptor(): BitmapDescriptor {
	// Bounds are set to the intrinsic size so draw fills the whole bitmap; a drawable with no
	// intrinsic size reports -1, and createBitmap rejects that.
	setBounds(0, 0, intrinsicWidth, intrinsicHeight)
	val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
	val canvas = Canvas(bitmap)
	draw(canvas)
	return BitmapDescriptorFactory.fromBitmap(bitmap)
}

fun Context.isPermissionGranted(permission: String) =
		ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

val Context.notificationManager: NotificationManager
    get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

/**
 * Java sees the property getter as getNotificationManager(Context), so this function needs another
 * JVM name to avoid a signature clash.
 */
@JvmName("notificationManagerOf")
fun getNotificationManager(context: Context) = context.notificationManager

val Context.connectivityManager: ConnectivityManager
    get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

val Context.inputMethodManager: InputMethodManager
    get() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

val Context.locationManager: LocationManager
    get() = getSystemService(Context.LOCATION_SERVICE) as LocationManager
