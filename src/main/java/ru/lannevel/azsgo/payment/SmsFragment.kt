/*
 * Runs the SMS confirmation screen: four single-digit fields for the code, a masked phone number,
 * a resend countdown and an attempts-exceeded message. All data comes from a
 * PaymentActivityViewModel scoped to the host activity, and the fragment observes its LiveData for
 * attempt limit, code state, phone and remaining time. Text watchers on the fields move focus
 * between them, and the fourth one sends the joined code once every field is filled. Sending and
 * color feedback are split: sending goes through vm.sendCode, and the resulting state later comes
 * back through the state observer to recolor the digits.
 */
package ru.lannevel.azsgo.payment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.ext.bind
import ru.lannevel.azsgo.ext.hide
import ru.lannevel.azsgo.ext.invisible
import ru.lannevel.azsgo.ext.show

class SmsFragment : Fragment() {

    /**
     * Resolved lazily against the host activity, so this fragment gets the same instance as the
     * activity's other screens; touching it before the fragment is attached throws
     * RuntimeException.
     */
    private val vm by lazy {
        activity?.let { ViewModelProviders.of(it).get(PaymentActivityViewModel::class.java) }
                ?: throw RuntimeException("PaymentActivityViewModel not found")
    }

    private val toolbar by bind<Toolbar>(R.id.toolbar)
    private val tvInformation by bind<TextView>(R.id.tv_enter_sms)
    private val etOne by bind<EditText>(R.id.et_one)
    private val etTwo by bind<EditText>(R.id.et_two)
    private val etThree by bind<EditText>(R.id.et_three)
    private val etFour by bind<EditText>(R.id.et_four)
    private val tvError by bind<TextView>(R.id.tv_wrong_code)
    private val tvTimer by bind<TextView>(R.id.tv_repeat)
    private val btnAskAgain by bind<Button>(R.id.btn_ask_again)
    /**
     * requireContext throws if the fragment is detached, so this must first be used while
     * attached, as onViewCreated does.
     */
    private val imm by lazy { requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_sms_azsgo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.title = "Подтверждение"
        toolbar.navigationIcon =
                ResourcesCompat.getDrawable(toolbar.resources, R.drawable.ic_arrow_left_blue_azsgo, null)
        // Going back also resets the code state, so the digits are not left red or green when this
        // screen opens again.
        toolbar.setNavigationOnClickListener {
            vm.setScreen(PaymentActivityViewModel.Screen.ORDER_DETAILS)
            vm.setCodeState(PaymentActivityViewModel.SmsFieldState.CODE_NORMAL)
        }
        // The watchers are declared further down, but property initializers all run during
        // construction, so they exist by the time onViewCreated runs.
        etOne.addTextChangedListener(firstDigitWatcher)
        etTwo.addTextChangedListener(secondDigitWatcher)
        etThree.addTextChangedListener(thirdDigitWatcher)
        etFour.addTextChangedListener(fourthDigitWatcher)
        // The button stays hidden until remainingTime reaches zero.
        btnAskAgain.hide()
        btnAskAgain.setOnClickListener {
            vm.askAgain()
        }
        // True shows the error and false resets the screen through setup; null is ignored.
        vm.exceededSmsAttempts.observe(viewLifecycleOwner, Observer {
            it?.run {
                if (this) exceeds() else setup()
            }
        })
        vm.state.observe(viewLifecycleOwner, Observer<PaymentActivityViewModel.SmsFieldState> {
            when (it) {
                PaymentActivityViewModel.SmsFieldState.CODE_INCORRECT -> onWrongCode()
                PaymentActivityViewModel.SmsFieldState.CODE_NORMAL -> restoreNormalState()
                PaymentActivityViewModel.SmsFieldState.CODE_CORRECT -> onCorrectCode()
            }
        })
        vm.phone.observe(viewLifecycleOwner, Observer<String> {
            it?.run {
                // On API 21 and up the number is formatted for region "ru"; if formatNumber
                // returns null, the raw string is used.
                val phone =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            PhoneNumberUtils.formatNumber(this, "ru")
                        } else {
                            @Suppress("DEPRECATION")
                            PhoneNumberUtils.formatNumber(this)
                        }
                val shown: String = phone ?: this
                // Masks the middle of the number: for "+7 912 345-67-89", take(2) gives "+7" and
                // takeLast(5) gives "67-89", which shows as "+7...67-89".
                tvInformation.text = getString(R.string.enter_sms_code, shown.take(2) + "..." + shown.takeLast(5))
            }
        })
        vm.remainingTime.observe(viewLifecycleOwner, Observer<Int> {
            it?.run {
                // Negative values change nothing, zero swaps the countdown for the resend button,
                // and positive values show the countdown and hide the button.
                when {
                    this < 0 -> {}
                    this == 0 -> {
                        tvTimer.hide()
                        btnAskAgain.show()
                    }
                    else -> {
                        tvTimer.show()
                        tvTimer.text = getString(R.string.send_after, this)
                        btnAskAgain.hide()
                    }
                }
            }
        })
        // Focuses the first digit and asks for the keyboard so typing can start at once.
        etOne.requestFocus()
        imm.showSoftInput(etOne, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * This method, restoreNormalState and onWrongCode differ only in the color resource they apply
     * to all four digits.
     */
    private fun onCorrectCode() {
        val color = ResourcesCompat.getColor(resources, R.color.goodGreen, null)
        etOne.setTextColor(color)
        etTwo.setTextColor(color)
        etThree.setTextColor(color)
        etFour.setTextColor(color)
    }

    private fun restoreNormalState() {
        val color = ResourcesCompat.getColor(resources, R.color.normalBlack, null)
        etOne.setTextColor(color)
        etTwo.setTextColor(color)
        etThree.setTextColor(color)
        etFour.setTextColor(color)
    }

    private fun onWrongCode() {
        val color = ResourcesCompat.getColor(resources, R.color.badRed, null)
        etOne.setTextColor(color)
        etTwo.setTextColor(color)
        etThree.setTextColor(color)
        etFour.setTextColor(color)
    }

    /**
     * Only shows the error; the timer and the button are left as they are.
     */
    private fun exceeds() {
        tvError.show()
    }

    /**
     * Resets the screen for new attempts, leaving the remainingTime observer to decide when the
     * button comes back.
     */
    private fun setup() {
        tvError.invisible()
        btnAskAgain.hide()
        tvTimer.show()
    }

    // Each digit field moves focus forward when filled and back when cleared
    private val firstDigitWatcher = object : SelectiveTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            // The first field only moves forward, since there is no earlier field to return to
            // when it is cleared.
            if (s?.isNotBlank() == true) etTwo.requestFocus()
        }
    }
    private val secondDigitWatcher = object : SelectiveTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            s?.run { if (isNotBlank()) etThree.requestFocus() else etOne.requestFocus() }
        }
    }
    private val thirdDigitWatcher = object : SelectiveTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            s?.run { if (isNotBlank()) etFour.requestFocus() else etTwo.requestFocus() }
        }
    }

    // The last field sends the code once all digits are entered
    private val fourthDigitWatcher = object : SelectiveTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            // If s is null, nothing happens.
            if (s == null) return
            if (s.toString().isBlank()) etThree.requestFocus()
            else {
                // The code is sent only when every field is non-blank, so filling the fourth while
                // an earlier field is empty sends nothing.
                if (!isInputValid()) return
                try {
                    // The state is reset to normal before sending, which clears any red from a
                    // previous wrong code; exceptions thrown while sending are printed and
                    // swallowed.
                    vm.setCodeState(PaymentActivityViewModel.SmsFieldState.CODE_NORMAL)
                    vm.sendCode(collectCode())
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Joins the fields in order, so "1", "2", "3", "4" gives "1234"; the length of each field is
     * not checked here.
     */
    private fun collectCode(): String {
        return etOne.text.toString() + etTwo.text.toString() +
                etThree.text.toString() + etFour.text.toString()
    }

    /**
     * The result of the first field's check becomes the receiver of with, so the value is true
     * only when all four fields are non-blank.
     */
    private fun isInputValid() = with(!etOne.text.toString().isBlank()) {
        this && !etTwo.text.toString().isBlank() && !etThree.text.toString().isBlank() &&
                !etFour.text.toString().isBlank()
    }
}
