/*
 * Drives the verification-code step of sign-in. Typing, the keyboard's configured action and the
 * proceed button all pass the code to the view model. applyChanges then redraws the screen from
 * each SignState it receives. A nonzero remainCount disables the resend link and shows a countdown
 * label with a tappable dial link, while zero restores the plain label.
 */
package com.cyravia.azs.rocketwash.auth

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.annotation.LayoutRes
import com.cyravia.azs.core.utils.getDrawableCompat
import com.cyravia.azs.core.utils.getPluralSpannable
import com.cyravia.azs.core.utils.isVisible
import com.cyravia.azs.core.utils.tintBackgroundRes
import com.cyravia.azs.core.utils.trySetText
import com.cyravia.azs.core.utils.sugar.TextWatcher
import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.databinding.FragmentCodeBinding

class CodeFragment : BaseAuthFragment<FragmentCodeBinding>() {

    @LayoutRes
    override val layoutRes: Int = R.layout.fragment_code

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            bar.toolbar.run {
                title = context.getString(R.string.rw_sign_code_title)
                navigationIcon = context.getDrawableCompat(R.drawable.ic_arrow_back_blue)
                setNavigationOnClickListener { back() }
            }

            // Every keystroke reports the raw text as typed, while onCodeEntered is kept for an
            // explicit submit.
            etCode.addTextChangedListener(TextWatcher { viewModel.onCodeTyped(it.toString()) })
            etCode.apply {
                // imeOptions is read once here, so only the action set on the field submits the
                // code. Any other action returns false and falls through to default handling.
                val originalActionId = imeOptions
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == originalActionId) {
                        viewModel.onCodeEntered(text.toString())
                        true
                    } else {
                        false
                    }
                }
            }

            btnProceed.setOnClickListener { viewModel.onCodeEntered(etCode.text.toString()) }

            tvResendCode.setOnClickListener { viewModel.onRetryClicked() }
            // Without a link movement method, the clickable dial span placed in this label by
            // applyChanges would not react to taps.
            tvResendLabel.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun applyChanges(state: SignState): Unit = with(binding) {
        etCode.trySetText(state.code)
        etCode.tintBackgroundRes(if (state.isCodeValid) R.color.blue else R.color.red)
        // An empty string clears any earlier error once the code is valid again.
        tvError.trySetText(if (state.isCodeValid) "" else root.context.getString(R.string.rw_sign_code_error))

        // Zero means the countdown is over. For example, remainCount 30 keeps resend disabled at
        // half opacity until the value reaches 0.
        val inCountdown = state.remainCount != 0L
        tvResendCode.run {
            isEnabled = !inCountdown
            alpha = if (inCountdown) 0.5f else 1.0f
        }

        tvResendLabel.text = with(tvResendLabel.context) {
            // The plural form is chosen by remainCount as an Int. The phone text is paired with a
            // span that dials it, while the count is paired with no spans.
            if (!inCountdown) getString(R.string.rw_sign_code_repeat_label) else {
                resources.getPluralSpannable(R.plurals.rw_sign_code_repeat_remaining,
                        state.remainCount.toInt(), "8 (800) 000-00-00" to routeSpan { dial("8 (800) 000-00-00") },
                        state.remainCount to emptyList<Any>())
            }
        }

        applyButton(state)
    }

    /**
     * While loading, the button is disabled, its caption switches to the checking text and the
     * progress bar shows; otherwise all three revert.
     */
    private fun applyButton(state: SignState): Unit = with(binding) {
        btnProceed.isEnabled = !state.isLoading
        tvProceed.trySetText(getString(if (state.isLoading) R.string.rw_sign_code_check else R.string.action_send))
        pbProceed.isVisible = state.isLoading
    }

}
