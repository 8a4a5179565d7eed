/*
 * Persists a user's profile and notification settings as nineteen separate preference keys through
 * the reactive put, getString, getBoolean and remove calls of BasePreferences, and rebuilds a
 * UserSettings from them. Writes and deletes fan out over all keys at once with
 * Completable.mergeArray. Reads are assembled by nested Maybe.zip calls, split into two
 * nine-source halves plus one extra boolean, because the zip overloads stop at nine sources. The
 * two map-valued settings are stored as JSON strings and parsed back with Gson. A full read yields
 * a value only when every key it reads yields one.
 */
package com.cyravia.azs.preferences

import android.content.Context
import com.google.gson.Gson
import com.cyravia.azs.cabinet.model.UserSettings
import com.cyravia.azs.preferences.base.BasePreferences
import com.cyravia.azs.utils.toJson
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.functions.Function3
import io.reactivex.functions.Function9
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope means every consumer shares this instance, which holds no fields of its own, so
 * all state lives in the key/value store behind BasePreferences. saveAllSettings writes its
 * nineteen values through Completable.mergeArray, so the writes run concurrently with no
 * guaranteed order. It passes both maps through toJson so that getAgeRanges and
 * getCommunicationMethods can parse them back.
 */
@Singleton
class UserSettingsPreferences @Inject constructor(context: Context) : BasePreferences(context) {

    /**
     * Save all user settings at once
     */
    fun saveAllSettings(userSettings: UserSettings): Completable = Completable.mergeArray(
            put(PROFILE_AVATAR, userSettings.avatar),
            put(PROFILE_NAME, userSettings.name),
            put(PROFILE_PHONE_NUMBER, userSettings.phone),
            put(PROFILE_EMAIL, userSettings.email),
            put(PROFILE_TEMP_EMAIL, userSettings.tempEmail),
            put(PROFILE_BDAY, userSettings.birthDate),
            put(PROFILE_BDAY_EDITABLE, userSettings.isBirthDateEditable),
            put(PROFILE_REGION, userSettings.region),
            put(PROFILE_PASSWORD, userSettings.hasPassword),
            put(PROFILE_SMS_MSG, userSettings.sms),
            put(PROFILE_EMAIL_MSG, userSettings.emailNotification),
            put(PROFILE_SERVICE_PUSH, userSettings.servicePush),
            put(PROFILE_MARKETING_PUSH, userSettings.marketingPush),
            put(PROFILE_GENDER, userSettings.gender),
            put(PROFILE_AGE_RANGE, userSettings.selectedAgeRange),
            put(PROFILE_CHILDREN, userSettings.children),
            put(PROFILE_PREFERRED_COMMUNICATION, userSettings.preferredCommunicationMethod),
            put(PROFILE_AGE_RANGES, userSettings.ageRanges.toJson()),
            put(PROFILE_COMMUNICATION_METHODS, userSettings.communicationMethods.toJson()))

    /**
     * Combines the two halves field by field: identity, contact, birth date, region, password flag
     * and SMS come from the first half, and the notification, demographic and map fields come from
     * the second. isBirthDateEditable needs its own getBoolean because the first half already
     * fills all nine zip slots. The placeholder defaults each half sets for the other's fields are
     * discarded here. If any of the three sources completes without a value, for instance when the
     * stored age-range JSON is empty, the whole Maybe completes empty and no partial UserSettings
     * is emitted.
     */
    fun getAllSettings(): Maybe<UserSettings> = Maybe.zip(getFirstPartSettings(),
            getSecondPartSettings(),
            getBoolean(PROFILE_BDAY_EDITABLE),
            Function3 { firstPart: UserSettings, secondPart: UserSettings, bdayEditable: Boolean ->
                UserSettings(avatar = firstPart.avatar,
                        name = firstPart.name,
                        phone = firstPart.phone,
                        email = firstPart.email,
                        tempEmail = firstPart.tempEmail,
                        birthDate = firstPart.birthDate,
                        isBirthDateEditable = bdayEditable,
                        region = firstPart.region,
                        hasPassword = firstPart.hasPassword,
                        sms = firstPart.sms,
                        emailNotification = secondPart.emailNotification,
                        marketingPush = secondPart.marketingPush,
                        servicePush = secondPart.servicePush,
                        gender = secondPart.gender,
                        children = secondPart.children,
                        selectedAgeRange = secondPart.selectedAgeRange,
                        preferredCommunicationMethod = secondPart.preferredCommunicationMethod,
                        ageRanges = secondPart.ageRanges,
                        communicationMethods = secondPart.communicationMethods)
            })

