package com.cyravia.azs.dagger;

import androidx.lifecycle.ViewModelProvider;
import com.cyravia.azs.MainApplication;
import com.cyravia.azs.actions.ActionsInteractor;
import com.cyravia.azs.actions.ActionsViewModel;
import com.cyravia.azs.base.BaseFragment_MembersInjector;
import com.cyravia.azs.cabinet.addcard.cobrand.CobrandInteractor;
import com.cyravia.azs.cabinet.addcard.cobrand.add.AddCobrandViewModel;
import com.cyravia.azs.cabinet.addcard.cobrand.cardpage.VirtualCobrandViewModel;
import com.cyravia.azs.cabinet.addcard.loyal.AddLoyalCardViewModel;
import com.cyravia.azs.cabinet.authorization.ProfileViewModel;
import com.cyravia.azs.cabinet.card.CardViewModel;
import com.cyravia.azs.cabinet.card.rating.RatingViewModel;
import com.cyravia.azs.cabinet.interactor.AddCardInteractor;
import com.cyravia.azs.cabinet.interactor.AuthInteractor;
import com.cyravia.azs.cabinet.interactor.CardInteractor;
import com.cyravia.azs.cabinet.interactor.ProfileInteractor;
import com.cyravia.azs.cabinet.interactor.RatingInteractor;
import com.cyravia.azs.cabinet.interactor.SettingsInteractor;
import com.cyravia.azs.cabinet.interactor.StatisticsInteractor;
import com.cyravia.azs.cabinet.profile.ProfileDetailsViewModel;
import com.cyravia.azs.cabinet.profile.categories.mailing.MailingSettingsViewModel;
import com.cyravia.azs.cabinet.profile.categories.personal.PersonalInfoViewModel;
import com.cyravia.azs.cabinet.profile.regions.RegionsViewModel;
import com.cyravia.azs.cabinet.statistics.StatisticsViewModel;
import com.cyravia.azs.core.net.ContextNetManager;
import com.cyravia.azs.core.net.NetworkChangeReceiver;
import com.cyravia.azs.core.net.NetworkChangeReceiver_MembersInjector;
import com.cyravia.azs.core.services.LocationManager;
import com.cyravia.azs.core.services.LocationProvider;
import com.cyravia.azs.core.services.RegionProvider;
import com.cyravia.azs.core.services.Schedulers;
import com.cyravia.azs.partners.PartnerServicesInteractor;
import com.cyravia.azs.partners.PartnerServicesViewModel;
import com.cyravia.azs.partners.fines.FinesViewModel;
import com.cyravia.azs.partners.fines.StateHelper;
import com.cyravia.azs.partners.fines.finedetails.FineViewModel;
import com.cyravia.azs.partners.fines.finehistorydetails.FineHistoryViewModel;
import com.cyravia.azs.partners.fines.interactor.FinesInteractor;
import com.cyravia.azs.preferences.WidgetPreferences;
import com.cyravia.azs.rocketwash.RocketWash;
import com.cyravia.azs.rocketwash.api.Authorizer;
import com.cyravia.azs.rocketwash.api.RocketWashApi;
import com.cyravia.azs.rocketwash.auth.ProfileProvider;
import com.cyravia.azs.rocketwash.auth.SignInViewModel;
import com.cyravia.azs.rocketwash.auth.TimerProvider;
import com.cyravia.azs.rocketwash.user.CarsCatalogue;
import com.cyravia.azs.rocketwash.util.RocketWashAnalytics;
import com.cyravia.azs.rocketwash.washes.WashesViewModel;
import com.cyravia.azs.rocketwash.washorder.InfoFragment;
import com.cyravia.azs.rocketwash.washorder.OrderBookedMyFragment;
import com.cyravia.azs.rocketwash.washorder.OrderBookedOtherFragment;
import com.cyravia.azs.rocketwash.washorder.WashOrderViewModel;
import com.cyravia.azs.services.MyMessagingService;
import com.cyravia.azs.services.MyMessagingService_MembersInjector;
import com.cyravia.azs.services.analytics.FinesAnalytics;
import com.cyravia.azs.settings.SettingsViewModel;
import com.cyravia.azs.settings.appeals.AppealsInteractor;
import com.cyravia.azs.settings.appeals.AppealsViewModel;
import com.cyravia.azs.settings.appeals.appeal.AppealViewModel;
import com.cyravia.azs.ui.widget.BonusAppWidgetSmall;
import com.cyravia.azs.ui.widget.BonusAppWidgetSmall_MembersInjector;
import com.cyravia.azs.utils.CipherManager;
import com.cyravia.azs.utils.DataFormatter;
import com.cyravia.azs.widget.WidgetDataUpdater;
import com.cyravia.azs.widget.WidgetDataUpdater_MembersInjector;
import com.cyravia.azs.widget.WidgetUpdater;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root graph for the application: every object it hands out is built from the provider fields
 * below. So those fields must hold providers before any injection or ViewModel request runs, or
 * the first get() throws a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Collects the application before the graph is built. The application is the only seed:
   * everything else comes from providers.
   */
  private static final class Builder extends AppComponent.Builder {
    private MainApplication seedInstance;

    @Override
    public void seedInstance(MainApplication application) {
      // A null application is rejected here, when it is set, rather than later when build() runs.
      this.seedInstance = Preconditions.checkNotNull(application);
    }

    @Override
    public AppComponent build() {
      // Fails fast if seedInstance was never called, so a graph is never built without the
      // application.
      Preconditions.checkBuilderRequirement(seedInstance, MainApplication.class);
      return new DaggerAppComponent(seedInstance);
    }
  }

  private Provider<CardInteractor> cardInteractorProvider;

  private Provider<SettingsInteractor> settingsInteractorProvider;

  private Provider<AuthInteractor> authInteractorProvider;

  private Provider<ProfileInteractor> profileInteractorProvider;

  private Provider<WidgetPreferences> widgetPreferencesProvider;

  private Provider<WidgetUpdater> widgetUpdaterProvider;

  /**
   * The widget is created by the platform, not by this graph, so its dependencies are set through
   * its fields after it exists. The same instance is returned so callers can chain.
   */
  private BonusAppWidgetSmall injectBonusAppWidgetSmall(BonusAppWidgetSmall instance) {
    BonusAppWidgetSmall_MembersInjector.injectRepo(instance, getProfileRepo());
    // Each injection gets its own formatter, never one shared with other widgets or with
    // CardViewModel.
    BonusAppWidgetSmall_MembersInjector.injectFormatter(instance, new DataFormatter());
    BonusAppWidgetSmall_MembersInjector.injectPreferences(instance, widgetPreferencesProvider.get());
    // The widget receives both the preferences from widgetPreferencesProvider and the object from
    // getPreferenceManager(), as two separate fields.
    BonusAppWidgetSmall_MembersInjector.injectOldPreferences(instance,
        getPreferenceManager());
    return instance;
  }

  /**
   * The updater gets the profile interactor and the widget updater through its fields. Each value
   * is whatever its provider returns at the moment of injection.
   */
  private WidgetDataUpdater injectWidgetDataUpdater(WidgetDataUpdater instance) {
    WidgetDataUpdater_MembersInjector.injectProfileInteractor(instance, profileInteractorProvider.get());
    WidgetDataUpdater_MembersInjector.injectUpdater(instance, widgetUpdaterProvider.get());
    return instance;
  }

  /**
   * The messaging service is created by the platform, so only field injection is possible. It
   * receives only the fines analytics.
   */
  private MyMessagingService injectMyMessagingService(MyMessagingService instance) {
    MyMessagingService_MembersInjector.injectFinesAnalytics(instance, provideFinesAnalyticsProvider.get());
    return instance;
  }
  private Provider<FinesInteractor> finesInteractorProvider;

  private Provider<StateHelper> stateHelperProvider;

  private Provider<FinesAnalytics> provideFinesAnalyticsProvider;

  private Provider<StatisticsInteractor> statisticsInteractorProvider;

  private Provider<AddCardInteractor> addCardInteractorProvider;

  private Provider<RatingInteractor> ratingInteractorProvider;

  private Provider<AppealsInteractor> appealsInteractorProvider;

  private Provider<CobrandInteractor> cobrandInteractorProvider;

  private Provider<CipherManager> cipherManagerProvider;

  private Provider<PartnerServicesInteractor> partnerServicesInteractorProvider;

  private Provider<ActionsInteractor> actionsInteractorProvider;

  private Provider<ContextNetManager> contextNetManagerProvider;

  private Provider<Authorizer> provideAuthProvider;

  private Provider<RocketWash> provideRocketWashProvider;

  private Provider<RocketWashAnalytics> provideAnalyticsProvider;

  private Provider<CarsCatalogue> provideCarCatalogueProvider;

  private Provider<RocketWashApi> provideApiProvider;

  private Provider<TimerProvider> provideTimerProvider;

  private Provider<ProfileProvider> providePhoneProvider;

  private Provider<LocationProvider> getLocationProvider;

  private Provider<Schedulers> getSchedulersProvider;

  private Provider<LocationManager> locationManagerProvider;

  private Provider<RegionProvider> provideRegionProvider;

  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

  /**
   * Creates a new ViewModelSubComponentImpl on every build(). The impl holds no state of its own,
   * so separate builds behave the same.
   */
  private final class ViewModelSubComponentBuilder implements ViewModelSubComponent.Builder {
    @Override
    public ViewModelSubComponent build() {
      return new ViewModelSubComponentImpl();
    }
  }

  /**
   * Each method builds a new ViewModel on every call. Its dependencies are read from the outer
   * component's providers at call time, never captured when the subcomponent is built.
   */
  private final class ViewModelSubComponentImpl implements ViewModelSubComponent {
    @Override
    public FinesViewModel finesViewModel() {
      // The fines analytics object is also passed to FineViewModel, PartnerServicesViewModel and
      // MyMessagingService. Whether they all share one instance depends on how that provider is
      // scoped.
      return new FinesViewModel(finesInteractorProvider.get(), stateHelperProvider.get(), provideFinesAnalyticsProvider.get());
    }

    @Override
    public FineViewModel fineViewModel() {
      return new FineViewModel(stateHelperProvider.get(), provideFinesAnalyticsProvider.get());
    }

    @Override
    public FineHistoryViewModel fineHistoryViewModel() {
      return new FineHistoryViewModel(finesInteractorProvider.get(), stateHelperProvider.get());
    }

    @Override
    public ProfileViewModel profileViewModel() {
      return new ProfileViewModel(authInteractorProvider.get(), profileInteractorProvider.get(), addCardInteractorProvider.get());
    }

    @Override
    public ProfileDetailsViewModel profileDetailsViewModel() {
      return new ProfileDetailsViewModel(profileInteractorProvider.get());
    }

    @Override
    public PersonalInfoViewModel personalInfoViewModel() {
      return new PersonalInfoViewModel(profileInteractorProvider.get());
    }

    @Override
    public MailingSettingsViewModel mailingSettingsViewModel() {
      return new MailingSettingsViewModel(profileInteractorProvider.get());
    }

    @Override
    public RegionsViewModel regionsViewModel() {
      return new RegionsViewModel(settingsInteractorProvider.get());
    }

    @Override
    public CardViewModel cardViewModel() {
      // A new DataFormatter is created for every CardViewModel.
      return new CardViewModel(cardInteractorProvider.get(), new DataFormatter());
    }

    @Override
    public SettingsViewModel settingsViewModel() {
      return new SettingsViewModel(settingsInteractorProvider.get(), appealsInteractorProvider.get());
    }

    @Override
    public RatingViewModel ratingViewModel() {
      return new RatingViewModel(ratingInteractorProvider.get());
    }

    @Override
    public StatisticsViewModel statisticsViewModel() {
      return new StatisticsViewModel(statisticsInteractorProvider.get());
    }

    @Override
    public AddLoyalCardViewModel addLoyalCardViewModel() {
      return new AddLoyalCardViewModel(addCardInteractorProvider.get());
    }

    @Override
    public AddCobrandViewModel addCobrandCardViewModel() {
      return new AddCobrandViewModel(cobrandInteractorProvider.get(), cipherManagerProvider.get());
    }

    @Override
    public PartnerServicesViewModel patnerServicesViewModel() {
      return new PartnerServicesViewModel(partnerServicesInteractorProvider.get(), provideFinesAnalyticsProvider.get());
    }

    @Override
    public VirtualCobrandViewModel virtualCobrandViewModel() {
      return new VirtualCobrandViewModel(cobrandInteractorProvider.get());
    }

    @Override
    public ActionsViewModel actionsViewModel() {
      // The preference manager comes from the outer component's getPreferenceManager(), not from a
      // provider field.
      return new ActionsViewModel(actionsInteractorProvider.get(), getPreferenceManager());
    }

    @Override
    public AppealsViewModel appealsViewModel() {
      return new AppealsViewModel(appealsInteractorProvider.get());
    }

    @Override
    public AppealViewModel appealViewModel() {
      return new AppealViewModel(appealsInteractorProvider.get());
    }

    @Override
    public SignInViewModel signInViewModel() {
      // The sign-in ViewModel has six dependencies. The Authorizer and the ProfileProvider from
      // providePhoneProvider are also passed to WashOrderViewModel.
      return new SignInViewModel(provideApiProvider.get(), provideTimerProvider.get(), provideAuthProvider.get(), provideAnalyticsProvider.get(), providePhoneProvider.get(), getSchedulersProvider.get());
    }

    @Override
    public WashesViewModel washesViewModel() {
      return new WashesViewModel(provideApiProvider.get(), locationManagerProvider.get(), provideRegionProvider.get(), provideAuthProvider.get(), provideAnalyticsProvider.get(), getSchedulersProvider.get());
    }

    @Override
    public WashOrderViewModel washOrderViewModel() {
      return new WashOrderViewModel(provideAuthProvider.get(), provideCarCatalogueProvider.get(), provideApiProvider.get(), provideAnalyticsProvider.get(), providePhoneProvider.get(), provideRocketWashProvider.get(), getLocationProvider.get(), getSchedulersProvider.get());
    }
  }

  /**
   * Dagger-android asks this factory for a subcomponent each time a receiver needs injecting,
   * because receivers are instantiated by the platform.
   */
  private final class NetworkChangeReceiverSubcomponentFactory implements AndroidBindingModule_ContributeNetworkChangeReceiver.NetworkChangeReceiverSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeNetworkChangeReceiver.NetworkChangeReceiverSubcomponent create(NetworkChangeReceiver receiver) {
      // A null receiver fails here, before the subcomponent is created.
      Preconditions.checkNotNull(receiver);
      return new NetworkChangeReceiverSubcomponentImpl(receiver);
    }
  }

  private final class NetworkChangeReceiverSubcomponentImpl implements AndroidBindingModule_ContributeNetworkChangeReceiver.NetworkChangeReceiverSubcomponent {
    /**
     * The receiver is not kept here. The same object arrives again in inject(), and only that call
     * touches it.
     */
    private NetworkChangeReceiverSubcomponentImpl(NetworkChangeReceiver receiver) {
    }

    @Override
    public void inject(NetworkChangeReceiver receiver) {
      injectNetworkChangeReceiver(receiver);
    }

    /**
     * Sets only the network manager. The return value is not used by inject().
     */
    private NetworkChangeReceiver injectNetworkChangeReceiver(NetworkChangeReceiver instance) {
      NetworkChangeReceiver_MembersInjector.injectContextNetManager(instance, contextNetManagerProvider.get());
      return instance;
    }
  }

  /**
   * The three fragment factories below follow one pattern: check the fragment for null, create a
   * stateless subcomponent, then set the ViewModel factory in inject().
   */
  private final class InfoFragmentSubcomponentFactory implements AndroidBindingModule_ContributeRocketWashInfoFragment.InfoFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRocketWashInfoFragment.InfoFragmentSubcomponent create(InfoFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InfoFragmentSubcomponentImpl(fragment);
    }
  }

  private final class InfoFragmentSubcomponentImpl implements AndroidBindingModule_ContributeRocketWashInfoFragment.InfoFragmentSubcomponent {
    /**
     * The fragment argument is ignored. Injection works only on the object passed to inject().
     */
    private InfoFragmentSubcomponentImpl(InfoFragment fragment) {
    }

    @Override
    public void inject(InfoFragment fragment) {
      injectInfoFragment(fragment);
    }

    private InfoFragment injectInfoFragment(InfoFragment instance) {
      // The fragment gets its ViewModelProvider.Factory through the BaseFragment field, as
      // OrderBookedOtherFragment and OrderBookedMyFragment do. It gets nothing specific to its own
      // class.
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the InfoFragment factory: a null fragment is rejected before the subcomponent
   * is built.
   */
  private final class OrderBookedOtherFragmentSubcomponentFactory implements AndroidBindingModule_ContributeRocketWashOrderBookedOtherFragment.OrderBookedOtherFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRocketWashOrderBookedOtherFragment.OrderBookedOtherFragmentSubcomponent create(OrderBookedOtherFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OrderBookedOtherFragmentSubcomponentImpl(fragment);
    }
  }

  private final class OrderBookedOtherFragmentSubcomponentImpl implements AndroidBindingModule_ContributeRocketWashOrderBookedOtherFragment.OrderBookedOtherFragmentSubcomponent {
    private OrderBookedOtherFragmentSubcomponentImpl(OrderBookedOtherFragment fragment) {
    }

    @Override
    public void inject(OrderBookedOtherFragment fragment) {
      injectOrderBookedOtherFragment(fragment);
    }

    private OrderBookedOtherFragment injectOrderBookedOtherFragment(
        OrderBookedOtherFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same contract as the InfoFragment factory: a null fragment is rejected before the subcomponent
   * is built.
   */
  private final class OrderBookedMyFragmentSubcomponentFactory implements AndroidBindingModule_ContributeRocketWashOrderBookedMyFragment.OrderBookedMyFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRocketWashOrderBookedMyFragment.OrderBookedMyFragmentSubcomponent create(OrderBookedMyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OrderBookedMyFragmentSubcomponentImpl(fragment);
    }
  }

  private final class OrderBookedMyFragmentSubcomponentImpl implements AndroidBindingModule_ContributeRocketWashOrderBookedMyFragment.OrderBookedMyFragmentSubcomponent {
    private OrderBookedMyFragmentSubcomponentImpl(OrderBookedMyFragment fragment) {
    }

    @Override
    public void inject(OrderBookedMyFragment fragment) {
      injectOrderBookedMyFragment(fragment);
    }

    private OrderBookedMyFragment injectOrderBookedMyFragment(OrderBookedMyFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }
}
