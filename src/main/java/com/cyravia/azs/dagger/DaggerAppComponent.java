/*
 * Builds and holds the application's object graph. A Builder takes the MainApplication, and the
 * private constructor runs initialize and then initialize2 to fill every Provider field. The
 * inject methods then hand those objects to the application, widgets, services and screens. Most
 * shared objects sit behind DoubleCheck providers, so each is created on its first get() and
 * reused afterwards, while PreferenceManager, DataFormatter, the routers and the adapters are
 * built fresh at each use. Activities, fragments, dialogs and the network receiver are reached
 * through one class-keyed map of subcomponent factories, which the DispatchingAndroidInjector
 * getters wrap for MainApplication. A factory keeps the provider references it is given when it is
 * created, so every field must be assigned before any factory that reads it, which fixes the
 * statement order in both initialize methods.
 */
package com.cyravia.azs.dagger;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.lifecycle.ViewModelProvider;
import com.cyravia.azs.MainApplication;
import com.cyravia.azs.MainApplication_MembersInjector;
import com.cyravia.azs.actions.ActionsFragment;
import com.cyravia.azs.actions.ActionsInteractor;
import com.cyravia.azs.actions.ActionsInteractor_Factory;
import com.cyravia.azs.actions.ActionsRepo;
import com.cyravia.azs.actions.ActionsRepo_Factory;
import com.cyravia.azs.actions.ActionsViewModel;
import com.cyravia.azs.api.Api;
import com.cyravia.azs.api.Api_Factory;
import com.cyravia.azs.azsgo.AzsGoTokenManager;
import com.cyravia.azs.azsgo.AzsGoTokenManager_Factory;
import com.cyravia.azs.base.BaseActivity_MembersInjector;
import com.cyravia.azs.base.BaseDialogFragment_MembersInjector;
import com.cyravia.azs.base.BaseFragment_MembersInjector;
import com.cyravia.azs.cabinet.MainCabinetFragment;
import com.cyravia.azs.cabinet.addcard.AddCardsFragment;
import com.cyravia.azs.cabinet.addcard.cobrand.CobrandInteractor;
import com.cyravia.azs.cabinet.addcard.cobrand.CobrandInteractor_Factory;
import com.cyravia.azs.cabinet.addcard.cobrand.CobrandRepo;
import com.cyravia.azs.cabinet.addcard.cobrand.CobrandRepo_Factory;
import com.cyravia.azs.cabinet.addcard.cobrand.add.AddCobrandActivity;
import com.cyravia.azs.cabinet.addcard.cobrand.add.AddCobrandActivity_MembersInjector;
import com.cyravia.azs.cabinet.addcard.cobrand.add.AddCobrandViewModel;
import com.cyravia.azs.cabinet.addcard.cobrand.add.CobrandTermsFragment;
import com.cyravia.azs.cabinet.addcard.cobrand.add.ReleaseCobrandFragment;
import com.cyravia.azs.cabinet.addcard.cobrand.cardpage.VirtualCobrandActivity;
import com.cyravia.azs.cabinet.addcard.cobrand.cardpage.VirtualCobrandViewModel;
import com.cyravia.azs.cabinet.addcard.loyal.AddLoyalCardActivity;
import com.cyravia.azs.cabinet.addcard.loyal.AddLoyalCardActivity_MembersInjector;
import com.cyravia.azs.cabinet.addcard.loyal.AddLoyalCardFragment;
import com.cyravia.azs.cabinet.addcard.loyal.AddLoyalCardViewModel;
import com.cyravia.azs.cabinet.addcard.loyal.LoyalPasswordFragment;
import com.cyravia.azs.cabinet.addcard.loyal.LoyalSmsFragment;
import com.cyravia.azs.cabinet.addcard.loyal.LoyalSmsFragment_MembersInjector;
import com.cyravia.azs.cabinet.authorization.MainAuthFragment;
import com.cyravia.azs.cabinet.authorization.MainAuthFragment_MembersInjector;
import com.cyravia.azs.cabinet.authorization.PasswordFragment;
import com.cyravia.azs.cabinet.authorization.PhoneNumberFragment;
import com.cyravia.azs.cabinet.authorization.PhoneNumberFragment_MembersInjector;
import com.cyravia.azs.cabinet.authorization.ProfileViewModel;
import com.cyravia.azs.cabinet.authorization.Router;
import com.cyravia.azs.cabinet.authorization.SmsFragment;
import com.cyravia.azs.cabinet.authorization.SmsFragment_MembersInjector;
import com.cyravia.azs.cabinet.authorization.pfofilecards.ProfileCardsAdapter;
import com.cyravia.azs.cabinet.authorization.pfofilecards.ProfileCardsAdapter_Factory;
import com.cyravia.azs.cabinet.authorization.pfofilecards.ProfileCardsAdapter_MembersInjector;
import com.cyravia.azs.cabinet.authorization.pfofilecards.ProfileCardsFragment;
import com.cyravia.azs.cabinet.authorization.pfofilecards.ProfileCardsFragment_MembersInjector;
import com.cyravia.azs.cabinet.card.CardDetailsFragment;
import com.cyravia.azs.cabinet.card.CardViewModel;
import com.cyravia.azs.cabinet.card.MainCardFragment;
import com.cyravia.azs.cabinet.card.MainCardFragment_MembersInjector;
import com.cyravia.azs.cabinet.card.MergeCardsFragment;
import com.cyravia.azs.cabinet.card.rating.RatingActivity;
import com.cyravia.azs.cabinet.card.rating.RatingViewModel;
import com.cyravia.azs.cabinet.interactor.AddCardInteractor;
import com.cyravia.azs.cabinet.interactor.AddCardInteractor_Factory;
import com.cyravia.azs.cabinet.interactor.AuthInteractor;
import com.cyravia.azs.cabinet.interactor.AuthInteractor_Factory;
import com.cyravia.azs.cabinet.interactor.CardInteractor;
import com.cyravia.azs.cabinet.interactor.CardInteractor_Factory;
import com.cyravia.azs.cabinet.interactor.ProfileInteractor;
import com.cyravia.azs.cabinet.interactor.ProfileInteractor_Factory;
import com.cyravia.azs.cabinet.interactor.RatingInteractor;
import com.cyravia.azs.cabinet.interactor.RatingInteractor_Factory;
import com.cyravia.azs.cabinet.interactor.SettingsInteractor;
import com.cyravia.azs.cabinet.interactor.SettingsInteractor_Factory;
import com.cyravia.azs.cabinet.interactor.StatisticsInteractor;
import com.cyravia.azs.cabinet.interactor.StatisticsInteractor_Factory;
import com.cyravia.azs.cabinet.profile.ProfileDetailsActivity;
import com.cyravia.azs.cabinet.profile.ProfileDetailsActivity_MembersInjector;
import com.cyravia.azs.cabinet.profile.ProfileDetailsViewModel;
import com.cyravia.azs.cabinet.profile.categories.mailing.MailingSettingsActivity;
import com.cyravia.azs.cabinet.profile.categories.mailing.MailingSettingsViewModel;
import com.cyravia.azs.cabinet.profile.categories.personal.PersonalInfoActivity;
import com.cyravia.azs.cabinet.profile.categories.personal.PersonalInfoActivity_MembersInjector;
import com.cyravia.azs.cabinet.profile.categories.personal.PersonalInfoViewModel;
import com.cyravia.azs.cabinet.profile.dialogs.BirthDateDialog;
import com.cyravia.azs.cabinet.profile.dialogs.PasswordDialog;
import com.cyravia.azs.cabinet.profile.dialogs.ProfileFieldDialog;
import com.cyravia.azs.cabinet.profile.dialogs.RadioGroupDialog;
import com.cyravia.azs.cabinet.profile.regions.RegionsActivity;
import com.cyravia.azs.cabinet.profile.regions.RegionsViewModel;
import com.cyravia.azs.cabinet.repo.AddCardRepo;
import com.cyravia.azs.cabinet.repo.AddCardRepo_Factory;
import com.cyravia.azs.cabinet.repo.AuthRepo;
import com.cyravia.azs.cabinet.repo.AuthRepo_Factory;
import com.cyravia.azs.cabinet.repo.CardRepo;
import com.cyravia.azs.cabinet.repo.CardRepo_Factory;
import com.cyravia.azs.cabinet.repo.ProfileRepo;
import com.cyravia.azs.cabinet.repo.ProfileRepo_Factory;
import com.cyravia.azs.cabinet.repo.RatingRepo;
import com.cyravia.azs.cabinet.repo.RatingRepo_Factory;
import com.cyravia.azs.cabinet.repo.SettingsRepo;
import com.cyravia.azs.cabinet.repo.SettingsRepo_Factory;
import com.cyravia.azs.cabinet.repo.StatisticsRepo;
import com.cyravia.azs.cabinet.repo.StatisticsRepo_Factory;
import com.cyravia.azs.cabinet.statistics.ChartsAdapter;
import com.cyravia.azs.cabinet.statistics.ChartsAdapter_Factory;
import com.cyravia.azs.cabinet.statistics.ChartsAdapter_MembersInjector;
import com.cyravia.azs.cabinet.statistics.StatisticsActivity;
import com.cyravia.azs.cabinet.statistics.StatisticsActivity_MembersInjector;
import com.cyravia.azs.cabinet.statistics.StatisticsViewModel;
import com.cyravia.azs.core.CoreModule_GetCacheProviderFactory;
import com.cyravia.azs.core.CoreModule_GetLocationProviderFactory;
import com.cyravia.azs.core.CoreModule_GetNetProviderFactory;
import com.cyravia.azs.core.CoreModule_GetSchedulersFactory;
import com.cyravia.azs.core.net.CacheProvider;
import com.cyravia.azs.core.net.ContextNetManager;
import com.cyravia.azs.core.net.ContextNetManager_Factory;
import com.cyravia.azs.core.net.NetProvider;
import com.cyravia.azs.core.net.NetworkChangeReceiver;
import com.cyravia.azs.core.net.NetworkChangeReceiver_Factory;
import com.cyravia.azs.core.net.NetworkChangeReceiver_MembersInjector;
import com.cyravia.azs.core.services.EventTracker;
import com.cyravia.azs.core.services.LocationManager;
import com.cyravia.azs.core.services.LocationManager_Factory;
import com.cyravia.azs.core.services.LocationProvider;
import com.cyravia.azs.core.services.RegionProvider;
import com.cyravia.azs.core.services.Schedulers;
import com.cyravia.azs.data.PreferenceManager;
import com.cyravia.azs.data.PreferenceManager_Factory;
import com.cyravia.azs.data.db.Db;
import com.cyravia.azs.data.db.Db_Factory;
import com.cyravia.azs.partners.PartnerServicesFragment;
import com.cyravia.azs.partners.PartnerServicesFragment_MembersInjector;
import com.cyravia.azs.partners.PartnerServicesInteractor;
import com.cyravia.azs.partners.PartnerServicesInteractor_Factory;
import com.cyravia.azs.partners.PartnerServicesRepo;
import com.cyravia.azs.partners.PartnerServicesRepo_Factory;
import com.cyravia.azs.partners.PartnerServicesViewModel;
import com.cyravia.azs.partners.fines.BaseFinesActivity_MembersInjector;
import com.cyravia.azs.partners.fines.FinesActivity;
import com.cyravia.azs.partners.fines.FinesChecker;
import com.cyravia.azs.partners.fines.FinesChecker_MembersInjector;
import com.cyravia.azs.partners.fines.FinesViewModel;
import com.cyravia.azs.partners.fines.StateHelper;
import com.cyravia.azs.partners.fines.StateHelper_Factory;
import com.cyravia.azs.partners.fines.finedetails.FineActivity;
import com.cyravia.azs.partners.fines.finedetails.FineFragment;
import com.cyravia.azs.partners.fines.finedetails.FineViewModel;
import com.cyravia.azs.partners.fines.finehistorydetails.FineHistoryActivity;
import com.cyravia.azs.partners.fines.finehistorydetails.FineHistoryViewModel;
import com.cyravia.azs.partners.fines.fineslist.FinesListFragment;
import com.cyravia.azs.partners.fines.fineslist.current.CurrentFinesAdapter;
import com.cyravia.azs.partners.fines.fineslist.current.CurrentFinesFragment;
import com.cyravia.azs.partners.fines.fineslist.current.CurrentFinesFragment_MembersInjector;
import com.cyravia.azs.partners.fines.fineslist.history.FinesHistoryFragment;
import com.cyravia.azs.partners.fines.help.HelpActivity;
import com.cyravia.azs.partners.fines.help.HelpActivity_MembersInjector;
import com.cyravia.azs.partners.fines.interactor.FinesInteractor;
import com.cyravia.azs.partners.fines.interactor.FinesInteractor_Factory;
import com.cyravia.azs.partners.fines.login.FinesLoginFragment;
import com.cyravia.azs.partners.fines.repo.FinesRepo;
import com.cyravia.azs.partners.fines.repo.FinesRepo_Factory;
import com.cyravia.azs.preferences.AppPreferences;
import com.cyravia.azs.preferences.AppPreferences_Factory;
import com.cyravia.azs.preferences.AppealsPreferences;
import com.cyravia.azs.preferences.AppealsPreferences_Factory;
import com.cyravia.azs.preferences.AzsGoPreferences;
import com.cyravia.azs.preferences.AzsGoPreferences_Factory;
import com.cyravia.azs.preferences.CardPreferences;
import com.cyravia.azs.preferences.CardPreferences_Factory;
import com.cyravia.azs.preferences.FinesLoginPreferences;
import com.cyravia.azs.preferences.FinesLoginPreferences_Factory;
import com.cyravia.azs.preferences.RatingPreferences;
import com.cyravia.azs.preferences.RatingPreferences_Factory;
import com.cyravia.azs.preferences.SessionPreferences;
import com.cyravia.azs.preferences.SessionPreferences_Factory;
import com.cyravia.azs.preferences.UserSettingsPreferences;
import com.cyravia.azs.preferences.UserSettingsPreferences_Factory;
import com.cyravia.azs.ui.dialogs.MechanicBackCallDialogFragment;
import com.cyravia.azs.ui.dialogs.MechanicBackCallDialogFragment_MembersInjector;
import com.cyravia.azs.preferences.VirtualCobrandPreferences;
import com.cyravia.azs.preferences.VirtualCobrandPreferences_Factory;
import com.cyravia.azs.preferences.WidgetPreferences;
import com.cyravia.azs.preferences.WidgetPreferences_Factory;
import com.cyravia.azs.rocketwash.AppRouter;
import com.cyravia.azs.rocketwash.RocketWash;
import com.cyravia.azs.rocketwash.RocketWashModule_ProvideAnalyticsFactory;
import com.cyravia.azs.rocketwash.RocketWashModule_ProvideApiFactory;
import com.cyravia.azs.rocketwash.RocketWashModule_ProvideAuthFactory;
import com.cyravia.azs.rocketwash.RocketWashModule_ProvideCarCatalogueFactory;
import com.cyravia.azs.rocketwash.RocketWashModule_ProvideGsonFactory;
import com.cyravia.azs.rocketwash.RocketWashModule_ProvideProfileServiceFactory;
import com.cyravia.azs.rocketwash.RocketWashModule_ProvideRocketWashFactory;
import com.cyravia.azs.rocketwash.RocketWashModule_ProvideTimerProviderFactory;
import com.cyravia.azs.rocketwash.about.RwAboutActivity;
import com.cyravia.azs.rocketwash.about.RwAboutActivity_MembersInjector;
import com.cyravia.azs.rocketwash.api.Authorizer;
import com.cyravia.azs.rocketwash.api.ProfileService;
import com.cyravia.azs.rocketwash.api.RocketWashApi;
import com.cyravia.azs.rocketwash.auth.CodeFragment;
import com.cyravia.azs.rocketwash.auth.PhoneFragment;
import com.cyravia.azs.rocketwash.auth.ProfileProvider;
import com.cyravia.azs.rocketwash.auth.SignInActivity;
import com.cyravia.azs.rocketwash.auth.SignInActivity_MembersInjector;
import com.cyravia.azs.rocketwash.auth.SignInViewModel;
import com.cyravia.azs.rocketwash.auth.TimerProvider;
import com.cyravia.azs.rocketwash.user.CarsCatalogue;
import com.cyravia.azs.rocketwash.user.profile.AnonymProfileActivity;
import com.cyravia.azs.rocketwash.user.profile.AnonymProfileActivity_MembersInjector;
import com.cyravia.azs.rocketwash.user.profile.AuthProfileActivity;
import com.cyravia.azs.rocketwash.user.profile.AuthProfileActivity_MembersInjector;
import com.cyravia.azs.rocketwash.user.profile.ProfileActivity_MembersInjector;
import com.cyravia.azs.rocketwash.user.registration.AnonymRegisterActivity;
import com.cyravia.azs.rocketwash.user.registration.AnonymRegisterActivity_MembersInjector;
import com.cyravia.azs.rocketwash.user.registration.AuthRegisterActivity;
import com.cyravia.azs.rocketwash.user.registration.AuthRegisterActivity_MembersInjector;
import com.cyravia.azs.rocketwash.user.registration.RegisterActivity_MembersInjector;
import com.cyravia.azs.rocketwash.util.RocketWashAnalytics;
import com.cyravia.azs.rocketwash.washes.NearestWashesActivity;
import com.cyravia.azs.rocketwash.washes.NearestWashesActivity_MembersInjector;
import com.cyravia.azs.rocketwash.washes.WashesViewModel;
import com.cyravia.azs.rocketwash.washorder.InfoFragment;
import com.cyravia.azs.rocketwash.washorder.OrderBookedMyFragment;
import com.cyravia.azs.rocketwash.washorder.OrderBookedOtherFragment;
import com.cyravia.azs.rocketwash.washorder.OrderProcessingFragment;
import com.cyravia.azs.rocketwash.washorder.WashOrderActivity;
import com.cyravia.azs.rocketwash.washorder.WashOrderActivity_MembersInjector;
import com.cyravia.azs.rocketwash.washorder.WashOrderViewModel;
import com.cyravia.azs.services.MyMessagingService;
import com.cyravia.azs.services.MyMessagingService_MembersInjector;
import com.cyravia.azs.services.analytics.FinesAnalytics;
import com.cyravia.azs.settings.ScreenChooserDialog;
import com.cyravia.azs.settings.SettingsFragment;
import com.cyravia.azs.settings.SettingsViewModel;
import com.cyravia.azs.settings.appeals.AppealsActivity;
import com.cyravia.azs.settings.appeals.AppealsActivity_MembersInjector;
import com.cyravia.azs.settings.appeals.AppealsAdapter;
import com.cyravia.azs.settings.appeals.AppealsInteractor;
import com.cyravia.azs.settings.appeals.AppealsInteractor_Factory;
import com.cyravia.azs.settings.appeals.AppealsRepo;
import com.cyravia.azs.settings.appeals.AppealsRepo_Factory;
import com.cyravia.azs.settings.appeals.AppealsViewModel;
import com.cyravia.azs.settings.appeals.appeal.AppealActivity;
import com.cyravia.azs.settings.appeals.appeal.AppealViewModel;
import com.cyravia.azs.storage.AppDatabase;
import com.cyravia.azs.storage.app.AppStorageLayer;
import com.cyravia.azs.storage.app.AppStorageLayer_Factory;
import com.cyravia.azs.storage.fines.FinesStorageLayer;
import com.cyravia.azs.storage.fines.FinesStorageLayer_Factory;
import com.cyravia.azs.storage.fines.interfaces.FineHistoryStorage;
import com.cyravia.azs.storage.fines.interfaces.FinesStorage;
import com.cyravia.azs.ui.activities.net.NativeLikeWebViewActivity;
import com.cyravia.azs.ui.activities.net.NativeLikeWebViewActivity_MembersInjector;
import com.cyravia.azs.ui.activities.net.UrlProcessor;
import com.cyravia.azs.ui.activities.net.UrlProcessor_Factory;
import com.cyravia.azs.ui.dialogs.SpbRegionCheckFragment;
import com.cyravia.azs.ui.dialogs.SpbRegionCheckFragment_MembersInjector;
import com.cyravia.azs.ui.fragments.favorites.FavoritesFragment;
import com.cyravia.azs.ui.fragments.favorites.FavoritesFragment_MembersInjector;
import com.cyravia.azs.ui.fragments.infoazs.InfoAzsFragment;
import com.cyravia.azs.ui.fragments.infoazs.InfoAzsFragment_MembersInjector;
import com.cyravia.azs.ui.fragments.listazs.AzsesFragment;
import com.cyravia.azs.ui.fragments.listazs.AzsesFragment_MembersInjector;
import com.cyravia.azs.ui.fragments.main.MainFragment;
import com.cyravia.azs.ui.fragments.main.MainFragment_MembersInjector;
import com.cyravia.azs.ui.fragments.map.MapSearchFragment;
import com.cyravia.azs.ui.fragments.map.MapSearchFragment_MembersInjector;
import com.cyravia.azs.ui.widget.BonusAppWidgetSmall;
import com.cyravia.azs.ui.widget.BonusAppWidgetSmall_MembersInjector;
import com.cyravia.azs.utils.CipherManager;
import com.cyravia.azs.utils.CipherManager_Factory;
import com.cyravia.azs.utils.DataFormatter;
import com.cyravia.azs.widget.WidgetDataUpdater;
import com.cyravia.azs.widget.WidgetDataUpdater_MembersInjector;
import com.cyravia.azs.widget.WidgetUpdater;
import com.cyravia.azs.widget.WidgetUpdater_Factory;
import com.google.gson.Gson;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;


