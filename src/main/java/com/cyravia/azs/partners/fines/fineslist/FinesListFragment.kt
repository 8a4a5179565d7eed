/*
 * Hosts the fines screen: a tab strip that swaps a current-fines or history fragment into the
 * activity's content container, a pull-to-refresh list of the user's documents with an add row,
 * and an overflow menu for signing out. onViewCreated wires everything and tells the view model
 * the screen exists. Afterwards each new FinesState reaches applyChanges, which pushes the refresh
 * flag and the user list into the views. The selected tab lives in the view model's state, so the
 * same tab is restored when the view is recreated.
 */
package com.cyravia.azs.partners.fines.fineslist

import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.cyravia.azs.R
import com.cyravia.azs.base.BaseFragment
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.core.util.adapters.AdapterBinder
import com.cyravia.azs.core.util.adapters.LinearSpacingItemDecoration
import com.cyravia.azs.core.util.adapters.MultiTypeBindingAdapter
import com.cyravia.azs.core.util.adapters.multiTypeBindingAdapter
import com.cyravia.azs.databinding.FragmentFinesListBinding
import com.cyravia.azs.partners.fines.FineUser
import com.cyravia.azs.partners.fines.FinesState
import com.cyravia.azs.partners.fines.FinesViewModel
import com.cyravia.azs.partners.fines.fineslist.current.CurrentFinesFragment
import com.cyravia.azs.partners.fines.fineslist.history.FinesHistoryFragment

class FinesListFragment : BaseFragment<FinesState, FinesViewModel, FragmentFinesListBinding>() {

    override val layoutRes: Int = R.layout.fragment_fines_list

    override val vmClass: Class<FinesViewModel> = FinesViewModel::class.java

    /**
     * Relies on the adapter set in onViewCreated being present, since getDocsAdapter casts
     * rvDocs.adapter.
     */
    override fun applyChanges(state: FinesState) {
        handleSignInButton(state.isSignOutOpen)
        binding.refresh.isRefreshing = state.isRefreshing
        getDocsAdapter().updateList(state.getUserList())
    }

    private fun handleSignInButton(isSignOutOpen: SingleEvent<Boolean>) {
        // The event is read, but nothing is shown for it
        isSignOutOpen.needToShow
    }

    private fun getDocsAdapter(): MultiTypeBindingAdapter<Any> =
        binding.rvDocs.adapter as MultiTypeBindingAdapter<Any>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onFinesListFragmentCreate()

        activity?.let {
            // Tab index 0 shows current fines; any other index shows history.
            val fragment: Fragment = if (viewModel.data.value.selectedTab == 0)
                CurrentFinesFragment()
            else
                FinesHistoryFragment()
            it.supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.top_level_in,
                    R.anim.fade_out
                )
                .replace(R.id.content, fragment, null)
                .commit()
        }
        // Selecting the stored tab before the listener is added keeps this from replacing the
        // child fragment a second time.
        binding.tabTitles.getTabAt(viewModel.data.value.selectedTab)?.select()

        binding.tabTitles.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                activity?.let {
                    val fragment: Fragment = if (tab.position == 0)
                        CurrentFinesFragment()
                    else
                        FinesHistoryFragment()
                    it.supportFragmentManager
                        .beginTransaction()
                        .setCustomAnimations(
                            R.anim.top_level_in,
                            R.anim.fade_out
                        )
                        .replace(R.id.content, fragment, null)
                        .commit()
                }
                // Mutates the current state value in place rather than posting a new state.
                viewModel.data.value.selectedTab = tab.position
            }

            // Unselect and reselect do nothing, so tapping the active tab does not reload its
            // fragment.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Pull-to-refresh only asks the view model; the spinner is cleared when a state with
        // isRefreshing false arrives in applyChanges.
        binding.refresh.setOnRefreshListener { viewModel.onRefresh() }
        binding.refresh.setColorSchemeResources(R.color.colorPrimary)

        binding.rvDocs.apply {
            // FineUser items map to the document row and every other item to the add row. The map
            // is cast to a common binder type so both binders fit one adapter.
            adapter = multiTypeBindingAdapter(
                listOf(),
                mapOf(
                    R.layout.item_fine_document to FineUserAdapterBinder(viewModel),
                    R.layout.item_fine_add_document to AddStsAdapterBinder(viewModel)
                ) as Map<Int, AdapterBinder<ViewDataBinding>>,
                { item, _ ->
                    if (item is FineUser) {
                        R.layout.item_fine_document
                    } else {
                        R.layout.item_fine_add_document
                    }
                }
            )
            addItemDecoration(
                LinearSpacingItemDecoration(context.resources.getDimensionPixelSize(R.dimen.padding_small))
            )
        }

        binding.ivOverflow.setOnClickListener { anchor ->
            val popupMenu = PopupMenu(anchor.context, anchor)
            popupMenu.inflate(R.menu.menu_fines_list)
            // Any item in the menu opens the same confirmation, and only its positive button calls
            // onSignOut. Returning true marks the click handled.
            popupMenu.setOnMenuItemClickListener {
                AlertDialog.Builder(anchor.context)
                    .setTitle(R.string.fines_sign_out_confirmation_title)
                    .setMessage(R.string.fines_sign_out_confirmation_message)
                    .setPositiveButton(R.string.action_close) { _, _ -> viewModel.onSignOut() }
                    .setNegativeButton(R.string.action_cancel, null)
                    .show()
                true
            }
            popupMenu.show()
        }
    }
}
