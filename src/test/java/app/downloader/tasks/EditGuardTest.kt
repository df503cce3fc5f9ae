/*
 * Checks that DownloaderCoroutine.editPreferences refuses an edit started inside another edit's
 * callback. It also checks that the storage's editing flag is cleared afterwards, so a later
 * ordinary edit still runs and returns the updated preferences.
 */
package app.downloader.tasks

import app.task.StoreImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import prefs.MutablePrefs
import prefs.PrefKey
import com.google.firebase.datastorage.JavaDataStorage

class EditGuardTest {
    private val storage = JavaDataStorage(StoreImpl(CoroutineScope(Dispatchers.Unconfined)))

    private fun edit(transform: (Any?) -> Any?) =
        runBlocking { DownloaderCoroutine.editPreferences(storage, transform) }

    @Test
    fun nestedEditIsRefusedAndTheFlagIsReset() {
        // The inner edit sees the flag set by the outer edit and throws. The flag must still be
        // reset even though the outer edit ends with that exception.
        val error = assertThrows(IllegalStateException::class.java) { edit { edit { } } }
        assertTrue(error.message!!.startsWith("Don't call JavaDataStorage.edit() from within an existing edit() callback."))
        assertEquals(false, storage.editing.get())
        val prefs = edit { (it as MutablePrefs).set(PrefKey("k"), "v") }
        assertEquals(mapOf(PrefKey("k") to "v"), prefs.asMap())
    }
}
