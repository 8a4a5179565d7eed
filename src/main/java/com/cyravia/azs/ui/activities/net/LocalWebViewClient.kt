/*
 * Routes link taps inside an in-app WebView. Both shouldOverrideUrlLoading overloads pass the URL
 * to handleUrl, which picks a handler by scheme prefix or content. It returns true when the app
 * handles the link itself, so the WebView does not load it, or false to let the WebView load it.
 * The handlers are open, so a subclass can change a single case. SSL errors are only logged before
 * the base class deals with them.
 */
package com.cyravia.azs.ui.activities.net

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import java.net.URISyntaxException

import com.google.android.gms.maps.model.LatLng
import com.cyravia.azs.log.Logger
import com.cyravia.azs.navigateUser
import com.cyravia.azs.startCallActivity
import com.cyravia.azs.startMailToActivity
import com.cyravia.azs.ui.activities.MainActivity

open class LocalWebViewClient(private val activity: Activity, private val webView: WebView) : WebViewClient() {

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError) {
        // Logs the full error first; the when below adds a readable line only for four known
        // primary errors, and any other code gets no extra line.
        Logger.e(this.javaClass.simpleName ?: "object is null", "Error loading webview in ssl: $error")
        var message = ""
        when (error.primaryError) {
            SslError.SSL_NOTYETVALID  -> {
                message = "The certificate is not yet valid."
                Logger.e(this.javaClass.simpleName ?: "object is null", message)
            }
            SslError.SSL_EXPIRED      -> {
                message = "The certificate has expired."
                Logger.e(this.javaClass.simpleName ?: "object is null", message)
            }
            SslError.SSL_IDMISMATCH   -> {
                message = "The certificate Hostname mismatch."
                Logger.e(this.javaClass.simpleName ?: "object is null", message)
            }
            SslError.SSL_UNTRUSTED    -> {
                message = "The certificate authority is not trusted."
                Logger.e(this.javaClass.simpleName ?: "object is null", message)
            }
        }
        // The base WebViewClient implementation cancels the request, so a page with any
        // certificate error does not load here; the message built above is only logged.
        super.onReceivedSslError(view, handler, error)
    }

    /**
     * Used from Lollipop on; older platform versions call the String overload below, so both must
     * go through handleUrl to behave alike.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        return handleUrl(url)
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        return handleUrl(url)
    }

    private fun handleUrl(url: String): Boolean {
        return if (url.startsWith("tel:")) {
            handleTelUrl(url)
            true
        } else if (url.startsWith("mailto:")) {
            handleMailUrl(url)
            true
        } else if (url.startsWith("geo:")) {
            handleGeoUrl(url)
            true
        } else if (url.startsWith("gpn:")) {
            handleGpnUrl(url)
            true
        } else if (url.contains(".pdf")) {
            handlePdfUrl(url)
        } else if (url.startsWith("intent://")) {
            handleCommonDeeplink(url)
            true
        } else {
            false
        }
    }

    open fun handleTelUrl(url: String) {
        activity.startCallActivity(url)
    }

    open fun handleMailUrl(url: String) {
        // Passes only the part after the scheme, so mailto:name@host arrives as name@host.
        activity.startMailToActivity(url.substringAfter("mailto:"))
    }

    open fun handleGeoUrl(url: String) {
        // Example: geo:55.75,37.61?z=10 drops the query and any ;-parameters to give 55.75,37.61,
        // then [55.75, 37.61]; parts that are not numbers are dropped silently.
        val point = url.substringAfter("geo:").substringBefore("?").substringBefore(";")
            .split(",").mapNotNull { it.trim().toDoubleOrNull() }
        // With fewer than two numbers, for example a geo:?q=place link, nothing happens, yet
        // handleUrl still reports the URL as handled.
        if (point.size < 2) return
        activity.navigateUser(null, LatLng(point[0], point[1]))
    }

    open fun handlePdfUrl(url: String) : Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(Uri.parse(url), "application/pdf")
        // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
        intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        try {
            activity.startActivity(intent)
        } catch (e : ActivityNotFoundException) {
            // With no app able to open PDFs, the same WebView loads an online viewer page with the
            // encoded PDF address as a parameter; either way the method returns true.
            webView.loadUrl("https://docs.google.com/gview?embedded=true&url=${Uri.encode(url)}")
            return true
        }
        return true
    }

    open fun handleCommonDeeplink(url: String) {
        // A malformed intent URI is logged and ignored; handleUrl has already claimed the link, so
        // the WebView shows nothing new.
        val intent = try {
            Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
        } catch (e: URISyntaxException) {
            Logger.e(this.javaClass.simpleName ?: "object is null", "Invalid intent url: $url")
            return
        }

        if (intent != null) {
            // Adding BROWSABLE and clearing component and selector means the page cannot name an
            // exact target; only activities that accept browsable intents for the given action and
            // data can match.
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.component = null
            intent.selector = null
            val packageManager = webView.context.packageManager
            val resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
            val fallbackUrl = intent.getStringExtra("browser_fallback_url")
            // Prefers the parsed intent when some activity resolves it, then the page-supplied
            // browser_fallback_url opened as a VIEW intent, and otherwise returns silently.
            val target = resolveInfo?.let { intent }
                ?: fallbackUrl?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) } ?: return
            try {
                activity.startActivity(target)
            } catch (e: ActivityNotFoundException) {
                Logger.e(this.javaClass.simpleName ?: "object is null", "No activity found for: $url")
            }
        }
    }

    open fun handleGpnUrl(url: String) {
        // Hands the whole gpn: URL unchanged to MainActivity as an extra.
        activity.startActivity(Intent(activity, MainActivity::class.java).putExtra(MainActivity.DEEP_LINK_EXTRA, url))
    }
}
