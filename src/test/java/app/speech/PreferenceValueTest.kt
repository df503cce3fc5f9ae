package app.speech

import app.encoding.PreferenceEdits
import app.preferences.PreferenceStoreDelegate
import kotlin.jvm.internal.u
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import prefs.PrefKey

class PreferenceValueTest {
    private suspend fun read(key: String): Any? {
        val holder = u()
        coroutineScope { SessionTask(holder, key, 6).invoke(this) }
        return holder.e
    }

    @Test
    fun writesStringAndLongThenReadsThem() = runBlocking {
        val store = PreferenceStoreDelegate.shared.store
        PreferenceEdits.edit(store, SessionTask(PrefKey("name"), "Ada", 5))
        PreferenceEdits.edit(store, SessionTask(PrefKey("count"), 7L, 7))
        assertEquals("Ada", read("name"))
        assertEquals(7L, read("count"))
        assertEquals(null, read("missing"))
    }
}
