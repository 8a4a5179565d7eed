/*
 * A custom ConstraintLayout that inflates a card holding a horizontal fuel-type list, a progress
 * bar and a floating button, and animates the card's width open or shut on each button tap. The
 * picker sets itself as the adapter's click listener, so each item tap runs clicked, which stores
 * the choice, swaps the button icon and forwards the choice to every registered listener. The
 * button stays unclickable until setItems receives a non-empty list. Both animators are kept in
 * fields so that a new tap can cancel whichever one is still running.
 */
package ru.lannevel.azsgo.views

import android.animation.ValueAnimator
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.data.ui.transport.entities.UiFuelType
import ru.lannevel.azsgo.ext.bind
import ru.lannevel.azsgo.ext.hide
import ru.lannevel.azsgo.ext.show

class FuelPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FuelPickerClickListener {

    private val drawableNothingSelected = R.drawable.ic_picker_not_selected_azsgo
    private val drawableSomethingSelected = R.drawable.ic_picker_selected_azsgo

    private val cvContainer: CardView by bind(R.id.cv_rv_container)
    private val rvItems: RecyclerView by bind(R.id.rv_items)
    private val progressBar: ProgressBar by bind(R.id.progress)
    private val fabMainButton: FloatingActionButton by bind(R.id.fab_main_button)

    companion object {
        private const val DURATION_SHORT = 300L
    }

    /**
     * Flipped as soon as an animation starts, not when it ends, so a tap during an animation
     * reverses direction.
     */
    private var isExpanded = false

    /**
     * Compared in clicked to tell a repeat tap from a new choice.
     */
    private var selectedFuel: UiFuelType = UiFuelType.STUB

    private val fuelAdapter = FuelAdapter()
    private var expandAnimator: ValueAnimator? = null
    private var collapseAnimator: ValueAnimator? = null

    private val listClicksListeners = arrayListOf<FuelPickerClickListener>()

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.layout_fuel_picker_azsgo, this, true)
        rvItems.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        fuelAdapter.setItemsClickListener(this)
        rvItems.adapter = fuelAdapter

        fabMainButton.setOnClickListener {
            cancelPrevious()
            if (isExpanded) collapse() else expand()
        }
        // Only when the adapter starts empty is the button disabled, and setItems re-enables it.
        if (fuelAdapter.itemCount == 0) fabMainButton.isClickable = false
    }

    private fun collapse() {
        // With a 56 px button the card fades and hides once its width drops below 67.2 px.
        val collapsePoint =
            ((fabMainButton.measuredWidth) * 1.2).toFloat()
        // Starts from the current measured width, so after a cancelled expand it shrinks from
        // wherever that animation stopped.
        collapseAnimator = ValueAnimator.ofInt(cvContainer.measuredWidth, 1).apply {
            interpolator = AccelerateInterpolator()
            duration = DURATION_SHORT
            addUpdateListener {
                val value = it.animatedValue as Int
                cvContainer.layoutParams = cvContainer.layoutParams.apply { width = value }
                if (value < collapsePoint) {
                    cvContainer.alpha = 1 - it.animatedFraction
                    cvContainer.hide()
                }
            }
        }
        collapseAnimator?.start()
        isExpanded = false
    }

    private fun expand() {
        // With a 56 px button the card shows and fades in once its width passes 50.4 px.
        val expandPoint = ((fabMainButton.measuredWidth) * 0.9).toFloat()
        var width = fabMainButton.right
        // With a single item the card widens only to that item's width instead of to the button's
        // right edge.
        if (fuelAdapter.itemCount == 1) {
            width = rvItems.getChildAt(0).width
        }
        expandAnimator = ValueAnimator.ofInt(cvContainer.width, width).apply {
            interpolator = DecelerateInterpolator()
            duration = DURATION_SHORT
            addUpdateListener {
                val value = animatedValue as Int
                cvContainer.layoutParams = cvContainer.layoutParams.apply { this.width = value }
                if (value > expandPoint) {
                    cvContainer.alpha = it.animatedFraction
                    cvContainer.show()
                }
            }
        }
        expandAnimator?.start()
        isExpanded = true
    }

    /**
     * Cancelling leaves the card at its current width, and the next animator starts from there.
     */
    private fun cancelPrevious() {
        collapseAnimator?.cancel()
        expandAnimator?.cancel()
    }

    fun setItems(newItems: List<UiFuelType>) {
        // An empty list is ignored, leaving the button disabled and the loading state untouched.
        if (newItems.isEmpty()) return
        fabMainButton.isClickable = true
        loading(false)
        // Since selectedFuel equals itself, this restores the nothing-selected icon and re-sends
        // the current choice to listeners before the adapter gets the new items.
        clicked(selectedFuel)
        fuelAdapter.setItems(newItems)
    }

    private fun loading(isLoading: Boolean) {
        if (!isLoading) {
            progressBar.hide()
            fabMainButton.setImageResource(drawableNothingSelected)
        } else {
            progressBar.show()
            fabMainButton.setImageResource(R.drawable.white_circle_azsgo)
        }
    }

    fun addOnListElementClickListener(listener: FuelPickerClickListener) {
        // Duplicates are ignored, so a listener registered twice still gets one call per click.
        if (listClicksListeners.contains(listener)) return
        listClicksListeners += listener
    }

    override fun clicked(fuelType: UiFuelType) {
        // Tapping the already selected fuel keeps it selected but shows the nothing-selected icon,
        // and listeners are still notified.
        val isAlreadySelected = selectedFuel == fuelType
        selectedFuel = fuelType
        fabMainButton.setImageResource(
            if (isAlreadySelected) drawableNothingSelected
            else drawableSomethingSelected
        )
        listClicksListeners.forEach { it.clicked(selectedFuel) }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        // The icon and progress bar are chosen from whether the adapter holds items, not from the
        // restored state.
        if (fuelAdapter.itemCount > 0) {
            fabMainButton.setImageResource(drawableSomethingSelected)
            progressBar.hide()
        } else {
            fabMainButton.setImageResource(0)
            progressBar.show()
        }

    }
}
