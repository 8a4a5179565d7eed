/*
 * Maps each flow screen key to a new fragment instance; since the when is exhaustive, adding a Key
 * needs a branch here.
 */
package com.cyravia.azs.cabinet.addcard.cobrand.add

import androidx.databinding.ViewDataBinding
import com.cyravia.azs.base.BaseFragment
import javax.inject.Inject

class Router @Inject constructor() {

    fun resolve(key: Key): BaseFragment<AddCobrandState, AddCobrandViewModel, out ViewDataBinding> =
            when (key) {
                Key.TERMS -> CobrandTermsFragment()
                Key.RELEASE_COBRAND -> ReleaseCobrandFragment()
            }

    enum class Key{
        TERMS, RELEASE_COBRAND
    }
}
