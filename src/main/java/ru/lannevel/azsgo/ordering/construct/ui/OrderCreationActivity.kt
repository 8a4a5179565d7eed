/*
 * Runs a three-step order wizard: choose fuel, then a dispenser, then a volume. The current step
 * lives in the view model's screen LiveData. The Next button and back navigation only call
 * setScreen, and the screen observer swaps fragments and sets the button state for that step.
 * Observers on the selected fuel, dispenser and amount fill the bottom summary and enable or
 * disable Next. ABORT clears the selections and closes the screen. FINISH opens payment and closes
 * this one.
 */
package ru.lannevel.azsgo.ordering.construct.ui

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import jonathanfinerty.once.Amount
import jonathanfinerty.once.Once
import ru.lannevel.azsgo.LocaleManager
import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.data.ui.transport.entities.UiDispenser
import ru.lannevel.azsgo.data.ui.transport.entities.UiFuelType
import ru.lannevel.azsgo.data.ui.transport.entities.UiGasStation
import ru.lannevel.azsgo.ext.bind
import ru.lannevel.azsgo.ext.hide
import ru.lannevel.azsgo.ext.show
import ru.lannevel.azsgo.ordering.construct.ui.fragment.DispenserSelectionFragment
import ru.lannevel.azsgo.ordering.construct.ui.fragment.FuelSelectionFragment
import ru.lannevel.azsgo.ordering.construct.ui.fragment.VolumeSelectionFragment
import ru.lannevel.azsgo.ordering.construct.ui.vm.OrderCreationActivityViewModel
import ru.lannevel.azsgo.payment.PaymentActivity
import java.text.DecimalFormat

class OrderCreationActivity : AppCompatActivity() {

    /**
     * Resolved lazily on first use, so it is never touched before onCreate. The provider scopes it
     * to this activity, so the chosen step and selections outlive a configuration change.
     */
    private val vm: OrderCreationActivityViewModel by lazy {
        ViewModelProviders.of(this).get(OrderCreationActivityViewModel::class.java)
    }
    private val toolbar by bind<Toolbar>(R.id.toolbar)
    private val tvNext by bind<TextView>(R.id.tv_next)
    private val clBottomContainer by bind<View>(R.id.v_bottom_background)
    private val tvSelectedFuelName by bind<TextView>(R.id.tv_fuel_value_left)
    private val ivSelectedFuelSymbol by bind<ImageView>(R.id.iv_fuel_value_center)
    private val tvSelectedFuelPrice by bind<TextView>(R.id.tv_fuel_value_right)
    private val tvDispenserNumber by bind<TextView>(R.id.tv_dispenser_value)
    private val groupBanner by bind<Group>(R.id.group_banner)
    private val btnIUnderstand by bind<Button>(R.id.btn_i_understand)
    /**
     * Binds the same view id as tvNext. Click handling goes through tvNext, and handleNextButton
     * styles it through this name.
     */
    private val btnNext: TextView by bind(R.id.tv_next)
    private val formatter: DecimalFormat by lazy {
        LocaleManager.DECIMAL_FORMAT
    }
    /**
     * Set after the first real fuel selection so the bottom panel slide-in plays only once for
     * this activity instance.
     */
    private var wasFuelSelectedBefore = false
    private var progressDialog: ProgressDialog? = null

