/*
 * Shows the paged fine history on the fines screen and drives its endless scrolling. Setup makes
 * the adapter endless with this fragment as its listener, then asks the view model to open the
 * history. Every FinesState then goes through applyChanges, which either appends a delivered page
 * or, on an error event, ends the load with nothing added. onLoadMore asks the view model for more
 * only once a full page of rows exists. A tap notifies the view model before FineHistoryActivity
 * is opened.
 */
package com.cyravia.azs.partners.fines.fineslist.history

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.cyravia.azs.R
import com.cyravia.azs.base.BaseFragment
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.cabinet.card.transations.ProgressItem
import com.cyravia.azs.databinding.FragmentFinesHistoryBinding
import com.cyravia.azs.entities.fines.FineHistory
import com.cyravia.azs.partners.fines.FinesState
import com.cyravia.azs.partners.fines.FinesViewModel
import com.cyravia.azs.partners.fines.finehistorydetails.FineHistoryActivity
import com.cyravia.azs.partners.fines.interactor.FinesInteractor

import eu.davidea.flexibleadapter.FlexibleAdapter

class FinesHistoryFragment :
    BaseFragment<FinesState, FinesViewModel, FragmentFinesHistoryBinding>(),
    FineHistoryItem.FineHistoryClickListener,
    FlexibleAdapter.EndlessScrollListener {

    override val layoutRes: Int = R.layout.fragment_fines_history

    override val vmClass: Class<FinesViewModel> = FinesViewModel::class.java

    private lateinit var historyAdapter: FinesHistoryAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        historyAdapter = FinesHistoryAdapter(this)
        historyAdapter.setEndlessScrollListener(this, ProgressItem())
        // Load-more fires when the last visible row is within one item of the end.
        historyAdapter.setEndlessScrollThreshold(1)

        binding.finesHistoryList.run {
            layoutManager = LinearLayoutManager(context)
            adapter = historyAdapter
        }

        viewModel.onFinesHistoryOpen()
    }

    override fun applyChanges(state: FinesState) {
        handleHistory(state.finesHistory)
        handleHistoryError(state.isHistoryError)
    }

    private fun handleHistory(history: SingleEvent<List<FineHistory>>) {
        if (history.needToShow) {
            historyAdapter.addItems(history.value)
            // This check runs after addItems, so the stub reflects the page just added; a first
            // page of zero fines shows the stub.
            binding.finesHistoryStub.visibility =
                if (historyAdapter.isEmpty)
                    View.VISIBLE
                else
                    View.INVISIBLE
            // An empty page switches the loading row off, and a non-empty page puts it back for
            // the next load.
            historyAdapter.showProgress(history.value.isNotEmpty())
        }
    }

    private fun handleHistoryError(event: SingleEvent<Boolean>) {
        if (event.needToShow) {
            historyAdapter.addItems(emptyList())
            // After an error the loading row is put back, so scrolling to the end can ask again.
            historyAdapter.showProgress(true)
        }
    }

    override fun onFineHistoryClick(fineHistory: FineHistory) {
        viewModel.onFineHistoryClick(fineHistory)
        // The Intent carries no extras, so the chosen fine is handed over only through the view
        // model call above.
        startActivity(Intent(activity, FineHistoryActivity::class.java))
    }

    /**
     * Nothing is done here because the loading row is managed through showProgress.
     */
    override fun noMoreLoad(newItemsSize: Int) {}

    override fun onLoadMore(lastPosition: Int, currentPage: Int) {
        // Positions below one full page never trigger a request.
        if (lastPosition >= FinesInteractor.FINES_HISTORY_QUANTITY) {
            viewModel.onLoadMoreHistory(lastPosition)
        } else {
            // Fewer rows than one page means the history is complete, so the load is closed with
            // no rows and the loading row is removed.
            historyAdapter.addItems(emptyList())
            historyAdapter.showProgress(false)
        }
    }


}
