/*
 * Declares, for dagger.android, which activities, fragments, dialogs and other Android classes can
 * be member-injected from AppComponent. Annotation processing turns each abstract method into a
 * subcomponent plus an injector factory, stored in a map keyed by the method's return type. The
 * dispatching injector looks a class up in that map when an instance asks to be injected. Entries
 * that list modules add per-screen bindings to their own subcomponent, such as an AppRouter
 * wrapping the activity, while the rest resolve everything from AppComponent's modules.
 */
package com.cyravia.azs.dagger

import com.cyravia.azs.actions.ActionsFragment
import com.cyravia.azs.cabinet.MainCabinetFragment
import com.cyravia.azs.cabinet.addcard.AddCardsFragment
import com.cyravia.azs.cabinet.addcard.cobrand.add.AddCobrandActivity
import com.cyravia.azs.cabinet.addcard.cobrand.add.CobrandTermsFragment
import com.cyravia.azs.cabinet.addcard.cobrand.add.ReleaseCobrandFragment
import com.cyravia.azs.cabinet.addcard.cobrand.cardpage.VirtualCobrandActivity
import com.cyravia.azs.cabinet.addcard.loyal.AddLoyalCardActivity
import com.cyravia.azs.cabinet.addcard.loyal.AddLoyalCardFragment
import com.cyravia.azs.cabinet.addcard.loyal.LoyalPasswordFragment
import com.cyravia.azs.cabinet.addcard.loyal.LoyalSmsFragment
import com.cyravia.azs.cabinet.authorization.MainAuthFragment
import com.cyravia.azs.cabinet.authorization.PasswordFragment
import com.cyravia.azs.cabinet.authorization.PhoneNumberFragment
import com.cyravia.azs.cabinet.authorization.SmsFragment
import com.cyravia.azs.cabinet.authorization.pfofilecards.ProfileCardsFragment
import com.cyravia.azs.cabinet.card.CardDetailsFragment
import com.cyravia.azs.cabinet.card.MainCardFragment
import com.cyravia.azs.cabinet.card.MergeCardsFragment
import com.cyravia.azs.cabinet.card.rating.RatingActivity
import com.cyravia.azs.cabinet.profile.ProfileDetailsActivity
import com.cyravia.azs.cabinet.profile.categories.mailing.MailingSettingsActivity
import com.cyravia.azs.cabinet.profile.categories.personal.PersonalInfoActivity
import com.cyravia.azs.cabinet.profile.dialogs.BirthDateDialog
import com.cyravia.azs.cabinet.profile.dialogs.PasswordDialog
import com.cyravia.azs.cabinet.profile.dialogs.ProfileFieldDialog
import com.cyravia.azs.cabinet.profile.dialogs.RadioGroupDialog
import com.cyravia.azs.cabinet.profile.regions.RegionsActivity
import com.cyravia.azs.cabinet.statistics.StatisticsActivity
import com.cyravia.azs.core.net.NetworkChangeReceiver
import com.cyravia.azs.partners.PartnerServicesFragment
import com.cyravia.azs.partners.fines.FinesActivity
import com.cyravia.azs.partners.fines.finedetails.FineActivity
import com.cyravia.azs.partners.fines.finedetails.FineFragment
import com.cyravia.azs.partners.fines.finehistorydetails.FineHistoryActivity
import com.cyravia.azs.partners.fines.fineslist.FinesListFragment
import com.cyravia.azs.partners.fines.fineslist.current.CurrentFinesFragment
import com.cyravia.azs.partners.fines.fineslist.history.FinesHistoryFragment
import com.cyravia.azs.partners.fines.help.HelpActivity
import com.cyravia.azs.partners.fines.login.FinesLoginFragment
import com.cyravia.azs.rocketwash.about.RwAboutActivity
import com.cyravia.azs.rocketwash.auth.CodeFragment
import com.cyravia.azs.rocketwash.auth.PhoneFragment
import com.cyravia.azs.rocketwash.auth.SignInActivity
import com.cyravia.azs.rocketwash.user.profile.AnonymProfileActivity
import com.cyravia.azs.rocketwash.user.profile.AuthProfileActivity
import com.cyravia.azs.rocketwash.user.registration.AnonymRegisterActivity
import com.cyravia.azs.rocketwash.user.registration.AuthRegisterActivity
import com.cyravia.azs.rocketwash.washes.NearestWashesActivity
import com.cyravia.azs.rocketwash.washorder.InfoFragment
import com.cyravia.azs.rocketwash.washorder.OrderBookedMyFragment
import com.cyravia.azs.rocketwash.washorder.OrderBookedOtherFragment
import com.cyravia.azs.rocketwash.washorder.OrderProcessingFragment
import com.cyravia.azs.rocketwash.washorder.WashOrderActivity
import com.cyravia.azs.settings.ScreenChooserDialog
import com.cyravia.azs.settings.SettingsFragment
import com.cyravia.azs.settings.appeals.AppealsActivity
import com.cyravia.azs.settings.appeals.appeal.AppealActivity
import com.cyravia.azs.ui.activities.net.NativeLikeWebViewActivity
import com.cyravia.azs.ui.dialogs.SpbRegionCheckFragment
import com.cyravia.azs.ui.fragments.favorites.FavoritesFragment
import com.cyravia.azs.ui.fragments.infoazs.InfoAzsFragment
import com.cyravia.azs.ui.fragments.listazs.AzsesFragment
import com.cyravia.azs.ui.fragments.main.MainFragment
import com.cyravia.azs.ui.fragments.map.MapSearchFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Dagger.Android creates a subcomponent for each contributed injector below, with the component
 * that includes this module (AppComponent) as its parent.
 * Where modules are given, the generated subcomponent includes them.
 */
