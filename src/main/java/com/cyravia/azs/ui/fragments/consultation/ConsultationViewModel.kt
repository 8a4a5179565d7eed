/*
 * Handles the consultation screen's call request: it logs an analytics event, then shows a
 * mechanic call dialog whose type depends on whether the user is authorized.
 */
package com.cyravia.azs.ui.fragments.consultation

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.fragment.app.DialogFragment
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.services.analytics.AnalyticsEvent
import com.cyravia.azs.ui.BaseViewModel
import com.cyravia.azs.ui.dialogs.MechanicBackCallDialogFragment
import com.cyravia.azs.ui.dialogs.MechanicDirectCallDialogFragment
import com.cyravia.azs.utils.showSafely

class ConsultationViewModel(val fragment: ConsultationFragment, rootView: View) : BaseViewModel(fragment.baseActivity, rootView) {

    var loading: ObservableBoolean = ObservableBoolean(false)

    fun onRequestCallClicked(view: View) {
        SharedInstances.analytics.logEvent(AnalyticsEvent.RAMK_CONSULT_CLICKED)

        // Authorized users get the back-call dialog, and everyone else gets the direct-call
        // dialog, so only signed-in users can ask for a callback.
        val mechanicDialog: DialogFragment = if (SharedInstances.preferenceManager.authorized) {
            MechanicBackCallDialogFragment()
        } else {
            MechanicDirectCallDialogFragment()
        }
        // The child fragment manager ties the dialog to this fragment, and the fixed tag names
        // that dialog instance.
        mechanicDialog.showSafely(fragment.childFragmentManager, "car_mechanic_dialog")
    }

}
