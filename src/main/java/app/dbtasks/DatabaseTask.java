package app.dbtasks;

import app.workmanager.WorkDatabase;
import app.workmanager.WorkItem;

import kotlin.jvm.functions.Function1;

/**
 * Kind 7: clears the schedule-requested mark of every unfinished work item, so that the schedulers
 * take them again; returns how many were cleared.
 */
public final class DatabaseTask implements Function1<Object, Object> {
    public DatabaseTask(int kind) {
    }

    @Override
    public Object invoke(Object db) {
        int count = 0;
        for (WorkItem item : ((WorkDatabase) db).items.values()) {
            if (!item.isFinished() && item.scheduleRequested) {
                item.scheduleRequested = false;
                count++;
            }
        }
        return count;
    }
}
