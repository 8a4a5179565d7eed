/*
 * Keeps the app's persistent settings in one SharedPreferences store: favorites, filters, the
 * picked region, the card number, per-card user names, tokens, timestamps and flags. Most values
 * are read and written directly, with edits saved through apply(). A few are wrapped in
 * RxSharedPreferences entries so that callers can watch them as Observables. The user-name map,
 * the region and the timestamp list are stored as Gson JSON strings. The class is open and built
 * through its injected constructor, so some getters and setters can be overridden.
 */
package com.cyravia.azs.data

import android.content.Context
import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyravia.azs.SharedInstances
import com.cyravia.azs.entities.app.Azs
import com.cyravia.azs.entities.app.Region
import com.cyravia.azs.log.Logger
import com.cyravia.azs.preferences.SessionPreferences
import com.cyravia.azs.ui.routers.MainFragmentPage
import com.cyravia.azs.utils.filterNotEmptyOptional
import com.cyravia.azs.utils.appVersion
import io.reactivex.Observable
import javax.inject.Inject

val PREFERENCE_FILENAME = "com.boloid.gpn.azs.preferences"

/**
 * These keys are top-level, unlike the member keys below, so code can reach them without an
 * instance.
 */
val PREF_KEY_LAST_TIME_UPDATE = "last_time_update"
val PREF_KEY_LAST_TIME_UPDATE_REGIONS = "last_time_update_regions"

