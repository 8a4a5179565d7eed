/*
 * Shows a web page in a WebView with native-looking chrome, configured from the launching intent's
 * URL, title and flags. onCreate picks a fullscreen or toolbar theme from the URL, and processUrl
 * may first ask UrlProcessor for a modified URL before loading it. Navigation events go through a
 * LocalWebViewClient subclass that records the current host, reports payment success and
 * intercepts special links to show an authorization prompt or open a QR scanner. A scan result
 * returns through onActivityResult and is pushed into the page by processQr only once the page has
 * loaded, whichever of the two happens last.
 */
package com.cyravia.azs.ui.activities.net

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.google.android.material.appbar.AppBarLayout
import com.cyravia.azs.R
import com.cyravia.azs.core.net.serverUrl
import com.cyravia.azs.core.services.LocationManager
import com.cyravia.azs.core.utils.bind
import com.cyravia.azs.core.utils.isLollipop
import com.cyravia.azs.core.utils.setVisible
import com.cyravia.azs.data.PreferenceManager
import com.cyravia.azs.log.Logger
import com.cyravia.azs.preferences.UserSettingsPreferences
import com.cyravia.azs.qr.QrScannerActivity
import com.cyravia.azs.services.analytics.FinesAnalytics
import com.cyravia.azs.ui.activities.MainActivity
import com.cyravia.azs.ui.fragments.main.MainFragment
import com.cyravia.azs.ui.routers.MainFragmentPage

import dagger.android.AndroidInjection

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

import javax.inject.Inject

class NativeLikeWebViewActivity : AppCompatActivity() {

    companion object {
        const val GOOGLE_DOCS_URL = "https://docs.google.com/gview?embedded=true&url="
        /**
         * Request code for the QR scanner; onActivityResult matches it before reading the scanned
         * text.
         */
        const val QR_SCAN_RESULT = 1095
    }

    @Inject lateinit var locationManager: LocationManager
    @Inject lateinit var finesAnalytics: FinesAnalytics
    @Inject lateinit var urlProcessor: UrlProcessor
    @Inject lateinit var preferenceManager: PreferenceManager
    @Inject lateinit var userSettingsPreferences: UserSettingsPreferences
    private val disposables = CompositeDisposable()

    private val webView: WebView by bind(R.id.webview)
    private val toolbar: Toolbar by bind(R.id.toolbar)
    private val backArrow: ImageView by bind(R.id.back_arrow)
    private val actionBarLayout: AppBarLayout by bind(R.id.appbar)
    private val progress: ProgressBar by bind(R.id.progress)
    /**
     * Ensures the spinner is shown only for the first page start; later navigations show no
     * spinner, though onPageFinished still hides it.
     */
    private var firstLaunch = true
    /**
     * Int.MIN_VALUE means no partner was given; processUrl tests this before any other flag.
     */
    private var partnerId = Int.MIN_VALUE
    private var actionName = ""
    private var withHash = false
    private var withCard = false
    /**
     * scannedQr and isPageLoaded together gate processQr, so a scan is delivered only when both a
     * result and a loaded page exist.
     */
    private var scannedQr = ""
    private var isPageLoaded = false
    /**
     * Set once in onCreate from the launch URL; the predicate given to AppJsInterface is true only
     * while pageHost equals it.
     */
    private var startHost: String? = null
    /** The host of the page shown; the bridge reads it on its own thread. */
    @Volatile private var pageHost: String? = null
    private val chromeClient = UploadChromeClient(this)

