/*
 * Wraps one private SharedPreferences file in RxJava types, deferring each read into a Maybe and
 * each edit into a Completable, with put overloads chosen by value type. Writes use commit, so
 * they finish synchronously on whichever thread subscribes. The set helpers merge new strings into
 * an existing string set under the same key.
 */
package com.cyravia.azs.preferences.base

import android.annotation.SuppressLint
import android.content.Context
import com.cyravia.azs.data.PREFERENCE_FILENAME
import io.reactivex.Completable
import io.reactivex.Maybe

@SuppressLint("ApplySharedPref")
open class BasePreferences(context: Context) {

    /**
     * Every subclass shares this one file, so keys must be unique across all of them.
     */
    private val sharedPreferences = context.getSharedPreferences(PREFERENCE_FILENAME, Context.MODE_PRIVATE)

    // Boolean

    fun getBoolean(key: String, defValue: Boolean = false): Maybe<Boolean> = Maybe.fromCallable {
        sharedPreferences.getBoolean(key, defValue)
    }

    fun put(key: String, value: Boolean): Completable = Completable.fromAction {
        // commit returns a success flag that is not passed on, so the Completable completes either
        // way.
        sharedPreferences.edit()
                .putBoolean(key, value)
                .commit()
    }

    // Integer

    fun getInt(key: String, defValue: Int = 0): Maybe<Int> = Maybe.fromCallable {
        sharedPreferences.getInt(key, defValue)
    }

    fun put(key: String, value: Int): Completable = Completable.fromAction {
        sharedPreferences.edit()
                .putInt(key, value)
                .commit()
    }

    // Float

    fun getFloat(key: String, defValue: Float = 0f): Maybe<Float> = Maybe.fromCallable {
        sharedPreferences.getFloat(key, defValue)
    }

    fun put(key: String, value: Float): Completable = Completable.fromAction {
        sharedPreferences.edit()
                .putFloat(key, value)
                .commit()
    }

    // Long

    fun getLong(key: String, defValue: Long = 0): Maybe<Long> = Maybe.fromCallable {
        sharedPreferences.getLong(key, defValue)
    }

    fun put(key: String, value: Long): Completable = Completable.fromAction {
        sharedPreferences.edit()
                .putLong(key, value)
                .commit()
    }

    // String

    fun getString(key: String, defValue: String = ""): Maybe<String> = Maybe.fromCallable {
        // If the stored string is null, fromCallable receives null and the Maybe completes without
        // emitting.
        sharedPreferences.getString(key, defValue)
    }

    fun put(key: String, value: String): Completable = Completable.fromAction {
        sharedPreferences.edit()
                .putString(key, value)
                .commit()
    }

    // Set<String>

    fun put(key: String, value: Set<String>): Completable = Completable.fromAction {
        sharedPreferences.edit()
                .putStringSet(key, value)
                .commit()
    }

    fun getStringSet(key: String): Maybe<Set<String>> = Maybe.fromCallable {
        // An absent key yields a fresh empty set.
        sharedPreferences.getStringSet(key, mutableSetOf())
    }

    fun putToSet(key: String, value: String): Completable = Completable.fromAction {
        // For example, a stored {a} with value b is written back as {a, b}.
        var stringSet = sharedPreferences.getStringSet(key, mutableSetOf())
        val editor = sharedPreferences.edit()
        // The key is cleared and committed before the extended set is written, so each call
        // commits twice through the same editor.
        editor.remove(key)
                .commit()

        stringSet = stringSet?.apply { add(value) }

        editor.putStringSet(key, stringSet)
                .commit()
    }

    fun putToSet(key: String, value: Collection<String>): Completable = Completable.fromAction {
        var stringSet = sharedPreferences.getStringSet(key, mutableSetOf())
        val editor = sharedPreferences.edit()
        editor.remove(key)
                .commit()

        stringSet = stringSet?.apply { addAll(value) }

        editor.putStringSet(key, stringSet)
                .commit()
    }

    // other

    fun remove(key: String): Completable = Completable.fromCallable {
        // The Boolean from commit is discarded, so the Completable only signals completion or an
        // exception.
        sharedPreferences.edit()
                .remove(key)
                .commit()
    }

}
