/*
 * Shows the terms page in a WebView and enables the agree button only if the main page loaded
 * without error. Agreeing asks the view model to move to the release screen, and close finishes
 * the whole activity.
 */
package com.cyravia.azs.cabinet.addcard.cobrand.add

import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import com.cyravia.azs.R
import com.cyravia.azs.base.BaseFragment
import com.cyravia.azs.core.net.serverUrl
import com.cyravia.azs.core.utils.isVisible
import com.cyravia.azs.databinding.FragmentCobrandTermsBinding
import com.cyravia.azs.ui.activities.net.LocalWebViewClient

class CobrandTermsFragment: BaseFragment<AddCobrandState, AddCobrandViewModel, FragmentCobrandTermsBinding>() {

    /**
     * Set once a main-frame error arrives and never reset, so onPageFinished keeps the agree
     * button disabled even though it still fires after a failed load.
     */
    private var isErrorLoading = false

    override val layoutRes: Int = R.layout.fragment_cobrand_terms

    override val vmClass = AddCobrandViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener { activity?.finish() }

        binding.agreeButton.setOnClickListener {
            viewModel.onAgreeTerms()
        }

        with(binding.webview.settings){
            loadWithOverviewMode = true
            useWideViewPort = true
            // Caching is off, so each opening fetches the terms again rather than showing a stored
            // copy.
            setAppCacheEnabled(false)
            cacheMode = WebSettings.LOAD_NO_CACHE

        }
        binding.webview.webViewClient = object : LocalWebViewClient(activity!!, binding.webview) {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progress.isVisible = false
                binding.agreeButton.isEnabled = !isErrorLoading
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
                // Errors from sub-resources such as images are ignored; only a failure of the page
                // itself blocks agreement.
                if (request?.isForMainFrame == true) {
                    binding.agreeButton.isEnabled = false
                    isErrorLoading = true
                }
                super.onReceivedError(view, request, e)
            }
        }
        binding.webview.loadUrl(serverUrl(TERMS_URL))
    }

    companion object {
        private const val TERMS_URL = "https://www.gazprombank.ru/docs/avtodrive?utm_source=gpn&hide_block=true"
    }
}