    /**
     * Lazy, so it is built on first use inside setUpWebView, after setContentView has created the
     * layout.
     */
    private val webClient: LocalWebViewClient by lazy {
        object : LocalWebViewClient(this, webView) {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // On reaching the payment success page, the activity result is set to OK with a
                // marker Uri, so the caller sees it whenever this activity finishes.
                if (url != null && url.contains(serverUrl("https://shtrafy.4pdd.ru/payment/successful"))) {
                    finesAnalytics.payedSuccess()
                    setResult(Activity.RESULT_OK, Intent().setData(Uri.parse("PAYMENT_SUCCESS_EXTRA")))
                }

                // Refreshed at every page start, and null when the URL is null, which makes the
                // bridge predicate false unless startHost is also null.
                pageHost = url?.let { Uri.parse(it).host }
                if (firstLaunch) {
                    progress.visibility = View.VISIBLE
                }
                firstLaunch = false
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String?) {
                // Titles containing "http" are skipped because they are usually the raw URL; a
                // null title also fails this test, since null is not false.
                if (view.title?.contains("http") == false)
                    toolbar.title = view.title
                progress.setVisible(false)
                isPageLoaded = true
                // Covers the case where the scan result arrived before the page finished loading.
                processQr()
                super.onPageFinished(view, url)
            }

            override fun handleGpnUrl(url: String) {
                // Matching is case-insensitive and ordered: g-space links win over qr-scan links,
                // and anything else goes to the base handler.
                if (url.contains("g-space", true)) {
                    // Users who are not authorized get a dialog instead; its positive button opens
                    // MainActivity on the card page.
                    if (!preferenceManager.authorized) {
                        val alertTitle = ""
                        val alertMessage = getString(R.string.need_hash_alert_text)
                        val alertCancelButton = getString(R.string.dialog_profile_cancel_text)
                        val dialogBuilder = AlertDialog.Builder(this@NativeLikeWebViewActivity).apply {
                            // The title is empty, so setTitle is never called and the dialog shows
                            // only a message.
                            alertTitle.takeIf(String::isNotEmpty)?.let { setTitle(it) }
                            setMessage(alertMessage)
                            "\u0410\u0412\u0422\u041e\u0420\u0418\u0417\u041e\u0412\u0410\u0422\u042c\u0421\u042f".takeIf(String::isNotEmpty)?.let {
                                setPositiveButton(it) { dialogInterface: DialogInterface, _: Int ->
                                    startActivity(Intent(this@NativeLikeWebViewActivity, MainActivity::class.java)
                                            .putExtra(MainFragment.EXTRA_KEY_OPEN_PAGE, MainFragmentPage.CARD_PAGE_FRAGMENT.ordinal))
                                    dialogInterface.dismiss()
                                }
                            }
                            alertCancelButton.takeIf(String::isNotEmpty)?.let {
                                setNegativeButton(it) { dialogInterface: DialogInterface, _: Int ->
                                    dialogInterface.dismiss()
                                }
                            }
                        }
                        dialogBuilder.create().show()
                    } else {
                        // The value returned for g-space is loaded directly as the next URL.
                        urlProcessor.getHashForGSpace().execute { hash -> webView.loadUrl(hash) }
                    }
                } else if (url.contains("qr-scan", true)) {
                    // The result returns in onActivityResult under QR_SCAN_RESULT.
                    startActivityForResult(Intent(this@NativeLikeWebViewActivity, QrScannerActivity::class.java)
                            .putExtra("ACTION_NAME_EXTRA", actionName), QR_SCAN_RESULT)
                } else super.handleGpnUrl(url)
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must precede super.onCreate so the injected fields exist before anything uses
        // them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        val url = serverUrl(intent.getStringExtra("URL_STRING_EXTRA"))
        startHost = Uri.parse(url).host
        actionName = intent.getStringExtra("ACTION_NAME_EXTRA") ?: ""
        withHash = intent.getBooleanExtra("WITH_HASH_EXTRA", false)
        withCard = intent.getBooleanExtra("WITH_CARD_EXTRA", false)
        partnerId = intent.getIntExtra("PARTNER_ID_EXTRA", Int.MIN_VALUE)
        // Case-insensitive, so a URL containing "type=FullScreen" also counts as fullscreen.
        val isFullscreen = url.contains("type=fullscreen", true)

        val theme = if (isFullscreen) R.style.Theme_AppCompat_Light_NoActionBar_FullScreen
        else R.style.AppTheme
        // The theme has to be set before setContentView to affect the inflated views.
        setTheme(theme)
        setContentView(R.layout.activity_native_like_webview)
        setUpWebView()
        toolbar.title = intent.getStringExtra("PAGE_TITLE_EXTRA")

        // On recreation nothing is reloaded; the WebView's history comes back through
        // onRestoreInstanceState instead.
        if (savedInstanceState == null) {
            processUrl(url)
        }
        setUpActionBar(isFullscreen, url)
    }

    override fun onBackPressed() {
        // Back first walks the WebView's own history and closes the activity only when there is
        // none.
        if (webView.canGoBack())
            webView.goBack()
        else
            super.onBackPressed()
    }

    override fun onDestroy() {
        // Disposes pending UrlProcessor calls so their callbacks never load URLs into a destroyed
        // WebView.
        disposables.clear()
        super.onDestroy()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        val settings: WebSettings = webView.settings
        settings.javaScriptEnabled = true
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        settings.loadWithOverviewMode = true
        settings.allowFileAccess = true
        settings.domStorageEnabled = true
        settings.allowContentAccess = true
        settings.useWideViewPort = true
        settings.setAppCacheEnabled(false)
        settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // The page's scripts reach this bridge as the global "Android".
        webView.addJavascriptInterface(AppJsInterface(locationManager, preferenceManager, userSettingsPreferences) { pageHost == startHost }, "Android")
        webView.webViewClient = webClient
        webView.webChromeClient = chromeClient
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        if (isLollipop()) {
            // Third-party cookies are enabled only when isLollipop() holds.
            cookieManager.setAcceptThirdPartyCookies(webView, true)
        }
    }

    private fun processUrl(url: String) {
        when {
            // Only one branch runs, in the order partner, hash, card; a partner id overrides both
            // boolean flags.
            partnerId != Int.MIN_VALUE -> {
                urlProcessor.attachPartnerHash(url, partnerId).execute { attachedUrl -> webView.loadUrl(attachedUrl) }
            }
            withHash -> {
                urlProcessor.attachHash(url).execute { attachedUrl -> webView.loadUrl(attachedUrl) }
            }
            withCard -> {
                urlProcessor.attachCardNumber(url).execute { attachedUrl -> webView.loadUrl(attachedUrl) }
            }
            else -> {
                webView.loadUrl(url)
            }
        }
    }

    private fun setUpActionBar(isFullscreen: Boolean, url: String) {
        backArrow.visibility = if (isFullscreen) View.VISIBLE else View.GONE
        actionBarLayout.visibility = if (!isFullscreen) View.VISIBLE else View.GONE
        if (isFullscreen) {
            backArrow.setOnClickListener { finish() }
            // For "...&arrow_color=#FF0000&x=1" this yields "#FF0000"; with no arrow_color key it
            // yields "" and the arrow keeps its tint.
            val backButtonColorValue = url.substringAfter("arrow_color=", "").substringBefore("&")
            if (backButtonColorValue.isNotEmpty()) {
                backArrow.setColorFilter(Color.parseColor(backButtonColorValue))
            }
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_blue)
            toolbar.setNavigationOnClickListener { finish() }
            // Clearing before inflating keeps the refresh item from appearing twice if this runs
            // again.
            toolbar.menu.clear()
            toolbar.inflateMenu(R.menu.menu_webview)
            toolbar.setOnMenuItemClickListener { menuItem: MenuItem ->
                if (menuItem.itemId == R.id.refresh) {
                    webView.reload()
                }
                // Returns true only for refresh, so other items are reported as not handled.
                menuItem.itemId == R.id.refresh
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK && requestCode == QR_SCAN_RESULT) {
            // A missing extra or null data leaves an empty string, which processQr ignores.
            scannedQr = data?.getStringExtra("QR_SCAN_EXTRA") ?: ""
            processQr()
        }
        // Every result, whatever its code, is also passed to the chrome client.
        chromeClient.onActivityResult(requestCode, data)
    }

    private fun processQr() {
        // For example, a scan returning before onPageFinished stores the text here, and
        // onPageFinished later sends it once isPageLoaded is true.
        if (scannedQr.isNotEmpty() && isPageLoaded) {
            // The scanned text is passed as a quoted JS string literal; '%' is escaped because javascript: URLs are percent-decoded
            val quotedQr = JSONObject.quote(scannedQr).replace("%", "%25")
            webView.loadUrl("javascript:setQrCode($quotedQr)")
            // Cleared so that the next page load does not send the same code again.
            scannedQr = ""
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the WebView's back/forward history into the bundle so it can be restored after
        // recreation.
        webView.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        webView.restoreState(savedInstanceState)
    }

    @SuppressLint("CheckResult")
    private fun <E : Any> Single<E>.execute(successAction: (E) -> Unit) {
        // Work runs on the io scheduler and the result is delivered on the main thread; each
        // subscription joins disposables, and errors are only logged, so failed calls load
        // nothing.
        this
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable ->
                    disposables.add(disposable)
                }
                .subscribe(
                        {
                            successAction(it)
                        },
                        {
                            // Inside this block, this is the Single receiver, so the log tag is
                            // that Single's class name.
                            Logger.e(this.javaClass.simpleName ?: "object is null", it.message ?: "", it)
                        }
                )
    }
}
