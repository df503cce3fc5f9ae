// Stand-in for androidx.work.WorkInfo: one recorded work with its state and tags.
package androidx.work

import java.util.UUID

class WorkInfo(val id: UUID, var state: State, val tags: Set<String>) {
    enum class State {
        ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED;

        val isFinished: Boolean
            get() = this == SUCCEEDED || this == FAILED || this == CANCELLED
    }

    override fun toString() = "WorkInfo{id=$id, state=$state, tags=$tags}"
}
