/*
 * Keeps work items in insertion order behind a reentrant lock. The outermost beginTransaction
 * snapshots copies of all items, and the outermost endTransaction restores that snapshot if any
 * level ended unmarked. Each begin must be paired with an end on the same thread, because the lock
 * is released there.
 */
package app.workmanager;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The work store. Transactions nest; when the outermost one ends, the items are rolled back
 * unless every level was marked successful.
 */
public final class WorkDatabase {
    public final Map<String, WorkItem> items = new LinkedHashMap<>();
    private final ReentrantLock lock = new ReentrantLock();
    private final ArrayDeque<Boolean> levels = new ArrayDeque<>();
    private final WorkSpecDao workSpecDao = new WorkSpecDao(this);
    private Map<String, WorkItem> snapshot;
    private boolean failed;

    public void beginTransaction() {
        lock.lock();
        if (levels.isEmpty()) {
            snapshot = new LinkedHashMap<>();
            for (WorkItem item : items.values()) {
                snapshot.put(item.id, item.copy());
            }
            failed = false;
        }
        // Each level starts unmarked, and setTransactionSuccessful flips only the innermost one.
        levels.push(false);
    }

    public void setTransactionSuccessful() {
        levels.pop();
        levels.push(true);
    }

    public void endTransaction() {
        // A failed inner level fails the whole transaction even if the outer level is marked:
        // begin, begin, end unmarked, mark, end restores the snapshot.
        if (!levels.pop()) {
            failed = true;
        }
        if (levels.isEmpty()) {
            if (failed) {
                items.clear();
                items.putAll(snapshot);
            }
            snapshot = null;
        }
        lock.unlock();
    }

    public WorkSpecDao workSpecDao() {
        return workSpecDao;
    }
}
