/*
 * Suspend bodies for downloader coroutines and for WorkManager constraint tracking, gathered in
 * one object. Several steps share global state held in DownloaderPlugin and MessageQueues: the
 * message channel, the set of pausing task ids, the status caches, and a read-write lock that
 * guards preferences. Messages from the pause step flow into MessageQueues.messageChannel. A
 * separate step drains that channel and posts each message to the main dispatcher. The other
 * functions mostly forward their arguments to a block, store, scheduler or queue.
 */
package app.downloader.tasks

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.encoding.Initializers
import app.encoding.PreferenceEdits
import app.encoding.StatusReporter
import app.task.ForwardingCollector
import app.task.InitializerScope
import app.task.MainThreadPost
import app.task.SerialActor
import app.task.StoreImpl
import app.task.StoreMessage
import kotlin.jvm.internal.ValueHolder
import app.task.WorkInfoLoader
import downloader.Chunk
import downloader.DownloaderPlugin
import downloader.FlutterMessage
import downloader.GroupRegistry
import downloader.HoldingQueue
import downloader.MessageQueues
import downloader.ParallelDownloadTask
import downloader.Scheduling
import downloader.Task
import downloader.TaskException
import downloader.TaskGroup
import downloader.TaskRunState
import downloader.TaskStatus
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import parallel.StopHandler
import androidx.work.Logger
import w0.g0_2
import androidx.work.WorkManager
import io.flutter.plugin.common.MethodCall
import y0.q_2
import androidx.work.impl.constraints.ConstraintsState
import prefs.MutablePrefs
import com.google.firebase.datastorage.JavaDataStorage

internal object DownloaderCoroutine {

    /**
     * Registers a listener on the constraint's tracker under the tracker lock and publishes the
     * current state at once. It then suspends until the producer closes, when CloseAction runs
     * with the same constraint and listener. If add reports that the listener was not added, no
     * state is sent.
     */
    suspend fun observeState(producer: ProducerScope<ConstraintsState>, constraint: TrackedConstraint) {
        val listener = TrackerListener(constraint, producer)
        val constraintTracker = constraint.tracker
        synchronized(constraintTracker.lock) {
            val added = constraintTracker.listeners.add(listener)
            if (added) {
                val size = constraintTracker.listeners.size
                // The first listener reads the initial state and starts tracking
                if (size == 1) {
                    constraintTracker.currentState = constraintTracker.readSystemState()
                    Logger.get().debug(b2.h.a, "${constraintTracker.javaClass.simpleName}: initial state = " + constraintTracker.currentState)
                    constraintTracker.startTracking()
                }

                // A constrained state maps to ConstraintsNotMet with the constraint's reason; any
                // other state maps to ConstraintsMet.
                val workReportingState = if (constraint.isConstrained(constraintTracker.currentState)) ConstraintsState.ConstraintsNotMet(constraint.reason()) else ConstraintsState.ConstraintsMet.INSTANCE
                // trySend does not suspend, so it can run inside the synchronized block; if the
                // channel cannot take the value now, it is dropped rather than awaited.
                producer.channel.trySend(workReportingState)
            }
        }
        producer.awaitClose(CloseAction(0, constraint, listener))
    }

    suspend fun runEntries(scope: InitializerScope, entries: List<*>) {
        Initializers.run(
            entries,
            scope
        )
    }

    /**
     * This and the later invoke helpers just call the block with the held value and return its
     * result.
     */
    suspend fun invokeBlock(block: suspend (Any?) -> Any?, holder: ValueHolder): Any? {
        return block.invoke(holder.value)
    }

    suspend fun dispatchAll(message: StoreMessage, store: StoreImpl) {
        StoreImpl.handleMessage(store, message)
    }

    /**
     * The caller must have counted at least one pending message first. Each pass receives one
     * message, hands it to consumeMessage and decrements the count. With a count of 2 and no new
     * arrivals, two messages are handled and the loop returns. Messages counted while it runs keep
     * it going.
     */
    suspend fun drainChannel(actor: SerialActor) {
        val initialCount = actor.remainingMessages.count.get()
        check(initialCount > 0)
        while (true) {
            // Throws if the actor's scope was cancelled, before another message is taken.
            actor.scope.ensureActive()
            val invoke = actor.consumeMessage
            val receive = actor.messageQueue.receive()
            invoke.invoke(receive)
            val finalCount = actor.remainingMessages.count.decrementAndGet()
            if (finalCount == 0) {
                return
            }
        }
    }

