/*
 * Cancels a parallel download. invoke queues a cancelTasks message to Dart for the parent task,
 * carrying the chunk tasks as a JSON list, then completes resultDeferred with canceled. The
 * message has no onFail. If the result was already set, complete keeps it and returns false.
 */
package parallel

import downloader.FlutterMessage
import downloader.MessageQueues
import downloader.ParallelDownloadTask
import downloader.Task
import downloader.TaskStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** Stops a parallel download: Dart is asked to cancel the chunk tasks, and the result is canceled. */
class StopHandler(val download: ParallelDownloadTask, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val chunkTasks = download.chunks.map { it.task }
        MessageQueues.messageChannel.send(
            FlutterMessage(download.worker.task, "cancelTasks", Json.encodeToString(ListSerializer(Task.serializer()), chunkTasks), null)
        )
        return download.resultDeferred.complete(TaskStatus.canceled)
    }
}
