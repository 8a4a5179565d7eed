/*
 * Serves the profile screen: it loads user settings and a flag on open, handles sign-out and the
 * online-fuel check, and writes each result into the shared ProfileDetailsState. Every callback
 * changes fields on data.value and then calls data.notifyObservers(), so the view sees the update.
 */
package com.cyravia.azs.cabinet.profile

import com.cyravia.azs.base.BaseViewModel
import com.cyravia.azs.cabinet.interactor.ProfileInteractor
import com.cyravia.azs.cabinet.model.UserSettings
import com.cyravia.azs.core.utils.isConnectionError
import javax.inject.Inject

class ProfileDetailsViewModel @Inject constructor(
    private val interactor: ProfileInteractor
) :
    BaseViewModel<ProfileDetailsState>(ProfileDetailsState()) {

    /**
     * Starts two independent requests. Settings failures go to handleError, but no error callback
     * is passed for the flag request.
     */
    fun onProfileDetailsOpen() {
        execute(
            interactor.getUserSettings(),
            ::handleSettings,
            onError = ::handleError
        )

        execute(
            interactor.getAzsGoEnabled(),
            {
                data.value.azsGoEnabled.value = it
                data.notifyObservers()
            }
        )
    }

    /**
     * Clears the loading flag and stores the settings together, then notifies once so observers
     * see both changes at the same time.
     */
    private fun handleSettings(settings: UserSettings) {
        with(data.value) {
            isLoading.value = false
            userSettings.value = settings
        }
        data.notifyObservers()
    }

    /**
     * Chooses the message in order: a connection error gets the fixed no-connection text, and an
     * error with a null or empty message gets the generic text. Otherwise the error's own message
     * is used.
     */
    private fun handleError(error: Throwable) {
        data.value.errorText.value = if (error.isConnectionError()) "Нет соединения с интернетом, пожалуйста, проверьте ваше подключение"
        else if (error.message.isNullOrEmpty()) "Произошла ошибка, попробуйте позже"
        else error.message.toString()
        data.notifyObservers()
    }

    fun onSignOut() {
        execute(
            interactor.deleteUserSettings(),
            {
                data.value.isSignOutComplete.value = true
                data.notifyObservers()
            }
        )
    }

    /**
     * Both callbacks write openOnlineFuel and notify, so the view gets an answer whichever way the
     * token check resolves.
     */
    fun onOnlineFuelClick() {
        execute(
            interactor.checkGPayToken(),
            {
                data.value.openOnlineFuel.value = true
                data.notifyObservers()
            },
            {
                data.value.openOnlineFuel.value = false
                data.notifyObservers()
            }
        )
    }
}
