// Stand-in for firebase-jobdispatcher's JobService, run by Android's JobScheduler (declare it in the manifest with
// android:permission="android.permission.BIND_JOB_SERVICE").
package com.firebase.jobdispatcher;

public abstract class JobService extends android.app.job.JobService {
    /** Returns true while the job goes on after returning; it then ends with jobFinished. */
    public abstract boolean onStartJob(JobParameters job);

    /** Returns true to have the stopped job run again. */
    public abstract boolean onStopJob(JobParameters job);

    public final void jobFinished(JobParameters job, boolean needsReschedule) {
        jobFinished(job.params, needsReschedule);
    }

    @Override
    public final boolean onStartJob(android.app.job.JobParameters params) {
        return onStartJob(new JobParameters(params));
    }

    @Override
    public final boolean onStopJob(android.app.job.JobParameters params) {
        return onStopJob(new JobParameters(params));
    }
}
