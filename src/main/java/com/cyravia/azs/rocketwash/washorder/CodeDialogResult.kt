/*
 * Handles the code returned by the code dialog for a phone number. A null code clears loading;
 * otherwise it signs in with the phone and code and, on success, checks for an active reservation.
 */
package com.cyravia.azs.rocketwash.washorder

import com.cyravia.azs.core.utils.isConnectionError
import com.cyravia.azs.rocketwash.R

class CodeDialogResult(private val viewModel: WashOrderViewModel, private val phone: String) : (String?) -> Unit {
    override fun invoke(code: String?) {
        // Null means no code came back, so only the loading flag is cleared.
        if (code == null) {
            viewModel.data.value = viewModel.data.value!!.copy(isLoading = false)
        } else {
            viewModel.execute(viewModel.api.signIn(phone, code),
                    {
                        viewModel.analytics.confirmPhone()
                        viewModel.checkActiveReservation(it)
                    },
                    {
                        // Connection failures show a toast and stop loading; any other error
                        // reopens the dialog.
                        if (it.isConnectionError()) {
                            viewModel.sendCommand {
                                showToast(R.string.error_check_internet)
                            }
                            viewModel.data.value = viewModel.data.value!!.copy(isLoading = false)
                        } else {
                            // Ask for the code again, keeping what the user typed
                            viewModel.showCodeDialog(phone, code, true)
                        }
                    })
        }
    }

}
