/*
 * Controls a bottom sheet that shows a titled list. The sheet is driven by the BottomSheetBehavior
 * attached to the binding's root, which switches between expanded and hidden. The constructor sets
 * the toolbar title and the close icon, adds a divider between rows, and makes the sheet hideable
 * with zero peek height, so the sheet is either fully open or gone. The adapter is attached to the
 * list on each show call, before the sheet expands.
 */
package com.cyravia.azs.rocketwash.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.cyravia.azs.core.utils.getColorCompat
import com.cyravia.azs.core.utils.getDrawableCompat
import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.databinding.LayoutBottomSheetListBinding

class RecyclerBottomSheet(
    private val binding: LayoutBottomSheetListBinding,
    private val titleRes: Int,
    private val adapter: RecyclerView.Adapter<*>
) {
    /**
     * BottomSheetBehavior.from throws if the root's layout params carry no BottomSheetBehavior, so
     * the root must sit in a CoordinatorLayout with that behavior.
     */
    private val bottomSheetBehavior = BottomSheetBehavior.from(binding.root)

    init {
        binding.bar.toolbar.apply {
            title = context.getString(titleRes)
            navigationIcon = context.getDrawableCompat(R.drawable.ic_close_blue)
            setNavigationOnClickListener { hide() }
        }


        binding.rvList.addItemDecoration(
            DividerItemDecoration(
                binding.root.context,
                DividerItemDecoration.VERTICAL
            ).apply {
                setDrawable(dividerDrawable(binding.root.context))
            }
        )

        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.peekHeight = 0
    }

    fun show() {
        prepare()

        bottomSheetBehavior.state =
            BottomSheetBehavior.STATE_EXPANDED
    }

    fun hide() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * Counts only the expanded state as shown, so the collapsed, dragging and settling states
     * return false.
     */
    fun isShown(): Boolean {
        return bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
    }

    private fun prepare() {
        binding.rvList.adapter = adapter
    }

    // Divider colour drawable with the height of R.dimen.divider_thickness.
    private fun dividerDrawable(context: Context): Drawable {
        return object : ColorDrawable(context.getColorCompat(R.color.divider)) {
            /**
             * A plain ColorDrawable has no intrinsic height, and DividerItemDecoration takes the
             * intrinsic height as the divider thickness.
             */
            override fun getIntrinsicHeight(): Int {
                return context.resources.getDimensionPixelOffset(R.dimen.divider_thickness)
            }
        }
    }

}
