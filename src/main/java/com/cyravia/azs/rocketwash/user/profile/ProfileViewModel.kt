/*
 * Drives a profile screen that shows and edits the user's name and the first car of the signed-in
 * account, keeping a ProfileState in data and sending UI actions through sendCommand. The first
 * state is built from the account profile, and optional phone and card lookups fill in their
 * fields when they arrive. onCreate resolves the stored car's brand and model from the catalogue.
 * Each edit handler copies the state and then checks it against the saved profile to choose ok or
 * edit mode. onSaveClicked checks the fields, rejects a duplicate of another car, and sends
 * requests only for what changed.
 */
package com.cyravia.azs.rocketwash.user.profile

import com.cyravia.azs.core.services.Schedulers
import com.cyravia.azs.core.utils.flatZip
import com.cyravia.azs.core.utils.isConnectionError
import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.RocketWashViewModel
import com.cyravia.azs.rocketwash.api.Authorizer
import com.cyravia.azs.rocketwash.api.models.Car
import com.cyravia.azs.rocketwash.api.models.Profile
import com.cyravia.azs.rocketwash.auth.ProfileProvider
import com.cyravia.azs.rocketwash.user.CarsCatalogue

import io.reactivex.Single

/**
 * The constructor reads authorizer.account.profile to build the first state, so the account must
 * already have a profile; fields not taken from the profile start empty or null until loaded.
 */
