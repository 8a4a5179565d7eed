/*
 * Drives a car registration form in which the user picks a brand, then a model of that brand,
 * types a licence plate and submits. Form values and loading or error flags live in a single
 * RegisterState held in data.value and replaced on each change. Brands and models come from
 * CarsCatalogue, submission goes through RegisterInteractor, and popups, toasts and navigation are
 * sent to the router through sendCommand.
 */
package com.cyravia.azs.rocketwash.user.registration

import com.cyravia.azs.core.services.Schedulers
import com.cyravia.azs.core.utils.isConnectionError
import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.RocketWashViewModel
import com.cyravia.azs.rocketwash.user.CarsCatalogue

class RegisterViewModel(
    private val interactor: RegisterInteractor,
    private val carsCatalogue: CarsCatalogue,
    schedulers: Schedulers) : RocketWashViewModel<RegisterState, RegisterRouter>(RegisterState.Ok(null, null, ""), schedulers) {

    /**
     * The state returns to Ok in onFinished, so it leaves loading whether the fetch succeeds or
     * fails.
     */
    fun loadCatalogue() {
        data.value = data.value.toLoading()
        execute(carsCatalogue.obtainBrands(), onSuccess = {
        }, onError = {
        }, onFinished = {
            data.value = data.value.toOk()
        })
    }

    fun onBrandClicked() {
        execute(carsCatalogue.obtainBrands()) { carBrands ->
            sendCommand {
                openPopup(
                    carBrands,
                    data.value.brand,
                    {
                        // The model is cleared only when a different brand is picked, so picking
                        // the same brand again keeps the chosen model.
                        if (data.value.brand != it) {
                            data.value = data.value.copy(brand = it, model = null)
                        }
                    }).showAtBrands()
            }
        }
    }

    fun onModelClicked() {
        // Models are fetched by brand id, so with no brand chosen the state becomes toError(true)
        // instead.
        data.value.brand?.let { brand ->
            execute(carsCatalogue.obtainModels(brand.id)) {
                sendCommand {
                    openPopup(
                        it,
                        data.value.model,
                        { data.value = data.value.copy(model = it) }).showAtModels()
                }
            }
        } ?: run {
            data.value = data.value.toError(true)
        }
    }

    fun onLicencePlateTyped(plate: String) {
        // The plate is stored untrimmed, so a plate of only spaces passes the isNotEmpty check in
        // onReadyClicked.
        data.value = data.value.copy(licencePlate = plate)
    }



    fun onReadyClicked() {
        data.value.let { state ->
            if (state.brand != null && state.model != null && state.licencePlate.isNotEmpty()) {
                // The button shows loading until onFinished restores Ok, whether the car was added
                // or not.
                data.value = state.toButtonLoading()
                execute(interactor.addCar(
                    brandId = state.brand!!.id,
                    modelId = state.model!!.id,
                    licencePlate = state.licencePlate
                ), onSuccess = {
                    sendCommand { openNearestWashes() }
                }, onError = {
                    if (it.isConnectionError()) sendCommand { showToast(R.string.error_check_internet) }
                    else sendCommand { showToast(R.string.error_something_went_wrong) }
                }, onFinished = { data.value = data.value.toOk() })
            } else {
                data.value.let {
                    // For example, with a brand set, no model and an empty plate, this calls
                    // toError(false, true, true).
                    data.value = it.toError(it.brand == null,
                        it.brand != null && it.model == null,
                        it.licencePlate.isEmpty())
                }
            }
        }
    }
}
