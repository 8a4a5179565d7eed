package com.cyravia.azs.dagger

import com.cyravia.azs.MainApplication
import com.cyravia.azs.core.CoreModule
import com.cyravia.azs.partners.fines.FinesChecker
import com.cyravia.azs.rocketwash.RocketWashModule
import com.cyravia.azs.services.MyMessagingService
import com.cyravia.azs.ui.dialogs.MechanicBackCallDialogFragment
import com.cyravia.azs.ui.widget.BonusAppWidgetSmall
import com.cyravia.azs.widget.WidgetDataUpdater
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

/**
 * Application-wide Dagger component, bound to the life of the application.
 * AppModule provides application-wide dependencies (such as SharedPreferences).
 * AndroidBindingModule binds the individual activities, fragments and receivers.
 * It implements AndroidInjector<MainApplication> so that it injects the application class,
 * and also injects the services and widgets declared below.
 */
@Singleton
@Component(
    modules = [
        AndroidInjectionModule::class,
        AndroidSupportInjectionModule::class,
        AndroidBindingModule::class,
        AppModule::class,
        CoreModule::class,
        RocketWashModule::class,
        RepositoryModule::class
    ]
)
interface AppComponent : AndroidInjector<MainApplication> {

    /**
     * The builder is seeded with the MainApplication instance, which is what lets AppModule bind
     * Context from it.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<MainApplication>()

    /**
     * These types are not created through contributed injectors. Each instance must call its
     * inject method itself before using injected fields.
     */
    fun inject(widget: BonusAppWidgetSmall)

    fun inject(finesChecker: FinesChecker)

    fun inject(messagingService: MyMessagingService)

    fun inject(widgetDateUpdater: WidgetDataUpdater)

    fun inject(dialog: MechanicBackCallDialogFragment)
}
