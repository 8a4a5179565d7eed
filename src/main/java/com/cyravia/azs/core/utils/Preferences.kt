/*
 * Lets callers write prefs[key] = value, saving asynchronously through apply.
 */
package com.cyravia.azs.core.utils

import android.content.SharedPreferences

operator fun SharedPreferences.set(key: String, value: String) = edit().putString(key, value).apply()
