/*
 * Returns the platform JobScheduler service. On the newest releases the result of
 * JobSchedulerCompat.withSystemNamespace is returned in its place, and earlier releases get the
 * service unchanged.
 */
package app.jobs;

import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import app.work.JobSchedulerCompat;

public final class JobSchedulers {
    /** The system job scheduler, scoped to WorkManager's namespace from API 34 on. */
    public static JobScheduler get(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return JobSchedulerCompat.withSystemNamespace(scheduler);
        }
        return scheduler;
    }
}
