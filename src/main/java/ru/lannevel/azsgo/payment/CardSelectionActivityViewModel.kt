/*
 * Holds the payment-method screen state as LiveData fields that the activity observes. On creation
 * it reads the MIR feature flag, loads bank and loyalty cards together, and subscribes to the
 * repository's stored selected method and bonus destination. Card binding takes two calls:
 * bindCard registers an order, keeps its order id and publishes the bank form URL; createBinding
 * later reports that id to the repository and reloads the method list with a forced refresh.
 * Selections are written to the repository and mirrored into LiveData at once. Subscriptions made
 * in init and getPaymentMethods are disposed when the ViewModel is cleared.
 */
package ru.lannevel.azsgo.payment

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.lannevel.azsgo.data.api.transport.model.Feature
import ru.lannevel.azsgo.data.ui.payment.entities.UiCard
import ru.lannevel.azsgo.data.ui.payment.entities.UiLoyaltyCard
import ru.lannevel.azsgo.data.ui.transport.entities.PaymentMethod
import ru.lannevel.azsgo.repositories.misc.MiscellaneousRepository
import ru.lannevel.azsgo.repositories.payment.data.PaymentRepository

class CardSelectionActivityViewModel : ViewModel() {

    val selectedMethod = MutableLiveData<PaymentMethod>()
    val selectedBonusDestination = MutableLiveData<UiLoyaltyCard>()
    val methods = MutableLiveData<List<PaymentMethod>>()
    val loyalty = MutableLiveData<List<UiLoyaltyCard>>()
    val webForm = MutableLiveData<Boolean>()
    val formUrl = MutableLiveData<String>()
    val messages = MutableLiveData<String>()
    val finish = MutableLiveData<Boolean>()
    val hasMir = MutableLiveData<Boolean>()

    private val paymentRepo: PaymentRepository by lazy { PaymentRepository }
    private val miscRepo: MiscellaneousRepository by lazy { MiscellaneousRepository }
    private val disposables = CompositeDisposable()

    /**
     * Set by bindCard from the bank response and read by createBinding, so bindCard must succeed
     * first or createBinding sends the initial value.
     */
    private var bankOrderId = ""

    init {
        hasMir()
        getPaymentMethods()
        getSelectedPaymentMethod()
        observeSelectedBonusDestination()
    }

    private fun hasMir() {
        hasMir.value = miscRepo.hasFeature(Feature.FeatureEnum.MIR)
    }

    private fun observeSelectedBonusDestination() {
        val disposable = paymentRepo.getSelectedBonusDestination()
            .subscribe({
                selectedBonusDestination.value = it
            }, {
                it.printStackTrace()
            })

        disposables.add(disposable)
    }

    fun setSelectedBonusDestination(loyalty: UiLoyaltyCard) {
        paymentRepo.setSelectedBonusDestination(loyalty)
        // Also set directly, so observers get the new choice at once, whatever the repository
        // stream emits.
        selectedBonusDestination.value = loyalty
    }

    private fun getSelectedPaymentMethod() {
        val disposable = paymentRepo.getSelectedPaymentMethod()
            .subscribe({
                selectedMethod.value = it
            }, {
                it.printStackTrace()
            })

        disposables.add(disposable)
    }

    private fun getPaymentMethods(forceUpdate: Boolean = false) {
        val disposable = Single.zip(
            paymentRepo.getBankCards(forceUpdate),
            getLoyaltySingle().map {
                // Loyalty cards become payment methods only when the promotions list has KSPL_PAY;
                // otherwise an empty list is used, though the loyalty LiveData was already filled
                // in getLoyaltySingle.
                if (!miscRepo.getPromotions().blockingGet().contains(Feature.FeatureEnum.KSPL_PAY)) {
                    emptyList<UiLoyaltyCard>()
                } else it
            },
            BiFunction<List<UiCard>, List<UiLoyaltyCard>, List<PaymentMethod>> { bank, loyalty ->
                val list = ArrayList<PaymentMethod>()

                // Loyalty cards come first, then bank cards: one loyalty card and two bank cards
                // give [loyalty, bank1, bank2].
                list.addAll(loyalty)
                list.addAll(bank)
                list
            }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                methods.value = it
            }, {
                it.printStackTrace()
            })
        disposables.add(disposable)
    }

    /**
     * Hops to the main thread to post the cards to LiveData as a side effect, then back to io, so
     * the blocking promotions check in getPaymentMethods runs off the main thread.
     */
    private fun getLoyaltySingle(): Single<List<UiLoyaltyCard>> {
        return paymentRepo.getLoyaltyCards(false)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { loyalty.value = it }
            .observeOn(Schedulers.io())
    }

    fun setSelectedMethod(method: PaymentMethod) {
        paymentRepo.setSelectedPaymentMethod(method)
        selectedMethod.value = method
    }

    @SuppressLint("CheckResult")
    fun createBinding() {
        paymentRepo.notifyTransport(bankOrderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                webForm.value = false

                messages.value = "Карта успешно привязана"

                // Forced refresh so the newly bound card shows up in the list.
                getPaymentMethods(forceUpdate = true)
            }, {
                webForm.value = false

                messages.value = "Ошибка проведения платежа"
                it.printStackTrace()
            })
    }

    @SuppressLint("CheckResult")
    fun bindCard() {
        // A random UUID string is 36 characters with hyphens; take(32) keeps its first 32.
        paymentRepo.register(UUID.randomUUID().toString().take(32), 100, "")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sberResponse ->
                bankOrderId = sberResponse.orderId
                formUrl.value = sberResponse.formUrl
            }, {
                it.printStackTrace()
                messages.value = "Не удалось связаться с банком"
            })
    }

    @SuppressLint("CheckResult")
    fun removeCard(card: UiCard) {
        paymentRepo.removeCard(card)
            .observeOn(AndroidSchedulers.mainThread())
            .andThen(paymentRepo.getBankCards(true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                messages.value = "Карта успешно удалена"
            }, {
                it.printStackTrace()
                messages.value = "Ошибка удаления карты"
            })
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
