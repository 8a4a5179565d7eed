/*
 * Shows the profile screen: the chosen payment source, the loyalty card that receives bonuses, and
 * four option buttons. All data comes from the ProfileActivityViewModel shared with the host
 * activity. onViewCreated shows both progress bars, then registers observers that hide each bar
 * and fill its row once the view model posts a value. onResume asks the view model to load both
 * selections again, so the rows refresh each time the screen comes back. Taps on the rows and
 * option buttons only call vm.setScreen; the fragment does no navigation itself.
 */
package ru.lannevel.azsgo.profile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import ru.lannevel.azsgo.R
import ru.lannevel.azsgo.data.ui.payment.entities.UiCard
import ru.lannevel.azsgo.data.ui.payment.entities.UiLoyaltyCard
import ru.lannevel.azsgo.data.ui.transport.entities.PaymentMethod
import ru.lannevel.azsgo.ext.bind
import ru.lannevel.azsgo.ext.hide
import ru.lannevel.azsgo.ext.show
import ru.lannevel.azsgo.profile.ProfileActivityViewModel
import ru.lannevel.azsgo.profile.ProfileActivityViewModel.Screen
import ru.lannevel.azsgo.profile.options.ButtonOption
import ru.lannevel.azsgo.profile.options.OnSettingsOptionClickListener

