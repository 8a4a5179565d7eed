/*
 * Requests the order history once, when the view model is created, and publishes it through items.
 * Results are observed on the main thread because LiveData.value must be set there. A failure
 * prints the stack trace and sets a fixed message in errors.
 */
package ru.lannevel.azsgo.profile.fragments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import ru.lannevel.azsgo.data.ui.transport.entities.UiOrder
import ru.lannevel.azsgo.repositories.ordering.OrderRepository

class OrderHistoryFragmentViewModel : ViewModel() {

    private val orderRepo by lazy { OrderRepository }
    private val disposables = CompositeDisposable()
    val errors = MutableLiveData<String>()
    val items = MutableLiveData<List<UiOrder>>()

    init {
        disposables.add(orderRepo.getOrdersHistory().observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                items.value = it
            }, Consumer {
                it.printStackTrace()
                errors.value = "Ошибка"
            })
        )
    }

    /**
     * Clearing disposes the history subscription, so no values are written after the view model is
     * discarded.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
