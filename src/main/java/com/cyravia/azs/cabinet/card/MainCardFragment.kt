/*
 * Hosts the card section of the cabinet and turns each CardState from CardViewModel into UI
 * actions. On first creation it puts CardDetailsFragment into auth_container. After that,
 * applyChanges runs one handler per state field. Every field is a SingleEvent, and each handler
 * acts only when its needToShow flag is set. The handlers set the toolbar title, show the
 * virtual-card menu, swap child screens through Router, report errors, confirm a card merge, leave
 * the section, or move the main screen to the map for a picked station.
 */
package com.cyravia.azs.cabinet.card

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.cyravia.azs.R
import com.cyravia.azs.base.BaseFragment
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.cabinet.addcard.cobrand.cardpage.VirtualCobrandActivity
import com.cyravia.azs.cabinet.authorization.Router
import com.cyravia.azs.core.utils.isVisible
import com.cyravia.azs.databinding.FragmentMainAuthBinding
import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.ui.activities.MainActivity
import com.cyravia.azs.ui.fragments.main.MainFragment
import com.cyravia.azs.ui.routers.MainFragmentPage
import com.cyravia.azs.ui.routers.MapMode
import com.cyravia.azs.utils.addToBackStack
import com.cyravia.azs.utils.setAnimations
import com.cyravia.azs.utils.setHeight
import com.cyravia.azs.utils.showSnackbarWithMessage

import javax.inject.Inject

class MainCardFragment : BaseFragment<CardState, CardViewModel, FragmentMainAuthBinding>() {

    /**
     * Turns the Router.Key carried in state into the fragment instance that openFragment puts into
     * auth_container.
     */
    @Inject lateinit var router: Router

    override val layoutRes = R.layout.fragment_main_auth
    override val vmClass = CardViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the host activity to be a MainActivity, and it throws otherwise; the
        // spacer view is sized to the status bar so the toolbar sits below it.
        binding.statusBarView.setHeight((activity as MainActivity).statusBarHeight)
        // On recreation the child FragmentManager restores its own fragments, so replacing again
        // here would discard the restored child screen.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                    .setAnimations(R.anim.delay, R.anim.delay, 0, 0)
                    .replace(R.id.auth_container, CardDetailsFragment())
                    .addToBackStack(false, null)
                    .commit()
        }
    }

    /**
     * The handlers run in this order on every state, and each one ignores events whose needToShow
     * is false.
     */
    override fun applyChanges(state: CardState) {
        setTitle(state.pageTitle)
        setIsVirtual(state.isVirtual)
        openFragment(state.fragmentToOpen)
        handleConnectionError(state.connectionError)
        handleShowMergeCards(state.isMergingCards)
        handleBack(state.backToProfileCards)
        handleAzs(state.azs)
    }

    /**
     * If BaseFragment's handler returns true, this returns false without popping. Otherwise it
     * pops the parent's child back stack, which removes this whole section, and reports the press
     * as handled.
     */
    override fun onBackPressed(): Boolean {
        return if (super.onBackPressed()) false else {
            parentFragment?.childFragmentManager?.popBackStack()
            true
        }
    }

    private fun setTitle(event: SingleEvent<String>) {
        // The navigation icon and its click listener are set only together with a new title, so a
        // screen that never sends a title gets no back arrow.
        if (event.needToShow) {
            binding.toolbarText.text = event.value
            binding.toolbar.apply {
                setNavigationIcon(R.drawable.ic_arrow_back_blue)
                setNavigationOnClickListener {
                    onBackPressed()
                }
            }
        }
    }

    /**
     * Child screens slide in and out. Unlike the first screen, they are added with
     * addToBackStack(true, ...), so popping returns to the previous child.
     */
    private fun openFragment(fragment: SingleEvent<Router.Key>) {
        if (fragment.needToShow) {
            childFragmentManager.beginTransaction()
                    .setAnimations(
                        R.anim.slide_in_left,
                        R.anim.slide_out_left,
                        R.anim.slide_in_right,
                        R.anim.slide_out_right
                    )
                    .replace(R.id.auth_container, router.resolve(fragment.value))
                    .addToBackStack(true, null)
                    .commit()
        }
    }

    private fun handleConnectionError(error: SingleEvent<Boolean>) {
        if (error.needToShow && error.value) {
            binding.authContainer.showSnackbarWithMessage(getString(R.string.error_check_internet))
        }
    }

    private fun handleShowMergeCards(success: SingleEvent<Boolean>) {
        if (success.needToShow && success.value) {
            context?.let {
                // The message embeds the current cardNumber from the view model's data, which must
                // already be non-null here or the `!!` throws.
                val message = getString(R.string.merge_cards_success, viewModel.data.value!!.cardNumber)
                val positive = getString(R.string.alert_dialog_ok)
                var builder = AlertDialog.Builder(it)
                val title = ""
                if (title.isNotEmpty()) {
                    builder = builder.setTitle(title)
                }
                builder = builder.setMessage(message)
                if (positive.isNotEmpty()) {
                    // Pressing OK tells the view model the merge flow is finished before the
                    // dialog is dismissed.
                    builder = builder.setPositiveButton(positive) { di, i ->
                        viewModel.onFinishMergeCards()
                        di.dismiss()
                    }
                }
                val negative = ""
                if (negative.isNotEmpty()) {
                    builder = builder.setNegativeButton(negative) { di, i -> di.dismiss() }
                }
                val alertDialog = builder.create()
                alertDialog.show()
            }
        }
    }

    /**
     * This leaves the card section the same way the back-press fallback does, by popping the
     * parent's child back stack.
     */
    private fun handleBack(back: SingleEvent<Boolean>) {
        if (back.needToShow && back.value) {
            parentFragment?.childFragmentManager?.popBackStack()
        }
    }

    private fun setIsVirtual(isVirtual: SingleEvent<Boolean>) {
        if (isVirtual.needToShow) {
            binding.virtualMenu.isVisible = isVirtual.value
            // The click listener is attached even when the menu is hidden, and it opens the
            // virtual cobrand card screen as a separate activity.
            binding.virtualMenu.setOnClickListener {
                activity?.let { context ->
                    context.startActivity(Intent(context, VirtualCobrandActivity::class.java))
                }
            }
        }
    }

    private fun handleAzs(azs: SingleEvent<Azs>) {
        // A station whose azsId is "-1" is ignored. For any other station, the grandparent
        // fragment must be a MainFragment or the cast throws. Its router first switches to the
        // map-search page and then shows that station in picked-station mode.
        if (azs.needToShow && azs.value.azsId != "-1") {
            (parentFragment?.parentFragment as MainFragment).mainRouter.let {
                it.selectMainPage(MainFragmentPage.MAPSEARCH_PAGE_FRAGMENT)
                it.selectMapModeWithAzs(MapMode.PICKED_AZS_MODE, azs.value)
            }
        }
    }

}
