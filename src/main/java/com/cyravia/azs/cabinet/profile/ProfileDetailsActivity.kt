/*
 * Runs the profile screen: a toolbar with a sign-out menu, plus rows that open personal info,
 * mailing settings and the online fuel screen. User actions and each onStart go to the view model,
 * which sends back a ProfileDetailsState. applyChanges passes each SingleEvent field to its own
 * handler, and a handler acts only when needToShow is set. The loading dialog opens on the online
 * fuel click and is hidden when the openOnlineFuel event arrives. Confirming sign-out sets an OK
 * result carrying SIGN_OUT_EXTRA and calls the view model, and the activity finishes once
 * isSignOutComplete arrives true.
 */
package com.cyravia.azs.cabinet.profile

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.base.BindingActivity
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.cabinet.model.UserSettings
import com.cyravia.azs.cabinet.profile.categories.mailing.MailingSettingsActivity
import com.cyravia.azs.cabinet.profile.categories.personal.PersonalInfoActivity
import com.cyravia.azs.core.utils.isVisible
import com.cyravia.azs.core.utils.showToast
import com.cyravia.azs.databinding.ActivityProfileDetailsNewBinding
import com.cyravia.azs.services.analytics.AnalyticsEvent
import com.cyravia.azs.services.analytics.AnalyticsParam
import com.cyravia.azs.utils.DataFormatter
import com.cyravia.azs.utils.ifEmpty
import javax.inject.Inject
import ru.lannevel.azsgo.profile.ProfileActivity

class ProfileDetailsActivity : BindingActivity<ProfileDetailsState, ProfileDetailsViewModel, ActivityProfileDetailsNewBinding>() {

    companion object {

        const val REQUEST_CODE = 9284
        /**
         * Put as true in the result intent when sign-out is confirmed, so the caller can tell a
         * sign-out apart from a plain back press.
         */
        const val SIGN_OUT_EXTRA = "SIGN_OUT_EXTRA"
    }

    @Inject
    lateinit var formatter: DataFormatter

    override val layoutRes = R.layout.activity_profile_details_new
    override val vmClass = ProfileDetailsViewModel::class.java

    /**
     * Built on first use. It can be cancelled by back or an outside touch, but that does not stop
     * the view model request.
     */
    private val loadingDialog: ProgressDialog by lazy {
        ProgressDialog(this).apply {
            setMessage(getString(R.string.token_loading_text))
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SharedInstances.analytics.logEvent(AnalyticsEvent.PROFILE_OPENED, AnalyticsParam.NEW_PROFILE, AnalyticsParam.SUCCESS.eventParam)
        binding.appbar.toolbar.apply {
            title = getString(R.string.profile_details_title)
            setNavigationIcon(R.drawable.ic_arrow_back_blue)
            setNavigationOnClickListener { onBackPressed() }
            // Clearing before inflating means a menu that already has items gets no duplicate
            // sign-out entry.
            menu.clear()
            inflateMenu(R.menu.menu_profile_details)
            setOnMenuItemClickListener {
                if (it.itemId == R.id.sign_out) {
                    val message = getString(R.string.logout_question)
                    val negativeButton = getString(R.string.alert_dialog_cancel)
                    AlertDialog.Builder(this@ProfileDetailsActivity)
                        .setMessage(message)
                        .setPositiveButton("\u041e\u041a") { di, _ ->
                            setResult(Activity.RESULT_OK, Intent().putExtra(SIGN_OUT_EXTRA, true))
                            // The OK result is set before this call, so it is already in place
                            // when handleSignOut later calls finish.
                            viewModel.onSignOut()
                            di.dismiss()
                        }
                        .setNegativeButton(negativeButton) { dialog, _ -> dialog.dismiss() }
                        .create()
                        .show()
                }
                // Returns true only for sign-out, which marks that click as handled; any other
                // item is reported as not handled.
                it.itemId == R.id.sign_out
            }
        }
        binding.personalInfo.setOnClickListener { slideActivity(PersonalInfoActivity::class.java) }
        binding.onlineFuel.setOnClickListener {
            loadingDialog.show()
            // The dialog stays up until handleOpenOnlineFuel gets the openOnlineFuel event,
            // whether the value is true or false.
            viewModel.onOnlineFuelClick()
        }
        binding.yourCar.setOnClickListener { }
        binding.notifications.setOnClickListener { slideActivity(MailingSettingsActivity::class.java) }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from a screen opened by slideActivity, so the
        // view model is told again each time.
        viewModel.onProfileDetailsOpen()
    }

    override fun onStop() {
        super.onStop()
        // Keeps the dialog from outliving the visible screen. A result that arrives later still
        // calls hide, which does nothing harmful on a dismissed dialog.
        loadingDialog.dismiss()
    }

    override fun applyChanges(state: ProfileDetailsState) {
        handleSettings(state.userSettings)
        handleSignOut(state.isSignOutComplete)
        handleOpenOnlineFuel(state.openOnlineFuel)
        handleAzsGoEnabled(state.azsGoEnabled)
    }

    private fun handleSettings(settings: SingleEvent<UserSettings>) {
        // Events without needToShow are skipped, so views are not rebound from stale data.
        if (!settings.needToShow) return

        val data = settings.value
        if (data.avatar.isNotEmpty()) {
            SharedInstances.imageManager.setImageForImageView(binding.avatar, data.avatar)
        } else {
            binding.avatar.setImageResource(R.drawable.profile_image_stub)
        }
        // An empty name is replaced by the default profile name string.
        binding.name.text = data.name.ifEmpty(getString(R.string.profile_details_default_name))
        binding.phoneNumber.text = formatter.makePhoneNumberNice(data.phone)
    }

    private fun handleSignOut(isComplete: SingleEvent<Boolean>) {
        // Both conditions must hold; a false value flagged needToShow leaves the screen open.
        if (isComplete.needToShow && isComplete.value) {
            finish()
        }
    }

    private fun slideActivity(activity: Class<*>) {
        startActivity(Intent(this, activity))
        // Called right after startActivity so that the slide animation applies to this transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
    }

    private fun handleOpenOnlineFuel(open: SingleEvent<Boolean>) {
        if (open.needToShow) {
            if (open.value) {
                slideActivity(ProfileActivity::class.java)
            } else {
                showToast(R.string.server_error_text)
            }
            // Runs on both outcomes. hide keeps the lazily built dialog for the next click, while
            // onStop dismisses it.
            loadingDialog.hide()
        }
    }

    private fun handleAzsGoEnabled(enabled: SingleEvent<Boolean>) {
        if (enabled.needToShow) {
            // The online fuel row is shown or hidden by the value; with no new event its
            // visibility stays as it was.
            binding.onlineFuel.isVisible = enabled.value
        }
    }
}
