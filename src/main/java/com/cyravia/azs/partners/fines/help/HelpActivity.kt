/*
 * Shows a help screen for fines with five tappable rows: a FAQ page in a browser, an email draft
 * to support, a phone call, and two disclaimer screens. Dependency injection runs first, then the
 * layout is set, and only after that are the bound views touched to set the toolbar and attach
 * click listeners. The FAQ, email and call rows each report an analytics event before opening
 * their target, while the two disclaimer rows do not.
 */
package com.cyravia.azs.partners.fines.help

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.core.utils.bind
import com.cyravia.azs.partners.DisclaimerAcitivty
import com.cyravia.azs.services.analytics.FinesAnalytics
import com.cyravia.azs.startBrowser
import com.cyravia.azs.startCallActivity
import com.cyravia.azs.startMailToActivity
import dagger.android.AndroidInjection
import javax.inject.Inject

class HelpActivity : AppCompatActivity() {

    @Inject
    lateinit var analytics: FinesAnalytics

    private val faq by bind<LinearLayout>(R.id.fine_help_faq)
    private val email by bind<LinearLayout>(R.id.fine_help_email)
    private val call by bind<LinearLayout>(R.id.fine_help_call)
    private val security by bind<LinearLayout>(R.id.fine_help_security)
    private val agreement by bind<LinearLayout>(R.id.fine_help_agreement)
    private val toolbar by bind<Toolbar>(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate means analytics is already set before any listener below
        // can fire.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fine_help)

        toolbar.title = getString(R.string.fine_help_title)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_blue)
        // The toolbar arrow behaves like the system back action, closing this screen.
        toolbar.setNavigationOnClickListener { onBackPressed() }

        faq.setOnClickListener {
            analytics.openFaq()
            startBrowser("https://fines.example/faq/", "Часто задаваемые вопросы")
        }

        email.setOnClickListener {
            analytics.openWriteUs()
            // When no phone number is stored, an empty string is passed into the email body
            // template.
            startMailToActivity(
                this,
                "support@fines.example",
                "Выбрать почтовый клиент",
                "Обращение от клиента МП АЗС Example Oil",
                getString(R.string.fine_help_email_body, SharedInstances.preferenceManager.getPhoneNumber() ?: "")
            )
        }

        call.setOnClickListener {
            analytics.openCallUs()
            startCallActivity(this, this.getString(R.string.fine_help_call))
        }

        // Both disclaimer rows open the same activity and differ only in the type extra they pass.
        security.setOnClickListener {
            startActivity(
                Intent(this, DisclaimerAcitivty::class.java)
                    .putExtra(DisclaimerAcitivty.DISCLAIMER_TYPE_EXTRA, DisclaimerAcitivty.FINE_HELP_SECURITY)
            )
        }
        agreement.setOnClickListener {
            startActivity(
                Intent(this, DisclaimerAcitivty::class.java)
                    .putExtra(DisclaimerAcitivty.DISCLAIMER_TYPE_EXTRA, DisclaimerAcitivty.FINE_HELP_AGREEMENT)
            )
        }
    }
}