    suspend fun parseAndUpdate(call: MethodCall): Any? {
        // Arguments arrive as a list: task id, a status string, an integer used as an index into
        // TaskStatus.entries, optional exception JSON and optional response body. These casts sit
        // outside the try, so a wrongly typed argument throws out of the function.
        val list = call.arguments as List<*>
        val taskId = list[0] as String
        val statusString = list[1] as String
        val progress = list[2] as Int
        val exceptionJson = list[3] as String?
        try {
            val exception: TaskException? = if (exceptionJson != null) {
                Json.decodeFromString(
                    TaskException.serializer(),
                    exceptionJson
                )
            } else {
                null
            }
            val responseBody = list[4] as String?
            val manager = DownloaderPlugin.parallelDownloads[taskId]
            if (manager != null) {
                // The integer picks an entry by position, so 0 selects the first TaskStatus; an
                // out-of-range value throws and is logged below.
                val status = TaskStatus.entries[progress]
                manager.chunkStatusUpdate(statusString, status, exception, responseBody)
            }
        } catch (e: Exception) {
            Log.w("BackgroundDownloader", "Exception $e")
            Log.w("BackgroundDownloader", "exceptionJson = $exceptionJson")
            e.printStackTrace()
        }
        // The result is always null, whether the update was applied, dropped or failed.
        return null
    }

    /**
     * Work infos are loaded on the IO dispatcher. The stored task map is removed only when that
     * list is empty.
     */
    suspend fun clearTaskMapIfEmpty(plugin: DownloaderPlugin, prefs: SharedPreferences) {
        val context = plugin.applicationContext
        val workManager = WorkManager.getInstance(context)
        val list = withContext(Dispatchers.IO, WorkInfoLoader(workManager, null, 2))
        val isEmpty = list.isEmpty()
        if (isEmpty) {
            val readWriteLock = DownloaderPlugin.prefsLock
            val readLock = readWriteLock.readLock()
            // Read locks held by this thread are released while the write lock is held, then restored
            val writeHoldCount = readWriteLock.writeHoldCount
            // A thread already holding the write lock can take it again, so no read locks are
            // released in that case. Otherwise a thread that holds read locks would wait forever
            // for the write lock. Example: two read holds and no write hold means two unlocks
            // before locking.
            val currentReadCount = if (writeHoldCount == 0) readWriteLock.readHoldCount else 0
            for (i in 0 until currentReadCount) {
                readLock.unlock()
            }
            val writeLock = readWriteLock.writeLock()
            writeLock.lock()
            try {
                val edit = prefs.edit()
                edit.remove("com.bbflight.background_downloader.taskMap.v2")
                edit.apply()
            } finally {
                // Read holds are restored before the write lock is released, so no other writer
                // can get in between.
                for (i in 0 until currentReadCount) {
                    readLock.lock()
                }
                writeLock.unlock()
            }
        }
    }

    suspend fun forwardTasks(queue: HoldingQueue) {
        for (task in queue.enqueuedTasks) {
            HoldingQueue.process(
                queue,
                task
            )
        }
    }

    /**
     * After a 5 second wait, the group is removed from activeGroups only when all its tasks are
     * complete; with 3 of 4 complete it stays.
     */
    suspend fun removeFinishedGroup(groupRef: Ref.ObjectRef<TaskGroup>, groupName: String) {
        delay(5000L)
        val group = groupRef.element
        val status = group.completedCount()
        val completed2 = group.tasks.size
        val isCompleted = status == completed2
        if (isCompleted) {
            val keys = GroupRegistry.activeGroups
            keys.remove(groupName)
        }
    }

    /**
     * Polls every 200 ms while the scope is active. A stop request from the worker wins over a
     * pause request in the same pass.
     */
    suspend fun pauseTasks(scope: CoroutineScope, download: ParallelDownloadTask) {
        val downloadTask = download.worker
        while (scope.isActive) {
            val isPausable = downloadTask.shouldStop()
            if (isPausable) {
                val cancellable = NonCancellable
                // NonCancellable lets StopHandler finish even if this coroutine is being
                // cancelled.
                withContext(cancellable, StopHandler(download, null, 3))
                return
            }
            val taskIds = DownloaderPlugin.pausingTaskIds
            val pauseTask = downloadTask.task.taskId
            // Removing the id consumes the pause request, so it is acted on once.
            if (taskIds.remove(pauseTask)) {
                val task = downloadTask.task
                val values = download.chunks
                val arrayList = ArrayList<Task>(values.size)
                val iterator = values.iterator()
                while (iterator.hasNext()) {
                    arrayList.add(iterator.next().task)
                }
                val listSerializer = ListSerializer(Task.serializer())
                val valueToPass = Json.encodeToString(
                    listSerializer, arrayList
                )
                val pauseUpdate = FlutterMessage(
                    task,
                    "pauseTasks",
                    valueToPass,
                    null
                )
                // The chunk tasks are sent first, then the serialized chunks as resume data. Only
                // after both sends is resultDeferred completed with paused.
                MessageQueues.messageChannel.send(pauseUpdate)

                val resumeTask = downloadTask.task
                val resumeData = Json.encodeToString(ListSerializer(Chunk.serializer()), download.chunks)
                val resumeUpdate = FlutterMessage(
                    resumeTask,
                    "resumeData",
                    resumeData,
                    null
                )
                MessageQueues.messageChannel.send(resumeUpdate)
                val completableDeferred = download.resultDeferred
                completableDeferred.complete(TaskStatus.paused)
                return
            }
            delay(200L)
        }
    }

