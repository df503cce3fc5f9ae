package app.work2;

import android.app.ActivityOptions;
import android.app.job.JobScheduler;

public abstract class JobSchedulerCompat {
    public static void disableShareIdentity(ActivityOptions options) {
        // This call and forNamespace below both need Android 14 (API 34).
        options.setShareIdentityEnabled(false);
    }

    public static JobScheduler withSystemNamespace(JobScheduler scheduler) {
        // Scopes the scheduler to WorkManager's system job namespace; getClass() acts as a null
        // check on the result.
        JobScheduler temp = scheduler.forNamespace("androidx.work.systemjobscheduler");
        temp.getClass();
        return temp;
    }
}
