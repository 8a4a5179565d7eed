package com.cyravia.azs.dagger;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import com.cyravia.azs.base.BaseActivity_MembersInjector;
import com.cyravia.azs.base.BaseFragment_MembersInjector;
import com.cyravia.azs.cabinet.MainCabinetFragment;
import com.cyravia.azs.cabinet.authorization.MainAuthFragment;
import com.cyravia.azs.cabinet.authorization.MainAuthFragment_MembersInjector;
import com.cyravia.azs.cabinet.authorization.PasswordFragment;
import com.cyravia.azs.cabinet.authorization.PhoneNumberFragment;
import com.cyravia.azs.cabinet.authorization.PhoneNumberFragment_MembersInjector;
import com.cyravia.azs.cabinet.authorization.Router;
import com.cyravia.azs.cabinet.authorization.SmsFragment;
import com.cyravia.azs.cabinet.authorization.SmsFragment_MembersInjector;
import com.cyravia.azs.cabinet.authorization.pfofilecards.ProfileCardsAdapter;
import com.cyravia.azs.cabinet.authorization.pfofilecards.ProfileCardsAdapter_Factory;
import com.cyravia.azs.cabinet.authorization.pfofilecards.ProfileCardsAdapter_MembersInjector;
import com.cyravia.azs.cabinet.authorization.pfofilecards.ProfileCardsFragment;
import com.cyravia.azs.cabinet.authorization.pfofilecards.ProfileCardsFragment_MembersInjector;
import com.cyravia.azs.cabinet.profile.ProfileDetailsActivity;
import com.cyravia.azs.cabinet.profile.ProfileDetailsActivity_MembersInjector;
import com.cyravia.azs.cabinet.profile.categories.mailing.MailingSettingsActivity;
import com.cyravia.azs.cabinet.profile.categories.personal.PersonalInfoActivity;
import com.cyravia.azs.cabinet.profile.categories.personal.PersonalInfoActivity_MembersInjector;
import com.cyravia.azs.partners.fines.BaseFinesActivity_MembersInjector;
import com.cyravia.azs.partners.fines.finedetails.FineFragment;
import com.cyravia.azs.partners.fines.finehistorydetails.FineHistoryActivity;
import com.cyravia.azs.partners.fines.fineslist.current.CurrentFinesAdapter;
import com.cyravia.azs.partners.fines.fineslist.current.CurrentFinesFragment;
import com.cyravia.azs.partners.fines.fineslist.current.CurrentFinesFragment_MembersInjector;
import com.cyravia.azs.partners.fines.fineslist.history.FinesHistoryFragment;
import com.cyravia.azs.partners.fines.help.HelpActivity;
import com.cyravia.azs.partners.fines.help.HelpActivity_MembersInjector;
import com.cyravia.azs.services.analytics.FinesAnalytics;
import com.cyravia.azs.utils.DataFormatter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated component. The nested subcomponent implementations and factories
 * inject fragments and activities with their view model factory, analytics,
 * formatter and adapters.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are read with get() each time a subcomponent injects, never when a
   * subcomponent is created, so a target receives whatever the provider supplies at that moment. A
   * field still null at that point fails with NullPointerException on the first injection that
   * reads it.
   */
  private Provider<Context> provideContextProvider;
  private Provider<FinesAnalytics> provideFinesAnalyticsProvider;
  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

  /**
   * Each factory is an inner, non-static class, so the subcomponent it builds can reach this
   * component's provider fields. A null activity or fragment is rejected before any subcomponent
   * exists.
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

  private final class PersonalInfoActivitySubcomponentFactory
      implements AndroidBindingModule_ContributePersonalInfoActivityInjector.PersonalInfoActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributePersonalInfoActivityInjector.PersonalInfoActivitySubcomponent create(
        PersonalInfoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PersonalInfoActivitySubcomponentImpl(activity);
    }
  }

  private final class ProfileDetailsActivitySubcomponentFactory
      implements AndroidBindingModule_ContributeProfileDetailsActivityInjector.ProfileDetailsActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeProfileDetailsActivityInjector.ProfileDetailsActivitySubcomponent create(
        ProfileDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProfileDetailsActivitySubcomponentImpl(activity);
    }
  }

  private final class ProfileCardsFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributeProfileCardsFragmentInjector.ProfileCardsFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeProfileCardsFragmentInjector.ProfileCardsFragmentSubcomponent create(
        ProfileCardsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileCardsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class SmsFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributeSmsFragmentInjector.SmsFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeSmsFragmentInjector.SmsFragmentSubcomponent create(SmsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SmsFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PasswordFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributePasswordFragmentInjector.PasswordFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributePasswordFragmentInjector.PasswordFragmentSubcomponent create(
        PasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PasswordFragmentSubcomponentImpl(fragment);
    }
  }

  private final class PhoneNumberFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributePhoneNumberFragmentInjector.PhoneNumberFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributePhoneNumberFragmentInjector.PhoneNumberFragmentSubcomponent create(
        PhoneNumberFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PhoneNumberFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MainAuthFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributeMainAuthFragmentInjector.MainAuthFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeMainAuthFragmentInjector.MainAuthFragmentSubcomponent create(
        MainAuthFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MainAuthFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MainCabinetFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributeMainCabinetFragmentInjector.MainCabinetFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeMainCabinetFragmentInjector.MainCabinetFragmentSubcomponent create(
        MainCabinetFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MainCabinetFragmentSubcomponentImpl(fragment);
    }
  }

  private final class HelpActivitySubcomponentFactory
      implements AndroidBindingModule_ContributeFineHelpActivity.HelpActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeFineHelpActivity.HelpActivitySubcomponent create(HelpActivity activity) {
      Preconditions.checkNotNull(activity);
      return new HelpActivitySubcomponentImpl(activity);
    }
  }

  private final class FineHistoryActivitySubcomponentFactory
      implements AndroidBindingModule_ContributeFineHistoryActivityInjector.FineHistoryActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeFineHistoryActivityInjector.FineHistoryActivitySubcomponent create(
        FineHistoryActivity activity) {
      Preconditions.checkNotNull(activity);
      return new FineHistoryActivitySubcomponentImpl(activity);
    }
  }

  private final class FineFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributeFineFragmentInjector.FineFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeFineFragmentInjector.FineFragmentSubcomponent create(FineFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FineFragmentSubcomponentImpl(fragment);
    }
  }

  private final class FinesHistoryFragmentSubcomponentFactory
      implements AndroidBindingModule_ContributeFinesHistoryFragmentInjector.FinesHistoryFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeFinesHistoryFragmentInjector.FinesHistoryFragmentSubcomponent create(
        FinesHistoryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FinesHistoryFragmentSubcomponentImpl(fragment);
    }
  }

  private final class MailingSettingsActivitySubcomponentImpl
      implements AndroidBindingModule_ContributeMailingSettingsActivityInjector.MailingSettingsActivitySubcomponent {
    /**
     * The activity is checked by the factory but not kept. The object actually populated is the
     * one later passed to inject, which may be a different instance.
     */
    private MailingSettingsActivitySubcomponentImpl(MailingSettingsActivity activity) {
    }

    @Override
    public void inject(MailingSettingsActivity activity) {
      injectMailingSettingsActivity(activity);
    }

    /**
     * Every activity here gets the shared view model factory from the outer provider, fetched anew
     * on each call.
     */
    private MailingSettingsActivity injectMailingSettingsActivity(
        MailingSettingsActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PersonalInfoActivitySubcomponentImpl
      implements AndroidBindingModule_ContributePersonalInfoActivityInjector.PersonalInfoActivitySubcomponent {
    private PersonalInfoActivitySubcomponentImpl(PersonalInfoActivity activity) {
    }

    @Override
    public void inject(PersonalInfoActivity activity) {
      injectPersonalInfoActivity(activity);
    }

    /**
     * Base-class fields are set before this class's own fields, so the formatter is assigned after
     * the view model factory is in place.
     */
    private PersonalInfoActivity injectPersonalInfoActivity(PersonalInfoActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      // A new DataFormatter is built per injection, so no two activities or fragments share a
      // formatter instance.
      PersonalInfoActivity_MembersInjector.injectFormatter(instance, new DataFormatter());
      return instance;
    }
  }

  private final class ProfileDetailsActivitySubcomponentImpl
      implements AndroidBindingModule_ContributeProfileDetailsActivityInjector.ProfileDetailsActivitySubcomponent {
    private ProfileDetailsActivitySubcomponentImpl(ProfileDetailsActivity activity) {
    }

    @Override
    public void inject(ProfileDetailsActivity activity) {
      injectProfileDetailsActivity(activity);
    }

    private ProfileDetailsActivity injectProfileDetailsActivity(ProfileDetailsActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      ProfileDetailsActivity_MembersInjector.injectFormatter(instance, new DataFormatter());
      return instance;
    }
  }

  private final class ProfileCardsFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributeProfileCardsFragmentInjector.ProfileCardsFragmentSubcomponent {
    /**
     * The fragment argument is dropped. Injection writes only into the instance handed to inject.
     */
    private ProfileCardsFragmentSubcomponentImpl(ProfileCardsFragment fragment) {
    }

    /**
     * Each call creates and populates a new adapter, so every injected fragment owns its own
     * adapter and that adapter's own formatter.
     */
    private ProfileCardsAdapter getProfileCardsAdapter() {
      return injectProfileCardsAdapter(ProfileCardsAdapter_Factory.newInstance());
    }

    @Override
    public void inject(ProfileCardsFragment fragment) {
      injectProfileCardsFragment(fragment);
    }

    private ProfileCardsAdapter injectProfileCardsAdapter(ProfileCardsAdapter instance) {
      ProfileCardsAdapter_MembersInjector.injectFormatter(instance, new DataFormatter());
      return instance;
    }

    /**
     * The view model factory is set first, then the adapter. The adapter is fully populated before
     * the fragment receives it, so the fragment never holds an adapter without its formatter.
     */
    private ProfileCardsFragment injectProfileCardsFragment(ProfileCardsFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      ProfileCardsFragment_MembersInjector.injectCardsAdapter(instance, getProfileCardsAdapter());
      return instance;
    }
  }

  private final class SmsFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributeSmsFragmentInjector.SmsFragmentSubcomponent {
    private SmsFragmentSubcomponentImpl(SmsFragment fragment) {
    }

    @Override
    public void inject(SmsFragment fragment) {
      injectSmsFragment(fragment);
    }

    /**
     * SmsFragment and PhoneNumberFragment each receive a separate DataFormatter alongside the
     * shared view model factory.
     */
    private SmsFragment injectSmsFragment(SmsFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      SmsFragment_MembersInjector.injectFormatter(instance, new DataFormatter());
      return instance;
    }
  }

  private final class PasswordFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributePasswordFragmentInjector.PasswordFragmentSubcomponent {
    private PasswordFragmentSubcomponentImpl(PasswordFragment fragment) {
    }

    @Override
    public void inject(PasswordFragment fragment) {
      injectPasswordFragment(fragment);
    }

    /**
     * Only the base-fragment view model factory is set. PasswordFragment receives no extra
     * members.
     */
    private PasswordFragment injectPasswordFragment(PasswordFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PhoneNumberFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributePhoneNumberFragmentInjector.PhoneNumberFragmentSubcomponent {
    private PhoneNumberFragmentSubcomponentImpl(PhoneNumberFragment fragment) {
    }

    @Override
    public void inject(PhoneNumberFragment fragment) {
      injectPhoneNumberFragment(fragment);
    }

    private PhoneNumberFragment injectPhoneNumberFragment(PhoneNumberFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      PhoneNumberFragment_MembersInjector.injectFormatter(instance, new DataFormatter());
      return instance;
    }
  }

  private final class MainAuthFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributeMainAuthFragmentInjector.MainAuthFragmentSubcomponent {
    private MainAuthFragmentSubcomponentImpl(MainAuthFragment fragment) {
    }

    @Override
    public void inject(MainAuthFragment fragment) {
      injectMainAuthFragment(fragment);
    }

    /**
     * A new Router is created for every injection, so routing state is never carried from one
     * MainAuthFragment instance to another.
     */
    private MainAuthFragment injectMainAuthFragment(MainAuthFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      MainAuthFragment_MembersInjector.injectRouter(instance, new Router());
      return instance;
    }
  }

  private final class MainCabinetFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributeMainCabinetFragmentInjector.MainCabinetFragmentSubcomponent {
    private MainCabinetFragmentSubcomponentImpl(MainCabinetFragment fragment) {
    }

    @Override
    public void inject(MainCabinetFragment fragment) {
      injectMainCabinetFragment(fragment);
    }

    private MainCabinetFragment injectMainCabinetFragment(MainCabinetFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class HelpActivitySubcomponentImpl
      implements AndroidBindingModule_ContributeFineHelpActivity.HelpActivitySubcomponent {
    private HelpActivitySubcomponentImpl(HelpActivity activity) {
    }

    @Override
    public void inject(HelpActivity activity) {
      injectHelpActivity(activity);
    }

    /**
     * Only the analytics member is written here, taken from the fines analytics provider. No view
     * model factory is injected into HelpActivity by this method.
     */
    private HelpActivity injectHelpActivity(HelpActivity instance) {
      HelpActivity_MembersInjector.injectAnalytics(instance, provideFinesAnalyticsProvider.get());
      return instance;
    }
  }

  private final class FineHistoryActivitySubcomponentImpl
      implements AndroidBindingModule_ContributeFineHistoryActivityInjector.FineHistoryActivitySubcomponent {
    private FineHistoryActivitySubcomponentImpl(FineHistoryActivity activity) {
    }

    @Override
    public void inject(FineHistoryActivity activity) {
      injectFineHistoryActivity(activity);
    }

    /**
     * FineHistoryActivity gets members from two base layers. The activity layer's view model
     * factory comes first, then the fines layer's analytics, following the superclass-first order
     * used throughout.
     */
    private FineHistoryActivity injectFineHistoryActivity(FineHistoryActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      BaseFinesActivity_MembersInjector.injectAnalytics(instance, provideFinesAnalyticsProvider.get());
      return instance;
    }
  }

  private final class FineFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributeFineFragmentInjector.FineFragmentSubcomponent {
    /**
     * Like the other fragment subcomponents, this keeps nothing from its constructor argument.
     */
    private FineFragmentSubcomponentImpl(FineFragment fragment) {
    }

    @Override
    public void inject(FineFragment fragment) {
      injectFineFragment(fragment);
    }

    private FineFragment injectFineFragment(FineFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class FinesHistoryFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributeFinesHistoryFragmentInjector.FinesHistoryFragmentSubcomponent {
    private FinesHistoryFragmentSubcomponentImpl(FinesHistoryFragment fragment) {
    }

    @Override
    public void inject(FinesHistoryFragment fragment) {
      injectFinesHistoryFragment(fragment);
    }

    private FinesHistoryFragment injectFinesHistoryFragment(FinesHistoryFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * The constructor takes the fragment but stores nothing. Dependencies come from the outer
   * component's providers.
   */
  private final class CurrentFinesFragmentSubcomponentImpl
      implements AndroidBindingModule_ContributeCurrentFinesFragmentInjector.CurrentFinesFragmentSubcomponent {
    private CurrentFinesFragmentSubcomponentImpl(CurrentFinesFragment fragment) {
    }

    /**
     * The adapter is constructed directly with the context provider's current value rather than
     * through a generated factory. Each injection yields a new adapter bound to that context.
     */
    private CurrentFinesAdapter getCurrentFinesAdapter() {
      return new CurrentFinesAdapter(provideContextProvider.get());
    }

    @Override
    public void inject(CurrentFinesFragment fragment) {
      injectCurrentFinesFragment(fragment);
    }

    /**
     * Injection order is the view model factory first, then a freshly built adapter. If the
     * context provider is unset, building the adapter fails after the factory has already been
     * written into the fragment.
     */
    private CurrentFinesFragment injectCurrentFinesFragment(CurrentFinesFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      CurrentFinesFragment_MembersInjector.injectFinesAdapter(instance, getCurrentFinesAdapter());
      return instance;
    }
  }
}
