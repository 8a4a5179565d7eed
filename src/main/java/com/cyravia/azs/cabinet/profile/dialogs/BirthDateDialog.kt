/*
 * A date-picker dialog that sends the chosen birth date, formatted, to PersonalInfoViewModel's
 * onBirthDateChange and then closes. Cancel closes it without sending anything.
 */
package com.cyravia.azs.cabinet.profile.dialogs

import android.os.Bundle
import android.view.View
import com.cyravia.azs.R
import com.cyravia.azs.base.BaseDialogFragment
import com.cyravia.azs.cabinet.profile.categories.personal.PersonalInfoState
import com.cyravia.azs.cabinet.profile.categories.personal.PersonalInfoViewModel
import com.cyravia.azs.databinding.DialogBirthdayBinding

class BirthDateDialog : BaseDialogFragment<PersonalInfoState, PersonalInfoViewModel, DialogBirthdayBinding>() {

    override val vmClass: Class<PersonalInfoViewModel> = PersonalInfoViewModel::class.java

    override val layoutRes: Int = R.layout.dialog_birthday

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Dates after the moment the view was created can't be picked.
            datePicker.maxDate = System.currentTimeMillis()
            // The server takes dates as dd.MM.yyyy; the picker's month is zero-based.
            ok.setOnClickListener {
                // Example: the picker set to 5 March 1990 reports month 2, which is formatted as
                // "05.03.1990".
                viewModel.onBirthDateChange("%02d.%02d.%d".format(datePicker.dayOfMonth, datePicker.month + 1, datePicker.year))
                dismiss()
            }
            cancel.setOnClickListener { dismiss() }
        }
    }
}
