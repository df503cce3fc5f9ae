/*
 * Describes one continuation of work requests linked to parent continuations, which
 * ContinuationProcessor and TriggerLimits walk when enqueuing. The ids list mirrors the work
 * items' ids at construction, and enqueued is set once the chain has been written to the store.
 */
package app.workmanager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** A work continuation: its own requests, after its parents' ones, optionally uniquely named. */
public final class WorkChain {
    public static final int KEEP = 0;
    public static final int APPEND = 2;

    public final WorkRuntime workManager;
    public final String uniqueName;
    public final int policy;
    public final List<WorkItem> work;
    /**
     * Filled from the work list in the constructor, so items added to work later are not reflected
     * here.
     */
    public final List<String> ids = new ArrayList<>();
    public final List<WorkChain> parents;
    public boolean enqueued;

    public WorkChain(WorkRuntime workManager, String uniqueName, int policy, List<WorkItem> work,
            List<WorkChain> parents) {
        this.workManager = workManager;
        this.uniqueName = uniqueName;
        this.policy = policy;
        this.work = work;
        this.parents = parents;
        for (WorkItem item : work) {
            ids.add(item.id);
        }
    }

    /** The ids of every ancestor chain: parents, their parents, and so on. */
    public static Set<String> prerequisitesOf(WorkChain chain) {
        Set<String> ids = new HashSet<>();
        for (WorkChain parent : chain.parents) {
            ids.addAll(parent.ids);
            // Recursion follows every path, so a grandparent shared by two parents is visited
            // twice while the set keeps each id once. Example: C's parent is B and B's parent is
            // A, so prerequisitesOf(C) gives B's ids plus A's ids.
            ids.addAll(prerequisitesOf(parent));
        }
        return ids;
    }

    @Override
    public String toString() {
        return "WorkChain(name=" + uniqueName + ", ids=" + ids + ", parents=" + parents.size() + ")";
    }
}
