/*
 * Exposes order status, the selected payment method and error texts to a view as LiveData. Both
 * subscriptions start in init, are observed on the main thread and are kept in one
 * CompositeDisposable cleared in onCleared. Status stream failures become an error message, while
 * payment method failures are only printed.
 */
package ru.lannevel.azsgo.ordering.execution.vm

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ru.lannevel.azsgo.data.ui.transport.entities.PaymentMethod
import ru.lannevel.azsgo.data.ui.transport.responses.UiStatusResponse
import ru.lannevel.azsgo.ordering.execution.OrderStatusWatcher
import ru.lannevel.azsgo.repositories.payment.data.PaymentRepository

class OrderExecutionViewModel : ViewModel() {
	
	private val orderStatusWatcher by lazy { OrderStatusWatcher }
	private val paymentRepo by lazy { PaymentRepository }
	
	// статус заказа, выбранный способ оплаты и ошибки для вью
	val orderStatus = MutableLiveData<UiStatusResponse>()
	val paymentMethod = MutableLiveData<PaymentMethod>()
	val errors = MutableLiveData<String>()
	
	// композит дисоузблов, чтобы откидывать подписки на вью-модел
	private val disposables = CompositeDisposable()
	
	init {
		Log.d("AZS_GO_GPN", "subscribing in fragment")
		
		// подписка на статусы заказов
		disposables.add(orderStatusWatcher.statusFlowable
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
				// Null statuses are skipped, so the last non-null status stays posted.
				if (it != null) orderStatus.value = it
			}, {
				// After this error the subscription ends, so later statuses are not received.
				errors.value = "Не удалось получить информацию о статусе заказа"
			})
		)
		
		disposables.add(paymentRepo.getSelectedPaymentMethod()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({
			paymentMethod.value = it
		}, {
			it.printStackTrace()
		}))
	}
	
	/**
	 * Запускает получение статуса заказа
	 */
	fun startReceivingStatus(): Boolean = orderStatusWatcher.startReceivingStatus()
	
	override fun onCleared() {
		Log.d("AZS_GO_GPN", "disposing in fragment")
		// Disposing the subscriptions here stops both sources from writing into this cleared view
		// model.
		disposables.clear()
		
		super.onCleared()
	}
}
