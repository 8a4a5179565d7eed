/*
 * Supplies a countdown Timer for a key, which the sign-in model passes as the phone.
 */
package com.cyravia.azs.rocketwash.auth

interface TimerProvider {
    fun prepareTimer(key: String): Timer
}
