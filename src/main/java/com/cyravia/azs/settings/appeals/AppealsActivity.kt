/*
 * Shows the user's appeals in a pull-to-refresh list and opens a tapped appeal in AppealActivity.
 * onCreate wires the toolbar, adapter and refresh listener, user actions are forwarded to
 * AppealsViewModel, and applyChanges redraws the screen from AppealsState. Each part of that state
 * is a SingleEvent, so each handler acts only when needToShow is set.
 */
package com.cyravia.azs.settings.appeals

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyravia.azs.R
import com.cyravia.azs.base.BindingActivity
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.core.utils.getColorCompat
import com.cyravia.azs.core.utils.setVisible
import com.cyravia.azs.core.utils.showToast
import com.cyravia.azs.databinding.ActivityAppealsBinding
import com.cyravia.azs.entities.app.Appeal
import com.cyravia.azs.settings.appeals.appeal.AppealActivity
import javax.inject.Inject

class AppealsActivity : BindingActivity<AppealsState, AppealsViewModel, ActivityAppealsBinding>(),
    AppealsAdapter.AppealClickListener {

    @Inject
    lateinit var adapter: AppealsAdapter

    override val vmClass: Class<AppealsViewModel> = AppealsViewModel::class.java
    override val layoutRes: Int = R.layout.activity_appeals

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.appbar.toolbar.apply {
            title = getString(R.string.appeals_title)
            setNavigationIcon(R.drawable.ic_arrow_back_blue)
            setNavigationOnClickListener {
                onBackPressed()
            }
        }
        adapter.listener = this
        binding.appealsRecycler.adapter = adapter
        binding.appealsRecycler.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.refresh.setOnRefreshListener { viewModel.onAppealsRefresh() }
        binding.refresh.setColorSchemeColors(getColorCompat(R.color.colorPrimary))
        // Skipped when savedInstanceState is non-null, that is on recreation such as a rotation,
        // so the initial load is not started again.
        if (savedInstanceState == null) {
            viewModel.onAppealsOpen()
        }
    }

    override fun applyChanges(state: AppealsState) {
        handleAppeals(state.appeals)
        handleLoading(state.isLoading)
        handleError(state.error)
    }

    override fun onAppealClick(appeal: Appeal) {
        viewModel.onAppealClick(appeal)
        val intent = Intent(this, AppealActivity::class.java)
        // The view model is told about the click before AppealActivity starts, and the appeal id
        // travels under APPEAL_ID_EXTRA.
        intent.putExtra(APPEAL_ID_EXTRA, appeal.id)
        startActivity(intent)
    }

    private fun handleAppeals(appeals: SingleEvent<List<Appeal>>) {
        if (appeals.needToShow) {
            // The empty stub follows the list: an empty list shows it, and any item hides it.
            binding.noAppealsStub setVisible appeals.value.isEmpty()
            adapter.submitList(appeals.value)
        }
    }

    private fun handleLoading(loading: SingleEvent<Boolean>) {
        if (loading.needToShow) {
            // While loading, the stub is hidden; when loading ends, the swipe spinner is stopped.
            // In both cases the progress view mirrors the flag.
            if (loading.value) {
                binding.noAppealsStub.setVisible(false)
            } else {
                binding.refresh.isRefreshing = false
            }
            binding.progress setVisible loading.value
        }
    }

    private fun handleError(error: SingleEvent<Int>) {
        if (error.needToShow) {
            showToast(error.value)
        }
    }

    companion object {
        const val APPEAL_ID_EXTRA = "APPEAL_ID_EXTRA"
    }
}
