/*
 * Builds a readable device name from the manufacturer and model that the platform reports.
 */
package com.cyravia.azs.api

import android.os.Build

object DeviceNameProvider : () -> String {
    override fun invoke(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // The prefix test is case-sensitive: with manufacturer "abc", model "abc 10" gives "Abc
        // 10" and model "Z9" gives "Abc Z9", but model "Abc 10" gives "Abc Abc 10".
        return if (model.startsWith(manufacturer)) {
            model.capitalize()
        } else {
            "$manufacturer $model".capitalize()
        }
    }
}
