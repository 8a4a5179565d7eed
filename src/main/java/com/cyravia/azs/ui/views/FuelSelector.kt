/*
 * A horizontally scrolling fuel picker with a toggle button that widens or narrows the list. On
 * construction it subscribes to `contentRepo.fuels()`, fills the adapter and reselects the fuel
 * stored in the preference filter. Picking an item notifies the registered listener, logs an
 * analytics event and writes the choice back to that filter. View state saved by
 * `onSaveInstanceState` is only held in `onRestoreInstanceState`, and is applied after the fuels
 * arrive, because the adapter needs its data before a position can be selected. The first
 * `onSuccess` after construction expands the list once, guarded by a preference flag.
 */
package com.cyravia.azs.ui.views

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.data.repos.ContentRepo
import com.cyravia.azs.entities.app.Fuel
import com.cyravia.azs.log.Logger
import com.cyravia.azs.services.analytics.AnalyticsEvent
import com.cyravia.azs.services.analytics.AnalyticsParam
import com.cyravia.azs.ui.LifecycleEvent
import com.cyravia.azs.ui.LifecycleLinearLayout
import com.cyravia.azs.ui.adapters.FuelsSelectorAdapter
import com.cyravia.azs.ui.adapters.OnListItemSelectedListener
import com.cyravia.azs.ui.interactors.DataCallback
import com.cyravia.azs.ui.interactors.RequestCallback
import com.cyravia.azs.utils.CONTENT_LOADED
import com.cyravia.azs.utils.bindAndSubscribe
import com.cyravia.azs.utils.collapse
import com.cyravia.azs.utils.expand
import com.cyravia.azs.utils.getScreenWidth
import com.cyravia.azs.utils.showError

