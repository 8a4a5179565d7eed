/*
 * Shows an about screen with a back-arrow toolbar and two text blocks built as spannable strings
 * whose clickable spans run router actions. onCreate injects dependencies, inflates the layout,
 * sets up the toolbar, then fills each TextView through applyLinkableContent. The router is built
 * lazily from the injected appRouter, so it can only be used after injection in onCreate.
 */
package com.cyravia.azs.rocketwash.about

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.cyravia.azs.core.utils.getDrawableCompat
import com.cyravia.azs.core.utils.resSpans
import com.cyravia.azs.core.utils.spans.SpannableStringCreator
import com.cyravia.azs.core.utils.spans.appendLn
import com.cyravia.azs.rocketwash.AppRouter
import com.cyravia.azs.rocketwash.PHONE_SUPPORT
import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.RouterHolder
import com.cyravia.azs.rocketwash.RwActivityRouter
import com.cyravia.azs.rocketwash.RwRouter
import com.cyravia.azs.rocketwash.util.RocketWashAnalytics
import dagger.android.AndroidInjection
import javax.inject.Inject

class RwAboutActivity : AppCompatActivity(), RouterHolder<RwRouter> {

    @Inject lateinit var appRouter: AppRouter
    /**
     * Lazy so that the lateinit appRouter is read only on first use, after AndroidInjection.inject
     * has set it; creating the router at construction would throw.
     */
    override val router: RwRouter by lazy { RwActivityRouter(this, appRouter) }
    @Inject lateinit var analytics: RocketWashAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so injected fields, and therefore the lazy router and
        // analytics used by the spans, are set before anything else touches them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rw_about)
        findViewById<Toolbar>(R.id.toolbar).apply {
            title = context.getString(R.string.rw_about_title)
            navigationIcon = context.getDrawableCompat(R.drawable.ic_arrow_back_blue)
            setNavigationOnClickListener { onBackPressed() }
        }
        applyLinkableContent(R.id.tv_about_content, buildContent())
        applyLinkableContent(R.id.tv_additional_links, buildAdditional())
    }

    private fun applyLinkableContent(@IdRes tvId: Int, text: CharSequence) {
        findViewById<TextView>(tvId).also {
            // Without LinkMovementMethod the clickable spans in the text would not react to taps.
            it.movementMethod = LinkMovementMethod.getInstance()
            it.text = text
        }
    }

    /**
     * Phone and email spans log an analytics click before dialing or opening mail; the phone
     * number is also drawn blue at the huge text size.
     */
    private fun buildContent(): CharSequence {
        // Kept in a val so the same string is both shown and passed to mailTo.
        val email = getString(R.string.rw_about_email)
        return SpannableStringCreator()
            .append(getString(R.string.rw_about_itn))
            .appendLn(getString(R.string.rw_about_prsn))
            .appendLn(PHONE_SUPPORT, resSpans {
                route { analytics.clickHelpPhone(); dial(PHONE_SUPPORT) }
                color(R.color.blue)
                size(R.dimen.text_size_huge)
            })
            .appendLn(email, resSpans { route { analytics.clickHelpEmail(); mailTo(email) }; color(R.color.blue) })
            .appendLn(getString(R.string.rw_about_web), routeSpan { browse("http://sample-service.example", getString(R.string.rw_about_title)) })
            .toSpannableString()
    }

    /**
     * Each label is shown as the link text and also passed to browse with its address.
     */
    private fun buildAdditional(): CharSequence {
        val ppStr = getString(R.string.privacy_policy)
        val laStr = getString(R.string.licence_agreement)
        return SpannableStringCreator()
            .append(ppStr, routeSpan { browse("https://www.sample-service.example/legal/politics_ru_app", ppStr) })
            .appendLn(laStr, routeSpan { browse("https://www.sample-service.example/legal/legal_ru_app", laStr) })
            .toSpannableString()
    }
}
