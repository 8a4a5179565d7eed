// Stand-in for firebase-jobdispatcher's JobParameters: the running job, here a platform JobScheduler job.
package com.firebase.jobdispatcher;

public final class JobParameters {
    final android.app.job.JobParameters params;

    JobParameters(android.app.job.JobParameters params) {
        this.params = params;
    }

    @Override
    public String toString() {
        return "JobParameters(id=" + params.getJobId() + ")";
    }
}