class ProfileViewModel(private val interactor: ProfileInteractor,
                       internal val carsCatalogue: CarsCatalogue,
                       internal val authorizer: Authorizer,
                       schedulers: Schedulers,
                       profileProvider: ProfileProvider? = null)
    : RocketWashViewModel<ProfileState, ProfileRouter>(
        ProfileState.Ok(
                authorizer.account.profile.name.orEmpty(),
                authorizer.account.profile.avatar,
                authorizer.account.profile.phone,
                "",
                null,
                null,
                ""),
        schedulers) {

    private val profile: Profile
        get() = authorizer.account.profile

    /**
     * The lookups run only when a provider is given, and each result replaces just its own field
     * in the state current at that moment.
     */
    init {
        profileProvider?.retrievePhone()?.let {
            execute(it) { phone ->
                data.value = data.value.copy(phone = phone)
            }
        }
        profileProvider?.retrieveCard()?.let {
            execute(it) { card ->
                data.value = data.value.copy(card = card)
            }
        }
    }

    /**
     * Always the first entry of profile.cars, read again on every access; indexing throws if the
     * account has no cars.
     */
    internal val profileCar: Car
        get() = profile.cars[0]

    fun onCreate() {
        data.value = data.value.toLoading()

        // The !! makes the lookup throw when the stored brand id is not in the catalogue, which
        // sends the flow to the error branch and its toast.
        val brandSingle = carsCatalogue.obtainBrands()
                .map { it.find { it.id == profileCar.brandId }!! }
        // flatZip chains the models request onto the found brand, and the result is destructured
        // as a brand and model pair.
        execute(brandSingle.flatZip { brand ->
            carsCatalogue.obtainModels(brand.id)
                    .map { it.find { it.id == profileCar.modelId }!! }
        }, { (brand, model) ->
            data.value = data.value.copy(
                    brand = brand,
                    model = model,
                    licencePlate = profileCar.tag)
        }, { error ->
            sendCommand {
                showToast(if (error.isConnectionError()) R.string.error_check_internet
                          else R.string.error_something_went_wrong)
            }
        }, onFinished = { data.value = data.value.toOk() })
    }

    fun onNameTyped(name: String) {
        data.value = data.value.copy(name = name)
                .updateEditMode()
    }

    fun onBrandClicked() {
        execute(carsCatalogue.obtainBrands()) { brands ->
            sendCommand {
                // The callback compares against data.value at click time, so picking the same
                // brand again keeps the chosen model, while a different brand clears the model.
                openPopup(brands, data.value.brand,
                        { brand ->
                            if (data.value.brand != brand) {
                                data.value = data.value.copy(brand = brand, model = null)
                                        .updateEditMode()
                            }
                        })
                        .showAtBrands()
            }
        }
    }

    fun onModelClicked() {
        // Models can only be listed for a chosen brand, so with none chosen the state flags a
        // brand error instead.
        data.value.brand?.let {
            execute(carsCatalogue.obtainModels(it.id)) { models ->
                sendCommand {
                    openPopup(models, data.value.model,
                            { model ->
                                data.value = data.value.copy(model = model)
                                        .updateEditMode()

                            })
                            .showAtModels()
                }
            }
        } ?: run {
            data.value = data.value.toError(true)
        }
    }

    fun onLicencePlateTyped(plate: String) {
        data.value = data.value.copy(licencePlate = plate)
                .updateEditMode()
    }

    /**
     * Deauthorizing and opening anonymous registration happen only inside the dialog's confirm
     * callback.
     */
    fun onLeaveClicked() {
        sendCommand {
            showLeaveDialog {
                authorizer.deauthorize()
                sendCommand {
                    openAnonymRegister()
                }
            }
        }
    }

    fun onSaveClicked() {
        with(data.value) {
            // A model error is reported only when a brand is set; for example, brand set, model
            // null and plate "" give toError(false, true, true).
            if (brand == null ||
                    model == null ||
                    licencePlate.isEmpty()) {
                data.value = data.value.toError(
                        brand == null,
                        brand != null && model == null,
                        licencePlate.isEmpty())
            } else {
                // hasCar skips profileCar itself, so only a match with another of the account's
                // cars triggers the toast, and nothing is sent.
                if (authorizer.account.profile.hasCar(brand!!.id, model!!.id, licencePlate)) {
                    sendCommand {
                        showToast(R.string.rw_profile_already_has_a_car)
                    }
                } else if (hasCarChanged(this) || hasNameChanged(this)) {
                    data.value = data.value.toSaving()
                    // When both parts changed, each request's failure is wrapped in a ZipException
                    // with id 1 for the car and 2 for the name, so the error handler can tell them
                    // apart; the combined value is discarded.
                    val saveObservable = if (hasCarChanged(this) && hasNameChanged(this)) {
                        interactor.updateCar(profileCar.id, brand!!.id, model!!.id, licencePlate)
                                .onErrorResumeNext { Single.error(ZipException(1, it)) }
                                .zipWith(interactor.putProfile(name)
                                        .onErrorResumeNext { Single.error(ZipException(2, it)) }
                                ) { _, _ -> "" }
                    } else if (hasCarChanged(this)) {
                        interactor.updateCar(profileCar.id, brand!!.id, model!!.id, licencePlate)
                    } else {
                        interactor.putProfile(name)
                    }
                    execute(saveObservable,
                            {
                                sendCommand {
                                    showToast(R.string.rw_profile_save_success)
                                }
                                data.value = data.value.toOk()
                            },
                            {
                                // An error that is not wrapped gets id -1, and a wrapped one is
                                // unwrapped to its cause for the connection check; the state
                                // returns to edit so the user can retry.
                                val zipException = it as? ZipException
                                val id = zipException?.id ?: -1
                                val error = zipException?.cause ?: it
                                if (id == 2) {
                                    sendCommand {
                                        showToast(R.string.rw_profile_partly_saved_car)
                                    }
                                } else if (error.isConnectionError()) {
                                    sendCommand {
                                        showToast(R.string.error_check_internet)
                                    }
                                } else {
                                    sendCommand {
                                        showToast(R.string.error_something_went_wrong)
                                    }
                                }
                                data.value = data.value.toEdit()
                            })
                } // else nothing was changed - nothing to save
            }
        }
    }

    /**
     * For example, typing the original name back while the car is unchanged returns the state to
     * ok.
     */
    internal fun ProfileState.updateEditMode(): ProfileState =
            if (!hasNameChanged(this) && !hasCarChanged(this)) {
                this.toOk()
            } else {
                this.toEdit()
            }

    /**
     * A stored null name and a blank typed name count as unchanged: null against "" gives false,
     * and null against "Al" gives true.
     */
    private fun hasNameChanged(state: ProfileState): Boolean =
            (profile.name != null || state.name.isNotBlank()) && profile.name != state.name

    /**
     * Any difference in brand id, model id or tag counts as a change; a cleared model compares
     * null with the stored model id.
     */
    private fun hasCarChanged(state: ProfileState): Boolean =
            !(profileCar.brandId == state.brand?.id
                    && profileCar.modelId == state.model?.id
                    && profileCar.tag == state.licencePlate)

    private fun Profile.hasCar(brandId: String, modelId: String, tag: String): Boolean =
            cars.any { it != profileCar && it.brandId == brandId && it.modelId == modelId && it.tag == tag }

    /**
     * Carries the request tag read by onSaveClicked's error handler, with the original error as
     * its cause.
     */
    class ZipException(val id: Int, cause: Throwable) : Exception(cause)

}
