/*
 * Shows the services step as an error layout, using the same layout whether the step is current or
 * done. Both create hooks share one setup, which fills the phone text and sends taps on the phone
 * row to the view model's support call handler. Both bind hooks do nothing, so the layout never
 * changes with ServicesState.
 */
package com.cyravia.azs.rocketwash.washorder.blocks

import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.databinding.LayoutServiceSectionErrorBinding
import com.cyravia.azs.rocketwash.washorder.WashOrderViewModel
import com.cyravia.azs.rocketwash.washorder.state.OrderStep
import com.cyravia.azs.rocketwash.washorder.state.ServicesState

internal class ServiceErrorBlock(
  blockUi: OrderBlock.Ui,
  private val viewModel: WashOrderViewModel,
) : InflatingBlock<ServicesState, LayoutServiceSectionErrorBinding, LayoutServiceSectionErrorBinding>(
  blockStep = OrderStep.SERVICES,
  blockUi = blockUi,
) {

  override val layoutResAsCurrent: Int = R.layout.layout_service_section_error

  override val layoutResAsDone: Int = R.layout.layout_service_section_error

  override fun onCreateCurrentBinding(
    binding: LayoutServiceSectionErrorBinding,
  ) = onCreateBinding(binding)

  override fun onBindCurrentBinding(
    binding: LayoutServiceSectionErrorBinding,
    state: ServicesState,
  ) = Unit

  override fun onCreateDoneBinding(
    binding: LayoutServiceSectionErrorBinding,
  ) = onCreateBinding(binding)

  override fun onBindDoneBinding(
    binding: LayoutServiceSectionErrorBinding,
    state: ServicesState,
  ) = Unit

  /**
   * The click listener sits on the whole llPhone row, not only on tvPhone, so a tap anywhere in
   * the row starts the support call.
   */
  private fun onCreateBinding(binding: LayoutServiceSectionErrorBinding) {
    binding.tvPhone.text = "8 (800) 555-00-00"
    binding.llPhone.setOnClickListener {
      viewModel.onSupportCallClicked()
    }
  }
}
