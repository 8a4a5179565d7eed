/*
 * A screen for entering a loyalty card number. A masked input copies each edit into the view
 * model's state. The apply button or the keyboard's Done action sends the formatted number to the
 * view model. State updates then swap the button label for a progress spinner and show or hide the
 * error text. The typed number is read back from state each time the view is created.
 */
package com.cyravia.azs.cabinet.addcard.loyal

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.cyravia.azs.R
import com.cyravia.azs.base.BaseFragment
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.core.utils.hideKeyboard
import com.cyravia.azs.core.utils.showKeyboard
import com.cyravia.azs.databinding.FragmentAddLoyalCardBinding
import com.redmadrobot.inputmask.MaskedTextChangedListener

class AddLoyalCardFragment : BaseFragment<AddLoyalCardState, AddLoyalCardViewModel, FragmentAddLoyalCardBinding>() {

    override val layoutRes: Int = R.layout.fragment_add_loyal_card
    override val vmClass: Class<AddLoyalCardViewModel> = AddLoyalCardViewModel::class.java

    /**
     * Runs on each masked edit. It clears any shown error and copies the formatted text, spaces
     * included, into state unless a request is loading. It enables the apply button only once
     * every mandatory digit of the mask is filled.
     */
    private val textListener = object : MaskedTextChangedListener.ValueListener {
        override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
            binding.errorText.visibility = View.GONE
            if (!viewModel.data.value.isLoading.value) {
                viewModel.data.value.cardNumber = binding.input.text!!.toString()
            }
            binding.apply.isEnabled = maskFilled
            binding.apply.setBackgroundResource(if (maskFilled) R.drawable.btn_card_next_selector else R.drawable.btn_card_next_gray)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.showKeyboard(binding.input)
        binding.apply.setOnClickListener {
            applyCardNumber()
        }
        // The text is set before the mask listener is attached, so restoring the saved number does
        // not fire textListener. That is why the button state is computed by hand further down.
        binding.input.setText(viewModel.data.value.cardNumber)
        // In this mask, 0 marks a required digit and 9 an optional one, so the mask is filled by
        // 15 or 16 digits.
        binding.input.addTextChangedListener(MaskedTextChangedListener("[0000] [0000] [0000] [0009]", binding.input, textListener))
        // 18 characters: the 15 mandatory digits of the mask plus three separating spaces
        binding.input.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // While the number is too short, returning true consumes the action, so Done does
                // nothing. After submitting, returning false leaves default editor handling in
                // place.
                if (binding.input.text!!.length >= 18)
                    if ((event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) || actionId == EditorInfo.IME_ACTION_DONE) {
                        applyCardNumber()
                        return false
                    }
                return true
            }
        } )
        // Repeats textListener's maskFilled check for the restored text, because no text change
        // has fired yet.
        binding.apply.setBackgroundResource(if (binding.input.text!!.length >= 18) R.drawable.btn_card_next_selector else R.drawable.btn_card_next_gray)
        binding.apply.isEnabled = binding.input.text!!.length >= 18
        viewModel.onAddCardOpen()
    }

    override fun applyChanges(state: AddLoyalCardState) {
        handleLoading(state.isLoading)
        handleErrorText(state.errorText)
    }

    override fun onBackPressed(): Boolean {
        activity?.hideKeyboard()
        return super.onBackPressed()
    }

    private fun handleLoading(isLoading: SingleEvent<Boolean>) {
        // Acts only when the event is marked needToShow. While loading, the button is disabled and
        // its label is hidden behind the spinner.
        if (isLoading.needToShow) {
            binding.apply.isEnabled = !isLoading.value
            binding.applyText.visibility = if (!isLoading.value) View.VISIBLE else View.INVISIBLE
            binding.progress.visibility = if (!isLoading.value) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun handleErrorText(errorText: SingleEvent<String>) {
        if (errorText.needToShow) {
            // An empty message hides the error view.
            binding.errorText.visibility = if (errorText.value.isNotEmpty()) View.VISIBLE else View.GONE
            binding.errorText.text = errorText.value
        }
    }

    private fun applyCardNumber() {
        activity?.hideKeyboard()
        binding.input.clearFocus()
        binding.errorText.visibility = View.GONE
        // Sends the formatted text with its spaces, e.g. "1234 5678 9012 3456", not the bare
        // digits.
        viewModel.onAddCard(binding.input.text!!.toString())
    }
}
