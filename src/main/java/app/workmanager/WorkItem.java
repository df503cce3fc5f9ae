/*
 * Holds one stored work request. Its id and trigger flag are fixed, while its state, name,
 * prerequisites and mark change as it is enqueued and scheduled.
 */
package app.workmanager;

import java.util.HashSet;
import java.util.Set;

/** One stored work request: its state, unique name, prerequisites and schedule mark. */
public final class WorkItem {
    public static final int ENQUEUED = 0;
    public static final int SUCCEEDED = 2;
    public static final int FAILED = 3;
    public static final int BLOCKED = 4;
    public static final int CANCELLED = 5;

    public final String id;
    public final boolean contentUriTriggered;
    public int state = ENQUEUED;
    public String uniqueName;
    public Set<String> prerequisites = new HashSet<>();
    public boolean scheduleRequested;

    public WorkItem(String id, boolean contentUriTriggered) {
        this.id = id;
        this.contentUriTriggered = contentUriTriggered;
    }

    /**
     * ENQUEUED, BLOCKED and any other value count as unfinished; only succeeded, failed and
     * cancelled are terminal.
     */
    public boolean isFinished() {
        return state == SUCCEEDED || state == FAILED || state == CANCELLED;
    }

    WorkItem copy() {
        WorkItem copy = new WorkItem(id, contentUriTriggered);
        copy.state = state;
        copy.uniqueName = uniqueName;
        // The prerequisites set is copied so that a snapshot kept for rollback is not changed by
        // later edits to the live item.
        copy.prerequisites = new HashSet<>(prerequisites);
        copy.scheduleRequested = scheduleRequested;
        return copy;
    }
}
