/*
 * Shows the promotions screen, with a slider header, a pull-to-refresh list, an empty-state stub
 * and the region in the app bar. The adapter is built when the fragment is constructed. Its action
 * listener opens the detail page in a browser. Its slide listener either opens the slide's page
 * or, for slides that need authorization, asks the user to go to the card page. onViewCreated
 * notifies the view model and wires the views. Each state then arrives in applyChanges, and only
 * fields whose SingleEvent has needToShow set touch the UI.
 */
package com.cyravia.azs.actions

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.base.BaseFragment
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.core.utils.setVisible
import com.cyravia.azs.databinding.FragmentActionsBinding
import com.cyravia.azs.entities.app.Action
import com.cyravia.azs.entities.app.ActionSlide
import com.cyravia.azs.startBrowser
import com.cyravia.azs.ui.activities.MainActivity
import com.cyravia.azs.ui.routers.MainFragmentPage
import com.cyravia.azs.utils.padding
import com.cyravia.azs.utils.setHeight

class ActionsFragment : BaseFragment<ActionsState, ActionsViewModel, FragmentActionsBinding>(),
        SwipeRefreshLayout.OnRefreshListener{

    override val layoutRes: Int = R.layout.fragment_actions
    override val vmClass: Class<ActionsViewModel> = ActionsViewModel::class.java

    private val imageManager = SharedInstances.imageManager
    /**
     * Both listeners read activity and viewModel at click time, so creating them in a field
     * initializer before the view exists is fine.
     */
    private val adapter = ActionsAdapter(
            imageManager,
            object : ActionsAdapter.OnActionClickedListener {
                override fun onActionClick(action: Action) {
                    activity?.startBrowser(action.detailPageUrl, action.name)
                }
            },
            object : ActionSlidesAdapter.SlideClickListener{
                override fun onSlideClick(slide: ActionSlide) {
                    // Int.MIN_VALUE stands for "no partner". A slide with partnerId 5, or with
                    // needHash true, prompts the dialog when the user is not authorized. A slide
                    // with needHash false and partnerId Int.MIN_VALUE opens directly.
                    if ((slide.needHash || slide.partnerId != Int.MIN_VALUE) && !viewModel.isAuthorized()) {
                        // The dialog is built only while an activity is attached; show is chained
                        // through ?. so nothing happens when it is detached.
                        activity?.let { activity ->
                            val text = getString(R.string.need_hash_alert_text)
                            AlertDialog.Builder(activity)
                                    .setMessage(text)
                                    .setPositiveButton("ОК") { _, _ ->
                                        (this@ActionsFragment.activity as MainActivity).mainRouter?.selectMainPage(MainFragmentPage.CARD_PAGE_FRAGMENT)
                                    }
                                    .setNegativeButton("Отмена") { dialog, _ -> dialog.dismiss() }
                                    .create()
                        }?.show()
                    } else {
                        activity?.let { activity ->
                            val clickUrl = slide.detailPageUrl
                            val pageTitle = getString(R.string.action_webpage_title)
                            // The slide's needHash, needCard, partnerId and name flags are passed
                            // on to startBrowser, with a fixed page title from resources.
                            activity.startBrowser(clickUrl, pageTitle, slide.needHash, slide.needCard, slide.partnerId, slide.name)
                        }
                    }
                }
            }
    )


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onActionsOpen()
        // Assumes the host is MainActivity, to size the spacer to the status bar height.
        binding.statusBarView.setHeight((activity as MainActivity).statusBarHeight)
        binding.actionsRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.actionsRecycler.adapter = adapter
        binding.refresh.setColorSchemeResources(R.color.colorPrimary)
        binding.refresh.setOnRefreshListener(this)
        binding.appbar.apply {
            title.text = getString(R.string.menu_actions)
        }
    }

    /**
     * The order matters: handleActions may show the stub for an empty list, and handleLoading runs
     * after it, so a loading state hides the stub again.
     */
    override fun applyChanges(state: ActionsState) {
        handleActions(state.actions)
        handleActionSlides(state.actionSlides)
        handleLoading(state.isLoading)
        handleRegion(state.region)
    }

    override fun onRefresh() {
        viewModel.onRefresh()
    }

    private fun handleActions(actions: SingleEvent<List<Action>>) {
        if (actions.needToShow){
            // The stub is visible exactly when the new action list is empty.
            binding.stub.setVisible(actions.value.isEmpty())
            adapter.setActions(actions.value)
            // The refresh spinner stops when either actions or slides arrive.
            binding.refresh.isRefreshing = false
            // Jumps back to the header so a new list is seen from the top.
            binding.actionsRecycler.scrollToPosition(0)
        }
    }

    private fun handleActionSlides(slides: SingleEvent<List<ActionSlide>>) {
        if (slides.needToShow){
            // The stub is pushed down by padding_huge only when slides exist, so it clears the
            // visible slider. Without slides its top padding is 0.
            binding.stub.padding(
                    top = if (slides.value.isEmpty()) 0 else resources.getDimensionPixelSize(R.dimen.padding_huge))
            adapter.setSlider(slides.value)
            binding.refresh.isRefreshing = false
        }
    }

    private fun handleLoading(isLoading: SingleEvent<Boolean>) {
        if (!isLoading.needToShow) return
        binding.progress.setVisible(isLoading.value)
        // Loading hides the stub; finished loading leaves it as handleActions set it.
        if (isLoading.value) binding.stub.setVisible(false)
    }
	
	private fun handleRegion(region: SingleEvent<String>) {
        if (!region.needToShow) return
        // Only the region text is updated; the title was set once in onViewCreated.
        binding.appbar.region.text = region.value
    }
}
