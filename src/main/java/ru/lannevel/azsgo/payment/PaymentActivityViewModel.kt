/*
 * Drives the fuel payment screen: it copies the current order from OrderManager into LiveData the
 * UI observes. It does the same for the repositories' selected payment method, bonus destination,
 * profile email and minimal bonus order. pay saves the email first and then branches on the
 * selected method's type. A card payment is registered with the bank and ends on CARD_FINISH,
 * while a loyalty payment requests an SMS code, starts a 60-second countdown and switches to SMS,
 * after which sendCode confirms the code and maps API error codes to screens, messages or field
 * states. Request subscriptions share one CompositeDisposable; the countdown has its own handle,
 * and both are released in onCleared.
 */
package ru.lannevel.azsgo.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import ru.lannevel.azsgo.data.api.transport.exceptions.ApiError
import ru.lannevel.azsgo.data.api.transport.model.Feature
import ru.lannevel.azsgo.data.ui.payment.entities.UiCard
import ru.lannevel.azsgo.data.ui.payment.entities.UiLoyaltyCard
import ru.lannevel.azsgo.data.ui.transport.entities.PaymentMethod
import ru.lannevel.azsgo.data.ui.transport.entities.UiDispenser
import ru.lannevel.azsgo.data.ui.transport.entities.UiFuelType
import ru.lannevel.azsgo.data.ui.transport.entities.UiGasStation
import ru.lannevel.azsgo.ordering.construct.OrderManager
import ru.lannevel.azsgo.repositories.misc.MiscellaneousRepository
import ru.lannevel.azsgo.repositories.payment.data.PaymentRepository
import ru.lannevel.azsgo.repositories.profile.ProfileRepository

class PaymentActivityViewModel : ViewModel() {
    /**
     * These are used by name as single instances; lazy only delays the first access until the init
     * block touches them.
     */
    private val miscRepo by lazy { MiscellaneousRepository }
    private val profileRepo by lazy { ProfileRepository }
    private val paymentRepo by lazy { PaymentRepository }
    private val orderManager by lazy { OrderManager }

    /**
     * The order fields are filled by subscriptions started in init, and pay, card, loyalty and
     * sendCode read orderId, amount and selectedPaymentMethod from them, so these stay null until
     * their sources emit.
     */
    val email = MutableLiveData<String>()
    val fuel = MutableLiveData<UiFuelType>()
    val dispenser = MutableLiveData<UiDispenser>()
    val station = MutableLiveData<UiGasStation>()
    val selectedPaymentMethod = MutableLiveData<PaymentMethod>()
    val selectedBonusDestination = MutableLiveData<UiLoyaltyCard>()
    val volume = MutableLiveData<Float>()
    val amount = MutableLiveData<Float>()
    val minimalOrder = MutableLiveData<Float>()
    val orderId = MutableLiveData<String>()

    val messages = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val screen = MutableLiveData<Screen>()
    val phone = MutableLiveData<String>()
    val state = MutableLiveData<SmsFieldState>()
    val exceededSmsAttempts = MutableLiveData<Boolean>()

    /**
     * Seconds left on the SMS countdown: resetTimer sets it to 60 and each tick lowers it by one
     * and publishes it to remainingTime, so after three ticks the UI sees 57.
     */
    private var remainingSeconds = 60
    val remainingTime = MutableLiveData<Int>()

    val isLoyaltyAccrualAllowed = MutableLiveData<Boolean>()

    /**
     * A cold ticker that emits once per second on the computation scheduler; each subscribe in
     * resetTimer starts its own sequence.
     */
    private val timer =
        Flowable.interval(1, TimeUnit.SECONDS).subscribeOn(Schedulers.computation())
    /**
     * Holds only the current countdown, kept apart from disposables so a restart can dispose the
     * old ticker without cancelling pending payment requests.
     */
    private var timerDisposable = Disposables.empty()
    private val disposables = CompositeDisposable()

