/*
 * One @Singleton-scoped holder whose card number and secret any injecting class can read or
 * overwrite.
 */
package com.cyravia.azs.cabinet

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StateHelper @Inject constructor() {
    var cardNumber: String = ""
    var secret: String = ""
}
