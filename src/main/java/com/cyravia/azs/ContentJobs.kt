package com.cyravia.azs

import android.content.Context
import com.firebase.jobdispatcher.FirebaseJobDispatcher
import com.firebase.jobdispatcher.JobService
import java.util.Calendar

/**
 * Schedules the content refresh job for the next midday, when the loaded content goes stale (see
 * ContentRepo.isNeedUpdateContent). A later call replaces the pending job.
 */
fun Context.scheduleNextContentJob(cls: Class<out JobService>) {
    val midday = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 12)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        if (!after(Calendar.getInstance())) add(Calendar.DAY_OF_MONTH, 1)
    }
    FirebaseJobDispatcher(this).schedule(cls, midday.timeInMillis - System.currentTimeMillis())
}
