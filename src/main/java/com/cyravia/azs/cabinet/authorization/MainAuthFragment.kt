/*
 * Hosts the authentication screens in a child container, starting with phone number entry. Each
 * applyChanges call takes a ProfileState and updates the toolbar title, swaps the child screen via
 * Router, or shows a server error snackbar. Every handler acts only when its SingleEvent has
 * needToShow set. The phone number in the view model's data is saved to the bundle and restored
 * after recreation.
 */
package com.cyravia.azs.cabinet.authorization

import android.os.Bundle
import android.view.View
import com.cyravia.azs.R
import com.cyravia.azs.base.BaseFragment
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.databinding.FragmentMainAuthBinding
import com.cyravia.azs.ui.activities.MainActivity
import com.cyravia.azs.utils.addToBackStack
import com.cyravia.azs.utils.setAnimations
import com.cyravia.azs.utils.setHeight
import com.cyravia.azs.utils.showSnackbarWithMessage
import javax.inject.Inject

class MainAuthFragment : BaseFragment<ProfileState, ProfileViewModel, FragmentMainAuthBinding>() {

    override val layoutRes = R.layout.fragment_main_auth
    override val vmClass: Class<ProfileViewModel> = ProfileViewModel::class.java
    @Inject lateinit var router: Router

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.statusBarView.setHeight((activity as MainActivity).statusBarHeight)
        // Only on first creation: after recreation the child fragment manager restores its own
        // fragments, so replacing here again would reset the flow.
        if (savedInstanceState == null) {
            val f = PhoneNumberFragment()
            childFragmentManager.beginTransaction()
                .setAnimations(R.anim.delay, R.anim.delay, 0, 0)
                .replace(R.id.auth_container, f, null)
                .addToBackStack(false, null)
                .commit()
        }
    }

    /**
     * The order is title, then child screen, then error.
     */
    override fun applyChanges(state: ProfileState) {
        setTitle(state.pageTitle)
        openFragment(state.fragmentToOpen)
        handleServerError(state.serverError)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The phone number is written under PHONE_NUMBER_STATE and read back in
        // onViewStateRestored.
        outState.putString(PHONE_NUMBER_STATE, viewModel.data.value.phoneNumber)
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            // If the bundle has no string under that key, the literal " ..." is stored as the
            // phone number.
            viewModel.data.value.phoneNumber = it.getString(PHONE_NUMBER_STATE) ?: " ..."
        }
    }

    private fun setTitle(title: SingleEvent<Int>) {
        if (!title.needToShow) return

        binding.toolbarText.text = getString(title.value)
        // A back arrow appears only when the child back stack has entries; otherwise the
        // navigation icon is removed.
        if (childFragmentManager.backStackEntryCount > 0) {
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_blue)
            binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        } else {
            binding.toolbar.navigationIcon = null
        }
    }

    private fun openFragment(fragment: SingleEvent<Router.Key>) {
        if (!fragment.needToShow) return

        // Router turns the Key from the state into the fragment to show.
        val f = router.resolve(fragment.value)

        // The first two animations run when moving forward and the last two run on pop, so going
        // back slides the opposite way.
        childFragmentManager.beginTransaction()
            .setAnimations(
                R.anim.slide_in_left,
                R.anim.slide_out_left,
                R.anim.slide_in_right,
                R.anim.slide_out_right
            )
            .replace(R.id.auth_container, f, null)
            .addToBackStack(true, null)
            .commit()
    }

    private fun handleServerError(serverError: SingleEvent<String>) {
        if (!serverError.needToShow) return

        binding.root.showSnackbarWithMessage(getString(R.string.server_error_text))
        // Clears the flag after showing, so the snackbar does not appear again if the same state
        // is applied again.
        serverError.needToShow = false
    }

    companion object {
        /**
         * Bundle key for the saved phone number.
         */
        const val PHONE_NUMBER_STATE = "PHONE_NUMBER_EXTRA"
    }
}