@Module
abstract class AndroidBindingModule {

    @ContributesAndroidInjector(modules = [SignInActivityModule::class])
    abstract fun contributeRocketWashSignInActivity(): SignInActivity

    @ContributesAndroidInjector(modules = [RwAuthProfileActivityModule::class])
    abstract fun contributeRocketWashAuthProfileActivity(): AuthProfileActivity

    /**
     * With no modules listed, this fragment's subcomponent is a sibling of the sign-in activity's
     * one, both children of AppComponent, so it cannot see the AppRouter bound for any activity.
     */
    @ContributesAndroidInjector
    abstract fun contributeRocketWashPhoneFragment(): PhoneFragment

    @ContributesAndroidInjector
    abstract fun contributeRocketWashCodeFragment(): CodeFragment

    /**
     * WashOrderActivityModule is installed only here; the fragments registered next do not inherit
     * its bindings, even when they are shown inside WashOrderActivity.
     */
    @ContributesAndroidInjector(modules = [WashOrderActivityModule::class])
    abstract fun contributeRocketWashWashOrderActivity(): WashOrderActivity

    @ContributesAndroidInjector
    abstract fun contributeRocketWashInfoFragment(): InfoFragment

    @ContributesAndroidInjector
    abstract fun contributeRocketWashOrderProcessingFragment(): OrderProcessingFragment

    @ContributesAndroidInjector
    abstract fun contributeRocketWashOrderBookedOtherFragment(): OrderBookedOtherFragment

    @ContributesAndroidInjector
    abstract fun contributeRocketWashOrderBookedMyFragment(): OrderBookedMyFragment

    /**
     * Both registration activities reuse one router construction through modules implementing
     * ActivityBaseModule, each binding AppRouter to its own activity type.
     */
    @ContributesAndroidInjector(modules = [AuthRegisterActivityModule::class])
    abstract fun contributeRocketWashAuthRegisterActivity(): AuthRegisterActivity

    @ContributesAndroidInjector(modules = [AnonymRegisterActivityModule::class])
    abstract fun contributeRocketWashAnonymRegisterActivity(): AnonymRegisterActivity

