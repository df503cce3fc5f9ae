/*
 * Bridges Dart and the background downloader: calls on the downloader channel enqueue tasks,
 * cancel them or apply chunk status updates. attach makes this instance the current one, cancels
 * the previous instance's coroutines, then starts the update and expiry work. Shared state lives
 * in the companion object: the persisted task map is rewritten under prefsLock, and the concurrent
 * maps and sets hold per-task data visible to every instance.
 */
package downloader

import android.content.Context
import android.preference.PreferenceManager
import androidx.core.content.edit
import app.downloader.tasks.DownloaderCoroutine
import app.errors.PluginError
import app.task.TaskCoroutine
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.write
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.JSONMethodCodec
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

/**
 * The downloader plugin: Dart calls it on the "downloader" channel, and it sends its updates to Dart
 * on "downloader.background".
 */
@Suppress("UNCHECKED_CAST")
class DownloaderPlugin(val applicationContext: Context) : MethodChannel.MethodCallHandler {
    /**
     * A SupervisorJob keeps one failed call from cancelling the other coroutines launched in this
     * scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Joins the plugin to an engine; the loops of the plugin attached before it end. */
    fun attach(messenger: BinaryMessenger) {
        // Only one instance is current at a time; attaching again stops the old instance's
        // coroutines before the static backgroundChannel is replaced.
        attached?.scope?.cancel()
        attached = this
        MethodChannel(messenger, "downloader", JSONMethodCodec.INSTANCE, null).setMethodCallHandler(this)
        backgroundChannel = MethodChannel(messenger, "downloader.background", JSONMethodCodec.INSTANCE, null)
        scope.launch { DownloaderCoroutine.launchUpdates(this) }
        scope.launch { DownloaderCoroutine.forgetExpired() }
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // chunkStatusUpdate blocks the calling thread until the update is parsed and applied, then
        // replies directly.
        when (call.method) {
            "chunkStatusUpdate" -> result.success(runBlocking { DownloaderCoroutine.parseAndUpdate(call) })
            "enqueue", "cancelTasksWithIds" -> scope.launch {
                // Any exception from the argument cast, decoding, enqueue or cancel becomes a
                // reply coroutine instead of escaping the launch; PluginError is caught first so
                // it gets its own reply kind.
                val reply = try {
                    val args = call.arguments as List<*>
                    TaskCoroutine(result, if (call.method == "enqueue") enqueue(args[0] as String) else cancel(args), null)
                } catch (e: PluginError) {
                    TaskCoroutine(result, e, null, 12)
                } catch (e: Exception) {
                    TaskCoroutine(e, result, null, 13)
                }
                // The reply runs on the main thread, where Flutter expects MethodChannel results
                // to be sent.
                withContext(Dispatchers.Main, reply as suspend CoroutineScope.() -> Unit)
            }
            else -> result.notImplemented()
        }
    }

    /** Stores the task in the persisted task map, then schedules it, or hands it to the holding queue. */
    private suspend fun enqueue(taskJson: String): Boolean {
        val task = Json.decodeFromString(Task.serializer(), taskJson)
        val prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
        // The whole task map is read, changed and written under the write lock, so two concurrent
        // enqueues cannot drop each other's entry.
        prefsLock.write {
            val tasks = TaskMapStore.read(prefs)
            // A task with an id already in the map replaces the stored one.
            tasks[task.taskId] = task
            prefs.edit {
                putString("com.bbflight.background_downloader.taskMap.v2", Json.encodeToString(MapSerializer(String.serializer(), Task.serializer()), tasks))
            }
        }
        val queue = holdingQueue
        // Without a holding queue the task is scheduled at once; with one, it is added to the
        // queue's enqueued tasks and processed there.
        if (queue == null) {
            Scheduling.scheduler.schedule(applicationContext, task)
        } else {
            queue.enqueuedTasks.add(task)
            HoldingQueue.process(queue, task)
        }
        return true
    }

    private suspend fun cancel(taskIds: List<*>): Boolean {
        for (taskId in taskIds) {
            // Ids are handled one at a time on the IO dispatcher, in list order.
            withContext(Dispatchers.IO, TaskCoroutine(this, taskId, null, 8) as suspend CoroutineScope.() -> Any?)
        }
        return true
    }

    companion object {
        /**
         * The instance attached most recently, set by attach.
         */
        var attached: DownloaderPlugin? = null
        var backgroundChannel: MethodChannel? = null
        val parallelDownloads: MutableMap<String, ParallelDownloadTask> = ConcurrentHashMap()
        /**
         * Guards the rewrite of the task map in the default shared preferences.
         */
        val prefsLock = ReentrantReadWriteLock()
        val pausingTaskIds: MutableSet<String> = ConcurrentHashMap.newKeySet()
        var holdingQueue: HoldingQueue? = null
        val cachedStatuses: MutableMap<String, Any> = ConcurrentHashMap()
        val cachedProgress: MutableMap<String, Any> = ConcurrentHashMap()
        val cachedRequests: MutableMap<String, Any> = ConcurrentHashMap()
        val cachedResults: MutableMap<String, Any> = ConcurrentHashMap()
        val localResumeData: MutableMap<String, ResumeData> = ConcurrentHashMap()
        val tasksToReEnqueue: MutableSet<Task> = ConcurrentHashMap.newKeySet()
        val notificationConfigs: MutableMap<String, String> = ConcurrentHashMap()
        val userCanceledTaskIds: MutableSet<String> = ConcurrentHashMap.newKeySet()
        var canceledStatusTimes: MutableMap<String, Long> = HashMap()
    }
}
