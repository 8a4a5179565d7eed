/*
 * Settings screen that wires each row to an action and redraws from the SettingsState pushed by
 * SettingsViewModel. Most clicks start other screens directly: the region picker for a result,
 * chat, the browser, the dialer or a share chooser. The start-screen row shows ScreenChooserDialog
 * instead, and the appeals row goes through the view model. The picker's result is relayed to
 * onRegionChange, and applyChanges renders each SingleEvent field only when its needToShow flag is
 * set.
 */
package com.cyravia.azs.settings

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.base.BaseFragment
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.cabinet.profile.regions.RegionsActivity
import com.cyravia.azs.core.utils.setVisible
import com.cyravia.azs.databinding.FragmentSettingsBinding
import com.cyravia.azs.services.analytics.AnalyticsEvent
import com.cyravia.azs.settings.appeals.AppealsActivity
import com.cyravia.azs.ui.activities.ChatActivity
import com.cyravia.azs.ui.activities.MainActivity
import com.cyravia.azs.ui.routers.MainFragmentPage
import com.cyravia.azs.utils.setHeight
import com.cyravia.azs.utils.showDialog
import com.cyravia.azs.utils.showSnackbarWithMessage
import com.cyravia.azs.startBrowser

class SettingsFragment : BaseFragment<SettingsState, SettingsViewModel, FragmentSettingsBinding>() {

    companion object {
        private const val APP_SHARE_LINK = "https://m.loyalty.example/appshare"
        /**
         * Tags the region picker launch so onActivityResult can pick out its result.
         */
        const val REGIONS_REQUEST_CODE = 8791
    }

    override val layoutRes = R.layout.fragment_settings
    override val vmClass = SettingsViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so the view model hears of each time the screen is built.
        viewModel.onSettingsOpen()

        // The host must be MainActivity, whose status bar height sizes the spacer view at the top.
        binding.statusBarView.setHeight((activity as MainActivity).statusBarHeight)

        binding.region.setOnClickListener {
            startActivityForResult(Intent(context, RegionsActivity::class.java), REGIONS_REQUEST_CODE)
        }

        binding.startScreen.setOnClickListener {
            activity?.let {
                // Passes the stored start screen's ordinal, which matches the radio button ids the
                // dialog creates.
                it.showDialog(ScreenChooserDialog.create(SharedInstances.preferenceManager.getInitialScreen().ordinal))
            }
        }

        binding.termsConditions.setOnClickListener {
            context?.let {
                it.startBrowser("https://www.loyalty.example/rules/", getString(R.string.settings_terms_conditions_title))
            }
        }

        binding.share.setOnClickListener {
            SharedInstances.analytics.logEvent(AnalyticsEvent.SHARE_APP)
            createShareIntent()
        }

        binding.call.setOnClickListener {
            SharedInstances.analytics.logEvent(AnalyticsEvent.CALL_SUPPORT)
            createCallIntent()
        }

        binding.chat.setOnClickListener {
            context?.let {
                it.startActivity(Intent(it, ChatActivity::class.java))
            }
        }

        binding.appeals.setOnClickListener {
            viewModel.onAppealsClick()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled picker, a different request or missing data leaves the region untouched. A
        // null SELECTED_REGION_EXTRA string is ignored as well.
        if (resultCode == Activity.RESULT_OK && requestCode == REGIONS_REQUEST_CODE && data != null) {
            data.getStringExtra("SELECTED_REGION_EXTRA")?.let {
                viewModel.onRegionChange(it)
            }
        }
    }

    private fun createCallIntent() {
        try {
            // ACTION_DIAL opens the dialer with the number filled in. If no app handles it, the
            // catch shows a toast instead.
            startActivity(
                Intent(Intent.ACTION_DIAL)
                    .setData(Uri.parse(getString(R.string.menu_call_uri)))
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            context?.let {
                Toast.makeText(context, R.string.settings_call_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun createShareIntent() {
        try {
            // The chooser lets the user pick the target app. The shared text is the localized
            // message followed directly by APP_SHARE_LINK, with no separator added here.
            val sendIntent = Intent.createChooser(Intent().setAction(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                .putExtra(
                    Intent.EXTRA_TEXT,
                    getString(R.string.settings_share_intent_text) + APP_SHARE_LINK
                ),
                getString(R.string.settings_share_title))
            startActivity(sendIntent)
        } catch (e: Exception) {
            context?.let {
                Toast.makeText(context, R.string.settings_share_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Each handler checks needToShow itself, so fields with nothing new leave their views
     * unchanged.
     */
    override fun applyChanges(state: SettingsState) {
        handleStartScreen(state.startScreen)
        handleRegion(state.region)
        handleConnectionError(state.connectionError)
        handleIsAuthorized(state.isAuthorized)
        handleAppealsNotification(state.showAppealsDot)
    }

    private fun handleStartScreen(screen: SingleEvent<String>) {
        if (screen.needToShow)
            binding.startScreenText.text = screen.value
    }

    private fun handleRegion(region: SingleEvent<String>) {
        if (region.needToShow)
            binding.regionText.text = region.value
    }

    private fun handleConnectionError(error: SingleEvent<Boolean>) {
        // Needs both the flag and a true value; a pending false event shows nothing.
        if (error.needToShow && error.value)
            binding.root.showSnackbarWithMessage(getString(R.string.error_check_internet))
    }

    private fun handleIsAuthorized(isAuthorized: SingleEvent<Boolean>) {
        // The answer to the appeals click arrives here. Authorized users open AppealsActivity;
        // others get a dialog whose positive button switches MainActivity to the card page.
        if (isAuthorized.needToShow) {
            if (isAuthorized.value)
                context?.startActivity(Intent(context, AppealsActivity::class.java))
            else activity?.let {
                // Unauthorized users are offered to go to the card page
                AlertDialog.Builder(it)
                    .setMessage(getString(R.string.need_auth_alert_text))
                    .setPositiveButton("ОК") { _, _ ->
                        (activity as MainActivity).mainRouter?.selectMainPage(MainFragmentPage.CARD_PAGE_FRAGMENT)
                    }
                    .setNegativeButton("Отмена") { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                    .show()
            }
        }
    }

    private fun handleAppealsNotification(show: SingleEvent<Boolean>) {
        if (show.needToShow)
            binding.appealsDot.setVisible(show.value)
    }

}
