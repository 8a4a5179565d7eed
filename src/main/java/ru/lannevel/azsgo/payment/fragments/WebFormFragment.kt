/*
 * Shows a web form in a WebView with a progress bar and notifies a controller when the page
 * requests a URL containing a watched host. newInstance sets the URL and controller, and each
 * onResume loads that URL through start. The WebViewClient toggles between the progress bar and
 * the page as pages start and finish. The first matching request sets done and notifies the
 * controller.
 */
package ru.lannevel.azsgo.payment.fragments

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.ext.bind
import ru.lannevel.azsgo.ext.hide
import ru.lannevel.azsgo.ext.show

class WebFormFragment : Fragment() {

    private val wvInternet: WebView by bind(R.id.wv_internet)
    private val progressBar: ProgressBar by bind(R.id.progress_bar)

    /**
     * Set only by the first matching request and never reset, so every later request just shows
     * the progress bar.
     */
    private var done = false
    private var url = ""
    /**
     * A no-op until newInstance replaces it.
     */
    private var controller = WebFormFragmentController.STUB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_web_form_azsgo, container, false)

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the page is loaded again each time the fragment returns to the
        // foreground.
        start()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun start() {
        wvInternet.show()
        wvInternet.webChromeClient = WebChromeClient()
        wvInternet.webViewClient = customWebClient

        wvInternet.settings.run {
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            javaScriptEnabled = true
            loadWithOverviewMode = true
        }

        wvInternet.loadUrl(url)
    }

    /**
     * Shows exactly one view: true shows the progress bar, false shows the page.
     */
    fun loading(isIt: Boolean) {
        if (isIt) {
            progressBar.show()
            wvInternet.hide()
        } else {
            progressBar.hide()
            wvInternet.show()
        }
    }

    private val customWebClient: WebViewClient = object : WebViewClient() {
        // Once the return host is requested, the form is closed and the controller is notified
        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? = when {
            done -> {
                activity?.runOnUiThread { loading(true) }
                null
            }
            // A null url also takes this branch, because null != true.
            url?.contains("www.fuel-retailer.example") != true -> super.shouldInterceptRequest(view, url)
            else -> {
                // Set before posting, so requests that arrive before the UI block runs already
                // take the first branch.
                done = true
                activity?.runOnUiThread {
                    wvInternet.hide()
                    wvInternet.stopLoading()
                    loading(false)
                    controller.notifyTransport()
                }
                super.shouldInterceptRequest(view, url)
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            loading(true)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            loading(false)
        }
    }

    companion object {
        /**
         * Fields are set directly on the new instance, so the URL and controller must come from
         * here before the fragment resumes.
         */
        fun newInstance(url: String, controller: WebFormFragmentController) = WebFormFragment().also {
            it.url = url
            it.controller = controller
        }
    }
}
