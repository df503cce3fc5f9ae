// Stand-in for androidx.work.WorkManager: an in-memory work store that runs each work's worker on a background thread, records work by tag, cancels and queries it.
package androidx.work

import android.content.Context
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import kotlin.concurrent.thread

class WorkManager private constructor() {
    private val works = ArrayList<WorkInfo>()

    // The worker runs unless the work is cancelled first; it fails when A() throws.
    fun enqueue(worker: Worker, tags: Set<String>): Operation {
        val work = WorkInfo(WorkInfo.State.ENQUEUED, tags)
        synchronized(works) { works.add(work) }
        thread(isDaemon = true) {
            if (move(work, WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING)) {
                val state = try {
                    worker.A()
                    WorkInfo.State.SUCCEEDED
                } catch (e: Exception) {
                    WorkInfo.State.FAILED
                }
                move(work, WorkInfo.State.RUNNING, state)
            }
        }
        return Operation(Futures.immediateFuture(1))
    }

    private fun move(work: WorkInfo, from: WorkInfo.State, to: WorkInfo.State): Boolean = synchronized(works) {
        (work.state == from).also { if (it) work.state = to }
    }

    fun cancelAllWorkByTag(tag: String): Operation = synchronized(works) {
        val cancelled = works.filter { tag in it.tags && !it.state.isFinished }
        cancelled.forEach { it.state = WorkInfo.State.CANCELLED }
        Operation(Futures.immediateFuture(cancelled.size))
    }

    fun getWorkInfosByTag(tag: String): ListenableFuture<List<WorkInfo>> = synchronized(works) {
        Futures.immediateFuture(works.filter { tag in it.tags })
    }

    companion object {
        private val instance = WorkManager()

        @JvmStatic
        fun getInstance(context: Context): WorkManager = instance
    }
}
