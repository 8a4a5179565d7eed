/*
 * Shows a centered, untitled dialog that offers a direct call to a mechanic. OK logs the
 * confirmation as a direct call, opens the dialer with a fixed number and closes the dialog, while
 * Cancel only closes it.
 */
package com.cyravia.azs.ui.dialogs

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
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.cyravia.azs.R
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.databinding.DialogMechanicDirectCallBinding
import com.cyravia.azs.services.analytics.AnalyticsEvent
import com.cyravia.azs.services.analytics.AnalyticsParam

class MechanicDirectCallDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<DialogMechanicDirectCallBinding>(inflater, R.layout.dialog_mechanic_direct_call, container, false)
        // These window changes must run before the view is returned, because requestFeature fails
        // once content is set.
        dialog!!.window!!.setGravity(Gravity.CENTER)
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.ok.setOnClickListener { onHandleOk() }
        binding.cancel.setOnClickListener { dismiss() }

        return binding.root
    }

    private fun onHandleOk() {

        SharedInstances.analytics.logEvent(AnalyticsEvent.RAMK_ALERT_CONFIRMED, AnalyticsParam.RAMK_DIRECT_CALL)
        dialPhoneNumber("88000000000")
        dismiss()
    }

    /**
     * The number goes into a tel: URI for ACTION_DIAL, which fills in the dialer but does not
     * call; with no attached activity or no dialer app, nothing starts.
     */
    private fun dialPhoneNumber(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        if (activity != null && intent.resolveActivity(activity!!.packageManager) != null) {
            startActivity(intent)
        }


    }
}
