/*
 * Shows four notification switches backed by MailingSettingsViewModel. Each switch click passes
 * that switch's new checked state to the view model. State returns through applyChanges, which
 * copies the settings onto the switches and shows any error text as a toast. Both values arrive as
 * SingleEvent, and each is applied only when its needToShow is true.
 */
package com.cyravia.azs.cabinet.profile.categories.mailing

import android.os.Bundle
import com.cyravia.azs.R
import com.cyravia.azs.base.BindingActivity
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.cabinet.model.UserSettings
import com.cyravia.azs.core.utils.showToast
import com.cyravia.azs.databinding.ActivityProfileMailingSettingsBinding

class MailingSettingsActivity :
    BindingActivity<MailingSettingsState, MailingSettingsViewModel, ActivityProfileMailingSettingsBinding>() {

    override val layoutRes = R.layout.activity_profile_mailing_settings
    override val vmClass = MailingSettingsViewModel::class.java

    override fun applyChanges(state: MailingSettingsState) {
        handleSettings(state.userSettings)
        handleError(state.errorText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(binding) {
            // The switches use click listeners rather than checked-change listeners, so setting
            // isChecked in handleSettings does not send the values back to the view model.
            smsMsgSwitch.setOnClickListener { viewModel.onSmsSwitch(smsMsgSwitch.isChecked) }
            emailMsgSwitch.setOnClickListener { viewModel.onEmailSwitch(emailMsgSwitch.isChecked) }

            servicePushSwitch.setOnClickListener {
                viewModel.onServicePushSwitch(
                    servicePushSwitch.isChecked
                )
            }
            marketingPushSwitch.setOnClickListener {
                viewModel.onMarketingPushSwitch(
                    marketingPushSwitch.isChecked
                )
            }

            with(appbar.toolbar) {
                title = getString(R.string.profile_category_notifications)
                setNavigationIcon(R.drawable.ic_arrow_back_blue)
                setNavigationOnClickListener { onBackPressed() }
            }
        }

        // A recreated activity, where savedInstanceState is non-null, does not request the
        // settings again.
        if (savedInstanceState == null) {
            viewModel.onMailingSettingsOpen()
        }
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish(), so closing the screen plays a slide-out to the right.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
    }

    private fun handleSettings(settings: SingleEvent<UserSettings>) {
        if (!settings.needToShow) return
        settings.value.run {
            with(binding) {
                // Inside with(binding) the binding is the innermost receiver, so this@run makes
                // sure sms is read from the UserSettings.
                smsMsgSwitch.isChecked = this@run.sms
                emailMsgSwitch.isChecked = emailNotification
                servicePushSwitch.isChecked = servicePush
                marketingPushSwitch.isChecked = marketingPush
            }
        }
    }

    private fun handleError(errorText: SingleEvent<String>) {
        if (errorText.needToShow) showToast(errorText.value)
    }
}
