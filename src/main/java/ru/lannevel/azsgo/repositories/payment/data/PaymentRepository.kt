package ru.lannevel.azsgo.repositories.payment.data

import android.annotation.SuppressLint
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import ru.lannevel.azsgo.data.api.transport.model.Feature
import ru.lannevel.azsgo.data.ui.android.PaymentIdentifier
import ru.lannevel.azsgo.data.ui.payment.entities.UiCard
import ru.lannevel.azsgo.data.ui.payment.entities.UiLoyaltyCard
import ru.lannevel.azsgo.data.ui.transport.entities.PaymentMethod
import ru.lannevel.azsgo.interactors.ClientIdInteractor
import ru.lannevel.azsgo.repositories.misc.MiscellaneousRepository
import ru.lannevel.azsgo.repositories.payment.model.SberbankResponse
import ru.lannevel.azsgo.repositories.profile.ProfileRepository

//
// Эта репа в сумме хранит и кэширует:
//  -  список банковских карт;
//  -  список бонусных карт;
//  -  выбранную карту (банковскую или бонусную)
//
object PaymentRepository {

    //
    //  ---------------------------------------------------------------------  Const  ---------------------------------------------------------------------
    //

    const val AUTO_PAYMENT = "AUTO_PAYMENT"

    //
    //  ---------------------------------------------------------------------  Vars  ---------------------------------------------------------------------
    //

    private val localDataSource by lazy { PaymentLocalDataSource }
    private val remoteDataSource by lazy { PaymentRemoteDataSource }
    internal val miscRepo by lazy { MiscellaneousRepository }
    private val profileRepo by lazy { ProfileRepository }
    private val clientIdInteractor by lazy { ClientIdInteractor }

    //  Для хранения кэша бонусных и банковских карт
    private val cachedBonus = ArrayList<UiLoyaltyCard>()
    private var firstLoyaltyLoad = true
    private val cachedCards = ArrayList<UiCard>()
    private var firstCardLoad = true

    //
    //  ---------------------------------------------------------------------  Web requests  ---------------------------------------------------------------------
    //

    // Вызов на сервис для регистрации заказа
    fun register(transportOrderId: String, amount: Int, feature: String): Single<SberbankResponse > {
        // One client id serves as both clientId and phone.
        val clientId = clientIdInteractor.getClientId()
        // getProfile is read with blockingGet, so this blocks the calling thread. A null email is
        // sent as an empty string.
        return remoteDataSource.register(
            transportOrderId = transportOrderId,
            amount = amount,
            clientId = clientId,
            feature = feature,
            email = profileRepo.getProfile(false).blockingGet().email ?: "",
            phone = clientId
        )
    }

    // Получение выбранного пользователем средства оплаты
    fun getSelectedPaymentMethod(): Single<PaymentMethod> {

        //  Найдем ту, что в сторадже текущего телефона пользователя...
        val localStoredPmId = localDataSource.getDefaultPaymentIdentifier()

        val paymentMethods = getPaymentMethods()

        // Both sources must succeed. An error reading the stored id fails the whole result.
        return paymentMethods.zipWith(localStoredPmId, BiFunction { methods, pmId ->
            val chosenPm = methods.find { it.identifier == pmId.id }
            if (chosenPm == null) {
                //  ...а если не нашли, то берем первый попавшийся
                if (!methods.isEmpty()) {
                    // The stored id matches none of the current methods, for example a removed
                    // card, so the first one is used.
                    methods[0]
                } else {
                    // With no methods at all, a stub is returned instead of an error.
                    PaymentMethod.STUB
                }
            } else {
                chosenPm
            }
        })
    }

    // Получение списка возможных способов оплаты: бонусные и банковские карты
    private fun getPaymentMethods(): Single<List<PaymentMethod>> {
        //  запросить...
        val loyaltyMethods = getLoyaltyCards(false)

            //  ...и дождаться загрузки промоакций
            .doOnSuccess {
                // This blocks until promotions load, so hasFeature below sees the loaded features.
                // A failure here fails the whole payment-method list, because the error recovery
                // in getLoyaltyCards sits upstream of this step.
                miscRepo.getPromotions().ignoreElement().blockingAwait()
            }

            //  ...без фичи KSPL_PAY бонусные карты не показываем
            .map {
                if (!miscRepo.hasFeature(Feature.FeatureEnum.KSPL_PAY))
                    listOf<UiLoyaltyCard>()
                else
                    it
            }

        val bankMethods = getBankCards(false)

        // Loyalty cards come first, so the fallback to methods[0] picks a loyalty card whenever
        // any are shown.
        return Single.zip(loyaltyMethods, bankMethods, BiFunction { loyalty, bank ->
            val methods = ArrayList<PaymentMethod>()
            methods.addAll(loyalty)
            methods.addAll(bank)
            methods
        })
    }

