/*
 * Hosts the cabinet's card screens in one child container and switches them as ProfileState
 * updates arrive from the shared ProfileViewModel. Each applyChanges pass hands six SingleEvent
 * fields to handlers that act only when needToShow is set. Most handlers replace the fragment in
 * main_card_container, while others pop the child back stack, show a snackbar or launch
 * AddLoyalCardActivity. The view model is told the screen opened only on first creation. Because
 * several handlers can replace the same container in one pass, the handler order decides which
 * fragment ends up shown.
 */
package com.cyravia.azs.cabinet

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.cyravia.azs.R
import com.cyravia.azs.base.BaseFragment
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.cabinet.addcard.AddCardsFragment
import com.cyravia.azs.cabinet.addcard.loyal.AddLoyalCardActivity
import com.cyravia.azs.cabinet.authorization.MainAuthFragment
import com.cyravia.azs.cabinet.authorization.ProfileState
import com.cyravia.azs.cabinet.authorization.ProfileViewModel
import com.cyravia.azs.cabinet.authorization.pfofilecards.ProfileCardsFragment
import com.cyravia.azs.cabinet.card.MainCardFragment
import com.cyravia.azs.databinding.FragmentCardMainBinding
import com.cyravia.azs.utils.addToBackStack
import com.cyravia.azs.utils.setAnimations
import com.cyravia.azs.utils.showSnackbarWithMessage

class MainCabinetFragment : BaseFragment<ProfileState, ProfileViewModel, FragmentCardMainBinding>() {

    override val layoutRes: Int
        get() = R.layout.fragment_card_main

    override val vmClass: Class<ProfileViewModel>
        get() = ProfileViewModel::class.java

    /**
     * After a recreation the child fragment manager restores its own fragments and back stack, so
     * onMainCardOpen runs only when there is no saved state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            viewModel.onMainCardOpen()
        }
    }

    /**
     * Handlers run in this fixed order and each commits its own transaction. If two replace events
     * fire in the same state, the later commit's fragment stays on screen; for example,
     * authorization lands after a profile-cards open.
     */
    override fun applyChanges(state: ProfileState) {
        handleIsAddingCard(state.isAddingCard)
        openProfileCards(state.openProfileCards)
        handleIsAuthorized(state.isAuthorized)
        handleConnectionError(state.connectionError)
        handleOpenCardDetails(state.openCardDetails)
        handleAddLoyalCard(state.addLoyalCard)
    }

    /**
     * When needToShow is set, value must be non-null. True shows ProfileCardsFragment and false
     * shows MainAuthFragment, both swapped in with all four animations set to 0.
     */
    private fun handleIsAuthorized(event: SingleEvent<Boolean>) {
        if (event.needToShow) {
            val fragment =
                if (event.value!!) ProfileCardsFragment() else MainAuthFragment()
            childFragmentManager
                .beginTransaction()
                .setAnimations(0, 0, 0, 0)
                .replace(R.id.main_card_container, fragment)
                .addToBackStack(false, null)
                .commit()
        }
    }

    /**
     * Acts only on a true event and passes true to ProfileCardsFragment.create. Unlike
     * handleIsAuthorized, it slides the new screen in with animations.
     */
    private fun openProfileCards(open: SingleEvent<Boolean>) {
        if (open.needToShow && open.value!!) {
            val fragment =
                ProfileCardsFragment.create(true)
            childFragmentManager
                .beginTransaction()
                .setAnimations(
                    R.anim.slide_in_left, R.anim.slide_out_left,
                    R.anim.slide_in_right, R.anim.slide_out_right
                )
                .replace(R.id.main_card_container, fragment)
                .addToBackStack(false, null)
                .commit()
        }
    }

    /**
     * True pushes AddCardsFragment onto the child back stack. False pops the top child entry,
     * which undoes that push if nothing was added after it.
     */
    private fun handleIsAddingCard(isAdding: SingleEvent<Boolean>) {
        if (isAdding.needToShow) {
            if (isAdding.value!!) {
                val addCardFragment =
                    AddCardsFragment()
                childFragmentManager.beginTransaction()
                    .setAnimations(
                        R.anim.slide_in_left, R.anim.slide_out_left,
                        R.anim.slide_in_right, R.anim.slide_out_right
                    )
                    .replace(
                        R.id.main_card_container,
                        addCardFragment
                    )
                    .addToBackStack(true, null)
                    .commit()
            } else {
                childFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Only a true error shows the message; the snackbar is anchored to the card container view.
     */
    private fun handleConnectionError(error: SingleEvent<Boolean>) {
        if (error.needToShow && error.value!!) {
            binding.mainCardContainer.showSnackbarWithMessage(getString(R.string.error_check_internet))
        }
    }

    /**
     * Opens card details as a new child entry with the same slide animations used for adding a
     * card.
     */
    private fun handleOpenCardDetails(open: SingleEvent<Boolean>) {
        if (open.needToShow && open.value!!) {
            childFragmentManager.beginTransaction()
                .setAnimations(
                    R.anim.slide_in_left, R.anim.slide_out_left,
                    R.anim.slide_in_right, R.anim.slide_out_right
                )
                .replace(R.id.main_card_container, MainCardFragment())
                .addToBackStack(true, null)
                .commit()
        }
    }

    /**
     * Does nothing if the fragment is detached from its activity. The activity is started without
     * a request code, so no result comes back to this fragment.
     */
    private fun handleAddLoyalCard(isAdding: SingleEvent<Boolean>) {
        if (isAdding.needToShow && isAdding.value!!) {
            activity?.apply {
                val intent = Intent(this, AddLoyalCardActivity::class.java)
                startActivity(intent)
            }
        }
    }
}
