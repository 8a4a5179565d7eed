/*
 * Dialog that lets the user pick a start screen from a radio list built at runtime, with one
 * button per MainFragmentPage value. create passes the current choice in as an Int argument. The
 * radio group listener stores the selection in checkedId, and OK hands it to the view model's
 * onStartScreenChange before closing.
 */
package com.cyravia.azs.settings

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import com.cyravia.azs.R
import com.cyravia.azs.base.BaseDialogFragment
import com.cyravia.azs.databinding.DialogRadioGroupBinding
import com.cyravia.azs.ui.routers.MainFragmentPage
import com.cyravia.azs.utils.padding

class ScreenChooserDialog : BaseDialogFragment<SettingsState, SettingsViewModel, DialogRadioGroupBinding>() {

    companion object {
        private const val INITIAL_VALUE = "INITIAL_VALUE"

        /**
         * initialValue is expected to be a MainFragmentPage ordinal, since it is compared against
         * the ordinal-based button ids below.
         */
        fun create(initialValue: Int): ScreenChooserDialog {
            val screenChooserDialog = ScreenChooserDialog()
            val bundle = Bundle()
            bundle.putInt(INITIAL_VALUE, initialValue)
            screenChooserDialog.arguments = bundle
            return screenChooserDialog
        }

    }

    override val layoutRes = R.layout.dialog_radio_group
    override val vmClass = SettingsViewModel::class.java

    /**
     * Holds -1 until the radio group reports a checked button.
     */
    private var checkedId = -1
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ok.setOnClickListener {
            viewModel.onStartScreenChange(checkedId)
            dismiss()
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }

        binding.radioGroup.setOnCheckedChangeListener { _, i ->
            checkedId = i
        }

        binding.title.text = getString(R.string.settings_start_screen_title)

        // Bundle.getInt returns 0 for a missing key, so this is null only when no arguments were
        // set at all.
        val initialValue = arguments?.getInt(INITIAL_VALUE)

        MainFragmentPage.values().forEach {
            val radioButton = RadioButton(context)
            radioButton.text = it.title
            // Using the ordinal as the view id makes the id reported to the listener an ordinal as
            // well.
            radioButton.id = it.ordinal

            if (initialValue != null && initialValue == it.ordinal) {
                radioButton.isChecked = true
            }
            radioButton.padding(30)

            binding.radioGroup.addView(radioButton)
        }
    }
}
