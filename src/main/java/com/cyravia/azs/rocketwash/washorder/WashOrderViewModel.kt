/*
 * Runs a car wash booking screen that moves step by step through picking a car, picking services,
 * picking a date and time, an optional phone check, and creating a reservation, or shows a
 * reservation that already exists. All screen state is one immutable WashOrderState in data.value,
 * and each handler replaces it with a modified copy. Network and catalogue work goes through
 * execute, whose success, error and finished callbacks write results back into that state and send
 * router commands for dialogs and navigation. onCreate has to set the wash before the loaders and
 * most handlers run, because they read it with !!. After a phone login, authorizer.account is
 * switched for a while so that the new account can be checked and given the car picked under the
 * old one.
 */
package com.cyravia.azs.rocketwash.washorder

import android.location.Location
import com.cyravia.azs.core.Selectable
import com.cyravia.azs.core.services.LocationProvider
import com.cyravia.azs.core.services.Schedulers
import com.cyravia.azs.core.utils.computeDistanceBetween
import com.cyravia.azs.core.utils.extractDigits
import com.cyravia.azs.core.utils.isConnectionError
import com.cyravia.azs.rocketwash.AuthApi.Companion.getFinalReservation
import com.cyravia.azs.rocketwash.RocketWash
import com.cyravia.azs.rocketwash.RocketWashViewModel
import com.cyravia.azs.rocketwash.api.Authorizer
import com.cyravia.azs.rocketwash.api.ConversionException
import com.cyravia.azs.rocketwash.api.ProfileService.Companion.updateAvailableTime
import com.cyravia.azs.rocketwash.api.RocketWashApi
import com.cyravia.azs.rocketwash.api.models.Account
import com.cyravia.azs.rocketwash.api.models.Car
import com.cyravia.azs.rocketwash.api.models.CarWash
import com.cyravia.azs.rocketwash.api.models.ReservationRequest
import com.cyravia.azs.rocketwash.api.models.WashService
import com.cyravia.azs.rocketwash.auth.ProfileProvider
import com.cyravia.azs.rocketwash.ui.DetailsClickableViewModel
import com.cyravia.azs.rocketwash.user.CarsCatalogue
import com.cyravia.azs.rocketwash.util.SERVER_DATE_FORMAT
import com.cyravia.azs.rocketwash.util.getCalendar
import com.cyravia.azs.rocketwash.util.getDayMidnightOrNow
import com.cyravia.azs.rocketwash.util.getNextDayMidnight
import com.cyravia.azs.rocketwash.util.getPrevDay
import com.cyravia.azs.rocketwash.util.RocketWashAnalytics
import com.cyravia.azs.rocketwash.washes.CarWashState
import com.cyravia.azs.rocketwash.washorder.state.AuthState
import com.cyravia.azs.rocketwash.washorder.state.CarState
import com.cyravia.azs.rocketwash.washorder.state.CarsState
import com.cyravia.azs.rocketwash.washorder.state.DateState
import com.cyravia.azs.rocketwash.washorder.state.OrderStep
import com.cyravia.azs.rocketwash.washorder.state.ServicesState
import com.cyravia.azs.rocketwash.washorder.state.WashDetailTab
import com.cyravia.azs.rocketwash.washorder.state.WashInfoState
import com.cyravia.azs.rocketwash.washorder.state.WashOrderState
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * The starting state depends on the authorizer. If it reports an active reservation, the screen
 * opens on the RESERVED step with that reservation and a booked wash state; otherwise it opens on
 * CARS. auth is non-null only when the user is not authorized, and a null auth makes the flow skip
 * the phone step.
 */
