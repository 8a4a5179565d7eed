/*
 * Shows a single-choice list in a popup anchored under the activity's brand or model input field.
 * openPopup builds a SingleSelectAdapter, inflates a list layout into a wrap-content PopupWindow
 * that closes on outside touch, and returns a wrapper. showAtBrands or showAtModels then hides the
 * keyboard and drops the popup under that field. Picking an item runs the caller's callback and
 * then dismisses the window.
 */
package com.cyravia.azs.rocketwash.user

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.cyravia.azs.core.Selectable
import com.cyravia.azs.core.databinding.ItemStringCheckBinding
import com.cyravia.azs.core.util.adapters.SingleSelectAdapter
import com.cyravia.azs.core.utils.bind
import com.cyravia.azs.core.utils.hideKeyboard
import com.cyravia.azs.core.utils.inflate
import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.databinding.LayoutCarInputBinding

class ActivityCarSelectionRouter(
        private val activity: Activity,
        private val carInputBinding: LayoutCarInputBinding
) : CarSelectionRouter {

    override fun openPopup(items: List<Selectable>, selected: Selectable?, click: (Selectable) -> Unit): CarSelectionPopup {
        val adapter = SingleSelectAdapter<Selectable, ItemStringCheckBinding>(items, selected, R.layout.item_string_check)
        val window = activity.createListPopup(adapter)

        // The callback runs before dismiss, so the caller gets the choice while the popup is still
        // showing.
        adapter.onItemClick = { item, _ ->
            click(item)
            window.dismiss()
        }

        return PopupWrapper(window)
    }

    fun Context.createListPopup(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>): PopupWindow {
        val view = inflate(R.layout.layout_popup_list)
        val window = view.toNonBlockingPopup()

        view.bind<RecyclerView>(R.id.rv_list) {
            this.adapter = adapter
        }

        return window
    }

    fun View.toNonBlockingPopup(init: View.() -> Unit = {}): PopupWindow {
        val window = toPopup()
        window.apply {
            isOutsideTouchable = true
            // Older Android versions close a PopupWindow on outside touch only if it has a
            // background; an empty ColorDrawable is transparent.
            setBackgroundDrawable(ColorDrawable())
        }

        // init runs after the window is set up, with this view as receiver; the default does
        // nothing.
        init()
        return window
    }

    fun View.toPopup(): PopupWindow = PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * Inner class, so it can use the enclosing router's activity and input binding.
     */
    inner class PopupWrapper(private val popupWindow: PopupWindow) : CarSelectionPopup {

        override fun showAtBrands() {
            show(popupWindow, carInputBinding.etBrand)
        }

        override fun showAtModels() {
            show(popupWindow, carInputBinding.etModel)
        }

        private fun show(popup: PopupWindow, anchor: View) {
            activity.hideKeyboard()
            popup.showAsDropDown(anchor)
        }
    }
}