class ProfileFragment : Fragment(),
    OnSettingsOptionClickListener {

    /**
     * Scoped to the activity, so the fragment sees the same view model instance as anything else
     * that asks the activity's provider for it. It is resolved on first access and throws if the
     * fragment is not attached to an activity.
     */
    private val vm: ProfileActivityViewModel by lazy {
        activity?.let {
            ViewModelProviders.of(it).get(ProfileActivityViewModel::class.java)
        } ?: throw RuntimeException("Could not find ProfileActivityViewModel")
    }

    /**
     * Views of the payment-source row, touched only from onViewCreated onward, after the layout
     * exists.
     */
    private val clPayment: ConstraintLayout by bind(R.id.payment_source)
    private val ivPaymentSymbol: ImageView by bind(R.id.iv_symbol)
    private val tvPaymentName: TextView by bind(R.id.tv_name)
    private val tvPaymentBalance: TextView by bind(R.id.tv_payment_available_bonuses)
    private val progressPayment: ProgressBar by bind(R.id.payment_progress_bar)
    /**
     * Declared with the payment row but belongs to the bonus row; the destinationCard observer
     * hides it.
     */
    private val progressBonus: ProgressBar by bind(R.id.bonus_progress_bar)

    private val clBonus: ConstraintLayout by bind(R.id.payment_bonus_destination)
    private val ivBonusSymbol: ImageView by bind(R.id.iv_symbol_bonus)
    private val tvBonusName: TextView by bind(R.id.tv_name_bonus)
    private val tvBonusAmount: TextView by bind(R.id.tv_available_bonuses)

    /**
     * These buttons report taps through clicked with their option ids.
     */
    private val btnOrderHistory: ButtonOption by bind(R.id.so_order_history)
    private val btnFuelingRules: ButtonOption by bind(R.id.so_fueling_rules)
    private val btnUserAgreement: ButtonOption by bind(R.id.so_user_agreement)
    private val btnFaq: ButtonOption by bind(R.id.so_faq)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_profile_azsgo, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both spinners stay visible until the first non-null value reaches the matching observer.
        progressPayment.show()
        progressBonus.show()

        btnOrderHistory.addClickListener(this)
        btnFuelingRules.addClickListener(this)
        btnUserAgreement.addClickListener(this)
        btnFaq.addClickListener(this)

        // Null values are ignored, so the spinner keeps showing until a real source arrives. The
        // when checks STUB by equality first, then the concrete card types.
        vm.paymentSource.observe(this, object : Observer<PaymentMethod> {
            override fun onChanged(t: PaymentMethod?) {
                t?.let { newPaymentSource ->
                    progressPayment.hide()
                    when (newPaymentSource) {
                        // STUB stands for no source chosen, so the icon shows an empty card and no
                        // balance is shown.
                        PaymentMethod.STUB -> {
                            ivPaymentSymbol.setImageResource(R.drawable.ic_no_card_selected_azsgo)
                            tvPaymentName.text = "Не выбран"
                            tvPaymentBalance.hide()
                        }
                        is UiCard -> {
                            // For a numberMasked ending in "1234", the name is built from the
                            // issuer's displayable name and "1234". Bank cards have no bonus
                            // balance, so that line is hidden.
                            ivPaymentSymbol.setImageResource(newPaymentSource.issuer.resId)
                            tvPaymentName.text = getString(
                                R.string.bank_ps_and_number,
                                newPaymentSource.issuer.displayableName,
                                newPaymentSource.numberMasked.takeLast(4)
                            )
                            tvPaymentBalance.hide()
                        }
                        is UiLoyaltyCard -> {
                            // The when has one branch per tier with no else, so a new tier needs a
                            // branch here and in the destination observer.
                            val tierName = when (newPaymentSource.tier) {
                                UiLoyaltyCard.Tiers.PLATINUM -> "Платиновая карта"
                                UiLoyaltyCard.Tiers.GOLD -> "Золотая карта"
                                UiLoyaltyCard.Tiers.SILVER -> "Серебряная карта"
                            }
                            ivPaymentSymbol.setImageResource(newPaymentSource.tier.resId)
                            tvPaymentName.text = getString(
                                R.string.loyalty_tier_and_number,
                                tierName,
                                newPaymentSource.number.takeLast(4)
                            )
                            tvPaymentBalance.text =
                                getString(R.string.template_bonuses, newPaymentSource.bonuses)
                            // show() is needed because a previous STUB or UiCard value may have
                            // hidden the balance view.
                            tvPaymentBalance.show()
                        }
                    }
                }
            }
        })

        vm.destinationCard.observe(this, object : Observer<UiLoyaltyCard> {
            override fun onChanged(t: UiLoyaltyCard?) {
                t?.let { newDestinationCard ->
                    progressBonus.hide()
                    // Same STUB convention as the payment row: an equality check against the
                    // shared STUB instance means no destination card is set.
                    if (newDestinationCard == UiLoyaltyCard.STUB) {
                        ivBonusSymbol.setImageResource(R.drawable.ic_no_card_selected_azsgo)
                        tvBonusName.text = "Не указана"
                        tvBonusAmount.hide()
                    } else {
                        val tierName = when (newDestinationCard.tier) {
                            UiLoyaltyCard.Tiers.PLATINUM -> "Платиновая карта"
                            UiLoyaltyCard.Tiers.GOLD -> "Золотая карта"
                            UiLoyaltyCard.Tiers.SILVER -> "Серебряная карта"
                        }
                        ivBonusSymbol.setImageResource(newDestinationCard.tier.resId)
                        tvBonusName.text = getString(
                            R.string.loyalty_tier_and_number,
                            tierName,
                            newDestinationCard.number.takeLast(4)
                        )
                        tvBonusAmount.text =
                            getString(R.string.template_bonuses, newDestinationCard.bonuses)
                        // Re-shown because a previous STUB value may have hidden it.
                        tvBonusAmount.show()
                    }
                }
            }
        })

        vm.message.observe(this, object : Observer<String> {
            override fun onChanged(t: String?) {
                // Every change the LiveData delivers shows a short toast, even if it is the same
                // text as before.
                Toast.makeText(requireActivity(), t, Toast.LENGTH_SHORT).show()
            }
        })

        clPayment.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The row only records the requested screen in the view model.
                vm.setScreen(Screen.PAYMENT_CARD_SELECTION)
            }
        })

        clBonus.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                vm.setScreen(Screen.BONUS_DESTINATION_SELECTION)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Fetched on every resume, so a selection changed on another screen is shown when the user
        // returns here.
        vm.getSelectedBonusDestination()
        vm.getSelectedPayment()
    }

    override fun clicked(optionId: Int) {
        // Option ids of the profile buttons
        when (optionId) {
            // Only the four buttons registered in onViewCreated call this method. Any id outside
            // these four constants throws.
            OnSettingsOptionClickListener.STATION_RULES -> vm.setScreen(Screen.STATION_RULES_PROFILE)
            OnSettingsOptionClickListener.USER_AGREEMENT -> vm.setScreen(Screen.AGREEMENT_PROFILE)
            OnSettingsOptionClickListener.ORDER_HISTORY -> vm.setScreen(Screen.ORDER_HISTORY_PROFILE)
            OnSettingsOptionClickListener.FAQ -> vm.setScreen(Screen.FAQ_PROFILE)
            else -> throw RuntimeException()
        }
    }


}
