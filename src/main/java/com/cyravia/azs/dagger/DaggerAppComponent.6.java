package com.cyravia.azs.dagger;

import androidx.lifecycle.ViewModelProvider;
import com.cyravia.azs.base.BaseActivity_MembersInjector;
import com.cyravia.azs.base.BaseFragment_MembersInjector;
import com.cyravia.azs.core.services.LocationManager;
import com.cyravia.azs.core.services.Schedulers;
import com.cyravia.azs.rocketwash.AppRouter;
import com.cyravia.azs.rocketwash.about.RwAboutActivity;
import com.cyravia.azs.rocketwash.about.RwAboutActivity_MembersInjector;
import com.cyravia.azs.rocketwash.api.Authorizer;
import com.cyravia.azs.rocketwash.api.RocketWashApi;
import com.cyravia.azs.rocketwash.auth.CodeFragment;
import com.cyravia.azs.rocketwash.auth.PhoneFragment;
import com.cyravia.azs.rocketwash.auth.ProfileProvider;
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
import com.cyravia.azs.rocketwash.washorder.OrderProcessingFragment;
import com.cyravia.azs.rocketwash.washorder.WashOrderActivity;
import com.cyravia.azs.rocketwash.washorder.WashOrderActivity_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Each Android class listed here gets a Factory and Impl pair. The Factory builds
 * a subcomponent for one instance, and the Impl copies values from the shared providers below into
 * that instance's fields.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are shared by every subcomponent. Each get() call runs at injection time, so
   * an instance receives whatever the binding yields at that moment. Whether two screens see the
   * same object depends on how each binding is scoped.
   */
  private Provider<Schedulers> getSchedulersProvider;
  private Provider<RocketWashAnalytics> provideAnalyticsProvider;
  private Provider<Authorizer> provideAuthProvider;
  private Provider<CarsCatalogue> provideCarCatalogueProvider;
  private Provider<RocketWashApi> provideApiProvider;
  private Provider<ProfileProvider> providePhoneProvider;
  private Provider<LocationManager> locationManagerProvider;
  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

  private final class OrderProcessingFragmentSubcomponentFactory implements AndroidBindingModule_ContributeRocketWashOrderProcessingFragment.OrderProcessingFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRocketWashOrderProcessingFragment.OrderProcessingFragmentSubcomponent create(
        OrderProcessingFragment instance) {
      // A null instance fails here with a NullPointerException, so no subcomponent is ever built
      // for null.
      Preconditions.checkNotNull(instance);
      return new OrderProcessingFragmentSubcomponentImpl(instance);
    }
  }

  private final class OrderProcessingFragmentSubcomponentImpl implements AndroidBindingModule_ContributeRocketWashOrderProcessingFragment.OrderProcessingFragmentSubcomponent {
    /**
     * The instance is dropped because nothing this subcomponent injects is derived from the
     * fragment. Only the shared view model factory is needed.
     */
    private OrderProcessingFragmentSubcomponentImpl(OrderProcessingFragment instance) {
    }

    @Override
    public void inject(OrderProcessingFragment instance) {
      injectOrderProcessingFragment(instance);
    }

    /**
     * Fragments get only the view model factory, through the BaseFragment injector. The instance
     * is returned as-is for chaining, and inject() ignores it.
     */
    private OrderProcessingFragment injectOrderProcessingFragment(OrderProcessingFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CodeFragmentSubcomponentFactory implements AndroidBindingModule_ContributeRocketWashCodeFragment.CodeFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRocketWashCodeFragment.CodeFragmentSubcomponent create(
        CodeFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CodeFragmentSubcomponentImpl(instance);
    }
  }

  private final class CodeFragmentSubcomponentImpl implements AndroidBindingModule_ContributeRocketWashCodeFragment.CodeFragmentSubcomponent {
    private CodeFragmentSubcomponentImpl(CodeFragment instance) {
    }

    @Override
    public void inject(CodeFragment instance) {
      injectCodeFragment(instance);
    }

    private CodeFragment injectCodeFragment(CodeFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PhoneFragmentSubcomponentFactory implements AndroidBindingModule_ContributeRocketWashPhoneFragment.PhoneFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRocketWashPhoneFragment.PhoneFragmentSubcomponent create(
        PhoneFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PhoneFragmentSubcomponentImpl(instance);
    }
  }

  private final class PhoneFragmentSubcomponentImpl implements AndroidBindingModule_ContributeRocketWashPhoneFragment.PhoneFragmentSubcomponent {
    private PhoneFragmentSubcomponentImpl(PhoneFragment instance) {
    }

    @Override
    public void inject(PhoneFragment instance) {
      injectPhoneFragment(instance);
    }

    private PhoneFragment injectPhoneFragment(PhoneFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class WashOrderActivitySubcomponentFactory implements AndroidBindingModule_ContributeRocketWashWashOrderActivity.WashOrderActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRocketWashWashOrderActivity.WashOrderActivitySubcomponent create(
        WashOrderActivity instance) {
      Preconditions.checkNotNull(instance);
      // A fresh module is created on each call, so every WashOrderActivity gets its own module and
      // router source.
      return new WashOrderActivitySubcomponentImpl(new WashOrderActivityModule(), instance);
    }
  }

  private final class WashOrderActivitySubcomponentImpl implements AndroidBindingModule_ContributeRocketWashWashOrderActivity.WashOrderActivitySubcomponent {
    private final WashOrderActivityModule washOrderActivityModule;

    /**
     * Kept because the AppRouter is built from the activity given to create(), not from the one
     * later passed to inject(). Both are expected to be the same object. Otherwise the router
     * would be bound to a different activity than the one receiving it.
     */
    private final WashOrderActivity arg0;

    private WashOrderActivitySubcomponentImpl(WashOrderActivityModule washOrderActivityModule,
        WashOrderActivity arg0) {
      this.arg0 = arg0;
      this.washOrderActivityModule = washOrderActivityModule;
    }

    /**
     * Nothing is cached here. Every call asks the module for a router tied to arg0, so calling it
     * twice yields two separate calls to the module.
     */
    private AppRouter getAppRouter() {
      return WashOrderActivityModule_ProvideAppRouterFactory.provideAppRouter(washOrderActivityModule, arg0);
    }

    @Override
    public void inject(WashOrderActivity instance) {
      injectWashOrderActivity(instance);
    }

    /**
     * Base class fields are set first, then WashOrderActivity's own fields. Each value is fetched
     * from its provider at the moment its line runs.
     */
    private WashOrderActivity injectWashOrderActivity(WashOrderActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      WashOrderActivity_MembersInjector.injectAppRouter(instance, getAppRouter());
      WashOrderActivity_MembersInjector.injectAuthorizer(instance, DaggerAppComponent.this.provideAuthProvider.get());
      return instance;
    }
  }

  private final class AnonymProfileActivitySubcomponentFactory implements AndroidBindingModule_ContributeRocketWashAnonymProfileActivity.AnonymProfileActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRocketWashAnonymProfileActivity.AnonymProfileActivitySubcomponent create(
        AnonymProfileActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AnonymProfileActivitySubcomponentImpl(new RwAnonymProfileActivityModule(), instance);
    }
  }

  private final class AnonymProfileActivitySubcomponentImpl implements AndroidBindingModule_ContributeRocketWashAnonymProfileActivity.AnonymProfileActivitySubcomponent {
    private final RwAnonymProfileActivityModule rwAnonymProfileActivityModule;

    private final AnonymProfileActivity arg0;

    private AnonymProfileActivitySubcomponentImpl(
        RwAnonymProfileActivityModule rwAnonymProfileActivityModule, AnonymProfileActivity arg0) {
      this.arg0 = arg0;
      this.rwAnonymProfileActivityModule = rwAnonymProfileActivityModule;
    }

    private AppRouter getAppRouter() {
      // This builds the same kind of router as the other activities, but from this subcomponent's
      // own module instance and activity.
      return RwAnonymProfileActivityModule_ProvideAppRouterFactory.provideAppRouter(rwAnonymProfileActivityModule, arg0);
    }

    @Override
    public void inject(AnonymProfileActivity instance) {
      injectAnonymProfileActivity(instance);
    }

    /**
     * The first five lines fill fields shared with AuthProfileActivity through ProfileActivity's
     * injector. Only the last line differs: the anonymous profile gets a ProfileProvider, while
     * the authorized one gets the API instead.
     */
    private AnonymProfileActivity injectAnonymProfileActivity(AnonymProfileActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      ProfileActivity_MembersInjector.injectSchedulers(instance, DaggerAppComponent.this.getSchedulersProvider.get());
      ProfileActivity_MembersInjector.injectCarsCatalogue(instance, DaggerAppComponent.this.provideCarCatalogueProvider.get());
      ProfileActivity_MembersInjector.injectAuthorizer(instance, DaggerAppComponent.this.provideAuthProvider.get());
      ProfileActivity_MembersInjector.injectAppRouter(instance, getAppRouter());
      // providePhoneProvider supplies the ProfileProvider here. The field name and the type
      // differ, but this is the only binding of that type in the component.
      AnonymProfileActivity_MembersInjector.injectProfileProvider(instance, DaggerAppComponent.this.providePhoneProvider.get());
      return instance;
    }
  }

  private final class AuthProfileActivitySubcomponentFactory implements AndroidBindingModule_ContributeRocketWashAuthProfileActivity.AuthProfileActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRocketWashAuthProfileActivity.AuthProfileActivitySubcomponent create(
        AuthProfileActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AuthProfileActivitySubcomponentImpl(new RwAuthProfileActivityModule(), instance);
    }
  }

  private final class AuthProfileActivitySubcomponentImpl implements AndroidBindingModule_ContributeRocketWashAuthProfileActivity.AuthProfileActivitySubcomponent {
    private final RwAuthProfileActivityModule rwAuthProfileActivityModule;

    private final AuthProfileActivity arg0;

    private AuthProfileActivitySubcomponentImpl(
        RwAuthProfileActivityModule rwAuthProfileActivityModule, AuthProfileActivity arg0) {
      this.arg0 = arg0;
      this.rwAuthProfileActivityModule = rwAuthProfileActivityModule;
    }

    private AppRouter getAppRouter() {
      return RwAuthProfileActivityModule_ProvideAppRouterFactory.provideAppRouter(rwAuthProfileActivityModule, arg0);
    }

    @Override
    public void inject(AuthProfileActivity instance) {
      injectAuthProfileActivity(instance);
    }

    /**
     * This matches the anonymous profile's sequence up to the router. The final field here is
     * RocketWashApi rather than ProfileProvider.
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

  private final class RwAboutActivitySubcomponentFactory implements AndroidBindingModule_ContributeRocketWashAboutActivity.RwAboutActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRocketWashAboutActivity.RwAboutActivitySubcomponent create(
        RwAboutActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RwAboutActivitySubcomponentImpl(new RwAboutActivityModule(), instance);
    }
  }

  private final class RwAboutActivitySubcomponentImpl implements AndroidBindingModule_ContributeRocketWashAboutActivity.RwAboutActivitySubcomponent {
    private final RwAboutActivityModule rwAboutActivityModule;

    private final RwAboutActivity arg0;

    private RwAboutActivitySubcomponentImpl(RwAboutActivityModule rwAboutActivityModule,
        RwAboutActivity arg0) {
      this.arg0 = arg0;
      this.rwAboutActivityModule = rwAboutActivityModule;
    }

    private AppRouter getAppRouter() {
      return RwAboutActivityModule_ProvideAppRouterFactory.provideAppRouter(rwAboutActivityModule, arg0);
    }

    @Override
    public void inject(RwAboutActivity instance) {
      injectRwAboutActivity(instance);
    }

    /**
     * Unlike the other activities, no view model factory is set here. Only the router and
     * analytics are injected, so RwAboutActivity does not depend on BaseActivity's factory field
     * being filled by this component.
     */
    private RwAboutActivity injectRwAboutActivity(RwAboutActivity instance) {
      RwAboutActivity_MembersInjector.injectAppRouter(instance, getAppRouter());
      RwAboutActivity_MembersInjector.injectAnalytics(instance, DaggerAppComponent.this.provideAnalyticsProvider.get());
      return instance;
    }
  }

  private final class NearestWashesActivitySubcomponentFactory implements AndroidBindingModule_ContributeRocketWashNearestWashesActivity.NearestWashesActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRocketWashNearestWashesActivity.NearestWashesActivitySubcomponent create(
        NearestWashesActivity instance) {
      Preconditions.checkNotNull(instance);
      // No module is needed because neither injected value depends on the activity. This is also
      // why the constructor keeps no state.
      return new NearestWashesActivitySubcomponentImpl(instance);
    }
  }

  private final class NearestWashesActivitySubcomponentImpl implements AndroidBindingModule_ContributeRocketWashNearestWashesActivity.NearestWashesActivitySubcomponent {
    private NearestWashesActivitySubcomponentImpl(NearestWashesActivity instance) {
    }

    @Override
    public void inject(NearestWashesActivity instance) {
      injectNearestWashesActivity(instance);
    }

    /**
     * This activity gets no router. Only the view model factory and the location manager are set.
     */
    private NearestWashesActivity injectNearestWashesActivity(NearestWashesActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      NearestWashesActivity_MembersInjector.injectLocationManager(instance, DaggerAppComponent.this.locationManagerProvider.get());
      return instance;
    }
  }

  private final class AnonymRegisterActivitySubcomponentFactory implements AndroidBindingModule_ContributeRocketWashAnonymRegisterActivity.AnonymRegisterActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRocketWashAnonymRegisterActivity.AnonymRegisterActivitySubcomponent create(
        AnonymRegisterActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AnonymRegisterActivitySubcomponentImpl(new AnonymRegisterActivityModule(), instance);
    }
  }

  private final class AnonymRegisterActivitySubcomponentImpl implements AndroidBindingModule_ContributeRocketWashAnonymRegisterActivity.AnonymRegisterActivitySubcomponent {
    private final AnonymRegisterActivityModule anonymRegisterActivityModule;

    private final AnonymRegisterActivity arg0;

    private AnonymRegisterActivitySubcomponentImpl(
        AnonymRegisterActivityModule anonymRegisterActivityModule, AnonymRegisterActivity arg0) {
      this.arg0 = arg0;
      this.anonymRegisterActivityModule = anonymRegisterActivityModule;
    }

    private AppRouter getAppRouter() {
      return AnonymRegisterActivityModule_ProvideAppRouterFactory.provideAppRouter(anonymRegisterActivityModule, arg0);
    }

    @Override
    public void inject(AnonymRegisterActivity instance) {
      injectAnonymRegisterActivity(instance);
    }

    /**
     * Registration shares schedulers, the cars catalogue and the router through RegisterActivity's
     * injector. The anonymous flow then adds only the Authorizer.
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
   * This is the authorized counterpart of AnonymRegisterActivitySubcomponentImpl. Its injection
   * differs only in the final fields.
   */
  private final class AuthRegisterActivitySubcomponentImpl implements AndroidBindingModule_ContributeRocketWashAuthRegisterActivity.AuthRegisterActivitySubcomponent {
    private final AuthRegisterActivityModule authRegisterActivityModule;

    private final AuthRegisterActivity arg0;

    private AuthRegisterActivitySubcomponentImpl(
        AuthRegisterActivityModule authRegisterActivityModule, AuthRegisterActivity arg0) {
      this.arg0 = arg0;
      this.authRegisterActivityModule = authRegisterActivityModule;
    }

    private AppRouter getAppRouter() {
      return AuthRegisterActivityModule_ProvideAppRouterFactory.provideAppRouter(authRegisterActivityModule, arg0);
    }

    @Override
    public void inject(AuthRegisterActivity instance) {
      injectAuthRegisterActivity(instance);
    }

    /**
     * After the shared RegisterActivity fields, the authorized flow receives analytics and the API
     * instead of the Authorizer the anonymous flow gets.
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
}
