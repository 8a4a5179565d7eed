/*
 * Shared flow state: the next screen key, loading flag, generated URL and error message, each
 * wrapped as a SingleEvent.
 */
package com.cyravia.azs.cabinet.addcard.cobrand.add

import com.cyravia.azs.base.BaseState
import com.cyravia.azs.base.SingleEvent

class AddCobrandState: BaseState() {
    val fragmentToOpen = SingleEvent(Router.Key.TERMS)
    val isLoading = SingleEvent(false)
    val cobrandUrl = SingleEvent("")
    val error = SingleEvent("")
}