    suspend fun forgetExpired() {
        val destroyedTaskIds = MessageQueues.taskIdsToForget
        for (taskId in destroyedTaskIds) {
            // Entries are kept for at least 2 seconds after the last message
            val currentTimeMillis = System.currentTimeMillis() - MessageQueues.lastMessageTime
            if (currentTimeMillis < 2000L) {
                // Example: a message 500 ms ago gives a 1500 ms delay; the gap is recomputed for
                // each id, so later ids usually wait less or not at all.
                delay(2000L - currentTimeMillis)
            }
            DownloaderPlugin.cachedStatuses.remove(taskId)
            DownloaderPlugin.cachedProgress.remove(taskId)
            DownloaderPlugin.cachedRequests.remove(taskId)
            DownloaderPlugin.cachedResults.remove(taskId)
        }
    }

    suspend fun launchUpdates(scope: CoroutineScope) {
        // Runs until the channel is closed. Each message gets its own coroutine on the main
        // dispatcher and a fresh deferred, which is not awaited here.
        for (update in MessageQueues.messageChannel) {
            val isCallToStartOrEnd = CompletableDeferred<Any?>()
            scope.launch(
                Dispatchers.Main,
                block = MainThreadPost(update, isCallToStartOrEnd, null, 7)
            )
        }
    }

    suspend fun resumeAll(runState: TaskRunState, task: Task) {
        val worker = runState.worker
        val status = TaskStatus.running
        // Reports running for the given task through the run state's worker.
        StatusReporter.report(worker, task, status)
    }

    suspend fun sendStatus(runState: TaskRunState, statusRef: Ref.ObjectRef<TaskStatus>) {
        val worker = runState.worker
        // The status update is always handled before any report, whatever the status.
        downloader.DownloadUtils.instance.handleStatusUpdate(
            worker.task,
            statusRef.element,
            runState.prefs,
            runState.taskException,
            runState.responseBody,
            runState.responseHeaders,
            runState.responseStatusCode,
            runState.mimeType,
            runState.charSet,
            worker.context
        )
        // A failed task that will be retried does not report its status here
        if (statusRef.element != TaskStatus.failed || worker.task.retriesLeft == 0) {
            // Example: failed with retriesLeft 0 is reported; failed with retriesLeft 2 is not.
            StatusReporter.report(
                worker,
                worker.task,
                statusRef.element
            )
        }
        // Canceled tasks do not free their holding-queue slot here; if there is no holding queue,
        // nothing is notified.
        if (statusRef.element != TaskStatus.canceled) {
            val queue = DownloaderPlugin.holdingQueue
            queue?.taskFinished(worker.task)
        }
    }

    /**
     * Schedules the task with the shared scheduler; the remove variant unschedules the task held
     * in the ref.
     */
    suspend fun applyNetworkChange(context: Context, task: Task) =
        Scheduling.scheduler.schedule(context, task)

    suspend fun removeNetworkTask(context: Context, taskRef: Ref.ObjectRef<Task>) =
        Scheduling.scheduler.unschedule(context, taskRef.element)

    suspend fun collectFlow(flow: Flow<Any?>, listener: y.a_2) {
        val collector = ForwardingCollector(listener, 1)
        // Suspends until the flow completes, passing each value through ForwardingCollector to the
        // listener.
        flow.collect(collector)
    }

    suspend fun editPreferences(storage: JavaDataStorage, transform: (Any?) -> Any?): MutablePrefs {
        val editing = storage.editing
        // The editing flag blocks nested edits on the same storage; a nested call fails this check
        // with IllegalStateException.
        check(editing.get() != true) { "Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. " }
        editing.set(true)
        try {
            return PreferenceEdits.edit(storage.store, c1.a_2(transform, null))
        } finally {
            // The flag is cleared even when the edit throws, so later edits are not blocked.
            editing.set(false)
        }
    }

    suspend fun runWithCallback(onDone: () -> Unit, source: g0_2) {
        try {
            g0_2.b(source)
        } finally {
            // onDone runs whether g0_2.b returns normally or throws.
            onDone.invoke()
        }
    }

    suspend fun invokeWithState(block: suspend (q_2) -> Any?, state: q_2): Any? {
        return block.invoke(state)
    }

    suspend fun invokeWithElement(block: suspend (Any?) -> Any?, ref: Ref.ObjectRef<*>): Any? {
        return block.invoke(ref.element)
    }

    suspend fun notifyNetworkConstraint(producer: ProducerScope<ConstraintsState>) {
        // If the producer is cancelled during this wait, nothing is logged or sent.
        delay(1000L)
        Logger.get().debug(z1.k_2.a, "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms")
        val notMet = ConstraintsState.ConstraintsNotMet(7)
        // trySend does not suspend; if the channel cannot accept the value, it is dropped.
        producer.trySend(notMet)
    }
}
