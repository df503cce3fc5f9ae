/*
 * Checks what ProviderFactory returns for single integer indices. Depending on the index it
 * returns a reflected method, a serializer, a descriptor, Unit, true or null, and index 27 throws.
 * Each call builds a fresh factory for one index and invokes it at once, so no state carries from
 * one assertion to the next.
 */
package app.core

import descriptors.DescriptorImpl
import descriptors.DescriptorKind
import java.lang.reflect.Method
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class ProviderFactoryTest {
    private fun produce(index: Int) = ProviderFactory(index).invoke()

    @Test
    fun producersByIndex() {
        assertThrows(IllegalStateException::class.java) { produce(27) }
        // Index -1 returns true, the same as index 29, so the factory does not reject a negative
        // index.
        assertEquals(listOf(Unit, true, true), listOf(produce(28), produce(29), produce(-1)))
        assertEquals("getThreadSession", (produce(4) as Method).name)
        val begin = produce(5) as Method
        assertEquals("beginTransaction" to "android.database.sqlite.SQLiteSession", begin.name to begin.declaringClass.name)
        @Suppress("UNCHECKED_CAST")
        assertEquals("""["a"]""", Json.encodeToString(produce(8) as KSerializer<List<String>>, listOf("a")))
        assertEquals("tasks.TaskRecord", (produce(13) as KSerializer<*>).descriptor.serialName)
        val unit = produce(25) as DescriptorImpl
        assertEquals(listOf("kotlin.Unit", DescriptorKind.OBJECT, 0), listOf(unit.serialName, unit.kind, unit.elementsCount))
        assertNull(produce(24))
    }
}
