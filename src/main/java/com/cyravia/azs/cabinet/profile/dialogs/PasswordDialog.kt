/*
 * Lets the user type a new password twice and hands both entries to the shared
 * PersonalInfoViewModel, then reacts to the state it publishes. The OK button starts disabled, and
 * the text watcher turns it on only while the first field is long enough. An incoming error event
 * also re-enables it. applyChanges reads two single-shot events from the state: an error message
 * shown in the dialog, and a finish flag that closes it.
 */
package com.cyravia.azs.cabinet.profile.dialogs

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.cyravia.azs.R
import com.cyravia.azs.base.BaseDialogFragment
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.cabinet.profile.categories.personal.PersonalInfoState
import com.cyravia.azs.cabinet.profile.categories.personal.PersonalInfoViewModel
import com.cyravia.azs.databinding.DialogPasswordBinding

class PasswordDialog : BaseDialogFragment<PersonalInfoState, PersonalInfoViewModel, DialogPasswordBinding>() {

    override val vmClass: Class<PersonalInfoViewModel> = PersonalInfoViewModel::class.java

    override val layoutRes: Int = R.layout.dialog_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the keyboard showing when the dialog opens; dialog!! requires this fragment to be
        // shown as a dialog.
        dialog!!.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        binding.apply {

            ok.setOnClickListener {
                viewModel.onPasswordChange(password.text.toString(), repeatPassword.text.toString())
            }
            // Starts disabled, so an untouched form cannot be submitted until the watcher below
            // turns it on.
            ok.isEnabled = false
            cancel.setOnClickListener { dismiss() }

            password.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Only the first field's length gates the button here: 5 characters keep it
                    // disabled, 6 enable it.
                    val shouldActivate = password.text!!.length > 5
                    ok.isEnabled = shouldActivate
                    ok.setTextColor(ContextCompat.getColor(activity!!, if (shouldActivate) R.color.colorPrimary else R.color.colorTextPrimary))
                    // Clears any earlier error as soon as the user edits the password.
                    errorText.text = ""
                }

            })
        }
    }

    override fun applyChanges(state: PersonalInfoState) {
        with(state) {
            errorText.handleError()
            finishLoading.closeIfLoaded()
        }
    }

    /**
     * Acts only while the event is still pending; shows the message and re-enables OK so the user
     * can try again.
     */
    private fun SingleEvent<String>.handleError() {
        if (!needToShow) {
            return
        }
        binding.errorText.text = value
        binding.ok.isEnabled = true
    }

    private fun SingleEvent<Boolean>.closeIfLoaded() {
        // Closes only for a pending event whose value is true; a false finish leaves the dialog
        // open.
        if (!needToShow || !value) {
            return
        }
        dismiss()
    }
}
