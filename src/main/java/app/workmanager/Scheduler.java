package app.workmanager;

import java.util.List;

/** Takes work items that are due to be scheduled. */
public interface Scheduler {
    void schedule(List<WorkItem> items);
}
