/*
 * Background worker that checks for new fines about once a day and posts a notification with their
 * count. Its dependencies are injected from the app component in init, before doWork reads them.
 * doWork blocks on the interactor's single result and always reports success, even if the fetch
 * fails. startGlobalChecking enqueues it as unique periodic work.
 */
package com.cyravia.azs.partners.fines

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.cyravia.azs.MainApplication
import com.cyravia.azs.log.Logger
import com.cyravia.azs.partners.fines.interactor.FinesInteractor
import com.cyravia.azs.services.AppNotifications
import com.cyravia.azs.services.analytics.FinesAnalytics
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class FinesChecker(private val context: Context, params: WorkerParameters) : Worker(context, params) {
    @Inject
    lateinit var analytics: FinesAnalytics

    @Inject
    lateinit var interactor: FinesInteractor

    /**
     * Created lazily from the injected analytics, only when a notification is actually shown.
     */
    private val appNotifications by lazy { AppNotifications(context, analytics) }

    init {
        MainApplication.appComponent.inject(this)
    }

    override fun doWork(): Result {
        // Errors become an empty list, so a failed fetch gives zero, shows no notification and
        // still returns success.
        val fineCount = interactor.getNewCurrentFines().onErrorReturnItem(emptyList()).blockingGet().size
        Logger.d(TAG, "doWork: fineCount = $fineCount")
        if (fineCount > 0) appNotifications.showFinesNotification(fineCount)

        return Result.success()
    }

    companion object {
        private val TAG = FinesChecker::class.java.simpleName

        fun startGlobalChecking() {
            // 24 * 60 = 1440 minutes, one day, which becomes 86400 seconds with a flex of 86399
            // below.
            val checkIntervalMin = 24 * 60L
            val request = almostPrecisePeriodicWorkRequest(FinesChecker::class.java, checkIntervalMin, TimeUnit.MINUTES).build()
            // KEEP under the fixed TAG name leaves an already scheduled check untouched, so
            // repeated calls do not reset its timing.
            WorkManager.getInstance().enqueueUniquePeriodicWork(TAG, ExistingPeriodicWorkPolicy.KEEP, request)
        }

        // Flex interval is one second shorter than the period, so the work runs close to the end of each period
        private fun almostPrecisePeriodicWorkRequest(clazz: Class<out ListenableWorker>, period: Long, timeUnit: TimeUnit): PeriodicWorkRequest.Builder {
            val periodSec = timeUnit.toSeconds(period)
            return PeriodicWorkRequest.Builder(clazz, periodSec, TimeUnit.SECONDS, periodSec - 1, TimeUnit.SECONDS)
        }
    }
}
