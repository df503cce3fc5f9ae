/*
 * Checks two things: when SharedPrefsStore reports legacy shared-preferences data to migrate, and
 * when TaskCoroutine, called as a suspend function, says migration is needed. hasData builds a
 * fresh store over a named preferences file and a key set, then asks it about a given snapshot.
 */
package app.datastore

import app.preferences.CorruptionHandler
import app.task.TaskCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.MutablePrefs
import prefs.PrefKey

@RunWith(RobolectricTestRunner::class)
class SharedPrefsStoreTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun hasData(file: String, keys: Set<String>, stored: Map<String, Any>) = runBlocking {
        SharedPrefsStore(context, file, keys, TaskCoroutine(keys, null, 6), object : CorruptionHandler {})
            .hasData(MutablePrefs(stored.mapKeys { PrefKey(it.key) }))
    }

    private fun shouldMigrate(keys: Set<String>) = runBlocking {
        (TaskCoroutine(keys, null, 6) as suspend (Any?) -> Any?)(MutablePrefs(mapOf(PrefKey("b") to 2L)))
    }

    @Test
    fun hasDataRules() {
        context.getSharedPreferences("legacy", 0).edit().putString("c", "x").commit()
        // A key counts only when it is in the legacy file, in the key set, and not already in the
        // snapshot. An unmatched key set gives false, and so does an empty file.
        assertEquals(true, hasData("legacy", setOf("c"), emptyMap()))
        assertEquals(false, hasData("legacy", setOf("c"), mapOf("c" to "y")))
        assertEquals(false, hasData("legacy", setOf("d"), emptyMap()))
        // MigrationKeys.ALL gives true even though c is already in the snapshot, so that set is
        // not filtered against the snapshot the way an explicit set is.
        assertEquals(true, hasData("legacy", MigrationKeys.ALL, mapOf("c" to "y")))
        assertEquals(false, hasData("empty", MigrationKeys.ALL, emptyMap()))
    }

    @Test
    fun migrationPredicateCases() {
        // The snapshot holds only b. The result is true for MigrationKeys.ALL and for a set with a
        // key besides b, and false when b is the only key.
        assertEquals(true, shouldMigrate(MigrationKeys.ALL))
        assertEquals(false, shouldMigrate(setOf("b")))
        assertEquals(true, shouldMigrate(setOf("b", "c")))
    }
}
