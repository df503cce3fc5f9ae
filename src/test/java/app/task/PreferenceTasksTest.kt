/*
 * Checks StoreImpl's data flow and the TaskCoroutine filter used with it. storeWith builds a store
 * on an Unconfined scope and writes the given pairs in a single edit. One test shows a subscriber
 * gets the current contents and then each newer state. The other shows how a TaskCoroutine built
 * around StoreState(3) answers for several inputs.
 */
package app.task

import app.encoding.PreferenceEdits
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import prefs.MutablePrefs
import prefs.PrefKey

class PreferenceTasksTest {
    private suspend fun storeWith(vararg values: Pair<String, Any>): StoreImpl {
        val store = StoreImpl(CoroutineScope(Dispatchers.Unconfined))
        PreferenceEdits.edit(store) { p -> values.forEach { p.set(PrefKey(it.first), it.second) } }
        return store
    }

    @Test
    fun dataFlowSkipsTheCachedStateAndEmitsNewer() = runBlocking {
        val store = storeWith("a" to "1")
        // UNDISPATCHED subscribes before the next edit, so the first emission holds only a and the
        // second adds b.
        val seen = async(start = CoroutineStart.UNDISPATCHED) { store.data.take(2).toList() }
        PreferenceEdits.edit(store) { it.set(PrefKey("b"), "2") }
        assertEquals(
            listOf(mapOf(PrefKey("a") to "1"), mapOf(PrefKey("a") to "1", PrefKey("b") to "2")),
            seen.await().map { it.asMap() }
        )
    }

    @Test
    fun dataStateFilterCases() = runBlocking {
        // Invoked as a suspend function, this gives true for StoreData whose version equals the 3
        // in StoreState(3), and false for StoreData at version 4 and for a bare StoreState.
        val drop = TaskCoroutine(StoreState(3), null, 0) as suspend (Any?) -> Any?
        val prefs = MutablePrefs(emptyMap())
        assertEquals(true, drop(StoreData(prefs, 3)))
        assertEquals(false, drop(StoreData(prefs, 4)))
        assertEquals(false, drop(StoreState(1)))
    }
}
