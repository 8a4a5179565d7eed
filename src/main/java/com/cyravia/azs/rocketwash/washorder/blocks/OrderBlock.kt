/*
 * Drives one step of the order screen from the order's current step. Comparing that step with its
 * own, it enables the title and step indicator, chooses the indicator display, and shows empty,
 * current or done content. Subclasses supply the current and done content.
 */
package com.cyravia.azs.rocketwash.washorder.blocks

import android.view.ViewGroup
import android.widget.TextView
import com.cyravia.azs.rocketwash.washorder.OrderStepView
import com.cyravia.azs.rocketwash.washorder.state.LoadableState
import com.cyravia.azs.rocketwash.washorder.state.OrderStep

abstract class OrderBlock<T: LoadableState>(
    private val blockStep: OrderStep,
    private val blockUi: Ui
) {
    /** Для описания кода таким способом: ui { titleView = findViewById(..) } */
    class Ui {
        /**
         * All three views must be assigned before applyState runs, or reading them throws
         * UninitializedPropertyAccessException.
         */
        lateinit var titleView: TextView
        lateinit var stepView: OrderStepView
        lateinit var contentContainer: ViewGroup
    }

    companion object {
        fun ui(init: Ui.() -> Unit) = Ui().apply(init)
    }

    protected open fun setTitle(titleView: TextView, state: T, isDoneBlock: Boolean) {
        // nothing
    }
    protected abstract fun setContentAsCurrent(container: ViewGroup, state: T)
    protected abstract fun setContentAsDone(container: ViewGroup, state: T)
    protected open fun applyNoInfoBlock(container: ViewGroup) {
        container.apply { if (childCount > 0) removeAllViews() }
    }

    /**
     * For a DATE block: a state at an earlier step disables the title, shows text and empties the
     * container. At DATE it shows progress while isLoading, plus current content. At a later step
     * it calls showOk, shows done content and passes isDoneBlock true to setTitle.
     */
    fun applyState(stateStep: OrderStep, state: T) {
        blockUi.titleView.isEnabled = stateStep >= blockStep
        blockUi.stepView.isEnabled = stateStep >= blockStep
        setTitle(blockUi.titleView, state, stateStep > blockStep)

        when {
            stateStep < blockStep -> {
                blockUi.stepView.showText()
                applyNoInfoBlock(blockUi.contentContainer)
            }
            stateStep == blockStep -> {
                if (state.isLoading) blockUi.stepView.showProgress() else blockUi.stepView.showText()
                setContentAsCurrent(blockUi.contentContainer, state)
            }
            else -> {
                blockUi.stepView.showOk()
                setContentAsDone(blockUi.contentContainer, state)
            }
        }
    }
}
