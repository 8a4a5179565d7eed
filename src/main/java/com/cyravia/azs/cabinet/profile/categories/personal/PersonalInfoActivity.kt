/*
 * Shows and edits the user's profile: avatar, name, email, birth date, password, sex, age range,
 * children and preferred communication. The view model sends state through applyChanges.
 * handleSettings fills every row from a UserSettings event, and then each flagged per-field
 * SingleEvent overwrites its own row or switches between the row's value and its progress
 * indicator. Tapping a row opens an editing dialog. Tapping the avatar opens a context menu whose
 * items, results and saved state are all handed to a PickerAdapter. A chosen image or an avatar
 * deletion is shown locally first and then passed to the view model.
 */
package com.cyravia.azs.cabinet.profile.categories.personal

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.base.BindingActivity
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.cabinet.model.UserSettings
import com.cyravia.azs.cabinet.profile.dialogs.BirthDateDialog
import com.cyravia.azs.cabinet.profile.dialogs.PasswordDialog
import com.cyravia.azs.cabinet.profile.dialogs.ProfileFieldDialog
import com.cyravia.azs.cabinet.profile.dialogs.RadioGroupDialog
import com.cyravia.azs.databinding.ActivityProfilePersonalInfoBinding
import com.cyravia.azs.services.analytics.AnalyticsEvent
import com.cyravia.azs.ui.fragments.AdditionalMenuItem
import com.cyravia.azs.ui.fragments.OnAdditionalMenuItemClickedListener
import com.cyravia.azs.utils.DataFormatter
import com.cyravia.azs.utils.PickerAdapter
import com.cyravia.azs.utils.PickerType
import com.cyravia.azs.utils.ifEmpty
import com.cyravia.azs.utils.showDialog
import javax.inject.Inject

class PersonalInfoActivity : BindingActivity<PersonalInfoState, PersonalInfoViewModel, ActivityProfilePersonalInfoBinding>(), PickerAdapter.ImageCallback, OnAdditionalMenuItemClickedListener {

    companion object {

        /**
         * Passed to the PickerAdapter together with the extra menu item whose listener is this
         * activity, so that the item can be told apart from the photo and image choices.
         */
        private const val DELETE_AVATAR_ITEM_ID = 200
    }

    @Inject
    lateinit var formatter: DataFormatter

    /**
     * Stays null until onCreate, and every use goes through ?., so callbacks that arrive before it
     * is created do nothing.
     */
    private var pickerAdapter: PickerAdapter? = null

    override val layoutRes: Int = R.layout.activity_profile_personal_info

    override val vmClass: Class<PersonalInfoViewModel> = PersonalInfoViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.appbar.toolbar.apply {
            title = getString(R.string.profile_details_main_text)
            setNavigationIcon(R.drawable.ic_arrow_back_blue)
            setNavigationOnClickListener { onBackPressed() }
        }

        setUpClickListeners()

        // The adapter offers taking a photo and picking an image, plus an extra item built with
        // this activity as its click listener, which leads to onAdditionalMenuItemClicked.
        pickerAdapter = PickerAdapter(
            this,
            listOf(PickerType.PHOTO_PICKER, PickerType.IMAGE_PICKER),
            permissionHelper,
            AdditionalMenuItem("По-умолчанию", this),
            DELETE_AVATAR_ITEM_ID
        )

        // Without this callback, images picked through the adapter would never reach
        // onImageChosen.
        pickerAdapter?.imageCallback = this

