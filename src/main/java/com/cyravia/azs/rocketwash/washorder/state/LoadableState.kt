/*
 * Shared contract exposing isLoading, implemented by the auth, cars, date and services states.
 */
package com.cyravia.azs.rocketwash.washorder.state

interface LoadableState {
    val isLoading: Boolean
}
