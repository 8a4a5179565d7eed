/*
 * Starts loading FAQ categories from MiscellaneousRepository as soon as the view model is created.
 * It exposes the result through faq, or a fixed error text through message.
 */
package ru.lannevel.azsgo.profile.fragments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import ru.lannevel.azsgo.profile.model.FaqCategory
import ru.lannevel.azsgo.repositories.misc.MiscellaneousRepository

class FaqCategoriesFragmentViewModel() : ViewModel() {

    private val miscellaneousRepository by lazy { MiscellaneousRepository }

    val faq = MutableLiveData<List<FaqCategory>>()
    val message = MutableLiveData<String>()
    private val disposables = CompositeDisposable()

    init {
        loadFaq()
    }

    /**
     * Can be called again to reload, but each call adds one more subscription to disposables.
     */
    fun loadFaq() {
        disposables.add(
            miscellaneousRepository.getFaq()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { faq.value = it },
                    {
                        it.printStackTrace()
                        message.value = "Произошла ошибка"
                    }
                )
        )
    }

    override fun onCleared() {
        // Clearing drops pending subscriptions, so no callback writes to the LiveData after the
        // view model is gone.
        disposables.clear()
        super.onCleared()
    }
}
