// Stand-in for binaryprefs' PreferencesEditor.
package com.ironz.binaryprefs;

import android.content.SharedPreferences;

public interface PreferencesEditor extends SharedPreferences.Editor {
}
