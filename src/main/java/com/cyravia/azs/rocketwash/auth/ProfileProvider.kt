/*
 * Supplies the user's phone and card as single-value Rx results.
 */
package com.cyravia.azs.rocketwash.auth

import io.reactivex.Single

interface ProfileProvider {

    fun retrievePhone(): Single<String>

    fun retrieveCard(): Single<String>
}
