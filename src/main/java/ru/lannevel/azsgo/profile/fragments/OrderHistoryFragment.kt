/*
 * Lists past orders from the shared ProfileActivityViewModel. A progress bar shows until the first
 * list arrives, and an image with text appears when the list is empty. The fragment registers
 * itself as the adapter's click listener. A tapped row therefore reaches clicked and is passed on
 * to vm.setSelectedOrder, so the activity-level model holds the selection for other screens.
 */
package ru.lannevel.azsgo.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.data.ui.transport.entities.UiOrder
import ru.lannevel.azsgo.ext.bind
import ru.lannevel.azsgo.ext.hide
import ru.lannevel.azsgo.ext.show
import ru.lannevel.azsgo.profile.ProfileActivityViewModel
import ru.lannevel.azsgo.profile.adapters.OrderHistoryAdapter

class OrderHistoryFragment : Fragment(),
    OrderClickListener {

    private val vm: ProfileActivityViewModel by lazy {
        activity?.let {
            ViewModelProviders.of(it).get(ProfileActivityViewModel::class.java)
        }
            ?: throw RuntimeException("Could not find ProfileActivityViewModel")
    }

    /**
     * This is built at construction, before any view exists, so the same adapter and listener
     * survive view recreation.
     */
    private val adapter = OrderHistoryAdapter().also {
        it.addClickListener(this)
    }

    private val progressBar: ProgressBar by bind(R.id.progress_bar)
    private val rvOrders: RecyclerView by bind(R.id.rv_orders)
    private val ivEmptyState: ImageView by bind(R.id.iv_clock_empty_state)
    private val tvNoOrdersContent: TextView by bind(R.id.tv_no_orders_content)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_order_history_azsgo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        rvOrders.adapter = adapter
        // Each call adds another divider, and this runs once per created view.
        rvOrders.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))

        // A null value is skipped and leaves the progress bar visible. Any non-null list, even an
        // empty one, hides it. For an empty list the adapter is not updated, so it keeps its
        // earlier items behind the empty-state views.
        vm.orders.observe(this, Observer {
            it?.let {
                progressBar.hide()
                if (it.isEmpty()) {
                    showEmptyState(true)
                } else {
                    showEmptyState(false)
                    adapter.setItems(it)
                }
            }
        })
    }

    override fun clicked(order: UiOrder) {
        vm.setSelectedOrder(order)
    }

    /**
     * Both empty-state views are toggled together so they never appear separately.
     */
    private fun showEmptyState(show: Boolean) {
        if (show) {
            ivEmptyState.show()
            tvNoOrdersContent.show()
        } else {
            ivEmptyState.hide()
            tvNoOrdersContent.hide()
        }
    }
}
