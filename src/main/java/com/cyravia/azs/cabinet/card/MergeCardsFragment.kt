/*
 * Lets the user type another card number and ask CardViewModel to merge it with the current card.
 * The field uses an input mask, and the apply button is enabled only once the mask is filled. The
 * number is sent through onMergeWithCard, either from the button or from the keyboard's Done or
 * Enter key. While typing, the text is copied into the view model's cardNumber unless a request is
 * loading. applyChanges then reflects loading, error text and the old card number.
 */
package com.cyravia.azs.cabinet.card

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat

import com.cyravia.azs.R
import com.cyravia.azs.base.BaseFragment
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.core.utils.hideKeyboard
import com.cyravia.azs.databinding.FragmentMergeCardsBinding
import com.redmadrobot.inputmask.MaskedTextChangedListener

class MergeCardsFragment : BaseFragment<CardState, CardViewModel, FragmentMergeCardsBinding>() {

    override val layoutRes = R.layout.fragment_merge_cards
    override val vmClass = CardViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Before sending, the keyboard is hidden, focus is cleared and any earlier error is
        // hidden, so a new error shown by state is not left over from the previous attempt.
        binding.apply.setOnClickListener {
            activity?.hideKeyboard()
            binding.cardNumber.clearFocus()
            binding.errorText.visibility = View.GONE
            viewModel.onMergeWithCard(binding.cardNumber.text.toString())
        }

        binding.cardNumber.apply {
            // The stored number is set before the mask listener is attached, so it does not
            // trigger textListener; that is why the button state is computed by hand below.
            setText(viewModel.data.value!!.cardNumber)
            // In this mask, 0 is a required digit and 9 is an optional one. The shortest complete
            // input is therefore 4+4+4+3 digits plus 3 spaces, which gives the 18 checked below.
            addTextChangedListener(MaskedTextChangedListener("[0000] [0000] [0000] [0009]", this, textListener))
            setOnEditorActionListener { textView, i, keyEvent ->
                if (binding.cardNumber.text.length >= 18) {
                    // A hardware Enter submits like the Done action.
                    if (i == EditorInfo.IME_ACTION_DONE || keyEvent?.action == KeyEvent.ACTION_DOWN && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) {
                        viewModel.onMergeWithCard(binding.cardNumber.text.toString())
                        // Returning false lets the default editor action still run after
                        // submitting. Returning true consumes the key, so an incomplete number is
                        // never sent from the keyboard.
                        false
                    } else {
                        true
                    }
                } else {
                    true
                }
            }
        }
        binding.apply.setBackgroundResource(if (binding.cardNumber.text.length >= 18) R.drawable.btn_card_next_selector
        else R.drawable.btn_card_next_gray)
        // The initial button state uses the same 18-character threshold that maskFilled enforces
        // later.
        binding.apply.isEnabled = binding.cardNumber.text.length >= 18

        // Tells the view model the merge screen is open once the listeners and the initial state
        // are in place.
        viewModel.onMergeCardsOpen()
    }

    override fun applyChanges(state: CardState) {
        handleLoading(state.isLoading)
        handleErrorText(state.errorText)
        handleOldCardNumber(state.oldCardNumber)
    }

    /**
     * This is created with the fragment but touches binding only when text changes, which happens
     * after onViewCreated attaches it.
     */
    private val textListener = object : MaskedTextChangedListener.ValueListener {
        override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
            binding.errorText.visibility = View.GONE

            viewModel.data.value!!.apply {
                // While a merge request is loading, edits are not copied into the view model, so
                // the number being sent is not overwritten.
                if (!isLoading.value) {
                    cardNumber = binding.cardNumber.text.toString()
                }
            }
            binding.apply.isEnabled = maskFilled
            binding.apply.setBackgroundResource(if (maskFilled) R.drawable.btn_card_next_selector
            else R.drawable.btn_card_next_gray)
        }
    }

    private fun handleLoading(isLoading: SingleEvent<Boolean>) {
        if (isLoading.needToShow) {
            // Disabling the button while loading stops a second submit. The label is made
            // INVISIBLE rather than GONE so the button keeps its size under the spinner.
            binding.apply.isEnabled = !isLoading.value
            binding.applyText.visibility = if (isLoading.value) View.INVISIBLE else View.VISIBLE
            binding.progress.visibility = if (isLoading.value) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun handleErrorText(errorText: SingleEvent<String>) {
        if (errorText.needToShow) {
            // An empty error string hides the error view, so state can clear an earlier error by
            // sending "".
            binding.errorText.visibility = if (errorText.value.isNotEmpty()) View.VISIBLE else View.GONE
            binding.errorText.text = errorText.value
        }
    }

    private fun handleOldCardNumber(number: SingleEvent<String>) {
        if (number.needToShow) {
            binding.topText.text = SpannableString(getString(R.string.merge_cards_top_text, number.value)).apply {
                context?.let { ContextCompat.getColor(it, R.color.colorPrimary) }?.let {
                    // The coloured span has the length of the number but starts at a fixed offset,
                    // so the resource text has to place the number exactly there.
                    setSpan(ForegroundColorSpan(it), 25, 25 + number.value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            binding.bottomText.text = getString(R.string.merge_cards_bottom_text, number.value)
        }
    }

}
