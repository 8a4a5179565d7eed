/*
 * Runs the order screen for one car wash: onCreate reads a CarWash from the intent, hands it to
 * the view model and builds the toolbar, tabs and map, and applyChanges then draws each
 * WashOrderState as a map marker, a title and address, the service bottom sheet, the
 * booked-by-other block and the fragment for the current tab. The view model steers navigation by
 * posting commands on commandHorn, which are run against WashOrderRouterDelegate. That delegate
 * shows this screen's own dialogs, hints and date picker and passes every other RwRouter call to
 * an RwActivityRouter. The MapView gets each lifecycle event forwarded by hand, and openFirstPage
 * picks the entry screen from the Authorizer flags.
 */
package com.cyravia.azs.rocketwash.washorder

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.tabs.TabLayout
import com.cyravia.azs.base.BindingActivity
import com.cyravia.azs.core.utils.APP_LOCALE
import com.cyravia.azs.core.utils.commitTransactionNow
import com.cyravia.azs.core.utils.getDescriptorCompat
import com.cyravia.azs.core.utils.getDrawableCompat
import com.cyravia.azs.core.utils.hideKeyboard
import com.cyravia.azs.core.utils.isVisible
import com.cyravia.azs.core.utils.sugar.TabSelectedListener
import com.cyravia.azs.core.utils.trySetText
import com.cyravia.azs.rocketwash.AppRouter
import com.cyravia.azs.rocketwash.R
import com.cyravia.azs.rocketwash.RwActivityRouter
import com.cyravia.azs.rocketwash.RwRouter
import com.cyravia.azs.rocketwash.api.Authorizer
import com.cyravia.azs.rocketwash.api.models.CarWash
import com.cyravia.azs.rocketwash.api.models.ReservationDetailed
import com.cyravia.azs.rocketwash.databinding.ActivityWashOrderBinding
import com.cyravia.azs.rocketwash.databinding.DialogCodeBinding
import com.cyravia.azs.rocketwash.ui.RecyclerBottomSheet
import com.cyravia.azs.rocketwash.ui.fill
import com.cyravia.azs.rocketwash.util.getWeekAfter
import com.cyravia.azs.rocketwash.washes.CarWashState
import com.cyravia.azs.rocketwash.washes.MapController
import com.cyravia.azs.rocketwash.washorder.state.CarState
import com.cyravia.azs.rocketwash.washorder.state.OrderStep
import com.cyravia.azs.rocketwash.washorder.state.ServicesState
import com.cyravia.azs.rocketwash.washorder.state.WashDetailTab
import com.cyravia.azs.rocketwash.washorder.state.WashOrderState
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.io.Serializable
import java.util.Calendar
import javax.inject.Inject

