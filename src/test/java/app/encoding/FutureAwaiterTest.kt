/*
 * Checks FutureAwaiter.awaitFuture, which lets a coroutine suspend on a ListenableFuture, through
 * the await extension below. The tests cover four cases: an already-done future returning at once,
 * a pending one resuming later, failures coming back as the same exception, and cancellation
 * passing from coroutine to future and back. UNDISPATCHED starts let each test see the coroutine
 * suspended before the future completes.
 */
package app.encoding

import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import java.io.IOException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.*
import kotlinx.coroutines.CoroutineStart.UNDISPATCHED
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The raw continuation goes to awaitFuture, which either returns the value directly or returns the
 * suspension marker and resumes the continuation later.
 */
private suspend fun <T> ListenableFuture<T>.await(): T =
    suspendCoroutineUninterceptedOrReturn<T> { FutureAwaiter.awaitFuture(this, it) }

// Robolectric: run in a plain JVM, the library's Android probe breaks android.os.Build for later tests.
@RunWith(RobolectricTestRunner::class)
class FutureAwaiterTest {
    @Test
    fun doneValueAtOncePendingValueLater() = runBlocking {
        assertEquals(5, Futures.immediateFuture(5).await())
        val pending = SettableFuture.create<String>()
        // UNDISPATCHED runs the block up to its first suspension right here, so the check below
        // proves await really suspended on the unset future.
        val waiter = async(start = UNDISPATCHED) { pending.await() }
        assertFalse(waiter.isCompleted)
        pending.set("x")
        assertEquals("x", waiter.await())
    }

    @Test
    fun failureIsRethrownUnwrapped() = runBlocking {
        val boom = IOException("boom")
        // assertSame shows an already failed future rethrows the exact exception object, not a
        // wrapper.
        assertSame(boom, runCatching { Futures.immediateFailedFuture<Int>(boom).await() }.exceptionOrNull())
        val pending = SettableFuture.create<Int>()
        val waiter = async(start = UNDISPATCHED) { runCatching { pending.await() }.exceptionOrNull() }
        pending.setException(boom)
        val thrown = waiter.await()
        // The pending path is checked by type and message only.
        assertTrue(thrown is IOException && thrown.message == "boom")
    }

    @Test
    fun cancelGoesBothWays() = runBlocking {
        val pending = SettableFuture.create<Int>()
        val waiter = async(start = UNDISPATCHED) { pending.await() }
        // Cancelling the waiting coroutine cancels the future it waits on.
        waiter.cancelAndJoin()
        assertTrue(pending.isCancelled)
        val cancelled = SettableFuture.create<Int>()
        val other = async(start = UNDISPATCHED) { runCatching { cancelled.await() }.exceptionOrNull() }
        cancelled.cancel(false)
        // Cancelling the future resumes the waiter with a CancellationException.
        assertTrue(other.await() is CancellationException)
    }
}