    /**
     * Reads the nine first-half keys into an interim UserSettings. The remaining fields get false
     * or empty strings only because the constructor requires them, and getAllSettings replaces
     * every one of them. The lambda parameters must follow the order of the sources above, since
     * zip passes results by position, so swapping two getString calls would silently swap the
     * stored fields.
     */
    private fun getFirstPartSettings(): Maybe<UserSettings> = Maybe.zip(getString(PROFILE_AVATAR),
            getString(PROFILE_NAME),
            getString(PROFILE_PHONE_NUMBER),
            getString(PROFILE_EMAIL),
            getString(PROFILE_TEMP_EMAIL),
            getString(PROFILE_BDAY),
            getString(PROFILE_REGION),
            getBoolean(PROFILE_PASSWORD),
            getBoolean(PROFILE_SMS_MSG),
            Function9 { avatar: String,
                        name: String,
                        phone: String,
                        email: String,
                        tempEmail: String,
                        birthDate: String,
                        region: String,
                        hasPassword: Boolean,
                        sms: Boolean -> UserSettings(avatar = avatar,
                    name = name,
                    phone = phone,
                    email = email,
                    tempEmail = tempEmail,
                    birthDate = birthDate,
                    region = region,
                    hasPassword = hasPassword,
                    sms = sms,
                    isBirthDateEditable = false,
                    emailNotification = false,
                    marketingPush = false,
                    servicePush = false,
                    gender = "",
                    children = "",
                    selectedAgeRange = "",
                    preferredCommunicationMethod = "")
            })

    /**
     * Second half: three booleans, four strings and the two parsed maps, again matched to the
     * lambda by position. The maps arrive as nullable values from getAgeRanges and
     * getCommunicationMethods and are asserted non-null for the UserSettings constructor. Because
     * those two readers complete empty when their stored string is empty, an empty string under
     * either key makes this half, and with it getAllSettings, complete without a value.
     */
    private fun getSecondPartSettings(): Maybe<UserSettings> = Maybe.zip(getBoolean(PROFILE_EMAIL_MSG),
            getBoolean(PROFILE_SERVICE_PUSH),
            getBoolean(PROFILE_MARKETING_PUSH),
            getString(PROFILE_GENDER),
            getString(PROFILE_CHILDREN),
            getString(PROFILE_AGE_RANGE),
            getString(PROFILE_PREFERRED_COMMUNICATION),
            getAgeRanges(),
            getCommunicationMethods(),
            Function9 { emailMsg: Boolean,
                        servicePush: Boolean,
                        marketingPush: Boolean,
                        gender: String,
                        children: String,
                        ageRange: String,
                        prefCommMethod: String,
                        ageRanges: Map<String, String>?,
                        commMethods: Map<String, String>? -> UserSettings(emailNotification = emailMsg,
                    marketingPush = marketingPush,
                    servicePush = servicePush,
                    gender = gender,
                    children = children,
                    selectedAgeRange = ageRange,
                    preferredCommunicationMethod = prefCommMethod,
                    ageRanges = ageRanges!!,
                    communicationMethods = commMethods!!,
                    avatar = "",
                    name = "",
                    phone = "",
                    email = "",
                    tempEmail = "",
                    birthDate = "",
                    isBirthDateEditable = false,
                    region = "",
                    hasPassword = false,
                    sms = false)
            })

    /**
     * Save user avatar
     */
    fun saveAvatar(imageUri: String): Completable = put(PROFILE_AVATAR, imageUri)

    /**
     * Get user avatar address
     */
    fun getAvatar(): Maybe<String> = getString(PROFILE_AVATAR)

    /**
     * Save user name
     */
    fun saveName(name: String): Completable = put(PROFILE_NAME, name)

    /**
     * Get user name
     */
    fun getName(): Maybe<String> = getString(PROFILE_NAME)

    /**
     * Save user email address
     */
    fun saveEmail(email: String): Completable = put(PROFILE_EMAIL, email)

    /**
     * Save temp email
     */
    fun saveTempEmail(tempEmail: String): Completable = put(PROFILE_TEMP_EMAIL, tempEmail)

    /**
     * Get user email address
     */
    fun getEmail(): Maybe<String> = getString(PROFILE_EMAIL)

    /**
     * Get user phone number
     */
    fun getPhoneNumber(): Maybe<String> = getString(PROFILE_PHONE_NUMBER)

    /**
     * Save user birth date
     */
    fun saveBirthDate(birthDate: String): Completable = put(PROFILE_BDAY, birthDate)

    /**
     * Save user birth date editable. Default is false
     */
    fun saveBirthDateEditable(editable: Boolean): Completable = put(PROFILE_BDAY_EDITABLE, editable)

    /**
     * Save whether user has a password
     */
    fun savePassword(hasPassword: Boolean): Completable = put(PROFILE_PASSWORD, hasPassword)

    /**
     * Save state for SMS notifications
     */
    fun saveSmsMsg(state: Boolean): Completable = put(PROFILE_SMS_MSG, state)

    /**
     * Save state for Email notifications
     */
    fun saveEmailMsg(state: Boolean): Completable = put(PROFILE_EMAIL_MSG, state)

    /**
     * Save state for Marketing push notifications
     */
    fun saveMarketingPush(state: Boolean): Completable = put(PROFILE_MARKETING_PUSH, state)

    /**
     * Save state for Service push notifications
     */
    fun saveServicePush(state: Boolean): Completable = put(PROFILE_SERVICE_PUSH, state)

