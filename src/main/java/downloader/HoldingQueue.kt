/*
 * Limits concurrent runs. process moves a queued task into runningTaskIds and schedules it only
 * while fewer than maxConcurrent ids are running. taskFinished frees that task's slot and hands
 * the queue to forwardTasks.
 */
package downloader

import android.content.Context
import app.downloader.tasks.DownloaderCoroutine
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/** Holds tasks back so that at most [maxConcurrent] run at once. */
class HoldingQueue(val context: Context, val maxConcurrent: Int) {
    val enqueuedTasks = ConcurrentLinkedQueue<Task>()
    val runningTaskIds: MutableSet<String> = ConcurrentHashMap.newKeySet()

    suspend fun taskFinished(task: Task) {
        runningTaskIds.remove(task.taskId)
        DownloaderCoroutine.forwardTasks(this)
    }

    companion object {
        suspend fun process(queue: HoldingQueue, task: Task) {
            // With maxConcurrent 2 and two running ids, the task stays queued, and a task missing
            // from enqueuedTasks is not scheduled.
            if (queue.runningTaskIds.size < queue.maxConcurrent && queue.enqueuedTasks.remove(task)) {
                queue.runningTaskIds.add(task.taskId)
                Scheduling.scheduler.schedule(queue.context, task)
            }
        }
    }
}
