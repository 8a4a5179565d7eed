/*
 * Backs the personal profile screen: each public method starts one interactor request through the
 * inherited execute and writes the outcome into the shared PersonalInfoState held in data. Every
 * change follows the same order: raise a loading flag, notify observers, run the request, then on
 * success store the result, clear the flag and notify again. Failures go either to a method's own
 * handler, which writes dialogErrorText, or to handleError, which writes errorText and clears
 * every flag. Observers only see changes after notifyObservers, so each mutation block ends with
 * that call.
 */
package com.cyravia.azs.cabinet.profile.categories.personal

import android.util.Patterns
import com.cyravia.azs.base.BaseViewModel
import com.cyravia.azs.cabinet.interactor.ProfileInteractor
import com.cyravia.azs.cabinet.model.UserSettings
import com.cyravia.azs.core.utils.isConnectionError
import javax.inject.Inject

class PersonalInfoViewModel @Inject constructor(
    private val interactor: ProfileInteractor
) : BaseViewModel<PersonalInfoState>(PersonalInfoState()) {

    /**
     * Loads the full UserSettings once; handleSettings stores it whole rather than splitting it
     * into the per-field values the change methods update.
     */
    fun onProfileDetailsOpen() {
        execute(interactor.getUserSettings(), ::handleSettings, onError = ::handleError)
    }

    /**
     * Success only clears the avatar flag; no avatar field in the state is changed here.
     */
    fun deleteAvatar() {
        data.value.isAvatarLoading.value = true
        data.notifyObservers()
        execute(interactor.deleteAvatar(), { data.value.isAvatarLoading.value = false; data.notifyObservers() }, ::handleError)
    }

    /**
     * finishLoading is raised here and lowered only on failure, so after a successful save it
     * stays true.
     */
    fun onNameChange(name: String) {
        data.value.finishLoading.value = true
        data.value.isNameLoading.value = true
        data.notifyObservers()
        // This error handler clears only the name flag and finishLoading and reports through
        // dialogErrorText, unlike handleError, which fills errorText.
        execute(interactor.setName(name), {
            data.value.isNameLoading.value = false
            data.value.name.value = it
            data.notifyObservers()
        }, onError = {
            data.value.isNameLoading.value = false
            data.value.finishLoading.value = false
            data.value.dialogErrorText.value = it.message.toString()
            data.notifyObservers()
        })
    }

    fun onEmailChange(email: String) {
        // Validation uses the Android email pattern; a string that does not match sets a fixed
        // dialog error and sends no request.
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            data.value.finishLoading.value = true
            data.value.isEmailLoading.value = true
            data.notifyObservers()
            execute(interactor.setEmail(email), {
                // The result carries both the confirmed email and a separate tempEmail, and both
                // are copied so the screen can show each.
                data.value.email.value = it.email
                data.value.tempEmail.value = it.tempEmail
                data.value.isEmailLoading.value = false
                data.notifyObservers()
            }, onError = {
                data.value.isEmailLoading.value = false
                data.value.finishLoading.value = false
                data.value.dialogErrorText.value = it.message.toString()
                data.notifyObservers()
            })
        } else {
            data.value.dialogErrorText.value = "Неверный формат e-mail адреса."
            data.notifyObservers()
        }
    }

    fun onBirthDateChange(birthDate: String) {
        data.value.isBdayLoading.value = true
        data.notifyObservers()
        execute(interactor.setBirthDate(birthDate), {
            // The result is a pair: first is the stored birth date, second decides whether it can
            // still be edited. isBdayEditable is assigned directly, not through a value holder.
            data.value.bday.value = it.first
            data.value.isBdayEditable = it.second
            data.value.isBdayLoading.value = false
            data.notifyObservers()
        }, onError = ::handleError)
    }

    fun onPasswordChange(password: String, repeatPassword: String) {
        // Checks run in order, so the length rule wins: "abc" with "xyz" reports the six-character
        // minimum, while "abcdef" with "abcdeg" reports the mismatch. Neither check sends a
        // request.
        when {
            password.length < 6 -> {
                data.value.errorText.value = "Минимум 6 символов."
                data.notifyObservers()
            }
            password != repeatPassword -> {
                data.value.errorText.value = "Пароли не совпадают."
                data.notifyObservers()
            }
            else -> {
                data.value.isPasswordLoading.value = true
                data.value.finishLoading.value = true
                data.notifyObservers()
                execute(interactor.setPassword(password), {
                    // The interactor's result, not an assumed true, decides whether the password
                    // counts as set.
                    data.value.isPasswordSet.value = it
                    data.value.isPasswordLoading.value = false
                    data.notifyObservers()
                }, onError = ::handleError)
            }
        }
    }

    /**
     * The four dialog loaders write to the one dataList field, so whichever request finishes last
     * decides the list the open dialog sees. None of them passes an error handler.
     */
    fun onGenderDialogOpen() {
        execute(interactor.getGenders(), ::handleDataList)
    }

    fun onAgeDialogOpen() {
        execute(interactor.getAgeRanges(), ::handleDataList)
    }

    fun onChildrenDialogOpen() {
        execute(interactor.getChildren(), ::handleDataList)
    }

    fun onCommunicationDialogOpen() {
        execute(interactor.getCommunicationMethods(), ::handleDataList)
    }

    /**
     * The picked id goes straight to the interactor, and the returned value is shown as the new
     * gender.
     */
    fun onGenderChange(pickId: Int) {
        data.value.isSexLoading.value = true
        data.notifyObservers()
        execute(interactor.setGender(pickId), {
            data.value.sex.value = it
            data.value.isSexLoading.value = false
            data.notifyObservers()
        }, onError = ::handleError)
    }

    fun onAgeChange(pickId: Int) {
        data.value.isAgeLoading.value = true
        data.notifyObservers()
        execute(interactor.setAge(pickId), {
            data.value.age.value = it
            data.value.isAgeLoading.value = false
            data.notifyObservers()
        }, onError = ::handleError)
    }

    fun onChildrenChange(pickId: Int) {
        data.value.isKidsLoading.value = true
        data.notifyObservers()
        execute(interactor.setChildren(pickId), {
            data.value.kids.value = it
            data.value.isKidsLoading.value = false
            data.notifyObservers()
        }, onError = ::handleError)
    }

    fun onCommunicationChange(pickId: Int) {
        data.value.isCommunicationLoading.value = true
        data.notifyObservers()
        execute(interactor.setCommunicationMethod(pickId), {
            data.value.communication.value = it
            data.value.isCommunicationLoading.value = false
            data.notifyObservers()
        }, onError = ::handleError)
    }

    /**
     * The image is passed as a URI string; as with deletion, success only clears the avatar flag.
     */
    fun onImageChosen(imageUri: String) {
        data.value.isAvatarLoading.value = true
        data.notifyObservers()
        execute(interactor.onAvatarChange(imageUri), {
            data.value.isAvatarLoading.value = false
            data.notifyObservers()
        }, ::handleError)
    }

    private fun handleSettings(userSettings: UserSettings) {
        data.value.userSettings.value = userSettings
        data.notifyObservers()
    }

    private fun handleDataList(map: Map<String, String>) {
        data.value.dataList.value = map
        data.notifyObservers()
    }

    // Resets every loading flag and shows a connection, generic or server-provided error text
    private fun handleError(throwable: Throwable) {
        // Because this handler is shared and does not know which request failed, it clears every
        // loading flag.
        data.value.isNameLoading.value = false
        data.value.isEmailLoading.value = false
        data.value.isPasswordLoading.value = false
        data.value.finishLoading.value = false
        data.value.isSexLoading.value = false
        data.value.isAgeLoading.value = false
        data.value.isKidsLoading.value = false
        data.value.isCommunicationLoading.value = false
        data.value.isBdayLoading.value = false
        data.value.isAvatarLoading.value = false
        // A connection error is checked first, so it gets the connection text even when it has a
        // message; otherwise an empty or null message falls back to a generic text.
        data.value.errorText.value = when {
            throwable.isConnectionError() -> "Нет соединения с интернетом, пожалуйста, проверьте ваше подключение"
            throwable.message.isNullOrEmpty() -> "Произошла ошибка, попробуйте позже"
            else -> throwable.message.toString()
        }
        data.notifyObservers()
    }
}
