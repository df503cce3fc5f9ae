/*
 * Enqueues a task's TaskWorker in WorkManager under two tags, the shared BackgroundDownloader and
 * taskId=<id>. unschedule cancels by that id tag, which TaskWorker.shouldStop also queries.
 */
package downloader

import android.content.Context
import androidx.work.WorkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object Scheduling {
    val scheduler = WorkScheduler()

    /** Enqueues or cancels the background work of a task, tagged by its id. */
    class WorkScheduler {
        suspend fun schedule(context: Context, task: Task) {
            WorkManager.getInstance(context).enqueue(TaskWorker(task, context), setOf("BackgroundDownloader", "taskId=" + task.taskId))
        }

        suspend fun unschedule(context: Context, task: Task) {
            val operation = WorkManager.getInstance(context).cancelAllWorkByTag("taskId=" + task.taskId)
            // Waits on the IO dispatcher until WorkManager has applied the cancellation.
            withContext(Dispatchers.IO) { operation.result.get() }
        }
    }
}
