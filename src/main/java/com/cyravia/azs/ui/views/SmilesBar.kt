/*
 * A compound view that inflates the smiles_bar layout into a lifecycle-aware linear layout and
 * saves its position through view state. Only button1 is bound in init; reading button2 to button5
 * before something assigns them throws UninitializedPropertyAccessException. onSaveInstanceState
 * wraps the parent's state in SavedState, which writes position to the Parcel after the superclass
 * state and is rebuilt by CREATOR.
 */
package com.cyravia.azs.ui.views

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import com.cyravia.azs.R
import com.cyravia.azs.log.Logger
import com.cyravia.azs.ui.LifecycleLinearLayout
import com.cyravia.azs.utils.tag

class SmilesBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LifecycleLinearLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val TAG: String = javaClass.simpleName
    /**
     * Starts at -1, and onSaveInstanceState copies whatever value it holds into SavedState.
     */
    private var position: Int = -1

    lateinit var button1: CheckBox

    init {
        // Passing this as root attaches the inflated children directly, so findViewById below can
        // find button1 only after this call.
        inflate(context, R.layout.smiles_bar, this)
        Logger.i(TAG, "init: ")
        button1 = findViewById(R.id.button1)

    }

    override fun onSaveInstanceState(): Parcelable {
        val parcelable = super.onSaveInstanceState()
        val state = SavedState(parcelable)
        state.position = position
        return state
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        Logger.i(TAG, "onRestoreInstanceState: $state")
        // A state of any other type is dropped, and the superclass restore is skipped too.
        if (state !is SavedState) return
        super.onRestoreInstanceState(state.superState)
    }

    override fun onClick(v: View?) {

    }

    fun onMapInitialized() {

    }

    private class SavedState: BaseSavedState {
        internal var position: Int = 0

        constructor(superState: Parcelable) : super(superState)

        constructor(p: Parcel) : super(p) {
            Logger.i(tag(), "restoring object: $position")
            position = p.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(position)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(input: Parcel): SavedState {
                    return SavedState(input)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    lateinit var button2: CheckBox
    lateinit var button3: CheckBox
    lateinit var button4: CheckBox
    lateinit var button5: CheckBox
}
