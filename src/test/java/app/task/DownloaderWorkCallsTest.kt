package app.task

import androidx.work.WorkInfo
import androidx.work.WorkManager
import downloader.DownloaderPlugin
import downloader.Scheduling
import downloader.Task
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DownloaderWorkCallsTest {
    @Test
    fun queryAndCancelWorkByTaskId() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val work = WorkManager.getInstance(context)
        Scheduling.scheduler.schedule(context, Task("w1"))
        val states = { (TaskCoroutine(work, "w1", null, 7) as suspend (Any?) -> Any?) }
        assertEquals(listOf(WorkInfo.State.ENQUEUED), (states()(this) as List<*>).map { (it as WorkInfo).state })
        assertEquals(1, (TaskCoroutine(DownloaderPlugin(context), "w1", null, 8) as suspend (Any?) -> Any?)(this))
        assertEquals(listOf(WorkInfo.State.CANCELLED), (states()(this) as List<*>).map { (it as WorkInfo).state })
    }
}
