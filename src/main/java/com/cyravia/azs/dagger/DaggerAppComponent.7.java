package com.cyravia.azs.dagger;

import androidx.lifecycle.ViewModelProvider;
import com.cyravia.azs.actions.ActionsFragment;
import com.cyravia.azs.api.Api;
import com.cyravia.azs.base.BaseActivity_MembersInjector;
import com.cyravia.azs.base.BaseDialogFragment_MembersInjector;
import com.cyravia.azs.base.BaseFragment_MembersInjector;
import com.cyravia.azs.cabinet.addcard.cobrand.cardpage.VirtualCobrandActivity;
import com.cyravia.azs.cabinet.card.CardDetailsFragment;
import com.cyravia.azs.cabinet.card.MergeCardsFragment;
import com.cyravia.azs.cabinet.card.rating.RatingActivity;
import com.cyravia.azs.cabinet.statistics.ChartsAdapter;
import com.cyravia.azs.cabinet.statistics.ChartsAdapter_Factory;
import com.cyravia.azs.cabinet.statistics.ChartsAdapter_MembersInjector;
import com.cyravia.azs.cabinet.statistics.StatisticsActivity;
import com.cyravia.azs.cabinet.statistics.StatisticsActivity_MembersInjector;
import com.cyravia.azs.core.services.LocationManager;
import com.cyravia.azs.partners.PartnerServicesFragment;
import com.cyravia.azs.partners.PartnerServicesFragment_MembersInjector;
import com.cyravia.azs.preferences.UserSettingsPreferences;
import com.cyravia.azs.rocketwash.AppRouter;
import com.cyravia.azs.rocketwash.RocketWash;
import com.cyravia.azs.rocketwash.api.Authorizer;
import com.cyravia.azs.rocketwash.auth.SignInActivity;
import com.cyravia.azs.rocketwash.auth.SignInActivity_MembersInjector;
import com.cyravia.azs.rocketwash.user.registration.AuthRegisterActivity;
import com.cyravia.azs.services.analytics.FinesAnalytics;
import com.cyravia.azs.settings.ScreenChooserDialog;
import com.cyravia.azs.settings.SettingsFragment;
import com.cyravia.azs.settings.appeals.AppealsActivity;
import com.cyravia.azs.settings.appeals.AppealsActivity_MembersInjector;
import com.cyravia.azs.settings.appeals.AppealsAdapter;
import com.cyravia.azs.settings.appeals.appeal.AppealActivity;
import com.cyravia.azs.ui.activities.net.NativeLikeWebViewActivity;
import com.cyravia.azs.ui.activities.net.NativeLikeWebViewActivity_MembersInjector;
import com.cyravia.azs.ui.activities.net.UrlProcessor;
import com.cyravia.azs.utils.DataFormatter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the app-wide bindings. Each nested subcomponent reads the provider fields below when it
 * injects, so every field must be assigned before the first inject call, or get() throws
 * NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * A get() call on any of these providers hands back whatever the binding supplies. Whether
   * callers share one instance or get a new one per call is set by that binding, not by the code
   * that calls get().
   */
  private Provider<Api> apiProvider;

  private Provider<UrlProcessor> urlProcessorProvider;
  private Provider<LocationManager> locationManagerProvider;
  private Provider<UserSettingsPreferences> userSettingsPreferencesProvider;
  private Provider<FinesAnalytics> provideFinesAnalyticsProvider;

  private Provider<Authorizer> provideAuthProvider;
  private Provider<RocketWash> provideRocketWashProvider;

  /**
   * Every activity and fragment wired below takes its view-model factory from this one provider,
   * so changing this binding affects all of them at once.
   */
  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

  /**
   * Builds a web-view subcomponent for one activity. A null activity is rejected before anything
   * is built.
   */
  private final class NativeLikeWebViewActivitySubcomponentFactory implements AndroidBindingModule_ContributeWebViewActivityInjector.NativeLikeWebViewActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeWebViewActivityInjector.NativeLikeWebViewActivitySubcomponent create(NativeLikeWebViewActivity activity) {
      // Throws NullPointerException on null, so the failure shows up at creation rather than later
      // during injection.
      Preconditions.checkNotNull(activity);
      return new NativeLikeWebViewActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Keeps nothing from the activity, because none of its bindings depend on it.
   */
  private final class NativeLikeWebViewActivitySubcomponentImpl implements AndroidBindingModule_ContributeWebViewActivityInjector.NativeLikeWebViewActivitySubcomponent {
    private NativeLikeWebViewActivitySubcomponentImpl(NativeLikeWebViewActivity activity) {
    }

    @Override
    public void inject(NativeLikeWebViewActivity activity) {
      injectNativeLikeWebViewActivity(activity);
    }

    /**
     * Each field gets its value from get() at the moment of injection. A second inject call on the
     * same activity fetches the values again and overwrites the fields.
     */
    private NativeLikeWebViewActivity injectNativeLikeWebViewActivity(NativeLikeWebViewActivity instance) {
      NativeLikeWebViewActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
      // Asks the enclosing component for the preference manager on every injection, not once per
      // subcomponent.
      NativeLikeWebViewActivity_MembersInjector.injectPreferenceManager(instance, DaggerAppComponent.this.getPreferenceManager());
      NativeLikeWebViewActivity_MembersInjector.injectUrlProcessor(instance, urlProcessorProvider.get());
      NativeLikeWebViewActivity_MembersInjector.injectUserSettingsPreferences(instance, userSettingsPreferencesProvider.get());
      NativeLikeWebViewActivity_MembersInjector.injectFinesAnalytics(instance, provideFinesAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Each call makes a new AuthRegisterActivityModule, so no module state carries over from one
   * activity instance to another.
   */
  private final class AuthRegisterActivitySubcomponentFactory implements AndroidBindingModule_ContributeRocketWashAuthRegisterActivity.AuthRegisterActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRocketWashAuthRegisterActivity.AuthRegisterActivitySubcomponent create(AuthRegisterActivity activity) {
      Preconditions.checkNotNull(activity);
      // The activity is passed in so the module can build bindings that depend on this particular
      // screen.
      return new AuthRegisterActivitySubcomponentImpl(new AuthRegisterActivityModule(), activity);
    }
  }

  private final class SignInActivitySubcomponentFactory implements AndroidBindingModule_ContributeRocketWashSignInActivity.SignInActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRocketWashSignInActivity.SignInActivitySubcomponent create(SignInActivity activity) {
      Preconditions.checkNotNull(activity);
      // Builds a new SignInActivityModule per activity and stores it with that activity, because
      // the router is made from both.
      return new SignInActivitySubcomponentImpl(new SignInActivityModule(), activity);
    }
  }

  /**
   * Keeps the activity it was created for, unlike most subcomponents here. The router is tied to
   * that stored activity, not to the argument of inject().
   */
  private final class SignInActivitySubcomponentImpl implements AndroidBindingModule_ContributeRocketWashSignInActivity.SignInActivitySubcomponent {
    private final SignInActivity activity;
    private final SignInActivityModule signInActivityModule;

    private SignInActivitySubcomponentImpl(SignInActivityModule signInActivityModule, SignInActivity activity) {
      this.activity = activity;
      this.signInActivityModule = signInActivityModule;
    }

    /**
     * Builds a new router on every call, with nothing cached. Calling inject twice gives the
     * activity two different router instances in turn.
     */
    private AppRouter getAppRouter() {
      return SignInActivityModule_ProvideAppRouterFactory.provideAppRouter(signInActivityModule, activity);
    }

    @Override
    public void inject(SignInActivity activity) {
      injectSignInActivity(activity);
    }

    /**
     * The base-class field is set before the subclass field. Neither injection reads the other, so
     * the order only keeps base-first consistency.
     */
    private SignInActivity injectSignInActivity(SignInActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      SignInActivity_MembersInjector.injectAppRouter(instance, getAppRouter());
      return instance;
    }
  }

  private final class ScreenChooserDialogSubcomponentFactory implements AndroidBindingModule_ContributeScreenChooserDialogInjector.ScreenChooserDialogSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeScreenChooserDialogInjector.ScreenChooserDialogSubcomponent create(ScreenChooserDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new ScreenChooserDialogSubcomponentImpl(dialog);
    }
  }

  private final class ScreenChooserDialogSubcomponentImpl implements AndroidBindingModule_ContributeScreenChooserDialogInjector.ScreenChooserDialogSubcomponent {
    private ScreenChooserDialogSubcomponentImpl(ScreenChooserDialog dialog) {
    }

    @Override
    public void inject(ScreenChooserDialog dialog) {
      injectScreenChooserDialog(dialog);
    }

    /**
     * Dialogs use the dialog-fragment injector. Its field name differs from the activity one
     * (injectFactory vs injectVmFactory).
     */
    private ScreenChooserDialog injectScreenChooserDialog(ScreenChooserDialog instance) {
      BaseDialogFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class SettingsFragmentSubcomponentFactory implements AndroidBindingModule_ContributeCardSettingsFragmentInjector.SettingsFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeCardSettingsFragmentInjector.SettingsFragmentSubcomponent create(SettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SettingsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SettingsFragmentSubcomponentImpl implements AndroidBindingModule_ContributeCardSettingsFragmentInjector.SettingsFragmentSubcomponent {
    private SettingsFragmentSubcomponentImpl(SettingsFragment fragment) {
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    /**
     * Only the shared view-model factory is injected. Any other dependency this fragment needs
     * must come from that factory or be added here.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class VirtualCobrandActivitySubcomponentFactory implements AndroidBindingModule_ContributeVirtualCobrandActivityInjector.VirtualCobrandActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeVirtualCobrandActivityInjector.VirtualCobrandActivitySubcomponent create(VirtualCobrandActivity activity) {
      Preconditions.checkNotNull(activity);
      return new VirtualCobrandActivitySubcomponentImpl(activity);
    }
  }

  private final class VirtualCobrandActivitySubcomponentImpl implements AndroidBindingModule_ContributeVirtualCobrandActivityInjector.VirtualCobrandActivitySubcomponent {
    private VirtualCobrandActivitySubcomponentImpl(VirtualCobrandActivity activity) {
    }

    @Override
    public void inject(VirtualCobrandActivity activity) {
      injectVirtualCobrandActivity(activity);
    }

    private VirtualCobrandActivity injectVirtualCobrandActivity(VirtualCobrandActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class StatisticsActivitySubcomponentFactory implements AndroidBindingModule_ContributeStatisticsActivityInjector.StatisticsActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeStatisticsActivityInjector.StatisticsActivitySubcomponent create(StatisticsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new StatisticsActivitySubcomponentImpl(activity);
    }
  }

  private final class StatisticsActivitySubcomponentImpl implements AndroidBindingModule_ContributeStatisticsActivityInjector.StatisticsActivitySubcomponent {
    private StatisticsActivitySubcomponentImpl(StatisticsActivity activity) {
    }

    /**
     * Each call creates and fills a new adapter, so two activities never share chart state.
     */
    private ChartsAdapter getChartsAdapter() {
      return injectChartsAdapter(ChartsAdapter_Factory.newInstance());
    }

    @Override
    public void inject(StatisticsActivity activity) {
      injectStatisticsActivity(activity);
    }

    private StatisticsActivity injectStatisticsActivity(StatisticsActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      // The adapter is fully injected, with its formatter already set, before the activity
      // receives it.
      StatisticsActivity_MembersInjector.injectAdapter(instance, getChartsAdapter());
      return instance;
    }

    private ChartsAdapter injectChartsAdapter(ChartsAdapter instance) {
      // Each adapter gets its own DataFormatter. Formatter state is never shared between adapters.
      ChartsAdapter_MembersInjector.injectFormatter(instance, new DataFormatter());
      return instance;
    }
  }

  private final class RatingActivitySubcomponentFactory implements AndroidBindingModule_ContributeRatingActivityInjector.RatingActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRatingActivityInjector.RatingActivitySubcomponent create(RatingActivity activity) {
      Preconditions.checkNotNull(activity);
      return new RatingActivitySubcomponentImpl(activity);
    }
  }

  private final class RatingActivitySubcomponentImpl implements AndroidBindingModule_ContributeRatingActivityInjector.RatingActivitySubcomponent {
    private RatingActivitySubcomponentImpl(RatingActivity activity) {
    }

    @Override
    public void inject(RatingActivity activity) {
      injectRatingActivity(activity);
    }

    private RatingActivity injectRatingActivity(RatingActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class MergeCardsFragmentSubcomponentFactory implements AndroidBindingModule_ContributeMergeCardsFragmentInjector.MergeCardsFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeMergeCardsFragmentInjector.MergeCardsFragmentSubcomponent create(MergeCardsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MergeCardsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MergeCardsFragmentSubcomponentImpl implements AndroidBindingModule_ContributeMergeCardsFragmentInjector.MergeCardsFragmentSubcomponent {
    private MergeCardsFragmentSubcomponentImpl(MergeCardsFragment fragment) {
    }

    @Override
    public void inject(MergeCardsFragment fragment) {
      injectMergeCardsFragment(fragment);
    }

    private MergeCardsFragment injectMergeCardsFragment(MergeCardsFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects only the view-model factory. The fragment passed at construction is not kept.
   */
  private final class CardDetailsFragmentSubcomponentImpl implements AndroidBindingModule_ContributeCardDetailsFragmentInjector.CardDetailsFragmentSubcomponent {
    private CardDetailsFragmentSubcomponentImpl(CardDetailsFragment fragment) {
    }

    @Override
    public void inject(CardDetailsFragment fragment) {
      injectCardDetailsFragment(fragment);
    }

    private CardDetailsFragment injectCardDetailsFragment(CardDetailsFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AppealsActivitySubcomponentFactory implements AndroidBindingModule_ContributeAppealsActivity.AppealsActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeAppealsActivity.AppealsActivitySubcomponent create(AppealsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AppealsActivitySubcomponentImpl(activity);
    }
  }

  private final class AppealsActivitySubcomponentImpl implements AndroidBindingModule_ContributeAppealsActivity.AppealsActivitySubcomponent {
    private AppealsActivitySubcomponentImpl(AppealsActivity activity) {
    }

    @Override
    public void inject(AppealsActivity activity) {
      injectAppealsActivity(activity);
    }

    private AppealsActivity injectAppealsActivity(AppealsActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      // Each injection creates a new AppealsAdapter, so a recreated activity starts with an empty
      // adapter rather than the old one.
      AppealsActivity_MembersInjector.injectAdapter(instance, new AppealsAdapter());
      return instance;
    }
  }

  private final class AppealActivitySubcomponentFactory implements AndroidBindingModule_ContributeAppealActivity.AppealActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeAppealActivity.AppealActivitySubcomponent create(AppealActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AppealActivitySubcomponentImpl(activity);
    }
  }

  private final class AppealActivitySubcomponentImpl implements AndroidBindingModule_ContributeAppealActivity.AppealActivitySubcomponent {
    private AppealActivitySubcomponentImpl(AppealActivity activity) {
    }

    @Override
    public void inject(AppealActivity activity) {
      injectAppealActivity(activity);
    }

    private AppealActivity injectAppealActivity(AppealActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PartnerServicesFragmentSubcomponentFactory implements AndroidBindingModule_ContributePartnerServicesFragment.PartnerServicesFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributePartnerServicesFragment.PartnerServicesFragmentSubcomponent create(PartnerServicesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PartnerServicesFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PartnerServicesFragmentSubcomponentImpl implements AndroidBindingModule_ContributePartnerServicesFragment.PartnerServicesFragmentSubcomponent {
    private PartnerServicesFragmentSubcomponentImpl(PartnerServicesFragment fragment) {
    }

    @Override
    public void inject(PartnerServicesFragment fragment) {
      injectPartnerServicesFragment(fragment);
    }

    /**
     * Set in this order: the view-model factory, then the authorizer, the wash client and the API.
     * Each one comes from its own app-level provider at the moment of injection.
     */
    private PartnerServicesFragment injectPartnerServicesFragment(PartnerServicesFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      PartnerServicesFragment_MembersInjector.injectAuthorizer(instance, provideAuthProvider.get());
      PartnerServicesFragment_MembersInjector.injectRocketWash(instance, provideRocketWashProvider.get());
      PartnerServicesFragment_MembersInjector.injectGpnApi(instance, apiProvider.get());
      return instance;
    }
  }

  private final class ActionsFragmentSubcomponentFactory implements AndroidBindingModule_ContributeActionsFragmentInjector.ActionsFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeActionsFragmentInjector.ActionsFragmentSubcomponent create(ActionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ActionsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ActionsFragmentSubcomponentImpl implements AndroidBindingModule_ContributeActionsFragmentInjector.ActionsFragmentSubcomponent {
    private ActionsFragmentSubcomponentImpl(ActionsFragment fragment) {
    }

    @Override
    public void inject(ActionsFragment fragment) {
      injectActionsFragment(fragment);
    }

    /**
     * Only the base-fragment field is injected. The instance is returned for chaining, but
     * inject() ignores the return value.
     */
    private ActionsFragment injectActionsFragment(ActionsFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }
}
