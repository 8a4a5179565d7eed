/*
 * Runs as a one-time WorkManager job that redraws the bonus widgets in their loading state and
 * then requests new profile cards. start() builds and enqueues the request, and the worker fills
 * its fields from the application component when it is constructed.
 */
package com.cyravia.azs.widget

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.cyravia.azs.MainApplication
import com.cyravia.azs.cabinet.interactor.ProfileInteractor
import javax.inject.Inject

class WidgetDataUpdater(context: Context, params: WorkerParameters) : Worker(context, params) {

    companion object {
        fun start() {
            OneTimeWorkRequest.Builder(WidgetDataUpdater::class.java).build().apply {
                WorkManager.getInstance().enqueue(this)
            }
        }
    }

    @Inject
    lateinit var profileInteractor: ProfileInteractor
    @Inject
    lateinit var updater: WidgetUpdater

    init {
        // This must run before doWork, which reads both lateinit fields.
        MainApplication.appComponent.inject(this)
    }

    override fun doWork(): Result {
        updater.updateWidgets(true)
        profileInteractor
            .getNewProfileCards()
            .subscribe({}, { it.printStackTrace() })

        return Result.success()
    }
}
