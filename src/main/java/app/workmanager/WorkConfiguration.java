/*
 * Holds two limits: the most unfinished content-URI-triggered items allowed, and the most items
 * marked per scheduling call.
 */
package app.workmanager;

/** Limits read when enqueuing and scheduling. */
public final class WorkConfiguration {
    public final int contentUriTriggerLimit;
    public final int maxSchedulerLimit;

    public WorkConfiguration(int contentUriTriggerLimit, int maxSchedulerLimit) {
        this.contentUriTriggerLimit = contentUriTriggerLimit;
        this.maxSchedulerLimit = maxSchedulerLimit;
    }
}
