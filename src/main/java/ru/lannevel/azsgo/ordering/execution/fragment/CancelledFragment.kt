/*
 * Shows the cancelled-order screen, where the only action is the done button, which asks the view
 * model to finish the order. The view model is taken from the hosting activity, so this fragment
 * shares order state with the other fragments of that activity.
 */
package ru.lannevel.azsgo.ordering.execution.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.ext.bind
import ru.lannevel.azsgo.ordering.execution.vm.OrderExecutionActivityViewModel

class CancelledFragment : Fragment() {

    /**
     * The view model is resolved lazily, on the first button click. If the fragment is not
     * attached at that moment, activity is null and a RuntimeException is thrown.
     */
    private val vm: OrderExecutionActivityViewModel by lazy {
        activity?.let {
            ViewModelProviders
                .of(it)
                .get(OrderExecutionActivityViewModel::class.java)
        } ?: throw RuntimeException("Failed to get OrderExecutionActivityViewModel")
    }

    // Views
    private val btnDone: Button by bind(R.id.btn_done)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.fragment_order_cancelled_azsgo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnDone.setOnClickListener { vm.finishOrder() }
    }
}
