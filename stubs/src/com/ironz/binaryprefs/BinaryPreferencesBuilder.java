// Stand-in for binaryprefs' BinaryPreferencesBuilder. The preferences live in Android's SharedPreferences file
// "binaryprefs": each key is stored as keyEncryption.encrypt(key), each value as Base64 of valueEncryption.encrypt of
// its UTF-8 text, which starts with a type letter (b, i, l, f, s, S; a string set is joined by NUL characters).
package com.ironz.binaryprefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.ironz.binaryprefs.encryption.KeyEncryption;
import com.ironz.binaryprefs.encryption.ValueEncryption;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class BinaryPreferencesBuilder {
    private final Context context;
    private KeyEncryption keys;
    private ValueEncryption values;

    public BinaryPreferencesBuilder(Context context) {
        this.context = context;
    }

    public BinaryPreferencesBuilder keyEncryption(KeyEncryption keyEncryption) {
        keys = keyEncryption;
        return this;
    }

    public BinaryPreferencesBuilder valueEncryption(ValueEncryption valueEncryption) {
        values = valueEncryption;
        return this;
    }

    public Preferences build() {
        return new Store(context.getSharedPreferences("binaryprefs", Context.MODE_PRIVATE), keys, values);
    }

    private static class Store implements Preferences {
        final SharedPreferences file;
        final KeyEncryption keys;
        final ValueEncryption values;

        Store(SharedPreferences file, KeyEncryption keys, ValueEncryption values) {
            this.file = file;
            this.keys = keys;
            this.values = values;
        }

        String encode(String typed) {
            return Base64.encodeToString(values.encrypt(typed.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        }

        /** The stored value as typed text, or null when absent. */
        String read(String key) {
            String stored = file.getString(keys.encrypt(key), null);
            return stored == null ? null : new String(values.decrypt(Base64.decode(stored, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        }

        static Object parse(String typed) {
            String v = typed.substring(1);
            switch (typed.charAt(0)) {
                case 'b': return Boolean.parseBoolean(v);
                case 'i': return Integer.parseInt(v);
                case 'l': return Long.parseLong(v);
                case 'f': return Float.parseFloat(v);
                case 'S': return v.isEmpty() ? new HashSet<String>() : new HashSet<>(Arrays.asList(v.split("\u0000", -1)));
                default: return v;
            }
        }

        @SuppressWarnings("unchecked")
        <T> T get(String key, T defValue) {
            String typed = read(key);
            return typed == null ? defValue : (T) parse(typed);
        }

        @Override
        public Map<String, ?> getAll() {
            Map<String, Object> all = new HashMap<>();
            for (String key : file.getAll().keySet()) {
                String plain = keys.decrypt(key);
                all.put(plain, parse(read(plain)));
            }
            return all;
        }

        @Override public String getString(String key, String defValue) { return get(key, defValue); }
        @Override public Set<String> getStringSet(String key, Set<String> defValues) { return get(key, defValues); }
        @Override public int getInt(String key, int defValue) { return get(key, defValue); }
        @Override public long getLong(String key, long defValue) { return get(key, defValue); }
        @Override public float getFloat(String key, float defValue) { return get(key, defValue); }
        @Override public boolean getBoolean(String key, boolean defValue) { return get(key, defValue); }
        @Override public boolean contains(String key) { return file.contains(keys.encrypt(key)); }
        @Override public PreferencesEditor edit() { return new Writer(this); }
        @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { file.registerOnSharedPreferenceChangeListener(l); }
        @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener l) { file.unregisterOnSharedPreferenceChangeListener(l); }
    }

    private static class Writer implements PreferencesEditor {
        final Store store;
        /** Typed values to write; null removes the key. */
        final Map<String, String> changes = new HashMap<>();
        boolean clear;

        Writer(Store store) {
            this.store = store;
        }

        Writer put(String key, String typed) {
            changes.put(key, typed);
            return this;
        }

        @Override public Writer putString(String key, String value) { return put(key, value == null ? null : "s" + value); }
        @Override public Writer putStringSet(String key, Set<String> values) { return put(key, values == null ? null : "S" + String.join("\u0000", values)); }
        @Override public Writer putInt(String key, int value) { return put(key, "i" + value); }
        @Override public Writer putLong(String key, long value) { return put(key, "l" + value); }
        @Override public Writer putFloat(String key, float value) { return put(key, "f" + value); }
        @Override public Writer putBoolean(String key, boolean value) { return put(key, "b" + value); }
        @Override public Writer remove(String key) { return put(key, null); }

        @Override
        public Writer clear() {
            clear = true;
            return this;
        }

        SharedPreferences.Editor write() {
            SharedPreferences.Editor editor = store.file.edit();
            if (clear) editor.clear();
            for (Map.Entry<String, String> change : changes.entrySet()) {
                String key = store.keys.encrypt(change.getKey());
                if (change.getValue() == null) editor.remove(key);
                else editor.putString(key, store.encode(change.getValue()));
            }
            return editor;
        }

        @Override public boolean commit() { return write().commit(); }
        @Override public void apply() { write().apply(); }
    }
}
