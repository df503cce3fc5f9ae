/*
 * Runs one download as WorkManager work. A builds a TaskRunState, calls
 * DownloaderCoroutine.resumeAll, runs download and passes the resulting status to
 * DownloaderCoroutine.sendStatus. download opens the connection and records the status code, mime
 * type, charset and headers on the run state. It then copies the body into a file under the app's
 * files directory, checking for cancellation before each read and reporting progress. An
 * IOException from download becomes a failed status with a connection exception.
 */
package downloader

import android.content.Context
import android.preference.PreferenceManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.Worker
import app.downloader.tasks.DownloaderCoroutine
import app.task.TaskCoroutine
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The background work running [task]: it fetches the task's url into its file under the app's files,
 * sends progress on the way and the final status at the end; it must stop once its work is cancelled.
 */
class TaskWorker(val task: Task, val context: Context) : Worker() {

    /**
     * Blocks on WorkManager's query for work with this task's tag and returns true once any of it
     * is cancelled.
     */
    fun shouldStop(): Boolean = WorkManager.getInstance(context).getWorkInfosByTag("taskId=" + task.taskId).get()
        .any { it.state == WorkInfo.State.CANCELLED }

    override fun A(): Any? = runBlocking {
        // download fills this object's fields, and sendStatus receives it afterwards.
        val runState = TaskRunState(this@TaskWorker, PreferenceManager.getDefaultSharedPreferences(context))
        DownloaderCoroutine.resumeAll(runState, task)
        val status = Ref.ObjectRef<TaskStatus>()
        // Only IOException is turned into failed; any other exception leaves A before sendStatus
        // is called.
        status.element = try {
            download(runState)
        } catch (e: IOException) {
            runState.taskException = TaskException(ExceptionType.connection, description = e.toString())
            TaskStatus.failed
        }
        DownloaderCoroutine.sendStatus(runState, status)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun download(runState: TaskRunState): TaskStatus {
        // TaskCoroutine runs on the IO dispatcher, and its result is taken as the open
        // HttpURLConnection.
        val open = TaskCoroutine(URL(task.url), null, null, 10) as suspend CoroutineScope.() -> Any?
        val connection = withContext(Dispatchers.IO, open) as HttpURLConnection
        val code = connection.responseCode
        runState.responseStatusCode = code
        // A Content-Type of "text/html; charset=UTF-8" gives mimeType text/html and charSet UTF-8.
        // With no header, both stay null.
        val contentType = connection.contentType?.split(";")?.map { it.trim() }
        runState.mimeType = contentType?.first()
        runState.charSet = contentType?.firstOrNull { it.startsWith("charset=", true) }?.substringAfter("=")
        // Each header's values are joined with commas into one string.
        runState.responseHeaders = connection.headerFields.mapValues { it.value.joinToString() }
        // A 404 returns notFound with no exception. Any other code outside 200..299 fails with an
        // httpResponse exception carrying the code and message.
        if (code == 404) return TaskStatus.notFound
        if (code !in 200..299) {
            runState.taskException = TaskException(ExceptionType.httpResponse, code, connection.responseMessage ?: "")
            return TaskStatus.failed
        }
        val file = File(context.filesDir, task.filename)
        // This is -1 when the server sends no length, which turns off the progress reports below.
        val total = connection.contentLengthLong
        val start = System.currentTimeMillis()
        var reported = start
        var done = 0L
        connection.inputStream.use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    // A cancelled run deletes the partial file and returns canceled.
                    if (shouldStop()) {
                        file.delete()
                        return TaskStatus.canceled
                    }
                    val count = input.read(buffer)
                    // read returns -1 at the end of the stream.
                    if (count < 0) break
                    output.write(buffer, 0, count)
                    done += count
                    val now = System.currentTimeMillis()
                    // Progress every half second: speed in MB/s, time remaining in ms.
                    if (total > 0 && now - reported >= 500) {
                        // With total 10,000,000 and 2,000,000 bytes done after 1,000 ms, progress
                        // is 0.2. Speed is 2,000,000/1000/1000 = 2 MB/s, and the remaining time is
                        // 8,000,000*1000/2,000,000 = 4000 ms.
                        reported = now
                        DownloadUtils.sendProgressUpdate(
                            task, done.toDouble() / total, runState.prefs, total,
                            done / 1000.0 / (now - start), (total - done) * (now - start) / done
                        )
                    }
                }
            }
        }
        return TaskStatus.complete
    }
}
