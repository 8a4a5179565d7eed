/*
 * Declares the car wash analytics events, one no-argument method for each user action reported.
 */
package com.cyravia.azs.rocketwash.util

interface RocketWashAnalytics {

    fun confirmPhone()
    fun confirmCar()
    fun createRecord()
    fun cancelRecord()
    fun clickRoute()
    fun clickHelp()
    fun clickHelpPhone()
    fun clickHelpEmail()
    fun openMap()
    fun openWashInfo()
    fun openWashList()

}
