/*
 * Runs the downloader through AppHarness: calls on the "downloader" channel enqueue tasks that
 * fetch from a local HttpServer, and the tests read what was sent on "downloader.background".
 * Later tests call DownloadUtils, DownloaderCoroutine and the static maps of DownloaderPlugin
 * directly to check progress, resume data, chunk status, pausing and the holding queue. Downloads
 * run on other threads, so the idle, sent and finished helpers pump the main looper with short
 * sleeps until the expected messages arrive. Much of the state is static, which is why each test
 * starts by draining the message channel.
 */
package downloader

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.preference.PreferenceManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.downloader.tasks.DownloaderCoroutine
import app.task.TaskCoroutine
import com.pelronia.ela_exam_mentor.AppHarness
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The downloader as started with the app: its calls from Dart, and what it sends to Dart. */
@RunWith(RobolectricTestRunner::class)
class DownloaderPluginTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * Task map key in the default preferences: a running task is listed there, and finished ones
     * are removed.
     */
    private val mapKey = "com.bbflight.background_downloader.taskMap.v2"
    private lateinit var app: AppHarness

    // Serves its path as text; /missing is a 404, /forbidden a 403, /slow sends 100 bytes of 1 MB every 20 ms.
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            runCatching {
                val path = exchange.requestURI.path
                when (path) {
                    "/missing" -> exchange.sendResponseHeaders(404, -1)
                    "/forbidden" -> exchange.sendResponseHeaders(403, -1)
                    "/slow" -> {
                        // Promises 1 MiB (1048576 bytes, the content-length reported on cancel)
                        // but never finishes, so the task runs until canceled; the loop ends only
                        // when a write fails, which runCatching swallows.
                        exchange.sendResponseHeaders(200, 1L shl 20)
                        while (true) exchange.responseBody.apply { write(ByteArray(100)); flush(); Thread.sleep(20) }
                    }
                    else -> {
                        exchange.responseHeaders.add("Content-Type", "text/plain; charset=utf-8")
                        // Content-Length is the path's length, 6 for "/first" and 7 for "/second".
                        exchange.sendResponseHeaders(200, path.length.toLong())
                        exchange.responseBody.write(path.toByteArray())
                    }
                }
            }
            exchange.close()
        }
        executor = Executors.newCachedThreadPool()
    }

    @Before
    fun start() {
        // MessageQueues.messageChannel is static; draining it keeps messages left by an earlier
        // test out of this one.
        while (MessageQueues.messageChannel.tryReceive().isSuccess) continue
        server.start()
        app = AppHarness()
    }

    @After
    fun stop() = server.stop(0)

    /**
     * The extra text is spliced in before the closing brace, so it must start with a comma.
     */
    private fun enqueue(id: String, path: String, extra: String = "") = app.call("downloader", "enqueue",
        listOf("""{"taskId":"$id","url":"http://127.0.0.1:${server.address.port}$path","filename":"$id.txt"$extra}"""))

    /** What Dart got for task [id] up to its final status: [method, args after the task], headers without their date. */
    private fun finished(id: String): List<List<Any?>> {
        // Selects by the start of the task JSON, including the quote after the id, so "a" does not
        // pick up a task "ab"; the date header is dropped because it changes per run.
        val mine = {
            app.sent("downloader.background").map { it as List<*> }.filter { (it[1] as List<*>)[0].toString().startsWith("""{"taskId":"$id"""") }
                .map { listOf(it[0]) + (it[1] as List<*>).drop(1).map { arg -> if (arg is Map<*, *>) arg - "date" else arg } }
        }
        // Each idle sleeps 5 ms, so this waits at least 10 s for a statusUpdate; if none comes it
        // still returns, and the assertion fails showing what did arrive.
        repeat(2000) { if (mine().none { it[0] == "statusUpdate" }) idle() }
        return mine()
    }

    @Test
    fun enqueuedTasksWithExtraFieldsDownloadIntoTheirFilesAndReportToDart() {
        // Seeded before the run; it outlasts a's final update and is cleared only later, which the
        // polling below waits for.
        DownloaderPlugin.cachedStatuses["a"] = "last"
        assertEquals(listOf(true), enqueue("a", "/first"))
        assertEquals(listOf(true), enqueue("b", "/second", ""","group":"g","metaData":"","priority":5"""))
        for ((id, length) in listOf("a" to "6", "b" to "7")) {
            val headers = mapOf("content-type" to "text/plain; charset=utf-8", "content-length" to length)
            // The Content-Type header is split into a mime type and a charset in the last two
            // arguments.
            assertEquals(listOf(
                listOf("progressUpdate", 1.0, -1L, -1.0, -1000L),
                listOf("statusUpdate", 2, null, headers, 200, "text/plain", "utf-8")
            ), finished(id))
        }
        assertEquals("/first", File(context.filesDir, "a.txt").readText())
        assertEquals("/second", File(context.filesDir, "b.txt").readText())
        assertEquals("{}", prefs.getString(mapKey, null))
        // Dart did not answer, so the final updates are stored locally.
        assertTrue(prefs.getString("com.bbflight.background_downloader.statusUpdateMap", null)!!.startsWith("""{"a":"""))
        assertEquals("last", DownloaderPlugin.cachedStatuses["a"])
        repeat(600) { if (DownloaderPlugin.cachedStatuses.containsKey("a")) idle() }
        assertEquals(null, DownloaderPlugin.cachedStatuses["a"])
    }

    @Test
    fun updatesThatDartAnswersAreNotStoredLocally() {
        // With Dart answering true, delivered updates are not saved to any *UpdateMap preference.
        app.answer("downloader.background", true)
        enqueue("c", "/third")
        assertEquals("statusUpdate", finished("c").last()[0])
        assertFalse(prefs.all.keys.any { it.endsWith("UpdateMap") })
    }

    @Test
    fun aMissingFileIsNotFoundOtherHttpErrorsFailTheTaskAndBadJsonTheCall() {
        // Malformed JSON fails the call itself with UNKNOWN_ERROR.
        assertEquals("UNKNOWN_ERROR", app.call("downloader", "enqueue", listOf("{bad"))[0])
        // A 404 ends with status 3, progress -3.0 and no exception, unlike the 403 below, which
        // ends with status 4 and a TaskHttpException carrying the reason phrase.
        enqueue("d", "/missing")
        assertEquals(listOf(
            listOf("progressUpdate", -3.0, -1L, -1.0, -1000L),
            listOf("statusUpdate", 3, null, mapOf("content-length" to "0"), 404, null, null)
        ), finished("d"))
        enqueue("f", "/forbidden")
        assertEquals(listOf(
            listOf("progressUpdate", -1.0, -1L, -1.0, -1000L),
            listOf("statusUpdate", 4, "TaskHttpException", "Forbidden", 403, null)
        ), finished("f"))
        // The failed task's WorkManager work, found by its taskId tag, ends CANCELLED.
        assertEquals(WorkInfo.State.CANCELLED, WorkManager.getInstance(context).getWorkInfosByTag("taskId=f").get().single().state)
    }

    @Test
    fun cancelStopsARunningDownload() {
        enqueue("e", "/slow")
        // The first update comes after only part of the 1 MiB has arrived, so its progress lies
        // between 0 and 0.5.
        val progress = sent(1)[0][1] as List<*>
        assertTrue(progress[1] as Double in 0.0..0.5)
        assertEquals(setOf("e"), TaskMapStore.read(prefs).keys)
        assertEquals(listOf(true), app.call("downloader", "cancelTasksWithIds", listOf("e")))
        // Cancel is reported as progress -2.0 and status 5, and no partial file is kept.
        assertEquals(listOf(
            listOf("progressUpdate", -2.0, -1L, -1.0, -1000L),
            listOf("statusUpdate", 5, null, mapOf("content-length" to "1048576"), null, null, null)
        ), finished("e").takeLast(2))
        assertFalse(File(context.filesDir, "e.txt").exists())
        // TaskCoroutine is called directly as a suspend function with WorkManager and the task id;
        // its result is a list of WorkInfo, here one, CANCELLED.
        val works = runBlocking { (TaskCoroutine(WorkManager.getInstance(context), "e", null, 7) as suspend (Any?) -> Any?)(null) }
        assertEquals(listOf(WorkInfo.State.CANCELLED), (works as List<*>).map { (it as WorkInfo).state })
    }

    /**
     * Runs what is queued on the main looper, then sleeps so background threads can post more.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }

    /**
     * Waits up to 400 idles, at least 2 s, for count messages, then returns all of them, which can
     * be more.
     */
    private fun sent(count: Int): List<List<*>> {
        repeat(400) { if (app.sent("downloader.background").size < count) idle() }
        return app.sent("downloader.background").map { it as List<*> }
    }

    /**
     * Calls handleStatusUpdate directly with a Content-Type header and code 200; no download takes
     * place.
     */
    private fun report(task: Task, status: TaskStatus, body: String? = null) = runBlocking {
        DownloadUtils.instance.handleStatusUpdate(task, status, prefs, null, body, mapOf("Content-Type" to "text/plain"), 200, null, null, context)
    }

    @Test
    fun progressAndResumeDataGoToDartOrAreStoredWhenItCantTakeThem() = runBlocking {
        // A task asking only for status updates gets no progressUpdate; only the second call is
        // sent.
        DownloadUtils.sendProgressUpdate(Task("t2", Updates.status), 0.5, prefs, 1000, 2.0, 500)
        DownloadUtils.sendProgressUpdate(Task("t2", Updates.progress), 0.5, prefs, 1000, 2.0, 500)
        val resume = ResumeData(Task("t2"), "tmpfile", 1024, "etag")
        DownloadUtils.sendResumeData(resume, prefs)
        assertEquals(resume, DownloaderPlugin.localResumeData["t2"])
        assertEquals(listOf(
            listOf("progressUpdate", listOf("""{"taskId":"t2","updates":"progress"}""", 0.5, 1000L, 2.0, 500L)),
            listOf("resumeData", listOf("""{"taskId":"t2"}""", "tmpfile", 1024L, "etag"))
        ), sent(2))
        // Dart gave no answer, so both are also stored, keyed by task id, as JSON strings inside
        // JSON; the stored progress keeps 0.5 and 1000 but not 2.0 or 500.
        assertEquals("""{"t2":"{\"task\":{\"taskId\":\"t2\",\"updates\":\"progress\"},\"progress\":0.5,\"expectedFileSize\":1000}"}""",
            prefs.getString("com.bbflight.background_downloader.progressUpdateMap", null))
        assertEquals("""{"t2":"{\"task\":{\"taskId\":\"t2\"},\"data\":\"tmpfile\",\"requiredStartByte\":1024,\"eTag\":\"etag\"}"}""",
            prefs.getString("com.bbflight.background_downloader.resumeDataMap", null))
    }

    @Test
    fun chunkStatusFromDartUpdatesItsParent() {
        val chunks = listOf(Chunk(Task("c1"), 0, 9), Chunk(Task("c2"), 10, 19))
        val download = ParallelDownloadTask(TaskWorker(Task("p1"), context), chunks)
        DownloaderPlugin.parallelDownloads["p1"] = download
        val call = { args: List<Any?> -> app.call("downloader", "chunkStatusUpdate", args) }
        // Arguments are parent id, chunk id, status number, exception JSON and body; status 2
        // marks c1 complete and the call answers [null].
        assertEquals(listOf(null), call(listOf("p1", "c1", 2, null, null)))
        assertEquals(TaskStatus.complete, chunks[0].status)
        call(listOf("p9", "c2", 4, null, null))
        // Unparsable exception JSON is logged under BackgroundDownloader and the chunk stays
        // enqueued, as it does for the unknown parent p9.
        call(listOf("p1", "c2", 4, "{bad", null))
        assertEquals(TaskStatus.enqueued, chunks[1].status)
        assertTrue(ShadowLog.getLogsForTag("BackgroundDownloader").any { it.msg == "exceptionJson = {bad" })
        // A failed chunk with a parsable TaskHttpException fails the whole parent, whose exception
        // takes type httpResponse and code 404.
        call(listOf("p1", "c2", 4, """{"type":"TaskHttpException","httpResponseCode":404,"description":"gone"}""", "body"))
        assertEquals(TaskStatus.failed, download.resultDeferred.getCompleted())
        assertEquals(ExceptionType.httpResponse, download.taskException!!.type)
        assertEquals(404, download.taskException!!.httpResponseCode)
    }

    @Test
    fun pausingOrStoppingAParallelDownload() = runBlocking {
        val paused = ParallelDownloadTask(TaskWorker(Task("p2"), context), listOf(Chunk(Task("c3"), 0, 9)))
        // Marking p2 as pausing makes pauseTasks end it paused, sending Dart its chunks and, as
        // resume data, their byte ranges.
        DownloaderPlugin.pausingTaskIds.add("p2")
        DownloaderCoroutine.pauseTasks(this, paused)
        assertEquals(TaskStatus.paused, paused.resultDeferred.await())
        val stopped = ParallelDownloadTask(TaskWorker(Task("p3"), context), listOf(Chunk(Task("c4"), 0, 9)))
        Scheduling.scheduler.schedule(context, Task("p3", Updates.none))
        // With p3's work canceled by its tag, pauseTasks ends it canceled instead and sends
        // cancelTasks for its chunk.
        WorkManager.getInstance(context).cancelAllWorkByTag("taskId=p3")
        DownloaderCoroutine.pauseTasks(this, stopped)
        assertEquals(TaskStatus.canceled, stopped.resultDeferred.await())
        assertEquals(listOf(
            listOf("pauseTasks", listOf("""{"taskId":"p2"}""", """[{"taskId":"c3"}]""")),
            listOf("resumeData", listOf("""{"taskId":"p2"}""", """[{"task":{"taskId":"c3"},"fromByte":0,"toByte":9}]""")),
            listOf("cancelTasks", listOf("""{"taskId":"p3"}""", """[{"taskId":"c4"}]"""))
        ), sent(3))
    }

    @Test
    fun runBookkeepingNotifiesAndAdvancesTheHoldingQueue() = runBlocking {
        val worker = TaskWorker(Task("t3"), context)
        DownloaderPlugin.notificationConfigs["t3"] = """{"running":{"title":"Loading"},"complete":{"title":"Done"}}"""
        // t3 already fills the running set and t4 waits in the queue.
        val queue = HoldingQueue(context, 1)
        queue.runningTaskIds.add("t3")
        queue.enqueuedTasks.add(Task("t4", Updates.none, url = "http://127.0.0.1:${server.address.port}/slow"))
        DownloaderPlugin.holdingQueue = queue
        val state = TaskRunState(worker, prefs)
        val notes = shadowOf(context.getSystemService(NotificationManager::class.java))
        val title = { notes.allNotifications.single().extras.getCharSequence(Notification.EXTRA_TITLE).toString() }
        DownloaderCoroutine.resumeAll(state, worker.task)
        assertEquals("Loading", title())
        // A complete status replaces the "Loading" notification with the "Done" one, frees t3's
        // place and starts t4, which gets one WorkManager work.
        DownloaderCoroutine.sendStatus(state, Ref.ObjectRef<TaskStatus>().apply { element = TaskStatus.complete })
        // holdingQueue is static; resetting it keeps this queue out of later tests.
        DownloaderPlugin.holdingQueue = null
        assertEquals("Done", title())
        assertEquals(setOf("t4"), queue.runningTaskIds)
        assertEquals(1, WorkManager.getInstance(context).getWorkInfosByTag("taskId=t4").get().size)
        assertEquals(listOf("progressUpdate", "statusUpdate"), sent(2).map { it[0] })
    }

    @Test
    fun updateKindsRetriesAndCancelDeduplication() {
        report(Task("r1", Updates.progress, retriesLeft = 1), TaskStatus.failed)
        report(Task("r2", Updates.status), TaskStatus.failed)
        report(Task("r3"), TaskStatus.canceled)
        // The repeated canceled report for r3 sends nothing more.
        report(Task("r3"), TaskStatus.canceled)
        // r4 is marked as canceled by the user, so its running report goes out as status 5.
        DownloaderPlugin.userCanceledTaskIds.add("r4")
        report(Task("r4", Updates.status), TaskStatus.running)
        report(Task("r5", Updates.status), TaskStatus.running)
        val headers = mapOf("content-type" to "text/plain")
        // Only r3, with default updates, gets a progressUpdate; both failures carry TaskException
        // with an empty description and -1, and r5's running report has no headers.
        assertEquals(listOf(
            listOf("""{"taskId":"r1","updates":"progress","retriesLeft":1}""", 4, "TaskException", "", -1, null),
            listOf("""{"taskId":"r2","updates":"status"}""", 4, "TaskException", "", -1, null),
            listOf("""{"taskId":"r3"}""", -2.0, -1L, -1.0, -1000L),
            listOf("""{"taskId":"r3"}""", 5, null, headers, null, null, null),
            listOf("""{"taskId":"r4","updates":"status"}""", 5, null, headers, null, null, null),
            listOf("""{"taskId":"r5","updates":"status"}""", 1, null, null, null, null, null)
        ), sent(6).map { it[1] })
    }
}
