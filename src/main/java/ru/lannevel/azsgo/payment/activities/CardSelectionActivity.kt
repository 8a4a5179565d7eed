/*
 * Lets the user pick a payment method or, when started with the loyalty flag, a loyalty card, with
 * lists and events read from a view model scoped to this activity. onCreate reads the intent extra
 * and runs exactly one of two setups. The full setup observes methods, the selection, messages,
 * the finish signal, the form URL and web form visibility, and adds swipe handling. The loyalty
 * setup observes only loyalty cards, messages and the chosen bonus destination. Card binding shows
 * a web form fragment in a container, and the fragment calls back through notifyTransport so the
 * view model creates the binding.
 */
package ru.lannevel.azsgo.payment.activities

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.data.ui.payment.entities.UiLoyaltyCard
import ru.lannevel.azsgo.ext.bind
import ru.lannevel.azsgo.ext.hide
import ru.lannevel.azsgo.ext.show
import ru.lannevel.azsgo.payment.CardSelectionActivityViewModel
import ru.lannevel.azsgo.payment.ItemSwipeController
import ru.lannevel.azsgo.payment.OnPaymentMethodClickListener
import ru.lannevel.azsgo.payment.PaymentMethodAdapter
import ru.lannevel.azsgo.payment.fragments.WebFormFragment
import ru.lannevel.azsgo.payment.fragments.WebFormFragmentController
import ru.lannevel.azsgo.data.ui.payment.entities.UiCard
import ru.lannevel.azsgo.data.ui.transport.entities.PaymentMethod

class CardSelectionActivity : AppCompatActivity(), WebFormFragmentController {
    /**
     * Internal so PaymentMethodListener can call it; the provider returns the same instance for
     * this activity across configuration changes.
     */
    internal val vm by lazy {
        ViewModelProviders.of(this).get(CardSelectionActivityViewModel::class.java)
    }
    private val rvPaymentMethods: RecyclerView by bind(R.id.rv_payment_methods)
    private val toolbar: Toolbar by bind(R.id.toolbar)
    private val progress: ProgressBar by bind(R.id.progress)
    private val flContainer: FrameLayout by bind(R.id.fl_container)

    /**
     * Gets this activity so it can reach vm, adapter, progressDialog and isBindingInProgress.
     */
    private val paymentListener = PaymentMethodListener(this)
    /**
     * Reacts only to UiLoyaltyCard clicks, storing the card as the bonus destination and closing;
     * other method types and the add, cashback and swipe events are ignored.
     */
    private val loyaltyListener = object : OnPaymentMethodClickListener {
        override fun onClick(method: PaymentMethod) {
            when (method) {
                is UiLoyaltyCard -> {
                    vm.setSelectedBonusDestination(method)
                    ActivityCompat.finishAfterTransition(this@CardSelectionActivity)
                }
            }
        }

        override fun addClicked() = Unit
        override fun mirCashbackClicked() = Unit

        override fun onSwiped(card: UiCard) = Unit
    }

    /**
     * The first argument is false here and true for the loyalty adapter. hasMir is read once when
     * the adapter is built and treated as false if still unset, so later changes do not reach it.
     */
    internal val adapter: PaymentMethodAdapter by lazy {
        PaymentMethodAdapter(false, vm.hasMir.value ?: false).apply {
            listener = paymentListener
        }
    }

    private val loyaltyAdapter: PaymentMethodAdapter by lazy {
        PaymentMethodAdapter(true, vm.hasMir.value ?: false).apply {
            listener = loyaltyListener
        }
    }

    /**
     * Set by PaymentMethodListener.addClicked to block repeat taps; cleared when a message or form
     * URL arrives.
     */
    internal var isBindingInProgress = false

    internal var progressDialog: ProgressDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_card_selection_azsgo)

        // A missing extra counts as false and shows the full list.
        val showLoyaltyOnly = intent.getBooleanExtra(SHOW_LOYALTY_ONLY, false)

        setSupportActionBar(toolbar)

        if (showLoyaltyOnly) {
            setUpLoyaltyOnly()
        } else {
            setUpAll()
        }
    }

    private fun setUpAll() {
        supportActionBar?.apply {
            setTitle("Способ оплаты")
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_blue_left_azsgo)
        }

        rvPaymentMethods.adapter = adapter

        vm.selectedMethod.observe(this) {
            if (it != null) adapter.setSelectedMethod(it)
        }

        vm.methods.observe(this) {
            if (it != null) {
                progress.hide()
                adapter.setItems(it)
            }
        }


        // A message ends a binding attempt: the dialog closes and the flag resets, so add can be
        // pressed again.
        vm.messages.observe(this) {
            progressDialog?.dismiss()
            isBindingInProgress = false
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

        // Only true closes the screen; false or null leaves it open.
        vm.finish.observe(this) {
            when (it) {
                true -> ActivityCompat.finishAfterTransition(this)
                else -> return@observe
            }
        }

        // The web form opens first, then the progress state is cleared, as in the message path.
        vm.formUrl.observe(this) {
            if (it != null) {
                startWebView(it)
                progressDialog?.dismiss()
                isBindingInProgress = false
            }
        }

        vm.webForm.observe(this) {
            if (it != null) {
                when (it) {
                    true -> flContainer.show()
                    false -> flContainer.hide()
                }
            }
        }

        // Swipe handling is attached only in the full setup; the loyalty list has none.
        val itemTouchHelperCallback = ItemSwipeController(adapter, this)
        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(rvPaymentMethods)
    }

    private fun setUpLoyaltyOnly() {
        supportActionBar?.apply {
            setTitle("Карты лояльности")
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_blue_left_azsgo)
        }

        rvPaymentMethods.adapter = loyaltyAdapter

        vm.loyalty.observe(this) {
            if (it != null) {
                progress.hide()
                loyaltyAdapter.setItems(it)
            }
        }

        // Unlike the full setup, messages here do not touch the progress dialog or the binding
        // flag, which are never set on this path.
        vm.messages.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

        vm.selectedBonusDestination.observe(this) {
            if (it != null) {
                loyaltyAdapter.setSelectedBonusDestination(it)
            }
        }
    }

    /**
     * The activity is passed as the controller so the fragment can call notifyTransport;
     * addToBackStack keeps the replacement on the back stack.
     */
    private fun startWebView(url: String) {
        supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, WebFormFragment.newInstance(url, this))
                .addToBackStack(null)
                .commit()
        flContainer.show()
    }

    /**
     * Called by the web form fragment to have the view model create the binding.
     */
    override fun notifyTransport() {
        vm.createBinding()
    }

    /**
     * While the web form container is visible, back only hides it; otherwise the screen finishes.
     */
    override fun onBackPressed() {
        if (flContainer.visibility == VISIBLE) flContainer.hide() else {
            finish()
        }
    }

    /**
     * The toolbar arrow runs the same back logic, so it also hides the web form first.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * With showLoyaltyOnly true, the screen opens the loyalty card list instead of payment
         * methods.
         */
        fun startActivity(activity: Activity, showLoyaltyOnly: Boolean = false) {
            Intent(activity, CardSelectionActivity::class.java).run {
                putExtra(SHOW_LOYALTY_ONLY, showLoyaltyOnly)
                activity.startActivity(this)
            }
        }

        private const val SHOW_LOYALTY_ONLY = "showLoyaltyOnly"
    }
}