public final class DaggerAppComponent implements AppComponent {
  /**
   * Wraps the MainApplication given to the Builder through InstanceFactory, so every get() returns
   * that same object. provideContextProvider is built over this field, so it has to be assigned
   * first in initialize.
   */
  private Provider<MainApplication> seedInstanceProvider;

  /**
   * One cached Gson, shared by FinesLoginPreferences, the RocketWash Authorizer and the RocketWash
   * API. It is created inside initialize because FinesLoginPreferences needs it there, and
   * initialize2 reads the same field later.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * SharedPreferences that AppModule derives from the context. Both forms of PreferenceManager,
   * MainApplication and the RocketWash Authorizer all receive this one cached instance.
   */
  private Provider<SharedPreferences> provideAppPreferenceProvider;

  /**
   * Not wrapped in DoubleCheck, so nothing here caches what PreferenceManager_Factory returns.
   * Cached holders that take it, such as the interactors and UrlProcessor, keep the value they
   * receive on their own first construction. getPreferenceManager builds the same type by direct
   * construction.
   */
  private Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * Shared session preferences read by Api, both PreferenceManager paths, ProfileInteractor,
   * SettingsInteractor, AuthInteractor and MainApplication. Because the provider is cached, all of
   * them hold the same object.
   */
  private Provider<SessionPreferences> sessionPreferencesProvider;

  /**
   * A cached receiver built over ContextNetManager and handed only to MainApplication. Instances
   * that reach the dispatcher are filled instead by NetworkChangeReceiverSubcomponentImpl, which
   * sets only their ContextNetManager.
   */
  private Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  /**
   * Cached Db built from the storage layer passed in two raw-cast roles; MainApplication is its
   * only consumer in this graph.
   */
  private Provider<Db> dbProvider;

  /**
   * Cached Schedulers from CoreModule with no inputs. It is shared by the RocketWash catalogue,
   * profile service and timer, three RocketWash view models, the profile and registration
   * activities, SpbRegionCheckFragment and MainFragment.
   */
  private Provider<Schedulers> getSchedulersProvider;

  /**
   * Cached connectivity manager built from the context. It backs networkChangeReceiverProvider and
   * getNetProvider, is injected directly into MainApplication, and is set on receivers that are
   * injected through the dispatcher.
   */
  private Provider<ContextNetManager> contextNetManagerProvider;

  /**
   * NetProvider that CoreModule derives from ContextNetManager. The RocketWash API takes it, and
   * MapSearchFragment receives it as its connection manager.
   */
  private Provider<NetProvider> getNetProvider;

  /**
   * Context that AppModule derives from the application seed. The SharedPreferences, every
   * preferences class, the app database and LocationManager are built from it, so it is assigned
   * immediately after seedInstanceProvider.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Cached CacheProvider built from the context as the last step of initialize. initialize2 passes
   * it to the RocketWash API, which is one reason initialize must run first.
   */
  private Provider<CacheProvider> getCacheProvider;

  /**
   * The app's main Api, cached. It is built from the context, the session preferences and the
   * storage layer in two roles. Every repo in this graph takes it, as do the token manager and
   * UrlProcessor, and MainFragment and PartnerServicesFragment receive it as their Gpn API.
   */
  private Provider<Api> apiProvider;

  /**
   * Cached EventTracker with no inputs, assigned first among the plain providers. The fines
   * analytics and the RocketWash analytics are both built over it, and MainApplication receives it
   * directly.
   */
  private Provider<EventTracker> provideAppEventTrackerProvider;

  /**
   * Cached LocationManager built from the context in initialize2. getLocationProvider wraps it,
   * and WashesViewModel plus the Azses, InfoAzs, Favorites, MapSearch, NearestWashes and web-view
   * screens receive it directly.
   */
  private Provider<LocationManager> locationManagerProvider;

  /**
   * LocationProvider that CoreModule derives from locationManagerProvider. WashOrderViewModel is
   * its only consumer here.
   */
  private Provider<LocationProvider> getLocationProvider;

  /**
   * Cached repo built from Api alone; AddCardInteractor is its only consumer.
   */
  private Provider<AddCardRepo> addCardRepoProvider;

  /**
   * Cached repo that combines Api with the FinesStorage and FineHistoryStorage providers. Those
   * two are separate caches over FinesStorageLayer_Factory.
   */
  private Provider<FinesRepo> finesRepoProvider;

  /**
   * Left without DoubleCheck. provideFinesStorageProvider and provideFineHistoryStorageProvider
   * each wrap it in their own DoubleCheck, so each of them keeps its own first result rather than
   * sharing one cache through this field.
   */
  private Provider<FinesStorageLayer> finesStorageLayerProvider;

  /**
   * Cached interactor that joins AddCardRepo with the cabinet StateHelper and card preferences.
   * ProfileViewModel and AddLoyalCardViewModel share it.
   */
  private Provider<AddCardInteractor> addCardInteractorProvider;

  /**
   * Cached AppPreferences built from the context, a separate type from the SharedPreferences in
   * provideAppPreferenceProvider. ProfileInteractor is its only consumer.
   */
  private Provider<AppPreferences> appPreferencesProvider;

  /**
   * Cached rating preferences read by ProfileInteractor, CardInteractor, RatingInteractor and
   * MainFragment, which all hold the same object.
   */
  private Provider<RatingPreferences> ratingPreferencesProvider;

  /**
   * Cached repo over Api and the storage layer. It is assigned before CardInteractor and
   * RatingInteractor, because both take it.
   */
  private Provider<RatingRepo> ratingRepoProvider;

  /**
   * Cached; RatingViewModel is its only consumer.
   */
  private Provider<RatingInteractor> ratingInteractorProvider;

  /**
   * Unscoped, so nothing in this field caches the repo. ProfileInteractor's DoubleCheck keeps the
   * first repo it is handed, and getProfileRepo builds a separate one for the widget.
   */
  private Provider<ProfileRepo> profileRepoProvider;

  /**
   * Cached repo built from Api alone; AuthInteractor is its only consumer.
   */
  private Provider<AuthRepo> authRepoProvider;

  /**
   * Cached token manager built over Api and user settings. MainApplication, MapSearchFragment,
   * ProfileInteractor and AuthInteractor all receive this same instance.
   */
  private Provider<AzsGoTokenManager> azsGoTokenManagerProvider;

  /**
   * Cached interactor with fourteen inputs: the profile repo, most of the preference classes, the
   * widget updater, the token manager and the appeals interactor. CardInteractor,
   * WidgetDataUpdater and four profile view models use it.
   */
  private Provider<ProfileInteractor> profileInteractorProvider;

  /**
   * Cached; it needs both the context and Gson, which is why provideGsonProvider is assigned
   * immediately before it in initialize.
   */
  private Provider<FinesLoginPreferences> finesLoginPreferencesProvider;

  /**
   * The FinesStorage role of FinesStorageLayer, obtained through a raw Provider cast; FinesRepo is
   * its consumer.
   */
  private Provider<FinesStorage> provideFinesStorageProvider;

  /**
   * The FineHistoryStorage role of FinesStorageLayer. MainApplication and FinesRepo both read it
   * through this one DoubleCheck, so they receive the same object.
   */
  private Provider<FineHistoryStorage> provideFineHistoryStorageProvider;

  /**
   * Fines analytics built over the shared EventTracker. It is shared by the fines activities and
   * view models, HelpActivity, FinesChecker, the messaging service, the web-view activity,
   * PartnerServicesViewModel and MainApplication.
   */
  private Provider<FinesAnalytics> provideFinesAnalyticsProvider;

  /**
   * RegionProvider that AppModule derives from PreferenceManager. The cached wrapper reuses the
   * object made on the first get(), and WashesViewModel is its only consumer.
   */
  private Provider<RegionProvider> provideRegionProvider;

  /**
   * Cached interactor combining AuthRepo, the cabinet StateHelper, session preferences,
   * PreferenceManager and the token manager; ProfileViewModel is its only consumer.
   */
  private Provider<AuthInteractor> authInteractorProvider;

  /**
   * Cached card preferences shared by ProfileInteractor, AddCardInteractor and CardInteractor.
   */
  private Provider<CardPreferences> cardPreferencesProvider;

  /**
   * Cached repo that takes Api and the storage layer in two raw-cast roles.
   */
  private Provider<CardRepo> cardRepoProvider;

  /**
   * Cached interactor that depends on profileInteractorProvider from initialize and on
   * ratingRepoProvider, so it is assigned after both. CardViewModel is its consumer.
   */
  private Provider<CardInteractor> cardInteractorProvider;

  /**
   * Cached interactor that pairs the fines login preferences with FinesRepo. It serves
   * FinesChecker, FinesViewModel and FineHistoryViewModel.
   */
  private Provider<FinesInteractor> finesInteractorProvider;

  /**
   * Cached repo whose factory takes the storage layer first and Api second, the reverse order from
   * the other repos that take both.
   */
  private Provider<ActionsRepo> actionsRepoProvider;

  /**
   * Cached interactor over ActionsRepo and PreferenceManager; ActionsViewModel is its consumer.
   */
  private Provider<ActionsInteractor> actionsInteractorProvider;

  /**
   * Cached CipherManager with no inputs. CobrandInteractor and AddCobrandViewModel receive the
   * same instance.
   */
  private Provider<CipherManager> cipherManagerProvider;

  /**
   * Cached repo over Api and the storage layer, feeding SettingsInteractor.
   */
  private Provider<SettingsRepo> settingsRepoProvider;

  /**
   * Cached user settings. It is created early in initialize because the token manager needs it,
   * and later ProfileInteractor, CobrandInteractor, providePhoneProvider,
   * MechanicBackCallDialogFragment and the web-view activity read it.
   */
  private Provider<UserSettingsPreferences> userSettingsPreferencesProvider;

  /**
   * Cached repo built from Api alone; StatisticsInteractor is its only consumer.
   */
  private Provider<StatisticsRepo> statisticsRepoProvider;

  /**
   * Cached interactor over StatisticsRepo and the cabinet StateHelper, used by
   * StatisticsViewModel.
   */
  private Provider<StatisticsInteractor> statisticsInteractorProvider;

  /**
   * The single cached AppStorageLayer over AppDatabase. It is passed under raw Provider casts
   * wherever a factory expects some storage type, so parameters of many declared types resolve to
   * this one object. If the layer stopped matching one of those types, the compiler would not
   * catch it, and the mismatch would show only as a ClassCastException at runtime.
   */
  private Provider<AppStorageLayer> appStorageLayerProvider;

  /**
   * Cached interactor used by RegionsViewModel, SettingsViewModel and SpbRegionCheckFragment.
   */
  private Provider<SettingsInteractor> settingsInteractorProvider;

  /**
   * Cached fines StateHelper with no inputs. Only FinesViewModel, FineViewModel and
   * FineHistoryViewModel read it, while the cabinet interactors take stateHelperProvider2.
   */
  private Provider<StateHelper> stateHelperProvider;

  /**
   * Cached repo over Api and the storage layer, feeding PartnerServicesInteractor.
   */
  private Provider<PartnerServicesRepo> partnerServicesRepoProvider;

  /**
   * Cached interactor over the partner repo and PreferenceManager; PartnerServicesViewModel is its
   * consumer.
   */
  private Provider<PartnerServicesInteractor> partnerServicesInteractorProvider;

  /**
   * Cached repo over Api and the storage layer, assigned in initialize before the appeals
   * interactor that takes it.
   */
  private Provider<AppealsRepo> appealsRepoProvider;

  /**
   * Cached interactor shared by SettingsViewModel, AppealsViewModel, AppealViewModel and
   * ProfileInteractor.
   */
  private Provider<AppealsInteractor> appealsInteractorProvider;

  /**
   * Cached appeals preferences read by AppealsInteractor, ProfileInteractor, SettingsInteractor
   * and MainFragment.
   */
  private Provider<AppealsPreferences> appealsPreferencesProvider;

  /**
   * Cached processor built from Api and PreferenceManager; NativeLikeWebViewActivity is its only
   * consumer.
   */
  private Provider<UrlProcessor> urlProcessorProvider;

  /**
   * RocketWash analytics built over the same EventTracker as the fines analytics. It is used by
   * three RocketWash view models, RwAboutActivity and AuthRegisterActivity.
   */
  private Provider<RocketWashAnalytics> provideAnalyticsProvider;

  /**
   * Cached car catalogue over the RocketWash API and Schedulers, so both must be assigned before
   * it in initialize2.
   */
  private Provider<CarsCatalogue> provideCarCatalogueProvider;

  /**
   * Cached ProfileProvider that AppModule builds from user settings and PreferenceManager.
   * SignInViewModel, WashOrderViewModel and AnonymProfileActivity receive it.
   */
  private Provider<ProfileProvider> providePhoneProvider;

  /**
   * Cached RocketWash object assembled from the car catalogue, the profile service and the
   * RocketWash API. MainFragment, PartnerServicesFragment and WashOrderViewModel receive it.
   */
  private Provider<RocketWash> provideRocketWashProvider;

  /**
   * Cached Authorizer built from the app SharedPreferences and Gson. The RocketWash API and
   * profile service take it, along with many RocketWash screens, MainFragment and
   * PartnerServicesFragment.
   */
  private Provider<Authorizer> provideAuthProvider;

  /**
   * Cached RocketWash API. Its four inputs, Gson, CacheProvider, NetProvider and Authorizer, must
   * all be assigned before it is created.
   */
  private Provider<RocketWashApi> provideApiProvider;

  /**
   * AppDatabase from com.cyravia.azs.storage is a separate type from Db, which comes from dbProvider.
   */
  private Provider<AppDatabase> provideAppDatabaseProvider;

  /**
   * Cached timer built over Schedulers; SignInViewModel is its only consumer.
   */
  private Provider<TimerProvider> provideTimerProvider;

  /**
   * Cached profile service over the RocketWash API, Authorizer and Schedulers, used in building
   * the RocketWash object.
   */
  private Provider<ProfileService> provideProfileServiceProvider;

  /**
   * Cached preferences read by ProfileInteractor, CardInteractor and MapSearchFragment.
   */
  private Provider<AzsGoPreferences> azsGoPreferencesProvider;

  /**
   * Each subcomponent factory provider declared from here on is a lambda assigned in initialize
   * without DoubleCheck, so every get() returns a new factory object. The factory classes have no
   * fields, so the extra objects carry no state, and each provider appears once as a value in the
   * class-keyed map.
   */
  private Provider<AndroidBindingModule_ContributeActionsFragmentInjector.ActionsFragmentSubcomponent.Factory> actionsFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_AzsesFragment.AzsesFragmentSubcomponent.Factory> azsesFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeFinesLoginFragmentInjector.FinesLoginFragmentSubcomponent.Factory> finesLoginFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeFinesHistoryFragmentInjector.FinesHistoryFragmentSubcomponent.Factory> finesHistoryFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeFinesListFragmentInjector.FinesListFragmentSubcomponent.Factory> finesListFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeFineFragmentInjector.FineFragmentSubcomponent.Factory> fineFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeCurrentFinesFragmentInjector.CurrentFinesFragmentSubcomponent.Factory> currentFinesFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeMainCardFragmentInjector.MainCardFragmentSubcomponent.Factory> mainCardFragmentSubcomponentFactoryProvider;

  /**
   * Unscoped; CobrandInteractor's DoubleCheck keeps whichever repo it receives first.
   */
  private Provider<CobrandRepo> cobrandRepoProvider;

  /**
   * Cached interactor shared by AddCobrandViewModel and VirtualCobrandViewModel.
   */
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

  private Provider<AndroidBindingModule_ContributeFineHelpActivity.HelpActivitySubcomponent.Factory> helpActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeMainCabinetFragmentInjector.MainCabinetFragmentSubcomponent.Factory> mainCabinetFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeSpbRegionCheckFragment.SpbRegionCheckFragmentSubcomponent.Factory> spbRegionCheckFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeNetworkChangeReceiver.NetworkChangeReceiverSubcomponent.Factory> networkChangeReceiverSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashInfoFragment.InfoFragmentSubcomponent.Factory> infoFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashNearestWashesActivity.NearestWashesActivitySubcomponent.Factory> nearestWashesActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashSignInActivity.SignInActivitySubcomponent.Factory> signInActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashCodeFragment.CodeFragmentSubcomponent.Factory> codeFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashPhoneFragment.PhoneFragmentSubcomponent.Factory> phoneFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashAboutActivity.RwAboutActivitySubcomponent.Factory> rwAboutActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashOrderBookedMyFragment.OrderBookedMyFragmentSubcomponent.Factory> orderBookedMyFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashOrderBookedOtherFragment.OrderBookedOtherFragmentSubcomponent.Factory> orderBookedOtherFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashOrderProcessingFragment.OrderProcessingFragmentSubcomponent.Factory> orderProcessingFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashAnonymRegisterActivity.AnonymRegisterActivitySubcomponent.Factory> anonymRegisterActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashAuthRegisterActivity.AuthRegisterActivitySubcomponent.Factory> authRegisterActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashAnonymProfileActivity.AnonymProfileActivitySubcomponent.Factory> anonymProfileActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashAuthProfileActivity.AuthProfileActivitySubcomponent.Factory> authProfileActivitySubcomponentFactoryProvider;

  /**
   * The one ViewModelProvider.Factory that every BaseActivity, BaseFragment and BaseDialogFragment
   * injection in this file receives. The factory itself is cached, while the view models it yields
   * come fresh from ViewModelSubComponentImpl.
   */
  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

  /**
   * Cached widget preferences. BonusAppWidgetSmall reads them directly, and ProfileInteractor
   * holds the same instance.
   */
  private Provider<WidgetPreferences> widgetPreferencesProvider;

  /**
   * Cached updater built from the context, shared by ProfileInteractor and WidgetDataUpdater.
   */
  private Provider<WidgetUpdater> widgetUpdaterProvider;

  /**
   * Cached preferences, assigned early in initialize. MainApplication, ProfileInteractor and
   * CobrandInteractor later depend on them.
   */
  private Provider<VirtualCobrandPreferences> virtualCobrandPreferencesProvider;

  /**
   * Anonymous provider that returns a new ViewModelSubComponentBuilder on each get(). It is passed
   * only to AppModule's ViewModel factory provider.
   */
  private Provider<ViewModelSubComponent.Builder> viewModelSubComponentBuilderProvider;

  private Provider<AndroidBindingModule_ContributeVirtualCobrandActivityInjector.VirtualCobrandActivitySubcomponent.Factory> virtualCobrandActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashWashOrderActivity.WashOrderActivitySubcomponent.Factory> washOrderActivitySubcomponentFactoryProvider;

