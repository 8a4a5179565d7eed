/*
 * Builds the app's ViewModel instances for ViewModelProvider from one shared
 * ViewModelSubComponent. At construction the factory fills a map from each supported ViewModel
 * class to a Callable creator, and every creator delegates to one method of that same
 * subcomponent. When ViewModelProvider asks for a class, create looks it up directly, falls back
 * to a registered subclass, and then runs the creator it found. A new ViewModel needs both a
 * creator class and a registration line in the init block, or create cannot supply it.
 */
package com.cyravia.azs.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.cyravia.azs.actions.ActionsViewModel
import com.cyravia.azs.cabinet.addcard.cobrand.add.AddCobrandViewModel
import com.cyravia.azs.cabinet.addcard.cobrand.cardpage.VirtualCobrandViewModel
import com.cyravia.azs.cabinet.addcard.loyal.AddLoyalCardViewModel
import com.cyravia.azs.cabinet.authorization.ProfileViewModel
import com.cyravia.azs.cabinet.card.CardViewModel
import com.cyravia.azs.cabinet.card.rating.RatingViewModel
import com.cyravia.azs.cabinet.profile.ProfileDetailsViewModel
import com.cyravia.azs.cabinet.profile.categories.mailing.MailingSettingsViewModel
import com.cyravia.azs.cabinet.profile.categories.personal.PersonalInfoViewModel
import com.cyravia.azs.cabinet.profile.regions.RegionsViewModel
import com.cyravia.azs.cabinet.statistics.StatisticsViewModel
import com.cyravia.azs.dagger.ViewModelSubComponent
import com.cyravia.azs.partners.PartnerServicesViewModel
import com.cyravia.azs.partners.fines.FinesViewModel
import com.cyravia.azs.partners.fines.finedetails.FineViewModel
import com.cyravia.azs.partners.fines.finehistorydetails.FineHistoryViewModel
import com.cyravia.azs.rocketwash.auth.SignInViewModel
import com.cyravia.azs.rocketwash.washes.WashesViewModel
import com.cyravia.azs.rocketwash.washorder.WashOrderViewModel
import com.cyravia.azs.settings.SettingsViewModel
import com.cyravia.azs.settings.appeals.AppealsViewModel
import com.cyravia.azs.settings.appeals.appeal.AppealViewModel

import java.util.concurrent.Callable

import javax.inject.Inject

/**
 * The subcomponent is a plain constructor parameter, so it is only handed on to the creators and
 * is not kept as a field.
 */
class ViewModelFactory @Inject constructor(viewModelSubComponent: ViewModelSubComponent) :
        ViewModelProvider.Factory {

    /**
     * Keyed by concrete ViewModel class; it is filled once in init and only read afterwards by
     * create.
     */
    private val creators: HashMap<Class<out ViewModel>, Callable<out ViewModel>>

    /**
     * Each of the 22 registrations pairs a class with a creator returning that same type;
     * registering a class twice would keep only the later creator.
     */
    init {
        creators = HashMap()
        creators[FinesViewModel::class.java] = FinesViewModelCreator(viewModelSubComponent)
        creators[FineViewModel::class.java] = FineViewModelCreator(viewModelSubComponent)
        creators[FineHistoryViewModel::class.java] = FineHistoryViewModelCreator(viewModelSubComponent)
        creators[ProfileViewModel::class.java] = ProfileViewModelCreator(viewModelSubComponent)
        creators[ProfileDetailsViewModel::class.java] = ProfileDetailsViewModelCreator(viewModelSubComponent)
        creators[PersonalInfoViewModel::class.java] = PersonalInfoViewModelCreator(viewModelSubComponent)
        creators[MailingSettingsViewModel::class.java] = MailingSettingsViewModelCreator(viewModelSubComponent)
        creators[RegionsViewModel::class.java] = RegionsViewModelCreator(viewModelSubComponent)
        creators[CardViewModel::class.java] = CardViewModelCreator(viewModelSubComponent)
        creators[SettingsViewModel::class.java] = SettingsViewModelCreator(viewModelSubComponent)
        creators[RatingViewModel::class.java] = RatingViewModelCreator(viewModelSubComponent)
        creators[StatisticsViewModel::class.java] = StatisticsViewModelCreator(viewModelSubComponent)
        creators[SignInViewModel::class.java] = SignInViewModelCreator(viewModelSubComponent)
        creators[WashesViewModel::class.java] = WashesViewModelCreator(viewModelSubComponent)
        creators[WashOrderViewModel::class.java] = WashOrderViewModelCreator(viewModelSubComponent)
        creators[AddLoyalCardViewModel::class.java] = AddLoyalCardViewModelCreator(viewModelSubComponent)
        creators[AddCobrandViewModel::class.java] = AddCobrandViewModelCreator(viewModelSubComponent)
        creators[PartnerServicesViewModel::class.java] = PartnerServicesViewModelCreator(viewModelSubComponent)
        creators[VirtualCobrandViewModel::class.java] = VirtualCobrandViewModelCreator(viewModelSubComponent)
        creators[ActionsViewModel::class.java] = ActionsViewModelCreator(viewModelSubComponent)
        creators[AppealViewModel::class.java] = AppealViewModelCreator(viewModelSubComponent)
        creators[AppealsViewModel::class.java] = AppealsViewModelCreator(viewModelSubComponent)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact match is tried first, so asking for FinesViewModel returns the
        // FinesViewModelCreator without scanning the map.
        var creator: Callable<out ViewModel>? = creators[modelClass]
        // Fall back to a creator registered for a subclass of the requested class
        if (creator == null) {
            // For a requested supertype, every entry whose key is a subclass of it matches; the
            // loop does not stop early, so with several matches the one visited last in HashMap
            // iteration order is kept.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                }
            }
        }

        try {
            // The creator runs again on every create, and the unchecked cast to T holds because
            // each creator was registered under its own class or a subclass of the request. If
            // nothing matched, creator is still null and the !! throws inside the try.
            return creator!!.call() as T
        } catch (e: Exception) {
            // Any failure from the creator, including that null case, is rethrown wrapped in
            // RuntimeException, since create declares no checked exceptions.
            throw RuntimeException(e)
        }

    }
}