class WashOrderActivity :
    BindingActivity<WashOrderState, WashOrderViewModel, ActivityWashOrderBinding>(),
    OnMapReadyCallback {

    companion object {
        /**
         * Intent extra key under which callers must put the CarWash; onCreate casts the extra
         * without a null check.
         */
        const val ARG_WASH = "ARG_WASH"
    }

    @Inject lateinit var appRouter: AppRouter
    @Inject lateinit var authorizer: Authorizer

    override val layoutRes = R.layout.activity_wash_order

    override val vmClass = WashOrderViewModel::class.java

    /**
     * Built on first use; service clicks go straight to the view model, and applyBottomSheetList
     * pushes the list and selection back from state.
     */
    private val bottomSheetAdapter
            by lazy {
                WashServicesAdapter().apply {
                    onServiceItemClick = {
                        viewModel.onServicePicked(it)
                    }
                }
            }

    /**
     * Lazy because it wraps binding.serviceList, so it must not be touched before the binding
     * exists; its first use is in onCreate after super.onCreate.
     */
    private val serviceListBottomSheet
            by lazy {
                RecyclerBottomSheet(
                        binding.serviceList,
                        R.string.rw_order_section_service,
                        bottomSheetAdapter
                )
            }

    /**
     * Created on the first command from the view model or the first applyChanges that needs it,
     * never before onCreate runs.
     */
    private val router: WashOrderRouter by lazy { WashOrderRouterDelegate() }

    /**
     * The map is not ready at construction; onMapReady assigns it later, and markers use the wash
     * pin drawable.
     */
    private val mapController = MapController()
            .apply {
                markerIconFactory = {
                    getDescriptorCompat(R.drawable.ic_wash_pin)
                }
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each command is a function taking the router, so the view model decides what to show
        // while this activity supplies how; a null value is ignored.
        viewModel.commandHorn.observe(this, Observer { it?.invoke(router) })

        // the wash extra may be either Serializable or Parcelable
        val wash: CarWash = when {
            // The test checks the CarWash class, not the extra, so the same branch is taken on
            // every launch; if CarWash were both types, the Serializable branch would win.
            Serializable::class.java.isAssignableFrom(CarWash::class.java) ->
                intent.getSerializableExtra(ARG_WASH) as CarWash
            Parcelable::class.java.isAssignableFrom(CarWash::class.java) ->
                intent.getParcelableExtra<Parcelable>(ARG_WASH) as CarWash
            else -> throw IllegalStateException("You can call getExtra only for Serializable or Parcelable inheritors")
        }
        // Must run before initTabs, because addTab reads viewModel.data.value with !! to choose
        // the initially selected tab.
        viewModel.onCreate(wash)

        // The sheet starts hidden; only showServiceList opens it, and onBackPressed closes it.
        serviceListBottomSheet.hide()

        binding.apply {
            toolbar.apply {
                navigationIcon = context.getDrawableCompat(R.drawable.ic_arrow_back_blue)
                setNavigationOnClickListener { onBackPressed() }
            }

            initTabs(this)

            flRoute.setOnClickListener { viewModel.onRouteClicked() }

            mvMap.apply {
                // MapView needs every lifecycle event forwarded by hand. The onStart, onResume,
                // onPause, onStop, onSaveInstanceState, onDestroy and onLowMemory overrides below
                // do the rest.
                onCreate(savedInstanceState)
                getMapAsync(this@WashOrderActivity)
            }
        }
    }

    /**
     * Clears old tabs first so a repeated call does not duplicate them. Each WashDetailTab value
     * becomes a tab tagged with itself, and the listener reads that tag back to tell the view
     * model which tab was picked.
     */
    private fun initTabs(binding: ActivityWashOrderBinding) {
        binding.tlTabs.run {
            removeAllTabs()
            WashDetailTab.values().forEach { addTab(this, it) }
            addOnTabSelectedListener(
                    TabSelectedListener(
                            onSelected = { viewModel.onTabSelected(it.tag as WashDetailTab) })
            )
        }
    }

    private fun addTab(tabLayout: TabLayout, tab: WashDetailTab) {
        val tabItem = tabLayout.newTab()
        tabItem.tag = tab
        tabItem.setText(tab.titleRes)
        // The second argument marks the tab as selected when it matches the tab in the current
        // state.
        tabLayout.addTab(tabItem, tab == viewModel.data.value!!.tab)
    }

    override fun onMapReady(map: GoogleMap) {
        map.uiSettings.isMyLocationButtonEnabled = false
        mapController.map = map
    }

    override fun onStart() {
        super.onStart()
        binding.mvMap.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.mvMap.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mvMap.onPause()
    }

    override fun onStop() {
        super.onStop()
        binding.mvMap.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mvMap.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mvMap.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        binding.mvMap.onLowMemory()
    }

    override fun onBackPressed() {
        if (serviceListBottomSheet.isShown()) {
            serviceListBottomSheet.hide()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * state.wash must be non-null here. The map always shows exactly one marker for this wash and
     * centres on it at zoom 15.
     */
    override fun applyChanges(state: WashOrderState) {
        val wash = state.wash!!
        mapController.placeMarkers(listOf(CarWashState.Def(wash, 0.0, true)))
        mapController.moveCamera(wash.latitude, wash.longitude, 15f)

        applyBookedPlate(state)
        applyBottomSheetList(state.services)
        applyWash(wash)
        applyInnerFragment(state)
    }

    /**
     * The block shows only when the slot is reserved by someone else; it is filled only when both
     * reservedWashState and reservation are present, otherwise it keeps its previous content.
     */
    private fun applyBookedPlate(state: WashOrderState) {
        binding.booked.apply {
            root.isVisible = needToShowBookedOther(state)
            if (state.reservedWashState != null && state.reservation != null) {
                fill(state.reservedWashState, state.reservation, viewModel)
            }
        }
    }

    /**
     * The list is replaced on every state, but the selection is reset only when ids differ.
     * Example: adapter holds ids {1, 2} and state.pickedIds is {1, 2}, so nothing changes; if
     * state.pickedIds is {1}, updateSelected(state.picked) runs.
     */
    private fun applyBottomSheetList(state: ServicesState) {
        bottomSheetAdapter.run {
            updateList(state.services)
            val newPicked = selected.map { it.id }.toSet()
            if (newPicked != state.pickedIds) {
                updateSelected(state.picked)
            }
        }
    }

    private fun applyWash(wash: CarWash) {
        binding.apply {
            toolbar.title = wash.name
            tvRoute.trySetText(wash.address)
        }
    }

    /**
     * Syncs the tab strip with state.tab; calling select() on the tab that is already selected
     * counts as a reselection, so the onSelected listener from initTabs does not fire again for
     * it.
     */
    private fun applyInnerFragment(state: WashOrderState) {
        binding.tlTabs.run {
            repeat(tabCount) { i ->
                getTabAt(i)?.run { if (tag == state.tab) select() }
            }
        }

        // ORDER picks one of three fragments: any step other than RESERVED shows processing, a
        // reservation by someone else shows booked-other, and the user's own reservation shows
        // booked-my. INFO always shows InfoFragment.
        when (state.tab) {
            WashDetailTab.ORDER -> when {
                state.orderStep != OrderStep.RESERVED -> tryReplace { OrderProcessingFragment() }
                needToShowBookedOther(state) -> tryReplace { OrderBookedOtherFragment() }
                else -> tryReplace { OrderBookedMyFragment() }
            }
            WashDetailTab.INFO -> tryReplace { InfoFragment() }
        }
    }

    /**
     * True only for the RESERVED step when the reservation is not the user's own; it drives both
     * the booked block and the fragment choice.
     */
    private fun needToShowBookedOther(state: WashOrderState) =
            state.orderStep == OrderStep.RESERVED && !state.isMyReserved

    /**
     * Replaces the container only when the current fragment is not of type T, so repeated
     * applyChanges calls with the same tab and step keep the existing fragment and its state; the
     * factory runs only when a replacement happens.
     */
    private inline fun <reified T : Fragment> FragmentManager.replaceIfNew(crossinline fragmentFactory: () -> T) {
        val fragment = findFragmentById(R.id.fragmentContainer)
        if (fragment !is T) {
            commitTransactionNow {
                replace(R.id.fragmentContainer, fragmentFactory.invoke())
            }
        }
    }

    private inline fun <reified T : Fragment> tryReplace(crossinline fragmentFactory: () -> T) {
        supportFragmentManager.replaceIfNew(fragmentFactory)
    }

    //у нас есть некоторый общий код под навигацию
    //но здесь нам надо покрыть доп. логикой еще несколько методов
    //так что создадим делегат, который бы автоматом реализовал интерфейс навигации
    inner class WashOrderRouterDelegate(
            private val origin: RwRouter = RwActivityRouter(this@WashOrderActivity, appRouter)
    ) : WashOrderRouter, RwRouter by(origin) {
        /**
         * Both hints go to the same hint view, so a later call replaces the text of an earlier
         * one.
         */
        override fun showOrderCreatedHint() {
            binding.hvHint.show(R.string.message_order_success)
        }

        override fun showOrderCanceledHint() {
            binding.hvHint.show(R.string.message_order_canceled)
        }

        /**
         * The picked year, month and day go to viewModel.onDatePicked in the order the picker
         * delivers them; the selectable range runs from now to the date getWeekAfter returns for
         * that start.
         */
        override fun showDatePicker(year: Int, month: Int, day: Int) {
            val datePicker = DatePickerDialog.newInstance(
                    { _, y, m, d -> viewModel.onDatePicked(y, m, d) },
                    year, month, day
            )
            datePicker.minDate = Calendar.getInstance(APP_LOCALE)
            datePicker.maxDate = getWeekAfter(datePicker.minDate)
            datePicker.version = DatePickerDialog.Version.VERSION_2
            datePicker.show(supportFragmentManager, "DatepickerDialog")
        }

        /**
         * Builds a confirmation bound to the view model and runs it at once with this delegate as
         * its router.
         */
        override fun showCancelDialog(reservation: ReservationDetailed) = CancelClickedConfirmation(viewModel)(this)

        override fun showServiceList() {
            serviceListBottomSheet.show()
        }

        /**
         * Prefills the code and shows the error line when isWrong is true. The callback gets the
         * typed text on OK and null on Cancel or on dismissal, and the keyboard is hidden after
         * each of these.
         */
        override fun showSmsDialog(
                sms: String,
                isWrong: Boolean,
                callback: (String?) -> Unit
        ) {
            DialogCodeBinding.inflate(layoutInflater).apply {
                etCode.setText(sms)
                tvError.isVisible = isWrong

                val actualCallback = { text: String? ->
                    callback(text)
                    etCode.hideKeyboard()
                }
                AlertDialog.Builder(this@WashOrderActivity)
                        .setView(root)
                        .setPositiveButton(R.string.action_ok) { _, _ -> actualCallback(etCode.text.toString()) }
                        .setNegativeButton(R.string.action_cancel) { _, _ -> actualCallback(null) }
                        .setCancelable(true).setOnCancelListener { actualCallback(null) }
                        .show()
            }
        }

        /**
         * The message inserts brand, model and plate as one string; for example brand Kia, model
         * Rio and plate A123BC give "Kia Rio (A123BC)". Cancel and dismissal both run
         * cancelCallback.
         */
        override fun showHasAlreadyCarDialog(
                carState: CarState,
                addCallback: () -> Unit,
                cancelCallback: () -> Unit
        ) {
            AlertDialog.Builder(this@WashOrderActivity)
                    .setTitle(R.string.rw_order_has_already_car_dialog_title)
                    .setMessage(
                            getString(
                                    R.string.rw_order_has_already_car_dialog_description,
                                    "${carState.brand} ${carState.model} (${carState.licencePlate})"
                            )
                    )
                    .setPositiveButton(R.string.action_add) { _, _ -> addCallback() }
                    .setNegativeButton(R.string.action_cancel) { _, _ -> cancelCallback() }
                    .setCancelable(true).setOnCancelListener { cancelCallback() }
                    .show()
        }

        /**
         * Yes runs switchCallback; No and dismissal both run cancelReserveCallback.
         */
        override fun showHasActiveReservation(
                switchCallback: () -> Unit,
                cancelReserveCallback: () -> Unit
        ) {
            AlertDialog.Builder(this@WashOrderActivity)
                    .setTitle(R.string.rw_order_has_already_reservation_dialog_title)
                    .setMessage(R.string.rw_order_has_already_reservation_dialog_description)
                    .setPositiveButton(R.string.action_yes) { _, _ -> switchCallback() }
                    .setNegativeButton(R.string.action_no) { _, _ -> cancelReserveCallback() }
                    .setCancelable(true).setOnCancelListener { cancelReserveCallback() }
                    .show()
        }

        /**
         * The stack is cleared first so the screen opened next becomes the new start, and
         * openFirstPage then chooses it from the Authorizer flags.
         */
        override fun authWithNewAccount() {
            clearAllToStarterActivity()
            origin.openFirstPage(authorizer)
        }
    }

}

/**
 * The order of checks matters: isRegistered is tested first, so a registered user goes to the
 * nearest washes even if isAuthorized is also true; authorized but unregistered users get the
 * registration screen, and everyone else gets anonymous registration.
 */
fun RwRouter.openFirstPage(authorizer: Authorizer) {
    when {
        authorizer.isRegistered -> {
            openNearestWashes()
        }
        authorizer.isAuthorized -> {
            openAuthRegister()
        }
        else -> {
            openAnonymRegister()
        }
    }
}
