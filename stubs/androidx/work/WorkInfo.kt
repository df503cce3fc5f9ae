// Stand-in for androidx.work.WorkInfo: one recorded work with its state and tags.
package androidx.work

class WorkInfo(var state: State, val tags: Set<String>) {
    enum class State {
        ENQUEUED, CANCELLED;

        val isFinished: Boolean
            get() = this == CANCELLED
    }
}
