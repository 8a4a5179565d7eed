/*
 * Drives the password step of adding a loyalty card. The keyboard opens on the password field, and
 * the apply button is enabled only once the field holds at least six characters. The button or the
 * keyboard's done/enter action passes the typed password to the shared AddLoyalCardViewModel,
 * while the SMS button hands off to the view model instead. State returned through applyChanges
 * paints errors in red and swaps the arrow for a progress bar while loading, and any edit to the
 * field clears that error styling again.
 */
package com.cyravia.azs.cabinet.addcard.loyal

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.cyravia.azs.R
import com.cyravia.azs.base.BaseFragment
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.core.utils.getColorCompat
import com.cyravia.azs.core.utils.hideKeyboard
import com.cyravia.azs.core.utils.showKeyboard
import com.cyravia.azs.databinding.FragmentPasswordBinding

class LoyalPasswordFragment : BaseFragment<AddLoyalCardState, AddLoyalCardViewModel, FragmentPasswordBinding>() {

    override val vmClass: Class<AddLoyalCardViewModel>
        get() = AddLoyalCardViewModel::class.java

    override val layoutRes: Int
        get() = R.layout.fragment_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let { it.showKeyboard(binding.password) }
        binding.title.text = getString(R.string.add_card_password_title)
        binding.smsButton.text = getString(R.string.add_card_sms_enter)

        binding.apply.setOnClickListener {
            applyPassword()
        }
        binding.smsButton.setOnClickListener {
            viewModel.onSmsEnterClick()
        }
        binding.password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkApplyAvailable()
            }
        })
        binding.password.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // IME_ACTION_DONE covers soft keyboards, and the ACTION_DOWN plus ENTER check
                // covers hardware keys, so a key-up Enter does not submit a second time.
                if ((actionId == EditorInfo.IME_ACTION_DONE) ||
                    (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER)
                ) {
                    applyPassword()
                    // Returning false leaves the action unconsumed so default editor handling
                    // still runs, while every other action returns true and is swallowed.
                    return false
                }
                return true
            }

        })
        // Runs once up front so an empty field starts with a disabled gray button before any text
        // change fires.
        checkApplyAvailable()
        viewModel.onPasswordOpen()
    }

    override fun applyChanges(state: AddLoyalCardState) {
        handleErrorText(state.errorText)
        handleLoading(state.isLoading)
    }

    private fun handleLoading(isLoading: SingleEvent<Boolean>) {
        // Acts only when the event is flagged to show, so otherwise the button, arrow and progress
        // bar keep their last state.
        if (isLoading.needToShow) {
            binding.apply.isEnabled = !isLoading.value
            binding.arrow.visibility = if (isLoading.value) View.INVISIBLE else View.VISIBLE
            binding.progressBar.visibility = if (isLoading.value) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun checkApplyAvailable() {
        // Length above 5 means six or more characters: 5 gives a disabled gray button, 6 an
        // enabled one. Because this runs on every keystroke, it also resets the red underline,
        // text colour and error label set by handleErrorText.
        binding.apply.isEnabled = binding.password.text!!.length > 5
        binding.apply.setBackgroundResource(
            if (binding.password.text!!.length > 5)
                R.drawable.btn_card_next_selector
            else
                R.drawable.btn_card_next_gray
        )
        binding.underline.setBackgroundResource(R.color.colorBorderLine)
        binding.password.setTextColor(context!!.getColorCompat(R.color.colorTextPrimary))
        binding.errorText.visibility = View.GONE
    }

    private fun handleErrorText(errorText: SingleEvent<String>) {
        if (errorText.needToShow) {
            // An empty message hides the label, yet the underline and password text still turn
            // red.
            binding.errorText.visibility = if (errorText.value.isNotEmpty()) View.VISIBLE else View.GONE
            binding.errorText.text = errorText.value
            binding.underline.setBackgroundResource(R.color.colorTextError)
            binding.password.setTextColor(context!!.getColorCompat(R.color.colorTextError))
        }
    }

    private fun applyPassword() {
        // Focus is dropped and any old error hidden before submitting, so only the outcome of this
        // attempt is shown.
        activity?.let { it.hideKeyboard() }
        binding.password.clearFocus()
        binding.errorText.visibility = View.GONE
        viewModel.onPasswordEnter(binding.password.text.toString())
    }
}