open class PreferenceManager @Inject constructor(
        private val context: Context,
        private val preferences: SharedPreferences,
        private val sessionPreferences: SessionPreferences
) {
    /**
     * True when the session string from SessionPreferences is non-empty; this class never writes
     * that session itself.
     */
    val authorized: Boolean
        get() = sessionPreferences.getSession().isNotEmpty()

    val l = "tG@sP:eA"
    val PREF_KEY_FAVORITES = "favorites"
    val PREF_KEY_USER_NAMES_MAP = "user_names_map"
    val PREF_KEY_OLD_USER_NAME = "user_name"
    val PREF_KEY_FIRST_LAUNCH = "first_launch"
    val PREF_HAS_FILTER = "has_filter"
    val PREF_KEY_FILTER_SERVICE = "filter_service"
    val PREF_KEY_FILTER_FUEL = "filter_fuel"
    val PREF_KEY_CARD_INFO_TIME_UPDATE = "card_info_time_update"
    val PREF_KEY_SAVED_CARD_NUMBER = "card_number"
    val PREF_KEY_ADDRESS1 = "address1"
    val PREF_KEY_ADDRESS2 = "address2"
    val PREF_KEY_DIALOG_SHOULD_SHOW = "dialog_should_show"
    val PREF_KEY_PICKED_REGION = "picked_region_object"
    val PREF_KEY_UPDATE_TIMESTAMPS = "update_timestamps"
    val PREF_KEY_INITIAL_SCREEN = "initial_screen"
    val PREF_REG_ID = "pref_reg_id"
    val PREF_APP_VERSION_REGID = "pref_app_version_regid"
    val PREF_APP_VERSION = "pref_app_version"
    val PREF_LIVETEX_TOKEN = "pref_livetex_token"
    val PREF_APP_ID_LIVETEX = "pref_app_id_livetex"
    val PREF_UNREAD_MESSAGES = "pref_unread_messages"
    val PREF_NEED_TO_SHOW_RATE_APP = "need_to_show_rate_app"
    private val PREF_KEY_RATED_ORDERS = "rated_orders"
    private val PREF_AUTHORIZED = "pref_authorized"
    private val PREF_ZHUZHU_SHOWED = "pref_zhuzhu_showed"

    /**
     * Wraps the same SharedPreferences used by the direct getters and setters, so both paths share
     * one store.
     */
    var rxPreferences = RxSharedPreferences.create(preferences)
    val regIdPref = rxPreferences.getString(PREF_REG_ID)
    /**
     * Maps card number to user name. The TypeToken keeps the String key and value types when Gson
     * parses the JSON. An empty map is the default while the key is unset.
     */
    val userNamePref = rxPreferences.getObject(PREF_KEY_USER_NAMES_MAP, HashMap<String, String>(), object : Preference.Converter<HashMap<String, String>> {
        private val type = object : TypeToken<HashMap<String, String>>() {}.type
        override fun serialize(value: HashMap<String, String>): String = Gson().toJson(value, type)

        override fun deserialize(serialized: String): HashMap<String, String> = Gson().fromJson<HashMap<String, String>>(serialized, type)
    })

    /**
     * Region.DEFAULT is the default while unset. An empty stored string reads back as an empty
     * Optional. Serializing an empty Optional writes Gson's form of null.
     */
    val regionPref = rxPreferences.getObject<Optional<Region>>(PREF_KEY_PICKED_REGION, Region.DEFAULT.toOptional(), object : Preference.Converter<Optional<Region>> {
        override fun deserialize(value: String): Optional<Region> = if (value.isEmpty()) null.toOptional() else Gson().fromJson(value, Region::class.java).toOptional()

        override fun serialize(value: Optional<Region>): String = Gson().toJson(value.toNullable(), Region::class.java)
    })
    val hasFilterPref = rxPreferences.getBoolean(PREF_HAS_FILTER)
    /**
     * Starts at 0 until a count is stored.
     */
    val unreadMessagesPref = rxPreferences.getInteger(PREF_UNREAD_MESSAGES, 0)

    protected var TAG = javaClass.simpleName

    fun getRegistrationId(): String = regIdPref.get()
    fun setRegistrationId(value: String) {
        regIdPref.set(value)
    }

    // Clears the stored token after an app update, then stores the current Firebase token.
    fun observeRegid(): Observable<String> {
        val version = context.appVersion
        if (SharedInstances.preferenceManager.getSavedAppVersionRegid() != version) {
            SharedInstances.preferenceManager.setRegistrationId("")
        }
        // An empty string is stored when Firebase has no token yet; the filter below holds it back
        // until a non-empty token is written.
        SharedInstances.preferenceManager.setRegistrationId(FirebaseInstanceId.getInstance().token ?: "")

        // Emits the current value on subscribe and each later change, logging every one, but
        // passes only non-empty tokens downstream.
        return regIdPref.asObservable().doOnNext { Logger.i(javaClass.simpleName ?: "object is null", "observe regid: $it") }.filter({ it.isNotEmpty() })
    }

    /**
     * Int.MIN_VALUE stands for "never saved", so it differs from any real version code.
     */
    fun getSavedAppVersion(): Int = preferences.getInt(PREF_APP_VERSION, Int.MIN_VALUE)
    fun setSavedAppVersion(value: Int) {
        preferences.edit().putInt(PREF_APP_VERSION, value).apply()
    }

    fun getSavedAppVersionRegid(): Int = preferences.getInt(PREF_APP_VERSION_REGID, Int.MIN_VALUE)
    fun setSavedAppVersionRegid(value: Int) {
        preferences.edit().putInt(PREF_APP_VERSION_REGID, value).apply()
    }

    /**
     * Defaults to true until it is set to false.
     */
    fun getNeedToShowRateApp(): Boolean = preferences.getBoolean(PREF_NEED_TO_SHOW_RATE_APP, true)
    fun setNeedToShowRateApp(value: Boolean) {
        preferences.edit().putBoolean(PREF_NEED_TO_SHOW_RATE_APP, value).apply()
    }

    val observeUnreadMessages: Observable<Int> = unreadMessagesPref.asObservable()
    var unreadMessages: Int
        get() = unreadMessagesPref.get()
        set(count) {
            unreadMessagesPref.set(count)
        }

    /**
     * The ++ reads the stored count, adds one and writes it back; the return reads it again.
     * Example: stored 3 becomes 4 and 4 is returned.
     */
    fun incrementUnreadMessages(): Int {
        unreadMessages++
        return unreadMessages
    }

    fun getLiveTexToken(appId: String): String? {
        // A token is tied to the app id it was saved with. If the stored id differs, or none was
        // stored ("" by default), null is returned.
        if (preferences.getString(PREF_APP_ID_LIVETEX, "") != appId) {
            return null
        }
        return preferences.getString(PREF_LIVETEX_TOKEN, null)
    }

    open fun saveLivetexToken(appId: String, token: String?) {
        // A null token removes only the token key and leaves the app id, so later reads fall
        // through to the null default.
        if (token == null) {
            preferences.edit().remove(PREF_LIVETEX_TOKEN).apply()
        } else {
            preferences.edit()
                    .putString(PREF_LIVETEX_TOKEN, token)
                    .putString(PREF_APP_ID_LIVETEX, appId)
                    .apply()
        }
    }

    /**
     * Station ids are kept as strings; an empty set is returned when nothing is saved.
     */
    fun getFavorites(): Set<String> = preferences.getStringSet(PREF_KEY_FAVORITES, HashSet<String>())

    fun setFavorites(favorites: Set<String>) {
        preferences.edit().putStringSet(PREF_KEY_FAVORITES, favorites).apply()
    }

    fun removeAzsFromFavorites(azs: Azs) {
        // A fresh set is built because the set returned by getStringSet must not be changed in
        // place.
        val favorites = HashSet(getFavorites())
        favorites.remove(azs.id.toString())
        setFavorites(favorites)
    }

    fun removeAzsesFromFavorites(list: List<Azs>) {
        val favorites = HashSet(getFavorites())
        for (azs in list) {
            favorites.remove(azs.id.toString())
        }
        setFavorites(favorites)
    }

    fun addAzsToFavorites(azs: Azs) {
        val favorites = HashSet(getFavorites())
        favorites.add(azs.id.toString())
        setFavorites(favorites)
    }

    /**
     * A null id becomes the text "null", so it matches only a stored "null" entry.
     */
    fun containsFavorite(id: Long?): Boolean = getFavorites().contains(id.toString())

    /**
     * Defaults to true while the key has never been written.
     */
    fun isFuelSelectorLoaded(): Boolean = preferences.getBoolean(PREF_KEY_FIRST_LAUNCH, true)
    fun setFuelSelectorLoaded(firstLaunch: Boolean) {
        preferences.edit().putBoolean(PREF_KEY_FIRST_LAUNCH, firstLaunch).apply()
    }

    /**
     * 0 means no update time has been recorded.
     */
    open fun getLastTimeUpdateContent(): Long = preferences.getLong(PREF_KEY_LAST_TIME_UPDATE, 0)
    open fun setLastTimeUpdateContent(lastTimeUpdate: Long) {
        preferences.edit().putLong(PREF_KEY_LAST_TIME_UPDATE, lastTimeUpdate).apply()
    }

    open fun getLastTimeUpdateRegions(): Long = preferences.getLong(PREF_KEY_LAST_TIME_UPDATE_REGIONS, 0)
    open fun setLastTimeUpdateRegions(lastTimeUpdate: Long) {
        preferences.edit().putLong(PREF_KEY_LAST_TIME_UPDATE_REGIONS, lastTimeUpdate).apply()
    }

    open fun isZhuzhuShowed(): Boolean = preferences.getBoolean(PREF_ZHUZHU_SHOWED, false)
    open fun setZhuzhuShowed(value: Boolean) {
        preferences.edit().putBoolean(PREF_ZHUZHU_SHOWED, value).apply()
    }

    val observeHasFilter: Observable<Boolean> = hasFilterPref.asObservable()

    fun getServiceFilter(): Set<String>? = preferences.getStringSet(PREF_KEY_FILTER_SERVICE, null)
    fun setServiceFilter(value: Set<String>?) {
        // The flag is raised only for a non-null, non-empty set, and observeHasFilter subscribers
        // see the change.
        hasFilterPref.set(value != null && !value.isEmpty())
        // An empty set removes the key, so getServiceFilter returns null again. A null set reaches
        // putStringSet, which in SharedPreferences also removes the key.
        if (value != null && value.isEmpty()) {
            preferences.edit().remove(PREF_KEY_FILTER_SERVICE).apply()
        } else {
            preferences.edit().putStringSet(PREF_KEY_FILTER_SERVICE, value).apply()
        }
    }


    fun getFuelFilter(): Set<String>? = preferences.getStringSet(PREF_KEY_FILTER_FUEL, null)
    fun setFuelFilter(value: Set<String>?) {

        if (value != null && value.isEmpty()) {
            preferences.edit().remove(PREF_KEY_FILTER_FUEL).apply()
        } else {
            preferences.edit().putStringSet(PREF_KEY_FILTER_FUEL, value).apply()
        }
    }


    fun clearFilter() {
        preferences.edit().remove(PREF_KEY_FILTER_SERVICE).apply()
        // Only the service filter key is removed here; the flag is lowered so observers see no
        // active filter.
        hasFilterPref.set(false)
    }

    open fun saveCardInfoTimeUpdate() {
        // Records the current wall-clock time in milliseconds.
        preferences.edit().putLong(PREF_KEY_CARD_INFO_TIME_UPDATE, System.currentTimeMillis()).apply()
    }

    open fun getCardInfoTimeUpdate(): Long = preferences.getLong(PREF_KEY_CARD_INFO_TIME_UPDATE, 0)

    fun saveNearAddresses(address1: String, address2: String) {
        preferences.edit().putString(PREF_KEY_ADDRESS1, address1).putString(PREF_KEY_ADDRESS2, address2).apply()
    }

    fun getPermissionDialogShouldShow(): Boolean = preferences.getBoolean(PREF_KEY_DIALOG_SHOULD_SHOW, false)

    fun setPermissionDialogShouldShow(show: Boolean) {
        preferences.edit().putBoolean(PREF_KEY_DIALOG_SHOULD_SHOW, show).apply()
    }

    /**
     * Falls back to Region.DEFAULT when the stored Optional is empty.
     */
    fun getRegion(): Region = regionPref.get().toNullable() ?: Region.DEFAULT
    fun setRegion(value: Region) {
        regionPref.set(value.toOptional())
    }

    /**
     * True once any value has been written, even Region.DEFAULT.
     */
    fun isRegionSet() = regionPref.isSet()

    @Deprecated(message = "refactor when map screen is refactored")
    fun observeRegion(): Observable<Region> = regionPref.asObservable().filterNotEmptyOptional()

    /**
     * Uses a literal key and returns "" when nothing is stored.
     */
    fun getPhoneNumber(): String? = preferences.getString("phoneNumber", "")
    fun observePhoneNumber(): Observable<String> = Observable.fromCallable {
        getPhoneNumber()
    }

    fun getUserName(): String {
        // The migration runs first, so a name still under the old single-value key moves into the
        // per-card map before the lookup. Without a saved card, "" is returned.
        checkIfNeedToSaveOldUserName()
        val cardNumber = getSavedCardNumber()
        return if (cardNumber != null) {
            userNamePref.get().get(cardNumber) ?: ""
        } else {
            ""
        }
    }

    fun setUserName(value: String) {
        val cardNumber = getSavedCardNumber()
        // Without a saved card number nothing is stored.
        if (cardNumber != null) {
            val map = userNamePref.get()
            map.put(cardNumber, value)
            userNamePref.set(map)
        }
    }

    fun checkIfNeedToSaveOldUserName() {
        val oldUserName = preferences.getString(PREF_KEY_OLD_USER_NAME, null)
        // The migration needs both an old name and a card number. commit() removes the old key
        // synchronously, so the move happens only once.
        if (oldUserName != null && getSavedCardNumber() != null) {
            setUserName(oldUserName)
            preferences.edit().remove(PREF_KEY_OLD_USER_NAME).commit()
        }
    }

    /**
     * Returns an empty list when the key is unset and the parsed JSON array when it is present. An
     * empty stored string throws NullPointerException.
     */
    open fun getUpdateContentTimestamps(): MutableList<String> {
        var list: ArrayList<String>? = ArrayList<String>()
        val arrayString = preferences.getString(PREF_KEY_UPDATE_TIMESTAMPS, null)
        if (arrayString != null) {
            list = if (arrayString.isEmpty()) null else Gson().fromJson(arrayString, ArrayList::class.java) as ArrayList<String>?
            if (list == null) throw NullPointerException()
        }
        return list!!
    }

    open fun setUpdateContentTimestamps(timestamps: List<String>) {
        preferences.edit().putString(PREF_KEY_UPDATE_TIMESTAMPS, Gson().toJson(timestamps, List::class.java)).apply()
    }


    open fun addUpdateContentTimestamp(timestamp: String) {
        val timestamps = getUpdateContentTimestamps()
        // The newest timestamp goes first.
        timestamps.add(0, timestamp)
        // Keeps at most 10 entries. Example: with 10 stored, adding one makes 11, and subList(0,
        // 10) drops the oldest at index 10.
        val subList = if (timestamps.size > 10) {
            timestamps.subList(0, 10)
        } else {
            timestamps
        }
        // subList is a view of timestamps; Gson turns it into JSON before anything else touches
        // the list.
        setUpdateContentTimestamps(subList)
    }

    fun getInitialScreen(): MainFragmentPage {
        // The screen is stored as its enum ordinal, with CARD_PAGE_FRAGMENT's ordinal as the
        // default.
        val index = preferences.getInt(PREF_KEY_INITIAL_SCREEN, MainFragmentPage.CARD_PAGE_FRAGMENT.ordinal)

        // An index past the end falls back to the last entry. Example: with 4 entries and 6
        // stored, the fourth entry is returned.
        return if (index >= MainFragmentPage.values().size) MainFragmentPage.values().last() else MainFragmentPage.values()[index]
    }

    fun setInitialScreen(screen: MainFragmentPage) {
        preferences.edit().putInt(PREF_KEY_INITIAL_SCREEN, screen.ordinal).apply()
    }

    fun getSavedCardNumber(): String? = preferences.getString(PREF_KEY_SAVED_CARD_NUMBER, null)
    /**
     * Writes the same number under "loginCard" and under PREF_KEY_SAVED_CARD_NUMBER, with two
     * separate apply() calls.
     */
    fun saveCardNumber(cardNumber: String) = preferences.edit().let { it.putString("loginCard", cardNumber).apply() }.also { preferences.edit().putString(PREF_KEY_SAVED_CARD_NUMBER, cardNumber).apply() }
    fun removeCardNumber() = preferences.edit().remove(PREF_KEY_SAVED_CARD_NUMBER).apply()
    fun saveByKey(key: String, value: String?) = preferences.edit().putString(key, value).apply()
    /**
     * Returns "" for a key that was never written.
     */
    fun getByKey(key: String): String = preferences.getString(key, "")
    /**
     * Returns an empty set when nothing is stored; no method in this class writes this key.
     */
    fun getRatedOrders(): Set<String> = preferences.getStringSet(PREF_KEY_RATED_ORDERS, HashSet<String>())
}
