/*
 * Shows the terms of use in a WebView: the layout is inflated in onCreateView, and once the view
 * exists, the page address built by serverUrl is loaded.
 */
package ru.lannevel.azsgo.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.ext.bind
import ru.lannevel.azsgo.network.serverUrl

class AgreementFragment : Fragment() {

    private val webView by bind<WebView>(R.id.webview)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_user_agreement_azsgo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading waits until here because the WebView is part of the layout inflated in
        // onCreateView.
        webView.loadUrl(serverUrl("https://www.fuel-app.example/terms-of-use/"))
    }
}
