/*
 * Covers DownloaderCoroutine helpers against Robolectric's WorkManager. They schedule and cancel
 * per-task network work tagged by taskId. They clear the stored task map only when no downloader
 * work remains, and drop a finished task group after a delay. They also turn a network tracker
 * into a stream of constraint states. The group registry, the preferences lock and WorkManager are
 * global, so the tests keep apart by using distinct ids and tags.
 */
package app.downloader.tasks

import androidx.work.WorkInfo
import androidx.work.WorkManager
import downloader.DownloaderPlugin
import downloader.GroupRegistry
import downloader.Task
import downloader.TaskGroup
import downloader.TaskStatus
import downloader.Updates
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import androidx.work.impl.constraints.ConstraintsState

@RunWith(RobolectricTestRunner::class)
class DownloaderCoroutineTest {
    private val context = RuntimeEnvironment.getApplication()
    private val work = WorkManager.getInstance(context)
    /**
     * Wraps a value in a Kotlin Ref box, which is how the helpers take their task and group
     * arguments.
     */
    private fun <T> ref(value: T) = Ref.ObjectRef<T>().apply { element = value }

    // Takes connections and never answers, so a task's download waits until it closes.
    private val silent = ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))
    private fun pending(id: String) = Task(id, Updates.none, url = "http://127.0.0.1:${silent.localPort}/")

    @After
    fun close() = silent.close()

    @Test
    fun networkChangeSchedulesOrUnschedulesTheTask() = runBlocking {
        DownloaderCoroutine.applyNetworkChange(context, pending("n1"))
        assertFalse(work.getWorkInfosByTag("taskId=n1").get().single().state.isFinished)
        // Removal needs only the task id, so a bare Task with id n1 cancels the work scheduled for
        // the full task.
        DownloaderCoroutine.removeNetworkTask(context, ref(Task("n1")))
        assertEquals(WorkInfo.State.CANCELLED, work.getWorkInfosByTag("taskId=n1").get().single().state)
    }

    @Test
    fun taskMapIsClearedOnlyWhenNoWorkRemains() = runBlocking {
        val prefs = context.getSharedPreferences("map", 0)
        val key = "com.bbflight.background_downloader.taskMap.v2"
        prefs.edit().putString(key, "{}").commit()
        // Cancels leftover BackgroundDownloader work so that only m1 can keep the map alive.
        work.cancelAllWorkByTag("BackgroundDownloader")
        DownloaderCoroutine.applyNetworkChange(context, pending("m1"))
        // m1's work is not finished yet, so the map entry survives.
        DownloaderCoroutine.clearTaskMapIfEmpty(DownloaderPlugin(context), prefs)
        assertEquals("{}", prefs.getString(key, null))
        work.cancelAllWorkByTag("taskId=m1")
        val lock = DownloaderPlugin.prefsLock
        // The clear completes while this thread holds a read lock on the shared lock. The hold
        // count stays at 1 afterwards, so the clear leaves no read lock of its own behind.
        lock.readLock().lock()
        DownloaderCoroutine.clearTaskMapIfEmpty(DownloaderPlugin(context), prefs)
        assertEquals(1, lock.readHoldCount)
        lock.readLock().unlock()
        assertFalse(prefs.contains(key))
    }

    @Test
    fun finishedGroupIsRemovedAfterFiveSeconds() = runBlocking {
        // Every task in g1 is complete or failed, while g2 still has one running.
        val done = TaskGroup("g1").apply { tasks += mapOf("a" to TaskStatus.complete, "b" to TaskStatus.failed) }
        val open = TaskGroup("g2").apply { tasks += mapOf("a" to TaskStatus.complete, "b" to TaskStatus.running) }
        GroupRegistry.activeGroups += mapOf("g1" to done, "g2" to open)
        val start = System.currentTimeMillis()
        // The removal for g1 is launched and then joined. The timing check shows it waits at least
        // 5000 ms, and the unfinished g2 stays registered.
        val first = launch { DownloaderCoroutine.removeFinishedGroup(ref(done), "g1") }
        DownloaderCoroutine.removeFinishedGroup(ref(open), "g2")
        first.join()
        assertTrue(System.currentTimeMillis() - start >= 5000)
        assertEquals(setOf("g2"), GroupRegistry.activeGroups.keys)
    }

    @Test
    fun networkConstraintFollowsItsTracker() = runBlocking {
        val tracker = NetworkStateTracker(context)
        // The producer forwards each constraint state. The tracker starts connected, so the first
        // state is met. Reporting no network then gives not-met with code 7.
        val states = produce(capacity = Channel.BUFFERED) { DownloaderCoroutine.observeState(this, TrackedConstraint(tracker)) }
        assertEquals(ConstraintsState.ConstraintsMet.INSTANCE, states.receive())
        tracker.update(false)
        assertEquals(ConstraintsState.ConstraintsNotMet(7), states.receive())
        // Cancelling the channel and yielding lets the observer unregister, which leaves the
        // tracker with no listeners.
        states.cancel()
        yield()
        assertTrue(tracker.listeners.isEmpty())
        // notifyNetworkConstraint emits not-met with the same code, without any tracker.
        val silent = produce { DownloaderCoroutine.notifyNetworkConstraint(this) }
        assertEquals(ConstraintsState.ConstraintsNotMet(7), silent.receive())
    }
}
