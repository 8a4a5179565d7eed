/*
 * Shows a fuel order's details on a payment screen and lets the user choose a payment method, a
 * card that receives bonuses, and an email, then starts payment. All data comes from the
 * PaymentActivityViewModel shared with the host activity. Each LiveData observer fills one part of
 * the layout, and the payment and bonus rows show a progress bar until their first selection
 * arrives. The selector buttons only open CardSelectionActivity; the fragment redraws whenever the
 * view model's selections change. The pay button runs areFieldsCorrect first, and only then sets
 * the loading flag and calls vm.pay with the email stripped of spaces.
 */
package ru.lannevel.azsgo.payment.fragments

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.data.ui.payment.entities.UiCard
import ru.lannevel.azsgo.data.ui.payment.entities.UiLoyaltyCard
import ru.lannevel.azsgo.data.ui.transport.entities.PaymentMethod
import ru.lannevel.azsgo.ext.bind
import ru.lannevel.azsgo.ext.hide
import ru.lannevel.azsgo.ext.invisible
import ru.lannevel.azsgo.ext.show
import ru.lannevel.azsgo.payment.PaymentActivityViewModel
import ru.lannevel.azsgo.payment.activities.CardSelectionActivity

class OrderDetailsFragment : Fragment(){
    private val tvOrderNumber by bind<TextView>(R.id.tv_order_number)
    private val tvStationName by bind<TextView>(R.id.tv_station_name)
    private val tvStationAddress by bind<TextView>(R.id.tv_station_address)
    private val tvFuelName by bind<TextView>(R.id.tv_fuel_name)
    private val ivFuelSymbol by bind<ImageView>(R.id.iv_fuel_symbol)
    private val tvFuelPrice by bind<TextView>(R.id.tv_fuel_price)
    private val tvDispenserNumber by bind<TextView>(R.id.tv_dispenser_value)
    private val tvVolume by bind<TextView>(R.id.tv_volume_value)
    private val tvSum by bind<TextView>(R.id.tv_sum_value)

    // Payment
    private val tvPaymentMethod by bind<TextView>(R.id.tv_payment_method)
    private val tvWarningPayment by bind<TextView>(R.id.tv_warning_payment)
    private val btnPaymentMethod by bind<View>(R.id.v_payment_btn)
    private val btnPay by bind<Button>(R.id.btn_done)
    private val ivPaymentSymbol by bind<ImageView>(R.id.iv_payment_symbol)
    private val tvPaymentNumber by bind<TextView>(R.id.tv_payment_name)
    private val progressPayment by bind<ProgressBar>(R.id.progress_payment)

    // Bonus
    private val tvBonusMethod by bind<TextView>(R.id.tv_bonus_method)
    private val btnBonusMethod by bind<View>(R.id.v_bonus_btn)
    private val ivBonusSymbol by bind<ImageView>(R.id.iv_bonus_symbol)
    private val tvBonusNumber by bind<TextView>(R.id.tv_bonus_name)
    private val bonusGroup by bind<Group>(R.id.bonus_group)
    private val progressBonus by bind<ProgressBar>(R.id.progress_bonus)

    private val tvEmail by bind<TextView>(R.id.tv_email)
    private val tvWarningEmail by bind<TextView>(R.id.tv_warning)
    private val etEmail by bind<EditText>(R.id.et_email)
    private val btnClose by bind<ImageView>(R.id.btn_close)
    /**
     * The platform email regex drives both the live warning while typing and the check made before
     * paying.
     */
    private val emailPattern by lazy {Patterns.EMAIL_ADDRESS}
    /**
     * Holds the address exactly as the view model sent it, while the field shows a copy with
     * spaces removed.
     */
    private var emailFromProfile = ""

