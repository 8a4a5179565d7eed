/*
 * Drives the flow for both screens. Accepting the terms switches the requested screen to the
 * release step. Generating sets a loading flag, creates keys, then requests the card URL and
 * stores either the URL or the error text. Every change mutates the shared state in place and then
 * calls notifyObservers, so the activity and fragments re-render.
 */
package com.cyravia.azs.cabinet.addcard.cobrand.add

import com.cyravia.azs.base.BaseViewModel
import com.cyravia.azs.cabinet.addcard.cobrand.CobrandInteractor
import com.cyravia.azs.log.Logger
import com.cyravia.azs.utils.CipherManager
import javax.inject.Inject

class AddCobrandViewModel @Inject constructor(
    private val cobrandInteractor: CobrandInteractor,
    private val cipherManager: CipherManager
) : BaseViewModel<AddCobrandState>(AddCobrandState()) {

    fun onAgreeTerms() {
        data.value.fragmentToOpen.value = Router.Key.RELEASE_COBRAND
        data.notifyObservers()
    }

    fun generateCobrand() {
        data.value.isLoading.value = true
        data.notifyObservers()

        cipherManager.generateKeys()
        execute(
                block = cobrandInteractor.requestCobrandCardUrl(),
                onSuccess = {
                    data.value.cobrandUrl.value = it
                    data.notifyObservers()
                },
                onComplete = {
                    data.value.isLoading.value = false
                    data.notifyObservers()
                },
                onError = {
                    Logger.e(javaClass.simpleName ?: "object is null", "Error while generating cobrand url: $it")

                    data.value.error.value = it.message ?: ""
                    data.notifyObservers()
                }
        )
    }
}
