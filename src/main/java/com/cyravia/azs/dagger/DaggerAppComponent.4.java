package com.cyravia.azs.dagger;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.cyravia.azs.MainApplication;
import com.cyravia.azs.MainApplication_MembersInjector;
import com.cyravia.azs.actions.ActionsInteractor;
import com.cyravia.azs.actions.ActionsInteractor_Factory;
import com.cyravia.azs.actions.ActionsRepo;
import com.cyravia.azs.actions.ActionsRepo_Factory;
import com.cyravia.azs.api.Api;
import com.cyravia.azs.azsgo.AzsGoTokenManager;
import com.cyravia.azs.cabinet.addcard.cobrand.CobrandInteractor;
import com.cyravia.azs.cabinet.addcard.cobrand.CobrandInteractor_Factory;
import com.cyravia.azs.cabinet.addcard.cobrand.CobrandRepo;
import com.cyravia.azs.cabinet.addcard.cobrand.CobrandRepo_Factory;
import com.cyravia.azs.cabinet.interactor.AddCardInteractor;
import com.cyravia.azs.cabinet.interactor.AddCardInteractor_Factory;
import com.cyravia.azs.cabinet.interactor.AuthInteractor;
import com.cyravia.azs.cabinet.interactor.AuthInteractor_Factory;
import com.cyravia.azs.cabinet.interactor.CardInteractor;
import com.cyravia.azs.cabinet.interactor.CardInteractor_Factory;
import com.cyravia.azs.cabinet.interactor.ProfileInteractor;
import com.cyravia.azs.cabinet.interactor.RatingInteractor;
import com.cyravia.azs.cabinet.interactor.RatingInteractor_Factory;
import com.cyravia.azs.cabinet.interactor.SettingsInteractor;
import com.cyravia.azs.cabinet.interactor.SettingsInteractor_Factory;
import com.cyravia.azs.cabinet.interactor.StatisticsInteractor;
import com.cyravia.azs.cabinet.interactor.StatisticsInteractor_Factory;
import com.cyravia.azs.cabinet.repo.AddCardRepo;
import com.cyravia.azs.cabinet.repo.AddCardRepo_Factory;
import com.cyravia.azs.cabinet.repo.AuthRepo;
import com.cyravia.azs.cabinet.repo.AuthRepo_Factory;
import com.cyravia.azs.cabinet.repo.CardRepo;
import com.cyravia.azs.cabinet.repo.CardRepo_Factory;
import com.cyravia.azs.cabinet.repo.RatingRepo;
import com.cyravia.azs.cabinet.repo.RatingRepo_Factory;
import com.cyravia.azs.cabinet.repo.SettingsRepo;
import com.cyravia.azs.cabinet.repo.SettingsRepo_Factory;
import com.cyravia.azs.cabinet.repo.StatisticsRepo;
import com.cyravia.azs.cabinet.repo.StatisticsRepo_Factory;
import com.cyravia.azs.core.CoreModule_GetLocationProviderFactory;
import com.cyravia.azs.core.CoreModule_GetNetProviderFactory;
import com.cyravia.azs.core.CoreModule_GetSchedulersFactory;
import com.cyravia.azs.core.net.CacheProvider;
import com.cyravia.azs.core.net.ContextNetManager;
import com.cyravia.azs.core.net.NetProvider;
import com.cyravia.azs.core.net.NetworkChangeReceiver;
import com.cyravia.azs.core.services.EventTracker;
import com.cyravia.azs.core.services.LocationManager;
import com.cyravia.azs.core.services.LocationManager_Factory;
import com.cyravia.azs.core.services.LocationProvider;
import com.cyravia.azs.core.services.RegionProvider;
import com.cyravia.azs.core.services.Schedulers;
import com.cyravia.azs.data.PreferenceManager;
import com.cyravia.azs.data.db.Db;
import com.cyravia.azs.partners.PartnerServicesInteractor;
import com.cyravia.azs.partners.PartnerServicesInteractor_Factory;
import com.cyravia.azs.partners.PartnerServicesRepo;
import com.cyravia.azs.partners.PartnerServicesRepo_Factory;
import com.cyravia.azs.partners.fines.FinesChecker;
import com.cyravia.azs.partners.fines.FinesChecker_MembersInjector;
import com.cyravia.azs.partners.fines.StateHelper;
import com.cyravia.azs.partners.fines.StateHelper_Factory;
import com.cyravia.azs.partners.fines.interactor.FinesInteractor;
import com.cyravia.azs.preferences.AppealsPreferences;
import com.cyravia.azs.preferences.AzsGoPreferences;
import com.cyravia.azs.preferences.CardPreferences;
import com.cyravia.azs.preferences.RatingPreferences;
import com.cyravia.azs.preferences.SessionPreferences;
import com.cyravia.azs.preferences.UserSettingsPreferences;
import com.cyravia.azs.preferences.VirtualCobrandPreferences;
import com.cyravia.azs.rocketwash.RocketWash;
import com.cyravia.azs.rocketwash.RocketWashModule_ProvideAnalyticsFactory;
import com.cyravia.azs.rocketwash.RocketWashModule_ProvideApiFactory;
import com.cyravia.azs.rocketwash.RocketWashModule_ProvideAuthFactory;
import com.cyravia.azs.rocketwash.RocketWashModule_ProvideCarCatalogueFactory;
import com.cyravia.azs.rocketwash.RocketWashModule_ProvideProfileServiceFactory;
import com.cyravia.azs.rocketwash.RocketWashModule_ProvideRocketWashFactory;
import com.cyravia.azs.rocketwash.RocketWashModule_ProvideTimerProviderFactory;
import com.cyravia.azs.rocketwash.api.Authorizer;
import com.cyravia.azs.rocketwash.api.ProfileService;
import com.cyravia.azs.rocketwash.api.RocketWashApi;
import com.cyravia.azs.rocketwash.auth.ProfileProvider;
import com.cyravia.azs.rocketwash.auth.TimerProvider;
import com.cyravia.azs.rocketwash.user.CarsCatalogue;
import com.cyravia.azs.rocketwash.util.RocketWashAnalytics;
import com.cyravia.azs.services.MyMessagingService;
import com.cyravia.azs.services.analytics.FinesAnalytics;
import com.cyravia.azs.storage.app.AppStorageLayer;
import com.cyravia.azs.storage.fines.interfaces.FineHistoryStorage;
import com.cyravia.azs.ui.activities.net.UrlProcessor;
import com.cyravia.azs.ui.activities.net.UrlProcessor_Factory;
import com.cyravia.azs.ui.widget.BonusAppWidgetSmall;
import com.cyravia.azs.utils.CipherManager;
import com.cyravia.azs.utils.CipherManager_Factory;
import com.cyravia.azs.widget.WidgetDataUpdater;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Application-wide object graph. Each provider field is assigned once during initialisation and
 * then read by the inject methods; those wrapped in DoubleCheck hand out one shared instance for
 * the life of this component.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ActionsInteractor> actionsInteractorProvider;

  private Provider<ActionsRepo> actionsRepoProvider;

  private Provider<AddCardInteractor> addCardInteractorProvider;

  private Provider<AddCardRepo> addCardRepoProvider;

  private Provider<Api> apiProvider;

  private Provider<AppStorageLayer> appStorageLayerProvider;

  private Provider<AppealsPreferences> appealsPreferencesProvider;

  private Provider<AuthInteractor> authInteractorProvider;

  private Provider<AuthRepo> authRepoProvider;

  private Provider<AzsGoPreferences> azsGoPreferencesProvider;

  private Provider<AzsGoTokenManager> azsGoTokenManagerProvider;

  private Provider<CardInteractor> cardInteractorProvider;

  private Provider<CardPreferences> cardPreferencesProvider;

  private Provider<CardRepo> cardRepoProvider;

  private Provider<CipherManager> cipherManagerProvider;

  private Provider<CobrandInteractor> cobrandInteractorProvider;

  private Provider<CobrandRepo> cobrandRepoProvider;

  private Provider<ContextNetManager> contextNetManagerProvider;

  private Provider<Db> dbProvider;

  private Provider<FinesInteractor> finesInteractorProvider;

  private Provider<CacheProvider> getCacheProvider;

  private Provider<LocationProvider> getLocationProvider;

  private Provider<NetProvider> getNetProvider;

  private Provider<Schedulers> getSchedulersProvider;

  private Provider<LocationManager> locationManagerProvider;

  private Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private Provider<PartnerServicesInteractor> partnerServicesInteractorProvider;

  private Provider<PartnerServicesRepo> partnerServicesRepoProvider;

  private Provider<PreferenceManager> preferenceManagerProvider;

  private Provider<ProfileInteractor> profileInteractorProvider;

  private Provider<RocketWashAnalytics> provideAnalyticsProvider;

  private Provider<RocketWashApi> provideApiProvider;

  private Provider<EventTracker> provideAppEventTrackerProvider;

  private Provider<SharedPreferences> provideAppPreferenceProvider;

  private Provider<Authorizer> provideAuthProvider;

  private Provider<CarsCatalogue> provideCarCatalogueProvider;

  private Provider<Context> provideContextProvider;

  private Provider<FineHistoryStorage> provideFineHistoryStorageProvider;

  private Provider<FinesAnalytics> provideFinesAnalyticsProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<ProfileProvider> providePhoneProvider;

  private Provider<ProfileService> provideProfileServiceProvider;

  private Provider<RegionProvider> provideRegionProvider;

  private Provider<RocketWash> provideRocketWashProvider;

  private Provider<TimerProvider> provideTimerProvider;

  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

  private Provider<RatingInteractor> ratingInteractorProvider;

  private Provider<RatingPreferences> ratingPreferencesProvider;

  private Provider<RatingRepo> ratingRepoProvider;

  private Provider<SessionPreferences> sessionPreferencesProvider;

  private Provider<SettingsInteractor> settingsInteractorProvider;

  private Provider<SettingsRepo> settingsRepoProvider;

  private Provider<StateHelper> stateHelperProvider;

  private Provider<com.cyravia.azs.cabinet.StateHelper> stateHelperProvider2;

  private Provider<StatisticsInteractor> statisticsInteractorProvider;

  private Provider<StatisticsRepo> statisticsRepoProvider;

  private Provider<UrlProcessor> urlProcessorProvider;

  private Provider<UserSettingsPreferences> userSettingsPreferencesProvider;

  private Provider<ViewModelSubComponent.Builder> viewModelSubComponentBuilderProvider;

  private Provider<VirtualCobrandPreferences> virtualCobrandPreferencesProvider;

  /**
   * Reads providers it does not assign, such as apiProvider, contextNetManagerProvider,
   * preferenceManagerProvider and appStorageLayerProvider. They must already be set when this
   * runs, because each factory keeps the provider reference it was given at creation time and
   * never sees a later reassignment of the field.
   */
  private void initialize2(final MainApplication mainApplicationParam) {
    // DoubleCheck memoises the first get() under a lock, so every consumer shares a single
    // NetProvider. The same holds for every DoubleCheck-wrapped line below.
    this.getNetProvider = DoubleCheck.provider(CoreModule_GetNetProviderFactory.create(contextNetManagerProvider));
    this.provideAuthProvider = DoubleCheck.provider(RocketWashModule_ProvideAuthFactory.create(provideAppPreferenceProvider, provideGsonProvider));
    // Must come after getNetProvider and provideAuthProvider are assigned, since both are passed
    // in here. Moving this line up would hand the factory a null provider.
    this.provideApiProvider = DoubleCheck.provider(RocketWashModule_ProvideApiFactory.create(provideGsonProvider, getCacheProvider, getNetProvider, provideAuthProvider));
    this.getSchedulersProvider = DoubleCheck.provider(CoreModule_GetSchedulersFactory.create());
    // getSchedulersProvider is assigned just above for this reason: the car catalogue and profile
    // service both take it at creation.
    this.provideCarCatalogueProvider = DoubleCheck.provider(RocketWashModule_ProvideCarCatalogueFactory.create(provideApiProvider, getSchedulersProvider));
    this.provideProfileServiceProvider = DoubleCheck.provider(RocketWashModule_ProvideProfileServiceFactory.create(provideApiProvider, provideAuthProvider, getSchedulersProvider));
    this.provideRocketWashProvider = DoubleCheck.provider(RocketWashModule_ProvideRocketWashFactory.create(provideCarCatalogueProvider, provideProfileServiceProvider, provideApiProvider));
    // The raw Provider cast lets the one storage-layer provider fill a parameter declared with a
    // different type. The same cast recurs below.
    this.settingsRepoProvider = DoubleCheck.provider(SettingsRepo_Factory.create(apiProvider, (Provider) appStorageLayerProvider));
    this.settingsInteractorProvider = DoubleCheck.provider(SettingsInteractor_Factory.create(settingsRepoProvider, preferenceManagerProvider, (Provider) appStorageLayerProvider, sessionPreferencesProvider, appealsPreferencesProvider));
    this.locationManagerProvider = DoubleCheck.provider(LocationManager_Factory.create(provideContextProvider));
    // Each get() builds a new builder, so no builder state is ever shared between callers. Only
    // the view-model factory built from it is memoised.
    this.viewModelSubComponentBuilderProvider = new Provider<ViewModelSubComponent.Builder>() {
      @Override
      public ViewModelSubComponent.Builder get() {
        return new ViewModelSubComponentBuilder();
      }
    };
    this.provideViewModelFactoryProvider = DoubleCheck.provider(AppModule_ProvideViewModelFactoryFactory.create(viewModelSubComponentBuilderProvider));
    this.urlProcessorProvider = DoubleCheck.provider(UrlProcessor_Factory.create(apiProvider, preferenceManagerProvider));
    this.provideAnalyticsProvider = DoubleCheck.provider(RocketWashModule_ProvideAnalyticsFactory.create(provideAppEventTrackerProvider));
    this.providePhoneProvider = DoubleCheck.provider(AppModule_ProvidePhoneFactory.create(userSettingsPreferencesProvider, preferenceManagerProvider));
    this.stateHelperProvider = DoubleCheck.provider(StateHelper_Factory.create());
    this.authRepoProvider = DoubleCheck.provider(AuthRepo_Factory.create(apiProvider));
    // The cabinet StateHelper, a different type from the fines StateHelper above. All cabinet
    // interactors below share this single instance, so state set by one is visible to the others.
    this.stateHelperProvider2 = DoubleCheck.provider(com.cyravia.azs.cabinet.StateHelper_Factory.create());
    // Must follow stateHelperProvider2 and authRepoProvider. Both are captured at creation.
    this.authInteractorProvider = DoubleCheck.provider(AuthInteractor_Factory.create(authRepoProvider, stateHelperProvider2, sessionPreferencesProvider, preferenceManagerProvider, azsGoTokenManagerProvider));
    this.addCardRepoProvider = DoubleCheck.provider(AddCardRepo_Factory.create(apiProvider));
    this.addCardInteractorProvider = DoubleCheck.provider(AddCardInteractor_Factory.create(addCardRepoProvider, stateHelperProvider2, cardPreferencesProvider));
    // Both storage parameters receive the same provider, so the repo sees one storage instance
    // through two types.
    this.cardRepoProvider = DoubleCheck.provider(CardRepo_Factory.create(apiProvider, (Provider) appStorageLayerProvider, (Provider) appStorageLayerProvider));
    this.ratingRepoProvider = DoubleCheck.provider(RatingRepo_Factory.create(apiProvider, (Provider) appStorageLayerProvider));
    // ratingRepoProvider is assigned on the line above because this interactor captures it.
    this.cardInteractorProvider = DoubleCheck.provider(CardInteractor_Factory.create(stateHelperProvider2, cardRepoProvider, profileInteractorProvider, cardPreferencesProvider, ratingPreferencesProvider, azsGoPreferencesProvider, (Provider) appStorageLayerProvider, ratingRepoProvider));
    this.ratingInteractorProvider = DoubleCheck.provider(RatingInteractor_Factory.create(ratingRepoProvider, stateHelperProvider2, ratingPreferencesProvider));
    this.statisticsRepoProvider = DoubleCheck.provider(StatisticsRepo_Factory.create(apiProvider));
    this.statisticsInteractorProvider = DoubleCheck.provider(StatisticsInteractor_Factory.create(statisticsRepoProvider, stateHelperProvider2));
    this.cipherManagerProvider = DoubleCheck.provider(CipherManager_Factory.create());
    // Not wrapped in DoubleCheck, so each get() makes a new CobrandRepo. The interactor below is
    // memoised, so in practice it holds the one repo created the first time it is built.
    this.cobrandRepoProvider = CobrandRepo_Factory.create(apiProvider);
    this.cobrandInteractorProvider = DoubleCheck.provider(CobrandInteractor_Factory.create(cipherManagerProvider, cobrandRepoProvider, userSettingsPreferencesProvider, virtualCobrandPreferencesProvider, stateHelperProvider2));
    this.partnerServicesRepoProvider = DoubleCheck.provider(PartnerServicesRepo_Factory.create(apiProvider, (Provider) appStorageLayerProvider));
    this.partnerServicesInteractorProvider = DoubleCheck.provider(PartnerServicesInteractor_Factory.create(partnerServicesRepoProvider, preferenceManagerProvider));
    this.actionsRepoProvider = DoubleCheck.provider(ActionsRepo_Factory.create((Provider) appStorageLayerProvider, apiProvider));
    this.actionsInteractorProvider = DoubleCheck.provider(ActionsInteractor_Factory.create(actionsRepoProvider, preferenceManagerProvider));
    this.provideTimerProvider = DoubleCheck.provider(RocketWashModule_ProvideTimerProviderFactory.create(getSchedulersProvider));
    this.provideRegionProvider = DoubleCheck.provider(AppModule_ProvideRegionProviderFactory.create(preferenceManagerProvider));
    // Must follow locationManagerProvider. That provider is captured here, and assigning it after
    // this line would leave the location provider with null.
    this.getLocationProvider = DoubleCheck.provider(CoreModule_GetLocationProviderFactory.create(locationManagerProvider));
  }

  @Override
  public void inject(MainApplication mainApplication) {
    injectMainApplication(mainApplication);
  }

  @Override
  public void inject(BonusAppWidgetSmall bonusAppWidgetSmall) {
    injectBonusAppWidgetSmall(bonusAppWidgetSmall);
  }

  @Override
  public void inject(WidgetDataUpdater widgetDataUpdater) {
    injectWidgetDataUpdater(widgetDataUpdater);
  }

  @Override
  public void inject(MyMessagingService myMessagingService) {
    injectMyMessagingService(myMessagingService);
  }

  @Override
  public void inject(FinesChecker finesChecker) {
    injectFinesChecker(finesChecker);
  }

  /**
   * Fills the framework injector fields first, then the app's own fields. Each get() below returns
   * the shared instance for memoised providers, or may build one on first use.
   */
  private MainApplication injectMainApplication(MainApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    // Marks the instance as injected, so it runs only after the five dispatching injectors above
    // are in place.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // Receives the same injector as the fragment field set just below. The framework fragment
    // injector from the earlier line is a different one.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
    // Set from the same call as the support fragment slot above, not from the one used for the
    // framework fragment slot.
    MainApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
    MainApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    MainApplication_MembersInjector.injectAppEventTracker(instance, provideAppEventTrackerProvider.get());
    MainApplication_MembersInjector.injectAppPreferences(instance, provideAppPreferenceProvider.get());
    MainApplication_MembersInjector.injectSessionPreferences(instance, sessionPreferencesProvider.get());
    MainApplication_MembersInjector.injectVirtualCobrandPreferences(instance, virtualCobrandPreferencesProvider.get());
    MainApplication_MembersInjector.injectPrefManager(instance, getPreferenceManager());
    MainApplication_MembersInjector.injectConnectionManager(instance, contextNetManagerProvider.get());
    MainApplication_MembersInjector.injectNetworkChangeReceiver(instance, networkChangeReceiverProvider.get());
    MainApplication_MembersInjector.injectApi(instance, apiProvider.get());
    MainApplication_MembersInjector.injectDb(instance, dbProvider.get());
    MainApplication_MembersInjector.injectFinesAnalytics(instance, provideFinesAnalyticsProvider.get());
    MainApplication_MembersInjector.injectFineHistoryStorage(instance, provideFineHistoryStorageProvider.get());
    MainApplication_MembersInjector.injectAzsGoTokenManager(instance, azsGoTokenManagerProvider.get());
    return instance;
  }

  /**
   * Only the interactor and the analytics object are set; FinesChecker receives nothing else from
   * this graph.
   */
  private FinesChecker injectFinesChecker(FinesChecker instance) {
    FinesChecker_MembersInjector.injectInteractor(instance, finesInteractorProvider.get());
    FinesChecker_MembersInjector.injectAnalytics(instance, provideFinesAnalyticsProvider.get());
    return instance;
  }

  /**
   * Holds no state, so build() may be called any number of times and each call returns an
   * independent sub-component.
   */
  private final class ViewModelSubComponentBuilder implements ViewModelSubComponent.Builder {
    @Override
    public ViewModelSubComponent build() {
      return new ViewModelSubComponentImpl();
    }
  }
}
