package com.cyravia.azs.data

/**
 * Renaming this file name or any key below makes values already stored under the old string
 * unreachable.
 */
val PREFERENCE_FILENAME = "com.boloid.gpn.azs.preferences"

val PREF_KEY_LAST_TIME_UPDATE = "last_time_update"
val PREF_KEY_LAST_TIME_UPDATE_REGIONS = "last_time_update_regions"
