package com.cyravia.azs.dagger;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.cyravia.azs.MainApplication;
import com.cyravia.azs.actions.ActionsInteractor;
import com.cyravia.azs.actions.ActionsRepo;
import com.cyravia.azs.api.Api;
import com.cyravia.azs.azsgo.AzsGoTokenManager;
import com.cyravia.azs.cabinet.addcard.cobrand.CobrandInteractor;
import com.cyravia.azs.cabinet.addcard.cobrand.CobrandRepo;
import com.cyravia.azs.cabinet.interactor.AddCardInteractor;
import com.cyravia.azs.cabinet.interactor.AuthInteractor;
import com.cyravia.azs.cabinet.interactor.CardInteractor;
import com.cyravia.azs.cabinet.interactor.ProfileInteractor;
import com.cyravia.azs.cabinet.interactor.RatingInteractor;
import com.cyravia.azs.cabinet.interactor.SettingsInteractor;
import com.cyravia.azs.cabinet.interactor.StatisticsInteractor;
import com.cyravia.azs.cabinet.repo.AddCardRepo;
import com.cyravia.azs.cabinet.repo.AuthRepo;
import com.cyravia.azs.cabinet.repo.CardRepo;
import com.cyravia.azs.cabinet.repo.ProfileRepo;
import com.cyravia.azs.cabinet.repo.RatingRepo;
import com.cyravia.azs.cabinet.repo.SettingsRepo;
import com.cyravia.azs.cabinet.repo.StatisticsRepo;
import com.cyravia.azs.core.net.CacheProvider;
import com.cyravia.azs.core.net.ContextNetManager;
import com.cyravia.azs.core.net.NetProvider;
import com.cyravia.azs.core.net.NetworkChangeReceiver;
import com.cyravia.azs.core.services.EventTracker;
import com.cyravia.azs.core.services.LocationManager;
import com.cyravia.azs.core.services.LocationProvider;
import com.cyravia.azs.core.services.RegionProvider;
import com.cyravia.azs.core.services.Schedulers;
import com.cyravia.azs.data.PreferenceManager;
import com.cyravia.azs.data.db.Db;
import com.cyravia.azs.partners.PartnerServicesInteractor;
import com.cyravia.azs.partners.PartnerServicesRepo;
import com.cyravia.azs.partners.fines.StateHelper;
import com.cyravia.azs.partners.fines.interactor.FinesInteractor;
import com.cyravia.azs.partners.fines.repo.FinesRepo;
import com.cyravia.azs.preferences.AppPreferences;
import com.cyravia.azs.preferences.AppealsPreferences;
import com.cyravia.azs.preferences.AzsGoPreferences;
import com.cyravia.azs.preferences.CardPreferences;
import com.cyravia.azs.preferences.FinesLoginPreferences;
import com.cyravia.azs.preferences.RatingPreferences;
import com.cyravia.azs.preferences.SessionPreferences;
import com.cyravia.azs.preferences.UserSettingsPreferences;
import com.cyravia.azs.rocketwash.RocketWash;
import com.cyravia.azs.rocketwash.api.Authorizer;
import com.cyravia.azs.rocketwash.api.ProfileService;
import com.cyravia.azs.rocketwash.api.RocketWashApi;
import com.cyravia.azs.rocketwash.auth.ProfileProvider;
import com.cyravia.azs.rocketwash.auth.TimerProvider;
import com.cyravia.azs.rocketwash.user.CarsCatalogue;
import com.cyravia.azs.rocketwash.util.RocketWashAnalytics;
import com.cyravia.azs.services.analytics.FinesAnalytics;
import com.cyravia.azs.settings.appeals.AppealsInteractor;
import com.cyravia.azs.settings.appeals.AppealsRepo;
import com.cyravia.azs.storage.AppDatabase;
import com.cyravia.azs.storage.app.AppStorageLayer;
import com.cyravia.azs.storage.fines.FinesStorageLayer;
import com.cyravia.azs.storage.fines.interfaces.FineHistoryStorage;
import com.cyravia.azs.storage.fines.interfaces.FinesStorage;
import com.cyravia.azs.ui.activities.net.UrlProcessor;
import com.cyravia.azs.utils.CipherManager;

import javax.inject.Provider;

