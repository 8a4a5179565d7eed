/*
 * Gives the profile screen one entry point for server profile calls and for locally stored cards,
 * transactions and appeals. Most profile edits send one value through Api, wrap the reply in
 * ProfileCards and leave local storage untouched. Fetching the full profile is the one path that
 * writes back: it replaces the stored cards and then reconciles the region with the preference
 * store. That reconciliation either pushes the locally chosen region to the server or resolves the
 * server's region into a Region with bounds and saves it.
 */
package com.cyravia.azs.cabinet.repo

import android.annotation.SuppressLint

import com.cyravia.azs.api.Api
import com.cyravia.azs.cabinet.model.ProfileCards
import com.cyravia.azs.data.PreferenceManager
import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.entities.app.Card
import com.cyravia.azs.entities.app.Region
import com.cyravia.azs.storage.app.interfaces.AppealsStorage
import com.cyravia.azs.storage.app.interfaces.AzsesStorage
import com.cyravia.azs.storage.app.interfaces.CardsStorage
import com.cyravia.azs.storage.app.interfaces.RegionsStorage
import com.cyravia.azs.storage.app.interfaces.TransactionsStorage
import com.cyravia.azs.utils.emptySubscribe
import com.cyravia.azs.utils.ifEmpty

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class ProfileRepo @Inject constructor(val api: Api,
                                      private val transactionsStorage: TransactionsStorage,
                                      private val oldPreferences: PreferenceManager,
                                      private val azsesStorage: AzsesStorage,
                                      val regionsStorage: RegionsStorage,
                                      private val cardsStorage: CardsStorage,
                                      private val appealsStorage: AppealsStorage) {

    fun getNewProfileCards(): Maybe<ProfileCards> {
        return api.getProfileCards()
                .map { ProfileCards(it) }
                .doOnSuccess {
                    // The card replacement is subscribed without being awaited, so the returned
                    // Maybe can emit before storage is updated, and a storage error never reaches
                    // the caller.
                    cardsStorage.replaceCards(it.cards).emptySubscribe()
                    // Runs only when the API emits a profile; if the Maybe completes empty or
                    // fails, neither the cards nor the region are touched.
                    saveRegion(it.settings.region)
                }
    }

    fun getCards(): Single<List<Card>> = cardsStorage.getCards()

    fun deleteAvatar(): Completable {
        // Discards whatever the API returns and signals completion instead, while an API error
        // still passes through to the subscriber.
        return api.deleteAvatar().flatMapCompletable { Completable.complete() }
    }

    /**
     * The three deletions are subscribed together; the result completes once all of them complete
     * and fails as soon as any one of them fails.
     */
    fun deleteUserData() = Completable.mergeArray(
            cardsStorage.deleteCards(),
            transactionsStorage.deleteAllTransactions(),
            appealsStorage.deleteAppeals())

    fun logout(): Completable {
        return api.logout()
    }

    fun updateName(name: String): Maybe<ProfileCards> {
        return api.updateName(name).map { ProfileCards(it) }
    }

    fun updateEmail(email: String): Maybe<ProfileCards> {
        return api.updateEmail(email).map { ProfileCards(it) }
    }

    fun updateBirthDate(birthDate: String): Maybe<ProfileCards> {
        return api.updateBirthDate(birthDate).map { ProfileCards(it) }
    }

    fun updatePassword(password: String): Maybe<ProfileCards> {
        return api.updatePassword(password).map { ProfileCards(it) }
    }

    fun switchSms(enabled: Boolean): Maybe<ProfileCards> {
        return api.switchSms(enabled).map { ProfileCards(it) }
    }

    fun switchEmail(enabled: Boolean): Maybe<ProfileCards> {
        return api.switchEmail(enabled).map { ProfileCards(it) }
    }

    fun switchMarketingPush(enabled: Boolean): Maybe<ProfileCards> {
        return api.switchMarketingPush(enabled).map { ProfileCards(it) }
    }

    fun switchServicePush(enabled: Boolean): Maybe<ProfileCards> {
        return api.switchServicePush(enabled).map { ProfileCards(it) }
    }

    fun updateGender(gender: String): Maybe<ProfileCards> {
        return api.updateGender(gender).map { ProfileCards(it) }
    }

    fun updateAge(id: String): Maybe<ProfileCards> {
        return api.updateAge(id).map { ProfileCards(it) }
    }

    fun updateChildren(children: String): Maybe<ProfileCards> {
        return api.updateChildren(children).map { ProfileCards(it) }
    }

    fun updateCommunicationMethod(id: String): Maybe<ProfileCards> {
        return api.updateCommunicationMethod(id).map { ProfileCards(it) }
    }

    fun updateAvatar(imageUri: String): Maybe<ProfileCards> {
        return api.updateAvatar(imageUri).map { ProfileCards(it) }
    }

    fun saveDeviceInfo() = api.saveDeviceInfo()

    @SuppressLint("CheckResult")
    private fun saveRegion(region: String) {
        // If a region is already stored, the local choice wins and is only pushed when it differs.
        // For example, stored mainRegion "" with name "A" against server region "B" sends
        // updateRegion("A").
        if (oldPreferences.isRegionSet()) {
            val curRegion = oldPreferences.getRegion()
            if (curRegion.mainRegion.ifEmpty(curRegion.name) != region) {
                api.updateRegion(curRegion.mainRegion.ifEmpty(curRegion.name))
                        .subscribe({}, {
                            it.printStackTrace()
                        })
            }
        } else {
            // With no stored region, the server value is resolved through cached regions, and the
            // API is called only when the cache is empty. The result is then zipped with all
            // stored stations so its bounds can be computed.
            Single.zip(regionsStorage.getRegions().flatMap { list ->
                if (list.isEmpty()) {
                    api.requestRegions().doOnSuccess {
                        regionsStorage.saveRegions(it).emptySubscribe()
                    }
                } else {
                    Single.fromCallable { list }
                }
            }.map { list ->
                list.firstOrNull {
                    // Either the name or mainRegion may match the server value, and when nothing
                    // matches, Region.DEFAULT is used.
                    it.name == region || it.mainRegion == region
                } ?: Region.DEFAULT
            }, azsesStorage.getAllAzses(),
                    BiFunction { region: Region, azses: List<Azs> ->
                        region.calculateBoundsFromAzses(azses)
                    })
                    .subscribe({
                        // Errors anywhere in the chain are swallowed, so on failure no region is
                        // written.
                        oldPreferences.setRegion(it)
                    }, {})

        }
    }
}
