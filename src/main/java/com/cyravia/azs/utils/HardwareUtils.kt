package com.cyravia.azs.utils

import android.os.Build

/**
 * @return [Boolean]
 * true if the device CPU ABI is one of: arm64-v8a, x86, x86_64
 */
fun isCPUARValid(): Boolean = Build.CPU_ABI in listOf("arm64-v8a", "x86", "x86_64")

/**
 * @return [Boolean]
 * true if the device system version is Marshmallow or newer
 */
fun isOSARValid(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
