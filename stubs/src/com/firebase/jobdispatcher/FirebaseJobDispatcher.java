// Stand-in for firebase-jobdispatcher's FirebaseJobDispatcher: schedules a JobService through Android's
// JobScheduler, once, after a delay and with any network; a new schedule of the same service replaces the old one.
package com.firebase.jobdispatcher;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

public class FirebaseJobDispatcher {
    private final Context context;

    public FirebaseJobDispatcher(Context context) {
        this.context = context;
    }

    public void schedule(Class<? extends JobService> service, long delayMs) {
        JobInfo job = new JobInfo.Builder(service.getName().hashCode(), new ComponentName(context, service))
                .setMinimumLatency(delayMs)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build();
        ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(job);
    }
}
