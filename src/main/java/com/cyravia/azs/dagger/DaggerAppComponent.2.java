package com.cyravia.azs.dagger;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.SharedPreferences;
import com.cyravia.azs.MainApplication;
import com.cyravia.azs.actions.ActionsFragment;
import com.cyravia.azs.cabinet.MainCabinetFragment;
import com.cyravia.azs.cabinet.addcard.AddCardsFragment;
import com.cyravia.azs.cabinet.addcard.cobrand.add.AddCobrandActivity;
import com.cyravia.azs.cabinet.addcard.cobrand.add.CobrandTermsFragment;
import com.cyravia.azs.cabinet.addcard.cobrand.add.ReleaseCobrandFragment;
import com.cyravia.azs.cabinet.addcard.cobrand.cardpage.VirtualCobrandActivity;
import com.cyravia.azs.cabinet.addcard.loyal.AddLoyalCardActivity;
import com.cyravia.azs.cabinet.addcard.loyal.AddLoyalCardFragment;
import com.cyravia.azs.cabinet.addcard.loyal.LoyalPasswordFragment;
import com.cyravia.azs.cabinet.addcard.loyal.LoyalSmsFragment;
import com.cyravia.azs.cabinet.authorization.MainAuthFragment;
import com.cyravia.azs.cabinet.authorization.PasswordFragment;
import com.cyravia.azs.cabinet.authorization.PhoneNumberFragment;
import com.cyravia.azs.cabinet.authorization.SmsFragment;
import com.cyravia.azs.cabinet.authorization.pfofilecards.ProfileCardsFragment;
import com.cyravia.azs.cabinet.card.CardDetailsFragment;
import com.cyravia.azs.cabinet.card.MainCardFragment;
import com.cyravia.azs.cabinet.card.MergeCardsFragment;
import com.cyravia.azs.cabinet.card.rating.RatingActivity;
import com.cyravia.azs.cabinet.profile.ProfileDetailsActivity;
import com.cyravia.azs.cabinet.profile.categories.mailing.MailingSettingsActivity;
import com.cyravia.azs.cabinet.profile.categories.personal.PersonalInfoActivity;
import com.cyravia.azs.cabinet.profile.dialogs.BirthDateDialog;
import com.cyravia.azs.cabinet.profile.dialogs.PasswordDialog;
import com.cyravia.azs.cabinet.profile.dialogs.ProfileFieldDialog;
import com.cyravia.azs.cabinet.profile.dialogs.RadioGroupDialog;
import com.cyravia.azs.cabinet.profile.regions.RegionsActivity;
import com.cyravia.azs.cabinet.repo.ProfileRepo;
import com.cyravia.azs.cabinet.statistics.StatisticsActivity;
import com.cyravia.azs.core.net.NetworkChangeReceiver;
import com.cyravia.azs.data.PreferenceManager;
import com.cyravia.azs.partners.PartnerServicesFragment;
import com.cyravia.azs.partners.fines.FinesActivity;
import com.cyravia.azs.partners.fines.finedetails.FineActivity;
import com.cyravia.azs.partners.fines.finedetails.FineFragment;
import com.cyravia.azs.partners.fines.finehistorydetails.FineHistoryActivity;
import com.cyravia.azs.partners.fines.fineslist.FinesListFragment;
import com.cyravia.azs.partners.fines.fineslist.current.CurrentFinesFragment;
import com.cyravia.azs.partners.fines.fineslist.history.FinesHistoryFragment;
import com.cyravia.azs.partners.fines.help.HelpActivity;
import com.cyravia.azs.partners.fines.login.FinesLoginFragment;
import com.cyravia.azs.preferences.VirtualCobrandPreferences;
import com.cyravia.azs.preferences.WidgetPreferences;
import com.cyravia.azs.rocketwash.about.RwAboutActivity;
import com.cyravia.azs.rocketwash.auth.CodeFragment;
import com.cyravia.azs.rocketwash.auth.PhoneFragment;
import com.cyravia.azs.rocketwash.auth.SignInActivity;
import com.cyravia.azs.rocketwash.user.profile.AnonymProfileActivity;
import com.cyravia.azs.rocketwash.user.profile.AuthProfileActivity;
import com.cyravia.azs.rocketwash.user.registration.AnonymRegisterActivity;
import com.cyravia.azs.rocketwash.user.registration.AuthRegisterActivity;
import com.cyravia.azs.rocketwash.washes.NearestWashesActivity;
import com.cyravia.azs.rocketwash.washorder.InfoFragment;
import com.cyravia.azs.rocketwash.washorder.OrderBookedMyFragment;
import com.cyravia.azs.rocketwash.washorder.OrderBookedOtherFragment;
import com.cyravia.azs.rocketwash.washorder.OrderProcessingFragment;
import com.cyravia.azs.rocketwash.washorder.WashOrderActivity;
import com.cyravia.azs.settings.ScreenChooserDialog;
import com.cyravia.azs.settings.SettingsFragment;
import com.cyravia.azs.settings.appeals.AppealsActivity;
import com.cyravia.azs.settings.appeals.appeal.AppealActivity;
import com.cyravia.azs.ui.activities.net.NativeLikeWebViewActivity;
import com.cyravia.azs.ui.dialogs.SpbRegionCheckFragment;
import com.cyravia.azs.ui.fragments.favorites.FavoritesFragment;
import com.cyravia.azs.ui.fragments.infoazs.InfoAzsFragment;
import com.cyravia.azs.ui.fragments.listazs.AzsesFragment;
import com.cyravia.azs.ui.fragments.main.MainFragment;
import com.cyravia.azs.ui.fragments.map.MapSearchFragment;
import com.cyravia.azs.widget.WidgetUpdater;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-level dependency graph rooted at MainApplication. It holds one provider per
 * injectable screen, dialog or receiver, each yielding that class's subcomponent factory, plus
 * shared providers for preferences and the widget. Instances come only from builder().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AndroidBindingModule_ContributeActionsFragmentInjector.ActionsFragmentSubcomponent.Factory> actionsFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeAddCardFragmentInjector.AddCardsFragmentSubcomponent.Factory> addCardsFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeAddCobrandActivityInjector.AddCobrandActivitySubcomponent.Factory> addCobrandActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeAddLoyalCardActivityInjector.AddLoyalCardActivitySubcomponent.Factory> addLoyalCardActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeAddLoyalCardFragmentInjector.AddLoyalCardFragmentSubcomponent.Factory> addLoyalCardFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashAnonymProfileActivity.AnonymProfileActivitySubcomponent.Factory> anonymProfileActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashAnonymRegisterActivity.AnonymRegisterActivitySubcomponent.Factory> anonymRegisterActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeAppealActivity.AppealActivitySubcomponent.Factory> appealActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeAppealsActivity.AppealsActivitySubcomponent.Factory> appealsActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashAuthProfileActivity.AuthProfileActivitySubcomponent.Factory> authProfileActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashAuthRegisterActivity.AuthRegisterActivitySubcomponent.Factory> authRegisterActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_AzsesFragment.AzsesFragmentSubcomponent.Factory> azsesFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeBirthDateDialogInjector.BirthDateDialogSubcomponent.Factory> birthDateDialogSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeCardDetailsFragmentInjector.CardDetailsFragmentSubcomponent.Factory> cardDetailsFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeCobrandTermsFragmentInjector.CobrandTermsFragmentSubcomponent.Factory> cobrandTermsFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashCodeFragment.CodeFragmentSubcomponent.Factory> codeFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeCurrentFinesFragmentInjector.CurrentFinesFragmentSubcomponent.Factory> currentFinesFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Factory> favoritesFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeFineActivityInjector.FineActivitySubcomponent.Factory> fineActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeFineFragmentInjector.FineFragmentSubcomponent.Factory> fineFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeFineHistoryActivityInjector.FineHistoryActivitySubcomponent.Factory> fineHistoryActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeFinesActivityInjector.FinesActivitySubcomponent.Factory> finesActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeFinesHistoryFragmentInjector.FinesHistoryFragmentSubcomponent.Factory> finesHistoryFragmentSubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeFinesListFragmentInjector.FinesListFragmentSubcomponent.Factory> finesListFragmentSubcomponentFactoryProvider;

  /**
   * App-wide SharedPreferences, also passed into every PreferenceManager built by
   * getPreferenceManager.
   */
  private Provider<SharedPreferences> provideAppPreferenceProvider;

  private Provider<WidgetPreferences> widgetPreferencesProvider;

  private Provider<WidgetUpdater> widgetUpdaterProvider;

  private Provider<VirtualCobrandPreferences> virtualCobrandPreferencesProvider;

  /**
   * Builder provider for the view model subcomponent, kept apart from the per-screen factories in
   * the map.
   */
  private Provider<ViewModelSubComponent.Builder> viewModelSubComponentBuilderProvider;

  private Provider<AndroidBindingModule_ContributeVirtualCobrandActivityInjector.VirtualCobrandActivitySubcomponent.Factory> virtualCobrandActivitySubcomponentFactoryProvider;

  private Provider<AndroidBindingModule_ContributeRocketWashWashOrderActivity.WashOrderActivitySubcomponent.Factory> washOrderActivitySubcomponentFactoryProvider;

  /**
   * The MainApplication must be passed through seedInstance before build(); both steps are
   * checked.
   */
  private static final class Builder extends AppComponent.Builder {
    private MainApplication seedInstance;

    @Override
    public void seedInstance(MainApplication application) {
      // A null application is rejected here with a NullPointerException, so it fails at the
      // seeding call rather than later in the graph.
      this.seedInstance = Preconditions.checkNotNull(application);
    }

    @Override
    public AppComponent build() {
      // This throws IllegalStateException if seedInstance was never called, so build() cannot
      // produce a component without its MainApplication.
      Preconditions.checkBuilderRequirement(seedInstance, MainApplication.class);
      return new DaggerAppComponent(seedInstance);
    }
  }

  /**
   * Only the Builder calls this, after it has checked that application is set.
   */
  private DaggerAppComponent(MainApplication application) {
    // The two setup passes always run in this order and both finish before the constructor
    // returns. Any getter below reads provider fields only after that point.
    initialize(application);
    initialize2(application);
  }

  /**
   * This is the only way to obtain the component; the constructor is private.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map on every call instead of keeping one, so each dispatching injector below
   * holds its own copy.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The size hint of 65 matches the 65 put calls below, one per injectable class. Keep it in
    // step when a screen is added or removed. Each class key should appear once, since the lookup
    // is by exact runtime class.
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

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // Every dispatching injector gets the same full map: activities, both fragment kinds, dialogs
    // and the network receiver together. The lookup uses the instance's own class, so entries of
    // other kinds are never matched. A class with no entry cannot be injected through these, and
    // DispatchingAndroidInjector.inject throws for it.
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * The broadcast receiver lookup can only match NetworkChangeReceiver, the one receiver in the
   * shared map.
   */
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * This is for platform android.app.Fragment. Support-library fragments go through
   * getDispatchingAndroidInjectorOfFragment2, which reads the same map.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * No Service class has an entry in the map, so this injector can serve no service as written.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    // No ContentProvider class has an entry in the map, so lookups here find nothing.
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  /**
   * This covers androidx fragments, the kind used by the fragment keys in the map.
   */
  private DispatchingAndroidInjector<androidx.fragment.app.Fragment>
      getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingAndroidInjector_Factory.newInstance(
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
  }

  private PreferenceManager getPreferenceManager() {
    // A new PreferenceManager is built on each call and never cached. Arguments go in this order:
    // context, app-wide SharedPreferences, session preferences.
    return new PreferenceManager(provideContextProvider.get(), provideAppPreferenceProvider.get(), sessionPreferencesProvider.get());
  }

  private ProfileRepo getProfileRepo() {
    // One appStorageLayerProvider fills five constructor parameters. Each get() is a separate
    // call, so whether ProfileRepo receives one shared object depends on how that provider is
    // scoped. A fresh PreferenceManager is also built for every repo.
    return new ProfileRepo(apiProvider.get(), appStorageLayerProvider.get(), getPreferenceManager(), appStorageLayerProvider.get(), appStorageLayerProvider.get(), appStorageLayerProvider.get(), appStorageLayerProvider.get());
  }
}
