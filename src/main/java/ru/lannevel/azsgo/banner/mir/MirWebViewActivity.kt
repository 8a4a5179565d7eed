/*
 * Hosts a card-registration web page in a WebView and turns the outcome that page reports into a
 * dialog. onCreate configures the WebView, subscribes to the view model's loading flag and URL,
 * and then asks the view model for the URL. The WebViewClient copies page start and finish into
 * the loading flag. It keeps only URLs carrying result= or signature= inside the WebView and hands
 * every other navigation to an external app. When a request carries a result query parameter, the
 * outcome becomes a message shown on the main thread, and success outcomes also mark "MIR_CARD"
 * done with Once.
 */
package ru.lannevel.azsgo.banner.mir

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import jonathanfinerty.once.Once

import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.ext.bind
import ru.lannevel.azsgo.ext.createBasic
import ru.lannevel.azsgo.ext.hide
import ru.lannevel.azsgo.ext.show
import ru.lannevel.azsgo.payment.activities.CardSelectionActivity

class MirWebViewActivity: AppCompatActivity() {

    companion object {

        /**
         * Values the page may send in the result query parameter; any value not listed falls to
         * the else branch with a generic failure message.
         */
        private const val RESULT_REGISTERED = "registered"
        private const val RESULT_CORPORATE_CARD = "corporate-card"
        private const val RESULT_ALREADY_REGISTERED = "already-registered"
        private const val RESULT_UNREGISTERED = "unregistered"
        private const val RESULT_ERROR = "error"
        private const val RESULT_RESTRICTED = "restricted"
        private const val RESULT_INVALID_SIGNATURE = "invalidSignature"
        private const val RESULT_BLACK_LIST = "blackList"

        /**
         * Starts this screen with no extras; the URL to load comes from the view model.
         */
        fun startActivity(activity: Activity) {
            activity.startActivity(Intent(activity, MirWebViewActivity::class.java))
        }
    }

    /**
     * Lazily obtained, so it is created on first access from onCreate or a client callback, once
     * the activity exists.
     */
    private val vm: AzsGoWebViewActivityViewModel by lazy { ViewModelProviders.of(this).get(
        AzsGoWebViewActivityViewModel::class.java) }

    private val imm by lazy { getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }
    private val toolbar: Toolbar by bind(R.id.toolbar)
    private val webView: WebView by bind(R.id.webview)
    private val progressBar: ProgressBar by bind(R.id.progress_bar)

