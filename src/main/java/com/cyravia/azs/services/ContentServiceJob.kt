/*
 * Background job that waits for ContentRepo to report that content is loaded, then tells the
 * dispatcher it is done. onStartJob returns true, so the job stays running until jobFinished:
 * success ends it without rescheduling, and an error asks for a reschedule. onStopJob destroys the
 * repo and declines a retry.
 */
package com.cyravia.azs.services

import com.firebase.jobdispatcher.JobParameters
import com.firebase.jobdispatcher.JobService
import com.cyravia.azs.data.repos.ContentRepo
import com.cyravia.azs.log.Logger
import com.cyravia.azs.utils.toDateFormatFromServerDate

open class ContentServiceJob: JobService() {

    val TAG = this.javaClass.simpleName

    val contentRepo by lazy { ContentRepo() }

    override fun onStopJob(job: JobParameters): Boolean {
        contentRepo.destroy()
        return false
    }

    override fun onStartJob(job: JobParameters): Boolean {
        Logger.i(TAG, "startJob: $job")

        contentRepo.observeIsContentLoaded().subscribe({
            Logger.logRemoteMessage("background job finished: ${ System.currentTimeMillis().toDateFormatFromServerDate() }")
            jobFinished(job, false)
        }, {
            it.printStackTrace()
            jobFinished(job, true)
        })

        Logger.logRemoteMessage("background job started: ${ System.currentTimeMillis().toDateFormatFromServerDate() }")
        return true
    }
}