/**
 * Holds one javax.inject.Provider per binding rather than the bound objects themselves, so each
 * dependency is obtained only when get() is called on its field. No field has an initializer, so
 * each stays null until it is assigned; calling get() on one before that throws a
 * NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the MainApplication instance. Keep it separate from provideContextProvider, which is
   * typed as a plain Context.
   */
  private Provider<MainApplication> seedInstanceProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<SharedPreferences> provideAppPreferenceProvider;

  private Provider<PreferenceManager> preferenceManagerProvider;

  private Provider<SessionPreferences> sessionPreferencesProvider;

  /**
   * Yields the NetworkChangeReceiver object itself. The receiver's subcomponent factory is a
   * separate field, networkChangeReceiverSubcomponentFactoryProvider.
   */
  private Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private Provider<Db> dbProvider;

  private Provider<Schedulers> getSchedulersProvider;

  private Provider<ContextNetManager> contextNetManagerProvider;

  /**
   * The field type is Provider<NetProvider>, so get() returns the NetProvider service, not a value
   * from it. getCacheProvider, getLocationProvider and provideRegionProvider follow the same
   * pattern.
   */
  private Provider<NetProvider> getNetProvider;

  private Provider<Context> provideContextProvider;

  private Provider<CacheProvider> getCacheProvider;

  private Provider<Api> apiProvider;

  private Provider<EventTracker> provideAppEventTrackerProvider;

  private Provider<LocationManager> locationManagerProvider;

  private Provider<LocationProvider> getLocationProvider;

  private Provider<AddCardRepo> addCardRepoProvider;

  private Provider<FinesRepo> finesRepoProvider;

  private Provider<FinesStorageLayer> finesStorageLayerProvider;

  private Provider<AddCardInteractor> addCardInteractorProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  private Provider<RatingPreferences> ratingPreferencesProvider;

  private Provider<RatingRepo> ratingRepoProvider;

  private Provider<RatingInteractor> ratingInteractorProvider;

  private Provider<ProfileRepo> profileRepoProvider;

  private Provider<AuthRepo> authRepoProvider;

  /**
   * The field type is AzsGoTokenManager, from the azsgo package. azsGoPreferencesProvider is a
   * separate field for that area's preferences.
   */
  private Provider<AzsGoTokenManager> azsGoTokenManagerProvider;

  private Provider<ProfileInteractor> profileInteractorProvider;

  private Provider<FinesLoginPreferences> finesLoginPreferencesProvider;

  /**
   * FinesStorage and FineHistoryStorage are two distinct types from storage.fines.interfaces.
   * finesStorageLayerProvider holds the FinesStorageLayer type, which is a third, separate
   * binding.
   */
  private Provider<FinesStorage> provideFinesStorageProvider;

  private Provider<FineHistoryStorage> provideFineHistoryStorageProvider;

  private Provider<FinesAnalytics> provideFinesAnalyticsProvider;

  private Provider<RegionProvider> provideRegionProvider;

  private Provider<AuthInteractor> authInteractorProvider;

  private Provider<CardPreferences> cardPreferencesProvider;

  private Provider<CardRepo> cardRepoProvider;

  private Provider<CardInteractor> cardInteractorProvider;

  private Provider<FinesInteractor> finesInteractorProvider;

  private Provider<ActionsRepo> actionsRepoProvider;

  private Provider<ActionsInteractor> actionsInteractorProvider;

  private Provider<CipherManager> cipherManagerProvider;

  private Provider<SettingsRepo> settingsRepoProvider;

  private Provider<UserSettingsPreferences> userSettingsPreferencesProvider;

  private Provider<StatisticsRepo> statisticsRepoProvider;

  private Provider<StatisticsInteractor> statisticsInteractorProvider;

  private Provider<AppStorageLayer> appStorageLayerProvider;

  private Provider<SettingsInteractor> settingsInteractorProvider;

  private Provider<StateHelper> stateHelperProvider;

  private Provider<PartnerServicesRepo> partnerServicesRepoProvider;

  private Provider<PartnerServicesInteractor> partnerServicesInteractorProvider;

  private Provider<AppealsRepo> appealsRepoProvider;

  private Provider<AppealsInteractor> appealsInteractorProvider;

  private Provider<AppealsPreferences> appealsPreferencesProvider;

  private Provider<UrlProcessor> urlProcessorProvider;

  /**
   * Yields RocketWashAnalytics, not the fines analytics. That one is
   * provideFinesAnalyticsProvider, so the two names differ only by "Fines".
   */
  private Provider<RocketWashAnalytics> provideAnalyticsProvider;

  private Provider<CarsCatalogue> provideCarCatalogueProvider;

  /**
   * The field type is ProfileProvider from rocketwash.auth, whatever the field name says. Check
   * the type, not the name, when rewiring it.
   */
  private Provider<ProfileProvider> providePhoneProvider;

  private Provider<RocketWash> provideRocketWashProvider;

  /**
   * Yields the rocketwash Authorizer. It is a separate binding from authRepoProvider and
   * authInteractorProvider in the cabinet packages.
   */
  private Provider<Authorizer> provideAuthProvider;

  /**
   * Yields RocketWashApi. The app's own Api comes from apiProvider, and the two are not
   * interchangeable.
   */
  private Provider<RocketWashApi> provideApiProvider;

  /**
   * AppDatabase from com.cyravia.azs.storage is a separate type from Db, which comes from dbProvider.
   */
  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<TimerProvider> provideTimerProvider;

  private Provider<ProfileService> provideProfileServiceProvider;

  private Provider<AzsGoPreferences> azsGoPreferencesProvider;

  /**
   * From here on, each field supplies the Factory of a nested subcomponent type declared in an
   * AndroidBindingModule_ class. Those names are used without imports, so they must sit in this
   * same package; moving this class would stop them resolving.
   */
  private Provider<AndroidBindingModule_ContributeActionsFragmentInjector.ActionsFragmentSubcomponent.Factory> actionsFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_AzsesFragment.AzsesFragmentSubcomponent.Factory> azsesFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeFinesLoginFragmentInjector.FinesLoginFragmentSubcomponent.Factory> finesLoginFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeFinesHistoryFragmentInjector.FinesHistoryFragmentSubcomponent.Factory> finesHistoryFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeFinesListFragmentInjector.FinesListFragmentSubcomponent.Factory> finesListFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeFineFragmentInjector.FineFragmentSubcomponent.Factory> fineFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeCurrentFinesFragmentInjector.CurrentFinesFragmentSubcomponent.Factory> currentFinesFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeMainCardFragmentInjector.MainCardFragmentSubcomponent.Factory> mainCardFragmentSubcomponentFactoryProvider;

  private Provider<CobrandRepo> cobrandRepoProvider;

  private Provider<CobrandInteractor> cobrandInteractorProvider;

  /**
   * Written fully qualified because the simple name StateHelper in this file already means the
   * imported com.cyravia.azs.partners.fines.StateHelper (stateHelperProvider). Importing the cabinet
   * one by simple name instead would clash with that import.
   */
  private Provider<com.cyravia.azs.cabinet.StateHelper> stateHelperProvider2;

  private Provider<AndroidBindingModule_ContributeReleaseCobrandFragmentInjector.ReleaseCobrandFragmentSubcomponent.Factory> releaseCobrandFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeCobrandTermsFragmentInjector.CobrandTermsFragmentSubcomponent.Factory> cobrandTermsFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeCardDetailsFragmentInjector.CardDetailsFragmentSubcomponent.Factory> cardDetailsFragmentSubcomponentFactoryProvider;

  /**
   * The field is named for the card settings screen, but its type is SettingsFragmentSubcomponent.
   * Match on the type when looking up the screen it serves.
   */
  private Provider<AndroidBindingModule_ContributeCardSettingsFragmentInjector.SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeMainFragment.MainFragmentSubcomponent.Factory> mainFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Factory> favoritesFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributePartnerServicesFragment.PartnerServicesFragmentSubcomponent.Factory> partnerServicesFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeFinesActivityInjector.FinesActivitySubcomponent.Factory> finesActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeLoyalPasswordFragmentInjector.LoyalPasswordFragmentSubcomponent.Factory> loyalPasswordFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributePasswordFragmentInjector.PasswordFragmentSubcomponent.Factory> passwordFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeLoyalSmsFragmentInjector.LoyalSmsFragmentSubcomponent.Factory> loyalSmsFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeSmsFragmentInjector.SmsFragmentSubcomponent.Factory> smsFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeMailingSettingsActivityInjector.MailingSettingsActivitySubcomponent.Factory> mailingSettingsActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeStatisticsActivityInjector.StatisticsActivitySubcomponent.Factory> statisticsActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributePersonalInfoActivityInjector.PersonalInfoActivitySubcomponent.Factory> personalInfoActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRatingActivityInjector.RatingActivitySubcomponent.Factory> ratingActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRadioGroupDialogInjector.RadioGroupDialogSubcomponent.Factory> radioGroupDialogSubcomponentFactoryProvider;

  /**
   * The nested subcomponent is NativeLikeWebViewActivitySubcomponent, although the outer module
   * name says WebViewActivity.
   */
  private Provider<AndroidBindingModule_ContributeWebViewActivityInjector.NativeLikeWebViewActivitySubcomponent.Factory> nativeLikeWebViewActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeMainAuthFragmentInjector.MainAuthFragmentSubcomponent.Factory> mainAuthFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeBirthDateDialogInjector.BirthDateDialogSubcomponent.Factory> birthDateDialogSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeAddCardFragmentInjector.AddCardsFragmentSubcomponent.Factory> addCardsFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeAddLoyalCardActivityInjector.AddLoyalCardActivitySubcomponent.Factory> addLoyalCardActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeAddLoyalCardFragmentInjector.AddLoyalCardFragmentSubcomponent.Factory> addLoyalCardFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeAddCobrandActivityInjector.AddCobrandActivitySubcomponent.Factory> addCobrandActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeMergeCardsFragmentInjector.MergeCardsFragmentSubcomponent.Factory> mergeCardsFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeScreenChooserDialogInjector.ScreenChooserDialogSubcomponent.Factory> screenChooserDialogSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeProfileFieldDialogInjector.ProfileFieldDialogSubcomponent.Factory> profileFieldDialogSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeProfileDetailsActivityInjector.ProfileDetailsActivitySubcomponent.Factory> profileDetailsActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeMapSearchFragment.MapSearchFragmentSubcomponent.Factory> mapSearchFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRegionsActivityInjector.RegionsActivitySubcomponent.Factory> regionsActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeInfoAzsFragment.InfoAzsFragmentSubcomponent.Factory> infoAzsFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeProfileCardsFragmentInjector.ProfileCardsFragmentSubcomponent.Factory> profileCardsFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributePasswordDialogInjector.PasswordDialogSubcomponent.Factory> passwordDialogSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeFineActivityInjector.FineActivitySubcomponent.Factory> fineActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributePhoneNumberFragmentInjector.PhoneNumberFragmentSubcomponent.Factory> phoneNumberFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeFineHistoryActivityInjector.FineHistoryActivitySubcomponent.Factory> fineHistoryActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeAppealActivity.AppealActivitySubcomponent.Factory> appealActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeAppealsActivity.AppealsActivitySubcomponent.Factory> appealsActivitySubcomponentFactoryProvider;

  /**
   * The outer name says FineHelpActivity, but the nested type is HelpActivitySubcomponent.
   */
  private Provider<AndroidBindingModule_ContributeFineHelpActivity.HelpActivitySubcomponent.Factory> helpActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeMainCabinetFragmentInjector.MainCabinetFragmentSubcomponent.Factory> mainCabinetFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeSpbRegionCheckFragment.SpbRegionCheckFragmentSubcomponent.Factory> spbRegionCheckFragmentSubcomponentFactoryProvider;

  /**
   * A factory for the receiver's own subcomponent, which is distinct from
   * networkChangeReceiverProvider. One yields the receiver, the other a Factory used to build the
   * subcomponent for it.
   */
  private Provider<AndroidBindingModule_ContributeNetworkChangeReceiver.NetworkChangeReceiverSubcomponent.Factory> networkChangeReceiverSubcomponentFactoryProvider;

  /**
   * The rocketwash InfoFragmentSubcomponent is distinct from
   * infoAzsFragmentSubcomponentFactoryProvider. The names differ only by the outer module class.
   */
  private Provider<AndroidBindingModule_ContributeRocketWashInfoFragment.InfoFragmentSubcomponent.Factory> infoFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashNearestWashesActivity.NearestWashesActivitySubcomponent.Factory> nearestWashesActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashSignInActivity.SignInActivitySubcomponent.Factory> signInActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashCodeFragment.CodeFragmentSubcomponent.Factory> codeFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashPhoneFragment.PhoneFragmentSubcomponent.Factory> phoneFragmentSubcomponentFactoryProvider;

  /**
   * The nested type is RwAboutActivitySubcomponent, not a name built from the outer module class.
   */
  private Provider<AndroidBindingModule_ContributeRocketWashAboutActivity.RwAboutActivitySubcomponent.Factory> rwAboutActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashOrderBookedMyFragment.OrderBookedMyFragmentSubcomponent.Factory> orderBookedMyFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashOrderBookedOtherFragment.OrderBookedOtherFragmentSubcomponent.Factory> orderBookedOtherFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashOrderProcessingFragment.OrderProcessingFragmentSubcomponent.Factory> orderProcessingFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashAnonymRegisterActivity.AnonymRegisterActivitySubcomponent.Factory> anonymRegisterActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashAuthRegisterActivity.AuthRegisterActivitySubcomponent.Factory> authRegisterActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashAnonymProfileActivity.AnonymProfileActivitySubcomponent.Factory> anonymProfileActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashAuthProfileActivity.AuthProfileActivitySubcomponent.Factory> authProfileActivitySubcomponentFactoryProvider;

  /**
   * Supplies the androidx ViewModelProvider.Factory. Passing it to ViewModelProvider lets that
   * factory construct ViewModel instances instead of the default no-argument factory.
   */
  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;
}
