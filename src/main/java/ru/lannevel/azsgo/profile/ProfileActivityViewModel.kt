/*
 * Keeps the profile flow's state in LiveData fields that the UI observes, and holds no references
 * to views. At construction it sets the placeholder order and the main screen. It then starts four
 * repository loads: FAQ, order history, payment method and bonus destination. Each load delivers
 * its result on the main thread into its own LiveData, or puts an error text into message if it
 * fails. Navigation happens only by writing screen, either directly or as a side effect of
 * selecting a real order or FAQ category.
 */
package ru.lannevel.azsgo.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import ru.lannevel.azsgo.data.ui.payment.entities.UiLoyaltyCard
import ru.lannevel.azsgo.data.ui.transport.entities.PaymentMethod
import ru.lannevel.azsgo.data.ui.transport.entities.UiOrder
import ru.lannevel.azsgo.profile.model.FaqCategory
import ru.lannevel.azsgo.repositories.misc.MiscellaneousRepository
import ru.lannevel.azsgo.repositories.ordering.OrderRepository
import ru.lannevel.azsgo.repositories.payment.data.PaymentRepository

class ProfileActivityViewModel : ViewModel() {
    private val miscellaneousRepository by lazy { MiscellaneousRepository }
    private val paymentRepo by lazy { PaymentRepository }
    private val orderRepo by lazy { OrderRepository }
    val paymentSource = MutableLiveData<PaymentMethod>()
    val destinationCard = MutableLiveData<UiLoyaltyCard>()
    val selectedOrder = MutableLiveData<UiOrder>()
    val selectedCategory = MutableLiveData<FaqCategory>()
    val screen = MutableLiveData<Screen>()
    val faq = MutableLiveData<List<FaqCategory>>()
    val message = MutableLiveData<String>()
    val orders = MutableLiveData<List<UiOrder>>()
    /**
     * Collects every subscription started here so that onCleared can dispose of all of them at
     * once.
     */
    private val disposables = CompositeDisposable()

    enum class Screen {
        PAYMENT_CARD_SELECTION,
        BONUS_DESTINATION_SELECTION,
        ORDER_HISTORY_PROFILE,
        ORDER_DETAILS_PROFILE,
        FAQ_PROFILE,
        FAQ_QUESTIONS_PROFILE,
        MAIN_PROFILE,
        STATION_RULES_PROFILE,
        AGREEMENT_PROFILE
    }

    /**
     * This is private, so order history is loaded only once, from init.
     */
    private fun getOrders() {
        disposables.add(
            orderRepo.getOrdersHistory().observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer { orders.value = it },
                Consumer {
                    // On failure orders keeps its previous value, and only message changes.
                    it.printStackTrace()
                    message.value = "Ошибка"
                })
        )
    }

    fun getFaq() {
        disposables.add(
             miscellaneousRepository.getFaq().observeOn(AndroidSchedulers.mainThread()).subscribe(
                Consumer { faq.value = it },
                Consumer {
                    it.printStackTrace()
                    message.value = "Произошла ошибка"
                }
            )
        )
    }

     /**
      * The order is stored even when it is the STUB placeholder, but only a real order switches to
      * the details screen. Passing STUB resets the selection without navigating.
      */
     fun setSelectedOrder(order: UiOrder) {
        selectedOrder.value = order
        if (order == UiOrder.STUB) return
        screen.value = Screen.ORDER_DETAILS_PROFILE
    }

    fun setScreen(profile: Screen) {
        screen.value = profile
    }

    /**
     * This mirrors setSelectedOrder: FaqCategory.STUB is stored but leaves screen unchanged.
     */
    fun setSelectedCategory(category: FaqCategory) {
        selectedCategory.value = category
        if (category == FaqCategory.STUB) return
        screen.value = Screen.FAQ_QUESTIONS_PROFILE
    }


    fun getSelectedBonusDestination() {
        // observeOn moves delivery to the main thread, which MutableLiveData's value setter
        // requires.
        disposables.add(
            paymentRepo.getSelectedBonusDestination()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        destinationCard.value = it
                    },
                    {
                        it.printStackTrace()
                        message.value = "Не удалось получить карту лояльности"
                    })
        )
    }

    fun getSelectedPayment() {
        disposables.add(
            paymentRepo.getSelectedPaymentMethod()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        paymentSource.value = it
                    },
                    {
                        it.printStackTrace()
                        message.value = "Не удалось получить карту по умолчанию"
                    })
        )
    }

    /**
     * Disposing stops the pending callbacks from writing into LiveData after the ViewModel is
     * gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * This block runs after the property initializers above it, so disposables and every LiveData
     * already exist when the loads start.
     */
    init {
        // The STUB gives observers a non-null order before the user picks one.
        selectedOrder.value = UiOrder.STUB
        screen.value = Screen.MAIN_PROFILE
        getFaq()
        getOrders()
        getSelectedPayment()
        getSelectedBonusDestination()
    }
}
