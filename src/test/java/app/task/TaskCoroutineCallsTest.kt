/*
 * Tests two uses of TaskCoroutine, each invoked as a suspend function of one argument. In the
 * first, it posts a value or a failure to a MethodChannel.Result whose replies are recorded in
 * calls. In the second, it runs a block on the dispatcher of the CoroutineScope passed as the
 * argument, then returns the outcome or rethrows it.
 */
package app.task

import app.errors.PluginError
import java.io.IOException
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import io.flutter.plugin.common.MethodChannel

@Suppress("UNCHECKED_CAST")
@RunWith(RobolectricTestRunner::class)
class TaskCoroutineCallsTest {
    /**
     * Each reply is recorded as a list: one element for success, or code, message and first line
     * of details for an error.
     */
    private val calls = mutableListOf<List<Any?>>()
    private val result = object : MethodChannel.Result {
        override fun success(result: Any?) {
            calls += listOf(result)
        }

        override fun error(code: String?, message: String?, details: Any?) {
            // Details are compared by their first line only.
            calls += listOf(code, message, (details as String).lineSequence().first())
        }

        override fun notImplemented() {}
    }

    private fun run(task: TaskCoroutine, arg: Any? = null): Any? =
        runBlocking { (task as suspend (Any?) -> Any?).invoke(arg) }

    /**
     * The suspend lambda is cast to the two-argument function type that TaskCoroutine's block
     * constructor takes.
     */
    private fun block(body: suspend CoroutineScope.() -> Any?) = TaskCoroutine(body as (Any?, Any?) -> Any?, null)

    @Test
    fun postsMethodCallResults() {
        run(TaskCoroutine(result, "done", null))
        // Unit is posted as a null success.
        run(TaskCoroutine(result, Unit, null))
        // A PluginError keeps its own code and message. Other exceptions get UNKNOWN_ERROR with
        // their message, or with the class name when the message is null.
        run(TaskCoroutine(result, PluginError("E42", "bad"), null, 12))
        run(TaskCoroutine(IOException("boom"), result, null, 13))
        run(TaskCoroutine(IOException(), result, null, 13))
        assertEquals(
            listOf(
                listOf("done"),
                listOf(null),
                listOf("E42", "bad", "app.errors.PluginError: bad"),
                listOf("UNKNOWN_ERROR", "boom", "java.io.IOException: boom"),
                listOf("UNKNOWN_ERROR", "java.io.IOException", "java.io.IOException")
            ),
            calls
        )
    }

    @Test
    fun runsABlockOnTheCallersInterceptorAndWaitsForIt() {
        // A daemon single-thread executor named caller, so a block's thread name shows where it
        // ran and the thread does not keep the JVM alive.
        val caller = CoroutineScope(Executors.newSingleThreadExecutor { Thread(it, "caller").apply { isDaemon = true } }.asCoroutineDispatcher())
        // Coroutine debug mode can append " @coroutine#n" to thread names, so only the part before
        // " @" is compared. The block is still on caller after its delay.
        assertEquals("caller", run(block { delay(20); Thread.currentThread().name.substringBefore(" @") }, caller))
        assertEquals("now", run(block { "now" }, caller))
        // Failures are rethrown with their own type, whether the block suspended first or threw at
        // once.
        assertThrows(IOException::class.java) { run(block { delay(20); throw IOException("late") }, caller) }
        assertThrows(IOException::class.java) { run(block { throw IOException("at once") }, caller) }
        // A scope holding only a Job has no dispatcher to run on, and the task fails with
        // NullPointerException.
        assertThrows(NullPointerException::class.java) { run(block { "x" }, CoroutineScope(Job())) }
    }
}
