package downloader

import kotlinx.coroutines.CompletableDeferred

/** A download split into [chunks]; [resultDeferred] gets its status once all chunks are done or one fails. */
class ParallelDownloadTask(val worker: TaskWorker, val chunks: List<Chunk>) {
    val resultDeferred = CompletableDeferred<TaskStatus>()
    var taskException: TaskException? = null

    suspend fun chunkStatusUpdate(chunkTaskId: String, status: TaskStatus, exception: TaskException?, responseBody: String?) {
        val chunk = chunks.firstOrNull { it.task.taskId == chunkTaskId } ?: return
        chunk.status = status
        if (status == TaskStatus.failed) {
            taskException = exception
            resultDeferred.complete(TaskStatus.failed)
        } else if (chunks.all { it.status == TaskStatus.complete }) {
            resultDeferred.complete(TaskStatus.complete)
        }
    }
}