  /**
   * Collects the MainApplication before the graph exists. seedInstance must be called before
   * build, and build refuses to proceed without it.
   */
  private static final class Builder extends AppComponent.Builder {
    /**
     * Holds the application until build; it stays null until seedInstance is called.
     */
    private MainApplication seedInstance;

    /**
     * Rejects null at once with a NullPointerException, so a bad argument fails here rather than
     * inside a provider later. A second call replaces the stored application.
     */
    @Override
    public void seedInstance(MainApplication application) {
      this.seedInstance = Preconditions.checkNotNull(application);
    }

    /**
     * Throws IllegalStateException if seedInstance was never called. Each successful call makes a
     * separate component whose DoubleCheck providers hold their own singletons.
     */
    @Override
    public AppComponent build() {
      // Precondition for the constructor, which would otherwise wire InstanceFactory around a null
      // application.
      Preconditions.checkBuilderRequirement(seedInstance, MainApplication.class);
      return new DaggerAppComponent(seedInstance);
    }
  }

  /**
   * Runs the two wiring passes in order. initialize2 reads fields that initialize assigns, such as
   * the context, Gson, the cache provider, the preferences and the profile interactor, so swapping
   * the calls would hand null providers to factories.
   */
  private DaggerAppComponent(MainApplication application) {
    initialize(application);
    initialize2(application);
  }

  /**
   * The only way to obtain a component, since the constructor is private.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Rebuilt on every call: a map from each injectable class to the provider of its subcomponent
   * factory. The raw Provider casts let each typed factory provider sit under the shared
   * AndroidInjector.Factory value type. The dispatcher rejects an instance whose class has no
   * entry, so a new screen needs a put here plus its field and lambda in initialize.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The 65 passed to newMapBuilder is a size hint that matches the number of put calls below;
    // the map still works if entries are added beyond it.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(65)
        .put(MainFragment.class, (Provider) mainFragmentSubcomponentFactoryProvider)
        .put(
            SpbRegionCheckFragment.class,
            (Provider) spbRegionCheckFragmentSubcomponentFactoryProvider)
        .put(FavoritesFragment.class, (Provider) favoritesFragmentSubcomponentFactoryProvider)
        .put(MapSearchFragment.class, (Provider) mapSearchFragmentSubcomponentFactoryProvider)
        .put(InfoAzsFragment.class, (Provider) infoAzsFragmentSubcomponentFactoryProvider)
        .put(AzsesFragment.class, (Provider) azsesFragmentSubcomponentFactoryProvider)
        .put(FinesActivity.class, (Provider) finesActivitySubcomponentFactoryProvider)
        .put(FineActivity.class, (Provider) fineActivitySubcomponentFactoryProvider)
        .put(FinesLoginFragment.class, (Provider) finesLoginFragmentSubcomponentFactoryProvider)
        .put(FinesListFragment.class, (Provider) finesListFragmentSubcomponentFactoryProvider)
        .put(CurrentFinesFragment.class, (Provider) currentFinesFragmentSubcomponentFactoryProvider)
        .put(FinesHistoryFragment.class, (Provider) finesHistoryFragmentSubcomponentFactoryProvider)
        .put(FineFragment.class, (Provider) fineFragmentSubcomponentFactoryProvider)
        .put(FineHistoryActivity.class, (Provider) fineHistoryActivitySubcomponentFactoryProvider)
        .put(HelpActivity.class, (Provider) helpActivitySubcomponentFactoryProvider)
        .put(
            MainCabinetFragment.class,
            (Provider) mainCabinetFragmentSubcomponentFactoryProvider)
        .put(MainAuthFragment.class, (Provider) mainAuthFragmentSubcomponentFactoryProvider)
        .put(
            PhoneNumberFragment.class, (Provider) phoneNumberFragmentSubcomponentFactoryProvider)
        .put(PasswordFragment.class, (Provider) passwordFragmentSubcomponentFactoryProvider)
        .put(SmsFragment.class, (Provider) smsFragmentSubcomponentFactoryProvider)
        .put(
            ProfileCardsFragment.class,
            (Provider) profileCardsFragmentSubcomponentFactoryProvider)
        .put(
            ProfileDetailsActivity.class,
            (Provider) profileDetailsActivitySubcomponentFactoryProvider)
        .put(
            PersonalInfoActivity.class,
            (Provider) personalInfoActivitySubcomponentFactoryProvider)
        .put(
            MailingSettingsActivity.class,
            (Provider) mailingSettingsActivitySubcomponentFactoryProvider)
        .put(
            ProfileFieldDialog.class,
            (Provider) profileFieldDialogSubcomponentFactoryProvider)
        .put(BirthDateDialog.class, (Provider) birthDateDialogSubcomponentFactoryProvider)
        .put(PasswordDialog.class, (Provider) passwordDialogSubcomponentFactoryProvider)
        .put(
            RadioGroupDialog.class, (Provider) radioGroupDialogSubcomponentFactoryProvider)
        .put(RegionsActivity.class, (Provider) regionsActivitySubcomponentFactoryProvider)
        .put(AddCardsFragment.class, (Provider) addCardsFragmentSubcomponentFactoryProvider)
        .put(
            AddLoyalCardFragment.class,
            (Provider) addLoyalCardFragmentSubcomponentFactoryProvider)
        .put(
            AddLoyalCardActivity.class,
            (Provider) addLoyalCardActivitySubcomponentFactoryProvider)
        .put(
            LoyalPasswordFragment.class,
            (Provider) loyalPasswordFragmentSubcomponentFactoryProvider)
        .put(
            LoyalSmsFragment.class, (Provider) loyalSmsFragmentSubcomponentFactoryProvider)
        .put(AddCobrandActivity.class, (Provider) addCobrandActivitySubcomponentFactoryProvider)
        .put(
            CobrandTermsFragment.class,
            (Provider) cobrandTermsFragmentSubcomponentFactoryProvider)
        .put(
            ReleaseCobrandFragment.class,
            (Provider) releaseCobrandFragmentSubcomponentFactoryProvider)
        .put(MainCardFragment.class, (Provider) mainCardFragmentSubcomponentFactoryProvider)
        .put(CardDetailsFragment.class, (Provider) cardDetailsFragmentSubcomponentFactoryProvider)
        .put(MergeCardsFragment.class, (Provider) mergeCardsFragmentSubcomponentFactoryProvider)
        .put(RatingActivity.class, (Provider) ratingActivitySubcomponentFactoryProvider)
        .put(StatisticsActivity.class, (Provider) statisticsActivitySubcomponentFactoryProvider)
        .put(
            VirtualCobrandActivity.class,
            (Provider) virtualCobrandActivitySubcomponentFactoryProvider)
        .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentFactoryProvider)
        .put(
            ScreenChooserDialog.class, (Provider) screenChooserDialogSubcomponentFactoryProvider)
        .put(
            NativeLikeWebViewActivity.class,
            (Provider) nativeLikeWebViewActivitySubcomponentFactoryProvider)
        .put(ActionsFragment.class, (Provider) actionsFragmentSubcomponentFactoryProvider)
        .put(
            PartnerServicesFragment.class,
            (Provider) partnerServicesFragmentSubcomponentFactoryProvider)
        .put(AppealsActivity.class, (Provider) appealsActivitySubcomponentFactoryProvider)
        .put(AppealActivity.class, (Provider) appealActivitySubcomponentFactoryProvider)
        .put(SignInActivity.class, (Provider) signInActivitySubcomponentFactoryProvider)
        .put(
            AuthRegisterActivity.class,
            (Provider) authRegisterActivitySubcomponentFactoryProvider)
        .put(
            AnonymRegisterActivity.class,
            (Provider) anonymRegisterActivitySubcomponentFactoryProvider)
        .put(
            NearestWashesActivity.class,
            (Provider) nearestWashesActivitySubcomponentFactoryProvider)
        .put(RwAboutActivity.class, (Provider) rwAboutActivitySubcomponentFactoryProvider)
        .put(
            AuthProfileActivity.class,
            (Provider) authProfileActivitySubcomponentFactoryProvider)
        .put(
            AnonymProfileActivity.class,
            (Provider) anonymProfileActivitySubcomponentFactoryProvider)
        .put(WashOrderActivity.class, (Provider) washOrderActivitySubcomponentFactoryProvider)
        .put(PhoneFragment.class, (Provider) phoneFragmentSubcomponentFactoryProvider)
        .put(CodeFragment.class, (Provider) codeFragmentSubcomponentFactoryProvider)
        .put(
            OrderProcessingFragment.class,
            (Provider) orderProcessingFragmentSubcomponentFactoryProvider)
        .put(
            OrderBookedMyFragment.class,
            (Provider) orderBookedMyFragmentSubcomponentFactoryProvider)
        .put(
            OrderBookedOtherFragment.class,
            (Provider) orderBookedOtherFragmentSubcomponentFactoryProvider)
        .put(InfoFragment.class, (Provider) infoFragmentSubcomponentFactoryProvider)
        .put(
            NetworkChangeReceiver.class,
            (Provider) networkChangeReceiverSubcomponentFactoryProvider)
        .build();
  }

  /**
   * Wraps the full map, not an Activity-only subset, in a new dispatcher on each call. The empty
   * second map means no string-keyed factories are offered.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // Both arguments are built fresh here, so two calls never share a dispatcher object even
    // though their contents are equal.
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Receivers go through this dispatcher. The NetworkChangeReceiver entry in the shared map routes
   * them to NetworkChangeReceiverSubcomponentImpl.
   */
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    // Same map as the other dispatchers; the declared element type only narrows what may be passed
    // to inject.
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Dispatcher for framework android.app.Fragment instances, handed only to DaggerApplication's
   * fragment field.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Called twice during application injection, once per receiving field. Those fields therefore
   * hold two separate dispatchers over equal maps.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Content-provider dispatcher over the same class-keyed map, handed to DaggerApplication.
   */
  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Dispatcher for androidx fragments. Like the Service one, it is built twice during application
   * injection: once for the support DaggerApplication field and once for MainApplication's own
   * field.
   */
  private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
      getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * Builds a new PreferenceManager on every call from the cached context, SharedPreferences and
   * session preferences. Two callers never hold the same manager object, though they share the
   * cached inputs beneath it.
   */
  private PreferenceManager getPreferenceManager() {
    return new PreferenceManager(provideContextProvider.get(), provideAppPreferenceProvider.get(), sessionPreferencesProvider.get());
  }

  /**
   * Builds a new ProfileRepo per call. It passes the one cached AppStorageLayer in five parameter
   * positions, each get() returning the same object, and adds a freshly built PreferenceManager.
   * Only BonusAppWidgetSmall uses this path; ProfileInteractor gets its repo through
   * profileRepoProvider.
   */
  private ProfileRepo getProfileRepo() {
    return new ProfileRepo(apiProvider.get(), appStorageLayerProvider.get(), getPreferenceManager(), appStorageLayerProvider.get(), appStorageLayerProvider.get(), appStorageLayerProvider.get(), appStorageLayerProvider.get());
  }

