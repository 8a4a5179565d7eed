/*
 * Exposes one observable slot for the selected payment card, and nothing here sets it.
 */
package ru.lannevel.azsgo.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.lannevel.azsgo.data.ui.payment.entities.UiCard

class ProfileViewModel : ViewModel() {
    val selectedPaymentMethod = MutableLiveData<UiCard>()
}