    companion object {
        /**
         * Once tag read by understood(). Each tap on the banner button records one more occurrence
         * of it.
         */
        private const val ONCE_UNDERSTOOD = "twice_understood"
        fun startActivity(activity: Activity) {
            activity.startActivity(
                Intent(activity, OrderCreationActivity::class.java)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be applied before super.onCreate and before inflation, or the views would
        // not pick it up.
        setTheme(R.style.AzsGoTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ordering_azsgo)
        setUi()
        startDataMonitoring()
        // Next starts disabled. The observers registered just before enable it when the restored
        // step and selections allow it.
        handleNextButton(false)
    }

    private fun setUi() {
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_left_blue_azsgo)
        }

        // Advances one step. On the volume step it asks the view model to create the order
        // instead. For ABORT, FINISH or a null step the tap does nothing.
        tvNext.setOnClickListener {
            when (vm.screen.value) {
                OrderCreationActivityViewModel.OrderStep.SELECTION_FUEL -> {
                    vm.setScreen(OrderCreationActivityViewModel.OrderStep.SELECTION_DISPENSER)
                }
                OrderCreationActivityViewModel.OrderStep.SELECTION_DISPENSER -> {
                    vm.setScreen(OrderCreationActivityViewModel.OrderStep.SELECTION_VOLUME)
                }
                OrderCreationActivityViewModel.OrderStep.SELECTION_VOLUME -> {
                    vm.createOrder()
                }
                else -> {
                }
            }
        }
        // Once dismissed often enough, the banner stays hidden and its button gets no listener.
        if (understood()) return
        btnIUnderstand.setOnClickListener {
            Once.markDone(ONCE_UNDERSTOOD)
            groupBanner.hide()
        }
        groupBanner.show()
    }

    /**
     * True only after the tag has been marked more than twice, so the banner keeps coming back
     * until it has been dismissed three times.
     */
    private fun understood(): Boolean {
        return Once.beenDone(
            0,
            ONCE_UNDERSTOOD,
            Amount.moreThan(2)
        )
    }

    private fun startDataMonitoring() {
        vm.selectedAmount.observe(this, Observer {
            // Amount changes only matter on the volume step, where Next reads "done".
            if (vm.screen.value != OrderCreationActivityViewModel.OrderStep.SELECTION_VOLUME) return@Observer
            val amountToCheck = it ?: 0F
            // A null amount counts as 0. For example, 100 enables the button, while 99.99 or 0
            // disables it.
            if (amountToCheck > 99.99F) {
                handleNextButton(status = true, isLast = true)
            } else {
                handleNextButton(status = false, isLast = true)
            }
        })
        vm.selectedStation.observe(this, Observer {
            it ?: return@Observer
            // STUB is the placeholder for no station, so the toolbar keeps its previous title.
            if (it == UiGasStation.STUB) return@Observer
            supportActionBar?.run {
                title = it.name
                subtitle = it.address
            }
        })
        vm.screen.observe(this, Observer {
            it ?: return@Observer
            when (it) {
                OrderCreationActivityViewModel.OrderStep.ABORT -> {
                    // Selections are dropped before finishing, so they do not carry over into a
                    // later order.
                    vm.dropSelected()
                    ActivityCompat.finishAfterTransition(this)
                }
                OrderCreationActivityViewModel.OrderStep.SELECTION_FUEL -> {
                    replace(FuelSelectionFragment())
                    // Each step re-checks its own selection on entry, because the last button
                    // state may come from a different step.
                    handleNextButton(vm.selectedFuel.value != UiFuelType.STUB, false)
                }
                OrderCreationActivityViewModel.OrderStep.SELECTION_DISPENSER -> {
                    replace(DispenserSelectionFragment())
                    // Both null and STUB count as not chosen.
                    val status = !(vm.selectedDispenser.value == UiDispenser.STUB || vm.selectedDispenser.value == null)
                    handleNextButton(status, false)
                }
                OrderCreationActivityViewModel.OrderStep.SELECTION_VOLUME -> {
                    replace(VolumeSelectionFragment())
                    // Uses the same 99.99 threshold as the amount observer, so coming back to this
                    // step restores the correct button state.
                    val status = (vm.selectedAmount.value ?: 0F) > 99.99F
                    handleNextButton(status, true)
                }
                OrderCreationActivityViewModel.OrderStep.FINISH -> {
                    PaymentActivity.startActivity(this)
                    ActivityCompat.finishAfterTransition(this)
                }
            }
        })
        vm.loading.observe(this, Observer {
            // Any open dialog is dismissed on every emission, so at most one is shown. A new one
            // is created only on true.
            progressDialog?.dismiss()
            if (it == true) {
                progressDialog = createDialog()
            }
        })
        vm.selectedFuel.observe(this, Observer {
            it ?: return@Observer
            val label = it.name
            val symbolResId = it.style.symbol.resId
            // The price is held in hundredths. For example, 4750 becomes 47.5 before formatting.
            val price = it.discountedPrice.toFloat() / 100
            val correctPriceFormat = formatter.format(price)
            // With STUB the summary views are hidden, but their text and icon below are still set
            // from the placeholder.
            if (it != UiFuelType.STUB) {
                handleNextButton(true, false)
                tvSelectedFuelName.show()
                ivSelectedFuelSymbol.show()
                tvSelectedFuelPrice.show()
                if (!wasFuelSelectedBefore) {
                    // Animates the bottom panel's vertical offset to 0, which brings it from its
                    // layout offset into place, with an overshoot.
                    ObjectAnimator.ofFloat(clBottomContainer, "translationY", 0F).apply {
                         duration = 600
                         interpolator = AnticipateOvershootInterpolator()
                    }.start()
                    wasFuelSelectedBefore = true
                }
            } else {
                handleNextButton(false, false)
                tvSelectedFuelName.hide()
                ivSelectedFuelSymbol.hide()
                tvSelectedFuelPrice.hide()
            }
            tvSelectedFuelName.text = label
            ivSelectedFuelSymbol.setImageResource(symbolResId)
            tvSelectedFuelPrice.text = getString(R.string.template_money, correctPriceFormat)
        })
        vm.selectedDispenser.observe(this, Observer {
            // Runs for every emission, including while another step is shown, and always sets the
            // button label to "next".
            if (it != UiDispenser.STUB && it != null) {
                handleNextButton(true, false)
                // The number sign prefix comes from this code rather than from a string resource.
                tvDispenserNumber.text = "№${it.id}"
                tvDispenserNumber.show()
            } else {
                handleNextButton(false, false)
                tvDispenserNumber.hide()
            }
        })
        vm.messages.observe(this, Observer {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })
    }