    /**
     * First wiring pass. It assigns the 65 factory lambdas, then the core singletons in dependency
     * order, ending with the cache provider that initialize2 needs. A factory keeps the provider
     * references it receives at creation, so reading a field before it is assigned would store
     * null and fail only at a later get().
     */
    private void initialize(final MainApplication mainApplicationParam) {
        // These lambdas read nothing until get() is called, so placing them ahead of the other
        // providers is harmless. Their order here matches the order of the map entries.
        this.mainFragmentSubcomponentFactoryProvider =
                () -> new MainFragmentSubcomponentFactory();
        this.spbRegionCheckFragmentSubcomponentFactoryProvider =
                () -> new SpbRegionCheckFragmentSubcomponentFactory();
        this.favoritesFragmentSubcomponentFactoryProvider =
                () -> new FavoritesFragmentSubcomponentFactory();
        this.mapSearchFragmentSubcomponentFactoryProvider =
                () -> new MapSearchFragmentSubcomponentFactory();
        this.infoAzsFragmentSubcomponentFactoryProvider =
                () -> new InfoAzsFragmentSubcomponentFactory();
        this.azsesFragmentSubcomponentFactoryProvider =
                () -> new AzsesFragmentSubcomponentFactory();
        this.finesActivitySubcomponentFactoryProvider =
                () -> new FinesActivitySubcomponentFactory();
        this.fineActivitySubcomponentFactoryProvider =
                () -> new FineActivitySubcomponentFactory();
        this.finesLoginFragmentSubcomponentFactoryProvider =
                () -> new FinesLoginFragmentSubcomponentFactory();
        this.finesListFragmentSubcomponentFactoryProvider =
                () -> new FinesListFragmentSubcomponentFactory();
        this.currentFinesFragmentSubcomponentFactoryProvider =
                () -> new CurrentFinesFragmentSubcomponentFactory();
        this.finesHistoryFragmentSubcomponentFactoryProvider =
                () -> new FinesHistoryFragmentSubcomponentFactory();
        this.fineFragmentSubcomponentFactoryProvider =
                () -> new FineFragmentSubcomponentFactory();
        this.fineHistoryActivitySubcomponentFactoryProvider =
                () -> new FineHistoryActivitySubcomponentFactory();
        this.helpActivitySubcomponentFactoryProvider =
                () -> new HelpActivitySubcomponentFactory();
        this.mainCabinetFragmentSubcomponentFactoryProvider =
                () -> new MainCabinetFragmentSubcomponentFactory();
        this.mainAuthFragmentSubcomponentFactoryProvider =
                () -> new MainAuthFragmentSubcomponentFactory();
        this.phoneNumberFragmentSubcomponentFactoryProvider =
                () -> new PhoneNumberFragmentSubcomponentFactory();
        this.passwordFragmentSubcomponentFactoryProvider =
                () -> new PasswordFragmentSubcomponentFactory();
        this.smsFragmentSubcomponentFactoryProvider =
                () -> new SmsFragmentSubcomponentFactory();
        this.profileCardsFragmentSubcomponentFactoryProvider =
                () -> new ProfileCardsFragmentSubcomponentFactory();
        this.profileDetailsActivitySubcomponentFactoryProvider =
                () -> new ProfileDetailsActivitySubcomponentFactory();
        this.personalInfoActivitySubcomponentFactoryProvider =
                () -> new PersonalInfoActivitySubcomponentFactory();
        this.mailingSettingsActivitySubcomponentFactoryProvider =
                () -> new MailingSettingsActivitySubcomponentFactory();
        this.profileFieldDialogSubcomponentFactoryProvider =
                () -> new ProfileFieldDialogSubcomponentFactory();
        this.birthDateDialogSubcomponentFactoryProvider =
                () -> new BirthDateDialogSubcomponentFactory();
        this.passwordDialogSubcomponentFactoryProvider =
                () -> new PasswordDialogSubcomponentFactory();
        this.radioGroupDialogSubcomponentFactoryProvider =
                () -> new RadioGroupDialogSubcomponentFactory();
        this.regionsActivitySubcomponentFactoryProvider =
                () -> new RegionsActivitySubcomponentFactory();
        this.addCardsFragmentSubcomponentFactoryProvider =
                () -> new AddCardsFragmentSubcomponentFactory();
        this.addLoyalCardFragmentSubcomponentFactoryProvider =
                () -> new AddLoyalCardFragmentSubcomponentFactory();
        this.addLoyalCardActivitySubcomponentFactoryProvider =
                () -> new AddLoyalCardActivitySubcomponentFactory();
        this.loyalPasswordFragmentSubcomponentFactoryProvider =
                () -> new LoyalPasswordFragmentSubcomponentFactory();
        this.loyalSmsFragmentSubcomponentFactoryProvider =
                () -> new LoyalSmsFragmentSubcomponentFactory();
        this.addCobrandActivitySubcomponentFactoryProvider =
                () -> new AddCobrandActivitySubcomponentFactory();
        this.cobrandTermsFragmentSubcomponentFactoryProvider =
                () -> new CobrandTermsFragmentSubcomponentFactory();
        this.releaseCobrandFragmentSubcomponentFactoryProvider =
                () -> new ReleaseCobrandFragmentSubcomponentFactory();
        this.mainCardFragmentSubcomponentFactoryProvider =
                () -> new MainCardFragmentSubcomponentFactory();
        this.cardDetailsFragmentSubcomponentFactoryProvider =
                () -> new CardDetailsFragmentSubcomponentFactory();
        this.mergeCardsFragmentSubcomponentFactoryProvider =
                () -> new MergeCardsFragmentSubcomponentFactory();
        this.ratingActivitySubcomponentFactoryProvider =
                () -> new RatingActivitySubcomponentFactory();
        this.statisticsActivitySubcomponentFactoryProvider =
                () -> new StatisticsActivitySubcomponentFactory();
        this.virtualCobrandActivitySubcomponentFactoryProvider =
                () -> new VirtualCobrandActivitySubcomponentFactory();
        this.settingsFragmentSubcomponentFactoryProvider =
                () -> new SettingsFragmentSubcomponentFactory();
        this.screenChooserDialogSubcomponentFactoryProvider =
                () -> new ScreenChooserDialogSubcomponentFactory();
        this.nativeLikeWebViewActivitySubcomponentFactoryProvider =
                () -> new NativeLikeWebViewActivitySubcomponentFactory();
        this.actionsFragmentSubcomponentFactoryProvider =
                () -> new ActionsFragmentSubcomponentFactory();
        this.partnerServicesFragmentSubcomponentFactoryProvider =
                () -> new PartnerServicesFragmentSubcomponentFactory();
        this.appealsActivitySubcomponentFactoryProvider =
                () -> new AppealsActivitySubcomponentFactory();
        this.appealActivitySubcomponentFactoryProvider =
                () -> new AppealActivitySubcomponentFactory();
        this.signInActivitySubcomponentFactoryProvider =
                () -> new SignInActivitySubcomponentFactory();
        this.authRegisterActivitySubcomponentFactoryProvider =
                () -> new AuthRegisterActivitySubcomponentFactory();
        this.anonymRegisterActivitySubcomponentFactoryProvider =
                () -> new AnonymRegisterActivitySubcomponentFactory();
        this.nearestWashesActivitySubcomponentFactoryProvider =
                () -> new NearestWashesActivitySubcomponentFactory();
        this.rwAboutActivitySubcomponentFactoryProvider =
                () -> new RwAboutActivitySubcomponentFactory();
        this.authProfileActivitySubcomponentFactoryProvider =
                () -> new AuthProfileActivitySubcomponentFactory();
        this.anonymProfileActivitySubcomponentFactoryProvider =
                () -> new AnonymProfileActivitySubcomponentFactory();
        this.washOrderActivitySubcomponentFactoryProvider =
                () -> new WashOrderActivitySubcomponentFactory();
        this.phoneFragmentSubcomponentFactoryProvider =
                () -> new PhoneFragmentSubcomponentFactory();
        this.codeFragmentSubcomponentFactoryProvider =
                () -> new CodeFragmentSubcomponentFactory();
        this.orderProcessingFragmentSubcomponentFactoryProvider =
                () -> new OrderProcessingFragmentSubcomponentFactory();
        this.orderBookedMyFragmentSubcomponentFactoryProvider =
                () -> new OrderBookedMyFragmentSubcomponentFactory();
        this.orderBookedOtherFragmentSubcomponentFactoryProvider =
                () -> new OrderBookedOtherFragmentSubcomponentFactory();
        this.infoFragmentSubcomponentFactoryProvider =
                () -> new InfoFragmentSubcomponentFactory();
        // The last factory lambda; the statements that follow create the real dependency chain, in
        // which order matters.
        this.networkChangeReceiverSubcomponentFactoryProvider =
                () -> new NetworkChangeReceiverSubcomponentFactory();
        // Assigned ahead of the fines analytics and, later, the RocketWash analytics, which both
        // capture this field. DoubleCheck defers construction until the first get().
        this.provideAppEventTrackerProvider = DoubleCheck.provider(
                AppModule_ProvideAppEventTrackerFactory.create());
        // InstanceFactory returns the given application on every get(). It must exist before the
        // next statement, whose factory captures this field's value.
        this.seedInstanceProvider =
                InstanceFactory.create(mainApplicationParam);
        // The context underlies the SharedPreferences, the preference classes, the database,
        // ContextNetManager and the cache provider, so it precedes all of them.
        this.provideContextProvider = DoubleCheck
                .provider(AppModule_ProvideContextFactory.create(
                        DaggerAppComponent.this.seedInstanceProvider));
        // Needs the context just assigned; both PreferenceManager paths and the Authorizer read
        // this field later.
        this.provideAppPreferenceProvider = DoubleCheck
                .provider(AppModule_ProvideAppPreferenceFactory.create(
                        DaggerAppComponent.this.provideContextProvider));
        // Built from the context; it must precede Api, preferenceManagerProvider and
        // ProfileInteractor, which all capture it.
        this.sessionPreferencesProvider = DoubleCheck
                .provider(SessionPreferences_Factory
                        .create(DaggerAppComponent.this.provideContextProvider));
        // Assigned here, well before ProfileInteractor in this method and CobrandInteractor in
        // initialize2, which both capture it.
        this.virtualCobrandPreferencesProvider = DoubleCheck
                .provider(VirtualCobrandPreferences_Factory
                        .create(DaggerAppComponent.this.provideContextProvider));
        // Must precede networkChangeReceiverProvider on the next statement and getNetProvider in
        // initialize2.
        this.contextNetManagerProvider = DoubleCheck
                .provider(ContextNetManager_Factory
                        .create(DaggerAppComponent.this.provideContextProvider));
        // Receiver built over the manager assigned just above.
        this.networkChangeReceiverProvider = DoubleCheck
                .provider(NetworkChangeReceiver_Factory.create(DaggerAppComponent.this.contextNetManagerProvider));
        // Database from the context; the storage layer on the next statement wraps it.
        this.provideAppDatabaseProvider =
                DoubleCheck.provider(RepositoryModule_ProvideAppDatabaseFactory
                        .create(DaggerAppComponent.this.provideContextProvider));
        // Assigned before Api, Db and every repo that takes the storage layer, since all of them
        // capture this field.
        this.appStorageLayerProvider =
                DoubleCheck.provider(AppStorageLayer_Factory
                        .create(DaggerAppComponent.this.provideAppDatabaseProvider));
        // Api takes the storage layer twice, each time cast to a raw Provider so that one
        // AppStorageLayer fills two differently typed parameters. Both arguments therefore resolve
        // to the same object.
        this.apiProvider = DoubleCheck
                .provider(Api_Factory.create(
                        DaggerAppComponent.this.provideContextProvider,
                        DaggerAppComponent.this.sessionPreferencesProvider,
                        (Provider) DaggerAppComponent.this.appStorageLayerProvider,
                        (Provider) DaggerAppComponent.this.appStorageLayerProvider));
        // Same two-role pattern as Api, with both parameters served by the single storage layer.
        this.dbProvider = DoubleCheck
                .provider(Db_Factory.create(
                        (Provider) DaggerAppComponent.this.appStorageLayerProvider,
                        (Provider) DaggerAppComponent.this.appStorageLayerProvider));
        // Built over the event tracker assigned at the top of this method.
        this.provideFinesAnalyticsProvider =
                DoubleCheck.provider(AppModule_ProvideFinesAnalyticsFactory
                        .create(DaggerAppComponent.this.provideAppEventTrackerProvider));
        // A plain factory over the database; nothing is cached at this level.
        this.finesStorageLayerProvider =
                FinesStorageLayer_Factory.create(DaggerAppComponent.this.provideAppDatabaseProvider);
        // The raw cast presents the layer as FineHistoryStorage. This DoubleCheck caches the first
        // layer it receives, independently of the FinesStorage wrapper assigned later.
        this.provideFineHistoryStorageProvider =
                DoubleCheck.provider((Provider) DaggerAppComponent.this.finesStorageLayerProvider);
        // Assigned before the token manager, which captures it on the next statement.
        this.userSettingsPreferencesProvider =
                DoubleCheck.provider(UserSettingsPreferences_Factory
                        .create(DaggerAppComponent.this.provideContextProvider));
        // Needs Api and user settings, both already assigned above.
        this.azsGoTokenManagerProvider =
                DoubleCheck.provider(AzsGoTokenManager_Factory
                        .create(DaggerAppComponent.this.apiProvider,
                                DaggerAppComponent.this.userSettingsPreferencesProvider));
        // Placed immediately before FinesLoginPreferences, the first provider here that needs
        // Gson.
        this.provideGsonProvider =
                DoubleCheck.provider(RocketWashModule_ProvideGsonFactory.create());
        // Takes the context and the Gson assigned just above.
        this.finesLoginPreferencesProvider =
                DoubleCheck.provider(FinesLoginPreferences_Factory
                        .create(DaggerAppComponent.this.provideContextProvider,
                        DaggerAppComponent.this.provideGsonProvider));
        // A second, independent cache over the same unscoped factory, for the FinesStorage role.
        // FinesRepo receives this one and the history one, which each came from its own get() on
        // finesStorageLayerProvider.
        this.provideFinesStorageProvider =
                DoubleCheck.provider((Provider) DaggerAppComponent.this.finesStorageLayerProvider);
        // Both storage wrappers and Api exist by now, so FinesRepo can capture them.
        this.finesRepoProvider =
                DoubleCheck.provider(FinesRepo_Factory
                        .create(DaggerAppComponent.this.apiProvider,
                                DaggerAppComponent.this.provideFinesStorageProvider,
                                DaggerAppComponent.this.provideFineHistoryStorageProvider));
        // Combines the login preferences and FinesRepo assigned above.
        this.finesInteractorProvider =
                DoubleCheck.provider(FinesInteractor_Factory
                        .create(DaggerAppComponent.this.finesLoginPreferencesProvider,
                                DaggerAppComponent.this.finesRepoProvider));
        // Assigned before ProfileInteractor, which captures it at the end of this method.
        this.widgetPreferencesProvider =
                DoubleCheck.provider(WidgetPreferences_Factory
                        .create(DaggerAppComponent.this.provideContextProvider));
        // Unscoped, matching getPreferenceManager's direct construction. Cached consumers keep the
        // manager they are given on their own first construction.
        this.preferenceManagerProvider = PreferenceManager_Factory
                .create(DaggerAppComponent.this.provideContextProvider,
                        DaggerAppComponent.this.provideAppPreferenceProvider,
                        DaggerAppComponent.this.sessionPreferencesProvider);
        // Unscoped. The raw casts feed the one cached AppStorageLayer into five storage
        // parameters, mirroring getProfileRepo.
        this.profileRepoProvider = ProfileRepo_Factory
                .create(DaggerAppComponent.this.apiProvider,
                        (Provider) DaggerAppComponent.this.appStorageLayerProvider,
                        DaggerAppComponent.this.preferenceManagerProvider,
                        (Provider) DaggerAppComponent.this.appStorageLayerProvider,
                        (Provider) DaggerAppComponent.this.appStorageLayerProvider,
                        (Provider) DaggerAppComponent.this.appStorageLayerProvider,
                        (Provider) DaggerAppComponent.this.appStorageLayerProvider);
        // The next group of preference providers, card through app preferences, each come from the
        // context alone and must precede ProfileInteractor.
        this.cardPreferencesProvider =
                DoubleCheck.provider(CardPreferences_Factory
                        .create(DaggerAppComponent.this.provideContextProvider));
        this.ratingPreferencesProvider =
                DoubleCheck.provider(RatingPreferences_Factory
                        .create(DaggerAppComponent.this.provideContextProvider));
        this.widgetUpdaterProvider =
                DoubleCheck.provider(WidgetUpdater_Factory
                        .create(DaggerAppComponent.this.provideContextProvider));
        this.azsGoPreferencesProvider =
                DoubleCheck.provider(AzsGoPreferences_Factory
                        .create(DaggerAppComponent.this.provideContextProvider));
        this.appealsPreferencesProvider =
                DoubleCheck.provider(AppealsPreferences_Factory
                        .create(DaggerAppComponent.this.provideContextProvider));
        this.appPreferencesProvider =
                DoubleCheck.provider(AppPreferences_Factory
                        .create(DaggerAppComponent.this.provideContextProvider));
        // The appeals repo must exist before the appeals interactor captures it.
        this.appealsRepoProvider =
                DoubleCheck.provider(AppealsRepo_Factory
                        .create(DaggerAppComponent.this.apiProvider,
                                (Provider) DaggerAppComponent.this.appStorageLayerProvider));
        // Needs appealsPreferencesProvider, assigned a few statements earlier.
        this.appealsInteractorProvider =
                DoubleCheck.provider(AppealsInteractor_Factory
                        .create(DaggerAppComponent.this.appealsRepoProvider,
                        DaggerAppComponent.this.appealsPreferencesProvider));
        // All fourteen inputs are assigned earlier in this method. An input that is set only in
        // initialize2 would reach ProfileInteractor_Factory as a null provider.
        this.profileInteractorProvider =
                DoubleCheck.provider(ProfileInteractor_Factory
                        .create(DaggerAppComponent.this.profileRepoProvider,
                        DaggerAppComponent.this.userSettingsPreferencesProvider,
                        DaggerAppComponent.this.preferenceManagerProvider,
                        DaggerAppComponent.this.sessionPreferencesProvider,
                        DaggerAppComponent.this.cardPreferencesProvider,
                        DaggerAppComponent.this.ratingPreferencesProvider,
                        DaggerAppComponent.this.widgetUpdaterProvider,
                        DaggerAppComponent.this.widgetPreferencesProvider,
                        DaggerAppComponent.this.virtualCobrandPreferencesProvider,
                        DaggerAppComponent.this.azsGoPreferencesProvider,
                        DaggerAppComponent.this.azsGoTokenManagerProvider,
                        DaggerAppComponent.this.appealsPreferencesProvider,
                        DaggerAppComponent.this.appPreferencesProvider,
                        DaggerAppComponent.this.appealsInteractorProvider));
        // Assigned last because nothing in initialize needs it; the RocketWash API in initialize2
        // does.
        this.getCacheProvider = DoubleCheck.provider(CoreModule_GetCacheProviderFactory
                .create(DaggerAppComponent.this.provideContextProvider));
    }

  /**
   * Second wiring pass, for the RocketWash, cabinet, settings, partner and view-model providers.
   * It relies on the context, preferences, Api, storage layer, Gson, cache provider and profile
   * interactor set by initialize.
   */
  private void initialize2(final MainApplication mainApplicationParam) {
    // Needs contextNetManagerProvider from initialize; the RocketWash API captures this result two
    // statements later.
    this.getNetProvider = DoubleCheck.provider(CoreModule_GetNetProviderFactory.create(contextNetManagerProvider));
    // Uses the app SharedPreferences and Gson from initialize.
    this.provideAuthProvider = DoubleCheck.provider(RocketWashModule_ProvideAuthFactory.create(provideAppPreferenceProvider, provideGsonProvider));
    // Placed after its four inputs; the catalogue, profile service and RocketWash object below
    // capture it.
    this.provideApiProvider = DoubleCheck.provider(RocketWashModule_ProvideApiFactory.create(provideGsonProvider, getCacheProvider, getNetProvider, provideAuthProvider));
    // Assigned before the catalogue and profile service that capture it.
    this.getSchedulersProvider = DoubleCheck.provider(CoreModule_GetSchedulersFactory.create());
    // Needs the RocketWash API and Schedulers assigned above.
    this.provideCarCatalogueProvider = DoubleCheck.provider(RocketWashModule_ProvideCarCatalogueFactory.create(provideApiProvider, getSchedulersProvider));
    // Needs the RocketWash API, Authorizer and Schedulers, all assigned above.
    this.provideProfileServiceProvider = DoubleCheck.provider(RocketWashModule_ProvideProfileServiceFactory.create(provideApiProvider, provideAuthProvider, getSchedulersProvider));
    // Needs the catalogue and profile service from the two statements above.
    this.provideRocketWashProvider = DoubleCheck.provider(RocketWashModule_ProvideRocketWashFactory.create(provideCarCatalogueProvider, provideProfileServiceProvider, provideApiProvider));
    // Built over Api and the storage layer from initialize.
    this.settingsRepoProvider = DoubleCheck.provider(SettingsRepo_Factory.create(apiProvider, (Provider) appStorageLayerProvider));
    // Mixes the settings repo with PreferenceManager, the storage layer, session and appeals
    // preferences.
    this.settingsInteractorProvider = DoubleCheck.provider(SettingsInteractor_Factory.create(settingsRepoProvider, preferenceManagerProvider, (Provider) appStorageLayerProvider, sessionPreferencesProvider, appealsPreferencesProvider));
    // Must precede getLocationProvider at the end of this method, which wraps it.
    this.locationManagerProvider = DoubleCheck.provider(LocationManager_Factory.create(provideContextProvider));
    // Each get() returns a new builder. The builder needs nothing from outside, since the
    // subcomponent reads the enclosing component's fields.
    this.viewModelSubComponentBuilderProvider = new Provider<ViewModelSubComponent.Builder>() {
      @Override
      public ViewModelSubComponent.Builder get() {
        // Because ViewModelSubComponentBuilder is an inner class, the builders it creates reach
        // this component's providers.
        return new ViewModelSubComponentBuilder();
      }
    };
    // Must follow the builder provider it captures. Cached, so a single factory serves every
    // screen.
    this.provideViewModelFactoryProvider = DoubleCheck.provider(AppModule_ProvideViewModelFactoryFactory.create(viewModelSubComponentBuilderProvider));
    // Uses Api and PreferenceManager from initialize.
    this.urlProcessorProvider = DoubleCheck.provider(UrlProcessor_Factory.create(apiProvider, preferenceManagerProvider));
    // RocketWash analytics over the event tracker from initialize.
    this.provideAnalyticsProvider = DoubleCheck.provider(RocketWashModule_ProvideAnalyticsFactory.create(provideAppEventTrackerProvider));
    // Needs user settings and PreferenceManager from initialize.
    this.providePhoneProvider = DoubleCheck.provider(AppModule_ProvidePhoneFactory.create(userSettingsPreferencesProvider, preferenceManagerProvider));
    // Fines StateHelper with no inputs.
    this.stateHelperProvider = DoubleCheck.provider(StateHelper_Factory.create());
    // Auth repo over Api; it must precede AuthInteractor on the next statements.
    this.authRepoProvider = DoubleCheck.provider(AuthRepo_Factory.create(apiProvider));
    // Must precede the six cabinet interactors below that take it: auth, add-card, card, rating,
    // statistics and cobrand.
    this.stateHelperProvider2 = DoubleCheck.provider(com.cyravia.azs.cabinet.StateHelper_Factory.create());
    // Needs the auth repo and cabinet StateHelper just assigned, plus the session preferences,
    // PreferenceManager and token manager from initialize.
    this.authInteractorProvider = DoubleCheck.provider(AuthInteractor_Factory.create(authRepoProvider, stateHelperProvider2, sessionPreferencesProvider, preferenceManagerProvider, azsGoTokenManagerProvider));
    // Repo over Api, needed by the add-card interactor that follows.
    this.addCardRepoProvider = DoubleCheck.provider(AddCardRepo_Factory.create(apiProvider));
    // Needs the add-card repo, the cabinet StateHelper and card preferences.
    this.addCardInteractorProvider = DoubleCheck.provider(AddCardInteractor_Factory.create(addCardRepoProvider, stateHelperProvider2, cardPreferencesProvider));
    // Repo over Api and the storage layer in two raw-cast roles.
    this.cardRepoProvider = DoubleCheck.provider(CardRepo_Factory.create(apiProvider, (Provider) appStorageLayerProvider, (Provider) appStorageLayerProvider));
    // Assigned before CardInteractor because CardInteractor takes it as its last input.
    this.ratingRepoProvider = DoubleCheck.provider(RatingRepo_Factory.create(apiProvider, (Provider) appStorageLayerProvider));
    // Eight inputs: the StateHelper, card repo, profile interactor, three preference classes, the
    // storage layer and the rating repo.
    this.cardInteractorProvider = DoubleCheck.provider(CardInteractor_Factory.create(stateHelperProvider2, cardRepoProvider, profileInteractorProvider, cardPreferencesProvider, ratingPreferencesProvider, azsGoPreferencesProvider, (Provider) appStorageLayerProvider, ratingRepoProvider));
    // Needs the rating repo, cabinet StateHelper and rating preferences.
    this.ratingInteractorProvider = DoubleCheck.provider(RatingInteractor_Factory.create(ratingRepoProvider, stateHelperProvider2, ratingPreferencesProvider));
    // Repo over Api, used only by the statistics interactor that follows.
    this.statisticsRepoProvider = DoubleCheck.provider(StatisticsRepo_Factory.create(apiProvider));
    // Needs the statistics repo and cabinet StateHelper.
    this.statisticsInteractorProvider = DoubleCheck.provider(StatisticsInteractor_Factory.create(statisticsRepoProvider, stateHelperProvider2));
    // CipherManager has no inputs; it must precede CobrandInteractor.
    this.cipherManagerProvider = DoubleCheck.provider(CipherManager_Factory.create());
    // Unscoped; it is cached only inside CobrandInteractor's DoubleCheck.
    this.cobrandRepoProvider = CobrandRepo_Factory.create(apiProvider);
    // Needs the cipher, the cobrand repo, user settings, virtual cobrand preferences and the
    // cabinet StateHelper.
    this.cobrandInteractorProvider = DoubleCheck.provider(CobrandInteractor_Factory.create(cipherManagerProvider, cobrandRepoProvider, userSettingsPreferencesProvider, virtualCobrandPreferencesProvider, stateHelperProvider2));
    // Partner repo over Api and the storage layer.
    this.partnerServicesRepoProvider = DoubleCheck.provider(PartnerServicesRepo_Factory.create(apiProvider, (Provider) appStorageLayerProvider));
    // Needs the partner repo and PreferenceManager.
    this.partnerServicesInteractorProvider = DoubleCheck.provider(PartnerServicesInteractor_Factory.create(partnerServicesRepoProvider, preferenceManagerProvider));
    // Its factory takes the storage layer before Api.
    this.actionsRepoProvider = DoubleCheck.provider(ActionsRepo_Factory.create((Provider) appStorageLayerProvider, apiProvider));
    // Needs the actions repo and PreferenceManager.
    this.actionsInteractorProvider = DoubleCheck.provider(ActionsInteractor_Factory.create(actionsRepoProvider, preferenceManagerProvider));
    // Needs Schedulers, assigned earlier in this method.
    this.provideTimerProvider = DoubleCheck.provider(RocketWashModule_ProvideTimerProviderFactory.create(getSchedulersProvider));
    // Region provider built over PreferenceManager from initialize.
    this.provideRegionProvider = DoubleCheck.provider(AppModule_ProvideRegionProviderFactory.create(preferenceManagerProvider));
    // Wraps the LocationManager assigned earlier in this method.
    this.getLocationProvider = DoubleCheck.provider(CoreModule_GetLocationProviderFactory.create(locationManagerProvider));
  }

  /**
   * Entry point for the application object. It fills the dagger.android dispatcher fields first,
   * then the app's own fields.
   */
  @Override
  public void inject(MainApplication mainApplication) {
    injectMainApplication(mainApplication);
  }

  /**
   * Widgets are injected directly by this component rather than through the class-keyed map.
   */
  @Override
  public void inject(BonusAppWidgetSmall bonusAppWidgetSmall) {
    injectBonusAppWidgetSmall(bonusAppWidgetSmall);
  }

  /**
   * Direct injection, outside the dispatcher map, for the widget data updater.
   */
  @Override
  public void inject(WidgetDataUpdater widgetDataUpdater) {
    injectWidgetDataUpdater(widgetDataUpdater);
  }

  /**
   * The messaging service is injected through this method, not the Service dispatcher, and
   * receives only the fines analytics.
   */
  @Override
  public void inject(MyMessagingService myMessagingService) {
    injectMyMessagingService(myMessagingService);
  }

  /**
   * FinesChecker has no map entry, so it is injected here directly.
   */
  @Override
  public void inject(FinesChecker finesChecker) {
    injectFinesChecker(finesChecker);
  }

  /**
   * Sets the single field directly without a helper. The dialog gets the shared
   * UserSettingsPreferences and no ViewModel factory.
   */
  @Override
  public void inject(MechanicBackCallDialogFragment dialog) {
    MechanicBackCallDialogFragment_MembersInjector.injectUserSettingsPreferences(dialog, userSettingsPreferencesProvider.get());
  }

