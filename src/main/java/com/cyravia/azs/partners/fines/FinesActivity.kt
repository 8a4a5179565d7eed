/*
 * Hosts the fines flow by swapping between a login fragment and a fines list in
 * R.id.fines_content. The view model pushes FinesState to applyChanges, which acts only on events
 * whose needToShow flag is set. Errors are shown as a snackbar on the coordinator layout, and
 * notification launches are reported to analytics.
 */
package com.cyravia.azs.partners.fines

import android.os.Bundle
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.cyravia.azs.R
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.core.utils.bind
import com.cyravia.azs.core.utils.changeFragment
import com.cyravia.azs.core.utils.isConnectionError
import com.cyravia.azs.databinding.ActivityFinesBinding
import com.cyravia.azs.partners.fines.fineslist.FinesListFragment
import com.cyravia.azs.partners.fines.login.FinesLoginFragment
import com.cyravia.azs.utils.showSnackbarWithMessage

class FinesActivity : BaseFinesActivity<FinesState, FinesViewModel, ActivityFinesBinding>() {

    override val vmClass = FinesViewModel::class.java
    override val layoutRes: Int = R.layout.activity_fines
    override val titleRes = R.string.fines_title

    private val mainView by bind<CoordinatorLayout>(R.id.fines_main_view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Counts a notification launch once: the savedInstanceState check skips recreations, and
        // removing the extra stops it from being counted again.
        intent?.apply {
            if (savedInstanceState == null && hasExtra(FROM_NOTIFICATION)) {
                removeExtra(FROM_NOTIFICATION)
                analytics.messagePush()
            }
        }

        viewModel.onCreate()
    }

    override fun applyChanges(state: FinesState) {
        // Both events drive the same switch, each only when its own needToShow flag is set.
        showSignInFragment(state.isLoginValid)
        showSignInFragment(state.signInComplete)
        showSnackBar(state.showMessage)
    }

    companion object {
        const val FROM_NOTIFICATION = "FROM_NOTIFICATION"
    }

    /**
     * True shows FinesListFragment and false shows FinesLoginFragment; nothing changes when the
     * event is not pending.
     */
    private fun showSignInFragment(isEnteredFines: SingleEvent<Boolean>) {
        if (isEnteredFines.needToShow) {
            val fragment = if (isEnteredFines.value) FinesListFragment() else FinesLoginFragment()
            changeFragment(R.id.fines_content, fragment)
        }
    }

    /**
     * A connection error shows the check-internet text, a MsgException shows its msgRes string,
     * and any other error shows its message, or an empty string if that is null.
     */
    private fun showSnackBar(message: SingleEvent<Throwable>) {
        if (message.needToShow) {
            val error = message.value
            var text = message.value.message
            if (error.isConnectionError()) {
                text = getString(R.string.error_check_internet)
            } else if (error is MsgException) {
                text = getString(error.msgRes)
            }
            mainView.showSnackbarWithMessage(text ?: "")
        }
    }
}
