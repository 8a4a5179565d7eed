package ru.lannevel.azsgo.ordering.execution.vm

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import ru.lannevel.azsgo.data.repo.transport.responses.RepoStatusResponse
import ru.lannevel.azsgo.data.ui.payment.entities.UiCard
import ru.lannevel.azsgo.data.ui.payment.entities.UiLoyaltyCard
import ru.lannevel.azsgo.data.ui.transport.entities.PaymentMethod
import ru.lannevel.azsgo.data.ui.transport.responses.UiStatusResponse
import ru.lannevel.azsgo.ordering.construct.OrderManager
import ru.lannevel.azsgo.ordering.execution.OrderStatusWatcher
import ru.lannevel.azsgo.repositories.ordering.OrderRepository
import ru.lannevel.azsgo.repositories.payment.data.PaymentRepository

class OrderExecutionActivityViewModel : ViewModel() {

    private val orderManager by lazy { OrderManager }
    private val statusWatcher by lazy { OrderStatusWatcher }
    private val paymentRepo by lazy { PaymentRepository }
    private val orderRepo by lazy { OrderRepository }

    //region live data
    // задействованный метод оплаты
    val paymentMethod: MutableLiveData<PaymentMethod> = MutableLiveData()

    // информация об обслуживании
    val orderDetails: MutableLiveData<UiStatusResponse> = MutableLiveData()

    // текущий статус обслуживания
    val orderStatus: MutableLiveData<UiStatusResponse> = MutableLiveData()

    // ошибки
    val errors: MutableLiveData<String> = MutableLiveData()

    // событие окончания обслуживания
    val finish: MutableLiveData<Boolean> = MutableLiveData()
    //endregion

    // подписки
    private val disposables = CompositeDisposable()

    /**
     * Подписывается на:
     * 1) обновление статуса обслуживания
     * 2) выбора способа оплаты - оповещает транспорт о способе оплаты
     */
    init {
        // подписка на обновления статуса обслуживания
        disposables.add(
            statusWatcher.statusFlowable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Null statuses are skipped. orderDetails gets only a COMPLETED status, so
                        // it holds the final state while orderStatus follows every change.
                        it?.let {
                            orderStatus.value = it
                            if(it.enumStatus == RepoStatusResponse.Status.COMPLETED)
                                orderDetails.value = it
                        }
                    },
                    {
                        // After an error the status stream ends, so orderStatus gets no more
                        // updates in this ViewModel.
                        errors.value = "Ошибка выполнения заказа"
                        it.printStackTrace()
                    }
                )
        )

        // подписка на установку выбранного способа оплаты
        disposables.add(
            paymentRepo.getSelectedPaymentMethod()
                .retry(10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    paymentMethod.value = it

                    // Only a card payment notifies the transport. Other payment types just update
                    // paymentMethod.
                    when(it.paymentType) {
                        PaymentMethod.PaymentType.CARD -> {
                            // установить источник списания на стороне транспорта
                            notifyTransport(it as UiCard)
                        }
                        else -> {}
                    }

                }, {
                    // Reached only after getSelectedPaymentMethod has failed and been resubscribed
                    // 10 times.
                    it.printStackTrace()
                    errors.value = "Ошибка оповещения сервера"
                })
        )
    }

    // метод оповещения транспорта
    @SuppressLint("CheckResult")
    private fun notifyTransport(card: UiCard) {
        // Zip waits for all three sources. first("") emits an empty id if a stream completes with
        // no value, so zip is not held back by it. retry(10) resubscribes to the whole chain after
        // any failure, including tellTransport, and reads fresh ids; the eleventh failure is shown.
        disposables.add(Single.zip(
            orderManager.transportOrderId.first(""),
            orderManager.bankOrderId.first(""),
            paymentRepo.getSelectedBonusDestination(),
            Function3<String, String, UiLoyaltyCard, TransportNotification> { transportOrderId, bankOrderId, loyalty ->
                TransportNotification(transportOrderId, bankOrderId, card.bindingId, loyalty)
            }
        )
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { paymentRepo.tellTransport(it.transportOrderId, it.bankOrderId, it.bindingId, it.loyalty.number) }
            .retry(10)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ },{
                it.printStackTrace()
                errors.value = "Не удалось достучаться до сервера"
            }))
    }

    /**
     * Служебное хранилище для оповещения транспорта о выбранном способе оплаты
     */
    private data class TransportNotification(
        val transportOrderId: String,
        val bankOrderId: String,
        val bindingId: String,
        val loyalty: UiLoyaltyCard)

    /**
     * Обновить сохранённый заказ
     * @see OrderRepository.refreshLastOrder
     */
    fun refreshLastOrder() {
        orderRepo.refreshLastOrder()
    }

    /**
     * Обновить информацию о картах
     */
    fun refreshAllCards() {
        // Both lists are requested with true and their results are discarded. The zip exists only
        // to trigger both loads.
        Single.zip(
            paymentRepo.getLoyaltyCards(true),
            paymentRepo.getBankCards(true),
            BiFunction { _: List<UiLoyaltyCard>, _: List<UiCard> -> true})
            .subscribe({ }, { it.printStackTrace() })
    }

    /** Начать получать статус обслуживания */
    fun startReceivingStatus(): Boolean {
        return statusWatcher.startReceivingStatus()
    }

    /** Сбросить информацию о текущем заказе */
    fun dropSelected() {
        orderManager.dropOrderInfo()
    }

    override fun onCleared() {
        // Clears the subscriptions made in init and in notifyTransport. refreshAllCards
        // subscriptions are not held here.
        disposables.clear()
        super.onCleared()
    }

    fun finishOrder() {
        // The map reads the saved order as soon as this screen closes, so the screen closes only
        // once the refresh has ended, with an error too.
        orderRepo.getLastSuccessfulOrder(true)
            .ignoreElement()
            .onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dropSelected()
                // Set last, after the saved order is refreshed and the current order info is dropped.
                finish.value = true
            }
    }
}
