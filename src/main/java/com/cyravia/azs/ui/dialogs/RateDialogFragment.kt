/*
 * Asks the user to rate the app and records each choice through the analytics service. Rate and
 * never both clear the need-to-show-rate flag. Rate also opens the Play Store listing and falls
 * back to the web page when no app handles the market link. The close button, a back press or a
 * touch outside logs "later" and leaves the flag as it was.
 */
package com.cyravia.azs.ui.dialogs

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.log.Logger
import com.cyravia.azs.services.analytics.AnalyticsEvent
import com.cyravia.azs.services.analytics.AnalyticsParam

class RateDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_fragment_rate, container, false)

        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // dismiss does not trigger onCancel, so the close button logs "later" itself before
        // dismissing.
        view.findViewById<View>(R.id.close).setOnClickListener {
            cancelDialog()
            dismiss()
        }

        view.findViewById<View>(R.id.estimate).setOnClickListener {
            SharedInstances.preferenceManager.setNeedToShowRateApp(false)

            val packageName = activity?.applicationContext?.packageName
            try {
                startActivity(Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$packageName")
                ))
            } catch (exception: ActivityNotFoundException) {
                startActivity(Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                ))
            }

            SharedInstances.analytics.logEvent(AnalyticsEvent.RATE_DIALOG, AnalyticsParam.RATE)
            dismiss()
        }

        view.findViewById<View>(R.id.not_estimate).setOnClickListener {
            SharedInstances.preferenceManager.setNeedToShowRateApp(false)
            SharedInstances.analytics.logEvent(AnalyticsEvent.RATE_DIALOG, AnalyticsParam.NEVER)
            dismiss()
        }

        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Logger.i(javaClass.simpleName ?: "object is null", "onDismiss: ")
    }

    /**
     * Runs on a back press or a touch outside the dialog, not on dismiss, so each cancel logs
     * "later" once.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelDialog()
        Logger.i(javaClass.simpleName ?: "object is null", "onCanceled: ")
    }

    fun cancelDialog() {
        SharedInstances.analytics.logEvent(AnalyticsEvent.RATE_DIALOG, AnalyticsParam.LATER)
    }

}