class FuelSelector @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : LifecycleLinearLayout(context, attrs, defStyleAttrs),
    OnListItemSelectedListener, RequestCallback, DataCallback<CONTENT_LOADED> {
    private val initialWidth: Int
    private val widthMargin: Int

    val contentRepo: ContentRepo = SharedInstances.repositoryModule.contentRepo

    private val TAG = javaClass.simpleName

    /**
     * Holds the current width state; `setExpanded` compares against it, so only real changes start
     * an animation.
     */
    private var expanded = false
    /**
     * A value of -1 means no fuel is selected; it is also the adapter's initial selection.
     */
    private var position = -1
    private var onFuelSelectedListener: OnFuelSelectedListener? = null

    /**
     * Restored state that waits here until the fuel list has loaded.
     */
    private var savedState: SavedState? = null

    /**
     * This block must stay above the view properties below. Kotlin runs initializers in
     * declaration order, so the layout is inflated before the `findViewById` calls look up their
     * views.
     */
    init {
        View.inflate(context, R.layout.layout_fuel_selector, this)

        initialWidth = resources.getDimensionPixelSize(R.dimen.fuel_start_width)
        widthMargin = resources.getDimensionPixelSize(R.dimen.fuel_width_margin)

        Logger.i(javaClass.simpleName, "init: ")
    }

    // views
    internal val list = findViewById<RecyclerView>(R.id.fuel_selector)
    private val fab = findViewById<ImageView>(R.id.fab_fuel_selector_button)
    private val progress = findViewById<ProgressBar>(R.id.progress)

    // adapter
    private lateinit var adapter: FuelsSelectorAdapter

    init {
        list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // This view is the adapter's item-selected listener, which routes taps to
        // `onListItemSelected`.
        adapter = FuelsSelectorAdapter(context, this, position)
        list.adapter = adapter

        fab.setOnClickListener {
            setExpanded(!expanded)
        }

        // Clearing the flag makes `onSuccess` expand the list once for each new selector instance.
        SharedInstances.preferenceManager.setFuelSelectorLoaded(false)
        contentRepo.fuels()
            .bindAndSubscribe(this) {
                setLoading(false)
                Logger.i(TAG, "fuels: $it")
                setFuels(it)
                // Restored state replaces the selection made in `setFuels` from the stored filter.
                if (savedState != null) {
                    val value: SavedState = savedState!!
                    setExpanded(value.expanded)
                    // The work is posted so it runs after the list has taken the new items. The
                    // restored layout state then sets the scroll offset, which is why
                    // `selectItemAtPosition` is told not to scroll.
                    list.post {
                        adapter.setSelectedPosition(value.position)
                        selectItemAtPosition(value.position, false)
                        list.layoutManager!!.onRestoreInstanceState(value.layoutState)
                    }
                }
            }

    }

    /**
     * @see RequestCallback.onStarted
     */
    override fun onStarted() {
        setLoading(true)
    }

    fun setLoading(isLoading: Boolean) {
        // The early return avoids restarting the fade animations when the state has not changed.
        if (isLoading == this.isLoading) return
        Logger.i(javaClass.simpleName, "setLoading: $isLoading")
        // Switching into loading happens at once, while switching back fades the button in and the
        // progress bar out.
        if (isLoading) {
            fab.visibility = INVISIBLE
            progress.visibility = VISIBLE
            fab.alpha = 0F
            progress.alpha = 1F
        } else {
            fab.animate().alpha(1F).withStartAction { fab.visibility = VISIBLE }
            progress.animate().alpha(0F).withEndAction { progress.visibility = INVISIBLE }
        }
        this.isLoading = isLoading
    }

    /**
     * Starts as false, so the first `setLoading(false)` is ignored.
     */
    private var isLoading: Boolean = false

    fun onMapInitialized() {
    }


    override fun onAttachedToWindow() {
        Logger.i(javaClass.simpleName, "attached: ")
        // The view implements `RequestCallback` and `DataCallback`, so it is handed to the
        // repository before `getData` requests content.
        contentRepo.attach(this, this, this)
        contentRepo.getData()
        super.onAttachedToWindow()
    }

    /**
     * Only a real change animates. For example, with a 1080px screen and a 100px margin, expanding
     * grows the list from `initialWidth` to 980px.
     */
    private fun setExpanded(expanded: Boolean) {
        if (this.expanded && !expanded) {
            collapseView()
        } else if (!this.expanded && expanded) {
            expandView()
        }
        this.expanded = expanded
    }

    private fun collapseView() {
        Logger.i(TAG, "collapseView: ${fab.width} conversion: $initialWidth")
        val expandedWidth = context.getScreenWidth() - widthMargin
        list.collapse(expandedWidth, initialWidth)
    }

    private fun expandView() {
        val expandedWidth = context.getScreenWidth() - widthMargin
        list.expand(initialWidth, expandedWidth)
    }

    /**
     * The adapter is refilled before the stored filter is applied, because selection indexes into
     * `adapter.fuels`.
     */
    private fun setFuels(fuels: List<Fuel>) {
        Logger.i(javaClass.simpleName, "setFuels: $fuels")
        adapter.fuels = fuels
        adapter.notifyDataSetChanged()
        val filters = SharedInstances.preferenceManager.getFuelFilter()
        if (filters != null) {
            // Only the first id in the stored filter is used.
            val fuelId = filters.firstOrNull()
            if (fuelId != null) {
                // Ids are compared as strings. For example, ids [3, 7, 9] with the filter {"7"}
                // give position 1, and an id that is not found gives -1, which clears the
                // selection and stores an empty filter.
                val fuelPosition = fuels.map { it.id.toString() }.lastIndexOf(fuelId)
                adapter.setSelectedPosition(fuelPosition)
                selectItemAtPosition(fuelPosition, false)
                list.scrollToPosition(fuelPosition)
            }
        }
    }


    /**
     * @see RequestCallback.onFail
     */
    override fun onFail(e: Throwable) {
        showError(e)
    }

    override fun onCompleted() {}

    interface OnFuelSelectedListener {
        fun onFuelSelected(fuel: Fuel?)
    }

    fun setOnFuelSelectedListener(onFuelSelectedListener: OnFuelSelectedListener) {
        this.onFuelSelectedListener = onFuelSelectedListener
    }

    override fun onListItemSelected(position: Int) {
        selectItemAtPosition(position)
    }

    private fun selectItemAtPosition(position: Int, scrollToPosition: Boolean = true) {
        // A position of -1 means nothing is selected; any other value must be a valid index into
        // `adapter.fuels`.
        val fuel: Fuel? = if (position == -1) {
            null
        } else {
            val selected = adapter.fuels[position]
            if (scrollToPosition) {
                list.smoothScrollToPosition(position)
            }
            selected
        }
        this.position = position
        // The listener hears of the change before the analytics event and the preference write.
        onFuelSelectedListener?.onFuelSelected(fuel)
        Logger.i(TAG, "onListItemSelected: $fuel")
        // The button shows the selected state only while a fuel is chosen.
        fab.isSelected = fuel != null
        if (fuel != null) {
            SharedInstances.analytics.logEvent(
                AnalyticsEvent.FUEL_TYPE_SELECTED,
                AnalyticsParam.FUEL_TYPE_SELECTED_PARAM,
                fuel.name)
            // The preference filter always holds at most one id, as a string.
            SharedInstances.preferenceManager.setFuelFilter(setOf(fuel.id.toString()))
        } else {
            SharedInstances.preferenceManager.setFuelFilter(emptySet())
        }
    }

    override fun onDetachedFromWindow() {
        // `DESTROY` is emitted on the view's lifecycle stream before the view detaches.
        lifecycleSubject.onNext(LifecycleEvent.DESTROY)
        Logger.i(javaClass.simpleName, "detached: ")
        super.onDetachedFromWindow()
    }

    /**
     * Captures the selected position, the width state and the layout manager's scroll state.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val savedState = SavedState(superState!!)
        savedState.position = this.position
        savedState.expanded = this.expanded
        savedState.layoutState = list.layoutManager!!.onSaveInstanceState()
        return savedState
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        Logger.i(javaClass.simpleName, "onRestoreInstanceState: $state")
        // State of any other type is ignored, and `super` is not called for it.
        if (state !is SavedState) {
            return
        }
        // The state is kept rather than applied, since the fuels may not have loaded yet.
        savedState = state
        super.onRestoreInstanceState(state.superState)
    }

    /**
     * The parcel order is position, then `expanded` as 1 or 0, then the layout state. The reading
     * constructor and `writeToParcel` must keep this same order.
     */
    private class SavedState : View.BaseSavedState {
        constructor(superState: Parcelable) : super(superState)
        constructor(p: Parcel) : super(p) {
            Logger.i(javaClass.simpleName, "restoring object: $position")
            position = p.readInt()
            expanded = p.readInt() == 1
            layoutState = p.readParcelable(SavedState::class.java.classLoader)
        }

        internal var position: Int = 0
        internal var expanded: Boolean = false
        internal var layoutState: Parcelable? = null

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(position)
            out.writeInt(if (expanded) 1 else 0)
            out.writeParcelable(layoutState, 0)
        }

        /**
         * Android uses `CREATOR` to rebuild `SavedState` from a parcel when the view state is
         * restored.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(`in`)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun onSuccess(result: CONTENT_LOADED) {
        Logger.i(TAG, "onSuccess: $result")
        // The list expands on the first successful load after construction, and the flag then
        // stops any further automatic expansion.
        if (!SharedInstances.preferenceManager.isFuelSelectorLoaded()) {
            setExpanded(true)
            SharedInstances.preferenceManager.setFuelSelectorLoaded(true)
        }
    }
}