    /**
     * This is fire and forget: callers are not told whether the save failed, and errors are only
     * printed.
     */
    @SuppressLint("CheckResult")
    fun setSelectedPaymentMethod(pm: PaymentMethod) {
        val pmId = PaymentIdentifier(
            type = pm.paymentType,
            id = pm.identifier
        )
        //  сохранить локально
        localDataSource.setDefaultPaymentIdentifier(pmId)
            .subscribe({}, { it.printStackTrace() })
    }

    @SuppressLint("CheckResult")
    fun setSelectedBonusDestination(loyalty: UiLoyaltyCard) {
        val pmId = PaymentIdentifier(
            type = loyalty.paymentType,
            id = loyalty.identifier
        )
        //  сохранить локально
        localDataSource.setDefaultBonusIdentifier(pmId)
            .subscribe({}, { it.printStackTrace() })
    }

    fun getSelectedBonusDestination(): Single<UiLoyaltyCard> {
        val localBonusId = localDataSource.getDefaultBonusIdentifier()
        val loyaltyMethods = getLoyaltyCards(false)

        return loyaltyMethods.zipWith(localBonusId, BiFunction { loyalty, id ->
            var defaultDest = loyalty.find { it.identifier == id.id }
            // This uses the same fallback order as the payment method: the stored id, then the
            // first card, then the stub.
            if (defaultDest == null && !loyalty.isEmpty()) {
                defaultDest = loyalty[0]
            }

            if (defaultDest == null) {
                defaultDest = UiLoyaltyCard.STUB
            }

            defaultDest
        })
    }

    // Метод вызова на сервис информирования о произведенной оплате
    fun notifyTransport(orderId: String): Completable = remoteDataSource.notifyTransportAboutPayment(orderId)

    // Метод для вызова на сервисе удаления банковской карты
    fun removeCard(card: UiCard): Completable = remoteDataSource.removeCard(card)

    fun tellTransport(
        transportId: String,
        bankOrderId: String,
        bindingId: String,
        bonusNumber: String?
    ): Completable {
        return remoteDataSource.tellTransport(transportId, bankOrderId, bindingId, bonusNumber)
    }

// берем из кеша, если он уже загружен и обновление не требуется, иначе из сети
    fun getBankCards(forceUpdate: Boolean): Single<List<UiCard>> {
        //  запросить список...
        return if (!forceUpdate && !firstCardLoad) {
            // This returns a copy of the cache list, so a later refresh does not change the
            // returned list.
            Single.just(synchronized(cachedCards) { ArrayList(cachedCards) })
        } else {
            remoteDataSource
                .getBankCards()
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    //Сохранить кэш
                    synchronized(cachedCards) {
                        cachedCards.clear()
                        cachedCards.addAll(it)
                    }
                    firstCardLoad = false
                }
                .onErrorResumeNext {
                    // On error this emits an empty list and leaves the cache and firstCardLoad
                    // alone, so the next call retries the network.
                    Single.just(listOf())
                }
        }
    }

    // получаем из кеша или из сети в зависимости от значения параметра forceUpdate
    fun getLoyaltyCards(forceUpdate: Boolean): Single<List<UiLoyaltyCard>> {

        // A forced refresh sets the flag here, so it stays set until a load succeeds. A failed
        // load leaves it set, and the next call tries the network again.
        firstLoyaltyLoad = (forceUpdate ||firstLoyaltyLoad)

        return if(firstLoyaltyLoad) {
            remoteDataSource.getLoyaltyCards()
                .subscribeOn(Schedulers.io())
                .doOnSuccess {
                    //Сохранить кэш
                    synchronized(cachedBonus) {
                        cachedBonus.clear()
                        cachedBonus.addAll(it)
                    }
                    firstLoyaltyLoad = false
                }
                .onErrorResumeNext {
                    Single.just(listOf())
                }
        } else {
            // This returns a copy of the cache list, which a later refresh does not change.
            Single.just(synchronized(cachedBonus) { ArrayList(cachedBonus) })
        }
    }

    // отправка запроса оплаты бонусами
    fun payWithBonuses(orderId: String, cardNum: String) =
        remoteDataSource
            .payWithBonuses(orderId, cardNum)
            .subscribeOn(Schedulers.io())


    //отправляем код подтверждения оплаты бонусами
    fun confirmBonuses(orderId: String, code: String) =
        remoteDataSource
            .confirmBonuses(orderId, code)
            .subscribeOn(Schedulers.io())

    // Предзагрузка кэшей
    @SuppressLint("CheckResult")
    fun preload() {
         // With warm caches and no reset, both calls return cached lists without a network
         // request.
         getBankCards(false)
             .subscribe({}, { it.printStackTrace() })

         getLoyaltyCards(false)
             .subscribe({}, { it.printStackTrace() })
     }

    //помечаем кэши как устаревшие
    fun reset() {
        // This only marks the caches stale. The old lists are still returned until a forced or
        // first load replaces them.
        firstCardLoad = true
        firstLoyaltyLoad = true
    }
}
