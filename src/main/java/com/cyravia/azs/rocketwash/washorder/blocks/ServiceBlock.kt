/*
 * Renders the services step of a wash order in two forms: while the step is current, a selection
 * layout whose add or edit, back and next buttons forward clicks to WashOrderViewModel; once done,
 * a compact list of the picked services with their total. The onCreate hooks set up layout
 * managers and click listeners, and the onBind hooks apply a ServicesState. Both forms go through
 * bindSelectedServices, because the current layout embeds the done layout as resultList, so the
 * list and total look the same either way.
 */
package com.cyravia.azs.rocketwash.washorder.blocks

import android.widget.TextView
import com.cyravia.azs.core.util.adapters.BindingAdapter
import com.cyravia.azs.core.utils.getColorCompat
import com.cyravia.azs.core.utils.getDrawableCompat
import com.cyravia.azs.core.utils.getPlural
import com.cyravia.azs.core.utils.drawableStart
import com.cyravia.azs.core.utils.isVisible
import com.cyravia.azs.core.utils.tintCompat
import com.cyravia.azs.core.utils.trySetText
import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.api.models.WashService
import com.cyravia.azs.rocketwash.databinding.ItemServiceBinding
import com.cyravia.azs.rocketwash.databinding.LayoutServiceSectionSelectedBinding
import com.cyravia.azs.rocketwash.databinding.LayoutServiceSectionSelectionBinding
import com.cyravia.azs.rocketwash.util.BlockingScrollLinearLayoutManager
import com.cyravia.azs.rocketwash.washorder.WashOrderViewModel
import com.cyravia.azs.rocketwash.washorder.state.OrderStep
import com.cyravia.azs.rocketwash.washorder.state.ServicesState
import java.math.BigDecimal

internal class ServiceBlock(
  blockUi: OrderBlock.Ui,
  private val viewModel: WashOrderViewModel,
) : InflatingBlock<ServicesState, LayoutServiceSectionSelectionBinding, LayoutServiceSectionSelectedBinding>(
  blockStep = OrderStep.SERVICES,
  blockUi = blockUi,
) {

  override val layoutResAsCurrent: Int = R.layout.layout_service_section_selection

  override val layoutResAsDone: Int = R.layout.layout_service_section_selected

  /**
   * The done title counts pickedIds through a plural resource, so three picked ids give the plural
   * form for 3. The current title is a fixed string, though the count is computed in both cases.
   */
  override fun setTitle(titleView: TextView, state: ServicesState, isDoneBlock: Boolean) {
    val completed = titleView.context.getPlural(R.plurals.rw_order_section_service_completed, state.pickedIds.size)
    val title =
      if (isDoneBlock) {
        completed
      } else {
        titleView.context.getString(R.string.rw_order_section_service)
      }

    titleView.trySetText(title)
  }

  override fun onCreateCurrentBinding(binding: LayoutServiceSectionSelectionBinding) {
    binding.resultList.rvList.apply {
      layoutManager = BlockingScrollLinearLayoutManager(context)
    }
    binding.tvAction.setOnClickListener {
      viewModel.onUpdateServicesClicked()
    }
    binding.tvBack.setOnClickListener {
      viewModel.onBackClicked()
    }
    binding.tvNext.setOnClickListener {
      viewModel.onServicesPicked()
    }
  }

  /**
   * Whether picked is empty sets both the icon and the label of the action button: an edit icon
   * and edit text once services exist, and a blue plus with add text before that.
   */
  override fun onBindCurrentBinding(binding: LayoutServiceSectionSelectionBinding, state: ServicesState) {
    val actionDrawable =
      if (state.picked.isNotEmpty()) {
        binding.tvAction.context.getDrawableCompat(R.drawable.ic_edit)
      } else {
        // mutate gives this drawable its own state, so the blue tint does not spread to other
        // users of the same plus resource.
        binding.tvAction.context.getDrawableCompat(R.drawable.ic_plus)?.mutate()?.apply {
          tintCompat(binding.tvAction.context.getColorCompat(R.color.blue))
        }
      }

    binding.tvAction.drawableStart = actionDrawable
    binding.tvAction.trySetText(
      if (state.picked.isNotEmpty()) {
        R.string.rw_order_section_service_edit
      } else {
        R.string.rw_order_section_service_add
      }
    )

    // The list is hidden when nothing is picked but is still bound, so an adapter holding an old
    // list is replaced by one holding the empty list.
    binding.resultList.root.isVisible = state.picked.isNotEmpty()
    bindSelectedServices(binding.resultList, state.picked, state.overallPrice)

    binding.tvNext.isEnabled = state.isNextEnabled
  }

  override fun onCreateDoneBinding(binding: LayoutServiceSectionSelectedBinding) {
    binding.rvList.apply {
      layoutManager = BlockingScrollLinearLayoutManager(context)
    }
  }

  override fun onBindDoneBinding(binding: LayoutServiceSectionSelectedBinding, state: ServicesState) {
    bindSelectedServices(binding, state.picked, state.overallPrice)
  }

  companion object {

    fun bindSelectedServices(
      binding: LayoutServiceSectionSelectedBinding,
      services: List<WashService>,
      overallPrice: BigDecimal,
    ) {
      with(binding) {
        // Keep the current adapter if it already shows the same services
        val adapter = rvList.adapter
        // Lists compare with equals, so a new list with equal elements keeps the existing adapter.
        // The cast means rvList may hold only a BindingAdapter.
        if (adapter == null || (adapter as BindingAdapter<*, *>).getList() != services) {
          rvList.adapter = BindingAdapter<_, ItemServiceBinding>(services, R.layout.item_service)
        }
        // toBigInteger drops the fraction without rounding, so an overall price of 499.90 shows as
        // 499.
        tvOverall.trySetText(binding.root.context.getString(R.string.price, overallPrice.toBigInteger()))
      }
    }
  }
}