    init {
        // The flow starts on order details; later steps are reached through pay, sendCode or
        // setScreen.
        screen.value = Screen.ORDER_DETAILS

        // These order streams set LiveData value with no observeOn, and setting value is only
        // allowed on the main thread, so they must emit there.
        orderManager.apply {
            disposables.add(selectedStationFlowable
                .subscribe(
                    { station.value = it },
                    { it.printStackTrace()}
                ))
            disposables.add(selectedDispenserFlowable
                .subscribe(
                    { dispenser.value = it },
                    { it.printStackTrace()}
                ))
            disposables.add(selectedFuelFlowable
                .subscribe(
                    { fuel.value = it },
                    { it.printStackTrace() }
                ))
            disposables.add(volumeFlowable
                .subscribe(
                    { volume.value = it },
                    { it.printStackTrace()}
                ))
            disposables.add(amountFlowable
                .subscribe(
                    { amount.value = it },
                    { it.printStackTrace()}
                ))
            disposables.add(transportOrderId
                .subscribe(
                    { orderId.value = it },
                    { it.printStackTrace()}
                )
            )
        }

        paymentRepo.apply {
            disposables.add(getSelectedPaymentMethod()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { selectedPaymentMethod.value = it },
                    { it.printStackTrace() }
                )
            )
            // The stored bonus destination goes through determineAccrualEnabled, which may swap it
            // for the stub card, before reaching the LiveData; an error in either step shows a
            // message.
            disposables.add(getSelectedBonusDestination()
                .flatMap { bonus -> determineAccrualEnabled(bonus) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { selectedBonusDestination.value = it },
                    {
                        it.printStackTrace()
                        messages.value = "Не удалось получить карту для начисления бонусов"
                    }
                )
            )
        }

        // A profile without an email publishes an empty string instead of null.
        disposables.add(profileRepo.getProfile(false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { email.value = it.email ?: "" },
                {
                    messages.value = "Не удалось получить email"
                    it.printStackTrace()
                }
            )
        )