    /**
     * Its callbacks drive vm.loading, which the observer in onCreate turns into either the
     * progress bar or the page being visible.
     */
    private val webClient = object: WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            vm.loading.value = true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            vm.loading.value = false
        }

        // Runs for every resource request off the main thread, which is why the dialog is posted
        // to the main looper below. It only inspects the URL and always returns the default
        // response, so loading proceeds unchanged.
        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
            if (url != null) {
                // The registration outcome arrives in the "result" query parameter
                val urlQuerySanitizer = UrlQuerySanitizer(url)
                // Null when the URL has no result parameter, and then no dialog is shown.
                val result = urlQuerySanitizer.getValue("result")
                if (result != null) {
                    // Defaults describe a failure, and each branch overrides only what differs.
                    // For example, result=restricted keeps success false and an empty title,
                    // giving a one-button "ОК" dialog.
                    var success = false
                    var message = "Что-то пошло не так, и нам не удалось привязать Вашу карту. Пожалуйста, обратитесь в службу Поддержки программы лояльности по номеру 8-800-000-00-00"
                    var title = ""
                    when(result) {
                        // The only outcome with a title; it marks the flag and takes the success
                        // dialog.
                        RESULT_REGISTERED -> {
                            Once.markDone("MIR_CARD")
                            title = "Поздравляем!"
                            success = true
                            message = "Ваша карта «Мир» зарегистрирована в программе лояльности платежной системы «Мир». Добавьте эту же карту в качестве способа оплаты в приложении АЗС.GO и получайте кэшбэк 10% от суммы оплаты."
                        }
                        RESULT_ALREADY_REGISTERED -> {
                            success = true
                            message = "Ваша карта уже зарегистрирована в программе лояльности. Вы уже можете получать кэшбэк при оплате покупок у партнёров программы! Просто добавьте эту же карту в качестве способа оплаты в приложении АЗС.GO и получайте кэшбэк 10% от суммы оплаты."
                        }
                        RESULT_RESTRICTED -> {
                            message = "Невозможно привязать Вашу карту. Пожалуйста, обратитесь в Центр клиентской поддержки 8-800-000-00-00"
                        }
                        RESULT_ERROR -> {
                            message = "Возникла ошибка при попытке привязать карту. Пожалуйста, повторите попытку. В случае повторной ошибки, обратитесь в службу Поддержки программы лояльности по номеру 8-800-000-00-00"
                        }
                        RESULT_UNREGISTERED -> {
                            message = "Увы, ваш банк пока не присоединился к программе лояльности. Но мы приняли Вашу заявку на регистрацию карты и сообщим, когда Банк будет подключен к программе."
                        }
                        RESULT_INVALID_SIGNATURE -> {
                            message = "Неверная подпись, обратитесь к разработчикам."
                        }
                        RESULT_CORPORATE_CARD -> {

                        }
                        RESULT_BLACK_LIST -> {

                        }
                        else -> {
                            message = "Не удалось привязать карту из-за неизвестной ошибки"
                        }
                    }
                    // Covers both success outcomes, so already-registered also sets the flag.
                    if(success) {
                        Once.markDone("MIR_CARD")
                    }
                    // Dialogs must be built on the main thread; the runnable captures success,
                    // title and message as they stand here.
                    Handler(Looper.getMainLooper()).post(object: Runnable{
                        override fun run() {
                            val dialog = AlertDialog.Builder(this@MirWebViewActivity)
                            // The click handler opens card selection with false and closes this
                            // screen, so the user moves on to adding the card as a payment method.
                            if (success) {
                                dialog.createBasic(
                                    title,
                                    message,
                                    "Хорошо",
                                    null,
                                    "Добавить"
                                ) { _, _ ->
                                    CardSelectionActivity.startActivity(
                                        this@MirWebViewActivity,
                                        false
                                    )
                                    ActivityCompat.finishAfterTransition(this@MirWebViewActivity)
                                }
                            } else {
                                dialog.createBasic(title, message, "ОК")
                            }
                            dialog.show()
                            // Hides the page behind the dialog.
                            webView.hide()
                        }
                    })
                }
            }

            return super.shouldInterceptRequest(view, url)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            if(!url.contains("result=") && !url.contains("signature=")) {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                }
                return true
            }

            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)

        webView.webChromeClient = WebChromeClient()
        webView.webViewClient = webClient
        webView.settings.apply {
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            // Script is enabled and may open windows; zoom gestures work without on-screen
            // controls.
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            loadWithOverviewMode = true
        }

        // The progress bar and page are shown one at a time; a null value counts as not loading.
        vm.loading.observe(this, Observer {
            if(it == true) {
                progressBar.show()
                webView.hide()
            } else {
                progressBar.hide()
                webView.show()
            }
        })

        // Null URLs are ignored, so nothing loads until the view model supplies one.
        vm.url.observe(this, Observer {
            if (it != null) {
                webView.loadUrl(it)
            }
        })

        // Hides the soft keyboard first, if a view holds focus, so it does not stay open after
        // this screen closes.
        toolbar.setNavigationOnClickListener { _ ->
            currentFocus?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }
            ActivityCompat.finishAfterTransition(this)
        }

        // Called after both observers are attached, so the URL the view model publishes gets
        // loaded here.
        vm.getUrl()
    }
}
