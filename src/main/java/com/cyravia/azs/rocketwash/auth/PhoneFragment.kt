/*
 * Runs the phone-entry step of sign-in. An input mask formats the field and sends each extracted
 * value to viewModel.onPhoneTyped, while the IME action or the continue button submits the field's
 * text through onPhoneEntered. applyChanges writes SignState back into the field, tint and error
 * label. The agreement text gets two clickable links that open legal pages.
 */
package com.cyravia.azs.rocketwash.auth

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import com.cyravia.azs.core.utils.getDrawableCompat
import com.cyravia.azs.core.utils.extractDigits
import com.cyravia.azs.core.utils.getSpannable
import com.cyravia.azs.core.utils.tintBackgroundRes
import com.cyravia.azs.core.utils.trySetText
import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.databinding.FragmentPhoneBinding
import com.redmadrobot.inputmask.MaskedTextChangedListener

class PhoneFragment : BaseAuthFragment<FragmentPhoneBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_phone

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            val tb = bar.toolbar
            tb.title = tb.context.getString(R.string.rw_sign_phone_title)
            tb.navigationIcon = tb.context.getDrawableCompat(R.drawable.ic_arrow_back_blue)
            tb.setNavigationOnClickListener { back() }

            // Formats input as a +7 phone number and reports the bare digits
            val listener = MaskedTextChangedListener("{+7} [000] [000] [00] [00]", etPhone,
                object : MaskedTextChangedListener.ValueListener {
                    override fun onTextChanged(
                        maskFilled: Boolean,
                        extractedValue: String,
                        formattedValue: String
                    ) {
                        viewModel.onPhoneTyped(extractedValue)
                    }
                })
            etPhone.addTextChangedListener(listener)
            // The action the field is configured for is read once here, so only that action
            // submits; any other actionId returns false and falls through to default handling.
            val imeAction = etPhone.imeOptions
            etPhone.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == imeAction) {
                    // Unlike onPhoneTyped, this passes the whole formatted text, prefix and
                    // separators included.
                    viewModel.onPhoneEntered(etPhone.text.toString())
                    true
                } else
                    false
            }

            tvContinue.setOnClickListener {
                viewModel.onPhoneEntered(etPhone.text.toString())
            }

            // Without LinkMovementMethod the click spans set below would not receive taps.
            tvPrivacyPolicy.movementMethod = LinkMovementMethod.getInstance()
            tvPrivacyPolicy.fillPrivacyPolicyAndLicenceAgreement()
        }
    }

    override fun applyChanges(state: SignState) {
        binding.apply {
            // setText would fire the mask listener, which reports back to the view model, so the
            // field is rewritten only when its extracted digits actually differ from state.phone.
            if (etPhone.text.toString().extractDigits() != state.phone) {
                etPhone.setText(state.phone)
            }
            // The underline is blue when the number is valid and red otherwise, with the error
            // text cleared in the valid case.
            etPhone.tintBackgroundRes(if (state.isPhoneValid) R.color.blue else R.color.red)
            tvError.trySetText(if (!state.isPhoneValid) root.context.getString(R.string.rw_sign_phone_error) else "")
        }
    }

    private fun TextView.fillPrivacyPolicyAndLicenceAgreement() {
        with(context) {
            // Each pair couples a localized link label with a routeSpan whose action calls browse
            // with a fixed URL and a localized page title.
            text = resources.getSpannable(R.string.rw_sign_phone_agreement,
                getString(R.string.rw_sign_phone_agreement_pp) to routeSpan {
                    val url = "https://www.washapp.example/legal/politics_ru_app"
                    val title = getString(R.string.privacy_policy)
                    browse(url, title)
                },
                getString(R.string.rw_sign_phone_agreement_la) to routeSpan {
                    val url = "https://www.washapp.example/legal/legal_ru_app"
                    val title = getString(R.string.licence_agreement)
                    browse(url, title)
                })
        }
    }
}
