/*
 * Describes the platform version; for example, SDK_INT 29 with release "10" yields "Android SDK:
 * 29 (10)".
 */
package com.cyravia.azs.api

import android.os.Build

object OsTypeAndVersionProvider : () -> String {
    override fun invoke(): String {
        val versionName = Build.VERSION.RELEASE
        val sdkVersion = Build.VERSION.SDK_INT
        return "Android SDK: $sdkVersion ($versionName)"
    }
}
