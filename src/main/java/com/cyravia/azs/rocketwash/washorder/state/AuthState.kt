/*
 * Immutable state that pairs a phone string with the shared loading flag.
 */
package com.cyravia.azs.rocketwash.washorder.state

data class AuthState(override val isLoading: Boolean, val phone: String) : LoadableState
