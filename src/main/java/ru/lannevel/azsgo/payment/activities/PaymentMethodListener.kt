/*
 * Handles events from the full payment list for CardSelectionActivity, working directly on its vm,
 * adapter, progress dialog and binding flag. Tapping a method stores it and closes the screen.
 * Swiping a card asks for confirmation before removal. Add starts binding behind a modal progress
 * dialog. The Mir cashback action opens a separate web view screen.
 */
package ru.lannevel.azsgo.payment.activities

import android.app.ProgressDialog
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat

import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.banner.mir.MirWebViewActivity
import ru.lannevel.azsgo.data.ui.payment.entities.UiCard
import ru.lannevel.azsgo.data.ui.transport.entities.PaymentMethod
import ru.lannevel.azsgo.payment.OnPaymentMethodClickListener

import kotlin.text.takeLast

class PaymentMethodListener(private val activity: CardSelectionActivity) : OnPaymentMethodClickListener {

    override fun onClick(method: PaymentMethod) {
        with(activity) {
            vm.setSelectedMethod(method)
            ActivityCompat.finishAfterTransition(this)
        }
    }

    /**
     * The dialog cannot be cancelled, so one button must be pressed. No puts the card back into
     * the adapter, Yes asks the view model to remove it, and either closes the dialog. For a
     * numberMasked ending in 1234 the text reads "**** 1234"; takeLast returns the whole string if
     * it is shorter than four characters.
     */
    override fun onSwiped(card: UiCard) {
        val onClick = DialogInterface.OnClickListener { di, i ->
            when (i) {
                DialogInterface.BUTTON_NEGATIVE -> activity.adapter.restoreItem(card)
                DialogInterface.BUTTON_POSITIVE -> {
                    activity.vm.removeCard(card)
                }
            }
            di?.dismiss()
        }

        AlertDialog.Builder(
                activity, R.style.AzsGoTheme_AlertDialog
        )
                .setMessage("Ваша карта **** ${card.numberMasked.takeLast(4)} будет удалена.\nВы уверены?")
                .setCancelable(false)
                .setPositiveButton("Да", onClick)
                .setNegativeButton("Нет", onClick)
                .show()
    }

    override fun addClicked() {
        // Taps are ignored while binding runs; the activity clears the flag when a message or form
        // URL arrives.
        if (activity.isBindingInProgress) return
        activity.isBindingInProgress = true
        activity.apply {
            // The dialog is indeterminate and cannot be cancelled, so it stays until the activity
            // dismisses it.
            progressDialog = ProgressDialog.show(this, null, "Пожалуйста, подождите", true, false)
            vm.bindCard()
        }
    }

    override fun mirCashbackClicked() {
        MirWebViewActivity.startActivity(activity)
    }
}
