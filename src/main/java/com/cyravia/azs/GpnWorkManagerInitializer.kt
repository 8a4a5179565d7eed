/*
 * Content provider whose onCreate sets up WorkManager with a default configuration, then starts
 * global fines checking.
 */
package com.cyravia.azs

import androidx.work.Configuration
import androidx.work.WorkManager
import com.cyravia.azs.partners.fines.FinesChecker
import com.cyravia.azs.utils.sugar.DummyContentProvider

class GpnWorkManagerInitializer : DummyContentProvider() {

    override fun onCreate(): Boolean {
        WorkManager.initialize(context!!, Configuration.Builder().build())
        // Comes after WorkManager.initialize, so WorkManager is already set up when checking
        // starts.
        FinesChecker.startGlobalChecking()
        return true
    }
}