    /**
     * Each injection of an activity like this creates a new subcomponent, so unscoped bindings
     * from its module are built again for every activity instance.
     */
    @ContributesAndroidInjector(modules = [RwAnonymProfileActivityModule::class])
    abstract fun contributeRocketWashAnonymProfileActivity(): AnonymProfileActivity

    /**
     * NearestWashesActivity has no module of its own, so each of its injected dependencies has to
     * be bound in AppComponent's modules, or compilation fails.
     */
    @ContributesAndroidInjector
    abstract fun contributeRocketWashNearestWashesActivity(): NearestWashesActivity

    @ContributesAndroidInjector(modules = [RwAboutActivityModule::class])
    abstract fun contributeRocketWashAboutActivity(): RwAboutActivity

    /**
     * Each fragment needs its own entry, because the dispatching injector matches the instance's
     * exact runtime class, not its host activity or a base class.
     */
    @ContributesAndroidInjector
    abstract fun contributeMainAuthFragmentInjector(): MainAuthFragment

    @ContributesAndroidInjector
    abstract fun contributePhoneNumberFragmentInjector(): PhoneNumberFragment

    @ContributesAndroidInjector
    abstract fun contributeSmsFragmentInjector(): SmsFragment

    @ContributesAndroidInjector
    abstract fun contributeMainCabinetFragmentInjector(): MainCabinetFragment

    @ContributesAndroidInjector
    abstract fun contributeProfileCardsFragmentInjector(): ProfileCardsFragment

    @ContributesAndroidInjector
    abstract fun contributePasswordFragmentInjector(): PasswordFragment

    /**
     * Registered alongside the screens, so the same lookup by class serves NetworkChangeReceiver
     * as well.
     */
    @ContributesAndroidInjector
    abstract fun contributeNetworkChangeReceiver(): NetworkChangeReceiver

    @ContributesAndroidInjector
    abstract fun contributeScreenChooserDialogInjector(): ScreenChooserDialog

    @ContributesAndroidInjector
    abstract fun contributePasswordDialogInjector(): PasswordDialog

    @ContributesAndroidInjector
    abstract fun contributeBirthDateDialogInjector(): BirthDateDialog

    @ContributesAndroidInjector
    abstract fun contributeRadioGroupDialogInjector(): RadioGroupDialog

    @ContributesAndroidInjector
    abstract fun contributeProfileFieldDialogInjector(): ProfileFieldDialog

    @ContributesAndroidInjector
    abstract fun contributeMainFragment(): MainFragment

    /**
     * The card-adding activities and fragments below carry no modules, so none of them gets
     * per-activity bindings; everything they inject comes from AppComponent's modules.
     */
    @ContributesAndroidInjector
    abstract fun contributeAddCobrandActivityInjector(): AddCobrandActivity

    @ContributesAndroidInjector
    abstract fun contributeCobrandTermsFragmentInjector(): CobrandTermsFragment

    @ContributesAndroidInjector
    abstract fun contributeReleaseCobrandFragmentInjector(): ReleaseCobrandFragment

    @ContributesAndroidInjector
    abstract fun contributeAddLoyalCardActivityInjector(): AddLoyalCardActivity

    @ContributesAndroidInjector
    abstract fun contributeAddLoyalCardFragmentInjector(): AddLoyalCardFragment

    @ContributesAndroidInjector
    abstract fun contributeLoyalSmsFragmentInjector(): LoyalSmsFragment

    @ContributesAndroidInjector
    abstract fun contributeLoyalPasswordFragmentInjector(): LoyalPasswordFragment

    /**
     * Profile, statistics and region activities also lack modules, so they never receive an
     * activity-bound AppRouter from ActivityBaseModule.
     */
    @ContributesAndroidInjector
    abstract fun contributeStatisticsActivityInjector(): StatisticsActivity

    @ContributesAndroidInjector
    abstract fun contributeProfileDetailsActivityInjector(): ProfileDetailsActivity