        // Only the minimal bonus order is taken from the dynamic values.
        disposables.add(miscRepo.getDynamicValues()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { minimalOrder.value = it.minimalBonusOrder },
                {
                    it.printStackTrace()
                    messages.value = "Не удалось получить данные"
                }
            )
        )
    }

    // Without the accrual feature the bonus destination is replaced by the stub card.
    private fun determineAccrualEnabled(bonus: UiLoyaltyCard): Single<UiLoyaltyCard> =
        miscRepo.getPromotions()
            .observeOn(AndroidSchedulers.mainThread())
            .ignoreElement()
            .toSingle {
                // This supplier runs when the promotions request completes, and since observeOn
                // precedes ignoreElement it runs on the main thread, which is why it may set
                // isLoyaltyAccrualAllowed.value directly.
                val hasFeature = miscRepo.hasFeature(Feature.FeatureEnum.KSPL_ACCRUE)
                if (hasFeature) {
                    isLoyaltyAccrualAllowed.value = true
                    bonus
                } else {
                    isLoyaltyAccrualAllowed.value = false
                    // The stub is also written back to the repository, so later reads of the
                    // stored destination match what this view model publishes.
                    paymentRepo.setSelectedBonusDestination(UiLoyaltyCard.STUB)
                    UiLoyaltyCard.STUB
                }
            }

    /**
     * Refreshes selectedPaymentMethod from the repository; unlike the init subscription it sets no
     * subscribeOn, so the work runs on the thread the repository source uses.
     */
    fun getSelectedPaymentMethod() {
        disposables.add(paymentRepo.getSelectedPaymentMethod()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { selectedPaymentMethod.value = it },
                { it.printStackTrace() }
            )
        )
    }

    /**
     * Unlike the init subscription, this refresh skips determineAccrualEnabled, so the stored
     * destination is published without the feature check.
     */
    fun getSelectedBonusDestination() {
        disposables.add(paymentRepo.getSelectedBonusDestination()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { selectedBonusDestination.value = it },
                { it.printStackTrace() }
            )
        )
    }

    fun setScreen(screen: Screen) {
        this.screen.value = screen
    }

    fun setCodeState(state: SmsFieldState) {
        this.state.value = state
    }

    fun showMessage(message: String) {
        messages.value = message
    }

    /**
     * The countdown is disposed on its own because it is not in disposables; clear cancels every
     * pending request.
     */
    override fun onCleared() {
        timerDisposable.dispose()
        disposables.clear()
        super.onCleared()
    }

    /**
     * The email is saved first, and only when that completes is the selected method read; a null
     * method fails into the error branch with the generic payment message.
     */
    fun pay(email: String) {
        disposables.add(profileRepo.setProfileEmail(email)
            .toSingle { selectedPaymentMethod.value
                ?: throw RuntimeException("No payment method selected")
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { method ->
                    when (method.paymentType) {
                        // The card and loyalty paths each subscribe their own request and report
                        // their own errors.
                        PaymentMethod.PaymentType.CARD -> card(method)
                        PaymentMethod.PaymentType.LOYALTY -> loyalty(method)
                        PaymentMethod.PaymentType.UNDEFINED -> throw NotImplementedError()
                    }
                },
                {
                    it.printStackTrace()
                    messages.value = "Не удалось оплатить заказ"
                }
            )
        )
    }

    private fun card(method: PaymentMethod) {
        // The cast throws if a CARD-typed method is not a UiCard, so paymentType must match the
        // concrete class.
        method as UiCard
        // Amount is sent to the bank in kopecks
        val amount = Math.round(amount.value?.times(100) ?: 0f)
        // The rounding above turns 150.5 into 15050 and a null amount into 0, and a missing
        // orderId is sent as an empty string; doOnEvent clears loading on both success and failure
        // before the subscriber runs.
        disposables.add(paymentRepo.register(orderId.value ?: "", amount, "AUTO_PAYMENT")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent { _, _ -> loading.value = false }
            .subscribe(
                { response ->
                    orderManager.setBankOrderId(response.orderId)
                    screen.value = Screen.CARD_FINISH
                },
                {
                    it.printStackTrace()
                    // A failed host lookup is reported as a connectivity problem, and every other
                    // failure as a bank connection error.
                    messages.value = if (it is UnknownHostException) "Проблемы с интернет-соединением" else "Не удалось соединиться с банком"
                }
            )
        )
    }

    private fun loyalty(method: PaymentMethod) {
        // As in card, the cast requires a LOYALTY-typed method to be a UiLoyaltyCard.
        method as UiLoyaltyCard

        // Without an order id no request is sent and an identification error is shown; the return
        // after subscribing keeps that message from appearing when a request was started.
        orderId.value?.let { orderId ->
            disposables.add(paymentRepo.payWithBonuses(orderId, method.number)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEvent { loading.value = false }
                .subscribe(
                    { this.resetTimer().also { screen.value = Screen.SMS } },
                    {
                        it.printStackTrace()
                        messages.value = "Не удалось оплатить заказ бонусами"
                    }
                )
            )
            return
        }
        messages.value = "Ошибка идентификации заказа"
    }

    private fun resetTimer() {
        // The previous ticker is disposed before resubscribing, so only one countdown runs; two
        // live tickers would both decrement remainingSeconds and it would drop two per second.
        remainingSeconds = 60
        remainingTime.value = remainingSeconds
        timerDisposable.dispose()
        timerDisposable = timer
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // observeOn places each tick on the main thread, so the shared counter and the
                    // LiveData are only changed there.
                    remainingSeconds--
                    remainingTime.value = remainingSeconds
                },
                { it.printStackTrace() }
            )
    }

    fun askAgain() {
        loading.value = true
        // The countdown restarts before the card check, so a selected method that is not a loyalty
        // card throws to the caller after the timer has already been reset.
        this.resetTimer()
        val card = selectedPaymentMethod.value as? UiLoyaltyCard
            ?: throw RuntimeException("Selected payment method is not a loyalty card")

        // A successful resend sets exceededSmsAttempts back to false; failures are only logged.
        disposables.add(paymentRepo.payWithBonuses(orderId.value ?: "", card.number)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent { loading.value = false }
            .subscribe(
                { exceededSmsAttempts.value = false },
                { it.printStackTrace() }
            )
        )
    }

    fun sendCode(code: String) {
        loading.value = true
        disposables.add(paymentRepo
            .confirmBonuses(orderId.value ?: "", code)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnEvent { loading.value = false }
            .subscribe(
                {
                    state.value = SmsFieldState.CODE_CORRECT
                    screen.value = Screen.SMS_FINISH
                },
                {
                    it.printStackTrace()
                    // Errors other than ApiError are only logged, leaving state, screen and
                    // messages unchanged.
                    if (it !is ApiError) return@subscribe
                    // codeInt selects the reaction: 99 shows a hotline message, 108 sets
                    // exceededSmsAttempts, 98 reloads the loyalty cards and moves to ABORT, and
                    // any other code marks the field incorrect with a message.
                    when (it.codeInt) {
                        99 -> messages.value = "Пожалуйста, обратитесь на горячую линию Программы Лояльности"
                        108 -> exceededSmsAttempts.value = true
                        // The card reload is not added to disposables and is not awaited; ABORT is
                        // set right after subscribing.
                        98 -> paymentRepo.getLoyaltyCards(true).subscribe({}, { e -> e.printStackTrace() }).also {
                            screen.value = Screen.ABORT
                        }
                        else -> {
                            state.value = SmsFieldState.CODE_INCORRECT
                            messages.value = "Ошибка подтверждения"
                        }
                    }
                }
            )
        )
    }

    fun dropSelected() {
        // Clears the order held by OrderManager; the order streams subscribed in init may then
        // emit new values into these LiveData fields.
        orderManager.dropOrderInfo()
    }

    /**
     * Steps of the payment flow, published through screen.
     */
    enum class Screen {
        ORDER_DETAILS, SMS, CARD_FINISH, SMS_FINISH, ABORT
    }

    /**
     * Appearance of the SMS code input, published through state; this class sets only
     * CODE_INCORRECT and CODE_CORRECT itself, while CODE_NORMAL comes in through setCodeState.
     */
    enum class SmsFieldState {
        CODE_INCORRECT, CODE_NORMAL, CODE_CORRECT
    }
}
