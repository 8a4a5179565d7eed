/*
 * Requests a card URL on first creation and renders the resulting page in a JavaScript-enabled
 * WebView. It reacts to the shared state through three handlers applied in order: loading, URL,
 * error. An error shows a toast and goes back. Toolbar back also goes through the activity, which
 * finishes with a success result once a URL exists.
 */
package com.cyravia.azs.cabinet.addcard.cobrand.add

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import com.cyravia.azs.R
import com.cyravia.azs.base.BaseFragment
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.core.utils.isVisible
import com.cyravia.azs.core.utils.showToast
import com.cyravia.azs.databinding.FragmentReleaseCobrandBinding
import com.cyravia.azs.ui.activities.net.LocalWebViewClient

class ReleaseCobrandFragment : BaseFragment<AddCobrandState, AddCobrandViewModel, FragmentReleaseCobrandBinding>() {

    override val layoutRes: Int = R.layout.fragment_release_cobrand

    override val vmClass = AddCobrandViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.apply {
                setNavigationIcon(R.drawable.ic_arrow_back_blue)
                setNavigationOnClickListener { activity?.onBackPressed() }
            }
            with(webview.settings){
                javaScriptEnabled = true
                loadWithOverviewMode = true
                allowContentAccess = true
                useWideViewPort = true
                setAppCacheEnabled(false)
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            webview.webViewClient = LocalWebViewClient(activity!!, webview)
        }

        // Skipped after recreation so that a rotation does not start a second request.
        if (savedInstanceState == null) {
            viewModel.generateCobrand()
        }

    }

    override fun applyChanges(state: AddCobrandState) {
        handleLoading(state.isLoading)
        handleCobrandUrl(state.cobrandUrl)
        handleError(state.error)
    }

    private fun handleLoading(isLoading: SingleEvent<Boolean>) {
        if (isLoading.needToShow) {
            binding.loading.isVisible = isLoading.value
            // The card is hidden while loading; the end of loading does not reveal it, only a
            // received URL does.
            if (isLoading.value) {
                binding.cardContainer.isVisible = false
            }
        }
    }

    private fun handleCobrandUrl(url: SingleEvent<String>) {
        if (url.needToShow) {
            binding.cardContainer.isVisible = true
            binding.webview.loadUrl(url.value)
        }
    }

    private fun handleError(error: SingleEvent<String>) {
        if (error.needToShow) {
            activity?.showToast(R.string.server_error_text)
            // This goes through the activity's back handling, which finishes with RESULT_OK only
            // if a URL is already stored.
            activity?.onBackPressed()
        }
    }
}
