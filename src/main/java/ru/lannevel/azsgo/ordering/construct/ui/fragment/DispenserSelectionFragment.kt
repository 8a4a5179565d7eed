/*
 * Shows the dispensers available for the order being built and lets the user pick one, using the
 * view model of the host activity so selection state is shared with the other ordering screens.
 * onViewCreated connects the adapter and observes four view-model streams: the dispenser list, the
 * selected dispenser, the selected fuel and the loading state. The loading and error helpers
 * switch the progress bar, the list, the retry group and the title between states. Taps return
 * through onClick to the view model, and the retry button asks it to load the dispensers again.
 */
package ru.lannevel.azsgo.ordering.construct.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.data.ui.transport.entities.UiDispenser
import ru.lannevel.azsgo.ext.bind
import ru.lannevel.azsgo.ext.hide
import ru.lannevel.azsgo.ext.invisible
import ru.lannevel.azsgo.ext.show
import ru.lannevel.azsgo.ordering.construct.ui.DispenserSelectionListener
import ru.lannevel.azsgo.ordering.construct.ui.adapter.OrderingDispensersAdapter
import ru.lannevel.azsgo.ordering.construct.ui.vm.OrderCreationActivityViewModel

class DispenserSelectionFragment : Fragment(), DispenserSelectionListener {

    /**
     * Resolved on first access, which happens in onViewCreated, from the activity's view-model
     * store, so other fragments of the same activity get the same instance; it throws if the
     * fragment has no activity at that moment.
     */
    private val vm by lazy {
        activity?.run {
            ViewModelProviders.of(this).get(OrderCreationActivityViewModel::class.java)
        } ?: throw RuntimeException("Could not get ${OrderCreationActivityViewModel::class.java.simpleName}")
    }

    private val tvTitle by bind<TextView>(R.id.tv_title)
    private val rvDispensers by bind<RecyclerView>(R.id.rv_dispensers)
    private val gRetry by bind<Group>(R.id.g_retry)
    private val btnRetry by bind<Button>(R.id.btn_retry)
    private val progress by bind<ProgressBar>(R.id.progress)
    /**
     * Created with the fragment rather than its view, so it survives view recreation; onDestroy
     * swaps its listener for the stub.
     */
    private val adapter = OrderingDispensersAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_ordering_dispenser_azsgo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The screen starts in the loading state, with the spinner shown and the retry group
        // hidden, until the dispenser list or the loading state reports otherwise.
        loading(true)
        error(false)

        adapter.listener = this
        rvDispensers.adapter = adapter
        vm.dispensers.observe(viewLifecycleOwner, Observer {
            // A list containing the STUB placeholder counts as not yet loaded: for example, [STUB]
            // is ignored and the spinner stays until a real list arrives.
            if (it != null && !(it.contains(UiDispenser.STUB))) {
                adapter.setItems(it)
                loading(false)
            }
        })
        vm.selectedDispenser.observe(viewLifecycleOwner, Observer {
            // A null selection is mapped to STUB, so the adapter always receives a non-null value.
            adapter.selectedDispenser = it ?: UiDispenser.STUB
        })
        vm.selectedFuel.observe(viewLifecycleOwner, Observer { uiFuelType ->
            uiFuelType?.let { adapter.selectedFuel = it }
        })
        vm.loadingState.observe(viewLifecycleOwner, Observer {
            // A null state leaves the observer without touching any views.
            when (it ?: return@Observer) {
                OrderCreationActivityViewModel.DispensersLoadingState.SUCCESS -> {
                    loading(false)
                    error(false)
                }
                OrderCreationActivityViewModel.DispensersLoadingState.LOADING -> {
                    loading(true)
                    error(false)
                }
                OrderCreationActivityViewModel.DispensersLoadingState.FAILURE -> {
                    loading(false)
                    error(true)
                }
                else -> {
                }
            }
        })

        btnRetry.setOnClickListener {
            vm.retryForDispensers()
        }

    }

    /**
     * Toggles the retry group and the title in opposite directions, so exactly one of them is
     * shown.
     */
    private fun error(isErrorState: Boolean) {
        if (isErrorState) {
            gRetry.show()
            tvTitle.hide()
        } else {
            gRetry.hide()
            tvTitle.show()
        }
    }

    private fun loading(isLoading: Boolean) {
        if (isLoading) {
            progress.show()
            rvDispensers.invisible()
        } else {
            progress.hide()
            rvDispensers.show()
        }
    }

    override fun onClick(dispenser: UiDispenser) {
        vm.setSelectedDispenser(dispenser)
    }

    override fun onDestroy() {
        // Replacing the listener drops the adapter's reference to this fragment before it is
        // destroyed.
        adapter.listener = DispenserSelectionListener.STUB
        super.onDestroy()
    }
}
