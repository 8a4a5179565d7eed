/*
 * Edits either the profile name or the email in one dialog, chosen by an int argument that create
 * stores in the fragment arguments. That type picks the title, the info text, the length limit
 * (250 for a name, 50 otherwise) and which view-model method OK calls. Both modes also reject
 * input containing surrogate characters. applyChanges reads the dialog error event, shown in the
 * info text in the error colour, and the finish event, which dismisses the dialog.
 */
package com.cyravia.azs.cabinet.profile.dialogs

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.cyravia.azs.R
import com.cyravia.azs.base.BaseDialogFragment
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.cabinet.profile.categories.personal.PersonalInfoState
import com.cyravia.azs.cabinet.profile.categories.personal.PersonalInfoViewModel
import com.cyravia.azs.databinding.DialogProfileBinding

class ProfileFieldDialog : BaseDialogFragment<PersonalInfoState, PersonalInfoViewModel, DialogProfileBinding>() {

    companion object {
        const val NAME = 1
        const val EMAIL = 2

        private const val EDIT_FIELD_TYPE = "EDIT_FIELD_TYPE"

        /**
         * Puts the type in the arguments Bundle rather than a field, so it is still readable after
         * the system recreates the fragment.
         */
        fun create(type: Int): ProfileFieldDialog {
            return ProfileFieldDialog().also {
                val bundle = Bundle()
                bundle.putInt(EDIT_FIELD_TYPE, type)
                it.arguments = bundle
            }
        }
    }

    override val vmClass: Class<PersonalInfoViewModel> = PersonalInfoViewModel::class.java

    override val layoutRes: Int = R.layout.dialog_profile

    private var infoTextRes = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        // A missing argument yields 0, and every value other than NAME, including 0, takes the
        // email branches below.
        val editType = arguments?.getInt(EDIT_FIELD_TYPE) ?: 0
        infoTextRes = if(editType == NAME) R.string.dialog_profile_name_info_text else R.string.dialog_profile_info_text
        with(binding) {

            title.setText(if(editType == NAME) R.string.profile_details_name_dialog_title else R.string.profile_details_email_dialog_title)
            // += appends to any filters already set on the field instead of replacing them.
            editText.filters += arrayOf(InputFilter.LengthFilter(if (editType == NAME) 250 else 50), emojiFilter)
            infoText.setText(infoTextRes)
            ok.setOnClickListener {
                // The same type check decides whether the text goes to the name or the email
                // handler.
                if(editType == NAME) viewModel.onNameChange(editText.text.toString())
                else viewModel.onEmailChange(editText.text.toString())
            }
            cancel.setOnClickListener { dismiss() }
        }

    }

    // Rejects input that contains surrogate characters (e.g. emoji)
    private val emojiFilter = InputFilter { source, start, end, _, _, _ ->
        for (index in start until end) {
            // Characters outside the basic plane, such as most emoji, arrive as surrogate pairs,
            // so either half of a pair matches here.
            val type = Character.getType(source[index])
            if (type == Character.SURROGATE.toInt()) {
                // Returning an empty string drops the whole inserted chunk, not just the bad
                // character; pasting "ab" followed by an emoji inserts nothing.
                return@InputFilter ""
            }
        }
        // Returning null tells the EditText to accept the input unchanged.
        null
    }

    override fun applyChanges(state: PersonalInfoState) {
        with(state) {
            dialogErrorText.handleError()
            finishLoading.closeIfLoaded()
        }
    }

    /**
     * Shows the error in place of the info text in the error colour, and re-enables OK for a
     * retry.
     */
    private fun SingleEvent<String>.handleError() {
        if (!needToShow) return
        binding.infoText.apply {
            text = value
            setTextColor(ContextCompat.getColor(activity!!, R.color.colorTextError))
        }
        binding.ok.isEnabled = true
    }

    private fun SingleEvent<Boolean>.closeIfLoaded() {
        // Dismisses only for a pending event whose value is true.
        if (!needToShow || !value) return
        dismiss()
    }
}
