/*
 * Loads the user's mailing preferences and sends each switch change to the interactor, showing
 * failures as error text on the screen state. Opening the screen fetches the settings into
 * userSettings. Each switch call sends one change; if it fails, the code writes an error message
 * and then reloads the settings. Handlers write into fields of data.value and then call
 * notifyObservers, so observers see the change only after that call.
 */
package com.cyravia.azs.cabinet.profile.categories.mailing

import com.cyravia.azs.base.BaseViewModel
import com.cyravia.azs.cabinet.interactor.ProfileInteractor
import com.cyravia.azs.cabinet.model.UserSettings
import com.cyravia.azs.core.utils.isConnectionError

import javax.inject.Inject

class MailingSettingsViewModel @Inject constructor(private val interactor: ProfileInteractor) : BaseViewModel<MailingSettingsState>(MailingSettingsState()) {

    fun onMailingSettingsOpen() {
        execute(block = interactor.getUserSettings(),
                onSuccess = this::handleSettings,
                onError = this::handleError)
    }

    /**
     * No success handler is passed, so a successful switch leaves the state unchanged. Only
     * failures reach the screen, through handleSwitchError.
     */
    fun onSmsSwitch(enabled: Boolean) {
        execute(block = interactor.switchSms(enabled),
                onError = this::handleSwitchError)
    }

    fun onEmailSwitch(enabled: Boolean) {
        execute(block = interactor.switchEmail(enabled),
                onError = this::handleSwitchError)
    }

    fun onMarketingPushSwitch(enabled: Boolean) {
        execute(block = interactor.switchMarketingPush(enabled),
                onError = this::handleSwitchError)
    }

    fun onServicePushSwitch(enabled: Boolean) {
        execute(block = interactor.switchServicePush(enabled),
                onError = this::handleSwitchError)
    }

    private fun handleSettings(settings: UserSettings) {
        data.value.userSettings.value = settings
        data.notifyObservers()
    }

    private fun handleError(e: Throwable) {
        // The message is chosen in order. Connection errors get the fixed no-connection text. A
        // null or empty message gets the generic try-later text. Any other error shows its own
        // message unchanged.
        data.value.errorText.value = when {
            e.isConnectionError() -> "Нет соединения с интернетом, пожалуйста, проверьте ваше подключение"
            e.message.isNullOrEmpty() -> "Произошла ошибка, попробуйте позже"
            else -> e.message.toString()
        }
        data.notifyObservers()
    }

    /**
     * The settings are read again, so the switches go back to what was last saved.
     */
    private fun handleSwitchError(e: Throwable) {
        handleError(e)
        // The error is written before the reload starts. The reload reports its own failure
        // through handleError, not handleSwitchError, so a failed reload does not start another
        // reload.
        onMailingSettingsOpen()
    }
}
