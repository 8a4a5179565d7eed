/*
 * Hosts the payment flow and renders what its view model publishes. The screen LiveData drives
 * fragment swaps or a hand-off to order execution, messages become toasts, and loading toggles a
 * blocking progress dialog. On each resume it asks the view model to reload the selected payment
 * method and bonus destination. Back presses go through a confirmation dialog whose positive
 * button clears the selection and closes the activity.
 */
package ru.lannevel.azsgo.payment

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.ordering.execution.ui.OrderExecutionActivity
import ru.lannevel.azsgo.payment.fragments.OrderDetailsFragment

class PaymentActivity : AppCompatActivity() {

    companion object {
        fun startActivity(activity: AppCompatActivity) {
            activity.startActivity(Intent(activity, PaymentActivity::class.java))
        }
    }

    /**
     * Lazy, so the activity-scoped view model is first fetched inside onCreate after
     * super.onCreate, and survives configuration changes.
     */
    private val vm: PaymentActivityViewModel by lazy { ViewModelProviders.of(this).get(PaymentActivityViewModel::class.java) }
    /**
     * At most one dialog is referenced; it is replaced on each loading=true and dismissed on the
     * next loading emission or in onDestroy.
     */
    private var progressDialog: ProgressDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_azsgo)
        vm.screen.observe(this, Observer { screen ->
            screen?.let {
                when (screen) {
                    PaymentActivityViewModel.Screen.ORDER_DETAILS -> {
                        // Replace rather than add, so a repeated ORDER_DETAILS emission swaps in a
                        // fresh fragment instead of stacking copies.
                        supportFragmentManager.beginTransaction()
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .replace(R.id.cl_container, OrderDetailsFragment()).commit()
                    }
                    PaymentActivityViewModel.Screen.SMS -> {
                        // SmsFragment is layered over the whole content view, and is added only
                        // when it is not already the current fragment there, so repeated SMS
                        // emissions add no duplicates.
                        if (supportFragmentManager.findFragmentById(android.R.id.content) !is SmsFragment) {
                            supportFragmentManager.beginTransaction()
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                .add(android.R.id.content, SmsFragment())
                                .commit()
                        }
                    }
                    // Starting execution and then finishing keeps the payment screen out of the
                    // back stack.
                    PaymentActivityViewModel.Screen.CARD_FINISH -> {
                        OrderExecutionActivity.startActivity(this)
                        ActivityCompat.finishAfterTransition(this)
                    }
                    PaymentActivityViewModel.Screen.SMS_FINISH -> {
                        OrderExecutionActivity.startActivity(this)
                        ActivityCompat.finishAfterTransition(this)
                    }
                    PaymentActivityViewModel.Screen.ABORT -> ActivityCompat.finishAfterTransition(this)
                    else -> {
                    }
                }
            }
        })

        vm.messages.observe(this, Observer {
            // Any progress dialog is hidden before the message is toasted; null messages only hide
            // it.
            progressDialog?.hide()
            it?.let { toast(it) }
        })


        vm.loading.observe(this, Observer {
            // Dismissing first means a second true emission does not leave an earlier dialog on
            // screen; false or null leaves none.
            progressDialog?.dismiss()
            if (it == true) {
                progressDialog = createDialog()
            }
        })


    }

    private fun toast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    private fun createDialog(): ProgressDialog {
        return ProgressDialog.show(
            this, null,
            "Пожалуйста, подождите", true
        )
    }

    override fun onBackPressed() {
        AlertDialog.Builder(this, R.style.AzsGoTheme_AlertDialog)
            .setMessage("Вы уверены, что хотите вернуться на карту заправок?")
            .setCancelable(true)
            .setPositiveButton("Да", listener)
            .setNegativeButton("Нет", listener)
            .show()
    }


    override fun onResume() {
        super.onResume()
        // Re-queried on every resume so choices made on other screens are picked up when returning
        // here.
        vm.getSelectedPaymentMethod()
        vm.getSelectedBonusDestination()
    }

    override fun onDestroy() {
        // Dismissed here so no dialog window outlives the activity.
        progressDialog?.dismiss()
        progressDialog = null
        super.onDestroy()
    }

    private var listener: DialogInterface.OnClickListener = object : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            when (which) {
                // Only the positive button acts; the negative button just lets the dialog close.
                DialogInterface.BUTTON_POSITIVE -> {
                    vm.dropSelected()
                    ActivityCompat.finishAfterTransition(this@PaymentActivity)
                }
            }
        }
    }
}
