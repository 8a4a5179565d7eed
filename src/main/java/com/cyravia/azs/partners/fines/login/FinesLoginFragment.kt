/*
 * Drives the fines sign-in form. Three masked number fields and two name fields forward each edit
 * to FinesViewModel, and applyChanges renders the FinesState that comes back. Masked fields are
 * set up through preset, which keeps their text formatted to DOC_PATTERN. Texts and suggestion
 * lists arrive as SingleEvent values and are applied only when needToShow is set. A second
 * document block stays hidden until it is requested or already holds data.
 */
package com.cyravia.azs.partners.fines.login

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.InputFilter
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyravia.azs.R
import com.cyravia.azs.base.BaseFragment
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.core.utils.format
import com.cyravia.azs.core.utils.hideKeyboard
import com.cyravia.azs.core.utils.setVisible
import com.cyravia.azs.core.utils.sugar.TextWatcher
import com.cyravia.azs.core.utils.trySetText
import com.cyravia.azs.databinding.FragmentFinesLoginBinding
import com.cyravia.azs.partners.fines.FinesState
import com.cyravia.azs.partners.fines.FinesViewModel
import com.redmadrobot.inputmask.MaskedTextChangedListener
import com.redmadrobot.inputmask.helper.Mask

class FinesLoginFragment : BaseFragment<FinesState, FinesViewModel, FragmentFinesLoginBinding>() {

    override val vmClass = FinesViewModel::class.java
    override val layoutRes = R.layout.fragment_fines_login

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Posted so it runs after the queued view work of a fresh start. On a restored view, only
        // the rendered state sets the button.
        if (savedInstanceState == null) {
            binding.signInButton.post { binding.signInButton.isEnabled = false }
        }

        // The callback receives the value without the mask's spaces: for "12 AB 345678" it gets
        // "12AB345678".
        binding.etSts.preset(DOC_PATTERN) { _, value ->
            viewModel.typeStsLogin(value)
        }
        binding.etStsName.addTextChangedListener(
            TextWatcher { viewModel.typeStsName(it.toString()) }
        )

        binding.etSts2.preset(DOC_PATTERN) { _, value ->
            viewModel.typeStsLogin2(value)
        }
        binding.etStsName2.addTextChangedListener(
            TextWatcher { viewModel.typeStsName2(it.toString()) }
        )

        binding.driverLicenceNumber.preset(DOC_PATTERN) { _, value ->
            viewModel.typeDlLogin(value)
        }

        // Results come back through stsLogin.suggestions and dlLogin.suggestions in the state.
        viewModel.loadSuggestions()

        binding.signInButton.setOnClickListener {
            activity?.hideKeyboard()
            viewModel.signIn()
        }

