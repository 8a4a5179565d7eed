package com.cyravia.azs.dagger;

import androidx.lifecycle.ViewModelProvider;
import com.cyravia.azs.base.BaseActivity_MembersInjector;
import com.cyravia.azs.base.BaseDialogFragment_MembersInjector;
import com.cyravia.azs.base.BaseFragment_MembersInjector;
import com.cyravia.azs.cabinet.addcard.AddCardsFragment;
import com.cyravia.azs.cabinet.addcard.cobrand.add.AddCobrandActivity;
import com.cyravia.azs.cabinet.addcard.cobrand.add.AddCobrandActivity_MembersInjector;
import com.cyravia.azs.cabinet.addcard.cobrand.add.CobrandTermsFragment;
import com.cyravia.azs.cabinet.addcard.cobrand.add.ReleaseCobrandFragment;
import com.cyravia.azs.cabinet.addcard.loyal.AddLoyalCardActivity;
import com.cyravia.azs.cabinet.addcard.loyal.AddLoyalCardActivity_MembersInjector;
import com.cyravia.azs.cabinet.addcard.loyal.AddLoyalCardFragment;
import com.cyravia.azs.cabinet.addcard.loyal.LoyalPasswordFragment;
import com.cyravia.azs.cabinet.addcard.loyal.LoyalSmsFragment;
import com.cyravia.azs.cabinet.addcard.loyal.LoyalSmsFragment_MembersInjector;
import com.cyravia.azs.cabinet.authorization.Router;
import com.cyravia.azs.cabinet.card.CardDetailsFragment;
import com.cyravia.azs.cabinet.card.MainCardFragment;
import com.cyravia.azs.cabinet.card.MainCardFragment_MembersInjector;
import com.cyravia.azs.cabinet.profile.dialogs.BirthDateDialog;
import com.cyravia.azs.cabinet.profile.dialogs.PasswordDialog;
import com.cyravia.azs.cabinet.profile.dialogs.ProfileFieldDialog;
import com.cyravia.azs.cabinet.profile.dialogs.RadioGroupDialog;
import com.cyravia.azs.cabinet.profile.regions.RegionsActivity;
import com.cyravia.azs.utils.DataFormatter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application component. Its subcomponents and their factories inject the view model
 * factory and any extra dependencies into fragments, activities and dialogs.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Every subcomponent below reads this through the enclosing instance and calls get() once per
   * injection. Whether screens share a view-model factory therefore depends on how this provider
   * is bound, not on the subcomponents.
   */
  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

  private final class CardDetailsFragmentSubcomponentFactory implements AndroidBindingModule_ContributeCardDetailsFragmentInjector.CardDetailsFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeCardDetailsFragmentInjector.CardDetailsFragmentSubcomponent create(
        CardDetailsFragment instance) {
      // checkNotNull throws a NullPointerException for a null fragment, so a missing instance
      // fails here at creation rather than later during injection. Every factory below applies the
      // same check.
      Preconditions.checkNotNull(instance);
      return new CardDetailsFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * This is a non-static inner class so it can reach provideViewModelFactoryProvider on the
   * enclosing component. It holds no state of its own, so the same subcomponent could inject more
   * than one fragment.
   */
  private final class CardDetailsFragmentSubcomponentImpl implements AndroidBindingModule_ContributeCardDetailsFragmentInjector.CardDetailsFragmentSubcomponent {
    private CardDetailsFragmentSubcomponentImpl(CardDetailsFragment cardDetailsFragment) {

    }

    /**
     * inject returns nothing. The private helper returns the instance only so the injection steps
     * can be chained.
     */
    @Override
    public void inject(CardDetailsFragment fragment) {
      injectCardDetailsFragment(fragment);
    }

    private CardDetailsFragment injectCardDetailsFragment(CardDetailsFragment instance) {
      // Only the base-class factory is filled here, since this fragment takes nothing else by
      // injection.
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class MainCardFragmentSubcomponentFactory implements AndroidBindingModule_ContributeMainCardFragmentInjector.MainCardFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeMainCardFragmentInjector.MainCardFragmentSubcomponent create(
        MainCardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MainCardFragmentSubcomponentImpl(instance);
    }
  }

  private final class MainCardFragmentSubcomponentImpl implements AndroidBindingModule_ContributeMainCardFragmentInjector.MainCardFragmentSubcomponent {
    private MainCardFragmentSubcomponentImpl(MainCardFragment mainCardFragment) {

    }

    @Override
    public void inject(MainCardFragment fragment) {
      injectMainCardFragment(fragment);
    }

    private MainCardFragment injectMainCardFragment(MainCardFragment instance) {
      // The base-class factory is set before the fragment's own router, matching the order Dagger
      // uses for supertype members. Code in the subclass that runs during injection can rely on
      // the factory already being present.
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      // This Router is the imported cabinet.authorization class, not one of the activity routers
      // with the same simple name. A fresh one is made on each inject call.
      MainCardFragment_MembersInjector.injectRouter(instance, new Router());
      return instance;
    }
  }

  private final class ReleaseCobrandFragmentSubcomponentFactory implements AndroidBindingModule_ContributeReleaseCobrandFragmentInjector.ReleaseCobrandFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeReleaseCobrandFragmentInjector.ReleaseCobrandFragmentSubcomponent create(
        ReleaseCobrandFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ReleaseCobrandFragmentSubcomponentImpl(instance);
    }
  }

  private final class ReleaseCobrandFragmentSubcomponentImpl implements AndroidBindingModule_ContributeReleaseCobrandFragmentInjector.ReleaseCobrandFragmentSubcomponent {
    private ReleaseCobrandFragmentSubcomponentImpl(ReleaseCobrandFragment releaseCobrandFragment) {

    }

    @Override
    public void inject(ReleaseCobrandFragment fragment) {
      injectReleaseCobrandFragment(fragment);
    }

    private ReleaseCobrandFragment injectReleaseCobrandFragment(ReleaseCobrandFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CobrandTermsFragmentSubcomponentFactory implements AndroidBindingModule_ContributeCobrandTermsFragmentInjector.CobrandTermsFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeCobrandTermsFragmentInjector.CobrandTermsFragmentSubcomponent create(
        CobrandTermsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CobrandTermsFragmentSubcomponentImpl(instance);
    }
  }

  private final class CobrandTermsFragmentSubcomponentImpl implements AndroidBindingModule_ContributeCobrandTermsFragmentInjector.CobrandTermsFragmentSubcomponent {
    private CobrandTermsFragmentSubcomponentImpl(CobrandTermsFragment cobrandTermsFragment) {

    }

    @Override
    public void inject(CobrandTermsFragment fragment) {
      injectCobrandTermsFragment(fragment);
    }

    private CobrandTermsFragment injectCobrandTermsFragment(CobrandTermsFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AddCobrandActivitySubcomponentFactory implements AndroidBindingModule_ContributeAddCobrandActivityInjector.AddCobrandActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeAddCobrandActivityInjector.AddCobrandActivitySubcomponent create(
        AddCobrandActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddCobrandActivitySubcomponentImpl(instance);
    }
  }

  private final class AddCobrandActivitySubcomponentImpl implements AndroidBindingModule_ContributeAddCobrandActivityInjector.AddCobrandActivitySubcomponent {
    private AddCobrandActivitySubcomponentImpl(AddCobrandActivity addCobrandActivity) {

    }

    @Override
    public void inject(AddCobrandActivity activity) {
      injectAddCobrandActivity(activity);
    }

    private AddCobrandActivity injectAddCobrandActivity(AddCobrandActivity instance) {
      // Activities receive the view-model factory through injectVmFactory on their base class.
      // Fragments and dialogs use injectFactory on their own base classes, so each screen type
      // must go through the injector that matches its base.
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      // The simple name Router already refers to the imported cabinet.authorization class, so this
      // activity's router from the cobrand.add package has to be written out in full. A new
      // instance is built on every injection, so no two activities share one.
      AddCobrandActivity_MembersInjector.injectRouter(instance, new com.cyravia.azs.cabinet.addcard.cobrand.add.Router());
      return instance;
    }
  }

  private final class LoyalSmsFragmentSubcomponentFactory implements AndroidBindingModule_ContributeLoyalSmsFragmentInjector.LoyalSmsFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeLoyalSmsFragmentInjector.LoyalSmsFragmentSubcomponent create(
        LoyalSmsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LoyalSmsFragmentSubcomponentImpl(instance);
    }
  }

  private final class LoyalSmsFragmentSubcomponentImpl implements AndroidBindingModule_ContributeLoyalSmsFragmentInjector.LoyalSmsFragmentSubcomponent {
    private LoyalSmsFragmentSubcomponentImpl(LoyalSmsFragment loyalSmsFragment) {

    }

    @Override
    public void inject(LoyalSmsFragment fragment) {
      injectLoyalSmsFragment(fragment);
    }

    private LoyalSmsFragment injectLoyalSmsFragment(LoyalSmsFragment instance) {
      // The factory goes in first and the formatter second, so the base-class member is already
      // set when the subclass member is injected.
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      // A new DataFormatter is created on every injection, so state held by one formatter never
      // reaches another fragment.
      LoyalSmsFragment_MembersInjector.injectFormatter(instance, new DataFormatter());
      return instance;
    }
  }

  private final class LoyalPasswordFragmentSubcomponentFactory implements AndroidBindingModule_ContributeLoyalPasswordFragmentInjector.LoyalPasswordFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeLoyalPasswordFragmentInjector.LoyalPasswordFragmentSubcomponent create(
        LoyalPasswordFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LoyalPasswordFragmentSubcomponentImpl(instance);
    }
  }

  private final class LoyalPasswordFragmentSubcomponentImpl implements AndroidBindingModule_ContributeLoyalPasswordFragmentInjector.LoyalPasswordFragmentSubcomponent {
    private LoyalPasswordFragmentSubcomponentImpl(LoyalPasswordFragment loyalPasswordFragment) {

    }

    @Override
    public void inject(LoyalPasswordFragment fragment) {
      injectLoyalPasswordFragment(fragment);
    }

    private LoyalPasswordFragment injectLoyalPasswordFragment(LoyalPasswordFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AddLoyalCardActivitySubcomponentFactory implements AndroidBindingModule_ContributeAddLoyalCardActivityInjector.AddLoyalCardActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeAddLoyalCardActivityInjector.AddLoyalCardActivitySubcomponent create(
        AddLoyalCardActivity instance) {
      Preconditions.checkNotNull(instance);
      return new AddLoyalCardActivitySubcomponentImpl(instance);
    }
  }

  private final class AddLoyalCardActivitySubcomponentImpl implements AndroidBindingModule_ContributeAddLoyalCardActivityInjector.AddLoyalCardActivitySubcomponent {
    private AddLoyalCardActivitySubcomponentImpl(AddLoyalCardActivity addLoyaCcardActivity) {

    }

    @Override
    public void inject(AddLoyalCardActivity activity) {
      injectAddLoyalCardActivity(activity);
    }

    private AddLoyalCardActivity injectAddLoyalCardActivity(AddLoyalCardActivity instance) {
      // The base-activity factory is injected before the loyal-card router, following the same
      // supertype-first order as the other screens.
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      // The loyal package's Router is spelled out in full for the same reason: the import binds
      // Router to another class. Each injection gets its own new router.
      AddLoyalCardActivity_MembersInjector.injectRouter(instance, new com.cyravia.azs.cabinet.addcard.loyal.Router());
      return instance;
    }
  }

  private final class AddLoyalCardFragmentSubcomponentFactory implements AndroidBindingModule_ContributeAddLoyalCardFragmentInjector.AddLoyalCardFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeAddLoyalCardFragmentInjector.AddLoyalCardFragmentSubcomponent create(
        AddLoyalCardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AddLoyalCardFragmentSubcomponentImpl(instance);
    }
  }

  private final class AddLoyalCardFragmentSubcomponentImpl implements AndroidBindingModule_ContributeAddLoyalCardFragmentInjector.AddLoyalCardFragmentSubcomponent {
    private AddLoyalCardFragmentSubcomponentImpl(AddLoyalCardFragment addLoyalCardFragment) {

    }

    @Override
    public void inject(AddLoyalCardFragment fragment) {
      injectAddLoyalCardFragment(fragment);
    }

    private AddLoyalCardFragment injectAddLoyalCardFragment(AddLoyalCardFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class AddCardsFragmentSubcomponentFactory implements AndroidBindingModule_ContributeAddCardFragmentInjector.AddCardsFragmentSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeAddCardFragmentInjector.AddCardsFragmentSubcomponent create(
        AddCardsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AddCardsFragmentSubcomponentImpl(instance);
    }
  }

  private final class AddCardsFragmentSubcomponentImpl implements AndroidBindingModule_ContributeAddCardFragmentInjector.AddCardsFragmentSubcomponent {
    private AddCardsFragmentSubcomponentImpl(AddCardsFragment addCardsFragment) {

    }

    @Override
    public void inject(AddCardsFragment fragment) {
      injectAddCardsFragment(fragment);
    }

    private AddCardsFragment injectAddCardsFragment(AddCardsFragment instance) {
      BaseFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class RegionsActivitySubcomponentFactory implements AndroidBindingModule_ContributeRegionsActivityInjector.RegionsActivitySubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRegionsActivityInjector.RegionsActivitySubcomponent create(
        RegionsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new RegionsActivitySubcomponentImpl(instance);
    }
  }

  private final class RegionsActivitySubcomponentImpl implements AndroidBindingModule_ContributeRegionsActivityInjector.RegionsActivitySubcomponent {
    private RegionsActivitySubcomponentImpl(RegionsActivity regionsActivity) {

    }

    @Override
    public void inject(RegionsActivity activity) {
      injectRegionsActivity(activity);
    }

    private RegionsActivity injectRegionsActivity(RegionsActivity instance) {
      // This activity receives only the view-model factory. Unlike the two add-card activities, it
      // is given no router.
      BaseActivity_MembersInjector.injectVmFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class RadioGroupDialogSubcomponentFactory implements AndroidBindingModule_ContributeRadioGroupDialogInjector.RadioGroupDialogSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeRadioGroupDialogInjector.RadioGroupDialogSubcomponent create(
        RadioGroupDialog instance) {
      Preconditions.checkNotNull(instance);
      return new RadioGroupDialogSubcomponentImpl(instance);
    }
  }

  private final class RadioGroupDialogSubcomponentImpl implements AndroidBindingModule_ContributeRadioGroupDialogInjector.RadioGroupDialogSubcomponent {
    private RadioGroupDialogSubcomponentImpl(RadioGroupDialog radioGroupDialog) {

    }

    @Override
    public void inject(RadioGroupDialog dialog) {
      injectRadioGroupDialog(dialog);
    }

    private RadioGroupDialog injectRadioGroupDialog(RadioGroupDialog instance) {
      // Dialogs get the view-model factory through the dialog-fragment base injector, not the
      // fragment one, because they extend a different base class.
      BaseDialogFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PasswordDialogSubcomponentFactory implements AndroidBindingModule_ContributePasswordDialogInjector.PasswordDialogSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributePasswordDialogInjector.PasswordDialogSubcomponent create(
        PasswordDialog instance) {
      Preconditions.checkNotNull(instance);
      return new PasswordDialogSubcomponentImpl(instance);
    }
  }

  private final class PasswordDialogSubcomponentImpl implements AndroidBindingModule_ContributePasswordDialogInjector.PasswordDialogSubcomponent {
    private PasswordDialogSubcomponentImpl(PasswordDialog passwordDialog) {

    }

    @Override
    public void inject(PasswordDialog dialog) {
      injectPasswordDialog(dialog);
    }

    private PasswordDialog injectPasswordDialog(PasswordDialog instance) {
      BaseDialogFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class BirthDateDialogSubcomponentFactory implements AndroidBindingModule_ContributeBirthDateDialogInjector.BirthDateDialogSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeBirthDateDialogInjector.BirthDateDialogSubcomponent create(
        BirthDateDialog instance) {
      Preconditions.checkNotNull(instance);
      return new BirthDateDialogSubcomponentImpl(instance);
    }
  }

  private final class BirthDateDialogSubcomponentImpl implements AndroidBindingModule_ContributeBirthDateDialogInjector.BirthDateDialogSubcomponent {
    private BirthDateDialogSubcomponentImpl(BirthDateDialog birthDateDialog) {

    }

    @Override
    public void inject(BirthDateDialog dialog) {
      injectBirthDateDialog(dialog);
    }

    private BirthDateDialog injectBirthDateDialog(BirthDateDialog instance) {
      BaseDialogFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ProfileFieldDialogSubcomponentFactory implements AndroidBindingModule_ContributeProfileFieldDialogInjector.ProfileFieldDialogSubcomponent.Factory {
    @Override
    public AndroidBindingModule_ContributeProfileFieldDialogInjector.ProfileFieldDialogSubcomponent create(
        ProfileFieldDialog instance) {
      Preconditions.checkNotNull(instance);
      return new ProfileFieldDialogSubcomponentImpl(instance);
    }
  }

  private final class ProfileFieldDialogSubcomponentImpl implements AndroidBindingModule_ContributeProfileFieldDialogInjector.ProfileFieldDialogSubcomponent {
    private ProfileFieldDialogSubcomponentImpl(ProfileFieldDialog profileFieldDialog) {

    }

    @Override
    public void inject(ProfileFieldDialog dialog) {
      injectProfileFieldDialog(dialog);
    }

    private ProfileFieldDialog injectProfileFieldDialog(ProfileFieldDialog instance) {
      BaseDialogFragment_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }
}
