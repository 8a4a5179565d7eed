/*
 * Drives the SMS-code step of adding a loyalty card, using the same AddLoyalCardViewModel type as
 * the password step. The pin field submits the code once it is fully entered, any typing clears
 * the error state, and resend empties the field before asking the view model for a new SMS.
 * applyChanges renders errors, a countdown that gives way to the resend button and warning at
 * zero, the card phone suffix, and input locking while loading.
 */
package com.cyravia.azs.cabinet.addcard.loyal

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.alimuzaffar.lib.pin.PinEntryEditText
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

class LoyalSmsFragment : BaseFragment<AddLoyalCardState, AddLoyalCardViewModel, FragmentSmsBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_sms

    override val vmClass: Class<AddLoyalCardViewModel>
        get() = AddLoyalCardViewModel::class.java

    @Inject
    lateinit var formatter: DataFormatter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { it.showKeyboard(binding.input) }
        binding.warning.text = getString(R.string.sms_fragment_warning_card_text)
        binding.input.setOnPinEnteredListener(object : PinEntryEditText.OnPinEnteredListener {
            override fun onPinEntered(str: CharSequence) {
                activity?.let { it.hideKeyboard() }
                viewModel.onSmsEnter(str.toString())
            }
        })
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.errorText.visibility = View.GONE
                binding.input.setError(false)
            }
        })
        binding.resend.setOnClickListener {
            // Clearing the text also fires the text watcher, which hides any error left from the
            // previous code.
            binding.input.text = null
            viewModel.onResendSms()
        }
        viewModel.onSmsOpen()
    }

    override fun applyChanges(state: AddLoyalCardState) {
        handleErrorText(state.errorText)
        handleLeftTime(state.smsTimeLeft)
        handleCardPhone(state.cardPhone)
        handleLoading(state.isLoading)
    }

    private fun handleLeftTime(leftTime: SingleEvent<Int>) {
        if (leftTime.needToShow) {
            // At zero the countdown hides and resend plus the warning appear, while any other
            // value shows only the countdown.
            binding.timeLeft.visibility = if (leftTime.value == 0) View.GONE else View.VISIBLE
            binding.timeLeft.text = getString(R.string.sms_time_left_text, formatTime(leftTime.value))
            binding.resend.visibility = if (leftTime.value == 0) View.VISIBLE else View.GONE
            binding.warning.visibility = if (leftTime.value == 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Treats time as seconds, formats it in UTC as mm:ss and drops the first character, so 75
     * becomes "01:15" and then "1:15". UTC keeps the device offset out of the result.
     */
    private fun formatTime(time: Int): String {
        val formatter = SimpleDateFormat("mm:ss", Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        val timeStr = formatter.format(time * 1000)
        return timeStr.substring(1)
    }

    private fun handleErrorText(errorText: SingleEvent<String>) {
        if (errorText.needToShow) {
            binding.errorText.visibility = if (errorText.value.isNotEmpty()) View.VISIBLE else View.GONE
            binding.errorText.text = errorText.value
            binding.input.setError(true)
        }
    }

    private fun handleCardPhone(number: SingleEvent<String>) {
        // Empty numbers are skipped so the label keeps its current text, and otherwise the value
        // follows " ..." inside the label string.
        if (number.needToShow && number.value.isNotEmpty()) {
            binding.label.text = getString(R.string.sms_label_text, " ..." + number.value)
        }
    }

    private fun handleLoading(isLoading: SingleEvent<Boolean>) {
        if (isLoading.needToShow) {
            // The pin field stays disabled for as long as the last shown loading event was true.
            binding.input.isEnabled = !isLoading.value
        }
    }
}