    /**
     * Resolved against the host activity, so this fragment shares one PaymentActivityViewModel
     * instance with the activity and its other fragments. First access while no activity is
     * attached throws RuntimeException.
     */
    private val vm by lazy {
        activity?.let { ViewModelProviders.of(it).get(PaymentActivityViewModel::class.java) }
            ?: throw RuntimeException("PaymentActivityViewModel not found")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_order_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both selection rows start with spinners; each row switches to text only when its
        // selection LiveData emits a non-null value.
        paymentLoading(true)
        bonusLoading(true)
        // Observers skip null values, so a view keeps its previous text when a LiveData holds
        // null.
        vm.orderId.observe(this, Observer {
            it?.let {
                tvOrderNumber.text = "Заказ №$it"
            }
        })
        vm.station.observe(this, Observer {station ->
            station?.let {
                tvStationName.text = it.name
                tvStationAddress.text = it.address
            }
        })
        vm.fuel.observe(this, Observer {
            it?.let {
                tvFuelName.text = it.name
                ivFuelSymbol.setImageResource(it.style.symbol.resId)
                // Price is divided by 100 before formatting, e.g. a discountedPrice of 4599
                // becomes 45.99.
                tvFuelPrice.text = getString(R.string.template_money_float, (it.discountedPrice.toFloat() / 100))
            }
        })
        vm.dispenser.observe(this, Observer {
            it?.let {
                tvDispenserNumber.text = "№${it.number}"
            }
        })
        // Volume and amount are not null-checked and go straight into the format templates.
        vm.volume.observe(this, Observer {
            tvVolume.text = getString(R.string.template_volume_float, it)
        })
        vm.amount.observe(this, Observer {
            tvSum.text = getString(R.string.template_money_float, it)
        })
        vm.email.observe(this, Observer {
            it?.let{
                emailFromProfile = it
                // Setting the text fires the email watcher below, so the warning reflects the
                // loaded address at once.
                etEmail.setText(emailFromProfile.replace(" ", ""), TextView.BufferType.EDITABLE)
            }
        })

        vm.selectedPaymentMethod.observe(this, Observer {method ->
            method?.let {
                paymentLoading(false)
                // STUB is compared first, before the type branches. A method of any other payment
                // type matches no branch and leaves the row unchanged.
                when {
                    method == PaymentMethod.STUB -> {
                        // Заглушка выбранного метода платежа
                        ivPaymentSymbol.setImageResource(R.drawable.ic_not_selected_card_azsgo)
                        tvPaymentNumber.text = "Не выбран"
                        // The bonus row is shown here only when accrual is allowed, because the
                        // LOYALTY branch hides it and switching back must restore it.
                        if (vm.isLoyaltyAccrualAllowed.value == true)
                            bonusGroup.show()
                        tvWarningPayment.invisible()
                    }
                    method.paymentType == PaymentMethod.PaymentType.CARD -> {
                        // Обычное отображение выбранной банковской карты
                        val card = method as UiCard
                        ivPaymentSymbol.setImageResource(card.issuer.resId)
                        // Only the last four characters of the masked number are shown; a shorter
                        // string is shown whole.
                        tvPaymentNumber.text = "*** ${card.numberMasked.takeLast(4)}"
                        if (vm.isLoyaltyAccrualAllowed.value == true)
                            bonusGroup.show()
                        // The button label includes the amount when it is known, otherwise a plain
                        // fallback label is used.
                        vm.amount.value?.let {
                            btnPay.text = getString(R.string.template_pay_with_money, it)
                        } ?: "оплатить".let { btnPay.text = it }
                        tvWarningPayment.hide()
                    }
                    method.paymentType == PaymentMethod.PaymentType.LOYALTY -> {
                        // Отображение выбранной бонусной карты
                        val card = method as UiLoyaltyCard
                        ivPaymentSymbol.setImageResource(card.tier.resId)
                        tvPaymentNumber.text = "*** ${card.number.takeLast(4)}"
                        bonusGroup.hide()
                        vm.amount.value?.let {
                            // This only warns: e.g. 300 bonuses against an amount of 450 shows the
                            // warning, while the actual block happens in areFieldsCorrect.
                            if (card.bonuses < it) {
                                // баланс бонусной карты не позволяет оплатить
                                tvWarningPayment.show()
                            } else {
                                tvWarningPayment.hide()
                            }
                            btnPay.text = getString(R.string.template_pay_with_bonuses, it)
                        } ?: "списать бонусы".let { btnPay.text = it }
                    }
                }
            }
        } )
        vm.isLoyaltyAccrualAllowed.observe(this, Observer {
            it?.let { flag ->
                if (flag)
                    bonusGroup.show()
                else
                    bonusGroup.hide()
            }
        })

        vm.selectedBonusDestination.observe(this, Observer {
            it?.let {
                bonusLoading(false)
                // The STUB sentinel means no bonus card has been chosen yet.
                if(it == UiLoyaltyCard.STUB) {
                    tvBonusNumber.text = "Не выбрана"
                    ivBonusSymbol.setImageResource(R.drawable.ic_not_selected_card_azsgo)
                } else {
                    tvBonusNumber.text = "*** ${it.number.takeLast(4)}"
                    ivBonusSymbol.setImageResource(it.tier.resId)
                }
            }
        })

        btnPaymentMethod.setOnClickListener {
            CardSelectionActivity.startActivity(requireActivity())
        }
        btnBonusMethod.setOnClickListener {
            // The second argument true opens the selector for the bonus destination instead of the
            // payment method.
            CardSelectionActivity.startActivity(requireActivity(), true)
        }
        // Closing is delegated to the activity's back handling.
        btnClose.setOnClickListener {
            activity?.onBackPressed()
        }

        etEmail.addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    val input = it.toString()
                    // Validated on every edit; a null editable leaves the warning as it was.
                    if (emailPattern.matcher(input).matches()) {
                        tvWarningEmail.hide()
                    } else {
                        tvWarningEmail.show()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        })

