/*
 * Wires RatingActivity into Dagger Android injection by contributing its subcomponent factory to
 * the class-keyed injector map; without this entry, asking the dispatching injector to inject a
 * RatingActivity fails because no factory is found.
 */
package com.cyravia.azs.dagger;

import com.cyravia.azs.cabinet.card.rating.RatingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This binding module class handles android injection.
 */
@dagger.Module(subcomponents = AndroidBindingModule_ContributeRatingActivityInjector.RatingActivitySubcomponent.class)
public abstract class AndroidBindingModule_ContributeRatingActivityInjector {
    private AndroidBindingModule_ContributeRatingActivityInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(RatingActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RatingActivitySubcomponent.Factory builder);

    @Subcomponent
    public interface RatingActivitySubcomponent extends AndroidInjector<RatingActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RatingActivity> {
        }
    }
}
