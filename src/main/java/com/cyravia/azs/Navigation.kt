package com.cyravia.azs

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.cyravia.azs.api.errors.logError
import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.services.analytics.AnalyticsEvent
import com.cyravia.azs.services.analytics.AnalyticsParam
import com.cyravia.azs.ui.BaseViewModel
import com.cyravia.azs.ui.activities.AzsesActivity
import com.cyravia.azs.ui.activities.FilterActivity
import com.cyravia.azs.ui.activities.net.NativeLikeWebViewActivity
import com.cyravia.azs.utils.prepareSchedulers
import com.google.android.gms.maps.model.LatLng

/**
 * Opens url in the in-app web view. With needHash or needCard the user's hash or card is added to
 * it, with a partnerId (other than Int.MIN_VALUE) that partner's hash; actionName names the promo.
 */
fun Context.startBrowser(
    url: String,
    title: String? = null,
    needHash: Boolean = false,
    needCard: Boolean = false,
    partnerId: Int = Int.MIN_VALUE,
    actionName: String? = null
) = startActivity(Intent(this, NativeLikeWebViewActivity::class.java)
    .putExtra("URL_STRING_EXTRA", url)
    .putExtra("PAGE_TITLE_EXTRA", title)
    .putExtra("WITH_HASH_EXTRA", needHash)
    .putExtra("WITH_CARD_EXTRA", needCard)
    .putExtra("PARTNER_ID_EXTRA", partnerId)
    .putExtra("ACTION_NAME_EXTRA", actionName))

fun startBrowser(context: Context, url: String, title: String?) = context.startBrowser(url, title)

@JvmName("navigateUserFrom")
fun Activity.navigateUser(from: LatLng?, to: LatLng, address: String? = null) = navigateUser(this, from, to, address)

/**
 * Hands the route from `from` (null: where the user is) to `to` to a maps app; the address titles
 * the choice of app.
 */
fun navigateUser(activity: Activity, from: LatLng?, to: LatLng, address: String?) {
    val origin = from?.let { "&origin=${it.latitude},${it.longitude}" } ?: ""
    val intent = Intent(Intent.ACTION_VIEW,
        Uri.parse("https://www.google.com/maps/dir/?api=1&destination=${to.latitude},${to.longitude}$origin"))
    if (intent.resolveActivity(activity.packageManager) == null) {
        Toast.makeText(activity, R.string.error_navigators, Toast.LENGTH_LONG).show()
    } else {
        activity.startActivity(Intent.createChooser(intent, address))
    }
}

/**
 * Opens the dialer with the number; phone may already be a tel: url.
 */
@JvmName("startCallActivityFrom")
fun Context.startCallActivity(phone: String) =
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.removePrefix("tel:"))))

fun startCallActivity(context: Context, phone: String) = context.startCallActivity(phone)

@JvmName("startMailToActivityFrom")
fun Context.startMailToActivity(address: String, chooserTitle: String? = null, subject: String? = null, body: String? = null) =
    startActivity(Intent.createChooser(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
        .putExtra(Intent.EXTRA_SUBJECT, subject)
        .putExtra(Intent.EXTRA_TEXT, body), chooserTitle))

fun startMailToActivity(context: Context, address: String, chooserTitle: String?, subject: String?, body: String?) =
    context.startMailToActivity(address, chooserTitle, subject, body)

/**
 * A mail to support about the station.
 */
fun Activity.startMailActivity(azs: Azs) = startMailToActivity(
    getString(R.string.azs_mail_address),
    getString(R.string.azs_mail_chooser),
    getString(R.string.azs_mail_subject, azs.name, azs.address)
)

fun startFilterActivity(activity: Activity, requestCode: Int) =
    activity.startActivityForResult(Intent(activity, FilterActivity::class.java), requestCode)

fun startFilterActivity(fragment: Fragment, requestCode: Int) =
    fragment.startActivityForResult(Intent(fragment.context, FilterActivity::class.java), requestCode)

fun startListAzsActivity(fragment: Fragment, requestCode: Int) =
    fragment.startActivityForResult(Intent(fragment.context, AzsesActivity::class.java), requestCode)

/**
 * Loads the promo and opens its page; source tells where the link to it came from.
 */
@SuppressLint("CheckResult")
fun launchActionActivity(context: Context, actionId: Long, source: String) {
    SharedInstances.api.requestAction(actionId).prepareSchedulers().subscribe({ action ->
        SharedInstances.analytics.logEvent(AnalyticsEvent.ADV_DETAILED_SCREEN, mapOf(
            AnalyticsParam.ADV_NAME_DETAILED_SCREEN_PARAM to action.name,
            AnalyticsParam.ADV_SOURCE_DETAILED_SCREEN_PARAM to source))
        context.startBrowser(action.detailPageUrl, action.name, actionName = action.name)
    }, { it.logError() })
}

/**
 * Opens the file at url in an app that shows it.
 */
fun openFileWithUrl(viewModel: BaseViewModel, url: String?) {
    if (url == null) return
    try {
        viewModel.activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
        e.logError()
    }
}
