package com.cyravia.azs.api

import com.cyravia.azs.SharedInstances
import com.cyravia.azs.entities.app.Region

import io.reactivex.functions.Consumer

/**
 * Stores the time of the last regions update.
 */
object RegionsUpdateTimeConsumer : Consumer<List<Region>> {
    override fun accept(list: List<Region>?) {
        // The list is ignored, even when null or empty; only the current time in milliseconds is
        // saved.
        SharedInstances.preferenceManager.setLastTimeUpdateRegions(System.currentTimeMillis())
    }
}
