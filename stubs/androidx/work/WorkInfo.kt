// Stand-in for androidx.work.WorkInfo: one recorded work with its state (ENQUEUED, RUNNING, SUCCEEDED, FAILED, CANCELLED) and tags.
package androidx.work

class WorkInfo(@Volatile var state: State, val tags: Set<String>) {
    enum class State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, CANCELLED;

        val isFinished: Boolean
            get() = this == SUCCEEDED || this == FAILED || this == CANCELLED
    }
}