  /**
   * Order: five DaggerApplication dispatchers, then the setInjected mark, then the
   * support-fragment dispatcher, then MainApplication's own fields. Each dispatcher getter
   * rebuilds the map, so this method builds eight dispatchers and eight maps.
   */
  private MainApplication injectMainApplication(MainApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    // Marks the application as injected. dagger.android's DaggerApplication checks this mark so
    // that it does not run injection a second time.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // The support-library DaggerApplication keeps its own androidx fragment dispatcher field,
    // filled here.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
    // MainApplication's own fragment and service fields get dispatchers built separately from
    // those in the DaggerApplication fields above, over the same map.
    MainApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
    MainApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    MainApplication_MembersInjector.injectAppEventTracker(instance, provideAppEventTrackerProvider.get());
    MainApplication_MembersInjector.injectAppPreferences(instance, provideAppPreferenceProvider.get());
    MainApplication_MembersInjector.injectSessionPreferences(instance, sessionPreferencesProvider.get());
    MainApplication_MembersInjector.injectVirtualCobrandPreferences(instance, virtualCobrandPreferencesProvider.get());
    // A freshly built PreferenceManager, not shared with any other holder.
    MainApplication_MembersInjector.injectPrefManager(instance, getPreferenceManager());
    MainApplication_MembersInjector.injectConnectionManager(instance, contextNetManagerProvider.get());
    // The cached receiver from networkChangeReceiverProvider; nothing else in this graph receives
    // it.
    MainApplication_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    MainApplication_MembersInjector.injectApi(instance, apiProvider.get());
    MainApplication_MembersInjector.injectDb(instance, dbProvider.get());
    MainApplication_MembersInjector.injectFinesAnalytics(instance, provideFinesAnalyticsProvider.get());
    // The same object FinesRepo holds as its history storage, since both come from one
    // DoubleCheck.
    MainApplication_MembersInjector.injectFineHistoryStorage(instance, provideFineHistoryStorageProvider.get());
    MainApplication_MembersInjector.injectAzsGoTokenManager(instance, azsGoTokenManagerProvider.get());
    return instance;
  }

  /**
   * Sets the fines interactor and the fines analytics, both cached, so every checker shares them.
   */
  private FinesChecker injectFinesChecker(FinesChecker instance) {
    FinesChecker_MembersInjector.injectInteractor(instance, finesInteractorProvider.get());
    FinesChecker_MembersInjector.injectAnalytics(instance, provideFinesAnalyticsProvider.get());
    return instance;
  }

  /**
   * Needs no inputs. build returns a new ViewModelSubComponentImpl that reads the enclosing
   * component's providers, so every subcomponent built here sees the same singletons.
   */
  private final class ViewModelSubComponentBuilder implements ViewModelSubComponent.Builder {
    @Override
    public ViewModelSubComponent build() {
      return new ViewModelSubComponentImpl();
    }
  }

  /**
   * The widget receives a ProfileRepo built just for it, plus a second, separate PreferenceManager
   * as its old preferences. The repo's manager and the widget's manager are therefore different
   * objects over the same cached inputs.
   */
  private BonusAppWidgetSmall injectBonusAppWidgetSmall(BonusAppWidgetSmall instance) {
    BonusAppWidgetSmall_MembersInjector.injectRepo(instance, getProfileRepo());
    // A new DataFormatter for this widget instance.
    BonusAppWidgetSmall_MembersInjector.injectFormatter(instance, new DataFormatter());
    BonusAppWidgetSmall_MembersInjector.injectPreferences(instance, widgetPreferencesProvider.get());
    BonusAppWidgetSmall_MembersInjector.injectOldPreferences(instance,
        getPreferenceManager());
    return instance;
  }

  /**
   * Shares the cached ProfileInteractor and WidgetUpdater with the rest of the graph.
   */
  private WidgetDataUpdater injectWidgetDataUpdater(WidgetDataUpdater instance) {
    WidgetDataUpdater_MembersInjector.injectProfileInteractor(instance, profileInteractorProvider.get());
    WidgetDataUpdater_MembersInjector.injectUpdater(instance, widgetUpdaterProvider.get());
    return instance;
  }

  /**
   * Sets only the fines analytics.
   */
  private MyMessagingService injectMyMessagingService(MyMessagingService instance) {
    MyMessagingService_MembersInjector.injectFinesAnalytics(instance, provideFinesAnalyticsProvider.get());
    return instance;
  }

  /**
   * Each method returns a new ViewModel on every call. Every provider read here is a DoubleCheck,
   * so view models share those singletons; DataFormatter and PreferenceManager are the only inputs
   * built per call.
   */
  private final class ViewModelSubComponentImpl implements ViewModelSubComponent {
    /**
     * Uses the fines StateHelper, not the cabinet one.
     */
    @Override
    public FinesViewModel finesViewModel() {
      return new FinesViewModel(finesInteractorProvider.get(), stateHelperProvider.get(), provideFinesAnalyticsProvider.get());
    }

    /**
     * Takes no interactor, only the fines StateHelper and the fines analytics.
     */
    @Override
    public FineViewModel fineViewModel() {
      return new FineViewModel(stateHelperProvider.get(), provideFinesAnalyticsProvider.get());
    }

    /**
     * Shares the fines interactor and StateHelper with FinesViewModel.
     */
    @Override
    public FineHistoryViewModel fineHistoryViewModel() {
      return new FineHistoryViewModel(finesInteractorProvider.get(), stateHelperProvider.get());
    }

    /**
     * Combines three cabinet interactors: auth, profile and add-card.
     */
    @Override
    public ProfileViewModel profileViewModel() {
      return new ProfileViewModel(authInteractorProvider.get(), profileInteractorProvider.get(), addCardInteractorProvider.get());
    }

    /**
     * This view model, PersonalInfoViewModel and MailingSettingsViewModel all wrap the same cached
     * ProfileInteractor instance.
     */
    @Override
    public ProfileDetailsViewModel profileDetailsViewModel() {
      return new ProfileDetailsViewModel(profileInteractorProvider.get());
    }

    /**
     * Same single input as ProfileDetailsViewModel.
     */
    @Override
    public PersonalInfoViewModel personalInfoViewModel() {
      return new PersonalInfoViewModel(profileInteractorProvider.get());
    }

    /**
     * Same single input as the two profile view models above.
     */
    @Override
    public MailingSettingsViewModel mailingSettingsViewModel() {
      return new MailingSettingsViewModel(profileInteractorProvider.get());
    }

    /**
     * Shares the settings interactor with SettingsViewModel and SpbRegionCheckFragment.
     */
    @Override
    public RegionsViewModel regionsViewModel() {
      return new RegionsViewModel(settingsInteractorProvider.get());
    }

    /**
     * A new DataFormatter for each view model.
     */
    @Override
    public CardViewModel cardViewModel() {
      return new CardViewModel(cardInteractorProvider.get(), new DataFormatter());
    }

    /**
     * Joins the settings and appeals interactors.
     */
    @Override
    public SettingsViewModel settingsViewModel() {
      return new SettingsViewModel(settingsInteractorProvider.get(), appealsInteractorProvider.get());
    }

    /**
     * Wraps the cached rating interactor.
     */
    @Override
    public RatingViewModel ratingViewModel() {
      return new RatingViewModel(ratingInteractorProvider.get());
    }

    /**
     * Wraps the cached statistics interactor.
     */
    @Override
    public StatisticsViewModel statisticsViewModel() {
      return new StatisticsViewModel(statisticsInteractorProvider.get());
    }

    /**
     * Shares the add-card interactor with ProfileViewModel.
     */
    @Override
    public AddLoyalCardViewModel addLoyalCardViewModel() {
      return new AddLoyalCardViewModel(addCardInteractorProvider.get());
    }

    /**
     * Receives the same CipherManager that CobrandInteractor was built with.
     */
    @Override
    public AddCobrandViewModel addCobrandCardViewModel() {
      return new AddCobrandViewModel(cobrandInteractorProvider.get(), cipherManagerProvider.get());
    }

    /**
     * Joins the partner interactor with the fines analytics.
     */
    @Override
    public PartnerServicesViewModel patnerServicesViewModel() {
      return new PartnerServicesViewModel(partnerServicesInteractorProvider.get(), provideFinesAnalyticsProvider.get());
    }

    /**
     * Shares the cobrand interactor with AddCobrandViewModel.
     */
    @Override
    public VirtualCobrandViewModel virtualCobrandViewModel() {
      return new VirtualCobrandViewModel(cobrandInteractorProvider.get());
    }

    /**
     * Gets a freshly built PreferenceManager rather than the one ActionsInteractor received from
     * preferenceManagerProvider.
     */
    @Override
    public ActionsViewModel actionsViewModel() {
      return new ActionsViewModel(actionsInteractorProvider.get(), getPreferenceManager());
    }

    /**
     * AppealsViewModel and AppealViewModel share one appeals interactor.
     */
    @Override
    public AppealsViewModel appealsViewModel() {
      return new AppealsViewModel(appealsInteractorProvider.get());
    }

    /**
     * Same single input as AppealsViewModel.
     */
    @Override
    public AppealViewModel appealViewModel() {
      return new AppealViewModel(appealsInteractorProvider.get());
    }

    /**
     * All six inputs are cached, so every sign-in view model shares the same RocketWash API,
     * timer, Authorizer, analytics, profile provider and schedulers.
     */
    @Override
    public SignInViewModel signInViewModel() {
      return new SignInViewModel(provideApiProvider.get(), provideTimerProvider.get(), provideAuthProvider.get(), provideAnalyticsProvider.get(), providePhoneProvider.get(), getSchedulersProvider.get());
    }

    /**
     * Mixes the RocketWash API and Authorizer with the app's LocationManager and RegionProvider.
     */
    @Override
    public WashesViewModel washesViewModel() {
      return new WashesViewModel(provideApiProvider.get(), locationManagerProvider.get(), provideRegionProvider.get(), provideAuthProvider.get(), provideAnalyticsProvider.get(), getSchedulersProvider.get());
    }

    /**
     * Eight inputs, the most of any view model here; it is the only consumer of
     * getLocationProvider.
     */
    @Override
    public WashOrderViewModel washOrderViewModel() {
      return new WashOrderViewModel(provideAuthProvider.get(), provideCarCatalogueProvider.get(), provideApiProvider.get(), provideAnalyticsProvider.get(), providePhoneProvider.get(), provideRocketWashProvider.get(), getLocationProvider.get(), getSchedulersProvider.get());
    }
  }

