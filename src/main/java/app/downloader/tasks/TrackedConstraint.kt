package app.downloader.tasks

import kotlinx.coroutines.channels.ProducerScope
import androidx.work.impl.constraints.ConstraintsState

/** The network constraint: not met while its tracker reports no connection (stop reason 7). */
class TrackedConstraint(val tracker: ConstraintTracker) {
    fun isConstrained(state: Any?): Boolean = state != true

    fun reason(): Int = 7
}

/** Sends the constraint's state to the producer on each change of the tracked state. */
class TrackerListener(val constraint: TrackedConstraint, val producer: ProducerScope<ConstraintsState>) {
    fun onStateChanged(state: Any?) {
        producer.channel.trySend(if (constraint.isConstrained(state)) ConstraintsState.ConstraintsNotMet(constraint.reason()) else ConstraintsState.ConstraintsMet.INSTANCE)
    }
}

/** Kind 0: removes the listener from the tracker, which stops tracking once it has none left. */
class CloseAction(kind: Int, val constraint: TrackedConstraint, val listener: TrackerListener) : () -> Unit {
    override fun invoke() {
        val tracker = constraint.tracker
        synchronized(tracker.lock) {
            if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                tracker.stopTracking()
            }
        }
    }
}
