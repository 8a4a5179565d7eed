/*
 * Collects a phone number through a masked input and passes it to the shared ProfileViewModel. The
 * mask listener copies the typed digits into the state's phoneNumber and enables the apply button
 * once the mask is full. The button and the Done/Enter key both submit through applyPhoneNumber.
 * Replies come back through applyChanges, which updates only for events flagged needToShow.
 */
package com.cyravia.azs.cabinet.authorization

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.cyravia.azs.R
import com.cyravia.azs.base.BaseFragment
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.core.utils.hideKeyboard
import com.cyravia.azs.databinding.FragmentPhoneNumberBinding
import com.cyravia.azs.startBrowser
import com.cyravia.azs.utils.DataFormatter
import com.redmadrobot.inputmask.MaskedTextChangedListener
import javax.inject.Inject
import me.saket.bettermovementmethod.BetterLinkMovementMethod

class PhoneNumberFragment : BaseFragment<ProfileState, ProfileViewModel, FragmentPhoneNumberBinding>() {

    @Inject
    lateinit var formatter: DataFormatter

    override val layoutRes = R.layout.fragment_phone_number
    override val vmClass = ProfileViewModel::class.java

    /**
     * обработка ввода номера телефона
     */
    private val textListener = object : MaskedTextChangedListener.ValueListener {
        // The write is skipped while loading, so the number being submitted stays unchanged. The
        // mask's fixed 9 is prepended to the digits typed into its nine slots, giving a ten-digit
        // number that starts with 9.
        override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
            binding.errorText.visibility = View.GONE
            val state = viewModel.data.value
            if (state.isLoading.value == false) state.phoneNumber = "9$extractedValue"
            binding.apply.isEnabled = maskFilled
            binding.apply.setBackgroundResource(if (maskFilled) R.drawable.btn_card_next_selector else R.drawable.btn_card_next_gray)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply.setOnClickListener { applyPhoneNumber() }

        binding.input.run {
            /**
             * указание в edittext конкретно то, что введет пользователь
             */
            val affineFormat = "(9[00])[000]-[00]-[00]"
            // The prefill runs before the mask listener is attached, so the listener does not fire
            // here; that is why the button state is set from the text length after this block.
            setText(formatter.makePhoneNumberNice(viewModel.data.value.phoneNumber))
            val listener = MaskedTextChangedListener(affineFormat, this, textListener)
            this.addTextChangedListener(listener)

            setOnEditorActionListener { _, i, keyEvent ->
                if (this.text.length == 14) {
                    // While the number is incomplete, returning true consumes the action. After a
                    // submit, returning false lets the system handle the action as usual.
                    if (i == EditorInfo.IME_ACTION_DONE || ((keyEvent?.action == KeyEvent.ACTION_DOWN) && (keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER))) {
                        applyPhoneNumber()
                        false
                    } else true
                } else true
            }

            // The state's default phoneNumber is the " ..." placeholder, so it is cleared on focus
            // and typing starts from an empty field.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && this.text.toString() == " ...") this.setText("")
            }
        }
        binding.apply.setBackgroundResource(if (binding.input.text.length == 14) R.drawable.btn_card_next_selector else R.drawable.btn_card_next_gray)
        binding.apply.isEnabled = binding.input.text.length == 14

        /**
         * указание необхжодимости открытия ссылки по нажатию
         */
        BetterLinkMovementMethod.linkifyHtml(binding.licence)
            .setOnLinkClickListener { view, url ->
                view.context.startBrowser(url, "Example Fuel")
                // Returning true marks the link click as handled once the browser is started.
                true
            }

        viewModel.onPhoneNumberOpen()
    }

    /**
     * изменение интерфейса в зависимости от состояния вьюмодели
     */
    override fun applyChanges(state: ProfileState) {
        handleLoading(state.isLoading)
        handleErrorText(state.errorText)
    }

    /**
     * показ/сокрытие кнопки и иконки загрузки
     */
    private fun handleLoading(isLoading: SingleEvent<Boolean>) {
        // Events not flagged needToShow leave the views unchanged. While loading, the button is
        // disabled and the arrow is swapped for the progress bar.
        if (!isLoading.needToShow) return
        binding.apply.isEnabled = !isLoading.value
        binding.arrow.visibility = if (isLoading.value) View.INVISIBLE else View.VISIBLE
        binding.progressBar.visibility = if (isLoading.value) View.VISIBLE else View.INVISIBLE
    }

    /**
     * показ/сокрытие ошибки
     */
    private fun handleErrorText(errorText: SingleEvent<String>) {
        if (!errorText.needToShow) return
        binding.errorText.visibility = if (errorText.value.isNotEmpty()) View.VISIBLE else View.GONE
        binding.errorText.text = errorText.value
    }

    /**
     * подтверждение номера телефона и скрытие клавиатуры
     */
    internal fun applyPhoneNumber() {
        // Focus, the keyboard and any old error are dropped before the view model submits the
        // number.
        activity?.hideKeyboard()
        binding.input.clearFocus()
        binding.errorText.visibility = View.GONE
        viewModel.onPhoneNumberEnter()
    }
}
