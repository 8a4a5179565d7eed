/*
 * Implements the car wash analytics by sending one fixed event name per action to an event
 * tracker. That tracker is wrapped once, at construction, with the "GPNM_CarWash_" prefix, and no
 * method takes arguments or keeps other state.
 */
package com.cyravia.azs.rocketwash.util

import com.cyravia.azs.core.services.EventTracker
import com.cyravia.azs.core.services.PrefixEventTracker
import com.cyravia.azs.core.services.withPrefix

class TrackingRocketWashAnalytics(eventTracker: EventTracker) : RocketWashAnalytics {

    /**
     * Built from the constructor argument, which is not stored itself; every track call below goes
     * through this prefixed wrapper.
     */
    private val eventTracker: PrefixEventTracker = eventTracker.withPrefix("GPNM_CarWash_")

    override fun confirmPhone() {
        eventTracker.track("Registration_phone_confirm")
    }

    override fun confirmCar() {
        eventTracker.track("Registration_car_confirm")
    }

    override fun createRecord() {
        eventTracker.track("Record")
    }

    override fun cancelRecord() {
        eventTracker.track("Record_cancel")
    }

    override fun clickRoute() {
        eventTracker.track("Navigation")
    }

    override fun clickHelp() {
        eventTracker.track("Help")
    }

    override fun clickHelpPhone() {
        eventTracker.track("Help_phone")
    }

    override fun clickHelpEmail() {
        eventTracker.track("Help_mail")
    }

    override fun openMap() {
        eventTracker.track("Map")
    }

    override fun openWashInfo() {
        eventTracker.track("Info")
    }

    override fun openWashList() {
        eventTracker.track("List")
    }

}