    /**
     * Save user gender
     */
    fun saveGender(gender: String): Completable = put(PROFILE_GENDER, gender)

    /**
     * Save user age
     */
    fun saveAge(age: String): Completable = put(PROFILE_AGE_RANGE, age)

    /**
     * Save user selected children option
     */
    fun saveChildren(children: String): Completable = put(PROFILE_CHILDREN, children)

    /**
     * Save user selected communication method
     */
    fun saveCommunicationMethod(method: String): Completable = put(PROFILE_PREFERRED_COMMUNICATION, method)

    /**
     * Save user region
     */
    fun saveRegion(region: String): Completable = put(PROFILE_REGION, region)

    /** Get map with age ranges, empty if nothing is stored */
    fun getAgeRanges(): Maybe<Map<String, String>?> = getString(PROFILE_AGE_RANGES).filter { it.isNotEmpty() }.map {
        // Reverses the toJson call in saveAllSettings. An empty stored string completes empty and
        // is not parsed.
        Gson().fromJson(it, Map::class.java) as Map<String, String>?
    }

    /** Get map with communication methods, empty if nothing is stored */
    fun getCommunicationMethods(): Maybe<Map<String, String>?> = getString(PROFILE_COMMUNICATION_METHODS).filter { it.isNotEmpty() }.map {
        // Same handling as getAgeRanges: the JSON written by saveAllSettings is parsed, and an
        // empty string completes empty.
        Gson().fromJson(it, Map::class.java) as Map<String, String>?
    }

    /**
     * Delete user avatar
     */
    fun deleteAvatar(): Completable = remove(PROFILE_AVATAR)

    /**
     * Removes the same nineteen keys that saveAllSettings writes, all subscribed at once.
     * Completion means every removal completed, and an error from any one of them ends the whole
     * Completable with that error. A key added to saveAllSettings must also be added here, or it
     * survives the wipe.
     */
    fun deleteAllSettings(): Completable = Completable.mergeArray(
            remove(PROFILE_AVATAR),
            remove(PROFILE_NAME),
            remove(PROFILE_PHONE_NUMBER),
            remove(PROFILE_EMAIL),
            remove(PROFILE_TEMP_EMAIL),
            remove(PROFILE_BDAY),
            remove(PROFILE_BDAY_EDITABLE),
            remove(PROFILE_REGION),
            remove(PROFILE_PASSWORD),
            remove(PROFILE_SMS_MSG),
            remove(PROFILE_EMAIL_MSG),
            remove(PROFILE_SERVICE_PUSH),
            remove(PROFILE_MARKETING_PUSH),
            remove(PROFILE_GENDER),
            remove(PROFILE_AGE_RANGE),
            remove(PROFILE_CHILDREN),
            remove(PROFILE_PREFERRED_COMMUNICATION),
            remove(PROFILE_AGE_RANGES),
            remove(PROFILE_COMMUNICATION_METHODS)
    )

//--------------------------------------------------------------------------------------------------
//  PRIVATE SECTION
//--------------------------------------------------------------------------------------------------

    companion object {
        // Storage keys. Renaming one leaves values saved under the old name in storage but
        // unreachable, and deleteAllSettings would no longer clear them.
        private const val PROFILE_AVATAR = "profileAvatar"
        private const val PROFILE_NAME = "profileName"
        private const val PROFILE_EMAIL = "email"
        private const val PROFILE_TEMP_EMAIL = "tempEmail"
        private const val PROFILE_PHONE_NUMBER = "phoneNumber"
        private const val PROFILE_BDAY = "bday"
        // Written by saveBirthDateEditable and saveAllSettings, and read on its own in
        // getAllSettings rather than inside either zip half.
        private const val PROFILE_BDAY_EDITABLE = "bdayEditable"
        // Holds the hasPassword boolean written by saveAllSettings and savePassword, not a
        // password.
        private const val PROFILE_PASSWORD = "password"
        private const val PROFILE_SMS_MSG = "smsMsg"
        private const val PROFILE_EMAIL_MSG = "emailMsg"
        private const val PROFILE_MARKETING_PUSH = "marketingPush"
        private const val PROFILE_SERVICE_PUSH = "servicePush"
        private const val PROFILE_REGION = "region"
        private const val PROFILE_GENDER = "gender"
        private const val PROFILE_CHILDREN = "children"
        // Holds the single selected value, while ageRanges below holds the whole map as JSON.
        private const val PROFILE_AGE_RANGE = "ageRange"
        private const val PROFILE_PREFERRED_COMMUNICATION = "preferredCommunication"
        // Holds the JSON text of the age-range map; an empty value makes getAgeRanges complete
        // empty.
        private const val PROFILE_AGE_RANGES = "ageRanges"
        // Holds the JSON text of the communication-method map. Unlike the other keys it is spelled
        // with an underscore, and reads and writes both rely on this exact spelling, so it must
        // not be changed to match the others.
        private const val PROFILE_COMMUNICATION_METHODS = "communication_methods"
    }
}
