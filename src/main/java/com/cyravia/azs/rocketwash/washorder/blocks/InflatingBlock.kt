/*
 * Adds layout inflation and binding caching to OrderBlock. The first time a mode, current or done,
 * is needed, its layout is inflated into the shared container and its create hook runs. After
 * that, later states only run that mode's bind hook. Clearing the container drops both cached
 * bindings, so every switch of mode inflates afresh and runs the create hook again.
 */
package com.cyravia.azs.rocketwash.washorder.blocks

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.cyravia.azs.core.utils.inflateBinding
import com.cyravia.azs.rocketwash.washorder.state.LoadableState
import com.cyravia.azs.rocketwash.washorder.state.OrderStep

/**
 * Параметры:
 * - [T] состояние блока ([LoadableState])
 * - [CurrentBinding] биндинг для режима CURRENT
 * - [DoneBinding] биндинг для режима DONE
 */
abstract class InflatingBlock<T: LoadableState, CurrentBinding: ViewDataBinding, DoneBinding: ViewDataBinding>(
    blockStep: OrderStep,
    blockUi: OrderBlock.Ui
) : OrderBlock<T>(blockStep, blockUi) {
    @get:LayoutRes
    abstract val layoutResAsCurrent: Int

    @get:LayoutRes
    abstract val layoutResAsDone: Int

    private var currentBinding: CurrentBinding? = null
    private var doneBinding: DoneBinding? = null

    /**
     * Clearing must happen before the new binding is stored, because applyNoInfoBlock nulls both
     * fields; it also removes a done layout still in the container.
     */
    override fun setContentAsCurrent(container: ViewGroup, state: T) {
        val binding = currentBinding ?: run {
            applyNoInfoBlock(container)
            container.inflateBinding<CurrentBinding>(layoutResAsCurrent, true).also {
                currentBinding = it
                onCreateCurrentBinding(it)
            }
        }

        onBindCurrentBinding(binding, state)
    }

    override fun setContentAsDone(container: ViewGroup, state: T) {
        val binding = doneBinding ?: run {
            applyNoInfoBlock(container)
            container.inflateBinding<DoneBinding>(layoutResAsDone, true).also {
                doneBinding = it
                onCreateDoneBinding(it)
            }
        }

        onBindDoneBinding(binding, state)
    }

    abstract fun onCreateCurrentBinding(binding: CurrentBinding)
    abstract fun onCreateDoneBinding(binding: DoneBinding)

    abstract fun onBindCurrentBinding(binding: CurrentBinding, state: T)
    abstract fun onBindDoneBinding(binding: DoneBinding, state: T)

    /**
     * Dropping the bindings stops them from pointing at views already removed from the container,
     * which forces the next setContent call to inflate again.
     */
    override fun applyNoInfoBlock(container: ViewGroup) {
        super.applyNoInfoBlock(container)
        currentBinding = null
        doneBinding = null
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        inline fun <A: RecyclerView.Adapter<*>> useOrCreateAdapter(recyclerView: RecyclerView, needToChange: (A) -> Boolean, factory: () -> A): A {
            var adapter: A? = recyclerView.adapter as? A
            if (adapter == null || needToChange(adapter)) {
                adapter = factory()
                recyclerView.adapter = adapter
            }
            return adapter
        }
    }
}