    /**
     * Not indeterminate, and cancelable by the user. It is dismissed again from the loading
     * observer.
     */
    private fun createDialog() = ProgressDialog.show(this, null, "Пожалуйста, подождите", false, true)

    /**
     * Enabled state and color always change together. isLast only changes the label, from "next"
     * to "done".
     */
    private fun handleNextButton(status: Boolean, isLast: Boolean = false) {
        val color = if (status) {
            ContextCompat.getColor(this, R.color.mainLightBlue)
        } else {
            ContextCompat.getColor(this, R.color.lightGrey)
        }
        btnNext.run {
            text = getString(if (isLast) R.string.done else R.string.next)
            setTextColor(color)
            isEnabled = status
        }
    }

    /**
     * The transaction is not added to the back stack, so back presses go through onBackPressed and
     * the step model, not the fragment manager.
     */
    private fun replace(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_container, fragment)
            .commit()
    }

    /**
     * Back moves one step backwards, and on the first step it aborts. super is never called, so on
     * ABORT, FINISH or a null step back does nothing.
     */
    override fun onBackPressed() {
        when (vm.screen.value) {
            OrderCreationActivityViewModel.OrderStep.SELECTION_FUEL -> {
                vm.setScreen(OrderCreationActivityViewModel.OrderStep.ABORT)
            }
            OrderCreationActivityViewModel.OrderStep.SELECTION_DISPENSER -> {
                vm.setScreen(OrderCreationActivityViewModel.OrderStep.SELECTION_FUEL)
            }
            OrderCreationActivityViewModel.OrderStep.SELECTION_VOLUME -> {
                vm.setScreen(OrderCreationActivityViewModel.OrderStep.SELECTION_DISPENSER)
            }
            else -> {}
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow follows the same step-back logic as the system back button.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
