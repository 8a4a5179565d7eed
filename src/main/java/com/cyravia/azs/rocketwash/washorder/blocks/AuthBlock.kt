/*
 * Renders the AUTH order step. In its current form, the block shows a masked phone field. Each
 * change is reported to the view model, and the state's phone is written back into the field on
 * bind. The done form uses the car-selected layout and has no setup or binding of its own.
 */
package com.cyravia.azs.rocketwash.washorder.blocks

import com.cyravia.azs.core.utils.trySetText
import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.databinding.LayoutAuthSectionSelectionBinding
import com.cyravia.azs.rocketwash.databinding.LayoutCarSectionSelectedBinding
import com.cyravia.azs.rocketwash.washorder.WashOrderViewModel
import com.cyravia.azs.rocketwash.washorder.state.AuthState
import com.cyravia.azs.rocketwash.washorder.state.OrderStep
import com.redmadrobot.inputmask.MaskedTextChangedListener

class AuthBlock(blockUi: OrderBlock.Ui, private val viewModel: WashOrderViewModel) :
    InflatingBlock<AuthState, LayoutAuthSectionSelectionBinding, LayoutCarSectionSelectedBinding>(
        OrderStep.AUTH,
        blockUi
    ) {

    override val layoutResAsCurrent = R.layout.layout_auth_section_selection
    override val layoutResAsDone = R.layout.layout_car_section_selected

    override fun onCreateCurrentBinding(binding: LayoutAuthSectionSelectionBinding) {
        binding.tvBack.setOnClickListener { viewModel.onBackClicked() }
        // The masked listener formats the input as it is typed and reports the value after each
        // change.
        binding.etPhone.also {
            it.addTextChangedListener(
                MaskedTextChangedListener(
                    "{+7} [000] [000] [00] [00]",
                    it,
                    object : MaskedTextChangedListener.ValueListener {
                        // The view model receives the mask's extracted value, not the formatted
                        // text shown in the field.
                        override fun onTextChanged(
                            maskFilled: Boolean,
                            extractedValue: String,
                            formattedValue: String
                        ) = viewModel.onPhoneTyped(extractedValue)
                    })
            )
        }
    }

    override fun onBindCurrentBinding(binding: LayoutAuthSectionSelectionBinding, state: AuthState) {
        // Each new AuthState pushes its phone into the field, so the view model's value is what
        // the field ends up showing.
        binding.etPhone.trySetText(state.phone)
    }

    override fun onCreateDoneBinding(binding: LayoutCarSectionSelectedBinding) {
    }

    override fun onBindDoneBinding(binding: LayoutCarSectionSelectedBinding, state: AuthState) {
    }

}
