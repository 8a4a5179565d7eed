/*
 * Maps each Router.Key to a newly created fragment of the authorization flow.
 */
package com.cyravia.azs.cabinet.authorization

import androidx.databinding.ViewDataBinding
import com.cyravia.azs.base.BaseFragment
import com.cyravia.azs.base.BaseState
import com.cyravia.azs.cabinet.card.MergeCardsFragment
import javax.inject.Inject

class Router @Inject constructor() {

    enum class Key { PASSWORD, SMS, PHONE_NUMBER, MERGE_CARDS }

    /**
     * The when covers every Key, so adding a key needs a branch here. Each call builds a fresh
     * fragment.
     */
    fun resolve(key: Key): BaseFragment<out BaseState, *, out ViewDataBinding> = when (key) {
        Key.PASSWORD -> PasswordFragment()
        Key.SMS -> SmsFragment()
        Key.PHONE_NUMBER -> PhoneNumberFragment()
        Key.MERGE_CARDS -> MergeCardsFragment()
    }
}
