/*
 * Helpers that store objects as Gson JSON strings and enums as ordinals, plus a scoped editor
 * helper for binaryprefs. The Rx variants pass a Preference.Converter to
 * RxSharedPreferences.getObject. The plain SharedPreferences variants read and write through
 * getString and putString, saving with apply().
 */
package com.cyravia.azs.utils

import android.content.SharedPreferences

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.google.gson.Gson
import com.ironz.binaryprefs.Preferences
import com.ironz.binaryprefs.PreferencesEditor

import java.lang.reflect.Type

/**
 * Wraps values in Optional so that a stored empty string reads as None without reaching Gson; the
 * reified T gives Gson the concrete class.
 */
private inline fun <reified T : Any> RxSharedPreferences.getPreferenceObject(key: String, defaultValue: T): Preference<Optional<T>> {
    val defaultOptional = defaultValue.toOptional()

    val converter = object : Preference.Converter<Optional<T>> {
        override fun deserialize(serialized: String): Optional<T> {
            var result: T? = null
            if (serialized.isNotEmpty()) {
                val gson = Gson()
                result = gson.fromJson(serialized, T::class.java)
            }
            return result.toOptional()
        }

        override fun serialize(value: Optional<T>): String {
            // None becomes null here, which Gson writes as JSON null; deserialize turns that back
            // into None.
            val nullable = value.toNullable()
            val gson = Gson()
            return gson.toJson(nullable, T::class.java)
        }
    }

    return getObject(key, defaultOptional, converter)
}

/**
 * Takes an explicit reflect Type so that generic targets such as lists keep their type arguments,
 * which T::class.java would erase; values are not wrapped in Optional and go to Gson as they are.
 */
private fun <T : Any> RxSharedPreferences.getPreferenceObject(key: String, defaultValue: T, type: Type): Preference<T> {

    val converter = object : Preference.Converter<T> {
        override fun serialize(value: T): String {
            val gson = Gson()
            return gson.toJson(value, type)
        }

        override fun deserialize(serialized: String): T {
            val gson = Gson()
            return gson.fromJson(serialized, type)
        }
    }

    return getObject(key, defaultValue, converter)
}

private inline fun <reified T : Any> SharedPreferences.putObject(key: String, obj: T) {
    val gson = Gson()
    val jsonString = gson.toJson(obj, T::class.java)
    edit().putString(key, jsonString).apply()
}

private inline fun <reified T : Any> SharedPreferences.getObject(key: String, defaultValue: T): T {
    // A missing key returns defaultValue without touching Gson.
    val serialized = getString(key, null)

    if (serialized == null)
        return defaultValue

    var result: T? = null
    if (serialized.isNotEmpty()) {
        val gson = Gson()
        result = gson.fromJson(serialized, T::class.java)
    }
    return result!!
}

private inline fun <reified E : Enum<E>> SharedPreferences.putEnum(key: String, enum: E) =
        edit().putInt(key, enum.ordinal).apply()

/**
 * The stored value is the ordinal, so reordering or inserting enum constants changes which
 * constant an existing int maps to; an ordinal past the end throws.
 */
private inline fun <reified E : Enum<E>> SharedPreferences.getEnum(key: String, default: E) = getInt(key,
        default.ordinal).let { enumValues<E>()[it] }

/**
 * action only stages changes on the editor; nothing is persisted until it returns, and then
 * commit() runs when commit is true, otherwise apply().
 */
fun Preferences.modify(commit: Boolean = false, action: (PreferencesEditor.() -> Unit)) {
    val editor = this.edit()
    action(editor)
    if (commit) {
        editor.commit()
    } else {
        editor.apply()
    }
}
