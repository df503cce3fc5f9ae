/*
 * Lists and cancels this app's scheduled jobs. Any Throwable from the scheduler is caught and
 * logged, so neither call passes it on.
 */
package app.jobs;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class JobCleaner {
    public static final String TAG = "SystemJobScheduler";

    /** This app's pending jobs, or null when the scheduler fails to list them. */
    public static List<JobInfo> pendingJobs(Context context, JobScheduler jobScheduler) {
        List<JobInfo> all;
        try {
            all = jobScheduler.getAllPendingJobs();
        } catch (Throwable t) {
            Log.e(TAG, "getAllPendingJobs() is not reliable on this device.", t);
            return null;
        }
        if (all == null) {
            return null;
        }
        // Only jobs whose service component is in this app's package are kept, and jobs with no
        // service component are skipped.
        List<JobInfo> jobs = new ArrayList<>(all.size());
        for (JobInfo job : all) {
            if (job.getService() != null && context.getPackageName().equals(job.getService().getPackageName())) {
                jobs.add(job);
            }
        }
        return jobs;
    }

    /**
     * A failed cancel is only logged, so the caller cannot tell whether the job was removed.
     */
    public static void cancelJob(JobScheduler jobScheduler, int id) {
        try {
            jobScheduler.cancel(id);
        } catch (Throwable t) {
            Log.e(TAG, "Exception while trying to cancel job (" + id + ")", t);
        }
    }
}
