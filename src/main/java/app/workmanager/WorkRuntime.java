/*
 * Groups the context, the item store, the limits and the schedulers so that a WorkChain can reach
 * them; ContinuationProcessor reads its database when writing a chain.
 */
package app.workmanager;

import android.content.Context;

import java.util.List;

/** The process's WorkManager: its context, store, configuration and schedulers. */
public final class WorkRuntime {
    public final Context context;
    public final WorkDatabase database;
    public final WorkConfiguration configuration;
    public final List<Scheduler> schedulers;

    public WorkRuntime(Context context, WorkDatabase database, WorkConfiguration configuration,
            List<Scheduler> schedulers) {
        this.context = context;
        this.database = database;
        this.configuration = configuration;
        this.schedulers = schedulers;
    }
}
