/*
 * Builds a_2 in different ways and checks its effects: on a MutablePrefs map of per-key date sets
 * plus the count and last keys of DownloadRegistry, and on completion and cancellation sources and
 * a RequestHandler.
 */
package kotlinx.coroutines.tasks

import completion.CancellationSource
import completion.CompletionSource
import downloader.DownloadRegistry
import handlers.RequestHandler
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import payloads.Payload
import prefs.MutablePrefs
import prefs.PrefKey
import requests.Request

class TasksBridgeTest {
    private val prefs = MutablePrefs(emptyMap())
    private fun record(date: String, key: String) = a_2(null as DownloadRegistry?, date, key, PrefKey(key)).invoke(prefs)
    /**
     * Compares the whole prefs map, so any extra or missing key fails.
     */
    private fun expect(vararg sets: Pair<String, Set<String>>, count: Long, last: String) = assertEquals(
        sets.associate { PrefKey(it.first) to it.second } + mapOf(DownloadRegistry.countKey to count, DownloadRegistry.lastKey to last),
        prefs.asMap()
    )

    @Test
    fun dateRegistryRecordsMovesAndEvicts() {
        record("2025-01-01", "ua")
        // Recording the same date twice leaves the set and the count of 1 unchanged.
        record("2025-01-01", "ua")
        expect("ua" to setOf("2025-01-01"), count = 1, last = "2025-01-01")
        // The same date recorded for ub is removed from ua's set.
        record("2025-01-01", "ub")
        expect("ua" to setOf(), "ub" to setOf("2025-01-01"), count = 1, last = "2025-01-01")
        prefs.set(PrefKey("ua"), setOf("2025-01-03", "2025-01-02"))
        prefs.set(DownloadRegistry.countKey, 29L)
        // ua keeps its two older dates and gains the new one; the preset count stays 29 and last
        // becomes the new date.
        record("2025-02-01", "ua")
        expect("ua" to setOf("2025-01-02", "2025-01-03", "2025-02-01"), "ub" to setOf(), count = 29, last = "2025-02-01")
    }

    @Test
    fun deferredCompletionReachesTheTaskAndHandlerKind() {
        val cancel = CancellationSource()
        val done = CompletableDeferred(5)
        val sources = List(3) { CompletionSource() }
        // Invoked with null, the source gets the deferred's value 5; with an IOException it gets
        // that exception; with a CancellationException the cancel source is cancelled.
        a_2(cancel, done, sources[0], 0).invoke(null)
        val failure = IOException("x")
        a_2(cancel, done, sources[1], 0).invoke(failure)
        a_2(cancel, done, sources[2], 0).invoke(CancellationException())
        assertEquals(5, sources[0].result)
        assertSame(failure, sources[1].exception)
        assertTrue(cancel.isCancellationRequested)
        val seen = ArrayList<Any>()
        val request = Request()
        val payload = Payload()
        // Request and payload go to the handler; the argument is ignored and Unit is returned.
        assertEquals(Unit, a_2(RequestHandler { r, p -> seen.addAll(listOf(r, p)) }, request, payload, 2).invoke("ignored"))
        assertEquals(listOf(request, payload), seen)
    }
}
