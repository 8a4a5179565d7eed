/*
 * Declares the payment operations an implementation must supply: registering a bank payment and
 * reporting it to the transport side, storing default payment and bonus identifiers, listing and
 * removing bank cards, and paying with and confirming loyalty bonuses.
 */
package ru.lannevel.azsgo.repositories.payment.data

import io.reactivex.Completable
import io.reactivex.Single
import ru.lannevel.azsgo.data.ui.android.PaymentIdentifier
import ru.lannevel.azsgo.data.ui.payment.entities.UiCard
import ru.lannevel.azsgo.data.ui.payment.entities.UiLoyaltyCard
import ru.lannevel.azsgo.repositories.payment.model.SberbankResponse

interface PaymentDataSource {

    //Sberbank
    fun register(
        transportOrderId: String,
        amount: Int,
        clientId: String,
        feature: String = "",
        email: String,
        phone: String
    ): Single<SberbankResponse>

    fun tellTransport(
        orderId: String,
        paymentOrderId: String,
        bindingId: String,
        bonusNumber: String?
    ): Completable

    fun getDefaultPaymentIdentifier(): Single<PaymentIdentifier>
    fun setDefaultPaymentIdentifier(identifier: PaymentIdentifier): Completable
    fun getDefaultBonusIdentifier(): Single<PaymentIdentifier>
    fun setDefaultBonusIdentifier(identifier: PaymentIdentifier): Completable

    fun getBankCards(): Single<List<UiCard>>
    fun removeCard(card: UiCard): Completable
    fun notifyTransportAboutPayment(orderId: String): Completable

    //Loyalty
    fun getLoyaltyCards(): Single<List<UiLoyaltyCard>>
    fun payWithBonuses(orderId: String, cardNum: String): Completable
    fun confirmBonuses(orderId: String, code: String): Completable

}