    @ContributesAndroidInjector
    abstract fun contributePersonalInfoActivityInjector(): PersonalInfoActivity

    @ContributesAndroidInjector
    abstract fun contributeMailingSettingsActivityInjector(): MailingSettingsActivity

    @ContributesAndroidInjector
    abstract fun contributeRegionsActivityInjector(): RegionsActivity

    @ContributesAndroidInjector
    abstract fun contributeMergeCardsFragmentInjector(): MergeCardsFragment

    @ContributesAndroidInjector
    abstract fun contributeMainCardFragmentInjector(): MainCardFragment

    @ContributesAndroidInjector
    abstract fun contributeCardDetailsFragmentInjector(): CardDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeVirtualCobrandActivityInjector(): VirtualCobrandActivity

    /**
     * Fines screens are split across activities and fragments, each registered separately; another
     * fines screen that uses injection needs its own entry here.
     */
    @ContributesAndroidInjector
    abstract fun contributeFinesActivityInjector(): FinesActivity

    @ContributesAndroidInjector
    abstract fun contributeFinesListFragmentInjector(): FinesListFragment

    /**
     * Dagger keys this injector by the return type SettingsFragment; the method name plays no part
     * in lookup.
     */
    @ContributesAndroidInjector
    abstract fun contributeCardSettingsFragmentInjector(): SettingsFragment

    @ContributesAndroidInjector
    abstract fun contributeFineFragmentInjector(): FineFragment

    @ContributesAndroidInjector
    abstract fun contributeFineActivityInjector(): FineActivity

    @ContributesAndroidInjector
    abstract fun contributeFineHelpActivity(): HelpActivity

    @ContributesAndroidInjector
    abstract fun contributeAppealsActivity(): AppealsActivity

    @ContributesAndroidInjector
    abstract fun contributeAppealActivity(): AppealActivity

    /**
     * A fragment that asks for injection but is missing from this list gets an
     * IllegalArgumentException from the dispatching injector at runtime, not a compile error.
     */
    @ContributesAndroidInjector
    abstract fun contributeFavoritesFragment(): FavoritesFragment

    @ContributesAndroidInjector
    abstract fun contributeMapSearchFragment(): MapSearchFragment

    @ContributesAndroidInjector
    abstract fun contributePartnerServicesFragment(): PartnerServicesFragment

    @ContributesAndroidInjector
    abstract fun contributeInfoAzsFragment(): InfoAzsFragment

    @ContributesAndroidInjector
    abstract fun contributeFinesHistoryFragmentInjector(): FinesHistoryFragment

    @ContributesAndroidInjector
    abstract fun contributeFineHistoryActivityInjector(): FineHistoryActivity

    @ContributesAndroidInjector
    abstract fun contributeCurrentFinesFragmentInjector(): CurrentFinesFragment

    @ContributesAndroidInjector
    abstract fun contributeAddCardFragmentInjector(): AddCardsFragment

    /**
     * Empty parentheses behave the same as omitting them: no extra modules are installed.
     */
    @ContributesAndroidInjector()
    abstract fun contributeSpbRegionCheckFragment(): SpbRegionCheckFragment

    @ContributesAndroidInjector()
    abstract fun contributeFinesLoginFragmentInjector(): FinesLoginFragment

    /**
     * Each class may appear in only one entry; a second method returning the same type would
     * create a duplicate map key, which Dagger rejects at compile time.
     */
    @ContributesAndroidInjector
    abstract fun contributeRatingActivityInjector(): RatingActivity

    @ContributesAndroidInjector
    abstract fun contributeActionsFragmentInjector(): ActionsFragment

    @ContributesAndroidInjector
    abstract fun contributeWebViewActivityInjector(): NativeLikeWebViewActivity

    /**
     * A method named like its class is allowed; the name only labels the generated subcomponent,
     * while lookup still uses the AzsesFragment return type.
     */
    @ContributesAndroidInjector
    abstract fun AzsesFragment(): AzsesFragment
}
