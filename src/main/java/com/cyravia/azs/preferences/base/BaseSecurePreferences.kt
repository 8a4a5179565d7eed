/*
 * Stores typed preference values in an encrypted binary preference store, where each entry name is
 * sealed with deterministic AES-SIV and each value with AES-GCM. The two Tink primitives and the
 * store are built lazily, so the first get or put loads the keysets. Building the store forces
 * both primitives. Each put overload opens an editor, writes one entry and applies it, so every
 * call is a separate commit.
 */
package com.cyravia.azs.preferences.base

import android.content.Context
import com.google.crypto.tink.Aead
import com.google.crypto.tink.DeterministicAead
import com.google.crypto.tink.aead.AeadFactory
import com.google.crypto.tink.aead.AeadKeyTemplates
import com.google.crypto.tink.daead.DeterministicAeadFactory
import com.google.crypto.tink.daead.DeterministicAeadKeyTemplates
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.ironz.binaryprefs.BinaryPreferencesBuilder
import com.ironz.binaryprefs.Preferences

@Suppress("MemberVisibilityCanBePrivate", "unused")
abstract class BaseSecurePreferences(context: Context) {

    /**
     * The value keyset lives in its own shared preference file under KEYSET_NAME and is wrapped by
     * the Keystore key at MASTER_KEY_URI. Using names separate from the deterministic keyset keeps
     * the two keys apart.
     */
    private val aead: Aead by lazy {
        val manager = AndroidKeysetManager.Builder()
            .withSharedPref(context, KEYSET_NAME, PREFERENCE_FILE)
            .withKeyTemplate(AeadKeyTemplates.AES256_GCM)
            .withMasterKeyUri(MASTER_KEY_URI)
            .build()
        AeadFactory.getPrimitive(manager.keysetHandle)
    }
    /**
     * This primitive is deterministic, so the same entry name always encrypts to the same
     * ciphertext, and a later lookup by that name finds the stored entry.
     */
    private val daead: DeterministicAead by lazy {
        val manager = AndroidKeysetManager.Builder()
            .withSharedPref(context, DKEYSET_NAME, DPREFERENCE_FILE)
            .withKeyTemplate(DeterministicAeadKeyTemplates.AES256_SIV)
            .withMasterKeyUri(DMASTER_KEY_URI)
            .build()
        DeterministicAeadFactory.getPrimitive(manager.keysetHandle)
    }

    private val preferences: Preferences by lazy {
        BinaryPreferencesBuilder(context)
            .keyEncryption(TinkKeyEncryption(context, daead))
            .valueEncryption(TinkValueEncryption(context, aead))
            .build()
    }

    fun getBoolean(key: String, defValue: Boolean = false): Boolean = preferences.getBoolean(key, defValue)
    fun put(key: String, value: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun getInt(key: String, defValue: Int = 0): Int = preferences.getInt(key, defValue)
    fun put(key: String, value: Int) {
        val editor = preferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun getFloat(key: String, defValue: Float = 0F): Float = preferences.getFloat(key, defValue)
    fun put(key: String, value: Float) {
        val editor = preferences.edit()
        editor.putFloat(key, value)
        editor.apply()
    }

    fun getLong(key: String, defValue: Long = 0L): Long = preferences.getLong(key, defValue)
    fun put(key: String, value: Long) {
        val editor = preferences.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    /**
     * When the store yields null, this returns an empty string, not defValue.
     */
    fun getString(key: String, defValue: String = ""): String = preferences.getString(key, defValue) ?: ""
    fun put(key: String, value: String) {
        val editor = preferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * Returns a new empty set when the key is absent.
     */
    fun getStringSet(key: String): Set<String> = preferences.getStringSet(key, mutableSetOf()) ?: mutableSetOf()
    /**
     * Reads the current set, deletes the entry, adds value and writes the set back. Adding a value
     * that is already present leaves the set unchanged. If the store returns null, nothing is
     * added.
     */
    fun putToSet(key: String, value: String) {
        val stringSet = preferences.getStringSet(key, mutableSetOf())
        remove(key)
        stringSet?.add(value)
        val editor = preferences.edit()
        editor.putStringSet(key, stringSet)
        editor.apply()
    }

    fun remove(key: String) {
        val editor = preferences.edit()
        editor.remove(key)
        editor.apply()
    }

    companion object {
        private const val KEYSET_NAME = "master_keyset"
        private const val PREFERENCE_FILE = "master_key_preference"
        private const val DKEYSET_NAME = "dmaster_keyset"
        private const val DPREFERENCE_FILE = "dmaster_key_preference"
        private const val MASTER_KEY_URI = "android-keystore://master_key"
        private const val DMASTER_KEY_URI = "android-keystore://dmaster_key"
    }
}