class WashOrderViewModel @Inject constructor(
        private val authorizer: Authorizer,
        internal val carsCatalogue: CarsCatalogue,
        internal val api: RocketWashApi,
        internal val analytics: RocketWashAnalytics,
        private val profileProvider: ProfileProvider,
        private val rocketWash: RocketWash,
        locationManager: LocationProvider,
        schedulers: Schedulers)
    : RocketWashViewModel<WashOrderState, WashOrderRouter>(
        WashOrderState(
            wash = null,
            reservation = if (authorizer.hasActiveReservation) authorizer.activeReservation else null,
            reservedWashState = buildCarWashState(authorizer, locationManager.lastKnownLocation),
            reservedCarState = null,
            tab = WashDetailTab.ORDER,
            orderStep = if (authorizer.hasActiveReservation) OrderStep.RESERVED else OrderStep.CARS,
            isLoading = false,
            cars = CarsState(
                isLoading = false,
                userCars = emptyList(),
                picked = null),
            services = ServicesState(
                isLoading = false,
                services = emptyList(),
                pickedIds = emptySet(),
                overallPrice = BigDecimal.ZERO
            ),
            dates = DateState(
                isLoading = false,
                selectedDate = "",
                availableTimes = emptyList(),
                pickedTime = null),
            auth = if (!authorizer.isAuthorized) AuthState(isLoading = false, phone = "") else null,
            info = WashInfoState.Loading
        ),
        schedulers), DetailsClickableViewModel {
  init {
    // Listens for changes to the active reservation, where the NO_ACTIVE_RES sentinel means there
    // is none. The order screen and info are reloaded only when the reservation really changed and
    // a wash has already been set by onCreate.
    execute(authorizer.observeActiveReservation(), onSuccess = {
      var reservation = if (it == Authorizer.NO_ACTIVE_RES) null else it
      data.value.run {
        if (data.value.reservation != reservation && wash != null) {
          data.value = copy(
              reservation = reservation)
          onCreate(wash)
        }
      }
    })
  }

  // The wash is stored first because onOrderOpened and onInfoOpened both read it from state.
  fun onCreate(wash: CarWash) {
    data.value = data.value.copy(
        wash = wash
    )
    onOrderOpened()
    onInfoOpened()
  }

  // Pairs each profile car with its brand by brandId, then loads that brand's models to resolve
  // the model name. If no brand or model matches, first throws and the stream ends in onError
  // instead of producing a list.
  internal fun loadUserCars() {
    data.value = data.value.copy(cars = data.value.cars.copy(isLoading = true))
    val userCars = Observable.just(authorizer.account.profile.cars)
    val brands: Observable<List<Selectable>> = carsCatalogue.obtainBrands().toObservable()
    // Both sources emit one item, so the zip yields a single pair. Because flatMap merges the
    // model lookups, the list order follows the order in which those lookups complete.
    val cars = userCars.zipWith(brands)
        .flatMapIterable { (userCars, brands) ->
          userCars.map { car -> car to brands.first { it.id == car.brandId } } }
        .flatMap { carInfo -> carsCatalogue
            .obtainModels(carInfo.second.id)
            .toObservable()
            .map { models ->
              CarState(
                  id = carInfo.first.id,
                  brand = carInfo.second.name,
                  model = models.first { it.id == carInfo.first.modelId }.name,
                  modelId = carInfo.first.modelId,
                  licencePlate = carInfo.first.tag)
            } }
        .toList()
    // The first car is preselected. With exactly one car the user is moved on to services at once.
    // Only connection errors are reported, and onFinished always clears the loading flag.
    execute(
        cars, onSuccess = {
      data.value = data.value.copy(
          cars = data.value.cars.copy(
              userCars = it,
              // todo select active car?
              picked = it.firstOrNull()))
      if (it.size == 1) {
        onCarPicked(it[0])
      }
    }, onError = {
      if (it.isConnectionError()) sendCommand { showConnectionError() }
    }, onFinished = {
      data.value = data.value.copy(
          cars = data.value.cars.copy(isLoading = false))
    })
  }

  // Builds the display state for the car of an existing reservation using the same brand and model
  // lookup. Only success is handled, so on failure reservedCarState stays as it was.
  private fun loadCar(car: Car) {
    val carStateSource = carsCatalogue
        .obtainBrands()
        .map { brands -> brands.first { it.id == car.brandId } }
        .flatMap { brand -> carsCatalogue
            .obtainModels(brand.id)
            .map { models ->
              CarState(
                  id = car.id,
                  brand = brand.name,
                  model = models.first { it.id == car.modelId }.name,
                  modelId = car.modelId,
                  licencePlate = car.tag)
            } }

    execute(carStateSource, onSuccess = {
      data.value = data.value.copy(
          reservedCarState = it)
    })
  }

  fun onTabSelected(tab: WashDetailTab) {
    data.value = data.value.copy(tab = tab)
  }

  // An existing reservation shows its own car; otherwise the user's cars are loaded for a new
  // order.
  private fun onOrderOpened() {
    val reservation = data.value.reservation
    if (reservation != null) {
      loadCar(reservation.car)
    } else {
      loadUserCars()
    }
  }

  // Needs a wash in state. Info goes from Loading to Ok or Error, and on error a connection
  // failure and any other failure show different dialogs.
  fun onInfoOpened() {
    data.value.wash!!.also { wash ->
      analytics.openWashInfo()
      data.value = data.value.copy(
          info = WashInfoState.Loading)

      val washInfoLoader = api
          .getWash(wash.id, wash.organizationId)
      execute(washInfoLoader, onSuccess = {
        data.value = data.value.copy(
            info = WashInfoState.Ok(it))
      }, onError = {
        if (it.isConnectionError()) {
          sendCommand { showConnectionError() }
        } else {
          sendCommand { showUnknownError() }
        }
        data.value = data.value.copy(
            info = WashInfoState.Error)
      })
    }
  }

  // Services are reset and reloaded when a different car is picked or when actualServices is
  // empty, for example after an empty or failed load. Picking the same car again only moves the
  // step and keeps the earlier choices.
  fun onCarPicked(newPicked: CarState) {
    if (newPicked != data.value.cars.picked || data.value.services.actualServices.isEmpty()) {
      // todo reset date
      data.value = data.value.copy(
          orderStep = OrderStep.SERVICES,
          cars = data.value.cars.copy(
              picked = newPicked),
          services = ServicesState(
              isLoading = true,
              services = emptyList(),
              pickedIds = emptySet(),
              overallPrice = BigDecimal.ZERO
          )
      )
      loadServices(newPicked)
    } else {
      data.value = data.value.copy(
        orderStep = OrderStep.SERVICES
      )
    }
  }

  fun onUpdateServicesClicked() {
    sendCommand { showUpdateServicesDialog() }
  }

  // Toggles one service and keeps the total in step with it. Starting at 500 with an unpicked
  // service priced 200 gives 700, and tapping it again gives 500. The price changes only if the
  // set really changed.
  fun onServicePicked(pickedService: WashService) {
    var overallPrice = data.value.services.overallPrice
    val pickedServiceIds = data.value.services.pickedIds.toMutableSet()
    if (data.value.services.pickedIds.contains(pickedService.id)) {
      if (pickedServiceIds.remove(pickedService.id)) {
        overallPrice -= pickedService.price
      }
    } else {
      if (pickedServiceIds.add(pickedService.id)) {
        overallPrice += pickedService.price
      }
    }
    data.value.also {
      this.data.value = it.copy(
          services = it.services.copy(
              pickedIds = pickedServiceIds,
              overallPrice = overallPrice)
      )
    }
  }

  // Resets the date step to today in server format. State is written before loadAvailableTimes
  // because that method reads the date and the picked services from data.value.
  fun onServicesPicked() {
    data.value.also {
      data.value = it.copy(
        orderStep = OrderStep.DATE,
        dates = DateState(
            isLoading = true,
            selectedDate = SERVER_DATE_FORMAT.format(Date()),
            availableTimes = emptyList(),
            pickedTime = null)
      )
      loadAvailableTimes()
    }
  }

  fun onPrevDayClicked() {
    onDatePicked(getPrevDay(data.value.dates.selectedDate))
  }

  fun onNextDayClicked() {
    onDatePicked(getNextDayMidnight(data.value.dates.selectedDate))
  }

  // Seeds the date picker with the selected date. Calendar.MONTH is zero-based, so this matches
  // date pickers that also count months from zero.
  fun onCurrentDayClicked() {
    sendCommand {
      getCalendar(data.value.dates.selectedDate).run {
        this@sendCommand.showDatePicker(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH))
      }
    }
  }

  fun onDatePicked(year: Int, month: Int, monthDay: Int) {
    onDatePicked(getDayMidnightOrNow(year, month, monthDay))
  }

  // Keeps any previously picked time and marks times as loading for the new date before fetching
  // them.
  private fun onDatePicked(newDate: String) {
    data.value.also {
      data.value = it.copy(dates = it.dates.copy(isLoading = true, selectedDate = newDate))
      loadAvailableTimes()
    }
  }

  // Moves to the phone step only for unauthorized users. The stored phone is fetched only when
  // none has been entered yet.
  fun onDateSelected() {
    if (data.value.auth != null) {
      data.value = data.value.copy(orderStep = OrderStep.AUTH)
      if (data.value.auth!!.phone.isEmpty()) {
        data.value = data.value.copy(auth = AuthState(isLoading = true, phone = ""))
        execute(profileProvider.retrievePhone(),
            onSuccess = { phone ->
              data.value.also {
                // Uses a safe copy because auth may have become null while the request was
                // running.
                data.value = it.copy(auth = it.auth?.copy(phone = phone))
              }
            },
            onFinished = {
              data.value.also {
                data.value = it.copy(auth = it.auth?.copy(isLoading = false))
              }
            })
      }
    }
  }

  // The state is written only when auth exists and the normalized phone differs, which avoids
  // emitting the same state again.
  fun onPhoneTyped(phone: String) {
    data.value.also {
      val newPhone = phone.extractDigits()
      val auth = it.auth
      if (auth != null && auth.phone != newPhone) {
        data.value = it.copy(auth = auth.copy(phone = newPhone))
      }
    }
  }

  fun onSupportCallClicked() {
    sendCommand { callSupport() }
  }

  fun onTimeClicked(newTime: String) {
    data.value.also {
      data.value = it.copy(dates = it.dates.copy(pickedTime = newTime))
    }
  }

  fun onBackClicked() {
    data.value.also {
      data.value = it.copy(orderStep = it.orderStep.previous)
    }
  }

  // Authorized users reserve at once. Otherwise a PIN is requested and the code dialog opens with
  // empty SMS text and no error flag. On that path isLoading stays true until the dialog flow
  // ends.
  fun onApplyClicked() {
    data.value = data.value.copy(isLoading = true)
    data.value.auth.also {
      if (it == null) {
        createReservation()
      } else {
        val phone = it.phone
        execute(api.requestPin(phone),
            onComplete = {
              showCodeDialog(phone, "", false)
            },
            onError = {
              if (it.isConnectionError()) {
                sendCommand { showConnectionError() }
              }
              data.value = data.value.copy(isLoading = false)
            })
      }
    }
  }

  internal fun showCodeDialog(phone: String, sms: String, isWrong: Boolean) {
    sendCommand(ShowCodeDialog(this, sms, isWrong, phone))
  }

  // doOnEvent runs on both success and error before the callbacks. If the new account already has
  // reservations, the app is reinitialized under it; otherwise the current order is moved over to
  // it.
  internal fun checkActiveReservation(authAccount: Account) {
    // The account is swapped before the request so that the active-reservation check runs as the
    // newly authorized account. The previous account is back before the answer is handled.
    val tempAccount = authorizer.account
    authorizer.account = authAccount
    execute(api.getActiveReservations().doOnEvent { _, _ -> authorizer.account = tempAccount },
        onSuccess = {
          if (it.any()) {
            reinitializeRocketWash(tempAccount, authAccount)
          } else {
            checkInterleavingAccounts(authAccount)
          }
        },
        onError = {
          if (it.isConnectionError()) {
            sendCommand { showConnectionError() }
          }
          data.value = data.value.copy(isLoading = false)
        })
  }

  // Keeps the new account only when initialization completes, and the app then restarts. On error
  // it reverts to the previous account and clears loading.
  private fun reinitializeRocketWash(tempAccount: Account, newAccount: Account) {
    authorizer.account = newAccount
    execute(rocketWash.initialize(),
        onComplete = {
          sendCommand { restart() }
        },
        onError = {
          authorizer.account = tempAccount
          if (it.isConnectionError()) {
            sendCommand { showConnectionError() }
          }
          data.value = data.value.copy(isLoading = false)
        })
  }

  // Needs a picked car that exists in the previous profile. The switch to the new account is
  // deferred inside preparations until createReservation subscribes.
  private fun checkInterleavingAccounts(authAccount: Account) {
    val tempProfile = authorizer.account.profile
    val tempCarState = data.value.cars.picked!!
    val tempCar = tempProfile.cars.find { it.id == tempCarState.id }!!
    val sharingName = tempProfile.name == authAccount.profile.name

    // todo так можно изменить на нашем аккаунте?
    var preparations: Single<Any> = Single.fromCallable { authorizer.account = authAccount }
    // The old name is copied to the new profile only when it is non-empty and differs. For
    // example, "A" against "B" sends putProfile("A").
    if (!(sharingName || tempProfile.name.isNullOrEmpty())) {
      preparations = preparations.flatMap { api.putProfile(tempProfile.name) }
    }

    // A car with the same brand and model in the new account replaces the picked id. Otherwise the
    // user is asked first if the account already has cars, or the old car is added without asking.
    val sameCar = checkSameCar(tempCar, authAccount)
    if (sameCar != null) {
      data.value = data.value.run {
        copy(
            cars = cars.copy(
                picked = cars.picked?.copy(
                    id = sameCar.id))
        )
      }
      createReservation(preparations)
    } else {
      if (hasAnyCar(authAccount)) {
        showAlreadyDialog(tempCarState, tempCar, preparations)
      } else {
        addCarAndMakeReservation(tempCar, preparations)
      }
    }
  }

  // Compares brand and model only, not the plate, and returns the first match.
  private fun checkSameCar(car: Car, authAccount: Account): Car? {
    return authAccount.profile.cars.find { it.brandId == car.brandId && it.modelId == car.modelId }
  }

  private fun hasAnyCar(authAccount: Account): Boolean {
    return authAccount.profile.cars.any()
  }

  private fun showAlreadyDialog(tempCarState: CarState, tempCar: Car, single: Single<Any>) {
    sendCommand(ShowAlreadyCarDialog(this, tempCarState, tempCar, single))
  }

  // todo use single instead
  internal fun addCarAndMakeReservation(tempCar: Car, single: Single<Any>) {
    createReservation(single,
        addCarRequest =
          api.addCar(tempCar.brandId, tempCar.modelId, tempCar.tag)
              .doOnSuccess { analytics.confirmCar() })
  }

  // Runs the preparations, resolves the car id, creates the reservation, fetches its final form,
  // updates its available time and stores it as the active reservation. tempAccount is captured
  // before the deferred account switch runs, so an error restores the account from before the
  // switch.
  private fun createReservation(
      single: Single<Any> = Single.just(""),
      addCarRequest: Single<Car>? = null) {

    val tempAccount = authorizer.account
    val createReservationSource = single
        .flatMap {
          // A newly added car supplies its own id; otherwise the picked car's id is read when the
          // chain runs.
          addCarRequest?.map { it.id } ?:
              Single.just(data.value.cars.picked!!.id)
        }
        .flatMap { api.createReservation(createReservationRequest(it)) }
        .flatMap{ api.getFinalReservation(it) }
        .flatMap { api.updateAvailableTime(it) }
        .doOnSuccess { authorizer.activeReservation = it }
    execute(createReservationSource,
        onSuccess = {
          analytics.createRecord()
          data.value = data.value.copy(
              reservation = it,
              reservedCarState = data.value.cars.picked,
              orderStep = OrderStep.RESERVED
          )
          sendCommand { showReservationCreated() }
        },
        onError = {
          parseError(it)
          authorizer.account = tempAccount
        },
        onFinished = {
          data.value = data.value.copy(isLoading = false)
        })
  }

  // Needs the wash and a picked time. Service ids are joined into a bracketed list, so ids a and b
  // become "[a,b]".
  private fun createReservationRequest(carId: String): ReservationRequest {
    data.value.also {
      return ReservationRequest(
          washId = it.wash!!.id,
          organizationId = it.wash.organizationId,
          carId = carId,
          timeFrom = it.dates.pickedTime!!,
          channel = "mobile_gazprom_neft",
          services = it.services.picked.joinToString(separator = ",", prefix = "[", postfix = "]") {
            it.id
          }
      )
    }
  }

  // Needs an existing reservation in state.
  fun onCancelClicked() {
    sendCommand { showCancelDialog(data.value.reservation!!) }
  }

  fun onRouteClicked() {
    sendCommand {
      analytics.clickRoute()
      data.value.wash!!.also {
        it.apply {
          this@sendCommand.routeTo(latitude, longitude, address)
        }
      }
    }
  }

  override fun onWashDetailsClicked(washState: CarWashState) {
    sendCommand { openWashDetails(washState) }
  }

  // Services depend on the picked car's modelId. Only connection errors are reported, and loading
  // is always cleared.
  private fun loadServices(picked: CarState) {
    data.value.also {
      execute(api.getWashServices(it.wash!!.id, it.wash.organizationId, picked.modelId),
          onSuccess = {
            data.value = data.value.copy(
                services = data.value.services.copy(services = it)
            )
          },
          onError = {
            if (it.isConnectionError()) {
              sendCommand { showConnectionError() }
            }
          },
          onFinished = {
            data.value = data.value.run {
              copy(services = services.copy(isLoading = false))
            }
          }
      )
    }
  }

  // Times are replaced only on success, so after an error the previous list stays while loading is
  // cleared.
  private fun loadAvailableTimes() {
    execute(getSingleDayAvailableTimes(),
        onSuccess = {
          data.value = data.value.copy(
              dates = data.value.dates.copy(availableTimes = it)
          )
        },
        onError = {
          if (it.isConnectionError()) {
            sendCommand { showConnectionError() }
          }
        },
        onFinished = {
          data.value = data.value.copy(
              dates = data.value.dates.copy(isLoading = false))
        })
  }

  // Asks for slots from the selected date up to the next day's midnight, long enough for the sum
  // of the picked service durations. Durations of 30 and 45 are requested as 75.
  private fun getSingleDayAvailableTimes(): Single<List<String>> {
    data.value.also {
      val duration = it.services.picked.map { it.duration }.sum()
      return api.getWashAvailableTimes(
          it.wash!!.id,
          it.wash.organizationId,
          it.dates.selectedDate,
          getNextDayMidnight(it.dates.selectedDate),
          duration)
    }
  }

  // A connection error shows its dialog. A ConversionException shows its first error, or an
  // unknown-error dialog when the list is null or empty. Any other throwable sends no command.
  internal fun parseError(thr: Throwable) {
    when {
      thr.isConnectionError() -> sendCommand { showConnectionError() }
      thr is ConversionException -> {
        thr.errors
            ?.takeIf { it.any() }
            ?.first()
            ?.also { error -> sendCommand(ParseErrorMessageDialog(error)) }
            ?: sendCommand { showUnknownError() }
      }
    }
  }

  companion object {
    /**
     * Returns null without an active reservation. The last argument tells whether the distance is
     * known. A raw distance of 2500 becomes 2.5.
     */
    fun buildCarWashState(authorizer: Authorizer, userLocation: Location?): CarWashState? {
      return authorizer.takeIf { it.hasActiveReservation }
          ?.run {
            activeReservation.carWash.let { carWash ->
              // distance in kilometres, -1 when the user location is unknown
              val distance: Double = userLocation?.let {
                computeDistanceBetween(
                    it.latitude, it.longitude, carWash.latitude, carWash.longitude) / 1000.0
              } ?: -1.0
              CarWashState.Booked(
                  activeReservation,
                  distance,
                  distance >= 0)
            }
          }
    }
  }
}