        // Opening the dropdown is posted so it runs after focus handling completes, showing
        // suggestions without any typing.
        binding.etSts.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.etSts.post {
                    binding.etSts.showDropDown()
                }
            }
        }

        binding.etSts2.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.etSts2.post {
                    binding.etSts2.showDropDown()
                }
            }
        }

        binding.driverLicenceNumber.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding.driverLicenceNumber.post {
                    binding.driverLicenceNumber.showDropDown()
                }
            }
        }

        // Any other action is consumed and does nothing. Done, or an Enter key-down, starts
        // sign-in and returns false so the default editor handling still runs. Unlike the button,
        // this path does not hide the keyboard.
        val actionListener =
            TextView.OnEditorActionListener { _, actionId, event ->
                if (!(actionId == EditorInfo.IME_ACTION_DONE ||
                        event?.action == KeyEvent.ACTION_DOWN &&
                        event.keyCode == KeyEvent.KEYCODE_ENTER)
                ) {
                    return@OnEditorActionListener true
                }
                viewModel.signIn()
                false
            }

        binding.etSts.setOnEditorActionListener(actionListener)
        binding.etSts2.setOnEditorActionListener(actionListener)
        binding.driverLicenceNumber.setOnEditorActionListener(actionListener)

        binding.cvAddSts.setOnClickListener { viewModel.showMoreSts() }
    }

    /**
     * Texts are written only for pending events, so a render does not overwrite what the user is
     * typing.
     */
    override fun applyChanges(state: FinesState) = binding.run {
        handleLoading(state.isLoading)
        handleSts(state)
        handleDlSuggestions(state.dlLogin.suggestions)
        handleText(etSts, state.stsLogin.entered.login)
        handleText(etStsName, state.stsLogin.entered.name)
        handleText(etSts2, state.stsLogin2.entered.login)
        handleText(etStsName2, state.stsLogin2.entered.name)
        handleText(driverLicenceNumber, state.dlLogin.entered.login)

        // This runs after handleLoading, so isProceedButtonEnabled has the final say on whether
        // the button is enabled.
        signInButton.isEnabled = state.isProceedButtonEnabled
        signInButton.setBackgroundResource(
            if (state.isProceedButtonEnabled)
                R.drawable.btn_card_next_selector else R.drawable.btn_card_next_gray)
    }

    private fun FragmentFinesLoginBinding.handleLoading(isLoading: Boolean) {
        signInButton.isEnabled = !isLoading
        // INVISIBLE keeps the label's space, so the button keeps its size while the progress bar
        // shows.
        signInText.visibility = if (!isLoading) View.VISIBLE else View.INVISIBLE
        loginProgressBar.visibility = if (!isLoading) View.INVISIBLE else View.VISIBLE
    }

    private fun handleText(view: TextView, text: SingleEvent<String>) {
        if (text.needToShow) {
            view.trySetText(text.value)
        }
    }

    private fun FragmentFinesLoginBinding.handleSts(state: FinesState) {
        // The block shows if it was requested or either of its fields has content. With
        // showMoreSts false and a second login of "12AB345678", it still shows, and the add card
        // is hidden.
        val secondStsShow = state.showMoreSts.checkValue() == true ||
                state.stsLogin2.entered.login.checkValue().isNotEmpty() ||
                state.stsLogin2.entered.name.checkValue().isNotEmpty()

        setVisible(cvSts2, secondStsShow)
        setVisible(cvAddSts, !secondStsShow)

        handleStsSuggestions(state.stsLogin.suggestions)
    }

    /**
     * Both document fields share one adapter built from the first block's suggestions. Nothing is
     * set if the fragment has no context.
     */
    private fun FragmentFinesLoginBinding.handleStsSuggestions(event: SingleEvent<List<String>>) {
        if (event.needToShow) {
            context?.also { ctx ->
                val adapter = ArrayAdapter(
                    ctx, R.layout.support_simple_spinner_dropdown_item, event.value)
                binding.etSts.setAdapter(adapter)
                binding.etSts2.setAdapter(adapter)
            }
        }
    }

    private fun FragmentFinesLoginBinding.handleDlSuggestions(event: SingleEvent<List<String>>) {
        if (event.needToShow) {
            context?.also { ctx ->
                val adapter = ArrayAdapter(
                    ctx, R.layout.support_simple_spinner_dropdown_item, event.value)
                binding.driverLicenceNumber.setAdapter(adapter)
            }
        }
    }

    companion object {

        /**
         * In the inputmask syntax this is two digits, two letters or digits, then six digits, with
         * spaces between the groups.
         */
        const val DOC_PATTERN = "[00] [__] [000000]"

        fun EditText.preset(
            pattern: String,
            maskedListener: (Boolean, String) -> Unit
        ): EditText {

            val maskListener = MaskedTextChangedListener(
                pattern,
                this,
                object : MaskedTextChangedListener.ValueListener {
                    // Built once per field and used below to re-derive the expected text from the
                    // extracted value.
                    val mask = Mask.getOrCreate(pattern, emptyList())
                    override fun onTextChanged(
                        maskFilled: Boolean,
                        extractedValue: String,
                        formattedValue: String
                    ) = this@preset.run {
                        // If the shown text differs from the mask's format, setText fires this
                        // listener again. That second pass matches the format and reports the
                        // value, so the view model is only called for consistently formatted text.
                        val formatted = mask.format(extractedValue)
                        if (formatted != text.toString()) {
                            setText(formatted)
                        } else {
                            maskedListener(maskFilled, extractedValue)
                        }
                    }
                }
            )
            this.addTextChangedListener(maskListener)
            // Appends to any existing filters, so typed letters become uppercase before the mask
            // sees them.
            this.filters += InputFilter.AllCaps()
            // Tints the field's background with the border colour.
            this.background.setColorFilter(
                ContextCompat.getColor(context, R.color.colorBorderLine), PorterDuff.Mode.SRC_IN)
            return this
        }
    }
}
