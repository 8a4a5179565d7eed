/*
 * Wraps two remote services behind PaymentDataSource: the transport service handles card bindings,
 * loyalty cards, order notifications and bonus payments, and the payment service registers
 * pre-authorised orders. Calls that return data pass the raw response through parseIntoOrError
 * with a Gson TypeToken for the expected shape. Card lists are then mapped from the API model to
 * the repo model and on to the UI model. Calls where only success matters are reduced to
 * Completable with ignoreElement, which drops the response body. Both services and Gson are read
 * lazily from AzsGo, so AzsGo must be set up before any method runs.
 */
package ru.lannevel.azsgo.repositories.payment.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Completable
import io.reactivex.Single

import ru.lannevel.azsgo.AzsGo
import ru.lannevel.azsgo.data.api.payment.model.LoyaltyCard
import ru.lannevel.azsgo.data.api.transport.model.BankCard
import ru.lannevel.azsgo.data.api.transport.responses.StatusResponse
import ru.lannevel.azsgo.data.repo.payment.mappers.toRepoLoyaltyCard
import ru.lannevel.azsgo.data.repo.transport.mappers.toRepoBankCard
import ru.lannevel.azsgo.data.ui.android.PaymentIdentifier
import ru.lannevel.azsgo.data.ui.payment.entities.UiCard
import ru.lannevel.azsgo.data.ui.payment.entities.UiLoyaltyCard
import ru.lannevel.azsgo.data.ui.transport.mappers.toUiBankCard
import ru.lannevel.azsgo.data.ui.transport.mappers.toUiLoyaltyCard
import ru.lannevel.azsgo.network.payment.SberbankService
import ru.lannevel.azsgo.network.payment.parseIntoOrError
import ru.lannevel.azsgo.network.transport.GPayService
import ru.lannevel.azsgo.network.transport.parseIntoOrError
import ru.lannevel.azsgo.repositories.payment.model.SberbankResponse

object PaymentRemoteDataSource : PaymentDataSource {

    /**
     * The lazy delegates resolve on first access, so creating this object does not touch AzsGo.
     */
    private val transport: GPayService by lazy { AzsGo.transport }
    private val gson: Gson by lazy { AzsGo.gson }
    private val payment: SberbankService by lazy{ AzsGo.payment }

    /**
     * Each API BankCard is converted twice, first to the repo model and then to the UI model. An
     * empty response list yields an empty list.
     */
    override fun getBankCards(): Single<List<UiCard>> {
        return transport.getUserCardsBindings()
            .compose(transport.parseIntoOrError(gson, object : TypeToken<List<BankCard>>(){}))
            .map { list -> list.map { it.toRepoBankCard().toUiBankCard() } }
    }

    override fun register(
        transportOrderId: String,
        amount: Int,
        clientId:String,
        feature:String,
        email: String,
        phone: String
    ): Single<SberbankResponse> {
        // The amount goes out as its decimal string, so 1500 becomes "1500".
        val params = mutableMapOf<String, String>(
            "amount" to amount.toString(),
            "returnUrl" to "https://www.fuel-retailer.example/company/business/retail/filling-stations/",
            "email" to email,
            "phone" to phone,
            "clientId" to clientId,
            "features" to feature
        )

        // A blank or whitespace-only id leaves the orderNumber key out entirely instead of sending
        // an empty value.
        if (transportOrderId.isNotBlank()) {
            params["orderNumber"] = transportOrderId
        }

        return payment.registerPreAuthOrder(params, "")
            .compose(payment.parseIntoOrError(gson, object : TypeToken<SberbankResponse>(){}))
    }


    override fun tellTransport(
        orderId: String,
        paymentOrderId: String,
        bindingId: String,
        bonusNumber: String?
    ): Completable {
        val params = mutableMapOf<String, String>(
            "orderId" to orderId,
            "paymentOrderId" to paymentOrderId,
            "bindingId" to bindingId
        )

        // The cardNum key is added only for a non-null, non-blank value other than the literal
        // "0". Null, "  " and "0" all omit it, while "1234" sets it. The isNullOrBlank check also
        // smart-casts bonusNumber to String for the assignment.
        if (!bonusNumber.isNullOrBlank() && bonusNumber != "0")
            params["cardNum"] = bonusNumber

        // Only errors reach the caller, because the response is not parsed here.
        return transport.postOrderId(params).ignoreElement()
    }

    override fun notifyTransportAboutPayment(orderId: String): Completable {
        val params = mapOf<String, String>("orderId" to orderId)

        return transport.createBinding(params).ignoreElement()
    }

    /**
     * Only the card's bindingId is sent; the rest of the card is unused.
     */
    override fun removeCard(card: UiCard): Completable =
        transport.removeUserCardBinding(card.bindingId).ignoreElement()


    /**
     * This follows the same parse, repo and UI mapping path as getBankCards, but for loyalty
     * cards.
     */
    override fun getLoyaltyCards(): Single<List<UiLoyaltyCard>> =
        transport.getLoyaltyCards()
            .compose(transport.parseIntoOrError(gson, object : TypeToken<List<LoyaltyCard>>(){}))
            .map { list ->
                list.map { it.toRepoLoyaltyCard().toUiLoyaltyCard() }
            }

    override fun payWithBonuses(orderId: String, cardNum: String): Completable {
        val params = mutableMapOf<String, String>(
            "orderId" to orderId,
            "cardNum" to cardNum
        )

        // The response is dropped unparsed, unlike in confirmBonuses.
        return transport.payWithBonuses(params).ignoreElement()
    }

    override fun confirmBonuses(orderId: String, code: String): Completable {
        val params = mutableMapOf<String, String>(
            "orderId" to orderId,
            "code" to code
        )

        // The response is run through parseIntoOrError as a StatusResponse before its value is
        // discarded, so failures from that step surface as Completable errors.
        return transport.confirmBonuses(params)
            .compose(transport.parseIntoOrError(gson, object : TypeToken<StatusResponse>(){}))
            .ignoreElement()
    }

    override fun getDefaultPaymentIdentifier(): Single<PaymentIdentifier> =
        throw UnsupportedOperationException("No-op")

    override fun getDefaultBonusIdentifier(): Single<PaymentIdentifier> =
        throw UnsupportedOperationException("No-op")

    override fun setDefaultPaymentIdentifier(identifier: PaymentIdentifier): Completable =
        throw UnsupportedOperationException("No-op")

    override fun setDefaultBonusIdentifier(identifier: PaymentIdentifier): Completable =
        throw UnsupportedOperationException("No-op")

}
