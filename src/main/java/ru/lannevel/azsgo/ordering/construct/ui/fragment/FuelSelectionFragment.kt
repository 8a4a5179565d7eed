/*
 * Shows the fuel types offered for the order and records the user's choice in the view model it
 * shares with the host activity. The list data and the highlighted fuel both come from view-model
 * streams. A tap goes through onClick to the view model, and the adapter's highlight changes only
 * when selectedFuel emits again.
 */
package ru.lannevel.azsgo.ordering.construct.ui.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.data.ui.transport.entities.UiFuelType
import ru.lannevel.azsgo.ext.bind
import ru.lannevel.azsgo.ordering.construct.ui.FuelSelectionListener
import ru.lannevel.azsgo.ordering.construct.ui.adapter.OrderingFuelAdapter
import ru.lannevel.azsgo.ordering.construct.ui.vm.OrderCreationActivityViewModel
import ru.lannevel.azsgo.profile.adapters.EqualSpaceDivider

class FuelSelectionFragment : Fragment(), FuelSelectionListener {

    private val vm by lazy {
        activity?.run {
            ViewModelProviders.of(this).get(OrderCreationActivityViewModel::class.java)
        } ?: throw RuntimeException("Could not get ${OrderCreationActivityViewModel::class.java.simpleName}")
    }

    private val rvFuels by bind<RecyclerView>(R.id.rv_fuels)

    /**
     * Created lazily on first use in onViewCreated and then kept for the fragment's lifetime,
     * across view recreation.
     */
    private val adapter by lazy { OrderingFuelAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ordering_fuel_azsgo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvFuels.apply {
            adapter = this@FuelSelectionFragment.adapter.apply { listener = this@FuelSelectionFragment }

            // Converts 4dp to pixels at the current screen density; for example, at a density of
            // 2.0 this gives 8px, and toInt truncates any fraction.
            val dividerSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4f,
                this@FuelSelectionFragment.resources.displayMetrics
            ).toInt()
            addItemDecoration(EqualSpaceDivider(dividerSize))
        }

        // Null emissions are skipped, so the adapter keeps its previous selection.
        vm.selectedFuel.observe(viewLifecycleOwner, Observer { fuel ->
            fuel?.let { adapter.selectedFuel = it }
        })
        // Null lists are ignored, and the adapter keeps whatever items it last received.
        vm.availableFuels.observe(viewLifecycleOwner, Observer { fuels ->
            fuels?.let { adapter.setItems(it) }
        })
    }

    override fun onClick(fuel: UiFuelType) {
        vm.setSelectedFuel(fuel)
    }
}
