/*
 * Loads the last successful order once, when the view model is created, and publishes either the
 * order or a failure message through LiveData. Results are delivered on the main thread, which
 * lets the callbacks set LiveData values directly.
 */
package ru.lannevel.azsgo.map

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ru.lannevel.azsgo.data.ui.transport.entities.UiOrder
import ru.lannevel.azsgo.repositories.ordering.OrderRepository

class PreviousOrderFragmentViewModel : ViewModel() {

    private val orderRepo by lazy { OrderRepository }

    val order = MutableLiveData<UiOrder>()
    val errors = MutableLiveData<String>()

    private val disposables = CompositeDisposable()

    /**
     * Because loading starts in init, the fragment never has to trigger it.
     */
    init {
        disposables.add(
            orderRepo.getLastSuccessfulOrder(false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { order.value = it },
                    {
                        it.printStackTrace()
                        errors.value = "Ошибка получения прошлого заказа"
                    }
                )
        )

    }

    override fun onCleared() {
        // Drops the pending subscription so its callbacks cannot fire after the view model is
        // cleared.
        disposables.clear()
        super.onCleared()
    }

}
