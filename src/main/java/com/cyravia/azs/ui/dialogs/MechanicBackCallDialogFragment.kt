/*
 * Shows a centered, untitled dialog that offers a callback from a mechanic. On OK it reads the
 * stored phone number. With no number it tells the user to call and opens the dialer. Otherwise it
 * logs the confirmation and sends a help request with the number from the injected user settings.
 * Both subscriptions are bound to the dialog's view, so they end when that view goes away. Success
 * closes the dialog and finishes the host activity, while failure shows a message and closes only
 * the dialog.
 */
package com.cyravia.azs.ui.dialogs

import android.annotation.SuppressLint
import android.content.Context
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
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.cyravia.azs.MainApplication
import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.databinding.DialogMechanicBackCallBinding
import com.cyravia.azs.preferences.UserSettingsPreferences
import com.cyravia.azs.services.analytics.AnalyticsEvent
import com.cyravia.azs.services.analytics.AnalyticsParam
import com.cyravia.azs.utils.aliveOrNull
import com.cyravia.azs.utils.prepareSchedulers
import com.trello.rxlifecycle2.kotlin.bindToLifecycle
import java.util.concurrent.CancellationException
import javax.inject.Inject

class MechanicBackCallDialogFragment : DialogFragment() {

    /**
     * Filled by the app component in onAttach, before any button can be pressed.
     */
    @Inject
    lateinit var userSettingsPreferences: UserSettingsPreferences

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before onCreateView, so the lateinit field is set by the time OK is
        // handled.
        MainApplication.appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<DialogMechanicBackCallBinding>(
            inflater,
            R.layout.dialog_mechanic_back_call,
            container,
            false
        )
        // These window calls must come before the view is returned; requestFeature in particular
        // fails once the dialog's content has been set.
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.ok.setOnClickListener { onHandleOk() }
        binding.cancel.setOnClickListener { dismiss() }

        return binding.root
    }

    @SuppressLint("CheckResult")
    private fun onHandleOk() {
        // Without a view there is nothing to bind the subscriptions to, so a tap after the view is
        // gone does nothing.
        val boundView = view ?: return
        SharedInstances.preferenceManager.observePhoneNumber()
            .bindToLifecycle(boundView)
            .subscribe({ phone ->
                // Without a stored phone number the user has to call the hotline directly
                if (phone.isBlank()) {
                    Toast.makeText(
                        activity,
                        "Позвоните по номеру, чтобы получить консультацию",
                        Toast.LENGTH_SHORT
                    ).show()
                    dialPhoneNumber("88000000000")
                    return@subscribe
                }

                SharedInstances.analytics.logEvent(
                    AnalyticsEvent.RAMK_ALERT_CONFIRMED,
                    AnalyticsParam.RAMK_THROUGH_API
                )
                // blockingGet waits on the current thread until the settings value is there, and
                // only then is the request built.
                SharedInstances.api.requestMechanicHelp(userSettingsPreferences.getPhoneNumber().blockingGet())
                    .prepareSchedulers()
                    .bindToLifecycle(boundView)
                    .subscribe({
                        Toast.makeText(activity, "Запрос отправлен, ждите звонка", Toast.LENGTH_LONG)
                            .show()
                        dismiss()
                        // aliveOrNull can yield null, and then finish is skipped.
                        activity.aliveOrNull?.finish()
                    }, { throwable ->
                        // The dialog was closed before the answer came: nothing to report.
                        if (throwable is CancellationException) return@subscribe
                        Toast.makeText(
                            dialog!!.context,
                            "Не удалось отправить запрос",
                            Toast.LENGTH_SHORT
                        ).show()
                        throwable.printStackTrace()
                        dismiss()
                    })
            }, { error ->
                error.printStackTrace()
                // A failure to read the phone number only closes the dialog, with no message.
                dismiss()
            })
    }

    /**
     * Fills in the dialer with the number without placing the call; if no activity is attached or
     * no app handles ACTION_DIAL, nothing starts.
     */
    internal fun dialPhoneNumber(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        if (activity != null && intent.resolveActivity(activity!!.packageManager) != null) {
            startActivity(intent)
        }
    }
}
