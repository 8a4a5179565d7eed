package com.cyravia.azs.dagger;

import androidx.lifecycle.ViewModelProvider;
import com.cyravia.azs.MainApplication;
import com.cyravia.azs.api.Api;
import com.cyravia.azs.azsgo.AzsGoTokenManager;
import com.cyravia.azs.base.BaseActivity_MembersInjector;
import com.cyravia.azs.base.BaseFragment_MembersInjector;
import com.cyravia.azs.cabinet.interactor.SettingsInteractor;
import com.cyravia.azs.core.net.NetProvider;
import com.cyravia.azs.core.services.LocationManager;
import com.cyravia.azs.core.services.Schedulers;
import com.cyravia.azs.partners.fines.BaseFinesActivity_MembersInjector;
import com.cyravia.azs.partners.fines.FinesActivity;
import com.cyravia.azs.partners.fines.finedetails.FineActivity;
import com.cyravia.azs.partners.fines.fineslist.FinesListFragment;
import com.cyravia.azs.partners.fines.fineslist.current.CurrentFinesFragment;
import com.cyravia.azs.partners.fines.login.FinesLoginFragment;
import com.cyravia.azs.preferences.AppealsPreferences;
import com.cyravia.azs.preferences.AzsGoPreferences;
import com.cyravia.azs.preferences.RatingPreferences;
import com.cyravia.azs.rocketwash.RocketWash;
import com.cyravia.azs.rocketwash.api.Authorizer;
import com.cyravia.azs.services.analytics.FinesAnalytics;
import com.cyravia.azs.storage.app.AppStorageLayer;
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
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unchecked and raw-type warnings are silenced for the whole component, so type mistakes in
 * provider wiring are not reported here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Every provider field is non-final and must be assigned before any subcomponent injects;
  // otherwise the get() calls below throw NullPointerException.
  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

  private Provider<Api> apiProvider;

  private Provider<RatingPreferences> ratingPreferencesProvider;

  private Provider<AppealsPreferences> appealsPreferencesProvider;

  private Provider<SettingsInteractor> settingsInteractorProvider;

  private Provider<LocationManager> locationManagerProvider;

  private Provider<NetProvider> getNetProvider;

  private Provider<AzsGoTokenManager> azsGoTokenManagerProvider;

  private Provider<AzsGoPreferences> azsGoPreferencesProvider;

  private Provider<AppStorageLayer> appStorageLayerProvider;

  private Provider<Schedulers> getSchedulersProvider;

  private Provider<RocketWash> provideRocketWashProvider;

  private Provider<Authorizer> provideAuthProvider;

  private Provider<FinesAnalytics> provideFinesAnalyticsProvider;

  // Only path to a component: seedInstance must be called with a non-null application before
  // build.
  private static final class Builder extends AppComponent.Builder {
    private MainApplication seedInstance;

    @Override
    public void seedInstance(MainApplication instance) {
      // A null application fails immediately with NullPointerException, not later at build time.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if seedInstance was never called, so build() cannot return a
      // component without its application.
      Preconditions.checkBuilderRequirement(seedInstance, MainApplication.class);
      return new DaggerAppComponent(seedInstance);
    }
  }

  // Inner (non-static) so the subcomponents it creates can read the outer component's provider
  // fields.
  private final class FinesLoginFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributeFinesLoginFragmentInjector.FinesLoginFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeFinesLoginFragmentInjector.FinesLoginFragmentSubcomponent create(FinesLoginFragment fragment) {
      // A null fragment is rejected here, even though the subcomponent never keeps the reference.
      Preconditions.checkNotNull(fragment);
      return new FinesLoginFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FinesListFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributeFinesListFragmentInjector.FinesListFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeFinesListFragmentInjector.FinesListFragmentSubcomponent create(FinesListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FinesListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CurrentFinesFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributeCurrentFinesFragmentInjector.CurrentFinesFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeCurrentFinesFragmentInjector.CurrentFinesFragmentSubcomponent create(CurrentFinesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CurrentFinesFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MainFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributeMainFragment.MainFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeMainFragment.MainFragmentSubcomponent create(MainFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MainFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SpbRegionCheckFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributeSpbRegionCheckFragment.SpbRegionCheckFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeSpbRegionCheckFragment.SpbRegionCheckFragmentSubcomponent create(SpbRegionCheckFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SpbRegionCheckFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FavoritesFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent create(FavoritesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FavoritesFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MapSearchFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributeMapSearchFragment.MapSearchFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeMapSearchFragment.MapSearchFragmentSubcomponent create(MapSearchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MapSearchFragmentSubcomponentImpl(fragment);
    }
  }

  private final class InfoAzsFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributeInfoAzsFragment.InfoAzsFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeInfoAzsFragment.InfoAzsFragmentSubcomponent create(InfoAzsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InfoAzsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AzsesFragmentSubcomponentFactory
      implements AndroidBindingModule_AzsesFragment.AzsesFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_AzsesFragment.AzsesFragmentSubcomponent create(AzsesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AzsesFragmentSubcomponentImpl(fragment);
    }
  }

  // Activities get their own factories; their injection adds fines analytics on top of the
  // view-model factory.
  private final class FinesActivitySubcomponentFactory
      implements AndroidBindingModule_ContributeFinesActivityInjector.FinesActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeFinesActivityInjector.FinesActivitySubcomponent create(FinesActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FinesActivitySubcomponentImpl(activity);
    }
  }

  private final class FineActivitySubcomponentFactory
      implements AndroidBindingModule_ContributeFineActivityInjector.FineActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeFineActivityInjector.FineActivitySubcomponent create(FineActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FineActivitySubcomponentImpl(activity);
    }
  }

  // Holds no state: the constructor argument is dropped and inject works only on the instance
  // passed in.
  private final class FinesListFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributeFinesListFragmentInjector.FinesListFragmentSubcomponent {
    private FinesListFragmentSubcomponentImpl(FinesListFragment fragment) {
    }

    @Override
    public void inject(FinesListFragment fragment) {
      injectFinesListFragment(fragment);
    }

    /**
     * Only the base fragment's view-model factory is set; FinesListFragment receives no members of
     * its own here.
     */
    private FinesListFragment injectFinesListFragment(FinesListFragment instance) {
      // get() is called on every injection and the result is not cached here, so sharing depends
      // on the provider behind the field.
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FinesLoginFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributeFinesLoginFragmentInjector.FinesLoginFragmentSubcomponent {
    private FinesLoginFragmentSubcomponentImpl(FinesLoginFragment fragment) {
    }

    @Override
    public void inject(FinesLoginFragment fragment) {
      injectFinesLoginFragment(fragment);
    }

    private FinesLoginFragment injectFinesLoginFragment(FinesLoginFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FinesActivitySubcomponentImpl
      implements AndroidBindingModule_ContributeFinesActivityInjector.FinesActivitySubcomponent {
    private FinesActivitySubcomponentImpl(FinesActivity activity) {
    }

    @Override
    public void inject(FinesActivity activity) {
      injectFinesActivity(activity);
    }

    private FinesActivity injectFinesActivity(FinesActivity instance) {
      // Base activity members are set before the fines-specific analytics, matching
      // superclass-then-subclass order.
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      // Both FinesActivity and FineActivity go through BaseFinesActivity_MembersInjector, so a new
      // analytics field there affects both.
      BaseFinesActivity_MembersInjector.injectAnalytics(instance, provideFinesAnalyticsProvider.get());
      return instance;
    }
  }

  private final class FineActivitySubcomponentImpl
      implements AndroidBindingModule_ContributeFineActivityInjector.FineActivitySubcomponent {
    private FineActivitySubcomponentImpl(FineActivity activity) {
    }

    @Override
    public void inject(FineActivity activity) {
      injectFineActivity(activity);
    }

    private FineActivity injectFineActivity(FineActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      BaseFinesActivity_MembersInjector.injectAnalytics(instance, provideFinesAnalyticsProvider.get());
      return instance;
    }
  }

  private final class AzsesFragmentSubcomponentImpl
      implements AndroidBindingModule_AzsesFragment.AzsesFragmentSubcomponent {
    private AzsesFragmentSubcomponentImpl(AzsesFragment fragment) {
    }

    @Override
    public void inject(AzsesFragment fragment) {
      injectAzsesFragment(fragment);
    }

    /**
     * Unlike the fines screens, no view-model factory is injected, only the location manager.
     */
    private AzsesFragment injectAzsesFragment(AzsesFragment instance) {
      AzsesFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
      return instance;
    }
  }

  private final class InfoAzsFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributeInfoAzsFragment.InfoAzsFragmentSubcomponent {
    private InfoAzsFragmentSubcomponentImpl(InfoAzsFragment fragment) {
    }

    @Override
    public void inject(InfoAzsFragment fragment) {
      injectInfoAzsFragment(fragment);
    }

    private InfoAzsFragment injectInfoAzsFragment(InfoAzsFragment instance) {
      InfoAzsFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
      return instance;
    }
  }

  private final class MapSearchFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributeMapSearchFragment.MapSearchFragmentSubcomponent {
    private MapSearchFragmentSubcomponentImpl(MapSearchFragment fragment) {
    }

    @Override
    public void inject(MapSearchFragment fragment) {
      injectMapSearchFragment(fragment);
    }

    /**
     * Five independent members; each injector call sets one field, so their order does not matter
     * to the others.
     */
    private MapSearchFragment injectMapSearchFragment(MapSearchFragment instance) {
      MapSearchFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
      // The NetProvider binding is what fills the fragment's connection manager.
      MapSearchFragment_MembersInjector.injectConnectionManager(instance, getNetProvider.get());
      MapSearchFragment_MembersInjector.injectAzsGoTokenManager(instance, azsGoTokenManagerProvider.get());
      MapSearchFragment_MembersInjector.injectAzsGoPreferences(instance, azsGoPreferencesProvider.get());
      // AppStorageLayer is injected under the name azsesStorage.
      MapSearchFragment_MembersInjector.injectAzsesStorage(instance, appStorageLayerProvider.get());
      return instance;
    }
  }

  private final class FavoritesFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributeFavoritesFragment.FavoritesFragmentSubcomponent {
    private FavoritesFragmentSubcomponentImpl(FavoritesFragment fragment) {
    }

    @Override
    public void inject(FavoritesFragment fragment) {
      injectFavoritesFragment(fragment);
    }

    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      FavoritesFragment_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
      return instance;
    }
  }

  private final class SpbRegionCheckFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributeSpbRegionCheckFragment.SpbRegionCheckFragmentSubcomponent {
    private SpbRegionCheckFragmentSubcomponentImpl(SpbRegionCheckFragment fragment) {
    }

    @Override
    public void inject(SpbRegionCheckFragment fragment) {
      injectSpbRegionCheckFragment(fragment);
    }

    private SpbRegionCheckFragment injectSpbRegionCheckFragment(SpbRegionCheckFragment instance) {
      // getPreferenceManager() is called directly instead of through a provider field; each
      // injection takes whatever that method returns.
      SpbRegionCheckFragment_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
      SpbRegionCheckFragment_MembersInjector.injectSettingsInteractor(instance, settingsInteractorProvider.get());
      // Shares the same Schedulers provider as MainFragment, so both see the same binding.
      SpbRegionCheckFragment_MembersInjector.injectSchedulers(instance, getSchedulersProvider.get());
      return instance;
    }
  }

  private final class MainFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributeMainFragment.MainFragmentSubcomponent {
    private MainFragmentSubcomponentImpl(MainFragment fragment) {
    }

    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    /**
     * Seven members are injected here; every one of these provider fields must be set before this
     * fragment is first injected.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      MainFragment_MembersInjector.injectPreferenceManager(instance, getPreferenceManager());
      MainFragment_MembersInjector.injectRocketWash(instance, provideRocketWashProvider.get());
      MainFragment_MembersInjector.injectAuthorizer(instance, provideAuthProvider.get());
      MainFragment_MembersInjector.injectSchedulers(instance, getSchedulersProvider.get());
      // Api is injected under the name gpnApi.
      MainFragment_MembersInjector.injectGpnApi(instance, apiProvider.get());
      MainFragment_MembersInjector.injectRatingPreferences(instance, ratingPreferencesProvider.get());
      MainFragment_MembersInjector.injectAppealsPreferences(instance, appealsPreferencesProvider.get());
      return instance;
    }
  }
}
