/*
 * Shows toasts and AlertDialogs on the given activity and passes calls and e-mails to other apps
 * by intent.
 */
package com.cyravia.azs.rocketwash

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.cyravia.azs.core.utils.showToast

/**
 * Router that performs system actions through an Activity.
 */
class ActivitySystemRouter(private val activity: Activity) : SystemRouter {

    override fun showToast(msg: String) = activity.showToast(msg)


    override fun showToast(strRes: Int) = activity.showToast(strRes)

    override fun msgDialog(@StringRes titleRes: Int, msg: String) {
        AlertDialog.Builder(activity)
                .setTitle(titleRes)
                .setMessage(msg)
                .setPositiveButton(activity.getString(R.string.action_ok)) { di, _ -> di.dismiss() }
                .show()
    }

    override fun confirmationDialog(titleRes: Int,
                                    msgRes: Int,
                                    onConfirm: (DialogInterface, Int) -> Unit) {
        AlertDialog.Builder(activity)
                .setTitle(titleRes)
                .setMessage(msgRes)
                .setPositiveButton(R.string.action_yes, DialogInterface.OnClickListener { di, i -> onConfirm.invoke(di, i) })
                .setNegativeButton(R.string.action_no, null)
                .show()
    }

    override fun dial(phone: String) {
        // ACTION_DIAL only opens the dialer with the number filled in and never places the call
        // itself.
        val uri = Uri.parse("tel:$phone")
        safeStartActivity(activity, Intent(Intent.ACTION_DIAL, uri))
    }

    override fun mailTo(email: String) {
        val intent = Intent(Intent.ACTION_SEND)
        // The message/rfc822 MIME type limits the chooser to e-mail apps, and EXTRA_EMAIL expects
        // an array of recipients.
        intent.type = "message/rfc822"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        safeStartActivity(activity, intent)
    }

    private fun safeStartActivity(targetActivity: Activity, intent: Intent) {
        // When no installed app handles the intent, it is dropped without any message instead of
        // startActivity throwing ActivityNotFoundException.
        if (intent.resolveActivity(targetActivity.packageManager) != null) {
            targetActivity.startActivity(intent)
        }
    }
}
