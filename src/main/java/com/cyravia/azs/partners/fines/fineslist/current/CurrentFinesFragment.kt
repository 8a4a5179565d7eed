/*
 * Hosts the current-fines list. On view creation it attaches the injected adapter, registers
 * itself for row clicks and tells the view model this screen opened. New states arrive in
 * applyChanges, and the list is redrawn only when its event still needs showing. A click hands the
 * fine to the view model and then opens the detail activity, whose Intent carries no extras.
 */
package com.cyravia.azs.partners.fines.fineslist.current

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.cyravia.azs.R
import com.cyravia.azs.base.BaseFragment
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.databinding.FragmentCurrentFinesBinding
import com.cyravia.azs.entities.fines.Fine
import com.cyravia.azs.partners.fines.FinesState
import com.cyravia.azs.partners.fines.FinesViewModel
import com.cyravia.azs.partners.fines.finedetails.FineActivity

import javax.inject.Inject

class CurrentFinesFragment :
    BaseFragment<FinesState, FinesViewModel, FragmentCurrentFinesBinding>(),
    CurrentFinesAdapter.FineClickListener {

    override val layoutRes: Int = R.layout.fragment_current_fines

    override val vmClass: Class<FinesViewModel> = FinesViewModel::class.java

    @Inject
    lateinit var finesAdapter: CurrentFinesAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.currentFinesList) {
            layoutManager = LinearLayoutManager(context)
            adapter = finesAdapter
        }
        // Registered after the adapter is attached, so no click can arrive before a listener
        // exists.
        finesAdapter.fineClickListener = this
        // Runs after the list is wired, so any state it triggers has an adapter to fill.
        viewModel.onCurrentFinesOpen()
    }

    override fun applyChanges(state: FinesState) {
        handleFines(state.currentFines)
    }

    override fun onFineClick(fine: Fine) {
        viewModel.onFineClick(fine)
        // The view model receives the fine before the activity starts.
        startActivity(Intent(context, FineActivity::class.java))
    }

    private fun handleFines(fines: SingleEvent<List<Fine>>) {
        // The needToShow guard stops each later state emission from rebuilding the same list.
        if (fines.needToShow) {
            val isEmpty = fines.value.isEmpty()
            // An empty list still goes to the adapter below, so old rows are cleared while the
            // stub shows.
            binding.currentFinesStub.visibility = if (isEmpty) View.VISIBLE else View.INVISIBLE
            finesAdapter.replaceAll(fines.value)
        }
    }

}
