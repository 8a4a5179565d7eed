/*
 * Maps each step key of the loyalty-card flow to a new fragment instance built on
 * AddLoyalCardState and AddLoyalCardViewModel.
 */
package com.cyravia.azs.cabinet.addcard.loyal

import androidx.databinding.ViewDataBinding

import com.cyravia.azs.base.BaseFragment

import javax.inject.Inject

class Router @Inject constructor() {

    fun resolve(key: Key): BaseFragment<AddLoyalCardState, AddLoyalCardViewModel, out ViewDataBinding> {
        // The when is exhaustive over Key, so a new key fails to compile until it gets a branch.
        return when (key) {
            Key.PASSWORD -> LoyalPasswordFragment()
            Key.SMS -> LoyalSmsFragment()
            Key.ADD_LOYAL_CARD -> AddLoyalCardFragment()
        }
    }

    enum class Key {
        PASSWORD, SMS, ADD_LOYAL_CARD
    }
}
