/*
 * Runs the password step of sign-in with a view model of type ProfileViewModel. The apply button
 * becomes usable only once the password has at least six characters. Submitting hides the keyboard
 * and passes the text to onPasswordEnter. The SMS button hands off to onSmsEnterClick. Error and
 * loading events from ProfileState restyle the field, and any later edit resets that styling.
 */
package com.cyravia.azs.cabinet.authorization

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.cyravia.azs.R
import com.cyravia.azs.base.BaseFragment
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.core.utils.getColorCompat
import com.cyravia.azs.core.utils.hideKeyboard
import com.cyravia.azs.core.utils.showKeyboard
import com.cyravia.azs.databinding.FragmentPasswordBinding

class PasswordFragment : BaseFragment<ProfileState, ProfileViewModel, FragmentPasswordBinding>() {

    override val vmClass: Class<ProfileViewModel> = ProfileViewModel::class.java
    override val layoutRes = R.layout.fragment_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The keyboard opens on the password field as soon as the view is created.
        activity?.showKeyboard(binding.password)
        binding.title.text = getString(R.string.password_title)
        binding.smsButton.text = getString(R.string.password_fragment_sms_enter)
        binding.apply.setOnClickListener { applyPassword() }
        binding.smsButton.setOnClickListener { viewModel.onSmsEnterClick() }
        // Each edit reruns checkApplyAvailable, which also clears any error styling that is shown.
        binding.password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkApplyAvailable()
            }
        })
        // Submits on the IME "done" action or a hardware Enter key press
        binding.password.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                event?.action == KeyEvent.ACTION_DOWN && event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                applyPassword()
                // Returning false leaves the action unconsumed, so default editor handling still
                // runs. Every other action returns true and is consumed here.
                false
            } else {
                true
            }
        }
        // Sets the starting state: with an empty field the button is disabled and gray.
        checkApplyAvailable()
        // Tells the view model that the password screen has opened.
        viewModel.onPasswordOpen()
    }

    override fun applyChanges(state: ProfileState) {
        handleErrorText(state.errorText)
        handleLoading(state.isLoading)
    }

    private fun handleLoading(isLoading: SingleEvent<Boolean>) {
        if (!isLoading.needToShow) return

        // For example, a value of true disables the button, hides the arrow and shows the progress
        // bar, and false does the reverse.
        binding.apply.isEnabled = !isLoading.value
        binding.arrow.visibility = if (isLoading.value) View.INVISIBLE else View.VISIBLE
        binding.progressBar.visibility = if (isLoading.value) View.VISIBLE else View.INVISIBLE
    }

    private fun checkApplyAvailable() {
        val button = binding.apply
        val editText = binding.password
        // The check is length > 5, so five characters leave the button disabled and gray, while
        // six enable it. The text!! call throws if the field's text is null.
        button.isEnabled = editText.text!!.length > 5
        button.setBackgroundResource(
            if (editText.text!!.length > 5) R.drawable.btn_card_next_selector
            else R.drawable.btn_card_next_gray
        )
        // Resets the underline colour, the text colour and the error label, so typing always
        // removes a previous error.
        binding.underline.setBackgroundResource(R.color.colorBorderLine)
        editText.setTextColor(context!!.getColorCompat(R.color.colorTextPrimary))
        binding.errorText.visibility = View.GONE
    }

    private fun handleErrorText(errorText: SingleEvent<String>) {
        if (!errorText.needToShow) return

        val errorLabel = binding.errorText
        // An empty message hides the label, but the underline and text still turn to the error
        // colour.
        errorLabel.visibility = if (errorText.value.isNotEmpty()) View.VISIBLE else View.GONE
        binding.errorText.text = errorText.value
        binding.underline.setBackgroundResource(R.color.colorTextError)
        binding.password.setTextColor(context!!.getColorCompat(R.color.colorTextError))
    }

    private fun applyPassword() {
        // Clears the keyboard, focus and old error before sending, so a new error from the view
        // model is the only one shown.
        activity?.hideKeyboard()
        binding.password.clearFocus()
        binding.errorText.visibility = View.GONE
        viewModel.onPasswordEnter(binding.password.text.toString())
    }
}
