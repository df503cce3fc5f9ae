/*
 * Checks two kotlinx.coroutines behaviours under runBlocking: an invokeOnCancellation handler runs
 * once with a CancellationException when its coroutine is cancelled, and an undispatched StateFlow
 * collector sees the first value and then a later one.
 */
package kotlinx.coroutines

import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CancelHandlerTest {
    @Test
    fun cancelledCoroutineHandlerGetsTheCause() = runBlocking {
        val causes = mutableListOf<Throwable?>()
        // UNDISPATCHED makes the coroutine reach its suspension, installing the handler, before
        // cancelAndJoin runs.
        val job = launch(start = CoroutineStart.UNDISPATCHED) {
            suspendCancellableCoroutine<Unit> { it.invokeOnCancellation { e -> causes += e } }
        }
        val sleeper = launch { delay(60_000) }
        job.cancelAndJoin()
        sleeper.cancelAndJoin()
        assertEquals(1, causes.size)
        assertTrue(causes[0] is CancellationException)
        assertTrue(sleeper.isCancelled)
    }

    @Test
    fun stateFlowCollectorSeesEachValue() = runBlocking {
        val state = MutableStateFlow(1)
        val seen = mutableListOf<Int>()
        val collector = launch(start = CoroutineStart.UNDISPATCHED) { state.collect { seen += it } }
        state.value = 2
        // yield lets the collector take the value 2 before it is cancelled.
        yield()
        collector.cancelAndJoin()
        assertEquals(listOf(1, 2), seen)
    }
}
