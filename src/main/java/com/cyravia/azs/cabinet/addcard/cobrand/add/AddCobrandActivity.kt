/*
 * Hosts the cobrand card flow in a single container. The terms screen is placed on first creation,
 * and each later screen comes from a key in the shared state, which the Router turns into a
 * fragment. Back finishes with a success result once the view model holds a non-empty URL, and
 * otherwise behaves normally.
 */
package com.cyravia.azs.cabinet.addcard.cobrand.add

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.cyravia.azs.R
import com.cyravia.azs.base.BindingActivity
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.core.utils.changeFragment
import com.cyravia.azs.databinding.ActivityAddCobrandBinding
import javax.inject.Inject

class AddCobrandActivity : BindingActivity<AddCobrandState, AddCobrandViewModel, ActivityAddCobrandBinding>() {

    @Inject
    lateinit var router: Router

    override val layoutRes: Int = R.layout.activity_add_cobrand

    override val vmClass = AddCobrandViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only on a fresh start; after recreation the restored fragment is already in the
        // container, so the terms screen is not placed a second time.
        if (savedInstanceState == null){
            changeFragment(R.id.container, CobrandTermsFragment())
        }
    }

    override fun applyChanges(state: AddCobrandState) {
        openFragment(state.fragmentToOpen)
    }

    override fun onBackPressed() {
        // A non-empty URL means generation succeeded, so leaving here reports RESULT_OK with the
        // success extra instead of a plain back.
        if (viewModel.data.value.cobrandUrl.value.isNotEmpty()){
            finishWithData()
        } else {
            super.onBackPressed()
        }
    }

    private fun openFragment(fragment: SingleEvent<Router.Key>) {
        if (fragment.needToShow) {
            changeFragment(
                    R.id.container,
                    fragment = router.resolve(fragment.value),
                    anims = R.anim.slide_in_left to R.anim.slide_out_left,
                    popAnims = R.anim.slide_in_right to R.anim.slide_out_right
            )
        }
    }

    private fun finishWithData() {
        setResult(Activity.RESULT_OK, Intent().putExtra("addCardSuccessExtra", true))
        finish()
    }

}
