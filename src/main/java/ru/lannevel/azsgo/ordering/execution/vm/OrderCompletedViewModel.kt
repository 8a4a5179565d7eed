/*
 * Loads data for the completed-order screen into LiveData: status details of the current transport
 * order and the selected payment method. On creation it fetches status for each order id from the
 * order metadata stream. It maps the result to UI form on the main thread, and a failure posts a
 * fixed message to errors. It also requests the last successful order with true. Only the two
 * subscriptions held in disposables are cancelled in onCleared.
 */
package ru.lannevel.azsgo.ordering.execution.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

import ru.lannevel.azsgo.data.ui.payment.entities.UiCard
import ru.lannevel.azsgo.data.ui.payment.entities.UiLoyaltyCard
import ru.lannevel.azsgo.data.ui.transport.entities.PaymentMethod
import ru.lannevel.azsgo.data.ui.transport.mappers.toUiStatusResponse
import ru.lannevel.azsgo.data.ui.transport.responses.UiStatusResponse
import ru.lannevel.azsgo.ordering.construct.OrderManager
import ru.lannevel.azsgo.ordering.construct.OrderMetaData
import ru.lannevel.azsgo.repositories.ordering.OrderRepository
import ru.lannevel.azsgo.repositories.payment.data.PaymentRepository

class OrderCompletedViewModel : ViewModel() {

    val orderDetails = MutableLiveData<UiStatusResponse>()

    val paymentMethod = MutableLiveData<PaymentMethod>()

    private val paymentRepo by lazy { PaymentRepository }

    private val orderRepo by lazy { OrderRepository }

    /**
     * Typed as the OrderMetaData interface, though it is backed by the OrderManager object.
     */
    private val orderMetaData: OrderMetaData by lazy { OrderManager }

    val errors = MutableLiveData<String>()

    private val disposables = CompositeDisposable()

    init {
        // flatMapSingle requests status for every emitted id. An error from the stream or a
        // request ends the subscription, so ids emitted later are not loaded.
        disposables.add(
            orderMetaData.transportOrderId.flatMapSingle { orderRepo.getOrderStatus(it) }
                .observeOn(AndroidSchedulers.mainThread()).subscribe({ orderDetails.value = it.toUiStatusResponse() }, {
                    it.printStackTrace()
                    errors.value = "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u043e\u043b\u0443\u0447\u0438\u0442\u044c \u0434\u0435\u0442\u0430\u043b\u0438 \u0437\u0430\u043a\u0430\u0437\u0430"
                })
        )
        // Errors are only printed; paymentMethod keeps its previous value.
        disposables.add(paymentRepo.getSelectedPaymentMethod()
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ paymentMethod.value = it }, { it.printStackTrace() })
        )
        // The result is discarded, and this subscription is not added to disposables, so onCleared
        // does not cancel it.
        orderRepo.getLastSuccessfulOrder(true).subscribe({}, { it.printStackTrace() })
    }

    fun refreshLastOrder() {
        orderRepo.refreshLastOrder()
    }

    fun refreshAllCards() {
        // Both card lists are requested with true and the zipped result is thrown away. An error
        // from either request is printed, and the subscription is not tracked.
        Single.zip(paymentRepo.getLoyaltyCards(true), paymentRepo.getBankCards(true),
            BiFunction<List<UiLoyaltyCard>, List<UiCard>, Boolean> { _, _ -> true }).subscribe({}, { it.printStackTrace() })
    }

    fun dropSelected() {
        orderMetaData.dropOrderInfo()
    }

    override fun onCleared() {
        // clear() disposes both tracked subscriptions while leaving the container reusable.
        disposables.clear()
        super.onCleared()
    }
}
