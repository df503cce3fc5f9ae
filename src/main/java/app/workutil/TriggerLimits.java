/*
 * Counts the triggered requests a chain would add, including those of ancestors not yet enqueued,
 * and compares the total with the store before anything is written. A refusal throws
 * IllegalArgumentException with all three numbers.
 */
package app.workutil;

import app.workmanager.WorkChain;
import app.workmanager.WorkConfiguration;
import app.workmanager.WorkDatabase;
import app.workmanager.WorkItem;

public final class TriggerLimits {
    /**
     * Refuses a continuation whose content-URI-triggered requests, with those already stored and
     * unfinished, would exceed the configured limit.
     */
    public static void check(WorkDatabase database, WorkConfiguration configuration, WorkChain chain) {
        int current = countTriggered(chain);
        // A chain adding no triggered requests passes even if the store is already over the limit.
        if (current == 0) {
            return;
        }
        int stored = 0;
        for (WorkItem item : database.items.values()) {
            if (item.contentUriTriggered && !item.isFinished()) {
                stored++;
            }
        }
        // Example: with limit 8, 6 stored and 3 new gives 9, which is greater than 8 and is
        // refused; a total of exactly 8 is allowed.
        if (stored + current > configuration.contentUriTriggerLimit) {
            throw new IllegalArgumentException("Too many workers with contentUriTriggers are enqueued: limit "
                    + configuration.contentUriTriggerLimit + ", already enqueued " + stored
                    + ", this operation " + current + ".");
        }
    }

    private static int countTriggered(WorkChain chain) {
        int count = 0;
        for (WorkChain parent : chain.parents) {
            // Enqueued ancestors already sit in the store and are counted there, so they are
            // skipped here.
            if (!parent.enqueued) {
                count += countTriggered(parent);
            }
        }
        for (WorkItem item : chain.work) {
            if (item.contentUriTriggered) {
                count++;
            }
        }
        return count;
    }
}