        // Registering lets both a long press and the showContextMenu call in the avatar's click
        // listener build the menu through onCreateContextMenu.
        registerForContextMenu(binding.avatarImage)
    }

    override fun onStart() {
        super.onStart()

        // This runs on every onStart, not just on first creation, so coming back from another
        // screen notifies the view model again.
        viewModel.onProfileDetailsOpen()
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        // The adapter's handling of the item is not used to decide the return value; the
        // framework's default result is returned instead.
        pickerAdapter?.onContextItemSelected(item)

        return super.onContextItemSelected(item)
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        // The adapter adds its entries before super, so the menu is filled with picker items
        // whichever view triggered it.
        pickerAdapter?.onCreateContextMenu(menu)

        super.onCreateContextMenu(menu, v, menuInfo)
    }

    override fun applyChanges(state: PersonalInfoState) {
        // Full settings are applied first, so per-field events in the same state can still
        // override the values written from the settings object.
        handleSettings(state.userSettings)

        handleNameProgress(state.isNameLoading)
        handleEmailProgress(state.isEmailLoading)
        handlePasswordProgress(state.isPasswordLoading)
        handleSexProgress(state.isSexLoading)
        handleAgeProgress(state.isAgeLoading)
        handleChildrenProgress(state.isKidsLoading)
        handleCommunicationProgress(state.isCommunicationLoading)

        // A row is written only when its SingleEvent is flagged needToShow; unflagged fields keep
        // whatever text they already show.
        if (state.name.needToShow) {
            binding.name.setText(state.name.value)
        }

        // Email is refreshed only when both the email and tempEmail events are flagged; if only
        // one is flagged, the row is left unchanged.
        if (state.email.needToShow && state.tempEmail.needToShow) {
            handleEmail(state.email.value, state.tempEmail.value)
        }

        if (state.bday.needToShow) {
            binding.bday.setText(state.bday.value)
        }

        if (state.isPasswordSet.needToShow) {
            binding.password.setText(if (state.isPasswordSet.value) "Установлен" else "Не установлен")
        }

        if (state.sex.needToShow) {
            binding.sex.setText(state.sex.value)
        }

        if (state.age.needToShow) {
            binding.ageRange.setText(state.age.value)
        }

        if (state.kids.needToShow) {
            binding.children.setText(state.kids.value)
        }

        if (state.communication.needToShow) {
            binding.preferredCommunication.setText(state.communication.value)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled or failed results are dropped here, so the adapter only ever sees RESULT_OK
        // data.
        if (resultCode == Activity.RESULT_OK) {
            pickerAdapter?.onActivityResult(requestCode, data)
        }
    }

    override fun onImageChosen(imageUri: String) {
        // The image is set on the view before the view model hears about it, so the avatar changes
        // without waiting for any later state.
        SharedInstances.imageManager.setImageForImageView(binding.avatarImage, imageUri)
        viewModel.onImageChosen(imageUri)
    }

    override fun onAdditionalMenuItemClicked() {
        // The stub drawable is shown right away, and then the view model is asked to delete the
        // stored avatar.
        binding.avatarImage.setImageResource(R.drawable.profile_image_stub)
        viewModel.deleteAvatar()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The adapter writes its own state into the same bundle before super. Restoring happens
        // after super, so the adapter reads it back once the base class has restored its own
        // state.
        pickerAdapter?.onSaveInstanceState(outState)

        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)

        pickerAdapter?.onRestoreInstanceState(savedInstanceState)
    }

    override fun finish() {
        super.finish()

        // Called after super.finish() so that closing the screen uses the slide-right animations
        // instead of the default transition.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
    }

    private fun handleSettings(settingsEvent: SingleEvent<UserSettings>) {
        if (!settingsEvent.needToShow) {
            return
        }

        val settings = settingsEvent.value
        // The view model's current data stores this flag, and the birth-date button reads it to
        // choose between BirthDateDialog and the not-editable alert.
        viewModel.data.value.isBdayEditable = settings.isBirthDateEditable

        binding.run {
            // An empty avatar string falls back to the stub drawable, so a previous user's image
            // is not left on screen.
            if (settings.avatar.isNotEmpty()) {
                SharedInstances.imageManager.setImageForImageView(avatarImage, settings.avatar)
            }
            else {
                binding.avatarImage.setImageResource(R.drawable.profile_image_stub)
            }
            // Each text row passes a resource placeholder to ifEmpty; the children row uses the
            // _it variant, while the other rows use _m.
            name.text = settings.name.ifEmpty(getString(R.string.profile_details_default_name))
            handleEmail(settings.email, settings.tempEmail)
            bday.text = settings.birthDate.ifEmpty(getString(R.string.profile_details_not_chosen_m))
            password.text = getString(if (settings.hasPassword) R.string.profile_details_set_text else R.string.profile_details_not_set_text)
            sex.text = settings.gender.ifEmpty(getString(R.string.profile_details_not_chosen_m))
            ageRange.text = settings.ageRange.ifEmpty(getString(R.string.profile_details_not_chosen_m))
            children.text = settings.children.ifEmpty(getString(R.string.profile_details_not_chosen_it))
            preferredCommunication.text = settings.communicationMethod.ifEmpty(getString(R.string.profile_details_not_chosen_m))
        }
    }

    private fun handleEmail(email: String, tempEmail: String) {
        // A confirmed email takes priority, and the temporary one is shown only when email is
        // empty. For example, email "" and tempEmail "x@y" shows x@y. The info icon depends only
        // on tempEmail, so it also appears next to a confirmed email whenever tempEmail is
        // non-empty.
        binding.email.text = if (email.isNotEmpty()) email.ifEmpty("Не заполнен")
                             else tempEmail.ifEmpty("Не заполнен")

        binding.tempEmailImage.visibility = if (tempEmail.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * In each progress handler, true hides the value and shows the spinner, false does the
     * reverse, and an unflagged event leaves both views unchanged.
     */
    private fun handleNameProgress(show: SingleEvent<Boolean>) {
        if (!show.needToShow) {
            return
        }

        binding.name.apply { visibility = if (show.value) View.GONE else View.VISIBLE }
        binding.nameProgress.apply { visibility = if (show.value) View.VISIBLE else View.GONE }
    }

    private fun handleEmailProgress(show: SingleEvent<Boolean>) {
        if (!show.needToShow) {
            return
        }

        binding.email.apply { visibility = if (show.value) View.GONE else View.VISIBLE }
        binding.emailProgress.apply { visibility = if (show.value) View.VISIBLE else View.GONE }
    }

    private fun handlePasswordProgress(show: SingleEvent<Boolean>) {
        if (!show.needToShow) {
            return
        }

        binding.password.apply { visibility = if (show.value) View.GONE else View.VISIBLE }
        binding.passwordProgress.apply { visibility = if (show.value) View.VISIBLE else View.GONE }
    }

    private fun handleSexProgress(show: SingleEvent<Boolean>) {
        if (!show.needToShow) {
            return
        }

        binding.sex.apply { visibility = if (show.value) View.GONE else View.VISIBLE }
        binding.sexProgress.apply { visibility = if (show.value) View.VISIBLE else View.GONE }
    }

    private fun handleAgeProgress(show: SingleEvent<Boolean>) {
        if (!show.needToShow) {
            return
        }

        binding.ageRange.apply { visibility = if (show.value) View.GONE else View.VISIBLE }
        binding.ageProgress.apply { visibility = if (show.value) View.VISIBLE else View.GONE }
    }

    private fun handleChildrenProgress(show: SingleEvent<Boolean>) {
        if (!show.needToShow) {
            return
        }

        binding.children.apply { visibility = if (show.value) View.GONE else View.VISIBLE }
        binding.childrenProgress.apply { visibility = if (show.value) View.VISIBLE else View.GONE }
    }

    private fun handleCommunicationProgress(show: SingleEvent<Boolean>) {
        if (!show.needToShow) {
            return
        }

        binding.preferredCommunication.apply { visibility = if (show.value) View.GONE else View.VISIBLE }
        binding.communicationProgress.apply { visibility = if (show.value) View.VISIBLE else View.GONE }
    }

    private fun setUpClickListeners() {
        binding.run {
            emailButton.setOnClickListener {
                SharedInstances.analytics.logEvent(AnalyticsEvent.EMAIL_DIALOG_OPENED)
                showDialog(ProfileFieldDialog.create(ProfileFieldDialog.EMAIL))
            }

            nameButton.setOnClickListener {
                showDialog(ProfileFieldDialog.create(ProfileFieldDialog.NAME))
            }

            bdayButton.setOnClickListener {
                SharedInstances.analytics.logEvent(AnalyticsEvent.BIRTH_DATE_DIALOG_OPENED)
                // This reads the flag written by handleSettings; before any settings event
                // arrives, it holds whatever the view model's initial data contains.
                if (viewModel.data.value.isBdayEditable) {
                    showDialog(BirthDateDialog())
                }
                else {
                    showAlertDialog(
                        getString(R.string.profile_details_bday_not_editable_title),
                        getString(R.string.profile_details_bday_not_editable_text),
                        "ОК"
                    )
                }
            }

            passwordButton.setOnClickListener {
                showDialog(PasswordDialog())
            }

            sexButton.setOnClickListener {
                // The integer picks which option group RadioGroupDialog builds: 1 for sex, 2 for
                // age range, 3 for children and 4 for communication in these listeners. The row's
                // current text, including a placeholder, is passed along with it.
                showDialog(RadioGroupDialog.create(1, sex.text.toString()))
            }

            ageRangeButton.setOnClickListener {
                showDialog(RadioGroupDialog.create(2, ageRange.text.toString()))
            }

            childrenButton.setOnClickListener {
                showDialog(RadioGroupDialog.create(3, children.text.toString()))
            }

            communicationButton.setOnClickListener {
                showDialog(RadioGroupDialog.create(4, preferredCommunication.text.toString()))
            }

            tempEmailImage.setOnClickListener {
                showAlertDialog(
                    getString(R.string.temp_email_title),
                    getString(R.string.profile_details_temp_email_message),
                    getString(R.string.alert_dialog_ok)
                )
            }

            avatarImage.setOnClickListener {
                // A plain tap opens the same context menu as a long press, filled by the picker
                // adapter.
                avatarImage.showContextMenu()
            }
        }
    }

    // Empty title and button texts are skipped; buttons just dismiss the dialog
    private fun showAlertDialog(title: String, message: String, positiveText: String, negativeText: String = "") {
        // Each setter's result is reassigned to builder, so title and buttons are added only when
        // their text is non-empty, and the message is always set.
        var builder = AlertDialog.Builder(this)
        if (title.isNotEmpty()) {
            builder = builder.setTitle(title)
        }
        builder = builder.setMessage(message)
        if (positiveText.isNotEmpty()) {
            builder = builder.setPositiveButton(positiveText) { dialog, _ -> dialog.dismiss() }
        }
        if (negativeText.isNotEmpty()) {
            builder = builder.setNegativeButton(negativeText) { dialog, _ -> dialog.dismiss() }
        }
        builder.create().show()
    }
}
