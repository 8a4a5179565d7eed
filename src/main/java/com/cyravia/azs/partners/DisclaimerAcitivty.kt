/*
 * Shows a simple info screen whose toolbar title and body text both come from an int extra in the
 * launching intent. Each companion constant picks one title and text pair, and any other value
 * shows the app name in both places. The toolbar's back arrow calls onBackPressed.
 */
package com.cyravia.azs.partners

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.cyravia.azs.R

class DisclaimerAcitivty : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_services_info)
        // A missing extra reads as 0. That matches no constant, so it takes the else branches.
        val type = intent.getIntExtra(DISCLAIMER_TYPE_EXTRA, 0)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = getString(when(type) {
            SERVICES -> R.string.activity_service_info_title
            FINE_HELP_SECURITY -> R.string.fine_help_security_title
            FINE_HELP_AGREEMENT -> R.string.fine_help_agreement_title
            else -> R.string.app_name
        })
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_blue)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // This when must list the same constants as the title when above, or title and text fall
        // out of step.
        findViewById<TextView>(R.id.disclaimer).setText(when(type) {
            SERVICES -> R.string.patner_services_disclamer
            FINE_HELP_SECURITY -> R.string.fine_help_text
            FINE_HELP_AGREEMENT -> R.string.fine_help_agreement_text
            else -> R.string.app_name
        })
    }

    companion object {
        /**
         * Callers put this key with one of the constants below, as PartnerServicesFragment does
         * with SERVICES.
         */
        const val DISCLAIMER_TYPE_EXTRA = "disclaimer_type_extra"
        const val SERVICES = 5435
        const val FINE_HELP_SECURITY = 9120
        const val FINE_HELP_AGREEMENT = 9121
    }
}
