/*
 * Picks which stored work items go to the schedulers, marking each one inside a single store
 * transaction so that a later call does not hand out the same items again.
 */
package app.workmanager;

import java.util.ArrayList;
import java.util.List;

public final class Schedulers {
    /**
     * Marks the enqueued items not yet marked, up to the configured limit, and hands them to every
     * scheduler.
     */
    public static void schedule(WorkConfiguration configuration, WorkDatabase database, List<Scheduler> schedulers) {
        // With no schedulers nothing is marked, so the items stay eligible for a later call.
        if (schedulers.isEmpty()) {
            return;
        }
        List<WorkItem> eligible = new ArrayList<>();
        database.beginTransaction();
        try {
            for (WorkItem item : database.items.values()) {
                // The limit caps the batch: with maxSchedulerLimit 2 and three eligible items,
                // only the first two in store insertion order are marked, and the third waits for
                // the next call.
                if (eligible.size() >= configuration.maxSchedulerLimit) {
                    break;
                }
                if (item.state == WorkItem.ENQUEUED && !item.scheduleRequested) {
                    item.scheduleRequested = true;
                    eligible.add(item);
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Schedulers run after this transaction is closed, and every scheduler receives the same
        // list instance.
        if (!eligible.isEmpty()) {
            for (Scheduler scheduler : schedulers) {
                scheduler.schedule(eligible);
            }
        }
    }
}
