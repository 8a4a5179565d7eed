/*
 * Hosts the details screen for one fine and turns changes in FineState into UI actions: it shows
 * the details fragment, shows toasts, opens the payment page and returns to the fines list. On
 * creation it asks FineViewModel to load the selected fine, which shows the fragment. A pay click
 * makes the activity open the payment URL in a web view for a result. A result naming
 * PAYMENT_SUCCESS_EXTRA is sent back to the view model, and the next state change leads back to
 * FinesActivity.
 */
package com.cyravia.azs.partners.fines.finedetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import com.cyravia.azs.R
import com.cyravia.azs.base.SingleEvent
import com.cyravia.azs.core.utils.changeFragment
import com.cyravia.azs.core.utils.isConnectionError
import com.cyravia.azs.databinding.ActivityFineBinding
import com.cyravia.azs.partners.fines.BaseFinesActivity
import com.cyravia.azs.partners.fines.FinesActivity
import com.cyravia.azs.ui.activities.net.NativeLikeWebViewActivity

class FineActivity : BaseFinesActivity<FineState, FineViewModel, ActivityFineBinding>() {
    override val vmClass: Class<FineViewModel> = FineViewModel::class.java
    override val layoutRes: Int = R.layout.activity_fine
    override val titleRes: Int = R.string.fine_title

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onCreate()
    }

    private lateinit var fineFragment: FineFragment

    /**
     * The three handlers each act only on events flagged needToShow.
     */
    override fun applyChanges(state: FineState) {
        handlePayment(state.isPaymentSuccess)
        showMessage(state.showMessage)
        openPayView(state.paymentUrl)
    }

    /**
     * A result counts as a successful payment only when the request code matches, the result is
     * RESULT_OK and the returned data string equals PAYMENT_SUCCESS_EXTRA. Any other result is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == FINE_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            when (data?.dataString) {
                PAYMENT_SUCCESS_EXTRA -> {
                    viewModel.paymentSuccess()
                }
            }
        }
    }

    /**
     * A value of false is set when the fine loads and shows the details fragment. A value of true
     * reopens FinesActivity, clearing the activities above it. In both cases the pay-click flag is
     * reset afterwards.
     */
    private fun handlePayment(isPaymentSuccess: SingleEvent<Boolean>) {
        if (isPaymentSuccess.needToShow) {
            if (isPaymentSuccess.value) {
                startActivity(
                    Intent(this, FinesActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
            } else {
                fineFragment = FineFragment()
                changeFragment(R.id.fine_container, fineFragment)
            }
            viewModel.onPaymentEnd()
        }
    }

    /**
     * The web view receives the URL and the page title as extras. Its result comes back through
     * onActivityResult under FINE_REQUEST_CODE.
     */
    private fun openPayView(paymentUrl: SingleEvent<String>) {
        if (paymentUrl.needToShow) {
            val intent = Intent(
                this,
                NativeLikeWebViewActivity::class.java
            )
            intent.putExtra("URL_STRING_EXTRA", paymentUrl.value)
            intent.putExtra(
                "PAGE_TITLE_EXTRA",
                getString(R.string.fine_pay_page_title)
            )
            startActivityForResult(intent, FINE_REQUEST_CODE)
        }
    }

    /**
     * Connection errors get a fixed "check internet" text. Other errors show their own message, or
     * an empty toast if the message is null.
     */
    private fun showMessage(message: SingleEvent<Throwable>) {
        if (message.needToShow) {
            Toast.makeText(
                this,
                if (message.value.isConnectionError())
                    getString(R.string.error_check_internet) else ((message).value).message
                    ?: "",
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    companion object {
        const val PAYMENT_SUCCESS_EXTRA = "PAYMENT_SUCCESS_EXTRA"
        private const val FINE_REQUEST_CODE = 9081
    }
}
