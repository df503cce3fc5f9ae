/*
 * Writes a chain and its ancestors that are not yet enqueued into the store, ancestors first. It
 * resolves unique-name conflicts by policy and sets each new item to BLOCKED or ENQUEUED according
 * to the state of its prerequisites.
 */
package app.workutil;

import app.workmanager.WorkChain;
import app.workmanager.WorkDatabase;
import app.workmanager.WorkItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Writes a continuation into the store; the caller holds the transaction. */
public final class ContinuationProcessor {
    public static final String TAG = "EnqueueRunnable";

    /** Parents not yet enqueued come first. True when something new needs scheduling. */
    public static boolean process(WorkChain chain) {
        boolean needsScheduling = false;
        for (WorkChain parent : chain.parents) {
            if (!parent.enqueued) {
                needsScheduling |= process(parent);
            }
        }
        needsScheduling |= enqueue(chain);
        // Marking the chain keeps it from being written again when it is shared as a parent by
        // later chains.
        chain.enqueued = true;
        return needsScheduling;
    }

    private static boolean enqueue(WorkChain chain) {
        WorkDatabase database = chain.workManager.database;
        Set<String> prerequisites = new HashSet<>();
        for (WorkChain parent : chain.parents) {
            // Only direct parents' ids become prerequisites; further ancestors are reached through
            // the parents' own items.
            prerequisites.addAll(parent.ids);
        }
        if (chain.uniqueName != null) {
            List<WorkItem> existing = new ArrayList<>();
            for (WorkItem item : database.items.values()) {
                if (chain.uniqueName.equals(item.uniqueName)) {
                    existing.add(item);
                }
            }
            // APPEND makes unfinished items under the same name extra prerequisites, so the new
            // work waits for them, and finished ones are left in place.
            if (chain.policy == WorkChain.APPEND) {
                for (WorkItem item : existing) {
                    if (!item.isFinished()) {
                        prerequisites.add(item.id);
                    }
                }
            } else {
                // KEEP with any unfinished item under the name drops the new chain without storing
                // it. Otherwise, and for any other policy, every existing item with the name is
                // removed first.
                if (chain.policy == WorkChain.KEEP) {
                    for (WorkItem item : existing) {
                        if (!item.isFinished()) {
                            return false;
                        }
                    }
                }
                for (WorkItem item : existing) {
                    database.items.remove(item.id);
                }
            }
        }
        boolean blocked = false;
        for (String id : prerequisites) {
            WorkItem prerequisite = database.items.get(id);
            // Ids not in the store count as satisfied. Example: prerequisites {a, b}, with a
            // SUCCEEDED and b ENQUEUED, make the new items BLOCKED.
            if (prerequisite != null && prerequisite.state != WorkItem.SUCCEEDED) {
                blocked = true;
            }
        }
        for (WorkItem item : chain.work) {
            item.prerequisites.addAll(prerequisites);
            // The unique name is overwritten with the chain's name, including null.
            item.uniqueName = chain.uniqueName;
            item.state = blocked ? WorkItem.BLOCKED : WorkItem.ENQUEUED;
            database.items.put(item.id, item);
        }
        // An empty work list reports nothing to schedule.
        return !chain.work.isEmpty();
    }
}
