/*
 * create stores the type and the initial title in the arguments. onViewCreated sets the title and
 * the click handlers, then calls the view model's open method for that type. applyChanges rebuilds
 * the radio buttons from the state's dataList. OK sends the id of the last checked button to the
 * view model's change method for the type.
 */
package com.cyravia.azs.cabinet.profile.dialogs

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import com.cyravia.azs.R
import com.cyravia.azs.base.BaseDialogFragment
import com.cyravia.azs.cabinet.profile.categories.personal.PersonalInfoState
import com.cyravia.azs.cabinet.profile.categories.personal.PersonalInfoViewModel
import com.cyravia.azs.databinding.DialogRadioGroupBinding
import com.cyravia.azs.utils.padding

/**
 * Picks one option of a profile field: 1 gender, 2 age range, 3 children, 4 communication method.
 * The options come from the view model's dataList; the one titled as the initial value is checked.
 */
class RadioGroupDialog : BaseDialogFragment<PersonalInfoState, PersonalInfoViewModel, DialogRadioGroupBinding>() {

    companion object {
        private const val TYPE = "TYPE"
        private const val INITIAL_VALUE = "INITIAL_VALUE"

        /**
         * Kept in arguments, which Android restores when it recreates the fragment.
         */
        fun create(type: Int, initialValue: String): RadioGroupDialog {
            return RadioGroupDialog().also {
                val bundle = Bundle()
                bundle.putInt(TYPE, type)
                bundle.putString(INITIAL_VALUE, initialValue)
                it.arguments = bundle
            }
        }
    }

    override val vmClass: Class<PersonalInfoViewModel> = PersonalInfoViewModel::class.java

    override val layoutRes: Int = R.layout.dialog_radio_group

    /**
     * -1, RadioGroup's value for no selection, until the change listener reports a check.
     */
    private var checkedId = -1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give 0, which falls to the else branches like type 4.
        val type = arguments?.getInt(TYPE) ?: 0
        with(binding) {
            title.setText(when (type) {
                1 -> R.string.profile_details_sex_dialog_title
                2 -> R.string.profile_details_age_dialog_title
                3 -> R.string.profile_details_children_dialog_title
                else -> R.string.profile_details_communication_dialog_title
            })
            // i is the checked button's view id, which applyChanges sets from the data item's id.
            radioGroup.setOnCheckedChangeListener { _, i -> checkedId = i }
            ok.setOnClickListener {
                when (type) {
                    1 -> viewModel.onGenderChange(checkedId)
                    2 -> viewModel.onAgeChange(checkedId)
                    3 -> viewModel.onChildrenChange(checkedId)
                    else -> viewModel.onCommunicationChange(checkedId)
                }
                dismiss()
            }
            cancel.setOnClickListener { dismiss() }
        }
        // Runs after the listeners are in place.
        when (type) {
            1 -> viewModel.onGenderDialogOpen()
            2 -> viewModel.onAgeDialogOpen()
            3 -> viewModel.onChildrenDialogOpen()
            else -> viewModel.onCommunicationDialogOpen()
        }
    }

    override fun applyChanges(state: PersonalInfoState) {
        // States without needToShow leave the current buttons untouched.
        if (!state.dataList.needToShow) return
        // Clearing first keeps a repeated state from duplicating the buttons.
        binding.radioGroup.removeAllViews()
        state.dataList.value.forEach { (id, title) ->
            binding.radioGroup.addView(RadioButton(context).apply {
                text = title
                this.id = id.toInt()
                // A button is checked only when its title equals the initial value exactly. If no
                // title matches, nothing is checked.
                isChecked = title == arguments?.getString(INITIAL_VALUE)
                padding(30)
            })
        }
    }
}
