// Stand-in for binaryprefs' Preferences: SharedPreferences whose editor is a PreferencesEditor.
package com.ironz.binaryprefs;

import android.content.SharedPreferences;

public interface Preferences extends SharedPreferences {
    @Override
    PreferencesEditor edit();
}
