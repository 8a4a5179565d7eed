/*
 * Hosts the order-execution flow in one container, swapping the shown fragment as the view model
 * reports order status. It starts with the execution fragment, then switches to the fueling,
 * completed or cancelled fragment when the status LiveData emits REFUELING, COMPLETED or CANCELED.
 * Any other status leaves the current fragment in place. Pressing back shows a confirmation
 * dialog, and confirming calls the view model's dropSelected before finishing. A true value on the
 * view model's finish LiveData also finishes the activity.
 */
package ru.lannevel.azsgo.ordering.execution.ui

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.data.repo.transport.responses.RepoStatusResponse
import ru.lannevel.azsgo.ordering.execution.fragment.CancelledFragment
import ru.lannevel.azsgo.ordering.execution.fragment.FuelingFragment
import ru.lannevel.azsgo.ordering.execution.fragment.OrderCompletedFragment
import ru.lannevel.azsgo.ordering.execution.fragment.OrderExecutionFragment
import ru.lannevel.azsgo.ordering.execution.vm.OrderExecutionActivityViewModel

class OrderExecutionActivity : AppCompatActivity() {

    companion object {
        fun startActivity(activity: AppCompatActivity) = activity.startActivity(
            Intent(
                activity,
                OrderExecutionActivity::class.java
            )
        )
    }

    private val vm: OrderExecutionActivityViewModel by lazy {
        ViewModelProviders.of(this)
            .get(OrderExecutionActivityViewModel::class.java)
    }

    /**
     * Built lazily on the first back press, so the listener, declared below, is already
     * initialized when the builder reads it. Each show() creates a new dialog from this builder.
     */
    private val dialog: AlertDialog.Builder by lazy {
        AlertDialog.Builder(this, R.style.AzsGoTheme_AlertDialog)
            .setMessage("\u0412\u044b \u0443\u0432\u0435\u0440\u0435\u043d\u044b, \u0447\u0442\u043e \u0445\u043e\u0442\u0438\u0442\u0435 \u0432\u0435\u0440\u043d\u0443\u0442\u044c\u0441\u044f \u043d\u0430 \u043a\u0430\u0440\u0442\u0443 \u0437\u0430\u043f\u0440\u0430\u0432\u043e\u043a?")
            .setCancelable(true)
            .setPositiveButton("\u0414\u0430", listener)
            .setNegativeButton("\u041d\u0435\u0442", listener)
    }

    /**
     * Only the positive button acts. The negative button, or dismissing the cancelable dialog,
     * just closes it and leaves the order untouched.
     */
    private var listener = DialogInterface.OnClickListener { _, which ->
        if (which == DialogInterface.BUTTON_POSITIVE) {
            vm.dropSelected()
            ActivityCompat.finishAfterTransition(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_executing_azsgo)
        // Shown until the first handled status arrives.
        replace(OrderExecutionFragment())
        // Null emissions are skipped.
        vm.orderStatus.observe(this, Observer {
            it?.let {
                when (it.enumStatus) {
                    RepoStatusResponse.Status.REFUELING -> fueling()
                    RepoStatusResponse.Status.COMPLETED -> done()
                    RepoStatusResponse.Status.CANCELED -> cancelled()
                    else -> {}
                }
            }
        })
        // Only true finishes the activity; false or null is ignored.
        vm.finish.observe(this, Observer {
            if (it == true) ActivityCompat.finishAfterTransition(this)
        })
    }

    /**
     * super is not called, so back never finishes the activity directly; leaving goes through the
     * dialog's positive button.
     */
    override fun onBackPressed() {
        dialog.show()
    }

    private fun fueling() = replace(FuelingFragment())

    private fun cancelled() = replace(CancelledFragment())

    private fun done() = replace(OrderCompletedFragment())

    /**
     * Not added to the back stack, so one status fragment simply replaces the previous one in
     * fl_container.
     */
    private fun replace(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commit()
    }
}
