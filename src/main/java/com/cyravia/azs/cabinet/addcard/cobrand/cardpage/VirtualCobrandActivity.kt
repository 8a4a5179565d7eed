/*
 * Runs a card screen that loads a web page into a WebView and also offers SMS code entry with a
 * countdown and a resend button. User actions go to the view model: the screen opening, a full
 * code being entered, or a resend request. The view model's state comes back through applyChanges,
 * which passes each SingleEvent field to its own handler. Each handler acts only when its event's
 * needToShow is set. A server error shows a toast and closes the screen.
 */
package com.cyravia.azs.cabinet.addcard.cobrand.cardpage

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.webkit.WebSettings
import com.cyravia.azs.R
import com.cyravia.azs.base.BindingActivity
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.core.utils.hideKeyboard
import com.cyravia.azs.core.utils.isVisible
import com.cyravia.azs.core.utils.showKeyboard
import com.cyravia.azs.core.utils.showToast
import com.cyravia.azs.databinding.ActivityVirtualCobrandBinding
import com.cyravia.azs.ui.activities.net.LocalWebViewClient
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class VirtualCobrandActivity : BindingActivity<VirtualCobrandState, VirtualCobrandViewModel, ActivityVirtualCobrandBinding>() {

    override val layoutRes: Int = R.layout.activity_virtual_cobrand
    override val vmClass: Class<VirtualCobrandViewModel> = VirtualCobrandViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_arrow_back_blue)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }

        // JavaScript is enabled and caching is turned off, so each load fetches the page again.
        // LocalWebViewClient receives both the activity and this WebView.
        binding.webview.apply {
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.allowContentAccess = true
            settings.useWideViewPort = true
            settings.setAppCacheEnabled(false)
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            webViewClient = LocalWebViewClient(this@VirtualCobrandActivity, this)
        }

        // The open call runs only on first creation, not when the activity is recreated with saved
        // state, so a rotation does not make the view model start again.
        if (savedInstanceState == null) {
            viewModel.onVirtualCobrandOpen()
        }

        // When the full code has been entered, the keyboard is hidden and the code is passed on as
        // a string.
        binding.input.setOnPinEnteredListener {
            hideKeyboard()
            viewModel.onSmsEnter(it.toString())
        }
        // Any edit clears the error styling and hides the message set by handleErrorText.
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.input.setError(false)
                binding.errorText.isVisible = false
            }

        })

        // The entered code is cleared and the keyboard reopened before a new SMS is requested.
        binding.resend.setOnClickListener {
            binding.input.setText(null)
            showKeyboard(binding.input)
            viewModel.onResendSms()
        }
    }

    /**
     * Every state update runs all handlers, and each one checks its own event flag.
     */
    override fun applyChanges(state: VirtualCobrandState) {
        handleLoading(state.isLoading)
        handleShowSms(state.showSms)
        handleCobrandUrl(state.url)
        handleLeftTime(state.smsTimeLeft)
        handlePageTitle(state.pageTitle)
        handleErrorText(state.errorText)
        handleCardPhone(state.phoneNumber)
        handleServerError(state.serverError)
    }

    private fun handleLoading(isLoading: SingleEvent<Boolean>) {
        if (isLoading.needToShow) binding.loading.isVisible = isLoading.value
    }

    /**
     * The keyboard is hidden before the page loads, so it does not cover the WebView.
     */
    private fun handleCobrandUrl(url: SingleEvent<String>) {
        if (url.needToShow) {
            hideKeyboard()
            binding.webview.loadUrl(url.value)
        }
    }

    /**
     * Showing the SMS layout also opens the keyboard on the input, while hiding it leaves the
     * keyboard as it is.
     */
    private fun handleShowSms(show: SingleEvent<Boolean>) {
        if (show.needToShow) {
            binding.smsLayout.isVisible = show.value
            if (show.value) showKeyboard(binding.input)
        }
    }

    /**
     * For example, 75 seconds gives "1:15" and hides resend. A value of 0 hides the countdown and
     * shows the resend button instead.
     */
    private fun handleLeftTime(leftTime: SingleEvent<Int>) {
        if (leftTime.needToShow) {
            binding.timeLeft.apply {
                isVisible = leftTime.value != 0
                text = getString(R.string.sms_time_left_text, formatTime(leftTime.value))
            }
            binding.resend.isVisible = leftTime.value == 0
        }
    }

    private fun handlePageTitle(title: SingleEvent<Int>) {
        if (title.needToShow) {
            binding.pageTitle.text = getString(title.value)
        }
    }

    /**
     * Any error event marks the input as erroneous and reopens the keyboard, even when the message
     * id is 0 and the text stays hidden.
     */
    private fun handleErrorText(errorText: SingleEvent<Int>) {
        if (errorText.needToShow) {
            binding.errorText.apply {
                isVisible = errorText.value != 0
                text = getString(errorText.value)
            }
            binding.input.setError(true)
            showKeyboard(binding.input)
        }
    }

    /**
     * The label changes only when a non-empty number arrives, which is shown after a " ..."
     * prefix.
     */
    private fun handleCardPhone(number: SingleEvent<String>) {
        if (number.needToShow && number.value.isNotEmpty()) {
            binding.label.text = getString(R.string.sms_label_text, " ..." + number.value)
        }
    }

    /**
     * Only an event carrying true shows the toast and closes the screen.
     */
    private fun handleServerError(error: SingleEvent<Boolean>) {
        if (error.needToShow && error.value) {
            showToast(R.string.server_error_text)
            finish()
        }
    }

    // Seconds as "m:ss": the leading minute digit of "mm:ss" is dropped
    @SuppressLint("SimpleDateFormat")
    private fun formatTime(time: Int): String = SimpleDateFormat("mm:ss", Locale.getDefault())
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .format(time * 1000)
        .substring(1)

}
