/*
 * Hosts the add-loyalty-card flow, with its fragments shown inside auth_container. applyChanges
 * renders each AddLoyalCardState as four one-shot events: toolbar title, success dialog,
 * server-error dialog and navigation to a fragment resolved from a Router key. Each event acts
 * only while needToShow is set. On success the activity finishes with RESULT_OK and a boolean
 * extra.
 */
package com.cyravia.azs.cabinet.addcard.loyal

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import com.cyravia.azs.R
import com.cyravia.azs.base.BindingActivity
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.core.utils.addFragment
import com.cyravia.azs.core.utils.changeFragment
import com.cyravia.azs.databinding.ActivityAddLoyalCardBinding

import javax.inject.Inject

class AddLoyalCardActivity : BindingActivity<AddLoyalCardState, AddLoyalCardViewModel, ActivityAddLoyalCardBinding>() {


    /**
     * Turns the Router.Key values carried in the state into fragment instances for openFragment.
     */
    @Inject
    lateinit var router: Router

    override val layoutRes = R.layout.activity_add_loyal_card

    override val vmClass = AddLoyalCardViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar
                .apply {
                    setNavigationIcon(R.drawable.ic_arrow_back_blue)
                    setNavigationOnClickListener {
                        onBackPressed()
                    }
                }
        // Adds the first fragment only on a fresh start; after recreation the fragment manager
        // restores the existing fragments, and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            changeFragment(R.id.auth_container, AddLoyalCardFragment())
        }
    }

    /**
     * Handled in this order: title, success dialog, error dialog, then navigation, so one state
     * can update the title and open a fragment together.
     */
    override fun applyChanges(state: AddLoyalCardState) {
        setTitle(state.pageTitle)
        handleSuccessAddCard(state.addCardSuccess)
        handleServerError(state.serverError)
        openFragment(state.fragmentToOpen)
    }

    private fun setTitle(title: SingleEvent<Int>) {
        if (title.needToShow) {
            binding.toolbarText.text = getString(title.value)
        }
    }

    private fun handleServerError(error: SingleEvent<Boolean>) {
        // Needs both a pending event and a true value; a pending false value shows nothing.
        if (error.needToShow && error.value) {
            val bodyText = getString(R.string.add_card_server_error)
            val positiveText = getString(R.string.alert_dialog_repeat)
            val negativeText = getString(R.string.alert_dialog_cancel)
            AlertDialog.Builder(this)
                    .apply {
                        if ("".isNotEmpty()) {
                            setTitle("")
                        }
                        setMessage(bodyText)
                        if (positiveText.isNotEmpty()) {
                            setPositiveButton(positiveText) { dialog, _ ->
                                supportFragmentManager.popBackStackImmediate(null, 0)
                                dialog.dismiss()
                            }
                        }
                        if (negativeText.isNotEmpty()) {
                            setNegativeButton(negativeText) { dialog, _ ->
                                dialog.dismiss()
                            }
                        }
                    }
                    .create()
                    .show()
        }
    }

    private fun handleSuccessAddCard(isSuccess: SingleEvent<Boolean>) {
        // Dismissing the dialog without pressing OK leaves the activity open; only the positive
        // button calls finishWithData.
        if (isSuccess.needToShow && isSuccess.value) {
            val messageText = getString(R.string.add_card_success)
            val positiveText = getString(R.string.alert_dialog_ok)
            val negativeText = ""
            AlertDialog.Builder(this)
                    .apply {
                        if ("".isNotEmpty()) {
                            setTitle("")
                        }
                        setMessage(messageText)
                        if (positiveText.isNotEmpty()) {
                            setPositiveButton(positiveText) { dialog, _ ->
                                finishWithData()
                                dialog.dismiss()
                            }
                        }
                        if (negativeText.isNotEmpty()) {
                            setNegativeButton(negativeText) { dialog, _ ->
                                dialog.dismiss()
                            }
                        }
                    }
                    .create()
                    .show()
        }
    }

    /**
     * The result intent carries true under "addCardSuccessExtra", so a caller started for a result
     * can tell that a card was added before the activity finishes.
     */
    internal fun finishWithData() {
        setResult(Activity.RESULT_OK,
                Intent().putExtra("addCardSuccessExtra", true))
        finish()
    }

    private fun openFragment(fragment: SingleEvent<Router.Key>) {
        // Adds the fragment from the router with one slide-left animation pair and one slide-right
        // pair, instead of replacing the current one.
        if (fragment.needToShow) {
            addFragment(R.id.auth_container,
                    router.resolve(fragment.value),
                    Pair(R.anim.slide_in_left, R.anim.slide_out_left),
                    Pair(R.anim.slide_in_right, R.anim.slide_out_right)
            )
        }
    }
}
