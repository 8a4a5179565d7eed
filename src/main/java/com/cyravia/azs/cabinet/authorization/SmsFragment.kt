/*
 * Drives the SMS code entry screen on top of the shared ProfileViewModel. It opens the keyboard,
 * passes a completed code to onSmsEnter, asks for a resend, and renders ProfileState through
 * applyChanges. Each state field is wrapped in a SingleEvent, and its handler returns early unless
 * needToShow is set, so only fields flagged for display touch the views. onSmsOpen is called only
 * after the listeners and the label are in place.
 */
package com.cyravia.azs.cabinet.authorization

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.cyravia.azs.R
import com.cyravia.azs.base.BaseFragment
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.core.utils.hideKeyboard
import com.cyravia.azs.core.utils.showKeyboard
import com.cyravia.azs.databinding.FragmentSmsBinding
import com.cyravia.azs.utils.DataFormatter
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class SmsFragment : BaseFragment<ProfileState, ProfileViewModel, FragmentSmsBinding>() {

    override val layoutRes = R.layout.fragment_sms
    override val vmClass = ProfileViewModel::class.java

    @Inject lateinit var formatter: DataFormatter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.showKeyboard(binding.input)
        binding.warning.text = getString(R.string.sms_fragment_warning_text)

        // Fires once every pin cell is filled; the keyboard is hidden before the code is handed to
        // the view model as a string.
        binding.input.setOnPinEnteredListener {
            activity?.hideKeyboard()
            viewModel.onSmsEnter(it.toString())
        }

        binding.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Any edit clears a shown error, both the message below the field and the error
            // styling that handleErrorText put on the input.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.errorText.visibility = View.GONE
                binding.input.setError(false)
            }
        })

        binding.resend.setOnClickListener {
            // Clearing the field also triggers the text watcher above, so any error disappears
            // before the new code is requested.
            binding.input.setText(null)
            viewModel.onResendSms()
        }

        // Relies on data already holding a value at this point; the !! throws if the view model
        // has none.
        binding.label.text = getString(R.string.sms_label_text, formatter.makePhoneNumberNice(viewModel.data.value!!.phoneNumber))
        viewModel.onSmsOpen()
    }

    override fun applyChanges(state: ProfileState) {
        handleErrorText(state.errorText)
        handleLeftTime(state.smsTimeLeft)
        handleLoading(state.isLoading)
    }

    private fun handleLeftTime(leftTime: SingleEvent<Int>) {
        if (!leftTime.needToShow) return
        // While seconds remain, only the countdown shows; at zero it hides and the resend button
        // and warning appear instead.
        binding.timeLeft.visibility = if (leftTime.value != 0) View.VISIBLE else View.GONE
        binding.timeLeft.text = getString(R.string.sms_time_left_text, formatTime(leftTime.value))
        binding.resend.visibility = if (leftTime.value == 0) View.VISIBLE else View.GONE
        binding.warning.visibility = if (leftTime.value == 0) View.VISIBLE else View.GONE
    }

    /**
     * Treats the seconds as a UTC time so that no zone offset shifts the minutes, then drops the
     * first minute digit: 65 gives 01:05, which becomes 1:05.
     */
    private fun formatTime(time: Int): String {
        return SimpleDateFormat("mm:ss", Locale.getDefault())
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(time * 1000).substring(1)
    }

    private fun handleErrorText(errorText: SingleEvent<String>) {
        if (!errorText.needToShow) return
        binding.errorText.visibility = if (errorText.value.isNotEmpty()) View.VISIBLE else View.GONE
        binding.errorText.text = errorText.value
        binding.input.setError(true)
    }

    private fun handleLoading(isLoading: SingleEvent<Boolean>) {
        if (!isLoading.needToShow) return
        binding.input.isEnabled = !isLoading.value
    }
}
