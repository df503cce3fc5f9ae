// Stand-in for androidx.work.WorkManager: an in-memory work store that records work by tag, cancels and queries it.
package androidx.work

import android.content.Context
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class WorkManager private constructor() {
    private val works = ArrayList<WorkInfo>()

    fun enqueue(tags: Set<String>): Operation = synchronized(works) {
        works.add(WorkInfo(WorkInfo.State.ENQUEUED, tags))
        Operation(Futures.immediateFuture(1))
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
