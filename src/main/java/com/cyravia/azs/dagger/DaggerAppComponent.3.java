package com.cyravia.azs.dagger;
import com.cyravia.azs.MainApplication;
import com.cyravia.azs.api.Api;
import com.cyravia.azs.api.Api_Factory;
import com.cyravia.azs.azsgo.AzsGoTokenManager;
import com.cyravia.azs.azsgo.AzsGoTokenManager_Factory;
import com.cyravia.azs.cabinet.interactor.ProfileInteractor_Factory;
import com.cyravia.azs.cabinet.repo.ProfileRepo_Factory;
import com.cyravia.azs.core.CoreModule_GetCacheProviderFactory;
import com.cyravia.azs.core.net.ContextNetManager;
import com.cyravia.azs.core.net.ContextNetManager_Factory;
import com.cyravia.azs.core.net.NetworkChangeReceiver_Factory;
import com.cyravia.azs.data.PreferenceManager_Factory;
import com.cyravia.azs.data.db.Db;
import com.cyravia.azs.data.db.Db_Factory;
import com.cyravia.azs.partners.fines.interactor.FinesInteractor;
import com.cyravia.azs.partners.fines.interactor.FinesInteractor_Factory;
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
import com.cyravia.azs.preferences.RatingPreferences_Factory;
import com.cyravia.azs.preferences.SessionPreferences_Factory;
import com.cyravia.azs.preferences.UserSettingsPreferences_Factory;
import com.cyravia.azs.preferences.VirtualCobrandPreferences_Factory;
import com.cyravia.azs.preferences.WidgetPreferences_Factory;
import com.cyravia.azs.rocketwash.RocketWashModule_ProvideGsonFactory;
import com.cyravia.azs.settings.appeals.AppealsInteractor;
import com.cyravia.azs.settings.appeals.AppealsInteractor_Factory;
import com.cyravia.azs.settings.appeals.AppealsRepo;
import com.cyravia.azs.settings.appeals.AppealsRepo_Factory;
import com.cyravia.azs.storage.app.AppStorageLayer;
import com.cyravia.azs.storage.app.AppStorageLayer_Factory;
import com.cyravia.azs.storage.fines.FinesStorageLayer_Factory;
import com.cyravia.azs.widget.WidgetUpdater_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Root Dagger component for the application. Every binding provider is built once in initialize(),
 * and the order of assignments follows the dependency graph: a provider must be assigned before
 * any later create() call that takes it. A create() call copies the field value at that moment, so
 * passing a field that is still null would leave a null provider inside the factory.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Subcomponent factory providers, one per injectable activity, fragment, dialog or receiver.
     * They are held as Provider fields so the Android injector map can look them up by class.
     */
    private Provider<AndroidBindingModule_ContributeFavoritesFragment
            .FavoritesFragmentSubcomponent.Factory>
            favoritesFragmentSubcomponentFactoryProvider;

    private Provider<AndroidBindingModule_AzsesFragment.AzsesFragmentSubcomponent.Factory>
            azsesFragmentSubcomponentFactoryProvider;

    private Provider<AndroidBindingModule_ContributeFinesActivityInjector
            .FinesActivitySubcomponent.Factory>
            finesActivitySubcomponentFactoryProvider;

    private Provider<AndroidBindingModule_ContributeFineActivityInjector
            .FineActivitySubcomponent.Factory>
            fineActivitySubcomponentFactoryProvider;

    private Provider<AndroidBindingModule_ContributeCurrentFinesFragmentInjector
            .CurrentFinesFragmentSubcomponent.Factory>
            currentFinesFragmentSubcomponentFactoryProvider;

    private Provider<AndroidBindingModule_ContributeFineFragmentInjector
            .FineFragmentSubcomponent.Factory>
            fineFragmentSubcomponentFactoryProvider;

    private Provider<AndroidBindingModule_ContributeFineHistoryActivityInjector
            .FineHistoryActivitySubcomponent.Factory>
            fineHistoryActivitySubcomponentFactoryProvider;

    private Provider<AndroidBindingModule_ContributeBirthDateDialogInjector
            .BirthDateDialogSubcomponent.Factory>
            birthDateDialogSubcomponentFactoryProvider;

    private Provider<AndroidBindingModule_ContributeAddCardFragmentInjector
            .AddCardsFragmentSubcomponent.Factory>
            addCardsFragmentSubcomponentFactoryProvider;

    private Provider<AndroidBindingModule_ContributeAddLoyalCardFragmentInjector
            .AddLoyalCardFragmentSubcomponent.Factory>
            addLoyalCardFragmentSubcomponentFactoryProvider;

    private Provider<AndroidBindingModule_ContributeAddLoyalCardActivityInjector
            .AddLoyalCardActivitySubcomponent.Factory>
            addLoyalCardActivitySubcomponentFactoryProvider;

    private Provider<AndroidBindingModule_ContributeAddCobrandActivityInjector
            .AddCobrandActivitySubcomponent.Factory>
            addCobrandActivitySubcomponentFactoryProvider;

    private Provider<AndroidBindingModule_ContributeCobrandTermsFragmentInjector
            .CobrandTermsFragmentSubcomponent.Factory>
            cobrandTermsFragmentSubcomponentFactoryProvider;

    private Provider<AndroidBindingModule_ContributeCardDetailsFragmentInjector
            .CardDetailsFragmentSubcomponent.Factory>
            cardDetailsFragmentSubcomponentFactoryProvider;

    private Provider<AndroidBindingModule_ContributeActionsFragmentInjector
            .ActionsFragmentSubcomponent.Factory>
            actionsFragmentSubcomponentFactoryProvider;

    private Provider<AndroidBindingModule_ContributeAppealsActivity.AppealsActivitySubcomponent
            .Factory>
            appealsActivitySubcomponentFactoryProvider;

    private Provider<AndroidBindingModule_ContributeAppealActivity.AppealActivitySubcomponent
            .Factory>
            appealActivitySubcomponentFactoryProvider;

    private Provider<AndroidBindingModule_ContributeRocketWashAuthRegisterActivity
            .AuthRegisterActivitySubcomponent.Factory>
            authRegisterActivitySubcomponentFactoryProvider;

    private Provider<AndroidBindingModule_ContributeRocketWashAnonymRegisterActivity
            .AnonymRegisterActivitySubcomponent.Factory>
            anonymRegisterActivitySubcomponentFactoryProvider;

    private Provider<AndroidBindingModule_ContributeRocketWashAuthProfileActivity
            .AuthProfileActivitySubcomponent.Factory>
            authProfileActivitySubcomponentFactoryProvider;

    private Provider<AndroidBindingModule_ContributeRocketWashAnonymProfileActivity
            .AnonymProfileActivitySubcomponent.Factory>
            anonymProfileActivitySubcomponentFactoryProvider;

    private Provider<AndroidBindingModule_ContributeRocketWashCodeFragment
            .CodeFragmentSubcomponent.Factory>
            codeFragmentSubcomponentFactoryProvider;

    /**
     * Application-wide bindings. Apart from the subcomponent factories and the few noted below,
     * each is wrapped in DoubleCheck, so it resolves to one instance for the life of this
     * component.
     */
    private Provider<ContextNetManager> contextNetManagerProvider;

    private Provider<AppStorageLayer> appStorageLayerProvider;

    private Provider<Api> apiProvider;

    private Provider<Db> dbProvider;

    private Provider<AzsGoTokenManager> azsGoTokenManagerProvider;

    private Provider<FinesLoginPreferences> finesLoginPreferencesProvider;

    private Provider<FinesInteractor> finesInteractorProvider;

    private Provider<CardPreferences> cardPreferencesProvider;

    private Provider<AzsGoPreferences> azsGoPreferencesProvider;

    private Provider<AppealsPreferences> appealsPreferencesProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    private Provider<AppealsRepo> appealsRepoProvider;

    private Provider<AppealsInteractor> appealsInteractorProvider;

    /**
     * Called once with the seed application. It only wires providers together. Nothing is
     * constructed here except the application wrapper, because DoubleCheck defers each factory
     * until its first get().
     */
    private void initialize(final MainApplication mainApplicationParam) {
        // Each lambda returns a new, stateless subcomponent factory on every get(). Nothing is
        // cached, so a new subcomponent is built per injected object.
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
        this.networkChangeReceiverSubcomponentFactoryProvider =
                () -> new NetworkChangeReceiverSubcomponentFactory();
        // The event tracker has no inputs, so it can come first. The fines analytics binding below
        // depends on it.
        this.provideAppEventTrackerProvider = DoubleCheck.provider(
                AppModule_ProvideAppEventTrackerFactory.create());
        // Wraps the application passed to the builder. InstanceFactory rejects a null instance, so
        // a null application fails here rather than on first use. Every context-based binding
        // below derives from this provider.
        this.seedInstanceProvider =
                InstanceFactory.create(mainApplicationParam);
        // Scoped context used by the preferences, network, database, widget and cache bindings. It
        // must be assigned before any of them.
        this.provideContextProvider = DoubleCheck
                .provider(AppModule_ProvideContextFactory.create(
                        DaggerAppComponent.this.seedInstanceProvider));
        this.provideAppPreferenceProvider = DoubleCheck
                .provider(AppModule_ProvideAppPreferenceFactory.create(
                        DaggerAppComponent.this.provideContextProvider));
        this.sessionPreferencesProvider = DoubleCheck
                .provider(SessionPreferences_Factory
                        .create(DaggerAppComponent.this.provideContextProvider));
        this.virtualCobrandPreferencesProvider = DoubleCheck
                .provider(VirtualCobrandPreferences_Factory
                        .create(DaggerAppComponent.this.provideContextProvider));
        // Must come before networkChangeReceiverProvider, which captures this field.
        this.contextNetManagerProvider = DoubleCheck
                .provider(ContextNetManager_Factory
                        .create(DaggerAppComponent.this.provideContextProvider));
        this.networkChangeReceiverProvider = DoubleCheck
                .provider(NetworkChangeReceiver_Factory.create(DaggerAppComponent.this.contextNetManagerProvider));
        // The database is scoped, so the app storage layer and the fines storage layer share one
        // database instance. It must be assigned before both.
        this.provideAppDatabaseProvider =
                DoubleCheck.provider(RepositoryModule_ProvideAppDatabaseFactory
                        .create(DaggerAppComponent.this.provideContextProvider));
        // One AppStorageLayer instance fills several differently typed Provider parameters below.
        // The raw (Provider) casts bypass the generic type check for this. If AppStorageLayer
        // stops implementing one of those parameter types, the compiler will not catch it, and the
        // failure shows up only when the consumer uses that object.
        this.appStorageLayerProvider =
                DoubleCheck.provider(AppStorageLayer_Factory
                        .create(DaggerAppComponent.this.provideAppDatabaseProvider));
        // Api receives the same storage-layer provider for two parameters, so both resolve to the
        // same singleton. Api must be assigned before the token manager and before the fines,
        // profile and appeals repositories, which all capture it.
        this.apiProvider = DoubleCheck
                .provider(Api_Factory.create(
                        DaggerAppComponent.this.provideContextProvider,
                        DaggerAppComponent.this.sessionPreferencesProvider,
                        (Provider) DaggerAppComponent.this.appStorageLayerProvider,
                        (Provider) DaggerAppComponent.this.appStorageLayerProvider));
        this.dbProvider = DoubleCheck
                .provider(Db_Factory.create(
                        (Provider) DaggerAppComponent.this.appStorageLayerProvider,
                        (Provider) DaggerAppComponent.this.appStorageLayerProvider));
        this.provideFinesAnalyticsProvider =
                DoubleCheck.provider(AppModule_ProvideFinesAnalyticsFactory
                        .create(DaggerAppComponent.this.provideAppEventTrackerProvider));
        // This provider is unscoped: each get() builds a new FinesStorageLayer.
        this.finesStorageLayerProvider =
                FinesStorageLayer_Factory.create(DaggerAppComponent.this.provideAppDatabaseProvider);
        // This DoubleCheck and the one for provideFinesStorageProvider each cache their own result
        // from the same unscoped factory. The fine-history storage and the fines storage can
        // therefore be two separate FinesStorageLayer objects over the same database.
        this.provideFineHistoryStorageProvider =
                DoubleCheck.provider(DaggerAppComponent.this.finesStorageLayerProvider);
        this.userSettingsPreferencesProvider =
                DoubleCheck.provider(UserSettingsPreferences_Factory
                        .create(DaggerAppComponent.this.provideContextProvider));
        this.azsGoTokenManagerProvider =
                DoubleCheck.provider(AzsGoTokenManager_Factory
                        .create(DaggerAppComponent.this.apiProvider,
                                DaggerAppComponent.this.userSettingsPreferencesProvider));
        // The Gson binding must exist before FinesLoginPreferences, which takes it as its second
        // argument.
        this.provideGsonProvider =
                DoubleCheck.provider(RocketWashModule_ProvideGsonFactory.create());
        this.finesLoginPreferencesProvider =
                DoubleCheck.provider(FinesLoginPreferences_Factory
                        .create(DaggerAppComponent.this.provideContextProvider,
                        DaggerAppComponent.this.provideGsonProvider));
        this.provideFinesStorageProvider =
                DoubleCheck.provider(DaggerAppComponent.this.finesStorageLayerProvider);
        // FinesRepo takes Api and both fines storage bindings, so all three must already be
        // assigned.
        this.finesRepoProvider =
                DoubleCheck.provider(FinesRepo_Factory
                        .create(DaggerAppComponent.this.apiProvider,
                                DaggerAppComponent.this.provideFinesStorageProvider,
                                DaggerAppComponent.this.provideFineHistoryStorageProvider));
        // Scoped, so the FinesRepo and FinesLoginPreferences it receives stay fixed for the
        // component's lifetime.
        this.finesInteractorProvider =
                DoubleCheck.provider(FinesInteractor_Factory
                        .create(DaggerAppComponent.this.finesLoginPreferencesProvider,
                                DaggerAppComponent.this.finesRepoProvider));
        this.widgetPreferencesProvider =
                DoubleCheck.provider(WidgetPreferences_Factory
                        .create(DaggerAppComponent.this.provideContextProvider));
        // Unscoped: each get() creates a new PreferenceManager. The profile repository and the
        // profile interactor may each hold their own.
        this.preferenceManagerProvider = PreferenceManager_Factory
                .create(DaggerAppComponent.this.provideContextProvider,
                        DaggerAppComponent.this.provideAppPreferenceProvider,
                        DaggerAppComponent.this.sessionPreferencesProvider);
        // Unscoped as well. The same storage-layer singleton is passed for five parameters, so all
        // five refer to one AppStorageLayer. A new ProfileRepo is made per get(). It is shared
        // only by callers that reach it through profileInteractorProvider.
        this.profileRepoProvider = ProfileRepo_Factory
                .create(DaggerAppComponent.this.apiProvider,
                        (Provider) DaggerAppComponent.this.appStorageLayerProvider,
                        DaggerAppComponent.this.preferenceManagerProvider,
                        (Provider) DaggerAppComponent.this.appStorageLayerProvider,
                        (Provider) DaggerAppComponent.this.appStorageLayerProvider,
                        (Provider) DaggerAppComponent.this.appStorageLayerProvider,
                        (Provider) DaggerAppComponent.this.appStorageLayerProvider);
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
        // AppealsRepo and the appeals preferences must both be assigned before
        // appealsInteractorProvider, which in turn must precede profileInteractorProvider.
        this.appealsRepoProvider =
                DoubleCheck.provider(AppealsRepo_Factory
                        .create(DaggerAppComponent.this.apiProvider,
                                (Provider) DaggerAppComponent.this.appStorageLayerProvider));
        this.appealsInteractorProvider =
                DoubleCheck.provider(AppealsInteractor_Factory
                        .create(DaggerAppComponent.this.appealsRepoProvider,
                        DaggerAppComponent.this.appealsPreferencesProvider));
        // This binding has the widest fan-in, with fourteen inputs, so it comes after all of them.
        // A binding added to this list must be assigned earlier in this method. Moving this block
        // up leaves null providers in the factory, and the failure surfaces only on first
        // injection.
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
        // The cache provider depends only on the context and nothing else in this method reads it,
        // so it can stay last.
        this.getCacheProvider = DoubleCheck.provider(CoreModule_GetCacheProviderFactory
                .create(DaggerAppComponent.this.provideContextProvider));
    }

}
