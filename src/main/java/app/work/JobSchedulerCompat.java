/*
 * Static helpers for newer platform calls. One turns off identity sharing on ActivityOptions, the
 * other returns a namespaced JobScheduler and throws NullPointerException if that scheduler is
 * null.
 */
package app.work;

import android.app.ActivityOptions;
import android.app.job.JobScheduler;

import java.util.Objects;

public abstract class JobSchedulerCompat {
    public static void disableShareIdentity(ActivityOptions options) {
        options.setShareIdentityEnabled(false);
    }

    public static JobScheduler withSystemNamespace(JobScheduler scheduler) {
        // Scopes the scheduler to WorkManager's system job namespace.
        return Objects.requireNonNull(scheduler.forNamespace("androidx.work.systemjobscheduler"));
    }
}
