package downloader

import android.content.Context
import app.downloader.tasks.DownloaderCoroutine
import h2.o2_2
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The downloader plugin: Dart calls it on the "downloader" channel, and it sends its updates to Dart
 * on "downloader.background".
 */
class DownloaderPlugin(val applicationContext: Context) : w8.n_2 {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Joins the plugin to an engine; the loops of the plugin attached before it end. */
    fun attach(messenger: n8.b_2) {
        attached?.scope?.cancel()
        attached = this
        w8.p_2(messenger, "downloader", w8.k_2.a, null).b(this)
        backgroundChannel = w8.p_2(messenger, "downloader.background", w8.k_2.a, null)
        scope.launch { DownloaderCoroutine.launchUpdates(this) }
        scope.launch { DownloaderCoroutine.forgetExpired() }
    }

    override fun onMethodCall(call: w8.m_2, result: v8.i_2) {
        when (call.a) {
            "chunkStatusUpdate" -> result.b(runBlocking { DownloaderCoroutine.parseAndUpdate(call) })
            else -> result.a()
        }
    }

    companion object {
        var attached: DownloaderPlugin? = null
        var backgroundChannel: w8.p_2? = null
        val parallelDownloads: MutableMap<String, ParallelDownloadTask> = ConcurrentHashMap()
        val prefsLock = ReentrantReadWriteLock()
        val pausingTaskIds: MutableSet<String> = ConcurrentHashMap.newKeySet()
        var holdingQueue: HoldingQueue? = null
        val cachedStatuses: MutableMap<String, Any> = ConcurrentHashMap()
        val cachedProgress: MutableMap<String, Any> = ConcurrentHashMap()
        val cachedRequests: MutableMap<String, Any> = ConcurrentHashMap()
        val cachedResults: MutableMap<String, Any> = ConcurrentHashMap()
        val localResumeData: MutableMap<String, o2_2> = ConcurrentHashMap()
        val tasksToReEnqueue: MutableSet<Task> = ConcurrentHashMap.newKeySet()
        val notificationConfigs: MutableMap<String, String> = ConcurrentHashMap()
        val userCanceledTaskIds: MutableSet<String> = ConcurrentHashMap.newKeySet()
        var canceledStatusTimes: MutableMap<String, Long> = HashMap()
    }
}