  /**
   * Rejects a null receiver with a NullPointerException, then returns an injector for it. Every
   * factory class in this file follows the same two steps.
   */
  private final class NetworkChangeReceiverSubcomponentFactory implements AndroidBindingModule_ContributeNetworkChangeReceiver.NetworkChangeReceiverSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeNetworkChangeReceiver.NetworkChangeReceiverSubcomponent create(NetworkChangeReceiver receiver) {
      Preconditions.checkNotNull(receiver);
      return new NetworkChangeReceiverSubcomponentImpl(receiver);
    }
  }

  /**
   * Keeps nothing from its constructor argument, because the dispatcher passes the same object to
   * inject.
   */
  private final class NetworkChangeReceiverSubcomponentImpl implements AndroidBindingModule_ContributeNetworkChangeReceiver.NetworkChangeReceiverSubcomponent {
    private NetworkChangeReceiverSubcomponentImpl(NetworkChangeReceiver receiver) {
    }

    @Override
    public void inject(NetworkChangeReceiver receiver) {
      injectNetworkChangeReceiver(receiver);
    }

    /**
     * Sets only the ContextNetManager, the same cached object MainApplication holds.
     */
    private NetworkChangeReceiver injectNetworkChangeReceiver(NetworkChangeReceiver instance) {
      NetworkChangeReceiver_MembersInjector.injectContextNetManager(instance, contextNetManagerProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the RocketWash InfoFragment.
   */
  private final class InfoFragmentSubcomponentFactory implements AndroidBindingModule_ContributeRocketWashInfoFragment.InfoFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRocketWashInfoFragment.InfoFragmentSubcomponent create(InfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InfoFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Holds no state; inject sets only the shared ViewModel factory.
   */
  private final class InfoFragmentSubcomponentImpl implements AndroidBindingModule_ContributeRocketWashInfoFragment.InfoFragmentSubcomponent {
    private InfoFragmentSubcomponentImpl(InfoFragment fragment) {
    }

    @Override
    public void inject(InfoFragment fragment) {
      injectInfoFragment(fragment);
    }

    /**
     * InfoFragment receives nothing beyond BaseFragment's factory.
     */
    private InfoFragment injectInfoFragment(InfoFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for OrderBookedOtherFragment, following the null-check-then-construct pattern.
   */
  private final class OrderBookedOtherFragmentSubcomponentFactory implements AndroidBindingModule_ContributeRocketWashOrderBookedOtherFragment.OrderBookedOtherFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRocketWashOrderBookedOtherFragment.OrderBookedOtherFragmentSubcomponent create(OrderBookedOtherFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OrderBookedOtherFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless injector for OrderBookedOtherFragment.
   */
  private final class OrderBookedOtherFragmentSubcomponentImpl implements AndroidBindingModule_ContributeRocketWashOrderBookedOtherFragment.OrderBookedOtherFragmentSubcomponent {
    private OrderBookedOtherFragmentSubcomponentImpl(OrderBookedOtherFragment fragment) {
    }

    @Override
    public void inject(OrderBookedOtherFragment fragment) {
      injectOrderBookedOtherFragment(fragment);
    }

    /**
     * Sets only the BaseFragment ViewModel factory.
     */
    private OrderBookedOtherFragment injectOrderBookedOtherFragment(
        OrderBookedOtherFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for OrderBookedMyFragment.
   */
  private final class OrderBookedMyFragmentSubcomponentFactory implements AndroidBindingModule_ContributeRocketWashOrderBookedMyFragment.OrderBookedMyFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRocketWashOrderBookedMyFragment.OrderBookedMyFragmentSubcomponent create(OrderBookedMyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OrderBookedMyFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless injector for OrderBookedMyFragment.
   */
  private final class OrderBookedMyFragmentSubcomponentImpl implements AndroidBindingModule_ContributeRocketWashOrderBookedMyFragment.OrderBookedMyFragmentSubcomponent {
    private OrderBookedMyFragmentSubcomponentImpl(OrderBookedMyFragment fragment) {
    }

    @Override
    public void inject(OrderBookedMyFragment fragment) {
      injectOrderBookedMyFragment(fragment);
    }

    /**
     * Sets only the BaseFragment ViewModel factory.
     */
    private OrderBookedMyFragment injectOrderBookedMyFragment(OrderBookedMyFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for OrderProcessingFragment.
   */
  private final class OrderProcessingFragmentSubcomponentFactory implements AndroidBindingModule_ContributeRocketWashOrderProcessingFragment.OrderProcessingFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRocketWashOrderProcessingFragment.OrderProcessingFragmentSubcomponent create(
        OrderProcessingFragment instance) {
      Preconditions.checkNotNull(instance);
      return new OrderProcessingFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Stateless injector for OrderProcessingFragment.
   */
  private final class OrderProcessingFragmentSubcomponentImpl implements AndroidBindingModule_ContributeRocketWashOrderProcessingFragment.OrderProcessingFragmentSubcomponent {
    private OrderProcessingFragmentSubcomponentImpl(OrderProcessingFragment instance) {
    }

    @Override
    public void inject(OrderProcessingFragment instance) {
      injectOrderProcessingFragment(instance);
    }

    /**
     * Refers to the outer component explicitly; it reads the same field as the unqualified form
     * used elsewhere.
     */
    private OrderProcessingFragment injectOrderProcessingFragment(OrderProcessingFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the RocketWash CodeFragment.
   */
  private final class CodeFragmentSubcomponentFactory implements AndroidBindingModule_ContributeRocketWashCodeFragment.CodeFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRocketWashCodeFragment.CodeFragmentSubcomponent create(
        CodeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CodeFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Stateless injector for CodeFragment.
   */
  private final class CodeFragmentSubcomponentImpl implements AndroidBindingModule_ContributeRocketWashCodeFragment.CodeFragmentSubcomponent {
    private CodeFragmentSubcomponentImpl(CodeFragment instance) {
    }

    @Override
    public void inject(CodeFragment instance) {
      injectCodeFragment(instance);
    }

    /**
     * Sets only the shared ViewModel factory.
     */
    private CodeFragment injectCodeFragment(CodeFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the RocketWash PhoneFragment.
   */
  private final class PhoneFragmentSubcomponentFactory implements AndroidBindingModule_ContributeRocketWashPhoneFragment.PhoneFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRocketWashPhoneFragment.PhoneFragmentSubcomponent create(
        PhoneFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PhoneFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Stateless injector for PhoneFragment.
   */
  private final class PhoneFragmentSubcomponentImpl implements AndroidBindingModule_ContributeRocketWashPhoneFragment.PhoneFragmentSubcomponent {
    private PhoneFragmentSubcomponentImpl(PhoneFragment instance) {
    }

    @Override
    public void inject(PhoneFragment instance) {
      injectPhoneFragment(instance);
    }

    /**
     * Sets only the shared ViewModel factory.
     */
    private PhoneFragment injectPhoneFragment(PhoneFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Creates a new WashOrderActivityModule for each activity, so no module state carries over
   * between activity instances.
   */
  private final class WashOrderActivitySubcomponentFactory implements AndroidBindingModule_ContributeRocketWashWashOrderActivity.WashOrderActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRocketWashWashOrderActivity.WashOrderActivitySubcomponent create(
        WashOrderActivity instance) {
      Preconditions.checkNotNull(instance);
      // The activity is stored alongside the module because getAppRouter needs both.
      return new WashOrderActivitySubcomponentImpl(new WashOrderActivityModule(), instance);
    }
  }

  /**
   * Unlike the stateless injectors, it keeps the module and the activity, so it can build an
   * AppRouter for that activity.
   */
  private final class WashOrderActivitySubcomponentImpl implements AndroidBindingModule_ContributeRocketWashWashOrderActivity.WashOrderActivitySubcomponent {
    private final WashOrderActivityModule washOrderActivityModule;

    private final WashOrderActivity arg0;

    private WashOrderActivitySubcomponentImpl(WashOrderActivityModule washOrderActivityModule,
        WashOrderActivity arg0) {
      this.arg0 = arg0;
      this.washOrderActivityModule = washOrderActivityModule;
    }

    /**
     * Calls the module's provide method on every call, with no caching here. inject calls it once,
     * so each injected activity gets one router built around the activity passed to create, which
     * the dispatcher also passes to inject.
     */
    private AppRouter getAppRouter() {
      return WashOrderActivityModule_ProvideAppRouterFactory.provideAppRouter(washOrderActivityModule, arg0);
    }

    @Override
    public void inject(WashOrderActivity instance) {
      injectWashOrderActivity(instance);
    }

    /**
     * Sets the BaseActivity ViewModel factory first, then the router and the Authorizer; the
     * Authorizer is the same cached one the RocketWash API uses.
     */
    private WashOrderActivity injectWashOrderActivity(WashOrderActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      WashOrderActivity_MembersInjector.injectAppRouter(instance, getAppRouter());
      WashOrderActivity_MembersInjector.injectAuthorizer(instance, DaggerAppComponent.this.provideAuthProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new RwAnonymProfileActivityModule for each activity.
   */
  private final class AnonymProfileActivitySubcomponentFactory implements AndroidBindingModule_ContributeRocketWashAnonymProfileActivity.AnonymProfileActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRocketWashAnonymProfileActivity.AnonymProfileActivitySubcomponent create(
        AnonymProfileActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AnonymProfileActivitySubcomponentImpl(new RwAnonymProfileActivityModule(), instance);
    }
  }

  /**
   * Keeps its module and activity so that it can build the activity's AppRouter.
   */
  private final class AnonymProfileActivitySubcomponentImpl implements AndroidBindingModule_ContributeRocketWashAnonymProfileActivity.AnonymProfileActivitySubcomponent {
    private final RwAnonymProfileActivityModule rwAnonymProfileActivityModule;

    private final AnonymProfileActivity arg0;

    private AnonymProfileActivitySubcomponentImpl(
        RwAnonymProfileActivityModule rwAnonymProfileActivityModule, AnonymProfileActivity arg0) {
      this.arg0 = arg0;
      this.rwAnonymProfileActivityModule = rwAnonymProfileActivityModule;
    }

    /**
     * No caching: every call asks the module for a new router around the stored activity.
     */
    private AppRouter getAppRouter() {
      return RwAnonymProfileActivityModule_ProvideAppRouterFactory.provideAppRouter(rwAnonymProfileActivityModule, arg0);
    }

    @Override
    public void inject(AnonymProfileActivity instance) {
      injectAnonymProfileActivity(instance);
    }

    /**
     * Sets the base and ProfileActivity fields first, then the anonymous screen's ProfileProvider.
     * AuthProfileActivity differs only in taking the RocketWash API in its place.
     */
    private AnonymProfileActivity injectAnonymProfileActivity(AnonymProfileActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      ProfileActivity_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.getSchedulersProvider.get());
      ProfileActivity_MembersInjector.injectCarsCatalogue(instance, DaggerAppComponent.this.provideCarCatalogueProvider.get());
      ProfileActivity_MembersInjector.injectAuthorizer(instance, DaggerAppComponent.this.provideAuthProvider.get());
      ProfileActivity_MembersInjector.injectAppRouter(instance, getAppRouter());
      AnonymProfileActivity_MembersInjector.injectProfileProvider(instance, DaggerAppComponent.this.providePhoneProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new RwAuthProfileActivityModule for each activity.
   */
  private final class AuthProfileActivitySubcomponentFactory implements AndroidBindingModule_ContributeRocketWashAuthProfileActivity.AuthProfileActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRocketWashAuthProfileActivity.AuthProfileActivitySubcomponent create(
        AuthProfileActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AuthProfileActivitySubcomponentImpl(new RwAuthProfileActivityModule(), instance);
    }
  }

  /**
   * Keeps its module and activity for getAppRouter.
   */
  private final class AuthProfileActivitySubcomponentImpl implements AndroidBindingModule_ContributeRocketWashAuthProfileActivity.AuthProfileActivitySubcomponent {
    private final RwAuthProfileActivityModule rwAuthProfileActivityModule;

    private final AuthProfileActivity arg0;

    private AuthProfileActivitySubcomponentImpl(
        RwAuthProfileActivityModule rwAuthProfileActivityModule, AuthProfileActivity arg0) {
      this.arg0 = arg0;
      this.rwAuthProfileActivityModule = rwAuthProfileActivityModule;
    }

    /**
     * Uncached; each call builds a router through the module.
     */
    private AppRouter getAppRouter() {
      return RwAuthProfileActivityModule_ProvideAppRouterFactory.provideAppRouter(rwAuthProfileActivityModule, arg0);
    }

    @Override
    public void inject(AuthProfileActivity instance) {
      injectAuthProfileActivity(instance);
    }

    /**
     * Same base and ProfileActivity fields as the anonymous path, then the RocketWash API in place
     * of the ProfileProvider.
     */
    private AuthProfileActivity injectAuthProfileActivity(AuthProfileActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      ProfileActivity_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.getSchedulersProvider.get());
      ProfileActivity_MembersInjector.injectCarsCatalogue(instance, DaggerAppComponent.this.provideCarCatalogueProvider.get());
      ProfileActivity_MembersInjector.injectAuthorizer(instance, DaggerAppComponent.this.provideAuthProvider.get());
      ProfileActivity_MembersInjector.injectAppRouter(instance, getAppRouter());
      AuthProfileActivity_MembersInjector.injectApi(instance, DaggerAppComponent.this.provideApiProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new RwAboutActivityModule for each activity.
   */
  private final class RwAboutActivitySubcomponentFactory implements AndroidBindingModule_ContributeRocketWashAboutActivity.RwAboutActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRocketWashAboutActivity.RwAboutActivitySubcomponent create(
        RwAboutActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RwAboutActivitySubcomponentImpl(new RwAboutActivityModule(), instance);
    }
  }

  /**
   * Keeps the module and activity for the router.
   */
  private final class RwAboutActivitySubcomponentImpl implements AndroidBindingModule_ContributeRocketWashAboutActivity.RwAboutActivitySubcomponent {
    private final RwAboutActivityModule rwAboutActivityModule;

    private final RwAboutActivity arg0;

    private RwAboutActivitySubcomponentImpl(RwAboutActivityModule rwAboutActivityModule,
        RwAboutActivity arg0) {
      this.arg0 = arg0;
      this.rwAboutActivityModule = rwAboutActivityModule;
    }

    /**
     * Uncached router built from the stored module and activity.
     */
    private AppRouter getAppRouter() {
      return RwAboutActivityModule_ProvideAppRouterFactory.provideAppRouter(rwAboutActivityModule, arg0);
    }

    @Override
    public void inject(RwAboutActivity instance) {
      injectRwAboutActivity(instance);
    }

    /**
     * Sets no ViewModel factory, unlike the other RocketWash activities; it sets only the router
     * and the RocketWash analytics.
     */
    private RwAboutActivity injectRwAboutActivity(RwAboutActivity instance) {
      RwAboutActivity_MembersInjector.injectAppRouter(instance, getAppRouter());
      RwAboutActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Factory for NearestWashesActivity; no module is needed, since the activity gets no router.
   */
  private final class NearestWashesActivitySubcomponentFactory implements AndroidBindingModule_ContributeRocketWashNearestWashesActivity.NearestWashesActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRocketWashNearestWashesActivity.NearestWashesActivitySubcomponent create(
        NearestWashesActivity instance) {
      Preconditions.checkNotNull(instance);
      return new NearestWashesActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Stateless injector for NearestWashesActivity.
   */
  private final class NearestWashesActivitySubcomponentImpl implements AndroidBindingModule_ContributeRocketWashNearestWashesActivity.NearestWashesActivitySubcomponent {
    private NearestWashesActivitySubcomponentImpl(NearestWashesActivity instance) {
    }

    @Override
    public void inject(NearestWashesActivity instance) {
      injectNearestWashesActivity(instance);
    }

    /**
     * Sets the ViewModel factory and the shared LocationManager, the same one WashesViewModel
     * receives.
     */
    private NearestWashesActivity injectNearestWashesActivity(NearestWashesActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      NearestWashesActivity_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.locationManagerProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new AnonymRegisterActivityModule for each activity.
   */
  private final class AnonymRegisterActivitySubcomponentFactory implements AndroidBindingModule_ContributeRocketWashAnonymRegisterActivity.AnonymRegisterActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRocketWashAnonymRegisterActivity.AnonymRegisterActivitySubcomponent create(
        AnonymRegisterActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AnonymRegisterActivitySubcomponentImpl(new AnonymRegisterActivityModule(), instance);
    }
  }

  /**
   * Keeps the module and activity for the router.
   */
  private final class AnonymRegisterActivitySubcomponentImpl implements AndroidBindingModule_ContributeRocketWashAnonymRegisterActivity.AnonymRegisterActivitySubcomponent {
    private final AnonymRegisterActivityModule anonymRegisterActivityModule;

    private final AnonymRegisterActivity arg0;

    private AnonymRegisterActivitySubcomponentImpl(
        AnonymRegisterActivityModule anonymRegisterActivityModule, AnonymRegisterActivity arg0) {
      this.arg0 = arg0;
      this.anonymRegisterActivityModule = anonymRegisterActivityModule;
    }

    /**
     * Uncached router built through the module.
     */
    private AppRouter getAppRouter() {
      return AnonymRegisterActivityModule_ProvideAppRouterFactory.provideAppRouter(anonymRegisterActivityModule, arg0);
    }

    @Override
    public void inject(AnonymRegisterActivity instance) {
      injectAnonymRegisterActivity(instance);
    }

    /**
     * Sets the RegisterActivity fields, then the Authorizer. AuthRegisterActivity takes analytics
     * and the RocketWash API instead.
     */
    private AnonymRegisterActivity injectAnonymRegisterActivity(AnonymRegisterActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      RegisterActivity_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.getSchedulersProvider.get());
      RegisterActivity_MembersInjector.injectCarsCatalogue(instance, DaggerAppComponent.this.provideCarCatalogueProvider.get());
      RegisterActivity_MembersInjector.injectAppRouter(instance, getAppRouter());
      AnonymRegisterActivity_MembersInjector.injectAuthorizer(instance, DaggerAppComponent.this.provideAuthProvider.get());
      return instance;
    }
  }

  /**
   * Keeps the module and activity for the router, mirroring the anonymous registration injector.
   */
  private final class AuthRegisterActivitySubcomponentImpl implements AndroidBindingModule_ContributeRocketWashAuthRegisterActivity.AuthRegisterActivitySubcomponent {
    private final AuthRegisterActivityModule authRegisterActivityModule;

    private final AuthRegisterActivity arg0;

    private AuthRegisterActivitySubcomponentImpl(
        AuthRegisterActivityModule authRegisterActivityModule, AuthRegisterActivity arg0) {
      this.arg0 = arg0;
      this.authRegisterActivityModule = authRegisterActivityModule;
    }

    /**
     * Uncached router built through the module.
     */
    private AppRouter getAppRouter() {
      return AuthRegisterActivityModule_ProvideAppRouterFactory.provideAppRouter(authRegisterActivityModule, arg0);
    }

    @Override
    public void inject(AuthRegisterActivity instance) {
      injectAuthRegisterActivity(instance);
    }

    /**
     * Sets the base and RegisterActivity fields, then the RocketWash analytics and API.
     */
    private AuthRegisterActivity injectAuthRegisterActivity(AuthRegisterActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      RegisterActivity_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.getSchedulersProvider.get());
      RegisterActivity_MembersInjector.injectCarsCatalogue(instance, DaggerAppComponent.this.provideCarCatalogueProvider.get());
      RegisterActivity_MembersInjector.injectAppRouter(instance, getAppRouter());
      AuthRegisterActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      AuthRegisterActivity_MembersInjector.injectApi(instance, DaggerAppComponent.this.provideApiProvider.get());
      return instance;
    }
  }

  /**
   * Factory for the web-view activity.
   */
  private final class NativeLikeWebViewActivitySubcomponentFactory implements AndroidBindingModule_ContributeWebViewActivityInjector.NativeLikeWebViewActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeWebViewActivityInjector.NativeLikeWebViewActivitySubcomponent create(NativeLikeWebViewActivity activity) {
      Preconditions.checkNotNull(activity);
      return new NativeLikeWebViewActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Stateless injector; the activity receives no ViewModel factory.
   */
  private final class NativeLikeWebViewActivitySubcomponentImpl implements AndroidBindingModule_ContributeWebViewActivityInjector.NativeLikeWebViewActivitySubcomponent {
    private NativeLikeWebViewActivitySubcomponentImpl(NativeLikeWebViewActivity activity) {
    }

    @Override
    public void inject(NativeLikeWebViewActivity activity) {
      injectNativeLikeWebViewActivity(activity);
    }

    /**
     * Sets five fields. The PreferenceManager is newly built, while UrlProcessor holds the one it
     * got from preferenceManagerProvider.
     */
    private NativeLikeWebViewActivity injectNativeLikeWebViewActivity(NativeLikeWebViewActivity instance) {
      NativeLikeWebViewActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
      NativeLikeWebViewActivity_MembersInjector.injectPreferenceManager(instance, DaggerAppComponent.this.getPreferenceManager());
      NativeLikeWebViewActivity_MembersInjector.injectUrlProcessor(instance, urlProcessorProvider.get());
      NativeLikeWebViewActivity_MembersInjector.injectUserSettingsPreferences(instance, userSettingsPreferencesProvider.get());
      NativeLikeWebViewActivity_MembersInjector.injectFinesAnalytics(instance, provideFinesAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new AuthRegisterActivityModule for each activity.
   */
  private final class AuthRegisterActivitySubcomponentFactory implements AndroidBindingModule_ContributeRocketWashAuthRegisterActivity.AuthRegisterActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRocketWashAuthRegisterActivity.AuthRegisterActivitySubcomponent create(AuthRegisterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AuthRegisterActivitySubcomponentImpl(new AuthRegisterActivityModule(), activity);
    }
  }

  /**
   * Builds a new SignInActivityModule for each activity.
   */
  private final class SignInActivitySubcomponentFactory implements AndroidBindingModule_ContributeRocketWashSignInActivity.SignInActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRocketWashSignInActivity.SignInActivitySubcomponent create(SignInActivity activity) {
      Preconditions.checkNotNull(activity);
      return new SignInActivitySubcomponentImpl(new SignInActivityModule(), activity);
    }
  }

  /**
   * Keeps the activity and module for getAppRouter; here the activity field is named activity
   * rather than arg0.
   */
  private final class SignInActivitySubcomponentImpl implements AndroidBindingModule_ContributeRocketWashSignInActivity.SignInActivitySubcomponent {
    private final SignInActivity activity;
    private final SignInActivityModule signInActivityModule;

    private SignInActivitySubcomponentImpl(SignInActivityModule signInActivityModule, SignInActivity activity) {
      this.activity = activity;
      this.signInActivityModule = signInActivityModule;
    }

    /**
     * Uncached router built through the module around the stored activity.
     */
    private AppRouter getAppRouter() {
      return SignInActivityModule_ProvideAppRouterFactory.provideAppRouter(signInActivityModule, activity);
    }

    @Override
    public void inject(SignInActivity activity) {
      injectSignInActivity(activity);
    }

    /**
     * Sets the ViewModel factory and the router; the Authorizer reaches sign-in through
     * SignInViewModel instead.
     */
    private SignInActivity injectSignInActivity(SignInActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      SignInActivity_MembersInjector.injectAppRouter(instance, getAppRouter());
      return instance;
    }
  }

  /**
   * Factory for ScreenChooserDialog.
   */
  private final class ScreenChooserDialogSubcomponentFactory implements AndroidBindingModule_ContributeScreenChooserDialogInjector.ScreenChooserDialogSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeScreenChooserDialogInjector.ScreenChooserDialogSubcomponent create(ScreenChooserDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new ScreenChooserDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Stateless injector for the dialog.
   */
  private final class ScreenChooserDialogSubcomponentImpl implements AndroidBindingModule_ContributeScreenChooserDialogInjector.ScreenChooserDialogSubcomponent {
    private ScreenChooserDialogSubcomponentImpl(ScreenChooserDialog dialog) {
    }

    @Override
    public void inject(ScreenChooserDialog dialog) {
      injectScreenChooserDialog(dialog);
    }

    /**
     * Dialogs use BaseDialogFragment's injector rather than BaseFragment's, with the same shared
     * factory.
     */
    private ScreenChooserDialog injectScreenChooserDialog(ScreenChooserDialog instance) {
      BaseDialogFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for SettingsFragment.
   */
  private final class SettingsFragmentSubcomponentFactory implements AndroidBindingModule_ContributeCardSettingsFragmentInjector.SettingsFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeCardSettingsFragmentInjector.SettingsFragmentSubcomponent create(SettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SettingsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless injector for SettingsFragment.
   */
  private final class SettingsFragmentSubcomponentImpl implements AndroidBindingModule_ContributeCardSettingsFragmentInjector.SettingsFragmentSubcomponent {
    private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    /**
     * Sets only the shared ViewModel factory; SettingsViewModel comes through it.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for VirtualCobrandActivity.
   */
  private final class VirtualCobrandActivitySubcomponentFactory implements AndroidBindingModule_ContributeVirtualCobrandActivityInjector.VirtualCobrandActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeVirtualCobrandActivityInjector.VirtualCobrandActivitySubcomponent create(VirtualCobrandActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VirtualCobrandActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Stateless injector for VirtualCobrandActivity.
   */
  private final class VirtualCobrandActivitySubcomponentImpl implements AndroidBindingModule_ContributeVirtualCobrandActivityInjector.VirtualCobrandActivitySubcomponent {
    private VirtualCobrandActivitySubcomponentImpl(VirtualCobrandActivity activity) {
    }

    @Override
    public void inject(VirtualCobrandActivity activity) {
      injectVirtualCobrandActivity(activity);
    }

    /**
     * Sets only the BaseActivity ViewModel factory.
     */
    private VirtualCobrandActivity injectVirtualCobrandActivity(VirtualCobrandActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for StatisticsActivity.
   */
  private final class StatisticsActivitySubcomponentFactory implements AndroidBindingModule_ContributeStatisticsActivityInjector.StatisticsActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeStatisticsActivityInjector.StatisticsActivitySubcomponent create(StatisticsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StatisticsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Builds a fresh chart adapter for each injected activity.
   */
  private final class StatisticsActivitySubcomponentImpl implements AndroidBindingModule_ContributeStatisticsActivityInjector.StatisticsActivitySubcomponent {
    private StatisticsActivitySubcomponentImpl(StatisticsActivity activity) {
    }

    /**
     * Constructs the adapter through its factory and then sets its formatter, so each activity
     * gets its own adapter and formatter.
     */
    private ChartsAdapter getChartsAdapter() {
      return injectChartsAdapter(ChartsAdapter_Factory.newInstance());
    }

    @Override
    public void inject(StatisticsActivity activity) {
      injectStatisticsActivity(activity);
    }

    /**
     * The ViewModel factory is set first, then the adapter that getChartsAdapter builds.
     */
    private StatisticsActivity injectStatisticsActivity(StatisticsActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      StatisticsActivity_MembersInjector.injectAdapter(instance, getChartsAdapter());
      return instance;
    }

    /**
     * The adapter's only member is a new DataFormatter.
     */
    private ChartsAdapter injectChartsAdapter(ChartsAdapter instance) {
      ChartsAdapter_MembersInjector.injectFormatter(instance, new DataFormatter());
      return instance;
    }
  }

  /**
   * Factory for RatingActivity.
   */
  private final class RatingActivitySubcomponentFactory implements AndroidBindingModule_ContributeRatingActivityInjector.RatingActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRatingActivityInjector.RatingActivitySubcomponent create(RatingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RatingActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Stateless injector for RatingActivity.
   */
  private final class RatingActivitySubcomponentImpl implements AndroidBindingModule_ContributeRatingActivityInjector.RatingActivitySubcomponent {
    private RatingActivitySubcomponentImpl(RatingActivity activity) {
    }

    @Override
    public void inject(RatingActivity activity) {
      injectRatingActivity(activity);
    }

    /**
     * Sets only the ViewModel factory; RatingViewModel comes through it.
     */
    private RatingActivity injectRatingActivity(RatingActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for MergeCardsFragment.
   */
  private final class MergeCardsFragmentSubcomponentFactory implements AndroidBindingModule_ContributeMergeCardsFragmentInjector.MergeCardsFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeMergeCardsFragmentInjector.MergeCardsFragmentSubcomponent create(MergeCardsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MergeCardsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless injector for MergeCardsFragment.
   */
  private final class MergeCardsFragmentSubcomponentImpl implements AndroidBindingModule_ContributeMergeCardsFragmentInjector.MergeCardsFragmentSubcomponent {
    private MergeCardsFragmentSubcomponentImpl(MergeCardsFragment fragment) {
    }

    @Override
    public void inject(MergeCardsFragment fragment) {
      injectMergeCardsFragment(fragment);
    }

    /**
     * Sets only the shared ViewModel factory.
     */
    private MergeCardsFragment injectMergeCardsFragment(MergeCardsFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Stateless injector for CardDetailsFragment; its factory class is
   * CardDetailsFragmentSubcomponentFactory.
   */
  private final class CardDetailsFragmentSubcomponentImpl implements AndroidBindingModule_ContributeCardDetailsFragmentInjector.CardDetailsFragmentSubcomponent {
    private CardDetailsFragmentSubcomponentImpl(CardDetailsFragment fragment) {
    }

    @Override
    public void inject(CardDetailsFragment fragment) {
      injectCardDetailsFragment(fragment);
    }

    /**
     * Sets only the shared ViewModel factory.
     */
    private CardDetailsFragment injectCardDetailsFragment(CardDetailsFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for AppealsActivity.
   */
  private final class AppealsActivitySubcomponentFactory implements AndroidBindingModule_ContributeAppealsActivity.AppealsActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeAppealsActivity.AppealsActivitySubcomponent create(AppealsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AppealsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Stateless injector for AppealsActivity.
   */
  private final class AppealsActivitySubcomponentImpl implements AndroidBindingModule_ContributeAppealsActivity.AppealsActivitySubcomponent {
    private AppealsActivitySubcomponentImpl(AppealsActivity activity) {
    }

    @Override
    public void inject(AppealsActivity activity) {
      injectAppealsActivity(activity);
    }

    /**
     * Gives each activity its own new AppealsAdapter, built with no inputs.
     */
    private AppealsActivity injectAppealsActivity(AppealsActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      AppealsActivity_MembersInjector.injectAdapter(instance, new AppealsAdapter());
      return instance;
    }
  }

  /**
   * Factory for AppealActivity.
   */
  private final class AppealActivitySubcomponentFactory implements AndroidBindingModule_ContributeAppealActivity.AppealActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeAppealActivity.AppealActivitySubcomponent create(AppealActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AppealActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Stateless injector for AppealActivity.
   */
  private final class AppealActivitySubcomponentImpl implements AndroidBindingModule_ContributeAppealActivity.AppealActivitySubcomponent {
    private AppealActivitySubcomponentImpl(AppealActivity activity) {
    }

    @Override
    public void inject(AppealActivity activity) {
      injectAppealActivity(activity);
    }

    /**
     * Sets only the ViewModel factory.
     */
    private AppealActivity injectAppealActivity(AppealActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for PartnerServicesFragment.
   */
  private final class PartnerServicesFragmentSubcomponentFactory implements AndroidBindingModule_ContributePartnerServicesFragment.PartnerServicesFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributePartnerServicesFragment.PartnerServicesFragmentSubcomponent create(PartnerServicesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PartnerServicesFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless injector for PartnerServicesFragment.
   */
  private final class PartnerServicesFragmentSubcomponentImpl implements AndroidBindingModule_ContributePartnerServicesFragment.PartnerServicesFragmentSubcomponent {
    private PartnerServicesFragmentSubcomponentImpl(PartnerServicesFragment fragment) {
    }

    @Override
    public void inject(PartnerServicesFragment fragment) {
      injectPartnerServicesFragment(fragment);
    }

    /**
     * Besides the ViewModel factory, it receives the cached Authorizer and RocketWash object and
     * the main Api as its Gpn API, which MainFragment receives too.
     */
    private PartnerServicesFragment injectPartnerServicesFragment(PartnerServicesFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      PartnerServicesFragment_MembersInjector.injectAuthorizer(instance, provideAuthProvider.get());
      PartnerServicesFragment_MembersInjector.injectRocketWash(instance, provideRocketWashProvider.get());
      PartnerServicesFragment_MembersInjector.injectGpnApi(instance, apiProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ActionsFragment.
   */
  private final class ActionsFragmentSubcomponentFactory implements AndroidBindingModule_ContributeActionsFragmentInjector.ActionsFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeActionsFragmentInjector.ActionsFragmentSubcomponent create(ActionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ActionsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless injector for ActionsFragment.
   */
  private final class ActionsFragmentSubcomponentImpl implements AndroidBindingModule_ContributeActionsFragmentInjector.ActionsFragmentSubcomponent {
    private ActionsFragmentSubcomponentImpl(ActionsFragment fragment) {
    }

    @Override
    public void inject(ActionsFragment fragment) {
      injectActionsFragment(fragment);
    }

    /**
     * Sets only the shared ViewModel factory.
     */
    private ActionsFragment injectActionsFragment(ActionsFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for CardDetailsFragment, paired with the injector class defined earlier.
   */
  private final class CardDetailsFragmentSubcomponentFactory implements AndroidBindingModule_ContributeCardDetailsFragmentInjector.CardDetailsFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeCardDetailsFragmentInjector.CardDetailsFragmentSubcomponent create(
        CardDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CardDetailsFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Factory for MainCardFragment.
   */
  private final class MainCardFragmentSubcomponentFactory implements AndroidBindingModule_ContributeMainCardFragmentInjector.MainCardFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeMainCardFragmentInjector.MainCardFragmentSubcomponent create(
        MainCardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MainCardFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Stateless injector for MainCardFragment.
   */
  private final class MainCardFragmentSubcomponentImpl implements AndroidBindingModule_ContributeMainCardFragmentInjector.MainCardFragmentSubcomponent {
    private MainCardFragmentSubcomponentImpl(MainCardFragment mainCardFragment) {

    }

    @Override
    public void inject(MainCardFragment fragment) {
      injectMainCardFragment(fragment);
    }

    /**
     * Gets a new cabinet.authorization Router, the same type MainAuthFragment receives, but as a
     * separate object.
     */
    private MainCardFragment injectMainCardFragment(MainCardFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      MainCardFragment_MembersInjector.injectRouter(instance, new Router());
      return instance;
    }
  }

  /**
   * Factory for ReleaseCobrandFragment.
   */
  private final class ReleaseCobrandFragmentSubcomponentFactory implements AndroidBindingModule_ContributeReleaseCobrandFragmentInjector.ReleaseCobrandFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeReleaseCobrandFragmentInjector.ReleaseCobrandFragmentSubcomponent create(
        ReleaseCobrandFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ReleaseCobrandFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Stateless injector for ReleaseCobrandFragment.
   */
  private final class ReleaseCobrandFragmentSubcomponentImpl implements AndroidBindingModule_ContributeReleaseCobrandFragmentInjector.ReleaseCobrandFragmentSubcomponent {
    private ReleaseCobrandFragmentSubcomponentImpl(ReleaseCobrandFragment releaseCobrandFragment) {

    }

    @Override
    public void inject(ReleaseCobrandFragment fragment) {
      injectReleaseCobrandFragment(fragment);
    }

    /**
     * Sets only the shared ViewModel factory.
     */
    private ReleaseCobrandFragment injectReleaseCobrandFragment(ReleaseCobrandFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for CobrandTermsFragment.
   */
  private final class CobrandTermsFragmentSubcomponentFactory implements AndroidBindingModule_ContributeCobrandTermsFragmentInjector.CobrandTermsFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeCobrandTermsFragmentInjector.CobrandTermsFragmentSubcomponent create(
        CobrandTermsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CobrandTermsFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Stateless injector for CobrandTermsFragment.
   */
  private final class CobrandTermsFragmentSubcomponentImpl implements AndroidBindingModule_ContributeCobrandTermsFragmentInjector.CobrandTermsFragmentSubcomponent {
    private CobrandTermsFragmentSubcomponentImpl(CobrandTermsFragment cobrandTermsFragment) {

    }

    @Override
    public void inject(CobrandTermsFragment fragment) {
      injectCobrandTermsFragment(fragment);
    }

    /**
     * Sets only the shared ViewModel factory.
     */
    private CobrandTermsFragment injectCobrandTermsFragment(CobrandTermsFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for AddCobrandActivity.
   */
  private final class AddCobrandActivitySubcomponentFactory implements AndroidBindingModule_ContributeAddCobrandActivityInjector.AddCobrandActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeAddCobrandActivityInjector.AddCobrandActivitySubcomponent create(
        AddCobrandActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddCobrandActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Stateless injector for AddCobrandActivity.
   */
  private final class AddCobrandActivitySubcomponentImpl implements AndroidBindingModule_ContributeAddCobrandActivityInjector.AddCobrandActivitySubcomponent {
    private AddCobrandActivitySubcomponentImpl(AddCobrandActivity addCobrandActivity) {

    }

    @Override
    public void inject(AddCobrandActivity activity) {
      injectAddCobrandActivity(activity);
    }

    /**
     * Its Router is the cobrand.add package's class, written fully qualified because the simple
     * name Router already refers to the imported cabinet.authorization type.
     */
    private AddCobrandActivity injectAddCobrandActivity(AddCobrandActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      AddCobrandActivity_MembersInjector.injectRouter(instance, new com.cyravia.azs.cabinet.addcard.cobrand.add.Router());
      return instance;
    }
  }

  /**
   * Factory for LoyalSmsFragment.
   */
  private final class LoyalSmsFragmentSubcomponentFactory implements AndroidBindingModule_ContributeLoyalSmsFragmentInjector.LoyalSmsFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeLoyalSmsFragmentInjector.LoyalSmsFragmentSubcomponent create(
        LoyalSmsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LoyalSmsFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Stateless injector for LoyalSmsFragment.
   */
  private final class LoyalSmsFragmentSubcomponentImpl implements AndroidBindingModule_ContributeLoyalSmsFragmentInjector.LoyalSmsFragmentSubcomponent {
    private LoyalSmsFragmentSubcomponentImpl(LoyalSmsFragment loyalSmsFragment) {

    }

    @Override
    public void inject(LoyalSmsFragment fragment) {
      injectLoyalSmsFragment(fragment);
    }

    /**
     * Sets the ViewModel factory and a new DataFormatter.
     */
    private LoyalSmsFragment injectLoyalSmsFragment(LoyalSmsFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      LoyalSmsFragment_MembersInjector.injectFormatter(instance, new DataFormatter());
      return instance;
    }
  }

  /**
   * Factory for LoyalPasswordFragment.
   */
  private final class LoyalPasswordFragmentSubcomponentFactory implements AndroidBindingModule_ContributeLoyalPasswordFragmentInjector.LoyalPasswordFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeLoyalPasswordFragmentInjector.LoyalPasswordFragmentSubcomponent create(
        LoyalPasswordFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LoyalPasswordFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Stateless injector for LoyalPasswordFragment.
   */
  private final class LoyalPasswordFragmentSubcomponentImpl implements AndroidBindingModule_ContributeLoyalPasswordFragmentInjector.LoyalPasswordFragmentSubcomponent {
    private LoyalPasswordFragmentSubcomponentImpl(LoyalPasswordFragment loyalPasswordFragment) {

    }

    @Override
    public void inject(LoyalPasswordFragment fragment) {
      injectLoyalPasswordFragment(fragment);
    }

    /**
     * Sets only the shared ViewModel factory.
     */
    private LoyalPasswordFragment injectLoyalPasswordFragment(LoyalPasswordFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for AddLoyalCardActivity.
   */
  private final class AddLoyalCardActivitySubcomponentFactory implements AndroidBindingModule_ContributeAddLoyalCardActivityInjector.AddLoyalCardActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeAddLoyalCardActivityInjector.AddLoyalCardActivitySubcomponent create(
        AddLoyalCardActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddLoyalCardActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Stateless injector for AddLoyalCardActivity.
   */
  private final class AddLoyalCardActivitySubcomponentImpl implements AndroidBindingModule_ContributeAddLoyalCardActivityInjector.AddLoyalCardActivitySubcomponent {
    private AddLoyalCardActivitySubcomponentImpl(AddLoyalCardActivity addLoyaCcardActivity) {

    }

    @Override
    public void inject(AddLoyalCardActivity activity) {
      injectAddLoyalCardActivity(activity);
    }

    /**
     * Its Router is the loyal package's class, again fully qualified to avoid the imported Router.
     */
    private AddLoyalCardActivity injectAddLoyalCardActivity(AddLoyalCardActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      AddLoyalCardActivity_MembersInjector.injectRouter(instance, new com.cyravia.azs.cabinet.addcard.loyal.Router());
      return instance;
    }
  }

  /**
   * Factory for AddLoyalCardFragment.
   */
  private final class AddLoyalCardFragmentSubcomponentFactory implements AndroidBindingModule_ContributeAddLoyalCardFragmentInjector.AddLoyalCardFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeAddLoyalCardFragmentInjector.AddLoyalCardFragmentSubcomponent create(
        AddLoyalCardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AddLoyalCardFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Stateless injector for AddLoyalCardFragment.
   */
  private final class AddLoyalCardFragmentSubcomponentImpl implements AndroidBindingModule_ContributeAddLoyalCardFragmentInjector.AddLoyalCardFragmentSubcomponent {
    private AddLoyalCardFragmentSubcomponentImpl(AddLoyalCardFragment addLoyalCardFragment) {

    }

    @Override
    public void inject(AddLoyalCardFragment fragment) {
      injectAddLoyalCardFragment(fragment);
    }

    /**
     * Sets only the shared ViewModel factory.
     */
    private AddLoyalCardFragment injectAddLoyalCardFragment(AddLoyalCardFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for AddCardsFragment.
   */
  private final class AddCardsFragmentSubcomponentFactory implements AndroidBindingModule_ContributeAddCardFragmentInjector.AddCardsFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeAddCardFragmentInjector.AddCardsFragmentSubcomponent create(
        AddCardsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AddCardsFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Stateless injector for AddCardsFragment.
   */
  private final class AddCardsFragmentSubcomponentImpl implements AndroidBindingModule_ContributeAddCardFragmentInjector.AddCardsFragmentSubcomponent {
    private AddCardsFragmentSubcomponentImpl(AddCardsFragment addCardsFragment) {

    }

    @Override
    public void inject(AddCardsFragment fragment) {
      injectAddCardsFragment(fragment);
    }

    /**
     * Sets only the shared ViewModel factory.
     */
    private AddCardsFragment injectAddCardsFragment(AddCardsFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for RegionsActivity.
   */
  private final class RegionsActivitySubcomponentFactory implements AndroidBindingModule_ContributeRegionsActivityInjector.RegionsActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRegionsActivityInjector.RegionsActivitySubcomponent create(
        RegionsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RegionsActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Stateless injector for RegionsActivity.
   */
  private final class RegionsActivitySubcomponentImpl implements AndroidBindingModule_ContributeRegionsActivityInjector.RegionsActivitySubcomponent {
    private RegionsActivitySubcomponentImpl(RegionsActivity regionsActivity) {

    }

    @Override
    public void inject(RegionsActivity activity) {
      injectRegionsActivity(activity);
    }

    /**
     * Sets only the ViewModel factory; RegionsViewModel comes through it.
     */
    private RegionsActivity injectRegionsActivity(RegionsActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for RadioGroupDialog.
   */
  private final class RadioGroupDialogSubcomponentFactory implements AndroidBindingModule_ContributeRadioGroupDialogInjector.RadioGroupDialogSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRadioGroupDialogInjector.RadioGroupDialogSubcomponent create(
        RadioGroupDialog instance) {
      Preconditions.checkNotNull(instance);
      return new RadioGroupDialogSubcomponentImpl(instance);
    }
  }

  /**
   * Stateless injector for RadioGroupDialog.
   */
  private final class RadioGroupDialogSubcomponentImpl implements AndroidBindingModule_ContributeRadioGroupDialogInjector.RadioGroupDialogSubcomponent {
    private RadioGroupDialogSubcomponentImpl(RadioGroupDialog radioGroupDialog) {

    }

    @Override
    public void inject(RadioGroupDialog dialog) {
      injectRadioGroupDialog(dialog);
    }

    /**
     * Uses BaseDialogFragment's injector, like the other profile dialogs.
     */
    private RadioGroupDialog injectRadioGroupDialog(RadioGroupDialog instance) {
      BaseDialogFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for PasswordDialog.
   */
  private final class PasswordDialogSubcomponentFactory implements AndroidBindingModule_ContributePasswordDialogInjector.PasswordDialogSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributePasswordDialogInjector.PasswordDialogSubcomponent create(
        PasswordDialog instance) {
      Preconditions.checkNotNull(instance);
      return new PasswordDialogSubcomponentImpl(instance);
    }
  }

  /**
   * Stateless injector for PasswordDialog.
   */
  private final class PasswordDialogSubcomponentImpl implements AndroidBindingModule_ContributePasswordDialogInjector.PasswordDialogSubcomponent {
    private PasswordDialogSubcomponentImpl(PasswordDialog passwordDialog) {

    }

    @Override
    public void inject(PasswordDialog dialog) {
      injectPasswordDialog(dialog);
    }

    /**
     * Sets only the dialog's shared ViewModel factory.
     */
    private PasswordDialog injectPasswordDialog(PasswordDialog instance) {
      BaseDialogFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for BirthDateDialog.
   */
  private final class BirthDateDialogSubcomponentFactory implements AndroidBindingModule_ContributeBirthDateDialogInjector.BirthDateDialogSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeBirthDateDialogInjector.BirthDateDialogSubcomponent create(
        BirthDateDialog instance) {
      Preconditions.checkNotNull(instance);
      return new BirthDateDialogSubcomponentImpl(instance);
    }
  }

  /**
   * Stateless injector for BirthDateDialog.
   */
  private final class BirthDateDialogSubcomponentImpl implements AndroidBindingModule_ContributeBirthDateDialogInjector.BirthDateDialogSubcomponent {
    private BirthDateDialogSubcomponentImpl(BirthDateDialog birthDateDialog) {

    }

    @Override
    public void inject(BirthDateDialog dialog) {
      injectBirthDateDialog(dialog);
    }

    /**
     * Sets only the dialog's shared ViewModel factory.
     */
    private BirthDateDialog injectBirthDateDialog(BirthDateDialog instance) {
      BaseDialogFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for ProfileFieldDialog.
   */
  private final class ProfileFieldDialogSubcomponentFactory implements AndroidBindingModule_ContributeProfileFieldDialogInjector.ProfileFieldDialogSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeProfileFieldDialogInjector.ProfileFieldDialogSubcomponent create(
        ProfileFieldDialog instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileFieldDialogSubcomponentImpl(instance);
    }
  }

  /**
   * Stateless injector for ProfileFieldDialog.
   */
  private final class ProfileFieldDialogSubcomponentImpl implements AndroidBindingModule_ContributeProfileFieldDialogInjector.ProfileFieldDialogSubcomponent {
    private ProfileFieldDialogSubcomponentImpl(ProfileFieldDialog profileFieldDialog) {

    }

    @Override
    public void inject(ProfileFieldDialog dialog) {
      injectProfileFieldDialog(dialog);
    }

    /**
     * Sets only the dialog's shared ViewModel factory.
     */
    private ProfileFieldDialog injectProfileFieldDialog(ProfileFieldDialog instance) {
      BaseDialogFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Factory for MailingSettingsActivity.
   */
  private final class MailingSettingsActivitySubcomponentFactory
      implements AndroidBindingModule_ContributeMailingSettingsActivityInjector.MailingSettingsActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeMailingSettingsActivityInjector.MailingSettingsActivitySubcomponent create(
        MailingSettingsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MailingSettingsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for PersonalInfoActivity.
   */
  private final class PersonalInfoActivitySubcomponentFactory
      implements AndroidBindingModule_ContributePersonalInfoActivityInjector.PersonalInfoActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributePersonalInfoActivityInjector.PersonalInfoActivitySubcomponent create(
        PersonalInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PersonalInfoActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for ProfileDetailsActivity.
   */
  private final class ProfileDetailsActivitySubcomponentFactory
      implements AndroidBindingModule_ContributeProfileDetailsActivityInjector.ProfileDetailsActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeProfileDetailsActivityInjector.ProfileDetailsActivitySubcomponent create(
        ProfileDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProfileDetailsActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for ProfileCardsFragment.
   */
  private final class ProfileCardsFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributeProfileCardsFragmentInjector.ProfileCardsFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeProfileCardsFragmentInjector.ProfileCardsFragmentSubcomponent create(
        ProfileCardsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileCardsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Factory for SmsFragment.
   */
  private final class SmsFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributeSmsFragmentInjector.SmsFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeSmsFragmentInjector.SmsFragmentSubcomponent create(SmsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SmsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Factory for PasswordFragment.
   */
  private final class PasswordFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributePasswordFragmentInjector.PasswordFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributePasswordFragmentInjector.PasswordFragmentSubcomponent create(
        PasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PasswordFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Factory for PhoneNumberFragment.
   */
  private final class PhoneNumberFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributePhoneNumberFragmentInjector.PhoneNumberFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributePhoneNumberFragmentInjector.PhoneNumberFragmentSubcomponent create(
        PhoneNumberFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PhoneNumberFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Factory for MainAuthFragment.
   */
  private final class MainAuthFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributeMainAuthFragmentInjector.MainAuthFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeMainAuthFragmentInjector.MainAuthFragmentSubcomponent create(
        MainAuthFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MainAuthFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Factory for MainCabinetFragment.
   */
  private final class MainCabinetFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributeMainCabinetFragmentInjector.MainCabinetFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeMainCabinetFragmentInjector.MainCabinetFragmentSubcomponent create(
        MainCabinetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MainCabinetFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Factory for the fines HelpActivity.
   */
  private final class HelpActivitySubcomponentFactory
      implements AndroidBindingModule_ContributeFineHelpActivity.HelpActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeFineHelpActivity.HelpActivitySubcomponent create(HelpActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HelpActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for FineHistoryActivity.
   */
  private final class FineHistoryActivitySubcomponentFactory
      implements AndroidBindingModule_ContributeFineHistoryActivityInjector.FineHistoryActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeFineHistoryActivityInjector.FineHistoryActivitySubcomponent create(
        FineHistoryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FineHistoryActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for FineFragment.
   */
  private final class FineFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributeFineFragmentInjector.FineFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeFineFragmentInjector.FineFragmentSubcomponent create(FineFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FineFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Factory for FinesHistoryFragment.
   */
  private final class FinesHistoryFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributeFinesHistoryFragmentInjector.FinesHistoryFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeFinesHistoryFragmentInjector.FinesHistoryFragmentSubcomponent create(
        FinesHistoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FinesHistoryFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Stateless injector for MailingSettingsActivity.
   */
  private final class MailingSettingsActivitySubcomponentImpl
      implements AndroidBindingModule_ContributeMailingSettingsActivityInjector.MailingSettingsActivitySubcomponent {
    private MailingSettingsActivitySubcomponentImpl(MailingSettingsActivity activity) {
    }

    @Override
    public void inject(MailingSettingsActivity activity) {
      injectMailingSettingsActivity(activity);
    }

    /**
     * Sets only the ViewModel factory; MailingSettingsViewModel comes through it.
     */
    private MailingSettingsActivity injectMailingSettingsActivity(
        MailingSettingsActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Stateless injector for PersonalInfoActivity.
   */
  private final class PersonalInfoActivitySubcomponentImpl
      implements AndroidBindingModule_ContributePersonalInfoActivityInjector.PersonalInfoActivitySubcomponent {
    private PersonalInfoActivitySubcomponentImpl(PersonalInfoActivity activity) {
    }

    @Override
    public void inject(PersonalInfoActivity activity) {
      injectPersonalInfoActivity(activity);
    }

    /**
     * Sets the ViewModel factory and a new DataFormatter.
     */
    private PersonalInfoActivity injectPersonalInfoActivity(PersonalInfoActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      PersonalInfoActivity_MembersInjector.injectFormatter(instance, new DataFormatter());
      return instance;
    }
  }

  /**
   * Stateless injector for ProfileDetailsActivity.
   */
  private final class ProfileDetailsActivitySubcomponentImpl
      implements AndroidBindingModule_ContributeProfileDetailsActivityInjector.ProfileDetailsActivitySubcomponent {
    private ProfileDetailsActivitySubcomponentImpl(ProfileDetailsActivity activity) {
    }

    @Override
    public void inject(ProfileDetailsActivity activity) {
      injectProfileDetailsActivity(activity);
    }

    /**
     * Sets the ViewModel factory and a new DataFormatter, as PersonalInfoActivity does.
     */
    private ProfileDetailsActivity injectProfileDetailsActivity(ProfileDetailsActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      ProfileDetailsActivity_MembersInjector.injectFormatter(instance, new DataFormatter());
      return instance;
    }
  }

  /**
   * Builds a new cards adapter for each injected fragment.
   */
  private final class ProfileCardsFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributeProfileCardsFragmentInjector.ProfileCardsFragmentSubcomponent {
    private ProfileCardsFragmentSubcomponentImpl(ProfileCardsFragment fragment) {
    }

    /**
     * Constructs the adapter through its factory, then sets its formatter.
     */
    private ProfileCardsAdapter getProfileCardsAdapter() {
      return injectProfileCardsAdapter(ProfileCardsAdapter_Factory.newInstance());
    }

    @Override
    public void inject(ProfileCardsFragment fragment) {
      injectProfileCardsFragment(fragment);
    }

    /**
     * The adapter's only member is a new DataFormatter.
     */
    private ProfileCardsAdapter injectProfileCardsAdapter(ProfileCardsAdapter instance) {
      ProfileCardsAdapter_MembersInjector.injectFormatter(instance, new DataFormatter());
      return instance;
    }

    /**
     * Sets the ViewModel factory first, then the adapter from getProfileCardsAdapter.
     */
    private ProfileCardsFragment injectProfileCardsFragment(ProfileCardsFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      ProfileCardsFragment_MembersInjector.injectCardsAdapter(instance, getProfileCardsAdapter());
      return instance;
    }
  }

  /**
   * Stateless injector for SmsFragment.
   */
  private final class SmsFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributeSmsFragmentInjector.SmsFragmentSubcomponent {
    private SmsFragmentSubcomponentImpl(SmsFragment fragment) {
    }

    @Override
    public void inject(SmsFragment fragment) {
      injectSmsFragment(fragment);
    }

    /**
     * Sets the ViewModel factory and a new DataFormatter.
     */
    private SmsFragment injectSmsFragment(SmsFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      SmsFragment_MembersInjector.injectFormatter(instance, new DataFormatter());
      return instance;
    }
  }

  /**
   * Stateless injector for PasswordFragment.
   */
  private final class PasswordFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributePasswordFragmentInjector.PasswordFragmentSubcomponent {
    private PasswordFragmentSubcomponentImpl(PasswordFragment fragment) {
    }

    @Override
    public void inject(PasswordFragment fragment) {
      injectPasswordFragment(fragment);
    }

    /**
     * Sets only the shared ViewModel factory.
     */
    private PasswordFragment injectPasswordFragment(PasswordFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Stateless injector for PhoneNumberFragment.
   */
  private final class PhoneNumberFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributePhoneNumberFragmentInjector.PhoneNumberFragmentSubcomponent {
    private PhoneNumberFragmentSubcomponentImpl(PhoneNumberFragment fragment) {
    }

    @Override
    public void inject(PhoneNumberFragment fragment) {
      injectPhoneNumberFragment(fragment);
    }

    /**
     * Sets the ViewModel factory and a new DataFormatter.
     */
    private PhoneNumberFragment injectPhoneNumberFragment(PhoneNumberFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      PhoneNumberFragment_MembersInjector.injectFormatter(instance, new DataFormatter());
      return instance;
    }
  }

  /**
   * Stateless injector for MainAuthFragment.
   */
  private final class MainAuthFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributeMainAuthFragmentInjector.MainAuthFragmentSubcomponent {
    private MainAuthFragmentSubcomponentImpl(MainAuthFragment fragment) {
    }

    @Override
    public void inject(MainAuthFragment fragment) {
      injectMainAuthFragment(fragment);
    }

    /**
     * Gets its own new cabinet.authorization Router.
     */
    private MainAuthFragment injectMainAuthFragment(MainAuthFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      MainAuthFragment_MembersInjector.injectRouter(instance, new Router());
      return instance;
    }
  }

  /**
   * Stateless injector for MainCabinetFragment.
   */
  private final class MainCabinetFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributeMainCabinetFragmentInjector.MainCabinetFragmentSubcomponent {
    private MainCabinetFragmentSubcomponentImpl(MainCabinetFragment fragment) {
    }

    @Override
    public void inject(MainCabinetFragment fragment) {
      injectMainCabinetFragment(fragment);
    }

    /**
     * Sets only the shared ViewModel factory.
     */
    private MainCabinetFragment injectMainCabinetFragment(MainCabinetFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Stateless injector for the fines HelpActivity.
   */
  private final class HelpActivitySubcomponentImpl
      implements AndroidBindingModule_ContributeFineHelpActivity.HelpActivitySubcomponent {
    private HelpActivitySubcomponentImpl(HelpActivity activity) {
    }

    @Override
    public void inject(HelpActivity activity) {
      injectHelpActivity(activity);
    }

    /**
     * Sets only the fines analytics; no ViewModel factory is set.
     */
    private HelpActivity injectHelpActivity(HelpActivity instance) {
      HelpActivity_MembersInjector.injectAnalytics(instance, provideFinesAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Stateless injector for FineHistoryActivity.
   */
  private final class FineHistoryActivitySubcomponentImpl
      implements AndroidBindingModule_ContributeFineHistoryActivityInjector.FineHistoryActivitySubcomponent {
    private FineHistoryActivitySubcomponentImpl(FineHistoryActivity activity) {
    }

    @Override
    public void inject(FineHistoryActivity activity) {
      injectFineHistoryActivity(activity);
    }

    /**
     * Sets the ViewModel factory, then BaseFinesActivity's analytics, as FinesActivity and
     * FineActivity do.
     */
    private FineHistoryActivity injectFineHistoryActivity(FineHistoryActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      BaseFinesActivity_MembersInjector.injectAnalytics(instance, provideFinesAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Stateless injector for FineFragment.
   */
  private final class FineFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributeFineFragmentInjector.FineFragmentSubcomponent {
    private FineFragmentSubcomponentImpl(FineFragment fragment) {
    }

    @Override
    public void inject(FineFragment fragment) {
      injectFineFragment(fragment);
    }

    /**
     * Sets only the shared ViewModel factory.
     */
    private FineFragment injectFineFragment(FineFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Stateless injector for FinesHistoryFragment.
   */
  private final class FinesHistoryFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributeFinesHistoryFragmentInjector.FinesHistoryFragmentSubcomponent {
    private FinesHistoryFragmentSubcomponentImpl(FinesHistoryFragment fragment) {
    }

    @Override
    public void inject(FinesHistoryFragment fragment) {
      injectFinesHistoryFragment(fragment);
    }

    /**
     * Sets only the shared ViewModel factory.
     */
    private FinesHistoryFragment injectFinesHistoryFragment(FinesHistoryFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Stateless injector for CurrentFinesFragment that builds a new adapter per fragment.
   */
  private final class CurrentFinesFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributeCurrentFinesFragmentInjector.CurrentFinesFragmentSubcomponent {
    private CurrentFinesFragmentSubcomponentImpl(CurrentFinesFragment fragment) {
    }

    /**
     * Built from the Context that provideContextProvider derives from the application, not from
     * the fragment.
     */
    private CurrentFinesAdapter getCurrentFinesAdapter() {
      return new CurrentFinesAdapter(provideContextProvider.get());
    }

    @Override
    public void inject(CurrentFinesFragment fragment) {
      injectCurrentFinesFragment(fragment);
    }

    /**
     * Sets the ViewModel factory, then the adapter from getCurrentFinesAdapter.
     */
    private CurrentFinesFragment injectCurrentFinesFragment(CurrentFinesFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      CurrentFinesFragment_MembersInjector.injectFinesAdapter(instance, getCurrentFinesAdapter());
      return instance;
    }
  }

  /**
   * Factory for FinesLoginFragment.
   */
  private final class FinesLoginFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributeFinesLoginFragmentInjector.FinesLoginFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeFinesLoginFragmentInjector.FinesLoginFragmentSubcomponent create(FinesLoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FinesLoginFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Factory for FinesListFragment.
   */
  private final class FinesListFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributeFinesListFragmentInjector.FinesListFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeFinesListFragmentInjector.FinesListFragmentSubcomponent create(FinesListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FinesListFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Factory for CurrentFinesFragment.
   */
  private final class CurrentFinesFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributeCurrentFinesFragmentInjector.CurrentFinesFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeCurrentFinesFragmentInjector.CurrentFinesFragmentSubcomponent create(CurrentFinesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CurrentFinesFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Factory for MainFragment.
   */
  private final class MainFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributeMainFragment.MainFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeMainFragment.MainFragmentSubcomponent create(MainFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MainFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Factory for SpbRegionCheckFragment.
   */
  private final class SpbRegionCheckFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributeSpbRegionCheckFragment.SpbRegionCheckFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeSpbRegionCheckFragment.SpbRegionCheckFragmentSubcomponent create(SpbRegionCheckFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SpbRegionCheckFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Factory for FavoritesFragment.
   */
  private final class FavoritesFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent create(FavoritesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FavoritesFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Factory for MapSearchFragment.
   */
  private final class MapSearchFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributeMapSearchFragment.MapSearchFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeMapSearchFragment.MapSearchFragmentSubcomponent create(MapSearchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MapSearchFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Factory for InfoAzsFragment.
   */
  private final class InfoAzsFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributeInfoAzsFragment.InfoAzsFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeInfoAzsFragment.InfoAzsFragmentSubcomponent create(InfoAzsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InfoAzsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Factory for AzsesFragment.
   */
  private final class AzsesFragmentSubcomponentFactory
      implements AndroidBindingModule_AzsesFragment.AzsesFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_AzsesFragment.AzsesFragmentSubcomponent create(AzsesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AzsesFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Factory for FinesActivity.
   */
  private final class FinesActivitySubcomponentFactory
      implements AndroidBindingModule_ContributeFinesActivityInjector.FinesActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeFinesActivityInjector.FinesActivitySubcomponent create(FinesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FinesActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Factory for FineActivity.
   */
  private final class FineActivitySubcomponentFactory
      implements AndroidBindingModule_ContributeFineActivityInjector.FineActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeFineActivityInjector.FineActivitySubcomponent create(FineActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FineActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Stateless injector for FinesListFragment.
   */
  private final class FinesListFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributeFinesListFragmentInjector.FinesListFragmentSubcomponent {
    private FinesListFragmentSubcomponentImpl(FinesListFragment fragment) {
    }

    @Override
    public void inject(FinesListFragment fragment) {
      injectFinesListFragment(fragment);
    }

    /**
     * Sets only the shared ViewModel factory.
     */
    private FinesListFragment injectFinesListFragment(FinesListFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Stateless injector for FinesLoginFragment.
   */
  private final class FinesLoginFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributeFinesLoginFragmentInjector.FinesLoginFragmentSubcomponent {
    private FinesLoginFragmentSubcomponentImpl(FinesLoginFragment fragment) {
    }

    @Override
    public void inject(FinesLoginFragment fragment) {
      injectFinesLoginFragment(fragment);
    }

    /**
     * Sets only the shared ViewModel factory.
     */
    private FinesLoginFragment injectFinesLoginFragment(FinesLoginFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Stateless injector for FinesActivity.
   */
  private final class FinesActivitySubcomponentImpl
      implements AndroidBindingModule_ContributeFinesActivityInjector.FinesActivitySubcomponent {
    private FinesActivitySubcomponentImpl(FinesActivity activity) {
    }

    @Override
    public void inject(FinesActivity activity) {
      injectFinesActivity(activity);
    }

    /**
     * Sets the ViewModel factory, then BaseFinesActivity's fines analytics.
     */
    private FinesActivity injectFinesActivity(FinesActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      BaseFinesActivity_MembersInjector.injectAnalytics(instance, provideFinesAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Stateless injector for FineActivity.
   */
  private final class FineActivitySubcomponentImpl
      implements AndroidBindingModule_ContributeFineActivityInjector.FineActivitySubcomponent {
    private FineActivitySubcomponentImpl(FineActivity activity) {
    }

    @Override
    public void inject(FineActivity activity) {
      injectFineActivity(activity);
    }

    /**
     * Same two fields as FinesActivity: the ViewModel factory, then the fines analytics.
     */
    private FineActivity injectFineActivity(FineActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      BaseFinesActivity_MembersInjector.injectAnalytics(instance, provideFinesAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Stateless injector for AzsesFragment.
   */
  private final class AzsesFragmentSubcomponentImpl
      implements AndroidBindingModule_AzsesFragment.AzsesFragmentSubcomponent {
    private AzsesFragmentSubcomponentImpl(AzsesFragment fragment) {
    }

    @Override
    public void inject(AzsesFragment fragment) {
      injectAzsesFragment(fragment);
    }

    /**
     * Sets only the LocationManager; this fragment receives no ViewModel factory.
     */
    private AzsesFragment injectAzsesFragment(AzsesFragment instance) {
      AzsesFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
      return instance;
    }
  }

  /**
   * Stateless injector for InfoAzsFragment.
   */
  private final class InfoAzsFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributeInfoAzsFragment.InfoAzsFragmentSubcomponent {
    private InfoAzsFragmentSubcomponentImpl(InfoAzsFragment fragment) {
    }

    @Override
    public void inject(InfoAzsFragment fragment) {
      injectInfoAzsFragment(fragment);
    }

    /**
     * Sets only the shared LocationManager.
     */
    private InfoAzsFragment injectInfoAzsFragment(InfoAzsFragment instance) {
      InfoAzsFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
      return instance;
    }
  }

  /**
   * Stateless injector for MapSearchFragment.
   */
  private final class MapSearchFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributeMapSearchFragment.MapSearchFragmentSubcomponent {
    private MapSearchFragmentSubcomponentImpl(MapSearchFragment fragment) {
    }

    @Override
    public void inject(MapSearchFragment fragment) {
      injectMapSearchFragment(fragment);
    }

    /**
     * Sets five fields, all cached: the LocationManager, the NetProvider as its connection
     * manager, the token manager, the AzsGo preferences and the AppStorageLayer as its Azses
     * storage.
     */
    private MapSearchFragment injectMapSearchFragment(MapSearchFragment instance) {
      MapSearchFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
      MapSearchFragment_MembersInjector.injectConnectionManager(instance, getNetProvider.get());
      MapSearchFragment_MembersInjector.injectAzsGoTokenManager(instance, azsGoTokenManagerProvider.get());
      MapSearchFragment_MembersInjector.injectAzsGoPreferences(instance, azsGoPreferencesProvider.get());
      MapSearchFragment_MembersInjector.injectAzsesStorage(instance, appStorageLayerProvider.get());
      return instance;
    }
  }

  /**
   * Stateless injector for FavoritesFragment.
   */
  private final class FavoritesFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent {
    private FavoritesFragmentSubcomponentImpl(FavoritesFragment fragment) {
    }

    @Override
    public void inject(FavoritesFragment fragment) {
      injectFavoritesFragment(fragment);
    }

    /**
     * Sets only the shared LocationManager.
     */
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      FavoritesFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
      return instance;
    }
  }

  /**
   * Stateless injector for SpbRegionCheckFragment.
   */
  private final class SpbRegionCheckFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributeSpbRegionCheckFragment.SpbRegionCheckFragmentSubcomponent {
    private SpbRegionCheckFragmentSubcomponentImpl(SpbRegionCheckFragment fragment) {
    }

    @Override
    public void inject(SpbRegionCheckFragment fragment) {
      injectSpbRegionCheckFragment(fragment);
    }

    /**
     * Receives a new PreferenceManager, the cached settings interactor and Schedulers, and no
     * ViewModel factory.
     */
    private SpbRegionCheckFragment injectSpbRegionCheckFragment(SpbRegionCheckFragment instance) {
      SpbRegionCheckFragment_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
      SpbRegionCheckFragment_MembersInjector.injectSettingsInteractor(instance, settingsInteractorProvider.get());
      SpbRegionCheckFragment_MembersInjector.injectSchedulers(instance, getSchedulersProvider.get());
      return instance;
    }
  }

  /**
   * Stateless injector for MainFragment.
   */
  private final class MainFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributeMainFragment.MainFragmentSubcomponent {
    private MainFragmentSubcomponentImpl(MainFragment fragment) {
    }

    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    /**
     * Sets seven fields and no ViewModel factory. The PreferenceManager is new, while the
     * RocketWash object, Authorizer, Schedulers, main Api, rating preferences and appeals
     * preferences are the cached instances.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      MainFragment_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
      MainFragment_MembersInjector.injectRocketWash(instance, provideRocketWashProvider.get());
      MainFragment_MembersInjector.injectAuthorizer(instance, provideAuthProvider.get());
      MainFragment_MembersInjector.injectSchedulers(instance, getSchedulersProvider.get());
      MainFragment_MembersInjector.injectGpnApi(instance, apiProvider.get());
      MainFragment_MembersInjector.injectRatingPreferences(instance, ratingPreferencesProvider.get());
      MainFragment_MembersInjector.injectAppealsPreferences(instance, appealsPreferencesProvider.get());
      return instance;
    }
  }
}
