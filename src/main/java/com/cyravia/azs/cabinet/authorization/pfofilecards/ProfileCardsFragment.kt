/*
 * Shows the user's profile header and card list, and is driven by ProfileViewModel through
 * ProfileState. The create factory stores a device-info flag in the arguments. onViewCreated reads
 * that flag, and onStart passes it to the view model once and then clears it. onStart also handles
 * and removes add-card and card-number extras from the hosting activity's intent. applyChanges
 * sends each SingleEvent field of the state to a handler, and each handler acts only when its
 * needToShow is set. Tapping the avatar opens ProfileDetailsActivity for a result that can trigger
 * sign-out.
 */
package com.cyravia.azs.cabinet.authorization.pfofilecards

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.base.BaseFragment
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.cabinet.authorization.ProfileState
import com.cyravia.azs.cabinet.authorization.ProfileViewModel
import com.cyravia.azs.cabinet.profile.ProfileDetailsActivity
import com.cyravia.azs.core.utils.getColorCompat
import com.cyravia.azs.databinding.FragmentProfileCardsBinding
import com.cyravia.azs.entities.app.Card

import javax.inject.Inject

class ProfileCardsFragment : BaseFragment<ProfileState, ProfileViewModel, FragmentProfileCardsBinding>(),
    ProfileCardsAdapter.ProfileCardsClickListener {

    companion object {
        /**
         * Key for the flag in the arguments bundle, written by create and removed again in
         * onStart.
         */
        private const val NEED_SEND_DEVICE_INFO = "NEED_SEND_DEVICE_INFO"

        fun create(needSendDeviceInfo: Boolean) = ProfileCardsFragment().apply {
            val bundle = Bundle()
            bundle.putBoolean(NEED_SEND_DEVICE_INFO, needSendDeviceInfo)
            arguments = bundle
        }
    }

    @Inject
    lateinit var cardsAdapter: ProfileCardsAdapter

    private var needSendDeviceInfo = false

    override val layoutRes = R.layout.fragment_profile_cards

    override val vmClass = ProfileViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to false when there are no arguments, for example when the fragment was built
        // without create.
        needSendDeviceInfo = arguments?.getBoolean(NEED_SEND_DEVICE_INFO) ?: false
        // Adapter taps come back through onCardClick and onAddCardClick, and both forward to the
        // view model.
        cardsAdapter.listener = this
        binding.recycler.apply {
            this.adapter = cardsAdapter
            this.layoutManager = LinearLayoutManager(context)
        }
        binding.profileImage.setOnClickListener {
            startActivityForResult(
                Intent(
                    activity,
                    ProfileDetailsActivity::class.java
                ), ProfileDetailsActivity.REQUEST_CODE
            )
        }
        binding.refresh.setOnRefreshListener {
            viewModel.onProfileCardsRefresh()
        }
        binding.refresh.setColorSchemeColors(context!!.getColorCompat(R.color.colorPrimary))
    }

    override fun onStart() {
        super.onStart()
        viewModel.onProfileCardsOpen(needSendDeviceInfo)
        // Removing the argument and resetting the field means only the first onStart after create
        // can pass true, and a view recreated later reads false from the arguments too.
        arguments?.remove(NEED_SEND_DEVICE_INFO)
        needSendDeviceInfo = false
        activity?.intent?.apply {
            // Each extra is removed after it is handled, so returning to this fragment does not
            // repeat the add-card or card-open action.
            if (getBooleanExtra("isAddingCardExtra", false)) {
                viewModel.onAddCardClick()
                removeExtra("isAddingCardExtra")
            }
            // The card is opened only for a non-empty number, so a null or "" extra is ignored and
            // left in the intent.
            if (getStringExtra("cardNumberExtra").isNullOrEmpty().not()) {
                viewModel.onCardClick(getStringExtra("cardNumberExtra"))
                removeExtra("cardNumberExtra")
            }

        }
    }

    /**
     * handleCards runs before handleLoading, so a list shown in the same update already counts as
     * visible when the progress visibility is decided.
     */
    override fun applyChanges(state: ProfileState) {
        with(state) {
            handleCards(cards)
            handleName(userName)
            handleAvatar(avatarLink)
            handleLoading(isLoading)
        }
    }

    override fun onCardClick(card: Card) {
        viewModel.onCardClick(card.number)
    }

    override fun onAddCardClick() {
        viewModel.onAddCardClick()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result with SIGN_OUT_EXTRA set to true signs out. Every other result goes to
        // super.
        if (requestCode == ProfileDetailsActivity.REQUEST_CODE &&
            resultCode == Activity.RESULT_OK &&
            data != null &&
            data.getBooleanExtra("SIGN_OUT_EXTRA", false)
        ) {
            viewModel.onSignOut()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Showing cards reveals the list and hides the full-screen progress, so the progress is not
     * drawn over the cards.
     */
    private fun handleCards(cards: SingleEvent<List<Card>>) {
        if (!cards.needToShow) return
        with(binding) {
            recycler.visibility = View.VISIBLE
            cardsAdapter.replaceAll(cards.value)
            progress.visibility = View.INVISIBLE
        }
    }

    private fun handleName(name: SingleEvent<String>) {
        if (!name.needToShow) return
        binding.name.text = name.value
    }

    private fun handleAvatar(avatar: SingleEvent<String>) {
        if (!avatar.needToShow) return
        SharedInstances.imageManager.setImageForImageView(binding.profileImage, avatar.value)
        // The stub is visible only for an empty link: "" shows the stub, and any non-empty link
        // hides it.
        binding.imageStub.visibility = if (avatar.value.isEmpty()) View.VISIBLE else View.INVISIBLE
        binding.imageProgress.visibility = View.INVISIBLE
    }

    /**
     * The pull-to-refresh spinner is stopped only when loading ends. The central progress shows
     * only while loading with the list hidden, for example on the first load, and stays invisible
     * during a refresh over visible cards.
     */
    private fun handleLoading(isLoading: SingleEvent<Boolean>) {
        if (!isLoading.needToShow) return
        if (!isLoading.value) {
            binding.refresh.isRefreshing = false
        }
        binding.progress.visibility = if (isLoading.value && binding.recycler.visibility != View.VISIBLE) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

}
