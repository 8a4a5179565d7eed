/*
 * Declares a Dagger subcomponent that acts as a factory for the app's screen ViewModels, with one
 * provision method per type. A caller gets the Builder from the parent component, calls build(),
 * and then asks for a ViewModel through its method. Dagger constructs each ViewModel from bindings
 * visible through the parent.
 */
package com.cyravia.azs.dagger

import com.cyravia.azs.actions.ActionsViewModel
import com.cyravia.azs.cabinet.addcard.cobrand.add.AddCobrandViewModel
import com.cyravia.azs.cabinet.addcard.cobrand.cardpage.VirtualCobrandViewModel
import com.cyravia.azs.cabinet.addcard.loyal.AddLoyalCardViewModel
import com.cyravia.azs.cabinet.authorization.ProfileViewModel
import com.cyravia.azs.cabinet.card.CardViewModel
import com.cyravia.azs.cabinet.card.rating.RatingViewModel
import com.cyravia.azs.cabinet.profile.ProfileDetailsViewModel
import com.cyravia.azs.cabinet.profile.categories.mailing.MailingSettingsViewModel
import com.cyravia.azs.cabinet.profile.categories.personal.PersonalInfoViewModel
import com.cyravia.azs.cabinet.profile.regions.RegionsViewModel
import com.cyravia.azs.cabinet.statistics.StatisticsViewModel
import com.cyravia.azs.partners.PartnerServicesViewModel
import com.cyravia.azs.partners.fines.FinesViewModel
import com.cyravia.azs.partners.fines.finedetails.FineViewModel
import com.cyravia.azs.partners.fines.finehistorydetails.FineHistoryViewModel
import com.cyravia.azs.rocketwash.auth.SignInViewModel
import com.cyravia.azs.rocketwash.washes.WashesViewModel
import com.cyravia.azs.rocketwash.washorder.WashOrderViewModel
import com.cyravia.azs.settings.SettingsViewModel
import com.cyravia.azs.settings.appeals.AppealsViewModel
import com.cyravia.azs.settings.appeals.appeal.AppealViewModel

import dagger.Subcomponent

@Subcomponent
interface ViewModelSubComponent {
    /**
     * The builder takes no arguments, so nothing is seeded into the subcomponent, and build()
     * alone yields a new instance.
     */
    @Subcomponent.Builder
    interface Builder {
        fun build(): ViewModelSubComponent
    }

    /**
     * The subcomponent declares no scope, so whether repeated calls return the same object depends
     * only on how each ViewModel class is itself scoped.
     */
    fun actionsViewModel(): ActionsViewModel
    fun profileViewModel(): ProfileViewModel
    fun profileDetailsViewModel(): ProfileDetailsViewModel
    fun washesViewModel(): WashesViewModel
    fun washOrderViewModel(): WashOrderViewModel
    fun signInViewModel(): SignInViewModel
    fun cardViewModel(): CardViewModel
    fun ratingViewModel(): RatingViewModel
    fun statisticsViewModel(): StatisticsViewModel
    fun regionsViewModel(): RegionsViewModel
    fun settingsViewModel(): SettingsViewModel
    fun personalInfoViewModel(): PersonalInfoViewModel
    fun mailingSettingsViewModel(): MailingSettingsViewModel
    fun appealsViewModel(): AppealsViewModel
    fun appealViewModel(): AppealViewModel
    fun addLoyalCardViewModel(): AddLoyalCardViewModel
    fun addCobrandCardViewModel(): AddCobrandViewModel
    fun virtualCobrandViewModel(): VirtualCobrandViewModel
    fun patnerServicesViewModel(): PartnerServicesViewModel
    fun finesViewModel(): FinesViewModel
    fun fineHistoryViewModel(): FineHistoryViewModel
    fun fineViewModel(): FineViewModel
}
