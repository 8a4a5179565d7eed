/*
 * Immutable sign-in screen state, replaced through copy on each change by the view model.
 */
package com.cyravia.azs.rocketwash.auth

import com.cyravia.azs.base.BaseState

data class SignState(
    val phone: String,
    val code: String,
    val isPhoneValid: Boolean,
    val isCodeValid: Boolean,
    val remainCount: Long,
    val isLoading: Boolean
) : BaseState()