        // The loading flag is set only after validation passes, so a rejected tap never starts the
        // spinner.
        btnPay.setOnClickListener {
            if (!areFieldsCorrect())
                return@setOnClickListener
            vm.loading.value = true

            val rawEmail = etEmail.text.toString().replace(" ", "")
            vm.pay(rawEmail)
        }

        setSpans()
    }

    /**
     * Checks run in order and stop at the first failure, each reporting through vm.showMessage.
     * The order is: a payment method is chosen, the email is valid, then for a loyalty card the
     * minimum amount and the balance.
     */
    private fun areFieldsCorrect(): Boolean {
        vm.selectedPaymentMethod.value.let {
            if(it == null || it == PaymentMethod.STUB) {
                vm.showMessage("Не выбран способ оплаты")
                return false
            }
        }
        if (etEmail.text.isBlank() || !emailPattern.matcher(etEmail.text.toString()).matches()) {
            vm.showMessage("Укажите корректный адрес email")
            return false
        }

        // Payment method is a bonus card ?
        vm.selectedPaymentMethod.value?.let {
            if (it.paymentType == PaymentMethod.PaymentType.LOYALTY) {
                val bonusMethod = it as UiLoyaltyCard
                // A missing amount rejects silently, without a message.
                val amount = vm.amount.value ?: return false
                // Falls back to 500 when the view model has no minimum, e.g. an amount of 400
                // fails here before the balance is checked.
                val minimalOrder = vm.minimalOrder.value ?: 500f
                if (amount < minimalOrder) {
                    vm.showMessage("Минимальная сумма списания — $minimalOrder бонусов")
                    return false
                }
                // For example, an amount of 600 with 550 bonuses is rejected.
                if (bonusMethod.bonuses < amount) {
                    vm.showMessage("Недостаточно бонусов для оплаты")
                    return false
                }
                return true
            }
        }
        // Methods other than loyalty cards need only the first two checks.
        return true
    }

    /**
     * Swaps the method label and its progress bar; true means the row is still waiting for its
     * first selection.
     */
    private fun paymentLoading(isIt: Boolean) {
        if (isIt) {
            tvPaymentNumber.invisible()
            progressPayment.show()
        } else {
            tvPaymentNumber.show()
            progressPayment.invisible()
        }
    }

    /**
     * Does the same swap for the bonus-destination row.
     */
    private fun bonusLoading(isIt: Boolean) {
        if (isIt) {
            tvBonusNumber.invisible()
            progressBonus.show()
        } else {
            tvBonusNumber.show()
            progressBonus.invisible()
        }
    }

    /**
     * Colours everything from the first '*' to the end of each label. Each string resource must
     * contain '*', otherwise indexOf returns -1 and setSpan throws.
     */
    private fun setSpans() {
        SpannableString(getString(R.string.payment_method)).let {
            val startIndex = it.indexOf('*')
            it.setSpan(ForegroundColorSpan(Color.parseColor("#dd4444")), startIndex, it.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            tvPaymentMethod.text = it
        }
        SpannableString(getString(R.string.email)).let {
            val startIndex = it.indexOf('*')
            it.setSpan(ForegroundColorSpan(Color.parseColor("#dd4444")), startIndex, it.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            tvEmail.text = it
        }
    }

}
